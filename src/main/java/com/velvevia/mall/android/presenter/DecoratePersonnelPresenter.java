/*
 * Sends decoration-personnel requests and shows their results, using two models taken from
 * ServiceRegistry. The DecoratePersonnelContract model serves the filtered, full and summary
 * calls, and the ApplyForContract model serves only the OSS token request. Each method copies its
 * string arguments into a map, calls one model method and forwards the callback result to the
 * view. Failures in the two filtered calls also reach showEmpty with the exception message.
 * onDetach releases both models, each guarded separately so a missing one does not stop the other.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.entity.GetDecoratePersonnelEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.ApplyForContract;
import com.velvevia.mall.android.contract.DecoratePersonnelContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecoratePersonnelPresenter extends BasePresenter<DecoratePersonnelContract.View2> implements DecoratePersonnelContract.Presenter {
    private ApplyForContract.ApplyForModel applyForModel;
    private DecoratePersonnelContract.Model model;

    public DecoratePersonnelPresenter() {
        applyForModel = ServiceRegistry.getInstance().getApplyForModel();
        model = ServiceRegistry.getInstance().getDecoratePersonnelModel();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
        if (applyForModel != null) {
            applyForModel.release();
        }
    }

    @Override
    public void loadDecorateFiltered(String area, String employmentTime, String escOrgId, String image, String imageDetail, String mobile, String name, String remark, String type, String hourQuotation, String hourQuotationType) {
        // All eleven keys are always put, even when an argument is null or empty, unlike the
        // optional quote keys in loadDecorateFilteredFull.
        Map<String, String> map = new HashMap();
        map.put("area", area);
        map.put("employmentTime", employmentTime);
        map.put("escOrgId", escOrgId);
        map.put("image", image);
        map.put("imageDetail", imageDetail);
        map.put("mobile", mobile);
        map.put("name", name);
        map.put("remark", remark);
        map.put("type", type);
        map.put("hourQuotation", hourQuotation);
        map.put("hourQuotationType", hourQuotationType);
        // null is passed here where loadDecorateSummary passes the view.
        model.fetchDecorateFiltered(map, null, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showResult(o);
            }

            @Override
            public void onFailure(ApiException e) {
                // The base handling runs first, then the view gets the message as its empty state.
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }

    @Override
    public void loadDecorateFilteredFull(String area, String decorationAreaId, String employmentTime, String escOrgId, String id, String image, String imageDetail, String mobile, String name, String remark, String type, String quoteDay, String quoteSquare) {
        Map<String, String> map = new HashMap();
        map.put("area", area);
        map.put("decorationAreaId", decorationAreaId);
        map.put("employmentTime", employmentTime);
        map.put("escOrgId", escOrgId);
        map.put("id", id);
        map.put("image", image);
        map.put("imageDetail", imageDetail);
        map.put("mobile", mobile);
        map.put("name", name);
        map.put("remark", remark);
        map.put("type", type);
        // TextUtils.isEmpty is true for both null and "", so quoteDay is sent only when it has at
        // least one character. For example, quoteDay "" and quoteSquare "20" yield a map with a
        // quoteSquare key but no quoteDay key.
        if (!TextUtils.isEmpty(quoteDay)) {
            map.put("quoteDay", quoteDay);
        }
        if (!TextUtils.isEmpty(quoteSquare)) {
            map.put("quoteSquare", quoteSquare);
        }
        model.fetchDecorateDetail(map, null, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showError(o);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }

    @Override
    public void loadDecorateDetail(String goodsId) {
        HashMap<String, String> map = new HashMap();
        // The map is empty, so goodsId is not sent with the request but is handed back to the view
        // together with the token.
        applyForModel.fetchApplyForOssToken(map, null, new SimpleResultCallback<OssTokenEntity>() {
            @Override
            public void onSuccess(OssTokenEntity o) {
                view.showOssToken(o, goodsId);
            }
        });
    }

    @Override
    public void loadDecorateSummary() {
        HashMap<String, String> map = new HashMap();
        // Same empty-map pattern, but the view is passed to the model and failures are left to
        // SimpleResultCallback's default handling.
        model.fetchDecorateSummary(map, view, new SimpleResultCallback<List<GetDecoratePersonnelEntity>>() {
            @Override
            public void onSuccess(List<GetDecoratePersonnelEntity> o) {
                view.showDecoratePersonnel(o);
            }
        });
    }
}
