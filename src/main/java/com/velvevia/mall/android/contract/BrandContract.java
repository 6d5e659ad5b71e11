/*
 * Declares the brand screen's three roles as nested interfaces: BrandModel issues requests,
 * BrandView renders results, and BrandPresenter is bound to BrandView through the generic
 * Presenter type. Every model call takes its input, the BaseView and a ResultCallback, and returns
 * void, so any result must come back through the callback or the view it is handed. Presenter
 * methods take plain strings or a FilterBrandListRequest. Model calls take a string map, except
 * requestFilteredBrands, which keeps the typed request object.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.entity.FilterBrandListRequest;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.entity.PlatformBrandEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.List;
import java.util.Map;

public interface BrandContract {

    interface BrandModel extends Releasable {
        void requestFilteredBrands(FilterBrandListRequest requests, BaseView baseView, ResultCallback callback);

        void requestBrands(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestBindShopBrand(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestPlatformBrands(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestBrandsByType(Map<String, String> params, BaseView baseView, ResultCallback callback);
    }

    interface BrandView extends BaseView {
        /**
         * This is the only view method that carries an int position and two page URLs, and its
         * entity is an untyped Object that callers must cast.
         */
        void showResult(Object entity, int targetPosition, String prePageUrl, String nextPageUrl);

        void showPlatformBrands(PlatformBrandEntity entity);

        void showBrands(List<NewBrandEntity> entities);

        void showNewBrands(List<NewBrandEntity> entities);

        void showSearchResults(List<NewBrandEntity> entities);
    }

    interface BrandPresenter extends Presenter<BrandView> {
        void loadFilteredBrands(FilterBrandListRequest requests);

        void loadPlatformBrands(String escOrgId);

        void loadBrands();

        /**
         * This is the only presenter call with an int argument, and its position is the only int
         * the view's methods can receive, via showResult.
         */
        void bindShopBrand(String brandId, String shopId, String type, int position, String tag);

        void loadBrandsByType(String type);
    }

}
