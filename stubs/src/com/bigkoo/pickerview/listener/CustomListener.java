/* Stand-in for Android-PickerView: gets the custom layout given to setLayoutRes, once it is inflated. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
