/* Stand-in for Android-PickerView: one to three option wheels, linked (setPicker) or independent (setNPicker). */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] wheels;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    /** setPicker 时后两级随前一级变化，setNPicker 时各自独立 */
    private boolean linkage;

    public OptionsPickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        initViews();
        wheels = findWheels(3);
        for (int i = 0; i < wheels.length; i++) {
            final int level = i;
            wheels[i].setCyclic(false);
            wheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (linkage) {
                        relink(level + 1, 0);
                    }
                    if (mPickerOptions.optionsSelectChangeListener != null) {
                        mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                                wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem());
                    }
                }
            });
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linkage = true;
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setWheel(wheels[0], options1Items, mPickerOptions.option1);
        relink(1, mPickerOptions.option2);
        relink(2, mPickerOptions.option3);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linkage = false;
        setWheel(wheels[0], options1Items, mPickerOptions.option1);
        setWheel(wheels[1], options2Items, mPickerOptions.option2);
        setWheel(wheels[2], options3Items, mPickerOptions.option3);
    }

    /** 按前一级的选中项刷新第 level 级（及其后一级） */
    private void relink(int level, int item) {
        int option1 = wheels[0].getCurrentItem();
        if (level == 1) {
            setWheel(wheels[1], options2Items == null || option1 >= options2Items.size() ? null : options2Items.get(option1), item);
            relink(2, 0);
        } else if (level == 2) {
            List<List<T>> third = options3Items == null || option1 >= options3Items.size() ? null : options3Items.get(option1);
            int option2 = wheels[1].getCurrentItem();
            setWheel(wheels[2], third == null || option2 >= third.size() ? null : third.get(option2), item);
        }
    }

    private void setWheel(WheelView wheel, List<T> items, int item) {
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setCurrentItem(item);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        wheels[0].setCurrentItem(option1);
        if (linkage) {
            relink(1, option2);
            relink(2, option3);
        } else {
            wheels[1].setCurrentItem(option2);
            wheels[2].setCurrentItem(option3);
        }
    }

    /** 把当前选中的各级位置交给 OnOptionsSelectListener */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(),
                    wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), clickView);
        }
    }
}
