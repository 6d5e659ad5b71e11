/*
 * Declares one method per role for the city list: the Presenter's loadCities takes a single
 * string, the Model fetches with a parameter map, the view and a ResultCallback, and the View2
 * shows a List of CityListEntity.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.CityListEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

/**
 * 城市列表相关契约接口
 */
public interface CityListContract {
    
    /**
     * Model层接口
     */
    interface Model extends Releasable {
        void fetchCities(Map<String, String> params, BaseView view, ResultCallback callback);
    }
    
    /**
     * View层接口
     */
    interface View2 extends BaseView {
        void showCities(List<CityListEntity> cities);
    }
    
    /**
     * Presenter层接口
     */
    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        void loadCities(String param);
    }
}
