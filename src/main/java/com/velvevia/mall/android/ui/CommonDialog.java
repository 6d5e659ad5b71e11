/*
 * A configurable alert dialog built on the BaseDialog of com.flyco.dialog, offering either one
 * close button or a cancel and confirm pair. The chained setters only store values in fields.
 * onCreateView inflates the layout and keeps references to its views. setUiBeforShow copies every
 * stored value onto those views, wires the button listeners and shows one of the two button sets
 * according to dialogType. The button setters branch on dialogType, and only the constructors set
 * it, so the number of buttons is fixed when the dialog is built.
 */
package com.velvevia.mall.android.ui;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.velvevia.mall.android.R;

public class CommonDialog extends BaseDialog<CommonDialog> {
    public enum DialogType {
        /**
         * 提示一个按钮和两个按钮的dialog
         */
        ONE, TWO
    }

    private LinearLayout twoButtonLayout;
    private TextView titleText, contentText, cancelText, confirmText, closeText;
    private View titleDivider;
    /**
     * Colors are ARGB ints. Text sizes here and below are in sp, since setUiBeforShow applies them
     * with COMPLEX_UNIT_SP.
     */
    private int titleColor = 0XFF333333;
    private float titleSize = 17;
    /**
     * When showTitle is false, both the title and its divider are hidden. dismissOnClick applies
     * to all three buttons alike.
     */
    protected boolean showTitle = true, dismissOnClick = true;

    private String contentString;
    private String titleString;
    private int contentGravity = Gravity.CENTER_VERTICAL;
    private int contentColor = 0XFF333333;
    private float contentSize = 16;

    /**
     * Default labels. Cancel and confirm feed the two-button row and closeString feeds the single
     * button; setBtnTexts replaces them.
     */
    private String cancelString = "取消";
    private String confirmString = "确定";
    private String closeString = "确定";
    private int cancelColor = 0XFF333333;
    private int confirmColor = 0XFF333333;
    private int closeColor = 0XFF333333;
    private float cancelSize = 16;
    private float confirmSize = 16;
    private float closeSize = 16;
    private OnBtnClickL cancelListener, confirmListener, closeListener;
    /**
     * In dp; converted with dp2px when the background is built.
     */
    private float cornerRadius = 5;
    private int backgroundColor = 0xFFFFFFFF;
    private DialogType dialogType;

    public CommonDialog(Context context) {
        super(context);
        // This constructor uses the two-button layout and leaves the window attributes as they
        // are.
        dialogType = DialogType.TWO;
    }

    public CommonDialog(Context context, DialogType dialogType) {
        super(context);
        this.dialogType = dialogType;
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);//设置窗口居中
        // WindowManager.LayoutParams takes these sizes in pixels.
        params.width = 300;
        params.height = 300;
        window.setAttributes(params);
    }

    @Override
    public View onCreateView() {
        widthScale(0.8f);
        View inflate = View.inflate(mContext, R.layout.dialog_common, null);
        // The rounded background is built here from backgroundColor and cornerRadius. Calls to
        // setCornerRadius or setDialogBackgroundColor made after this point do not reach it.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(backgroundColor, dp2px(cornerRadius)));
        titleText = inflate.findViewById(R.id.tv_title);
        contentText = inflate.findViewById(R.id.tv_content);
        titleDivider =inflate. findViewById(R.id.view_title);
        cancelText = inflate.findViewById(R.id.tv_cancel);
        confirmText = inflate.findViewById(R.id.tv_confirm);
        closeText = inflate.findViewById(R.id.tv_close);
        twoButtonLayout = inflate.findViewById(R.id.rel_two);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Every field is read at this step, so any setter called before it is reflected in the
        // views.
        titleDivider.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        titleText.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        titleText.setText(titleString);
        titleText.setTextColor(titleColor);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        contentText.setGravity(contentGravity);
        contentText.setText(contentString);
        contentText.setTextColor(contentColor);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentSize);
        // Lets content taller than its text view be scrolled by touch.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentText.setLineSpacing(0, 1.0f);
        cancelText.setText(cancelString);
        confirmText.setText(confirmString);
        closeText.setText(closeString);
        cancelText.setTextColor(cancelColor);
        confirmText.setTextColor(confirmColor);
        closeText.setTextColor(closeColor);
        cancelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, cancelSize);
        confirmText.setTextSize(TypedValue.COMPLEX_UNIT_SP, confirmSize);
        closeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, closeSize);

        cancelText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissal is requested before the callback runs. With dismissOnClick false, the
                // dialog stays open unless the listener closes it.
                if (dismissOnClick) {
                    dismiss();
                }
                if (cancelListener != null)
                    cancelListener.onBtnClick();
            }

        });
        confirmText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dismissOnClick) {
                    dismiss();
                }
                if (confirmListener != null)
                    confirmListener.onBtnClick();
            }
        });

        closeText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dismissOnClick) {
                    dismiss();
                }
                if (closeListener != null)
                    closeListener.onBtnClick();
            }
        });

        // ONE hides the cancel and confirm row and shows the single close button; TWO does the
        // reverse.
        switch (dialogType) {
            case ONE:
                twoButtonLayout.setVisibility(View.GONE);
                closeText.setVisibility(View.VISIBLE);
                break;
            case TWO:
                twoButtonLayout.setVisibility(View.VISIBLE);
                closeText.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void show() {
        // Only passes through to BaseDialog.show.
        super.show();
    }


    public CommonDialog setTitleText(String title) {
        titleString = title;
        return this;
    }

    public CommonDialog setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public CommonDialog setTitleSize(float titleSize) {
        this.titleSize = titleSize;
        return this;
    }


    public CommonDialog setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public CommonDialog setContentText(String content) {
        this.contentString = content;
        return this;
    }

    public CommonDialog setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
        return this;
    }

    /**
     * 控制点击任意一个按钮是否都会关闭dialog
     *
     * @param dismissOnClick
     * @return
     */
    public CommonDialog setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
        return this;
    }

    public CommonDialog setContentColor(int contentColor) {
        this.contentColor = contentColor;
        return this;
    }

    public CommonDialog setContentSize(float contentSize) {
        this.contentSize = contentSize;
        return this;
    }

    /**
     * @param cornerRadius 弹出窗口背景的圆角半径(dp)
     * @return
     */
    public CommonDialog setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    /**
     * @param backgroundColor 弹出窗口的背景color
     * @return
     */
    public CommonDialog setDialogBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /**
     * @param btnTexts 按钮lable(注意顺序)
     * @return
     */
    public CommonDialog setBtnTexts(String... btnTexts) {
        // For ONE exactly one label is accepted, and it goes to the close button. For TWO exactly
        // two are accepted, the first for cancel and the second for confirm. Any other count
        // throws IllegalStateException; for example, one label on a TWO dialog throws.
        switch (dialogType) {
            case ONE:
                if (btnTexts.length == 1) {
                    closeString = btnTexts[0];

                } else {
                    throw new IllegalStateException(" range of param btnTexts length is 1");
                }
                break;
            case TWO:
                if (btnTexts.length == 2) {
                    cancelString = btnTexts[0];
                    confirmString = btnTexts[1];

                } else {
                    throw new IllegalStateException(" range of param btnTexts length is 2");
                }
                break;
        }

        return this;
    }

    /**
     * @param btnTextColors 按钮颜色(注意顺序)
     * @return
     */
    public CommonDialog setBtnTextColors(int... btnTextColors) {
        // Same count rule and order as setBtnTexts, applied to the ARGB text colors.
        switch (dialogType) {
            case ONE:
                if (btnTextColors.length == 1) {
                    closeColor = btnTextColors[0];

                } else {
                    throw new IllegalStateException(" range of param btnTextColors length is 1");
                }
                break;
            case TWO:
                if (btnTextColors.length == 2) {
                    cancelColor = btnTextColors[0];
                    confirmColor = btnTextColors[1];

                } else {
                    throw new IllegalStateException(" range of param btnTextColors length is 2");
                }
                break;
        }
        return this;
    }

    /**
     * @param btnTextSizes 按钮字体大小(注意顺序)
     * @return
     */
    public CommonDialog setBtnTextSizes(float... btnTextSizes) {
        // Same count rule and order as setBtnTexts, with sizes in sp.
        switch (dialogType) {
            case ONE:
                if (btnTextSizes.length == 1) {
                    closeSize = btnTextSizes[0];

                } else {
                    throw new IllegalStateException(" range of param btnTextSizes length is 1");
                }
                break;
            case TWO:
                if (btnTextSizes.length == 2) {
                    cancelSize = btnTextSizes[0];
                    confirmSize = btnTextSizes[1];

                } else {
                    throw new IllegalStateException(" range of param btnTextSizes length is 2");
                }
                break;
        }
        return this;
    }

    /**
     * Same count rule and order as the other button setters. Unlike them it returns nothing, so it
     * has to end a call chain.
     */
    public void setOnBtnClickListeners(OnBtnClickL... onBtnClickLs) {
        switch (dialogType) {
            case ONE:
                if (onBtnClickLs.length == 1) {
                    closeListener = onBtnClickLs[0];

                } else {
                    throw new IllegalStateException(" range of param onBtnClickLs length is 1");
                }
                break;
            case TWO:
                if (onBtnClickLs.length == 2) {
                    cancelListener = onBtnClickLs[0];
                    this.confirmListener = onBtnClickLs[1];

                } else {
                    throw new IllegalStateException(" range of param onBtnClickLs length is 2");
                }
                break;
        }
    }

}
