/*
 * Contract for the merchant alliance home and its shop list. Its view interface is named View
 * instead of View2, the presenter takes coordinates as doubles, and the model, like the others,
 * takes a string map with a BaseView and ResultCallback.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.MerchantAlianceHomeEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface MerchantAllianceContract {

    interface View extends BaseView {

        void showMerchantAlliance(MerchantAlianceHomeEntity homeEntity);
        /**
         * The shop list uses the entity's nested ShopListBean type.
         */
        void showMerchantAllianceShops(List<MerchantAlianceHomeEntity.ShopListBean> homeEntityList);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<MerchantAllianceContract.View> {

        /**
         * Latitude and longitude are doubles while the model map holds only strings, so they must
         * be turned into strings to be sent.
         */
        void loadMerchantAlliance(String area, double latRat, double lngRat, String decorationFlowCode);
        /**
         * The last argument is an id instead of a decorationFlowCode.
         */
        void loadMerchantAllianceShops(String area, double latRat, double lngRat, String id);
    }

    interface Model extends Releasable {

        void requestMerchantAlliance(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
        void requestMerchantAllianceShops(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
    }
}
