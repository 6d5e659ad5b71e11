/*
 * Bottom-anchored dialog with four side-by-side non-cyclic wheels, each filled with a seven-entry
 * string list, whose selected indices are tracked in four fields by per-wheel listeners. onCreate
 * inflates the layout, binds the views and then calls initWheels, which zeroes the indices and
 * attaches adapters and listeners. OK looks up the item at each recorded index and joins the four
 * in wheel order into one string. It passes that string to the VarargStringListener once, if one
 * is set. Cancel and touches outside only dismiss.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.listener.VarargStringListener;

import java.util.ArrayList;
import java.util.List;

public class LevelFourSelectDialog extends Dialog {

    /**
     * Indices into list1 through list4; apart from the reset in initWheels only the wheel
     * listeners change them, so they stay within 0 to 6.
     */
    private int selectedPosition1,selectedPosition2,selectedPosition3,selectedPosition4;
    /**
     * Cleared after the first confirm, so each assigned listener fires at most once.
     */
    private VarargStringListener confirmListener;
    public void setConfirmListener(VarargStringListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @BindView(R.id.options1)
    WheelView options1;
    @BindView(R.id.options2)
    WheelView options2;
    @BindView(R.id.options3)
    WheelView options3;
    @BindView(R.id.options4)
    WheelView options4;
    @BindView(R.id.optionspicker)
    LinearLayout optionspicker;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    private Context context;



    public LevelFourSelectDialog(@NonNull Context context) {
        super(context, R.style.ShoppingTrolleyDialog);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, as Android refuses feature requests after content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_four_pickerview_sex_or_type);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.my_dialog_style);
        // Binding comes after inflation and before initWheels, which dereferences the four
        // WheelViews.
        ButterKnife.bind(this);

        initWheels();
    }

    @SuppressWarnings("unchecked")
    private void initWheels(){
        // Non-cyclic: scrolling stops at the first and last entry instead of wrapping around.
        options1.setCyclic(false);
        options2.setCyclic(false);
        options3.setCyclic(false);
        options4.setCyclic(false);

        //重置
        selectedPosition1 = 0;
        selectedPosition2 = 0;
        selectedPosition3 = 0;
        selectedPosition4 = 0;

        // Raw lists, hence the unchecked suppression; each wheel gets its own list of seven
        // entries.
        final List list1 = new ArrayList<String>();
        list1.add("");
        list1.add("");
        list1.add("");
        list1.add("");
        list1.add("");
        list1.add("");
        list1.add("");




        final List list2 = new ArrayList<String>();
        list2.add("");
        list2.add("");
        list2.add("");
        list2.add("");
        list2.add("");
        list2.add("");
        list2.add("");

        final List list3 = new ArrayList<String>();
        list3.add("");
        list3.add("");
        list3.add("");
        list3.add("");
        list3.add("");
        list3.add("");
        list3.add("");




        final List list4 = new ArrayList<String>();
        list4.add("");
        list4.add("");
        list4.add("");
        list4.add("");
        list4.add("");
        list4.add("");
        list4.add("");



        // The index listeners are the only writers of the positions, so a wheel the user never
        // touches stays at index 0.
        options1.setAdapter(new ArrayWheelAdapter(list1));
        options1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedPosition1 = index;
            }
        });
        options2.setAdapter(new ArrayWheelAdapter(list2));
        options2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedPosition2 = index;
            }
        });
        options3.setAdapter(new ArrayWheelAdapter(list3));
        options3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedPosition3 = index;
            }
        });
        options4.setAdapter(new ArrayWheelAdapter(list4));
        options4.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedPosition4 = index;
            }
        });

    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                if (confirmListener != null) {

                    // Reads from each wheel's adapter at the stored index; with positions 2, 0, 5
                    // and 1 the result is list1[2]+list2[0]+list3[5]+list4[1].
                    Object obj1 = options1.getAdapter().getItem(selectedPosition1);
                    Object obj2 = options2.getAdapter().getItem(selectedPosition2);
                    Object obj3 = options3.getAdapter().getItem(selectedPosition3);
                    Object obj4 = options4.getAdapter().getItem(selectedPosition4);
                    String s = obj1.toString()+obj2.toString()+obj3.toString()+obj4.toString();

                    // The four parts arrive as one joined string with no separator between them.
                    confirmListener.onStringsReceived(s);
                    // Cleared before dismissing so a repeated tap cannot deliver the result twice.
                    confirmListener  = null;
                }
                // Dismisses whether or not a listener was set.
                dismiss();
                break;
        }
    }

}
