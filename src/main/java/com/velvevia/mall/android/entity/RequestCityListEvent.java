package com.velvevia.mall.android.entity;

/**
 * 请求所有开通城市列表的回调事件
 */

public class RequestCityListEvent {
}
