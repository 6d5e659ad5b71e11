/*
 * Common page header. It inflates one layout into itself and keeps public references to its
 * controls so each page can show and set the ones it needs. The constructor inflates the layout
 * and then calls hideViews, which sets every control that was found to GONE, so a page must make
 * visible whatever it uses. Calling hideViews again resets the header to blank.
 */
package com.velvevia.mall.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;

/**
 * - 本View封装了actionbar_*布局，用作页面的公共头部
 * </p>
 * - 使用本View，是为了方便编写actionbar_*布局
 * </p>
 * - 此View在java代码中，他作为view传递给各个button/textview，之后我们其实可以直接使用java代码操作控件显示和隐藏，以及内容
 * <p>
 */
public class ItemHeadLayout extends RelativeLayout {
    /**
     * Fields are public so pages set text, listeners and visibility directly. Any of them is null
     * if the layout has no view with that id.
     */
    public RelativeLayout headLayout;//公共的head
    public ImageButton backButton;//返回键
    public ImageButton messageButton;//消息按钮
    public Button locationButton;//定位按钮
    public TextView titleView;
    public RadioGroup radioGroup;
    public RadioButton leftRadioButton;
    public RadioButton rightRadioButton;
    public ImageButton rightImageButton1;
    public ImageButton rightImageButton2;
    public Button saveButton;//编辑按钮
    public Button chooseAllButton;//全选按钮
    public TextView dtTextView;//动态分享的文字
    public ImageView fxImageView;//分享按钮

    public ItemHeadLayout(Context context) {
        // Passes null attrs to the two-argument constructor, so both constructors inflate the
        // layout.
        this(context, null);
    }

    public ItemHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }


    private void initViews() {
        // Passing this as the root attaches the layout under this view and returns this. So
        // view.findViewById and the plain findViewById calls below search the same tree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_item_headlayout, this);
        headLayout = view.findViewById(R.id.item_head_rl);
        backButton = view.findViewById(R.id.action_bar_back);
        messageButton = view.findViewById(R.id.action_bar_mess);
        locationButton = view.findViewById(R.id.action_bar_location);
        titleView = view.findViewById(R.id.action_bar_title);
        radioGroup = view.findViewById(R.id.action_bar_radiogroup);
        leftRadioButton = view.findViewById(R.id.action_bar_left_radio);
        rightRadioButton = view.findViewById(R.id.action_bar_right_radio);
        rightImageButton1 = view.findViewById(R.id.action_bar_right_img1);
        rightImageButton2 = view.findViewById(R.id.action_bar_right_img2);
        saveButton = view.findViewById(R.id.action_bar_save);
        chooseAllButton = view.findViewById(R.id.action_bar_chooseall);
        dtTextView = findViewById(R.id.action_bar_dt_text);
        fxImageView = findViewById(R.id.action_bar_fx_image);

        // Runs during construction, so nothing shows until a page turns it on.
        hideViews();
    }


    /**
     * 全部控件隐藏
     */
    public void hideViews() {
        // The null checks skip ids the layout lacks.
        if (backButton != null) {
            backButton.setVisibility(GONE);
        }
        if (messageButton != null) {
            messageButton.setVisibility(GONE);
        }
        if (locationButton != null) {
            locationButton.setVisibility(GONE);
        }
        if (titleView != null) {
            titleView.setVisibility(GONE);
        }
        if (radioGroup != null) {
            // The group and both radio buttons are hidden separately, so making only the group
            // visible still leaves its buttons hidden.
            radioGroup.setVisibility(GONE);
        }
        if (leftRadioButton != null) {
            leftRadioButton.setVisibility(GONE);
        }
        if (rightRadioButton != null) {
            rightRadioButton.setVisibility(GONE);
        }
        if (rightImageButton1 != null) {
            rightImageButton1.setVisibility(GONE);
        }
        if (rightImageButton2 != null) {
            rightImageButton2.setVisibility(GONE);
        }
        if (saveButton != null) {
            saveButton.setVisibility(GONE);
        }
        if (chooseAllButton != null) {
            chooseAllButton.setVisibility(GONE);
        }
        if (dtTextView != null) {
            dtTextView.setVisibility(GONE);
        }
        if (fxImageView != null) {
            fxImageView.setVisibility(GONE);
        }
    }


}
