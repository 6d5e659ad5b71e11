/*
 * Builds a bottom menu in code from the string items and the style fields. The chained setters
 * only store values, and onCreate reads them once when it builds the row views, so a style change
 * made after the dialog is created has no effect. The click listener is the exception: each item
 * tap reads it at click time, so it can be set or replaced later.
 */
package com.velvevia.mall.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

/**
 * 底部操作菜单: an optional title, one row per item and a cancel row, at the bottom of the screen.
 * A tap on an item goes to the OnOperItemClickL with its position; cancel closes the sheet.
 */
public class ActionSheetDialog2 extends Dialog {
    /**
     * Item texts in display order; an item's index here is the position passed to the listener.
     * The array must not be null, because onCreate reads its length.
     */
    private final String[] items;
    private OnOperItemClickL onOperItemClickL;
    /**
     * Defaults to true, so the title row with its "提示" default text appears unless
     * isTitleShow(false) is called.
     */
    private boolean titleShow = true;
    private CharSequence title = "提示";
    private float titleTextSize = 14;
    private int titleTextColor = Color.parseColor("#8F8F8F");
    private float itemTextSize = 17;
    private int itemTextColor = Color.parseColor("#44A2FF");
    private float cancelTextSize = 17;
    private int cancelTextColor = Color.parseColor("#44A2FF");

    /**
     * animateView is not used: the sheet slides in with the window's own animation.
     */
    public ActionSheetDialog2(Context context, String[] items, View animateView) {
        super(context);
        this.items = items;
    }

    /**
     * Each style setter returns this so calls can chain. Call them before the dialog is first
     * created, because onCreate reads the fields only once.
     */
    public ActionSheetDialog2 isTitleShow(boolean titleShow) {
        this.titleShow = titleShow;
        return this;
    }

    public ActionSheetDialog2 title(CharSequence title) {
        this.title = title;
        return this;
    }

    public ActionSheetDialog2 titleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
        return this;
    }

    public ActionSheetDialog2 titleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        return this;
    }

    public ActionSheetDialog2 itemTextSize(float itemTextSize) {
        this.itemTextSize = itemTextSize;
        return this;
    }

    public ActionSheetDialog2 itemTextColor(int itemTextColor) {
        this.itemTextColor = itemTextColor;
        return this;
    }

    public ActionSheetDialog2 cancelTextSize(float cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
        return this;
    }

    public ActionSheetDialog2 cancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        return this;
    }

    /**
     * Not chained. If the listener is null, an item tap does nothing and the sheet stays open.
     */
    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        this.onOperItemClickL = onOperItemClickL;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout sheet = new LinearLayout(getContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        // This grey shows through the 1px bottom margins of the white rows and the 8dp gap above
        // cancel, which draws the separators.
        sheet.setBackgroundColor(Color.parseColor("#F0F0F0"));
        if (titleShow) {
            sheet.addView(row(title, titleTextSize, titleTextColor));
        }
        for (int i = 0; i < items.length; i++) {
            // Copied into a final local so each anonymous listener keeps its own index rather than
            // the loop variable.
            final int position = i;
            final TextView item = row(items[i], itemTextSize, itemTextColor);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOperItemClickL != null) {
                        // The AdapterView argument is null and position is passed as both position
                        // and id. The sheet is not dismissed on an item tap, so the listener must
                        // call dismiss itself if it wants the sheet closed.
                        onOperItemClickL.onOperItemClick(null, item, position, position);
                    }
                }
            });
            sheet.addView(item);
        }
        // Cancel is built like an item row, then its LinearLayout params get an 8dp top margin to
        // set it apart from the items. At density 3 that is 8*3+0.5 = 24.5, cast to 24px.
        TextView cancel = row("取消", cancelTextSize, cancelTextColor);
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = dp(8);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sheet.addView(cancel);
        setContentView(sheet);
        Window window = getWindow();
        // The transparent background removes the default dialog frame. Bottom gravity with
        // MATCH_PARENT width makes the sheet span the foot of the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Builds one full-width, centred row with the text size in sp, 10dp side and 14dp vertical
     * padding, and a white background. Its 1px bottom margin lets the sheet's grey show as a
     * divider.
     */
    private TextView row(CharSequence text, float textSizeSp, int textColor) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        view.setPadding(dp(10), dp(14), dp(10), dp(14));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = 1;
        view.setLayoutParams(params);
        return view;
    }

    private int dp(float dp) {
        // Converts dp to pixels, adding 0.5 before the int cast so positive values round instead
        // of truncating. For example, 14dp at density 2.75 gives 38.5 + 0.5 = 39px.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
