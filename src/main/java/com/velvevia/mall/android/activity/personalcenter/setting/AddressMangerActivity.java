/*
 * Shows the user's addresses page by page, either to manage them or to pick one as an order's
 * receiver; the mode and the current address id arrive as intent extras set by start(). Loading
 * always goes through loadAddresses: onResume, onRefresh and onLoadMore set page first, and the
 * presenter answers through showAddressList or showError. The adapter reports its row buttons
 * through the TabListener methods, which remember the row index before sending a request, and
 * showDeleted and showFailure later read that index to patch the list in place. In picking mode,
 * tapping a row stores it in the adapter and finish() hands a UserAddressBean back to the caller
 * under request code 1006.
 */
package com.velvevia.mall.android.activity.personalcenter.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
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
import com.velvevia.mall.android.adapter.AddressAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.AddressContract;
import com.velvevia.mall.android.entity.AddressEntity;
import com.velvevia.mall.android.entity.OrderAffirmEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.TabListener;
import com.velvevia.mall.android.presenter.AddressPresenter;
import com.velvevia.mall.android.ui.CommonDialog;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

/**
 * @描述 收货地址管理界面
 * 此界面承担两层业务,第一种：管理收货地址,第二种：选择一个订单收货人时使用
 */
public class AddressMangerActivity extends MvpBaseActivity implements PullToRefreshView.OnPullListener, TabListener, AddressContract.AddressView, BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Owns the row data and the selected index; finish() and the delete and default handlers all
     * read it back from here.
     */
    private AddressAdapter addressAdapter;
    /**
     * True for management mode; false means the screen picks an address and returns it from
     * finish().
     */
    private boolean isAddressManager;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_cancel_num)
    TextView tvCancelNum;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.btn_add_address)
    Button btnAddAddress;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * One-based page number sent with every request; the page size is fixed at 30.
     */
    private int page = 1;
    /**
     * Set only by onLoadMore and cleared by either reply, so showError can tell a failed later
     * page from a failed refresh.
     */
    private boolean loadingMore;

    /**
     * The list last given to the adapter; showFailure and showDeleted edit it and give it back to
     * the adapter instead of reloading, so they need a page to have loaded first.
     */
    private List<AddressEntity> addresses;
    /**
     * Row index from onTabSelected; showDeleted reads it to decide which row gets the "1" flag.
     */
    private int selectedPosition;
    /**
     * Row index saved only when the user confirms the delete dialog; showFailure removes this row.
     */
    private int deletePosition;
    /**
     * Switches the pull-to-refresh area between content, empty and error states; its retry click
     * calls loadAddresses again with the current page.
     */
    protected LoadStateHelper loader;

    /**
     * The caller gets the picked address in onActivityResult under request code 1006, and
     * addressId is handed to AddressAdapter unchanged.
     */
    public static void start(Activity activity, boolean isManager, String addressId) {
        Intent intent = new Intent(activity, AddressMangerActivity.class);
        intent.putExtra("isAddressManager", isManager);
        intent.putExtra("addressId", addressId);
        activity.startActivityForResult(intent, 1006);
    }

    @Override
    protected Presenter createPresenter() {
        // Goes through the protected newPresenter, so a subclass can return a different presenter.
        return newPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manger;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing extra counts as false, so the screen falls back to picking mode.
        isAddressManager = intent.getBooleanExtra("isAddressManager", false);
        String addressId = intent.getStringExtra("addressId");
        tvTitle.setText(isAddressManager ? "地址管理" : "收货地址");
        loader = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadAddresses();
            }
        });
        //1,初始化RecycleView
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        // 1 is the vertical orientation, giving a divider line below each row.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, 1);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.type_item_max_divider);
        dividerItemDecoration.setDrawable(drawable);
        recycleView.addItemDecoration(dividerItemDecoration);
        recycleView.setHasFixedSize(true);
        // The adapter receives the mode and the incoming address id so it can show the matching
        // row controls.
        addressAdapter = new AddressAdapter(context, isAddressManager, addressId);
        recycleView.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(this);
        // The adapter reports the default, delete and edit buttons of each row through the onTab
        // methods below.
        addressAdapter.setAddressListener(this);
        //2,上拉下拉
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        // Pull-down calls onRefresh and pull-up calls onLoadMore; pull-up starts enabled and
        // showAddressList turns it off once a page comes back short.
        pullToRefreshView.setListener(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen comes back, so changes made in
        // AddOrUpdateAddressActivity show up here and the result replaces the list.
        page = 1;
        loadAddresses();
    }

    /**
     * Sends the page number as text together with the page size "30"; that size has to match the
     * short-page test in showAddressList.
     */
    public void loadAddresses() {
        ((AddressContract.AddressPresenter) presenter).requestAddressDetail(page + "", "30");
    }

    @OnClick({R.id.rl_back, R.id.btn_add_address})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_add_address:
                // Opens the add screen with no address; when it closes, onResume reloads page 1,
                // which brings in the new entry.
                AddOrUpdateAddressActivity.start((Activity) context, true, null);
                break;
        }
    }

    @Override
    public void finish() {
        // Management mode sets no result; picking mode always returns RESULT_OK, even when the
        // back button is used.
        if (!isAddressManager) {
            if (addressAdapter.getSelectedPosition() == -1) {
                // The Parcelable cast picks that putExtra overload, so the caller finds the key
                // holding null when nothing was picked.
                setResult(RESULT_OK, new Intent().putExtra("userAddressBean", (Parcelable) null));
            } else {
                // Copies five fields of the picked row into the order screen's address type.
                AddressEntity addressEntity = addressAdapter.getData().get(addressAdapter.getSelectedPosition());
                OrderAffirmEntity.UserAddressBean userAddressBean = new OrderAffirmEntity.UserAddressBean();
                userAddressBean.setAddress(addressEntity.getAddress());
                userAddressBean.setMobile(addressEntity.getMobile());
                userAddressBean.setName(addressEntity.getName());
                userAddressBean.setRegion(addressEntity.getRegion());
                userAddressBean.setId(addressEntity.getId());
                setResult(RESULT_OK, new Intent().putExtra("userAddressBean", userAddressBean));
            }
        }
        super.finish();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // The full-screen error state appears only when no rows are loaded; otherwise the existing
        // rows stay visible and only the refresh spinner stops.
        if (addressAdapter == null || addressAdapter.getData() == null || addressAdapter.getData().size() == 0)
            loader.showError();
        // A failed later page is not counted, so the next pull-up requests it again.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
    }

    protected AddressContract.AddressPresenter newPresenter() {
        return new AddressPresenter();
    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showAddressList(List<AddressEntity> data) {
        loadingMore = false;
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // A short or null page means there is nothing more to load: 12 rows turn pull-up off,
        // while exactly 30 keep it on.
        if ((data != null && data.size() < 30) || data == null)
            pullToRefreshView.setPullUpEnable(false);
        else pullToRefreshView.setPullUpEnable(true);
        if (data != null && data.size() > 0) {
            // Page 1 replaces both the adapter data and addresses; a later page is appended to
            // both.
            if (page == 1) {
                addressAdapter.setData(data);
                this.addresses = data;
            } else {
                addressAdapter.addData(data);
                this.addresses.addAll(data);
            }
            loader.showContent();
        } else if (addressAdapter.getData().size() == 0) {
            // An empty reply only shows the empty state when the adapter already has no rows, so
            // an empty later page leaves the loaded rows in place.
            loader.showEmpty();
        }
    }

    @Override
    public void showSaved(Object result) {

    }

    @Override
    public void showFailure(Object result) {
        // Removes the row at deletePosition locally instead of reloading, so addresses must
        // already be loaded. If the removed row was selected, the selection is cleared so finish()
        // returns null; if it was above the selected row, the selection moves up with that row.
        showEmpty("删除成功");
        // For example, with row 3 selected, deleting row 1 moves the selection to 2, and deleting
        // row 3 leaves nothing selected.
        addresses.remove(deletePosition);
        if (deletePosition == addressAdapter.getSelectedPosition()) {
            this.addressAdapter.setSelectedPosition(-1);
        } else if (deletePosition < addressAdapter.getSelectedPosition()) {
            this.addressAdapter.setSelectedPosition(addressAdapter.getSelectedPosition() - 1);
        }
        addressAdapter.setData(addresses);
        if (addresses.size() == 0) {
            loader.showEmpty();
        }
    }

    @Override
    public void showDeleted(Object result) {
        showEmpty("设置成功");
        // Only the row at selectedPosition gets "1" and all others get "0"; for example, index 2
        // in four rows gives 0, 0, 1, 0.
        for (int i = 0; i < addresses.size(); i++) {
            AddressEntity e = addresses.get(i);
            if (i == selectedPosition) {
                e.setIsDefault("1");
            } else {
                e.setIsDefault("0");
            }
        }
        addressAdapter.setData(addresses);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes showAddressList replace the list rather than append to it.
        page = 1;
        loadAddresses();
    }

    @Override
    public void onLoadMore() {
        // The page count goes up before the request; if it fails, showError sees loadingMore and
        // sets it back, so page 2 failing returns it to 1.
        page++;
        loadingMore = true;
        loadAddresses();
    }

    @Override
    public void onItemClick(View v, int position) {

        // In management mode tapping a row does nothing; picking sets the selection first because
        // finish() reads it.
        if (!isAddressManager) {
            addressAdapter.setSelectedPosition(position);
            finish();
        }
    }

    //设置默认地址
    @Override
    public void onTabSelected(int position) {
        // Stored before the request because showDeleted reads this index when the reply comes
        // back.
        selectedPosition = position;
        ((AddressContract.AddressPresenter) presenter).requestAddressList(addressAdapter.getData().get(position).getId() + "");
    }

    @Override
    public void onTabUnselected(final int position) {
        // The dialog cannot be dismissed by tapping outside it or by pressing back, so the user
        // has to press one of its two buttons.
        final CommonDialog dialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
        dialog.setShowTitle(false).setContentGravity(1).widthScale(0.5f).setContentText("确定删除地址吗？").setBtnTexts(new String[]{"确定", "取消"})
                .dismissAnim(null)
                .show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // Only the first button records the row and sends its id; the second button's
                // handler is empty.
                deletePosition = position;
                ((AddressContract.AddressPresenter) presenter).requestDefaultAddress(addressAdapter.getData().get(position).getId() + "");
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {

            }
        }});
    }

    //编辑
    @Override
    public void onTabReselected(int position) {
        // Opens the edit screen with this row's entity; onResume reloads page 1 after it closes.
        AddressEntity addressEntity = addressAdapter.getData().get(position);
        AddOrUpdateAddressActivity.start((Activity) context, false, addressEntity);
    }
}
