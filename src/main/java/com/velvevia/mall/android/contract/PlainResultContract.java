/*
 * Declares the simplest trio: a presenter call that takes a type string, one model request with a
 * string map, the BaseView and a ResultCallback, and a view that receives an untyped Object
 * result.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public interface PlainResultContract {

    interface PlainResultModel extends Releasable {
        void requestData(Map<String, String> params, BaseView baseView, ResultCallback callback);
    }

    interface PlainResultView extends BaseView {
        void showResult(Object result);
    }

    interface PlainResultPresenter extends Presenter<PlainResultView> {
        void submitRequest(String type);
    }

}
