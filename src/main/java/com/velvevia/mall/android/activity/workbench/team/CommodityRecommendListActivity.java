/*
 * Shows a paged list of recommended commodities for one category and user, with sort tabs, a
 * sort-option panel, a filter dialog and a recommendation-summary dialog. Every sort or filter
 * change resets pageNum to 1 and calls requestCommodityList. That method builds a RecommendReqeust
 * from the activity's fields and passes it to the presenter. Results come back through
 * showRecommendations, which replaces the list on page 1 and appends on later pages. Separately,
 * onResume reloads the recommendation summary used by tvCommodityNum and the tv_see dialog, while
 * the filter dialog's data is fetched once and kept in searchAllEntity.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.CommodityRecommendListAdapter;
import com.velvevia.mall.android.activity.dialog.AllOrderFilterDialog;
import com.velvevia.mall.android.activity.dialog.RecommendListDialogFragment;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.CommodityFilterEntity;
import com.velvevia.mall.android.entity.CommodityRecommendEntity;
import com.velvevia.mall.android.entity.CommodityRecommendParentEntity;
import com.velvevia.mall.android.entity.FilterCommodityTypeRequest;
import com.velvevia.mall.android.entity.IdsRequest;
import com.velvevia.mall.android.entity.RecommendListEntity;
import com.velvevia.mall.android.entity.RecommendReqeust;
import com.velvevia.mall.android.entity.SearchAllEntity;
import com.velvevia.mall.android.entity.SearchBrandEntity;
import com.velvevia.mall.android.entity.SearchCateEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.listener.ScrollListener;
import com.velvevia.mall.android.listener.VarargStringListener;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.RecommendContract;
import com.velvevia.mall.android.presenter.SearchPresenter2;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.SearchCommodityFilterLayout;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.SpanHighlighter;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.wrapper.LoadMoreWrapper;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐列表
 */
public class CommodityRecommendListActivity extends MvpBaseActivity implements
        PullToRefreshView.OnPullListener, IntValueListener, RecommendContract.View2, SearchCommodityFilterLayout.OnFilterSelectListener {
    /**
     * Extra keys written by start and read back in initView, so the two must stay in step.
     */
    private static final String INTENT_KEY_CATE_ID = "cateId";
    private static final String INTENT_KEY_USER_ID = "userId";

    @BindView(R.id.ly_price)
    LinearLayout lyPrice;
    @BindView(R.id.img_bottom_triangle)
    ImageView imgBottomTriangle;
    @BindView(R.id.ly_synthesize)
    LinearLayout lySynthesize;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.img_price_top)
    ImageView imgPriceTop;
    @BindView(R.id.img_price_bottom)
    ImageView imgPriceBottom;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.tv_synthesize)
    TextView tvSynthesize;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rl_search_commondity)
    SearchCommodityFilterLayout rlSearchCommondity;
    @BindView(R.id.tv_commodity_num)
    TextView tvCommodityNum;
    @BindView(R.id.tv_cancel_num)
    TextView tvCancelNum;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    /**
     * Switches recycleView between content, empty and error states; its retry click calls
     * requestCommodityList with whatever page and filters are current.
     */
    protected LoadStateHelper stateView;
    private String userId;
    private String cateId;
    private CommodityRecommendListAdapter adapter;
    /**
     * Handed to the adapter in initView; showRecommendations clears and appends to this same list
     * and then notifies loadMoreWrapper.
     */
    private List<CommodityRecommendEntity> commodityList = new ArrayList<>();
    /**
     * Filled by showRecommendList; the tv_see dialog and its item callbacks look entries up by
     * position, so the list is cleared and refilled in place.
     */
    private List<RecommendListEntity> recommendList = new ArrayList<>();
    private LoadMoreWrapper loadMoreWrapper;

    private AllOrderFilterDialog filterDialog;
    private RecommendListDialogFragment recommendDialog;

    /**
     * One-based page sent with the next request; each sort or filter change sets it back to 1, and
     * only the load-more callback increases it.
     */
    private int pageNum = 1;
    /**
     * Sent as a string; the sales tab and the sort panel always set 2, while the price tab sets 2
     * on one tap and 1 on the next.
     */
    private int sortOrder = 2;  // 排序方向
    /**
     * Besides the values in the note, onFilterSelected sets 1 or 2 for the panel's second and
     * third options.
     */
    private int sortType = 3; // 排序分类：3综合，4销售单量，5价格

    /**
     * Holds the first loadSearchHistory result, so later filter taps rebuild the dialog from it
     * without a new request.
     */
    private SearchAllEntity searchAllEntity;

    /**
     * These five hold the filter dialog's last choices, are passed back into each new dialog so it
     * reopens with them, and become empty strings on reset; min and max are null until first set.
     */
    private String brandIds;
    private String qualityLevelsJson;
    private String filterMinValue;
    private String filterMaxValue;
    private String secondCateIds;

    /**
     * Direction the next price-tab tap applies: false gives sortOrder 2 with the lower arrow
     * orange. selectTab(0 or 1) and onFilterSelected set it back to false.
     */
    private boolean priceDescending = false;

    @Override
    protected Presenter createPresenter() {
        // Every presenter call below casts presenter to RecommendContract.Presenter, so the object
        // returned here must implement that interface or those calls throw ClassCastException.
        return createPresenter54();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * cateId and userId are forwarded to every request and to the details screen opened from an
     * item.
     */
    public static void start(Context context, String cateId, String userId) {
        Intent intent = new Intent(context, CommodityRecommendListActivity.class);
        intent.putExtra(INTENT_KEY_CATE_ID, cateId);
        intent.putExtra(INTENT_KEY_USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_recommend_list;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        cateId = intent.getStringExtra(INTENT_KEY_CATE_ID);
        userId = intent.getStringExtra(INTENT_KEY_USER_ID);
        // The sort panel's three options; the first starts selected, matching the initial sortType
        // of 3, and their positions 0 to 2 are mapped to sortType in onFilterSelected.
        List<CommodityFilterEntity> commondityTypeList = new ArrayList<>();
        commondityTypeList.add(new CommodityFilterEntity(context.getResources().
                getString(R.string.search_commodity_list1), true));
        commondityTypeList.add(new CommodityFilterEntity(context.getResources().
                getString(R.string.search_commodity_list2), false));
        commondityTypeList.add(new CommodityFilterEntity(context.getResources().
                getString(R.string.search_commodity_list3), false));

        rlSearchCommondity.setData(context, commondityTypeList);

        adapter = new CommodityRecommendListAdapter(context, commodityList);
        adapter.setListener(this);
        // Uses position directly on adapter.getData(); the adapter's own IntValueListener
        // (onIntValueChanged) opens the same details screen the same way.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CommodityRecommendEntity entity = adapter.getData().get(position);
                CommodityRecommendDetailsActivity.start(context, entity.getShopGoodsId(), cateId, userId, entity.getGoodsId());
            }
        });
        //设置布局管理器
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        //设置分割线
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(decoration);
        recycleView.setHasFixedSize(true);
        //设置适配器
        loadMoreWrapper = new LoadMoreWrapper(this, adapter);
        // The wrapper, not the adapter, is set on the RecyclerView, which is why data changes are
        // notified on loadMoreWrapper.
        loadMoreWrapper.setLoadMoreListener(new LoadMoreWrapper.LoadMoreListener() {
            @Override
            public void onRetry() {
                // Retry re-requests the same page, while load-more advances first; for example, if
                // page 2 fails, retry asks for page 2 again.
                requestCommodityList();
            }

            @Override
            public void onLoadMore() {
                pageNum = pageNum + 1;
                requestCommodityList();
            }
        });
        recycleView.setAdapter(loadMoreWrapper);

        // The retry action here also reuses the current pageNum and filters.
        stateView = new LoadStateHelper(context, recycleView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                requestCommodityList();
            }
        });
        rlSearchCommondity.setOnFilterSelectListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the details screen, so the summary count
        // is fetched again each time the screen shows.
        String regionCode = AppCacheManager.getInstance().getEscOrg().getEscOrgRegion();
        ((RecommendContract.Presenter) presenter).loadRecommendList(regionCode, userId, cateId);
    }

    @Override
    protected void initListener() {
        // First page load with the defaults: page 1, sortType 3, sortOrder 2 and no filters.
        requestCommodityList();
    }

    public void requestCommodityList() {
        String regionCode = AppCacheManager.getInstance().getEscOrg().getEscOrgRegion();
        List<Integer> qualityLevels = null;
        // Parsed as a JSON integer array, for example "[1,3]" gives [1, 3]; malformed JSON is only
        // printed and leaves qualityLevels null.
        if (!TextUtils.isEmpty(qualityLevelsJson)) {
            try {
                qualityLevels = new Gson().fromJson(qualityLevelsJson, new TypeToken<List<Integer>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        List<Integer> cateIds = null;
        // Splits the comma list and skips empty items, so "12,,15" gives [12, 15]; cateIds stays
        // null when nothing is added, and an exception keeps the ids parsed before it.
        if (!TextUtils.isEmpty(secondCateIds)) {
            try {
                String[] items = secondCateIds.split(",");
                for (String item : items) {
                    if (!TextUtils.isEmpty(item)) {
                        if (cateIds == null) {
                            cateIds = new ArrayList<>();
                        }
                        int id = DecimalUtils.parseInt(item);
                        cateIds.add(id);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Page size is fixed at 30 here; showRecommendations treats any page under 30 items as the
        // end of the list. The filter fields hold the dialog's values the other way round
        // (filterMinValue its maximum, qualityLevels its second category ids; see
        // onStringsReceived), so max, min, cateIds and qualityLeves take them crosswise.
        RecommendReqeust entity = new RecommendReqeust(regionCode, brandIds, sortOrder + "",
                filterMinValue == null ? "" : filterMinValue,
                filterMaxValue == null ? "" : filterMaxValue, sortType + "",
                cateId, pageNum + "", "30", qualityLevels, userId, cateIds);
        ((RecommendContract.Presenter) presenter).loadRecommendations(entity);
    }

    @OnClick({R.id.ly_synthesize, R.id.rl_top, R.id.tv_see, R.id.tv_sales_volume,
            R.id.tv_price, R.id.rl_back, R.id.ly_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping this area hides the sort-option panel.
            case R.id.rl_top://隐藏综合排序的view
                rlSearchCommondity.setVisibility(View.GONE);
                break;
            case R.id.ly_synthesize://综合排序
                // Toggles the sort-option panel between shown and hidden.
                rlSearchCommondity.setVisibility(rlSearchCommondity.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_sales_volume://销售单量排序
                // Requests page 1 sorted by sortType 4 with sortOrder 2; selectTab(1) greys the
                // price arrows first and resets priceDescending.
                rlSearchCommondity.hide();
                pageNum = 1;
                selectTab(1);
                sortOrder = 2;
                sortType = 4;
                requestCommodityList();

                rlSearchCommondity.setVisibility(View.GONE);
                break;
            case R.id.tv_price://价格排序
                rlSearchCommondity.hide();
                pageNum = 1;
                selectTab(2);
                // With priceDescending false this tap sends sortOrder 2 and lights the lower
                // arrow, then flips the flag. The next tap sends 1 and lights the upper arrow.
                sortOrder = priceDescending ? 1 : 2;
                sortType = 5;
                if (priceDescending) {
                    imgPriceTop.setImageResource(R.mipmap.top_orange);
                    imgPriceBottom.setImageResource(R.mipmap.bottom_gray);
                } else {
                    imgPriceTop.setImageResource(R.mipmap.top_gray);
                    imgPriceBottom.setImageResource(R.mipmap.bottom_orange);
                }
                //切换下次价格排序方向
                priceDescending = !priceDescending;
                requestCommodityList();
                rlSearchCommondity.setVisibility(View.GONE);
                break;
            case R.id.tv_see://查看推荐列表
                // Does nothing while the summary is empty, so the dialog is never shown with no
                // entries.
                if (recommendList != null && recommendList.size() != 0) {
                    recommendDialog = RecommendListDialogFragment.newInstance(recommendList);
                    // Tapping an entry requests the commodities for that single entry's id, parsed
                    // to an int, scoped to this screen's cateId.
                    recommendDialog.setItemClickListener(new IntValueListener() {
                        @Override
                        public void onIntValueChanged(int position) {
                            RecommendListEntity entity = recommendList.get(position);
                            List<Integer> ids = new ArrayList<>();
                            int id = DecimalUtils.parseInt(entity.getId());
                            ids.add(id);
                            IdsRequest request = new IdsRequest(ids);
                            request.setSecondProgressCateId(cateId);
                            ((RecommendContract.Presenter) presenter).loadCommoditiesByIds(request);
                        }
                    });
                    // Both scroll start and scroll end ask for brands of the entry at that
                    // position, using its id and count.
                    recommendDialog.setItemSelectListener(new ScrollListener() {
                        @Override
                        public void onScrollStart(int position) {
                            RecommendListEntity entity = recommendList.get(position);
                            ((RecommendContract.Presenter) presenter).searchBrands(entity.getId(), entity.getNum());
                        }

                        @Override
                        public void onScrollEnd(int position) {
                            RecommendListEntity entity = recommendList.get(position);
                            ((RecommendContract.Presenter) presenter).searchBrands(entity.getId(), entity.getNum());
                        }
                    });
                    recommendDialog.show(getSupportFragmentManager(), RecommendListDialogFragment.class.getSimpleName());
                }
                break;
            case R.id.ly_filter:
                // The first tap only starts a request; the dialog opens when the reply reaches
                // showSearchResults, which also caches it for later taps.
                if (searchAllEntity == null) {
                    String regionCode = AppCacheManager.getInstance().getEscOrg().getEscOrgRegion();
                    ((RecommendContract.Presenter) presenter).loadSearchHistory(regionCode, cateId);
                } else {
                    showSearchResults(searchAllEntity);
                }
                break;
            case R.id.rl_back://返回
                finish();
                break;
        }
    }
    /**
     * Only updates tab colours, arrow icons and priceDescending; callers set sortType and
     * sortOrder themselves. Position 2 leaves the price arrows for the caller to set.
     */
    public void selectTab(int position) {//0综合,1销售单量,2价格
        if (position == 0) {//综合
            tvSynthesize.setTextColor(getResources().getColor(R.color.app_orange));
            tvSalesVolume.setTextColor(getResources().getColor(R.color.app_significance_describe));
            tvPrice.setTextColor(getResources().getColor(R.color.app_significance_describe));

            imgPriceTop.setImageResource(R.mipmap.top_gray);
            imgPriceBottom.setImageResource(R.mipmap.bottom_gray);
            priceDescending = false;

            imgPriceTop.setImageResource(R.mipmap.top_gray);
            imgBottomTriangle.setImageResource(R.mipmap.bottom_orange);
            imgPriceBottom.setImageResource(R.mipmap.bottom_gray);
        } else if (position == 1) {//销售单量
            tvSynthesize.setTextColor(getResources().getColor(R.color.app_significance_describe));
            tvSalesVolume.setTextColor(getResources().getColor(R.color.app_orange));
            tvPrice.setTextColor(getResources().getColor(R.color.app_significance_describe));

            imgPriceTop.setImageResource(R.mipmap.top_gray);
            imgPriceBottom.setImageResource(R.mipmap.bottom_gray);
            priceDescending = false;

            imgPriceTop.setImageResource(R.mipmap.top_gray);
            imgPriceBottom.setImageResource(R.mipmap.bottom_gray);
            imgBottomTriangle.setImageResource(R.mipmap.bottom_gray);
        } else if (position == 2) {//价格
            tvSynthesize.setTextColor(getResources().getColor(R.color.app_significance_describe));
            tvSalesVolume.setTextColor(getResources().getColor(R.color.app_significance_describe));
            tvPrice.setTextColor(getResources().getColor(R.color.app_orange));
            imgBottomTriangle.setImageResource(R.mipmap.bottom_gray);
        }
    }

    @Override
    public void showRecommendations(CommodityRecommendParentEntity data) {
        // A null reply shows the empty view on any page, while items already in commodityList stay
        // in the list.
        if (data == null) {
            stateView.showEmpty();
        } else {
            // The commission type comes from the reply's level and is set before the list changes.
            adapter.setCommissionType(data.getLevel());
            List<CommodityRecommendEntity> tempList = data.getEsShopGoodsSearchLists();
            if (tempList != null && tempList.size() > 0) {
                // Page 1 clears the old items first, so a new sort or filter replaces the list
                // instead of adding to it.
                if (pageNum == 1) {
                    commodityList.clear();
                }
                commodityList.addAll(tempList);
                stateView.showContent();
            } else if ((tempList == null || tempList.size() == 0) && pageNum == 1) {
                //第一页没有数据时显示空界面
                stateView.showEmpty();
            }
            // A page shorter than the request's page size of 30 ends paging; for example, 30 items
            // leave load-more on, while 12 items turn it off.
            if (tempList == null || tempList.size() < 30) {
                loadMoreWrapper.setNoMoreData();
            }
            loadMoreWrapper.notifyDataSetChanged();
        }

    }

    @Override
    public void showRecommendList(List<RecommendListEntity> data) {
        //已为你推荐 N 款商品
        if (data == null || data.size() == 0) {
            // A null or empty reply shows the sentence with a count of 0; if highlighting throws,
            // the plain text is shown instead.
            StringBuilder sb = new StringBuilder();
            sb.append("已为你推荐");
            int size = 0;
            String text = size + "";
            sb.append(text).append("款商品");
            try {
                SpannableString highlightText = SpanHighlighter
                        .highlightPatterns(context.getResources()
                                        .getColor(R.color.app_orange), sb.toString(),
                                new String[]{text});
                tvCommodityNum.setText(highlightText);
            } catch (Exception e) {
                e.printStackTrace();
                tvCommodityNum.setText(sb.toString());
            }
        } else {
            // The count is the number of summary entries, and that number is highlighted orange
            // inside the sentence.
            int size = data.size();
            StringBuilder sb = new StringBuilder();
            sb.append("已为你推荐");
            String text = size + "";
            sb.append(text).append("款商品");
            try {
                SpannableString highlightText = SpanHighlighter
                        .highlightPatterns(context.getResources()
                                        .getColor(R.color.app_orange),
                                sb.toString(), new String[]{text});
                tvCommodityNum.setText(highlightText);
            } catch (Exception e) {
                e.printStackTrace();
                tvCommodityNum.setText(sb.toString());
            }
        }
        // Refilled in place so the dialog's position lookups see the new entries; an open dialog
        // is refreshed only while resumed.
        recommendList.clear();
        if (data != null && data.size() > 0) {
            recommendList.addAll(data);
        }
        if (recommendDialog != null && recommendDialog.isResumed()) {
            recommendDialog.refreshData(recommendList);
        }
    }

    protected RecommendContract.Presenter createPresenter54() {
        return new SearchPresenter2();
    }

    @Override
    public void onLoadMore() {
        // Re-requests the current pageNum without changing it, and onRefresh below does the same
        // rather than going back to page 1.
        requestCommodityList();
    }

    @Override
    public void onRefresh() {
        requestCommodityList();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // The error view replaces the list only when nothing has been loaded, so a failed later
        // page keeps the items already shown.
        if (adapter == null || adapter.getData() == null || adapter.getData().size() == 0) {
            stateView.showError();
        }
    }

    @Override
    public void onFilterSelected(CommodityFilterEntity entity, int position) {
        // Resets paging and highlights the first tab with the chosen option's name. Positions 0, 1
        // and 2 give sortType 3, 1 and 2, and any other position keeps the previous sortType.
        pageNum = 1;
        tvSynthesize.setTextColor(getResources().getColor(R.color.app_orange));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.app_significance_describe));
        tvPrice.setTextColor(getResources().getColor(R.color.app_significance_describe));
        tvSynthesize.setText(entity.getFilterName());
        switch (position) {
            case 0:
                sortType = 3;
                break;
            case 1:
                sortType = 1;
                break;
            case 2:
                sortType = 2;
                break;
        }
        // A panel choice always sorts with order 2 and clears the price arrows and direction.
        sortOrder = 2;
        imgPriceTop.setImageResource(R.mipmap.top_gray);
        imgPriceBottom.setImageResource(R.mipmap.bottom_gray);
        priceDescending = false;
        requestCommodityList();
    }

    @Override
    public void onIntValueChanged(int index) {
        // index is used directly on adapter.getData() to find the item to open.
        CommodityRecommendEntity entity = adapter.getData().get(index);
        CommodityRecommendDetailsActivity.start(context, entity.getShopGoodsId(), cateId, userId, entity.getGoodsId());
    }

    @Override
    public void showError(Object o) {
        // Keeps the previous summary; the next onResume fetches it again.
    }

    @Override
    public void showSearchError(Object o) {
        // Keeps the previous summary; the next onResume fetches it again.
    }

    @Override
    public void showSearchResults(SearchAllEntity entity) {
        // Only the first entity is cached, but the dialog below is always built from the entity
        // passed in.
        if (searchAllEntity == null) {
            searchAllEntity = entity;
        }
        List<SearchBrandEntity> brandEntityList = entity.getGoodbrandsearch();
        List<SearchCateEntity> cateEntityList = entity.getGoodssecondcatesearch();

        // A new dialog is built on each call with the current brand, quality, price and category
        // choices.
        filterDialog = new AllOrderFilterDialog(context, brandEntityList,
                brandIds, qualityLevelsJson, filterMinValue, filterMaxValue, new VarargStringListener() {
            @Override
            public void onStringsReceived(String... params) {
                // Flag "0" resets, "1" applies the filters and "2" looks up brands for the chosen
                // types; any other flag is ignored.
                if (params == null || params.length == 0) {
                    return;
                }
                String flag = params[0];
                if (TextUtils.equals(flag, "0")) {
                    //重置
                    filterMinValue = "";
                    filterMaxValue = "";
                    brandIds = "";
                    qualityLevelsJson = "";
                    secondCateIds = "";
                    pageNum = 1;
                    requestCommodityList();
                } else if (TextUtils.equals(flag, "1")) {
                    // After the flag, params arrive as min, max, brand ids, the second category
                    // ids' JSON and the quality tiers, in that order, and are kept in fields named
                    // the other way round. Fewer than six entries throws
                    // ArrayIndexOutOfBoundsException.
                    filterMaxValue = params[1];
                    filterMinValue = params[2];
                    brandIds = params[3];
                    qualityLevelsJson = params[4];
                    secondCateIds = params[5];
                    pageNum = 1;
                    requestCommodityList();
                } else if (TextUtils.equals(flag, "2")) {
                    //按品质等级查询
                    List<Integer> cateIds = null;
                    // Reads params[1] as a comma-separated id list like requestCommodityList does.
                    // This branch does not change the commodity list or page, and its reply
                    // arrives in showBrands.
                    String cateIds2 = params[1];
                    if (!TextUtils.isEmpty(cateIds2)) {
                        try {
                            String[] cateItems = cateIds2.split(",");
                            for (String item : cateItems) {
                                if (!TextUtils.isEmpty(item)) {
                                    if (cateIds == null) {
                                        cateIds = new ArrayList<>();
                                    }
                                    int id2 = DecimalUtils.parseInt(item);
                                    cateIds.add(id2);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    String regionCode = AppCacheManager.getInstance().getEscOrg().getEscOrgRegion();
                    FilterCommodityTypeRequest request = new FilterCommodityTypeRequest();
                    request.setArea(regionCode);
                    request.setSecondProgressCateId(cateId);
                    request.setQualityLeves(cateIds);
                    ((RecommendContract.Presenter) presenter).loadBrandsByType(request);

                }
            }
        }, cateEntityList, true, secondCateIds);
        filterDialog.show();
    }

    @Override
    public void showBrands(List<SearchBrandEntity> data) {
        // Updates the last dialog built in showSearchResults, and does nothing if none has been
        // built yet.
        if (filterDialog != null) {
            filterDialog.updateBrandList(data);
        }
    }
}
