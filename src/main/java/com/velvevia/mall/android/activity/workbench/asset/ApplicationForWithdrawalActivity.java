/*
 * Withdrawal screen. It takes the withdrawable balance from the "money" extra, loads the payout
 * accounts on every resume, picks a default account by user identity, checks the typed amount as
 * it changes and again on submit, and then calls the presenter's submitWithdraw. selectBankCard
 * sets the state that the watcher, the submit checks and the success dialog all read: accountType,
 * bankCard, bankCardId and dailyLimit. Account type "1" (WeChat) is limited by a daily cap taken
 * from the account's remaining amount. Type "3" (bank card) also shows the fee info link.
 */
package com.velvevia.mall.android.activity.workbench.asset;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.SelectToTheAccountModeDialogFragment;
import com.velvevia.mall.android.activity.dialog.WithdrawalServiceChargeHintDialogFragment;
import com.velvevia.mall.android.activity.dialog.WithdrawalServiceChargeSuccessHintDialogFragment;
import com.velvevia.mall.android.activity.workbench.paymanager.PayManagerActivity;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.AccountEntity;
import com.velvevia.mall.android.entity.BankCardEntity;
import com.velvevia.mall.android.entity.BankEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.BankAccountContract;
import com.velvevia.mall.android.presenter.WalletPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.listener.SimpleTextWatcher;
import com.velvevia.mall.android.utils.time.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请提现
 */
public class ApplicationForWithdrawalActivity extends MvpBaseActivity implements BankAccountContract.View2{
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.rl_right)
    RelativeLayout rlRight;

    @BindView(R.id.tv_account_money)
    TextView tvAccountMoney;

    @BindView(R.id.tv_all_withdrawal)
    TextView tvAllWithdrawal;

    @BindView(R.id.et_money)
    EditText etMoney;

    @BindView(R.id.tv_bank_info)
    TextView tvBankInfo;

    @BindView(R.id.btn_ok)
    Button btnOk;

    @BindView(R.id.tv_withdrawal_about)
    TextView tvWithdrawalAbout;

    @BindView(R.id.ly_withdrawal_hint)
    LinearLayout lyWithdrawalHint;

    //当前余额
    private double balance;
    //当前可提现银行卡id
    private String bankCardId;
    //当前可提现银行卡账号类型 微信1，银行卡3
    private String accountType;
    private static final int defaultType = 1;

    //单日提现上限
    private double dailyLimit = 0;

    /**
     * Read by showResult for the bank name when the type is "3", and checked for null when the
     * account label is tapped.
     */
    private BankCardEntity bankCard;//选择某张银行卡

    /**
     * The last list from showBankCards, which may be null. The selector dialog is built from it.
     */
    private List<BankCardEntity> bankCardList;//已加载的到账方式




    @Override
    protected Presenter createPresenter() {
        return createWithdrawPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * The balance goes as a double extra under "money". initView reads it back with a default of
     * 0.0, and submit rejects a balance of 0.
     */
    public static void start(Context context, double money) {
        Intent starter = new Intent(context, ApplicationForWithdrawalActivity.class);
        starter.putExtra("money", money);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_application_for_withdrawal;
    }

    @Override
    protected void initView() {
        balance = getIntent().getDoubleExtra("money", 0.0);
        tvAccountMoney.setText("当前可提现"+ PriceUtils.formatPrice(balance+"")+"元");
        // The cleanup steps run in order on the current text, and each setText inside the watcher
        // fires the watcher again with the new text.
        etMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                //删除“.”后面超过2位后的数据
                if (s.toString().contains(".")) {
                    // This counts the digits after the dot. For "12.345": 6 - 1 - 2 = 3 > 2, so the
                    // text becomes "12.34" and the cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 1 + 2);
                        etMoney.setText(s);
                        etMoney.setSelection(s.length());
                    }
                }
                //如果"."在起始位置,则起始位置自动补0
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etMoney.setText(s);
                    etMoney.setSelection(2);
                }
                //如果起始位置为0,且第二位跟的不是".",则无法后续输入
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etMoney.setText(s.subSequence(0, 1));
                        etMoney.setSelection(1);
                        return;
                    }
                }



                //如果输入框金额为空，button为不可点击
                if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                    btnOk.setEnabled(false);
                    tvAccountMoney.setText("当前可提现" + PriceUtils.formatPrice(balance + "") + "元");
                    tvAccountMoney.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
                } else {
                    btnOk.setEnabled(true);
                    // The daily cap is checked before the balance, and only for WeChat. With a
                    // balance of 500 and a cap of 200, typing 300 shows the cap message on WeChat.
                    // On a bank card 300 is accepted, and 600 shows the balance message. Both
                    // warnings hide the withdraw-all and fee-info links.
                    double win = DecimalUtils.parseDouble(etMoney.getText().toString().trim());
                    if (win > dailyLimit && TextUtils.equals(accountType, "1")) {
                        tvAccountMoney.setTextColor(context.getResources().getColor(R.color.app_orange));
                        tvAccountMoney.setText("金额已超出单日提现上限");
                        tvAllWithdrawal.setVisibility(View.GONE);
                        tvWithdrawalAbout.setVisibility(View.GONE);
                    } else if (win > balance) {
                        tvAccountMoney.setTextColor(context.getResources().getColor(R.color.app_orange));
                        tvAccountMoney.setText("金额已经超出可提现余额");
                        tvAllWithdrawal.setVisibility(View.GONE);
                        tvWithdrawalAbout.setVisibility(View.GONE);
                    } else {
                        tvAccountMoney.setText("当前可提现" + PriceUtils.formatPrice(balance + "") + "元");
                        tvAccountMoney.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
                        tvAllWithdrawal.setVisibility(View.VISIBLE);
                        // The fee info link appears only for bank-card accounts.
                        if (TextUtils.equals(accountType, "3"))
                            tvWithdrawalAbout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, including back from PayManagerActivity. Each result
        // picks the default account again through showBankCards.
        super.onResume();
        ((BankAccountContract.Presenter)presenter).loadBankCards();
    }

    protected BankAccountContract.Presenter createWithdrawPresenter() {
        return new WalletPresenter();
    }

    @Override
    public void showAccount(AccountEntity entity) {

    }

    @Override
    public void showResult(Object result) {
        // The success dialog gets the typed amount, an account label, the current time, and "0"
        // for WeChat or "1" for a bank card. Other account types show no dialog.
        if (TextUtils.equals(accountType, "1")) {
            WithdrawalServiceChargeSuccessHintDialogFragment.newInstance(etMoney.getText().toString().trim(), "微信余额"
            , TimeUtils.getCurrentTime(),"0").show(getSupportFragmentManager(),WithdrawalServiceChargeSuccessHintDialogFragment.class.getSimpleName());
        } else if (TextUtils.equals(accountType, "3")){
            WithdrawalServiceChargeSuccessHintDialogFragment.newInstance(etMoney.getText().toString().trim(), bankCard.getBankName()
                    , TimeUtils.getCurrentTime(),"1").show(getSupportFragmentManager(),WithdrawalServiceChargeSuccessHintDialogFragment.class.getSimpleName());

        }
    }

    @Override
    public void showBank(BankEntity entity) {

    }

    @Override
    public void showBankCards(List<BankCardEntity> result) {
        bankCardList = result;
        BankCardEntity firstBankCard = null;
        if (result != null && result.size() != 0) {
            int size = result.size();
            // Identities 1 and 2 take type "3" accounts, while identities 3, 4, 5 and 7 take type
            // "1". Any other identity matches nothing and gets the add-account hint. A later match
            // overwrites an earlier one, so of two bank cards the second is chosen.
            int identity = AppCacheManager.getInstance().getUser().getIdentity();
            //按身份选取最后一个匹配类型的到账方式
            for(int i = 0; i < size; i++) {
                BankCardEntity mbank = result.get(i);
                switch (identity) {
                    case 1:
                    case 2:
                        if (TextUtils.equals(mbank.getType(), "3")) {
                            firstBankCard = mbank;
                        }
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                        if (TextUtils.equals(mbank.getType(), "1")) {
                            firstBankCard = mbank;
                        }
                }
            }
            //如果都没添加到账方式
            if (firstBankCard == null) {
                showAddAccountHint();
            } else {
                selectBankCard(firstBankCard);
            }

        } else {
            showAddAccountHint();
        }
    }

    /**
     * Changes only the label, the fee link and the button. It leaves any previously selected
     * account fields as they are.
     */
    private void showAddAccountHint() {
        tvBankInfo.setText("添加到账方式");
        tvBankInfo.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
        tvWithdrawalAbout.setVisibility(View.GONE);
        btnOk.setEnabled(false);
    }

    /**
     * Sets every field the later checks read. dailyLimit changes only for type "1", and it is only
     * consulted when the type is "1".
     */
    private void selectBankCard(BankCardEntity mbank) {
        accountType = mbank.getType();
        bankCard = mbank;
        btnOk.setEnabled(true);
        //如果为微信，默认可提现单日上限
        if (TextUtils.equals(mbank.getType(), "1")) {
            // The account's remaining amount becomes the per-day cap that the watcher and submit
            // compare against.
            dailyLimit = DecimalUtils.parseDouble(mbank.getRemaining());
            tvWithdrawalAbout.setVisibility(View.GONE);
            tvBankInfo.setText("微信余额");
        } else if (TextUtils.equals(mbank.getType(), "3")) {
            tvWithdrawalAbout.setVisibility(View.VISIBLE);
            tvBankInfo.setText(mbank.getBankName()+" (" + mbank.getBankNumber() + ")");
        }
        bankCardId = mbank.getId();
        tvBankInfo.setTextColor(context.getResources().getColor(R.color.app_orange));//颜色
    }

    @OnClick({R.id.rl_back, R.id.rl_right, R.id.btn_ok, R.id.tv_all_withdrawal, R.id.tv_bank_info,
            R.id.tv_withdrawal_about})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_all_withdrawal:
                // Double.toString text goes through the watcher. 100.0 stays "100.0", and 12.34
                // stays "12.34".
                if (balance > 0) {
                    // Setting the text runs the watcher, which checks the full balance against the
                    // daily cap for WeChat.
                    etMoney.setText(balance + "");
                    btnOk.setEnabled(true);
                }
                break;
            case R.id.btn_ok:
                // The checks run in order, and the first one that fails shows its message and
                // stops. For example, WeChat with a balance of 50 and a cap of 20 rejects 0.5 for
                // being under 1. A bank card rejects 5 and accepts 5.01.
                if (TextUtils.isEmpty(bankCardId)) {
                    showEmpty("添加到账方式");
                    return;
                }
                String money = etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    showEmpty("输入提现金额");
                    return;
                }
                double win = DecimalUtils.parseDouble(money);
                if (balance <= 0) {
                    showEmpty("可提现余额为0");
                    return;
                }
                if (win > dailyLimit && TextUtils.equals(accountType, "1")) {
                    showEmpty("金额已超出单日提现上限");
                    return;
                } else if (win > balance) {
                    showEmpty("金额已经超出可提现余额");
                    return;
                }
                if (win <= 0) {
                    showEmpty("提现金额必须大于0.0");
                    return;
                }
                // WeChat needs at least 1. A bank card needs more than 5.
                if (win < 1 && TextUtils.equals(accountType, "1")) {
                    showEmpty("微信提现必须大于等于1元");
                    return;
                } else if (win <= 5 && TextUtils.equals(accountType, "3")) {
                    showEmpty("银行卡提现必须大于5元");
                    return;
                }
                ((BankAccountContract.Presenter)presenter).submitWithdraw(bankCardId, etMoney.getText().toString().trim(), accountType);
                break;
            case R.id.tv_bank_info:
                // Identity 2 cannot open the selector here. It gets a message when no account is
                // loaded and no response otherwise.
                if (AppCacheManager.getInstance().getUser().getIdentity() == 2
                        && bankCard == null) {
                    showEmpty("前往后台添加到账方式");
                    return;
                }
                //身份为2时不在此选择到账方式
                if (AppCacheManager.getInstance().getUser().getIdentity() != 2) {
                    // The selector lists the loaded accounts, or the current card if none were
                    // loaded, so tag positions index into this list.
                    List<BankCardEntity> bankCards = new ArrayList<>();
                    if (bankCardList != null && !bankCardList.isEmpty()) {
                        bankCards.addAll(bankCardList);
                    } else if (bankCard != null) {
                        bankCards.add(bankCard);
                    }
                    // The selector lists the loaded accounts, or only the current one when none
                    // were loaded.
                    SelectToTheAccountModeDialogFragment fragment = SelectToTheAccountModeDialogFragment.newInstance(bankCards);
                    fragment.show(getSupportFragmentManager(), SelectToTheAccountModeDialogFragment.class.getSimpleName());
                    fragment.setOnSelectListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A null view opens PayManagerActivity. Otherwise the view's tag is a
                            // string position into bankCards.
                            if (v == null) {
                                PayManagerActivity.start(context);
                                return;
                            }
                            // The parsed tag indexes the same list that the dialog was built from.
                            int position = DecimalUtils.parseInt((String) v.getTag());
                            BankCardEntity mbank = bankCards.get(position);
                            selectBankCard(mbank);
                        }
                    });
                }
                break;
            case R.id.tv_withdrawal_about:
                // Opens the fee explanation dialog for bank-card withdrawals.
                WithdrawalServiceChargeHintDialogFragment.newInstance().show(getSupportFragmentManager(), WithdrawalServiceChargeHintDialogFragment.class.getSimpleName());
                break;
        }
    }
}
