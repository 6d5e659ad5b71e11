/*
 * loadBankList sends an empty parameter map to the BankListContract model taken from
 * ServiceRegistry. On success it passes the list of BankListEntity to the view's showBankList.
 * onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.BankListEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.BankListContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;

public class BankListPresenterImpl extends BasePresenter<BankListContract.View2> implements BankListContract.Presenter {
    private BankListContract.Model bankListModel  = ServiceRegistry.getInstance().getBankListModel();

    @Override
    public void onDetach() {
        if (bankListModel != null) {
            bankListModel.release();
        }
    }

    @Override
    public void loadBankList() {


        // No query parameters are added; the empty map is still passed because fetchBankList takes
        // one.
        HashMap<String, String> map = new HashMap<String, String>();


        bankListModel.fetchBankList(map, view, new SimpleResultCallback<List<BankListEntity>>(){
            @Override
            public void onSuccess(List<BankListEntity> result) {
                view.showBankList(result);
            }
        });
    }
}
