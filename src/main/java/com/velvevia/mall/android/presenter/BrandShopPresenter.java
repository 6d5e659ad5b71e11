/*
 * Sends a brand-shop form to the shared form model and passes the server's reply to the attached
 * view. The model is taken from the service registry when the presenter is created, and onDetach
 * releases it. submitForm uses both the inherited view and that model field.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.SimpleFormContract;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class BrandShopPresenter extends BasePresenter<SimpleFormContract.View2> implements SimpleFormContract.Presenter {

    private SimpleFormContract.Model brandShopModel = ServiceRegistry.getInstance().getSimpleFormModel();

    @Override
    public void onDetach() {
        if(brandShopModel!=null){
            brandShopModel.release();
        }
    }

    /**
     * All three arguments go into the request map unchanged under keys of the same name. HashMap
     * accepts null values, so a null argument is sent as a null entry rather than being skipped.
     * The untyped reply goes to showResult.
     */
    @Override
    public void submitForm(String brandId, String shopId,String type) {
        Map<String, String> map = new HashMap<>();
        map.put("brandId",brandId);
        map.put("shopId",shopId);
        map.put("type",type);
        brandShopModel.requestSubmit(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object entity) {
                view.showResult(entity);
            }
        });
    }
}
