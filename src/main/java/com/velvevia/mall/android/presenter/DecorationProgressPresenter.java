/*
 * Saves a decoration-progress entry, reloads the full progress list and fetches an OSS token, all
 * through one DecorationContract model from ServiceRegistry. The save and token requests hand null
 * to the model instead of the view, while the list reload hands over the view. Results reach the
 * view through showResult, showProgressList and showOssToken. The token's id argument is not sent;
 * it is captured and returned to the view alongside the token.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.DecorationContract;
import com.velvevia.mall.android.entity.DecorateionProgressAllEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecorationProgressPresenter extends BasePresenter<DecorationContract.View2 > implements DecorationContract.Presenter {

    private DecorationContract.Model service= ServiceRegistry.getInstance().getDecorationModel();

    @Override
    public void onDetach() {
        if (service!=null){
            service.release();
        }
    }

    @Override
    public void saveDecorationProgress(String created, String firstProgressCateId, String id, String imageSrc, String message, String userId) {

        Map<String,String> params=new HashMap<>();

        params.put("created",created);
        params.put("firstProgressCateId",firstProgressCateId);
        // TextUtils.isEmpty treats both null and "" as empty, so either leaves the "id" key out of
        // the request entirely; a non-empty id is included.
        if(!TextUtils.isEmpty(id)){
            params.put("id",id);
        }
        params.put("imageSrc",imageSrc);
        params.put("message",message);
        params.put("userId",userId);

        // Unlike reloadProgress, no view is handed to the model for this request; the result still
        // goes to the attached view in onSuccess.
        service.requestSaveProgress(params, null, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showResult(o);
            }
        });
    }

    @Override
    public void reloadProgress() {

        // An empty map is sent, so the progress list request carries no filter fields.
        HashMap<String,String > params=new HashMap<>();

        service.requestProgress(params, view, new SimpleResultCallback<List<DecorateionProgressAllEntity>>() {
            @Override
            public void onSuccess(List<DecorateionProgressAllEntity> data) {

                view.showProgressList(data);

            }
        });
    }

    @Override
    public void loadOssToken(String id) {

        HashMap<String, String > params=new HashMap<>();

        // The token request also sends an empty map and no view. The id comes back to the view
        // only through the callback's capture.
        service.requestOssToken(params, null, new SimpleResultCallback<OssTokenEntity>() {
            @Override
            public void onSuccess(OssTokenEntity data) {

                view.showOssToken(data,id);

            }
        });
    }
}
