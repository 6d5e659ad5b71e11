/*
 * Lists the stores of the cached organisation in a RecyclerView with a BrandIndexBar and a search
 * box. Each row can open store screens or a dialog that edits the store's sale percentages and
 * integral rates. Loads go through the presenter's loadStoreScale with the shared searchKeyword,
 * which the Enter key, the search button and the clear button set. Results come back in
 * showStores, which rebuilds the index decoration and fills the adapter. A dialog edit goes to
 * updateStoreScale, and showScaleResult then reloads the list.
 */
package com.velvevia.mall.android.activity.workbench.merchant_scan_a_qr_code_scale_setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.QrCodeScaleSettingAdapter;
import com.velvevia.mall.android.activity.dialog.PlatformCommodityScaleDialogFragment;
import com.velvevia.mall.android.activity.workbench.store_an_overview_of.MerchantIntegralCommodityPriceManageActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.StoreScaleContract;
import com.velvevia.mall.android.entity.MerchantStoreEntity;
import com.velvevia.mall.android.entity.MerchantStoreScaleEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.listener.FourStringListener;
import com.velvevia.mall.android.listener.ScrollListener;
import com.velvevia.mall.android.listener.SimpleTextWatcher;
import com.velvevia.mall.android.presenter.StoreScalePresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.ui.decoration.BrandIndexDecoration;
import com.velvevia.mall.android.ui.searchmenu.BrandIndexBar;
import com.velvevia.mall.android.ui.searchmenu.IndexableItem;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫码收款比例设置
 */

public class MerchantScanAQrCodeScaleSettingActivity extends MvpBaseActivity implements ScrollListener, DismissListener, StoreScaleContract.View, BrandIndexBar.OnIndexPressedListener {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recycleView_other_brand)
    RecyclerView mRecyclerView;
    @BindView(R.id.brandIndexBar)
    BrandIndexBar brandIndexBar;
    @BindView(R.id.tv_brand_index_txt)
    TextView tvBrandIndexTxt;
    @BindView(R.id.ly_hint)
    LinearLayout lyHint;
    @BindView(R.id.et_search_commodity)
    EditText etSearchCommodity;
    @BindView(R.id.img_delete_txt)
    ImageView imgDeleteTxt;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Kept so showStores can hand this same manager to brandIndexBar.
     */
    private LinearLayoutManager layoutManager;
    private QrCodeScaleSettingAdapter storeAdapter;
    /**
     * Stays null until the first non-empty result. Its null state also marks whether the divider
     * and the index bar setup are done, so those are added only once.
     */
    private BrandIndexDecoration indexDecoration;
    /**
     * Starts as null, so the first load sends null rather than an empty string; clearing the
     * search later sends "".
     */
    private String searchKeyword;
    protected LoadStateHelper pageStateHelper;


    @Override
    protected Presenter createPresenter() {
        // Delegates to newPresenter so a subclass can supply another StoreScaleContract.Presenter.
        // loadStoreList and onDismissed cast presenter to that type.
        return newPresenter();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MerchantScanAQrCodeScaleSettingActivity.class));
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_scan_a_qr_code_scale_setting;
    }

    @Override
    protected void initView() {
        // The assignments inside the calls keep the manager and the adapter in fields for
        // showStores and the row callbacks.
        mRecyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(context));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(storeAdapter = new QrCodeScaleSettingAdapter(context));
        // The retry action of the load-state view reruns loadStoreList with whatever searchKeyword
        // holds at that moment.
        pageStateHelper = new LoadStateHelper(context, mRecyclerView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadStoreList();
            }
        });
        brandIndexBar.setmOnIndexPressedListener(this);
        // The adapter reports row actions back here through both listener interfaces. The
        // positions it passes index storeAdapter.getData().
        storeAdapter.setEditListener(this);
        storeAdapter.setManageListener(this);
        etSearchCommodity.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Only toggles the clear icon; typing alone never triggers a search.
                if (TextUtils.isEmpty(etSearchCommodity.getText().toString().trim())) {
                    imgDeleteTxt.setVisibility(View.GONE);
                } else {
                    imgDeleteTxt.setVisibility(View.VISIBLE);
                }
            }
        });
        //对于EditText控件设置监听器：
        etSearchCommodity.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-up of Enter, so one press runs one search instead of two.
                // Returning false lets the EditText handle the key as usual.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_UP) {
                    //执行事件
                    searchKeyword = etSearchCommodity.getText().toString().trim();
                    loadStoreList();
                }
                return false;
            }
        });
    }

    @Override
    protected void initListener() {
        // Initial load, with searchKeyword still null.
        loadStoreList();
    }


    @OnClick({R.id.rl_back, R.id.img_delete_txt, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.img_delete_txt:
                // Resets the keyword to an empty string and reloads without any search text.
                imgDeleteTxt.setVisibility(View.GONE);
                etSearchCommodity.setText("");
                searchKeyword = "";
                loadStoreList();
                break;
            case R.id.tv_search:
                // Reads the field at tap time, so the search button and the Enter key send the
                // same trimmed text.
                searchKeyword = etSearchCommodity.getText().toString().trim();
                loadStoreList();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the organisation id from AppCacheManager at call time, so getEscOrg must be non-null
     * whenever a load runs.
     */
    public void loadStoreList() {
        ((StoreScaleContract.Presenter) presenter).loadStoreScale(AppCacheManager.getInstance().getEscOrg().getEscOrgId(), searchKeyword);
    }

    @Override
    public void showError(Throwable error) {
        super.showError(error);
        // The full-page error replaces the list only when the adapter is empty; a failed reload
        // keeps the rows already shown.
        if (storeAdapter != null && storeAdapter.getData().size() == 0) {
            pageStateHelper.showError();
        }
    }


    @Override
    public void onIndexSelected(int index, String text) {
        // Shows the pressed index text in an overlay. An empty text still makes the overlay
        // visible but keeps its previous label.
        tvBrandIndexTxt.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(text)) {
            tvBrandIndexTxt.setText(text);
        }
    }

    @Override
    public void onTouchReleased() {
        tvBrandIndexTxt.setVisibility(View.GONE);
    }

    protected StoreScaleContract.Presenter newPresenter() {
        return new StoreScalePresenter();
    }

    @Override
    public void showStores(List<MerchantStoreEntity> result) {
        // A null or empty result shows the empty page and leaves the adapter and decorations
        // unchanged.
        if (result != null && result.size() != 0) {
            if (indexDecoration != null) {
                // The index decoration is built from the result, so it is swapped on every load to
                // match the new list.
                mRecyclerView.removeItemDecoration(indexDecoration);
                indexDecoration = new BrandIndexDecoration(context, result);
                mRecyclerView.addItemDecoration(indexDecoration);
            } else {
                indexDecoration = new BrandIndexDecoration(context, result);
                mRecyclerView.addItemDecoration(indexDecoration);
                // Runs only on the first non-empty load. It adds a vertical divider (orientation 1
                // is DividerItemDecoration.VERTICAL) and links the index bar to layoutManager;
                // repeating these steps would stack them.
                DividerItemDecoration dividerDecoration2 = new DividerItemDecoration(context,
                        1);

                Drawable drawble = ContextCompat.getDrawable(context, R.drawable
                        .type_item_max_divider);

                dividerDecoration2.setDrawable(drawble);
                mRecyclerView.addItemDecoration(dividerDecoration2);
                brandIndexBar.setCustomIndexEnabled(false).setLayoutManager(layoutManager);
            }
            // After the index bar takes the data, its other-source items that are
            // MerchantStoreEntity are appended to result itself. The caller's list is therefore
            // changed, and those rows come after the indexed ones.
            brandIndexBar.setSourceData(result);
            List<IndexableItem> otherItems = brandIndexBar.getOtherSourceData();
            if (otherItems != null && otherItems.size() > 0) {
                for (int i = 0, size = otherItems.size(); i < size; i++) {
                    IndexableItem entity = otherItems.get(i);
                    if (entity instanceof MerchantStoreEntity) {
                        result.add((MerchantStoreEntity) entity);
                    }
                }
            }
            storeAdapter.setData(result);
            pageStateHelper.showContent();
        } else {
            pageStateHelper.showEmpty();
        }
    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showError(Object error) {

    }

    @Override
    public void onScrollStart(final int position) {
        // Opens the two-dimensional collection screen with the store's id and name. Unlike the
        // other row actions, it does not check whether the store is closed.
        final MerchantStoreEntity entity = storeAdapter.getData().get(position);
        TwoDimensionalCollectionActivity.start(context, entity.getId(), entity.getName());
    }

    @Override
    public void onScrollEnd(int position) {
        final MerchantStoreEntity entity = storeAdapter.getData().get(position);
        String storeId = entity.getId();
        // An isEnable of "0" blocks the action with a message. Any other value, null included,
        // lets it through.
        if (TextUtils.equals(entity.getIsEnable(), "0")) {
            showEmpty("店铺已关闭，暂不能设置！");
            return;
        }
        MerchantIntegralCommodityPriceManageActivity.start(context, storeId);
    }

    @Override
    public void onDismissed(final int position) {
        // 进行分成比例设置
        final MerchantStoreEntity entity = (MerchantStoreEntity) this.storeAdapter.getData().get(position);
        // Applies the same closed-store rule as onScrollEnd before the dialog opens.
        if (TextUtils.equals(entity.getIsEnable(), "0")) {
            showEmpty("店铺已关闭，暂不能设置！");
            return;
        }
        // The dialog is prefilled with the store's two sale percentages and its two integral
        // rates.
        PlatformCommodityScaleDialogFragment.newInstance(true, entity.getSalePercentage1(), entity
                        .getSalePercentage2(), entity.getUserIntegralRate(),
                entity.getReceivableIntegrateRate(), new FourStringListener() {

                    @Override
                    public void onFormSubmitted(String salePercentage1, String
                            salePercentage2, String userIntegralRate, String
                                                        receivableIntegrateRate) {
                        // An empty first percentage cancels the update without a message.
                        // Otherwise a scale entity for this one store is sent, with its id parsed
                        // to an int by DecimalUtils, and the row position is passed along.
                        if (!TextUtils.isEmpty(salePercentage1)) {
                            List<Integer> list = new ArrayList<>();
                            list.add(DecimalUtils.parseInt(entity.getId()));
                            MerchantStoreScaleEntity merchantStoreScaleEntity = new
                                    MerchantStoreScaleEntity();
                            merchantStoreScaleEntity.setReceivableIntegrateRate
                                    (receivableIntegrateRate);
                            merchantStoreScaleEntity.setSalePercentage1
                                    (salePercentage1);
                            merchantStoreScaleEntity.setSalePercentage2(salePercentage2);
                            merchantStoreScaleEntity.setUserIntegralRate(userIntegralRate);
                            merchantStoreScaleEntity.setShopIds(list);
                            // 更新门店扣率
                            ((StoreScaleContract.Presenter) presenter).updateStoreScale
                                    (merchantStoreScaleEntity, position);
                        }
                    }
                }).show(getSupportFragmentManager(), PlatformCommodityScaleDialogFragment
                .class
                .getSimpleName());
    }

    @Override
    public void showScaleResult(Object data, int position) {
        // Ignores data and position and reloads the whole list with the current keyword, so the
        // new rates come from a fresh load rather than a patched row.
        loadStoreList();
    }
}
