/*
 * Shows the account's commission balance, loaded again on every onResume so it is current when the
 * user comes back from the withdrawal screens. showAccount parses the balance for the withdraw
 * check and formats the same string for display. The withdraw button opens the withdrawal
 * application with that balance when it is above zero; otherwise it shows a message. The right
 * header button opens the withdrawal records, and the presenter's other callbacks are ignored
 * here.
 */
package com.velvevia.mall.android.activity.workbench.asset;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.AccountEntity;
import com.velvevia.mall.android.entity.BankCardEntity;
import com.velvevia.mall.android.entity.BankEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.BankAccountContract;
import com.velvevia.mall.android.presenter.WalletPresenter;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;

import java.util.List;

public class MyAccountActivity extends MvpBaseActivity implements
        BankAccountContract.View2 {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_account_money)
    TextView tvAccountMoney;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Stays 0 until showAccount runs, so a withdraw tap before the first load shows the
     * insufficient-balance message.
     */
    private double balance;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        // Reloads on every resume, including the first, so no separate load runs in initView.
        super.onResume();
        ((BankAccountContract.Presenter) presenter).loadAccount("wer");
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected Presenter createPresenter() {
        return createAccountPresenter();
    }

    /**
     * The cast in onResume depends on this factory returning a BankAccountContract.Presenter.
     */
    protected BankAccountContract.Presenter createAccountPresenter() {
        return new WalletPresenter();
    }

    @OnClick({R.id.rl_back, R.id.rl_right, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_right:
                WithdrawalRecordActivity.start(context);
                break;
            case R.id.btn_ok:
                // A zero or negative balance, including the unloaded 0, shows the message instead
                // of opening the withdrawal screen.
                if (balance <= 0) showEmpty("余额不足");
                else ApplicationForWithdrawalActivity.start(context, balance);
                break;
        }
    }


    @Override
    public void showAccount(AccountEntity accountEntity) {
        // The number used for the withdraw check and the shown text come from the same commission
        // balance string.
        balance = DecimalUtils.parseDouble(accountEntity.getCommissionBalance());
        tvAccountMoney.setText(PriceUtils.formatPrice(accountEntity.getCommissionBalance()));
    }

    /**
     * Results delivered to these callbacks are not used on this screen.
     */
    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showBank(BankEntity obj) {

    }

    @Override
    public void showBankCards(List<BankCardEntity> list) {

    }
}
