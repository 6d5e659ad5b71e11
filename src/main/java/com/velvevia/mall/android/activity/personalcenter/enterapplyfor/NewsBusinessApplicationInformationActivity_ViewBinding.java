/*
 * Binds the merchant application screen's views by id and routes six of them to its onClick, then
 * undoes both in unbind. Both the success images and the edit buttons are clickable. A tap on a
 * success image or on its edit button therefore reaches onClick, which opens the same editor for
 * either. Lookups throw if an id is missing or a view has the wrong type. The expected order is to
 * construct once after the layout is inflated and unbind once.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class NewsBusinessApplicationInformationActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a second unbind finds null and throws.
     */
    private NewsBusinessApplicationInformationActivity target;

    /**
     * These are held only so unbind can clear their click listeners.
     */
    private View rlBackView;
    private View btnSubmitView;
    private View imgSuccessView;
    private View btnEditView;
    private View imgShopSuccessView;
    private View btnShopEditView;

    @UiThread
    public NewsBusinessApplicationInformationActivity_ViewBinding(NewsBusinessApplicationInformationActivity target) {
        // The decor view root means the search covers the whole window. The layout must already be
        // set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsBusinessApplicationInformationActivity_ViewBinding(final NewsBusinessApplicationInformationActivity target, View source) {
        this.target = target;

        View view;
        // Throws if rl_back is absent. The description string names the field and method in the
        // error.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener drops clicks until it is re-enabled on the main thread, so a
        // double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title and top bar are bound without listeners.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        // The success image is clickable as well, so tapping it after completion still reaches
        // onClick and lets the user re-edit.
        view = Utils.findRequiredView(source, R.id.img_success, "field 'imgSuccess' and method 'onClick'");
        target.imgSuccess = Utils.castView(view, R.id.img_success, "field 'imgSuccess'", ImageView.class);
        imgSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onClick'");
        target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
        btnEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_shop_success, "field 'imgShopSuccess' and method 'onClick'");
        target.imgShopSuccess = Utils.castView(view, R.id.img_shop_success, "field 'imgShopSuccess'", ImageView.class);
        imgShopSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_shop_edit, "field 'btnShopEdit' and method 'onClick'");
        target.btnShopEdit = Utils.castView(view, R.id.btn_shop_edit, "field 'btnShopEdit'", Button.class);
        btnShopEditView = view;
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
        // Reading into a local and nulling the field first makes any repeated call throw.
        NewsBusinessApplicationInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views.
        target.rlBack = null;
        target.btnSubmit = null;
        target.tvTitle = null;
        target.rlTop = null;
        target.imgSuccess = null;
        target.btnEdit = null;
        target.imgShopSuccess = null;
        target.btnShopEdit = null;

        // Clearing the listeners removes the views' references back to the activity held by the
        // listener classes.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        imgSuccessView.setOnClickListener(null);
        imgSuccessView = null;
        btnEditView.setOnClickListener(null);
        btnEditView = null;
        imgShopSuccessView.setOnClickListener(null);
        imgShopSuccessView = null;
        btnShopEditView.setOnClickListener(null);
        btnShopEditView = null;
    }
}
