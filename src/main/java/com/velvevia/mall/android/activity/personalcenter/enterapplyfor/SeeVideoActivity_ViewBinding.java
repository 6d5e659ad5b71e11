/*
 * Binds SeeVideoActivity's four view fields from a root view and sends clicks on the back and
 * delete views to its onClick through debouncing listeners. unbind reverses all of this. The
 * one-argument constructor uses the activity window's decor view as the root.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.velvevia.mall.android.R;

public class SeeVideoActivity_ViewBinding implements Unbinder {
    private SeeVideoActivity target;

    /**
     * Both clickable views are kept so that unbind can detach their listeners.
     */
    private View backView;
    private View imgDeleteView;

    @UiThread
    public SeeVideoActivity_ViewBinding(SeeVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeeVideoActivity_ViewBinding(final SeeVideoActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the id is missing or the view has the wrong type, so the
        // layout must contain all four views.
        target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        backView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession before
        // they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvImgNumber = Utils.findRequiredViewAsType(source, R.id.tv_img_number, "field 'tvImgNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_img_delete, "field 'rlImgDelete' and method 'onClick'");
        target.rlImgDelete = Utils.castView(view, R.id.rl_img_delete, "field 'rlImgDelete'", RelativeLayout.class);
        imgDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SeeVideoActivity target = this.target;
        // Calling unbind a second time throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNiceVideoPlayer = null;
        target.rlBack = null;
        target.tvImgNumber = null;
        target.rlImgDelete = null;

        // Removing the listeners means the views no longer hold callbacks into the activity.
        backView.setOnClickListener(null);
        backView = null;
        imgDeleteView.setOnClickListener(null);
        imgDeleteView = null;
    }
}
