/*
 * Saves and loads experience store details and fetches an OssTokenEntity, all through one
 * experience-stores model from the service registry. Each method builds a string map, calls the
 * model with the view, and forwards the success payload to a matching view method. onDetach
 * releases the model.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.ExperienceStoresEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.ExperienceStoresContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class ExperienceStorePresenter extends BasePresenter<ExperienceStoresContract.View2> implements ExperienceStoresContract.Presenter {

    private ExperienceStoresContract.Model model = ServiceRegistry.getInstance().getExperienceStoresModel();

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void saveExperienceStores(String escOrgId, String icon, String officeHours, String remark) {
        // All four arguments are sent under their own names, and the untyped save result goes to
        // showResult.
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId", escOrgId);
        params.put("icon", icon);
        params.put("officeHours", officeHours);
        params.put("remark", remark);
        model.requestResult(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object object) {
                view.showResult(object);
            }
        });
    }

    /**
     * The ossKey is not sent; the map is empty. The key is captured by the callback and handed
     * back to showOssToken together with the token, so the view receives both the token and the
     * key it asked for.
     */
    @Override
    public void loadOssToken(String ossKey) {
        HashMap<String, String> params = new HashMap<>();
        model.requestOssToken(params, view, new SimpleResultCallback<OssTokenEntity>() {
            @Override
            public void onSuccess(OssTokenEntity ossTokenEntity) {
                view.showOssToken(ossTokenEntity,ossKey);
            }
        });
    }

    @Override
    public void loadExperienceStores(String escOrgId) {
        Map<String, String> params = new HashMap<>();
        // Only escOrgId is sent, and the ExperienceStoresEntity result goes to
        // showExperienceStores.
        params.put("escOrgId", escOrgId);
        model.requestExperienceStores(params, view, new SimpleResultCallback<ExperienceStoresEntity>() {
            @Override
            public void onSuccess(ExperienceStoresEntity experienceStoresEntity) {
                view.showExperienceStores(experienceStoresEntity);
            }
        });
    }

}
