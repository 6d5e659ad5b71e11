package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.mvp.contract.OrgTypeContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class OrgTypePresenter extends BasePresenter<OrgTypeContract.View> implements OrgTypeContract.Presenter {

    private OrgTypeContract.Model orgModel = ServiceRegistry.getInstance().getOrgTypeModel();

    @Override
    public void onDetach() {
        if (orgModel != null) {
            orgModel.release();
        }
    }

    @Override
    public void submitOrgType(String escOrgId, String type) {

        Map<String, String> map = new HashMap<String, String>();
        map.put("escOrgId", escOrgId);
        map.put("type", type);
        orgModel.requestOrgType(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showResult(result);
            }
        });
    }
}
