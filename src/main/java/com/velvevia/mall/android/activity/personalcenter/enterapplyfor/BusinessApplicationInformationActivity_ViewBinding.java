/*
 * Connects the widgets of a business application form layout to fields of the activity and sends
 * clicks on seven of them to the activity's single onClick method. The constructor finds each view
 * by id under a root view, casts it to the field's widget type and assigns it. It also keeps its
 * own reference to each clickable view. unbind later clears the activity's fields and removes
 * those listeners, and it may succeed only once per instance.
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

/**
 * The Unbinder lets the activity's owner release every view reference and click listener with one
 * unbind call.
 */
public class BusinessApplicationInformationActivity_ViewBinding implements Unbinder {
    /**
     * This is null once unbind has run, which is how a repeated unbind is detected.
     */
    private BusinessApplicationInformationActivity target;

    /**
     * The clickable views are kept here as well as in the activity, so unbind can still remove
     * their listeners after it has nulled the activity's fields.
     */
    private View rlBackView;
    private View lyBandInfoView;
    private View rlAddressMapView;
    private View rlEditDetailsAddressView;
    private View lyStoreTypeView;
    private View imgBusinessLicenseView;
    private View btnSubmitView;

    @UiThread
    public BusinessApplicationInformationActivity_ViewBinding(BusinessApplicationInformationActivity target) {
        // The decor view is used as the search root, so this constructor only works after the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessApplicationInformationActivity_ViewBinding(final BusinessApplicationInformationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the tree. The quoted description names
        // the field and handler, so the error says which binding failed.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        // castView throws if the found view is not a RelativeLayout or a subclass of it.
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener suppresses a rapid second click before forwarding it to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call the same target.onClick, so the activity must tell the
                // sources apart by the view passed in, for example by v.getId().
                target.onClick(v);
            }
        });
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        // The field is a plain View, so no cast is needed and any widget type at this id is
        // accepted.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvBandInfo = Utils.findRequiredViewAsType(source, R.id.tv_band_info, "field 'tvBandInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_band_info, "field 'lyBandInfo' and method 'onClick'");
        target.lyBandInfo = Utils.castView(view, R.id.ly_band_info, "field 'lyBandInfo'", LinearLayout.class);
        lyBandInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_address_map, "field 'rlAddressMap' and method 'onClick'");
        // The layout must declare this id as a LinearLayout or a subclass of it, otherwise binding
        // fails here.
        target.rlAddressMap = Utils.castView(view, R.id.rl_address_map, "field 'rlAddressMap'", LinearLayout.class);
        rlAddressMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etDetailsAddress = Utils.findRequiredViewAsType(source, R.id.et_details_address, "field 'etDetailsAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_edit_details_address, "field 'rlEditDetailsAddress' and method 'onClick'");
        target.rlEditDetailsAddress = Utils.castView(view, R.id.rl_edit_details_address, "field 'rlEditDetailsAddress'", RelativeLayout.class);
        rlEditDetailsAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvStoreTypeName = Utils.findRequiredViewAsType(source, R.id.tv_store_type_name, "field 'tvStoreTypeName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_store_type, "field 'lyStoreType' and method 'onClick'");
        target.lyStoreType = Utils.castView(view, R.id.ly_store_type, "field 'lyStoreType'", LinearLayout.class);
        lyStoreTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The license image is clickable like the other rows, and its clicks reach the same shared
        // onClick.
        view = Utils.findRequiredView(source, R.id.img_business_license, "field 'imgBusinessLicense' and method 'onClick'");
        target.imgBusinessLicense = Utils.castView(view, R.id.img_business_license, "field 'imgBusinessLicense'", ImageView.class);
        imgBusinessLicenseView = view;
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
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessApplicationInformationActivity target = this.target;
        // A second unbind finds target already null and throws, instead of silently nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other work, so even an exception later in this method
        // leaves the binding marked as cleared.
        this.target = null;

        // Nulling the activity's fields stops it from reaching detached views after unbind.
        target.rlBack = null;
        target.rlTop = null;
        target.viewLine = null;
        target.etName = null;
        target.tvBandInfo = null;
        target.lyBandInfo = null;
        target.tvAddress = null;
        target.rlAddressMap = null;
        target.etDetailsAddress = null;
        target.rlEditDetailsAddress = null;
        target.tvStoreTypeName = null;
        target.lyStoreType = null;
        target.imgBusinessLicense = null;
        target.btnSubmit = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // the anonymous listeners, which capture target.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        lyBandInfoView.setOnClickListener(null);
        lyBandInfoView = null;
        rlAddressMapView.setOnClickListener(null);
        rlAddressMapView = null;
        rlEditDetailsAddressView.setOnClickListener(null);
        rlEditDetailsAddressView = null;
        lyStoreTypeView.setOnClickListener(null);
        lyStoreTypeView = null;
        imgBusinessLicenseView.setOnClickListener(null);
        imgBusinessLicenseView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
