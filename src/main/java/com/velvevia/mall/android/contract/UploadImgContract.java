/*
 * Contract for a screen that uploads images and loads supporting data: version update, all and
 * open city lists, and user types. Each load has a Model request with a string map, BaseView and
 * ResultCallback, except image upload, whose request takes the event list directly.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.AreaCityListEntity;
import com.velvevia.mall.android.entity.UpLoadImgInfoEvent;
import com.velvevia.mall.android.entity.UserTypeEntity;
import com.velvevia.mall.android.entity.VersionUpdateEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface UploadImgContract {

    interface View2 extends BaseView {

        void showVersionUpdate(VersionUpdateEntity versionUpdateEntities);
        /**
         * Both city callbacks take List of AreaCityListEntity, so the compiler cannot catch a list
         * routed to the wrong one.
         */
        void showAreaCityList(List<AreaCityListEntity> areaCityListEntities);
        void showCityList(List<AreaCityListEntity> areaCityListEntities);
        void showSaveResult(Object o);
        void showUploadResult(Object o);
        void showUserTypes(List<UserTypeEntity> userTypeEntities);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<UploadImgContract.View2> {

        void loadAreaCityList();
        void loadOpenCityList();
        void loadVersionUpdate();
        /**
         * Has no matching Model request; the only other upload call is uploadImgs.
         */
        void uploadFinished();
        /**
         * The dicKey is a plain string.
         */
        void loadUserTypes(String dicKey);
        void uploadImgs(List<UpLoadImgInfoEvent> events);
    }

    interface Model extends Releasable {

        void requestVersionUpdate(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
        void requestOpenCityList(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
        void requestAreaCityList(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
        void requestUserTypes(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
        /**
         * Receives the UpLoadImgInfoEvent list itself instead of a string map.
         */
        void requestUploadImgs(List<UpLoadImgInfoEvent> events, BaseView baseView, ResultCallback resultCallback);
    }
}
