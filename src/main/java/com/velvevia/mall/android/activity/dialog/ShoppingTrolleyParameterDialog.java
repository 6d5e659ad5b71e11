/*
 * Presents a bottom-anchored dialog where a shopper picks a size entry, option values, install
 * service, quantity and a price adjustment for one product, keeps a displayed price in step with
 * those choices, and on confirmation posts the chosen configuration as JSON. initView fills the
 * views from the attribute entity. Size-tag clicks and the option adapter's onTagBind callbacks
 * write the shared fields selectedStandard and selectedChildren and then call refreshPrice, which
 * recomputes the price from them. Some choices open other activities instead, and their results
 * take effect only when the hosting activity forwards them to handleActivityResult. submit
 * validates the choices, copies them onto a clone of the attribute and posts an AddCarParEvent
 * through RxBusUtils.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.google.gson.Gson;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.CommodityTypeAdapter;
import com.velvevia.mall.android.activity.order.parameter.AddPriceActivity;
import com.velvevia.mall.android.activity.order.parameter.InstallMoneyActivity;
import com.velvevia.mall.android.activity.order.parameter.MeasureDataActivity;
import com.velvevia.mall.android.activity.order.parameter.TransomWindowActivity;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.listener.TagFilterListener;
import com.velvevia.mall.android.entity.AddCarParEvent;
import com.velvevia.mall.android.entity.CommodityDetailsEntity;
import com.velvevia.mall.android.entity.SpecificationEvent;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.ui.CommonDialog;
import com.velvevia.mall.android.ui.CustomVerticallyLinearLayoutManager;
import com.velvevia.mall.android.ui.flowlayout.FlowLayout;
import com.velvevia.mall.android.ui.flowlayout.TagAdapter;
import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;
import com.velvevia.mall.android.ui.flowlayout.TagView;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShoppingTrolleyParameterDialog extends Dialog implements TagFilterListener {
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.et_recommend)
    EditText etRecommend;
    @BindView(R.id.flow_layout_living_colors)
    TagFlowLayout flowLayoutLivingColors;
    @BindView(R.id.img_commodity)
    ImageView imgCommodity;
    @BindView(R.id.ly_commodity_add_price)
    LinearLayout lyCommodityAddPrice;
    @BindView(R.id.ly_commodity_add_price_remark)
    LinearLayout lyCommodityAddPriceRemark;
    @BindView(R.id.ly_install_service)
    LinearLayout lyInstallService;
    @BindView(R.id.ly_install_service_money)
    LinearLayout lyInstallServiceMoney;
    @BindView(R.id.ly_layout_measurement)
    LinearLayout lyLayoutMeasurement;
    @BindView(R.id.ly_order_reference_info)
    LinearLayout lyOrderReferenceInfo;
    @BindView(R.id.ly_recommend)
    LinearLayout lyRecommend;
    @BindView(R.id.ly_standard_layout)
    LinearLayout lyStandardLayout;
    @BindView(R.id.recycleView_par)
    RecyclerView recycleViewPar;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_add_price_remark)
    TextView tvAddPriceRemark;
    @BindView(R.id.tv_add_price_remark_setting)
    TextView tvAddPriceRemarkSetting;
    @BindView(R.id.tv_click_see)
    TextView tvClickSee;
    @BindView(R.id.tv_commodity_add_price)
    TextView tvCommodityAddPrice;
    @BindView(R.id.tv_commodity_add_price_remark)
    TextView tvCommodityAddPriceRemark;
    @BindView(R.id.tv_earnest_handse)
    TextView tvEarnestHandse;
    @BindView(R.id.tv_install_money)
    TextView tvInstallMoney;
    @BindView(R.id.tv_install_service)
    TextView tvInstallService;
    @BindView(R.id.tv_install_service_select)
    TextView tvInstallServiceSelect;
    @BindView(R.id.tv_living_colors)
    TextView tvLivingColors;
    @BindView(R.id.tv_measure_name)
    TextView tvMeasureName;
    @BindView(R.id.tv_measurement)
    TextView tvMeasurement;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_order_reference)
    TextView tvOrderReference;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_name)
    TextView tvPriceName;
    @BindView(R.id.tv_price_value)
    TextView tvPriceValue;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_select_par)
    TextView tvSelectPar;
    @BindView(R.id.tv_square_price)
    TextView tvSquarePrice;
    @BindView(R.id.tv_subtract)
    TextView tvSubtract;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.view_install)
    View viewInstall;
    @BindView(R.id.view_z)
    View viewZ;
    /**
     * Position of the option tapped in a row whose isAirshift is set; kept until the 1009 result
     * so that option can be selected and given the returned height.
     */
    private int transomWindowIndex;
    /**
     * Index into attribute.getConsumerArr() of that airshift row, used by the 1009 branch of
     * handleActivityResult to record the selection and set the row's selectValue.
     */
    private int consumerIndex;
    /**
     * Install-service choice. submit maps it to serviceJson checked "1" or "2", and refreshPrice
     * switches to the deposit display when it is set on a non-measurable product whose
     * installServiceMode is "1".
     */
    private boolean installServiceSelected;
    /**
     * Reset to false on every size-tag click and set true only when a custom-type size is picked
     * on a non-measurable product; while true, refreshPrice shows the deposit instead of the
     * computed price.
     */
    private boolean customSelected;
    /**
     * The attribute's preview as it was in initView, read before loadPreviewImage can overwrite it
     * through attribute.setPreview; an empty argument to loadPreviewImage always falls back to
     * this value.
     */
    private String previewUrl;
    /**
     * Image currently shown in imgCommodity; tapping the image opens this URL full size.
     */
    private String currentImageUrl;
    private CommodityTypeAdapter paramAdapter;
    /**
     * View of the custom-size tag whose click was held back while MeasureDataActivity is open; the
     * 1011 result selects it again.
     */
    private TagView customTagView;
    /**
     * Tag view of the held-back airshift option, reselected together with transomWindowTags in the
     * 1009 branch.
     */
    private TagView transomTagView;
    /**
     * True once the 1022 result has stored an adjustment; tapping the remark-setting button again
     * clears it, and submit then sends an empty extra instead of addPriceRemark and
     * addPriceAmount.
     */
    private boolean hasAddPrice = false;
    /**
     * Quantity sent with the event; the minus button never takes it below 1, and refreshPrice
     * never multiplies by it, so the shown price is for one item.
     */
    private int quantity = 1;
    private TagFlowLayout transomWindowTags;
    /**
     * Index into standardList of the tapped custom size, -1 until such a tap; the 1011 branch
     * reads it to write the measured sizes back, so that result depends on a prior custom-tag tap.
     */
    private int customStandardIndex = -1;
    /**
     * biaoZhun name of the tapped custom size, copied onto the bean built from the measurements so
     * submit can match it against the attribute's standardArr.
     */
    private String customBiaoZhun = null;
    /**
     * Direction of the adjustment returned by AddPriceActivity: true is sent as isPlusPrice "1",
     * false as "0".
     */
    private boolean isAddPrice = false;
    /**
     * Chosen size, either an entry of standardList or a bean built from measurements in the 1011
     * branch; null means none chosen, and refreshPrice then prices from the factory price.
     */
    private CommodityDetailsEntity.GoodsAttribute.StandardArrBean selectedStandard = null;
    private String addPriceRemark;
    private String addPriceAmount;
    /**
     * Static, so it is shared by all instances and reloaded by each initView; an airshift option
     * whose paramInput equals it is chosen directly without asking for a height.
     */
    public static String noParamText;
    /**
     * Prompt followed by each attribute name, shown whenever no option is selected.
     */
    private String selectedParamsText = "";
    /**
     * Chosen option per attribute row, keyed by the row's index in attribute.getConsumerArr(), so
     * each row holds at most one; refreshPrice iterates it in HashMap order, which need not match
     * the order of selection.
     */
    private Map<Integer, CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean.ConsumerArrChildBean> selectedChildren = new HashMap<>();
    /**
     * Optional second attribute; when given, its consumerArr1 rows are merged into its
     * consumerArr, it is handed to the adapter, and the price is refreshed once at start.
     */
    private CommodityDetailsEntity.GoodsAttribute secondAttribute = null;
    /**
     * Switches custom sizes to the measurement activity and the install button to the fee-input
     * activity, and, for a logged-in user, adds consumerArr1 rows to the options.
     */
    private boolean measurable = false;
    /**
     * Only the last constructor sets this; it shows the recommend-reason input, whose text submit
     * sends in every case.
     */
    private boolean showRecommend = false;
    private Context context;
    private String transomWindowHeight;
    private CommodityDetailsEntity.GoodsAttribute attribute;
    /**
     * "1" lists only custom-type entries as tags and prints the other entries as reference lines;
     * any other value lists only the non-custom entries.
     */
    private String standardMode;
    /**
     * "0" hides install service; "1" lets a selected install service on a non-measurable product
     * trigger the deposit display.
     */
    private String installServiceMode;
    private static final String CUSTOM_TYPE = "custom";
    /**
     * Airshift option awaiting a height from TransomWindowActivity; it is put into
     * selectedChildren only when the 1009 result arrives.
     */
    private CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean.ConsumerArrChildBean pendingChildBean;
    /**
     * Filtered copy of standardArr backing the size tags; index i here is tag position i, which
     * the click listener and customStandardIndex rely on.
     */
    private List<CommodityDetailsEntity.GoodsAttribute.StandardArrBean> standardList;
    /**
     * Height label and row for the airshift option, passed in by the adapter through onTagBind and
     * filled in the 1009 branch.
     */
    private TextView transomWindowText;
    private LinearLayout transomWindowLayout;

    /**
     * Carries a starting quantity and an optional second attribute; the other constructors leave
     * quantity at 1 and secondAttribute null. No view is touched until onCreate.
     */
    public ShoppingTrolleyParameterDialog(@NonNull Context context, CommodityDetailsEntity.GoodsAttribute attribute, int quantity, CommodityDetailsEntity.GoodsAttribute secondAttribute, String standardMode, String installServiceMode, boolean measurable) {
        super(context, R.style.ShoppingTrolleyDialog);
        this.attribute = attribute;
        this.context = context;
        this.quantity = quantity;
        this.secondAttribute = secondAttribute;
        this.standardMode = standardMode;
        this.installServiceMode = installServiceMode;
        this.measurable = measurable;
    }

    /**
     * Without a quantity or second attribute, and with the recommend input hidden.
     */
    public ShoppingTrolleyParameterDialog(@NonNull Context context, CommodityDetailsEntity.GoodsAttribute attribute, String standardMode, String installServiceMode, boolean measurable) {
        super(context, R.style.ShoppingTrolleyDialog);
        this.attribute = attribute;
        this.standardMode = standardMode;
        this.installServiceMode = installServiceMode;
        this.measurable = measurable;
        this.context = context;

    }

    /**
     * Same as the previous constructor, with the recommend-reason input shown when showRecommend
     * is true.
     */
    public ShoppingTrolleyParameterDialog(@NonNull Context context, CommodityDetailsEntity.GoodsAttribute attribute, String standardMode, String installServiceMode, boolean measurable, boolean showRecommend) {
        super(context, R.style.ShoppingTrolleyDialog);
        this.attribute = attribute;
        this.standardMode = standardMode;
        this.installServiceMode = installServiceMode;
        this.measurable = measurable;
        this.context = context;
        this.showRecommend = showRecommend;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; Android rejects feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_shopping_trooley_parameter);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the window to the bottom at full width and content height, so it opens as a
        // bottom sheet with its own animation.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.my_dialog_style);
        // Binding must follow setContentView so the @BindView fields and the @OnClick handler
        // resolve; initView uses those fields and so runs last.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Fills every section once from the constructor arguments; it must run after binding and
     * before any tag click, since it builds standardList, the option adapter and the size tags.
     */
    private void initView() {
        if (showRecommend) {
            tvRecommend.setVisibility(View.VISIBLE);
            etRecommend.setVisibility(View.VISIBLE);
            lyRecommend.setVisibility(View.VISIBLE);
        } else {
            tvRecommend.setVisibility(View.GONE);
            etRecommend.setVisibility(View.GONE);
            lyRecommend.setVisibility(View.GONE);
        }
        // Loaded here because onTagBind compares option text against it.
        noParamText = context.getResources().getString(R.string.shopping_trolley_parameter_dialog8);
        tvUnit.setVisibility(View.VISIBLE);
        tvNum.setText(quantity + "");
        // Captured before anything calls loadPreviewImage with a real URL, since such a call
        // writes that URL into the attribute's preview.
        previewUrl = attribute.getPreview();
        attribute.setLowest(attribute.getLowest());
        recycleViewPar.setHasFixedSize(true);
        recycleViewPar.setFocusable(false);
        CustomVerticallyLinearLayoutManager manager = new CustomVerticallyLinearLayoutManager(recycleViewPar.getContext());
        manager.setOrientation(OrientationHelper.VERTICAL);
        manager.setScrollEnabled(false);
        recycleViewPar.setLayoutManager(manager);
        // The adapter reports option taps back through onTagBind, because this dialog is
        // registered as its TagFilterListener.
        paramAdapter = new CommodityTypeAdapter(recycleViewPar.getContext());
        //设置规格参数监听
        paramAdapter.setListener(this);
        recycleViewPar.setAdapter(paramAdapter);
        loadPreviewImage("");

        // A wholeUnitVal of "3" is the case refreshPrice prices by area; only then is the
        // dimension price line filled in.
        if (TextUtils.equals(attribute.getWholeUnitVal(), "3")) {
            tvSquarePrice.setText(context.getResources().getString(R.string.shopping_trolley_parameter_dialog9) + attribute.getDimensionPrice() + context.getResources().getString(R.string.shopping_trolley_parameter_dialog10));
        }

        // showPrice "1" shows the factory price with the normal unit; otherwise the custom price
        // and unit are shown until refreshPrice replaces the price.
        if (TextUtils.equals(attribute.getShowPrice(), "1")) {
            tvPrice.setText(PriceUtils.formatPrice(attribute.getFactoryPrice() + ""));
            tvUnit.setText(attribute.getUnit());
        } else {
            tvPrice.setText(PriceUtils.formatPrice(attribute.getCustomPrice()));
            tvUnit.setText(attribute.getCustomUnit());
        }

        //判断安装服务
        UserEntity user = AppCacheManager.getInstance().getUser();
        // Three cases: mode "0" hides all install controls; measurable products show the toggle
        // but keep the fee row hidden until the 1010 result; other products show the toggle with
        // no fee row.
        if (TextUtils.equals(installServiceMode, "0")) {
            //不可安装隐藏所有安装服务信息
            tvInstallService.setVisibility(View.GONE);
            lyInstallServiceMoney.setVisibility(View.GONE);
            tvInstallServiceSelect.setVisibility(View.GONE);
        } else if (measurable) {//可测量
            //测量时拍照项目显示安装服务
            tvInstallService.setVisibility(View.VISIBLE);
            tvInstallServiceSelect.setVisibility(View.VISIBLE);
            lyInstallServiceMoney.setVisibility(View.GONE);
            lyInstallServiceMoney.setVisibility(View.GONE);
        } else {
            //可安装隐藏安装费用，并且显示安装服务项
            tvInstallService.setVisibility(View.VISIBLE);
            lyInstallServiceMoney.setVisibility(View.GONE);
            tvInstallServiceSelect.setVisibility(View.VISIBLE);
        }

        // The add-price controls start hidden, and for a logged-in user the setting button is
        // shown only on measurable products.
        List<CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean> consumerArr = attribute.getConsumerArr();
        tvAddPriceRemark.setVisibility(View.GONE);
        tvAddPriceRemarkSetting.setVisibility(View.GONE);
        lyCommodityAddPriceRemark.setVisibility(View.GONE);
        lyCommodityAddPrice.setVisibility(View.GONE);
        if (user.isLogin()) {
            // Each consumerArr1 row is labelled with a type string and appended to the list from
            // getConsumerArr, so it joins the rows submit requires a value for; consumerArr1 is
            // then emptied so these rows live only in consumerArr.
            if (measurable) {//开放测量权限
                List<CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean> consumerArr1 = attribute.getConsumerArr1();
                if (consumerArr1 != null && consumerArr1.size() > 0) {
                    int size = consumerArr1.size();
                    for (int i = 0; i < size; i++) {
                        CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean consumerArrBean = consumerArr1.get(i);
                        consumerArrBean.setAttrType(context.getResources().getString(R.string.shopping_trolley_parameter_dialog11));
                        consumerArr.add(consumerArrBean);
                    }
                }
                if (consumerArr1 != null) {
                    consumerArr1.clear();
                }
                tvAddPriceRemark.setVisibility(View.VISIBLE);
                tvAddPriceRemarkSetting.setVisibility(View.VISIBLE);
            } else {
                tvAddPriceRemark.setVisibility(View.GONE);
                tvAddPriceRemarkSetting.setVisibility(View.GONE);
            }
        }

        //设置规格
        setupStandard();
        // With a second attribute, its consumerArr1 rows are appended to its own consumerArr and
        // the adapter receives it, while the list shown is still the first attribute's
        // consumerArr.
        if (secondAttribute != null) {
            List<CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean> consumerArr1 = secondAttribute.getConsumerArr1();
            if (consumerArr1 != null && consumerArr1.size() > 0) {
                secondAttribute.getConsumerArr().addAll(consumerArr1);
            }
            paramAdapter.setGoodsAttribute(secondAttribute);
        }
        paramAdapter.setData(consumerArr);
        // Builds the idle prompt: the prompt string, then each attribute name followed by a tab,
        // e.g. prompt + "Color\tSize\t".
        StringBuilder paramBuilder = new StringBuilder(context.getResources().getString(R.string.shopping_trolley_parameter_dialog12));
        int size = consumerArr.size();
        for (int i = 0; i < size; i++) {
            paramBuilder.append(consumerArr.get(i).getAttrName() + "\t");
        }
        selectedParamsText = paramBuilder.toString();
        tvSelectPar.setText(selectedParamsText);

        // Nothing is selected yet, so refreshPrice takes the factory price with no surcharges and
        // loadPreviewImage restores previewUrl.
        if (secondAttribute != null) {
            refreshPrice();
            loadPreviewImage("");
        }

        // The confirm button runs submit through ClickUtils.throttleClick; the @OnClick switch has
        // no case for btn_ok, so this is the only path to submit.
        ClickUtils.throttleClick(btnOk, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                submit();
            }
        });
    }

    /**
     * 设置规格
     */
    private void setupStandard() {
        // With no standardArr the whole size section is hidden; otherwise standardList is filtered
        // by standardMode and shown as tags whose clicks set selectedStandard and reprice.
        List<CommodityDetailsEntity.GoodsAttribute.StandardArrBean> standardArr = attribute.getStandardArr();
        // The deposit label and its info link stay hidden until refreshPrice takes its deposit
        // branch.
        tvEarnestHandse.setVisibility(View.GONE);
        tvClickSee.setVisibility(View.GONE);
        if (standardArr == null) {
            lyLayoutMeasurement.setVisibility(View.GONE);
            tvLivingColors.setVisibility(View.GONE);
            lyStandardLayout.setVisibility(View.GONE);
            flowLayoutLivingColors.setVisibility(View.GONE);
            tvLivingColors.setText("标准款");
            lyOrderReferenceInfo.setVisibility(View.GONE);
            tvOrderReference.setVisibility(View.GONE);
        } else {
            //定制参考信息动态展示
            if (TextUtils.equals(standardMode, "1") && standardArr != null && standardArr.size() > 0) {//定制
                // In custom mode each non-custom entry is printed as a reference line, e.g. "¥" +
                // formatted price + "元", then height, width and thickness in mm; these entries are
                // not selectable.
                int size = standardArr.size();
                for (int i = 0; i < size; i++) {
                    CommodityDetailsEntity.GoodsAttribute.StandardArrBean standard = standardArr.get(i);
                    if (!TextUtils.equals(standard.getType(), CUSTOM_TYPE)) {
                        tvLivingColors.setText("定制");
                        //设计定制参考信息动态展示
                        lyOrderReferenceInfo.setVisibility(View.VISIBLE);
                        tvOrderReference.setVisibility(View.VISIBLE);
                        String price = PriceUtils.formatPrice(standard.getPrice());
                        TextView textView = new TextView(getContext());
                        textView.setText("¥" + price + "元\t\t\t\t高" + standard.getHeight() + "mm*宽" + standard.getWidth() + "mm*厚" + standard.getHou() + "mm");
                        textView.setPadding(0, 0, 0, DensityUtils.dp2px(getContext(), 10));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        textView.setTextColor(getContext().getResources().getColor(R.color.app_secondary_describe));
                        lyOrderReferenceInfo.addView(textView);
                    }
                }
            } else {
                tvLivingColors.setText("标准款");
                lyOrderReferenceInfo.setVisibility(View.GONE);
                tvOrderReference.setVisibility(View.GONE);
            }

            //关于标准/定制统一处理
            int size = standardArr.size();
            // Keeps the entries that match the mode: custom-type ones when standardMode is "1",
            // the rest otherwise, so standardList positions line up with tag positions.
            standardList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                CommodityDetailsEntity.GoodsAttribute.StandardArrBean standard = standardArr.get(i);
                if (TextUtils.equals(standardMode, "1")) {
                    //定制
                    if (TextUtils.equals(standard.getType(), CUSTOM_TYPE)) {
                        standardList.add(standard);
                    }
                } else {
                    //标准款
                    if (!TextUtils.equals(standard.getType(), CUSTOM_TYPE)) {
                        standardList.add(standard);
                    }
                }
            }

            // Tags show each entry's biaoZhun. If the filter left nothing, the section is hidden
            // and the tag adapter is never set, which submit's size check also depends on.
            if (standardList != null && standardList.size() > 0) {
                lyStandardLayout.setVisibility(View.VISIBLE);
                flowLayoutLivingColors.setVisibility(View.VISIBLE);
                int customListSize = standardList.size();
                List<String> colorList = new ArrayList<>();
                for (int i = 0; i < customListSize; i++) {
                    colorList.add(standardList.get(i).getBiaoZhun());
                }

                flowLayoutLivingColors.setAdapter(new TagAdapter<String>(colorList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.select_tag_bg, flowLayoutLivingColors, false);
                        tv.setText(s);
                        return tv;
                    }

                    @Override
                    public boolean setSelected(int position, String s) {
                        return super.setSelected(position, s);
                    }
                });
                flowLayoutLivingColors.setLastStepEnable(true);
                // An empty selected list after the click is treated as deselection and clears
                // selectedStandard. The listener returns false only in the measurable custom case,
                // where the selection waits for the measurement result.
                flowLayoutLivingColors.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        int selectedListSize = flowLayoutLivingColors.getSelectedList().size();
                        // Cleared on every click so the deposit display follows only a custom size
                        // chosen by this click.
                        customSelected = false;
                        if (selectedListSize > 0) {
                            CommodityDetailsEntity.GoodsAttribute.StandardArrBean standard = standardList.get(position);
                            if (TextUtils.equals(standard.getType(), CUSTOM_TYPE)) {
                                // On a measurable product a custom size asks for dimensions: the
                                // tag is cleared, MeasureDataActivity opens with default width,
                                // height and thickness from the dimension arrays' getSx (0 when
                                // empty), and the 1011 result later selects the tag.
                                if (measurable) {
                                    customTagView = (TagView) view;
                                    customStandardIndex = position;
                                    //设置可以重复选中
                                    flowLayoutLivingColors.clearSelected();
                                    String defaultWidth = attribute.getDimensionWidthArr().getSx();
                                    int width = 0;
                                    if (!TextUtils.isEmpty(defaultWidth)) {
                                        width = DecimalUtils.parseInt(defaultWidth);
                                    }
                                    String defaultHeight = attribute.getDimensionHeightArr().getSx();
                                    int height = 0;
                                    if (!TextUtils.isEmpty(defaultHeight)) {
                                        height = DecimalUtils.parseInt(defaultHeight);
                                    }

                                    String defaultHour = attribute.getDimensionHouArr().getSx();
                                    int hour = 0;
                                    if (!TextUtils.isEmpty(defaultHour)) {
                                        hour = DecimalUtils.parseInt(defaultHour);
                                    }
                                    MeasureDataActivity.start((Activity) context, width, height, hour);
                                    customBiaoZhun = standard.getBiaoZhun();
                                    return false;
                                } else {//不可测量
                                    // Without measurement the custom size is taken as it is, and
                                    // customSelected makes refreshPrice show the deposit.
                                    lyLayoutMeasurement.setVisibility(View.GONE);
                                    selectedStandard = standard;
                                    customSelected = true;
                                    //刷新价格和图片
                                    refreshPrice();
                                    loadPreviewImage("");
                                }
                            } else {//标准款
                                // A standard size shows its own unit and whichever of height,
                                // width and thickness are set, e.g. only height and width give two
                                // parts; the row is hidden when all three are empty.
                                selectedStandard = standard;
                                tvUnit.setText(selectedStandard.getUnitText());
                                StringBuilder wh = new StringBuilder();
                                if (!TextUtils.isEmpty(selectedStandard.getHeight())) {
                                    wh.append(context.getResources().getString(R.string.shopping_trolley_parameter_dialog3));
                                    wh.append(selectedStandard.getHeight());
                                    wh.append(context.getResources().getString(R.string.shopping_trolley_parameter_dialog13));
                                }
                                if (!TextUtils.isEmpty(selectedStandard.getWidth())) {
                                    wh.append(context.getResources().getString(R.string.shopping_trolley_parameter_dialog14));
                                    wh.append(selectedStandard.getWidth());
                                    wh.append(context.getResources().getString(R.string.shopping_trolley_parameter_dialog13));
                                }
                                if (!TextUtils.isEmpty(selectedStandard.getHou())) {
                                    wh.append(context.getResources().getString(R.string.shopping_trolley_parameter_dialog15));
                                    wh.append(selectedStandard.getHou());
                                    wh.append(context.getResources().getString(R.string.shopping_trolley_parameter_dialog2));
                                }
                                tvMeasurement.setText(wh.toString());
                                tvMeasureName.setText(context.getResources().getString(R.string.shopping_par_dialog16));
                                //设置测量数据显示
                                lyLayoutMeasurement.setVisibility(View.VISIBLE);
                                if (TextUtils.isEmpty(selectedStandard.getHeight())
                                        && TextUtils.isEmpty(selectedStandard.getWidth())
                                        && TextUtils.isEmpty(selectedStandard.getHou())) {
                                    lyLayoutMeasurement.setVisibility(View.GONE);
                                }
                                refreshPrice();
                            }
                            // Runs for both remaining branches, so the entry's own image replaces
                            // the preview loaded just above in the custom case; an empty src falls
                            // back to previewUrl.
                            loadPreviewImage(selectedStandard.getSrc());
                        } else {
                            selectedStandard = null;
                            loadPreviewImage("");
                            refreshPrice();
                        }
                        return true;
                    }
                });
            } else {
                lyLayoutMeasurement.setVisibility(View.GONE);
                tvLivingColors.setVisibility(View.GONE);
                lyStandardLayout.setVisibility(View.GONE);
                flowLayoutLivingColors.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles the toggles, the quantity buttons and the launches of the side activities; results
     * from those activities come back only through handleActivityResult.
     */
    @OnClick({R.id.btn_ok, R.id.ly_install_service, R.id.tv_subtract, R.id.tv_add, R.id.tv_add_price_remark_setting, R.id.img_commodity, R.id.tv_click_see, R.id.tv_install_service_select, R.id.rl_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_install_service://安装服务切换按钮
                // This toggle restyles the row and refreshes the price.
                installServiceSelected = !installServiceSelected;
                if (installServiceSelected) {
                    viewInstall.setBackgroundColor(context.getResources().getColor(R.color.app_assist));
                    tvPriceValue.setTextColor(context.getResources().getColor(R.color.app_assist));
                    tvPriceName.setTextColor(context.getResources().getColor(R.color.app_assist));
                    lyInstallService.setBackground(context.getResources().getDrawable(R.drawable.merchant_brand_bg));
                } else {
                    viewInstall.setBackgroundColor(context.getResources().getColor(R.color.app_divider_color));
                    tvPriceValue.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
                    tvPriceName.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
                    lyInstallService.setBackground(context.getResources().getDrawable(R.drawable.normal_bg));
                }
                refreshPrice();
                break;
            case R.id.tv_install_service_select://安装服务切换按钮
                // The flag is flipped first and then corrected: on a measurable product with the
                // fee row shown it becomes false and the row collapses; on a measurable product
                // otherwise it is flipped back, so it stays false until the 1010 result sets it;
                // elsewhere the flip stands and the price is refreshed. Example: false, flipped to
                // true, InstallMoneyActivity opens, flipped back to false.
                installServiceSelected = !installServiceSelected;
                if (measurable && lyInstallServiceMoney.getVisibility() == View.VISIBLE) {//收起安装服务，并设置参数
                    lyInstallServiceMoney.setVisibility(View.GONE);
                    installServiceSelected = false;
                } else if (measurable) {// 展开安装服务，并打开输入安装费用页面
                    InstallMoneyActivity.start((Activity) context);
                    installServiceSelected = !installServiceSelected;
                } else {
                    refreshPrice();
                }

                // Button styling follows the corrected flag.
                if (installServiceSelected) {
                    tvInstallServiceSelect.setTextColor(context.getResources().getColor(R.color.app_assist));
                    tvInstallServiceSelect.setBackground(context.getResources().getDrawable(R.drawable.merchant_brand_bg));
                } else {
                    tvInstallServiceSelect.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
                    tvInstallServiceSelect.setBackground(context.getResources().getDrawable(R.drawable.normal_bg));
                }
                break;
            //点击加号
            case R.id.tv_add:
                // No upper bound; the count only goes to tvNum and submit, never into the price.
                quantity++;
                tvNum.setText(quantity + "");
                break;
            //点击减号
            case R.id.tv_subtract:
                if (quantity > 1) {
                    quantity--;
                    tvNum.setText(quantity + "");
                }
                break;
            case R.id.tv_add_price_remark_setting://"设置加价备注"按钮
                // Acts as a toggle: with no stored adjustment it opens AddPriceActivity (result
                // 1022); with one it hides the rows and clears hasAddPrice, while addPriceRemark
                // and addPriceAmount keep their old values but are no longer sent.
                if (!hasAddPrice) {
                    AddPriceActivity.start((Activity) context);
                } else {
                    hasAddPrice = false;
                    lyCommodityAddPrice.setVisibility(View.GONE);
                    lyCommodityAddPriceRemark.setVisibility(View.GONE);
                    tvAddPriceRemarkSetting.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
                    tvAddPriceRemarkSetting.setBackground(context.getResources().getDrawable(R.drawable.normal_bg));
                }
                break;
            case R.id.img_commodity://查看大图
                // Opens the image shown now, which is previewUrl or the last chosen option's or
                // size's image.
                List<String> stringList = new ArrayList<>();
                stringList.add(currentImageUrl);
                SeeImgActivity.start(tvClickSee.getContext(), stringList, 0);
                break;
            case R.id.tv_click_see:
                // The info link appears only alongside the deposit price; its notice cannot be
                // cancelled by an outside touch or the back key, and its single button handler is
                // empty.
                CommonDialog commonDialog = new CommonDialog(tvClickSee.getContext(), CommonDialog.DialogType.ONE);
                commonDialog.setShowTitle(false).setContentText(context.getResources().getString(R.string.shopping_trolley_parameter_dialog6)).setBtnTexts(new String[]{context.getResources().getString(R.string.shopping_trolley_parameter_dialog7)}).dismissAnim(null).show();
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.setCancelable(false);
                commonDialog.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                    }
                }});
                break;
            case R.id.rl_close:
                // hide() keeps the dialog and all its fields, so showing it again resumes the same
                // selections.
                hide();
                break;
        }
    }

    //提交数据
    public void submit() {

        //判断规格
        if (selectedStandard == null && attribute.getStandardArr() != null && attribute.getStandardArr().size() > 0 && flowLayoutLivingColors.getAdapter() != null) {
            // A size is required only when the attribute has standards and setupStandard set the
            // tag adapter, which it does only for a non-empty standardList.
            MyApplication.getAppHelper().showToast(context.getResources().getString(R.string.select_commodity_size_hint));
            return;
        }

        //判断属性
        List<CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean> consumerArrList = attribute.getConsumerArr();
        // Every attribute row, including rows appended from consumerArr1, needs a non-empty
        // selectValue; one empty row aborts with a hint. With no rows, 0 < 0 is false and the
        // check passes.
        int consumerArrSize = consumerArrList.size();
        int hasValueCount = 0;
        for (int i = 0; i < consumerArrSize; i++) {
            if (!TextUtils.isEmpty(consumerArrList.get(i).getSelectValue())) {
                hasValueCount++;
            }
        }
        if (hasValueCount < consumerArrSize) {
            MyApplication.getAppHelper().showToast(context.getResources().getString(R.string.select_commodity_attr_hint));
            return;
        }

        // The clone is what gets serialized; the setters below go to it, and its preview is
        // blanked.
        CommodityDetailsEntity.GoodsAttribute goodsAttribute2 = attribute.clone();
        goodsAttribute2.setPreview("");
        //重新设置规格
        if (attribute.getStandardArr() != null && attribute.getStandardArr().size() > 0 && selectedStandard != null) {
            // Replaces the size list with selectedStandard once for each entry whose biaoZhun
            // matches it, so a measured custom bean carrying customBiaoZhun goes out with its
            // measurements; with no match the list is empty.
            List<CommodityDetailsEntity.GoodsAttribute.StandardArrBean> selectList = new ArrayList<>();
            int size = attribute.getStandardArr().size();
            for (int i = 0; i < size; i++) {
                CommodityDetailsEntity.GoodsAttribute.StandardArrBean standard = attribute.getStandardArr().get(i);
                if (TextUtils.equals(standard.getBiaoZhun(), selectedStandard.getBiaoZhun())) {
                    selectList.add(selectedStandard);
                }
            }
            goodsAttribute2.setStandardArr(selectList);
        } else {
            // Without a chosen size, which happens when no size tags were shown, the attribute's
            // full list is sent unchanged.
            goodsAttribute2.setStandardArr(attribute.getStandardArr());
        }

        // Install chosen sends checked "1" with serviceVal "3" and unitVal "1", keeping the fee
        // fields stored by the 1010 result; otherwise checked "2" with cost, image and description
        // blanked.
        if (installServiceSelected) {
            goodsAttribute2.getServiceJson().setChecked("1");
            goodsAttribute2.getServiceJson().setServiceVal("3");
            goodsAttribute2.getServiceJson().setUnitVal("1");
        } else {
            goodsAttribute2.getServiceJson().setChecked("2");
            goodsAttribute2.getServiceJson().setInstallCost("");
            goodsAttribute2.getServiceJson().setInstallationImgSrc("");
            goodsAttribute2.getServiceJson().setInstallationDesc("");
        }

        //默认字段设置为空
        goodsAttribute2.setShowPrice("");
        goodsAttribute2.setCustomPrice("");
        goodsAttribute2.setCustomUnit("");
        goodsAttribute2.setVersion("v1");
        // Non-measurable products send no consumerArr1 rows.
        if (!measurable) {
            goodsAttribute2.setConsumerArr1(new ArrayList<>());
        }
        // The remark is always sent with an adjustment, but isPlusPrice and extraFee are set only
        // when an amount came back. Without an adjustment, an extra with "0" and blank texts is
        // sent.
        if (hasAddPrice) {
            CommodityDetailsEntity.GoodsAttribute.Extra extra = new CommodityDetailsEntity.GoodsAttribute.Extra();
            extra.setExtraDesc(addPriceRemark);
            if (!TextUtils.isEmpty(addPriceAmount)) {
                if (isAddPrice) {
                    extra.setIsPlusPrice("1");
                    extra.setExtraFee(addPriceAmount);
                } else {
                    extra.setIsPlusPrice("0");
                    extra.setExtraFee(addPriceAmount);
                }
            }
            goodsAttribute2.setExtra(extra);
        } else {
            CommodityDetailsEntity.GoodsAttribute.Extra extra = new CommodityDetailsEntity.GoodsAttribute.Extra();
            extra.setIsPlusPrice("0");
            extra.setExtraDesc("");
            extra.setExtraFee("");
            goodsAttribute2.setExtra(extra);
        }

        // An empty consumerArr1 becomes null, and Gson's default settings leave null fields out of
        // the JSON.
        if (goodsAttribute2.getConsumerArr1() == null || goodsAttribute2.getConsumerArr1().size() == 0) {
            goodsAttribute2.setConsumerArr1(null);
        }
        String json = new Gson().toJson(goodsAttribute2);
        LogUtils.log("提交json格式:" + json);
        AddCarParEvent event = new AddCarParEvent();
        // The price is the text currently shown, already formatted and not multiplied by quantity;
        // the dialog stays open after posting.
        event.setGoodsPrice(tvPrice.getText().toString().trim());
        event.setNum(quantity + "");
        event.setGoodsOption(json);
        event.setRecommendReason(etRecommend.getText().toString().trim());
        RxBusUtils.post(event);
    }

    /**
     * 处理页面返回值
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The host activity must pass its results here. Only a non-null intent is handled, and the
        // branch is picked by request code alone; resultCode is not looked at.
        if (data != null) {
            if (requestCode == 1011) {//测量页面返回
                int widthData = data.getIntExtra("width", 0);
                int heightData = data.getIntExtra("height", 0);
                int hour = data.getIntExtra("hour", 0);
                //设置测量数据
                CommodityDetailsEntity.GoodsAttribute.StandardArrBean standardArrBean = new CommodityDetailsEntity.GoodsAttribute.StandardArrBean();

                // Builds a custom size from the measurements: area-priced attributes ("3") take
                // dimensionPrice as the unit price, others factoryPrice; the sizes are stored as
                // strings, e.g. 1500 becomes "1500".
                if (TextUtils.equals(attribute.getWholeUnitVal(), "3")) {
                    standardArrBean.setPrice(attribute.getDimensionPrice());
                } else {
                    standardArrBean.setPrice(attribute.getFactoryPrice());
                }
                standardArrBean.setWidth(widthData + "");
                standardArrBean.setHeight(heightData + "");
                standardArrBean.setHou(hour + "");
                standardArrBean.setBiaoZhun(customBiaoZhun);
                standardArrBean.setType(CUSTOM_TYPE);
                // customSelected stays false here, so refreshPrice uses the full custom pricing
                // rather than the deposit.
                selectedStandard = standardArrBean;
                // 设置测量数据显示
                lyLayoutMeasurement.setVisibility(View.VISIBLE);
                // The label shows height, width, then thickness, with the resource strings between
                // them.
                tvMeasureName.setText(context.getResources().getString(R.string.shopping_par_dialog3));
                String str1 = context.getResources().getString(R.string.shopping_trolley_parameter_dialog3);
                String str2 = context.getResources().getString(R.string.shopping_trolley_parameter_dialog4);
                String str3 = context.getResources().getString(R.string.shopping_trolley_parameter_dialog5);
                String str4 = context.getResources().getString(R.string.shopping_trolley_parameter_dialog2);
                tvMeasurement.setText(str1 + heightData + str2 + widthData + str3 + hour + str4);
                // The tapped standardList entry also gets the measured sizes, and the tag is
                // selected now because its click returned false. Needs customStandardIndex and
                // customTagView from an earlier custom-tag tap.
                CommodityDetailsEntity.GoodsAttribute.StandardArrBean standardArrBean2 = standardList.get(customStandardIndex);
                standardArrBean2.setWidth(widthData + "");
                standardArrBean2.setHeight(heightData + "");
                standardArrBean2.setHou(hour + "");
                flowLayoutLivingColors.selectTag(customTagView, customStandardIndex);
                loadPreviewImage("");
                //刷新价格
                refreshPrice();

            } else if (requestCode == 1009) {//选择上悬开启位置
                // Airshift result: the returned height is shown in the row handed over by
                // onTagBind, and the option is recorded for its row with its tag selected; this
                // needs an earlier onTagBind call that set pendingChildBean and the indices.
                transomWindowHeight = data.getStringExtra("transomWindowHeight");
                transomWindowLayout.setVisibility(View.VISIBLE);
                transomWindowText.setText(transomWindowHeight + context.getResources().getString(R.string.shopping_trolley_parameter_dialog2));
                loadPreviewImage(pendingChildBean.getChildAttrImage());
                transomWindowTags.selectTag(transomTagView, transomWindowIndex);
                selectedChildren.put(consumerIndex, pendingChildBean);
                CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean consumerArrBean = attribute.getConsumerArr().get(consumerIndex);
                int size = consumerArrBean.getConsumerArrChild().size();
                // Only the chosen option keeps the height; every other option in the row gets an
                // empty height, so at most one carries it.
                for (int j = 0; j < size; j++) {//遍历所有tag
                    CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean.ConsumerArrChildBean arrChildBean = consumerArrBean.getConsumerArrChild().get(j);
                    if (transomWindowIndex == j) {//需要找到当前选中的条件
                        arrChildBean.setHeight("" + transomWindowHeight);
                    } else {
                        arrChildBean.setHeight("");
                    }
                }
                // Setting selectValue and its index lets this row pass submit's attribute check.
                consumerArrBean.setSelectValue(pendingChildBean.getParamInput());
                consumerArrBean.setSelectValueIndex(transomWindowIndex);
                //刷新价格
                refreshPrice();

            } else if (requestCode == 1010) {//输入安装费用页面返回
                String installMoney = data.getStringExtra("installMoney");
                String installImgSrc = data.getStringExtra("installationImgSrc");
                String installDesc = data.getStringExtra("installationDesc");
                // Install-fee result: the flag is set, the fee row shown, and cost, image and
                // description are written onto the attribute's serviceJson for submit.
                // installServiceSelected does not affect refreshPrice on measurable products, the
                // only ones that open this page.
                installServiceSelected = true;
                lyInstallServiceMoney.setVisibility(View.VISIBLE);
                tvInstallMoney.setText(installMoney);
                CommodityDetailsEntity.GoodsAttribute.ServiceJsonBean serviceJson = attribute.getServiceJson();
                serviceJson.setInstallCost(installMoney);
                serviceJson.setInstallationImgSrc(installImgSrc);
                serviceJson.setInstallationDesc(installDesc);
                tvInstallServiceSelect.setTextColor(context.getResources().getColor(R.color.app_assist));
                tvInstallServiceSelect.setBackground(context.getResources().getDrawable(R.drawable.merchant_brand_bg));

            } else if (requestCode == 1022) {//添加加价页面返回
                addPriceRemark = data.getStringExtra("remake");
                addPriceAmount = data.getStringExtra("addPrice");
                // The adjustment only changes the labels and the fields submit sends; tvPrice is
                // not touched.
                isAddPrice = data.getBooleanExtra("isAddPrice", false);
                if (isAddPrice) {
                    tvCommodityAddPrice.setText("加价" + addPriceAmount + "元");
                } else {
                    // A reduction is shown with the parsed amount negated, e.g. "-20" gives
                    // "减价20.0元", since the double 20.0 is concatenated.
                    tvCommodityAddPrice.setText("减价" + (-DecimalUtils.parseDouble(addPriceAmount)) + "元");
                }
                lyCommodityAddPrice.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(addPriceRemark)) {
                    tvCommodityAddPriceRemark.setText(addPriceRemark);
                }
                hasAddPrice = true;
                lyCommodityAddPriceRemark.setVisibility(View.VISIBLE);
                tvAddPriceRemarkSetting.setTextColor(context.getResources().getColor(R.color.app_assist));
                tvAddPriceRemarkSetting.setBackground(context.getResources().getDrawable(R.drawable.merchant_brand_bg));
            }

        }
    }

    /**
     * Called by the adapter for each option tap, with parentPosition as the row and position as
     * the option; key 0 drops the row's selection. Returning false leaves the tag unselected while
     * TransomWindowActivity asks for a height, and the 1009 branch selects it later.
     */
    @Override
    public boolean onTagBind(int parentPosition, int position, int key, TagFlowLayout parent, View view, LinearLayout transomWindowLayout, TextView transomWindowText) {
        CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean.ConsumerArrChildBean tag = attribute.getConsumerArr().get(parentPosition).getConsumerArrChild().get(position);
        if (key == 0) {
            loadPreviewImage("");
            selectedChildren.remove(parentPosition);
        } else {
            // Rows with a non-empty isAirshift need a height for every option except the one whose
            // text equals noParamText, which is taken directly and hides the height row.
            if (!TextUtils.isEmpty(attribute.getConsumerArr().get(parentPosition).getIsAirshift())) {// 判断是否是上悬开窗
                if (!TextUtils.equals(tag.getParamInput(), noParamText)) {
                    transomTagView = (TagView) view;
                    this.transomWindowIndex = position;
                    this.transomWindowTags = parent;
                    //设置可以重复选中
                    parent.clearSelected();
                    this.transomWindowLayout = transomWindowLayout;
                    this.transomWindowText = transomWindowText;
                    TransomWindowActivity.start((Activity) context);
                    pendingChildBean = tag;
                    this.consumerIndex = parentPosition;
                    return false;
                } else {
                    transomWindowLayout.setVisibility(View.GONE);
                }
            }
            // A later pick in the same row replaces the earlier one, since the map is keyed by
            // row.
            selectedChildren.put(parentPosition, tag);
            loadPreviewImage(tag.getChildAttrImage());
        }
        // Both deselection and selection reprice.
        refreshPrice();
        return true;
    }

    /**
     * 刷新价格、刷新名称、保存选择的参数
     */
    private void refreshPrice() {
        // Recomputes and shows the price from selectedStandard, selectedChildren and the
        // attribute's dimension rules, and posts the selected names as a SpecificationEvent;
        // nothing is returned.
        double money = 0;
        List<CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean.ConsumerArrChildBean> squareChildList = new ArrayList<>();
        List<CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean.ConsumerArrChildBean> oneChildList = new ArrayList<>();
        List<CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean.ConsumerArrChildBean> meterChildList = new ArrayList<>();
        // Every selection adds its quoted name to the label, e.g. "\"White\"\t". Only options with
        // selectVal1 "2" carry a surcharge, sorted by selectVal2 into area ("1"), per-piece ("2")
        // and per-metre ("3") lists; other values add nothing.
        Iterator<Map.Entry<Integer, CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean.ConsumerArrChildBean>> iterator = selectedChildren.entrySet().iterator();
        StringBuilder stringBuilder = new StringBuilder();
        while (iterator.hasNext()) {
            Map.Entry<Integer, CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean.ConsumerArrChildBean> next = iterator.next();
            CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean.ConsumerArrChildBean value = next.getValue();
            stringBuilder.append("\"" + value.getParamInput() + "\"\t");
            //加价计算
            if (TextUtils.equals(value.getSelectVal1(), "2")) {//开启加价选项
                if (TextUtils.equals(value.getSelectVal2(), "1")) {//判断是否是平方单位
                    squareChildList.add(value);
                } else if (TextUtils.equals(value.getSelectVal2(), "2")) {//判断是否是个/扇单位
                    oneChildList.add(value);
                } else if (TextUtils.equals(value.getSelectVal2(), "3")) {//判断是否是米单位
                    meterChildList.add(value);
                }
            }
        }
        // Deposit branch: for a selected install service on a non-measurable product with mode
        // "1", or a custom size without measurement, the factory price times "0.3" is shown and
        // option surcharges are ignored, e.g. a factory price of "1000" gives 300.
        if ((!measurable && TextUtils.equals(installServiceMode, "1") && installServiceSelected) || customSelected) {

            double money_ = DecimalUtils.multiplyStringsToDouble(attribute.getFactoryPrice(), "0.3");
            tvEarnestHandse.setVisibility(View.VISIBLE);
            tvClickSee.setVisibility(View.VISIBLE);
            tvSelectPar.setVisibility(View.GONE);
            tvUnit.setVisibility(View.GONE);

            // The event and label are updated as in the other branch, though the label is hidden
            // here.
            RxBusUtils.post(new SpecificationEvent(stringBuilder.toString()));
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                tvSelectPar.setText(context.getResources().getString(R.string.shopping_trolley_parameter_dialog1) + stringBuilder.toString());
            } else {
                tvSelectPar.setText(selectedParamsText);
            }
            tvPrice.setText(PriceUtils.formatPrice(money_ + ""));
        } else {
            // Normal branch: start from the chosen size's price or, with no size or an empty
            // price, the factory price, then apply size rules and option surcharges in that order.
            tvEarnestHandse.setVisibility(View.GONE);
            tvClickSee.setVisibility(View.GONE);
            tvSelectPar.setVisibility(View.VISIBLE);
            if (selectedStandard != null && TextUtils.equals(CUSTOM_TYPE, selectedStandard.getType()) && TextUtils.equals(attribute.getWholeUnitVal(), "3")) {//平方
                tvUnit.setText("元");
                tvUnit.setVisibility(View.VISIBLE);
            } else {
                tvUnit.setVisibility(View.VISIBLE);
            }
            if (selectedStandard != null && !TextUtils.isEmpty(selectedStandard.getPrice())) {//标准款Custom
                money = DecimalUtils.parseDouble(selectedStandard.getPrice());
            } else {
                money = DecimalUtils.parseDouble(attribute.getFactoryPrice());
            }
            LogUtils.log("基础价：" + money + "\t平方数量:" + squareChildList.size() + "\t米数量:" + meterChildList.size() + "\t个数量:" + oneChildList.size());
            double dimensionValue = 0.0;//超宽高厚加钱
            double dimensionValue2 = 0.0;//超厚加钱
            // Size rules apply only to a custom-type size that has a price.
            if (selectedStandard != null && TextUtils.equals(CUSTOM_TYPE, selectedStandard.getType()) && !TextUtils.isEmpty(selectedStandard.getPrice())) {//定制
                if (TextUtils.equals(attribute.getWholeUnitVal(), "3")) {//平方，超最高厚度
                    //面积
                    double width = DecimalUtils.parseDouble(selectedStandard.getWidth()) / 1000;
                    double height = DecimalUtils.parseDouble(selectedStandard.getHeight()) / 1000;
                    double dimensionValue_ = width * height;

                    //厚度
                    double hou = DecimalUtils.parseDouble(selectedStandard.getHou());
                    List<CommodityDetailsEntity.DimensionEntity.RuleBean> houArray = attribute.getDimensionHouArr().getRule();
                    int dimensionSize = houArray.size();
                    for (int j = 0; j < dimensionSize; j++) {
                        CommodityDetailsEntity.DimensionEntity.RuleBean ruleBean = houArray.get(j);
                        if (TextUtils.isEmpty(ruleBean.getMax()) || TextUtils.isEmpty(ruleBean.getMin()) || TextUtils.isEmpty(ruleBean.getJj())) {
                        } else {
                            double maxValue = DecimalUtils.parseDouble(ruleBean.getMax());
                            double minValue = DecimalUtils.parseDouble(ruleBean.getMin());
                            if (hou > minValue && hou <= maxValue) {
                                dimensionValue2 += DecimalUtils.parseDouble(ruleBean.getJj());
                                break;
                            }
                        }
                    }
                    LogUtils.log("超厚价钱" + dimensionValue2);
                    if (dimensionValue_ < DecimalUtils.parseDouble(attribute.getLowest())) {
                        dimensionValue_ = DecimalUtils.parseDouble(attribute.getLowest());
                    }
                    money = dimensionValue_ * (DecimalUtils.parseDouble(selectedStandard.getPrice()) + dimensionValue2);
                } else {//非平方
                    // Other units: width, height and thickness each take the jj of their first
                    // matching rule, compared in mm, and the sum is added to the price. Example:
                    // price 500, width 1300 in (1200,1500] with jj 50, no height match, hou 50 in
                    // (40,60] with jj 20 gives 570.
                    double width = DecimalUtils.parseDouble(selectedStandard.getWidth());
                    double height = DecimalUtils.parseDouble(selectedStandard.getHeight());
                    double hou = DecimalUtils.parseDouble(selectedStandard.getHou());

                    //宽度
                    List<CommodityDetailsEntity.DimensionEntity.RuleBean> widthArray = attribute.getDimensionWidthArr().getRule();
                    int widthSize = widthArray.size();
                    for (int j = 0; j < widthSize; j++) {
                        CommodityDetailsEntity.DimensionEntity.RuleBean ruleBean = widthArray.get(j);
                        if (TextUtils.isEmpty(ruleBean.getMax()) || TextUtils.isEmpty(ruleBean.getMin()) || TextUtils.isEmpty(ruleBean.getJj())) {
                        } else {
                            double maxValue = DecimalUtils.parseDouble(ruleBean.getMax());
                            double minValue = DecimalUtils.parseDouble(ruleBean.getMin());
                            if (width > minValue && width <= maxValue) {
                                dimensionValue += DecimalUtils.parseDouble(ruleBean.getJj());
                                break;
                            }
                        }
                    }

                    //高度
                    List<CommodityDetailsEntity.DimensionEntity.RuleBean> heightArray = attribute.getDimensionHeightArr().getRule();
                    int heightSize = heightArray.size();
                    for (int j = 0; j < heightSize; j++) {
                        CommodityDetailsEntity.DimensionEntity.RuleBean ruleBean = heightArray.get(j);
                        if (TextUtils.isEmpty(ruleBean.getMax()) || TextUtils.isEmpty(ruleBean.getMin()) || TextUtils.isEmpty(ruleBean.getJj())) {
                        } else {
                            double maxValue = DecimalUtils.parseDouble(ruleBean.getMax());
                            double minValue = DecimalUtils.parseDouble(ruleBean.getMin());
                            if (height > minValue && height <= maxValue) {
                                dimensionValue += DecimalUtils.parseDouble(ruleBean.getJj());
                                break;
                            }
                        }
                    }
                    //厚度
                    List<CommodityDetailsEntity.DimensionEntity.RuleBean> houArray = attribute.getDimensionHouArr().getRule();
                    int dimensionSize = houArray.size();
                    for (int j = 0; j < dimensionSize; j++) {
                        CommodityDetailsEntity.DimensionEntity.RuleBean ruleBean = houArray.get(j);
                        if (TextUtils.isEmpty(ruleBean.getMax()) || TextUtils.isEmpty(ruleBean.getMin()) || TextUtils.isEmpty(ruleBean.getJj())) {
                        } else {
                            double maxValue = DecimalUtils.parseDouble(ruleBean.getMax());
                            double minValue = DecimalUtils.parseDouble(ruleBean.getMin());
                            if (hou > minValue && hou <= maxValue) {
                                dimensionValue += DecimalUtils.parseDouble(ruleBean.getJj());
                                break;
                            }
                        }
                    }
                    LogUtils.log("超宽高厚价钱" + dimensionValue);
                    money = DecimalUtils.parseDouble(selectedStandard.getPrice()) + dimensionValue;
                }
            }

            LogUtils.log("超出加价后的钱" + money);
            // totalJJ sums the per-square-metre surcharges of the area options.
            int squareSize = squareChildList.size();
            double totalJJ = 0;//加价总价
            for (int i = 0; i < squareSize; i++) {
                totalJJ += DecimalUtils.parseDouble(squareChildList.get(i).getJj());
            }
            LogUtils.log("平方所有加价：" + totalJJ);
            //判断有平方加加选项
            if (squareSize > 0 && selectedStandard != null) {//平方
                // With area options and a chosen size, money is recomputed from the size's price
                // rather than added to. One formula raises the area to lowest and multiplies it by
                // price + thickness surcharge + totalJJ; the other adds area × totalJJ and
                // dimensionValue to the price. Example of the second: price 300, 1000×2000 mm = 2
                // m², totalJJ 15 and no size surcharge give 330.
                double width = DecimalUtils.parseDouble(selectedStandard.getWidth()) / 1000;
                double height = DecimalUtils.parseDouble(selectedStandard.getHeight()) / 1000;
                double dimensionValue_ = width * height;
                if (TextUtils.equals(attribute.getWholeUnitVal(), "3")) {
                    if (selectedStandard != null && selectedStandard.getType() == CUSTOM_TYPE) {
                        if (dimensionValue_ < DecimalUtils.parseDouble(attribute.getLowest())) {
                            dimensionValue_ = DecimalUtils.parseDouble(attribute.getLowest());
                        }
                        money = dimensionValue_ * (dimensionValue2 + DecimalUtils.parseDouble(selectedStandard.getPrice())
                                + totalJJ);
                    } else {
                        money = DecimalUtils.parseDouble(selectedStandard.getPrice()) + (dimensionValue_ * totalJJ) + dimensionValue;
                    }
                } else {
                    money = DecimalUtils.parseDouble(selectedStandard.getPrice()) + (dimensionValue_ * totalJJ) + dimensionValue;
                }
            }
            LogUtils.log("平方加价后的money：" + money);
            int oneSize = oneChildList.size();
            double totalJJ_one = 0;//个加价总价
            for (int i = 0; i < oneSize; i++) {
                totalJJ_one += DecimalUtils.parseDouble(oneChildList.get(i).getJj());
            }
            LogUtils.log("个/扇加价所有价钱：" + totalJJ_one);
            //判断有个加加选项
            if (oneSize > 0) {//个
                // Per-piece surcharges are added once each, regardless of size or quantity, e.g.
                // 330 + 10 + 5 = 345.
                money = money + totalJJ_one;
            }
            LogUtils.log("个/扇加价后的money：" + money);

            // Per-metre options count only with a chosen size. Sizes go from mm to m through
            // BigDecimal division (empty treated as "0"), and selectVal3 picks the length
            // multiplied by jj; values outside 1 to 7 add nothing. Example for 6: 1200×800 mm with
            // jj 20 adds (2×1.2 + 2×0.8) × 20 = 80.
            int meterSize = selectedStandard != null ? meterChildList.size() : 0;
            for (int i = 0; i < meterSize; i++) {
                CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean.ConsumerArrChildBean childBean = meterChildList.get(i);
                int selectVal3 = DecimalUtils.parseInt(childBean.getSelectVal3());
                String parseWidth = TextUtils.isEmpty(selectedStandard.getWidth()) ? "0" : selectedStandard.getWidth();
                BigDecimal width = DecimalUtils.divideStringsToBigDecimal(parseWidth, "1000");
                String parseHeight = TextUtils.isEmpty(selectedStandard.getHeight()) ? "0" : selectedStandard.getHeight();
                BigDecimal height = DecimalUtils.divideStringsToBigDecimal(parseHeight, "1000");
                String parseHou = TextUtils.isEmpty(selectedStandard.getHou()) ? "0" : selectedStandard.getHou();
                BigDecimal hou = DecimalUtils.divideStringsToBigDecimal(parseHou, "1000");
                double jj = DecimalUtils.parseDouble(childBean.getJj());

                LogUtils.log("当前米加价的钱" + childBean.getJj() + "\t计算方式:" + selectVal3);
                switch (selectVal3) {
                    case 1://1.宽度
                        money = DecimalUtils.sumDoubles(new double[]{money, DecimalUtils.multiplyDoubles(width.doubleValue(), jj)});
                        break;
                    case 2://2.高度
                        money = DecimalUtils.sumDoubles(new double[]{money, DecimalUtils.multiplyDoubles(height.doubleValue(), jj)});
                        break;
                    case 3://3.厚度
                        money = DecimalUtils.sumDoubles(new double[]{money, DecimalUtils.multiplyDoubles(hou.doubleValue(), jj)});
                        break;
                    case 4://4.宽度+高度
                        money = DecimalUtils.sumDoubles(new double[]{money, DecimalUtils.multiplyDoubles(DecimalUtils.sumDoubles(new double[]{width.doubleValue(), height.doubleValue()}), jj)});
                        break;
                    case 5://5.宽度+高度*2
                        money = DecimalUtils.sumDoubles(new double[]{money,
                                DecimalUtils.multiplyDoubles(DecimalUtils.sumDoubles(new double[]{width.doubleValue(),
                                        DecimalUtils.multiplyDoubles(height.doubleValue(), 2)}), jj)});
                        break;
                    case 6://6.宽度*2+高度*2
                        money = DecimalUtils.sumDoubles(new double[]{money,
                                DecimalUtils.multiplyDoubles(DecimalUtils.sumDoubles(new double[]{DecimalUtils.multiplyDoubles(width.doubleValue(), 2),
                                                DecimalUtils.multiplyDoubles(height.doubleValue(), 2)}),
                                        jj)});
                        break;

                    case 7://7.宽度*2+高度
                        money = DecimalUtils.sumDoubles(new double[]{money,
                                DecimalUtils.multiplyDoubles(DecimalUtils.sumDoubles(new double[]{DecimalUtils.multiplyDoubles(width.doubleValue(), 2),
                                        height.doubleValue()}), jj)});
                        break;
                }
            }
            LogUtils.log("米加价后的money：" + money);
            RxBusUtils.post(new SpecificationEvent(stringBuilder.toString()));
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                tvSelectPar.setText(context.getResources().getString(R.string.shopping_trolley_parameter_dialog1) + stringBuilder.toString());
            } else {
                tvSelectPar.setText(selectedParamsText);
            }
            // The result is the price for one item; quantity is not applied anywhere in this
            // method.
            tvPrice.setText(PriceUtils.formatPrice(money + ""));
        }
    }

    /**
     * 加载预览小图
     */
    public void loadPreviewImage(String preview) {
        // An empty or null argument shows previewUrl; any other URL is shown and also written into
        // the attribute's preview, which submit blanks on its clone. currentImageUrl always tracks
        // what is displayed.
        if (TextUtils.isEmpty(preview)) {
            currentImageUrl = previewUrl;
            ImageLoader2.load(recycleViewPar.getContext(), currentImageUrl, imgCommodity, R.mipmap.min_default);
        } else {
            currentImageUrl = preview;
            attribute.setPreview(currentImageUrl);
            ImageLoader2.load(recycleViewPar.getContext(), preview, imgCommodity, R.mipmap.min_default);
        }
    }

}
