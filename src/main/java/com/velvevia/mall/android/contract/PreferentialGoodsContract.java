/*
 * Declares the roles for preferential and marketing goods. The Presenter submits a typed parent
 * entity or loads marketing lists, filters, details and preferential lists through strings. The
 * Model pairs these with one entity submit and four map-based fetches. The View receives parent
 * and child marketing lists, a preferential list, a result or an error.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.MarketingCommodityEntity;
import com.velvevia.mall.android.entity.MarketingCommodityParentEntity;
import com.velvevia.mall.android.entity.PreferentialGoodsEntity;
import com.velvevia.mall.android.entity.PreferentialGoodsParentEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface PreferentialGoodsContract {

    interface View2 extends BaseView {
        /**
         * The parent marketing entities and the marketing entities arrive through separate calls,
         * so the View can fill them at different times.
         */
        void showMarketingParent(List<MarketingCommodityParentEntity> list);
        void showMarketingList(List<MarketingCommodityEntity> list);
        void showPreferentialList(List<PreferentialGoodsEntity> list);
        void showResult(Object result);
        void showError(Object error);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        /**
         * Takes the whole parent entity, which submitPreferentialGoods on the Model also takes
         * unchanged in type.
         */
        void loadPreferentialGoods(PreferentialGoodsParentEntity entity);
        void loadMarketingList(String originalPrice, String platformInculdedPrice, String formType, String districtCode);
        /**
         * The first four arguments match loadMarketingList in the same order, and four more
         * filters follow, all Strings.
         */
        void loadMarketingFiltered(String originalPrice, String platformInculdedPrice, String formType, String districtCode, String commodityArea, String filterArea, String brandId, String platformSortId);
        void loadPreferentialList(String para, String described, String salesVolume, String manicotti);
        /**
         * activityId, commodityId, skuId and startTime are all Strings, so their order is not
         * checked.
         */
        void loadMarketingDetail(String activityId, String commodityId, String skuId, String startTime);
    }

    interface Model extends Releasable {
        void fetchMarketingList(Map<String, String> params, BaseView view, ResultCallback callback);
        void submitPreferentialGoods(PreferentialGoodsParentEntity entity, BaseView view, ResultCallback callback);
        void fetchPreferentialList(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchMarketingFiltered(Map<String, String> params, BaseView view, ResultCallback callback);
        /**
         * The parameter is named map, unlike the params of its neighbours, but the type is the
         * same Map<String, String>.
         */
        void fetchMarketingDetail(Map<String, String> map, BaseView view, ResultCallback callback);
    }
}
