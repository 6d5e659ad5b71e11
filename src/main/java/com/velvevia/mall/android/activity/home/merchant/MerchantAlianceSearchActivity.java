/*
 * Runs the merchant search screen, with three parts: a tag cloud of past search keywords, a
 * two-column grid of randomly loaded merchant stores that can be refreshed, and a search field.
 * Searching from the field, tapping a history tag or tapping a store opens another screen and
 * parks a keyword in saveHistoryKeyWord. When the user comes back, onResume writes that keyword to
 * the front of the history and refreshes the tags. The presenter fills the grid through
 * showRandomMerchants, and the refresh icon's spin stops when data arrives, when an error arrives,
 * or when the screen is destroyed.
 */
package com.velvevia.mall.android.activity.home.merchant;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.RandomMerchantStoreAdapter;
import com.velvevia.mall.android.activity.qrcode.QRActivity;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.RandomMerchantContract;
import com.velvevia.mall.android.entity.RandomMerchantStoreEntity;
import com.velvevia.mall.android.entity.SearchHistoryEntity;
import com.velvevia.mall.android.presenter.RandomMerchantPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.flowlayout.FlowLayout;
import com.velvevia.mall.android.ui.flowlayout.TagAdapter;
import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.PreferenceUtils;
import com.velvevia.mall.android.listener.SimpleTextWatcher;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MerchantAlianceSearchActivity extends MvpBaseActivity implements RandomMerchantContract.View2, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_search_commodity)
    EditText etSearchCommodity;
    @BindView(R.id.img_sean)
    ImageView imgSean;
    @BindView(R.id.img_delete_txt)
    ImageView imgDeleteTxt;
    @BindView(R.id.img_delete_hi)
    ImageView imgDeleteHi;
    @BindView(R.id.flowlayout_hi)
    TagFlowLayout flowlayoutHi;
    @BindView(R.id.img_change)
    ImageView imgChange;
    @BindView(R.id.tv_no_hi_data)
    TextView tvNoHiData;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ly_change)
    LinearLayout lyChange;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Keyword history. After initListener it is never null and always holds a list, and
     * saveSearchHistory re-creates either part if it is missing.
     */
    private SearchHistoryEntity searchHistory;
    /**
     * Tag adapter for the history cloud. It stays null until a non-empty history is first shown,
     * and saveSearchHistory uses that to choose between building and updating the tags.
     */
    private TagAdapter<String> adapter;
    /**
     * One-turn rotation of the refresh icon, started on each refresh tap and cancelled when
     * results or an error arrive.
     */
    private ObjectAnimator oa;
    private RandomMerchantStoreAdapter mAdapter;
    /**
     * Keyword chosen by the last navigation, held until the user returns so that onResume can
     * store it. Null or empty means nothing is pending.
     */
    private String saveHistoryKeyWord;

    public static void start(Context context) {
        Intent intent = new Intent(context, MerchantAlianceSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mearch_alliance_search;
    }


    @Override
    protected void initView() {
        recycleView.setHasFixedSize(true);
        // Two stores per row.
        recycleView.setLayoutManager(new GridLayoutManager(this.context, 2));
        recycleView.setAdapter(mAdapter = new RandomMerchantStoreAdapter(this.context));
        mAdapter.setOnItemClickListener(this);

        oa = ObjectAnimator.ofFloat(imgChange, "rotation", 0f, 360f);
        // The stored history may come back null, and initListener handles that case.
        searchHistory = PreferenceUtils.getObject("serarch_merchant_info", SearchHistoryEntity.class);
        etSearchCommodity.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The QR icon and the clear icon swap places. The QR icon shows only while the
                // trimmed text is empty, so input made only of spaces still counts as empty.
                if (TextUtils.isEmpty(etSearchCommodity.getText().toString().trim())) {
                    imgSean.setVisibility(View.VISIBLE);
                    imgDeleteTxt.setVisibility(View.GONE);
                } else {
                    imgSean.setVisibility(View.GONE);
                    imgDeleteTxt.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearchCommodity.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key release triggers a search, so one press of enter searches once.
                // Returning false leaves the event to the field's own handling.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    performSearch();
                }
                return false;
            }
        });
    }

    @Override
    protected void initListener() {
        // Relies on the history loaded in initView. A null entity, a null list and an empty list
        // all fall back to a fresh empty list, so later code can add to it without null checks.
        if (searchHistory == null || searchHistory.getSearchList() == null || searchHistory.getSearchList().size() == 0) {
            searchHistory = new SearchHistoryEntity();
            searchHistory.setSearchList(new ArrayList<String>());
            showEmptyHistory();
        } else {
            setupHistoryTags();
        }

        ((RandomMerchantContract.Presenter) presenter).loadRandomMerchants(AppCacheManager.getInstance().getLocation().getArea());
    }

    private void setupHistoryTags() {
        // Each keyword inflates a new unselected tag view, which gets the flow layout's layout
        // params without being attached to it.
        adapter = new TagAdapter<String>(searchHistory.getSearchList()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_tv_item_no_select, flowlayoutHi, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayoutHi.setAdapter(adapter);
        flowlayoutHi.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                KeyboardUtils.hideKeyboard(etSearchCommodity, context);
                // The keyword is read from the current list by the clicked index. On return it is
                // saved again through onResume, which puts another copy at the front.
                String str = searchHistory.getSearchList().get(position);
                SearchMerchantStoreListActivity.start(context, str);
                saveHistoryKeyWord = str;
                return false;
            }
        });
        tvNoHiData.setVisibility(View.GONE);
        imgDeleteHi.setVisibility(View.VISIBLE);
        flowlayoutHi.setVisibility(View.VISIBLE);
    }

    private void showEmptyHistory() {
        tvNoHiData.setVisibility(View.VISIBLE);
        imgDeleteHi.setVisibility(View.GONE);
        flowlayoutHi.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first display. At that point saveHistoryKeyWord is null,
        // TextUtils.isEmpty treats null as empty, and nothing is saved. Clearing the field after
        // saving stops a later resume from adding the same keyword again.
        KeyboardUtils.showKeyboard(etSearchCommodity, this.context);
        if (!TextUtils.isEmpty(saveHistoryKeyWord)) {
            saveSearchHistory(saveHistoryKeyWord);
            saveHistoryKeyWord = "";
        }
    }

    @OnClick({R.id.rl_back, R.id.img_sean, R.id.img_delete_txt, R.id.img_delete_hi, R.id.tv_search, R.id.ly_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                KeyboardUtils.hideKeyboard(etSearchCommodity, this.context);
                finish();
                break;
            case R.id.img_sean:
                KeyboardUtils.hideKeyboard(etSearchCommodity, context);
                // Hides the keyboard and opens the QR screen through
                // QRActivity.start.
                QRActivity.start(context);
                break;
            case R.id.img_delete_txt:
                imgSean.setVisibility(View.VISIBLE);
                imgDeleteTxt.setVisibility(View.GONE);
                etSearchCommodity.setText("");
                break;
            case R.id.img_delete_hi:
                // The list is emptied in place and the empty entity is persisted. adapter stays
                // set, so the next saved keyword goes through the update branch of
                // saveSearchHistory, which shows the views again.
                searchHistory.getSearchList().clear();
                AppCacheManager.getInstance().saveMerchantSearchHistory(searchHistory);
                showEmptyHistory();
                break;
            case R.id.ly_change:
                // Cancelling a running spin before start makes each tap begin a fresh turn from 0
                // degrees.
                if (oa.isStarted()) {
                    oa.cancel();
                }
                oa.start();

                ((RandomMerchantContract.Presenter) presenter).loadRandomMerchants(AppCacheManager.getInstance().getLocation().getArea());
                break;
            case R.id.tv_search:
                performSearch();
                break;
        }
    }

    private void performSearch() {
        // Input made only of spaces shows the hint instead of searching. For "  shoes " the list
        // screen receives "shoes", and the same trimmed word is queued for the history.
        if (TextUtils.isEmpty(etSearchCommodity.getText().toString().trim())) {
            showEmpty(context.getResources().getString(R.string.search_empty_hint));
        } else {
            KeyboardUtils.hideKeyboard(etSearchCommodity, context);
            SearchMerchantStoreListActivity.start(context, etSearchCommodity.getText().toString().trim());
            saveHistoryKeyWord = etSearchCommodity.getText().toString().trim();
        }
    }

    /**
     * Inserts at index 0, so the newest keyword leads the tags, and each insert is persisted at
     * once. An equal keyword already in the list is not removed, so searching "shoes" twice gives
     * two tags.
     */
    private void saveSearchHistory(String str) {
        if (searchHistory == null || searchHistory.getSearchList() == null) {
            if (searchHistory == null) {
                searchHistory = new SearchHistoryEntity();
            }
            searchHistory.setSearchList(new ArrayList<String>());
            searchHistory.getSearchList().add(0, str);
            AppCacheManager.getInstance().saveMerchantSearchHistory(searchHistory);
        } else {
            searchHistory.getSearchList().add(0, str);
            AppCacheManager.getInstance().saveMerchantSearchHistory(searchHistory);
        }
        // adapter is null when the screen opened with no history, so the tag cloud is built here
        // for the first time. Otherwise the views are shown again, because clearing the history
        // hid them, and the adapter is handed the list.
        if (adapter == null)
            setupHistoryTags();
        else {
            tvNoHiData.setVisibility(View.GONE);
            imgDeleteHi.setVisibility(View.VISIBLE);
            flowlayoutHi.setVisibility(View.VISIBLE);
            adapter.setData(searchHistory.getSearchList());
        }
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // Stops the spin when loading fails. The null check covers an animator that was never
        // created.
        if (oa != null && oa.isStarted()) {
            oa.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops the animator from going on rotating imgChange
        // after the screen is torn down.
        if (oa != null && oa.isStarted()) {
            oa.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected RandomMerchantContract.Presenter createPresenter() {
        return new RandomMerchantPresenter();
    }

    @Override
    public void showRandomMerchants(List<RandomMerchantStoreEntity> results) {
        // Replaces the grid with the new batch, then stops the spin that the refresh tap started.
        mAdapter.setData(results);
        if (oa != null && oa.isStarted()) {
            oa.cancel();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        KeyboardUtils.hideKeyboard(etSearchCommodity, this.context);
        // The entity is looked up by adapter position. The brand id becomes a string by appending
        // an empty string, and the shop name also serves as the history keyword.
        RandomMerchantStoreEntity entity = mAdapter.getData().get(position);
        MerchantShopActivity.start(context, entity.getBrandId() + "", entity.getShopName());
        saveHistoryKeyWord = entity.getShopName();
    }
}
