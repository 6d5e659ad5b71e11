/*
 * Drives the installer's service-order screens. Each method packs its arguments into a string map
 * and passes it, with the view and a SimpleResultCallback, to the InstallOrderModel from
 * ServiceRegistry. The success result is then forwarded to one view method. The single model field
 * is shared by every request and released in onDetach. Only onSuccess is overridden, so failures
 * are left to SimpleResultCallback's default handling.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.entity.InstallMasterServiceOrderDetailsEntity;
import com.velvevia.mall.android.entity.InstallMasterServiceOrderEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.InstallOrderContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InstallServicePresenter extends BasePresenter<InstallOrderContract.InstallOrderView> implements InstallOrderContract.InstallOrderPresenter {

    /**
     * The model is fetched once, at construction. The request methods call it without checking for
     * null.
     */
    private InstallOrderContract.InstallOrderModel installModel = ServiceRegistry.getInstance().getInstallOrderModel();

    @Override
    public void onDetach() {
        if (installModel != null) {
            installModel.release();
        }
    }

    @Override
    public void requestInstallOrderOssToken(final String key) {
        // The token request carries an empty map. The key is not sent; it is captured by the
        // callback and handed back with the token, so the view learns which key the token was
        // fetched for.
        final HashMap<String, String> map = new HashMap<String, String>();
        installModel.fetchInstallOrderOssToken(map, view, new SimpleResultCallback<OssTokenEntity>() {
            @Override
            public void onSuccess(OssTokenEntity result) {
                view.showUploadToken(result, key);
            }
        });
    }

    @Override
    public void requestInstallOrderSearch(String status, String pageNo, String pageSize) {
        // All three values are put unconditionally, so a null status is sent as a null-valued key
        // rather than omitted.
        final Map<String, String> map = new HashMap<String, String>();
        map.put("status", status);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        installModel.fetchInstallOrderList(map, view, new SimpleResultCallback<List<InstallMasterServiceOrderEntity>>() {
            @Override
            public void onSuccess(List<InstallMasterServiceOrderEntity> result) {
                view.showInstallOrderList(result);
            }
        });
    }

    @Override
    public void requestInstallOrderChangeStatus(String dispatchId, String status) {
        final Map<String, String> map = new HashMap<String, String>();
        map.put("dispatchId", dispatchId);
        map.put("status", status);
        installModel.fetchInstallOrderChangeStatus(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showResult(result);
            }
        });
    }

    @Override
    public void requestInstallOrderPage(String imageSrc, String dispatchId, String status) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("dispatchId", dispatchId);
        map.put("status", status);
        map.put("imageSrc", imageSrc);
        installModel.fetchInstallOrderPage(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showFailure(result);
            }
        });
    }

    @Override
    public void requestInstallOrderAction(String dispatchId, String status) {
        // This map is identical to the one requestInstallOrderChangeStatus builds. The two methods
        // differ only in the model call and in which view method receives the result.
        Map<String, String> map = new HashMap<String, String>();
        map.put("dispatchId", dispatchId);
        map.put("status", status);
        installModel.fetchInstallOrderAction(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showCompleted(result);
            }
        });
    }

    @Override
    public void deleteInstallOrder(String dispatchId) {
        Map<String, String> map = new HashMap<String, String>();
        // Only the dispatch id identifies the order to delete.
        map.put("dispatchId", dispatchId);
        installModel.deleteInstallOrder(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showDeleted(result);
            }
        });
    }

    @Override
    public void requestInstallOrderDetail(String orderId, String dispatchId) {

        Map<String, String> map = new HashMap<String, String>();
        // The order id is optional, while dispatchId is always put. So
        // requestInstallOrderDetail(null, "7") sends just {dispatchId=7}.
        if (!TextUtils.isEmpty(orderId)) {
            map.put("orderId", orderId);
        }
        map.put("dispatchId", dispatchId);
        installModel.fetchInstallOrderDetail(map, view, new SimpleResultCallback<InstallMasterServiceOrderDetailsEntity>() {
            @Override
            public void onSuccess(InstallMasterServiceOrderDetailsEntity result) {
                view.showInstallOrderDetail(result);
            }
        });
    }
}
