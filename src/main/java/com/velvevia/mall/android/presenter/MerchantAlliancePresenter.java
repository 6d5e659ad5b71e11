/*
 * Loads a merchant-alliance home entity and, separately, its ShopListBean list, through one model
 * from the service registry. Both requests carry area and two coordinates converted from double to
 * text. The home request adds decorationFlowCode, and the shop request adds an id and fixed paging
 * values. Both callbacks override onFailure: they call super first to keep the base handling, then
 * pass the error message to showEmpty. The model is released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.MerchantAlianceHomeEntity;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.MerchantAllianceContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MerchantAlliancePresenter - 商家联盟Presenter
 */
public class MerchantAlliancePresenter extends BasePresenter<MerchantAllianceContract.View>
        implements MerchantAllianceContract.Presenter {
    
    /**
     * Resolved once at construction; both load methods use it.
     */
    private MerchantAllianceContract.Model merchantAllianceModel =
            ServiceRegistry.getInstance().getMerchantAllianceModel();
    
    @Override
    public void onDetach() {
        if (merchantAllianceModel != null) {
            merchantAllianceModel.release();
        }
    }
    
    @Override
    public void loadMerchantAlliance(String area, double latRat, double lngRat, String decorationFlowCode) {
        // A raw Map is used, so the compiler does not check key or value types; every value put
        // here is still a String.
        Map map = new HashMap();
        map.put("area", area);
        // String.valueOf gives Java's standard double text, so 30.5 becomes "30.5" and 120.0
        // becomes "120.0"; this text is what the model receives.
        map.put("latRat", String.valueOf(latRat));
        map.put("lngRat", String.valueOf(lngRat));
        map.put("decorationFlowCode", decorationFlowCode);
        
        merchantAllianceModel.requestMerchantAlliance(
                map,
                view,
                new SimpleResultCallback<MerchantAlianceHomeEntity>() {
                    @Override
                    public void onSuccess(MerchantAlianceHomeEntity data) {
                        view.showMerchantAlliance(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        view.showEmpty(e.getMessage());
                    }
                }
        );
    }
    
    @Override
    public void loadMerchantAllianceShops(String area, double latRat, double lngRat, String id) {
        Map map = new HashMap();
        map.put("area", area);
        map.put("latRat", String.valueOf(latRat));
        map.put("lngRat", String.valueOf(lngRat));
        map.put("id", id);
        // Paging is fixed to the literals "1" and "-1" instead of coming from the caller, so every
        // shop request sends the same paging pair.
        map.put("pageNo", "1");
        map.put("pageSize", "-1");
        
        merchantAllianceModel.requestMerchantAllianceShops(
                map,
                view,
                new SimpleResultCallback<List<MerchantAlianceHomeEntity.ShopListBean>>() {
                    @Override
                    public void onSuccess(List<MerchantAlianceHomeEntity.ShopListBean> data) {
                        view.showMerchantAllianceShops(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        view.showEmpty(e.getMessage());
                    }
                }
        );
    }
}
