/*
 * Records the target ID of the conversation the user touches into the shared static
 * AppConstants.currentAddress, for a portrait tap, a portrait long press or a row tap. A long
 * press on the row only logs. Every callback returns false.
 */
package com.velvevia.mall.android.rongcoversation;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.velvevia.mall.android.utils.AppConstants;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

/**
 * 会话列表
 */
public class ConversationListHandler implements RongIM.ConversationListBehaviorListener {
    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
        Log.d("SQY", "对方ID: onConversationPortraitClick" + s);
        // Each of these handlers overwrites the previous value, and nothing here clears it.
        AppConstants.currentAddress = s ;
        return false;
    }

    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
        Log.d("SQY", "对方ID: onConversationPortraitLongClick" + s);
        AppConstants.currentAddress = s ;
        return false;
    }

    @Override
    public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
        Log.d("SQY", "对方ID: onConversationLongClick" );
        return false;
    }

    @Override
    public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {
        Log.d("SQY", "对方ID: onConversationClick" + uiConversation.getConversationTargetId());
        // Stored before returning, so code that reads currentAddress after the tap sees this
        // conversation's target ID.
        AppConstants.currentAddress = uiConversation.getConversationTargetId();
        return false;
    }
}
