/*
 * Binds the info screen's views and click handlers to an ExperienceCenterInfoActivity, then
 * releases them on unbind. The constructor looks up each view by id from a root view and writes it
 * into the activity's fields. The four clickable views (back bar, user image row, time text and OK
 * button) all send clicks to the activity's single onClick(View), which tells them apart by id.
 * Those four views are also kept in this object so that unbind() can remove their listeners after
 * the activity's fields are cleared.
 */
package com.velvevia.mall.android.activity.workbench.experiencecentersetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.CircleImageView;

public class ExperienceCenterInfoActivity_ViewBinding implements Unbinder {
    private ExperienceCenterInfoActivity target;
    /**
     * Kept only so unbind() can reach the view after target.rlBack has been set to null.
     */
    private View rlBackView;
    private View rlUserImgView;
    private View tvTimeView;
    private View btnOkView;

    @UiThread
    public ExperienceCenterInfoActivity_ViewBinding(ExperienceCenterInfoActivity target) {
        // Uses the window's decor view as the root, so every id below is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExperienceCenterInfoActivity_ViewBinding(final ExperienceCenterInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, and the message includes this
        // description, so a renamed layout id fails here at bind time.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener drops repeated clicks that arrive before the previous one has
        // been handled, so a double tap triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'imgUserIcon'", CircleImageView.class);
        target.imgZw = Utils.findRequiredViewAsType(source, R.id.img_zw, "field 'imgZw'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_user_img, "field 'rlUserImg' and method 'onClick'");
        target.rlUserImg = Utils.castView(view, R.id.rl_user_img, "field 'rlUserImg'", RelativeLayout.class);
        rlUserImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        tvTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edExperienceCenterIntroduce = Utils.findRequiredViewAsType(source, R.id.ed_experience_center_introduce, "field 'edExperienceCenterIntroduce'", EditText.class);
        target.tvResidueNum = Utils.findRequiredViewAsType(source, R.id.tv_residue_num, "field 'tvResidueNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        btnOkView = view;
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
        ExperienceCenterInfoActivity target = this.target;
        // A second unbind() throws instead of silently doing nothing; target is nulled first so
        // the check holds on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.imgUserIcon = null;
        target.imgZw = null;
        target.rlUserImg = null;
        target.tvTime = null;
        target.edExperienceCenterIntroduce = null;
        target.tvResidueNum = null;
        target.btnOk = null;

        // Listeners are cleared through the saved views because the activity's own fields are
        // already null at this point.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        rlUserImgView.setOnClickListener(null);
        rlUserImgView = null;
        tvTimeView.setOnClickListener(null);
        tvTimeView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
