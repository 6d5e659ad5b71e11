/*
 * Contract for the home shopping page with three loads, home shopping data, secondary data and a
 * decorate team list, each matched by a Model request taking a string map, BaseView and
 * ResultCallback and by its own view callback.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.DecorateATeamEntity;
import com.velvevia.mall.android.entity.HomeShoppingEntity;
import com.velvevia.mall.android.entity.SecondaryEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface HomeShoppingContract {

    interface View2 extends BaseView {

        void showHomeShopping(HomeShoppingEntity homeShoppingEntity);

        void showSecondary(SecondaryEntity secondaryEntity);
        void showDecorateATeam(List<DecorateATeamEntity> decorateATeamEntities);
    }

    /**
     * The bare View2 resolves to this contract's nested View2.
     */
    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {

        /**
         * Takes only the area, while the other two loads also take a user id.
         */
        void loadSecondary(String area);

        void loadHomeShopping(String area, String userId);

        void loadDecorateATeam(String area, String userId);
    }

    interface Model extends Releasable {

        void requestHomeShopping(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);

        void requestSecondary(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
        void requestDecorateATeam(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
    }
}
