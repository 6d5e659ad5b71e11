/*
 * Fills PhoneLoginFragment's eight bound fields from the inflated layout. Taps on the agreement
 * text, the clear-text icon and the login button are sent to the fragment's onClick. The get-code
 * button is bound only as a field; the fragment sets up its taps itself. unbind removes those
 * three listeners and nulls every field, and a second unbind throws.
 */
package com.velvevia.mall.android.activity.personalcenter.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class PhoneLoginFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats a null value as a sign that it has
     * already run.
     */
    private PhoneLoginFragment target;

    /**
     * These keep the three clickable views apart from the fragment's fields, so their listeners
     * can still be removed in unbind.
     */
    private View tvUserAgreementView;
    private View imgDeleteTxtView;
    private View btnPhoneLoginView;

    @UiThread
    public PhoneLoginFragment_ViewBinding(final PhoneLoginFragment target, View source) {
        this.target = target;

        View view;
        // The lookup throws if et_phone_login is absent or is not an EditText, so a mismatched
        // layout fails at bind time.
        target.etPhoneLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'etPhoneLogin'", EditText.class);
        target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        // Clickable views use findRequiredView followed by castView. The same View reference is
        // then both stored in the field and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onClick'");
        target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
        tvUserAgreementView = view;
        // Each anonymous listener holds the fragment as its final target and calls onClick, which
        // picks its branch by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_delete_txt, "field 'imgDeleteTxt' and method 'onClick'");
        target.imgDeleteTxt = Utils.castView(view, R.id.img_delete_txt, "field 'imgDeleteTxt'", ImageView.class);
        imgDeleteTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_phone_login, "field 'btnPhoneLogin' and method 'onClick'");
        target.btnPhoneLogin = Utils.castView(view, R.id.btn_phone_login, "field 'btnPhoneLogin'", Button.class);
        btnPhoneLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local because the field is nulled before the fragment's fields
        // are cleared.
        PhoneLoginFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etPhoneLogin = null;
        target.btnGetCode = null;
        target.etCode = null;
        target.checkbox = null;
        target.tvUserAgreement = null;
        target.tvHint1 = null;
        target.imgDeleteTxt = null;
        target.btnPhoneLogin = null;

        // The listeners are removed after the fragment's fields are nulled. They are reached
        // through the views stored in this binding.
        tvUserAgreementView.setOnClickListener(null);
        tvUserAgreementView = null;
        imgDeleteTxtView.setOnClickListener(null);
        imgDeleteTxtView = null;
        btnPhoneLoginView.setOnClickListener(null);
        btnPhoneLoginView = null;
    }
}
