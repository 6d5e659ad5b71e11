package com.velvevia.mall.android.ui.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.session.AppCacheManager;

/**
 * 首页底部导航 with the six tabs of the main screen. The workbench tab shows only for a signed-in
 * user who is not a plain buyer (identity 6).
 */
public class MainBottomNavigation extends LinearLayout {
    private static final String[] TITLES = {"首页", "分类", "商家联盟", "工作台", "购物车", "我的"};
    private static final int WORKBENCH = 3;
    private static final int CLASSIFY = 1;
    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#FF7F24");
    private final TextView[] tabs = new TextView[TITLES.length];
    private BottomNavigationListener listener;
    private int selectedPosition = -1;
    /**
     * Whether the classify tab was chosen by the app (setBottomNavigationClick, as from a home
     * category) rather than by a tap: then the classify page opens at the category the app stored.
     */
    private boolean classifyLoaded;

    public MainBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int padding = (int) (getResources().getDisplayMetrics().density * 12);
        for (int i = 0; i < TITLES.length; i++) {
            final int position = i;
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(COLOR_NORMAL);
            tab.setPadding(0, padding, 0, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean shown = position == selectedPosition;
                    setBottomNavigationClick(position);
                    classifyLoaded = false;
                    // 点击工作台时在这里通知；代码选中工作台时，主页自己接着调用 onTabSelected(3)
                    if (position == WORKBENCH && !shown && listener != null) {
                        listener.onTabSelected(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs[i] = tab;
        }
        refreshTabs();
    }

    public void setBottomNavigationSelectedListener(BottomNavigationListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the tab at position and tells the listener, unless it is selected already. The
     * workbench is not told here: MainActivity shows it itself after selecting it.
     */
    public void setBottomNavigationClick(final int position) {
        refreshTabs();
        classifyLoaded = position == CLASSIFY;
        if (position == selectedPosition) {
            return;
        }
        if (selectedPosition >= 0) {
            tabs[selectedPosition].setTextColor(COLOR_NORMAL);
        }
        selectedPosition = position;
        tabs[position].setTextColor(COLOR_SELECTED);
        if (listener != null && position != WORKBENCH) {
            // told after the current message, as a tap would be: the screen may show the tab itself first
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onTabSelected(position);
                }
            });
        }
    }

    public boolean isClassifyLoaded() {
        return classifyLoaded;
    }

    /**
     * Back to the home tab as after sign-out.
     */
    public void reset() {
        classifyLoaded = false;
        setBottomNavigationClick(0);
    }

    /**
     * Shows or hides the workbench tab for the signed-in user's identity.
     */
    public void refreshTabs() {
        UserEntity user = AppCacheManager.getInstance().getUser();
        tabs[WORKBENCH].setVisibility(user.isLogin() && user.getIdentity() != 6 ? VISIBLE : GONE);
    }
}
