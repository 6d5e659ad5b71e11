/*
 * Contract for a single call whose presenter only exposes cancel, with one model request and one
 * untyped view result.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface SimpleCallContract {

    interface View2 extends BaseView {

        void showResult(Object o);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<SimpleCallContract.View2> {
        /**
         * Takes no arguments, unlike every other presenter call in these contracts.
         */
        void cancel();
    }

    interface Model extends Releasable {

        void requestSimpleCall(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
    }
}
