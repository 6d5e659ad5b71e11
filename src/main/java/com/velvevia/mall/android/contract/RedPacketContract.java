package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.RedPacketEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface RedPacketContract {

    interface View2 extends BaseView {
        void showRedPacketList(List<RedPacketEntity> list);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        /**
         * pageNo comes before pageSize. Both are Strings, so swapping them compiles but asks for
         * the wrong page.
         */
        void loadRedPacket(String pageNo, String pageSize);
    }

    interface Model extends Releasable {
        void fetchRedPacket(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
