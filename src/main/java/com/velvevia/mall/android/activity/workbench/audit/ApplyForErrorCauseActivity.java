/*
 * Collects a rejection reason in a text field and returns it to the calling activity as a result.
 * start() launches it for result with request code 1025 and optional prefill text under
 * INTRODUCE_INFO. initView() fills the field and keeps a character counter updated on each edit.
 * Confirm returns the trimmed text as RESULT_OK under the same key. A blank entry shows a message
 * and keeps the screen open, and back closes it without setting a result.
 */
package com.velvevia.mall.android.activity.workbench.audit;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.listener.SimpleTextWatcher;

/**
 * @Description 描述 :申请被拒具体原因
 */
public class ApplyForErrorCauseActivity extends BaseActivity {
    /**
     * One key serves both the prefill extra from start() and the result extra on confirm, so
     * callers read the reason back with this same constant.
     */
    public static final String INTRODUCE_INFO ="INTRODUCE_INFO";
    @BindView(R.id.ed_introduce)
     EditText edIntroduce;
    @BindView(R.id.tv_residue_num)
     TextView tvResidueNum;
    private String introduceInfo;

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_for_error_cause;
    }

    public static void start(Activity activity, String info){
        Intent intent=new Intent(activity,ApplyForErrorCauseActivity.class);
        intent.putExtra(INTRODUCE_INFO,info);
        // Request code 1025 is the value CheckApplyForInfoActivity.onActivityResult matches to
        // pick up the returned reason.
        activity.startActivityForResult(intent,1025);
    }

    @Override
    protected void initView() {
        introduceInfo = getIntent().getStringExtra(INTRODUCE_INFO);
        // A null or empty extra becomes "", so the field starts blank.
        edIntroduce.setText(TextUtils.isEmpty(introduceInfo)?"":introduceInfo);
        edIntroduce.addTextChangedListener(new SimpleTextWatcher(){

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The counter shows the raw length over 30, including spaces, so 12 typed
                // characters read "12/30".
                StringBuffer msg = new StringBuffer(s.length()+"");
                msg.append("/30");
                tvResidueNum.setText(msg.toString());
            }
        });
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
                // Trimming first means a whitespace-only entry counts as empty and never reaches
                // the caller.
                if (TextUtils.isEmpty(edIntroduce.getText().toString().trim())) {
                    showEmpty(context.getResources().getString(R.string.apply_for_error_cause2));
                } else {
                    setResult(RESULT_OK,new Intent().putExtra(INTRODUCE_INFO,edIntroduce.getText().toString().trim()));
                    finish();
                }

                break;
        }
    }


}
