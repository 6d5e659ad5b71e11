/*
 * Lists the commodities the user follows, 30 at a time, with pull-down to reload, pull-up to
 * append, and a per-row menu for dropping a follow or sharing. requestList sends the current page
 * number to the presenter, and answers come back through showAttentions or showError. page is
 * reset to 1 by refresh and by becoming visible again, and is incremented by load-more;
 * showAttentions uses it to choose between replacing and appending rows. The row menu either calls
 * the presenter's loadAttentions with the row index or starts a WeChat mini-program share that
 * loads the preview bitmap and sends it on an IO thread. showError(Object, int) removes a row by
 * index.
 */
package com.velvevia.mall.android.activity.personalcenter.attention;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.runtimepermission.acp.AcpListener;
import com.share.utils.ShareCallback;
import com.share.utils.ShareContent;
import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.RightMoreCommonDialogFragment;
import com.velvevia.mall.android.activity.dialog.ShareDialogFragment;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.adapter.AttentionCommodityAdapter;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.entity.AttentionCommodityEntity;
import com.velvevia.mall.android.entity.ImageTxtEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.AttentionCommodityContract;
import com.velvevia.mall.android.presenter.AttentionCommodityPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.ToastUtils;
import com.velvevia.mall.android.utils.WeChatShareUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

public class AttentionCommodityFragment extends BaseMvpFragment implements ShareCallback,
  PullToRefreshView.OnPullListener, IntValueListener, AttentionCommodityContract.View2, BaseRecyclerAdapter.OnItemClickListener {
  @BindView(R.id.recycleView_attention_commodtity)
  RecyclerView recycleViewAttentionCommodtity;
  @BindView(R.id.attention_commodity_pullToRefreshView)
  PullToRefreshView attentionCommodityPullToRefreshView;
  @BindView(R.id.img_hint)
  ImageView imgHint;
  @BindView(R.id.ly_parent)
  LinearLayout lyParent;

  /**
   * Created in initViews with requestList as its retry action, so tapping the error state retries
   * the current page.
   */
  protected LoadStateHelper stateHelper;
  private AttentionCommodityAdapter commodityAdapter;
  /**
   * Filled in initData, and the row menu's switch depends on this order: index 0 dispatches to
   * loadAttentions and index 1 to sharing.
   */
  private List<ImageTxtEntity> menuItems = new ArrayList<>();
  /**
   * 1-based page number sent to the presenter; showAttentions checks it to decide whether to
   * replace or append rows.
   */
  private int page = 1;
  ShareContent shareHelper;
  /**
   * Mirrors the rows shown by the adapter, so showError(Object, int) can remove a row by index and
   * push the list back.
   */
  private List<AttentionCommodityEntity> commodityList = new ArrayList<>();
  /**
   * Set just before a WeChat share so that the share callbacks at the end can prefix their
   * messages with it.
   */
  String shareTitle;
  @Override
  protected Presenter createPresenter() {
    return createModel();
  }

  public static AttentionCommodityFragment newInstance() {
    Bundle newBundle = new Bundle();
    AttentionCommodityFragment fragment = new AttentionCommodityFragment();
    fragment.setArguments(newBundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_attention_commodity;
  }

  @Override
  protected void initViews() {
    recycleViewAttentionCommodtity.setLayoutManager(new LinearLayoutManager(context));
    recycleViewAttentionCommodtity.setHasFixedSize(true);
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, LinearLayout.VERTICAL);
    dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
    recycleViewAttentionCommodtity.addItemDecoration(dividerItemDecoration);
    recycleViewAttentionCommodtity.setAdapter(commodityAdapter = new AttentionCommodityAdapter(context));
    commodityAdapter.setOnItemClickListener(this);
    commodityAdapter.setListener(this);
    // The retry reloads whatever page is current, so after a failed load-more it asks for that
    // same page again.
    stateHelper = new LoadStateHelper(context, attentionCommodityPullToRefreshView, new ClickUtils.ClickAction() {
      @Override
      public void onClick() {
        requestList();
      }
    });
    attentionCommodityPullToRefreshView.setPullUpEnable(true);
    attentionCommodityPullToRefreshView.setPullDownEnable(true);
    attentionCommodityPullToRefreshView.setListener(this);
    shareHelper = new ShareContent();
  }

  @Override
  protected void initData() {
    menuItems.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt3), R.mipmap.dialog_cancel));
    menuItems.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt4), R.mipmap.dialog_share));
    requestList();
  }

  /**
   * Reloads from the first page, replacing the current rows.
   */
  @Override
  public void onVisibleAgain() {
    super.onVisibleAgain();
    page = 1;
    requestList();
  }

  /**
   * Sends the page as a string, a fixed size of "30" that the last-page check in showAttentions
   * relies on, and the area from the cached location.
   */
  public void requestList() {
    ((AttentionCommodityContract.Presenter) presenter).cancelAttention(page + "", "30",
            AppCacheManager.getInstance().getLocation().getArea());
  }

  /**
   * Supplies the presenter; requestList and the row menu cast it to
   * AttentionCommodityContract.Presenter, so an override must return that type.
   */
  protected AttentionCommodityContract.Presenter createModel() {
    return new AttentionCommodityPresenter();
  }

  @Override
  public void showError(Throwable error) {
    super.showError(error);
    // Ends the pull animation even on failure; the null check covers a callback that arrives after
    // the views were unbound.
    stateHelper.showError();
    if (attentionCommodityPullToRefreshView != null)
      attentionCommodityPullToRefreshView.finishRefresh();
  }

  @Override
  public void showAttentions(List<AttentionCommodityEntity> attentions) {
    if (attentionCommodityPullToRefreshView != null)
      attentionCommodityPullToRefreshView.finishRefresh();
    // Null or empty input on page 1 shows the empty state and returns before the pull-up setting
    // is touched. On later pages a null list becomes empty, so the append and the size check below
    // still run.
    if (attentions == null || attentions.size() == 0) {
      if (page == 1) {
        stateHelper.showEmpty();
        return;
      }
      if (attentions == null) {
        attentions = new ArrayList<>();
      }
    }
    // Page 1 replaces both the adapter data and commodityList, and later pages append to both,
    // which keeps their indexes aligned for removal by position.
    if (page == 1) {
      commodityAdapter.setData(attentions);
      commodityList = attentions;
    } else {
      commodityAdapter.addData(attentions);
      commodityList.addAll(attentions);
    }
    // a page shorter than the requested size of 30 is the last one
    if (attentions != null && attentions.size() < 30) {
      // Example: page 1 returns 30 rows and pull-up stays on; page 2 returns 12, which are
      // appended for 42 rows, and pull-up turns off. An empty later page also turns it off.
      attentionCommodityPullToRefreshView.setPullUpEnable(false);
    } else {
      attentionCommodityPullToRefreshView.setPullUpEnable(true);
    }
    stateHelper.showContent();
  }

  @Override
  public void showError(Object result, int position) {
    // Shows a confirmation message, drops the row at position from commodityList and pushes the
    // shortened list to the adapter; removing the last row switches to the empty state.
    showEmpty("取消关注成功");
    commodityList.remove(position);
    commodityAdapter.setData(commodityList);
    if (commodityList.size() == 0) {
      stateHelper.showEmpty();
    }
  }

  @Override
  public void onItemClick(View view, int position) {
    AttentionCommodityEntity entity = commodityAdapter.getData().get(position);
    // A row with status 0 shows a message instead of opening the details screen.
    if (entity.getStatus() == 0) {
      showEmpty("商品已下架");
      return;
    }
    CommodityDetailsActivity.start(context, entity.getId());
  }

  @Override
  public void onRefresh() {
    page = 1;
    requestList();
  }

  @Override
  public void onLoadMore() {
    page++;
    requestList();
  }

  /**
   * position is the row whose menu was tapped; each menu branch looks the entity up again from the
   * adapter when the choice is made.
   */
  @Override
  public void onIntValueChanged(final int position) {
    final RightMoreCommonDialogFragment dialog = RightMoreCommonDialogFragment.newInstance();
    dialog.setItems(menuItems);
    dialog.setItemClickListener(new IntValueListener() {
      @Override
      public void onIntValueChanged(int position2) {
        switch (position2) {
          case 0:
            dialog.dismiss();
            // The row index travels with the entity id to loadAttentions.
            final AttentionCommodityEntity entity = commodityAdapter.getData().get(position);
            ((AttentionCommodityContract.Presenter) presenter).loadAttentions(entity.getId(), position);
            break;
          case 1:
            dialog.dismiss();
            final AttentionCommodityEntity entity2 = commodityAdapter.getData().get(position);
            // Only a shareType of 1 does anything in shareCommodity; other values are ignored.
            ShareDialogFragment shareDialogFragment = ShareDialogFragment.newInstance(true);
            shareDialogFragment.setCallback(new IntValueListener() {
              @Override
              public void onIntValueChanged(int shareType) {
                shareCommodity(entity2, shareType);
              }
            });
            shareDialogFragment.show(getChildFragmentManager(), ShareDialogFragment.class.getSimpleName());
            break;
        }
      }
    });
    dialog.show(getChildFragmentManager(), RightMoreCommonDialogFragment.class.getSimpleName());
  }

  private void shareCommodity(final AttentionCommodityEntity entity, final int shareType) {
    // Nothing happens when the storage permission is denied.
    PermissionHelper.requestShareStoragePermission(context, new AcpListener() {
      @Override
      public void onGranted() {
        switch (shareType) {
          case 1:
            shareTitle= getResources().getString(R.string.share_wx_f);
            try {
              showFailure("");
              Glide.with(context)
                      .load(entity.getPreview())
                      .asBitmap()
                      .placeholder(R.mipmap.max_default)
                      .into(new BitmapImageViewTarget(imgHint) {
                        // imgHint serves only as the Glide target, and setResource is overridden
                        // without calling super, so the bitmap goes to the share call instead of
                        // being displayed.
                        @Override
                        protected void setResource(final Bitmap bitmap) {
                          // The share call runs on an IO thread and its outcome arrives on the
                          // main thread, where both the success and error paths call finish2; the
                          // subscription is registered through addDisposable.
                          addDisposable(Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> e) throws Exception {
                              WeChatShareUtils.shareDetailMiniProgram(context, entity.getId(),
                                      entity.getName(), entity.getName(), bitmap, shareHelper.getMiniProgramParam());
                              e.onNext("");
                              e.onComplete();
                            }
                          }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                  .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                  .subscribe(new Consumer() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                      onSaveSuccess((String) o);
                                    }

                                    public void onSaveSuccess(String bean) throws Exception {
                                      finish2();
                                    }
                                  }, new Consumer() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                      onSaveError((Throwable) o);
                                    }

                                    public void onSaveError(Throwable throwable) throws Exception {
                                      ToastUtils.getInstance().showToast("操作失败，请重新操作");
                                      finish2();
                                    }
                                  }));
                        }
                      });
            } catch (Exception e) {
            }
            break;
        }
      }

      @Override
      public void onDenied(List<String> deniedList) {
      }
    });
  }

  /**
   * Each of these ShareCallback methods joins shareTitle with a status string into one message.
   */
  @Override
  public void onSuccess() {
    showEmpty(shareTitle+context.getResources().getString(R.string.share_success));
  }

  @Override
  public void onFailure() {
    showEmpty(shareTitle+context.getResources().getString(R.string.share_error));
  }

  @Override
  public void onCancel() {
    showEmpty(shareTitle+context.getResources().getString(R.string.share_cancel));
  }
}
