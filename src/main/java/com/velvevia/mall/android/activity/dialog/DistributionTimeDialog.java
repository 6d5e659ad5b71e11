/*
 * Shows a full-width dialog at the bottom of the screen with two pickers: a year-month-day wheel
 * and a single-column option wheel, each drawn into its own FrameLayout. Two tab rows switch which
 * frame is visible. onCreate binds the views and then builds both pickers, and their change
 * listeners keep the selectedDate field and the two TextViews in step with the wheels. Tapping OK
 * formats selectedDate as yyyy-MM-dd and makes the option picker report its current choice into
 * selectedTime. It then passes both strings to the confirm listener, if one is set, and dismisses.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.utils.time.TimeUtils;
import com.velvevia.mall.android.utils.DecimalUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DistributionTimeDialog extends Dialog {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.view_tv_date)
    View viewTvDate;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.view_tim)
    View viewTim;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.frame_time_layout)
    FrameLayout frameTimeLayout;
    private Context context;
    /**
     * Option wheel that supplies selectedTime; built by initTimePicker and read again by the OK
     * click through returnData().
     */
    private OptionsPickerView timePicker;
    /**
     * Year-month-day wheel whose change listener writes selectedDate; built by initDatePicker.
     */
    private TimePickerView datePicker;

    /**
     * Fires at most once per assignment, because the OK branch clears it after calling it; being
     * public, it can also be assigned directly instead of through setConfirmListener.
     */
    public OnConfirmListener confirmListener;


    /**
     * Starts as the moment initDatePicker runs and follows every scroll of the date wheel; only
     * its day part reaches the listener.
     */
    private Date selectedDate;
    /**
     * Written by onOptionsSelect, which the OK branch triggers through returnData().
     */
    private String selectedTime;

    public DistributionTimeDialog(@NonNull Context context) {
        super(context, R.style.ShoppingTrolleyDialog);
        // Kept for resource lookups and as the context both picker builders require.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_appointment_time);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();

        // Anchors the window to the bottom edge and stretches it across the width; the changes
        // only take effect once written back with setAttributes.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.my_dialog_style);
        // Binding needs the content view inflated above, and initPickers needs the bound frames
        // and TextViews, so this order cannot change.
        ButterKnife.bind(this);

        initPickers();
    }

    @SuppressWarnings("unchecked")
    private void initTimePicker() {

        // Raw list with two entries; both listeners index into this same list, so it must stay
        // fixed once the picker is built.
        final List time = new ArrayList<String>();
        time.add("");
        time.add("");

        // Shows the first option before any scroll, matching the wheel's starting position.
        tvTime.setText((String) time.get(0));

        timePicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context,
                new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Only updates selectedTime; the label is already kept current by the
                        // change listener below.
                        selectedTime = (String) time.get(options1);
                    }
                })
                .setLayoutRes(R.layout.dialog_pickerview_appointment_time_selector, new com.bigkoo.pickerview.listener.CustomListener() {

                    @Override
                    public void customLayout(View v) {
                    }
                })
                .setDecorView(frameTimeLayout)
                .setContentTextSize(20)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        // Live label update while scrolling, using the same index into the same
                        // list as onOptionsSelect.
                        tvTime.setText((CharSequence) time.get(options1));
                    }
                })
                .setLineSpacingMultiplier(1.6f)
                .build();
        timePicker.setKeyBackCancelable(false);
        // Supplies a single column; the second and third levels are null, so only options1 ever
        // varies.
        timePicker.setNPicker(time,null,null);
        timePicker.show(tvTime);

    }

    @SuppressWarnings("unchecked")
    private void initDatePicker() {
        // Resets both selections when the dialog content is created, so the date starts from now
        // and selectedTime is cleared before the time picker is built.
        selectedDate = new Date();
        selectedTime = "";
        // The current day is split into year, month and day parts to build startDate.
        String[] dates = TimeUtils.splitDate(selectedDate);
        tvDate.setText(TimeUtils.formatDate(selectedDate));

        // This local Calendar shadows the selectedDate field, which is why the change listener
        // below must write DistributionTimeDialog.this.selectedDate.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so a month part of 5 becomes index 4; the hour and
        // minute fields keep the values getInstance gave them.
        startDate.set(DecimalUtils.parseInt(dates[0]),DecimalUtils.parseInt(dates[1]) - 1,DecimalUtils.parseInt(dates[2]));
        Calendar endDate = Calendar.getInstance();
        // The upper bound is three months after the current moment.
        endDate.add(Calendar.MONTH,3);
        // Guards against an inverted range by collapsing it to the start day.
        if (endDate.before(startDate)) {
            endDate.setTime(startDate.getTime());
        }

        datePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(context,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                    }
                })
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setLayoutRes(R.layout.dialog_appointment_time_pickerview_time, new com.bigkoo.pickerview.listener.CustomListener() {

                    @Override
                    public void customLayout(View v) {}
                })
                .setContentTextSize(20)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        DistributionTimeDialog.this.selectedDate = date;
                        tvDate.setText(TimeUtils.formatDate(DistributionTimeDialog.this.selectedDate));
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", context.getResources().getString(R.string.time1), context.getResources().getString(R.string.time2), context.getResources().getString(R.string.time3))
                .setLineSpacingMultiplier(1.6f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(context.getResources().getColor(R.color.app_divider_color))
                .setDecorView(frameLayout)
                .build();


        datePicker.setKeyBackCancelable(false);
        datePicker.show(tvDate, false);
    }

    private void initPickers(){
        // The date picker goes first because it resets selectedTime; the time picker only writes
        // selectedTime later, through returnData().
        initDatePicker();
        initTimePicker();
    }

    @OnClick({R.id.rl_date, R.id.rl_time, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_date:

                // Date tab: shows the date frame, hides the time frame, highlights tvDate and
                // moves the marker view to it; the time tab below is the exact mirror.
                frameTimeLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                tvDate.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
                tvTime.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
                viewTim.setVisibility(View.GONE);
                viewTvDate.setVisibility(View.VISIBLE);

            break;
            case R.id.rl_time:
                frameTimeLayout.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.GONE);
                tvTime.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
                tvDate.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
                viewTim.setVisibility(View.VISIBLE);
                viewTvDate.setVisibility(View.GONE);

            break;
            case R.id.tv_ok:
                // yyyy-MM-dd keeps only the zero-padded day and drops the clock time that
                // selectedDate still carries from new Date().
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = formatter.format(selectedDate);
                // Makes the option picker report its current wheel position through
                // onOptionsSelect, so selectedTime is current before it is passed on.
                timePicker.returnData();
                if (confirmListener != null) {
                    confirmListener.onConfirm(dateString,selectedTime);
                    // Cleared so a second OK tap arriving before dismissal cannot fire the
                    // callback again.
                    confirmListener = null;
                }
                // Dismisses even when no listener was set.
                dismiss();

            break;

            default:
                break;
        }

    }


    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Receives the formatted day and the chosen time string.
     */
    public interface OnConfirmListener{
        void onConfirm(String date, String time);
    }
}
