/*
 * Declares the user type list and detail requests, each taking one string. The model declares one
 * fetch call taking a String map, the requesting BaseView and a ResultCallback.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.UserTypeEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface UserTypeContract {
    interface UserTypeModel extends Releasable {
        void fetchUserType(Map<String, String> paramsQuery, BaseView baseView, ResultCallback fetchUserTypeCallback);
    }

    interface UserTypePresenter extends Presenter<UserTypeView> {
        void requestUserTypeList(String userType);

        void requestUserTypeDetail(String type);
    }

    interface UserTypeView extends BaseView {

        /**
         * Receives a userType string along with the list, under the same parameter name that
         * requestUserTypeList takes.
         */
        void showUserTypeList(String userType, List<UserTypeEntity> userTypeEntityList);

        void showUploadToken(OssTokenEntity ossTokenEntity, String type);
    }
}
