/*
 * Declares the roles for search. The Presenter sends a typed recommend request or runs a commodity
 * search or a filtered search with string arguments. The Model has one matching submit and two
 * map-based fetches. The View can receive an all-results entity, a commodity list or a shop list.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.GoodSearchShopEntity;
import com.velvevia.mall.android.entity.RecommendReqeust;
import com.velvevia.mall.android.entity.SearchAllEntity;
import com.velvevia.mall.android.entity.SearchCommodityEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface SearchContract {

    interface View extends BaseView {
        void showSearchAll(SearchAllEntity entity);
        void showSearchCommodity(List<SearchCommodityEntity> list);
        void showSearchShop(List<GoodSearchShopEntity> list);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View> {
        /**
         * The request object goes to submitRecommend on the Model as the same type, with no map in
         * between.
         */
        void loadRecommend(RecommendReqeust recommendRequest);
        /**
         * Four String arguments in a fixed order, including isShow, which is a String and not a
         * boolean.
         */
        void loadSearchCommodity(String type, String keyword, String shopTagId, String isShow);
        /**
         * All nine arguments are Strings, so the compiler cannot catch any two of them passed in
         * the wrong order.
         */
        void loadSearchFiltered(String yunxinId, String keyword, String roomId, String groupId, String tip, String taskId, String shopId, String factory2, String id);
    }

    interface Model extends Releasable {
        void submitRecommend(RecommendReqeust request, BaseView view, ResultCallback callback);
        void fetchSearchCommodity(Map<String, String> params, BaseView view, ResultCallback callback);
        /**
         * The View has no separate call for filtered results, so they must arrive through one of
         * the three show methods.
         */
        void fetchSearchFiltered(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
