/*
 * Loads one page of red-packet records. loadRedPacket puts the page number and size into a map,
 * calls the model from ServiceRegistry with the view, and shows the returned list. The model is
 * released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.RedPacketEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.RedPacketContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;

public class RedPacketPresenter extends BasePresenter<RedPacketContract.View2> implements RedPacketContract.Presenter {
    private RedPacketContract.Model model;

    public RedPacketPresenter() {
        model = ServiceRegistry.getInstance().getRedPacketModel();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadRedPacket(String pageNo, String pageSize) {
        HashMap<String, String> map = new HashMap();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        model.fetchRedPacket(map, view, new SimpleResultCallback<List<RedPacketEntity>>() {
            @Override
            public void onSuccess(List<RedPacketEntity> o) {
                // Failures are not overridden here, so they get only SimpleResultCallback's
                // default handling and the view receives no empty-state call.
                view.showRedPacketList(o);
            }
        });
    }
}
