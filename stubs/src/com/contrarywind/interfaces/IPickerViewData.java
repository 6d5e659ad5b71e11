/* Stand-in for Android-PickerView (com.contrarywind:wheelview): an item that gives its own wheel text. */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
