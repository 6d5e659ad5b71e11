/*
 * Bank card details have one load path and one save path through the BankInfoContract2 model from
 * ServiceRegistry, and each path hands its success result to the attached view. loadBankInfo sends
 * an empty parameter map. submitBankInfo always sends bankCode, bankName, bankNumber, type and
 * userName, and adds the optional fields only when they are non-empty.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.entity.BankInfoEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.BankInfoContract2;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class BankCardPresenterImpl extends BasePresenter<BankInfoContract2.View2> implements BankInfoContract2.Presenter {
    private BankInfoContract2.Model bankCardModel  = ServiceRegistry.getInstance().getBankInfoModel2();

    @Override
    public void onDetach() {
        // Releases the model on detach; the null check covers a registry that returned no model.
        if (bankCardModel != null) {
            bankCardModel.release();
        }
    }

    @Override
    public void loadBankInfo() {


        // The map is empty because this side adds no query parameters.
        HashMap<String, String> map = new HashMap<String, String>();


        bankCardModel.fetchBankInfo(map, view, new SimpleResultCallback<BankInfoEntity>(){
            @Override
            public void onSuccess(BankInfoEntity result) {
                view.showBankInfo(result);
            }
        });
    }



    @Override
    public void submitBankInfo(String bankCode, String bankName, String bankNumber, String mobile,
                               String openingBankName, String wxCode, String type, String userName, String wxOpenId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("bankCode", bankCode);
        map.put("bankName", bankName);
        map.put("bankNumber", bankNumber);
        // TextUtils.isEmpty is true for both null and "", so a blank mobile leaves the key out of
        // the request instead of sending it empty. The same applies to openingBankName, wxCode and
        // wxOpenId.
        if(!TextUtils.isEmpty(mobile))
            map.put("mobile", mobile);

        if(!TextUtils.isEmpty(openingBankName))
            map.put("openingBankName", openingBankName);

        if(!TextUtils.isEmpty(wxCode))
            map.put("wxCode", wxCode);
        // type and userName are put unconditionally, so a null argument is stored as a null value
        // in the HashMap.
        map.put("type", type);
        map.put("userName", userName);
        if(!TextUtils.isEmpty(wxOpenId))
            map.put("wxOpenId", wxOpenId);

        bankCardModel.saveBankInfo(map, view, new SimpleResultCallback<Object>(){
            @Override
            public void onSuccess(Object result) {
                // On success the save result is handed to view.showError, which is the only view
                // callback for this save.
                view.showError(result);
            }
        });
    }

}
