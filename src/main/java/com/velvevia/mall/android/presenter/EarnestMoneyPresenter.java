/*
 * Loads a designer detail, deletes by earnest money and user, and saves a member remark, each
 * through a StyleModel from ServiceRegistry whose successful result goes to its own view method.
 * Each call builds a fresh parameter map, so no request state is kept between calls apart from the
 * model, which onDetach releases.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.StyleContract;
import com.velvevia.mall.android.entity.StyleListEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class EarnestMoneyPresenter extends BasePresenter<StyleContract.StyleView> implements StyleContract.StylePresenter {

    private StyleContract.StyleModel model;

    public EarnestMoneyPresenter() {
        model = ServiceRegistry.getInstance().getStyleModel();
    }

    @Override
    public void onDetach() {
        if (null != model){
            model.release();
        }
    }

    @Override
    public void loadDesignerDetail(String escOrgId, String userId) {

        // escOrgId and userId are each optional: a null or empty value leaves its key out, so with
        // both empty the request goes out with an empty map.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(escOrgId)){
            params.put("escOrgId", escOrgId);
        }
        if (!TextUtils.isEmpty(userId)){
            params.put("userId", userId);
        }
        model.requestDesignerDetail(params, view, new SimpleResultCallback<StyleListEntity>() {
            @Override
            public void onSuccess(StyleListEntity data) {
                view.showStyle(data);
            }
        });

    }

    @Override
    public void deleteStyle(String earnestMoney, String userId) {
        Map<String, String> params = new HashMap<>();
        // Unlike loadDesignerDetail, neither value is checked; null or empty values are put as they are.
        params.put("earnestMoney", earnestMoney);
        params.put("userId", userId);
        // Success is reported through showDeleteResult, kept apart from the showResult used by
        // saveMemberRemark.
        model.requestDeleteStyle(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.showDeleteResult(data);
            }
        });
    }

    @Override
    public void saveMemberRemark(String escOrgId, String remark, String userId) {
        // All three values are put unchecked, so a null remark stays in the map as a null value
        // under "remark".
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId", escOrgId);
        params.put("remark", remark);
        params.put("userId", userId);
        model.requestSaveMemberRemark(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.showResult(data);
            }
        });
    }
}
