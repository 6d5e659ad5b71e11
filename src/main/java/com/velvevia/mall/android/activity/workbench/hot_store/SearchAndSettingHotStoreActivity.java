/*
 * Searches stores by name and toggles each result's recommend setting through the presenter,
 * marking results that are already in the loaded list. initListener asks the presenter to load
 * details for the cached org id. showMoreStores keeps the list it receives in entities and repeats
 * the search when the field has text. showStores flags search results whose id appears in entities
 * before handing them to the adapter. Any failure reloads the details, and tapping a result sends
 * its id with the opposite recommend value.
 */
package com.velvevia.mall.android.activity.workbench.hot_store;

import android.content.Context;
import android.content.Intent;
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
import com.velvevia.mall.android.adapter.StoreSelectAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.HotStoreContract;
import com.velvevia.mall.android.entity.MerchantStoreEntity;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.listener.SimpleTextWatcher;
import com.velvevia.mall.android.presenter.StoreListPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchAndSettingHotStoreActivity extends MvpBaseActivity implements HotStoreContract.HotStoreView {


    /**
     * Clearing empties the field and hides the clear icon here as well; the text watcher reacts to
     * the same change.
     */
    @OnClick({R.id.rl_back, R.id.tv_search, R.id.img_delete_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
            case R.id.img_delete_txt:
                etSearch.setText("");
                imgDeleteTxt.setVisibility(View.GONE);
                break;
        }
    }

    private StoreSelectAdapter adapter;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_delete_txt)
    ImageView imgDeleteTxt;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_top)
    LinearLayout rlTop;
    @BindView(R.id.recycleView_merchant_brand)
    RecyclerView recycleViewMerchantBrand;
    /**
     * Starts empty rather than null, so showStores and showMoreStores can use it before any load
     * has returned; it holds the list last passed to showMoreStores.
     */
    private List<MerchantStoreEntity> entities = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchAndSettingHotStoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_and_setting_hot_store;
    }

    @Override
    protected void initView() {
        recycleViewMerchantBrand.setHasFixedSize(true);
        DividerItemDecoration divider2 = new DividerItemDecoration(context, 1);
        divider2.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleViewMerchantBrand.setLayoutManager(new LinearLayoutManager(context));
        recycleViewMerchantBrand.addItemDecoration(divider2);
        // Assigning inside setAdapter makes this same adapter instance the one the select listener
        // below reads from.
        recycleViewMerchantBrand.setAdapter(adapter = new StoreSelectAdapter(context));
        adapter.setSelectListener(new IntValueListener() {
            @Override
            public void onIntValueChanged(int position) {
                // position indexes adapter.getData(). Any value other than "1", including null,
                // counts as not recommended: "1" sends "2", while "2" or null sends "1".
                MerchantStoreEntity entity = adapter.getData().get(position);
                // toggle the recommend flag between "1" and "2"
                ((HotStoreContract.HotStorePresenter) presenter).loadStoresBySort(entity.getId(), TextUtils.equals(entity.getIsRecommend(), "1") ? "2" : "1");
            }
        });
        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Because of trim, a field holding only spaces counts as empty and keeps the clear
                // icon hidden.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    imgDeleteTxt.setVisibility(View.GONE);
                } else {
                    imgDeleteTxt.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                search();
                return false;
            }
        });
    }

    /**
     * A blank query shows an empty-state message and sends no request. Otherwise the trimmed text
     * goes to the presenter, so " shoe " and "shoe" search alike.
     */
    public void search() {
        if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            showEmpty("输入店铺名称");
            return;
        }
        ((HotStoreContract.HotStorePresenter) presenter).loadHotStores(etSearch.getText().toString().trim());
    }

    /**
     * Reads the organisation id from AppCacheManager; getEscOrg must not return null here or this
     * throws.
     */
    @Override
    protected void initListener() {
        ((HotStoreContract.HotStorePresenter) presenter).loadStoreDetails(AppCacheManager.getInstance().getEscOrg().getEscOrgId());
    }

    @Override
    protected Presenter createPresenter() {
        return newStorePresenter();
    }

    /**
     * Protected and open to override; the result must implement HotStorePresenter, because every
     * presenter call in this class casts to it.
     */
    protected HotStoreContract.HotStorePresenter newStorePresenter() {
        return new StoreListPresenter();
    }

    /**
     * Each result whose id matches any entry in entities gets setSelect(true). Marks are only
     * added, never cleared, and two null ids count as equal under TextUtils.equals. For example,
     * entities {A, C} and results {A, B} mark only A. The check costs size1 × size2 comparisons.
     */
    @Override
    public void showStores(List<MerchantStoreEntity> merchantStoreEntities) {
        // mark stores that are already in the current list as selected
        if (entities != null && entities.size() > 0) {
            int size1 = merchantStoreEntities.size();
            int size2 = entities.size();
            for (int i = 0; i < size1; i++) {
                MerchantStoreEntity entity = merchantStoreEntities.get(i);
                for (int k = 0; k < size2; k++) {
                    MerchantStoreEntity selectEntity = entities.get(k);
                    if (TextUtils.equals(entity.getId(), selectEntity.getId())) {
                        entity.setSelect(true);
                    }
                }
            }
        }
        adapter.setData(merchantStoreEntities);
    }

    /**
     * Clears entities first so entries from an earlier load don't stay behind. It then reruns a
     * pending search, so the marks set in showStores reflect the new list.
     */
    @Override
    public void showMoreStores(List<MerchantStoreEntity> merchantStoreEntities) {
        entities.clear();
        entities.addAll(merchantStoreEntities);
        if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            search();
        }
    }

    @Override
    public void showOperationResult(Object obj) {

    }

    /**
     * obj is not inspected; every failure starts the same details load that initListener does.
     */
    @Override
    public void showFailure(Object obj) {
        ((HotStoreContract.HotStorePresenter) presenter).loadStoreDetails(AppCacheManager.getInstance().getEscOrg().getEscOrgId());
    }
}
