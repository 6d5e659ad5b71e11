/*
 * Shows a paged, pull-to-refresh list of logistics sites for the current user's organisation,
 * backed by a LogisticsShopContract presenter. In address-manager mode the list is managed through
 * edit and delete actions. Otherwise, tapping a row returns that site to the caller and closes the
 * screen. Pages of 30 are requested using pageNum. The presenter's callbacks replace the list for
 * page 1 and append for later pages. shopList mirrors the adapter's data, and deletePosition
 * carries the confirmed row from the dialog to the delete callback.
 */
package com.velvevia.mall.android.activity.workbench.experiencecentersetting;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ExperienceStoreLogisticsAdapter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.LogisticsShopContract;
import com.velvevia.mall.android.entity.LogisticsShopEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.TabListener;
import com.velvevia.mall.android.presenter.LogisticsShopPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CommonDialog;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

public class ExperienceStoreLogisticsActivity extends MvpBaseActivity<LogisticsShopContract.Presenter> implements PullToRefreshView.OnPullListener, TabListener, LogisticsShopContract.View2, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel_num)
    TextView tvCancelNum;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;
    @BindView(R.id.btn_add)
    Button btnAdd;
    private ExperienceStoreLogisticsAdapter adapter;
    protected LoadStateHelper pageStateHelper;
    /**
     * 1-based page index sent to the presenter; onRefresh and onResume reset it, onLoadMore
     * increments it, and showError rolls it back.
     */
    private int pageNum = 1;
    /**
     * Null until the first load callback; showDeleteResult assumes a load has already assigned it.
     */
    private List<LogisticsShopEntity> shopList;
    /**
     * Set only when the user confirms a delete, and read back in showDeleteResult to remove the
     * same row locally.
     */
    private int deletePosition;
    private boolean isAddressManager;
    /**
     * Marks that the pending request is a load-more, so showError knows whether to undo the
     * pageNum increment.
     */
    private boolean isLoadingMore;

    /**
     * Started for result with request code 1013; a row picked in non-manager mode comes back under
     * the extra "logisticsShopEntity".
     */
    public static void start(Activity context, boolean isAddressManager, String id) {
        Intent intent = new Intent(context, ExperienceStoreLogisticsActivity.class);
        intent.putExtra("isAddressManager", isAddressManager);
        intent.putExtra("addressId", id);
        context.startActivityForResult(intent, 1013);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_experience_store_logistics;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        isAddressManager = intent.getBooleanExtra("isAddressManager", false);
        String id = intent.getStringExtra("addressId");

        // The retry action reloads using whatever pageNum is current, not necessarily page 1.
        pageStateHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                ExperienceStoreLogisticsActivity.this.loadList();
            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        // Orientation 1 is DividerItemDecoration.VERTICAL, so a divider is drawn between stacked
        // rows.
        DividerItemDecoration decoration = new DividerItemDecoration(context, 1);
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_max_divider));
        recycleView.addItemDecoration(decoration);
        recycleView.setHasFixedSize(true);
        recycleView.setAdapter(adapter = new ExperienceStoreLogisticsAdapter(context, isAddressManager, id));
        // The adapter takes two listener roles: item clicks and the tab actions.
        adapter.setOnItemClickListener(this);
        adapter.setListener(this);
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);
    }

    @Override
    protected void initListener() {

    }

    public void loadList() {
        UserEntity userEntity = AppCacheManager.getInstance().getUser();
        // Page size "30" must match the 30 used in showLogisticsShopList to decide whether more
        // pages exist.
        presenter.loadLogisticsShops(userEntity.getEscOrgId(), pageNum + "", "30");
    }

    @Override
    protected void onResume() {
        // The list reloads on every resume, so edits made in AddLogisticsSiteActivity appear on
        // return. pageNum is reset to 1 so the reload replaces the list.
        super.onResume();
        pageNum = 1;
        loadList();
    }

    @Override
    protected LogisticsShopContract.Presenter createPresenter() {
        return new LogisticsShopPresenter();
    }

    @OnClick({R.id.rl_back, R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_add:
                // No result is read back here; the new site appears because onResume reloads page
                // 1.
                AddLogisticsSiteActivity.start(context, true, null);
                break;
        }
    }

    @Override
    public void showLogisticsShop(Object obj) {

    }

    @Override
    public void showSaveResult(Object obj) {
    }

    @Override
    public void showDeleteResult(Object obj) {
        showEmpty("删除成功");
        // Removes by the index saved when the delete was confirmed, then pushes the shortened list
        // to the adapter.
        shopList.remove(deletePosition);
        adapter.setData(shopList);
        if (shopList.size() == 0) {
            pageStateHelper.showEmpty();
        }
    }

    @Override
    public void showLogisticsShopList(List<LogisticsShopEntity> data) {
        //加载完成，关闭刷新
        isLoadingMore = false;
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        //判断集合是否有数据（为空或小于30条，则没有更多数据了）
        if ((data != null && data.size() < 30) || data == null) {
            pullToRefreshView.setPullUpEnable(false);
        } else {
            pullToRefreshView.setPullUpEnable(true);
        }
        //是否有数据
        if (data != null && data.size() > 0) {
            // Page 1 replaces both adapter and shopList; later pages append to both.
            if (pageNum == 1) {
                adapter.setData(data);
                shopList = data;
            } else {
                adapter.addData(data);
                shopList.addAll(data);
            }
            pageStateHelper.showContent();
        } else {
            // An empty first page clears the list. An empty later page keeps the rows already
            // shown and shows the empty state only if nothing is displayed.
            if (pageNum == 1) {
                shopList = new ArrayList<>();
                adapter.setData(shopList);
            }
            if (adapter.getData().size() == 0) {
                pageStateHelper.showEmpty();
            }
        }
    }

    @Override
    public void showError(Throwable errorMsg) {
        super.showError(errorMsg);
        // Undoes the increment from onLoadMore so the next pull-up asks for the same page again;
        // e.g. failing page 3 sets pageNum to 2, and the next onLoadMore requests 3 again.
        if (isLoadingMore && pageNum > 1) {
            pageNum -= 1;
        }
        isLoadingMore = false;
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // The full-page error view is shown only when there are no rows; otherwise existing
        // content stays visible.
        if (adapter == null || adapter.getData() == null || adapter.getData().size() == 0) {
            pageStateHelper.showError();
        }
    }

    @Override
    public void onTabReselected(int pos) {
        // The adapter's "reselected" callback is used as the edit action and opens the site editor
        // with this row's entity.
        LogisticsShopEntity entity = adapter.getData().get(pos);
        AddLogisticsSiteActivity.start(context, false, entity);
    }

    @Override
    public void onTabSelected(int pos) {

    }

    @Override
    public void onTabUnselected(int pos) {//删除
        // The "unselected" callback is used as delete. The dialog cannot be dismissed by back or
        // an outside tap, so one of its two buttons must be pressed.
        CommonDialog dialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
        dialog.setShowTitle(false)
                .setContentGravity(1)
                .widthScale(0.5f)//横向长度
                .setContentText("确定删除地址吗？")
                .setBtnTexts("确定", "取消")
                .dismissAnim(null)//显示效果
                .show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnBtnClickListeners(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // Position is recorded only on confirm, so cancelling leaves the previous
                        // deletePosition unchanged.
                        deletePosition = pos;
                        LogisticsShopEntity entity = adapter.getData().get(pos);
                        presenter.deleteLogisticsShop(entity.getId() + "", entity.getEscOrgId() + "", "1");
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                    }
                });
    }


    //非地址管理模式时，点击条目返回所选地址
    @Override
    public void onItemClick(View view, int position) {
        // In address-manager mode row taps do nothing; rows are handled through the edit and
        // delete callbacks instead.
        if (!isAddressManager) {
            LogisticsShopEntity entity = adapter.getData().get(position);
            setResult(RESULT_OK, new Intent().putExtra("logisticsShopEntity", entity));
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-down restarts at page 1 so the callback replaces the list.
        pageNum = 1;
        loadList();
    }

    @Override
    public void onLoadMore() {
        // The flag is set alongside the increment so a failed request can be rolled back in
        // showError.
        pageNum += 1;
        isLoadingMore = true;
        loadList();
    }
}
