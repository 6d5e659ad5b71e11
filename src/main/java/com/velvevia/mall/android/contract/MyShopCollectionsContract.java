/*
 * Declares the Model, View2 and Presenter roles for a user's shop collections: listing them and
 * removing one. The Model's void calls take a string parameter map, the view and a ResultCallback,
 * and the Presenter is typed to this contract's View2.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.MyShopCollectionsEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

/**
 * 商铺收藏列表相关契约接口
 */
public interface MyShopCollectionsContract {
    
    /**
     * Model层接口
     */
    interface Model extends Releasable {
        void fetchShopCollections(Map<String, String> params, BaseView view, ResultCallback callback);
        void removeShopCollection(Map<String, String> params, BaseView view, ResultCallback callback);
    }
    
    /**
     * View层接口
     */
    interface View2 extends BaseView {
        void showShopCollections(List<MyShopCollectionsEntity> shopCollectionsList);
        void showError(Object error);
    }
    
    /**
     * Presenter层接口
     */
    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        void loadShopCollections(String userId);
        /**
         * Identifies the collection to cancel by the user id together with the shop id.
         */
        void cancelShopCollection(String userId, String shopId);
    }
}
