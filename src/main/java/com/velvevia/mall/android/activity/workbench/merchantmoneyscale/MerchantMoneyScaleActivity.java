/*
 * Shows the organization's shops as a letter-indexed list and lets the user change each shop's
 * prepay rate. initListener calls loadShops, and the presenter answers through showShopList or
 * showError. showShopList filters the shops, rebuilds the list decorations and the index bar, then
 * hands the adapter the final list. Tapping a row reaches onDismissed with the row's position,
 * which opens a rate dialog; a chosen rate goes to the presenter with that position, and
 * showUpdateResult writes the new rate into the same row. The adapter's list is the shared state
 * that onDismissed and showUpdateResult both index into.
 */
package com.velvevia.mall.android.activity.workbench.merchantmoneyscale;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.MoneyScaleAdapter;
import com.velvevia.mall.android.activity.dialog.MerchantMoneyScaleDialogFragment;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.PrepayRateContract;
import com.velvevia.mall.android.entity.ListShopInfoEntity;
import com.velvevia.mall.android.entity.MerchantMoneyScaleUpdatePrepayRateEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.presenter.ShopScalePresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.decoration.BrandIndexDecoration;
import com.velvevia.mall.android.ui.searchmenu.BrandIndexBar;
import com.velvevia.mall.android.ui.searchmenu.IndexableItem;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家首付款比例列表和设置
 */
public class MerchantMoneyScaleActivity extends MvpBaseActivity implements
        DismissListener,
        PrepayRateContract.View,
        BrandIndexBar.OnIndexPressedListener {

    /**
     * 商家列表
     */
    @BindView(R.id.recycleView_brand)
    RecyclerView mRecyclerView;
    /**
     * 索引栏
     */
    @BindView(R.id.brandIndexBar)
    BrandIndexBar brandIndexBar;
    @BindView(R.id.tv_brand_index_txt)
    TextView tvBrandIndexTxt;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_hint)
    LinearLayout rlHint;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view_line)
    View viewLine;

    //商家列表adapter
    private MoneyScaleAdapter brandAdapter;

    /**
     * 列表布局管理器
     */
    private LinearLayoutManager layoutManager;
    /**
     * 分类标题边框装饰
     */
    private BrandIndexDecoration brandDecoration;
    /**
     * Replaced on every non-empty load in showShopList, which removes the current instance first
     * so dividers are not added twice.
     */
    private DividerItemDecoration dividerDecoration;
    /**
     * 通用 页面 布局状态帮助类
     */
    protected LoadStateHelper pageStateHelper;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Delegates to newPresenter; loadShops and onDismissed cast the presenter to
     * PrepayRateContract.Presenter, so any override of newPresenter must keep returning that type.
     */
    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    /**
     * Opens the screen with no extras; everything it shows comes from the cached organization.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MerchantMoneyScaleActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_money_scale;
    }

    @Override
    protected void initView() {
        // String.replace swaps every occurrence of 商家 in the hint resource for the cached type
        // name, so the hint and the title name the same user type.
        String _userTypeName = AppCacheManager.getInstance().getUserTypeName(1);
        String _hint = context.getResources().getString(R.string.merchant_money_scale2);
        _hint = _hint.replace("商家", _userTypeName);
        tvHint.setText(_hint);
        tvTitle.setText(_userTypeName + "首付款设置");
        layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        brandAdapter = new MoneyScaleAdapter(context);
        mRecyclerView.setAdapter(brandAdapter);
        dividerDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(dividerDecoration);
        // The state helper wraps the list, and its click action reloads the shop list.
        pageStateHelper = new LoadStateHelper(context
                , mRecyclerView
                , new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadShops();
            }
        });
        // Rows report taps through this activity's onDismissed(position), and that position
        // indexes brandAdapter.getData().
        brandAdapter.setListener(this);
    }

    /**
     * Requests shops for the cached organization's id; the result arrives asynchronously in
     * showShopList or showError.
     */
    public void loadShops() {
        ((PrepayRateContract.Presenter) presenter).loadShopList(AppCacheManager.getInstance().getEscOrg().getEscOrgId());
    }

    @Override
    protected void initListener() {
        // The only automatic load; later loads come from the state helper's click action.
        loadShops();
    }


    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    protected PrepayRateContract.Presenter newPresenter() {
        return new ShopScalePresenter();
    }

    @Override
    public void showShopList(List<ListShopInfoEntity> shopInfoEntities) {
        // A null or empty result shows the empty state and leaves the adapter's previous data
        // untouched.
        if (shopInfoEntities == null || shopInfoEntities.size() == 0) {
            pageStateHelper.showEmpty();
        } else {
            int size = shopInfoEntities.size();
            List<ListShopInfoEntity> data = new ArrayList<>();
            // Keeps only shops with a non-empty name, because TextUtils.isEmpty is true for both
            // null and ""; with three shops of which one has an empty name, data holds two.
            for (int i = 0; i < size; i++) {
                ListShopInfoEntity shopInfoEntity = shopInfoEntities.get(i);
                String name = shopInfoEntity.getName();
                if (!TextUtils.isEmpty(name)) {
                    data.add(shopInfoEntity);
                }
            }
            // Removing the previous index decoration keeps repeated loads from stacking index
            // decorations on the list.
            if (brandDecoration != null) {
                mRecyclerView.removeItemDecoration(brandDecoration);
                brandDecoration = null;
            }
            brandDecoration = new BrandIndexDecoration(context, data);
            mRecyclerView.addItemDecoration(brandDecoration);
            // The divider is removed and re-added after the index decoration, now with the smaller
            // divider drawable, so it ends up last among the decorations.
            mRecyclerView.removeItemDecoration(dividerDecoration);
            dividerDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            dividerDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
            mRecyclerView.addItemDecoration(dividerDecoration);
            // The bar gets the same layout manager as the list and the filtered data; the listener
            // set here receives onIndexSelected and onTouchReleased.
            brandIndexBar.setmOnIndexPressedListener(this);
            brandIndexBar.setCustomIndexEnabled(false)
                    .setLayoutManager(layoutManager)
                    .setSourceData(data);

            // 索引栏之外的数据追加到列表末尾
            List<IndexableItem> mOtherSourceDatas = brandIndexBar.getOtherSourceData();
            // Items the bar reports as outside its index are appended after the indexed shops;
            // only ListShopInfoEntity items are added, and any other IndexableItem is skipped.
            if (mOtherSourceDatas != null && mOtherSourceDatas.size() > 0) {
                int _mOtherSourceDatasLength = mOtherSourceDatas.size();
                for (int i = 0; i < _mOtherSourceDatasLength; i++) {
                    IndexableItem _indexableItem = mOtherSourceDatas.get(i);
                    if (_indexableItem instanceof ListShopInfoEntity) {
                        ListShopInfoEntity _listShopInfoEntity = (ListShopInfoEntity) _indexableItem;
                        data.add(_listShopInfoEntity);
                    }
                }
            }
            // The adapter receives the same list object built above, now including the appended
            // items.
            brandAdapter.setData(data);
            pageStateHelper.showContent();
        }
    }

    /**
     * 右边字母导航  active item 绑定事件
     */
    @Override
    public void onIndexSelected(int index, String indexChars) {
        // When indexChars is empty the overlay stays visible with its last text, and only
        // onTouchReleased hides it again.
        tvBrandIndexTxt.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(indexChars)) {
            tvBrandIndexTxt.setText(indexChars);
        }
    }

    /**
     * 右边字母导航  未激活item 绑定事件
     */
    @Override
    public void onTouchReleased() {
        tvBrandIndexTxt.setVisibility(View.GONE);
    }

    @Override
    public void showError(Throwable e) {
        // The error page is shown only while the adapter holds no rows, so a failed reload keeps a
        // list already on screen; the null check covers an error arriving before initView created
        // the adapter.
        super.showError(e);
        if (brandAdapter != null && brandAdapter.getData().size() == 0) {
            pageStateHelper.showError();
        }
    }

    /**
     * 列表项回调，弹出首付款比例对话框
     */
    @Override
    public void onDismissed(final int position) {
        // The entity is captured by position now, so the dialog callback can still read its id
        // after the dialog closes.
        final ListShopInfoEntity listShopInfoEntity = brandAdapter.getData().get(position);
        final MerchantMoneyScaleDialogFragment _signingRateDialogFragment = MerchantMoneyScaleDialogFragment.newInstance(false
                , listShopInfoEntity.getPrepayRate()
                , new DismissListener() {
            @Override
            public void onDismissed(final int _prepayRate) {
                // A value of -100 sends no request; any other value is sent as the new rate.
                switch (_prepayRate) {
                    case -100:

                        break;
                    default:
                        // Builds a one-id update: for a shop with id "12" and a chosen value of
                        // 30, ids is [12] and rate is "30". The position and the int rate are
                        // passed along so showUpdateResult can patch the same row.
                        MerchantMoneyScaleUpdatePrepayRateEntity _merchantMoneyScaleUpdatePrepayRateEntity = new MerchantMoneyScaleUpdatePrepayRateEntity();
                        List<Integer> _integers = new ArrayList<>();
                        _integers.add(DecimalUtils.parseInt(listShopInfoEntity.getId()));
                        _merchantMoneyScaleUpdatePrepayRateEntity.setIds(_integers);
                        _merchantMoneyScaleUpdatePrepayRateEntity.setRate(_prepayRate + "");
                        ((PrepayRateContract.Presenter) presenter).updatePrepayRate(_merchantMoneyScaleUpdatePrepayRateEntity, position, _prepayRate);
                        break;
                }
            }
        });
        // The class's simple name serves as the fragment tag.
        _signingRateDialogFragment.show(getSupportFragmentManager(), MerchantMoneyScaleDialogFragment.class.getSimpleName());
    }

    /**
     * 修改首付款比例 成功
     */
    @Override
    public void showUpdateResult(Object object, int position, int prepayRate) {
        showEmpty("修改成功");
        // Writes the rate back as a string into the row at the position sent with the request,
        // then gives the adapter a new list holding the same entities instead of the old list
        // object.
        List _listShopInfoEntities = brandAdapter.getData();
        List objectList = new ArrayList<>();
        ((ListShopInfoEntity) _listShopInfoEntities.get(position)).setPrepayRate(prepayRate + "");
        objectList.addAll(_listShopInfoEntities);
        brandAdapter.setData(objectList);
    }
}
