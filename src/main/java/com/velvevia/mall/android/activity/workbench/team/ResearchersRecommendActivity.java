/*
 * Shows one recommended worker's avatar, name, phone and quoted rates, and lets the user pick a
 * per-day or per-square pricing option and enter an amount for it, returning the entry to the
 * caller. initView reads the worker entity from the launching intent and derives unitMode from
 * which rates are present. When only one rate exists, initView preselects that option and locks
 * it. When both or neither exist, the user picks with the ly_one / ly_two rows, and toggleOne and
 * toggleTwo keep at most one selected. The confirm button checks the selection and its amount,
 * then sets RESULT_OK with "oneValue" and "twoValue" extras and finishes.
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

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.RecommendWorkerEntity;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

import java.util.List;

/**
 * 选择报价方式并填写报价
 */
public class ResearchersRecommendActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.img)
    CircleImageView img;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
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
    /**
     * True when option one (the per-day option, per the unitMode rules in initView) is selected;
     * onViewClicked and the toggles keep oneChecked and twoChecked from both being true.
     */
    private boolean oneChecked = false;
    private boolean twoChecked = false;
    /**
     * "0" means only a day rate exists, "1" only a square rate, "2" that the user must choose.
     * toggleOne and toggleTwo only act in mode "2", so the preselected option in the other modes
     * cannot be unselected.
     */
    private String unitMode;

    /**
     * 启动页面
     */
    public static void start(Activity activity, RecommendWorkerEntity recommendWorkerEntity) {
        // The entity travels as a Parcelable extra under "recommendWorkerEntity", which initView
        // reads back with the same key.
        Intent intent = new Intent(activity, ResearchersRecommendActivity.class);
        intent.putExtra("recommendWorkerEntity", recommendWorkerEntity);
        // Request code 1033 lets the calling activity pick this screen's "oneValue" / "twoValue"
        // result out of its onActivityResult.
        activity.startActivityForResult(intent, 1033);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_researchers_recommend;
    }


    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Every later step dereferences this entity, so the activity must be launched through
        // start or with the same extra.
        RecommendWorkerEntity recommendWorkerEntity = intent.getParcelableExtra("recommendWorkerEntity");
        try {
            // The image field holds a JSON array of URLs and only the first is shown, e.g.
            // ["a.jpg","b.jpg"] loads a.jpg. A null field parses to null and is skipped, and
            // malformed JSON is caught so the rest of the screen still fills in.
            List<String> strings = new Gson().fromJson(recommendWorkerEntity.getImage(), new TypeToken<List<String>>() {
            }.getType());
            if (strings != null && !strings.isEmpty()) {
                ImageLoader2.loadRounded(context, strings.get(0), img, R.mipmap.max_default);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(recommendWorkerEntity.getName())) {
            tvName.setText(recommendWorkerEntity.getName());
        }
        if (!TextUtils.isEmpty(recommendWorkerEntity.getMobile())) {
            tvPhone.setText(recommendWorkerEntity.getMobile());
        }
        String quoteDay = recommendWorkerEntity.getQuoteDay();
        String quoteSquare = recommendWorkerEntity.getQuoteSquare();
        // Builds the rate line with the square rate first, e.g. square "30" and day "200" give
        // "30元/平方\t\t200元/天". With only a day rate it gives "200元/天".
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(quoteSquare)) {
            stringBuilder.append(quoteSquare).append("元/平方").append("\t\t");
        }
        if (!TextUtils.isEmpty(quoteDay)) {
            stringBuilder.append(quoteDay).append("元/天");
        }
        // With both rates empty, tvUnit keeps whatever text the layout gave it.
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            tvUnit.setText(stringBuilder.toString());
        }
        //1. 如果只有日费用没有按方费，就不用再选择了，默认就是按天计费(0)
        if (!TextUtils.isEmpty(quoteDay) && TextUtils.isEmpty(quoteSquare)) {
            unitMode = "0";
        }
        //2.如果只有按方费没有日费用，就不需要选择了，默认就是按方计费(1)
        else if (TextUtils.isEmpty(quoteDay) && !TextUtils.isEmpty(quoteSquare)) {
            unitMode = "1";
        }
        //3.如果两种都有需要手动选择(2)
        else {
            // Reached both when both rates are present and when both are empty, so an empty quote
            // still asks the user to choose.
            unitMode = "2";
        }
        // In the locked modes the chosen row's icon is made INVISIBLE, which keeps its space,
        // while its entry field is shown. The other row is removed with GONE, so it can't be
        // clicked.
        if (TextUtils.equals(unitMode, "0")) {
            oneChecked = true;
            imgOne.setVisibility(View.INVISIBLE);
            tvHint1.setVisibility(View.GONE);
            edThickness.setVisibility(View.VISIBLE);
            lyTwo.setVisibility(View.GONE);
        } else if (TextUtils.equals(unitMode, "1")) {
            twoChecked = true;
            imgTwo.setVisibility(View.INVISIBLE);
            tvHint2.setVisibility(View.GONE);
            edThicknessTwo.setVisibility(View.VISIBLE);
            lyOne.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.btn_ok, R.id.view_line1, R.id.view_line2, R.id.ly_one, R.id.rl_back, R.id.tv_phone, R.id.ly_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // The amounts are read before validation. Checks run in order: no option chosen,
                // then an empty amount for the chosen option.
                String unitOne = edThickness.getText().toString().trim();
                String unitTwo = edThicknessTwo.getText().toString().trim();
                if (oneChecked == false && twoChecked == false) {
                    showEmpty("您还未选择");
                } else if (oneChecked == true && TextUtils.isEmpty(unitOne)) {
                    showEmpty(context.getResources().getString(R.string.activity_researchers_recommend7));
                } else if (twoChecked == true && TextUtils.isEmpty(unitTwo)) {
                    showEmpty(context.getResources().getString(R.string.activity_researchers_recommend8));
                } else {
                    // The unselected option is returned as an empty string, so the caller always
                    // receives both extras.
                    setResult(Activity.RESULT_OK, new Intent()
                            .putExtra("oneValue", oneChecked ? edThickness.getText().toString().trim() : "")
                            .putExtra("twoValue", twoChecked ? edThicknessTwo.getText().toString().trim() : ""));
                    finish();
                }
                break;
            // Clicking row one first unselects row two and clears its text, then toggles row one.
            // Clicks on view_line1 and view_line2 match no case and do nothing.
            case R.id.ly_one:
                if (twoChecked) {
                    toggleTwo();
                    edThicknessTwo.setText("");
                }
                toggleOne();
                break;
            case R.id.ly_two:
                if (oneChecked) {
                    toggleOne();
                    edThickness.setText("");
                }
                toggleTwo();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_phone:
                // Dials whatever text the phone field shows, which is the layout's text if the
                // worker had no mobile number.
                PhoneUtils.callPhone(context, tvPhone.getText().toString().trim());
                break;
        }
    }

    /**
     * Flips option one between selected (orange icon, hint hidden, amount field shown) and
     * unselected (empty icon, hint shown, field hidden), then inverts oneChecked. In unitMode "0"
     * or "1" it does nothing.
     */
    public void toggleOne() {
        if (TextUtils.equals(unitMode, "2")) {
            if (!oneChecked) {
                imgOne.setImageResource(R.mipmap.detailed_list_orange);
                tvHint1.setVisibility(View.GONE);
                edThickness.setVisibility(View.VISIBLE);
            } else {
                imgOne.setImageResource(R.mipmap.no_select_item);
                tvHint1.setVisibility(View.VISIBLE);
                edThickness.setVisibility(View.GONE);
            }
            oneChecked = !oneChecked;
        }


    }

    /**
     * Mirror of toggleOne for option two and twoChecked, again only in unitMode "2".
     */
    public void toggleTwo() {
        if (TextUtils.equals(unitMode, "2")) {
            if (!twoChecked) {
                imgTwo.setImageResource(R.mipmap.detailed_list_orange);
                tvHint2.setVisibility(View.GONE);
                edThicknessTwo.setVisibility(View.VISIBLE);
            } else {
                imgTwo.setImageResource(R.mipmap.no_select_item);
                tvHint2.setVisibility(View.VISIBLE);
                edThicknessTwo.setVisibility(View.GONE);
            }
            twoChecked = !twoChecked;
        }

    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

}
