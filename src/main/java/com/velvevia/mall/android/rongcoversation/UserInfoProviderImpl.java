/*
 * Answers the IM library's lookup of a user ID with a name and portrait from
 * AppConstants.rongUserList, taking the first entry whose ID equals it. An unknown ID gets a
 * UserInfo that uses the ID as its name and has no portrait, and a null ID gets null.
 */
package com.velvevia.mall.android.rongcoversation;

import com.velvevia.mall.android.entity.RongUserEntity;
import com.velvevia.mall.android.utils.AppConstants;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class UserInfoProviderImpl implements RongIM.UserInfoProvider {
    @Override
    public UserInfo getUserInfo(String s) {
        if (s != null) {
            for (RongUserEntity user : AppConstants.rongUserList) {
                if (user.getUserId().equals(s)) {
                    return new UserInfo(user.getUserId(), user.getUserName(), user.getUserHead());
                }
            }
            onMissingUser(s);
            return new UserInfo(s, s, null);
        }
        return null;
    }

    private void onMissingUser(String s) {
    }
}
