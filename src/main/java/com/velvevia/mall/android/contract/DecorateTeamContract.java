/*
 * Declares View2, Presenter and Model for the decoration team list, one method each; the Model's
 * fetch returns void and takes the view and a ResultCallback alongside a string parameter map.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.DecorateATeamEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

/**
 * 装修队伍契约接口类
 */
public interface DecorateTeamContract {
    
    interface View2 extends BaseView {
        void showDecorateTeam(List<DecorateATeamEntity> teams);
    }
    
    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        void loadDecorateTeam(String requestType, String city);
    }
    
    interface Model extends Releasable {
        void fetchDecorateTeam(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
