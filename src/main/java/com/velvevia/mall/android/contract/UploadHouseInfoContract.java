/*
 * Contract for uploading house information. The presenter loads user types and an OSS token, then
 * uploads an UpLoadHouseInfoRequest, which the model takes as an object rather than a string map.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.UpLoadHouseInfoRequest;
import com.velvevia.mall.android.entity.UserTypeEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface UploadHouseInfoContract {

    interface View2 extends BaseView {

        void showUploadResult(Object o);

        /**
         * A user id is returned next to the type list, although loadUserTypes takes only a single
         * param.
         */
        void showUserTypes(String userId, List<UserTypeEntity> userTypeEntities);

        /**
         * The token comes back paired with a url.
         */
        void showOssToken(OssTokenEntity ossTokenEntity, String url);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<UploadHouseInfoContract.View2> {

        void loadUserTypes(String param);

        void loadOssToken(String key);

        void uploadHouseInfo(UpLoadHouseInfoRequest houseInfoRequest);
    }

    interface Model extends Releasable {

        void requestUserTypes(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);

        void requestOssToken(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);

        void requestUploadHouseInfo(UpLoadHouseInfoRequest houseInfoRequest, BaseView baseView, ResultCallback resultCallback);
    }
}
