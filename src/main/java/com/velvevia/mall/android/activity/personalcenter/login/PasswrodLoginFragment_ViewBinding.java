/*
 * Connects a PasswrodLoginFragment to its inflated layout. The constructor looks up each required
 * view under the given root and stores it in the fragment's fields. The login button, the
 * forgot-password text and the clear-text icon also pass their taps to the fragment's single
 * onClick, which must tell them apart by view id. unbind undoes all of this and may run only once
 * per binding.
 */
package com.velvevia.mall.android.activity.personalcenter.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class PasswrodLoginFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in. unbind sets this to null, which marks the binding
     * as used up.
     */
    private PasswrodLoginFragment target;

    /**
     * The clickable views are kept here as well as on the fragment, so unbind can still remove
     * their listeners after it has cleared the fragment's fields.
     */
    private View btnPwLoginView;
    private View tvForgetPwView;
    private View imgDeleteTxtView;

    @UiThread
    public PasswrodLoginFragment_ViewBinding(final PasswrodLoginFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at once if the id is missing from the layout or holds a
        // different widget type. A layout change therefore shows up here rather than as a null
        // later.
        target.etPwLogin = Utils.findRequiredViewAsType(source, R.id.et_pw_login, "field 'etPwLogin'", EditText.class);
        target.etPw = Utils.findRequiredViewAsType(source, R.id.et_pw, "field 'etPw'", EditText.class);
        // The description names both the field and the handler, so a failed lookup reports which
        // binding needed this id.
        view = Utils.findRequiredView(source, R.id.btn_pw_login, "field 'btnPwLogin' and method 'onClick'");
        target.btnPwLogin = Utils.castView(view, R.id.btn_pw_login, "field 'btnPwLogin'", Button.class);
        btnPwLoginView = view;
        // The debouncing listener ignores taps that arrive in quick succession, so a double tap on
        // login does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_pw, "field 'tvForgetPw' and method 'onClick'");
        target.tvForgetPw = Utils.castView(view, R.id.tv_forget_pw, "field 'tvForgetPw'", TextView.class);
        tvForgetPwView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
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
    }

    @Override
    @CallSuper
    public void unbind() {
        PasswrodLoginFragment target = this.target;
        // A null target means unbind has already run. A second call throws instead of quietly
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so the binding counts as used up even if a
        // later step throws.
        this.target = null;

        target.etPwLogin = null;
        target.etPw = null;
        target.btnPwLogin = null;
        target.tvForgetPw = null;
        target.listview = null;
        target.tvHint1 = null;
        target.imgDeleteTxt = null;

        // Removing each listener drops the anonymous listener's reference to the fragment, so
        // these views no longer keep the fragment reachable.
        btnPwLoginView.setOnClickListener(null);
        btnPwLoginView = null;
        tvForgetPwView.setOnClickListener(null);
        tvForgetPwView = null;
        imgDeleteTxtView.setOnClickListener(null);
        imgDeleteTxtView = null;
    }
}
