/*
 * A header bar that inflates view_item_headlayout into itself and keeps its buttons, title, radio
 * group, share image and container as public fields. All of these views are hidden at
 * construction. Screens then make visible only the parts they need, and can call hideAll again to
 * return to the blank state.
 */
package com.velvevia.mall.android.rongcoversation;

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

public class ItemHeadLayout extends RelativeLayout {


    /**
     * Every public field is assigned once in initView and is null if the layout lacks the matching
     * ID, which is why hideAll checks each one.
     */
    public ImageButton backButton; // 返回按钮

    public ImageButton messButton; // 消息按钮

    public Button locationButton ; // 定位按钮

    public TextView titleView; // title布局

    public RadioGroup radioGroup;    //RadioGroup布局

    public RadioButton leftRadio;    //leftRadio按钮

    public RadioButton rightRadio;    //rightRadio按钮

    public ImageButton rightImageButton1 ;    //右1

    public ImageButton rightImageButton2 ;    //右2

    public Button saveButton ;    //保存按钮

    public Button chooseAllButton ; // 全选按钮

    public TextView dtTextView ;// 动态发布按钮

    public RelativeLayout headRelativeLayout ;//头部

    public ImageView fxImageView ;//分享

    public ItemHeadLayout(Context context) {
        // The one-argument constructor passes null attributes, so both paths share the same setup.
        this(context, null);
    }

    public ItemHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView runs after super, so getContext is already set for the inflater.
        initView();
    }

    private void initView() {
        // With this as root, the inflated layout is attached to this view and inflate returns the
        // root itself, so mHead_common is this. The later lookups that call findViewById directly
        // therefore give the same results.
        View mHead_common = LayoutInflater.from(getContext()).inflate(R.layout.view_item_headlayout, this);

        headRelativeLayout = mHead_common.findViewById(R.id.item_head_rl);

        backButton = mHead_common.findViewById(R.id.action_bar_back);
        messButton = mHead_common.findViewById(R.id.action_bar_mess);
        locationButton = mHead_common.findViewById(R.id.action_bar_location);
        titleView = mHead_common.findViewById(R.id.action_bar_title);

        radioGroup = mHead_common.findViewById(R.id.action_bar_radiogroup);
        leftRadio = mHead_common.findViewById(R.id.action_bar_left_radio);
        rightRadio = mHead_common.findViewById(R.id.action_bar_right_radio);

        rightImageButton1 = mHead_common.findViewById(R.id.action_bar_right_img1);
        rightImageButton2 = mHead_common.findViewById(R.id.action_bar_right_img2);

        saveButton = mHead_common.findViewById(R.id.action_bar_save);
        chooseAllButton = mHead_common.findViewById(R.id.action_bar_chooseall);

        dtTextView = findViewById(R.id.action_bar_dt_text);

        fxImageView = findViewById(R.id.action_bar_fx_image);

        // Hiding runs last, after every field lookup, so each view that was found starts hidden.
        hideAll();

    }




    /**
     * Sets every found child to GONE, so it takes no space rather than just being invisible.
     * Calling it more than once is harmless.
     */
    public void hideAll() {

        if (backButton != null) {
            backButton.setVisibility(View.GONE);
        }
        if (messButton != null) {
            messButton.setVisibility(View.GONE);
        }

        if (locationButton != null) {
            locationButton.setVisibility(View.GONE);
        }

        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }

        if(radioGroup != null){
            radioGroup.setVisibility(View.GONE);
        }
        if(leftRadio != null){
            leftRadio.setVisibility(View.GONE);
        }
        if(rightRadio != null){
            rightRadio.setVisibility(View.GONE);
        }

        if(rightImageButton1 != null){
            rightImageButton1.setVisibility(View.GONE);
        }
        if(rightImageButton2 != null){
            rightImageButton2.setVisibility(View.GONE);
        }
        if(saveButton != null){
            saveButton.setVisibility(View.GONE);
        }
        if(chooseAllButton != null){
            chooseAllButton.setVisibility(View.GONE);
        }

        if(dtTextView != null){
            dtTextView.setVisibility(View.GONE);
        }

        if(fxImageView != null){
            fxImageView.setVisibility(View.GONE);
        }

    }

}
