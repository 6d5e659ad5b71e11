/*
 * Hosts the order list fragment in the content container and hides the right header button. On
 * start it asks the pairing presenter about the cached organization's id with "2"; the answer
 * reaches showResult, which does nothing with it.
 */
package com.velvevia.mall.android.activity.workbench.merchantsubscribeorder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.ordermarket.DepositOrderFormActivity;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.PairContract;
import com.velvevia.mall.android.presenter.OrgTypePresenter;
import com.velvevia.mall.android.session.AppCacheManager;

public class MerchantSubscribeOrderActivity extends MvpBaseActivity
implements PairContract.PairView {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.rl_right)
    RelativeLayout rlRight;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MerchantSubscribeOrderActivity.class));
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_subscribe_order;
    }
    @Override
    protected void initView() {
        // Hidden here, so the rl_right branch in onClick runs only if the view is made visible
        // again.
        rlRight.setVisibility(View.GONE);
        showFragment(R.id.fl_content,MerchantSubscribeOrderFragment.newInstance());

    }
    @Override
    protected void initListener() {
        // The cast holds only because newPresenter returns a PairContract.PairPresenter; an
        // override must keep that type.
        UserEntity.EscOrgList _user = AppCacheManager.getInstance().getEscOrg();
        ((PairContract.PairPresenter) presenter).requestPair(_user.getEscOrgId(), "2");
    }
    @Override
    public void showResult(Object model) {

    }
    @OnClick({R.id.rl_back, R.id.rl_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_right:
                DepositOrderFormActivity.start(context);
                break;
        }
    }
    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Protected so a subclass can supply another presenter; createPresenter returns whatever this
     * method gives.
     */
    protected PairContract.PairPresenter newPresenter() {
        return new OrgTypePresenter();
    }
}
