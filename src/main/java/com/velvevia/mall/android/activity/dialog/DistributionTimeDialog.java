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

import com.bigkoo.pickerview.d.d;
import com.bigkoo.pickerview.d.e;
import com.bigkoo.pickerview.d.f;
import com.bigkoo.pickerview.d.g;
import com.bigkoo.pickerview.f.b;
import com.bigkoo.pickerview.f.c;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.utils.DateUtils;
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
    private b timePicker;
    private c datePicker;

    public OnConfirmListener confirmListener;


    private Date selectedDate;
    private String selectedTime;

    public DistributionTimeDialog(@NonNull Context context) {
        super(context, R.style.ShoppingTrolleyDialog);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_appointment_time);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.my_dialog_style);
        ButterKnife.bind(this);

        initPickers();
    }

    @SuppressWarnings("unchecked")
    private void initTimePicker() {

        final List time = new ArrayList<String>();
        time.add("");
        time.add("");

        tvTime.setText((String) time.get(0));

        timePicker = new com.bigkoo.pickerview.b.a(context,
                new e() {

                    @Override
                    public void a(int options1, int option2, int options3, View v) {
                        selectedTime = (String) time.get(options1);
                    }
                })
                .a(R.layout.dialog_pickerview_appointment_time_selector, new com.bigkoo.pickerview.d.a() {

                    @Override
                    public void a(View v) {
                    }
                })
                .a(frameTimeLayout)
                .i(20)
                .a(new d() {
                    @Override
                    public void a(int options1, int options2, int options3) {
                        tvTime.setText((CharSequence) time.get(options1));
                    }
                })
                .a(1.6f)
                .a();
        timePicker.b(false);
        timePicker.b(time,null,null);
        timePicker.a(tvTime);

    }

    @SuppressWarnings("unchecked")
    private void initDatePicker() {
        selectedDate = new Date();
        selectedTime = "";
        String[] dates = DateUtils.splitDate(selectedDate);
        tvDate.setText(DateUtils.formatDate(selectedDate));

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(DecimalUtils.parseInt(dates[0]),DecimalUtils.parseInt(dates[1]) - 1,DecimalUtils.parseInt(dates[2]));
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027,2,28);

        datePicker = new com.bigkoo.pickerview.b.b(context,
                new g() {
                    @Override
                    public void a(Date date, View v) {

                    }
                })
                .a(selectedDate)
                .a(startDate,endDate)
                .a(R.layout.dialog_appointment_time_pickerview_time, new com.bigkoo.pickerview.d.a() {

                    @Override
                    public void a(View v) {}
                })
                .i(20)
                .a(new f() {
                    @Override
                    public void a(Date date) {
                        DistributionTimeDialog.this.selectedDate = date;
                        tvDate.setText(DateUtils.formatDate(DistributionTimeDialog.this.selectedDate));
                    }
                })
                .a(new boolean[]{true, true, true, false, false, false})
                .a("", "", "", context.getResources().getString(R.string.time1), context.getResources().getString(R.string.time2), context.getResources().getString(R.string.time3))
                .a(1.6f)
                .a(0, 0, 0, 40, 0, -40)
                .e(false)
                .j(context.getResources().getColor(R.color.app_divider_color))
                .a(frameLayout)
                .a();


        datePicker.b(false);
        datePicker.a(tvDate, false);
    }

    private void initPickers(){
        initDatePicker();
        initTimePicker();
    }

    @OnClick({R.id.rl_date, R.id.rl_time, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_date:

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
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = formatter.format(selectedDate);
                timePicker.o();
                if (confirmListener != null) {
                    confirmListener.onConfirm(dateString,selectedTime);
                    confirmListener = null;
                }
                dismiss();

            break;

            default:
                break;
        }

    }


    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener{
        void onConfirm(String date, String time);
    }
}
