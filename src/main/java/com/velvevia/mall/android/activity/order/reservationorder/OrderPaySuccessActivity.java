/*
 * Shows the result of a paid reservation order and suggests hot goods. start packs the payment
 * time, trade number, amount, points, goods ids, isFinish and toWith into the Intent. initListener
 * writes these back into the views and asks the presenter for hot goods that match those goods ids
 * and the cached area. showHotGoods then fills the horizontal list. toWith goes back to the caller
 * when the user leaves by back, and isFinish decides whether "see order" returns to the caller or
 * opens the order list.
 */
package com.velvevia.mall.android.activity.order.reservationorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ShoppingMallHotAdapter;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.activity.order.mallorder.OrderActivity;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.HomeShoppingEntity;
import com.velvevia.mall.android.entity.HotGoodListParentEntity;
import com.velvevia.mall.android.entity.PaySuccessRequestEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.PaySuccessContract;
import com.velvevia.mall.android.presenter.PaySuccessPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约订单-支付成功
 */

public class OrderPaySuccessActivity extends MvpBaseActivity implements PaySuccessContract.View2, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.img_integral_hint1)
    ImageView imgIntegralHint1;
    @BindView(R.id.tv_order_integral)
    TextView tvOrderIntegral;
    @BindView(R.id.ly_integral_hint2)
    LinearLayout lyIntegralHint2;
    @BindView(R.id.btn_see_order)
    Button btnSeeOrder;
    @BindView(R.id.btn_go_home)
    Button btnGoHome;
    @BindView(R.id.rl_shopping_mall_hot)
    RecyclerView rlShoppingMallHot;
    @BindView(R.id.tv_integral_hint3)
    TextView tvIntegralHint3;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Created in initView; onItemClick reads items from it and showHotGoods fills it.
     */
    private ShoppingMallHotAdapter hotGoodsAdapter;
    /**
     * Read from the Intent (false when absent); true makes "see order" finish with a result
     * instead of starting OrderActivity.
     */
    private boolean isFinish;
    /**
     * Taken from the Intent (0 when absent) and passed back unchanged in every result and to
     * OrderActivity.start.
     */
    private int toWith;


    @Override
    protected Presenter createPresenter() {
        // Delegates to createPaySuccessPresenter, which is protected, so a subclass can override
        // it to supply another PaySuccessContract.Presenter.
        return createPaySuccessPresenter();
    }

    /**
     * 是否需要进行权限校验
     */
    @Override
    public boolean needsPermissionCheck() {
        return true;
    }


    /**
     * Activity跳转
     */
    public static void start(Context context, String created, String outTradeNo, boolean isFinish, String orderIntegral, String payMoney, List<Integer> goodsIdList, int toWith) {
        Intent intent = new Intent(context, OrderPaySuccessActivity.class);
        intent.putExtra("created", created);
        intent.putExtra("outTradeNo", outTradeNo);
        intent.putExtra("payMoney", payMoney);
        // The list is cast, so goodsIdList must actually be an ArrayList or this throws
        // ClassCastException.
        intent.putIntegerArrayListExtra("goodsIdList", (ArrayList<Integer>) goodsIdList);
        intent.putExtra("isFinish", isFinish);
        intent.putExtra("orderIntegral", orderIntegral);
        intent.putExtra("toWith", toWith);
        // Only an Activity can receive a result, so any other context starts the screen without a
        // request code.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1028);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay_success;
    }

    @Override
    protected void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlShoppingMallHot.setLayoutManager(manager);
        rlShoppingMallHot.setHasFixedSize(true);
        hotGoodsAdapter = new ShoppingMallHotAdapter(context);
        hotGoodsAdapter.setOnItemClickListener(this);
        rlShoppingMallHot.setAdapter(hotGoodsAdapter);
    }

    @Override
    protected void initListener() {
        Intent intent = getIntent();
        //支付时间
        String created = intent.getStringExtra("created");
        isFinish = intent.getBooleanExtra("isFinish", false);
        if (!TextUtils.isEmpty(created)) {
            tvOrderTime.setText(created);
        }
        //订单编号
        String outTradeNo = intent.getStringExtra("outTradeNo");
        if (!TextUtils.isEmpty(outTradeNo)) {
            tvOrderCode.setText(outTradeNo);
        }
        //积分
        String orderIntegral = intent.getStringExtra("orderIntegral");

        if (!TextUtils.isEmpty(orderIntegral)) {
            // A points value that parses to more than zero shows the points text and all three
            // hint views; one that parses to zero or less hides all four.
            if (DecimalUtils.parseDouble(orderIntegral) > 0) {
                tvOrderIntegral.setVisibility(View.VISIBLE);
                tvOrderIntegral.setText(PriceUtils.formatPrice(orderIntegral) + "积分");
                lyIntegralHint2.setVisibility(View.VISIBLE);
                imgIntegralHint1.setVisibility(View.VISIBLE);
                tvIntegralHint3.setVisibility(View.VISIBLE);

            } else {
                tvOrderIntegral.setVisibility(View.GONE);
                lyIntegralHint2.setVisibility(View.GONE);
                imgIntegralHint1.setVisibility(View.GONE);
                tvIntegralHint3.setVisibility(View.GONE);
            }
        } else {
            lyIntegralHint2.setVisibility(View.GONE);
            imgIntegralHint1.setVisibility(View.GONE);
            tvIntegralHint3.setVisibility(View.GONE);
        }

        //支付金额
        String payMoney = intent.getStringExtra("payMoney");
        toWith = intent.getIntExtra("toWith", 0);
        // The "¥" sign is prefixed to the formatted amount; a missing or empty amount leaves the
        // layout's text in place.
        if (!TextUtils.isEmpty(payMoney)) {
            tvOrderMoney.setText("¥" + PriceUtils.formatPrice(payMoney));
        }
        ArrayList<Integer> integerArrayListExtra = intent.getIntegerArrayListExtra("goodsIdList");

        // Requests the first page of ten hot goods for the cached location's area and the goods
        // just paid for; the cached location must be non-null or this throws.
        PaySuccessRequestEntity entity = new PaySuccessRequestEntity();
        entity.setArea(AppCacheManager.getInstance().getLocation().getArea());
        entity.setPageNo("1");
        entity.setPageSize("10");
        entity.setGoodsIdList(integerArrayListExtra);
        ((PaySuccessContract.Presenter) presenter).reportPaySuccess(entity);

    }

    @Override
    public void onBackPressed() {
        // Setting RESULT_OK before super.onBackPressed means the caller gets toWith even when the
        // user leaves by the back key.
        Intent intent = new Intent();
        intent.putExtra("toWith", toWith);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @OnClick({R.id.btn_go_home, R.id.btn_see_order, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_go_home://去首页
                // Starts MainActivity without finishing this screen.
                MainActivity.start(context);
                break;
            case R.id.rl_back:
                // The back area goes through onBackPressed so it returns the same toWith result as
                // the system back key.
                onBackPressed();
                break;
            case R.id.btn_see_order://查看订单
                // With isFinish true the screen only returns toWith to the caller. Otherwise it
                // opens OrderActivity with toWith and closes, and since no result is set, the
                // caller gets RESULT_CANCELED.
                if (isFinish) {
                    Intent intent = new Intent();
                    intent.putExtra("toWith", toWith);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    OrderActivity.start(context, toWith);
                    finish();
                }

                break;
        }
    }

    protected PaySuccessContract.Presenter createPaySuccessPresenter() {
        return new PaySuccessPresenter();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Adapter items are cast to HotGoodsListBean, so the list given to setData must hold that
        // type; position indexes the adapter's data directly.
        HomeShoppingEntity.HotGoodsListBean bean = (HomeShoppingEntity.HotGoodsListBean) hotGoodsAdapter.getData().get(position);
        CommodityDetailsActivity.start(context, bean.getId());

    }

    @Override
    public void showHotGoods(HotGoodListParentEntity entity) {
        // A null response, a null list or an empty list leaves the adapter's data unchanged and
        // hides tvHint.
        if (entity != null && entity.getShowIndexList() != null && entity.getShowIndexList().size() != 0) {
            hotGoodsAdapter.setData(entity.getShowIndexList());
        } else {
            tvHint.setVisibility(View.GONE);
        }
    }
}
