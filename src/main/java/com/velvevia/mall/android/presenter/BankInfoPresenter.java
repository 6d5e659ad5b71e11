/*
 * Loads the current bank account information with an empty parameter map and shows it through
 * showBankInfo. showBankInfo is called only on success, and no error of any kind reaches the view
 * from this request. onDetach releases the model obtained from ServiceRegistry.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.BankInfoContract;
import com.velvevia.mall.android.entity.BankInfoEntity;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;

/**
 * 我的银行卡
 */
public class BankInfoPresenter extends BasePresenter<BankInfoContract.BankInfoView> implements BankInfoContract.BankInfoPresenter {
    private BankInfoContract.BankInfoModel model = ServiceRegistry.getInstance().getBankInfoModel();

    @Override
    public void requestBankInfo() {
        HashMap<String, String> params = new HashMap<>();
        model.fetchBankInfo(params, view, new SimpleResultCallback<BankInfoEntity>() {
            @Override
            public void onSuccess(BankInfoEntity o) {
                view.showBankInfo(o);
            }

            // Because super is not called, a failed request produces no callback on the view at
            // all.
            @Override
            public void onFailure(ApiException e) {
                //失败时不做任何处理，跳过默认的错误处理
            }
        });
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }
}
