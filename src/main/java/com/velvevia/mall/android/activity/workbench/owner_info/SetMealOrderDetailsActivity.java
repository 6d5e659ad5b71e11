/*
 * Shows one meal-package order for the user id passed to start and lets the user act on it.
 * initView stores the id, then initListener asks the presenter to load the details. The presenter
 * answers through showOrderDetails, which fills the views and sets isFinished and secondaryMobile.
 * The submit button reads those two fields to choose between opening the asset screen, dialling
 * the secondary number or cancelling the order. After an operation, showOperationResult reloads
 * the details so the screen follows the new order state.
 */
package com.velvevia.mall.android.activity.workbench.owner_info;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.asset.AssetDetailsOrTransactionRecordActivity;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.MealOrderDetailsEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.MealOrderDetailsContract;
import com.velvevia.mall.android.presenter.MealOrderPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.PhoneUtils;

public class SetMealOrderDetailsActivity extends MvpBaseActivity implements MealOrderDetailsContract.MealOrderDetailsView {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_one_price_info)
    TextView tvOnePriceInfo;
    @BindView(R.id.tv_one_price)
    TextView tvOnePrice;
    @BindView(R.id.tv_two_price_info)
    TextView tvTwoPriceInfo;
    @BindView(R.id.tv_two_price)
    TextView tvTwoPrice;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ly_two_bottom)
    LinearLayout lyTwoBottom;
    /**
     * Read from the "userId" extra in initView; it is null if the launching intent lacks that
     * extra.
     */
    private String userId;
    /**
     * Set only by showOrderDetails and false until details arrive, so a submit click before
     * loading takes the unfinished branch.
     */
    private boolean isFinished;
    /**
     * Number dialled by the submit button for identity 7 on an unfinished order; it is null until
     * details load.
     */
    private String secondaryMobile;

    @Override
    protected Presenter createPresenter() {
        // Delegates to newPresenter so a subclass can swap the presenter, while requestDetails and
        // onViewClicked keep casting it to MealOrderDetailsPresenter.
        return newPresenter();
    }

    public static void start(Context context, String userId) {
        Intent starter = new Intent(context, SetMealOrderDetailsActivity.class);
        // The key must match the one initView reads.
        starter.putExtra("userId", userId);
        context.startActivity(starter);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_meal_order_details;
    }

    @Override
    protected void initView() {
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    protected void initListener() {
        // Relies on userId already having been set by initView, because requestDetails sends it to
        // the presenter.
        requestDetails();
    }

    /**
     * Also called by showOperationResult, so every load or reload goes through the presenter with
     * the same stored userId.
     */
    public void requestDetails() {
        ((MealOrderDetailsContract.MealOrderDetailsPresenter) presenter).loadOrderDetails(userId);
    }

    protected MealOrderDetailsContract.MealOrderDetailsPresenter newPresenter() {
        return new MealOrderPresenter();
    }

    @OnClick({R.id.rl_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_submit:
                // A finished order opens the asset/transaction screen at index 1. An unfinished
                // one depends on identity: 7 dials secondaryMobile and any other identity cancels
                // the order, and the cancel reply comes back through showOperationResult.
                if (isFinished) {
                    AssetDetailsOrTransactionRecordActivity.startAtIndex(context, 1);
                } else {
                    if (AppCacheManager.getInstance().getUser().getIdentity() == 7) {
                        PhoneUtils.callPhone(context, secondaryMobile);
                    } else {
                        ((MealOrderDetailsContract.MealOrderDetailsPresenter) presenter).cancelOrder(userId);
                    }
                }
                break;
        }
    }

    @Override
    public void showOrderDetails(MealOrderDetailsEntity data) {
        // Null data leaves the views and both state fields as they were.
        if (data != null) {
            tvPrice.setText(context.getResources().getString(R.string.money) + data.getUnitPrice() + "/m²");
            tvArea.setText(data.getSquare() + "/m²");
            tvOrderPrice.setText(context.getResources().getString(R.string.money) + data.getTotalPrice());
            tvPayType.setText("微信");
            tvOrderNo.setText(data.getOrderSn());
            tvOrderTime.setText(data.getCreated());
            tvTwoPrice.setText(context.getResources().getString(R.string.money) + data.getTailPayment());
            String isFinishStr = data.getIsFinish();
            secondaryMobile = data.getSecondaryMobile();
            // Only the exact string "1" counts as finished; null, "0" or any other value gives the
            // unfinished layout. For example, isFinish "1" puts the total price in the first row,
            // hides the second row and shows the button only for identity 7. isFinish "0" puts the
            // down payment in the first row and the tail payment in the second.
            isFinished = TextUtils.equals(isFinishStr, "1");
            int userIdentity = AppCacheManager.getInstance().getUser().getIdentity();
            if (isFinished) {
                tvOnePrice.setText(context.getResources().getString(R.string.money) + data.getTotalPrice());
                tvOnePriceInfo.setText(context.getResources().getString(R.string.set_meal_order_details13));
                lyTwoBottom.setVisibility(View.GONE);
                btnSubmit.setText(context.getResources().getString(R.string.set_meal_order_details12));
                if (userIdentity == 7) {
                    btnSubmit.setVisibility(View.VISIBLE);
                } else {
                    btnSubmit.setVisibility(View.GONE);
                }
            } else {
                tvOnePrice.setText(context.getResources().getString(R.string.money) + data.getDownPayment());
                btnSubmit.setText(context.getResources().getString(R.string.set_meal_order_details11));
                lyTwoBottom.setVisibility(View.VISIBLE);
                tvOnePriceInfo.setText(context.getResources().getString(R.string.set_meal_order_details9));
                tvTwoPriceInfo.setText(context.getResources().getString(R.string.set_meal_order_details10));
                if (userIdentity == 7) {
                    // Replaces the label set a few lines above, matching the dial action
                    // onViewClicked takes for identity 7.
                    btnSubmit.setText(context.getResources().getString(R.string.set_meal_order_details14));
                }
            }

        }
    }

    @Override
    public void showOperationResult(Object data) {
        // Any operation result, such as a cancel, triggers a fresh load instead of patching the
        // views in place.
        requestDetails();
    }

}
