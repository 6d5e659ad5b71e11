/*
 * Fetches a list of decoration teams through the registry's decorate-team model and hands the list
 * to the view's showDecorateTeam. onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.DecorateATeamEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.DecorateTeamContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecorateTeamPresenter extends BasePresenter<DecorateTeamContract.View2> implements DecorateTeamContract.Presenter {

    private DecorateTeamContract.Model model = ServiceRegistry.getInstance().getDecorateTeamModel();

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadDecorateTeam(String pageNo, String pageSize) {
        Map<String, String> params = new HashMap<>();
        // pageNo is sent as "area" and pageSize as "type"; for example, loadDecorateTeam("1",
        // "10") sends area=1 and type=10. No onFailure override is given, so errors get the
        // callback's default handling.
        params.put("area", pageNo);
        params.put("type", pageSize);
        model.fetchDecorateTeam(params, view, new SimpleResultCallback<List<DecorateATeamEntity>>() {
            @Override
            public void onSuccess(List<DecorateATeamEntity> decorateATeamEntities) {
                view.showDecorateTeam(decorateATeamEntities);
            }
        });
    }

}
