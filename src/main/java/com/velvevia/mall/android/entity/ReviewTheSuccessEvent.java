/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.velvevia.mall.android.entity;

public class ReviewTheSuccessEvent {
}
