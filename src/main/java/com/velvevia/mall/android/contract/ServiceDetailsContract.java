/*
 * Declares a service details trio. The presenter passes a serviceCenterId, a name and a url, the
 * model sends a string map with the BaseView and a ResultCallback, and the view shows one
 * ServiceDetailsEntity.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.entity.ServiceDetailsEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public interface ServiceDetailsContract {
    interface ServiceDetailsModel extends Releasable {
        void requestData(Map<String, String> params, BaseView baseView, ResultCallback callback);
    }

    interface ServiceDetailsView extends BaseView {
        void showServiceDetails(ServiceDetailsEntity entity);
    }

    interface ServiceDetailsPresenter extends Presenter<ServiceDetailsView> {
        void loadServiceDetails(String serviceCenterId, String name, String url);
    }
}
