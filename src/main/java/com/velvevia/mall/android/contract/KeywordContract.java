/*
 * Declares a keyword lookup trio: one presenter call takes the typed keyword, one model request
 * carries a string map with the BaseView and a ResultCallback, and the view receives the matching
 * keywords as a list of strings.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.List;
import java.util.Map;

public interface KeywordContract {

    interface KeywordModel extends Releasable {
        void requestData(Map<String, String> params, BaseView baseView, ResultCallback callback);
    }

    interface KeywordView extends BaseView {
        void showKeywords(List<String> keywords);
    }

    interface KeywordPresenter extends Presenter<KeywordView> {
        void searchKeyword(String keyword);
    }

}
