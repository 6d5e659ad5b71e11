/*
 * Each request method here builds a string-keyed parameter map and passes it, with the attached
 * view, to one fetch method of the asset model taken from ServiceRegistry. The callback forwards a
 * successful result to one view method. Five paging methods send the same four keys and take
 * escOrgId from the user cached in AppCacheManager. requestAssetFilterUsers and
 * requestAssetRecords take escOrgId from the caller instead. Only onSuccess is overridden, so
 * failures go through SimpleResultCallback's default handling.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.AssetDetailsEntity;
import com.velvevia.mall.android.entity.BillRelationOrderEntity;
import com.velvevia.mall.android.entity.FilterUserEntity;
import com.velvevia.mall.android.entity.TheManagerAssetEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.AssetContract;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetPresenterImpl extends BasePresenter<AssetContract.AssetView> implements AssetContract.AssetPresenter {
    /**
     * The model comes from ServiceRegistry when the presenter is constructed, and every request in
     * this class goes through this one instance.
     */
    private AssetContract.AssetModel assetModel  = ServiceRegistry.getInstance().getAssetModel();

    @Override
    public void onDetach() {
        // The null check covers the case where the registry returned no model; release() is the
        // only cleanup this presenter does.
        if (assetModel != null) {
            assetModel.release();
        }
    }

    /**
     * Sends the page query through fetchAssetList and shows the list with showAssetSummary. In
     * this class each request method is paired with its model call and view method exactly as
     * written, not by matching names.
     */
    @Override
    public void requestAssetDetail(String feeType, String pageNo, String pageSize) {

        Map<String, String> map = new HashMap<String, String>();
        map.put("pageNo", pageNo);
        map.put("feeType", feeType);
        map.put("pageSize", pageSize);
        // escOrgId comes from the cached session user, not from a parameter, so the cached user
        // must be set before any of the five page requests runs.
        map.put("escOrgId", AppCacheManager.getInstance().getUser().getEscOrgId());

        assetModel.fetchAssetList(map, view, new SimpleResultCallback<List<AssetDetailsEntity>>(){
            @Override
            public void onSuccess(List<AssetDetailsEntity> result) {
                view.showAssetSummary(result);
            }
        });
    }

    /**
     * Uses the same four keys as requestAssetDetail; the result of fetchAssetSummary goes to
     * showAssetDetails.
     */
    @Override
    public void requestAssetBrief(String feeType, String pageNo, String pageSize) {

        Map<String, String> map = new HashMap<String, String>();
        map.put("pageNo", pageNo);
        map.put("feeType", feeType);
        map.put("pageSize", pageSize);
        map.put("escOrgId", AppCacheManager.getInstance().getUser().getEscOrgId());

        assetModel.fetchAssetSummary(map, view, new SimpleResultCallback<List<AssetDetailsEntity>>(){
            @Override
            public void onSuccess(List<AssetDetailsEntity> result) {
                view.showAssetDetails(result);
            }
        });
    }

    /**
     * Uses the same page keys; the result of fetchAssetDetail goes to showAssetRecords.
     */
    @Override
    public void requestAssetPage(String feeType, String pageNo, String pageSize) {


        Map<String, String> map = new HashMap<String, String>();
        map.put("pageNo", pageNo);
        map.put("feeType", feeType);
        map.put("pageSize", pageSize);
        map.put("escOrgId", AppCacheManager.getInstance().getUser().getEscOrgId());

        assetModel.fetchAssetDetail(map, view, new SimpleResultCallback<List<AssetDetailsEntity>>(){
            @Override
            public void onSuccess(List<AssetDetailsEntity> result) {
                view.showAssetRecords(result);
            }
        });
    }

    /**
     * Uses the same page keys; the result of fetchAssetRecords goes to showAssetBrief.
     */
    @Override
    public void requestAssetFilter(String feeType, String pageNo, String pageSize) {


        Map<String, String> map = new HashMap<String, String>();
        map.put("pageNo", pageNo);
        map.put("feeType", feeType);
        map.put("pageSize", pageSize);
        map.put("escOrgId", AppCacheManager.getInstance().getUser().getEscOrgId());

        assetModel.fetchAssetRecords(map, view, new SimpleResultCallback<List<AssetDetailsEntity>>(){
            @Override
            public void onSuccess(List<AssetDetailsEntity> result) {
                view.showAssetBrief(result);
            }
        });
    }

    /**
     * Uses the same page keys; the result of fetchAssetBrief goes to showAssetPage.
     */
    @Override
    public void requestAssetSearch(String feeType, String pageNo, String pageSize) {


        Map<String, String> map = new HashMap<String, String>();
        map.put("pageNo", pageNo);
        map.put("feeType", feeType);
        map.put("pageSize", pageSize);
        map.put("escOrgId", AppCacheManager.getInstance().getUser().getEscOrgId());

        assetModel.fetchAssetBrief(map, view, new SimpleResultCallback<List<AssetDetailsEntity>>(){
            @Override
            public void onSuccess(List<AssetDetailsEntity> result) {
                view.showAssetPage(result);
            }
        });
    }


    /**
     * Unlike the page requests, the organisation id here is the caller's and no paging keys are
     * sent; the result is a list of FilterUserEntity passed to showFilterUsers.
     */
    @Override
    public void requestAssetFilterUsers(String escOrgId, String feeType) {

        Map<String, String> map = new HashMap<String, String>();
        map.put("escOrgId", escOrgId);
        map.put("feeType", feeType);

        assetModel.fetchAssetFilterUsers(map, view, new SimpleResultCallback<List<FilterUserEntity>>(){
            @Override
            public void onSuccess(List<FilterUserEntity> result) {
                view.showFilterUsers(result);
            }
        });
    }

    /**
     * Sends only the cached user's escOrgId; the single TheManagerAssetEntity result goes to
     * showManagerAsset.
     */
    @Override
    public void requestAssetIndex() {

        Map<String, String> map = new HashMap<String, String>();
        map.put("escOrgId", AppCacheManager.getInstance().getUser().getEscOrgId());

        assetModel.fetchAssetIndex(map, view, new SimpleResultCallback<TheManagerAssetEntity>(){
            @Override
            public void onSuccess(TheManagerAssetEntity result) {
                view.showManagerAsset(result);
            }
        });

    }

    /**
     * The lookup is by orderId alone, with no escOrgId attached; the BillRelationOrderEntity
     * result goes to showBillRelationOrder.
     */
    @Override
    public void requestAssetBillRelationOrder(String orderId) {


        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", orderId);

        assetModel.fetchAssetBillRelationOrder(map, view, new SimpleResultCallback<BillRelationOrderEntity>(){
            @Override
            public void onSuccess(BillRelationOrderEntity result) {
                view.showBillRelationOrder(result);
            }
        });
    }



    /**
     * Sends the same four keys as the page requests, but escOrgId comes from the argument, so this
     * can query an organisation other than the cached user's. Results go through fetchAssetExport
     * to showAssetList.
     */
    @Override
    public void requestAssetRecords(String escOrgId, String feeType, String pageNo, String pageSize) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("escOrgId", escOrgId);
        map.put("feeType", feeType);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        assetModel.fetchAssetExport(map, view, new SimpleResultCallback<List<AssetDetailsEntity>>(){
            @Override
            public void onSuccess(List<AssetDetailsEntity> result) {
                view.showAssetList(result);
            }
        });

    }
}
