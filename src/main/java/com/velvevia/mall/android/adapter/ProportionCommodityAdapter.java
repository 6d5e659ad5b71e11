/*
 * Binds each commodity row in a store's shelf list where point-deduction and commission ratios are
 * set. Each row shows the sale price, the price left after the maximum point deduction, the ratio
 * values, the factory price and the profit. The host screen supplies three callbacks and an
 * edit-mode flag through the setters. convert reads them at bind time and sends button taps to
 * them with the row position, so the host decides what shelving, selecting or editing ratios
 * means. The specification and profit-hint dialogs open directly from here. Each status check sets
 * its views in both branches, so a recycled row keeps nothing from its previous item.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.ProfitCalculationHintDialogFragment;
import com.velvevia.mall.android.activity.dialog.StoreCommodityParametersListDialog;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.StoreCommoditySpecificationEntity;
import com.velvevia.mall.android.entity.StoreCommodityTheShelvesOperationEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.listener.FiredEventListener;
import com.velvevia.mall.android.listener.ItemVisibilityListener;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 项目设置商品比例
 */
public class ProportionCommodityAdapter extends BaseRecyclerAdapter<StoreCommodityTheShelvesOperationEntity> {

    /**
     * One flag for the whole adapter, read in convert to show or hide the selection box on every
     * row. The setter only stores it, so rows already on screen change only after they are bound
     * again.
     */
    private boolean editMode;
    /**
     * Receives onItemShown or onItemHidden with the row position when the shelf button is tapped.
     * While it is null, those taps do nothing.
     */
    private ItemVisibilityListener shelfListener;  //商品上架
    /**
     * Receives onEventFired with the row position when the selection area is tapped. The adapter
     * never toggles isSelect itself; it only draws the state the entity already holds.
     */
    private FiredEventListener selectListener;  //选中
    /**
     * Its onDismissed callback serves as the ratio-setting tap and receives the row position.
     */
    private DismissListener proportionListener;  //商品比例设置

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setShelfListener(ItemVisibilityListener shelfListener) {
        this.shelfListener = shelfListener;
    }

    public void setSelectListener(FiredEventListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setProportionListener(DismissListener proportionListener) {
        this.proportionListener = proportionListener;
    }

    public ProportionCommodityAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        // One layout serves every row; viewType is ignored.
        return R.layout.proport_integral_commodity_proce_setting_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, final StoreCommodityTheShelvesOperationEntity entity) {
        final TextView tvDesignerCommission = holder.getView(R.id.tv_designer_commission);  //设计师服务费佣金
        TextView tvDesignerCommissionTypeName = holder.getView(R.id.tv_designer_commission_type_name);  //设计师服务费佣金类目
        RelativeLayout rlStoreSelect = holder.getView(R.id.rl_store_select);  //门店选中
        ImageView imgStoreSelect = holder.getView(R.id.img_store_select); //门店选中
        View viewPlaceholder = holder.getView(R.id.view_placeholder);
        ImageView tvImg = holder.getView(R.id.img);
        TextView tvCommodityName = holder.getView(R.id.tv_commodity_name);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvDecimals = holder.getView(R.id.tv_decimals);
        TextView tvUnit = holder.getView(R.id.tv_unit);
        TextView tvPriceTwo = holder.getView(R.id.tv_price_two);
        TextView tvUnitTwo = holder.getView(R.id.tv_unit_two);
        TextView tvStairValue = holder.getView(R.id.tv_stair_value);
        TextView tvSymbolHint1 = holder.getView(R.id.tv_symbol_hint1);
        TextView tvSecondLevel = holder.getView(R.id.tv_second_level);
        TextView tvSymbolHint2 = holder.getView(R.id.tv_symbol_hint2);
        TextView tvDeduction = holder.getView(R.id.tv_deduction);
        TextView tvLevelFour = holder.getView(R.id.tv_level_four);
        TextView tvFactoryPrice = holder.getView(R.id.tv_factory_price);  //工厂价
        TextView tvFactoryPriceUnit = holder.getView(R.id.tv_factory_price_unit);  //工厂价单位
        LinearLayout lyHintDialog = holder.getView(R.id.ly_hint_dialog);  //利润计算提示
        TextView tvProfitPrice = holder.getView(R.id.tv_profit_price);  //利润
        TextView tvProfitUnit = holder.getView(R.id.tv_profit_unit);  //利润单位
        TextView tvSquareTip = holder.getView(R.id.tv_square_tip);
        final Button btnSeeSpecifications = holder.getView(R.id.btn_see_specifications);  //商品规格
        final Button btnProportionSetting = holder.getView(R.id.btn_proportion_setting);  //积分比例设置
        final Button btnCommodityStatusChange = holder.getView(R.id.btn_commodity_status_change);  //商品上下架
        // The commission label is the cached user type name for 7, followed by the 佣金 suffix. It
        // is looked up again on every bind.
        tvDesignerCommissionTypeName.setText(AppCacheManager.getInstance().getUserTypeName(7) + "佣金");
        // Status "1" counts as on the shelf: the button offers 下架 in blue and the status tag is
        // hidden. Any other value, including null, shows the tag, dims the name and offers 上架 in
        // orange.
        if (TextUtils.equals(entity.getEscOrgGoodsStatus(), "1")) {
            //按钮
            btnCommodityStatusChange.setText("下架");
            holder.setVisibility(R.id.tv_commodity_status, View.GONE);
            tvCommodityName.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
            btnCommodityStatusChange.setBackground(context.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_blue));
            btnCommodityStatusChange.setTextColor(context.getResources().getColor(R.color.app_blue));
        } else {
            holder.setVisibility(R.id.tv_commodity_status, View.VISIBLE);
            tvCommodityName.setTextColor(context.getResources().getColor(R.color.app_no_significance_describe));
            btnCommodityStatusChange.setText("上架");
            btnCommodityStatusChange.setBackground(context.getResources().getDrawable(R.drawable.subscribe_see_details_btn_bg_stroke_orange));
            btnCommodityStatusChange.setTextColor(context.getResources().getColor(R.color.app_orange));
        }
        //上下架
        ClickUtils.throttleClick(btnCommodityStatusChange, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (shelfListener != null) {
                    // The status is read from the entity at tap time, not bind time. "0" requests
                    // shelving through onItemShown, and every other value, "1" included, requests
                    // removal through onItemHidden.
                    if (TextUtils.equals(entity.getEscOrgGoodsStatus(), "0")) {
                        shelfListener.onItemShown(position);
                    } else {
                        shelfListener.onItemHidden(position);
                    }
                }
            }
        });
        //历史规格
        btnSeeSpecifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    List<StoreCommoditySpecificationEntity> specificationEntities;
                    List<StoreCommoditySpecificationEntity> oneSpecificationEntities = new ArrayList<>();
                    Gson gson = new Gson();
                    // goodsAttributeParams must hold a JSON array of specification objects. A null
                    // string gives null and an empty array gives an empty list, and both skip the
                    // dialog. Malformed JSON lands in the catch and is only printed.
                    specificationEntities = gson.fromJson(entity.getGoodsAttributeParams(),
                            new TypeToken<List<StoreCommoditySpecificationEntity>>() {
                            }.getType());
                    if (specificationEntities != null && specificationEntities.size() > 0) {
                        new StoreCommodityParametersListDialog(
                                ProportionCommodityAdapter.this.context, specificationEntities
                        ).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //积分比例设置
        btnProportionSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ratio editor itself lives in the host; this only reports which row was
                // tapped.
                if (proportionListener != null) {
                    proportionListener.onDismissed(position);
                }
            }
        });
        //编辑状态
        if (editMode) {
            rlStoreSelect.setVisibility(View.VISIBLE);
            viewPlaceholder.setVisibility(View.GONE);
        } else {
            viewPlaceholder.setVisibility(View.VISIBLE);
            rlStoreSelect.setVisibility(View.GONE);
        }
        //点击去选中，取消选中
        rlStoreSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onEventFired(position);
                }
            }
        });
        // The icon is redrawn from entity.isSelect() on each bind, so the host must change the
        // entity and rebind to update it.
        if (entity.isSelect()) {
            imgStoreSelect.setImageResource(R.mipmap.select_item);
        } else {
            imgStoreSelect.setImageResource(R.mipmap.no_select_item);
        }
        int searchIdentity = AppCacheManager.getInstance().getUser().getIdentity();
        // Identity 2 colours the first and second level ratio values and their symbols orange.
        // Every other identity uses the normal describe colour.
        if (searchIdentity == 2) {
            tvSymbolHint1.setTextColor(context.getResources().getColor(R.color.app_orange));
            tvSymbolHint2.setTextColor(context.getResources().getColor(R.color.app_orange));
            tvStairValue.setTextColor(context.getResources().getColor(R.color.app_orange));
            tvSecondLevel.setTextColor(context.getResources().getColor(R.color.app_orange));
        } else {
            tvSymbolHint1.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
            tvSymbolHint2.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
            tvStairValue.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
            tvSecondLevel.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
        }
        tvCommodityName.setText(entity.getName());
        tvUnit.setText(entity.getUnit());
        tvUnitTwo.setText(entity.getUnit());
        double integralRate = DecimalUtils.parseDouble(entity.getMaxPayIntegrateRate());
        String price = entity.getSalePrice();
        try {
            // Deduction amount = price × (rate ÷ 100), with the division kept to four decimal
            // places. For price "200" and rate "30": the rate becomes "30.0", 30.0 ÷ 100 = 0.3000,
            // and 200 × 0.3 = 60. Doubles go back in as strings by appending them to "".
            double deductionRate = DecimalUtils.multiplyStringsToDouble(price,
                    DecimalUtils.divideStringsScale4(integralRate + "", "100").doubleValue() + "");
            // The amount left after the deduction: continuing the example, 200 − 60 = 140.
            double afterDeductionRate = DecimalUtils.subtractStrings(price, deductionRate);
            String afterDivisionReceivable = PriceUtils.formatPrice(afterDeductionRate);
            // The formatted price must contain a '.'. Without one, strings[1] throws, and the catch
            // clears both price views.
            String[] strings = afterDivisionReceivable.split("\\.");
            // The integer part keeps its dot and the fraction goes to its own view. A formatted
            // value such as 140.00 shows as "140." and "00".
            tvPrice.setText(strings[0] + ".");
            tvDecimals.setText(strings[1]);
        } catch (Exception e) {
            tvPrice.setText("");
            tvDecimals.setText("");
            e.printStackTrace();
        }
        // The undiscounted sale price is shown struck through. OR-ing the flag keeps the other
        // paint flags and changes nothing if a recycled view already has it.
        tvPriceTwo.setText(PriceUtils.formatPrice(price));
        tvPriceTwo.getPaint().setFlags(tvPriceTwo.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The maximum deduction rate, both level ratios, the designer commission and the
        // receivable rate are passed through formatPrice with no further calculation.
        tvDeduction.setText(PriceUtils.formatPrice(entity.getMaxPayIntegrateRate()));
        tvStairValue.setText(PriceUtils.formatPrice(entity.getSalePercentage1()));
        tvSecondLevel.setText(PriceUtils.formatPrice(entity.getSalePercentage2()));
        tvDesignerCommission.setText(PriceUtils.formatPrice(entity.getDesignerServiceRate()));
        tvLevelFour.setText(PriceUtils.formatPrice(entity.getReceivableIntegrateRate()));
        // The default image stands in while the preview loads or when it cannot be loaded.
        ImageLoader2.load(context, entity.getPreview(), tvImg, R.mipmap.max_default);
        //利润计算提示
        lyHintDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog needs a FragmentManager, so it opens only when the adapter was built
                // with a BaseActivity context. With any other context the tap does nothing.
                if (context instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) context;
                    ProfitCalculationHintDialogFragment profitCalculationHintDialogFragment = ProfitCalculationHintDialogFragment.newInstance();
                    profitCalculationHintDialogFragment.show(baseActivity.getSupportFragmentManager(),
                            ProfitCalculationHintDialogFragment.class.getSimpleName());
                }
            }
        });
        // "1" means a factory price is set: it is shown with the unit and the tip is hidden.
        // Otherwise the tip shows, the factory price row is made visible, and the price reads as
        // the empty-data string with no unit.
        if (TextUtils.equals(entity.getIsSetFactoryPrice(), "1")) {
            tvSquareTip.setVisibility(View.GONE);
            tvFactoryPrice.setText(PriceUtils.formatPrice(entity.getFactoryPrice()));
            tvFactoryPriceUnit.setText(entity.getUnit());
        } else {
            tvSquareTip.setVisibility(View.VISIBLE);
            holder.setVisibility(R.id.ly_factory_price, View.VISIBLE);
            tvFactoryPrice.setText(context.getResources().getString(R.string.empty_data_value));
            tvFactoryPriceUnit.setText("");
        }
        // Profit comes straight from the entity and is only formatted here; it is not worked out
        // from the prices above.
        tvProfitUnit.setText(entity.getUnit());
        tvProfitPrice.setText(PriceUtils.formatPrice(entity.getProfitPrice()));
    }
}
