/*
 * Loads decoration team lists, personnel lists and single decoration details, and saves decoration
 * records, all through one decoration model taken from the service registry. Each method builds a
 * string map, calls one model method with the view, and forwards the success payload to a view
 * method. No callback overrides onFailure, so failures get SimpleResultCallback's default
 * handling. onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.entity.GetDecoratePersonnelEntity;
import com.velvevia.mall.android.entity.ListUserDecorationInfoEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.DecorationContract2;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecoratePersonnelPresenter2 extends BasePresenter<DecorationContract2.View2> implements DecorationContract2.Presenter {

    private DecorationContract2.Model model = ServiceRegistry.getInstance().getDecorationModel2();

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadDecorationTeam(String phone, String area) {

        Map<String, String> params = new HashMap<>();
        // The phone argument is sent under "escOrgId".
        params.put("escOrgId", phone);
        // TextUtils.isEmpty is true for both null and "", so a call with area "" sends a map
        // holding only escOrgId, and "type" is added only for a non-empty area.
        if (!TextUtils.isEmpty(area)) {
            params.put("type", area);
        }
        model.fetchDecorationTeam(params, view, new SimpleResultCallback<List<ListUserDecorationInfoEntity>>() {

            @Override
            public void onSuccess(List<ListUserDecorationInfoEntity> userDecorations) {
                view.showUserDecorations(userDecorations);
            }


        });
    }

    @Override
    public void loadDecorationPersonnel() {
        // The map stays empty, so this request carries no parameters.
        HashMap<String, String> params = new HashMap<>();

        model.fetchDecorationPersonnel(params, view, new SimpleResultCallback<List<GetDecoratePersonnelEntity>>() {

            @Override
            public void onSuccess(List<GetDecoratePersonnelEntity> getDecoratePersonnelEntities) {
                view.showDecoratePersonnel(getDecoratePersonnelEntities);
            }
        });
    }


    @Override
    public void submitDecoration(String userId, String customerUserId, String type, String serviceUserId) {
        // The arguments are mapped in order to area, decorationAreaId, escOrgId and id; whatever
        // the save returns is passed to showError.
        Map<String, String> params = new HashMap<>();
        params.put("area", userId);
        params.put("decorationAreaId", customerUserId);
        params.put("escOrgId", type);
        params.put("id", serviceUserId);
        model.saveDecoration(params, view, new SimpleResultCallback<Object>() {

            @Override
            public void onSuccess(Object o) {
                view.showError(o);
            }

        });
    }

    @Override
    public void loadDecorationDetail(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", orderId);
        // Area comes from the location cached in AppCacheManager, which must be non-null here.
        params.put("area", AppCacheManager.getInstance().getLocation().getArea());
        model.fetchDecorationDetail(params, view, new SimpleResultCallback<ListUserDecorationInfoEntity>() {

            @Override
            public void onSuccess(ListUserDecorationInfoEntity entity) {
                view.showUserDecoration(entity);
            }

        });
    }
}
