/*
 * Declares a single request: the presenter call takes a code and a url, the model call takes a
 * String map, the requesting BaseView and a ResultCallback, and the view gets one generic result.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface PairContract {

    interface PairModel extends Releasable {
        void fetchPair(Map<String, String> paramsPath, BaseView baseView, ResultCallback pairCallback);
    }

    interface PairPresenter extends Presenter<PairView> {

        void requestPair(String code, String url);
    }

    interface PairView extends BaseView {
        void showResult(Object obj);
    }
}
