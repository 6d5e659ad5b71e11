/* Stand-in for Matisse: told whether the originals were chosen. */
package com.zhihu.matisse.listener;

public interface OnCheckedListener {

    void onCheck(boolean isChecked);
}
