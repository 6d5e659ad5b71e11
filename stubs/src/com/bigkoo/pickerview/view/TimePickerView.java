/* Stand-in for Android-PickerView: year / month / day / hour / minute / second wheels kept inside the range date. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels;
    /** 各轮子第 0 项对应的值 */
    private final int[] firstValues = new int[FIELDS.length];
    private final Calendar startDate, endDate;

    public TimePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        initViews();
        wheels = findWheels(FIELDS.length);
        startDate = pickerOptions.startDate != null ? pickerOptions.startDate : new GregorianCalendar(1900, 0, 1);
        endDate = pickerOptions.endDate != null ? pickerOptions.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        OnItemSelectedListener listener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                refresh(getSelected());
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getSelected().getTime());
                }
            }
        };
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i].setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setLabel(pickerOptions.labels[i]);
            wheels[i].isCenterLabel(pickerOptions.isCenterLabel);
            wheels[i].setTextXOffset(pickerOptions.xOffsets[i]);
            wheels[i].setCyclic(false);
            wheels[i].setOnItemSelectedListener(listener);
        }
        refresh(pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance());
    }

    /** 按范围重建各轮子并选中 date；超出范围时取最近的一端 */
    private void refresh(Calendar date) {
        Calendar c = (Calendar) (date.before(startDate) ? startDate : date.after(endDate) ? endDate : date).clone();
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? startDate.get(field) : c.getActualMinimum(field);
            int max = atEnd ? endDate.get(field) : c.getActualMaximum(field);
            List<Integer> items = new ArrayList<>();
            for (int value = min; value <= max; value++) {
                items.add(field == Calendar.MONTH ? value + 1 : value);
            }
            firstValues[i] = min;
            wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
            wheels[i].setCurrentItem(c.get(field) - min);
            atStart &= c.get(field) == startDate.get(field);
            atEnd &= c.get(field) == endDate.get(field);
        }
    }

    private Calendar getSelected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(valueAt(0), valueAt(1), 1, valueAt(3), valueAt(4), valueAt(5));
        c.set(Calendar.DAY_OF_MONTH, Math.min(valueAt(2), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    private int valueAt(int i) {
        return firstValues[i] + wheels[i].getCurrentItem();
    }

    /** 把当前选中的时间交给 OnTimeSelectListener */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getSelected().getTime(), clickView);
        }
    }
}
