/*
 * Presenter fragment that loads lazily: data loads only once the view exists and the page is
 * visible. Visibility can come from a ViewPager hint or from show/hide. The first load calls
 * initData and sets isLoaded; later visible transitions call onVisibleAgain, and becoming hidden
 * while the view exists calls onInvisible. onDestroyView resets the flags, so a recreated view
 * loads through initData again.
 */
package com.velvevia.mall.android.common.fragment;

import com.velvevia.mall.android.base.Presenter;

/**
 * 类 目 名  ：BaseMvpFragment
 * 所 属 包  ：com.velvevia.mall.android.common.fragment
 * 类的功能描述：懒加载的BasePresenterFragment。视图已创建且对用户可见时才加载：第一次调用initData，
 * 之后每次重新可见调用onVisibleAgain，不可见时调用onInvisible
 */
public abstract class BaseMvpFragment<P extends Presenter> extends BasePresenterFragment<P> {
    // 是否对用户可见
    protected boolean isVisibleToUser;
    // 视图是否已创建
    protected boolean isViewCreated;
    // 数据是否已加载
    protected boolean isLoaded;
    // initViews是否已执行
    protected boolean isInitialized;

    @Override
    protected void onViewsReady() {
        isInitialized = true;
        isViewCreated = true;
        // A page outside a ViewPager never gets setUserVisibleHint, and its hint stays true.
        isVisibleToUser = getUserVisibleHint() && !isHidden();
        // If the page was hidden when its view was created, loading waits for
        // onHiddenChanged(false) or a true visibility hint.
        loadIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        changeVisibility(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        changeVisibility(!hidden);
    }

    private void changeVisibility(boolean visible) {
        this.isVisibleToUser = visible;
        // A visible hint that arrives before the view exists only records the flag; onViewsReady
        // does the load later.
        if (visible) {
            loadIfReady();
        } else if (isViewCreated) {
            onInvisible();
        }
    }

    // 视图已创建且可见时加载
    protected void loadIfReady() {
        if (!isViewCreated || !isVisibleToUser) {
            return;
        }
        // For example, swiping away and back in a ViewPager calls initData once and then
        // onVisibleAgain on the return.
        if (isLoaded) {
            onVisibleAgain();
        } else {
            isLoaded = true;
            initData();
        }
    }

    // 再次可见
    public void onVisibleAgain() {
    }

    // 变为不可见
    protected void onInvisible() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing isLoaded means that when a ViewPager destroys and rebuilds this page's view,
        // initData runs again.
        isViewCreated = false;
        isInitialized = false;
        isLoaded = false;
    }
}
