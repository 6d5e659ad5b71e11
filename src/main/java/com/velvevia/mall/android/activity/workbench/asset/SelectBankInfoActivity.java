/*
 * Lets the user pick a bank from a list that the presenter loads and returns the choice to the
 * calling activity. initView builds the list with a divider and registers this activity as the
 * item click listener. initListener asks the presenter for the banks, and showBankList fills the
 * adapter. Tapping a row finishes with RESULT_OK and the bank's name and code as extras. The back
 * button finishes without setting a result, so the caller receives the platform's default
 * cancelled result.
 */
package com.velvevia.mall.android.activity.workbench.asset;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.BankListAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.BankListContract;
import com.velvevia.mall.android.entity.BankListEntity;
import com.velvevia.mall.android.presenter.BankListPresenterImpl;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.List;

public class SelectBankInfoActivity extends MvpBaseActivity implements BankListContract.View2, BaseRecyclerAdapter.OnItemClickListener {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private BankListAdapter adapter;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        // Returning true is passed to the base activity, which decides how the permission check is
        // applied.
        return true;
    }

    // opened for a result (request code 1020) carrying bankName and bankCode
    public static void start(Activity activity) {
        // The caller must be an Activity, and its onActivityResult must match request code 1020 to
        // read the extras set in onItemClick.
        activity.startActivityForResult(new Intent(activity, SelectBankInfoActivity.class), 1020);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bank_info;
    }


    @Override
    protected void initView() {
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        // The value 1 is the vertical orientation constant, so the divider drawable is drawn
        // between stacked rows.
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, 1);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(dividerDecoration);
        recycleView.setAdapter(adapter = new BankListAdapter(context));
        adapter.setOnItemClickListener(this);
    }

    /**
     * Loading starts here rather than in initView, and it needs the presenter cast to
     * BankListContract.Presenter, which newPresenter supplies.
     */
    @Override
    protected void initListener() {
        ((BankListContract.Presenter) presenter).loadBankList();
    }

    protected BankListContract.Presenter newPresenter() {
        return new BankListPresenterImpl();
    }

    @Override
    public void showBankList(List<BankListEntity> list) {
        adapter.setData(list);
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the adapter's current data, so it is valid only while the shown
        // rows match the list given to setData.
        BankListEntity bankListEntity = adapter.getData().get(position);
        setResult(RESULT_OK, new Intent().putExtra("bankName", bankListEntity.getBankName()).putExtra("bankCode", bankListEntity.getBankCode()));
        finish();
    }
}
