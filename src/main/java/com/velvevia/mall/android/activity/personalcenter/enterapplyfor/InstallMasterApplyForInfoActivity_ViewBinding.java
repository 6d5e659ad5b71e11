/*
 * Attaches an activity's form views and click handling to that activity, then detaches them again.
 * The constructor looks up each view by resource id under a root view and stores it in the
 * matching field of the activity. Seven of the views get a click listener that forwards to the
 * activity's single onClick method, which therefore has to tell taps apart by view id. Those
 * clickable views are also kept in this object's own fields so unbind can strip their listeners.
 * The expected order is to construct once after the layout is inflated, then call unbind exactly
 * once.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class InstallMasterApplyForInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled here. unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private InstallMasterApplyForInfoActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners. The activity's own
     * fields are cleared separately.
     */
    private View rlBackView;
    private View lyGenderView;
    private View lyServiceCenterView;
    private View lyBeGoodAtTerritoryView;
    private View imgIdentityCardFrontView;
    private View imgIdentityCardReverseView;
    private View btnSubmitView;

    @UiThread
    public InstallMasterApplyForInfoActivity_ViewBinding(InstallMasterApplyForInfoActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole window.
        // Called before the content view is set, the required lookups below would fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InstallMasterApplyForInfoActivity_ViewBinding(final InstallMasterApplyForInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the hierarchy. The quoted description names
        // the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        // castView checks the found view against the declared class and throws on a mismatch
        // instead of assigning the wrong type.
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener ignores clicks until it is re-enabled on the main thread, so a
        // rapid double tap yields one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards the tapped view to the same onClick,
                // so the activity must branch on v.getId().
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        // Bound as a plain View because no narrower type is requested for this field.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_gender, "field 'lyGender' and method 'onClick'");
        target.lyGender = Utils.castView(view, R.id.ly_gender, "field 'lyGender'", LinearLayout.class);
        lyGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The phone text is bound without a listener, unlike the layouts around it, so tapping it
        // does not reach onClick.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvServiceCenter = Utils.findRequiredViewAsType(source, R.id.tv_service_center, "field 'tvServiceCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_service_center, "field 'lyServiceCenter' and method 'onClick'");
        target.lyServiceCenter = Utils.castView(view, R.id.ly_service_center, "field 'lyServiceCenter'", LinearLayout.class);
        lyServiceCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvBeGoodAtTerritory = Utils.findRequiredViewAsType(source, R.id.tv_be_good_at_territory, "field 'tvBeGoodAtTerritory'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_be_good_at_territory, "field 'lyBeGoodAtTerritory' and method 'onClick'");
        target.lyBeGoodAtTerritory = Utils.castView(view, R.id.ly_be_good_at_territory, "field 'lyBeGoodAtTerritory'", LinearLayout.class);
        lyBeGoodAtTerritoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Both identity card images are clickable and report their own ids to onClick.
        view = Utils.findRequiredView(source, R.id.img_identity_card_front, "field 'imgIdentityCardFront' and method 'onClick'");
        target.imgIdentityCardFront = Utils.castView(view, R.id.img_identity_card_front, "field 'imgIdentityCardFront'", ImageView.class);
        imgIdentityCardFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_identity_card_reverse, "field 'imgIdentityCardReverse' and method 'onClick'");
        target.imgIdentityCardReverse = Utils.castView(view, R.id.img_identity_card_reverse, "field 'imgIdentityCardReverse'", ImageView.class);
        imgIdentityCardReverseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The submit button goes through the same shared onClick as the rest.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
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
        // Copying to a local first lets the field be nulled before clearing, so any later call
        // sees null and throws.
        InstallMasterApplyForInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the view tree once the bindings
        // end.
        target.rlBack = null;
        target.tvTitle = null;
        target.rlTop = null;
        target.viewLine = null;
        target.etName = null;
        target.tvGender = null;
        target.lyGender = null;
        target.tvPhone = null;
        target.tvServiceCenter = null;
        target.lyServiceCenter = null;
        target.tvBeGoodAtTerritory = null;
        target.lyBeGoodAtTerritory = null;
        target.imgIdentityCardFront = null;
        target.imgIdentityCardReverse = null;
        target.btnSubmit = null;

        // Removing each listener breaks the path from the view back to the activity that the
        // anonymous listener classes hold.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        lyGenderView.setOnClickListener(null);
        lyGenderView = null;
        lyServiceCenterView.setOnClickListener(null);
        lyServiceCenterView = null;
        lyBeGoodAtTerritoryView.setOnClickListener(null);
        lyBeGoodAtTerritoryView = null;
        imgIdentityCardFrontView.setOnClickListener(null);
        imgIdentityCardFrontView = null;
        imgIdentityCardReverseView.setOnClickListener(null);
        imgIdentityCardReverseView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
