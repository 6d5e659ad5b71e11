/*
 * Wraps four order requests around one model from the service registry. Each method builds a small
 * string map and forwards the decoded result to a view method. What each method does is set by the
 * model call it makes, not by its own name: payOrder loads an OrderDetailsEntity list,
 * loadOrderDetails returns a raw result, loadOrderDetailsByStatus yields a WxPayEntity, and
 * cancelOrder reports to showCancelResult. The model is released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.OrderDetailsEntity;
import com.velvevia.mall.android.entity.WxPayEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.OrderDetailsContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * OrderPresenter - 订单Presenter
 */
public class OrderPresenter extends BasePresenter<OrderDetailsContract.View2>
        implements OrderDetailsContract.Presenter {
    
    /**
     * Resolved once at construction; all four methods use it.
     */
    private OrderDetailsContract.Model orderModel =
            ServiceRegistry.getInstance().getOrderDetailsModel();
    
    @Override
    public void onDetach() {
        if (orderModel != null) {
            orderModel.release();
        }
    }
    
    @Override
    public void payOrder(String status, String pageNo, String pageSize) {
        // status and the paging values are sent as the caller gives them, and the resulting list
        // reaches showOrderDetails unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        
        orderModel.requestOrderDetails(
                map,
                view,
                new SimpleResultCallback<List<OrderDetailsEntity>>() {
                    @Override
                    public void onSuccess(List<OrderDetailsEntity> data) {
                        view.showOrderDetails(data);
                    }
                }
        );
    }
    
    @Override
    public void loadOrderDetails(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        
        // Only orderId is sent, and the untyped Object result goes to showResult with no
        // conversion.
        orderModel.requestOrderDetailsByStatus(
                map,
                view,
                new SimpleResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object rs) {
                        view.showResult(rs);
                    }
                }
        );
    }
    
    @Override
    public void loadOrderDetailsByStatus(String orderId, String payType) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        // The map key is spelled "paytype" in lowercase, unlike the parameter name, and that
        // spelling is the key the model receives.
        map.put("paytype", payType);
        
        // The callback is typed for WxPayEntity, so a success delivers one decoded entity to
        // showWxPay.
        orderModel.requestPayOrder(
                map,
                view,
                new SimpleResultCallback<WxPayEntity>() {
                    @Override
                    public void onSuccess(WxPayEntity data) {
                        view.showWxPay(data);
                    }
                }
        );
    }
    
    @Override
    public void cancelOrder(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        
        orderModel.requestCancelOrder(
                map,
                view,
                new SimpleResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object rs) {
                        view.showCancelResult(rs);
                    }
                }
        );
    }
}
