/*
 * Lets the user edit a free-text self-introduction and hand it back to the calling activity. start
 * launches the screen for a result with request code 1001 and passes any existing text under the
 * "INTRODUCE_INFO" extra. initView fills the editor and keeps a live character counter. The
 * confirm button returns the trimmed text under the same key with RESULT_OK, while back finishes
 * without setting a result.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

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

public class PersonageIntroduceActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.ed_introduce)
    EditText edIntroduce;
    @BindView(R.id.tv_residue_num)
    TextView tvResidueNum;
    private String introduce;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personage_introduce;
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected void initView() {
        introduce = getIntent().getStringExtra("INTRODUCE_INFO");
        // A null or empty extra leaves the editor blank rather than passing null to setText.
        edIntroduce.setText(TextUtils.isEmpty(introduce) ? "" : introduce);
        // The watcher is registered after setText, so the prefilled text does not trigger it and
        // the counter only changes from the first edit onward.
        edIntroduce.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                StringBuffer buffer = new StringBuffer("");
                // The counter shows the current length over 500, e.g. 37 characters gives
                // "37/500".
                buffer.append(s.length() + "").append("/500");
                tvResidueNum.setText(buffer.toString());
            }
        });
    }

    public static void start(Activity activity, String Introduce) {
        Intent intent = new Intent(activity, PersonageIntroduceActivity.class);
        intent.putExtra("INTRODUCE_INFO", Introduce);
        // The caller's onActivityResult must match request code 1001 to read the returned text.
        activity.startActivityForResult(intent, 1001);

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_back, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_ok:
                // Whitespace-only input counts as empty, so the prompt message is shown and the
                // screen stays open.
                if (TextUtils.isEmpty(edIntroduce.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.introduce3));
                } else {
                    // The text is trimmed before it is returned, so leading and trailing spaces
                    // never reach the caller.
                    setResult(RESULT_OK, new Intent().putExtra("INTRODUCE_INFO", edIntroduce.getText().toString().trim()));
                    finish();
                }
                break;
        }
    }
}
