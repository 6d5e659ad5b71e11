/*
 * Contract for reading and saving an experience store's details, plus fetching an OSS token. Each
 * presenter call has one Model request: loadOssToken to requestOssToken, loadExperienceStores to
 * requestExperienceStores, and saveExperienceStores to requestResult.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.ExperienceStoresEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface ExperienceStoresContract {

    interface View2 extends BaseView {

        void showExperienceStores(ExperienceStoresEntity experienceStoresEntity);

        void showResult(Object o);

        /**
         * The token comes back paired with an object path.
         */
        void showOssToken(OssTokenEntity ossTokenEntity, String objectPath);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<ExperienceStoresContract.View2> {

        void loadOssToken(String ossKey);

        void loadExperienceStores(String escOrgId);

        /**
         * The org id, icon, office hours and remark are all strings; the save outcome returns
         * through showResult.
         */
        void saveExperienceStores(String escOrgId, String icon, String officeHours, String remark);
    }

    interface Model extends Releasable {

        void requestExperienceStores(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);

        void requestOssToken(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);

        void requestResult(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);

    }
}
