/*
 * Declares one method per role for sales orders. The Model's void fetch takes a string parameter
 * map, the view and a ResultCallback. The Presenter loads by user id, status and page, and the
 * View2 shows a List of SalesOrdersClicentOrderEntity.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.SalesOrdersClicentOrderEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

/**
 * 销售订单相关契约接口
 */
public interface SalesOrderContract {
    
    /**
     * Model层接口
     */
    interface Model extends Releasable {
        void fetchSalesOrders(Map<String, String> params, BaseView view, ResultCallback callback);
    }
    
    /**
     * View层接口
     */
    interface View2 extends BaseView {
        void showSalesOrders(List<SalesOrdersClicentOrderEntity> orders);
    }
    
    /**
     * Presenter层接口
     */
    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        /**
         * The page number is passed as a String.
         */
        void loadSalesOrders(String userId, String status, String page);
    }
}
