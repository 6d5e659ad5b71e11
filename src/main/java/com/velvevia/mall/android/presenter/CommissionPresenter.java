/*
 * Loads commission details, share posters and a paged, searchable order list, each by building a
 * string map, calling one method of a commission model fetched from ServiceRegistry, and passing
 * the successful result to the view. Order searches also read the organization id from
 * AppCacheManager, so they depend on that cache being filled before the call. The model is
 * released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.CommissionContract;
import com.velvevia.mall.android.entity.SearchOrderEntity;
import com.velvevia.mall.android.entity.SharePosterEntity;
import com.velvevia.mall.android.entity.TheCommissionDtailsEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DecimalUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc : CommissionPresenter
 */
public class CommissionPresenter extends BasePresenter<CommissionContract.CommissionView> implements CommissionContract.CommissionPresenter {

    private CommissionContract.CommissionModel model;

    public CommissionPresenter() {
        model = ServiceRegistry.getInstance().getCommissionModel();
    }

    @Override
    public void onDetach() {
        if (null != model){
            model.release();
        }
    }

    @Override
    public void loadCommissionDetails(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        model.requestCommissionDetails(params, view, new SimpleResultCallback<TheCommissionDtailsEntity>() {
            @Override
            public void onSuccess(TheCommissionDtailsEntity data) {
                view.showCommissionDetails(data);
            }
        });
    }

    @Override
    public void loadSharePoster(String orderId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("type", type);
        model.requestSharePoster(params, view, new SimpleResultCallback<SharePosterEntity>() {
            @Override
            public void onSuccess(SharePosterEntity data) {
                // type is sent to the model as a string but handed to the view as an int via
                // DecimalUtils.parseInt, so the view gets the poster type it requested in numeric
                // form.
                view.showSharePoster(data, DecimalUtils.parseInt(type));
            }
        });
    }

    @Override
    public void loadSearchOrders(String orderType, String pageNo, String pageSize, String orderProperty, String searchWord) {
        Map<String, String> params = new HashMap<>();
        params.put("orderType", orderType);
        params.put("pageNo", pageNo);
        // escOrgId comes from the cached organization rather than from a parameter; a null
        // getEscOrg() makes this line throw NullPointerException before any request is made.
        params.put("escOrgId", AppCacheManager.getInstance().getEscOrg().getEscOrgId());
        params.put("pageSize", pageSize);
        // searchWord is added only when non-empty, so null or "" leaves the key out entirely,
        // whereas the paging and ordering values are put even when null.
        if (!TextUtils.isEmpty(searchWord)){
            params.put("searchWord", searchWord);
        }
        params.put("orderProperty", orderProperty);
        model.requestSearchOrders(params, view, new SimpleResultCallback<List<SearchOrderEntity>>() {
            @Override
            public void onSuccess(List<SearchOrderEntity> data) {
                view.showOrders(data);
            }
        });
    }
}
