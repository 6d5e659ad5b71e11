/*
 * Declares the installation service order flow: paging and searching orders, reading detail,
 * changing status, running actions, deleting and fetching an upload token. Model calls take a
 * String map, the requesting BaseView and a ResultCallback. Presenter calls take strings, and the
 * view gets a typed order list or detail plus generic callbacks.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.InstallMasterServiceOrderDetailsEntity;
import com.velvevia.mall.android.entity.InstallMasterServiceOrderEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface InstallOrderContract {


    interface InstallOrderModel extends Releasable {
        void fetchInstallOrderList(Map<String, String> paramsQuery, BaseView baseView, ResultCallback fetchInstallOrderListCallback);

        void fetchInstallOrderChangeStatus(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchInstallOrderChangeStatusCallback);

        void fetchInstallOrderOssToken(Map<String, String> queryParams, BaseView baseView, ResultCallback fetchInstallOrderOssTokenCallback);

        /**
         * Has the same name as the presenter's deleteInstallOrder, which takes only a dispatchId
         * string; showDeleted is the view callback named for deletion.
         */
        void deleteInstallOrder(Map<String, String> paramsPath, BaseView baseView, ResultCallback deleteInstallOrderCallback);


        void fetchInstallOrderAction(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchInstallOrderActionCallback);


        void fetchInstallOrderPage(Map<String, String> queryParams, BaseView baseView, ResultCallback fetchInstallOrderPageCallback);

        void fetchInstallOrderDetail(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchInstallOrderDetailCallback);

    }

    interface InstallOrderPresenter extends Presenter<InstallOrderView> {
        /**
         * The token comes back through showUploadToken with a string named type, while this
         * request's string is named key.
         */
        void requestInstallOrderOssToken(String key);

        void requestInstallOrderChangeStatus(String dispatchId, String status);

        /**
         * Search and page both start with type but differ after it: orderBy and orderState here,
         * against role and orderType in requestInstallOrderPage.
         */
        void requestInstallOrderSearch(String type, String orderBy, String orderState);

        void deleteInstallOrder(String dispatchId);

        void requestInstallOrderAction(String orderId, String operationType);

        void requestInstallOrderPage(String type, String role, String orderType);

        /**
         * Takes two ids, orderId then dispatchId, both strings, so swapping them compiles; the
         * status change and delete requests key on dispatchId alone.
         */
        void requestInstallOrderDetail(String orderId, String dispatchId);
    }

    interface InstallOrderView extends BaseView {
        void showFailure(Object obj);

        void showResult(Object obj);

        void showInstallOrderList(List<InstallMasterServiceOrderEntity> InstallMasterServiceOrderEntityList);

        void showInstallOrderDetail(InstallMasterServiceOrderDetailsEntity entity);

        void showCompleted(Object obj);

        void showUploadToken(OssTokenEntity entity, String type);

        void showDeleted(Object obj);
    }
}
