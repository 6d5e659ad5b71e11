package com.velvevia.mall.android.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.CheckUpdateLayout;
import com.velvevia.mall.android.activity.dialog.SelectClassifyDialog;
import com.velvevia.mall.android.activity.home.merchant.MerchantAllianceFragment;
import com.velvevia.mall.android.activity.order.mallorder.OrderActivity;
import com.velvevia.mall.android.activity.personalcenter.PersonalCenterFragment;
import com.velvevia.mall.android.activity.personalcenter.login.LoginActivity;
import com.velvevia.mall.android.activity.personalcenter.login.PhoneLoginOrPasswordLoginActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/** 360 x 740 dp 手机上从启动逐屏触摸，每屏每个对话框的控件都有大小、在屏内、手指点得到 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest extends AppTestCase {

    private final List<String> faults = new ArrayList<>();

    @Test
    public void aWalkByTouchFindsEveryControlSizedOnScreenAndReached() {
        allowLocation();
        Application app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), start.getComponent().getClassName());
        WelcomeActivity welcome = launch(WelcomeActivity.class, start);
        check("WelcomeActivity", decor(welcome));
        waitFor("the splash to end", welcome::isFinishing);
        GuideActivity guide = follow(welcome, GuideActivity.class);
        check("GuideActivity", decor(guide));
        touch(text(decor(guide), "立即体验"));
        MainActivity main = follow(guide, MainActivity.class);
        waitFor("the location to fail", () -> main.locationReady);
        settle();
        View update = shown(decor(main), CheckUpdateLayout.class::isInstance);
        if (update != null) { // the version prompt covers the screen: a finger has only its controls now
            check("MainActivity version prompt", update);
            touch(text(update, "取消"));
        }
        for (String tab : new String[]{"首页", "分类", "商家联盟", "购物车", "我的"}) {
            touch(text(main.findViewById(R.id.main_bottom_navigation), tab));
            check("MainActivity " + tab, decor(main));
        }

        touch(fragment(main, PersonalCenterFragment.class).getView().findViewById(R.id.btn_login));
        LoginActivity login = follow(main, LoginActivity.class);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        check("LoginActivity", decor(login));
        touch(login.findViewById(R.id.rl_phone_login));
        PhoneLoginOrPasswordLoginActivity signIn = follow(login, PhoneLoginOrPasswordLoginActivity.class);
        check("PhoneLoginOrPasswordLoginActivity SMS", decor(signIn));
        touch(signIn.findViewById(R.id.tv_pw_login));
        type(signIn, R.id.et_pw_login, BUYER);
        type(signIn, R.id.et_pw, PASSWORD);
        check("PhoneLoginOrPasswordLoginActivity password", decor(signIn));
        touch(signIn.findViewById(R.id.btn_pw_login));
        returnTo(login, signIn);
        assertTrue("the sign-in screen stays", login.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        settle();

        touch(text(main.findViewById(R.id.main_bottom_navigation), "我的"));
        check("MainActivity 我的 signed in", decor(main));
        touch(text(main.findViewById(R.id.main_bottom_navigation), "商家联盟"));
        touch(fragment(main, MerchantAllianceFragment.class).getView().findViewById(R.id.rl_all_type));
        Dialog types = ShadowDialog.getLatestDialog();
        assertTrue("no category dialog", types instanceof SelectClassifyDialog && types.isShowing());
        check("SelectClassifyDialog", types.getWindow().getDecorView());
        touch(types.findViewById(R.id.right_back));
        assertFalse("the category dialog stays", types.isShowing());
        touch(text(main.findViewById(R.id.main_bottom_navigation), "我的"));
        touch(fragment(main, PersonalCenterFragment.class).getView().findViewById(R.id.tv_my_order));
        check("OrderActivity", decor(follow(main, OrderActivity.class)));
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Each control that shows under scope is sized, brought on screen, and pressed by a finger going down at the middle of what shows of it. */
    private void check(String screen, View scope) {
        View root = scope.getRootView();
        List<View> done = new ArrayList<>();
        Predicate<View> next = v -> (v.hasOnClickListeners() || v instanceof CompoundButton) && v.isEnabled() && !done.contains(v);
        for (View found = shown(scope, next); found != null; found = shown(scope, next)) {
            View control = found;
            assertTrue(screen + ": controls without end", done.add(control) && done.size() < 500);
            String name = screen + ": " + key(control);
            boolean sized = control.getWidth() > 0 && control.getHeight() > 0;
            Rect seen = sized ? still(control) : null;
            if (seen == null && shown(scope, v -> v == control) == null) {
                continue; // a banner turned this page away meanwhile; the page it shows now is looked for next
            } else if (seen == null) {
                faults.add(name + (sized ? " is outside the window" : " is " + control.getWidth() + "x" + control.getHeight() + " px"));
                continue;
            }
            long t = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY(), 0));
            shadowOf(Looper.getMainLooper()).idleFor(ViewConfiguration.getTapTimeout() + 50, TimeUnit.MILLISECONDS);
            View pressed = pressed(root);
            root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, seen.exactCenterX(), seen.exactCenterY(), 0));
            if (pressed == null || !(within(pressed, control) || within(control, pressed) || twin(pressed, control))) {
                faults.add(name + " at " + seen + " is not reached: a finger there presses " + (pressed == null ? "nothing" : key(pressed)));
            }
        }
    }

    /**
     * HomeShoppingMallFragment cross-fades two top bars stacked in one FrameLayout (onScroll trades their alpha): at rest the
     * user sees ly_mall_top, while ly_type_top, alpha 0 and above it, takes the touches. onClick runs one case for each pair
     * of twins (tv_search and tv_type_search, rl_scan_code and rl_two_scan_code ...), so a finger on a control of the bar the
     * user sees does what it shows when it presses the twin of that name. A bar at alpha 0 is not seen: shown() leaves it out.
     */
    private static boolean twin(View pressed, View control) {
        View bar = control.getRootView().findViewById(R.id.ly_mall_top);
        for (View p = pressed; bar != null && within(control, bar) && p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.getId() != View.NO_ID && key(p).replace("_type_", "_").replace("two_", "").equals(key(control))) {
                return true;
            }
        }
        return false;
    }

    /** The first wanted view under view that shows: not gone, not at alpha 0, and on the page that a pager shows. */
    private static View shown(View view, Predicate<View> wanted) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0) {
            return null;
        }
        View found = wanted.test(view) ? view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i); // a pager's other pages show only after a swipe
            boolean shows = !(view instanceof ViewPager) || child.getLeft() < view.getScrollX() + view.getWidth() && child.getRight() > view.getScrollX();
            found = shows ? shown(child, wanted) : null;
        }
        return found;
    }

    /** A finger taps the middle of what shows of the view (down, then up) and the app settles. */
    private static void touch(View target) {
        assertNotNull("nothing to touch", target);
        Rect seen = still(target);
        assertNotNull(key(target) + " is not on the screen", seen);
        long t = SystemClock.uptimeMillis();
        target.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY(), 0));
        target.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, seen.exactCenterX(), seen.exactCenterY(), 0));
        settle();
    }

    /**
     * The view is brought on screen, then frames are drawn, as a phone draws them and the host does not, till it stands
     * still: a scroll the screen started (a tab strip centring its tab, a banner turning) runs on in draw, and a scroller
     * not yet done would take the finger for a drag. Returns what then shows of it in its window, or null.
     */
    private static Rect still(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        View root = view.getRootView();
        Rect seen = new Rect();
        Rect before = null;
        for (int frames = 0; frames < 100 && !seen.equals(before); frames++) { // at most 1.6 s of frames
            before = new Rect(seen);
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            seen = view.getGlobalVisibleRect(seen) ? seen : new Rect();
        }
        return seen.isEmpty() ? null : seen;
    }

    /** The deepest view that takes taps and is held pressed, the topmost where siblings overlap. */
    private static View pressed(View view) {
        View found = null;
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; found == null && i >= 0; i--) {
            found = pressed(((ViewGroup) view).getChildAt(i));
        }
        return found == null && view.isPressed() && (view.isClickable() || view.isLongClickable()) && view.isShown() ? view : found;
    }

    private static boolean within(View view, View outer) {
        return view == outer || view.getParent() instanceof View && within((View) view.getParent(), outer);
    }

    /** The view under view that shows exactly this text. */
    private static View text(View view, String text) {
        return shown(view, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    /** The view's id entry name, or its class and text and the name of the nearest view around it that has one. */
    private static String key(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException noId) {
            String in = view.getParent() instanceof View ? " in " + key((View) view.getParent()) : "";
            return view.getClass().getSimpleName() + " \"" + texts(view).trim().replace('\n', '|') + "\"" + in;
        }
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
