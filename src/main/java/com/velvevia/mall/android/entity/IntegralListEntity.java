/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.velvevia.mall.android.entity;

public class IntegralListEntity {
}
