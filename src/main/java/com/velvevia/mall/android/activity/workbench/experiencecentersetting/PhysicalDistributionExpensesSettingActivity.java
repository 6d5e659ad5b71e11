/*
 * Lets a user set a logistics fee and a charge mode (single or by square) for each origin region
 * in a category. The regions come from the category passed in through start(). Each region's
 * charge gets one ViewPager page, so a page index, currentPosition, the picker's first option and
 * an index into charges all refer to the same region. Changing the page refreshes the radio
 * buttons, the fee box and fromRegion from that charge. The OK button sends the entry through the
 * presenter, and showResult() writes the saved values back into the local charge before it moves
 * to the next page.
 */
package com.velvevia.mall.android.activity.workbench.experiencecentersetting;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.UpdatablePagerAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.LogisticsMoneyContract;
import com.velvevia.mall.android.entity.ChangeCityEntity;
import com.velvevia.mall.android.entity.LogisticsMoneyCateEntity;
import com.velvevia.mall.android.entity.LogisticsMoneyListEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.presenter.LogisticsMoneyPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流费用设置界面
 */
public class PhysicalDistributionExpensesSettingActivity extends MvpBaseActivity
        implements RadioGroup.OnCheckedChangeListener, LogisticsMoneyContract.View2 {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    @BindView(R.id.rb_individual)
    RadioButton rbIndividual;
    @BindView(R.id.rb_square)
    RadioButton rbSquare;
    /**
     * Charge list from the category, with one entry per ViewPager page in the same order.
     */
    private List<LogisticsMoneyCateEntity.Charge> charges;
    private OptionsPickerView pickerView;
    private UpdatablePagerAdapter pagerAdapter;
    /**
     * Region code of the current page's charge, which is sent as the origin when OK is pressed.
     */
    private String fromRegion;
    private String escOrgId;
    /**
     * Province-level code: the first two characters of the user's region followed by "0000".
     */
    private String escOrgRegionCode;
    private LogisticsMoneyCateEntity cateEntity;
    /**
     * Index of the current page and of its charge, and it must always be set before
     * updateChargeView() or updateFromRegion() runs.
     */
    private int currentPosition = 0;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected Presenter createPresenter() {
        // Goes through newPresenter() so a subclass can supply a different presenter.
        return newPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * This is the only launch path shown that supplies the "logisticsMoneyCateEntity" extra, which
     * initView() reads and dereferences without a null check.
     */
    public static void start(Context context, LogisticsMoneyCateEntity cate) {
        Intent starter = new Intent(context, PhysicalDistributionExpensesSettingActivity.class);
        starter.putExtra("logisticsMoneyCateEntity", cate);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_physical_distribution_expenses_setting;
    }

    @Override
    protected void initView() {
        rdGroup.setOnCheckedChangeListener(this);

        cateEntity = getIntent().getParcelableExtra("logisticsMoneyCateEntity");
        UserEntity user = AppCacheManager.getInstance().getUser();
        escOrgId = user.getEscOrgId();

        // A region "110105" gives "110000", and the region must have at least two characters or
        // substring throws.
        escOrgRegionCode = user.getEscOrgRegion().substring(0, 2) + "0000";
        charges = cateEntity.getChargeList();
        // When the list is null or empty, no pages or picker are built and only a message is
        // shown, so the other methods that index charges are never reached through the pager.
        if (charges != null && charges.size() != 0) {
            currentPosition = 0;
            // Sets fromRegion for page 0 up front, because OK can be pressed before any page
            // change fires.
            updateFromRegion();
            showPickerView(charges);

            // Adds fragments in charge order so that fragment i shows charge i, which keeps the
            // page index and the charge index in step.
            for (int i = 0, size = charges.size(); i < size; i++) {
                LogisticsMoneyCateEntity.Charge tempCharge = charges.get(i);
                fragments.add(LogisticsMoneySettingFragment.newInstance(tempCharge.getFromRegionName(), user.getEscOrgName()));
            }

            pagerAdapter = new UpdatablePagerAdapter(getSupportFragmentManager(), fragments, null);
            viewpager.setAdapter(pagerAdapter);
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // currentPosition has to be updated before the two refresh calls, because both
                    // of them read charges at this index.
                    currentPosition = position;
                    updateChargeView();
                    updateFromRegion();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            requestCityList();
            updateChargeView();
        } else {
            showEmpty("要设置城市列表的数据为空");
        }

    }

    /**
     * 更新fromRegion的字段
     * 就是更新当前页的城市code
     */
    public void updateFromRegion() {
        // The result depends only on currentPosition, so it goes stale if the page changes without
        // this being called again.
        fromRegion = charges.get(currentPosition).getFromRegion();
    }

    /**
     * 更新控件的数据
     * 主要是两个，一个是收费方式的选择
     * 另外一个是物流费用的展示
     */
    public void updateChargeView() {
        // Sets the radio button and the fee box from the current charge. Type "1" selects single,
        // any other non-empty type selects square, and an empty type defaults to single.
        LogisticsMoneyCateEntity.Charge charge = charges.get(currentPosition);
        String type = charge.getType();

        if (!TextUtils.isEmpty(type)) {
            //说明设置了数据
            //type=1，说明是单个收费
            if (TextUtils.equals(type, "1")) {
                rbIndividual.setChecked(true);
            } else {
                rbSquare.setChecked(true);
            }
        } else {
            rbIndividual.setChecked(true);
        }

        // An empty fee shows "0". Otherwise the value from DecimalUtils.parseInt is appended to ""
        // to turn it into text, and the cursor is then moved to the end.
        String str = "";
        if (TextUtils.isEmpty(charge.getLogisticsFee())) {
            str = "0";
        } else {
            str += DecimalUtils.parseInt(charge.getLogisticsFee());
        }
        etMoney.setText(str);
        etMoney.setSelection(str.length());
    }


    private void requestCityList() {
        // On success, hides the keyboard and opens the region picker on the current page, provided
        // the picker was built. The returned city data is not read here.
        requestNetwork(ChangeCityEntity.class, new BusCallback<ChangeCityEntity>() {
            @Override
            public void onSuccess(ChangeCityEntity childAreaEntity) {
                KeyboardUtils.hideKeyboard(etMoney, context);
                if (pickerView != null) {
                    pickerView.setSelectOptions(viewpager.getCurrentItem());
                    pickerView.show();
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    @Override
    protected void initListener() {

    }

    protected LogisticsMoneyContract.Presenter newPresenter() {
        return new LogisticsMoneyPresenter();
    }

    @Override
    public void showResult(Object object) {
        // Updates the cached charge with what was just sent, so that coming back to this page
        // shows the saved fee and type. ViewPager clamps the +1 step, so on the last page it stays
        // where it is.
        showEmpty("设置成功");
        LogisticsMoneyCateEntity.Charge charge = charges.get(viewpager.getCurrentItem());
        charge.setLogisticsFee(etMoney.getText().toString().trim());
        // "1" means single and "2" means square, which matches the code sent in onClick().
        charge.setType(rbIndividual.isChecked() ? "1" : "2");
        viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
    }

    @Override
    public void showLogisticsCate(List<LogisticsMoneyCateEntity> entitys) {

    }

    @Override
    public void showLogisticsList(List<LogisticsMoneyListEntity> entitys) {

    }

    @OnClick({R.id.rl_back, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_ok:
                String trim = etMoney.getText().toString().trim();
                // A blank fee stops the request and shows the fee prompt string instead.
                if (TextUtils.isEmpty(trim)) {
                    String money = context.getResources().getString(R.string.physical_distri_buition_expenses6);
                    showEmpty(money);
                    return;
                }
                ((LogisticsMoneyContract.Presenter) presenter).loadLogisticsMoney(escOrgId, fromRegion, cateEntity.getId(), etMoney.getText().toString().trim(), escOrgRegionCode, rbIndividual.isChecked() ? "1" : "2");
                break;
        }
    }

    private void showPickerView(final List<LogisticsMoneyCateEntity.Charge> provinceList) {
        if (provinceList != null) {
            // Choosing an option jumps the pager to the same index, and that in turn fires
            // onPageSelected to refresh the fields.
            pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    viewpager.setCurrentItem(options1);
                }
            }).setLayoutRes(R.layout.dialog_pickerview_sex_or_type, new com.bigkoo.pickerview.listener.CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvOk = v.findViewById(R.id.tv_ok);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // returnData() passes the current choice to onOptionsSelect above
                            // before the picker closes, while cancel only closes it.
                            pickerView.returnData();
                            pickerView.dismiss();
                        }
                    });

                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickerView.dismiss();
                        }
                    });
                }
            }).isDialog(false).setContentTextSize(20).build();
            // The picker lists the same charges that back the pages, so option index i is page i.
            pickerView.setPicker(provinceList);
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Changes the fee box hint to match the chosen charge mode, using one prompt for single
        // and another for square.
        if (checkedId == rbIndividual.getId()) {
            String money = context.getResources().getString(R.string.physical_distri_buition_expenses6);
            etMoney.setHint(money);
        } else {
            String money = context.getResources().getString(R.string.physical_distri_buition_expenses9);
            etMoney.setHint(money);
        }
    }

}
