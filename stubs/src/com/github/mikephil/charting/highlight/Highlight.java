/* Stand-in for MPAndroidChart (com.github.mikephil.charting.highlight): the highlighted point of a chart (only its type is used). */
package com.github.mikephil.charting.highlight;

public class Highlight {
}
