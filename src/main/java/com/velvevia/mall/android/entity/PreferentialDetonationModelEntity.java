package com.velvevia.mall.android.entity;

/**
 * @Description: 优惠爆款
 */

public class PreferentialDetonationModelEntity {
}
