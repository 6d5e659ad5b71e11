/*
 * Loads the configuration for one shop and shows it on the attached view. The model comes from the
 * service registry at construction and is released in onDetach. loadConfig sends the shop id as
 * its only parameter and passes the typed MerchantConfig result to showConfig.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.MerchantConfigContract;
import com.velvevia.mall.android.entity.MerchantConfig;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class MerchantConfigPresenter extends BasePresenter<MerchantConfigContract.View2> implements MerchantConfigContract.Presenter {

    private MerchantConfigContract.Model merchantConfigModel = ServiceRegistry.getInstance().getMerchantConfigModel();

    /**
     * release is skipped when the registry gave no model, so detaching never calls a method on
     * null.
     */
    @Override
    public void onDetach() {
        if(merchantConfigModel!=null){
            merchantConfigModel.release();
        }
    }

    @Override
    public void loadConfig(String shopId) {
        Map<String, String> map = new HashMap<>();
        map.put("shopId",shopId);
        merchantConfigModel.requestConfig(map, view, new SimpleResultCallback<MerchantConfig>() {
            @Override
            public void onSuccess(MerchantConfig config) {
                view.showConfig(config);
            }
        });
    }
}
