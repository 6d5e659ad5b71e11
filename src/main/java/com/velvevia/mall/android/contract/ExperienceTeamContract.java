/*
 * Declares the Model, View2 and Presenter roles for experience-center team members and extra
 * users. The Model's three void methods take a string parameter map, the view and a
 * ResultCallback. The Presenter's three methods take plain strings instead, and the View2 has one
 * list method per entity type plus an error method.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.entity.ExtraUserEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

/**
 * 体验队伍相关契约接口
 */
public interface ExperienceTeamContract {
    
    /**
     * Model层接口
     */
    interface Model extends Releasable {
        void fetchExtraUsers(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchExperienceTeam(Map<String, String> params, BaseView view, ResultCallback callback);
        void saveExtraUser(Map<String, String> params, BaseView view, ResultCallback callback);
    }
    
    /**
     * View层接口
     */
    interface View2 extends BaseView {
        void showExtraUsers(List<ExtraUserEntity> users);
        void showExperienceTeam(List<ExperienceCenterTeamEntity> team);
        void showError(Object error);
    }
    
    /**
     * Presenter层接口
     */
    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        void loadExtraUsers(String userId, String userType);
        /**
         * Needs a staffId in addition to the userId and userType that loadExtraUsers takes.
         */
        void loadExperienceTeam(String userId, String staffId, String userType);
        void submitExtraUser(String userId, String phoneNum, String userName, String applyType);
    }
}
