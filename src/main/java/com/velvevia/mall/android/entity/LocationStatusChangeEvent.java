/*
 * Empty marker type: it has no fields, so only its class carries meaning.
 */
package com.velvevia.mall.android.entity;

public class LocationStatusChangeEvent {
}
