/*
 * Sends three logistics fee requests: fee categories for an area and organisation, the fee list
 * for one goods category, and a request carrying a fee amount between two regions. Each method
 * builds a string-keyed map and passes it with the attached view to the logistics model from
 * ServiceRegistry. It then forwards the success payload to one view method. Failures use
 * SimpleResultCallback's default handling because no callback overrides onFailure.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.LogisticsMoneyCateEntity;
import com.velvevia.mall.android.entity.LogisticsMoneyListEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.LogisticsMoneyContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物流费用
 */
public class LogisticsMoneyPresenter extends BasePresenter<LogisticsMoneyContract.View2> implements LogisticsMoneyContract.Presenter {
    private LogisticsMoneyContract.Model model = ServiceRegistry.getInstance().getLogisticsMoneyModel();

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }


    @Override
    public void loadLogisticsCate(String area, String escOrgId) {
        Map<String, String> params = new HashMap<>();
        params.put("area", area);
        params.put("escOrgId", escOrgId);
        model.fetchLogisticsCate(params, view, new SimpleResultCallback<List<LogisticsMoneyCateEntity>>() {
            @Override
            public void onSuccess(List<LogisticsMoneyCateEntity> containerCodeEntities) {
                view.showLogisticsCate(containerCodeEntities);
            }
        });
    }

    @Override
    public void loadLogisticsList(String escOrgId, String goodsCateId) {
        Map<String, String> params = new HashMap<>();
        // Both keys are always put, so a null goodsCateId is sent as a null value rather than
        // dropped.
        params.put("escOrgId", escOrgId);
        params.put("goodsCateId", goodsCateId);
        model.fetchLogisticsList(params, view, new SimpleResultCallback<List<LogisticsMoneyListEntity>>() {
            @Override
            public void onSuccess(List<LogisticsMoneyListEntity> t) {
                view.showLogisticsList(t);
            }
        });
    }

    @Override
    public void loadLogisticsMoney(String escOrgId, String fromRegion, String goodsCateId, String logisticsFee, String toRegion, String type) {
        // All six values, including logisticsFee as a plain string, are sent with no format check.
        // The reply is untyped and reaches showResult as an Object.
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId", escOrgId);
        params.put("fromRegion", fromRegion);
        params.put("goodsCateId", goodsCateId);
        params.put("logisticsFee", logisticsFee);
        params.put("toRegion", toRegion);
        params.put("type", type);
        model.fetchLogisticsMoney(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object t) {
                view.showResult(t);
            }
        });
    }
}
