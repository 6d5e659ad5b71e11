/*
 * Profile actions over the OssUploadContract model from ServiceRegistry. loadOssToken fetches an
 * OssTokenEntity with an empty parameter map and returns it to the view together with the caller's
 * key. uploadFile sends only the non-empty profile fields. Both callbacks capture method
 * arguments, which Java requires to be effectively final.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.OssUploadContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class UserInfoPresenterImpl extends BasePresenter<OssUploadContract.View2> implements OssUploadContract.Presenter {
    private OssUploadContract.Model userInfoModel = ServiceRegistry.getInstance().getOssUploadModel();

    @Override
    public void onDetach() {
        if (userInfoModel != null) {
            userInfoModel.release();
        }
    }

    @Override
    public void loadOssToken(String key) {
        HashMap<String, String> map = new HashMap<String, String>();


        userInfoModel.requestOssToken(map, view, new SimpleResultCallback<OssTokenEntity>() {
            @Override
            public void onSuccess(OssTokenEntity result) {
                // key is not sent to the server. The callback captures it and hands it back with
                // the token, so the view receives the same key it asked with.
                view.showOssToken(result, key);
            }
        });
    }

    @Override
    public void uploadFile(String area, String headThumb, String nickname, String region, String sex, String synopsis, String tag) {
        // Every field is optional: null or empty strings are left out, so a call with all
        // arguments empty sends an empty map.
        Map<String, String> map = new HashMap<String, String>();
        if (!TextUtils.isEmpty(area))
            map.put("area", area);
        if (!TextUtils.isEmpty(headThumb))
            map.put("headThumb", headThumb);
        if (!TextUtils.isEmpty(nickname))
            map.put("nickname", nickname);
        if (!TextUtils.isEmpty(region))
            map.put("region", region);
        if (!TextUtils.isEmpty(sex))
            map.put("sex", sex);
        if (!TextUtils.isEmpty(synopsis))
            map.put("synopsis", synopsis);
        if (!TextUtils.isEmpty(tag))
            map.put("tag", tag);

        userInfoModel.requestUpload(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The view gets the headThumb argument given to uploadFile, not the server result,
                // which is ignored. headThumb is null or empty here if none was passed.
                view.showUploadResult(headThumb);
            }
        });
    }

}
