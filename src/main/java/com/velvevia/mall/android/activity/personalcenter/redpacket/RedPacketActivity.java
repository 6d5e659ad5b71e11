/*
 * Shows the user's red packets as a paged list, 30 rows per page, with pull-down refresh and
 * pull-up load-more, fetched through a RedPacketContract presenter. The page field is shared
 * state: onResume and onRefresh reset it to 1, onLoadMore increments it before requesting, and
 * showError rolls a later page back. showRedPacketList reads it to choose between replacing and
 * appending rows and to show the empty state. Tapping any row opens MainActivity and closes this
 * screen, and the top bar opens an information dialog.
 */
package com.velvevia.mall.android.activity.personalcenter.redpacket;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.RedPacketAdapter;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.RedPacketContract;
import com.velvevia.mall.android.entity.RedPacketEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.RedPacketPresenter;
import com.velvevia.mall.android.ui.CommonDialog;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

public class RedPacketActivity extends MvpBaseActivity implements PullToRefreshView.OnPullListener, RedPacketContract.View2, BaseRecyclerAdapter.OnItemClickListener {

    private RedPacketAdapter adapter;
    /**
     * One-based number of the page most recently requested. requestData always sends its current
     * value.
     */
    private int page = 1;

    /**
     * Switches among the content, empty and error views around the pull-to-refresh view; its retry
     * action re-requests the current page.
     */
    protected LoadStateHelper listHelper;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;

    @Override
    protected Presenter createPresenter() {
        // Delegates to the protected providePresenter, which can be overridden. requestData casts
        // the presenter to RedPacketContract.Presenter, so any replacement must implement that
        // type.
        return providePresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * 页面跳转
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RedPacketActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet;
    }

    @Override
    protected void initView() {

        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);

        adapter = new RedPacketAdapter(context);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        listHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                requestData();
            }
        });
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);
    }

    @Override
    protected void initListener() {

    }

    protected RedPacketContract.Presenter providePresenter() {
        return new RedPacketPresenter();
    }

    @OnClick({R.id.rl_back, R.id.rl_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_top:
                // A single-button dialog that, after show(), is made non-cancelable by the back
                // key or an outside touch; its button listener does nothing further.
                final CommonDialog alertDialog = new CommonDialog(context, CommonDialog.DialogType.ONE);
                alertDialog.setShowTitle(true)
                        .setContentGravity(Gravity.CENTER_VERTICAL)
                        .setTitleText(context.getResources().getString(R.string.red_packet7))
                        .setContentText(context.getResources().getString(R.string.red_packet6))
                        .setBtnTexts(new String[]{"我知道了"})
                        .widthScale(0.8f)
                        .heightScale(0.5f)
                        .dismissAnim(null)
                        .show();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);
                alertDialog.setOnBtnClickListeners(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                    }
                });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and on every return to the screen. The list reloads from page 1.
        page = 1;
        requestData();
    }

    public void requestData() {
        ((RedPacketContract.Presenter) presenter).loadRedPacket(page + "", 30 + "");
    }

    @Override
    public void showError(Throwable message) {
        super.showError(message);
        // A failed later page is requested again on the next pull-up.
        if (page > 1) {
            // A failed load-more is undone, so the next pull-up asks for the same page again. Page
            // 1 is never lowered.
            page--;
        }
        // The error view is shown only when no rows are loaded; existing rows stay visible after a
        // failed refresh or load-more.
        if (adapter != null && adapter.getData().size() == 0) {
            listHelper.showError();
        }
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestData();
    }

    @Override
    public void onLoadMore() {
        page++;
        requestData();
    }

    @Override
    public void showRedPacketList(List<RedPacketEntity> redPacketEntityList) {
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // An empty or null first page shows the empty state and stops. An empty later page falls
        // through to the append path.
        if (redPacketEntityList == null || redPacketEntityList.size() == 0) {
            if (page == 1) {
                listHelper.showEmpty();
                return;
            }
        }

        if (page == 1) {
            adapter.setData(redPacketEntityList);
        } else {
            adapter.addData(redPacketEntityList);
        }
        // A page shorter than 30 means no more data. For example, page 2 returning 12 rows appends
        // them and disables pull-up, while a full 30 keeps it on. A null list reaches the else
        // branch.
        if (redPacketEntityList != null && redPacketEntityList.size() < 30) {
            pullToRefreshView.setPullUpEnable(false);
        } else {
            pullToRefreshView.setPullUpEnable(true);
        }
        listHelper.showContent();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Every row leads to the same destination; the clicked position is not used.
        MainActivity.start(context, 1223);
        finish();
    }
}
