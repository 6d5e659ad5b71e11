/*
 * Wraps an AMap location client set up for one high-accuracy fix with address lookup, reporting to
 * the listener passed in. Call start to request the fix and destroy to release the client.
 */
package com.velvevia.mall.android.utils.location;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velvevia.mall.android.common.MyApplication;

public class LocationHelper {
    //声明AMapLocationClient类对象
    public AMapLocationClient client = null;

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption option = null;

    public LocationHelper(AMapLocationListener listener) {
        // Built on the application context, so the client does not depend on any single activity.
        client = new AMapLocationClient(MyApplication.getContext());
        option = new AMapLocationClientOption();

        option.setNeedAddress(true);
        option.setOnceLocation(true);
        client.setLocationListener(listener);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        option.setInterval(2000);

        //给定位客户端对象设置定位参数
        client.setLocationOption(option);
    }

    public void start() {
        client.startLocation();
    }

    /**
     * Nulls both fields so a second call does nothing. start must not be called afterwards,
     * because client is then null.
     */
    public void destroy() {
        if (client != null) {
            client.onDestroy();//销毁定位客户端。
            client = null;
            option = null;
        }
    }

}
