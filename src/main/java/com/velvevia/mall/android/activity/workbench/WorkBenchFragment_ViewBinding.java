/*
 * Binds the views of a WorkBenchFragment to its fields and routes taps on three views to the
 * fragment's onClick(View). The three are the message entry, the service-centre list and the phone
 * icon, and onClick receives the tapped view. Unlike the activity bindings, there is only a
 * constructor taking an explicit root, so the caller supplies the fragment's view hierarchy. Every
 * id is required, so binding fails if any view is missing. unbind may run only once: it nulls
 * every field, detaches the three click listeners and releases the fragment.
 */
package com.velvevia.mall.android.activity.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.velvevia.mall.android.R;

public class WorkBenchFragment_ViewBinding implements Unbinder {
    private WorkBenchFragment target;

    /**
     * Each clickable view is kept here only so that unbind can remove its listener.
     */
    private View rlMessageView;
    private View rlServiceCenterListView;
    private View imgPhoneView;

    /**
     * There is no window to fall back on for a fragment, so source has to be the root that holds
     * every id below.
     */
    @UiThread
    public WorkBenchFragment_ViewBinding(final WorkBenchFragment target, View source) {
        this.target = target;

        View view;
        // Display-only views are bound with a type check, which raises an error naming the field
        // if the view has another class.
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
        target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
        target.tvServiceCenterName = Utils.findRequiredViewAsType(source, R.id.tv_service_center_name, "field 'tvServiceCenterName'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.tvRedDotMessage = Utils.findRequiredViewAsType(source, R.id.tv_red_dot_message, "field 'tvRedDotMessage'", TextView.class);
        // The message entry becomes a field and a click source from one lookup, so the same view
        // instance serves both.
        view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onClick'");
        target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
        rlMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The view is passed through so that the one onClick can branch on which of the
                // three was tapped.
                target.onClick(v);
            }
        });
        target.lyTop = Utils.findRequiredViewAsType(source, R.id.ly_top, "field 'lyTop'", RelativeLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // Bound as a plain View with no cast, so any view class is accepted for this id.
        target.viewTypeStatusBar = Utils.findRequiredView(source, R.id.view_type_status_bar, "field 'viewTypeStatusBar'");
        view = Utils.findRequiredView(source, R.id.rl_service_center_list, "field 'rlServiceCenterList' and method 'onClick'");
        // The field rlServiceCenterList is cast to LinearLayout. The layout must declare a
        // LinearLayout for this id, or the cast fails.
        target.rlServiceCenterList = Utils.castView(view, R.id.rl_service_center_list, "field 'rlServiceCenterList'", LinearLayout.class);
        rlServiceCenterListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        view = Utils.findRequiredView(source, R.id.img_phone, "field 'imgPhone' and method 'onClick'");
        // The phone icon is cast to ImageView for the field, while its click goes through the same
        // onClick as the other two.
        target.imgPhone = Utils.castView(view, R.id.img_phone, "field 'imgPhone'", ImageView.class);
        imgPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lyPhone = Utils.findRequiredViewAsType(source, R.id.ly_phone, "field 'lyPhone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkBenchFragment target = this.target;
        // The target is read and nulled before anything else, so a repeated unbind throws instead
        // of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the fragment keeps no references
        // to the old views after unbinding.
        target.tvDay = null;
        target.tvWeek = null;
        target.tvYearMonth = null;
        target.tvServiceCenterName = null;
        target.recycleView = null;
        target.tvRedDotMessage = null;
        target.rlMessage = null;
        target.lyTop = null;
        target.banner = null;
        target.viewTypeStatusBar = null;
        target.rlServiceCenterList = null;
        target.cardView = null;
        target.imgPhone = null;
        target.lyPhone = null;

        // The listeners are detached last, so none of the three views can call onClick on the
        // released fragment.
        rlMessageView.setOnClickListener(null);
        rlMessageView = null;
        rlServiceCenterListView.setOnClickListener(null);
        rlServiceCenterListView = null;
        imgPhoneView.setOnClickListener(null);
        imgPhoneView = null;
    }
}
