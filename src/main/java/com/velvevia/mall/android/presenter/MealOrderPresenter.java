/*
 * Loads and cancels an order by user id through the order-details model from the service registry.
 * Each call sends a map holding only userId, passes the attached view to the model and forwards
 * the success result to the view. No onFailure override is given, so failures take the base
 * callback's handling. The model is released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.MealOrderDetailsEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.MealOrderDetailsContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class MealOrderPresenter extends BasePresenter<MealOrderDetailsContract.MealOrderDetailsView>
        implements MealOrderDetailsContract.MealOrderDetailsPresenter {
    private MealOrderDetailsContract.MealOrderDetailsModel model;

    public MealOrderPresenter() {
        this.model  = ServiceRegistry.getInstance().getMealOrderDetailsModel();
    }

    @Override
    public void onDetach() {
        if(model!=null){
            model.release();
        }
    }

    @Override
    public void loadOrderDetails(String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        model.requestOrderDetails(params, view, new SimpleResultCallback<MealOrderDetailsEntity>() {
            @Override
            public void onSuccess(MealOrderDetailsEntity mealOrderDetailsEntity) {
                view.showOrderDetails(mealOrderDetailsEntity);
            }
        });
    }

    @Override
    public void cancelOrder(String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);

        // Cancellation is keyed by userId alone, the same single key used when loading the
        // details.
        model.requestCancelOrder(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showOperationResult(o);
            }
        });
    }
}
