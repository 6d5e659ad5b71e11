/*
 * Contract for one action image-text entity or a page of them. The presenter takes plain string
 * arguments, the model takes a string map plus the BaseView and a ResultCallback, and View2
 * receives either the single entity or the list.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.ActionImgTxtEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface ActionImgTxtContract {

    interface View2 extends BaseView {

        void showActionImgTxt(ActionImgTxtEntity entity);
        void showActionImgTxtList(List<ActionImgTxtEntity>dspEntityList);

    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<ActionImgTxtContract.View2> {

        void loadActionImgTxt(String id1);

        /**
         * no, pageSize and area are all strings, so paging numbers must be formatted by the
         * caller.
         */
        void loadActionImgTxtList(String no, String pageSize, String area);
    }

    interface Model extends Releasable {

        void requestActionImgTxt(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
        void requestActionImgTxtList(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
    }
}
