/*
 * Binds asset-detail list entries into transaction_record_child_item rows, a single layout whose
 * optional rows are shown or hidden by the entry's fee type. convert first binds the order number
 * and amount and resets the three rows only a few fee types use. A switch on the parsed feeType
 * then fills and toggles the rest, and the bill number, fee type name and time are bound last.
 * Case 1 also reads the cached user's identity from AppCacheManager, so the same entry can look
 * different for different logged-in users. The only callback is a DismissListener fired from the
 * related-order link.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.AssetDetailsEntity;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

/**
 * 交易记录
 */
public class TransactionRecordAdapter2 extends BaseRecyclerAdapter<AssetDetailsEntity.ListBean> {

    public TransactionRecordAdapter2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.transaction_record_child_item;
    }

    /**
     * Receives the row position when tvRelevanceOrder is tapped; it stays null until setListener
     * is called, and taps are ignored until then.
     */
    private DismissListener listener;

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, AssetDetailsEntity.ListBean bean) {
        TextView tvOrderCode = holder.getView(R.id.tv_order_code);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvNameDetails = holder.getView(R.id.tv_name_details);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvMoney = holder.getView(R.id.tv_money);
        TextView tvServiceCenterNameOrStoreName = holder.getView(R.id.tv_service_center_name_or_store_name);
        TextView tvServiceCenterNameOrStoreType = holder.getView(R.id.tv_service_center_name_or_store_type);
        TextView tvRelevanceOrder = holder.getView(R.id.tv_relevance_order);
        TextView tvWxChatNumber = holder.getView(R.id.tv_wx_chat_number);
        TextView tvBankCardId = holder.getView(R.id.tv_bank_card_id);
        TextView tvBankCardIdInfo = holder.getView(R.id.tv_bank_card_id_info);
        TextView tvAssistantStoreManager = holder.getView(R.id.tv_assistant_store_manager);
        TextView tvAssistantStoreManagerName = holder.getView(R.id.tv_assistant_store_manager_name);
        TextView tvClientInfo = holder.getView(R.id.tv_client_info);
        LinearLayout lyClientInfo = holder.getView(R.id.ly_client_info);
        TextView tvOrderSn = holder.getView(R.id.tv_order_sn);
        TextView tvAppletHint = holder.getView(R.id.tv_applet_hint);
        LinearLayout lyOrderNumber = holder.getView(R.id.ly_order_number);
        LinearLayout lyAssistantStoreManager = holder.getView(R.id.ly_assistant_store_manager);
        TextView tvOrderMoney = holder.getView(R.id.tv_order_money);
        LinearLayout lyOrderMoney = holder.getView(R.id.ly_order_money);
        TextView tvClientInfoState = holder.getView(R.id.tv_client_info_state);
        // The entity's fee type goes through DecimalUtils.parseInt. The switch compares the
        // resulting int, and any value without its own case falls to the default group.
        int feeType = DecimalUtils.parseInt(bean.getFeeType());
        String orderSn = bean.getOrderSn();
        // TextUtils.isEmpty treats both null and "" as absent, so the order-number row is hidden
        // in either case.
        if (!TextUtils.isEmpty(orderSn)) {
            tvOrderSn.setText(orderSn);
            lyOrderNumber.setVisibility(View.VISIBLE);
        } else {
            lyOrderNumber.setVisibility(View.GONE);
        }
        // Only two branches can show these three rows: the applet hint in case 1 for users whose
        // identity is not 7, and the order money and payment-state label in case 16. Resetting
        // them to GONE before the switch keeps a recycled row from showing them for another fee
        // type.
        tvAppletHint.setVisibility(View.GONE);
        lyOrderMoney.setVisibility(View.GONE);
        tvClientInfoState.setVisibility(View.GONE);
        // Every fee type shows the day amount with a leading plus sign, formatted by
        // PriceUtils.formatPrice.
        tvMoney.setText("+" + PriceUtils.formatPrice(bean.getDayMoney()));
        // Each branch sets the visibility of every optional row not reset above, so a recycled row
        // keeps no layout from its previous item.
        switch (feeType) {
            case 1:
                // Identity 7 on the cached user selects a layout that labels the order source with
                // its type; other identities see a commission level instead. getUser() is
                // dereferenced directly, so a user must be cached before a fee type 1 row is
                // bound.
                if (AppCacheManager.getInstance().getUser().getIdentity() == 7) {
                    // The client line joins name and mobile with a space only when both are
                    // non-empty. Otherwise the text is cleared, but lyClientInfo stays visible in
                    // this branch.
                    if (!TextUtils.isEmpty(bean.getUserName()) && !TextUtils.isEmpty(bean.getUserMobile())) {
                        tvClientInfo.setText(bean.getUserName() + " " + bean.getUserMobile());
                    } else {
                        tvClientInfo.setText("");
                    }
                    // An orderType of exactly "0" picks the service-center name and the 平台订单
                    // (platform order) label. Any other value, including null, picks the shop name
                    // and 商家订单 (merchant order).
                    tvServiceCenterNameOrStoreName.setText(TextUtils.equals(bean.getOrderType(), "0") ? bean.getEscOrgName() : bean.getShopName());
                    tvServiceCenterNameOrStoreType.setText(TextUtils.equals(bean.getOrderType(), "0") ? "平台订单" : "商家订单");
                    tvServiceCenterNameOrStoreType.setVisibility(View.VISIBLE);
                    lyAssistantStoreManager.setVisibility(View.GONE);
                    tvServiceCenterNameOrStoreName.setVisibility(View.VISIBLE);
                    lyClientInfo.setVisibility(View.VISIBLE);
                    tvNameDetails.setVisibility(View.GONE);
                    tvRelevanceOrder.setVisibility(View.GONE);
                    tvWxChatNumber.setVisibility(View.GONE);
                    tvBankCardId.setVisibility(View.GONE);
                    tvBankCardIdInfo.setVisibility(View.GONE);
                } else {
                    // A saleType of "1" shows 一级提成 (first-level commission); every other value
                    // shows 二级提成 (second-level).
                    tvNameDetails.setText(TextUtils.equals("1", bean.getSaleType()) ? "一级提成" : "二级提成");
                    // Unlike the identity-7 branch, a missing name or mobile hides the whole
                    // client row here.
                    if (!TextUtils.isEmpty(bean.getUserName()) && !TextUtils.isEmpty(bean.getUserMobile())) {
                        tvClientInfo.setText(bean.getUserName() + " " + bean.getUserMobile());
                        lyClientInfo.setVisibility(View.VISIBLE);
                    } else {
                        lyClientInfo.setVisibility(View.GONE);
                    }
                    // An orderProperty of "1" shows the applet hint; this is the only place the
                    // hint can become visible.
                    if (TextUtils.equals(bean.getOrderProperty(), "1")) {
                        tvAppletHint.setVisibility(View.VISIBLE);
                    } else {
                        tvAppletHint.setVisibility(View.GONE);
                    }
                    tvServiceCenterNameOrStoreName.setText(TextUtils.equals(bean.getOrderType(), "0") ? bean.getEscOrgName() : bean.getShopName());
                    tvNameDetails.setVisibility(View.VISIBLE);
                    tvServiceCenterNameOrStoreName.setVisibility(View.VISIBLE);
                    lyAssistantStoreManager.setVisibility(View.GONE);
                    tvRelevanceOrder.setVisibility(View.GONE);
                    tvServiceCenterNameOrStoreType.setVisibility(View.GONE);
                    tvWxChatNumber.setVisibility(View.GONE);
                    tvBankCardId.setVisibility(View.GONE);
                    tvBankCardIdInfo.setVisibility(View.GONE);
                }
                break;
            case 2:
                // Fee type 2 puts the logistics name in the details line and shows no store or
                // order-type rows.
                tvNameDetails.setText(bean.getLogisticsName());
                if (!TextUtils.isEmpty(bean.getUserName()) && !TextUtils.isEmpty(bean.getUserMobile())) {
                    tvClientInfo.setText(bean.getUserName() + " " + bean.getUserMobile());
                } else {
                    tvClientInfo.setText("");
                }
                tvNameDetails.setVisibility(View.VISIBLE);
                tvServiceCenterNameOrStoreName.setVisibility(View.GONE);
                lyClientInfo.setVisibility(View.VISIBLE);
                tvRelevanceOrder.setVisibility(View.GONE);
                tvServiceCenterNameOrStoreType.setVisibility(View.GONE);
                tvWxChatNumber.setVisibility(View.GONE);
                tvBankCardId.setVisibility(View.GONE);
                lyAssistantStoreManager.setVisibility(View.GONE);
                tvBankCardIdInfo.setVisibility(View.GONE);
                break;
            case 3:
                // Fee type 3 shows the client row and no other optional row.
                if (!TextUtils.isEmpty(bean.getUserName()) && !TextUtils.isEmpty(bean.getUserMobile())) {
                    tvClientInfo.setText(bean.getUserName() + " " + bean.getUserMobile());
                } else {
                    tvClientInfo.setText("");
                }
                lyClientInfo.setVisibility(View.VISIBLE);
                tvNameDetails.setVisibility(View.GONE);
                tvServiceCenterNameOrStoreName.setVisibility(View.GONE);
                tvRelevanceOrder.setVisibility(View.GONE);
                tvServiceCenterNameOrStoreType.setVisibility(View.GONE);
                tvWxChatNumber.setVisibility(View.GONE);
                tvBankCardId.setVisibility(View.GONE);
                lyAssistantStoreManager.setVisibility(View.GONE);
                tvBankCardIdInfo.setVisibility(View.GONE);
                break;
            case 5:
                // Fee type 5 shows the same store name and order-type label as the identity-7
                // layout of case 1, but for every user identity.
                if (!TextUtils.isEmpty(bean.getUserName()) && !TextUtils.isEmpty(bean.getUserMobile())) {
                    tvClientInfo.setText(bean.getUserName() + " " + bean.getUserMobile());
                } else {
                    tvClientInfo.setText("");
                }
                tvServiceCenterNameOrStoreName.setText(TextUtils.equals(bean.getOrderType(), "0") ? bean.getEscOrgName() : bean.getShopName());
                tvServiceCenterNameOrStoreType.setText(TextUtils.equals(bean.getOrderType(), "0") ? "平台订单" : "商家订单");
                tvNameDetails.setVisibility(View.GONE);
                tvServiceCenterNameOrStoreName.setVisibility(View.VISIBLE);
                lyClientInfo.setVisibility(View.VISIBLE);
                tvRelevanceOrder.setVisibility(View.GONE);
                tvServiceCenterNameOrStoreType.setVisibility(View.VISIBLE);
                tvWxChatNumber.setVisibility(View.GONE);
                tvBankCardId.setVisibility(View.GONE);
                lyAssistantStoreManager.setVisibility(View.GONE);
                tvBankCardIdInfo.setVisibility(View.GONE);
                break;
            case 6:
                if (!TextUtils.isEmpty(bean.getUserName()) && !TextUtils.isEmpty(bean.getUserMobile())) {
                    tvClientInfo.setText(bean.getUserName() + " " + bean.getUserMobile());
                } else {
                    tvClientInfo.setText("");
                }
                tvServiceCenterNameOrStoreName.setText(TextUtils.equals(bean.getOrderType(), "0") ? bean.getEscOrgName() : bean.getShopName());
                // Fee type 6 is the only case that shows the assistant row. Its label is the text
                // AppCacheManager returns for user type 3 plus a full-width colon, and its value
                // joins pName and pMobile with a space.
                tvAssistantStoreManagerName.setText(AppCacheManager.getInstance().getUserTypeName(3) + "：");
                tvAssistantStoreManager.setText(bean.getpName() + " " + bean.getpMobile());
                tvServiceCenterNameOrStoreType.setText(TextUtils.equals(bean.getOrderType(), "0") ? "平台订单" : "商家订单");
                tvServiceCenterNameOrStoreType.setVisibility(View.VISIBLE);
                lyAssistantStoreManager.setVisibility(View.VISIBLE);
                tvServiceCenterNameOrStoreName.setVisibility(View.VISIBLE);
                lyClientInfo.setVisibility(View.VISIBLE);
                tvNameDetails.setVisibility(View.GONE);
                tvRelevanceOrder.setVisibility(View.GONE);
                tvWxChatNumber.setVisibility(View.GONE);
                tvBankCardId.setVisibility(View.GONE);
                tvBankCardIdInfo.setVisibility(View.GONE);
                break;
            case 7:
                // A payStatus of "1" gives 首款 (first payment) with firstRate; any other value
                // gives 尾款 (final payment) with tailRate. For example, a firstRate of 30 produces
                // 首款30%.
                tvNameDetails.setText(TextUtils.equals(bean.getPayStatus(), "1") ? "首款" + bean.getFirstRate() + "%" : "尾款" + bean.getTailRate() + "%");
                if (!TextUtils.isEmpty(bean.getUserName()) && !TextUtils.isEmpty(bean.getUserMobile())) {
                    tvClientInfo.setText(bean.getUserName() + " " + bean.getUserMobile());
                } else {
                    tvClientInfo.setText("");
                }
                tvServiceCenterNameOrStoreName.setText(TextUtils.equals(bean.getOrderType(), "0") ? bean.getEscOrgName() : bean.getShopName());
                // The related-order link is visible only here and in case 14, so only these fee
                // types can fire onDismissed.
                tvRelevanceOrder.setVisibility(View.VISIBLE);
                tvNameDetails.setVisibility(View.VISIBLE);
                tvServiceCenterNameOrStoreName.setVisibility(View.VISIBLE);
                lyClientInfo.setVisibility(View.VISIBLE);
                lyAssistantStoreManager.setVisibility(View.GONE);
                tvServiceCenterNameOrStoreType.setVisibility(View.GONE);
                tvWxChatNumber.setVisibility(View.GONE);
                tvBankCardId.setVisibility(View.GONE);
                tvBankCardIdInfo.setVisibility(View.GONE);
                break;
            case 8://余额
                // The balance entry hides the client and store rows and names its source as 账户余额
                // (account balance). The amount is set to the same text already bound before the
                // switch.
                tvNameDetails.setText("账户余额");
                tvNameDetails.setVisibility(View.VISIBLE);
                tvServiceCenterNameOrStoreName.setVisibility(View.GONE);
                lyClientInfo.setVisibility(View.GONE);
                tvRelevanceOrder.setVisibility(View.GONE);
                tvServiceCenterNameOrStoreType.setVisibility(View.GONE);
                tvWxChatNumber.setVisibility(View.GONE);
                tvBankCardId.setVisibility(View.GONE);
                lyAssistantStoreManager.setVisibility(View.GONE);
                tvBankCardIdInfo.setVisibility(View.GONE);
                tvMoney.setText("+" + PriceUtils.formatPrice(bean.getDayMoney()));
                break;
            case 9://提现
                tvNameDetails.setVisibility(View.VISIBLE);
                // A withDrawType of 1 shows the WeChat ID row, and 3 shows the card number with
                // the bank name in the details line. Any other value hides the details line that
                // was made visible just above.
                int withDrawType = DecimalUtils.parseInt(bean.getWithDrawType());
                if (withDrawType == 1) {//微信
                    tvNameDetails.setText("微信余额");
                    tvWxChatNumber.setVisibility(View.VISIBLE);
                    tvWxChatNumber.setText("微信号：" + bean.getWxCode());
                    tvBankCardId.setVisibility(View.GONE);
                    tvBankCardIdInfo.setVisibility(View.GONE);
                } else if (withDrawType == 3) {//银行卡
                    tvWxChatNumber.setVisibility(View.GONE);
                    tvBankCardId.setVisibility(View.VISIBLE);
                    tvBankCardIdInfo.setVisibility(View.VISIBLE);
                    tvBankCardId.setText("卡号：" + bean.getBankNumber());
                    tvNameDetails.setText(bean.getBankName());
                } else {
                    tvNameDetails.setVisibility(View.GONE);
                    tvWxChatNumber.setVisibility(View.GONE);
                    tvBankCardId.setVisibility(View.GONE);
                    tvBankCardIdInfo.setVisibility(View.GONE);
                }
                tvServiceCenterNameOrStoreName.setVisibility(View.GONE);
                lyClientInfo.setVisibility(View.GONE);
                lyAssistantStoreManager.setVisibility(View.GONE);
                tvRelevanceOrder.setVisibility(View.GONE);
                tvServiceCenterNameOrStoreType.setVisibility(View.GONE);
                break;
            case 14:
                // Fee type 14 shows the same rows as case 7 except the details line.
                if (!TextUtils.isEmpty(bean.getUserName()) && !TextUtils.isEmpty(bean.getUserMobile())) {
                    tvClientInfo.setText(bean.getUserName() + " " + bean.getUserMobile());
                } else {
                    tvClientInfo.setText("");
                }
                tvServiceCenterNameOrStoreName.setText(TextUtils.equals(bean.getOrderType(), "0") ? bean.getEscOrgName() : bean.getShopName());
                tvRelevanceOrder.setVisibility(View.VISIBLE);
                tvServiceCenterNameOrStoreName.setVisibility(View.VISIBLE);
                lyClientInfo.setVisibility(View.VISIBLE);
                lyAssistantStoreManager.setVisibility(View.GONE);
                tvNameDetails.setVisibility(View.GONE);
                tvServiceCenterNameOrStoreType.setVisibility(View.GONE);
                tvWxChatNumber.setVisibility(View.GONE);
                tvBankCardId.setVisibility(View.GONE);
                tvBankCardIdInfo.setVisibility(View.GONE);
                break;
            case 16:
                if (!TextUtils.isEmpty(bean.getUserName()) && !TextUtils.isEmpty(bean.getUserMobile())) {
                    tvClientInfo.setText(bean.getUserName() + " " + bean.getUserMobile());
                } else {
                    tvClientInfo.setText("");
                }
                tvServiceCenterNameOrStoreName.setVisibility(View.GONE);
                tvServiceCenterNameOrStoreType.setVisibility(View.GONE);
                // Fee type 16 uses the payStatus test without rates: "1" shows 首款 and anything
                // else 尾款. The order total beside it is prefixed with the R.string.money text.
                tvClientInfoState.setText(TextUtils.equals(bean.getPayStatus(), "1") ? "首款" : "尾款");
                tvOrderMoney.setText(mContext.getResources().getString(R.string.money) + PriceUtils.formatPrice(bean.getTotalPrice()));
                tvClientInfoState.setVisibility(View.VISIBLE);
                lyAssistantStoreManager.setVisibility(View.GONE);
                lyClientInfo.setVisibility(View.VISIBLE);
                lyOrderMoney.setVisibility(View.VISIBLE);
                tvNameDetails.setVisibility(View.GONE);
                tvRelevanceOrder.setVisibility(View.GONE);
                tvWxChatNumber.setVisibility(View.GONE);
                tvBankCardId.setVisibility(View.GONE);
                tvBankCardIdInfo.setVisibility(View.GONE);
                break;
            // These fee types hide every optional row inside the switch. Only the order number,
            // amount, bill number, name and time around it are bound.
            case 4:
            case 10:
            case 11:
            case 12:
            case 13:
            default:
                tvNameDetails.setVisibility(View.GONE);
                tvServiceCenterNameOrStoreName.setVisibility(View.GONE);
                lyClientInfo.setVisibility(View.GONE);
                lyAssistantStoreManager.setVisibility(View.GONE);
                tvRelevanceOrder.setVisibility(View.GONE);
                tvServiceCenterNameOrStoreType.setVisibility(View.GONE);
                tvWxChatNumber.setVisibility(View.GONE);
                tvBankCardId.setVisibility(View.GONE);
                tvBankCardIdInfo.setVisibility(View.GONE);
                break;
        }
        // The listener is attached on every bind even though tvRelevanceOrder is hidden for most
        // fee types. It reports the position captured by this call.
        tvRelevanceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDismissed(position);
                }
            }
        });
        // A null or empty bill number prints only the 账单号： (bill number) prefix, so the text never
        // reads "null".
        tvOrderCode.setText("账单号：" + (TextUtils.isEmpty(bean.getBillNo()) ? "" : bean.getBillNo()));
        // The title is the entity's own fee type name, not text derived from the feeType switch.
        // The time gets a 时间： prefix and uses getDateStr as given.
        tvName.setText(bean.getFeeTypeName());
        tvTime.setText("时间：" + bean.getDateStr());
    }


}
