/*
 * Lets the user edit a nickname. launch starts this screen for a result, passing the current name
 * as the NICK_NAME extra, and initView puts that name in the field. Tapping save returns the
 * trimmed text under the same key with RESULT_OK; the caller's onActivityResult tells this result
 * apart by request code 1002. Back finishes with no result set, and the clear icon empties the
 * field and hides itself.
 */
package com.velvevia.mall.android.activity.personalcenter.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.listener.SimpleTextWatcher;

public class ChangeNickNameActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    @BindView(R.id.ed_user_nick_name)
    EditText edUserNickName;
    @BindView(R.id.img_clear)
    ImageView imgClear;

    /**
     * The caller must handle request code 1002 in onActivityResult and read the new name from the
     * NICK_NAME extra.
     */
    public static void launch(Activity activity, String text) {
        Intent intent = new Intent(activity, ChangeNickNameActivity.class);
        intent.putExtra("NICK_NAME", text);
        activity.startActivityForResult(intent, 1002);
    }


    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_nick_name;
    }

    @Override
    protected void initView() {
        // The listener is added before the initial setText below, so prefilling a non-blank name
        // also shows the clear icon; text that trims to empty leaves the icon's visibility
        // unchanged.
        edUserNickName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String text = edUserNickName.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    imgClear.setVisibility(View.VISIBLE);
                }
            }
        });
        Intent intent = getIntent();
        edUserNickName.setText(intent.getStringExtra("NICK_NAME"));
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.img_clear, R.id.rl_save, R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_save:
                Intent intent = new Intent();
                // Because of the trim, a name made only of spaces comes back as an empty string,
                // and it is still returned with RESULT_OK.
                intent.putExtra("NICK_NAME", edUserNickName.getText().toString().trim());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.img_clear:
                edUserNickName.setText("");
                imgClear.setVisibility(View.GONE);
                break;
        }
    }
}
