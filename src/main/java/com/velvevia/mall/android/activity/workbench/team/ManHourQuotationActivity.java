/*
 * Lets the user tick one or both of two quote options, type a number for each ticked one, and send
 * the values back to the screen that opened it. start opens it for a result under request code
 * 1031, passing any existing values. initView pre-ticks and fills each option that arrived with a
 * non-empty value. onViewClicked then toggles the options, keeping each selection flag in step
 * with whether its hint or its input field is showing. On confirm it validates the input and
 * returns the two values as the "one" and "two" extras.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.utils.DecimalUtils;

public class ManHourQuotationActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.ed_thickness)
    EditText edThickness;
    @BindView(R.id.ly_one)
    LinearLayout lyOne;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.ed_thickness_two)
    EditText edThicknessTwo;
    @BindView(R.id.ly_two)
    LinearLayout lyTwo;
    @BindView(R.id.btn_ok)
    Button btnOk;

    private String quoteDay;
    private String quoteSquare;

    /**
     * The caller must match request code 1031 in its onActivityResult. The extra keys "quoteDay"
     * and "quoteSquare" must match the keys read in initView.
     */
    public static void start(Activity activity, String quoteDay, String quoteSquare) {
        Intent intent = new Intent(activity, ManHourQuotationActivity.class);
        intent.putExtra("quoteDay", quoteDay);
        intent.putExtra("quoteSquare", quoteSquare);
        activity.startActivityForResult(intent, 1031);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_man_hour_quotation;
    }

    /**
     * Each flag is true exactly while its input field is visible and its hint is gone. initView
     * and the click toggles must update the flag and the views together.
     */
    private boolean oneSelected = false;
    private boolean twoSelected = false;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        quoteDay = intent.getStringExtra("quoteDay");
        quoteSquare = intent.getStringExtra("quoteSquare");
        if (!TextUtils.isEmpty(quoteDay)) {
            // The incoming value goes through DecimalUtils.parseInt and is shown as text, so the
            // field shows that parsed form rather than the raw extra.
            edThickness.setText(DecimalUtils.parseInt(quoteDay)+"");
            imgOne.setImageResource(R.mipmap.select_item);
            tvHint1.setVisibility(View.GONE);
            edThickness.setVisibility(View.VISIBLE);
            oneSelected = true;
        }
        if (!TextUtils.isEmpty(quoteSquare)) {
            edThicknessTwo.setText(DecimalUtils.parseInt(quoteSquare) + "");
            imgTwo.setImageResource(R.mipmap.select_item);
            tvHint2.setVisibility(View.GONE);
            edThicknessTwo.setVisibility(View.VISIBLE);
            twoSelected = true;
        }
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.ly_one, R.id.ly_two, R.id.btn_ok, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_one:
                // The views are switched first and the flag is flipped afterwards. Unticking only
                // hides the field and does not clear its text, so the text reappears if the option
                // is ticked again.
                if (!oneSelected) {
                    imgOne.setImageResource(R.mipmap.select_item);
                    tvHint1.setVisibility(View.GONE);
                    edThickness.setVisibility(View.VISIBLE);
                } else {
                    imgOne.setImageResource(R.mipmap.no_select_item);
                    tvHint1.setVisibility(View.VISIBLE);
                    edThickness.setVisibility(View.GONE);
                }
                oneSelected = !oneSelected;
                break;
            case R.id.ly_two:
                if (!twoSelected) {
                    imgTwo.setImageResource(R.mipmap.select_item);
                    tvHint2.setVisibility(View.GONE);
                    edThicknessTwo.setVisibility(View.VISIBLE);
                } else {
                    imgTwo.setImageResource(R.mipmap.no_select_item);
                    tvHint2.setVisibility(View.VISIBLE);
                    edThicknessTwo.setVisibility(View.GONE);
                }
                twoSelected = !twoSelected;
                break;
            case R.id.btn_ok:
                // Both fields are read and trimmed before the checks, so input made only of spaces
                // counts as empty.
                String edOneStr=edThickness.getText().toString().trim();
                String edTwoStr=edThicknessTwo.getText().toString().trim();
                // The checks run in order and the first failure shows its message and stops.
                // Nothing ticked fails first, then option one ticked but empty, then option two
                // ticked but empty.
                if(!oneSelected&&!twoSelected){
                    showEmpty("您还未选择");
                    break;
                }
                if(oneSelected&&TextUtils.isEmpty(edOneStr)){
                    showEmpty(context.getResources().getString(R.string.man_hour_quotataion9));
                    break;
                }
                if(twoSelected&&TextUtils.isEmpty(edTwoStr)){
                    showEmpty(context.getResources().getString(R.string.man_hour_quotataion10));
                    break;
                }
                // An unselected option returns "" even if text is left
                // in its hidden field, so the caller can tell which options were chosen.
                setResult(RESULT_OK, new Intent().putExtra("one", oneSelected ? edOneStr : "")
                        .putExtra("two", twoSelected ? edTwoStr : ""));
                // Closes right after setting the result, so the caller receives it straight away.
                finish();
                break;
            // Back closes without calling setResult, so the caller gets the default cancelled
            // result and no extras.
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
