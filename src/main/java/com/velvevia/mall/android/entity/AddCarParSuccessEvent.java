/*
 * Declares an empty type with no fields or methods, so an instance carries no data beyond its
 * type.
 */
package com.velvevia.mall.android.entity;

public class AddCarParSuccessEvent {
}
