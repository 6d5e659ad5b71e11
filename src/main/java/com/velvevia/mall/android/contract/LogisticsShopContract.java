/*
 * Contract for listing, saving, modifying and deleting logistics shops. The presenter takes field
 * values as strings, the model declares four string-map requests, and the view gets a typed list
 * but untyped single-shop, save and delete results.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.LogisticsShopEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface LogisticsShopContract {

    interface View2 extends BaseView {

        void showLogisticsShopList(List<LogisticsShopEntity> logisticsShopEntities);
        void showLogisticsShop(Object object);
        void showSaveResult(Object object);
        void showDeleteResult(Object s);
    }

    /**
     * The bare View2 resolves to this contract's nested View2.
     */
    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {

        void loadLogisticsShops(String orgId, String no, String pageSize);
        void saveLogisticsShop(String address, String escOrg, String name, String region);
        /**
         * Same fields as saveLogisticsShop with id inserted third, so name and region move one
         * position later.
         */
        void submitLogisticsShop(String address, String escOrg, String id, String name, String region);
        /**
         * Deletion takes both an orgId and an escOrgId besides the shop id.
         */
        void deleteLogisticsShop(String id, String orgId, String escOrgId);
    }

    interface Model extends Releasable {

        void requestLogisticsShopList(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
        void requestModifyLogisticsShop(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
        void requestSaveLogisticsShop(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
        void requestDeleteLogisticsShop(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
    }
}
