/*
 * Declares the team info roles. The presenter loads team info by teamId or updates it, the model
 * has one request taking a string map with the BaseView and a ResultCallback, and the view shows a
 * TeamInfoEntity or an untyped update result.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.entity.TeamInfoEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public interface TeamInfoContract {

    interface TeamInfoModel extends Releasable {
        void requestTeamInfo(Map<String, String> params, BaseView baseView, ResultCallback callback);
    }

    interface TeamInfoView extends BaseView {
        void showTeamInfo(TeamInfoEntity entity);

        void showResult(Object entity);
    }

    interface TeamInfoPresenter extends Presenter<TeamInfoView> {
        void loadTeamInfo(String teamId);

        /**
         * There is no separate model call for the update, so it must go through requestTeamInfo or
         * elsewhere.
         */
        void updateTeamInfo(String id, String servicePortrait, String serveCardCallback);
    }
}
