/*
 * Serves a fixed list of prebuilt views as ViewPager pages. Each view is added to the container
 * when its page is created and removed when the page is destroyed, and the view itself serves as
 * the page's key object.
 */
package com.velvevia.mall.android.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<View> views;
    public ViewPagerAdapter(List<View> views){
        this.views=views;
    }

    //获取页卡数量
    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        return (views != null && views.size() > 0) ? views.size() : 0;
    }

    //判断一个view是否为一个object相关联
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    //销毁指定位置的页面
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    //创建指定位置的页面，并且设置
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so
        // replaced views in the list are shown.
        return POSITION_NONE;
    }
}
