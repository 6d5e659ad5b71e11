/*
 * Loads three kinds of home-page data: a secondary page by area, the home shopping data by area
 * and an optional user, and a decorate-team list by area and type. Each goes through the shared
 * HomeShoppingContract model and ends in a matching show call on the view. loadHomeShopping alone
 * overrides failure handling: after the default handling runs, it passes a null entity to the view
 * for one error code. onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.HomeShoppingContract;
import com.velvevia.mall.android.entity.DecorateATeamEntity;
import com.velvevia.mall.android.entity.HomeShoppingEntity;
import com.velvevia.mall.android.entity.SecondaryEntity;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeShoppingPresenter extends BasePresenter<HomeShoppingContract.View2> implements HomeShoppingContract.Presenter {

    private HomeShoppingContract.Model service = ServiceRegistry.getInstance().getHomeShoppingModel();


    @Override
    public void onDetach() {
        if (service != null) {
            service.release();
        }
    }

    /**
     * This calls requestSecondary and shows a SecondaryEntity. Only
     * "area" is sent.
     */
    @Override
    public void loadSecondary(String area) {
        Map<String, String> params = new HashMap<>();
        params.put("area", area);

        service.requestSecondary(params, view, new SimpleResultCallback<SecondaryEntity>() {
            @Override
            public void onSuccess(SecondaryEntity data) {
                view.showSecondary(data);
            }

        });
    }

    @Override
    public void loadHomeShopping(String area, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("area", area);
        // userId is optional; when it is null or empty the key is omitted, and the home request
        // then carries only "area".
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }

        service.requestHomeShopping(params, view, new SimpleResultCallback<HomeShoppingEntity>() {
            @Override
            public void onSuccess(HomeShoppingEntity data) {
                view.showHomeShopping(data);
            }


            @Override
            public void onFailure(ApiException e) {
                // The default failure handling runs first for every error code, including 802; the
                // null call to the view happens in addition to it.
                super.onFailure(e);
                // error code 802 still reaches the view, with no data
                if (e.getCode() == 802) {
                    // The view receives null rather than an entity, so showHomeShopping has to
                    // cope with null data on this path.
                    view.showHomeShopping((HomeShoppingEntity) null);
                }
            }
        });
    }

    @Override
    public void loadDecorateATeam(String area, String userId) {

        Map<String, String> params = new HashMap<>();
        params.put("area", area);
        // The second parameter is sent under "type", so the value passed as userId is delivered to
        // the server as the type.
        params.put("type", userId);

        service.requestDecorateATeam(params, view, new SimpleResultCallback<List<DecorateATeamEntity>>() {
            @Override
            public void onSuccess(List<DecorateATeamEntity> data) {
                view.showDecorateATeam(data);
            }
        });
    }
}
