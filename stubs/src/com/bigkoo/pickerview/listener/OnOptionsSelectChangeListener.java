/* Stand-in for Android-PickerView: gets the option indices each time a wheel moves. */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
