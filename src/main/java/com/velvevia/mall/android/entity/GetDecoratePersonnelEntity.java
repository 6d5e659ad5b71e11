package com.velvevia.mall.android.entity;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Picker item that pairs an int value with a name: the picker shows the name through
 * getPickerViewText, while callers read the value.
 */
public class GetDecoratePersonnelEntity implements IPickerViewData {

    private int value;
    private String name;

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
