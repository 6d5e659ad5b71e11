/*
 * Collects a price amount and a remark and hands them back to the caller as an activity result.
 * The radio group selects the mode. onCheckedChanged swaps the hint on the single amount field. On
 * confirm, onClick reads that field, rejects an empty value, returns the extras remake, isAddPrice
 * and addPrice, and finishes. start launches the screen with request code 1022, so the caller
 * matches that code in its onActivityResult to read the extras.
 */
package com.velvevia.mall.android.activity.order.parameter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;

public class AddPriceActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rb_no_add_price)
    RadioButton rbNoAddPrice;
    @BindView(R.id.rb_add_price)
    RadioButton rbAddPrice;
    @BindView(R.id.ed_thickness)
    EditText edThickness;
    @BindView(R.id.view_line_add_price)
    View viewLineAddPrice;
    @BindView(R.id.ed_remake)
    EditText edRemake;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.ly_price)
    LinearLayout lyPrice;

    public static void start(Activity context) {
        context.startActivityForResult(new Intent(context, AddPriceActivity.class), 1022);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_price;
    }

    @Override
    protected void initView() {
        // Only later selection changes switch the hint, so whatever hint the field starts with
        // stays until the user picks a mode.
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_back,
            R.id.btn_ok
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_ok:
                // The remark is optional: it is read before the mode check and returned even when
                // empty.
                String remark = edRemake.getText().toString().trim();
                // If neither radio button is checked, neither branch runs and the tap does
                // nothing, with no message and no result.
                if (radioGroup.getCheckedRadioButtonId() == rbNoAddPrice.getId()) {
                    // The amount is passed on as text, never parsed; in this mode typing 50 yields
                    // addPrice "-50" with isAddPrice false.
                    String addPrice = edThickness.getText().toString().trim();
                    if (TextUtils.isEmpty(addPrice)) {
                        showEmpty("请输入价格");
                    } else {
                        // 不加价时以负数返回
                        setResult(RESULT_OK, new Intent()
                                .putExtra("remake", remark)
                                .putExtra("isAddPrice", false)
                                .putExtra("addPrice", "-" + addPrice)
                        );
                        // setResult comes before finish so the caller receives RESULT_OK with
                        // these extras; leaving through the back area returns no extras.
                        finish();
                    }
                } else if (radioGroup.getCheckedRadioButtonId() == rbAddPrice.getId()) {
                    // Same empty check as the other branch, but the amount goes back unsigned, so
                    // 50 stays "50", with isAddPrice true.
                    String addPrice = edThickness.getText().toString().trim();
                    if (TextUtils.isEmpty(addPrice)) {
                        showEmpty("请输入价格");
                    } else {
                        setResult(RESULT_OK, new Intent().
                                putExtra("remake", remark)
                                .putExtra("isAddPrice", true)
                                .putExtra("addPrice", addPrice));
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the hint changes; any amount already typed is kept and is read under the newly
        // checked mode on confirm.
        if (checkedId == rbNoAddPrice.getId()) {
            edThickness.setHint(context.getResources().getString(R.string.add_price8));
        } else if (checkedId == rbAddPrice.getId()) {
            edThickness.setHint(context.getResources().getString(R.string.add_price5));
        }
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }
}
