/*
 * Sends an org id and a type to the PairModel from ServiceRegistry and passes the raw success
 * result to the view's showResult. The model is released in onDetach, and failures fall to
 * SimpleResultCallback's default handling.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.PairContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class OrgTypePresenter extends BasePresenter<PairContract.PairView> implements PairContract.PairPresenter {

    private PairContract.PairModel orgModel = ServiceRegistry.getInstance().getPairModel();

    @Override
    public void onDetach() {
        if (orgModel != null) {
            orgModel.release();
        }
    }

    @Override
    public void requestPair(String escOrgId, String type) {

        Map<String, String> map = new HashMap<String, String>();
        // Both values are put even when null, which gives null-valued keys rather than missing
        // ones.
        map.put("escOrgId", escOrgId);
        map.put("type", type);
        orgModel.fetchPair(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showResult(result);
            }
        });
    }
}
