/*
 * Asks the user for a transom window height and hands it back to the launching activity. start
 * opens the screen for a result. The OK button returns the trimmed text under the
 * "transomWindowHeight" extra, and the back area closes the screen without setting a result.
 */
package com.velvevia.mall.android.activity.order.parameter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.utils.KeyboardUtils;

/**
 * 气窗高度
 */

public class TransomWindowActivity extends BaseActivity {

    public static void start(Activity activity) {
        // The caller must match this request code in onActivityResult to pick up the height.
        activity.startActivityForResult(new Intent(activity, TransomWindowActivity.class), 1009);
    }

    @BindView(R.id.ed_value)
    EditText edValue;

    /**
     * 是否需要进行权限校验
     */
    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transom_window;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // Calls KeyboardUtils.showKeyboard on the height field during setup, so the keyboard is
        // requested without the user tapping the field.
        KeyboardUtils.showKeyboard(edValue, context);
    }

    @OnClick({R.id.btn_ok, R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Whitespace-only input counts as empty: "  " trims to "" and shows the prompt
                // instead of returning, while " 2.4 " returns "2.4".
                if (TextUtils.isEmpty(edValue.getText().toString().trim())) {
                    showEmpty("请填写气窗高度");
                } else {
                    setResult(RESULT_OK, new Intent().putExtra("transomWindowHeight", edValue.getText().toString().trim()));
                    finish();
                }
                break;
            case R.id.rl_back:
                // No result is set on this path, so the caller receives RESULT_CANCELED.
                KeyboardUtils.hideKeyboard((Activity) context);

                finish();
                break;
            default:
                break;
        }
    }
}
