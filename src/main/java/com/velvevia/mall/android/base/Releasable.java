/*
 * Single cleanup hook that every Model interface in the contracts extends.
 */
package com.velvevia.mall.android.base;

public interface Releasable {
    /**
     * 父接口，用于rxjava解绑空画面使用
     */
    void release();
}
