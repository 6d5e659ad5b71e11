/*
 * Handles checkout steps: settlement data, order generation, payment parameters and pay results.
 * Request objects go straight to the model, while settleOrder builds a string map. Every call
 * passes the attached view and a callback that forwards the typed result to one view method. The
 * model comes from the service registry and is released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.OrderSettlementContract;
import com.velvevia.mall.android.entity.BuySettlementReqeust;
import com.velvevia.mall.android.entity.CloseAnAccountRequest;
import com.velvevia.mall.android.entity.GenOrderRequest;
import com.velvevia.mall.android.entity.OrderAffirmEntity;
import com.velvevia.mall.android.entity.WxPayEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class OrderPayPresenter extends BasePresenter<OrderSettlementContract.View2> implements OrderSettlementContract.Presenter {

    private OrderSettlementContract.Model orderPayModel = ServiceRegistry.getInstance().getOrderSettlementModel();

    @Override
    public void onDetach() {
        if(orderPayModel!=null){
            orderPayModel.release();
        }
    }

    /**
     * Sends the request object unchanged to requestCloseAccount and passes the OrderAffirmEntity
     * to showOrderAffirm.
     */
    @Override
    public void closeAccount(CloseAnAccountRequest id) {
        orderPayModel.requestCloseAccount(id, view, new SimpleResultCallback<OrderAffirmEntity>() {
            @Override
            public void onSuccess(OrderAffirmEntity entity) {
                view.showOrderAffirm(entity);
            }
        });
    }

    /**
     * Takes the same CloseAnAccountRequest type as closeAccount but calls requestPayOrder and
     * reports through showSettlementResult. The two methods differ only in their model call and
     * view callback.
     */
    @Override
    public void payOrder(CloseAnAccountRequest shopIds) {
        orderPayModel.requestPayOrder(shopIds, view, new SimpleResultCallback<OrderAffirmEntity>() {
            @Override
            public void onSuccess(OrderAffirmEntity entity) {
                view.showSettlementResult(entity);
            }
        });
    }

    /**
     * Sends the request unchanged; the WxPayEntity reply is handed to showWxPay.
     */
    @Override
    public void generateOrder(GenOrderRequest request) {
        orderPayModel.requestGenerateOrder(request, view, new SimpleResultCallback<WxPayEntity>() {
            @Override
            public void onSuccess(WxPayEntity entity) {
                view.showWxPay(entity);
            }
        });
    }

    /**
     * Concatenating with "" turns the int into its decimal string, so 3 becomes "3" under paytype.
     * sku is sent under tradeno, and the untyped reply goes to showResult.
     */
    @Override
    public void settleOrder(int receivedGift,String sku) {
        Map<String, String> map = new HashMap<>();
        map.put("paytype",receivedGift+"");
        map.put("tradeno",sku);
        orderPayModel.requestPayParams(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showResult(o);
            }
        });
    }

    /**
     * Sends the settlement request unchanged and reports the OrderAffirmEntity through
     * showOrderGenerated.
     */
    @Override
    public void loadSettlement(BuySettlementReqeust reqeust){
        orderPayModel.requestSettlement(reqeust, view, new SimpleResultCallback<OrderAffirmEntity>() {
            @Override
            public void onSuccess(OrderAffirmEntity entity) {
                view.showOrderGenerated(entity);
            }
        });
    }
}
