/*
 * Declares the workbench message, help and refresh requests: message and help take a type string,
 * and refresh takes none. Each model call takes a String map, the requesting BaseView and a
 * ResultCallback. The view gets a typed message entity, a help list or an untyped result.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.WorkBenchHelpEntity;
import com.velvevia.mall.android.entity.WorkBenchMessageEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface WorkBenchContract {
    interface WorkBenchModel extends Releasable {
        void fetchWorkBenchMessage(Map<String, String> paramsQuery, BaseView baseView, ResultCallback fetchWorkBenchMessageCallback);

        void fetchWorkBenchHelp(Map<String, String> paramsQuery, BaseView baseView, ResultCallback fetchWorkBenchHelpCallback);

        /**
         * The only model call here whose map is named for path parameters; the message and help
         * calls take one named for query parameters.
         */
        void fetchWorkBenchRefresh(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchWorkBenchRefreshCallback);
    }

    interface WorkBenchPresenter extends Presenter<WorkBenchView> {
        void requestWorkBenchMessage(String type);

        void requestWorkBenchHelp(String type);

        void requestWorkBenchRefresh();

    }

    interface WorkBenchView extends BaseView {
        void    showResult(Object obj);

        void showWorkBenchMessage(WorkBenchMessageEntity entity);

        void showWorkBenchHelp(List<WorkBenchHelpEntity> workBenchHelpEntityList);
    }
}
