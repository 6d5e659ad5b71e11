/*
 * Binds the back area, both password fields and the submit button into UpdatePasswordActivity.
 * Taps on the back area and the submit button are forwarded to the activity's onClick. unbind
 * removes both listeners and nulls all four fields, and it fails if called twice.
 */
package com.velvevia.mall.android.activity.personalcenter.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
    private UpdatePasswordActivity target;

    private View rlBackView;
    private View btnPhoneLoginView;

    @UiThread
    public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
        // Delegates with the window's decor view as the root, so views are looked up across the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
        this.target = target;

        View view;
        // Here the back area is also stored in the rlBack field, so it is both a field and a
        // source of clicks.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Required lookups: a missing id, or a view at this id that is not an EditText, throws at
        // bind time.
        target.etNewPwdOne = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_one, "field 'etNewPwdOne'", EditText.class);
        target.etNewPwdTwo = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_two, "field 'etNewPwdTwo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_phone_login, "field 'btnPhoneLogin' and method 'onClick'");
        target.btnPhoneLogin = Utils.castView(view, R.id.btn_phone_login, "field 'btnPhoneLogin'", Button.class);
        btnPhoneLoginView = view;
        // Taps reach onClick through a debouncing listener, which ignores taps that arrive in
        // quick succession.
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
        // The local copy lets the fields be cleared after the target field has been nulled.
        UpdatePasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlBack = null;
        target.etNewPwdOne = null;
        target.etNewPwdTwo = null;
        target.btnPhoneLogin = null;

        // Removing the listeners drops their references to the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        btnPhoneLoginView.setOnClickListener(null);
        btnPhoneLoginView = null;
    }
}
