/*
 * Loads the city list through the CityListContract model taken from ServiceRegistry. On success it
 * passes the list of CityListEntity to the view's showCities. onDetach releases the model when the
 * presenter detaches.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.CityListEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.CityListContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityListPresenterImpl extends BasePresenter<CityListContract.View2> implements CityListContract.Presenter {
    private CityListContract.Model cityListModel = ServiceRegistry.getInstance().getCityListModel();

    @Override
    public void onDetach() {
        if (cityListModel != null) {
            cityListModel.release();
        }
    }

    @Override
    public void loadCities(String cityCode) {
        // The request map carries a single constant entry, "photo" mapped to "photo", and it is
        // the same on every call.
        Map<String, String> map = new HashMap<String, String>();
        map.put("photo", "photo");

        cityListModel.fetchCities(map,  view, new SimpleResultCallback<List<CityListEntity>>() {
            @Override
            public void onSuccess(List<CityListEntity> result) {
                view.showCities(result);
            }
        });

    }
}
