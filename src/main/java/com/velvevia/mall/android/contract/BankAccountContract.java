/*
 * Declares the presenter, view and model roles for bank account screens: loading account data,
 * submitting a withdrawal, and fetching the bound card and the card list. Presenter is generic
 * over View2, whose show methods receive the results. Every Model request takes a Map of String
 * parameters, a BaseView and a ResultCallback, and Model extends Releasable.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.AccountEntity;
import com.velvevia.mall.android.entity.BankCardEntity;
import com.velvevia.mall.android.entity.BankEntity;

import java.util.List;
import java.util.Map;

/**
 * 银行账号 相关 Contract
 */
public interface BankAccountContract {

  interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
    /**
     * Takes one String while requestAccount takes a Map, so turning that String into request
     * parameters is left to the implementation.
     */
    void loadAccount(String data);

    // 提现
    void submitWithdraw(String id, String money, String type);

    // 获取已绑银行卡
    void loadBankCardInfo();

    // 加载绑定列表
    void loadBankCards();

  }

  interface View2 extends com.velvevia.mall.android.base.BaseView {
    void showResult(Object data);

    // 绑定银行卡
    void showBank(BankEntity data);

    // 绑定列表
    void showBankCards(List<BankCardEntity> data);

    void showAccount(AccountEntity data);

  }

  interface Model extends com.velvevia.mall.android.base.Releasable {

    void requestAccount(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    // 提现
    void requestWithdraw(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    // 获取已绑银行卡
    void requestBankCardInfo(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    /**
     * Parameter map for the bank card list.
     */
    void requestBankCards(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

  }
}
