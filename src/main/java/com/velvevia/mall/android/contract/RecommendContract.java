/*
 * Declares the View2, Presenter and Model roles for recommendations, brand search, recommendation
 * lists and search history. Three Model methods take typed request objects and four take a string
 * parameter map. Every Model call is void and also receives the view and a ResultCallback. The
 * View2 has separate error methods for general and search failures.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.CommodityRecommendParentEntity;
import com.velvevia.mall.android.entity.FilterCommodityTypeRequest;
import com.velvevia.mall.android.entity.IdsRequest;
import com.velvevia.mall.android.entity.RecommendListEntity;
import com.velvevia.mall.android.entity.RecommendReqeust;
import com.velvevia.mall.android.entity.SearchAllEntity;
import com.velvevia.mall.android.entity.SearchBrandEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

/**
 * 推荐和搜索契约类
 */
public interface RecommendContract {

    interface View2 extends BaseView {
        void showRecommendations(CommodityRecommendParentEntity recommendations);
        void showSearchResults(SearchAllEntity searchResults);
        void showError(Object error);

        void showRecommendList(List<RecommendListEntity> entityList);
        void showSearchError(Object error);

        /**
         * Brands arrive as a List of SearchBrandEntity, while recommendations and search results
         * each come as one parent entity.
         */
        void showBrands(List<SearchBrandEntity> brands);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        /**
         * Recommendation, id and brands-by-type loads take request objects, while the search calls take
         * plain strings.
         */
        void loadRecommendations(RecommendReqeust recommendReqeust);

        /**
         * IdsRequest is also the parameter type of the Model's fetchCommoditiesByIds.
         */
        void loadCommoditiesByIds(IdsRequest idsRequest);

        /**
         * FilterCommodityTypeRequest is likewise shared with the Model's fetchBrandsByType.
         */
        void loadBrandsByType(FilterCommodityTypeRequest typeRequest);

        void searchBrands(String tenantId, String keyword);
        void loadRecommendList(String area, String toUserId, String secondProgressCateId);
        /**
         * Search history is requested with a tenant id and a user id, whereas brand search uses a
         * tenant id and a keyword.
         */
        void loadSearchHistory(String tenantId, String userId);

    }

    interface Model extends Releasable {
        void fetchRecommendations(RecommendReqeust recommendReqeust, BaseView view, ResultCallback callback);

        void fetchCommoditiesByIds(IdsRequest idsRequest,BaseView view, ResultCallback callback);

        void fetchBrandsByType(FilterCommodityTypeRequest typeRequest,BaseView view, ResultCallback callback);

        void searchBrandsRequest(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchRecommendList(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchSearchHistory(Map<String, String> params, BaseView view, ResultCallback callback);
        void clearSearchHistory(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
