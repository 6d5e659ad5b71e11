/* Stand-in for Android-PickerView: a picker panel shown at the bottom of its decor view (or in a dialog), built from the caller's layout. */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class BasePickerView {

    protected PickerOptions mPickerOptions;
    protected LinearLayout contentContainer;
    private FrameLayout rootView;
    private Dialog mDialog;
    /** show(View) 传入的 View，选中时回传给监听 */
    protected View clickView;

    private final View.OnKeyListener onKeyBackListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isShowing()) {
                dismiss();
                return true;
            }
            return false;
        }
    };

    protected void initViews() {
        contentContainer = new LinearLayout(mPickerOptions.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(0xFFFFFFFF);
        contentContainer.setClickable(true);
        // With no layout resource this stub shows only the wheels, with no buttons, whereas the
        // library inflates its own layout with a cancel and a confirm button.
        if (mPickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(mPickerOptions.context).inflate(mPickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(custom);
            }
        }
        if (mPickerOptions.isDialog) {
            mDialog = new Dialog(mPickerOptions.context);
            mDialog.setContentView(contentContainer);
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
        } else {
            rootView = new FrameLayout(mPickerOptions.context);
            // 盖住下面的界面，不让点击穿透
            rootView.setClickable(true);
            if (mPickerOptions.decorView == null) {
                mPickerOptions.decorView = ((Activity) mPickerOptions.context).getWindow().getDecorView().findViewById(android.R.id.content);
                rootView.setBackgroundColor(0x60000000);
            }
            rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        setKeyBackCancelable(true);
    }

    /** The wheels of the caller's layout in layout order; missing ones are added below it. */
    protected WheelView[] findWheels(int count) {
        List<WheelView> found = new ArrayList<>();
        collectWheels(contentContainer, found);
        if (found.size() < count) {
            LinearLayout row = new LinearLayout(mPickerOptions.context);
            while (found.size() < count) {
                WheelView wheel = new WheelView(mPickerOptions.context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                found.add(wheel);
            }
            contentContainer.addView(row);
        }
        for (WheelView wheel : found) {
            wheel.setTextSize(mPickerOptions.textSizeContent);
            wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
            wheel.setDividerColor(mPickerOptions.dividerColor);
        }
        return found.subList(0, count).toArray(new WheelView[0]);
    }

    private static void collectWheels(ViewGroup group, List<WheelView> found) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof WheelView) {
                found.add((WheelView) child);
            } else if (child instanceof ViewGroup) {
                collectWheels((ViewGroup) child, found);
            }
        }
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (!isShowing()) {
            mPickerOptions.decorView.addView(rootView);
            rootView.requestFocus();
        }
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public void show(View v, boolean withAnim) {
        // withAnim is ignored in this stub, while the library slides the panel in when it is true.
        show(v);
    }

    /**
     * The panel goes away at once in this stub, while the library first plays its out animation
     * and then removes the panel.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (isShowing()) {
            mPickerOptions.decorView.removeView(rootView);
        }
    }

    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : rootView.getParent() != null;
    }

    public void setKeyBackCancelable(boolean isCancelable) {
        if (mDialog != null) {
            mDialog.setCancelable(isCancelable);
            return;
        }
        rootView.setFocusable(isCancelable);
        rootView.setFocusableInTouchMode(isCancelable);
        rootView.setOnKeyListener(isCancelable ? onKeyBackListener : null);
    }
}
