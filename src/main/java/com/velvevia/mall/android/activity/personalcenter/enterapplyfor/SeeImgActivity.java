/*
 * Full-screen pager for viewing a list of image URLs, with optional deletion. The start overloads
 * pass the URLs as a string array together with a starting index, and the second also passes a
 * delete flag. initListener copies the URLs into imgUrls, builds one zoomable PhotoView per URL
 * into pageViews, and opens the pager at the index. imgUrls and pageViews stay index-aligned: a
 * delete removes the current entry from both, posts a DeleteImgEntity carrying that index on the
 * RxBus, and closes the screen once no images remain. The "n/total" label follows page selection.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ViewPagerAdapter;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.DeleteImgEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.ui.CommonDialog;
import com.velvevia.mall.android.ui.PhotoViewPager;
import com.velvevia.mall.android.utils.StatusBarUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class SeeImgActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_img_number)
    TextView tvImgNumber;
    @BindView(R.id.rl_img_delete)
    RelativeLayout rlImgDelete;
    @BindView(R.id.viewpager)
    PhotoViewPager viewpager;
    /**
     * Pages shown by the adapter, one per entry in imgUrls and in the same order.
     */
    private List<View> pageViews = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;
    private List<String> imgUrls = null;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_for_img_see;
    }

    @Override
    public boolean needsPermissionCheck() {
        return false;
    }

    @Override
    protected void initView() {
        // Paints the status bar black to match the image viewer.
        StatusBarUtils.setStatusBarColor(this, context.getResources().getColor(R.color.app_black));
    }

    public static void start(Context context, List<String> imgList, int position) {
        Intent intent = new Intent(context, SeeImgActivity.class);
        // The list is sent as a String[] extra; the caller's list itself is not modified.
        intent.putExtra("imgList", imgList.toArray(new String[imgList.size()]));
        intent.putExtra("seeIndex", position);
        context.startActivity(intent);
    }

    public static void start(Context context, List<String> imgList, int position, boolean isShowDelete) {
        Intent intent = new Intent(context, SeeImgActivity.class);
        intent.putExtra("imgList", imgList.toArray(new String[imgList.size()]));
        intent.putExtra("seeIndex", position);
        intent.putExtra("isShowDelete", isShowDelete);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        Intent intent = getIntent();
        List<String> mList = Arrays.asList(intent.getStringArrayExtra("imgList"));
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList so that
        // remove works on delete.
        imgUrls = new ArrayList<>(mList);
        int seeIndex = intent.getIntExtra("seeIndex", 0);
        // Defaults to false, so the three-argument start hides the delete button.
        boolean isShowDelete = intent.getBooleanExtra("isShowDelete", false);
        rlImgDelete.setVisibility(isShowDelete ? View.VISIBLE : View.GONE);
        // Starts at "1/" because the pager begins on page 0; when seeIndex differs, setCurrentItem
        // below fires onPageSelected and corrects the label, e.g. seeIndex 2 of 5 shows "3/5".
        tvImgNumber.setText(new StringBuilder().append("1/").append(imgUrls.size()));
        for (int i = 0; i < imgUrls.size(); i++) {
            PhotoView photoView = new PhotoView(context);
            ImageLoader2.load(context, imgUrls.get(i),
                    photoView, R.mipmap.max_default);
            pageViews.add(photoView);
        }
        pagerAdapter = new ViewPagerAdapter(pageViews);
        viewpager.setAdapter(pagerAdapter);
        // The listener is added before setCurrentItem so the jump to seeIndex updates the label.
        viewpager.addOnPageChangeListener(this);
        viewpager.setCurrentItem(seeIndex);
    }

    @OnClick({R.id.rl_back, R.id.rl_img_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_img_delete:
                CommonDialog commonDialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                commonDialog.setShowTitle(false)
                        .setContentGravity(Gravity.CENTER_HORIZONTAL)
                        .setContentText("是否确认删除该图片？")
                        .setBtnTexts(new String[]{"删除", "取消"}).dismissAnim(null)
                        .show();
                // The dialog can only be closed through its buttons, not by an outside tap or the
                // back key.
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.setCancelable(false);
                // Listeners follow the setBtnTexts order: the first deletes, the second only
                // closes the dialog.
                commonDialog.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // getCurrentItem still returns the deleted page's index here because the
                        // adapter has not been notified yet, so the posted index matches the
                        // removed URL.
                        imgUrls.remove(viewpager.getCurrentItem());
                        RxBusUtils.post(new DeleteImgEntity(viewpager.getCurrentItem()));
                        // Deleting the only remaining image closes the viewer instead of showing
                        // an empty pager.
                        if (imgUrls.size() == 0) {
                            finish();
                        } else {
                            // Removes the matching page view so pageViews stays aligned with
                            // imgUrls before the adapter refresh.
                            pageViews.remove(viewpager.getCurrentItem());
                            pagerAdapter.notifyDataSetChanged();
                            // The total is recomputed from the shrunk list, e.g. deleting one of 4
                            // images leaves a total of 3.
                            tvImgNumber.setText(((viewpager.getCurrentItem() + 1) + "/" + imgUrls.size()));
                        }
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                    }
                }});
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position is zero-based, so the label adds one, e.g. position 0 of 3 reads "1/3".
        tvImgNumber.setText(((position + 1) + "/" + imgUrls.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
