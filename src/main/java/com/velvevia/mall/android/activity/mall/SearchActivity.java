/*
 * Search entry screen with a text box, a list of past keywords and a refreshable list of suggested
 * keywords, both shown as tag layouts. Submitting text or tapping a tag opens
 * SearchCommodityListActivity and stores the keyword in pendingKeyword. Only when this screen
 * resumes is that keyword put at the front of the history and saved through AppCacheManager.
 * Suggested keywords are requested from the presenter for the cached location's area and arrive in
 * showKeywords, which also stops the spinning icon started by the change button.
 */
package com.velvevia.mall.android.activity.mall;

import android.animation.ObjectAnimator;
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
import com.velvevia.mall.android.activity.qrcode.QRActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.KeywordContract;
import com.velvevia.mall.android.entity.SearchHistoryEntity;
import com.velvevia.mall.android.presenter.AreaListPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.flowlayout.FlowLayout;
import com.velvevia.mall.android.ui.flowlayout.TagAdapter;
import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;
import com.velvevia.mall.android.utils.KeyboardUtils;
import com.velvevia.mall.android.utils.PreferenceUtils;
import com.velvevia.mall.android.listener.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索默认页面
 */
public class SearchActivity extends MvpBaseActivity implements KeywordContract.KeywordView {

    @BindView(R.id.img_sean)
    ImageView imgSean;
    @BindView(R.id.et_search_commodity)
    EditText etSearchCommodity;
    @BindView(R.id.img_delete_txt)
    ImageView imgDeleteTxt;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.img_delete_hi)
    ImageView imgDeleteHi;
    @BindView(R.id.tv_no_hi_data)
    TextView tvNoHiData;
    @BindView(R.id.flowlayout_hi)
    TagFlowLayout flowlayoutHi;
    @BindView(R.id.img_change)
    ImageView imgChange;
    @BindView(R.id.flowlayout_hot)
    TagFlowLayout flowlayoutHot;
    //适配器
    private TagAdapter<String> historyAdapter;
    /**
     * Read from preferences in initView. initListener replaces a null or empty one with an
     * instance holding an empty list.
     */
    private SearchHistoryEntity searchHistory;

    /**
     * Backs hotAdapter, and the hot tag click handler indexes it by position; showKeywords refills
     * this same list rather than assigning a new one.
     */
    private List<String> hotKeywords;
    private TagAdapter<String> hotAdapter;
    /**
     * Spins the change icon while a keyword request is pending. It is started in onClick and
     * cancelled by showKeywords, showError and onDestroy.
     */
    private ObjectAnimator rotateAnimator;


    /**
     * Keyword of the search just launched. onResume consumes it and resets it to "", so it reaches
     * the history only once the user is back on this screen. It is null before the first search,
     * which TextUtils.isEmpty treats as empty.
     */
    private String pendingKeyword;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        //动画
        rotateAnimator = ObjectAnimator.ofFloat(imgChange, "rotation", 0, 360);
        // 500 ms per full turn, repeated until cancelled.
        rotateAnimator.setDuration(500);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        //获取历史记录
        searchHistory = PreferenceUtils.getObject("serarch_info", SearchHistoryEntity.class);

        etSearchCommodity.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The text is trimmed, so a box holding only spaces still shows the scan icon
                // instead of the clear icon.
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
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP keeps a single Enter press from submitting twice, since
                // both down and up reach this listener. Returning false lets the EditText handle
                // the key as well.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {

                    submitSearch();
                }
                return false;
            }
        });
    }

    @Override
    protected void initListener() {
        //初始化历史搜索流式标签
        if (searchHistory == null || searchHistory.getSearchList() == null || searchHistory.getSearchList().size() == 0) {
            //初始化 没有历史记录
            searchHistory = new SearchHistoryEntity();
            // An empty history also takes this branch, which leaves historyAdapter null, so the
            // first addSearchHistory builds it through showHistory.
            searchHistory.setSearchList(new ArrayList<String>());
            hideHistory();
        } else {
            //有历史记录显示历史记录列表
            showHistory();
        }

        //初始化热门搜索
        hotKeywords = new ArrayList<>();

        // Inflated with attachToRoot false so that TagFlowLayout adds each tag view itself.
        hotAdapter = new TagAdapter<String>(hotKeywords) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_tv_item_no_select, flowlayoutHot, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayoutHot.setAdapter(hotAdapter);

        //点击搜索 事件
        flowlayoutHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                KeyboardUtils.hideKeyboard(etSearchCommodity,context);

                //搜索
                String s = hotKeywords.get(position);
                // Recorded so that onResume adds the tapped suggestion to the history once the
                // user returns.
                pendingKeyword = s;
                SearchCommodityListActivity.start(context, s, "");
                return true;
            }
        });
        //请求热门搜索
        ((KeywordContract.KeywordPresenter) presenter).searchKeyword(AppCacheManager.getInstance().getLocation().getArea());
    }

    /**
     * 搜索历史
     */
    private void showHistory() {
        // Builds a new adapter over the current history list and registers the tap handler. It
        // runs at start when history exists, and again from addSearchHistory while no adapter
        // exists.
        historyAdapter = new TagAdapter<String>(searchHistory.getSearchList()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_tv_item_no_select, flowlayoutHi, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayoutHi.setAdapter(historyAdapter);

        //点击搜索 事件
        flowlayoutHi.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                KeyboardUtils.hideKeyboard(etSearchCommodity,context);
                //搜索页面
                String s = searchHistory.getSearchList().get(position);
                pendingKeyword = s;
                SearchCommodityListActivity.start(context, s, "");
                return false;
            }
        });
        tvNoHiData.setVisibility(View.GONE);
        imgDeleteHi.setVisibility(View.VISIBLE);
        flowlayoutHi.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏搜索历史
     */
    private void hideHistory() {
        tvNoHiData.setVisibility(View.VISIBLE);
        imgDeleteHi.setVisibility(View.GONE);
        flowlayoutHi.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        //开启键盘
        KeyboardUtils.showKeyboard(etSearchCommodity,context);

       // Runs on every resume, including the first. Clearing pendingKeyword afterwards keeps a
       // later resume from adding the same keyword again.
       if (!TextUtils.isEmpty(pendingKeyword)){
           addSearchHistory(pendingKeyword);
           pendingKeyword = "";
       }
    }


    @OnClick({R.id.rl_back, R.id.img_sean, R.id.img_delete_txt, R.id.img_delete_hi, R.id.ly_change,R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_sean:
                //扫码
                KeyboardUtils.hideKeyboard(etSearchCommodity,context);
                QRActivity.start(context);
                break;
            case R.id.img_delete_txt:
                //删除输入框内容
                imgSean.setVisibility(View.VISIBLE);
                imgDeleteTxt.setVisibility(View.GONE);
                etSearchCommodity.setText("");
                break;
            case R.id.rl_back:
                //返回
                KeyboardUtils.hideKeyboard(etSearchCommodity,context);
                finish();
                break;
            case R.id.tv_search:
                //搜索
                submitSearch();
                break;
            case R.id.img_delete_hi:
                //清空搜索历史记录
                searchHistory.getSearchList().clear();
                AppCacheManager.getInstance().saveSearchHistory(searchHistory);
                hideHistory();
                break;
            case R.id.ly_change:
                //换一换
                if (rotateAnimator.isStarted()) {
                    rotateAnimator.cancel();
                }
                rotateAnimator.start();
                ((KeywordContract.KeywordPresenter) presenter).searchKeyword(AppCacheManager.getInstance().getLocation().getArea());
                break;
        }
    }

    /**
     * 提交搜索
     */
    private void submitSearch() {
        String text = etSearchCommodity.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            // Empty or whitespace-only input only shows a hint through showEmpty; nothing is
            // opened and nothing is recorded.
            showEmpty(context.getResources().getString(R.string.search_empty_hint));
        } else {
            KeyboardUtils.hideKeyboard(etSearchCommodity,context);
            String trim = etSearchCommodity.getText().toString().trim();
            // Opens results with the trimmed text, and pendingKeyword receives the same trimmed
            // text for onResume.
            SearchCommodityListActivity.start(context, trim, "");
            pendingKeyword = etSearchCommodity.getText().toString().trim();

        }
    }

    /**
     * 添加搜索历史
     */
    private void addSearchHistory(String s) {

        //保存搜索历史 搜索完成才能添加搜索记录
        if (searchHistory == null || searchHistory.getSearchList() == null) {
            // Creates whatever is missing, meaning a null entity and always a new list, so the
            // keyword is saved as the only entry.
            if (searchHistory == null) {
                searchHistory = new SearchHistoryEntity();
            }
            searchHistory.setSearchList(new ArrayList<String>());
            searchHistory.getSearchList().add(0, s);
            AppCacheManager.getInstance().saveSearchHistory(searchHistory);
        } else {
            // New keywords go to index 0, so the newest shows first. Repeats are kept, so
            // searching "tea" twice stores it twice.
            searchHistory.getSearchList().add(0, s);
            AppCacheManager.getInstance().saveSearchHistory(searchHistory);
        }

        // historyAdapter is still null if history has not been shown since start, so it is built
        // now. Otherwise the existing adapter receives the list and the history views are shown
        // again, which also undoes hideHistory after a clear.
        if (historyAdapter == null) {
            showHistory();
        } else {
            tvNoHiData.setVisibility(View.GONE);
            imgDeleteHi.setVisibility(View.VISIBLE);
            flowlayoutHi.setVisibility(View.VISIBLE);
            historyAdapter.setData(searchHistory.getSearchList());
        }
    }

    /**
     * createPresenter delegates here, and initListener and onClick cast the result to
     * KeywordContract.KeywordPresenter, so an override must return one.
     */
    protected KeywordContract.KeywordPresenter newPresenter() {
        return new AreaListPresenter();
    }

    @Override
    public void showKeywords(List<String> keywords) {
        // Refills the list handed to hotAdapter, so the positions in tag clicks line up with
        // hotKeywords.get(position).
        hotKeywords.clear();
        hotKeywords.addAll(keywords);
        hotAdapter.notifyDataChanged();
        if (rotateAnimator != null && rotateAnimator.isStarted()) {
            rotateAnimator.cancel();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        // A failed request also stops the icon; otherwise its infinite repeat would keep it
        // spinning.
        if (rotateAnimator != null && rotateAnimator.isStarted()) {
            rotateAnimator.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so the infinitely repeating animator does not keep
        // running after the screen is gone.
        if (rotateAnimator != null && rotateAnimator.isStarted()) {
            rotateAnimator.cancel();
        }
        super.onDestroy();
    }
}
