/*
 * Groups three recommend-worker requests on one model from the service registry.
 * loadRecommendWorkerPage sends a fixed first page with the caller's filters and shows a
 * RecommendWorkerEntity list. The other two send a pair of user ids plus category fields and hand
 * an untyped result to showResult or showError. No callback overrides onFailure, so errors take
 * only SimpleResultCallback's default path. The model is released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.RecommendWorkerEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.RecommendWorkerContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推荐工人Presenter实现
 */
public class RecommendWorkerPresenter extends BasePresenter<RecommendWorkerContract.View>
        implements RecommendWorkerContract.Presenter {
    
    /**
     * Resolved once at construction; all three methods use it.
     */
    private RecommendWorkerContract.Model recommendWorkerModel =
            ServiceRegistry.getInstance().getRecommendWorkerModel();
    
    @Override
    public void onDetach() {
        if (recommendWorkerModel != null) {
            recommendWorkerModel.release();
        }
    }
    
    @Override
    public void loadRecommendWorkerPage(String escOrgId, String type, String userId, String firstProgressCateId) {
        Map<String, String> map = new HashMap<>();
        // Paging is fixed to "1" and "-1", the same pair MerchantAlliancePresenter uses for its
        // shop list, so callers cannot choose a page.
        map.put("pageNo", "1");
        map.put("pageSize", "-1");
        map.put("escOrgId", escOrgId);
        map.put("type", type);
        map.put("userId", userId);
        map.put("firstProgressCateId", firstProgressCateId);
        
        recommendWorkerModel.fetchRecommendWorkerPage(
            map,
            view,
            new SimpleResultCallback<List<RecommendWorkerEntity>>() {
                @Override
                public void onSuccess(List<RecommendWorkerEntity> data) {
                    view.showRecommendWorkerList(data);
                }
            }
        );
    }
    
    @Override
    public void loadRecommendWorkerFiltered(String userId, String toUserId, String firstProgressCateId, String type, String totalHourQuotation, String hourQuotationType) {
        Map<String, String> map = new HashMap<>();
        // All six values go in unconditionally, including the two quotation fields, so a null from
        // the caller becomes a null map value rather than an absent key.
        map.put("toUserId", toUserId);
        map.put("totalHourQuotation", totalHourQuotation);
        map.put("type", type);
        map.put("userId", userId);
        map.put("firstProgressCateId", firstProgressCateId);
        map.put("hourQuotationType", hourQuotationType);
        
        recommendWorkerModel.fetchRecommendWorkerFiltered(
            map,
            view,
            new SimpleResultCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    view.showResult(data);
                }
            }
        );
    }
    
    @Override
    public void loadRecommendWorker(String userId, String toUserId, String firstProgressCateId) {
        // Compared with the filtered request, this one drops type and the quotation fields and
        // sends only the two user ids and the category id.
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", toUserId);
        map.put("userId", userId);
        map.put("firstProgressCateId", firstProgressCateId);
        
        // The success value is forwarded to showError as delivered, with no inspection.
        recommendWorkerModel.fetchRecommendWorker(
            map,
            view,
            new SimpleResultCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    view.showError(data);
                }
            }
        );
    }
}
