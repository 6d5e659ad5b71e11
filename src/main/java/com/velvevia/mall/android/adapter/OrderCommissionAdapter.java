/*
 * Fills one order row in a list with the order number, time, buyer phone, total price, commission,
 * net earnings, an optional shop name, a grid of goods images and a remark. The commission is the
 * total price minus the net profit fee. When it is positive, a toggle lets the user expand or
 * collapse per-recipient commission rows: first level, second level, designer and platform. The
 * expanded state is stored on the data item through isShowDetails/setShowDetails, so it survives
 * rebinding. If the item has no commission breakdown yet, the toggle does not expand; it only
 * reports the row position through detailsListener. A share icon, shown only when the cached
 * user's identity is 2, reports its position through shareListener.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.entity.SearchOrderEntity;
import com.velvevia.mall.android.entity.TheCommissionDtailsEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.BlankRecyclerView;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderCommissionAdapter extends BaseRecyclerAdapter<SearchOrderEntity> {

    /**
     * Set once in the constructor; decides for every row whether tv_store_name is filled and shown
     * or hidden.
     */
    private boolean showShopName;
    /**
     * Both callbacks are optional and receive the adapter position of the row. While a callback is
     * null, clicks on its view do nothing.
     */
    private IntValueListener detailsListener,shareListener;// 查看详情、分享回调

    public void setShareListener(IntValueListener listener) {
        this.shareListener = listener;
    }

    public void setDetailsListener(IntValueListener listener) {
        this.detailsListener = listener;
    }

    public OrderCommissionAdapter(Context context, boolean showShopName) {
        super(context);
        this.showShopName = showShopName;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses this one item layout.
        return R.layout.sweep_the_payment_code_item;
    }

    /**
     * Runs on each bind. Visibility is set from the item every time, both directions, because a
     * recycled holder still carries the visibility and text of the row it showed before.
     */
    @Override
    public void convert(RecyclerViewHolder holder, final int position, final SearchOrderEntity dataBean) {
        TextView tvOrderCode = holder.getView(R.id.tv_order_code);// 订单编号
        TextView tv_order_time = holder.getView(R.id.tv_order_time);// 时间
        TextView tvPhone = holder.getView(R.id.tv_phone);// 手机号
        ImageView imgSharePoster = holder.getView(R.id.img_share_poster);// 分享海报

        RoundedImageView imgServiceCenter = holder.getView(R.id.img_service_center);// 服务中心

        TextView tvHint1 = holder.getView(R.id.tv_hint1);
        TextView tvHint2 = holder.getView(R.id.tv_hint2);
        TextView tvHint3 = holder.getView(R.id.tv_hint3);

        TextView tvMoney1 = holder.getView(R.id.tv_money1);//货币符号
        TextView tvOrderMoney = holder.getView(R.id.tv_order_money);// 订单金额
        TextView tvMoney2 = holder.getView(R.id.tv_money2);//货币符号
        TextView tvOrderCommission = holder.getView(R.id.tv_order_commission);// 订单佣金
        TextView tvMoney3 = holder.getView(R.id.tv_money3);//货币符号
        TextView tvOrderEarnings = holder.getView(R.id.tv_order_earnings);// 实际收益
        TextView tv_see_details = holder.getView(R.id.tv_see_details);// 查看详情

        //第一布局
        LinearLayout lyLayout1 = holder.getView(R.id.ly_layout1);
        TextView tv_stair_name = holder.getView(R.id.tv_stair_name);// 一级名称
        TextView tv_stair_phone = holder.getView(R.id.tv_stair_phone);// 一级手机号
        TextView tv_stair_type = holder.getView(R.id.tv_stair_type);// 一级类型

        LinearLayout lyLayout2 = holder.getView(R.id.ly_layout2);
        TextView tv_stair_ratio = holder.getView(R.id.tv_stair_ratio);// 一级比例
        TextView tv_stair_commission = holder.getView(R.id.tv_stair_commission);// 一级佣金
        TextView tv_stair_money_type = holder.getView(R.id.tv_stair_money_type);// 一级佣金类型
        View viewLine1 = holder.getView(R.id.view_line1);

        //第二个布局
        LinearLayout lyLayout3 = holder.getView(R.id.ly_layout3);
        TextView tv_second_name = holder.getView(R.id.tv_second_name);// 二级名称
        TextView tv_second_phone = holder.getView(R.id.tv_second_phone);// 二级手机号
        TextView tv_second_type = holder.getView(R.id.tv_second_type);// 二级类型
        LinearLayout lyLayout4 = holder.getView(R.id.ly_layout4);
        TextView tv_second_ratio = holder.getView(R.id.tv_second_ratio);// 二级比例
        TextView tv_second_commission = holder.getView(R.id.tv_second_commission);// 二级佣金
        TextView tv_second_money_type = holder.getView(R.id.tv_second_money_type);// 二级佣金类型
        View viewLine6 = holder.getView(R.id.view_line6);

        //设计师布局
        LinearLayout lyLayout10 = holder.getView(R.id.ly_layout10);
        TextView tv_style_list_name = holder.getView(R.id.tv_style_list_name);// 设计师名称
        TextView tv_style_list_phone = holder.getView(R.id.tv_style_list_phone);// 设计师手机号
        TextView tv_style_list_type = holder.getView(R.id.tv_style_list_type);// 设计师类型
        LinearLayout lyLayout11 = holder.getView(R.id.ly_layout11);
        TextView tv_style_list_ratio = holder.getView(R.id.tv_style_list_ratio);// 设计师比例
        TextView tv_style_list_commission = holder.getView(R.id.tv_style_list_commission);// 设计师佣金
        View viewLine2 = holder.getView(R.id.view_line2);
        View viewLine4 = holder.getView(R.id.view_line4);
        //平台布局
        LinearLayout lyLayout9 = holder.getView(R.id.ly_layout9);
        TextView tv_platform_ratio = holder.getView(R.id.tv_platform_ratio);// 平台比例
        TextView tv_platform_commission = holder.getView(R.id.tv_platform_commission);// 平台佣金
        TextView tv_platform_type = holder.getView(R.id.tv_platform_type);// 平台类型
        View viewLine5 = holder.getView(R.id.view_line5);

        TextView tv_store_name = holder.getView(R.id.tv_store_name);// 店铺名称
        TextView tv_commodity_num = holder.getView(R.id.tv_commodity_num);// 商品件数
        TextView tvMoney4 = holder.getView(R.id.tv_money4);//货币符号
        TextView tv_commodity_money = holder.getView(R.id.tv_commodity_money);// 商品金额

        BlankRecyclerView recycleView = holder.getView(R.id.recycleView);// 图片
        TextView tv_order_remark = holder.getView(R.id.tv_order_remark);// 订单备注
        // A fresh image adapter is built on every bind and replaces whatever adapter the nested
        // grid held before. It is final so the click listener below can read its current data.
        final MerchantAllianceImageAdapter goodsAdapter = new MerchantAllianceImageAdapter(context);
        recycleView.setHasFixedSize(true);
        // Goods images are laid out four per row.
        recycleView.setLayoutManager(new GridLayoutManager(context, 4));
        recycleView.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This position shadows convert's parameter: it is the index of the tapped image,
                // passed with the whole image list to the viewer.
                SeeImgActivity.start(context, goodsAdapter.getData(), position);
            }
        });
        // Assumes a user is cached, since getIdentity is called directly on the result of
        // getUser().
        int userIdentity = AppCacheManager.getInstance().getUser().getIdentity();//用户身份
        // Hidden first and shown only for identity 2, so a recycled row never keeps a visible
        // share icon for another identity.
        imgSharePoster.setVisibility(View.GONE);
        if (userIdentity == 2) {
            imgSharePoster.setVisibility(View.VISIBLE);
        }

        // The captured position is the value bound at this time, and it is what shareListener
        // receives.
        ClickUtils.throttleClick(imgSharePoster, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (shareListener != null) {
                    shareListener.onIntValueChanged(position);
                }
            }
        });

        // The same view as tv_order_remark above, looked up again; the remark is written through
        // this reference further down.
        TextView remarkText = holder.getView(R.id.tv_order_remark);

        tvOrderCode.setText("订单编号：" + dataBean.getOrderSn());//订单
        tv_order_time.setText(dataBean.getCreated());//时间
        tvPhone.setText("手机号：" + dataBean.getUserMobile());//手机号
        // The payment amount and the order amount both show getTotalPrice.
        tv_commodity_money.setText(PriceUtils.formatPrice(dataBean.getTotalPrice()));//支付金额
        tv_commodity_num.setText("共" + dataBean.getAllNum() + "件商品 ");//共几件商品
        tvOrderMoney.setText(PriceUtils.formatPrice(dataBean.getTotalPrice()));//金额

        //下单佣金
        String orderCommission = DecimalUtils.subtractStrings(dataBean.getTotalPrice(), dataBean.getNetProfitFee());
        tvOrderCommission.setText(PriceUtils.formatPrice(orderCommission));//佣金

        // A commission of zero or less hides the toggle. For example, a net profit equal to the
        // total gives 0, so no breakdown can be opened for that order.
        if (DecimalUtils.parseDouble(orderCommission) > 0) {//如果佣金大于0显示查看详情
            tv_see_details.setVisibility(View.VISIBLE);
        } else {
            tv_see_details.setVisibility(View.GONE);
        }
        //实际收益
        tvOrderEarnings.setText(PriceUtils.formatPrice(dataBean.getNetProfitFee()));//实际收益
        // vertical_default is the placeholder image used for the logo.
        ImageLoader2.load(context, dataBean.getLogo(), imgServiceCenter, R.mipmap.vertical_default);//Logo
        if (showShopName) {
            tv_store_name.setText(dataBean.getShopName());//店铺名称
            tv_store_name.setVisibility(View.VISIBLE);
        } else {
            tv_store_name.setVisibility(View.GONE);
        }

        // This first pass sets the whole breakdown block from the item's flag. Despite its name,
        // the arrow goes in the right-hand slot of setCompoundDrawables. setBounds is required
        // because setCompoundDrawables, unlike the intrinsic-bounds variant, draws nothing without
        // bounds.
        if (dataBean.isShowDetails()) {
            tv_see_details.setText(context.getResources().getString(R.string.sweep_the_payment_code14));
            Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.top_arrows);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tv_see_details.setCompoundDrawables(null, null, drawableLeft, null);

            lyLayout1.setVisibility(View.VISIBLE);
            lyLayout2.setVisibility(View.VISIBLE);

            lyLayout3.setVisibility(View.VISIBLE);
            lyLayout4.setVisibility(View.VISIBLE);

            lyLayout9.setVisibility(View.VISIBLE);

            lyLayout10.setVisibility(View.VISIBLE);
            lyLayout11.setVisibility(View.VISIBLE);

            viewLine1.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
            viewLine6.setVisibility(View.VISIBLE);
            viewLine4.setVisibility(View.VISIBLE);
            // viewLine4 belongs to no single recipient. It is only shown or hidden together with
            // the whole block.
            viewLine5.setVisibility(View.VISIBLE);
        } else {
            tv_see_details.setText(context.getResources().getString(R.string.sweep_the_payment_code4));
            Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.type_drop_down);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tv_see_details.setCompoundDrawables(null, null, drawableLeft, null);

            lyLayout1.setVisibility(View.GONE);
            lyLayout2.setVisibility(View.GONE);

            lyLayout3.setVisibility(View.GONE);
            lyLayout4.setVisibility(View.GONE);

            lyLayout9.setVisibility(View.GONE);

            lyLayout10.setVisibility(View.GONE);
            lyLayout11.setVisibility(View.GONE);

            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            viewLine6.setVisibility(View.GONE);
            viewLine4.setVisibility(View.GONE);
            viewLine5.setVisibility(View.GONE);
        }

        //查看更多佣金
        TheCommissionDtailsEntity theCommissionDetailsEntity = dataBean.getTheCommissionDtailsEntity();
        // This second pass refines the blanket visibility from the first pass section by section.
        // It only runs when the item is expanded and a breakdown is present.
        if (dataBean.isShowDetails() && theCommissionDetailsEntity != null) {
            TheCommissionDtailsEntity.ObjectEntity oneCommission = theCommissionDetailsEntity.getSale1Commission();//一级
            TheCommissionDtailsEntity.ObjectEntity twoCommission = theCommissionDetailsEntity.getSale2Commission();//二级
            TheCommissionDtailsEntity.ObjectEntity platformCommission = theCommissionDetailsEntity.getPlatformCommission();//平台
            TheCommissionDtailsEntity.ObjectEntity styleListsCommission = theCommissionDetailsEntity.getDesignerCommission();//设计师
            // The first-level rows need a non-null entry with a non-empty user id. Even then, a
            // fee of zero or less hides them again below; for example, a fee of "0" parses to 0
            // and the rows go back to GONE.
            if (oneCommission != null && !TextUtils.isEmpty(oneCommission.getUserId())) {
                lyLayout1.setVisibility(View.VISIBLE);
                lyLayout2.setVisibility(View.VISIBLE);
                viewLine1.setVisibility(View.VISIBLE);

                // Name and mobile are written only when non-empty, so an entry with an empty name
                // leaves the view with whatever text it already held.
                if (!TextUtils.isEmpty(oneCommission.getName())) {
                    tv_stair_name.setText(oneCommission.getName());//一级名称
                }
                if (!TextUtils.isEmpty(oneCommission.getMobile())) {
                    tv_stair_phone.setText(oneCommission.getMobile());//一级手机号
                }
                // The identity string is parsed to an int and turned into a display label by
                // AppCacheManager.
                tv_stair_type.setText(AppCacheManager.getInstance().getUserTypeName(DecimalUtils.parseInt(oneCommission.getIdentity())));//一级类型
                // The rate is formatted with the same price formatter as money, with a percent
                // sign added after it.
                tv_stair_ratio.setText(PriceUtils.formatPrice(oneCommission.getRate()) + "%");//一级比例
                tv_stair_commission.setText("￥" + PriceUtils.formatPrice(oneCommission.getFee()));//一级佣金
                if (DecimalUtils.parseDouble(oneCommission.getFee()) <= 0) {
                    lyLayout1.setVisibility(View.GONE);
                    lyLayout2.setVisibility(View.GONE);
                    viewLine1.setVisibility(View.GONE);
                }
            } else {
                lyLayout1.setVisibility(View.GONE);
                lyLayout2.setVisibility(View.GONE);
                viewLine1.setVisibility(View.GONE);
            }
            // Same rules as the first level. Here the second-level rows are paired with the
            // separator viewLine2.
            if (twoCommission != null && !TextUtils.isEmpty(twoCommission.getUserId())) {
                lyLayout3.setVisibility(View.VISIBLE);
                lyLayout4.setVisibility(View.VISIBLE);
                viewLine2.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(twoCommission.getName())) {
                    tv_second_name.setText(twoCommission.getName());//二级名称
                }
                if (!TextUtils.isEmpty(twoCommission.getMobile())) {
                    tv_second_phone.setText(twoCommission.getMobile());//二级手机号
                }
                tv_second_type.setText(AppCacheManager.getInstance().getUserTypeName(DecimalUtils.parseInt(twoCommission.getIdentity())));//二级类型
                tv_second_ratio.setText(PriceUtils.formatPrice(twoCommission.getRate()) + "%");//二级比例
                tv_second_commission.setText("￥" + PriceUtils.formatPrice(twoCommission.getFee()));//二级佣金
                if (DecimalUtils.parseDouble(twoCommission.getFee()) <= 0) {
                    lyLayout3.setVisibility(View.GONE);
                    lyLayout4.setVisibility(View.GONE);
                    viewLine2.setVisibility(View.GONE);
                }
            } else {
                lyLayout3.setVisibility(View.GONE);
                lyLayout4.setVisibility(View.GONE);
                viewLine2.setVisibility(View.GONE);
            }

            // Unlike the two levels, the designer rows only need a non-null entry; no user id is
            // checked here. Their type label always uses identity 7, not a value from the entry.
            if (styleListsCommission != null) {
                lyLayout10.setVisibility(View.VISIBLE);
                lyLayout11.setVisibility(View.VISIBLE);
                viewLine6.setVisibility(View.VISIBLE);
                tv_style_list_type.setText(AppCacheManager.getInstance().getUserTypeName(7));//设计师类型
                if (!TextUtils.isEmpty(styleListsCommission.getName())) {
                    tv_style_list_name.setText(styleListsCommission.getName());//设计师名称
                }
                if (!TextUtils.isEmpty(styleListsCommission.getMobile())) {
                    tv_style_list_phone.setText(styleListsCommission.getMobile());//设计师手机号
                }
                tv_style_list_ratio.setText(PriceUtils.formatPrice(styleListsCommission.getRate()) + "%");//设计师比例
                tv_style_list_commission.setText("￥" + PriceUtils.formatPrice(styleListsCommission.getFee()));//设计师佣金
                if (DecimalUtils.parseDouble(styleListsCommission.getFee()) <= 0) {
                    lyLayout10.setVisibility(View.GONE);
                    lyLayout11.setVisibility(View.GONE);
                    viewLine6.setVisibility(View.GONE);
                }
            } else {
                lyLayout10.setVisibility(View.GONE);
                lyLayout11.setVisibility(View.GONE);
                viewLine6.setVisibility(View.GONE);
            }

            // The platform has a single row with a rate and a fee, and no name, phone or type. It
            // is hidden when missing or when the fee is zero or less.
            if (platformCommission != null) {
                lyLayout9.setVisibility(View.VISIBLE);
                viewLine5.setVisibility(View.VISIBLE);
                tv_platform_ratio.setText(PriceUtils.formatPrice(platformCommission.getRate()) + "%");//平台比例
                tv_platform_commission.setText("￥" + PriceUtils.formatPrice(platformCommission.getFee()));//平台佣金
                if (DecimalUtils.parseDouble(platformCommission.getFee()) <= 0) {
                    lyLayout9.setVisibility(View.GONE);
                    viewLine5.setVisibility(View.GONE);
                }
            } else {
                lyLayout9.setVisibility(View.GONE);
                viewLine5.setVisibility(View.GONE);
            }
        } else {
            // Collapsed, or expanded with no breakdown: every commission row and separator is
            // hidden.
            lyLayout1.setVisibility(View.GONE);
            lyLayout2.setVisibility(View.GONE);

            lyLayout3.setVisibility(View.GONE);
            lyLayout4.setVisibility(View.GONE);

            lyLayout9.setVisibility(View.GONE);

            lyLayout10.setVisibility(View.GONE);
            lyLayout11.setVisibility(View.GONE);

            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            viewLine6.setVisibility(View.GONE);
            viewLine4.setVisibility(View.GONE);
            viewLine5.setVisibility(View.GONE);
        }

        // goodsImgSrc holds a JSON array of image strings, parsed with Gson. For example,
        // ["a.jpg","b.jpg"] gives a two-cell grid. If the JSON is malformed, Gson throws; the
        // catch only logs it, so the grid keeps the visibility it had before.
        try {
            if (!TextUtils.isEmpty(dataBean.getGoodsImgSrc())) {
                List<String> stringList = new ArrayList<>();
                Gson gson = new Gson();
                // The empty list created on the line above is replaced by the parsed result.
                stringList = gson.fromJson(dataBean.getGoodsImgSrc(), new TypeToken<List<String>>() {
                }.getType());
                // The grid is hidden both for a null parse result and for an empty array, so it
                // never shows blank.
                if (stringList != null && stringList.size() > 0) {
                    goodsAdapter.setData(stringList);
                    recycleView.setVisibility(View.VISIBLE);
                } else {
                    recycleView.setVisibility(View.GONE);
                }
            } else {
                recycleView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        String orderRemark = dataBean.getRemark();// 订单备注
        // Without a remark the line is hidden; otherwise the remark is shown after a label from
        // string resources.
        if (TextUtils.isEmpty(orderRemark)) {
            remarkText.setVisibility(View.GONE);
        } else {
            remarkText.setText(context.getResources().getString(R.string.sweep_the_payment_code5) + dataBean.getRemark());// 备注
            remarkText.setVisibility(View.VISIBLE);
        }
        // 更多
        ClickUtils.throttleClick(tv_see_details, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                // Collapse works on the views directly and clears the flag. No notify is needed
                // because nothing else on the row changes.
                if (dataBean.isShowDetails()) {//隐藏更多佣金
                    tv_see_details.setText(context.getResources().getString(R.string.sweep_the_payment_code4));
                    Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.type_drop_down);
                    drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                    tv_see_details.setCompoundDrawables(null, null, drawableLeft, null);

                    lyLayout1.setVisibility(View.GONE);
                    lyLayout2.setVisibility(View.GONE);

                    lyLayout3.setVisibility(View.GONE);
                    lyLayout4.setVisibility(View.GONE);

                    lyLayout9.setVisibility(View.GONE);

                    lyLayout10.setVisibility(View.GONE);
                    lyLayout11.setVisibility(View.GONE);

                    viewLine1.setVisibility(View.GONE);
                    viewLine2.setVisibility(View.GONE);
                    viewLine6.setVisibility(View.GONE);
                    viewLine4.setVisibility(View.GONE);
                    viewLine5.setVisibility(View.GONE);
                    dataBean.setShowDetails(false);
                } else {
                    // With no breakdown, only detailsListener fires. The flag stays false, so
                    // nothing expands until the item receives a breakdown and is bound again.
                    if (dataBean.getTheCommissionDtailsEntity() == null) {
                        if (detailsListener != null) {
                            detailsListener.onIntValueChanged(position);
                        }
                    } else {
                        // Expand shows everything, then hides each section again with the same fee
                        // and user-id tests used in convert. Here the designer also needs a
                        // non-empty user id, and the platform row is not re-checked.
                        tv_see_details.setText(context.getResources().getString(R.string.sweep_the_payment_code14));
                        Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.top_arrows);
                        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                        tv_see_details.setCompoundDrawables(null, null, drawableLeft, null);

                        lyLayout1.setVisibility(View.VISIBLE);
                        lyLayout2.setVisibility(View.VISIBLE);

                        lyLayout3.setVisibility(View.VISIBLE);
                        lyLayout4.setVisibility(View.VISIBLE);

                        lyLayout9.setVisibility(View.VISIBLE);

                        lyLayout10.setVisibility(View.VISIBLE);
                        lyLayout11.setVisibility(View.VISIBLE);

                        viewLine1.setVisibility(View.VISIBLE);
                        viewLine2.setVisibility(View.VISIBLE);
                        viewLine6.setVisibility(View.VISIBLE);
                        viewLine4.setVisibility(View.VISIBLE);
                        viewLine5.setVisibility(View.VISIBLE);

                        if (dataBean.getTheCommissionDtailsEntity().getSale1Commission() != null && !TextUtils.isEmpty(dataBean.getTheCommissionDtailsEntity().getSale1Commission().getUserId())) {//一级
                            if (DecimalUtils.parseDouble(dataBean.getTheCommissionDtailsEntity().getSale1Commission().getFee()) <= 0) {
                                lyLayout1.setVisibility(View.GONE);
                                lyLayout2.setVisibility(View.GONE);
                                viewLine1.setVisibility(View.GONE);
                            } else {
                                lyLayout1.setVisibility(View.VISIBLE);
                                lyLayout2.setVisibility(View.VISIBLE);
                                viewLine1.setVisibility(View.VISIBLE);
                            }
                        } else {
                            lyLayout1.setVisibility(View.GONE);
                            lyLayout2.setVisibility(View.GONE);
                            viewLine1.setVisibility(View.GONE);
                        }
                        if (dataBean.getTheCommissionDtailsEntity().getSale2Commission() != null && !TextUtils.isEmpty(dataBean.getTheCommissionDtailsEntity().getSale2Commission().getUserId())) {//二级
                            if (DecimalUtils.parseDouble(dataBean.getTheCommissionDtailsEntity().getSale2Commission().getFee()) <= 0) {
                                lyLayout3.setVisibility(View.GONE);
                                lyLayout4.setVisibility(View.GONE);
                                viewLine2.setVisibility(View.GONE);
                            } else {
                                lyLayout3.setVisibility(View.VISIBLE);
                                lyLayout4.setVisibility(View.VISIBLE);
                                viewLine2.setVisibility(View.VISIBLE);
                            }
                        } else {
                            lyLayout3.setVisibility(View.GONE);
                            lyLayout4.setVisibility(View.GONE);
                            viewLine2.setVisibility(View.GONE);
                        }

                        if (dataBean.getTheCommissionDtailsEntity().getDesignerCommission() != null && !TextUtils.isEmpty(dataBean.getTheCommissionDtailsEntity().getDesignerCommission().getUserId())) {//设计师
                            if (DecimalUtils.parseDouble(dataBean.getTheCommissionDtailsEntity().getDesignerCommission().getFee()) <= 0) {
                                lyLayout10.setVisibility(View.GONE);
                                lyLayout11.setVisibility(View.GONE);
                                viewLine6.setVisibility(View.GONE);
                            } else {
                                lyLayout10.setVisibility(View.VISIBLE);
                                lyLayout11.setVisibility(View.VISIBLE);
                                viewLine6.setVisibility(View.VISIBLE);
                            }
                        } else {
                            lyLayout10.setVisibility(View.GONE);
                            lyLayout11.setVisibility(View.GONE);
                            viewLine6.setVisibility(View.GONE);
                        }
                        // The flag is set before notifyDataSetChanged so that the rebind runs
                        // convert's expanded path. That path fills the names, phones, rates and
                        // fees, which this handler never writes.
                        dataBean.setShowDetails(true);
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
