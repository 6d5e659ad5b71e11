/*
 * Declares the points feature: the presenter asks for a list by type, or for a month's detail by
 * type, monthTime and page. The model declares one fetch call taking a String map, the requesting
 * BaseView and a ResultCallback.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.UserIntegralEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface IntegralContract {
    interface IntegralModel extends Releasable {
        void fetchIntegral(Map<String, String> paramsQuery, BaseView baseView, ResultCallback fetchIntegralCallback);

    }

    interface IntegralPresenter extends Presenter<IntegralView> {
        void requestIntegralList(String type);

        void requestIntegralDetail(String type, String monthTime, String page);
    }

    interface IntegralView extends BaseView {
        void    showResult(Object obj);

        void showUserIntegral(UserIntegralEntity entity);
    }
}
