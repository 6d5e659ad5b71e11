/*
 * Shows two QR code pages, the app code and the mini-program code, in a swipeable pager under a
 * sliding tab bar. A popup menu opened from the top-right button offers to share or save the code
 * on the page that is currently visible. The fragment list built in initView is shared state: the
 * pager adapter, the popup's share and save handlers, and onActivityResult all index it with the
 * pager's current item. Its order must therefore match the tab titles. The popup is built once in
 * initView, and opening it dims the window; its dismiss listener undoes the dimming.
 */
package com.velvevia.mall.android.activity.personalcenter.my_qr_code;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.runtimepermission.acp.AcpListener;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.UpdatablePagerAdapter;
import com.velvevia.mall.android.activity.dialog.ShareDialogFragment;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.ui.ViewPagerSlide;
import com.velvevia.mall.android.utils.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 二维码页面
 */
public class QrCodeActivity extends BaseActivity {
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.tabLayout_attention)
    SlidingTabLayout tabLayoutAttention;
    @BindView(R.id.vp_attention)
    ViewPagerSlide vpAttention;
    /**
     * Created once by initPopupWindow and reused for every opening. The rl_more click assumes it
     * is already non-null, so initView must run before any click.
     */
    private PopupWindow popupWindow;
    /**
     * Index 0 holds AppQrCodeFragment and index 1 holds AppletQrCodeFragment. Every lookup by
     * vpAttention.getCurrentItem() depends on this order matching mTitles.
     */
    private ArrayList<Fragment> fragments4 = new ArrayList<>();

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * 页面跳转
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, QrCodeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void initView() {
        // Built before the pager is set up, so the popup exists by the time the "more" button can
        // be tapped.
        initPopupWindow();
        String[] mTitles = {"APP二维码", "小程序码"};
        fragments4.add(AppQrCodeFragment.newInstance());
        fragments4.add(AppletQrCodeFragment.newInstance());
        // The same titles array feeds both the adapter and the tab layout, which keeps each tab
        // label aligned with its page.
        UpdatablePagerAdapter viewPagerAdapter = new UpdatablePagerAdapter(getSupportFragmentManager(), fragments4, mTitles);
        vpAttention.setAdapter(viewPagerAdapter);
        tabLayoutAttention.setViewPager(vpAttention, mTitles);
    }

    @Override
    protected void initListener() {

    }

    private void initPopupWindow() {
        // PopupWindow的布局文件
        final View convertView = LayoutInflater.from(this).inflate(R.layout.pp_qr_code, null);
        popupWindow = new PopupWindow(this);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(convertView);
        // A non-null background together with outside-touchable and focusable lets a tap outside
        // the popup, or the back key, dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 当popupwindow消失时，调用此回调
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
        View rlShare = convertView.findViewById(R.id.rl_share);
        View rlSave = convertView.findViewById(R.id.rl_save);
        rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes true whenever the second page, the mini-program code, is showing, and
                // false on the first page.
                ShareDialogFragment shareDialogFragment = ShareDialogFragment.newInstance(vpAttention.getCurrentItem() != 0);
                shareDialogFragment.setCallback(new IntValueListener() {
                    @Override
                    public void onIntValueChanged(int i) {
                        // Reads the current page when the dialog reports the chosen share target.
                        // The int from the dialog is then passed to that page's shareTo.
                        int pos = vpAttention.getCurrentItem();
                        Fragment fragment = fragments4.get(pos);
                        // The list is typed as plain Fragment, so each concrete type is checked
                        // before its own shareTo or saveQrCodeImage is called.
                        if (fragment instanceof AppQrCodeFragment) {
                            ((AppQrCodeFragment) fragment).shareTo(i);
                        } else if (fragment instanceof AppletQrCodeFragment) {
                            ((AppletQrCodeFragment) fragment).shareTo(i);
                        }
                    }
                });
                shareDialogFragment.show(getSupportFragmentManager(), ShareDialogFragment.class.getSimpleName());
            }
        });
        rlSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs storage permission, so the save only runs in onGranted. On denial
                // nothing happens and the popup stays open.
                PermissionHelper.requestStoragePermission(context, new AcpListener() {
                    @Override
                    public void onGranted() {
                        int pos = vpAttention.getCurrentItem();
                        Fragment fragment = fragments4.get(pos);
                        if (fragment instanceof AppQrCodeFragment) {
                            ((AppQrCodeFragment) fragment).saveQrCodeImage();
                        } else if (fragment instanceof AppletQrCodeFragment) {
                            ((AppletQrCodeFragment) fragment).saveQrCodeImage();
                        }
                        // The popup is closed only after a granted save; the share path leaves it
                        // to the dialog flow.
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded only to the fragment visible when it arrives. For example, a
        // result that comes back while page 1 is showing goes to AppletQrCodeFragment.
        int pos = vpAttention.getCurrentItem();
        Fragment fragment = fragments4.get(pos);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.rl_back, R.id.rl_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_more:
                // 弹出PopupWindow，展示PopupWindow指定一个锚点，让PopupWindow与锚点所在View对齐展示
                popupWindow.showAsDropDown(rlMore);

                // 产生背景变暗效果
                popupWindow.update();
                // Dims the activity to 40% opacity with FLAG_DIM_BEHIND. The popup's dismiss
                // listener reverses both the opacity and the flag.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.4f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
                break;
        }
    }
}
