/*
 * Runs the splash twice in one test: the first run passes through the guide to the main screen,
 * and the second goes straight to main.
 */
package com.velvevia.mall.android.activity.home;

import static org.junit.Assert.assertTrue;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;

import org.junit.Test;

/** 启动页，首次启动进引导页，之后直接进首页 */
public class LaunchTest extends AppTestCase {

    @Test
    public void firstRunShowsGuideThenMainLaterRunsGoStraightToMain() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        waitFor("splash to end", welcome::isFinishing);
        GuideActivity guide = follow(welcome, GuideActivity.class);
        click(guide, R.id.btn_start_main);
        MainActivity main = follow(guide, MainActivity.class);
        assertTrue(texts(main.getWindow().getDecorView()).contains("首页"));

        // The relaunch happens in the same test, so it depends on what the first run left stored
        // to skip the guide.
        WelcomeActivity again = launch(WelcomeActivity.class);
        waitFor("splash to end", again::isFinishing);
        follow(again, MainActivity.class);
    }
}
