/*
 * Opens the dispatch screen for a paid order as a service centre, taps the appointment-time row,
 * and checks the date tab of the dialog that opens.
 */
package com.velvevia.mall.android.activity.dialog;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;
import com.velvevia.mall.android.activity.workbench.ordertailafter.StartSendOrdersActivity;
import com.velvevia.mall.android.entity.OrderDetailsEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/** 派单时选预约时间的窗口 */
public class AppointmentTimeDialogTest extends WorkbenchTestCase {

    /** 日期页签写着选中的日期，打开时是今天 */
    @Test
    public void theDateTabShowsTheChosenDate() {
        OrderDetailsEntity order = paidOrder("1", true);
        signIn(SERVICE_CENTER);
        StartSendOrdersActivity send = launch(StartSendOrdersActivity.class, new Intent().putExtra("orderId", order.getId()));
        click(send, R.id.ly_subscribe_time);
        TextView date = ShadowDialog.getLatestDialog().findViewById(R.id.tv_date);
        // The expected date is formatted from the clock when this line runs, so a run that crosses
        // midnight between opening the dialog and this check would compare two different days.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), date.getText().toString());
    }
}
