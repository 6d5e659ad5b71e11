/*
 * Contract for a list of randomly picked merchant stores in an area: the presenter loads by area,
 * the model requests it with a string map, BaseView and ResultCallback, and the view shows the
 * list.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.RandomMerchantStoreEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface RandomMerchantContract {

    interface View2 extends BaseView {

        void showRandomMerchants(List<RandomMerchantStoreEntity> randomMerchantStoreEntities);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<RandomMerchantContract.View2> {

        void loadRandomMerchants(String area);
    }

    interface Model extends Releasable {

        void requestRandomMerchants(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
    }
}
