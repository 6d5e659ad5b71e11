/*
 * Declares the View2, Presenter and Model roles for decoration teams, personnel and user
 * decoration records. The Presenter has four operations and the Model four void calls, each taking
 * a string parameter map, the view and a ResultCallback. The View2 has separate show methods for
 * one decoration and for a list of them, plus a general error method.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.entity.GetDecoratePersonnelEntity;
import com.velvevia.mall.android.entity.ListUserDecorationInfoEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

/**
 * 装修相关契约类
 */
public interface DecorationContract2 {
    
    interface View2 extends BaseView {
        void showExperienceTeam(List<ExperienceCenterTeamEntity> teams);

        /**
         * Two show methods share the ListUserDecorationInfoEntity type: one takes a single entity,
         * the next a List.
         */
        void showUserDecoration(ListUserDecorationInfoEntity decoration);
        void showUserDecorations(List<ListUserDecorationInfoEntity> decorations);
        void showError(Object error);

        void showDecoratePersonnel(List<GetDecoratePersonnelEntity> personnel);
    }
    
    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        void loadDecorationTeam(String decId, String personnelType);
        void loadDecorationDetail(String cusUserDecId);
        void submitDecoration(String providerId, String decId, String personnelType, String financeType);
        void loadDecorationPersonnel();
    }
    
    interface Model extends Releasable {
        void fetchDecorationTeam(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchDecorationPersonnel(Map<String, String> params, BaseView view, ResultCallback callback);
        void saveDecoration(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchDecorationDetail(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
