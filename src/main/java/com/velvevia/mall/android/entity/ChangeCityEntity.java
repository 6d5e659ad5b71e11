/*
 * Declares a class with no fields or methods, so instances carry only their type.
 */
package com.velvevia.mall.android.entity;

public class ChangeCityEntity {

}
