/*
 * Lets the user type an order search key or pick a past one, then opens
 * AllOrderSearchResultActivity with that key. initView loads the saved history from preferences
 * under "serarch_order_info" and shows it as tags in a TagFlowLayout, or shows the no-history
 * view. It also wires the text field so the clear icon follows its content and Enter triggers
 * search. searchHistory is the shared state: search adds each key to the front and saves it
 * through AppCacheManager, and the history delete button clears it and saves it.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.app.Activity;
import android.content.Intent;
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
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.SearchHistoryEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.PlainResultContract;
import com.velvevia.mall.android.presenter.CityCodePresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.flowlayout.FlowLayout;
import com.velvevia.mall.android.ui.flowlayout.TagAdapter;
import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.PreferenceUtils;
import com.velvevia.mall.android.listener.SimpleTextWatcher;

import java.util.ArrayList;

public class SearchOrderActivity extends MvpBaseActivity implements PlainResultContract.PlainResultView {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_hi_search_data)
    RelativeLayout rlHiSearchData;
    @BindView(R.id.img_delete_hi)
    ImageView imgDeleteHi;
    @BindView(R.id.flow_layout_hi)
    TagFlowLayout flowLayoutHi;
    @BindView(R.id.tv_no_hi_data)
    TextView tvNoHiData;
    @BindView(R.id.img_delete_txt)
    ImageView imgDeleteTxt;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.ly_classify_empty)
    LinearLayout lyClassifyEmpty;
    @BindView(R.id.et_search_commodity)
    EditText etSearchCommodity;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Never null once initView has run: it is either the loaded entity with a non-empty list or a
     * fresh one with an empty list. That is why onClick and search call getSearchList without
     * checks.
     */
    private SearchHistoryEntity searchHistory;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Started for a result with request code 1012, which the caller's onActivityResult receives
     * when this activity finishes.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SearchOrderActivity.class), 1012);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_order;
    }

    @Override
    protected void initView() {
        etSearchCommodity.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The text is trimmed, so a field holding only spaces hides the clear icon,
                // matching search, which also trims before checking for empty.
                if (!TextUtils.isEmpty(etSearchCommodity.getText().toString().trim())) {
                    imgDeleteTxt.setVisibility(View.VISIBLE);
                } else {
                    imgDeleteTxt.setVisibility(View.GONE);
                }
            }
        });

        etSearchCommodity.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 判断按下的是否为回车键
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // Only the release of Enter gets here, so one press searches once instead of
                    // on both key down and key up.
                    search();
                }
                // Returning false leaves the key event to the EditText's own handling.
                return false;
            }
        });

        // A missing entry, or one whose list is null or empty, takes the else branch below.
        searchHistory = PreferenceUtils.getObject("serarch_order_info", SearchHistoryEntity.class);
        if (searchHistory != null && searchHistory.getSearchList() != null && searchHistory.getSearchList().size() != 0) {
            // The tags are backed by a separate copy, so keys that search later adds to
            // searchHistory do not shift the positions the tag listener reads.
            final ArrayList<String> shownKeys = new ArrayList<String>(searchHistory.getSearchList());
            flowLayoutHi.setAdapter(new TagAdapter<String>(shownKeys) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated with the flow layout as parent but not attached, so the layout's
                    // parameters apply while TagFlowLayout adds the view itself.
                    TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_tv_item_no_select, flowLayoutHi, false);
                    tv.setText(s);
                    return tv;
                }
            });

            flowLayoutHi.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // A tapped key opens results directly and, unlike a typed search, is not added
                    // to the history again.
                    KeyboardUtils.hideKeyboard(etSearchCommodity, context);
                    String keyStr = shownKeys.get(position);
                    AllOrderSearchResultActivity.start(context, keyStr);
                    return false;
                }
            });
        } else {
            // With no usable history, show the no-history text and start an empty list so later
            // searches have a list to add to.
            showEmptyHistory();
            searchHistory = new SearchHistoryEntity();
            searchHistory.setSearchList(new ArrayList<String>());
        }
    }

    @Override
    protected void initListener() {

    }

    protected PlainResultContract.PlainResultPresenter newPresenter() {
        return new CityCodePresenter();
    }

    @Override
    public void showResult(Object t) {

    }

    @OnClick({R.id.rl_back, R.id.img_delete_hi, R.id.img_delete_txt, R.id.tv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_delete_hi:
                // Clears the list object that searchHistory holds, then saves it. The tags already
                // on screen are hidden rather than rebuilt, so the adapter's copy keeps the old
                // keys out of sight.
                searchHistory.getSearchList().clear();
                AppCacheManager.getInstance().saveOrderSearchHistory(searchHistory);
                showEmptyHistory();
                break;
            case R.id.rl_back://关闭
                finish();
                break;
            case R.id.img_delete_txt:
                etSearchCommodity.setText("");
                imgDeleteTxt.setVisibility(View.GONE);
                break;
            case R.id.tv_search://搜索
                search();
                break;
        }
    }

    /**
     * An empty trimmed key shows a hint through showEmpty and changes nothing. Otherwise the key
     * goes to index 0 with no duplicate or length check: history ["a","b"] plus a search for "a"
     * becomes ["a","a","b"]. The history is saved before the result screen opens.
     */
    private void search() {
        String searchKey = etSearchCommodity.getText().toString().trim();
        if (TextUtils.isEmpty(searchKey)) {
            showEmpty("请输入收货人姓名/手机号码");
        } else {
            searchHistory.getSearchList().add(0, searchKey);
            AppCacheManager.getInstance().saveOrderSearchHistory(searchHistory);
            AllOrderSearchResultActivity.start(context, searchKey);
        }
    }

    /**
     * Hides the delete icon and the tags, shows the no-history text and keeps ly_classify_empty
     * hidden.
     */
    public void showEmptyHistory() {
        imgDeleteHi.setVisibility(View.GONE);
        flowLayoutHi.setVisibility(View.GONE);
        tvNoHiData.setVisibility(View.VISIBLE);
        lyClassifyEmpty.setVisibility(View.GONE);
    }
}
