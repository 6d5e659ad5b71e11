/*
 * Reports a completed payment and shows the recommended goods that come back. The request entity
 * goes straight to the model taken from the service registry, and the HotGoodListParentEntity
 * reply is forwarded to showHotGoods. onDetach releases the model when one exists.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.PaySuccessContract;
import com.velvevia.mall.android.entity.HotGoodListParentEntity;
import com.velvevia.mall.android.entity.PaySuccessRequestEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

public class PaySuccessPresenter extends BasePresenter<PaySuccessContract.View2> implements PaySuccessContract.Presenter {

    private PaySuccessContract.Model paySuccessModel = ServiceRegistry.getInstance().getPaySuccessModel();

    @Override
    public void onDetach() {
        if(paySuccessModel!=null){
            paySuccessModel.release();
        }
    }

    /**
     * No map is built here; the caller's request entity is passed unchanged along with the view.
     */
    @Override
    public void reportPaySuccess(PaySuccessRequestEntity shopIds) {
        paySuccessModel.requestReportPaySuccess(shopIds, view, new SimpleResultCallback<HotGoodListParentEntity>() {
            @Override
            public void onSuccess(HotGoodListParentEntity entity) {
                view.showHotGoods(entity);
            }
        });
    }
}
