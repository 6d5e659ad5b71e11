/*
 * Video-screen counterpart of MvpBaseActivity built on BaseVideoActivity. The presenter is
 * attached before super.onCreate so init hooks can use it. It is detached only after
 * super.onDestroy, so it stays attached during BaseActivity teardown.
 */
package com.velvevia.mall.android.common.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;

/**
 * 类 目 名  ：MvpVideoBaseActivity
 * 所 属 包  ：com.velvevia.mall.android.common.activity
 * 类的功能描述：MvpVideoBaseActivity
 */
public abstract class MvpVideoBaseActivity<P extends Presenter> extends BaseVideoActivity implements BaseView {
    // 持有变量
    protected P presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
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
        // Unlike MvpBaseActivity, detach follows the parent teardown.
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.detachView();
            this.presenter = null;
        }
    }

}
