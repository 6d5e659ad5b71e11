/*
 * Loads workbench data through one WorkBenchModel from ServiceRegistry. It makes two calls keyed
 * by escOrgId, a message summary and an untyped refresh, plus a help list sent with no parameters.
 * Each method builds its own map, passes the attached view and forwards only a successful result
 * to a matching view callback. onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.WorkBenchContract;
import com.velvevia.mall.android.entity.WorkBenchHelpEntity;
import com.velvevia.mall.android.entity.WorkBenchMessageEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工作台
 */
public class WorkBenchPresenter extends BasePresenter<WorkBenchContract.WorkBenchView> implements WorkBenchContract.WorkBenchPresenter {
    private WorkBenchContract.WorkBenchModel model = ServiceRegistry.getInstance().getWorkBenchModel();

    @Override
    public void requestWorkBenchMessage(String escOrgId) {
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId", escOrgId);
        // escOrgId is the only parameter, and the WorkBenchMessageEntity goes unchanged to
        // showWorkBenchMessage.
        model.fetchWorkBenchMessage(params, view, new SimpleResultCallback<WorkBenchMessageEntity>() {
            @Override
            public void onSuccess(WorkBenchMessageEntity workBenchMessageEntity) {
                view.showWorkBenchMessage(workBenchMessageEntity);
            }
        });
    }

    @Override
    public void requestWorkBenchRefresh() {
        HashMap<String, String> params = new HashMap<>();
        // requestWorkBenchRefresh is served by fetchWorkBenchHelp. It sends nothing, and its
        // List<WorkBenchHelpEntity> goes to showWorkBenchHelp.
        model.fetchWorkBenchHelp(params, view, new SimpleResultCallback<List<WorkBenchHelpEntity>>() {
            @Override
            public void onSuccess(List<WorkBenchHelpEntity> workBenchHelpEntities) {
                view.showWorkBenchHelp(workBenchHelpEntities);
            }
        });
    }

    @Override
    public void requestWorkBenchHelp(String escOrgId) {
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId", escOrgId);
        // requestWorkBenchHelp calls fetchWorkBenchRefresh with the escOrgId, and the untyped
        // result goes to showResult. Changing either pairing means updating both the model call
        // and the view callback together.
        model.fetchWorkBenchRefresh(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showResult(o);
            }
        });
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }
}
