/*
 * Collects a bank account holder's name, bank and card number and sends them to the presenter when
 * Save is tapped. The screen is prefilled from a BankInfoEntity passed in through launch, or later
 * through showBankInfo. Tapping the bank field opens SelectBankInfoActivity. The chosen bank comes
 * back in onActivityResult, which sets the displayed bank name and bankCode. Save checks the
 * fields in order, shows the message for the first empty one and submits only when all pass. The
 * presenter's showError callback shows a fixed message and closes the screen.
 */
package com.velvevia.mall.android.activity.workbench.asset;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.BankInfoEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.BankInfoContract2;
import com.velvevia.mall.android.presenter.BankCardPresenterImpl;

/**
 * 银行卡信息
 */
public class BankInfoActivity extends MvpBaseActivity implements
        BankInfoContract2.View2 {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.ed_bank_of_deposit)
    EditText edBankOfDeposit;
    @BindView(R.id.ed_bank_card)
    EditText edBankCard;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Replaced by initView from the intent extra and by showBankInfo; both refill the same three
     * fields.
     */
    private BankInfoEntity bankInfo;
    /**
     * Only onActivityResult sets this, so it is null until a bank has been picked, and a save
     * before that passes null as the first submit argument.
     */
    private String bankCode;

    /**
     * The extra key here must match the key read in initView, or the screen opens empty.
     */
    public static void launch(Context context, BankInfoEntity bankInfoEntity) {
        Intent intent = new Intent(context, BankInfoActivity.class);
        intent.putExtra("mBankInfoEntity", bankInfoEntity);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_info;
    }

    @Override
    protected void initView() {
        // getParcelableExtra requires BankInfoEntity to be Parcelable; a missing extra gives null
        // and leaves the fields untouched.
        bankInfo = getIntent().getParcelableExtra("mBankInfoEntity");
        if (bankInfo != null) {
            // The bank-of-deposit field is not prefilled; only name, bank name and card number
            // are.
            edName.setText(bankInfo.getUserName());
            tvBank.setText(bankInfo.getBankName());
            edBankCard.setText(bankInfo.getBankNumber());
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected Presenter createPresenter() {
        return createBankInfoPresenter();
    }

    /**
     * The onClick cast of presenter to BankInfoContract2.Presenter relies on this factory
     * returning that type, so an override must keep it.
     */
    protected BankInfoContract2.Presenter createBankInfoPresenter() {
        return new BankCardPresenterImpl();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * Clicks reach this method through the listeners installed by BankInfoActivity_ViewBinding.
     */
    @OnClick({R.id.rl_back, R.id.tv_bank, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_bank:
                // The selection screen's result is handled in onActivityResult under request code
                // 1020.
                SelectBankInfoActivity.start((Activity) context);
                break;
            case R.id.btn_save:
                // Each check trims first, so a field holding only spaces counts as empty.
                if (TextUtils.isEmpty(edName.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.bank_info4));
                } else if (TextUtils.isEmpty(tvBank.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.bank_info6));
                } else if (TextUtils.isEmpty(edBankCard.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.bank_info8));
                } else if (TextUtils.isEmpty(edBankCard.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.bank_info13));
                } else
                    ((BankInfoContract2.Presenter) presenter).submitBankInfo(bankCode, tvBank.getText().toString().trim(),
                            edBankCard.getText().toString().trim(), "", edBankOfDeposit.getText().toString().trim(), "", "3"
                            , edName.getText().toString(), "");
                break;
        }
    }


    @Override
    public void showBankInfo(BankInfoEntity bankInfoEntity) {
        // Stored and shown the same way as the launch extra, so a later call overwrites what the
        // user typed in those fields.
        this.bankInfo = bankInfoEntity;
        if (bankInfo != null) {
            edName.setText(bankInfo.getUserName());
            tvBank.setText(bankInfo.getBankName());
            edBankCard.setText(bankInfo.getBankNumber());
        }
    }

    @Override
    public void showError(Object o) {
        showEmpty("添加成功");
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the current bank and bankCode as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1020:
                    // Both values come from the same result, so the shown bank name and the
                    // submitted bankCode stay paired.
                    tvBank.setText(data.getStringExtra("bankName"));
                    bankCode = data.getStringExtra("bankCode");
                    break;
            }
        }
    }
}
