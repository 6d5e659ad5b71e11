/*
 * Declares the roles for a decoration personnel screen. The Presenter has two filtered loads with
 * long string argument lists, a detail load by shop id and an argument-free summary load. The
 * Model has three fetches that take a string map. The View can show a personnel list, an OSS token
 * with a path, a result or an error.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.GetDecoratePersonnelEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface DecoratePersonnelContract {

    interface View2 extends BaseView {
        void showDecoratePersonnel(List<GetDecoratePersonnelEntity> entities);
        void showOssToken(OssTokenEntity entity, String path);
        void showResult(Object result);
        /**
         * Errors reach the View as a plain Object, so the View has to inspect the value itself.
         */
        void showError(Object error);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        /**
         * All eleven arguments are Strings, so the compiler cannot catch any two of them passed in
         * the wrong order.
         */
        void loadDecorateFiltered(String id, String keyword, String bondOne, String orderField, String loginTicket, String responseTime, String belongToHouseholds, String userId, String checkOpenId, String recommendedPerson, String channel2);
        /**
         * All thirteen arguments are Strings, in a different set from loadDecorateFiltered, and
         * both are served by the same fetchDecorateFiltered on the Model.
         */
        void loadDecorateFilteredFull(String shopId, String offset, String order, String dataPageSize, String detailIntroduction, String imageUrl, String shopType, String price, String formType, String startTime, String constructionBudget, String originalPrice, String sitId);
        void loadDecorateDetail(String shopId);
        /**
         * Takes no arguments, while fetchDecorateSummary still takes a params map.
         */
        void loadDecorateSummary();
    }

    interface Model extends Releasable {
        void fetchDecorateFiltered(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchDecorateSummary(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchDecorateDetail(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
