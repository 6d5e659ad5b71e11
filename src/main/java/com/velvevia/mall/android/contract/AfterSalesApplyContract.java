/*
 * Declares the after-sales application flow, in which a submission goes from a presenter request
 * to a model call and an upload token comes back to the view.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.ApplyForAfterSalesRequest;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;

public interface AfterSalesApplyContract {

    interface AfterSalesApplyModel extends Releasable {
        /**
         * Unlike the other model calls in this package, it takes a typed ApplyForAfterSalesRequest
         * rather than a String map.
         */
        void fetchAfterSalesSubmit(ApplyForAfterSalesRequest entity, BaseView baseView,
                                   ResultCallback fetchMallConfirmCallback);
    }

    interface AfterSalesApplyPresenter extends Presenter<AfterSalesApplyView> {
        void requestAfterSalesSubmit(ApplyForAfterSalesRequest request,boolean onLine);

        void requestAfterSalesUploadToken(String imgs);
    }

    interface AfterSalesApplyView extends BaseView {
        void showResult(Object obj);

        /**
         * Carries an imgs string alongside the token, under the same parameter name that
         * requestAfterSalesUploadToken takes.
         */
        void showUploadToken(OssTokenEntity entity, String imgs);

    }
}
