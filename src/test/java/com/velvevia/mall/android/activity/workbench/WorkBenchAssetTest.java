/*
 * Covers the workbench money screens: payout accounts, withdrawals and their limits, and the
 * record lists. Each test signs in a role and sets up accounts or orders, either by tapping
 * through screens or by calling the app's API directly inside ok(...). It then checks what freshly
 * opened screens show. Balances are read as doubles from text views and compared with a tolerance
 * of 0.001. Bank cards are saved as type "3" through addBankCard, while the records test saves its
 * chat-app account as type "1".
 */
package com.velvevia.mall.android.activity.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.asset.ApplicationForWithdrawalActivity;
import com.velvevia.mall.android.activity.workbench.asset.AssetDetailsOrTransactionRecordActivity;
import com.velvevia.mall.android.activity.workbench.asset.AssetStatisticsActivity;
import com.velvevia.mall.android.activity.workbench.asset.BankInfoActivity;
import com.velvevia.mall.android.activity.workbench.asset.MyAccountActivity;
import com.velvevia.mall.android.activity.workbench.asset.NoHaveAlreadySettledFragment;
import com.velvevia.mall.android.activity.workbench.asset.SelectBankInfoActivity;
import com.velvevia.mall.android.activity.workbench.asset.WithDrawRecordFragment;
import com.velvevia.mall.android.activity.workbench.asset.WithdrawalRecordActivity;
import com.velvevia.mall.android.activity.workbench.paymanager.PayManagerActivity;
import com.velvevia.mall.android.entity.BankCardEntity;
import com.velvevia.mall.android.entity.OrderDetailsEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 资产：余额与提现、到账方式、提现记录 */
public class WorkBenchAssetTest extends WorkbenchTestCase {

    @Test
    public void merchantAddsAndDeletesItsBankCard() {
        PayManagerActivity pay = openFromWorkbench(SECOND_MERCHANT, "支付管理", PayManagerActivity.class);
        // 商家只见银行卡一栏：添加银行卡，没有微信的两行，也没有空的银行卡行
        assertTrue(pay.findViewById(R.id.rl_bank_no_pay).isShown());
        // Each of these three rows must stay hidden for a merchant. The resource entry name is the
        // failure message, so a failing run names the row.
        for (int row : new int[]{R.id.rl_wx_chat_pay, R.id.rl_wx_chat_no_pay, R.id.rl_bank_pay}) {
            assertFalse(pay.getResources().getResourceEntryName(row), pay.findViewById(row).isShown());
        }
        click(pay, R.id.rl_bank_no_pay);
        BankInfoActivity card = follow(pay, BankInfoActivity.class);
        // 空着的姓名与开户银行写着要填什么；开户银行一栏有宽度可点
        assertEquals("请输入持卡人姓名|请选择开户银行", ((TextView) card.findViewById(R.id.ed_name)).getHint() + "|" + ((TextView) card.findViewById(R.id.tv_bank)).getHint());
        // A zero width would leave the bank field impossible to tap, so layout is checked before
        // clicking it.
        assertTrue(card.findViewById(R.id.tv_bank).getWidth() > 0);
        type(card, R.id.ed_name, "钱卫");
        click(card, R.id.tv_bank);
        SelectBankInfoActivity banks = follow(card, SelectBankInfoActivity.class);
        clickText(banks.getWindow().getDecorView(), "中国建设银行");
        // Returning from the bank list carries the chosen bank back into the card form.
        returnTo(card, banks);
        type(card, R.id.ed_bank_card, "6217000011112222");
        click(card, R.id.btn_save);
        assertEquals("添加成功", toast());

        pay = launch(PayManagerActivity.class);
        String shown = texts(pay.getWindow().getDecorView());
        assertTrue(shown, shown.contains("中国建设银行") && shown.contains("****    ****      ****      2222\n")); // 卡号只露后四位
        click(pay, R.id.rl_del);
        // Deletion goes through the confirmation dialog, whose button text is the dialog_content2
        // string.
        clickInDialog(pay.getString(R.string.dialog_content2));
        assertEquals("删除成功", toast());
        // A freshly launched screen must no longer show the last four digits, which shows the card
        // left the stored list and not only the open screen.
        assertFalse(texts(launch(PayManagerActivity.class).getWindow().getDecorView()).contains("2222"));
    }

    @Test
    public void weChatPayoutNeedsTheWeChatApp() {
        PayManagerActivity pay = openFromWorkbench(DISTRIBUTOR, "支付管理", PayManagerActivity.class);
        click(pay, R.id.rl_wx_chat_no_pay);
        // With no chat app present in the test environment, this row stops with a toast instead of
        // binding an account.
        assertEquals("您还未安装微信客户端", toast());
    }

    @Test
    public void merchantWithdrawsToItsBankCardAndSeesTheRecord() {
        signIn(MERCHANT);
        // The card is saved through the API before the account screen opens, so the withdraw
        // screen already names it as the payout account.
        addBankCard("6222000033334444");
        MyAccountActivity account = openFromWorkbench(MERCHANT, "我的账户", MyAccountActivity.class);
        // The balance read here is the baseline. After the 100 withdrawal the relaunched screen
        // must show exactly 100 less, e.g. 350.00 becomes 250.00.
        double before = balance(account);
        click(account, R.id.btn_ok);
        ApplicationForWithdrawalActivity withdraw = follow(account, ApplicationForWithdrawalActivity.class);
        assertTrue(texts(withdraw.getWindow().getDecorView()).contains("中国工商银行 (4444)"));
        click(withdraw, R.id.tv_bank_info); // 到账方式：银行卡不写单日额度
        String accounts = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(accounts, accounts.contains("中国工商银行(4444)") && !accounts.contains("最高单日交易额度"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_pay_distribution_way_close));
        type(withdraw, R.id.et_money, "100");
        click(withdraw, R.id.btn_ok);
        // The confirmation dialog shows the amount after a yuan sign, followed on the next line by
        // the bank name.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("¥100\n中国工商银行"));

        account = launch(MyAccountActivity.class);
        assertEquals(before - 100, balance(account), 0.001);
        click(account, R.id.rl_right);
        String records = texts(follow(account, WithdrawalRecordActivity.class).getWindow().getDecorView());
        // The records list the withdrawal as a plus amount with two decimals, followed by the full
        // card number.
        assertTrue(records, records.contains("提现\n中国工商银行") && records.contains("+100.00\n卡号：6222000033334444"));
    }

    @Test
    public void withdrawalAboveTheBalanceOrOfFiveYuanToACardIsRefused() {
        signIn(MERCHANT);
        addBankCard("6222000055556666");
        // The screen is started with 50.0 as its available amount, so 60 trips the over-balance
        // check.
        ApplicationForWithdrawalActivity withdraw = launch(ApplicationForWithdrawalActivity.class, new Intent().putExtra("money", 50.0));
        type(withdraw, R.id.et_money, "60");
        click(withdraw, R.id.btn_ok);
        assertEquals("金额已经超出可提现余额", toast());
        // Exactly 5 is still refused, because the rule is strictly greater than 5.
        type(withdraw, R.id.et_money, "5");
        click(withdraw, R.id.btn_ok);
        assertEquals("银行卡提现必须大于5元", toast());
    }

    /** 全部提现：带分的余额整笔提出，不截成一位小数 */
    @Test
    public void withdrawingTheWholeBalanceKeepsTheCents() {
        signIn(MERCHANT);
        addBankCard("6222000077778888");
        double before = balance(openFromWorkbench(MERCHANT, "我的账户", MyAccountActivity.class));
        ApplicationForWithdrawalActivity withdraw = launch(ApplicationForWithdrawalActivity.class, new Intent().putExtra("money", 50.25));
        click(withdraw, R.id.tv_all_withdrawal);
        // The whole-balance button must fill in 50.25 in full, not cut to one decimal such as
        // 50.2.
        assertEquals("50.25", ((TextView) withdraw.findViewById(R.id.et_money)).getText().toString());
        click(withdraw, R.id.btn_ok);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("¥50.25\n中国工商银行"));
        // The stored balance must drop by the full 50.25 too, measured against the balance read
        // before.
        assertEquals(before - 50.25, balance(launch(MyAccountActivity.class)), 0.001);
    }

    /** 交易记录：首款记为首款并可看关联订单，微信提现带微信号，筛选“提现”列出提现 */
    @Test
    public void merchantsRecordsShowTheFirstPaymentAndTheWeChatWithdrawal() {
        OrderDetailsEntity order = paidOrder("1", false);
        centerConfirms(order.getId());
        signIn(MERCHANT);
        ok(api().checkSaleSj(params("orderId", order.getId(), "flag", "1")));
        ok(api().saveBankCard(params("type", "1", "payAccount", "建国的微信", "wxOpenId", "wx-open-1")));
        // Only type "1" accounts get a withdrawal of 10; that is the one saved just above with an
        // open id. The records then hold one chat-app payout beside the first payment.
        for (BankCardEntity card : ok(api().getBankCardList(params()))) {
            if ("1".equals(card.getType())) {
                ok(api().withdraw(params("id", card.getId(), "money", "10")));
            }
        }
        AssetDetailsOrTransactionRecordActivity records = openFromWorkbench(MERCHANT, "交易记录", AssetDetailsOrTransactionRecordActivity.class);
        View screen = records.getWindow().getDecorView();
        waitForText(screen, order.getOrderSn());
        String firstPayment = texts(row(screen, order.getOrderSn()));
        // (?s) lets the dots cross the line breaks between views. The row must show 首款 with a
        // whole percent and, later, the 关联订单 link.
        assertTrue(firstPayment, firstPayment.matches("(?s).*首款\\d+%.*关联订单.*"));
        assertTrue(texts(screen).contains("微信号：建国的微信"));
        // 关联订单：订单应付店铺的全额按首款比例拆开，已打款的正是这笔首款
        clickText(row(screen, order.getOrderSn()), "关联订单");
        View relation = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The greedy prefix runs to the last plus sign, so the row's trailing amount is extracted:
        // a row ending "+72.00" yields "72.00". That amount must equal the first-payment amount in
        // the dialog.
        assertEquals(firstPayment.replaceAll("(?s).*\\+([0-9.]+).*", "$1"), ((TextView) relation.findViewById(R.id.tv_the_first_money)).getText().toString());
        click(relation.findViewById(R.id.tv_ok));

        click(records, R.id.rl_add);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提现");
        // The filter has taken effect once the order's row drops out, and the chat-app withdrawal
        // row must still be there.
        waitFor("withdrawals only", () -> !texts(screen).contains(order.getOrderSn()));
        assertTrue(texts(screen).contains("微信号：建国的微信"));
    }

    /** 提现记录：筛到一种没有记录的类型，筛选按钮还在，可以换回别的类型 */
    @Test
    public void anEmptyFilterKeepsTheFilterButton() {
        freshSeed();
        workbench(MERCHANT);
        addBankCard("6222000099990000");
        for (BankCardEntity card : ok(api().getBankCardList(params()))) {
            // Every card on the list gets one withdrawal of 10, so the unfiltered list has at
            // least one row showing 账单号.
            ok(api().withdraw(params("id", card.getId(), "money", "10")));
        }
        WithDrawRecordFragment records = show(WithDrawRecordFragment.newInstance());
        assertTrue(texts(records.getView()).contains("账单号"));
        click(records.getView().findViewById(R.id.rl_add));
        // None of these withdrawals is of the 物流收益 type, so picking it empties the list.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "物流收益");
        settle();
        assertTrue(texts(records.getView()).contains("暂无数据"));
        assertTrue(records.getView().findViewById(R.id.rl_add).isShown());
    }

    /** 未入账：服务中心在已付款订单上的收入；资产统计 */
    @Test
    public void centerSeesItsIncomeNotYetCreditedAndItsStatistics() {
        OrderDetailsEntity order = paidOrder("1", false);
        signIn(SERVICE_CENTER);
        // The platform commission fee from the API is the figure the uncredited row must show
        // after a plus sign.
        String fee = ok(api().getCommissionDetail(params("orderId", order.getId()))).getPlatformCommission().getFee();
        AssetDetailsOrTransactionRecordActivity records = openFromWorkbench(SERVICE_CENTER, "交易记录", AssetDetailsOrTransactionRecordActivity.class);
        clickText(records.getWindow().getDecorView(), "未入账");
        View page = fragment(records, NoHaveAlreadySettledFragment.class).getView();
        waitForText(page, order.getOrderSn());
        String income = texts(row(page, order.getOrderSn()));
        assertTrue(income, income.contains("订单收入") && income.contains("+" + fee));

        AssetStatisticsActivity statistics = openFromWorkbench(SERVICE_CENTER, "资产统计", AssetStatisticsActivity.class);
        // The total must equal the sum of its two parts, within 0.001 to absorb double rounding.
        assertEquals(amount(statistics, R.id.tv_total_fee), amount(statistics, R.id.tv_coalition_total_fee) + amount(statistics, R.id.tv_factory_total_fee), 0.001);
    }

    private static double amount(AssetStatisticsActivity statistics, int id) {
        // Double.parseDouble throws NumberFormatException if the view shows anything but a plain
        // number, and that fails the test.
        return Double.parseDouble(((TextView) statistics.findViewById(id)).getText().toString());
    }

    private static double balance(MyAccountActivity account) {
        return Double.parseDouble(((TextView) account.findViewById(R.id.tv_account_money)).getText().toString());
    }

    /** A bank card as payout account of the signed-in user, through the app's own route. */
    private static void addBankCard(String number) {
        // Type "3" with bank fields is the bank-card form of a payout account, as opposed to the
        // type "1" account with an open id.
        ok(api().saveBankCard(params("type", "3", "bankCode", "ICBC", "bankName", "中国工商银行", "bankNumber", number, "userName", "王建国")));
    }
}
