/*
 * Full-screen pager for browsing application images, opened through start with the list, the index
 * to show, and flags for a trailing add-image entry and view-only mode. initListener reads these
 * extras, builds one PhotoView per remaining image and keeps imgEntities and viewList aligned
 * index for index. Deleting the current image removes it from both lists, posts its index on the
 * RxBus as a DeleteImgEntity, and closes the screen once none remain. The "n/total" counter is
 * updated by onPageSelected and after each deletion.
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
import com.velvevia.mall.android.entity.BusinessApplicationInformationEntity;
import com.velvevia.mall.android.entity.DeleteImgEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.ui.CommonDialog;
import com.velvevia.mall.android.ui.PhotoViewPager;
import com.velvevia.mall.android.utils.StatusBarUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * desc: 查看图片
 */

public class ApplyForImgSeeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_img_number)
    TextView tvImgNumber;
    @BindView(R.id.rl_img_delete)
    RelativeLayout rlImgDelete;
    @BindView(R.id.viewpager)
    PhotoViewPager viewpager;
    private ViewPagerAdapter pagerAdapter;
    private List<View> viewList = new ArrayList<>();
    /**
     * Parallel to viewList: entry i is the image on page i, so every removal must hit both lists
     * at the same index.
     */
    private List<BusinessApplicationInformationEntity> imgEntities = new ArrayList<>();
    /**
     * Set from the isShow extra; in view-only mode the delete button is hidden and the trailing
     * entry is kept.
     */
    private boolean showOnly;

    /**
     * @param context 上下文
     * @param imgList 浏览的图片集合
     * @param seeTag  集合最后一项是否为添加图片项（为true时不显示该项）
     * @param seeIndex 显示第几张图
     * @param isShow 是否仅查看（为true时隐藏删除按钮）
     */
    public static void start(Context context, List<BusinessApplicationInformationEntity> imgList, boolean seeTag, int seeIndex, boolean isShow) {
        Intent intent = new Intent(context, ApplyForImgSeeActivity.class);
        intent.putExtra("isShowAddImg", seeTag);
        intent.putExtra("seeIndex", seeIndex);
        intent.putExtra("isShow", isShow);
        // The raw cast means callers must pass an actual ArrayList, or this throws
        // ClassCastException.
        intent.putParcelableArrayListExtra("imgList", (ArrayList) imgList);
        context.startActivity(intent);
    }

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
        StatusBarUtils.setStatusBarColor(this, context.getResources().getColor(R.color.app_black));
    }

    @Override
    protected void initListener() {
        Intent intent = getIntent();
        imgEntities = intent.getParcelableArrayListExtra("imgList");
        showOnly = intent.getBooleanExtra("isShow",false);
        // The trailing add-image entry is dropped only in edit mode. For example, four entries
        // with the flag set give three pages, and the counter starts at 1/3.
        if (!showOnly) {
            boolean isShowAddImg = intent.getBooleanExtra("isShowAddImg", false);
                if (isShowAddImg) {
                    imgEntities.remove(imgEntities.size() - 1);
                }
        }else {
            rlImgDelete.setVisibility(View.GONE);
        }
        // Starts at 1 whatever seeIndex is; a jump to another page corrects it below.
        tvImgNumber.setText( "1/"+imgEntities.size());
        for (int i = 0; i < imgEntities.size(); i++) {
            PhotoView photoView = new PhotoView(context);
            ImageLoader2.load(context, imgEntities.get(i).getImgUrl(), photoView, R.mipmap.max_default);
            viewList.add(photoView);
        }
        pagerAdapter = new ViewPagerAdapter(viewList);
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(this);
        // The page listener is registered before this call, so jumping to a nonzero seeIndex
        // updates the counter through onPageSelected; with index 0 nothing changes and 1/n stays
        // correct.
        viewpager.setCurrentItem(intent.getIntExtra("seeIndex", 0));
    }

    @OnClick({R.id.rl_back, R.id.rl_img_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_img_delete:
                final CommonDialog dialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                dialog.setShowTitle(false).setContentGravity(Gravity.CENTER_HORIZONTAL)
                        .setContentText("是否确认删除该图片？").setBtnTexts(new String[]{"删除", "取消"}).dismissAnim(null).show();
                // Neither an outside tap nor back closes the dialog, so one of its two buttons
                // must be pressed.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setOnBtnClickListeners(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // The index is read after the removal from imgEntities but before the
                        // adapter is notified, so the posted event carries the same position that
                        // was just removed.
                        imgEntities.remove(viewpager.getCurrentItem());
                        RxBusUtils.post(new DeleteImgEntity(viewpager.getCurrentItem()));
                        if (imgEntities.size() == 0) {//当没有图片删除，直接结束当前页面
                            finish();
                        } else {
                            // Keeps viewList aligned with imgEntities before the pager refreshes.
                            viewList.remove(viewpager.getCurrentItem());
                            pagerAdapter.notifyDataSetChanged();
                            // Rebuilt from the pager's current item and the new total; a pager
                            // left on index 1 of two remaining pages reads 2/2.
                            tvImgNumber.setText(viewpager.getCurrentItem()+1 + "/" + imgEntities.size());
                        }
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is 0-based, hence the +1: the third of five pages reads 3/5.
        tvImgNumber.setText(position + 1 + "/" + imgEntities.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
