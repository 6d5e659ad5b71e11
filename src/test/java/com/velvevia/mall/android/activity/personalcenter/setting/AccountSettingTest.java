/*
 * Reaches the settings screen the way a user does, through the personal center's 设置 row, and
 * checks the about page, the update dialog, app sharing and the push switches. The tall 360×2000dp
 * screen keeps the rows on screen. The push test relaunches the switch screen to show its choices
 * are stored and not only drawn.
 */
package com.velvevia.mall.android.activity.personalcenter.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.personalcenter.PersonalCenterTest;
import com.velvevia.mall.android.activity.personalcenter.setting.message.MessageSettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** 关于/检查更新/分享应用，推送设置：个人中心「设置」进入 */
@Config(qualifiers = "w360dp-h2000dp")
public class AccountSettingTest extends AppTestCase {

    /**
     * Goes through PersonalCenterTest.openMe to reach the 我的 page, so callers sign in before
     * calling it.
     */
    private static AccountSettingActivity openSettings() {
        MainActivity main = PersonalCenterTest.openMe();
        clickText(main.getWindow().getDecorView(), "设置");
        return follow(main, AccountSettingActivity.class);
    }

    @Test
    public void aboutOffersTheNewVersionAndSharesTheAppLink() {
        signIn(BUYER);
        // Both storage permissions are granted on the application before settings opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AccountSettingActivity settings = openSettings();
        click(settings, R.id.rl_about);
        AboutAndHelpActivity about = follow(settings, AboutAndHelpActivity.class);
        String shown = texts(about.getWindow().getDecorView());
        // The page must show a version number and announce that a newer version exists.
        assertTrue(shown, shown.contains("版本号:") && shown.contains("有新版本可用"));

        click(about, R.id.rl_check_update);
        // Checking for updates opens a dialog naming 1.0.1 as the latest version, and cancelling
        // must remove it.
        assertTrue(texts(about.getWindow().getDecorView()).contains("最新版本：1.0.1"));
        clickText(about.getWindow().getDecorView(), "取消");
        assertFalse(texts(about.getWindow().getDecorView()).contains("最新版本：1.0.1"));

        click(about, R.id.rl_share);
        AppShareActivity share = follow(about, AppShareActivity.class);
        assertScannable(share.findViewById(R.id.img_qr_code)); // 另一部手机扫得出的大小
        click(share, R.id.rl_more);
        // The share sheet is a dialog, so it is reached through ShadowDialog's latest dialog and
        // not through the activity.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ly_share_link));
        assertEquals("复制成功,可以分享给朋友了", toast());
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is read back from the system clipboard and must be the app share link.
        assertEquals("http://a.shop.example/h5/pages/share/appshare", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void turningOffOrderPushIsKept() {
        signUp("13955500004");
        AccountSettingActivity settings = openSettings();
        click(settings, R.id.rl_message_setting);
        MessageSettingActivity push = follow(settings, MessageSettingActivity.class);
        int[] switches = {R.id.tb_logistics, R.id.tb_notification, R.id.tb_order, R.id.tb_new_message_notification, R.id.tb_voice};
        String[] captions = {"物流消息", "通知消息", "订单助手", "新消息通知", "通知声音"};
        for (int i = 0; i < switches.length; i++) { // 每个开关与它的名称同在一行
            // Each switch's parent row holds only its caption, so its texts are exactly the
            // caption and a newline.
            assertEquals(captions[i] + "\n", texts((View) push.findViewById(switches[i]).getParent()));
        }
        // 开着的开关画 message_setting_off，关着的画 message_setting_on：推送全开，通知带声音
        View screen = push.getWindow().getDecorView();
        for (int i = 0; i < 5; i++) {
            // All five switches start enabled, which draws the off picture.
            assertPicture(screen, switches[i], R.mipmap.message_setting_off);
        }
        click(push, R.id.tb_voice); // 只振动：声音关
        assertPicture(screen, R.id.tb_voice, R.mipmap.message_setting_on);
        click(push, R.id.tb_order);
        assertPicture(screen, R.id.tb_order, R.mipmap.message_setting_on);
        // After the two taps, the new-message notification switch also draws as off, though it was
        // not tapped.
        assertPicture(screen, R.id.tb_new_message_notification, R.mipmap.message_setting_on);

        // A new launch reads the stored settings: the two tapped switches and new-message
        // notification stay off, and logistics stays on.
        View again = launch(MessageSettingActivity.class).getWindow().getDecorView();
        assertPicture(again, R.id.tb_order, R.mipmap.message_setting_on);
        assertPicture(again, R.id.tb_logistics, R.mipmap.message_setting_off);
        assertPicture(again, R.id.tb_new_message_notification, R.mipmap.message_setting_on);
        assertPicture(again, R.id.tb_voice, R.mipmap.message_setting_on);
    }
}
