/*
 * Declares the style roles. The presenter loads a designer's detail, saves a member remark, or
 * deletes a style. The model issues each with a string map, the BaseView and a ResultCallback. The
 * view shows a StyleListEntity, and separate untyped results for the remark save and the delete.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.entity.StyleListEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public interface StyleContract {

    interface StyleModel extends Releasable {
        void requestDesignerDetail(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestSaveMemberRemark(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestDeleteStyle(Map<String, String> params, BaseView baseView, ResultCallback callback);
    }

    interface StyleView extends BaseView {
        void showStyle(StyleListEntity entity);

        void showResult(Object entity);

        /**
         * Deletes report through their own method rather than showResult, so the view can tell the
         * two outcomes apart even though both are Object.
         */
        void showDeleteResult(Object entity);
    }

    interface StylePresenter extends Presenter<StyleView> {
        void loadDesignerDetail(String escOrgId, String userId);

        void saveMemberRemark(String escOrgId, String remark, String userId);

        /**
         * position is a String, not an int, so the view must convert any list index before
         * calling.
         */
        void deleteStyle(String position, String color);
    }
}
