/*
 * Contract for an evaluation list: the presenter loads it, the model requests it with a string
 * map, BaseView and ResultCallback, and the view gets one EvaluateListEntity.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.EvaluateListEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface EvaluateContract {

    interface View2 extends BaseView {

        void showEvaluateList(EvaluateListEntity evaluateListEntity);

    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<EvaluateContract.View2> {

        /**
         * Station, traffic and user id all travel as strings.
         */
        void loadEvaluateList(String station, String traffic, String userId);

    }

    interface Model extends Releasable {

        void requestEvaluateList(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);

    }
}
