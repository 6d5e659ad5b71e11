/*
 * Loads and saves experience-team data through one experience-team model from the service
 * registry. Each method fills a string map from its arguments, calls one model method with the
 * view, and forwards the success payload to the view. None of the callbacks override onFailure.
 * onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.entity.ExtraUserEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.ExperienceTeamContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExperienceTeamPresenter extends BasePresenter<ExperienceTeamContract.View2> implements ExperienceTeamContract.Presenter {

    private ExperienceTeamContract.Model model = ServiceRegistry.getInstance().getExperienceTeamModel();

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadExperienceTeam(String ossKey, String pageNo, String pageSize) {
        // The ossKey argument is sent as "escOrgId" along with the paging values, and the result
        // list goes to showExtraUsers.
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId", ossKey);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        model.fetchExtraUsers(params, view, new SimpleResultCallback<List<ExtraUserEntity>>() {
            @Override
            public void onSuccess(List<ExtraUserEntity> extraUserEntities) {
                view.showExtraUsers(extraUserEntities);
            }
        });
    }

    @Override
    public void submitExtraUser(String type, String area, String customerMobile, String number) {
        // This method calls fetchExperienceTeam, and the arguments map in order to escOrgId,
        // pageNo, pageSize and type. For example, ("a", "1", "20", "2") sends escOrgId=a,
        // pageNo=1, pageSize=20 and type=2. The ExperienceCenterTeamEntity list that comes back is
        // shown through showExperienceTeam.
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId", type);
        params.put("pageNo", area);
        params.put("pageSize", customerMobile);
        params.put("type", number);
        model.fetchExperienceTeam(params, view, new SimpleResultCallback<List<ExperienceCenterTeamEntity>>() {
            @Override
            public void onSuccess(List<ExperienceCenterTeamEntity> experienceCenterTeamEntities) {
                view.showExperienceTeam(experienceCenterTeamEntities);
            }
        });
    }

    @Override
    public void loadExtraUsers(String userId, String insuranceObjectId) {
        // This method calls saveExtraUser, sending userId as "orderId" and insuranceObjectId as
        // "serviceUserId". The untyped result is passed to showError.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", userId);
        params.put("serviceUserId", insuranceObjectId);
        model.saveExtraUser(params, view, new SimpleResultCallback<Object>() {

            @Override
            public void onSuccess(Object o) {
                view.showError(o);
            }
        });
    }
}
