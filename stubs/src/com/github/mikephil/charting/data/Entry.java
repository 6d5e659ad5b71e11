/* Stand-in for MPAndroidChart (com.github.mikephil.charting.data): one data point of a chart (the chart, which makes them, is not here). */
package com.github.mikephil.charting.data;

public class Entry {

    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
