/*
 * Serves a screen that needs both a user-type list keyed by dicKey and an upload token, using a
 * UserTypeModel and an ApplyForModel from ServiceRegistry. Each request captures its argument and
 * returns it to the view together with the result. onDetach releases both models, each checked for
 * null on its own.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.UserTypeEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.ApplyForContract;
import com.velvevia.mall.android.contract.UserTypeContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserTypePresenter extends BasePresenter<UserTypeContract.UserTypeView> implements UserTypeContract.UserTypePresenter {

    private UserTypeContract.UserTypeModel dictModel = ServiceRegistry.getInstance().getUserTypeModel();
    private ApplyForContract.ApplyForModel ossModel = ServiceRegistry.getInstance().getApplyForModel();

    @Override
    public void onDetach() {
        if (ossModel != null) {
            ossModel.release();
        }

        if (dictModel != null) {
            dictModel.release();
        }
    }

    @Override
    public void requestUserTypeList(final String dicKey) {
        Map<String, String> map = new HashMap<String, String>();
        // The dicKey is both sent and handed back to showUserTypeList, so one view can tell apart
        // lists fetched for different keys.
        map.put("dicKey", dicKey);
        dictModel.fetchUserType(map, view, new SimpleResultCallback<List<UserTypeEntity>>() {
            @Override
            public void onSuccess(List<UserTypeEntity> result) {
                view.showUserTypeList(dicKey, result);
            }
        });
    }

    @Override
    public void requestUserTypeDetail(final String key) {
        HashMap<String, String> map = new HashMap<String, String>();
        // This method fetches an upload token through fetchApplyForOssToken. It sends an empty
        // map, passes null where the view usually goes, and returns the token with the captured
        // key.
        ossModel.fetchApplyForOssToken(map, null, new SimpleResultCallback<OssTokenEntity>() {
            @Override
            public void onSuccess(OssTokenEntity result) {
                view.showUploadToken(result, key);
            }
        });
    }
}
