/*
 * One-step confirm flow: confirm takes a name and user id, the model issues requestConfirm with a
 * string map, BaseView and ResultCallback, and the view gets an untyped result.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface ConfirmContract {

    interface View2 extends BaseView {

        void showConfirmResult(Object o);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<ConfirmContract.View2> {

        void confirm(String name, String userId);
    }

    interface Model extends Releasable {

        void requestConfirm(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
    }
}
