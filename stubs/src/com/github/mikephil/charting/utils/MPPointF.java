/* Stand-in for MPAndroidChart (com.github.mikephil.charting.utils): a point, e.g. a marker's offset (no chart reads it here, so it is not kept). */
package com.github.mikephil.charting.utils;

public class MPPointF {

    public MPPointF(float x, float y) {
    }
}
