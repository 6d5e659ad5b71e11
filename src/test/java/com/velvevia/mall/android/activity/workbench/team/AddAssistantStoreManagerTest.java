/*
 * Opens the add-assistant form from the center's team screen. It checks that both ID card slots
 * start with their sample pictures, then picks the first gender option. The chosen value must
 * appear as the text entry right after the "性别" caption.
 */
package com.velvevia.mall.android.activity.workbench.team;

import static org.junit.Assert.assertTrue;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.WorkbenchTestCase;

import org.junit.Test;

/** 添加副店长的表单里，身份证两栏先显示示例图，选好的性别排在“性别”之后 */
public class AddAssistantStoreManagerTest extends WorkbenchTestCase {

    @Test
    public void theChosenGenderFollowsItsCaption() {
        ExperienceCenterTeamActivity team = openFromWorkbench(SERVICE_CENTER, "我的团队", ExperienceCenterTeamActivity.class);
        click(team, R.id.rl_add);
        AddAssistantStoreManagerActivity add = follow(team, AddAssistantStoreManagerActivity.class);
        // Checked before anything is picked, so it is the form's initial picture that is verified.
        assertPicture(add.getWindow().getDecorView(), R.id.img_identity_card_front, R.mipmap.identity_card_front);
        assertPicture(add.getWindow().getDecorView(), R.id.img_identity_card_reverse, R.mipmap.identity_card_reverse);
        // pickFirst opens the ly_gender chooser and takes its first entry, which is expected to
        // read 男.
        pickFirst(add, R.id.ly_gender);
        String shown = texts(add.getWindow().getDecorView());
        assertTrue(shown, shown.contains("性别\n男\n"));
    }
}
