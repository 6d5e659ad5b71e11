/*
 * Contract for a paged list of integral detail entries: the presenter loads a page, the model
 * requests it through a string map, BaseView and ResultCallback, and the view receives the list.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.IntegralDetailsEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface IntegralDetailsContract {

    interface View2 extends BaseView {

        void showIntegralDetails(List<IntegralDetailsEntity> integralDetailsEntities);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<IntegralDetailsContract.View2> {

        /**
         * Page number, page size and type are all strings.
         */
        void loadIntegralDetails(String pageNo, String pageSize, String type);
    }

    interface Model extends Releasable {

        void requestIntegralDetails(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
    }
}
