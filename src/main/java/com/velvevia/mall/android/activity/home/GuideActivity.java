/*
 * Shows a three-page image pager as an introduction. Both the start button and a tap on the last
 * image open MainActivity and close this screen. The page-change callbacks and the listener setup
 * are empty.
 */
package com.velvevia.mall.android.activity.home;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ViewPagerAdapter;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Desc: 引导页</p>
 */
public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.btn_start_main)
    Button btnStartMain;

    //存放图片的数组
    private int[] guideImages = new int[]{
            R.mipmap.guide1,
            R.mipmap.guide2,
            R.mipmap.guide3
    };

    /**
     * Holds one ImageView per entry of guideImages, in array order.
     */
    private ViewPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    @Override
    protected void initView() {
        StatusBarUtils.setStatusBarTransparent(this);
        List<View> guideList = new ArrayList<>();
        // Only the last image (index 2 for three images) gets a click listener, so adding images
        // to the array moves that listener to the new last one.
        for (int i = 0; i < guideImages.length; i++) {
            ImageView img = new ImageView(context);
            img.setImageResource(guideImages[i]);
            guideList.add(img);
            if (i == guideImages.length - 1) {
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainActivity.start(context);
                        finish();
                    }
                });
            }
        }
        pagerAdapter = new ViewPagerAdapter(guideList);
        mViewPager.setAdapter(pagerAdapter);
        // This activity is registered for page changes, but all three callbacks do nothing.
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void checkLaunchHome() {

    }

    @OnClick(R.id.btn_start_main)
    public void onClick() {
        // Same action as a tap on the last image.
        MainActivity.start(context);
        finish();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
