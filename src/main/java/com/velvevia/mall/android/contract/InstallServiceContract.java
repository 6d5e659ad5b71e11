/*
 * Contract for an install service order: the presenter loads it by order id and submits it with a
 * delete flag, and the model mirrors both as string-map requests.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.InstallServiceSendOrderEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface InstallServiceContract {

    interface View2 extends BaseView {

        void showInstallService(InstallServiceSendOrderEntity installServiceSendOrderEntity);

        void showSubmitResult(Object o);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<InstallServiceContract.View2> {

        void loadInstallService(String orderId);

        /**
         * isDelete comes before orderId; both are strings, so a swap still compiles.
         */
        void submitInstallService(String isDelete, String orderId);
    }

    interface Model extends Releasable {

        void requestInstallService(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);

        void requestSubmitInstallService(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);

    }
}
