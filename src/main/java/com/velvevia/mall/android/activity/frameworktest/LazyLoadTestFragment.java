/*
 * A pager page that shows a list in a RecyclerView and logs each lifecycle and visibility step
 * with its flag. newInstance puts the tag in the arguments, and initViews reads it back and wires
 * the RecyclerView to a TestImageAdapter. initData and onVisibleAgain both ask the presenter for
 * detail data. The View2 callbacks showTests and showTestDetail replace the adapter's rows.
 * Tapping a row posts an RxBus event and opens a web page screen.
 */
package com.velvevia.mall.android.activity.frameworktest;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.TestImageAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.SimpleWebViewActivity;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.contract.TestContract;
import com.velvevia.mall.android.entity.TestEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.presenter.TestPhotoPresenter;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.List;

public class LazyLoadTestFragment extends BaseMvpFragment  implements TestContract.View2 ,BaseRecyclerAdapter.OnItemClickListener{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Tag from the arguments; it is only assigned in initViews, so log lines written before that
     * print "null".
     */
    private String flag;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private TestImageAdapter adapter;

    @Override
    protected Presenter createPresenter() {
        // Overriding createPresenter2 changes the presenter used here; initData and onVisibleAgain
        // cast the stored presenter to TestContract.Presenter.
        return createPresenter2();
    }


    /**
     * 获取Fragment
     */
    public static LazyLoadTestFragment newInstance(String tag) {
        // Instances need to come from here: initViews calls getString on getArguments(), which is
        // null when no arguments were set.
        Bundle args = new Bundle();
        LazyLoadTestFragment fragment = new LazyLoadTestFragment();
        args.putString("flag",tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initViews() {

        flag = getArguments().getString("flag");
        adapter = new TestImageAdapter(context);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        // Tells RecyclerView that changes in the adapter's content do not change the
        // RecyclerView's own size, so it can skip re-measuring itself.
        recycleView.setHasFixedSize(true);
        recycleView.setAdapter(adapter);
        // Row taps come back to onItemClick at the end of this class.
        adapter.setOnItemClickListener(this);
        LogUtils.log("TAG", toString() + "initView" + flag);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.log("TAG", "onViewCreated" + flag);
    }

    /**
     * 寄存于 fragment里面  每次可视状态的变化
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Reads the hint back after super has stored it, so the log shows the value just passed
        // in.
        if (getUserVisibleHint()) {
            LogUtils.log("TAG", "setUserVisibleHint:可见" + flag);
        } else {
            LogUtils.log("TAG", "setUserVisibleHint:不可见" + flag);
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.log("TAG", "onCreate:" + flag);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.log("onDetach", "onCreate:" + flag);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.log("onDestroy", "onCreate:" + flag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.log("TAG", "onDestroyView:" + flag);
    }


    @Override
    protected void loadIfReady() {
        super.loadIfReady();
    }

    /*
     * 创建presenter
     */
    protected TestContract.Presenter createPresenter2() {
        return new TestPhotoPresenter();
    }


    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    protected void initData() {
        LogUtils.log("TAG", "initData" + flag);
        // When tvTitle is not bound, the inherited loading flags are logged to show which state
        // was reached. Either way, the detail request below is still sent.
        if (tvTitle == null) {
            LogUtils.log("TAG", "initData:null" + flag);
            LogUtils.log("TAG", "initData:value--isVisible" + isVisibleToUser + "\tisPrepared" + isViewCreated + "isLoadData\t" + isLoaded+"\tisViewCreated"+isInitialized);
        } else {
            tvTitle.setText(flag);
        }
        ((TestContract.Presenter) presenter).loadTestDetail("dfdf");
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        // Sends the same detail request each time the page becomes visible again, so the rows are
        // reloaded on return.
        LogUtils.log("TAG", "lazyLoad" + flag);
        ((TestContract.Presenter) presenter).loadTestDetail("dfdf");

    }

    /*
     *所有的UI逻辑写在回调里面
     */
    @Override
    public void showTests(List<TestEntity> testEntityList) {
        // Replaces the adapter's rows with the given list; showTestDetail does the same.
        adapter.setData(testEntityList);
    }

    @Override
    public void showTestDetail(List<TestEntity> testEntity) {

        adapter.setData(testEntity);
    }

    @Override
    public void onItemClick(View v, int position) {
        // Posts a fixed string event on the RxBus, then opens SimpleWebViewActivity with fixed
        // title and url extras.
        RxBusUtils.post(new String("rxbus测试"));
        startActivity(new Intent(context, SimpleWebViewActivity.class).putExtra("title",("title")).putExtra("url",("http://www.baidu.com")));
    }
}
