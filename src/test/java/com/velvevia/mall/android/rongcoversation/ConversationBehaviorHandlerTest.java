/*
 * Checks the chat portrait handler. Tapping the signed-in buyer's own portrait returns false and
 * shows no dialog. Tapping the merchant's portrait returns true and shows a dialog whose 拨打 button
 * starts a dial intent with MERCHANT as the number.
 */
package com.velvevia.mall.android.rongcoversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.activity.home.MainActivity;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 会话中点头像：点对方的头像弹出拨号框，点自己的不弹 */
public class ConversationBehaviorHandlerTest extends AppTestCase {

    @Test
    public void theOtherPartysPortraitOffersToDialAndOnesOwnDoesNot() {
        signIn(BUYER);
        MainActivity main = launch(MainActivity.class); // 首页把登录的用户连上聊天
        ConversationBehaviorHandler handler = new ConversationBehaviorHandler(); // 应用交给聊天 SDK 的会话监听
        // The latest dialog is kept so that assertSame can show the own-portrait tap opened none.
        Dialog before = ShadowDialog.getLatestDialog();
        assertFalse(handler.onUserPortraitClick(main, Conversation.ConversationType.PRIVATE, new UserInfo(BUYER, "陈晓", null)));
        assertSame(before, ShadowDialog.getLatestDialog());

        assertTrue(handler.onUserPortraitClick(main, Conversation.ConversationType.PRIVATE, new UserInfo(MERCHANT, "", null)));
        Dialog dial = ShadowDialog.getLatestDialog();
        assertTrue(dial.isShowing());
        clickInDialog("拨打");
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // ACTION_DIAL only fills in the number for the user; it does not place the call.
        assertEquals("tel:" + MERCHANT, call.getDataString());
    }
}
