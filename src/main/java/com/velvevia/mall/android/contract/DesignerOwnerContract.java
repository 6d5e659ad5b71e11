/*
 * Declares the roles linking designers and owners. The Presenter covers setting a group on top,
 * reading a group message, saving a member remark and loading owner relations or a designer
 * relation. Each of these has a Model method of the same or matching name that takes a string map,
 * a BaseView and a ResultCallback. The View has typed calls for the relation entity and the owner
 * list, plus untyped ones for success, error, empty and result.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.DesignerRelationShipEntity;
import com.velvevia.mall.android.entity.OwnerInfoEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface DesignerOwnerContract {

    interface View2 extends BaseView {
        void showDesignerRelation(DesignerRelationShipEntity entity);
        void showOwnerList(List<OwnerInfoEntity> list);
        /**
         * The success, error and empty outcomes each pass a plain Object, so the type gives no
         * hint of what each one carries.
         */
        void showSuccess(Object o);
        void showError(Object o);
        void showEmpty(Object o);
        void showResult(Object result);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        /**
         * isTop travels as a String and not a boolean, so any value the caller builds is passed on
         * unchecked.
         */
        void setGroupTop(String isTop, String userId);
        void readGroupMessage(String noticeId);
        void saveMemberRemark(String escOrgId, String remark, String userId);
        /**
         * Every argument is a String, so the compiler cannot catch two of them passed in the
         * wrong order.
         */
        void loadOwnerRelationPage(String shopId, String type, String keyword, String filter3);
        /**
         * Takes the same four leading arguments as loadOwnerRelationPage plus filter7, all
         * Strings.
         */
        void loadOwnerRelationFiltered(String shopId, String type, String keyword, String filter3, String filter7);
        void loadDesignerRelation(String userId);
    }

    interface Model extends Releasable {
        /**
         * The three group and member actions share their names with the Presenter methods but take
         * a single map instead of separate arguments.
         */
        void setGroupTop(Map<String, String> params, BaseView view, ResultCallback callback);
        void readGroupMessage(Map<String, String> params, BaseView view, ResultCallback callback);
        void saveMemberRemark(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchOwnerRelationPage(Map<String, String> map, BaseView view, ResultCallback callback);
        void fetchOwnerRelationFiltered(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchDesignerRelation(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
