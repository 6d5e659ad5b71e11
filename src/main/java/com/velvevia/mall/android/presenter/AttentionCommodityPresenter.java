/*
 * Sends two kinds of requests through one model from ServiceRegistry. A paged list fetch sends its
 * result to view.showAttentions. A removal by id sends the response object to view.showError,
 * together with the list position the caller passed in. onDetach releases the shared model.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.AttentionCommodityContract;
import com.velvevia.mall.android.entity.AttentionCommodityEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionCommodityPresenter extends BasePresenter<AttentionCommodityContract.View2> implements AttentionCommodityContract.Presenter {


    private AttentionCommodityContract.Model service = ServiceRegistry.getInstance().getAttentionCommodityModel();

    @Override
    public void onDetach() {
        if (service != null) {
            service.release();
        }
    }

    @Override
    public void cancelAttention(String no, String pageSize, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", no);
        params.put("pageSize", pageSize);
        // The third argument is sent under the key "region", not "userId".
        params.put("region", userId);

        service.fetchAttentions(params, view, new SimpleResultCallback<List<AttentionCommodityEntity>>() {
            @Override
            public void onSuccess(List<AttentionCommodityEntity> data) {
                view.showAttentions(data);
            }
        });
    }

    @Override
    public void loadAttentions(String id, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        // The callback is typed to Object, so the view receives the raw reply of removeAttention.
        service.removeAttention(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showError(o, position);
            }
        });
    }
}
