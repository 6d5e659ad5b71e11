/*
 * Declares a minimal set of roles for one keyword-driven request: the Presenter takes a keyword,
 * the Model fetches with a string map, and the View gets an untyped result.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface GenericRequestContract {

    interface View extends BaseView {
        void showResult(Object result);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View> {
        void loadData(String keyword);
    }

    interface Model extends Releasable {
        /**
         * The result reaches the View only as Object, so callers must know its real type.
         */
        void fetchData(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
