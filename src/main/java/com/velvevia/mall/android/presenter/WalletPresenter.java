/*
 * Loads wallet data (the account, bank info and the bank card list) and submits withdrawals
 * through the bank-account model taken from the service registry. Each load sends an empty map and
 * forwards its typed result to one view method. onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.BankAccountContract;
import com.velvevia.mall.android.entity.AccountEntity;
import com.velvevia.mall.android.entity.BankCardEntity;
import com.velvevia.mall.android.entity.BankEntity;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletPresenter extends BasePresenter<BankAccountContract.View2> implements BankAccountContract.Presenter {

    private BankAccountContract.Model walletModel = ServiceRegistry.getInstance().getBankAccountModel();

    @Override
    public void onDetach() {
        if(walletModel!=null){
            walletModel.release();
        }
    }

    /**
     * The id argument is not put into the request; an empty map is sent whatever its value.
     */
    @Override
    public void loadAccount(String id) {
        HashMap<String, String> map = new HashMap<>();
        walletModel.requestAccount(map, view, new SimpleResultCallback<AccountEntity>() {
            @Override
            public void onSuccess(AccountEntity entity) {
                view.showAccount(entity);
            }
        });
    }

    /**
     * id, money and type go in as given. money is a string, so any formatting or rounding of the
     * amount is left to the caller.
     */
    @Override
    public void submitWithdraw(String id, String money,String type) {
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        map.put("money",money);
        map.put("type",type);
        walletModel.requestWithdraw(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object entity) {
                view.showResult(entity);
            }

            // Only the base failure handling runs here; unlike the success path, no view method is
            // called on error.
            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
            }
        });
    }

    /**
     * Fetches a single BankEntity for showBank, whereas loadBankCards below fetches a list of
     * BankCardEntity for showBankCards.
     */
    @Override
    public void loadBankCardInfo() {
        HashMap<String, String> map = new HashMap<>();
        walletModel.requestBankCardInfo(map, view, new SimpleResultCallback<BankEntity>() {
            @Override
            public void onSuccess(BankEntity entity) {
                view.showBank(entity);
            }
        });
    }

    @Override
    public void loadBankCards() {
        HashMap<String, String> map = new HashMap<>();
        walletModel.requestBankCards(map, view, new SimpleResultCallback<List<BankCardEntity>>() {
            @Override
            public void onSuccess(List<BankCardEntity> entities) {
                view.showBankCards(entities);
            }
        });
    }
}
