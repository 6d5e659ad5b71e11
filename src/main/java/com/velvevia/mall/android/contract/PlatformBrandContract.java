package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.BrandSortEntity;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.entity.NewBrandPrentEntity;
import com.velvevia.mall.android.entity.PlatformBrandEntity;
import com.velvevia.mall.android.entity.PlatformCommodityEntity;
import com.velvevia.mall.android.entity.PlatformSortEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

/**
 * Declares the roles for platform brands and commodities. The Presenter loads sorts, brands, brand
 * pages, commodities and new-brand lists, and changes the goods-binding status. Most of these pair
 * with a map-taking Model method. The View has typed calls for commodities, a brand, a new-brand
 * parent and a new-brand list, untyped result and error calls, and a commodity result that carries
 * a code, message and JSON URL.
 */
public interface PlatformBrandContract {

    interface View2 extends BaseView {
        void showPlatformCommodity(List<PlatformCommodityEntity> list);
        void showPlatformBrand(PlatformBrandEntity entity);
        void showNewBrand(NewBrandPrentEntity entity);
        void showNewBrandList(List<NewBrandEntity> list);
        void showResult(Object result);
        void showError(Object error);
        /**
         * Beyond the value, this carries an int code, a message string and a URL string, so the
         * View gets the full outcome of the request in one call.
         */
        void showCommodityResult(Object value, int code, String msg, String jsonUrl);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        void loadPlatformSort(String shopType, String keyword);
        void loadPlatformBrand(String type);
        /**
         * page is an int here, while loadPlatformBrandPage takes page as a String.
         */
        void loadPlatformCommodity(String latitude, String longitude, String brandId, int page, String keyword, String map);
        void loadPlatformBrandPage(String shopAccountId, String records, String keyword, String types, String page);
        /**
         * Six String ids in a fixed order, so swapping brandId and goodsId compiles.
         */
        void changeBindGoodsStatus(String brandId, String escOrgId, String shopGoodsId, String type, String shopId, String goodsId);
        void loadNewBrandList(String type);
        /**
         * The brand sort list comes in already typed, unlike the string arguments of
         * loadPlatformSort.
         */
        void showBrandSort(List<BrandSortEntity> entityList);
    }

    interface Model extends Releasable {
        void fetchPlatformSort(Map<String, String> params, BaseView view, ResultCallback callback);
        /**
         * Takes a typed PlatformSortEntity, unlike fetchPlatformSort, which takes a string map.
         */
        void submitPlatformSort(PlatformSortEntity entity, BaseView view, ResultCallback callback);
        void fetchPlatformBrand(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchPlatformBrandPage(Map<String, String> params, BaseView view, ResultCallback callback);
        void changeBindGoodsStatus(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchPlatformCommodity(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchNewBrandList(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
