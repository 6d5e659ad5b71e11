/*
 * Hosts ClientOrderFragment in the content container below a back bar, and sends a pair request
 * for the cached org through OrgTypePresenter. The right-hand button, which would open
 * DepositOrderFormActivity, is hidden when the view is built, and the presenter's result is
 * ignored.
 */
package com.velvevia.mall.android.activity.workbench.ordermarket;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.PairContract;
import com.velvevia.mall.android.presenter.OrgTypePresenter;

public class CommodityMarketActivity extends MvpBaseActivity implements PairContract.PairView {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CommodityMarketActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_market;
    }

    @Override
    protected void initView() {
        // Hidden here, so the rl_right branch of onClick runs only if the view is shown again.
        rlRight.setVisibility(View.GONE);
        showFragment(R.id.fl_content, ClientOrderFragment.newInstance());
    }

    @Override
    protected void initListener() {
        // getEscOrg must return a cached org, because its id is read without a check. The request
        // sends that id with "2".
        UserEntity.EscOrgList escOrgList = AppCacheManager.getInstance().getEscOrg();
        ((PairContract.PairPresenter) presenter).requestPair(escOrgList.getEscOrgId(), "2");
    }

    /**
     * An override must also be a PairContract.PairPresenter, because initListener casts presenter
     * to that type.
     */
    protected PairContract.PairPresenter newPresenter() {
        return new OrgTypePresenter();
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
    public void showResult(Object result) {

    }
}
