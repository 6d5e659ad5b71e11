/*
 * Declares a one-call contract: requestStatus takes only a url, the model call takes a String map,
 * the requesting BaseView and a ResultCallback, and the view receives a single untyped result.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface StatusContract {

    interface StatusModel extends Releasable {
        void fetchStatus(Map<String, String> paramsPath, BaseView baseView, ResultCallback statusCallback);
    }

    interface StatusPresenter extends Presenter<StatusView> {

        void requestStatus(String url);
    }

    interface StatusView extends BaseView {
        void showResult(Object obj);
    }
}
