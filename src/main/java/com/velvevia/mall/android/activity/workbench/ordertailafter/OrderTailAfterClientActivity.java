/*
 * Hosts ExamineCargoFragment in fl_content and, during setup, sends one pair request for the
 * cached organisation. showResult ignores the reply. The back area closes the screen.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.PairContract;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.presenter.OrgTypePresenter;
import com.velvevia.mall.android.session.AppCacheManager;

public class OrderTailAfterClientActivity extends MvpBaseActivity implements PairContract.PairView {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_tail_after_client;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, OrderTailAfterClientActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        // Places the fragment into the fl_content container of this layout.
        showFragment(R.id.fl_content, ExamineCargoFragment.newInstance());
    }

    @Override
    protected void initListener() {
        // Sends the cached organisation's id together with the fixed value "4"; nothing reads the
        // result.
        UserEntity.EscOrgList escOrg = AppCacheManager.getInstance().getEscOrg();
        ((PairContract.PairPresenter) presenter).requestPair(escOrg.getEscOrgId(), "4");
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @OnClick(R.id.rl_back)
    public void onClick(View view) {
        // Only the back area is wired, so any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void showResult(Object o) {

    }

    /**
     * createPresenter delegates here, so a subclass can supply a different presenter.
     */
    protected PairContract.PairPresenter newPresenter() {
        return new OrgTypePresenter();
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }
}
