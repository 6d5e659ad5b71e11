/*
 * Requests a list and a detail of TestEntity items through one TestContract model, shows each
 * result on the view, and releases the model in onDetach. The two requests differ only in the
 * value sent under "photo".
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.TestContract;
import com.velvevia.mall.android.entity.TestEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestPhotoPresenter extends BasePresenter<TestContract.View2> implements TestContract.Presenter {

    private TestContract.Model service=ServiceRegistry.getInstance().getTestModel();

    @Override
    public void loadTests(String param) {
        Map<String,String> params=new HashMap<>();
        // The request always carries the fixed pair photo=photo.
        params.put("photo","photo");
        service.requestTests(params, view, new SimpleResultCallback<List<TestEntity>>() {
            @Override
            public void onSuccess(List<TestEntity> data) {
                view.showTests(data);
            }
        });

    }

    @Override
    public void loadTestDetail(String param) {

        Map<String,String> params=new HashMap<>();
        // Here the caller's value is sent under "photo"; the reply is still expected as a list of
        // TestEntity and goes to showTestDetail.
        params.put("photo",param);
        service.requestTestDetail(params, view, new SimpleResultCallback<List<TestEntity>>() {
            @Override
            public void onSuccess(List<TestEntity> data) {
                view.showTestDetail(data);
            }
        });
    }

    @Override
    public void onDetach() {
        if (service!=null){
            service.release();
        }
    }


}
