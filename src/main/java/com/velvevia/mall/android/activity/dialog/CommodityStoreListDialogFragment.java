/*
 * Shows a commodity's name, formatted sale price, unit and shop count in a dialog pinned to the
 * bottom of the screen, above a list of the shops that sell it. newInstance stores the shop list
 * and the commodity in the arguments. onCreateDialog builds the window, binds the views with
 * ButterKnife and then fills them from those arguments. The dialog registers itself as the
 * adapter's ScrollListener. Both callbacks look up the shop at the given position in the adapter's
 * data, open an activity for it and dismiss the dialog.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.CommodityStoreListAdapter;
import com.velvevia.mall.android.activity.home.merchant.MerchantShopActivity;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.activity.mall.homepage.MerchantsHomePageActivity;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.listener.ScrollListener;
import com.velvevia.mall.android.entity.GoodSearchShopEntity;
import com.velvevia.mall.android.entity.SearchCommodityEntity;
import com.velvevia.mall.android.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

public class CommodityStoreListDialogFragment extends BaseDialogFragment implements ScrollListener {


    /**
     * 店铺列表
     */
    private List<GoodSearchShopEntity> shopList;
    private SearchCommodityEntity commodity;

    /**
     * These keys must match the ones populateViews reads back. The list must really be an
     * ArrayList, because it is cast to one before it is stored. A fragment built without these
     * arguments fails in populateViews, which reads them without a null check.
     */
    public static CommodityStoreListDialogFragment newInstance(List<GoodSearchShopEntity> entity, SearchCommodityEntity searchCommodityEntity) {
        Bundle args = new Bundle();
        CommodityStoreListDialogFragment fragment = new CommodityStoreListDialogFragment();
        args.putParcelableArrayList("classifyEntity", (ArrayList) entity);
        args.putParcelable("searchCommodityEntity", searchCommodityEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_commodity_store_list);
        dialog.setCanceledOnTouchOutside(true);

        // Pins the window to the bottom at full width and content height, and applies the window
        // animation from my_dialog_style.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.my_dialog_style);

        // Binding must run before populateViews, because that method writes to the bound text
        // views and the RecyclerView.
        ButterKnife.bind(this, dialog);
        populateViews(dialog.getContext());
        return dialog;
    }


    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.tv_store_num)
    TextView tvStoreNum;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Reads the commodity and the shop list back from the arguments. The commodity must be
     * non-null, since its getters are called directly.
     */
    private void populateViews(Context context) {
        Bundle bundle = getArguments();
        commodity = bundle.getParcelable("searchCommodityEntity");
        shopList = bundle.getParcelableArrayList("classifyEntity");
        String goodsName = commodity.getGoodsName();
        String unit = commodity.getUnit();
        String shopNum = commodity.getShopNum();
        String price = PriceUtils.formatPrice(commodity.getSalePrice());

        tvCommodityName.setText(goodsName);
        tvMoney.setText(price);
        tvHint2.setText(unit);

        // With a shopNum of "3", this reads 附近有3家店铺售卖.
        tvStoreNum.setText("附近有" + shopNum + "家店铺售卖");
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the commodity's shop id along with the list. The listener is set on it
        // so that its callbacks reach onScrollStart and onScrollEnd here.
        adapter = new CommodityStoreListAdapter(context, shopList, commodity.getShopId());
        recycleView.setAdapter(adapter);
        adapter.setListener(this);
    }


    @OnClick(R.id.rl_close)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Assigned in populateViews. Both callbacks index into its data, so a position outside
     * getData() throws.
     */
    private CommodityStoreListAdapter adapter;

    // 打开店铺：shopType 为 "1" 时进入商家店铺，否则进入商家主页
    @Override
    public void onScrollStart(int position) {
        // TextUtils.equals accepts a null shopType, which falls to the home page branch. The
        // activity is started with the bound view's context before dismiss runs.
        GoodSearchShopEntity shopInfo = adapter.getData().get(position);
        if (TextUtils.equals(shopInfo.getShopType(), "1")) {
            MerchantShopActivity.start(rlClose.getContext(), shopInfo.getShopId(), shopInfo.getShopName());
        } else {
            MerchantsHomePageActivity.launch(rlClose.getContext(), shopInfo.getShopId());
        }
        dismiss();

    }

    // 打开该店铺的商品详情
    @Override
    public void onScrollEnd(int position) {
        // Like onScrollStart, this starts the activity with rlClose's context and dismisses
        // afterwards.
        GoodSearchShopEntity shopInfo = adapter.getData().get(position);
        CommodityDetailsActivity.start(rlClose.getContext(), shopInfo.getShopGoodsId());
        dismiss();
    }
}
