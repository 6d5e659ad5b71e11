/*
 * Home page of the mall. It asks a presenter for a home data bundle, using the cached area and
 * user id, and turns the reply into a list of item-type codes for ShoppingMallAdapter. It then
 * routes the adapter's click callbacks to detail, shop, web and other screens. Loads are triggered
 * by an RxBus location result, a location-status change event, pull-to-refresh, the load-state
 * helper's retry action, and onResume when the cached district differs from the one shown. Two top
 * bars cross-fade as the list scrolls, and both RxBus subscriptions are disposed in onDestroyView.
 */
package com.velvevia.mall.android.activity.home.homemall;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.home.merchant.MerchantShopActivity;
import com.velvevia.mall.android.activity.home.merchant.MerchantsAllianceActivity;
import com.velvevia.mall.android.activity.mall.SearchActivity;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.activity.mall.homepage.MerchantsHomePageActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.message.MessageActivity;
import com.velvevia.mall.android.activity.qrcode.QRActivity;
import com.velvevia.mall.android.activity.workbench.decorateadviser.DecorateAdviserActivity;
import com.velvevia.mall.android.activity.workbench.proportionintegral.ProportionIntegralCommodityPriceManageActivity;
import com.velvevia.mall.android.adapter.ShoppingMallAdapter;
import com.velvevia.mall.android.common.activity.SimpleWebViewActivity;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.entity.DecorateATeamEntity;
import com.velvevia.mall.android.entity.HomeShoppingEntity;
import com.velvevia.mall.android.entity.LocationCityEntity;
import com.velvevia.mall.android.entity.LocationInfoEntity;
import com.velvevia.mall.android.entity.LocationStatusChangeEvent;
import com.velvevia.mall.android.entity.MerchantAlianceHomeEntity;
import com.velvevia.mall.android.entity.SecondaryEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.CountUpdateListener;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.HomeShoppingContract;
import com.velvevia.mall.android.presenter.HomeShoppingPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.DeviceUtils;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.RomUtils;
import com.velvevia.mall.android.utils.StatusBarUtils;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */

public class HomeShoppingMallFragment extends BasePresenterFragment implements PullToRefreshView.OnPullListener, PullToRefreshView.OnStatusListener, CountUpdateListener, HomeShoppingContract.View2 {
  @BindView(R.id.recycleView_shopping_mall)
  RecyclerView recycleViewShoppingMall;
  @BindView(R.id.home_mall_pullToRefreshView)
  PullToRefreshView homeMallPullToRefreshView;
  @BindView(R.id.tv_location_area)
  TextView tvLocationArea;
  @BindView(R.id.img_location_area)
  ImageView imgLocationArea;
  @BindView(R.id.ly_location_area)
  LinearLayout lyLocationArea;
  @BindView(R.id.tv_search)
  TextView tvSearch;
  @BindView(R.id.img_scan_code)
  ImageView imgScanCode;
  @BindView(R.id.img_mall_message)
  ImageView imgMallMessage;
  @BindView(R.id.rl_scan_code)
  RelativeLayout rlScanCode;
  @BindView(R.id.rl_two_scan_code)
  RelativeLayout rlTwoScanCode;
  @BindView(R.id.ly_mall_top)
  LinearLayout lyMallTop;
  @BindView(R.id.view_status_bar)
  View viewStatusBar;
  @BindView(R.id.ly_type_top)
  LinearLayout lyTypeTop;
  @BindView(R.id.ly_type_location_area)
  LinearLayout lyTypeLocationArea;
  @BindView(R.id.view_type_status_bar)
  View viewTypeStatusBar;
  @BindView(R.id.tv_type_location_area)
  TextView tvTypeLocationArea;
  @BindView(R.id.img_type_location_area)
  ImageView imgTypeLocationArea;
  @BindView(R.id.tv_type_search)
  TextView tvTypeSearch;
  @BindView(R.id.img_type_mall_message)
  ImageView imgTypeMallMessage;
  @BindView(R.id.img_type_scan_code)
  ImageView imgTypeScanCode;
  @BindView(R.id.view_notch)
  View viewNotch;
  /**
   * Both subscriptions are created in initViews and disposed in onDestroyView.
   */
  private Disposable locationDisposable;
  private Disposable locationChangeDisposable;
  private ShoppingMallAdapter adapter;
  /**
   * District shown in both location labels. It starts empty, so the first onResume after the
   * location is ready reloads unless the cached district equals it.
   */
  private String districtName = "";
  protected LoadStateHelper loadingHelper;
  /**
   * Scroll distance in pixels (254 dp converted in initViews) over which the two top bars
   * cross-fade.
   */
  public float headerHeight;
  /**
   * Tracks whether onScrollChanged last faded lyMallTop in or out, so the same animation isn't
   * started twice.
   */
  public boolean topVisible = true;

  @Override
  protected Presenter createPresenter() {
    return newPresenter();
  }

  public static HomeShoppingMallFragment newInstance() {
    Bundle args = new Bundle();
    HomeShoppingMallFragment fragment = new HomeShoppingMallFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_home_shopping_mall;
  }

  @Override
  protected void initViews() {
    headerHeight = DensityUtils.dp2px(context, 254);
    recycleViewShoppingMall = rootView.findViewById(R.id.recycleView_shopping_mall);
    recycleViewShoppingMall.setLayoutManager(new LinearLayoutManager(context));
    recycleViewShoppingMall.setHasFixedSize(true);
    adapter = new ShoppingMallAdapter(context);
    recycleViewShoppingMall.setAdapter(adapter);
    // With the fragment as the adapter's listener, item clicks arrive in onCountUpdated and
    // onCountRangeUpdated.
    adapter.setCallback(this);
    // Only pull-down is enabled; it calls onRefresh.
    homeMallPullToRefreshView.setPullUpEnable(false);
    homeMallPullToRefreshView.setPullDownEnable(true);
    homeMallPullToRefreshView.setListener(this);
    homeMallPullToRefreshView.setOnPullToRefreshViewStatusListener(this);
    recycleViewShoppingMall.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Uses the total scroll offset rather than this event's dy, so the fade follows the list's
        // absolute position.
        int scollYDistance = recycleViewShoppingMall.computeVerticalScrollOffset();
        float h = headerHeight;
        // Fraction of the header scrolled past. For example, with headerHeight 508 px an offset of
        // 254 gives f = 0.5, so both bars sit at alpha 0.5.
        float f = scollYDistance / h;
        if (f <= 1) {
          lyMallTop.setAlpha(1 - f);
          lyTypeTop.setAlpha(f);
        } else {
          // Past the header, the bars snap to fully swapped in case a fling jumped over f = 1. The
          // alpha check stops this from repeating on every later scroll event.
          if (scollYDistance > h && lyTypeTop.getAlpha() < 1) {
            lyTypeTop.setAlpha(1);
            lyMallTop.setAlpha(0);
          }
        }
      }
    });
    // The helper wraps the refresh view. Its retry click reloads the home data, and it stays in
    // the loading state until showHomeShopping or showError switches it.
    loadingHelper = new LoadStateHelper(context, homeMallPullToRefreshView, new ClickUtils.ClickAction() {
      @Override
      public void onClick() {
        requestHomeData();
      }
    });
    loadingHelper.showLoading();
    // No request is made here; loads start from the location events, onResume, a refresh or a
    // retry.
    subscribeLocationInfo();
    subscribeLocationChange();
    // Posted so the sizing runs once the views are attached. Both status-bar spacers take the
    // status bar height.
    viewStatusBar.post(new Runnable() {
      @Override
      public void run() {
        viewStatusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtils.getStatusBarHeight(context)));
        viewTypeStatusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtils.getStatusBarHeight(context)));
        // On Huawei, Oppo, Vivo and Xiaomi devices that report a notch, the notch spacer also gets
        // the status bar height. On other devices it keeps its layout size.
        if (RomUtils.isHuawei() && DeviceUtils.hasNotchInHuawei(context)) {
          updateNotchHeight();
        } else if (RomUtils.isOppo() && DeviceUtils.hasNotchInOppo(context)) {
          updateNotchHeight();
        } else if (RomUtils.isVivo() && DeviceUtils.hasNotchInVivo(context)) {
          updateNotchHeight();
        } else if (RomUtils.isXiaomi() && DeviceUtils.hasNotchInXiaomi(context)) {
          updateNotchHeight();
        }
      }
    });
  }

  public void updateNotchHeight() {

    // The params type matches a RelativeLayout parent.
    viewNotch.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtils.getStatusBarHeight(context)));
  }

  private void subscribeLocationChange() {
    locationChangeDisposable = RxBusUtils.subscribe(LocationStatusChangeEvent.class, new BusCallback<LocationStatusChangeEvent>() {
      @Override
      public void onSuccess(LocationStatusChangeEvent event) {
        // Skips the reload until initViews has created the adapter.
        if (adapter != null) {
          requestHomeData();
        }
      }

      @Override
      public void onError(Throwable e) {

      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    LocationCityEntity st = AppCacheManager.getInstance().getLocation();
    // Reloads only when the host is MainActivity and it reports a ready location, and the cached
    // district differs from the one shown. The labels and districtName are updated first, so a
    // repeated resume won't reload again.
    if (context instanceof MainActivity && ((MainActivity) context).locationReady && !TextUtils.equals(districtName, st.getDistrict())) {
      districtName = st.getDistrict();
      tvLocationArea.setText(districtName);
      tvTypeLocationArea.setText(districtName);
      requestHomeData();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Each disposal is null-checked because the subscriptions exist only once initViews has run.
    if (locationDisposable != null) {
      locationDisposable.dispose();
    }
    if (locationChangeDisposable != null) {
      locationChangeDisposable.dispose();
    }
  }

  private void subscribeLocationInfo() {
    locationDisposable = RxBusUtils.subscribe(LocationInfoEntity.class, new BusCallback<LocationInfoEntity>() {
      @Override
      public void onSuccess(LocationInfoEntity event) {
        // A value of -1 shows the location error text in both bars, and 1 stores, shows and
        // reloads the district. Any other value is ignored.
        if (event.getIsLocationSuccess() == -1) {
          tvLocationArea.setText(context.getResources().getString(R.string.home_shopping_mall_location_error));
          tvTypeLocationArea.setText(context.getResources().getString(R.string.home_shopping_mall_location_error));
        } else if (event.getIsLocationSuccess() == 1) {
          // Storing the district here stops the next onResume from reloading the same district.
          districtName = event.getmCityEntity().getDistrict();
          tvLocationArea.setText(districtName);
          tvTypeLocationArea.setText(districtName);
          requestHomeData();
        }
      }

      @Override
      public void onError(Throwable e) {

      }
    });
  }

  @Override
  protected void initData() {

  }

  private void requestHomeData() {
    // The area comes from the cached location. The user id is sent as text only when logged in;
    // otherwise an empty string is sent.
    LocationCityEntity st = AppCacheManager.getInstance().getLocation();
    ((HomeShoppingContract.Presenter) presenter).loadHomeShopping(st.getArea(), AppCacheManager.getInstance().getUser().isLogin() ? AppCacheManager.getInstance().getUser().getId() + "" : "");
  }

  protected HomeShoppingContract.Presenter newPresenter() {
    return new HomeShoppingPresenter();
  }


  @Override
  public void showHomeShopping(HomeShoppingEntity result) {
    // A null result returns the page to the loading state without finishing the pull-to-refresh or
    // touching the list.
    if (result == null) {
      loadingHelper.showLoading();
      return;
    }
    // 列表条目类型
    List<Integer> data = new ArrayList<>();
    // Codes are adapter view types in display order. For example, a logged-out user with ads,
    // categories, hot goods, no shops and two brands gets [0, 1, 2, 7, 3, 3, 4].
    List<HomeShoppingEntity.AdvListBean> advListBean = result.getAdvList();
    // Type 0 is added either way. A missing or empty ad list is replaced with an empty list, so
    // getAdvList returns non-null to the adapter and to onCountUpdated.
    if (advListBean != null && advListBean.size() > 0) {
      data.add(0);
    } else {
      result.setAdvList(new ArrayList<>());
      data.add(0);
    }

    UserEntity user = AppCacheManager.getInstance().getUser();
    List<HomeShoppingEntity.GoodsCateListBean> goodsCateListBeans = result.getGoodsCateList();
    // A non-empty category list gets one extra entry appended to the result's own list. That entry
    // has id -2 for logged-in users whose identity is not 6, and id -1 for everyone else.
    // onCountUpdated treats -2 specially.
    if (goodsCateListBeans != null && goodsCateListBeans.size() > 0) {
      data.add(1);
      if (user.isLogin() && user.getIdentity() != 6) {
        goodsCateListBeans.add(new HomeShoppingEntity.GoodsCateListBean("-2", "", context.getResources().getString(R.string.home_shopping_mall_nearby)));
      } else {
        goodsCateListBeans.add(new HomeShoppingEntity.GoodsCateListBean("-1", "", context.getResources().getString(R.string.home_shopping_mall_all_type)));
      }
    }

    // Type 5 appears only for logged-in users.
    if (user.isLogin()) {
      data.add(5);
    }

    List<HomeShoppingEntity.HotGoodsListBean> hotGoodsListBean = result.getHotGoodsList();
    // Types 2 and 8 appear only when their lists are non-empty.
    if (hotGoodsListBean != null && hotGoodsListBean.size() > 0) {
      data.add(2);
    }
    List<MerchantAlianceHomeEntity.ShopListBean> shopListBeans = result.getShopList();
    if (shopListBeans != null && shopListBeans.size() > 0) {
      data.add(8);
    }
    List<HomeShoppingEntity.BrandListBean> brandListBean = result.getBrandList();
    // Brands add type 7 followed by one type 3 per brand, so 3 brands give 7, 3, 3, 3. Without
    // brands, type 6 takes their place, and type 4 always closes the list.
    if (brandListBean != null && brandListBean.size() > 0) {
      data.add(7);
      //品牌广告
      int size = brandListBean.size();
      for (int i = 0; i < size; i++) {
        data.add(3);
      }
    } else {
      data.add(6);
    }
    data.add(4);

    if (homeMallPullToRefreshView != null) {
      homeMallPullToRefreshView.finishRefresh();
    }

    // The content view is shown before the new types and entity reach the adapter.
    loadingHelper.showContent();

    adapter.setData(data, result);
  }

  @Override
  public void showSecondary(SecondaryEntity result) {
    // A null result opens nothing.
    if (result != null) {
      DecorateAdviserActivity.start(context, result);
    }
  }

  @Override
  public void showDecorateATeam(List<DecorateATeamEntity> result) {
    // Team results go back into the adapter's counselor section that asked for them.
    if (adapter != null) {
      adapter.bindTeamList(result);
    }
  }

  @Override
  public void onCountUpdated(String tag, int count) {
    // For each tag, count is an index into the matching list of the entity the adapter last
    // received.
    HomeShoppingEntity homeShopping = adapter.getHomeShopping();
    if (tag.equals("CLICK_SHOPPING_MALL_BANNER")) {
      HomeShoppingEntity.AdvListBean advListBean = homeShopping.getAdvList().get(count);
      // Banner type 1 opens a commodity, 2 a merchant home page, 3 a web page titled with the ad's
      // main title, and 4 a merchant shop. Other types do nothing.
      if (TextUtils.equals(advListBean.getType(), "1")) {
        //商品
        CommodityDetailsActivity.start(context, advListBean.getObjectId());
      } else if (TextUtils.equals(advListBean.getType(), "2")) {
        //店铺
        MerchantsHomePageActivity.launch(context, advListBean.getObjectId());
      } else if (TextUtils.equals(advListBean.getType(), "3")) {
        //链接
        SimpleWebViewActivity.start(context, advListBean.getUrl(), advListBean.getMainTitle());
      } else if (TextUtils.equals(advListBean.getType(), "4")) {
        //店铺
        MerchantShopActivity.start(context, advListBean.getObjectId(), "");
      }
    } else if (tag.equals("CLICK_SHOPPING_MALL_TYPE")) {
      HomeShoppingEntity.GoodsCateListBean goodsCateListBean = homeShopping.getGoodsCateList().get(count);
      String id = goodsCateListBean.getId();
      // Id -2 is the entry appended in showHomeShopping. Every other id, including -1, is parsed
      // and handed to MainActivity's classify switch.
      if (TextUtils.equals(id, "-2")) {
        MerchantsAllianceActivity.start(context);
      } else {
        ((MainActivity) context).switchToClassify(DecimalUtils.parseInt(id));
      }
    } else if (tag.equals("CLICK_SHOPPING_MALL_HOT")) {
      HomeShoppingEntity.HotGoodsListBean hotGoodsListBean = homeShopping.getHotGoodsList().get(count);
      CommodityDetailsActivity.start(context, hotGoodsListBean.getId());
    } else if (tag.equals("CLICK_SHOPPING_MALL_BRAND")) {
      HomeShoppingEntity.BrandListBean brandListBean = homeShopping.getBrandList().get(count);
      // Brand type 1 opens the shop under the brand's name; any other type opens the merchant home
      // page.
      if (TextUtils.equals(brandListBean.getType(), "1")) {
        MerchantShopActivity.start(context, brandListBean.getId(), brandListBean.getName());
      } else {
        MerchantsHomePageActivity.launch(context, brandListBean.getId());
      }
    } else if (tag.equals("COUNSELOR")) {
      // The reply comes back through showSecondary, which opens DecorateAdviserActivity.
      LocationCityEntity st = AppCacheManager.getInstance().getLocation();
      ((HomeShoppingContract.Presenter) presenter).loadSecondary(st.getArea());
    } else if (tag.equals("DIRECT_SUPPLY")) {
      ProportionIntegralCommodityPriceManageActivity.start(context);
    } else if (tag.equals("CLICK_SHOPPING_MALL_HOT_STORE")) {
      MerchantAlianceHomeEntity.ShopListBean hotStoreListBean = homeShopping.getShopList().get(count);
      MerchantShopActivity.start(context, hotStoreListBean.getId(), hotStoreListBean.getName());
    } else if (tag.equals("TEAM_TYPE")) {
      // Here count indexes the team types held by the adapter's counselor holder. An empty type
      // sends no request; otherwise teams for the cached area come back through showDecorateATeam.
      String type = adapter.counselorHolder.decorationAdapter.getData().get(count).getType();
      if (!TextUtils.isEmpty(type)) {
        LocationCityEntity st = AppCacheManager.getInstance().getLocation();
        ((HomeShoppingContract.Presenter) presenter).loadDecorateATeam(st.getArea(), type);
      }
    }
  }

  @Override
  public void onCountRangeUpdated(String tag, int parents, int position) {
    HomeShoppingEntity homeShopping = adapter.getHomeShopping();

    if (tag.equals("CLICK_SHOPPING_MALL_BRAND_CHILD")) {
      // Here position selects the brand and parents selects the product within that brand's base
      // infos.
      HomeShoppingEntity.BrandListBean brandListBean = homeShopping.getBrandList().get(position);
      HomeShoppingEntity.BrandListBean.BaseInfosBean baseInfosBean = brandListBean.getBaseInfos().get(parents);
      CommodityDetailsActivity.start(context, baseInfosBean.getId());
    }
  }

  @OnClick({R.id.img_location_area, R.id.tv_location_area, R.id.ly_location_area, R.id.tv_type_search, R.id.img_type_mall_message, R.id.img_mall_message, R.id.rl_two_scan_code, R.id.rl_scan_code, R.id.tv_search, R.id.img_type_location_area, R.id.ly_type_location_area, R.id.tv_type_location_area})
  public void onClick(View view) {
    // Each pair of ids belongs to the two top bars, so the faded-in and faded-out bars behave
    // alike.
    switch (view.getId()) {
      // 搜索
      case R.id.tv_search:
      case R.id.tv_type_search:
        SearchActivity.start(context);
        break;
      //消息
      case R.id.img_type_mall_message:
      case R.id.img_mall_message:
        MessageActivity.start(context);
        break;
      //扫码
      case R.id.rl_scan_code:
      case R.id.rl_two_scan_code:
        QRActivity.start(context);
        break;
      case R.id.tv_location_area:
      case R.id.tv_type_location_area:
      case R.id.img_location_area:
      case R.id.img_type_location_area:
      case R.id.ly_location_area:
      case R.id.ly_type_location_area:
        // Tapping any location control restarts locating through MainActivity; other hosts ignore
        // the tap.
        if (context instanceof MainActivity) {
          ((MainActivity) context).startLocation();
        }
        break;
    }
  }

  @Override
  public void onRefresh() {
    // Hides the main top bar before reloading. The scroll listener and onScrollChanged set its
    // alpha again later.
    lyMallTop.setAlpha(0);
    requestHomeData();
  }

  @Override
  public void onLoadMore() {

  }

  @Override
  public void showError(Throwable e) {
    super.showError(e);
    // Stops the refresh spinner whether or not old content exists.
    if (homeMallPullToRefreshView != null) {
      homeMallPullToRefreshView.finishRefresh();
    }
    // The error view replaces the page only when no item types have been shown yet. Otherwise the
    // old list stays visible.
    if (adapter.getItemTypes() == null || adapter.getItemTypes().size() == 0) {

      loadingHelper.showError();
    }
  }

  @Override
  public void onScrollChanged(int state, int fastPosition) {
    // Acts only when fastPosition is not 0 or the bar is hidden. Dragging fades lyMallTop out over
    // 200 ms and idle fades it back in, while topVisible keeps each animation from restarting.
    if (fastPosition != 0 || !topVisible) {
      switch (state) {
        case RecyclerView.SCROLL_STATE_IDLE:
          if (!topVisible) {
            lyMallTop.animate().alpha(1).setDuration(200).start();
            topVisible = true;
          }
          break;
        case RecyclerView.SCROLL_STATE_DRAGGING:
          if (topVisible) {
            lyMallTop.animate().alpha(0).setDuration(200).start();
            topVisible = false;
          }
          break;
        default:
          break;
      }
      LogUtils.log("scrollY:" + fastPosition);
    }
  }
}
