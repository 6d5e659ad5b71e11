/*
 * Shows the progress of one order, identified by a bill number passed in the launching intent.
 * start() stores the number under the "billNo" key. initView reads it back, writes it into the
 * header, sets up a vertical list backed by OrderProgressAdapter, and asks the presenter to load
 * data for the same number. The presenter comes from newPresenter() and is cast to
 * GenericRequestContract.Presenter for that load.
 */
package com.velvevia.mall.android.activity.order.mallorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.OrderProgressAdapter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.CancelCauseEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.GenericRequestContract;
import com.velvevia.mall.android.presenter.RemovePresenter;

import java.util.ArrayList;
import java.util.List;

public class ProgressTailAfterActivity extends MvpBaseActivity implements GenericRequestContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    private OrderProgressAdapter    adapter;
    @BindView(R.id.recycleView)
    RecyclerView                    recycleView;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;

    /**
     * This is the only place shown that puts the extra. If the activity is launched another way,
     * billNo is null and the header shows the label followed by "null".
     */
    public static void start(Context context, String billNo) {
        Intent starter = new Intent(context, ProgressTailAfterActivity.class);
        starter.putExtra("billNo", billNo);
        context.startActivity(starter);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_progress_tail_after;
    }

    @Override
    protected void initView() {
        String billNo = getIntent().getStringExtra("billNo");
        tvOrderCode.setText("订单编号："+billNo);
        // Fixed size lets the list skip measuring itself again when items change; item changes
        // must not alter the RecyclerView's own size.
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new OrderProgressAdapter(context);
        recycleView.setAdapter(adapter);
        // The adapter gets six entries, each built from true and "wer", before loadData is called.
        List<CancelCauseEntity> list = new ArrayList<>();
        list.add(new CancelCauseEntity(true, "wer"));
        list.add(new CancelCauseEntity(true, "wer"));
        list.add(new CancelCauseEntity(true, "wer"));
        list.add(new CancelCauseEntity(true, "wer"));
        list.add(new CancelCauseEntity(true, "wer"));
        list.add(new CancelCauseEntity(true, "wer"));
        adapter.setData(list);
        ((GenericRequestContract.Presenter)presenter).loadData(billNo);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // ProgressTailAfterActivity_ViewBinding, using the window's decor view as the search root.
        ButterKnife.bind(this);
    }

    /**
     * createPresenter delegates here, so overriding this method changes the presenter without
     * touching createPresenter.
     */
    protected GenericRequestContract.Presenter newPresenter() {
        return new RemovePresenter();
    }

    @Override
    public void showResult(Object o) {

    }


    /**
     * Wired only to rl_back and takes no view argument; it just closes the screen.
     */
    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }
}
