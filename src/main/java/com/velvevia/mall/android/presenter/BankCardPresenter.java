/*
 * Backs the bank-card screen with two models from ServiceRegistry. The store-application model is
 * used only to fetch an OSS upload token. The bank-card model serves the card list, a call by card
 * id, and a call keyed by payAccount, type and wxOpenId. Each method builds a fresh map, passes
 * the attached view and forwards only a successful result. onDetach releases both models.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.ApplyForContract;
import com.velvevia.mall.android.contract.BankCardContract;
import com.velvevia.mall.android.entity.BankCardEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的银行卡
 */
public class BankCardPresenter extends BasePresenter<BankCardContract.BankCardView> implements BankCardContract.BankCardPresenter {
    private ApplyForContract.ApplyForModel model = ServiceRegistry.getInstance().getApplyForModel();
    private com.velvevia.mall.android.contract.BankCardContract.BankCardModel bankModel = ServiceRegistry.getInstance().getBankCardModel();

    @Override
    public void requestBankCardList(String key) {
        HashMap<String, String> params = new HashMap<>();
        // The map stays empty, so key is not sent; it only returns with the token through
        // showUploadToken.
        model.fetchApplyForOssToken(params, view, new SimpleResultCallback<OssTokenEntity>() {
            @Override
            public void onSuccess(OssTokenEntity o) {
                view.showUploadToken(o, key);
            }
        });
    }

    @Override
    public void requestBankCardRefresh() {
        HashMap<String, String> params = new HashMap<>();
        // requestBankCardRefresh is paired with fetchBankCardStatus, not fetchBankCardRefresh. Its
        // List<BankCardEntity> goes unchanged to showBankCardList.
        bankModel.fetchBankCardStatus(params, view, new SimpleResultCallback<List<BankCardEntity>>() {
            @Override
            public void onSuccess(List<BankCardEntity> bankCardEntities) {
                view.showBankCardList(bankCardEntities);
            }
        });
    }

    @Override
    public void requestBankCardStatus(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // Sends only the card id, to fetchBankCardRefresh, and reports the untyped result through
        // showCompleted.
        bankModel.fetchBankCardRefresh(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showCompleted(o);
            }
        });
    }

    @Override
    public void requestBankCardDetail(String payAccount, String type, String wxOpenId) {
        Map<String, String> params = new HashMap<>();
        params.put("payAccount", payAccount);
        params.put("type", type);
        params.put("wxOpenId", wxOpenId);
        // All three arguments are put unconditionally, so a null argument becomes a null map value
        // rather than a missing key.
        bankModel.fetchBankCardDetail(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // On success the view receives the payAccount argument, not the server's result,
                // which is not used here.
                view.showFailure(payAccount);
            }
        });
    }

    @Override
    public void onDetach() {
        if (bankModel != null) {
            bankModel.release();
        }
        if (model != null) {
            model.release();
        }
    }
}
