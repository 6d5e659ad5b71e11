/*
 * Lists a user's client records in a vertical RecyclerView, with loading, empty and error states
 * handled by a LoadStateHelper. newInstance stores the user id in the arguments, and initViews
 * reads it back while it sets up the list, the adapter and the state helper. The state helper's
 * retry action and initData both call loadRecords, which passes that id to the presenter. Results
 * come back through showRecords, which fills the adapter or shows the empty state; failures come
 * back through showError. When the host is a TeamInfoActivity, the list is also linked to that
 * activity's scroll view.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ClientRecordAdapter;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.entity.ClientRecordEntity;
import com.velvevia.mall.android.entity.CommodityInventoryEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.InventoryContract;
import com.velvevia.mall.android.presenter.ClientRecordPresenter;
import com.velvevia.mall.android.ui.recycleview.VerticalRecycleView;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

public class CustomerRecordsFragment extends BasePresenterFragment implements InventoryContract.View2 {


    @BindView(R.id.recycleView)
    VerticalRecycleView recycleView;
    @BindView(R.id.ly_parent)
    LinearLayout lyParent;

    /**
     * Switches the list area between content, empty and error states; it is created in initViews,
     * so it is null until then.
     */
    protected LoadStateHelper stateHelper;

    /**
     * Subclasses can override this to supply a different presenter; createPresenter returns
     * whatever it gives.
     */
    protected InventoryContract.Presenter createClientRecordPresenter(){

        return new ClientRecordPresenter();
    }

    private ClientRecordAdapter adapter;

    @Override
    protected Presenter createPresenter() {
        return createClientRecordPresenter();
    }

    /**
     * The only place here that sets the "userId" argument; initViews reads it back under the same
     * key.
     */
    public static CustomerRecordsFragment newInstance(String userId) {
        Bundle args = new Bundle();
        CustomerRecordsFragment fragment = new CustomerRecordsFragment();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_records;
    }

    @Override
    protected void initViews() {

        // Without arguments, getArguments() returns null and this line throws, so the fragment has
        // to be built through newInstance.
        userId = getArguments().getString("userId");

        recycleView.setHasFixedSize(true);
        // Only a TeamInfoActivity host gets the scroll-view link; in any other host this step is
        // skipped.
        if (context instanceof TeamInfoActivity) {
            TeamInfoActivity activity = (TeamInfoActivity) context;
            recycleView.setTeamDetailsZoomScrollView(activity.getScrollView());
        }

        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setAdapter(adapter = new ClientRecordAdapter(context));
        // Retry from the error state reruns the same request as the first load.
        stateHelper = new LoadStateHelper(context, recycleView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadRecords();
            }
        });
        recycleView.setFocusable(false);
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);

        // adapter and stateHelper are both assigned in initViews, so this check keeps an error
        // that arrives before view setup from touching a null helper.
        if (adapter != null) {
            stateHelper.showError();
        }
    }

    @Override
    protected void initData() {
        loadRecords();
    }

    /**
     * The cast holds because createPresenter returns an InventoryContract.Presenter; the arguments
     * "1" and "-1" are passed through unchanged, with the user id read in initViews.
     */
    public void loadRecords() {
        ((InventoryContract.Presenter) presenter).updateInventory("1", "-1", userId);
    }

    @Override
    public void showRecords(List<ClientRecordEntity> records) {
        // Null and empty lists both show the empty state, and any earlier records stay in the
        // adapter beneath it.
        if (records == null || records.size() == 0) {
            stateHelper.showEmpty();
        } else {
            // The records reach the adapter before the content is shown, so the list is already
            // filled when it becomes visible.
            adapter.setRecords(records);
            stateHelper.showContent();
        }
    }

    @Override
    public void showInventory(CommodityInventoryEntity t) {

    }
}
