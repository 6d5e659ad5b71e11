/*
 * Base activity that wires a presenter into the BaseActivity lifecycle. The presenter is created
 * and attached before super.onCreate, so initView, initData and initListener can already use it.
 * It is detached and cleared before BaseActivity teardown; a null presenter is allowed.
 */
package com.velvevia.mall.android.common.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;

/**
 * 类 目 名  ：MvpBaseActivity
 * 所 属 包  ：com.velvevia.mall.android.common.activity
 * 类的功能描述：MvpBaseActivity
 */
public abstract class MvpBaseActivity<P extends Presenter> extends BaseActivity implements BaseView {
    // 持有变量
    protected P presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come before super.onCreate, which runs the init hooks.
        this.presenter = createPresenter();
        if (this.presenter != null) {
            this.presenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    // 创建Presenter
    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        if (this.presenter != null) {
            this.presenter.detachView();
            this.presenter = null;
        }
        super.onDestroy();
    }
}
