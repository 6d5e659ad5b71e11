/*
 * Runs the phone-and-password login form inside its host activity. A text watcher enables the
 * login button only for a valid 11-character number, and it shows the clear icon whenever the
 * field has text. The login click checks that the password is not empty and has a valid format
 * before calling presenter.loadUser. The presenter answers through showUser, which records the
 * login, posts bus events and finishes the host with RESULT_OK. A hidden list can fill both fields
 * with fixed values, and the forgot-password link opens FindPasswordActivity.
 */
package com.velvevia.mall.android.activity.personalcenter.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.entity.LocationStatusChangeEvent;
import com.velvevia.mall.android.entity.LoginEvent;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.UserContract;
import com.velvevia.mall.android.presenter.LoginPresenter2;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.listener.SimpleTextWatcher;

public class PasswrodLoginFragment extends BasePresenterFragment implements UserContract.View2 {


    @BindView(R.id.et_pw_login)
    EditText etPwLogin;
    @BindView(R.id.et_pw)
    EditText etPw;
    @BindView(R.id.btn_pw_login)
    Button btnPwLogin;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.img_delete_txt)
    ImageView imgDeleteTxt;
    @BindView(R.id.tv_forget_pw)
    TextView tvForgetPw;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * Creates the fragment with an empty arguments bundle, which nothing in this class reads.
     */
    public static PasswrodLoginFragment newInstance() {
        Bundle args = new Bundle();
        PasswrodLoginFragment fragment = new PasswrodLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_password;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        // The prefill runs before the watcher is attached. So it enables login and shows the clear
        // icon without the 11-character check.
        String mobile = AppCacheManager.getInstance().getUser().getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            btnPwLogin.setEnabled(true);
            etPwLogin.setText(mobile);
            imgDeleteTxt.setVisibility(View.VISIBLE);
        }
        etPwLogin.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String mobile = etPwLogin.getText().toString().trim();
                // Login is enabled only for exactly 11 trimmed characters that pass isPhoneNumber. The
                // clear icon follows emptiness on its own, independent of validity.
                if (mobile.length() == 11 && PhoneUtils.isPhoneNumber(mobile)) {
                    // Example: entering the eleventh digit of a valid number enables login and
                    // hides the keyboard. Deleting one digit disables login again, while the clear
                    // icon stays visible.
                    btnPwLogin.setEnabled(true);
                    KeyboardUtils.hideKeyboard((Activity) context);
                } else {
                    btnPwLogin.setEnabled(false);
                }
                if (TextUtils.isEmpty(mobile)) {
                    imgDeleteTxt.setVisibility(View.GONE);
                } else {
                    imgDeleteTxt.setVisibility(View.VISIBLE);
                }
            }
        });
        // Hidden list of test accounts that fills in the login fields when an item is picked
        listview.setVisibility(View.GONE);
        // Positions 0 to 5 each set a different number, and any other position leaves the number
        // unchanged. Each setText here fires the watcher synchronously.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        etPwLogin.setText("13000000001");
                        break;
                    case 1:
                        etPwLogin.setText("13000000002");
                        break;
                    case 2:
                        etPwLogin.setText("13000000003");
                        break;
                    case 3:
                        etPwLogin.setText("13000000004");
                        break;
                    case 4:
                        etPwLogin.setText("13000000005");
                        break;
                    case 5:
                        etPwLogin.setText("13000000006");
                        break;
                }
                // These two steps run for every position, so the button ends up enabled even if
                // the watcher had just disabled it.
                etPw.setText("111111");
                btnPwLogin.setEnabled(true);
            }
        });
    }

    @Override
    protected Presenter createPresenter() {
        return createLoginPresenter();
    }

    /**
     * Protected, so a subclass can override it. createPresenter only delegates here.
     */
    protected UserContract.Presenter createLoginPresenter() {
        return new LoginPresenter2();
    }

    @OnClick({R.id.img_delete_txt, R.id.btn_pw_login, R.id.tv_forget_pw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_delete_txt:
                // Clearing the text fires the watcher, which disables login and hides this icon.
                etPwLogin.setText("");
                break;
            case R.id.btn_pw_login:
                // An empty password gets its own hint first. Then isValidPassword checks the format,
                // and only a password that passes is sent to the presenter.
                if (TextUtils.isEmpty(etPw.getText().toString().trim())) {
                    showEmpty(getResources().getString(R.string.hint1));
                    return;
                }
                // The password is read and trimmed again for the check and once more for the
                // request. A format failure shows hint3 and sends nothing.
                if (PhoneUtils.isValidPassword(etPw.getText().toString().trim())) {
                    ((UserContract.Presenter) presenter).loadUser(etPwLogin.getText().toString().trim(), etPw.getText().toString().trim());
                } else {
                    showEmpty(getResources().getString(R.string.hint3));
                    return;
                }
                break;
            case R.id.tv_forget_pw:
                // Starts the recovery screen without finishing the host of this form.
                FindPasswordActivity.start(context);
                break;
        }
    }

    @Override
    public void showUser(UserEntity userEntity) {
        // Follows the same order as LoginActivity.showUser: record the login, post LoginEvent and
        // LocationStatusChangeEvent, then set RESULT_OK before finish.
        new UserEntity().loginIn(userEntity);
        RxBusUtils.post(new LoginEvent(userEntity.getIdentity()));
        RxBusUtils.post(new LocationStatusChangeEvent());
        // context is cast here, so it must be the host Activity. The result and finish apply to
        // that host, not to the fragment.
        Activity activity = (Activity) context;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
