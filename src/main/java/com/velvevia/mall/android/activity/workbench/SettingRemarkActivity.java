/*
 * Edits a remark and returns it to the calling activity. start opens the screen with the current
 * remark under "txt" and request code 1027. initView fills the edit field and keeps a length
 * counter in step with every change. The right button returns the trimmed text under "remark" with
 * RESULT_OK, and the left button simply closes.
 */
package com.velvevia.mall.android.activity.workbench;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.listener.SimpleTextWatcher;

/**
 * Describe:修改备注名
 */
public class SettingRemarkActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_num)
    TextView tvNum;

    public static void start(Activity activity, String remark) {
        Intent intent = new Intent(activity, SettingRemarkActivity.class);
        intent.putExtra("txt", remark);
        // The caller's onActivityResult has to match request code 1027 and read the "remark"
        // extra.
        activity.startActivityForResult(intent, 1027);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_remark;
    }

    @Override
    protected void initView() {
        String content = getIntent().getStringExtra("txt");
        if (!TextUtils.isEmpty(content)) {
            edRemark.setText(content);
            // The counter shows the length over 200, so "hello" gives "5/200". Without initial
            // text this step is skipped and the counter keeps its layout value until the first
            // edit.
            StringBuffer b = new StringBuffer(content.length() + "").append("/200");
            tvNum.setText(b.toString());
        }
        // Called on every change, including the setText above if it ran. The 200 is only displayed
        // here.
        edRemark.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                StringBuffer b = new StringBuffer(s.length() + "").append("/200");
                tvNum.setText(b.toString());
            }
        });

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_left, R.id.rl_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                // Finishing without setResult gives the caller the default cancelled result, so an
                // unchanged remark is kept.
                finish();
                break;
            case R.id.rl_right:
                // Leading and trailing spaces are trimmed before the text is returned, and an
                // empty string is still returned with RESULT_OK.
                String content = edRemark.getText().toString().trim();
                setResult(Activity.RESULT_OK, new Intent().putExtra("remark", content));
                finish();

                break;
        }
    }
}
