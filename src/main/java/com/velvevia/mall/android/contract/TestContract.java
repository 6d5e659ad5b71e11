/*
 * Contract for a test list and its detail: both presenter loads take one string parameter, both
 * model requests take a string map, BaseView and ResultCallback, and both view callbacks receive a
 * List of TestEntity.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.TestEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface TestContract {

    interface View2 extends BaseView {
        /**
         * Both callbacks take the same type, so routing a result to the wrong one is not caught by
         * the compiler.
         */
        void showTests(List<TestEntity> tests);

        void showTestDetail(List<TestEntity> tests);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<TestContract.View2> {
        void loadTests(String param);

        void loadTestDetail(String param);

    }

    interface Model extends Releasable {
        void requestTests(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);

        void requestTestDetail(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);

    }
}
