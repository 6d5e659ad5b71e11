package com.velvevia.mall.android.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;

/**
 * Overlay hint of the workbench: it adds itself to the activity's content view. Cancel carries the
 * tag "0" and the go button the tag "1"; either one removes the overlay and is then passed to the
 * listener given with the text.
 */
public class WorkBenchHintLayout extends RelativeLayout implements View.OnClickListener {
    private TextView tvContent;
    private View.OnClickListener listener;

    public WorkBenchHintLayout(Context context) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_work_bench_hint, this);
        tvContent = inflate.findViewById(R.id.tv_content);
        View tvCancel = inflate.findViewById(R.id.tv_cancel);
        View tvOk = inflate.findViewById(R.id.tv_ok);
        tvCancel.setTag("0");
        tvOk.setTag("1");
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    /**
     * 设置提示内容及按钮监听
     */
    public void setHintContent(String content, View.OnClickListener listener) {
        tvContent.setText(content);
        this.listener = listener;
    }

    /**
     * 显示在页面上，已显示时不重复添加
     */
    public void attachTo(Activity activity) {
        if (getParent() == null) {
            FrameLayout contentView = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.addView(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
