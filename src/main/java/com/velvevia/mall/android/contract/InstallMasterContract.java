/*
 * Declares the roles for choosing an install master and submitting an install. The presenter takes
 * strings, and the model sends string maps with the BaseView and a ResultCallback. The view shows
 * a typed InstallMasterEntity or an untyped submit result.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.entity.InstallMasterEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public interface InstallMasterContract {

    interface InstallMasterModel extends Releasable {
        void requestInstallMaster(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestInstallSubmit(Map<String, String> params, BaseView baseView, ResultCallback callback);
    }

    interface InstallMasterView extends BaseView {
        void showInstallMaster(InstallMasterEntity entity);

        void showResult(Object entity);
    }

    interface InstallMasterPresenter extends Presenter<InstallMasterView> {
        void submitInstall(String orderId, String skuId);

        /**
         * All eight arguments are strings, count and useIntegral included, so swapping any two
         * still compiles and only the order of the call keeps them correct.
         */
        void submitInstallDetails(String name, String mobile, String code, String count,
                                  String orderId, String orderNumber, String cartIds, String useIntegral);
    }
}
