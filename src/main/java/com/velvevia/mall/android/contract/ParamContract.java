/*
 * Declares a one-call contract with the same shape as PairContract: requestParam takes a code and
 * a url, the model call takes a String map plus the BaseView and a ResultCallback, and the view
 * gets an untyped result.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface ParamContract {
    interface ParamModel extends Releasable {
        void fetchParam(Map<String, String> paramsPath, BaseView baseView, ResultCallback paramCallback);
    }

    interface ParamPresenter extends Presenter<ParamView> {

        void requestParam(String code, String url);
    }

    interface ParamView extends BaseView {
        void    showResult(Object obj);
    }
}
