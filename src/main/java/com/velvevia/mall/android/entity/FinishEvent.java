/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package com.velvevia.mall.android.entity;

public class FinishEvent {
}
