package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.LogisticsShopEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

/**
 * Logistics shop list, save and delete share one view; this presenter is bound to this contract's
 * own View2.
 */
public interface LogisticsShopContract {

    interface View2 extends BaseView {

        void showLogisticsShopList(List<LogisticsShopEntity> logisticsShopEntities);
        void showLogisticsShop(Object object);
        void showSaveResult(Object object);
        void showDeleteResult(Object s);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {

        void loadLogisticsShops(String s, String s1, String s2);
        void saveLogisticsShop(String address, String escOrg, String name, String region);
        /**
         * A submit takes five strings, and the model receives them as one parameter map.
         */
        void submitLogisticsShop(String s, String s1, String s2, String s3, String s4);
        void deleteLogisticsShop(String s, String s1, String s2);
    }

    interface Model extends Releasable {

        void requestLogisticsShopList(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
        void requestModifyLogisticsShop(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
        void requestSaveLogisticsShop(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
        void requestDeleteLogisticsShop(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
    }
}
