/*
 * Declares the bank card list, detail, status and refresh calls. Model calls take a String map,
 * the requesting BaseView and a ResultCallback. Presenter calls take strings, except refresh,
 * which takes none. The view gets a typed card list or generic result, failure, completion and
 * upload-token callbacks.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.BankCardEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface BankCardContract {

    interface BankCardModel extends Releasable {
        void fetchBankCardList(Map<String, String> paramsQuery, BaseView baseView, ResultCallback fetchBankCardListCallback);

        /**
         * Takes a map named for query parameters, like the list call, while status and refresh
         * take one named for path parameters.
         */
        void fetchBankCardDetail(Map<String, String> paramsQuery, BaseView baseView, ResultCallback fetchBankCardDetailCallback);

        void fetchBankCardStatus(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchBankCardStatusCallback);

        void fetchBankCardRefresh(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchBankCardRefreshCallback);
    }

    interface BankCardPresenter extends Presenter<BankCardView> {
        void requestBankCardList(String type);

        /**
         * Unlike the other requests here, its first argument is id rather than type; all three are
         * strings, so a swap compiles.
         */
        void requestBankCardDetail(String id, String type, String keyWord);

        void requestBankCardStatus(String type);

        void requestBankCardRefresh();
    }

    interface BankCardView extends BaseView {
        void    showResult(Object obj);

        void showFailure(Object obj);

        void showCompleted(Object obj);

        void showUploadToken(OssTokenEntity ossTokenEntity, String id);

        void showBankCardList(List<BankCardEntity> bankCardEntityList);
    }
}
