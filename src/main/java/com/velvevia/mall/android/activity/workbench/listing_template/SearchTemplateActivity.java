/*
 * Runs the template keyword search screen: the user types a keyword or taps a saved one, the
 * results list opens, and the keyword is added to the history only when this screen resumes.
 * initView reads the user id and stored history and sets up the text and Enter-key listeners.
 * initListener then either shows the empty-history state or builds the tag list. Both search() and
 * a tag click store the keyword in pendingSearch, and onResume hands it to saveSearch. saveSearch
 * and the clear-history button both persist the SearchHistoryEntity through AppCacheManager.
 */
package com.velvevia.mall.android.activity.workbench.listing_template;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.SearchHistoryEntity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.flowlayout.FlowLayout;
import com.velvevia.mall.android.ui.flowlayout.TagAdapter;
import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.PreferenceUtils;
import com.velvevia.mall.android.listener.SimpleTextWatcher;

import java.util.ArrayList;

public class SearchTemplateActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_search_commodity)
    EditText etSearchCommodity;
    @BindView(R.id.img_delete_txt)
    ImageView imgDeleteTxt;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.img_delete_hi)
    ImageView imgDeleteHi;
    @BindView(R.id.flowlayout_hi)
    TagFlowLayout flowlayoutHi;
    @BindView(R.id.tv_no_hi_data)
    TextView tvNoHiData;
    /**
     * Saved keywords, newest first. It is read from preferences in initView and replaced by an
     * empty entity in initListener when missing or empty, so later code can use its list directly.
     */
    private SearchHistoryEntity searchHistory;
    /**
     * Stays null while the screen started with no history; saveSearch uses that null to decide
     * whether the tag list still has to be built.
     */
    private TagAdapter historyAdapter;
    private String userId;
    /**
     * Keyword already sent to the results screen but not yet saved to history; onResume saves it
     * and resets it to an empty string.
     */
    private String pendingSearch;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, SearchTemplateActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_template;
    }

    @Override
    protected void initView() {
        userId = getIntent().getStringExtra("userId");
        // The stored object may be null or have a null or empty list; initListener handles all
        // three cases.
        searchHistory = PreferenceUtils.getObject("serarch_template", SearchHistoryEntity.class);
        etSearchCommodity.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The text is trimmed, so input made only of spaces keeps the clear button hidden.
                if (TextUtils.isEmpty(etSearchCommodity.getText().toString().trim())) {
                    imgDeleteTxt.setVisibility(View.GONE);
                } else {
                    imgDeleteTxt.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearchCommodity.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only ACTION_UP runs the search, so one Enter press gives one search rather than
                // one on key down and one on key up; returning false leaves the key event to the
                // default handling.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    search();
                }
                return false;
            }
        });
    }

    @Override
    protected void initListener() {
        // A null entity, a null list and an empty list are all treated as no history; the fresh
        // entity with an empty list lets saveSearch and the clear button work on the list without
        // null checks.
        if (searchHistory == null || searchHistory.getSearchList() == null || searchHistory.getSearchList().size() == 0) {
            searchHistory = new SearchHistoryEntity();
            searchHistory.setSearchList(new ArrayList<>());
            showEmptyHistory();
        } else {
            initHistoryTags();
        }
    }

    private void initHistoryTags() {
        // Each tag is an inflated TextView that shows one keyword, built from the same list object
        // that saveSearch later adds to.
        historyAdapter = new TagAdapter<String>(searchHistory.getSearchList()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_tv_item_no_select,
                        flowlayoutHi, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayoutHi.setAdapter(historyAdapter);
        flowlayoutHi.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                KeyboardUtils.hideKeyboard(etSearchCommodity, context);
                // The keyword is read by position from the current history list when the tag is
                // clicked, not when it was drawn.
                String keyword = searchHistory.getSearchList().get(position);
                SearchTemplateListActivity.start(context, keyword, userId);
                // The tapped keyword goes to history only after the user comes back here, through
                // onResume, which moves it to the front of the list.
                pendingSearch = keyword;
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
        // The keyboard opens each time the screen becomes visible, including on return from the
        // results list.
        KeyboardUtils.showKeyboard(etSearchCommodity, context);
        // Record the keyword searched before returning here
        if (!TextUtils.isEmpty(pendingSearch)) {
            saveSearch(pendingSearch);
            // Resetting the value keeps a later resume without a new search from saving the
            // keyword again; for example, searching "hat" and returning saves it once, and a
            // second resume adds nothing.
            pendingSearch = "";
        }
    }

    @OnClick({R.id.rl_back, R.id.img_delete_txt, R.id.img_delete_hi, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                KeyboardUtils.hideKeyboard(etSearchCommodity, context);
                finish();
                break;
            case R.id.img_delete_txt:
                imgDeleteTxt.setVisibility(View.GONE);
                // Emptying the text also fires the text watcher, which hides the same button.
                etSearchCommodity.setText("");
                break;
            case R.id.tv_search:
                search();
                break;
            case R.id.img_delete_hi:
                // The in-memory list is emptied and the empty entity is persisted. historyAdapter
                // is kept, so the next saveSearch takes the path that passes the list to the
                // existing adapter.
                searchHistory.getSearchList().clear();
                AppCacheManager.getInstance().saveTemplateSearchHistory(searchHistory);
                showEmptyHistory();
                break;
        }
    }

    private void search() {
        // Empty or blank input shows the hint text and opens nothing.
        if (TextUtils.isEmpty(etSearchCommodity.getText().toString().trim())) {
            showEmpty(context.getResources().getString(R.string.search_empty_hint));
        } else {
            KeyboardUtils.hideKeyboard(etSearchCommodity, context);
            SearchTemplateListActivity.start(context, etSearchCommodity.getText().toString().trim(), userId);
            // The trimmed text is kept, so an input of "  hat " is later saved as "hat".
            pendingSearch = etSearchCommodity.getText().toString().trim();
        }
    }

    private void saveSearch(String keyword) {
        // If the entity or its list is missing, a new entity and/or list is made before the
        // keyword is added and the history saved.
        if (searchHistory == null || searchHistory.getSearchList() == null) {
            if (searchHistory == null) {
                searchHistory = new SearchHistoryEntity();
            }
            searchHistory.setSearchList(new ArrayList<>());
            searchHistory.getSearchList().add(0, keyword);
            AppCacheManager.getInstance().saveTemplateSearchHistory(searchHistory);
        } else {
            // Adding at index 0 keeps the newest first; duplicates are not checked, so a keyword
            // searched twice appears twice.
            searchHistory.getSearchList().add(0, keyword);
            AppCacheManager.getInstance().saveTemplateSearchHistory(searchHistory);
        }
        // When the screen started with no history the adapter does not exist yet; initHistoryTags
        // builds it from the updated list and shows the tags, so the method returns before
        // setData.
        if (historyAdapter == null) {
            initHistoryTags();
            return;
        } else {
            tvNoHiData.setVisibility(View.GONE);
            imgDeleteHi.setVisibility(View.VISIBLE);
            flowlayoutHi.setVisibility(View.VISIBLE);
        }
        // Passes the updated list to the existing adapter so the new keyword appears as a tag.
        historyAdapter.setData(searchHistory.getSearchList());
    }
}
