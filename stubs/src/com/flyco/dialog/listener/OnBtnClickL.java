/* Stand-in for FlycoDialog: a dialog button was clicked. */
package com.flyco.dialog.listener;

public interface OnBtnClickL {

    void onBtnClick();
}
