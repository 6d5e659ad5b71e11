/*
 * Declares a merchant search trio. The presenter takes a name, a province/city/area location and
 * paging, the model sends a string map with the BaseView and a ResultCallback, and the view
 * receives one SearchMerchantStoreEntity response.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.entity.SearchMerchantStoreEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public interface MerchantSearchContract {

    interface MerchantSearchModel extends Releasable {
        void requestData(Map<String, String> params, BaseView baseView, ResultCallback callback);
    }

    interface MerchantSearchView extends BaseView {
        void showMerchants(SearchMerchantStoreEntity response);
    }

    interface MerchantSearchPresenter extends Presenter<MerchantSearchView> {
        /**
         * page and size are strings, not ints, so parsing and range checks fall to the
         * implementation.
         */
        void searchMerchants(String name, String province, String city, String area, String page, String size);
    }

}
