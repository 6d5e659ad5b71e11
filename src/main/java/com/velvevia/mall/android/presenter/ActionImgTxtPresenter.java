/*
 * Builds request parameter maps for an image-and-text list and for a single image-and-text item.
 * It hands each map to a model taken from the ServiceRegistry singleton and forwards each
 * successful result to the attached view. Both load methods share the one model field, which
 * onDetach releases.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.ActionImgTxtContract;
import com.velvevia.mall.android.entity.ActionImgTxtEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionImgTxtPresenter extends BasePresenter<ActionImgTxtContract.View2> implements ActionImgTxtContract.Presenter {

    /**
     * Resolved once, when the presenter is constructed; onDetach checks it for null before
     * releasing it.
     */
    private ActionImgTxtContract.Model model = ServiceRegistry.getInstance().getActionImgTxtModel();


    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadActionImgTxtList(String no, String pageSize, String area) {

        // All three values go into the map as the caller gave them, with no defaults, so a null
        // argument becomes a null map value.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", no);
        params.put("pageSize", pageSize);
        params.put("area", area);

        // The view is passed to the model and also used in the callback. Only onSuccess is
        // overridden, so failures get SimpleResultCallback's default handling.
        model.requestActionImgTxtList(params, view, new SimpleResultCallback<List<ActionImgTxtEntity>>() {
            @Override
            public void onSuccess(List<ActionImgTxtEntity> data) {
                view.showActionImgTxtList(data);
            }
        });
    }

    @Override
    public void loadActionImgTxt(String id1) {

        Map<String, String> params = new HashMap<>();
        // The single-item request carries only the id, sent under the key "id".
        params.put("id", id1);

        model.requestActionImgTxt(params, view, new SimpleResultCallback<ActionImgTxtEntity>() {
            @Override
            public void onSuccess(ActionImgTxtEntity data) {
                view.showActionImgTxt(data);
            }

        });
    }
}
