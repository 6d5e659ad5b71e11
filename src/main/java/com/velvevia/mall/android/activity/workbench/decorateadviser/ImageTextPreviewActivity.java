/*
 * Full-screen pager of zoomable images, each with a caption, opened from the adviser profile grid.
 * launch puts the list and a start index into the intent; initView builds one PhotoView per entry
 * and selects the start page. onPageSelected keeps the "current/total" counter and caption in step
 * with the shown page.
 */
package com.velvevia.mall.android.activity.workbench.decorateadviser;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ViewPagerAdapter;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.ImageTextPreviewEntity;
import com.velvevia.mall.android.ui.PhotoViewPager;
import com.velvevia.mall.android.utils.StatusBarUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 查看大图
 */
public class ImageTextPreviewActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Bound by ImageTextPreviewActivity_ViewBinding from activity_image_text_preview.
     */
    @BindView(R.id.tv_img_number)
    TextView tvImgNumber;
    @BindView(R.id.viewpager)
    PhotoViewPager viewpager;
    @BindView(R.id.tv_img_details)
    TextView tvImgDetails;
    private ViewPagerAdapter adapter;
    /**
     * One PhotoView per image, in list order, so page index equals list index.
     */
    private List<View> pageViews = new ArrayList<>();
    /**
     * Read from the intent in initView and indexed by onPageSelected; it must stay the same size
     * as pageViews.
     */
    private List<ImageTextPreviewEntity> imageList = null;

    public static void launch(Context context, List<ImageTextPreviewEntity> imageList,
                              int seeIndex) {
        Intent intent = new Intent(context, ImageTextPreviewActivity.class);
        // The cast needs an ArrayList instance, or it throws ClassCastException before the
        // activity starts.
        intent.putParcelableArrayListExtra("imgList", (ArrayList<ImageTextPreviewEntity>) imageList);
        intent.putExtra("seeIndex", seeIndex);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_text_preview;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setTranslucent(this);
        Intent intent = getIntent();
        imageList = intent.getParcelableArrayListExtra("imgList");
        int seeIndex = intent.getIntExtra("seeIndex", 0);
        // Shows entry 0 first, so the list must have at least one element or get(0) throws.
        tvImgNumber.setText("1/" + imageList.size());
        tvImgDetails.setText(imageList.get(0).getDetails());
        int size = imageList.size();
        for (int i = 0; i < size; i++) {
            PhotoView photoView = new PhotoView(context);
            ImageLoader2.load(context, imageList.get(i).getUrl(),
                    photoView, R.mipmap.max_default);
            pageViews.add(photoView);
        }
        adapter = new ViewPagerAdapter(pageViews);
        viewpager.setAdapter(adapter);
        // The listener is added before setCurrentItem, so a start index other than 0 fires
        // onPageSelected and replaces the "1/n" text, e.g. index 2 of 5 shows "3/5".
        viewpager.addOnPageChangeListener(this);
        viewpager.setCurrentItem(seeIndex);
    }

    @Override
    protected void initListener() {

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pages count from 1 for display: position 0 of 4 shows "1/4".
        tvImgNumber.setText((position + 1) + "/" + imageList.size());
        tvImgDetails.setText(imageList.get(position).getDetails());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
