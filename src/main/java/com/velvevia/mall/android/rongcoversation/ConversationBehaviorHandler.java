/*
 * When the user taps another participant's portrait outside a customer-service chat, shows a
 * custom dialog: its confirm button opens the dialer for that participant's ID, and its cancel
 * button closes it. Only that branch returns true. Every other callback, and every other case of
 * the portrait tap, returns false without doing anything.
 */
package com.velvevia.mall.android.rongcoversation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.utils.AppConstants;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * 会话监听
 */
public class ConversationBehaviorHandler implements RongIM.ConversationBehaviorListener {

    /**
     * Holds the most recent dialog. The button listeners read this field rather than a local, so
     * they act on whichever dialog was created last.
     */
    AlertDialog dialog ;
    @Override
    public boolean onUserPortraitClick(final Context context, Conversation.ConversationType conversationType, final UserInfo userInfo) {
        Log.d("SQY", "onUserPortraitClick: " + userInfo.getUserId());
        if (!TextUtils.isEmpty(AppConstants.userInfo.getMobile()) && !conversationType.equals(Conversation.ConversationType.CUSTOMER_SERVICE)) {
            // User IDs are compared with the logged-in user's mobile number and later dialled, so
            // here an ID is a phone number. Tapping one's own portrait falls through to false.
            if (!userInfo.getUserId().equals(AppConstants.userInfo.getMobile())) {
                // 对方头像被点击

                dialog = new AlertDialog.Builder(context).create();
                // show() comes before setContentView because the dialog installs its own content
                // when first shown, which would otherwise replace the custom layout.
                dialog.show();
                dialog.getWindow().setContentView(R.layout.mydialog_layout);

                dialog.getWindow().findViewById(R.id.mydialog_submit_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // ACTION_DIAL only prefills the dialer. If starting it throws, a toast
                            // is shown and the dialog stays open, since dismiss is skipped.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ userInfo.getUserId()));
                            context.startActivity(intent);
                            dialog.dismiss();
                        }catch (Exception e){
                            Toast.makeText(context, "该处理器没有拨号功能", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                dialog.getWindow().findViewById(R.id.mydialog_cancle_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }
}
