/*
 * Lets the user enter width, height and thickness in millimetres and returns them as ints. The
 * confirm button stays enabled only while all three fields are filled and within the optional
 * limits passed to start. initView reads the limits, shows them as hints, and attaches a watcher
 * to each field that toggles its empty-field hint row and calls updateSubmitState.
 * updateSubmitState alone decides the button's enabled state, and onClick returns the parsed
 * values under width, height and hour.
 */
package com.velvevia.mall.android.activity.order.parameter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.listener.SimpleTextWatcher;

/**
 * 功能描述：测量数据
 */
public class MeasureDataActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ed_width)
    EditText edWidth;
    @BindView(R.id.ed_height)
    EditText edHeight;
    @BindView(R.id.ed_thickness)
    EditText edThickness;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_width_hint)
    TextView tvWidthHint;
    @BindView(R.id.tv_height_hint)
    TextView tvHeightHint;
    @BindView(R.id.tv_thickness_hint)
    TextView tvThicknessHint;
    @BindView(R.id.ly_width_hint)
    LinearLayout lyWidthHint;
    @BindView(R.id.ly_height_hint)
    LinearLayout lyHeightHint;
    @BindView(R.id.ly_thickness_hint)
    LinearLayout lyThicknessHint;
    /**
     * The limits come from the launch intent; 0, which is also the default when an extra is
     * missing, means no limit for that field.
     */
    private double maxWidth;
    private double maxHeight;
    private double maxHour;

    /**
     * @param maxWidth  最大宽
     * @param maxHeight 最大高
     * @param maxHour   最大厚度
     */
    public static void start(Activity context, int maxWidth, int maxHeight, int maxHour) {
        Intent intent = new Intent(context, MeasureDataActivity.class);
        intent.putExtra("maxWidth", maxWidth);
        intent.putExtra("maxHeight", maxHeight);
        intent.putExtra("maxHour", maxHour);
        // Request code 1011 identifies this result to the caller, and the limits travel as int
        // extras under the same keys initView reads.
        context.startActivityForResult(intent, 1011);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_measure_data;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The int extras widen to double here, so a limit of 1200 shows as "(≤1200.0mm)" in the
        // hints below.
        maxWidth = intent.getIntExtra("maxWidth", 0);
        maxHeight = intent.getIntExtra("maxHeight", 0);
        maxHour = intent.getIntExtra("maxHour", 0);
        // For a limit of 0 the hint text is left as it was.
        if (maxWidth > 0) {
            tvWidthHint.setText("(≤" + maxWidth + "mm)");
        }
        if (maxHeight > 0) {
            tvHeightHint.setText("(≤" + maxHeight + "mm)");
        }
        if (maxHour > 0) {
            tvThicknessHint.setText("(≤" + maxHour + "mm)");
        }
        edWidth.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Each watcher re-reads and trims its own field, so a field holding only spaces
                // counts as empty and shows its hint row.
                if (TextUtils.isEmpty(edWidth.getText().toString().trim())) {
                    lyWidthHint.setVisibility(View.VISIBLE);
                } else {
                    lyWidthHint.setVisibility(View.GONE);
                }
                // All three fields are re-checked on every edit, since a change in one can make
                // the whole form valid or invalid.
                updateSubmitState();
            }
        });
        edHeight.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (TextUtils.isEmpty(edHeight.getText().toString().trim())) {
                    lyHeightHint.setVisibility(View.VISIBLE);
                } else {
                    lyHeightHint.setVisibility(View.GONE);
                }
                updateSubmitState();
            }
        });
        edThickness.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (TextUtils.isEmpty(edThickness.getText().toString().trim())) {
                    lyThicknessHint.setVisibility(View.VISIBLE);
                } else {
                    lyThicknessHint.setVisibility(View.GONE);
                }
                updateSubmitState();
            }
        });
    }

    public void updateSubmitState() {
        // The local names do not match the fields: thickString holds the width text, hourString
        // the height and hourSum the thickness.
        String thickString = edWidth.getText().toString().trim();
        String hourString = edHeight.getText().toString().trim();
        String hourSum = edThickness.getText().toString().trim();
        boolean isShow = true;
        // Any empty field disables confirm, whatever the limits are.
        if (TextUtils.isEmpty(thickString) || TextUtils.isEmpty(hourString) || TextUtils.isEmpty(hourSum)) {
            isShow = false;
        } else {
            // The parsed ints are compared against the double limits: with maxWidth 1200, a width
            // of 1300 disables the button, while 1200 passes because the check is strictly
            // greater.
            int thickness = DecimalUtils.parseInt(thickString);
            int hour = DecimalUtils.parseInt(hourString);
            int hourSumIn = DecimalUtils.parseInt(hourSum);
            // 上限大于0时才校验
            if (maxWidth > 0 && thickness > maxWidth) {
                isShow = false;
            } else if (maxHeight > 0 && hour > maxHeight) {
                isShow = false;
            } else if (maxHour > 0 && hourSumIn > maxHour) {
                isShow = false;
            }
        }
        if (isShow) {
            btnOk.setEnabled(true);
        } else {
            btnOk.setEnabled(false);
        }
    }

    @Override
    protected void initListener() {
        // Opens the keyboard on the width field, the first input.
        KeyboardUtils.showKeyboard(edWidth, context);
    }

    @OnClick({R.id.rl_back,
            R.id.btn_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                KeyboardUtils.hideKeyboard((Activity) context);
                finish();
                break;
            case R.id.btn_ok:
                // The values are parsed again here rather than reused from updateSubmitState, and
                // the thickness field is returned under the key hour.
                setResult(RESULT_OK, new Intent()
                        .putExtra("width", DecimalUtils.parseInt(edWidth.getText().toString().trim()))
                        .putExtra("height", DecimalUtils.parseInt(edHeight.getText().toString().trim()))
                        .putExtra("hour", DecimalUtils.parseInt(edThickness.getText().toString().trim())));
                finish();
                break;
        }
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }
}
