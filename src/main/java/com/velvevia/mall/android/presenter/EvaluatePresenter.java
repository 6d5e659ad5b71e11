/*
 * Requests an evaluation list through the registry's evaluate model and passes the resulting
 * EvaluateListEntity to the view. onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.EvaluateListEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.EvaluateContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class EvaluatePresenter extends BasePresenter<EvaluateContract.View2> implements EvaluateContract.Presenter {

    private EvaluateContract.Model model = ServiceRegistry.getInstance().getEvaluateModel();

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadEvaluateList(String station, String traffic, String userId) {
        Map<String, String> params = new HashMap<>();
        // The arguments map by position: station becomes goodsId, traffic becomes pageNo, and
        // userId becomes pageSize. For example, ("g1", "1", "20") sends goodsId=g1, pageNo=1 and
        // pageSize=20. Failures get the callback's default handling only.
        params.put("goodsId", station);
        params.put("pageNo", traffic);
        params.put("pageSize", userId);
        model.requestEvaluateList(params, view, new SimpleResultCallback<EvaluateListEntity>() {
            @Override
            public void onSuccess(EvaluateListEntity overAllEvaluationEntity) {
                view.showEvaluateList(overAllEvaluationEntity);
            }
        });
    }

}
