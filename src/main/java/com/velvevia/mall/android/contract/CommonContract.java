/*
 * Generic contract whose results reach the view as untyped Objects through two callbacks.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface CommonContract {

    interface View2 extends BaseView {

        void showCommon(Object o);

        void showCommonResult(Object o);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<CommonContract.View2> {

        void loadCommon(String param);

        /**
         * Adds an API path to the single parameter, yet the model still declares only
         * requestCommon for both load forms.
         */
        void loadCommonWithParam(String apiPath, String p);
    }

    interface Model extends Releasable {

        void requestCommon(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);

    }
}
