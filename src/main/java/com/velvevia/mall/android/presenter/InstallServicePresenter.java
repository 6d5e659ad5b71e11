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

/**
 * Presenter for install-service dispatch orders. Every call goes through one install-order model.
 */
public class InstallServicePresenter extends BasePresenter<InstallOrderContract.View> implements InstallOrderContract.Presenter {

    private InstallOrderContract.Model installModel = ServiceRegistry.getInstance().getInstallOrderModel();

    @Override
    public void onDetach() {
        if (installModel != null) {
            installModel.release();
        }
    }

    @Override
    public void requestOssToken(final String key) {
        final HashMap<String, String> map = new HashMap<String, String>();
        installModel.fetchOssToken(map, view, new SimpleResultCallback<OssTokenEntity>() {
            @Override
            public void onSuccess(OssTokenEntity result) {
                view.showUploadToken(result, key);
            }
        });
    }

    @Override
    public void loadInstallOrders(String status, String pageNo, String pageSize) {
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
    public void updateOrderStatus(String dispatchId, String status) {
        final Map<String, String> map = new HashMap<String, String>();
        map.put("dispatchId", dispatchId);
        map.put("status", status);
        installModel.requestUpdateStatus(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showResult(result);
            }
        });
    }

    @Override
    public void uploadOrderImage(String imageSrc, String dispatchId, String status) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("dispatchId", dispatchId);
        map.put("status", status);
        map.put("imageSrc", imageSrc);
        installModel.requestUploadImage(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showImageResult(result);
            }
        });
    }

    @Override
    public void confirmOrderStatus(String dispatchId, String status) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("dispatchId", dispatchId);
        map.put("status", status);
        installModel.requestConfirmStatus(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showConfirmResult(result);
            }
        });
    }

    @Override
    public void completeDispatch(String dispatchId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("dispatchId", dispatchId);
        installModel.requestCompleteDispatch(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showCompleteResult(result);
            }
        });
    }

    @Override
    public void loadOrderDetails(String orderId, String dispatchId) {

        Map<String, String> map = new HashMap<String, String>();
        // orderId is optional, but dispatchId is always put, even when null or empty.
        if (!TextUtils.isEmpty(orderId)) {
            map.put("orderId", orderId);
        }
        map.put("dispatchId", dispatchId);
        installModel.fetchOrderDetails(map, view, new SimpleResultCallback<InstallMasterServiceOrderDetailsEntity>() {
            @Override
            public void onSuccess(InstallMasterServiceOrderDetailsEntity result) {
                view.showInstallOrderDetail(result);
            }
        });
    }
}
