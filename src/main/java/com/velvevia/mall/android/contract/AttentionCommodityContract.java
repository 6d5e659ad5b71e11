/*
 * Declares the three roles for the followed-commodity list: a View2 that shows results, a
 * Presenter typed to that View2 through the base Presenter generic, and a Model whose void methods
 * take a string parameter map, the view and a ResultCallback.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.AttentionCommodityEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

/**
 * 我的关注契约类
 */
public interface AttentionCommodityContract {
    
    interface View2 extends BaseView {
        void showAttentions(List<AttentionCommodityEntity> attentions);
        /**
         * Unlike the other show method, this one also receives a request id along with the error.
         */
        void showError(Object error, int requestId);
    }
    
    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        void loadAttentions(String userId, int page);
        void cancelAttention(String userId, String phoneHandleSpecId, String sourceId);
    }
    
    interface Model extends Releasable {
        void fetchAttentions(Map<String, String> params, BaseView view, ResultCallback callback);
        void removeAttention(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
