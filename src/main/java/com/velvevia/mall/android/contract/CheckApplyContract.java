/*
 * Ties the check-apply screen to its presenter and model: the presenter receives ids, remarks,
 * states and paging values as strings, and the model receives string maps together with the
 * BaseView and a ResultCallback.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.CheckApplyForInfoEntity;
import com.velvevia.mall.android.entity.InTheAuditEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

/**
 * Check-apply flow covers load, submit, cancel, detail and in-audit listing, each with its
 * own view callback.
 */
public interface CheckApplyContract {

    interface View2 extends BaseView {

        void showCheckApply(CheckApplyForInfoEntity checkApplyForInfoEntity);

        void showSubmitResult(Object o);

        void showInTheAudit(List<InTheAuditEntity> inTheAuditEntities);

        void showCancelResult(Object o);

        /**
         * A status result callback alongside the submit and cancel ones, all untyped.
         */
        void showStatusResult(Object o);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<CheckApplyContract.View2> {

        void loadCheckApply(String escOrgId, String type);

        /**
         * pageNo and pageSize are strings, not numbers.
         */
        void loadInTheAudit(String checkState, String escOrgId, String pageNo, String pageSize);

        /**
         * Argument order is remark then userId, the reverse of submitCheckApply, and both are
         * strings, so a swap still compiles.
         */
        void cancelCheckApply(String remark, String userId);

        void submitCheckApply(String userId, String remark);

        /**
         * Detail lookup is keyed by checkState, memberId and memberType rather than by escOrgId.
         */
        void loadCheckApplyDetail(String checkState, String memberId, String memberType);
    }

    interface Model extends Releasable {

        /**
         * Pairs with loadCheckApply and showCheckApply.
         */
        void requestCheckApply(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);

        void requestSubmitCheckApply(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);

        void requestCancelCheckApply(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);

        /**
         * Pairs with loadInTheAudit and showInTheAudit.
         */
        void requestInTheAudit(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
    }
}
