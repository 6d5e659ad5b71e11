/*
 * Manages the cart and collections through one cart model taken from the service registry. Loading
 * the cart sends the area and, on failure, shows the empty state with the error message. Adding
 * and removing collections wrap their lists in request objects, while adding and updating items
 * send string maps of item fields. Each call routes its success result to a separate view method,
 * and onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.AddCollectionRequest;
import com.velvevia.mall.android.entity.IdsRequest;
import com.velvevia.mall.android.entity.ShoppingCarEntity;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.ShoppingCartContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCarPresenter extends BasePresenter<ShoppingCartContract.ShoppingCartView> implements ShoppingCartContract.ShoppingCartPresenter {
    private ShoppingCartContract.ShoppingCartModel model ;

    public ShoppingCarPresenter() {
        this.model = ServiceRegistry.getInstance().getShoppingCartModel();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }


    @Override
    public void loadCartItems(String area) {
        Map<String, String> params = new HashMap<>();
        params.put("area", area);
        model.requestCartItems(params, view, new SimpleResultCallback<List<ShoppingCarEntity>>() {
            @Override
            public void onSuccess(List<ShoppingCarEntity> carEntities) {
                view.showCartItems(carEntities);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }

    @Override
    public void addCollections(List<AddCollectionRequest.Collection> request) {
        // The list is wrapped in an AddCollectionRequest as given, with no map built and no check
        // for an empty list.
        model.requestAddCollection(new AddCollectionRequest(request), view,
                new SimpleResultCallback<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        view.showCollectResult(o);
                    }
                });
    }

    @Override
    public void removeCollections(List<Integer> ids) {
        // The ids are wrapped in an IdsRequest object rather than a parameter map.
        IdsRequest request = new IdsRequest(ids);
        model.requestRemoveCollection(request, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showAddResult(o);
            }
        });
    }

    @Override
    public void createCollection(String brandId, String goodsId, String goodsPrice, String id, String num) {
        // All five values are put unconditionally. Unlike updateCartItem, this map has no
        // goodsOption key.
        Map<String, String> params = new HashMap<>();
        params.put("brandId", brandId);
        params.put("goodsId", goodsId);
        params.put("goodsPrice", goodsPrice);
        params.put("id", id);
        params.put("num", num);
        // null is passed where the other calls pass the view, while the success callback still
        // reads the view field when it runs.
        model.requestAddItem(params, null, new SimpleResultCallback<Object>() {

            @Override
            public void onSuccess(Object o) {
                view.showRemoveResult(o);
            }

        });
    }

    @Override
    public void updateCartItem(String brandId, String goodsId, String goodsOption, String goodsPrice, String id, String num) {
        // Uses the same item keys as createCollection plus goodsOption. All six are put without
        // checks, so null values are sent as null.
        Map<String, String> params = new HashMap<>();
        params.put("brandId", brandId);
        params.put("goodsOption", goodsOption);
        params.put("goodsId", goodsId);
        params.put("goodsPrice", goodsPrice);
        params.put("id", id);
        params.put("num", num);
        model.requestUpdateItem(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showUpdateResult(o);
            }
        });
    }

}
