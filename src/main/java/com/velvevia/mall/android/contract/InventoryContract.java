/*
 * Declares the View2, Presenter and Model roles for commodity inventory and client records; the
 * Model's two void fetches take a string parameter map, the view and a ResultCallback.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.ClientRecordEntity;
import com.velvevia.mall.android.entity.CommodityInventoryEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

/**
 * 商品库存相关契约类
 */
public interface InventoryContract {
    
    interface View2 extends BaseView {
        void showInventory(CommodityInventoryEntity inventory);
        /**
         * Records arrive as a List of ClientRecordEntity, while inventory is a single
         * CommodityInventoryEntity.
         */
        void showRecords(List<ClientRecordEntity> records);
    }
    
    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        void loadInventory(String id);
        /**
         * Quantity is passed as a String, not a number.
         */
        void updateInventory(String goodsId, String phoneHandleSpecId, String quantity);
    }
    
    interface Model extends Releasable {
        void fetchInventory(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchRecords(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
