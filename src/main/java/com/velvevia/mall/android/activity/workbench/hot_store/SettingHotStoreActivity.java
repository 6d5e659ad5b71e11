/*
 * Lets a user choose which stores are recommended. The current picks appear in a top list, and the
 * remaining stores appear in an index-bar-driven list below. loadStoreList asks the presenter for
 * the picks, and showMoreStores fills the top list and requests the other stores. showStores then
 * decorates and extends that second list and marks its rows against the top list's data. Tapping a
 * row in either list sends a store id and an operation code to the presenter, and the reply
 * reloads both lists. The index bar shares the lower list's layout manager and collapses the app
 * bar when a letter is pressed.
 */
package com.velvevia.mall.android.activity.workbench.hot_store;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.StoreSelectAdapter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.MerchantStoreEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.HotStoreContract;
import com.velvevia.mall.android.presenter.StoreListPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.decoration.BrandIndexDecoration;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.ui.searchmenu.BrandIndexBar;
import com.velvevia.mall.android.ui.searchmenu.IndexableItem;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

public class SettingHotStoreActivity extends MvpBaseActivity<HotStoreContract.HotStorePresenter> implements HotStoreContract.HotStoreView, BrandIndexBar.OnIndexPressedListener {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.img_delete_txt)
    ImageView imgDeleteTxt;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_top)
    LinearLayout rlTop;
    @BindView(R.id.ly_title)
    LinearLayout lyTitle;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.recycleView_merchant_brand)
    RecyclerView recycleViewMerchantBrand;
    @BindView(R.id.tv_other_brand)
    TextView tvOtherBrand;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recycleView_other_brand)
    RecyclerView recycleViewOtherBrand;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.brandIndexBar)
    BrandIndexBar brandIndexBar;
    @BindView(R.id.tv_brand_index_txt)
    TextView tvBrandIndexTxt;

    /**
     * This is the lower list's own layout manager, and it is also handed to brandIndexBar on the
     * first showStores call.
     */
    private LinearLayoutManager otherBrandLayoutManager;
    private StoreSelectAdapter merchantAdapter;
    private StoreSelectAdapter otherBrandAdapter;
    /**
     * Built in initView over the coordinator; its retry click reruns loadStoreList.
     */
    protected LoadStateHelper emptyStateHelper;
    /**
     * Stays null until the first showStores call, which uses that null to run one-time setup;
     * later calls swap only this decoration.
     */
    private BrandIndexDecoration brandIndexDecoration;


    public static void start(Context context) {
        Intent intent = new Intent(context, SettingHotStoreActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected HotStoreContract.HotStorePresenter createPresenter() {
        return createPresenterImpl();
    }

    /**
     * Kept apart from createPresenter so a subclass can override it to supply a different
     * presenter.
     */
    protected HotStoreContract.HotStorePresenter createPresenterImpl() {
        return new StoreListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_hot_store;
    }

    @Override
    protected void initView() {
        recycleViewMerchantBrand.setHasFixedSize(true);
        // Orientation 1 is vertical for the support DividerItemDecoration, and the drawable sets
        // the divider's look.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, 1);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleViewMerchantBrand.setLayoutManager(new LinearLayoutManager(context));
        recycleViewMerchantBrand.addItemDecoration(dividerItemDecoration);
        merchantAdapter = new StoreSelectAdapter(context);
        recycleViewMerchantBrand.setAdapter(merchantAdapter);

        otherBrandLayoutManager = new LinearLayoutManager(context);
        recycleViewOtherBrand.setHasFixedSize(true);
        recycleViewOtherBrand.setLayoutManager(otherBrandLayoutManager);
        otherBrandAdapter = new StoreSelectAdapter(context);
        recycleViewOtherBrand.setAdapter(otherBrandAdapter);

        // Index presses and releases come back through onIndexSelected and onTouchReleased.
        brandIndexBar.setmOnIndexPressedListener(this);

        emptyStateHelper = new LoadStateHelper(context, coordinator, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadStoreList();
            }
        });

        // Tapping a row in the top list always sends code "2" for that store id, the same code a
        // tap on a store flagged "1" sends from the lower list.
        merchantAdapter.setSelectListener(new IntValueListener() {
            @Override
            public void onIntValueChanged(int index) {
                MerchantStoreEntity entityEntity = merchantAdapter.getData().get(index);
                presenter.loadStoresBySort(entityEntity.getId(), "2");
            }
        });

        otherBrandAdapter.setSelectListener(new IntValueListener() {
            @Override
            public void onIntValueChanged(int index) {
                MerchantStoreEntity entityEntity = otherBrandAdapter.getData().get(index);
                // at most 5 stores can be recommended
                if (merchantAdapter.getData() != null && merchantAdapter.getData().size() >= 5) {
                    // The cap applies only when the top list holds five or more stores and the
                    // tapped store's flag is exactly "0"; with a null or other flag the request
                    // still goes out.
                    if ( TextUtils.equals(entityEntity.getIsRecommend(),"0")) {
                        // Shows the limit message and sends nothing to the presenter.
                        showEmpty("最多推荐5个店铺");
                        return;
                    }
                }
                // A flag of "1" maps to "2"; any other value, null included, maps to "1", so a
                // store flagged "0" gets "1".
                String operationType = TextUtils.equals(entityEntity.getIsRecommend(), "1") ? "2" : "1";
                presenter.loadStoresBySort(entityEntity.getId(), operationType);
            }
        });
    }

    public void loadStoreList() {
        // Uses the org id from the app cache. This runs on every resume, after each successful
        // recommend toggle and from the empty-state retry.
        presenter.loadStoreDetails(AppCacheManager.getInstance().getEscOrg().getEscOrgId());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here refreshes both lists on return from the search or sequence screens that
        // onClick opens.
        loadStoreList();
    }

    @OnClick({R.id.rl_back, R.id.rl_search, R.id.rl_right, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // The search row and its text both open the same search screen.
            case R.id.rl_search:
                SearchAndSettingHotStoreActivity.start(context);
                break;
            case R.id.tv_search:
                SearchAndSettingHotStoreActivity.start(context);
                break;
            case R.id.rl_right:
                List<MerchantStoreEntity> merchantStoreEntities = merchantAdapter.getData();
                // The sequence screen opens only when the top list has data; a null or empty list
                // makes the tap do nothing.
                if (merchantStoreEntities != null && merchantStoreEntities.size()>0){
                    HotStoreSettingSequenceActivity.start(context, merchantStoreEntities);
                }
                break;
        }
    }


    @Override
    public void showStores(List<MerchantStoreEntity> storeEntityList) {
        // The decoration built for the previous data is removed first, since it was built from
        // that list, and only a new one is added.
        if (brandIndexDecoration != null) {
            recycleViewOtherBrand.removeItemDecoration(brandIndexDecoration);
            brandIndexDecoration = new BrandIndexDecoration(context, storeEntityList);
            recycleViewOtherBrand.addItemDecoration(brandIndexDecoration);
        } else {
            brandIndexDecoration = new BrandIndexDecoration(context, storeEntityList);
            recycleViewOtherBrand.addItemDecoration(brandIndexDecoration);

            // The divider and the index bar's layout manager are set up only on the first call, so
            // repeated loads don't stack dividers.
            DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(context, 1);
            dividerItemDecoration2.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
            recycleViewOtherBrand.addItemDecoration(dividerItemDecoration2);
            brandIndexBar.setCustomIndexEnabled(false).setLayoutManager(otherBrandLayoutManager);
        }
        // The bar gets the raw list first, and whatever getOtherSourceData then returns is
        // appended, so the passed list itself grows and becomes the adapter's data.
        brandIndexBar.setSourceData(storeEntityList);

        List<IndexableItem> other = brandIndexBar.getOtherSourceData();
        if (other != null && other.size() > 0) {
            int otherBrandSize = other.size();
            for (int i = 0; i < otherBrandSize; i++) {
                IndexableItem item = other.get(i);
                // Items that aren't MerchantStoreEntity are skipped.
                if (item instanceof MerchantStoreEntity) {
                    storeEntityList.add((MerchantStoreEntity) item);
                }
            }
        }

        // mark stores that are already in the recommended list as selected
        List<MerchantStoreEntity> merchantStoreEntityList = merchantAdapter.getData();
        // Marking reads the top adapter's data at the moment this runs and matches ids with
        // TextUtils.equals, so two null ids also match; rows are only ever set to selected here,
        // and 40 lower rows against 5 top rows make 200 checks.
        if (merchantStoreEntityList != null && merchantStoreEntityList.size() > 0) {
            int storeListSize = storeEntityList.size();
            int merchantStoreSize = merchantStoreEntityList.size();
            for (int i = 0; i < storeListSize; i++) {
                MerchantStoreEntity storeListEntity = storeEntityList.get(i);
                for (int j = 0; j < merchantStoreSize; j++) {
                    MerchantStoreEntity merchantStoreEntity = merchantStoreEntityList.get(j);
                    if (TextUtils.equals(storeListEntity.getId(), merchantStoreEntity.getId())) {
                        storeListEntity.setSelect(true);
                    }
                }

            }
        }

        otherBrandAdapter.setData(storeEntityList);
    }

    @Override
    public void showMoreStores(List<MerchantStoreEntity> list) {
        // The other-store request goes out, with an empty argument, before the top adapter
        // receives this list.
        presenter.loadHotStores("");
        int size = list.size();
        // Every store in this list is flagged selected, so the top list shows all of them as
        // chosen.
        for (int i = 0; i < size; i++) {
            MerchantStoreEntity entity = list.get(i);
            entity.setSelect(true);
        }
        merchantAdapter.setData(list);
    }

    @Override
    public void showFailure(Object object) {
        // Answers a successful recommend toggle (setShopTopOrIndex), so both lists are reloaded. A
        // failed request reaches showError instead.
        loadStoreList();
    }

    @Override
    public void showOperationResult(Object object) {

    }

    @Override
    public void onIndexSelected(int index, String text) {
        // The overlay is shown for every press, but its text changes and the bar collapses only
        // when the text is non-empty.
        tvBrandIndexTxt.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(text)) {
            tvBrandIndexTxt.setText(text);
            collapseAppBar();
        }
    }

    /**
     * 折叠toolbar layout
     */
    public void collapseAppBar() {
        // The offset is 0 when fully expanded and falls toward minus the height as the bar scrolls
        // away; with height 300 and offset -120, 120 < 300 so the offset becomes -300, while at
        // -300 nothing changes.
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior layoutBehavior = params.getBehavior();
        // Only an AppBarLayout.Behavior exposes this offset; with any other behavior the bar is
        // left as it is.
        if (layoutBehavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutBehavior;
            float height = appBarLayout.getHeight();
            int offset = behavior.getTopAndBottomOffset();
            if (-offset < height) {
                behavior.setTopAndBottomOffset((int) -height);
            }
        }
    }

    @Override
    public void onTouchReleased() {
        // Hides the overlay that onIndexSelected showed.
        tvBrandIndexTxt.setVisibility(View.GONE);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }
}
