/*
 * Lets the user edit a remark, pre-filled by the caller, and submit it with a user id through a
 * ConfirmContract presenter, closing once the presenter reports success. start packs both values
 * into the intent, initView unpacks them, and onClick validates the text and submits it.
 */
package com.velvevia.mall.android.activity.workbench.listing_template;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.ConfirmContract;
import com.velvevia.mall.android.presenter.DesignerPresenter;

public class ListingTemplateActivity extends MvpBaseActivity implements ConfirmContract.View2 {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private String userId;

    /**
     * Delegates to createModel; whatever it returns must implement ConfirmContract.Presenter,
     * because onClick casts presenter to that type.
     */
    @Override
    protected Presenter createPresenter() {
        return createModel();
    }


    public static void start(Context context, String content, String userId) {
        Intent starter = new Intent(context, ListingTemplateActivity.class);
        starter.putExtra("defaultInfo", content);
        starter.putExtra("userId", userId);
        context.startActivity(starter);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listing_template;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        String defaultInfo = intent.getStringExtra("defaultInfo");
        // A null or empty defaultInfo leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(defaultInfo)) {
            edRemark.setText(defaultInfo);
        }

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_back,R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_submit:
                // The text is trimmed before both the check and the send, so whitespace-only input
                // counts as empty and "  ab " is submitted as "ab".
                if (TextUtils.isEmpty(edRemark.getText().toString().trim())){
                    showEmpty(context.getResources().getString(R.string.listing_template4));
                    return;
                }

                ((ConfirmContract.Presenter) presenter).confirm(edRemark.getText().toString().trim(),userId);
                break;
        }
    }

    protected ConfirmContract.Presenter createModel() {
        return new DesignerPresenter();
    }

    @Override
    public void showConfirmResult(Object t) {
        // Shows a fixed message, then closes the screen and returns to the caller.
        showEmpty("模板保存成功");
        finish();
    }
}
