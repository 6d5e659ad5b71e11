/*
 * Base fragment that inflates the subclass layout and binds its annotated views. On view creation
 * it runs initViews, then onViewsReady, which by default calls initData. This order lets initData
 * rely on views prepared in initViews. The unbinder is released in onDestroyView so bound fields
 * do not outlive the view, while context is captured in onAttach and never cleared here.
 */
package com.velvevia.mall.android.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvevia.mall.android.common.MyApplication;

/**
 * 类 目 名  ：BaseFragment
 * 所 属 包  ：com.velvevia.mall.android.common.fragment
 * 类的功能描述：Fragment基类，加载布局、绑定控件，然后依次调用initViews和initData
 */
public abstract class BaseFragment extends Fragment {
    // 所在的Activity
    protected Context context;
    // 根布局
    protected View rootView;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Bound view fields are usable from here until onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Runs after initViews, so a subclass that overrides onViewsReady, such as for lazy
        // loading, always finds the views set up.
        onViewsReady();
    }

    /**
     * Called once the views are set up; loads the data here. BaseMvpFragment defers it until the
     * page is visible.
     */
    protected void onViewsReady() {
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling after unbind prevents a second unbind, which would throw IllegalStateException
        // as the binding classes do.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    // 吐司提示，空内容不提示
    public void showEmpty(String message) {
        // Null or empty messages are dropped without showing anything.
        if (!TextUtils.isEmpty(message))
            MyApplication.getAppHelper().showToast(message);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();
}
