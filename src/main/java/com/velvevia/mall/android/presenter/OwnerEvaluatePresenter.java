/*
 * Requests one page of evaluations for a user and passes the resulting list to showEvaluations.
 * The model comes from ServiceRegistry when the presenter is built and is released on detach if it
 * is non-null.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.OwnerEvaluateEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.OwnerEvaluateContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 业主评价
 */
public class OwnerEvaluatePresenter extends BasePresenter<OwnerEvaluateContract.View2> implements OwnerEvaluateContract.Presenter {
    private OwnerEvaluateContract.Model model = ServiceRegistry.getInstance().getOwnerEvaluateModel();

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadEvaluations(String pageNo, String pageSize, String userId) {
        Map<String, String> params = new HashMap<>();
        // Paging values stay strings and are forwarded unchanged. The presenter keeps no page
        // counter, so the caller must track which page to ask for next.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("userId", userId);
        model.requestEvaluations(params, view, new SimpleResultCallback<List<OwnerEvaluateEntity>>() {
            @Override
            public void onSuccess(List<OwnerEvaluateEntity> t) {
                view.showEvaluations(t);
            }
        });
    }
}
