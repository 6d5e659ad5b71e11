/*
 * Declares the roles for merchant prepay rates. The Presenter loads merchant info, page, filtered
 * and detail data through string arguments, and loads or updates a prepay rate through a typed
 * entity. The Model mirrors these with map-based fetches and two entity-based submits. The View
 * receives a platform brand, two shelf lists, a result, and prepay results that carry a code and
 * an event id.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.MerchantMoneyScaleUpdatePrepayRateEntity;
import com.velvevia.mall.android.entity.PlatformBrandEntity;
import com.velvevia.mall.android.entity.StoreCommodityTheShelvesOperationEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface MerchantPrepayRateContract {

    interface View2 extends BaseView {
        void showPlatformBrand(PlatformBrandEntity entity);
        void showShelves(List<StoreCommodityTheShelvesOperationEntity> list);
        /**
         * Both shelf calls take the same list type, so only the method called tells the View
         * whether it is the initial list or an update.
         */
        void showShelvesUpdate(List<StoreCommodityTheShelvesOperationEntity> list);
        void showResult(Object result);
        /**
         * The code and eventId here match the ints passed to loadPrepayRate, which lets the View
         * tell apart which request a result answers.
         */
        void showPrepayResult(Object value, int code, int eventId);
        void showPrepayUpdate(Object value, int code, int eventId);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        void loadMerchantInfo(String goodsName);
        /**
         * All four arguments are Strings, so their order is not checked by the compiler.
         */
        void loadMerchantPage(String searchOrderCondition, String filter1, String filter3, String filterLength);
        void loadMerchantFiltered(String filtering8, String filtering4, String advance1, String advance2, String advance3);
        /**
         * Six String arguments whose order the types cannot enforce.
         */
        void loadMerchantDetail(String para, String described, String salesVolume, String manicotti, String photoUrl, String remark);
        /**
         * The entity, code and eventId come in together, but submitPrepayRate takes only the
         * entity.
         */
        void loadPrepayRate(MerchantMoneyScaleUpdatePrepayRateEntity entity, int code, int eventId);
        void updatePrepayRate(MerchantMoneyScaleUpdatePrepayRateEntity entity, int code, int eventId);
    }

    interface Model extends Releasable {
        void fetchMerchantInfo(Map<String, String> params, BaseView view, ResultCallback callback);
        /**
         * Takes no code or eventId, so those values reach showPrepayResult only if the presenter
         * keeps them itself.
         */
        void submitPrepayRate(MerchantMoneyScaleUpdatePrepayRateEntity entity, BaseView view, ResultCallback callback);
        void fetchMerchantPage(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchMerchantFiltered(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchMerchantDetail(Map<String, String> map, BaseView view, ResultCallback callback);
        /**
         * Same shape as submitPrepayRate, split off for the update case that pairs with
         * showPrepayUpdate.
         */
        void submitPrepayRateUpdate(MerchantMoneyScaleUpdatePrepayRateEntity entity, BaseView view, ResultCallback callback);
    }
}
