/*
 * Exercises the 我的 tab and the screens it opens: the summary and order badges, sign-out, the
 * points history, followed goods and shops, red packets and the QR code link. openMe, which order
 * tests also use, launches MainActivity straight onto the personal center through the showType
 * extra. Each test signs in or up, sets server state through the api or orders, opens 我的, follows
 * a click into the next activity and reads its text. The class-wide qualifier gives a tall window,
 * so rows low in the tab are laid out.
 */
package com.velvevia.mall.android.activity.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.home.homemall.HomeShoppingMallFragment;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.attention.AttentionActivity;
import com.velvevia.mall.android.activity.personalcenter.integral.IntegralDetailsActivity;
import com.velvevia.mall.android.activity.personalcenter.my_qr_code.QrCodeActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.AccountSettingActivity;
import com.velvevia.mall.android.activity.personalcenter.redpacket.RedPacketActivity;
import com.velvevia.mall.android.entity.AddCollectionRequest;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.session.AppCacheManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** 个人中心（账户概要与订单角标、积分明细、关注、我的二维码） */
@Config(qualifiers = "w360dp-h2000dp")
public class PersonalCenterTest extends AppTestCase {

    public static MainActivity openMe() {
        // Launches a new activity on each call, so 我的 reloads its data every time it is opened.
        return launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("showType", MainActivity.SHOW_TYPE_PERSONAL_CENTER));
    }

    @Test
    public void meTabShowsSummaryAndPendingPaymentBadge() {
        UserEntity elsewhere = login(BUYER, PASSWORD).getData(); // 同一用户登录两次：两个会话
        UserEntity me = signIn(BUYER);
        String before = texts(openMe().getWindow().getDecorView());
        // The header must show the nickname, the points from the sign-in response and the member
        // tag.
        assertTrue(before, before.contains("陈晓") && before.contains("积分\n" + me.getIntegral() + "\n") && before.contains("分销会员阿强"));
        // 「我的」刷新并缓存的用户（v3/user/detail）带着请求所用会话的令牌，两个会话各是自己的
        assertEquals(me.getAuthToken(), AppCacheManager.getInstance().getUser().getAuthToken());
        // Switches the cached login to the other session. Reopening 我的 refreshes the user, which
        // must then carry that session's token.
        new UserEntity().loginIn(elsewhere);
        openMe();
        assertEquals(elsewhere.getAuthToken(), AppCacheManager.getInstance().getUser().getAuthToken());

        signUp("13955500001");
        placeOrder("1");
        String shown = texts(openMe().getWindow().getDecorView());
        // A new account with one unpaid order shows badge 1 under 待付款, with an empty line between
        // caption and count.
        assertTrue(shown, shown.contains("待付款\n\n1\n"));
    }

    /** 退出登录后回到「我的」，只见登录，不再有上一位用户的昵称与身份 */
    @Test
    public void signingOutHidesTheLastUsersHeader() {
        signIn(BUYER);
        MainActivity main = openMe();
        View me = fragment(main, PersonalCenterFragment.class).getView();
        // Records the tag before signing out, so the final check does not depend on its wording.
        String type = ((TextView) me.findViewById(R.id.tv_user_tag)).getText().toString();
        clickText(me, "设置");
        AccountSettingActivity settings = follow(main, AccountSettingActivity.class);
        click(settings, R.id.btn_out_login);
        clickInDialog("确定");
        returnTo(main, settings);
        // Reselecting 我的 makes the same fragment redraw for the signed-out state.
        clickText(main.getWindow().getDecorView(), "我的");
        String shown = texts(me);
        assertTrue(shown, shown.contains("登录") && !shown.contains("陈晓") && !shown.contains(type));
    }

    @Test
    public void pointsRowOpensThePointsHistory() {
        signUp("13955500002");
        completeOrder(placeOrder("1", "2")); // 两件，确认收货得积分
        MainActivity main = openMe();
        clickText(main.getWindow().getDecorView(), "积分");
        String shown = texts(follow(main, IntegralDetailsActivity.class).getWindow().getDecorView());
        // Registration's grant appears as its own income entry.
        assertTrue(shown, shown.contains("新用户注册赠送\n领取时间：") && shown.contains("+100积分"));
        // 两件的订单，付款的支出与收货的收入都写两件；注册赠送不是买来的商品
        assertTrue(shown, shown.contains("-59积分") && shown.split("共2件商品", -1).length == 3 && shown.split("件商品", -1).length == 3);
    }

    @Test
    public void followedGoodsAndShopsAreListedAndUnfollowed() {
        signUp("13955500003");
        ok(api().addCollection(new AddCollectionRequest(Arrays.asList(
                new AddCollectionRequest.Collection("1", "2"), new AddCollectionRequest.Collection("1", "1")))));
        MainActivity main = openMe();
        clickText(main.getWindow().getDecorView(), "关注");
        AttentionActivity attention = follow(main, AttentionActivity.class);
        assertTrue(texts(attention.getWindow().getDecorView()).contains("橡木实木地板 A1"));
        clickText(attention.getWindow().getDecorView(), "店铺");
        String shown = texts(attention.getWindow().getDecorView());
        assertTrue(shown, shown.contains("西湖地板专卖店"));

        // The first fragment is taken as the goods list, whose more button opens the unfollow
        // dialog.
        Fragment goods = attention.getSupportFragmentManager().getFragments().get(0);
        click(goods.getView().findViewById(R.id.rl_more));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消关注");
        assertEquals("取消关注成功", toast());
        // Relaunching on COMMODITY reloads the goods list, so the removed item shows that
        // unfollowing reached the server.
        attention = launch(AttentionActivity.class, new Intent().putExtra("ATTENTION_FLAG", "COMMODITY"));
        shown = texts(attention.getWindow().getDecorView());
        assertTrue(shown, !shown.contains("橡木实木地板 A1"));
    }

    /** 「红包」列出本人的优惠券 */
    @Test
    public void redPacketsListMyCoupons() {
        signIn(BUYER);
        MainActivity main = openMe();
        click(main, R.id.tv_red_packet);
        RedPacketActivity packets = follow(main, RedPacketActivity.class);
        String shown = texts(packets.getWindow().getDecorView());
        // Both of the buyer's coupons are listed, and no 满1000 one.
        assertTrue(shown, shown.contains("满500元可直接抵扣") && shown.contains("满200元可直接抵扣") && !shown.contains("满1000元"));
        // 点一张红包回到开着的主页，换到首页页签
        clickText(packets.getWindow().getDecorView(), "满500元可直接抵扣");
        // assertSame proves the already open main activity is brought back rather than a new one.
        assertSame(main, follow(packets, MainActivity.class));
        assertTrue(packets.isFinishing() && fragment(main, HomeShoppingMallFragment.class).isVisible());
    }

    @Test
    public void myQrCodeLinkIsCopiedForSharing() {
        UserEntity me = signIn(DISTRIBUTOR);
        // Storage permissions are granted before the QR screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = openMe();
        click(main, R.id.rl_user_qr_code);
        QrCodeActivity qr = follow(main, QrCodeActivity.class);
        assertTrue(texts(qr.getWindow().getDecorView()).contains("分销会员阿强"));
        click(qr, R.id.rl_more);
        // The more button opens a popup window, and its share row opens a dialog holding the
        // copy-link option.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_share));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ly_share_link));
        assertEquals("复制成功,可以分享给朋友了", toast());
        ClipboardManager clipboard = (ClipboardManager) qr.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link must end with this user's id parameter.
        assertTrue(link, link.endsWith("userid=" + me.getUserId()));
    }
}
