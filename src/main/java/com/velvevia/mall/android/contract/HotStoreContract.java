/*
 * Declares the hot-store roles. The presenter loads stores by type, by sort and store id, or
 * applies a list of sort entities. The model exposes matching requests that take the BaseView and
 * a ResultCallback and return void. The view splits store lists into showStores and showMoreStores
 * and reports untyped outcomes through showOperationResult and showFailure.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.entity.HotStoreSortEntity;
import com.velvevia.mall.android.entity.MerchantStoreEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.List;
import java.util.Map;

public interface HotStoreContract {

    interface HotStoreModel extends Releasable {
        /**
         * This is the only model call that takes a typed HotStoreSortEntity list instead of a
         * string map, and it matches selectSorts on the presenter.
         */
        void requestSorts(List<HotStoreSortEntity> sortEntities, BaseView baseView, ResultCallback callback);

        void requestStores(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestStoresPage(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestStoreSummary(Map<String, String> params, BaseView baseView, ResultCallback callback);
    }

    interface HotStoreView extends BaseView {
        void showStores(List<MerchantStoreEntity> storeEntities);

        void showOperationResult(Object entity);

        void showMoreStores(List<MerchantStoreEntity> storeEntities);

        /**
         * Failure arrives as an untyped Object, as operation results do, so the view must inspect
         * or cast it.
         */
        void showFailure(Object entity);
    }

    interface HotStorePresenter extends Presenter<HotStoreView> {
        void loadHotStores(String type);

        void loadStoresBySort(String type, String storeId);

        void selectSorts(List<HotStoreSortEntity> sortEntities);

        void loadStoreDetails(String type);
    }

}
