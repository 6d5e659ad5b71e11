/*
 * Shows a full-screen dialog with a remote image and a vertical ticker of notice rows built from a
 * fixed list of names. The ticker scrolls upward by itself until the dialog is dismissed.
 * setupContent adds two rows without animation, then starts a loop 300 ms later. scheduleNext
 * posts nextItemRunnable after 600 ms, and that adds a row through addNotice(true). Once the new
 * row is laid out, startAnimation slides the oldest row out over 950 ms, removes it and calls
 * scheduleNext again. The shared handler carries the loop, and the dismiss listener clears it and
 * sets it to null, which ends the cycle.
 */
package com.velvevia.mall.android.activity.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewUserIntegralHintDialog extends Dialog {
    @BindView(R.id.img_integral_hint)
    ImageView imgIntegralHint;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.img_get)
    ImageView imgGet;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    @BindView(R.id.scrollview)
    ScrollView scrollview;

    /**
     * Used for image loading and inflation, and checked before each ticker step to see whether the
     * hosting Activity is finishing.
     */
    private Context context;
    private DismissListener callback;
    private String imageUrl;
    /**
     * Source of row labels. index points at the next entry to use and wraps to 0 after the last,
     * so with the four entries added here the rows cycle through slots 0, 1, 2, 3, 0 and so on.
     */
    private List<String> names = new ArrayList<>();
    private int index = 0;
    /**
     * Assigned in setupContent before the delayed first call to scheduleNext can run, so the first
     * post already has a runnable.
     */
    private Runnable nextItemRunnable;
    /**
     * Runs every ticker step. It is set to null on dismiss so that later scheduleNext calls do
     * nothing.
     */
    private Handler handler = new Handler();

    public NewUserIntegralHintDialog(@NonNull Context context, String imageUrl, DismissListener callback) {
        super(context, R.style.ShoppingTrolleyDialog);
        this.context = context;
        this.callback = callback;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_user_integral_hint);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.my_dialog_style_fade_and_zoom);

        // Binding must come before setupContent, which writes to the bound views tvNum, rlBottom
        // and scrollview.
        ButterKnife.bind(this);

        setupContent();
    }

    private void setupContent() {
        ImageLoader2.load(context, imageUrl, imgIntegralHint, -1);

        names.add("一***行");
        names.add("王***路");
        names.add("秋***思");
        names.add("刘***青");

        tvNum.setText("");
        // The two initial rows take names 0 and 1 and do not animate, which leaves index at 2.
        addNotice(false);
        addNotice(false);
        // With fewer than three names the loop never starts. The list filled just above has four.
        if (names != null && names.size() >= 3) {
            // This first step is posted on tvNum rather than on handler, so removing the handler's
            // callbacks on dismiss does not cancel it. The null check in scheduleNext covers a
            // dismiss within these 300 ms.
            tvNum.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scheduleNext();
                }
            }, 300);
        }

        nextItemRunnable = new Runnable() {
            @Override
            public void run() {
                // A row is added only when context is an Activity that is not finishing. Otherwise
                // nothing is posted again and the ticker stops.
                if (context instanceof Activity) {
                    if (!((Activity) context).isFinishing()) {
                        addNotice(true);
                    }
                }
            }
        };

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // removeCallbacksAndMessages(null) drops a pending nextItemRunnable. Nulling the
                // handler turns the scheduleNext call from a slide that is still running into a
                // no-op.
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
            }
        });
        // Consume touches so the notice list cannot be scrolled by hand
        scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    /**
     * The 600 ms pause plus the 950 ms slide gives about one new row every 1.55 s.
     */
    public synchronized void scheduleNext() {
        if (handler != null)
            handler.postDelayed(nextItemRunnable, 600);
    }

    /**
     * Formats the current system time in the default time zone with the pattern "yyyy-MM-dd
     * HH:mm:ss".
     */
    public String getCurrentTime() {
        //获取系统当前时间戳（毫秒数）
        long times = System.currentTimeMillis();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = dateFormat.format(new Date(times));

        return date;
    }

    /**
     * Always targets child 0, the oldest row; the newest row has just been appended at the end.
     * Removing child 0 when the slide ends makes the next oldest row child 0 for the following
     * step.
     */
    private void startAnimation() {
        View linearLayout = rlBottom.getChildAt(0);
        TextView textView = linearLayout.findViewById(R.id.tv_name);
        String textViewStr = textView.getText().toString().trim();
        LogUtils.log("StartAnim", "startAnim:" + textViewStr + "ViewHeight:" + linearLayout.getHeight() + "dp:" + DensityUtils.dp2px(context, 31.0F));
        // Animates from the row's top to its height. With top 0 and height 93 px, the top margin
        // goes from 0 to -93, so the row ends fully above the visible area.
        ValueAnimator hideValueAnimator = createSlideAnimator(linearLayout, linearLayout.getTop(), linearLayout.getHeight());
        hideValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rlBottom.removeViewAt(0);
                scheduleNext();
            }
        });
        hideValueAnimator.start();
    }

    /**
     * The cast to LinearLayout.LayoutParams holds because the view is a child of the LinearLayout
     * rlBottom. Setting the params again on each frame triggers a relayout, so the rows below move
     * up with it.
     */
    private ValueAnimator createSlideAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(950);
        animator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                        int value = (int) valueAnimator.getAnimatedValue();
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                        layoutParams.topMargin = -value;
                        view.setLayoutParams(layoutParams);
                    }
                });

        return animator;
    }

    /**
     * When dealAnim is true, the new row starts the slide of the oldest row once it is laid out.
     * When false, the row's position is only logged.
     */
    public void addNotice(final boolean dealAnim) {
        if (rlBottom != null) {
            String name = null;
            if (names != null && names.size() > 0) {
                // If names is empty, name stays null.
                name = names.get(index);
            }
            final String name2 = name;
            View view = null;
            // The row is inflated with no parent, so it gets default LinearLayout params when it
            // is added below.
            view = LayoutInflater.from(context).inflate(R.layout.red_dialog_item, null);

            ImageView imgUserIcon = view.findViewById(R.id.img_user_icon);
            TextView tvName = view.findViewById(R.id.tv_name);
            ImageLoader2.load(context, "", imgUserIcon, R.mipmap.ic_launcher);
            tvName.setText(name + " 20分钟前抢到了");

            rlBottom.addView(view);
            final View finalView = view;
            // Top and height are valid only after layout, so the slide waits for the first global
            // layout pass. The listener removes itself, so it runs once per row.
            finalView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            finalView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                            if (dealAnim) {
                                startAnimation();
                            } else {
                                LogUtils.log(name2 + "\t" + finalView.getTop());
                            }

                        }
                    });


            // Wraps index: at the last slot it resets to 0, otherwise it advances. For example,
            // size 4 with index 3 gives 0.
            if (names != null && names.size() > 0 && names.size() - 1 == index) {
                index = 0;
            } else {
                index++;
            }
        }
    }

    /**
     * img_integral_hint and tv_num have no case, and rl_bottom's case is empty, so a tap on them
     * does nothing; having a click listener still makes them consume the tap. img_get reports 0
     * before closing, while img_close and the two parent containers close without notifying the
     * callback.
     */
    @OnClick({R.id.img_close, R.id.img_get, R.id.img_integral_hint, R.id.rl_bottom, R.id.tv_num, R.id.rl_parent, R.id.rl_child_parent})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_get:
                if (callback != null) {
                    callback.onDismissed(0);
                }
                dismiss();
                break;
            case R.id.rl_bottom:
                break;
            case R.id.img_close:
            case R.id.rl_parent:
            case R.id.rl_child_parent:
                dismiss();
                break;
        }
    }
}
