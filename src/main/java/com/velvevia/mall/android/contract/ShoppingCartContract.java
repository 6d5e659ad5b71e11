/*
 * Declares the shopping cart and collection roles. The presenter loads cart items by area, updates
 * an item, and creates, adds or removes collections. Three model calls take a string map, and the
 * two collection calls take typed request bodies, AddCollectionRequest and IdsRequest. Each model
 * call also takes the BaseView and a ResultCallback. The view shows a typed cart list and separate
 * untyped results for add, remove, update and collect.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.entity.AddCollectionRequest;
import com.velvevia.mall.android.entity.IdsRequest;
import com.velvevia.mall.android.entity.ShoppingCarEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;

public interface ShoppingCartContract {

    interface ShoppingCartModel extends Releasable {
        void requestCartItems(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestAddItem(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestUpdateItem(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestAddCollection(@Body AddCollectionRequest params, BaseView baseView, ResultCallback callback);

        void requestRemoveCollection(@Body IdsRequest params, BaseView baseView, ResultCallback callback);
    }

    interface ShoppingCartView extends BaseView {
        void showCartItems(List<ShoppingCarEntity> items);

        void showAddResult(Object entity);

        void showRemoveResult(Object entity);

        void showUpdateResult(Object entity);

        void showCollectResult(Object entity);
    }

    interface ShoppingCartPresenter extends Presenter<ShoppingCartView> {
        void addCollections(List<AddCollectionRequest.Collection> collections);

        void loadCartItems(String area);

        void createCollection(String name, String stockCode, String description, String cover, String colItems);

        /**
         * Six string arguments, price and count included, share one signature, so their order
         * alone keeps them straight.
         */
        void updateCartItem(String brandId, String goodsId, String goodsOption, String goodsPrice, String id, String num);

        /**
         * Ids arrive as a List of Integer here but reach the model as an IdsRequest, so the
         * presenter must do that conversion.
         */
        void removeCollections(List<Integer> ids);

    }
}
