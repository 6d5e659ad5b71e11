/*
 * Declares the Model, View2 and Presenter roles for progress tips: fetching a user's tips and
 * marking tips read. The Model's two void calls take a string parameter map, the view and a
 * ResultCallback.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.ProgresstipsEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

/**
 * 进度提示相关契约接口定义
 */
public interface ProgressTipsContract {
    
    interface Model extends Releasable {
        void fetchProgressTips(Map<String, String> params, BaseView view, ResultCallback callback);

        void readProgressTips(Map<String, String> params, BaseView view, ResultCallback callback);
    }
    
    interface View2 extends BaseView {
        void showProgressTips(List<ProgresstipsEntity> progressTips);
        void showError(Object error);
    }
    
    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        void loadProgressTips(String userId);
        /**
         * Identifies the tip by its id alone, while loading is keyed by user id.
         */
        void markProgressTipsRead(String tipId);
    }
}
