/*
 * Checks WXPayEntryActivity.onResp: a cancelled payment is forwarded as one local broadcast
 * carrying the WeChat error code as an int extra, and the activity then finishes.
 */
package com.velvevia.mall.android.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velvevia.mall.android.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** 微信支付回调：支付结果以本地广播交给下单页，回调页随即关闭 */
public class WXPayEntryActivityTest extends AppTestCase {

    @Test
    public void payResultIsHandedOnAsLocalBroadcast() {
        final List<Integer> codes = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The default 0 equals ERR_OK, so a missing extra can never pass as a cancel.
                codes.add(intent.getIntExtra("com.tencent.mm.opensdk.WECHAT_PAY_RESULT_EXTRA", 0));
            }
        }, new IntentFilter("com.tencent.mm.opensdk.WECHAT_PAY_RESULT_ACTION"));

        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        activity.onResp(cancelled);
        // LocalBroadcastManager delivers through the main looper, so the looper is idled before
        // counting.
        shadowOf(Looper.getMainLooper()).idle();

        // A second send of the result would show up here as two entries.
        assertEquals(1, codes.size());
        assertEquals(PayResp.ErrCode.ERR_USER_CANCEL, (int) codes.get(0));
        assertTrue(activity.isFinishing());
    }
}
