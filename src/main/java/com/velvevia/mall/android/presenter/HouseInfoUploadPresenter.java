/*
 * Backs a house-info upload screen through one registry-supplied model. It loads user-type
 * dictionary entries for a dictionary key, fetches an OSS token tagged with a caller key, and
 * submits an UpLoadHouseInfoRequest object. The dictionary key is both sent and returned to the
 * view with the list. The token key is only captured and returned with the token. The model is
 * released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.UploadHouseInfoContract;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.UpLoadHouseInfoRequest;
import com.velvevia.mall.android.entity.UserTypeEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseInfoUploadPresenter extends BasePresenter<UploadHouseInfoContract.View2 >implements UploadHouseInfoContract.Presenter {


    private UploadHouseInfoContract.Model service= ServiceRegistry.getInstance().getUploadHouseInfoModel();

    @Override
    public void onDetach() {
        if (service!=null){
            service.release();
        }
    }


    @Override
    public void loadUserTypes(String param) {
        Map<String,String> params=new HashMap<>();
        params.put("dicKey",param);
        service.requestUserTypes(params, view, new SimpleResultCallback<List<UserTypeEntity>>() {
            @Override
            public void onSuccess(List<UserTypeEntity> data) {
                // Because param comes back with the list, a view that issues several dictionary
                // lookups can tell their results apart.
                view.showUserTypes(param,data);
            }
        });
    }

    @Override
    public void loadOssToken(String key) {

        HashMap<String ,String > params=new HashMap<>();

        // The token request sends an empty map and hands no view to the model.
        service.requestOssToken(params, null, new SimpleResultCallback<OssTokenEntity>() {
            @Override
            public void onSuccess(OssTokenEntity data) {
                view.showOssToken(data,key);
            }
        });
    }

    @Override
    public void uploadHouseInfo(UpLoadHouseInfoRequest request) {
        // Unlike the other calls, the request object goes to the model as it is, with no parameter
        // map built here.
        service.requestUploadHouseInfo(request, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showUploadResult(o);
            }
        });
    }
}
