/*
 * Manages a merchant's platform brands in two lists: the merchant's chosen brands
 * (merchantBrandAdapter) and the full platform list (otherBrandAdapter), which has a letter index
 * bar. The chosen brands come first from the fragment arguments and later from RxBus events; the
 * platform list is requested in initData and filled in showNewBrand, which marks every brand
 * already chosen. Selecting or deleting a brand first calls presenter.loadPlatformCommodity with
 * the row position. When showCommodityResult gets the position back, it changes both adapters
 * locally through toggleBrandSelect or removeMerchantBrand. Both paths use positions into the
 * adapters' current data lists, so those lists must not change between the request and the result.
 */
package com.velvevia.mall.android.activity.workbench.platformbrandsetting;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.PlatformBrandManagerAdapter;
import com.velvevia.mall.android.adapter.PlatformOpenBrandManagerAdapter;
import com.velvevia.mall.android.common.activity.SimpleWebViewActivity;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.contract.PlatformBrandContract;
import com.velvevia.mall.android.entity.BrandEntityInfoEntity;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.entity.NewBrandPrentEntity;
import com.velvevia.mall.android.entity.PlatformBrandEntity;
import com.velvevia.mall.android.entity.PlatformCommodityEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.FiredEventListener;
import com.velvevia.mall.android.presenter.BrandPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CommonDialog;
import com.velvevia.mall.android.ui.decoration.BrandIndexDecoration;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.ui.searchmenu.BrandIndexBar;
import com.velvevia.mall.android.ui.searchmenu.IndexableItem;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台品牌管理
 */
public class PlatFormBrandManagerInfoFragment extends
    BasePresenterFragment<PlatformBrandContract.Presenter> implements FiredEventListener, PlatformBrandContract
    .View2, BrandIndexBar.OnIndexPressedListener {

  /**
   * Holds the RxBus subscription made in loadBrandData; onDestroyView disposes it so events stop
   * reaching views that no longer exist.
   */
  private Disposable requestDisposable;

  @BindView(R.id.recycleView_other_brand)
  RecyclerView mRecyclerView;
  @BindView(R.id.ly_title)
  LinearLayout lyTitle;
  @BindView(R.id.coordinator)
  CoordinatorLayout coordinator;
  @BindView(R.id.appBarLayout)
  AppBarLayout appBarLayout;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_brand_index_txt)
  TextView tvBrandIndexTxt;
  @BindView(R.id.brandIndexBar)
  BrandIndexBar brandIndexBar;
  @BindView(R.id.tv_brand_hint)
  TextView tvBrandHint;
  @BindView(R.id.tv_other_brand)
  TextView tvOtherBrand;
  @BindView(R.id.recycleView_merchant_brand)
  RecyclerView recycleViewMerchantBrand;

  /**
   * Positions passed through the listeners, the presenter and showCommodityResult index this
   * adapter's getData() list.
   */
  private PlatformOpenBrandManagerAdapter otherBrandAdapter;
  private LinearLayoutManager layoutManager;
  private PlatformBrandManagerAdapter merchantBrandAdapter;
  /**
   * Stays null until the first non-empty showNewBrand; that method uses it to tell the first load
   * from later reloads.
   */
  private BrandIndexDecoration brandDecoration;

  /**
   * The list is cast to ArrayList, so callers must pass an ArrayList of Parcelable brands; any
   * other List implementation fails the cast.
   */
  public static PlatFormBrandManagerInfoFragment newInstance(
      List<NewBrandEntity> experienceStoresBrandEntities) {
    Bundle bundle = new Bundle();
    PlatFormBrandManagerInfoFragment fragment = new PlatFormBrandManagerInfoFragment();
    bundle.putParcelableArrayList("experienceStoresBrandEntities",
        (ArrayList<? extends Parcelable>) experienceStoresBrandEntities);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_platfrom_brand_manager_info;
  }

  @Override
  protected void initViews() {
    // Kept in a field because showNewBrand later gives this same manager to brandIndexBar so the
    // bar can scroll the platform list.
    layoutManager = new LinearLayoutManager(context);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setHasFixedSize(true);
    otherBrandAdapter = new PlatformOpenBrandManagerAdapter(context);
    mRecyclerView.setAdapter(otherBrandAdapter);
    otherBrandAdapter.setBrandListener(this);
    otherBrandAdapter.setClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The clicked view's tag must hold the row position as text; it indexes the adapter's
        // current data to open that brand's url in a web page titled with its name.
        int position = DecimalUtils.parseInt(v.getTag().toString());
        List<NewBrandEntity> newBrandEntities = otherBrandAdapter.getData();
        NewBrandEntity newBrandEntity = newBrandEntities.get(position);
        SimpleWebViewActivity.start(context, newBrandEntity.getUrl(), newBrandEntity.getName());
      }
    });

    recycleViewMerchantBrand.setLayoutManager(new LinearLayoutManager(context));
    recycleViewMerchantBrand.setHasFixedSize(true);
    // Orientation 1 is vertical, so a divider is drawn between stacked rows.
    DividerItemDecoration _DividerItemDecoration = new DividerItemDecoration(context, 1);
    _DividerItemDecoration
        .setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
    recycleViewMerchantBrand.addItemDecoration(_DividerItemDecoration);
    merchantBrandAdapter = new PlatformBrandManagerAdapter(context);
    recycleViewMerchantBrand.setAdapter(merchantBrandAdapter);
    merchantBrandAdapter.setBrandListener(new FiredEventListener() {
      @Override
      public void onEventFired(final int position) {
        // Confirms removal of a chosen brand; only the first button sends a request, and the
        // cancel handler does nothing.
        CommonDialog dialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
        dialog.setShowTitle(false).setContentGravity(Gravity.LEFT).widthScale(0.5f)
            .setContentText(context.getResources().getString(R.string.dialog_content18)).setBtnTexts
            (new String[]{"确定", "取消"})
            .dismissAnim(null).show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnBtnClickListeners(new OnBtnClickL() {
          @Override
          public void onBtnClick() {
            List<NewBrandEntity> brandPage = merchantBrandAdapter.getData();
            NewBrandEntity newBrandEntity = brandPage.get(position);
            // The third and fifth arguments are both "0"; showCommodityResult treats brandState
            // "0" as removal and calls removeMerchantBrand with the same position.
            presenter.loadPlatformCommodity(newBrandEntity.getBrandId(),
                AppCacheManager.getInstance().getEscOrg().getEscOrgId(), "0", position, "0",
                newBrandEntity.getShopId());
          }
        }, new OnBtnClickL() {
                  @Override
                  public void onBtnClick() {

                  }
                });
      }
    });
    merchantBrandAdapter.setClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int position = DecimalUtils.parseInt(v.getTag().toString());
        List<NewBrandEntity> newBrandEntities = merchantBrandAdapter.getData();
        NewBrandEntity newBrandEntity = newBrandEntities.get(position);
        SimpleWebViewActivity.start(context, newBrandEntity.getUrl(), newBrandEntity.getName());
      }
    });
    // Shows loading, empty and error states over the platform list; its retry action repeats the
    // platform brand request.
    stateHelper = new LoadStateHelper(context, mRecyclerView, new ClickUtils.ClickAction() {
      @Override
      public void onClick() {
        loadPlatformBrands();
      }
    });
    brandIndexBar.setmOnIndexPressedListener(this);
    List<NewBrandEntity> experienceStoresBrandEntities = getArguments().getParcelableArrayList(
        "experienceStoresBrandEntities");
    // Brands passed in as arguments count as chosen: each is marked selected and the first ten are
    // marked recommended, so with 12 brands indices 0 to 9 get true and 10 and 11 get false.
    if (experienceStoresBrandEntities != null
        && experienceStoresBrandEntities.size() > 0) {
      updateBrandHint(true);
      int size = experienceStoresBrandEntities.size();
      for (int i = 0; i < size; i++) {
        experienceStoresBrandEntities.get(i).setSelect(true);
        if (i <= 9) {//前10条标记为推荐
          experienceStoresBrandEntities.get(i).setRecommend(true);
        } else {
          experienceStoresBrandEntities.get(i).setRecommend(false);
        }
      }

      merchantBrandAdapter.setData(experienceStoresBrandEntities);
    } else {
      updateBrandHint(false);
    }
    //监听修改商户已选择商户品牌

    loadBrandData();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (requestDisposable != null) {
      requestDisposable.dispose();
    }
  }


  private void loadBrandData() {
    requestDisposable = com.velvevia.mall.android.http.bus.RxBusUtils
        .subscribe(BrandEntityInfoEntity.class,
            new com.velvevia.mall.android.http.bus.BusCallback<BrandEntityInfoEntity>() {
              @Override
              public void onSuccess(final BrandEntityInfoEntity data) {
                // A null or empty posted list is ignored and the current chosen brands stay on
                // screen.
                if (data != null && data.getNewBrandEntityList() != null
                    && data.getNewBrandEntityList().size() != 0) {
                  merchantBrandAdapter.setData(data.getNewBrandEntityList());
                }

              }

              @Override
              public void onError(final Throwable e) {

              }
            });
  }

  /**
   * true shows the platform-list label and the brand_manger3 hint; false hides the label and uses
   * brand_manger5.
   */
  public void updateBrandHint(boolean isShow) {
    if (isShow) {
      tvOtherBrand.setVisibility(View.VISIBLE);
      tvBrandHint.setText(context.getResources().getString(R.string.brand_manger3));
    } else {
      tvOtherBrand.setVisibility(View.GONE);
      tvBrandHint.setText(context.getResources().getString(R.string.brand_manger5));
    }
  }

  /**
   * 移除我的品牌
   */
  private void removeMerchantBrand(int position) {
    // The hint is based on the size before removal: more than one entry means at least one will
    // remain, so with 2 brands the label stays, while with 1 it hides.
    List<NewBrandEntity> merchantBrandEntities = merchantBrandAdapter.getData();
    List<NewBrandEntity> newBrandEntityList = new ArrayList<>();
    newBrandEntityList.addAll(merchantBrandEntities);

    if (newBrandEntityList != null && newBrandEntityList.size() > 1) {
      updateBrandHint(true);
    } else {
      updateBrandHint(false);
    }


    List<NewBrandEntity> brandList = new ArrayList<>();
    // With no chosen brands nothing is removed, and position is never used to index an empty list.
    if (newBrandEntityList != null && newBrandEntityList.size() > 0) {
      brandList.addAll(otherBrandAdapter.getData());
      int size = brandList.size();
      // The platform list is updated only if this brand's id also appears there.
      NewBrandEntity newBrandEntity = merchantBrandEntities.get(position);
      //移除已选中
      newBrandEntityList.remove(position);
      // newBrandEntity was taken from the original list before remove(), so it still refers to the
      // dropped brand when the platform list is searched below.
      int size2 = newBrandEntityList.size();
      // Recommend flags are assigned by index after the removal, so they follow positions in
      // the list once the row is dropped.
      for (int j = 0; j < size2; j++) {
        newBrandEntityList.get(j).setSelect(true);
        if (j <= 9) {//前10条标记为推荐
          newBrandEntityList.get(j).setRecommend(true);
        } else {
          newBrandEntityList.get(j).setRecommend(false);
        }
      }
      merchantBrandAdapter.setData(newBrandEntityList);
      // Only the first platform entry with a matching brandId is deselected; the copy holds the
      // same entity objects, so the flag change is also seen through the adapter's old list.
      for (int i = 0; i < size; i++) {
        NewBrandEntity brand = brandList.get(i);
        if (TextUtils.equals(brand.getBrandId(), newBrandEntity.getBrandId())) {
          brand.setSelect(false);
          otherBrandAdapter.setData(brandList);
          break;
        }
      }
    }


  }

  @Override
  protected void initData() {
    // The first platform list request is made here, after initViews has created the adapters and
    // stateHelper.
    loadPlatformBrands();
  }


  public void loadPlatformBrands() {
    // Needs a cached org from AppCacheManager; its region and id scope the platform brand request.
    UserEntity.EscOrgList escOrg = AppCacheManager.getInstance().getEscOrg();
    presenter.loadPlatformSort(escOrg.getEscOrgRegion(), escOrg.getEscOrgId());
  }


  @Override
  protected PlatformBrandContract.Presenter createPresenter() {
    return new BrandPresenter();
  }


  @Override
  public void onIndexSelected(int location, String text) {
    // The letter bubble becomes visible on every press, but its text and the app bar change only
    // for non-empty letters; onTouchReleased hides it again.
    tvBrandIndexTxt.setVisibility(View.VISIBLE);
    if (!TextUtils.isEmpty(text)) {
      tvBrandIndexTxt.setText(text);
      LogUtils.log("a:" + coordinator.getTop() + "\tb:" + coordinator.getTranslationX());
      updateAppBarOffset();
    }
  }


  public void updateAppBarOffset() {
    CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout
        .getLayoutParams()).getBehavior();
    if (behavior instanceof AppBarLayout.Behavior) {
      AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
      float height = appBarLayout.getHeight();
      //重置appBarLayout偏移量
      if (-appBarBehavior.getTopAndBottomOffset() < height) {
        appBarBehavior.setTopAndBottomOffset((int) -height);//这句代码是收缩、折叠appBarLayout
      }
    }

  }

  @Override
  public void onTouchReleased() {
    tvBrandIndexTxt.setVisibility(View.GONE);
  }

  @Override
  public void showError(Throwable errorMsg) {
    super.showError(errorMsg);
    // An error replaces the list only when no platform brands are loaded yet; brands already shown
    // stay on screen.
    if (otherBrandAdapter != null) {
      List<NewBrandEntity> brandEntities = otherBrandAdapter.getData();
      if (brandEntities.size() == 0) {
        stateHelper.showError();
      }
    }
  }


  @Override
  public void onEventFired(final int position) {
    // A selected brand sends "0" (remove) and an unselected one sends "1" (add); the fifth
    // argument "1" is the brandState that showCommodityResult routes to toggleBrandSelect.
    List<NewBrandEntity> dbBrandEntities = otherBrandAdapter.getData();
    NewBrandEntity newBrandEntity = dbBrandEntities.get(position);
    presenter
        .loadPlatformCommodity(newBrandEntity.getBrandId(),
            AppCacheManager.getInstance().getEscOrg().getEscOrgId(),
            newBrandEntity.isSelect() ? "0" : "1", position, "1", newBrandEntity.getShopId());//1品牌未选择----0已选择(删除)
  }


  /**
   * Flips the selection of one platform brand and rebuilds the chosen list from every selected
   * platform brand, in platform-list order. The chosen list therefore becomes exactly the selected
   * platform entries.
   */
  public void toggleBrandSelect(int position) {
    List<NewBrandEntity> dbBrandEntities = otherBrandAdapter.getData();
    List<NewBrandEntity> brandList = new ArrayList<>();
    brandList.addAll(dbBrandEntities);
    NewBrandEntity brandEntity = brandList.get(position);
    brandEntity.setSelect(!brandEntity.isSelect());
    int brandEntitySize = brandList.size();
    List<NewBrandEntity> _NewBrandEntities = new ArrayList<NewBrandEntity>();
    for (int i = 0; i < brandEntitySize; i++) {
      NewBrandEntity newBrandEntity = brandList.get(i);
      if (newBrandEntity.isSelect()) {
        // The size is checked before add, so size <= 9 means this is one of the first ten selected
        // brands; the eleventh selected brand gets recommend false.
        if (_NewBrandEntities.size() <= 9) {
          newBrandEntity.setRecommend(true);
        } else {
          newBrandEntity.setRecommend(false);
        }
        _NewBrandEntities.add(newBrandEntity);
      }
    }
    merchantBrandAdapter.setData(_NewBrandEntities);
    otherBrandAdapter.setData(brandList);
  }


  @Override
  public void showCommodityResult(Object o, int position, String brandState, String isSelect) {
    // Both isSelect values lead to the same toggle, because flipping the flag covers adding and
    // removing alike.
    if (TextUtils.equals(brandState, "1")) {//品牌
      if (TextUtils.equals(isSelect, "1")) {
        toggleBrandSelect(position);
      } else {
        toggleBrandSelect(position);
      }
    } else if (TextUtils.equals(brandState, "0")) {//移除
      removeMerchantBrand(position);
    }
  }

  @Override
  public void showPlatformBrand(PlatformBrandEntity brandEntity) {

  }

  @Override
  public void showError(Object o) {

  }


  @Override
  public void showResult(Object o) {

  }


  @Override
  public void showNewBrandList(List<NewBrandEntity> brandList) {

  }


  @Override
  public void showNewBrand(NewBrandPrentEntity brandEntity) {
    if (brandEntity != null) {
      List<NewBrandEntity> newBrandEntityList = brandEntity.getBrandList();
      if (newBrandEntityList != null && newBrandEntityList.size() != 0) {
        // On reloads only the index decoration is swapped; the divider and index bar setup happen
        // once, so dividers do not stack up.
        if (brandDecoration != null) {
          mRecyclerView.removeItemDecoration(brandDecoration);
          brandDecoration = new BrandIndexDecoration(context, newBrandEntityList);
          mRecyclerView.addItemDecoration(brandDecoration);
        } else {
          brandDecoration = new BrandIndexDecoration(context, newBrandEntityList);
          mRecyclerView.addItemDecoration(brandDecoration);
          DividerItemDecoration
              _DividerItemDecoration = new DividerItemDecoration(context, 1);
          _DividerItemDecoration
              .setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
          mRecyclerView.addItemDecoration(_DividerItemDecoration);
          brandIndexBar
              .setCustomIndexEnabled(false)
              .setLayoutManager(layoutManager);//设置RecyclerView的LayoutManager
        }
        // Brands that the index bar returns from getOtherSourceData are appended to the end of the
        // same list when they are NewBrandEntity instances.
        brandIndexBar.setSourceData(newBrandEntityList);
        List<IndexableItem> otherData = brandIndexBar.getOtherSourceData();
        if (otherData != null && otherData.size() > 0) {
          int size = otherData.size();
          for (int i = 0; i < size; i++) {
            IndexableItem indexableItem = otherData.get(i);
            if (indexableItem instanceof NewBrandEntity) {
              newBrandEntityList.add((NewBrandEntity) indexableItem);
            }
          }
        }
        // Each platform brand whose brandId matches a chosen brand is marked selected;
        // non-matching brands keep the flag they arrived with. With 200 platform and 15 chosen
        // brands this makes 3000 comparisons.
        List<NewBrandEntity> MerchantBrandEntities = merchantBrandAdapter.getData();
        if (MerchantBrandEntities != null && MerchantBrandEntities.size() > 0) {
          int brandPageSize = newBrandEntityList.size();
          int indexableItemsSize = MerchantBrandEntities.size();
          for (int i = 0; i < brandPageSize; i++) {
            NewBrandEntity brand = newBrandEntityList.get(i);
            for (int j = 0; j < indexableItemsSize; j++) {
              NewBrandEntity indexable = MerchantBrandEntities.get(j);
              if (TextUtils.equals(brand.getBrandId(), indexable.getBrandId())) {
                brand.setSelect(true);//选中
              }
            }
          }
        }
        otherBrandAdapter.setData(newBrandEntityList);
        stateHelper.showContent();
      } else {
        // A null or empty brand list shows the empty state, while a null entity changes nothing on
        // screen.
        stateHelper.showEmpty();
      }

    }
  }


  @Override
  public void showPlatformCommodity(List<PlatformCommodityEntity> platformCommodityEntities) {

  }

  @OnClick(R.id.tv_ok)
  public void onViewClicked() {

  }
  /**
   * Created in initViews; showError and showNewBrand switch it between the error, content and
   * empty states.
   */
  protected LoadStateHelper stateHelper;
}
