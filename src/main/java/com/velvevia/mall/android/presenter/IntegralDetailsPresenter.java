/*
 * Fetches a page of IntegralDetailsEntity records through a model from the service registry and
 * hands the list to showIntegralDetails unchanged. The model is released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.entity.IntegralDetailsEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.IntegralDetailsContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IntegralDetailsPresenter - 积分详情Presenter
 */
public class IntegralDetailsPresenter extends BasePresenter<IntegralDetailsContract.View2>
        implements IntegralDetailsContract.Presenter {
    
    /**
     * Resolved once from the registry singleton when the presenter is constructed.
     */
    private IntegralDetailsContract.Model integralModel =
            ServiceRegistry.getInstance().getIntegralDetailsModel();
    
    @Override
    public void onDetach() {
        if (integralModel != null) {
            integralModel.release();
        }
    }
    
    @Override
    public void loadIntegralDetails(String pageNo, String pageSize, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // type is optional, and TextUtils.isEmpty treats null and "" alike:
        // loadIntegralDetails("1", "10", "") sends only pageNo and pageSize, while a non-blank
        // type adds a third entry.
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        
        integralModel.requestIntegralDetails(
                map,
                view,
                new SimpleResultCallback<List<IntegralDetailsEntity>>() {
                    @Override
                    public void onSuccess(List<IntegralDetailsEntity> data) {
                        view.showIntegralDetails(data);
                    }
                }
        );
    }
}
