/*
 * Shows a refreshable list of TestEntity items backed by a TestPhotoPresenter, and opens a web
 * page screen when an item is tapped. The first load and each onLoadStart call loadTests with the
 * same fixed keyword, and onLoadComplete calls loadTestDetail with it. showTests passes its list
 * to showData, while showTestDetail passes its list to appendData. Every presenter call casts the
 * presenter field to TestContract.Presenter.
 */
package com.velvevia.mall.android.activity.frameworktest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvevia.mall.android.adapter.TestImageAdapter;
import com.velvevia.mall.android.common.activity.SimpleWebViewActivity;
import com.velvevia.mall.android.common.fragment.BaseListFragment;
import com.velvevia.mall.android.entity.TestEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.TestContract;
import com.velvevia.mall.android.presenter.TestPhotoPresenter;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.List;

public class TestListFragment extends BaseListFragment
        implements TestContract.View2, BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Assigned only in createAdapter, so createAdapter must have run before initViews sets the
     * click listener, or this is still null there.
     */
    private TestImageAdapter adapter;


    public static TestListFragment newInstance() {
        Bundle args = new Bundle();
        TestListFragment fragment = new TestListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        //设置ITEM点击监听
        adapter.setOnItemClickListener(this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        adapter = new TestImageAdapter(context);
        return adapter;
    }

    @Override
    protected void initData() {
        // Starts the refresh indicator before the first request goes out.
        refreshHelper.beginRefresh();
        ((TestContract.Presenter) presenter).loadTests("猴筛雷");
    }

    @Override
    protected Presenter createPresenter() {
        return createModel();
    }

    /**
     * Protected so a subclass can supply another presenter; whatever it returns must implement
     * TestContract.Presenter, or the casts in the load methods throw ClassCastException.
     */
    protected TestPhotoPresenter createModel() {
        return new TestPhotoPresenter();
    }

    @Override
    public void onLoadStart() {
        ((TestContract.Presenter) presenter).loadTests("猴筛雷");
    }

    @Override
    public void onLoadComplete() {
        ((TestContract.Presenter) presenter).loadTestDetail("猴筛雷");
    }

    @Override
    public void showTests(List<TestEntity> testModelList) {

        showData(testModelList);
    }


    @Override
    public void showTestDetail(List<TestEntity> testModelListByPage) {
        appendData(testModelListByPage);
    }

    @Override
    public void onItemClick(View view, int pos) {
        // The tapped view and position are ignored: every item posts the same string on the bus
        // and opens SimpleWebViewActivity with fixed title and url extras.
        RxBusUtils.post(new String("rxbus测试"));
        startActivity(new Intent(context, SimpleWebViewActivity.class)
                .putExtra("title", "title")
                .putExtra("url", "http://www.baidu.com"));
    }
}
