/*
 * Each role has one method: the Model fetches with a parameter map, the view and a callback, the
 * Presenter's load takes no arguments, and the View2 receives a List of BankListEntity.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.BankListEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

/**
 * 银行列表相关契约接口
 */
public interface BankListContract {
    
    /**
     * Model层接口
     */
    interface Model extends Releasable {
        void fetchBankList(Map<String, String> params, BaseView view, ResultCallback callback);
    }
    
    /**
     * View层接口
     */
    interface View2 extends BaseView {
        void showBankList(List<BankListEntity> bankList);
    }
    
    /**
     * Presenter层接口
     */
    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        void loadBankList();
    }
}
