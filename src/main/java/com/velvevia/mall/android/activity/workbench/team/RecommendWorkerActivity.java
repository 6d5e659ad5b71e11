/*
 * Shows a list of workers for the organisation, type, user and category ids passed in through
 * start, and lets the user act on one of them. initListener asks the presenter for the list.
 * showRecommendWorkerList decides which rows are enabled before handing them to the adapter. A row
 * tap arrives through onIntValueChanged and either asks for confirmation and sends a recommend
 * request, or opens ResearchersRecommendActivity for that worker. A result with request code 1033
 * sends a filtered request instead. Every presenter result and Object error reloads the whole
 * list.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.RecommendWorkerAdapter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.RecommendWorkerEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.RecommendWorkerContract;
import com.velvevia.mall.android.presenter.RecommendWorkerPresenter;
import com.velvevia.mall.android.ui.CommonDialog;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

/**
 * 推荐工人
 */
public class RecommendWorkerActivity extends MvpBaseActivity implements PullToRefreshView.OnPullListener, IntValueListener, RecommendWorkerContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    com.bratevik.recyclerview.pullrefresh.PullToRefreshView pullToRefreshView;
    /**
     * The adapter reports row taps back through this activity's onIntValueChanged, which is
     * registered in initView.
     */
    private RecommendWorkerAdapter adapter;
    /**
     * These four ids come from the launch extras and are sent with every list request and
     * recommend request.
     */
    private String escOrgId;
    private String type;
    private String userId;
    private String firstProgressCateId;
    /**
     * onRefresh() resets this to 1 and onLoadMore() increments it. An empty result shows the empty view only while
     * it is 1.
     */
    private int page = 1;
    /**
     * Switches the refresh view between empty, error and content states. Its retry action reloads
     * the list.
     */
    protected LoadStateHelper loadStateHelper;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Starts with startActivity and no request code, so this screen returns no result to the
     * caller.
     */
    public static void start(Context context, String name, String escOrgId, String type, String userId, String firstProgressCateId) {
        Intent intent = new Intent(context, RecommendWorkerActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("escOrgId", escOrgId);
        intent.putExtra("type", type);
        intent.putExtra("userId", userId);
        intent.putExtra("firstProgressCateId", firstProgressCateId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_worker;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            // The title becomes name plus "列表" only when a name was passed; otherwise the layout's
            // own text stays.
            tvSearch.setText(name + "列表");
        }

        escOrgId = intent.getStringExtra("escOrgId");
        type = intent.getStringExtra("type");
        userId = intent.getStringExtra("userId");
        firstProgressCateId = intent.getStringExtra("firstProgressCateId");
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        // The orientation argument 1 is the vertical constant, so dividers are drawn between rows.
        DividerItemDecoration divider = new DividerItemDecoration(context, 1);
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(divider);
        adapter = new RecommendWorkerAdapter(context);
        recycleView.setAdapter(adapter);
        adapter.setSubmitListener(this);
        loadStateHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadRecommendWorkers();
            }
        });
        // With both pull gestures disabled, page stays at 1 unless onRefresh or onLoadMore are
        // called some other way.
        pullToRefreshView.setPullUpEnable(false);
        pullToRefreshView.setPullDownEnable(false);
        pullToRefreshView.setListener(this);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * Also serves as the reload entry point: showResult and showError call it after a recommend
     * request.
     */
    @Override
    protected void initListener() {
        loadRecommendWorkers();
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showRecommendWorkerList(List<RecommendWorkerEntity> list) {
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // The empty view is shown only for an empty first page. Anything else goes through the
        // marking loop and on to the adapter.
        if ((list == null || list.size() == 0) && page == 1) {
            loadStateHelper.showEmpty();
        } else {
            // Only the first worker may be flagged as recommended; if so, the rest are disabled
            boolean recommend = false;
            // For example, with three rows whose first has isRecommend "1", row 0 is enabled and
            // rows 1 and 2 are disabled. If the first row is not "1", row 0 is disabled and rows 1
            // and 2 are enabled.
            for (int i = 0, len = list.size(); i < len; i++) {
                RecommendWorkerEntity entity = list.get(i);
                if (i == 0) {
                    if (TextUtils.equals(entity.getIsRecommend(), "1")) {
                        recommend = true;
                        entity.setEanable(true);
                    } else {
                        recommend = false;
                        entity.setEanable(false);
                    }
                } else {
                    entity.setEanable(!recommend);
                }
            }
            // The adapter gets the list only after every row's enabled flag is set, then the
            // content state replaces any empty or error view.
            adapter.setData(list);
            loadStateHelper.showContent();
        }
    }

    /**
     * Reloading after a recommend request recomputes every row's enabled flag from the fresh
     * isRecommend values.
     */
    @Override
    public void showResult(Object callBackData) {
        initListener();
    }

    @Override
    public void showError(Object error) {
        initListener();
    }

    @Override
    public void showError(Throwable error) {
        super.showError(error);
        // The error view appears only when no rows are loaded, so a failed reload keeps the
        // existing rows on screen. The refresh indicator is stopped in both cases.
        if (adapter != null && adapter.getData().size() == 0) {
            loadStateHelper.showError();
        }
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }

    /**
     * createPresenter uses this factory. Any override must return a
     * RecommendWorkerContract.Presenter, because loadRecommendWorkers casts the presenter to that
     * type.
     */
    protected RecommendWorkerContract.Presenter newPresenter() {
        return new RecommendWorkerPresenter();
    }

    /**
     * The page counter is not part of this request. It only decides whether an empty list shows
     * the empty view.
     */
    public void loadRecommendWorkers() {
        ((RecommendWorkerContract.Presenter) presenter).loadRecommendWorkerPage(escOrgId, type, userId, firstProgressCateId);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadRecommendWorkers();
    }

    @Override
    public void onLoadMore() {
        page++;
        loadRecommendWorkers();
    }

    /**
     * Saved when a row is tapped so the filtered request in onActivityResult can use it after the
     * other screen returns.
     */
    private String workerId;

    @Override
    public void onIntValueChanged(int value) {
        // The value is the tapped row's position in the adapter's current data.
        final RecommendWorkerEntity entity = adapter.getData().get(value);
        workerId = entity.getId();
        // A worker whose isRecommend is "1" gets a confirmation dialog. Any other worker opens
        // ResearchersRecommendActivity with the row's entity.
        if (TextUtils.equals(entity.getIsRecommend(), "1")) {
            CommonDialog dialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
            // A two-button dialog with no title, centred text and half the screen width.
            dialog.setShowTitle(false).setContentGravity(Gravity.CENTER_HORIZONTAL).widthScale(0.5f).setContentText(context.getResources().getString(R.string.recommend_worker3)).setBtnTexts(new String[]{
                    context.getResources().getString(R.string.recommend_worker4), context.getResources().getString(R.string.recommend_worker5)}).dismissAnim(null).show();
            // The dialog cannot be dismissed by touching outside it or by pressing back, so one of
            // its two buttons must be chosen.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    ((RecommendWorkerContract.Presenter) presenter).loadRecommendWorker(userId, entity.getId(), firstProgressCateId);
                }
            }, new OnBtnClickL() {
                // The second button only closes the dialog and sends no request.
                @Override
                public void onBtnClick() {

                }
            }});
        } else {
            ResearchersRecommendActivity.start((Activity) context, entity);
        }

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 1033 are handled; any other code or a cancel
        // is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1033:
                    final String oneValue = data.getStringExtra("oneValue");
                    final String twoValue = data.getStringExtra("twoValue");
                    // Posting through rlBack runs the request on a later pass of the main thread's
                    // queue instead of inside onActivityResult. If oneValue is "8", the request
                    // gets "8" with flag "1". If oneValue is empty and twoValue is "20", it gets
                    // "20" with flag "0".
                    rlBack.post(new Runnable() {
                        @Override
                        public void run() {
                            ((RecommendWorkerContract.Presenter) presenter).loadRecommendWorkerFiltered(userId, workerId, firstProgressCateId, type,
                                    !TextUtils.isEmpty(oneValue) ? oneValue : twoValue, !TextUtils.isEmpty(oneValue) ? "1" : "0");
                        }
                    });

                    break;
            }
        }
    }
}
