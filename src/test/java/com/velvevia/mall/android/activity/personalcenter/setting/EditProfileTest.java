/*
 * Edits a new user's profile through the screens and confirms each change on the server with
 * getUserDetail. The nickname and introduction screens are opened from the profile and left with
 * returnTo. The avatar goes through the shared crop-and-upload helper.
 */
package com.velvevia.mall.android.activity.personalcenter.setting;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.PersonageIntroduceActivity;
import com.velvevia.mall.android.entity.UserEntity;

import org.junit.Test;



/** 编辑个人资料 */
public class EditProfileTest extends AppTestCase {

    @Test
    public void nicknameAndIntroduceAreSaved() {
        signUp("13912340008");
        AccountSettingActivity setting = launch(AccountSettingActivity.class);
        click(setting, R.id.ly_user_homepage);
        EditProfileActivity profile = follow(setting, EditProfileActivity.class);
        // A new user's profile hides the 擅长领域 row entirely, as GONE.
        assertEquals(View.GONE, profile.findViewById(R.id.ly_be_good_at_territory).getVisibility());

        click(profile, R.id.ly_nick_name);
        ChangeNickNameActivity nickname = follow(profile, ChangeNickNameActivity.class);
        type(nickname, R.id.ed_user_nick_name, "装修小白");
        click(nickname, R.id.rl_save);
        // The profile screen is brought back before the success toast is read.
        returnTo(profile, nickname);
        assertEquals("修改成功", toast());

        click(profile, R.id.ly_introduce);
        PersonageIntroduceActivity introduce = follow(profile, PersonageIntroduceActivity.class);
        click(introduce, R.id.tv_ok);
        // An empty introduction is refused with a toast.
        assertEquals("请输入个人介绍", toast());
        type(introduce, R.id.ed_introduce, "想装北欧风");
        click(introduce, R.id.tv_ok);
        returnTo(profile, introduce);

        // Both values are read back from the server, not from the screen.
        UserEntity saved = ok(api().getUserDetail(params()));
        assertEquals("装修小白", saved.getNickname());
        assertEquals("想装北欧风", saved.getSynopsis());
    }

    /** 头像从相册选取并裁剪，上传到对象存储后存为本人头像 */
    @Test
    public void croppedAvatarIsUploadedAndSaved() throws Exception {
        signUp("13912340064");
        EditProfileActivity profile = launch(EditProfileActivity.class);
        cropAndUpload(profile, profile.findViewById(R.id.rl_user_img));
        // The upload finishes asynchronously, and a head thumb path containing /icon-res/ shows
        // the stored avatar is the uploaded one.
        waitFor("the avatar to be saved", () -> ok(api().getUserDetail(params())).getHeadThumb().contains("/icon-res/"));
        settle(); // the new avatar is shown while the screen is still open
    }
}
