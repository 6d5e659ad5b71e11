/*
 * Declares the style manager roles. The presenter loads a team count by id and a style list by id
 * and number, the model sends each request as a string map with the BaseView and a ResultCallback,
 * and the view receives a typed team-count entity or a list of StyleListEntity.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.entity.StyleListEntity;
import com.velvevia.mall.android.entity.TheManageRassistantStoreManagerTeamNumEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.List;
import java.util.Map;

public interface StyleManagerContract {

    interface StyleManagerModel extends Releasable {
        void requestTeamNum(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestStyles(Map<String, String> params, BaseView baseView, ResultCallback callback);
    }

    interface StyleManagerView extends BaseView {
        void showTeamNum(TheManageRassistantStoreManagerTeamNumEntity entity);

        void showStyles(List<StyleListEntity> entities);
    }

    interface StyleManagerPresenter extends Presenter<StyleManagerView> {
        void loadManagerTeam(String id);

        /**
         * number is a String, so its parsing and range checks fall to the implementation.
         */
        void loadStyles(String id, String number);
    }
}
