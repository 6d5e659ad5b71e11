package com.velvevia.mall.android.entity;

/**
 * 请求开通了服务的城市列表的回调事件
 */

public class RequestDredgeCityListEvent {

}
