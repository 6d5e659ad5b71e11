/*
 * Serves the prepay-rate screen with two requests to the model taken from ServiceRegistry.
 * loadShopList sends the org id in a map and shows the returned shop list. updatePrepayRate sends
 * an entity as is. Neither callback overrides onFailure, and onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.PrepayRateContract;
import com.velvevia.mall.android.entity.ListShopInfoEntity;
import com.velvevia.mall.android.entity.MerchantMoneyScaleUpdatePrepayRateEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopScalePresenter extends BasePresenter<PrepayRateContract.View> implements PrepayRateContract.Presenter {
    private PrepayRateContract.Model model;
    public ShopScalePresenter(){
        model = ServiceRegistry.getInstance().getPrepayRateModel();
    }
    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void updatePrepayRate(MerchantMoneyScaleUpdatePrepayRateEntity entity, int position, int scaleType) {
        model.requestUpdatePrepayRate(entity,view,new SimpleResultCallback<Object>(){
            @Override
            public void onSuccess(Object o) {
                view.showUpdateResult(o,position, scaleType);
            }
        });
    }

    @Override
    public void loadShopList(String escOrgId) {
        Map<String,String> params = new HashMap<>();
        params.put("escOrgId",escOrgId);
        model.requestShopList(params, view, new SimpleResultCallback<List<ListShopInfoEntity>>() {
            @Override
            public void onSuccess(List<ListShopInfoEntity> listShopInfoEntities) {
                view.showShopList(listShopInfoEntities);
            }
        });
    }
}
