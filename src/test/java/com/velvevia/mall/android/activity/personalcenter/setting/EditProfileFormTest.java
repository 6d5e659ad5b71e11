/*
 * Checks the order of the profile screen's rows for DESIGNER, and checks that the three collapsed
 * rows are hidden for BUYER.
 */
package com.velvevia.mall.android.activity.personalcenter.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;

import org.junit.Test;

/** 个人资料每项的值排在它的名称之后；买家看不到收起的擅长领域、服务领域、服务网点 */
public class EditProfileFormTest extends AppTestCase {

    @Test
    public void aDesignersProfileReadsCaptionThenValue() {
        signIn(DESIGNER);
        AccountSettingActivity setting = launch(AccountSettingActivity.class);
        click(setting, R.id.ly_user_homepage);
        String shown = texts(follow(setting, EditProfileActivity.class).getWindow().getDecorView());
        // Each text in the dump ends with a newline, so a caption directly followed by its value
        // shows the value sits right after its caption on screen.
        assertTrue(shown, shown.contains("昵称\n设计师林\n性别\n女\n") && shown.contains("擅长领域\n北欧,现代简约\n"));
    }

    @Test
    public void aBuyersProfileHidesTheRowsItHasNot() {
        signIn(BUYER);
        EditProfileActivity profile = launch(EditProfileActivity.class);
        // The assert fails if any one of the three rows is shown.
        assertFalse(profile.findViewById(R.id.tv_be_good_at_territory).isShown()
                || profile.findViewById(R.id.tv_service_territory).isShown()
                || profile.findViewById(R.id.tv_service_site).isShown());
    }
}
