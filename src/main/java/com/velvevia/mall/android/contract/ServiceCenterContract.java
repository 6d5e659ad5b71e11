/*
 * Declares a service center lookup trio. The presenter filters by province, city and district
 * strings, the model sends a string map with the BaseView and a ResultCallback, and the view
 * receives a list of ServiceCenterEntity.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.entity.ServiceCenterEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.List;
import java.util.Map;

public interface ServiceCenterContract {

    interface ServiceCenterModel extends Releasable {
        void requestData(Map<String, String> params, BaseView baseView, ResultCallback callback);
    }

    interface ServiceCenterView extends BaseView {
        void showServiceCenters(List<ServiceCenterEntity> serviceCenters);
    }

    interface ServiceCenterPresenter extends Presenter<ServiceCenterView> {
        /**
         * All three location levels are separate strings, and the signature does not say which may
         * be empty or null.
         */
        void loadServiceCenters(String province, String city, String district);
    }

}
