/*
 * Shows the image-and-text share dialog over a bare FragmentActivity, grants storage permission,
 * taps the WeChat friend row, and checks what the caller was given.
 */
package com.velvevia.mall.android.activity.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.FragmentActivity;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 图文分享弹窗 */
public class ShareActionImgTxtDialogFragmentTest extends AppTestCase {

    /** 点分享到微信好友并允许存储权限：弹窗关闭，调用方收到所选的那一行（1）去分享 */
    @Test
    public void aGrantedShareRowTellsTheCaller() {
        FragmentActivity host = launch(FragmentActivity.class);
        List<Integer> picked = new ArrayList<>();
        ShareActionImgTxtDialogFragment share = ShareActionImgTxtDialogFragment.newInstance("", "1", "1");
        // picked::add records every index the dialog reports, so the singleton assertion also
        // proves the callback fired exactly once.
        share.setCallback(picked::add);
        share.show(host.getSupportFragmentManager(), ShareActionImgTxtDialogFragment.class.getSimpleName());
        settle();
        // The permission is granted after the dialog is shown and before the row is tapped, so the
        // press already finds it held.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ly_share_wx_friend));
        settle();
        assertEquals(Collections.singletonList(1), picked);
    }
}
