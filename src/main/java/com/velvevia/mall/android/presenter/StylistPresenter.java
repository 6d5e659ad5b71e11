/*
 * Manages a stylist screen with two registry models. The stylist model adds, loads and updates
 * stylist records, and the apply-for model supplies an OssTokenEntity. Each method forwards its
 * success payload to a view method. onDetach null-checks and releases each model separately, so
 * either can be missing without stopping the other from being released.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.AddStylistRequest;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.AddStylistContract;
import com.velvevia.mall.android.contract.ApplyForContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class StylistPresenter extends BasePresenter<AddStylistContract.View2> implements AddStylistContract.Presenter {

    private AddStylistContract.Model stylistModel = ServiceRegistry.getInstance().getAddStylistModel();
    /**
     * A second model, used only by deleteStylist to fetch a token.
     */
    private ApplyForContract.ApplyForModel ossModel = ServiceRegistry.getInstance().getApplyForModel();

    @Override
    public void onDetach() {
        if (ossModel != null ){
            ossModel.release();
        }
        if (stylistModel != null ){
            stylistModel.release();
        }
    }

    @Override
    public void addStylist(AddStylistRequest reqeust) {
        // The request object is sent unchanged, and the untyped result goes to showAddResult.
        stylistModel.requestAddStylist(reqeust, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object object) {
                view.showAddResult(object);
            }
        });
    }

    @Override
    public void loadStylist(String userId) {
        Map<String, String> params = new HashMap<>();
        // Only userId is sent. The result comes back typed as AddStylistRequest and is passed to
        // showStylist.
        params.put("userId", userId);
        stylistModel.requestStylist(params, view, new SimpleResultCallback<AddStylistRequest>() {
            @Override
            public void onSuccess(AddStylistRequest addStylistRequest) {
                view.showStylist(addStylistRequest);
            }
        });
    }

    /**
     * Despite its name, this method only fetches a token from the apply-for model with an empty
     * map. The ossKey is not sent; it is captured and handed back to showOssToken with the token.
     */
    @Override
    public void deleteStylist(String ossKey) {
        HashMap<String, String> params = new HashMap<>();
        ossModel.fetchApplyForOssToken(params, view, new SimpleResultCallback<OssTokenEntity>() {
            @Override
            public void onSuccess(OssTokenEntity ossTokenEntity) {
                view.showOssToken(ossTokenEntity,ossKey);
            }
        });
    }

    @Override
    public void updateStylist(AddStylistRequest reqeust) {
        // The request object is sent unchanged, and the untyped result goes to showUpdateResult.
        stylistModel.requestUpdateStylist(reqeust, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object object) {
                view.showUpdateResult(object);
            }
        });
    }
}
