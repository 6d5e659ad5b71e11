/* Stand-in for MPAndroidChart (com.github.mikephil.charting.components): a chart axis (only its type is used). */
package com.github.mikephil.charting.components;

public class AxisBase {
}
