/*
 * Contract for reading, adding, updating and deleting a stylist record. Add and update carry an
 * AddStylistRequest at both presenter and model level, while lookup takes a user id in the
 * presenter and a string map in the model. Results reach the view as untyped objects, a filled
 * AddStylistRequest, or an OSS token with its path.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.AddStylistRequest;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface AddStylistContract {

    interface View2 extends BaseView {

        void showAddResult(Object o);

        void showUpdateResult(Object o);
        /**
         * The token comes paired with the path it applies to.
         */
        void showOssToken(OssTokenEntity ossTokenEntity, String path);


        void showStylist(AddStylistRequest addStylistRequest);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<AddStylistContract.View2> {

        void loadStylist(String userId);

        void addStylist(AddStylistRequest addStylistRequest);
        /**
         * Takes an ossKey rather than a stylist id.
         */
        void deleteStylist(String ossKey);
        void updateStylist(AddStylistRequest addStylistRequest);


    }

    interface Model extends Releasable {

        void requestStylist(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
        void requestUpdateStylist(AddStylistRequest addStylistRequest, BaseView baseView, ResultCallback resultCallback);
        void requestAddStylist(AddStylistRequest addStylistRequest, BaseView baseView, ResultCallback resultCallback);

    }
}
