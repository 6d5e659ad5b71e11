/*
 * Drives the shopping cart screen: loadCartData asks the presenter for the cart's store groups,
 * and showCartItems stores them in cartList and hands them to the ShoppingCarAdapter. The adapter
 * reports taps and selection changes back through the ToggleStateListener callbacks, which open
 * dialogs or other screens, or recompute the selected count and total. The fragment and the
 * adapter share isEditing, the entities' select flags and the select-all checkbox, and
 * suppressCheckEvents keeps code-driven checkbox changes from resetting every item. Settling reads
 * the amount back from tvMoney and tvDecimals, so updateTotal must have run for a positive total
 * before checkout can start.
 */
package com.velvevia.mall.android.activity.home.shoppingtrolley;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ShoppingCarAdapter;
import com.velvevia.mall.android.activity.dialog.CommodityParametersDialog;
import com.velvevia.mall.android.activity.home.merchant.MerchantShopActivity;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.activity.mall.commoditydetails.SweepYardPaidActivity;
import com.velvevia.mall.android.activity.mall.homepage.MerchantsHomePageActivity;
import com.velvevia.mall.android.activity.order.OrderAffirmActivity;
import com.velvevia.mall.android.activity.personalcenter.login.LoginActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.message.MessageActivity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.listener.ToggleStateListener;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.ShoppingCartContract;
import com.velvevia.mall.android.presenter.ShoppingCarPresenter;
import com.velvevia.mall.android.entity.AddCarParSuccessEvent;
import com.velvevia.mall.android.entity.AddCollectionRequest;
import com.velvevia.mall.android.entity.CloseAnAccountRequest;
import com.velvevia.mall.android.entity.LocationCityEntity;
import com.velvevia.mall.android.entity.ShoppingCarEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.ui.CommonDialog;
import com.velvevia.mall.android.ui.ActionSheetDialog2;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.SpanHighlighter;
import com.velvevia.mall.android.utils.StatusBarUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 购物车界面
 */
public class ShoppingTrolleyFragment extends BasePresenterFragment
        implements CompoundButton.OnCheckedChangeListener, ToggleStateListener, ShoppingCartContract.ShoppingCartView {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view_type_status_bar)
    View viewTypeStatusBar;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_compile_or_accomplish)
    TextView tvCompileOrAccomplish;
    @BindView(R.id.integral)
    RelativeLayout integral;
    @BindView(R.id.rl_integral_hint_close)
    RelativeLayout rlIntegralHintClose;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    @BindView(R.id.cb_all_select)
    CheckBox cbAllSelect;
    @BindView(R.id.rl_accounts)
    RelativeLayout rlAccounts;
    @BindView(R.id.btn_account)
    Button btnAccount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_decimals)
    TextView tvDecimals;
    @BindView(R.id.ly_edit_layout)
    LinearLayout lyEditLayout;
    @BindView(R.id.btn_attention)
    Button btnAttention;
    @BindView(R.id.btn_delete)
    Button btnDelete;

    /**
     * Edit mode shows the follow/delete bar in place of the settle area and is mirrored into the
     * adapter by setEditMode; loadCartData and showCartItems reset it to false.
     */
    private boolean isEditing;//是否处于编辑状态
    /**
     * Holds the store groups from the last non-empty showCartItems; every selection, total and
     * dialog callback indexes into it by the group and child positions the adapter reports.
     */
    private List<ShoppingCarEntity> cartList = new ArrayList<>();
    private Button loginButton;
    private View emptyView;
    protected LoadStateHelper recyclerHelper;
    private ShoppingCarAdapter adapter;//购物车适配器
    /**
     * Set only around code-driven cbAllSelect.setChecked calls, so onCheckedChanged returns early
     * instead of forcing every item to the checkbox's new state.
     */
    private boolean suppressCheckEvents = false;
    /**
     * Created again by showSettleDialog on each settle tap, and shown afterwards by onClick only
     * if it is not already showing.
     */
    private ActionSheetDialog2 operationDialog;

    /**
     * Delegates to the protected factory below, which a subclass can override to supply another
     * ShoppingCartPresenter; callers later cast presenter to that interface.
     */
    @Override
    protected Presenter createPresenter() {
        return createShoppingCarPresenter();
    }

    /**
     * Arguments are an empty Bundle; the fragment reads no arguments, and all data comes from
     * AppCacheManager and the presenter.
     */
    public static ShoppingTrolleyFragment newInstance() {
        Bundle args = new Bundle();
        ShoppingTrolleyFragment fragment = new ShoppingTrolleyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_trolley;
    }

    /**
     * On each resume, a logged-out user gets the edit toggle, bottom bar and points hint hidden;
     * nothing here shows them again for a logged-in user, as showCartItems does that when data
     * arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!AppCacheManager.getInstance().getUser().isLogin()) {
            tvCompileOrAccomplish.setVisibility(View.GONE);
            lyBottom.setVisibility(View.GONE);
            integral.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews() {
        // Posted so the spacer is resized after the view is laid out; its height becomes the
        // status bar height, pushing the top bar below the system bar.
        viewTypeStatusBar.post(new Runnable() {
            @Override
            public void run() {
                int height = StatusBarUtils.getStatusBarHeight(context);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                viewTypeStatusBar.setLayoutParams(layoutParams);
            }
        });
        // The retry action of the load-state helper simply runs loadCartData again, so an error
        // screen can be refreshed by tapping it.
        recyclerHelper = new LoadStateHelper(context, recycleView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadCartData();
            }
        });
        // Inflated once with no parent and reused whenever a logged-out user opens the cart; its
        // button opens the login screen.
        emptyView = LayoutInflater.from(context).inflate(R.layout.common_frgment_shopping_car_empty_data, null);
        loginButton = emptyView.findViewById(R.id.btn_login);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.start(context);
            }
        });

        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_max_divider));
        recycleView.addItemDecoration(itemDecoration);
        // loadCartData calls adapter.setEditMode, so no load may run before this assignment.
        recycleView.setAdapter(adapter = new ShoppingCarAdapter(context, new LinearLayout(context)));
        adapter.setCarListener(this);
        // The fragment is the select-all listener; see suppressCheckEvents for how code-driven
        // changes are kept from reaching it.
        cbAllSelect.setOnCheckedChangeListener(this);
        subscribeAddCarEvent();
    }

    /**
     * Every AddCarParSuccessEvent on the bus triggers a full reload, so items added elsewhere
     * appear here; bus errors are ignored.
     */
    private void subscribeAddCarEvent() {
        request(AddCarParSuccessEvent.class, new BusCallback<AddCarParSuccessEvent>() {
            @Override
            public void onSuccess(AddCarParSuccessEvent arg) {
                loadCartData();
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    @Override
    protected void initData() {
        loadCartData();
    }

    /**
     * Leaves edit mode in the adapter before anything else; the visible edit layout is restored by
     * showCartItems when data arrives.
     */
    public void loadCartData() {
        isEditing = false;
        adapter.setEditMode(isEditing);
        // A logged-out user sees only the login prompt, and no request is sent.
        if (!AppCacheManager.getInstance().getUser().isLogin()) {
            recyclerHelper.showCustomView(emptyView);
            return;
        }
        // The request is scoped by the cached location's area; the presenter answers through
        // showCartItems or showError.
        LocationCityEntity location = AppCacheManager.getInstance().getLocation();
        ((ShoppingCartContract.ShoppingCartPresenter) presenter).loadCartItems(location.getArea());
    }

    protected ShoppingCartContract.ShoppingCartPresenter createShoppingCarPresenter() {
        return new ShoppingCarPresenter();
    }

    /**
     * The error state replaces the list only when the adapter has no rows, so a failed refresh
     * keeps already loaded items on screen.
     */
    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        if(adapter.getData() == null || adapter.getData().size() == 0) {
            recyclerHelper.showError();
        }
    }

    @Override
    public void showCartItems(List<ShoppingCarEntity> items) {
        // An empty or null result shows the empty picture and hides the edit toggle, bottom bar
        // and points hint; cartList is not touched in this branch.
        if (items == null || items.size() == 0) {
            recyclerHelper.showEmpty(R.mipmap.empty_shopping_car, context.getResources().getString(R.string.empty_data_hint1));
            tvCompileOrAccomplish.setVisibility(View.GONE);
            lyBottom.setVisibility(View.GONE);
            integral.setVisibility(View.GONE);
            return;
        }
        // Clearing first means that if setChecked(false) fires onCheckedChanged, the listener
        // finds an empty list and returns without changing any item.
        cartList.clear();
        cbAllSelect.setChecked(false);
        rlMessage.setVisibility(View.VISIBLE);
        tvCompileOrAccomplish.setText(context.getResources().getString(R.string.shopping_trolley2));
        rlAccounts.setVisibility(View.VISIBLE);
        lyEditLayout.setVisibility(View.GONE);
        tvCompileOrAccomplish.setVisibility(View.GONE);
        lyBottom.setVisibility(View.GONE);
        // The amount shown is reset to the zero text until selections call updateTotal, so
        // settling right after a load is refused by the price check.
        tvMoney.setText(context.getResources().getString(R.string.shopping_trolley_money0));
        tvDecimals.setText(context.getResources().getString(R.string.min_money));
        isEditing = false;
        btnAccount.setText(context.getResources().getString(R.string.shopping_trolley_settle));
        tvCompileOrAccomplish.setVisibility(View.VISIBLE);
        lyBottom.setVisibility(View.VISIBLE);
        // cartList now refers to the presenter's list itself, and the same list is passed to the
        // adapter.
        cartList = items;
        adapter.setData(cartList);
        recyclerHelper.showContent();
    }

    @OnClick({R.id.rl_message, R.id.tv_compile_or_accomplish, R.id.rl_integral_hint_close,
            R.id.btn_account, R.id.btn_attention, R.id.btn_delete})
    public void onClick(View view) {
        // One handler serves the six views listed in @OnClick, dispatched by view id.
        switch (view.getId()) {
            case R.id.rl_message: //消息
                MessageActivity.start(context);
                break;
            case R.id.tv_compile_or_accomplish: //编辑或者完成
                isEditing = !isEditing;
                if (isEditing) {
                    // INVISIBLE rather than GONE keeps the message icon's space, so the top bar
                    // does not shift while editing.
                    rlMessage.setVisibility(View.INVISIBLE);
                    tvCompileOrAccomplish.setText(context.getResources().getString(R.string.shopping_trolley3));
                    rlAccounts.setVisibility(View.GONE);
                    lyEditLayout.setVisibility(View.VISIBLE);
                } else {
                    rlMessage.setVisibility(View.VISIBLE);
                    tvCompileOrAccomplish.setText(context.getResources().getString(R.string.shopping_trolley2));
                    rlAccounts.setVisibility(View.VISIBLE);
                    lyEditLayout.setVisibility(View.GONE);
                }
                // The adapter needs the new mode and a full redraw to switch every row between its
                // normal and edit look.
                adapter.setEditMode(isEditing);
                adapter.notifyDataSetChanged();
                break;
            case R.id.rl_integral_hint_close: //关闭积分提示
                integral.setVisibility(View.GONE);
                break;
            case R.id.btn_account: //结算
                // Settling is gated on the amount shown in tvMoney and tvDecimals, not on the
                // computed total.
                String money = tvMoney.getText().toString().trim() + tvDecimals.getText().toString().trim();
                // An empty pair of texts falls back to the zero amount string so parseDouble has
                // input.
                if (TextUtils.isEmpty(money)) {
                    money = context.getResources().getString(R.string.shopping_trolley_money0);
                }
                // For example, after updateTotal wrote "12" and ".50", money is "12.50" and price
                // is 12.5, which passes the check.
                double price = DecimalUtils.parseDouble(money);
                if (price <= 0) {
                    showEmpty(context.getResources().getString(R.string.shopping_trolley_select_commodity_hint));
                    return;
                }
                // Builds a fresh action sheet with the location hint; shown only if that new
                // instance is not already on screen.
                showSettleDialog();
                if (operationDialog != null && !operationDialog.isShowing()) {
                    operationDialog.show();
                }
                break;
            case R.id.btn_attention: //关注
                //关注对话框
                CommonDialog attentionDialog = new CommonDialog(context, CommonDialog.DialogType.TWO);//第一个参数上下文，第二个参数dialog类型
                // The dialog cannot be dismissed by touching outside or by back, so the user must
                // press one of its two buttons.
                attentionDialog.setShowTitle(false)
                        .setContentGravity(Gravity.CENTER_HORIZONTAL)
                        .widthScale(0.50f)
                        .setContentText(context.getResources().getString(R.string.shopping_trolley_dialog_content))//显示的信息
                        .setBtnTexts(new String[]{
                                context.getResources().getString(R.string.shopping_trolley_dialog_ok),
                                context.getResources().getString(R.string.shopping_trolley_dialog_cancel)})
                        .dismissAnim(null)
                        .show();
                attentionDialog.setCanceledOnTouchOutside(false);
                attentionDialog.setCancelable(false);
                attentionDialog.setOnBtnClickListeners(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // Gathers the selected goods across all groups into follow requests, each
                        // carrying the goods id and the fixed type value "2".
                        int groupCount = cartList.size();
                        List<AddCollectionRequest.Collection> selectedCarts = new ArrayList<>();
                        for (int i = 0; i < groupCount; i++) {
                            List<ShoppingCarEntity.GoodsListBean> selectedGoods = cartList.get(i).getGoodsList();
                            int goodsCount = selectedGoods.size();
                            for (int j = 0; j < goodsCount; j++) {
                                ShoppingCarEntity.GoodsListBean goods = selectedGoods.get(j);
                                // In edit mode every selected item counts; outside it, an item
                                // counts only when it has no status message, meaning the status
                                // map is null or its value empty.
                                if (isEditing && goods.isSelect()) {
                                    selectedCarts.add(new AddCollectionRequest.Collection(goods.getGoodsId(), "2"));
                                    continue;
                                }
                                if (goods.isSelect() && (goods.getGoodsStatusMap() == null
                                        || TextUtils.isEmpty(goods.getGoodsStatusMap().getValue()))) {
                                    selectedCarts.add(new AddCollectionRequest.Collection(goods.getGoodsId(), "2"));
                                }
                            }
                        }
                        // With nothing selected the hint is shown and no request is made;
                        // otherwise the presenter sends all collected items in one call.
                        if (selectedCarts == null || selectedCarts.size() == 0) {
                            showEmpty(ShoppingTrolleyFragment.this.context.getResources().getString(R.string.shopping_trolley_select_commodity_hint));
                        } else {
                            ((ShoppingCartContract.ShoppingCartPresenter) presenter).addCollections(selectedCarts);
                        }
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                    }
                });
                break;
            case R.id.btn_delete: //删除商品
                // Same confirm dialog pattern as follow, but with the delete texts.
                CommonDialog attentionDialog2 = new CommonDialog(context, CommonDialog.DialogType.TWO);//第一个参数上下文，第二个参数dialog类型
                attentionDialog2.setShowTitle(false)
                        .setContentGravity(Gravity.CENTER_HORIZONTAL)
                        .widthScale(0.50f)
                        .setContentText(context.getResources().getString(R.string.shopping_trolley_dialog_delete_content))//显示的信息
                        .setBtnTexts(new String[]{
                                context.getResources().getString(R.string.shopping_trolley_dialog_delete_ok),
                                context.getResources().getString(R.string.shopping_trolley_dialog_delete_cancel)
                        })
                        .dismissAnim(null)
                        .show();
                attentionDialog2.setCanceledOnTouchOutside(false);
                attentionDialog2.setCancelable(false);
                attentionDialog2.setOnBtnClickListeners(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // Collects the cart row ids, not goods ids, of selected items, under the
                        // same edit-mode and status rule as follow, parsed to int for
                        // removeCollections.
                        int groupCount = cartList.size();
                        ArrayList<Integer> selectedCarts = new ArrayList<>();
                        for (int i = 0; i < groupCount; i++) {
                            List<ShoppingCarEntity.GoodsListBean> selectedGoods = cartList.get(i).getGoodsList();
                            int goodsCount = selectedGoods.size();
                            for (int j = 0; j < goodsCount; j++) {
                                ShoppingCarEntity.GoodsListBean goods = selectedGoods.get(j);
                                if (isEditing && goods.isSelect()) {
                                    selectedCarts.add(DecimalUtils.parseInt(goods.getId()));
                                    continue;
                                }
                                if (goods.isSelect() && (goods.getGoodsStatusMap() == null
                                        || TextUtils.isEmpty(goods.getGoodsStatusMap().getValue()))) {
                                    selectedCarts.add(DecimalUtils.parseInt(goods.getId()));
                                }
                            }
                        }
                        if (selectedCarts == null || selectedCarts.size() == 0) {
                            showEmpty(ShoppingTrolleyFragment.this.context.getResources().getString(R.string.shopping_trolley_select_commodity_hint));
                        } else {
                            ((ShoppingCartContract.ShoppingCartPresenter) presenter).removeCollections(selectedCarts);
                        }
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 更新总价
     *
     * @param size       选中的商品数量
     * @param totalPrice 选中的商品总价
     */
    public void updateTotal(int size, double totalPrice) {
        // The button label is built as prefix, count, suffix; e.g. with size 3 it reads prefix +
        // "3" + suffix.
        btnAccount.setText(
                context.getResources().getString(R.string.shopping_trolley_settle1) + size
                        + context.getResources().getString(R.string.shopping_trolley_settle2));
        // The formatted price is split at the dot, so "12.50" puts "12" into tvMoney and ".50"
        // into tvDecimals; settling later joins them back.
        String price = PriceUtils.formatPrice(totalPrice + "");
        String[] split = price.split("\\.");
        // If the formatted price has no dot, split[1] throws before any setText, the exception is
        // only printed, and both views keep their previous amount.
        try {
            String layout = split[0];//整数
            String bitWidth = "." + split[1];//小数
            tvDecimals.setText(bitWidth);
            tvMoney.setText(layout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //删除弹窗
    public void showDeleteDialog(final int groupPosition, final int childPosition) {
        // Deletes the single row the adapter reported; the positions are captured now but read
        // from cartList only when the user confirms.
        CommonDialog commonDialog = new CommonDialog(context, CommonDialog.DialogType.TWO);//第一个参数上下文，第二个参数dialog类型
        commonDialog.setShowTitle(false).setContentGravity(Gravity.CENTER_HORIZONTAL).widthScale(0.50f).setContentText(context.getResources().getString(R.string.shopping_trolley_dialog_delete_content))//显示的信息
                .setBtnTexts(new String[]{context.getResources().getString(R.string.shopping_trolley_dialog_delete_ok), context.getResources().getString(R.string.shopping_trolley_dialog_delete_cancel)})
                .dismissAnim(null).show();
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.setCancelable(false);
        commonDialog.setOnBtnClickListeners(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // The cart row id of that item is wrapped in a one-element list so the same
                // removeCollections call as bulk delete can be used.
                ShoppingCarEntity shoppingCarEntity = cartList.get(groupPosition);
                ShoppingCarEntity.GoodsListBean goods = shoppingCarEntity.getGoodsList().get(childPosition);
                ArrayList<Integer> selectedCarts = new ArrayList<>();
                selectedCarts.add(DecimalUtils.parseInt(goods.getId()));
                ((ShoppingCartContract.ShoppingCartPresenter) presenter).removeCollections(selectedCarts);
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {

            }
        });
    }

    //关注弹窗
    public void showAttentionDialog(final int groupPosition, final int childPosition) {
        //关注对话框
        CommonDialog attentionDialog = new CommonDialog(context, CommonDialog.DialogType.TWO);//第一个参数上下文，第二个参数dialog类型
        // Follows a single item: on confirm, its goods id is sent with type "2" through the same
        // addCollections call as the bulk follow.
        attentionDialog.setShowTitle(false)
                .setContentGravity(Gravity.CENTER_HORIZONTAL)
                .widthScale(0.50f)
                .setContentText(context.getResources().getString(R.string.shopping_trolley_dialog_content))//显示的信息
                .setBtnTexts(new String[]{context.getResources().getString(R.string.shopping_trolley_dialog_ok),
                        context.getResources().getString(R.string.shopping_trolley_dialog_cancel)})
                .dismissAnim(null)
                .show();
        attentionDialog.setCanceledOnTouchOutside(false);
        attentionDialog.setCancelable(false);
        attentionDialog.setOnBtnClickListeners(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // Positions are resolved against cartList at confirm time, as in showDeleteDialog.
                ShoppingCarEntity shoppingCarEntity = cartList.get(groupPosition);
                ShoppingCarEntity.GoodsListBean selectedGoods = shoppingCarEntity.getGoodsList().get(childPosition);
                List<AddCollectionRequest.Collection> selectedCarts = new ArrayList<>();
                selectedCarts.add(new AddCollectionRequest.Collection(selectedGoods.getGoodsId(), "2"));
                ((ShoppingCartContract.ShoppingCartPresenter) presenter).addCollections(selectedCarts);
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {

            }
        });
    }

    /**
     * A tap on a store header opens one of two shop screens, picked by the factory type of the
     * group's first item, so every group needs at least one item.
     */
    @Override
    public void onSelected(int groupPosition) {
        ShoppingCarEntity shoppingCarEntity = cartList.get(groupPosition);
        // A factory type of "0" opens MerchantsHomePageActivity with the brand id; any other value
        // opens MerchantShopActivity with brand id and shop name.
        boolean onSelf = TextUtils.equals(shoppingCarEntity.getGoodsList().get(0).getFactoryType(), "0");
        if (onSelf) {
            MerchantsHomePageActivity.launch(context, shoppingCarEntity.getBrandId() + "");
        } else {
            MerchantShopActivity.start(context, shoppingCarEntity.getBrandId() + "", shoppingCarEntity.getShopName());
        }
    }

    /**
     * A tap on an item shows its status message instead when it has one, and opens the goods
     * details only for items without one.
     */
    @Override
    public void onRangeChanged(int groupPosition, int childPosition) {
        ShoppingCarEntity shoppingCarEntity = cartList.get(groupPosition);
        ShoppingCarEntity.GoodsListBean selectedGoods = shoppingCarEntity.getGoodsList().get(childPosition);
        ShoppingCarEntity.GoodsListBean.GoodsStatusMapBean goodsStatusMap = selectedGoods.getGoodsStatusMap();
        if (goodsStatusMap != null && !TextUtils.isEmpty(goodsStatusMap.getValue())) {
            showEmpty(goodsStatusMap.getValue());
            return;
        }
        String id = selectedGoods.getGoodsId();//商品ID
        CommodityDetailsActivity.start(context, id);
    }

    /**
     * The adapter's delete request for one item goes through the confirm dialog.
     */
    @Override
    public void onProgressChanged(int groupPosition, int childPosition) {
        showDeleteDialog(groupPosition, childPosition);
    }

    /**
     * The adapter's follow request for one item goes through the confirm dialog.
     */
    @Override
    public void onScrolled(int groupPosition, int childPosition) {
        showAttentionDialog(groupPosition, childPosition);
    }

    /**
     * Sends the store id, goods id, price, cart row id and quantity to createCollection, each
     * converted to a string; onMoved sends the same values.
     */
    @Override
    public void onSizeChanged(int groupPosition, int childPosition) {
        ShoppingCarEntity shoppingCarEntity = cartList.get(groupPosition);
        ShoppingCarEntity.GoodsListBean goods = shoppingCarEntity.getGoodsList().get(childPosition);
        ((ShoppingCartContract.ShoppingCartPresenter) presenter).createCollection(shoppingCarEntity.getBrandId() + "",//门店ID
                goods.getGoodsId() + "",//商品ID
                goods.getGoodsPrice() + "",//商品价格
                goods.getId() + "",//购物车ID
                goods.getNum() + "");//商品数量
    }

    /**
     * Same createCollection call as onSizeChanged, for the row at the given positions.
     */
    @Override
    public void onMoved(int groupPosition, int childPosition) {
        ShoppingCarEntity shoppingCarEntity = cartList.get(groupPosition);
        ShoppingCarEntity.GoodsListBean goods = shoppingCarEntity.getGoodsList().get(childPosition);
        ((ShoppingCartContract.ShoppingCartPresenter) presenter).createCollection(shoppingCarEntity.getBrandId() + "",//门店ID
                goods.getGoodsId() + "",//商品ID
                goods.getGoodsPrice() + "",//商品价格
                goods.getId() + "",//购物车ID
                goods.getNum() + "");//商品数量
    }

    /**
     * Shows the item's parameters; options is a JSON array of strings joined by tabs, e.g.
     * ["Red","XL"] becomes "Red\tXL".
     */
    @Override
    public void onResized(int groupPosition, int position) {
        ShoppingCarEntity shoppingCarEntity = cartList.get(groupPosition);
        ShoppingCarEntity.GoodsListBean goods = shoppingCarEntity.getGoodsList().get(position);
        StringBuilder stringBuilder = new StringBuilder();
        Gson gson = new Gson();
        try {
            // A null result gives length 0, and invalid JSON is caught, so in both cases the
            // dialog gets an empty options text.
            List<String> optionArray = gson.fromJson(goods.getOptions(), new TypeToken<List<String>>() {
            }.getType());
            int length = optionArray == null ? 0 : optionArray.size();
            for (int i = 0; i < length; i++) {
                stringBuilder.append(optionArray.get(i));
                if (i != length - 1) {
                    stringBuilder.append("\t");
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // The dialog only displays values; nothing here writes back to the cart.
        CommodityParametersDialog dialog = new CommodityParametersDialog(context,
                stringBuilder.toString(),
                goods.getGoodsSize(),
                goods.getGoodsPrice(),
                goods.getExtraFee(),
                goods.getExtraDesc(),
                goods.getIsPlusPrice());
        dialog.show();
    }

    /**
     * 全选按钮点击事件
     *
     * @param buttonView
     * @param isChecked  true 表示全选
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Returns early with no items or while suppressCheckEvents is set, so code-driven checkbox
        // changes never overwrite the user's item selection.
        if (cartList == null || cartList.size() == 0 || suppressCheckEvents) return;
        int groupCount = cartList.size();
        int selectedGoods = 0;
        double total = 0.0d;
        // Every group and every item takes the checkbox state, but only items without a status
        // message count toward the number and total.
        for (int i = 0; i < groupCount; i++) {
            ShoppingCarEntity group = cartList.get(i);
            group.setSelect(isChecked);
            int count = group.getGoodsList().size();
            for (int j = 0; j < count; j++) {
                ShoppingCarEntity.GoodsListBean goodsBean = group.getGoodsList().get(j);
                goodsBean.setSelect(isChecked);
                if (goodsBean.isSelect() && (goodsBean.getGoodsStatusMap() == null
                        || TextUtils.isEmpty(goodsBean.getGoodsStatusMap().getValue()))) {
                    selectedGoods++;
                    // Each counted item adds price times quantity, computed from strings by
                    // DecimalUtils; e.g. "3.5" × 2 plus "1" × 1 gives 8.0 with a count of 2.
                    total += DecimalUtils.multiplyStringsRoundedDouble(goodsBean.getGoodsPrice(), goodsBean.getNum() + "");
                }
            }
        }
        updateTotal(selectedGoods, total);
        // Redraws all rows so their checkboxes show the new state.
        adapter.notifyDataSetChanged();
    }

    /**
     * Any per-row or per-group selection change from the adapter recomputes count, total and the
     * select-all state from cartList.
     */
    @Override
    public void onCheckedChanged2(boolean isChecked, int position) {
        updateSelectionState();
    }

    @Override
    public void onOffsetChanged(int groupPosition, int position) {
        updateSelectionState();
    }

    /**
     * Walks every group and item again instead of tracking deltas, so the result always matches
     * the current flags in cartList.
     */
    private void updateSelectionState() {
        double total = 0.0d;
        int selectedGroups = 0;
        int selectedGoods = 0;

        int groupCount = cartList.size();
        for (int i = 0; i < groupCount; i++) {
            ShoppingCarEntity group = cartList.get(i);
            // Only group flags decide the select-all box; item flags only drive the count and
            // total.
            if (group.isSelect()) {
                selectedGroups = selectedGroups + 1;
            }
            int goodsCount = group.getGoodsList().size();
            for (int j = 0; j < goodsCount; j++) {
                ShoppingCarEntity.GoodsListBean selectedGoodsList = group.getGoodsList().get(j);
                if (selectedGoodsList.isSelect() && (selectedGoodsList.getGoodsStatusMap() == null
                        || TextUtils.isEmpty(selectedGoodsList.getGoodsStatusMap().getValue()))) {
                    selectedGoods++;
                    total += DecimalUtils.multiplyStringsRoundedDouble(selectedGoodsList.getGoodsPrice(), selectedGoodsList.getNum() + "");
                }
            }
        }

        // The box is checked only when every group is selected; e.g. with 3 groups and 2 selected
        // it is unchecked. An empty cartList gives 0 == 0, which checks it.
        if (selectedGroups == cartList.size()) {  // 全部选中时勾选全选
            // The flag is raised around each setChecked so onCheckedChanged returns at once
            // instead of forcing every item to the new state.
            suppressCheckEvents = true;
            cbAllSelect.setChecked(true);
            suppressCheckEvents = false;
        } else if (selectedGroups == 0) {  // 取消全选状态
            suppressCheckEvents = true;
            cbAllSelect.setChecked(false);
            suppressCheckEvents = false;
        } else {
            suppressCheckEvents = true;
            cbAllSelect.setChecked(false);
            suppressCheckEvents = false;
        }
        updateTotal(selectedGoods, total);
    }

    /**
     * After follow items are added, the whole cart is loaded again.
     */
    @Override
    public void showAddResult(Object result) {
        loadCartData();
    }

    /**
     * Recomputes count and total from the current cartList without requesting the cart again.
     */
    @Override
    public void showRemoveResult(Object result) {
        updateSelectionState();
    }

    @Override
    public void showUpdateResult(Object result) {

    }

    /**
     * Confirms a follow with the success message.
     */
    @Override
    public void showCollectResult(Object result) {
        showEmpty(context.getResources().getString(R.string.shopping_trolley_attention_success));
    }

    /**
     * Builds the hint from the cached district and, when highlighting works, colours the district
     * text within it.
     */
    private void showSettleDialog() {
        LocationCityEntity location = AppCacheManager.getInstance().getLocation();
        StringBuilder hintBuilder = new StringBuilder();
        hintBuilder.append("当前区域");
        hintBuilder.append(location.getDistrict());//区域标识
        hintBuilder = hintBuilder.append("，请确认区域关键信息");
        CharSequence cartSuccess = null;
        try {
            cartSuccess = SpanHighlighter.highlightPatterns(context.getResources().getColor(R.color.app_significance_describe),
                    hintBuilder.toString(),
                    new String[]{location.getDistrict()});
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The sheet has a single entry; only position 0 starts settling, and any tap dismisses the
        // sheet afterwards.
        String[] texts = {getString(R.string.shopping_trolley11)};
        //对话框
        operationDialog = new ActionSheetDialog2(context, texts, null);
        operationDialog
                .isTitleShow(true)
                .title(TextUtils.isEmpty(cartSuccess) ? hintBuilder.toString() : cartSuccess)//提示信息
                .titleTextSize(15f)
                .titleTextColor(ResourcesCompat.getColor(context.getResources(), R.color.app_secondary_describe, null))
                .itemTextColor(ResourcesCompat.getColor(context.getResources(), R.color.app_orange, null))//普通文字颜色
                .itemTextSize(18f)
                .cancelTextColor(ResourcesCompat.getColor(context.getResources(), R.color.app_secondary_describe, null))//取消字体颜色
                .cancelTextSize(18f);
        operationDialog.setOnOperItemClickL(new OnOperItemClickL() { //点击事件
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: //结算
                        settle();
                        break;
                    default:
                        break;
                }
                operationDialog.dismiss(); //取消
            }
        });
    }

    //结算操作
    public void settle() {
        // Checks the amount again in case the shown total changed while the sheet was open.
        int groupCount = cartList.size();
        String money = tvMoney.getText().toString().trim() + tvDecimals.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            money = context.getResources().getString(R.string.shopping_trolley_money0);
        }
        double price = DecimalUtils.parseDouble(money);
        if (price <= 0) {
            showEmpty(context.getResources().getString(R.string.shopping_trolley_select_commodity_hint));
        } else {
            // Settlement sends the cart row ids of selected items without a status message; unlike
            // follow and delete, there is no edit-mode branch here.
            List<Integer> selectedCarts = new ArrayList<>();
            for (int i = 0; i < groupCount; i++) {
                List<ShoppingCarEntity.GoodsListBean> selectedGoodsList = cartList.get(i).getGoodsList();
                int goodsCount = selectedGoodsList.size();
                for (int j = 0; j < goodsCount; j++) {
                    ShoppingCarEntity.GoodsListBean selectedGoods = selectedGoodsList.get(j);
                    if (selectedGoods.isSelect() && (selectedGoods.getGoodsStatusMap() == null
                            || TextUtils.isEmpty(selectedGoods.getGoodsStatusMap().getValue()))) {
                        selectedCarts.add(DecimalUtils.parseInt(selectedGoods.getId()));
                    }
                }
            }
            final UserEntity user = AppCacheManager.getInstance().getUser();
            // Identity values 2 and 3 go to SweepYardPaidActivity with the user id set as
            // secondary id; every other identity goes to order confirmation with the same area and
            // ids.
            int identity = user.getIdentity();//用户身份
            if (identity == 2 || identity == 3) {
                CloseAnAccountRequest request = new CloseAnAccountRequest(AppCacheManager.getInstance().getLocation().getArea(), selectedCarts);
                request.setSecondaryId(user.getId() + "");
                SweepYardPaidActivity.start(context, request);
            } else {
                CloseAnAccountRequest request = new CloseAnAccountRequest(AppCacheManager.getInstance().getLocation().getArea(), selectedCarts);
                OrderAffirmActivity.startFromCart(context, request);
            }
        }
    }

}
