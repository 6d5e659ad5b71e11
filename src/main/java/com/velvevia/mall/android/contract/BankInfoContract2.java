/*
 * Declares the Model, View2 and Presenter roles for reading and saving bank card information. The
 * Presenter is typed to this contract's View2, and each Model call takes a string map, the view
 * and a ResultCallback and returns void.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.BankInfoEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

/**
 * 银行卡信息相关契约接口
 */
public interface BankInfoContract2 {
    
    /**
     * Model层接口
     */
    interface Model extends Releasable {
        void fetchBankInfo(Map<String, String> params, BaseView view, ResultCallback callback);
        void saveBankInfo(Map<String, String> params, BaseView view, ResultCallback callback);
    }
    
    /**
     * View层接口
     */
    interface View2 extends BaseView {
        void showBankInfo(BankInfoEntity bankInfo);
        void showError(Object error);
    }
    
    /**
     * Presenter层接口
     */
    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        /**
         * Takes no arguments, while submitBankInfo receives each of its nine fields as a separate
         * String.
         */
        void loadBankInfo();
        void submitBankInfo(String userId, String name, String idCard, String verificationCode,
                           String bankCard, String bankName, String bankBranch, String bankCode, String type);
    }
}
