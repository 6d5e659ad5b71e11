/*
 * Shows product search results in a two-column grid and lets the user re-sort, filter and page
 * through them. The search text, category id and brand ids arrive as intent extras from start;
 * initView builds the adapters and helpers, and initListener sends the first request.
 * requestCommodities builds each request from shared fields: page number, sort flags, price
 * bounds, brand ids and category ids JSON. The presenter answers through showSearchCommodity,
 * showSearchAll, showSearchShop or showError. Each control that changes the criteria sets pageNo
 * back to 1 before requesting, so the answer replaces the list rather than appending to it.
 */
package com.velvevia.mall.android.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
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
import com.velvevia.mall.android.adapter.SearchCommodityAdapter;
import com.velvevia.mall.android.activity.dialog.AllOrderFilterDialog;
import com.velvevia.mall.android.activity.dialog.CommodityStoreListDialogFragment;
import com.velvevia.mall.android.activity.dialog.RegisterProtocolDialogFragment;
import com.velvevia.mall.android.activity.home.merchant.MerchantShopActivity;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.activity.mall.homepage.MerchantsHomePageActivity;
import com.velvevia.mall.android.activity.qrcode.QRActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.SearchContract;
import com.velvevia.mall.android.entity.CommodityFilterEntity;
import com.velvevia.mall.android.entity.GoodSearchShopEntity;
import com.velvevia.mall.android.entity.LocationCityEntity;
import com.velvevia.mall.android.entity.RecommendReqeust;
import com.velvevia.mall.android.entity.SearchAllEntity;
import com.velvevia.mall.android.entity.SearchBrandEntity;
import com.velvevia.mall.android.entity.SearchCateEntity;
import com.velvevia.mall.android.entity.SearchCommodityEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.listener.VarargStringListener;
import com.velvevia.mall.android.presenter.SearchPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.SearchCommodityFilterLayout;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.StatusBarUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.SpaceItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.wrapper.LoadMoreWrapper;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索商品列表
 */
public class SearchCommodityListActivity extends MvpBaseActivity implements PullToRefreshView.OnPullListener, IntValueListener, SearchContract.View, SearchCommodityFilterLayout.OnFilterSelectListener, BaseRecyclerAdapter.OnItemClickListener {

  @BindView(R.id.rl_back)
  RelativeLayout rlBack;
  @BindView(R.id.rl_search)
  RelativeLayout rlSearch;
  @BindView(R.id.tv_search_commodity)
  TextView tvSearchCommodity;
  @BindView(R.id.img_sean)
  ImageView imgSean;
  @BindView(R.id.tv_synthesize)
  TextView tvSynthesize;
  @BindView(R.id.tv_search_type)
  TextView tvSearchType;
  @BindView(R.id.ly_search_type)
  LinearLayout lySearchType;
  @BindView(R.id.tv_sales_volume)
  TextView tvSalesVolume;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.ly_price)
  LinearLayout lyPrice;
  @BindView(R.id.ly_filter)
  LinearLayout lyFilter;
  @BindView(R.id.img_price_top)
  ImageView imgPriceTop;
  @BindView(R.id.img_price_bottom)
  ImageView imgPriceBottom;
  @BindView(R.id.img_bottom_triangle)
  ImageView imgBottomTriangle;
  @BindView(R.id.recycleView_search_commodity)
  RecyclerView recycleViewSearchCommodity;
  @BindView(R.id.ly_top)
  LinearLayout lyTop;
  @BindView(R.id.rl_search_commondity)
  SearchCommodityFilterLayout rlSearchCommondity;
  /**
   * Switches the list area between content, empty and error states; its retry click sends the
   * current request again.
   */
  protected LoadStateHelper stateHelper;
  @BindView(R.id.ly_synthesize)
  LinearLayout lySynthesize;
  @BindView(R.id.appBarLayout)
  AppBarLayout appBarLayout;
  @BindView(R.id.ly_location)
  LinearLayout lyLocation;

  /**
   * Delegates to newPresenter, which returns a SearchPresenter; the casts to
   * SearchContract.Presenter below rely on that type.
   */
  @Override protected Presenter createPresenter() {
    return newPresenter();
  }

  @Override public boolean needsPermissionCheck() {
    return true;
  }

  @BindView(R.id.coordinator)
  CoordinatorLayout coordinator;

  /**
   * 搜索框的内容
   */
  private String searchInfo;
  /**
   * 分类ID
   */
  private String cateId;
  /**
   * 品牌IDs
   */
  private String brandIds;

  /**
   * 初始品牌ids
   */
  private String lastBrandIds;

  /**
   * The adapter is built on this same list, so changing it in showSearchCommodity and then
   * notifying the wrapper is what redraws the grid.
   */
  private List<SearchCommodityEntity> commodities = new ArrayList<>();
  private SearchCommodityAdapter commodityAdapter;
  private LoadMoreWrapper loadMoreAdapter;

  /**
   * Page numbers start at 1; the wrapper's load-more increments it, and any change of criteria
   * sets it back to 1.
   */
  private int pageNo = 1;
  /**
   * Sent as the isAsc value; only the price tab ever sets it to 1, and every other control sets it
   * to 2.
   */
  private int sortAsc = 2;
  /**
   * Sent as orderBy: 3, 1 or 2 from the filter panel positions, 4 from the sales tab and 5 from
   * the price tab.
   */
  private int orderBy = 3;
  /**
   * Read before it flips on each price tap: the first tap sends sortAsc 2 and lights the bottom
   * arrow, the second sends 1 and lights the top arrow.
   */
  private boolean priceAscending = false;

  /**
   * 最大价格
   */
  private String maxPrice;
  /**
   * 最小价格
   */
  private String minPrice;

  /**
   * 分类ids JSON
   */
  private String cateIdsJson;

  /**
   * Holds the first filter-options response, so later filter taps reopen the dialog without
   * another request.
   */
  private SearchAllEntity searchAllEntity;

  /**
   * @param searchInfo 搜索框的内容
   */
  public static void start(Context context, String searchInfo, String cateId) {
    // initView reads these extras back under the same keys; this overload sets no brandIds, so
    // that extra reads as null there.
    Intent starter = new Intent(context, SearchCommodityListActivity.class);
    starter.putExtra("searchInfo", searchInfo);
    starter.putExtra("cateId", cateId);
    context.startActivity(starter);
  }

  /**
   * The brandIds passed here also become lastBrandIds in initView.
   */
  public static void start(Context context, String searchInfo, String cateId, String brandIds) {
    Intent starter = new Intent(context, SearchCommodityListActivity.class);
    starter.putExtra("searchInfo", searchInfo);
    starter.putExtra("cateId", cateId);
    starter.putExtra("brandIds", brandIds);
    context.startActivity(starter);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_search_commodity_list;
  }

  @Override
  protected void initView() {
    getWindow().getDecorView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    Intent intent = getIntent();
    searchInfo = intent.getStringExtra("searchInfo");
    cateId = intent.getStringExtra("cateId");
    brandIds = intent.getStringExtra("brandIds");
    // A copy taken at launch; it stays fixed while the filter dialog changes brandIds, and the
    // clear chip resets it to an empty string.
    lastBrandIds = brandIds;

    // The two checks run on their own: the chip shows if either id is present, and when only one
    // is present the other check's else branch also writes the text into the search field.
    if (!TextUtils.isEmpty(cateId)) {
      lySearchType.setVisibility(View.VISIBLE);
      tvSearchType.setText(searchInfo);
    } else {
      tvSearchCommodity.setText(searchInfo);
    }

    if (!TextUtils.isEmpty(brandIds)) {
      lySearchType.setVisibility(View.VISIBLE);
      tvSearchType.setText(searchInfo);
    } else {
      tvSearchCommodity.setText(searchInfo);
    }

    // Three panel entries with the first preselected; their positions 0 to 2 are what
    // onFilterSelected maps to orderBy values.
    List<CommodityFilterEntity> data = new ArrayList<>();
    data.add(new CommodityFilterEntity(context.getResources().getString(R.string.search_commodity_list1), true));
    data.add(new CommodityFilterEntity(context.getResources().getString(R.string.search_commodity_list2), false));
    data.add(new CommodityFilterEntity(context.getResources().getString(R.string.search_commodity_list3), false));
    rlSearchCommondity.setData(context, data);
    commodityAdapter = new SearchCommodityAdapter(context, commodities);
    commodityAdapter.setOnItemClickListener(this);
    commodityAdapter.setListener(this);
    // The span count of 2 matches the column count given to SpaceItemDecoration, which adds 5dp of
    // spacing.
    GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
    recycleViewSearchCommodity.setLayoutManager(layoutManager);
    recycleViewSearchCommodity.addItemDecoration(new SpaceItemDecoration(2, DensityUtils.dp2px(context, 5), false));
    recycleViewSearchCommodity.setHasFixedSize(true);
    // The RecyclerView gets the wrapper rather than the plain adapter, so the wrapper is the one
    // notified after data changes.
    loadMoreAdapter = new LoadMoreWrapper(this, commodityAdapter);
    loadMoreAdapter.setLoadMoreListener(new LoadMoreWrapper.LoadMoreListener() {
      // Retry requests the current pageNo again; only onLoadMore advances the page, before it
      // requests.
      @Override public void onRetry() {
        requestCommodities();
      }

      @Override public void onLoadMore() {
        LogUtils.log("onLoadMore");
        pageNo++;
        requestCommodities();
      }
    });
    recycleViewSearchCommodity.setAdapter(loadMoreAdapter);
    stateHelper = new LoadStateHelper(context, recycleViewSearchCommodity, new ClickUtils.ClickAction() {
      @Override public void onClick() {
        requestCommodities();
      }
    });
    rlSearchCommondity.setOnFilterSelectListener(this);
    // Touching the top bar closes an open filter panel; returning false leaves the touch
    // unconsumed, so the bar's own controls still get it.
    lyTop.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && rlSearchCommondity.getVisibility() == View.VISIBLE) {
          rlSearchCommondity.hide();
        }
        return false;
      }
    });
  }

  @Override protected void initListener() {
    // The first request depends on initView having created stateHelper and loadMoreAdapter,
    // because the response callbacks use both.
    requestCommodities();
  }

  public void requestCommodities() {
    // The area is read from the location cache on each request, so a changed location applies to
    // the next page or sort.
    String area = AppCacheManager.getInstance().getLocation().getArea();
    List<Integer> cateIds = null;
    // An empty cateIdsJson leaves cateIds null, and malformed JSON is only printed, so in both
    // cases the request goes out with no category list.
    if (!TextUtils.isEmpty(cateIdsJson)) {
      try {
        cateIds = new Gson().fromJson(cateIdsJson, new TypeToken<List<Integer>>() {}.getType());
      } catch (JsonSyntaxException e) {
        e.printStackTrace();
      }
    }

    RecommendReqeust recommendReqeust = new RecommendReqeust();
    recommendReqeust.setArea(area);
    // Numeric state is sent as text; for example pageNo 3 becomes "3".
    recommendReqeust.setIsAsc(sortAsc + "");
    recommendReqeust.setOrderBy(orderBy + "");
    recommendReqeust.setPageNo(pageNo + "");
    // The page size of 30 must match the threshold in showSearchCommodity that decides whether
    // more pages exist.
    recommendReqeust.setPageSize("30");
    recommendReqeust.setSearchWord(searchInfo);
    recommendReqeust.setCateId(cateId);
    recommendReqeust.setBrandIds(brandIds);
    recommendReqeust.setMax(maxPrice);
    recommendReqeust.setMin(minPrice);
    recommendReqeust.setCateIds(cateIds);
    ((SearchContract.Presenter) presenter).loadRecommend(recommendReqeust);
  }

  @OnClick({
      R.id.rl_back, R.id.img_sean, R.id.ly_synthesize, R.id.tv_sales_volume, R.id.tv_price, R.id.ly_search_type,
      R.id.rl_search, R.id.ly_filter
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_back:
        finish();
        break;
      case R.id.img_sean:
        QRActivity.start(context);
        break;
      case R.id.ly_synthesize:
        // Places the filter panel just below lyLocation: top margin = lyLocation's screen y minus
        // the status bar height plus its height plus 1dp; for example 300 - 60 + 120 + 3 = 363 px.
        int[] defaultLocation = new int[2];
        lyLocation.getLocationOnScreen(defaultLocation);
        int y = defaultLocation[1];
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = y - StatusBarUtils.getStatusBarHeight(context) + lyLocation.getHeight() + DensityUtils.dp2px(context, 1);
        rlSearchCommondity.setLayoutParams(layoutParams);
        // Each tap on this tab toggles the panel between shown and gone.
        rlSearchCommondity.setVisibility(rlSearchCommondity.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        break;
      case R.id.tv_sales_volume: // 销量
        rlSearchCommondity.hide();
        pageNo = 1;
        // updateSortTabs(1) also sets priceAscending to false, so a later price tap starts again
        // from sortAsc 2.
        updateSortTabs(1);
        sortAsc = 2;
        orderBy = 4;
        requestCommodities();
        break;
      case R.id.tv_price:
        rlSearchCommondity.hide();
        // 价格
        pageNo = 1;
        // Tab 2 only recolors the labels, so priceAscending and the arrows below carry over
        // between price taps.
        updateSortTabs(2);
        sortAsc = priceAscending ? 1 : 2;
        orderBy = 5;
        if (priceAscending) {
          imgPriceTop.setImageResource(R.mipmap.top_orange);
          imgPriceBottom.setImageResource(R.mipmap.bottom_gray);
        } else {
          imgPriceTop.setImageResource(R.mipmap.top_gray);
          imgPriceBottom.setImageResource(R.mipmap.bottom_orange);
        }
        priceAscending = !priceAscending;
        requestCommodities();
        break;
      case R.id.ly_search_type: // 搜索页面中的清除
        // Clearing the chip drops the category and both brand-id fields and reloads from page 1
        // with the search text alone.
        lySearchType.setVisibility(View.GONE);
        tvSearchCommodity.setText(searchInfo);
        cateId = "";
        brandIds = "";
        lastBrandIds = "";
        pageNo = 1;
        requestCommodities();
        break;
      case R.id.rl_search:
        // Goes back to the search-entry screen and closes this list.
        SearchActivity.start(context);
        finish();
        break;
      case R.id.ly_filter:
        // The first tap asks the presenter for the filter options, which arrive in showSearchAll
        // and are cached there; later taps reuse the cached options.
        if (searchAllEntity == null) { // 加载所有的筛选条件
          String area = AppCacheManager.getInstance().getLocation().getArea();
          ((SearchContract.Presenter) presenter).loadSearchCommodity(area, lastBrandIds, cateId, searchInfo);
        } else {
          showSearchAll(searchAllEntity);
        }
        break;
    }
  }

  /**
   * Recolors the three sort tabs for type 0, 1 or 2; types 0 and 1 also gray the price arrows and
   * set priceAscending to false, while type 2 changes only the labels and the triangle. In this
   * class callers pass only 1 or 2.
   */
  public void updateSortTabs(int type) {
    switch (type) {
      case 0: // 综合
        tvSynthesize.setTextColor(getResources().getColor(R.color.app_orange));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.app_significance_describe));
        tvPrice.setTextColor(getResources().getColor(R.color.app_significance_describe));
        imgPriceTop.setImageResource(R.mipmap.top_gray);
        imgPriceBottom.setImageResource(R.mipmap.bottom_gray);
        priceAscending = false;
        imgPriceTop.setImageResource(R.mipmap.top_gray);
        imgBottomTriangle.setImageResource(R.mipmap.bottom_orange);
        imgPriceBottom.setImageResource(R.mipmap.bottom_gray);
        break;
      case 1: // 销量
        tvSynthesize.setTextColor(getResources().getColor(R.color.app_significance_describe));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.app_orange));
        tvPrice.setTextColor(getResources().getColor(R.color.app_significance_describe));
        imgPriceTop.setImageResource(R.mipmap.top_gray);
        imgPriceBottom.setImageResource(R.mipmap.bottom_gray);
        priceAscending = false;
        imgPriceTop.setImageResource(R.mipmap.top_gray);
        imgPriceBottom.setImageResource(R.mipmap.bottom_gray);
        imgBottomTriangle.setImageResource(R.mipmap.bottom_gray);
        break;
      case 2: // 价格
        tvSynthesize.setTextColor(getResources().getColor(R.color.app_significance_describe));
        tvSalesVolume.setTextColor(getResources().getColor(R.color.app_significance_describe));
        tvPrice.setTextColor(getResources().getColor(R.color.app_orange));
        imgBottomTriangle.setImageResource(R.mipmap.bottom_gray);
        break;
    }
  }

  /**
   * On page 1 a non-empty result replaces the list, and on later pages it is appended; an empty
   * page 1 shows the empty state, while an empty later page leaves the list as it was.
   */
  @Override public void showSearchCommodity(List<SearchCommodityEntity> commodityEntityList) {
    if (commodityEntityList != null && commodityEntityList.size() > 0) {
      if (pageNo == 1) {
        commodities.clear();
      }
      commodities.addAll(commodityEntityList);
      stateHelper.showContent();
    } else if (commodityEntityList == null || commodityEntityList.size() == 0) {
      if (pageNo == 1) {
        stateHelper.showEmpty();
      }
    }
    // Fewer than 30 items means the last page was reached; for example 12 items on page 2 turn off
    // load-more.
    if (commodityEntityList == null || commodityEntityList.size() < 30) {
      loadMoreAdapter.setNoMoreData();
    }
    // Notifying the wrapper rather than the inner adapter refreshes both the items and the
    // load-more footer.
    loadMoreAdapter.notifyDataSetChanged();
  }

  protected SearchContract.Presenter newPresenter() {
    return new SearchPresenter();
  }

  /**
   * Unlike the wrapper's load-more, these pull callbacks send the current page again without
   * changing pageNo.
   */
  @Override public void onRefresh() {
    requestCommodities();
  }

  @Override public void onLoadMore() {
    requestCommodities();
  }

  @Override public void showError(Throwable e) {
    super.showError(e);
    // The error view replaces the list only when nothing is loaded yet; otherwise the loaded items
    // stay visible.
    if (commodityAdapter == null || commodityAdapter.getData() == null || commodityAdapter.getData().size() == 0) {
      stateHelper.showError();
    }
  }

  @Override public void onItemClick(View view, int position) {
    // The position indexes the adapter's data, and the chosen item's shop goods id and brand id
    // open the detail screen.
    SearchCommodityEntity entity = commodityAdapter.getData().get(position);
    CommodityDetailsActivity.start(context, entity.getShopGoodsId(), entity.getBrandId());
  }

  /**
   * Panel positions 0, 1 and 2 set orderBy to 3, 1 and 2; any other position keeps the previous
   * orderBy. The ascending flag, the price arrows and priceAscending are reset, and the first tab
   * takes the chosen entry's name.
   */
  @Override public void onFilterSelected(CommodityFilterEntity entity, int position) {
    pageNo = 1;
    tvSynthesize.setTextColor(getResources().getColor(R.color.app_orange));
    tvSalesVolume.setTextColor(getResources().getColor(R.color.app_significance_describe));
    tvPrice.setTextColor(getResources().getColor(R.color.app_significance_describe));
    tvSynthesize.setText(entity.getFilterName());
    switch (position) {
      case 0: // 综合
        orderBy = 3;
        break;
      case 1: // 销量
        orderBy = 1;
        break;
      case 2: // 价格
        orderBy = 2;
        break;
    }
    sortAsc = 2;
    imgPriceTop.setImageResource(R.mipmap.top_gray);
    imgPriceBottom.setImageResource(R.mipmap.bottom_gray);
    priceAscending = false;
    requestCommodities();
  }

  /**
   * Set on each shop tap so showSearchShop can pass the same item to its dialog.
   */
  private SearchCommodityEntity selectedEntity;

  /**
   * Called from the adapter with an item position. shopNum is parsed from the item; above 1, the
   * presenter is asked for the list of shops and answers in showSearchShop. Otherwise the single
   * shop opens directly: MerchantShopActivity when shopType is "1", MerchantsHomePageActivity for
   * anything else.
   */
  @Override public void onIntValueChanged(int position) {
    selectedEntity = commodityAdapter.getData().get(position);
    int shopNum = DecimalUtils.parseInt(selectedEntity.getShopNum());

    if (shopNum > 1) { // 多个商户
      LocationCityEntity locationCityEntity = AppCacheManager.getInstance().getLocation();
      ((SearchContract.Presenter) presenter).loadSearchFiltered(locationCityEntity.getArea(), brandIds, selectedEntity.getGoodsId(),
          "" + locationCityEntity.getLatitude1(), "" + locationCityEntity.getLongitude1(), maxPrice, minPrice, "" + orderBy,
          selectedEntity.getShopType());
    } else {
      if (TextUtils.equals(selectedEntity.getShopType(), "1")) {
        MerchantShopActivity.start(context, selectedEntity.getShopId(), selectedEntity.getShopName());
      } else {
        MerchantsHomePageActivity.launch(context, selectedEntity.getShopId());
      }
    }
  }

  @Override public void showSearchShop(List<GoodSearchShopEntity> entityList) {
    // Pairs the shop list with the item that triggered the request.
    CommodityStoreListDialogFragment dialogFragment = CommodityStoreListDialogFragment.newInstance(entityList, selectedEntity);
    dialogFragment.show(getSupportFragmentManager(), RegisterProtocolDialogFragment.class.getSimpleName());
  }

  @Override public void showSearchAll(SearchAllEntity searchAllEntity) {

    // Only the first response is cached; the dialog below is built from the argument, which on
    // cached reopens is the cached entity itself.
    if (this.searchAllEntity == null) {
      this.searchAllEntity = searchAllEntity;
    }
    List<SearchBrandEntity> brands = searchAllEntity.getGoodbrandsearch();
    List<SearchCateEntity> categories = searchAllEntity.getGoodssecondcatesearch();
    // The dialog gets the current brand ids, category JSON and price bounds so it opens showing
    // the active selection.
    AllOrderFilterDialog filterDialog = new AllOrderFilterDialog(context, brands, brandIds, cateIdsJson, maxPrice, minPrice,
        new VarargStringListener() {
          @Override public void onStringsReceived(String... strings) {
            if (strings == null || strings.length == 0) {
              return;
            }
            // strings[0] selects the action: "0" clears all four filters to empty strings and
            // reloads page 1; "1" takes min, max, brand ids and category JSON from indexes 1 to 4
            // and reloads page 1; "2" does nothing.
            if (TextUtils.equals(strings[0], 0 + "")) { // 重置
              maxPrice = "";
              minPrice = "";
              brandIds = "";
              cateIdsJson = "";
              pageNo = 1;
              requestCommodities();
            } else if (TextUtils.equals(strings[0], 1 + "")) { // 筛选数据及确认数据
              minPrice = strings[1];
              maxPrice = strings[2];
              brandIds = strings[3];
              cateIdsJson = strings[4];
              pageNo = 1;
              requestCommodities();
            } else if (TextUtils.equals(strings[0], 2 + "")) {
            }
          }
        }, categories, false, "");
    filterDialog.show();
  }
}
