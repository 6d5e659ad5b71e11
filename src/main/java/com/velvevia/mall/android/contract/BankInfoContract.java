/*
 * Declares a single bank information read: the presenter's requestBankInfo takes no arguments, the
 * model call takes a String map with the requesting BaseView and a ResultCallback, and the view
 * receives one BankInfoEntity.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.BankInfoEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface BankInfoContract {

    interface BankInfoModel extends Releasable {
        void fetchBankInfo(Map<String, String> bodyParams, BaseView baseView, ResultCallback fetchBankInfoCallback);

    }

    interface BankInfoPresenter extends Presenter<BankInfoView> {

        void requestBankInfo();
    }

    interface BankInfoView extends BaseView {
        void    showBankInfo(BankInfoEntity entity);
    }
}
