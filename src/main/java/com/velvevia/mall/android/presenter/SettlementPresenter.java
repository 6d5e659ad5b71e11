/*
 * Loads the list of unsettled amounts one page at a time and hands it to showUnsettled. The model
 * comes from the service registry and is released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.UnsettledAmountContract;
import com.velvevia.mall.android.entity.NoHaveAlreadySettledEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettlementPresenter extends BasePresenter<UnsettledAmountContract.View2> implements UnsettledAmountContract.Presenter {

    private UnsettledAmountContract.Model settlementModel = ServiceRegistry.getInstance().getUnsettledAmountModel();

    @Override
    public void onDetach() {
        if(settlementModel!=null){
            settlementModel.release();
        }

    }

    /**
     * Arguments fill keys by position: area goes to area, keyword to escOrgId, limit to pageNo and
     * offset to pageSize. Callers therefore pass area, organisation id, page number and page size
     * in that order. For example, ("a", "7", "1", "20") asks for page 1 with 20 rows for
     * organisation 7.
     */
    @Override
    public void loadUnsettledAmount(String area, String keyword,String limit,String offset) {
        Map<String, String> map = new HashMap<>();
        map.put("area",area);
        map.put("escOrgId",keyword);
        map.put("pageNo",limit);
        map.put("pageSize",offset);
        settlementModel.requestUnsettled(map, view, new SimpleResultCallback<List<NoHaveAlreadySettledEntity>>() {
            @Override
            public void onSuccess(List<NoHaveAlreadySettledEntity> entities) {
                view.showUnsettled(entities);
            }
        });
    }
}
