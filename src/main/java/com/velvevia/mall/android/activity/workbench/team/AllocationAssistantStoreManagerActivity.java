/*
 * Shows a list of team members from the team presenter, lets the user pick one row, and on save
 * sends the picked member's id and the id passed in at launch to the presenter. initView reads the
 * launch id and wires the list, adapter and load-state helper, and initListener then fires the
 * first request. Results arrive in showExperienceCenterTeams, which fills the adapter on page 1
 * and leaves out the member whose id equals the launch id. Row taps record selectedIndex and flag
 * just that row. showSearchResult closes the screen.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ExperienceTeamAdapter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.DistributionMemberTeamNumEntity;
import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.entity.TeamMemberEntity;
import com.velvevia.mall.android.entity.TheManageRassistantStoreManagerTeamNumEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.TeamContract;
import com.velvevia.mall.android.presenter.TeamMemberPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 分配助理店长
 */
public class AllocationAssistantStoreManagerActivity extends MvpBaseActivity implements TeamContract.TeamView, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private ExperienceTeamAdapter adapter;
    private String userId;
    /**
     * Team type string sent with every list request; it is fixed at "3" in this class.
     */
    private String teamType = "3";
    /**
     * Page number sent with each request; nothing here changes it from 1, so only the page-1
     * branch of showExperienceCenterTeams ever fills the adapter.
     */
    private int pageNum = 1;
    /**
     * Index into adapter.getData() of the tapped row, or -1 while nothing is picked; save only
     * shows a prompt while it is negative.
     */
    public int selectedIndex = -1;
    protected LoadStateHelper loadStateHelper;

    /**
     * The id goes in under the "userId" extra, which initView reads back with the same key; rows
     * with this id are kept out of the list.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, AllocationAssistantStoreManagerActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allocation_assistant_store;
    }

    @Override
    protected void initView() {
        userId = getIntent().getStringExtra("userId");
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        // Orientation 1 is DividerItemDecoration.VERTICAL, matching the vertical
        // LinearLayoutManager, so dividers are drawn between rows.
        DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(context, 1);
        dividerItemDecoration2.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(dividerItemDecoration2);
        recycleView.setAdapter(adapter = new ExperienceTeamAdapter(context));
        adapter.setOnItemClickListener(AllocationAssistantStoreManagerActivity.this);
        // The helper's retry action reruns loadTeamList, so a retry repeats the same request with
        // the same page and type.
        loadStateHelper = new LoadStateHelper(context, recycleView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadTeamList();
            }
        });
    }

    /**
     * Requests members for the cached org id, with pageNum as a string plus fixed arguments; the
     * reply comes back through showExperienceCenterTeams or showError.
     */
    public void loadTeamList() {
        ((TeamContract.TeamPresenter) presenter).requestTeamMemberList(AppCacheManager.getInstance().getEscOrg().getEscOrgId(), pageNum + "", "-1", teamType, "");
    }

    @Override
    protected void initListener() {
        // The first load runs here, after initView has created the adapter and loadStateHelper
        // that the reply callbacks use.
        loadTeamList();
    }

    @Override
    protected Presenter createPresenter() {
        return createPresenterImpl();
    }

    protected TeamContract.TeamPresenter createPresenterImpl() {
        return new TeamMemberPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @OnClick({R.id.rl_back, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_save:
                if (selectedIndex < 0) {
                    showEmpty("请选择副店长");
                } else {
                    // selectedIndex indexes the filtered list that was handed to the adapter, so
                    // this is the member whose row was tapped.
                    ExperienceCenterTeamEntity experienceCenterTeamEntity = adapter.getData().get(selectedIndex);
                    // Region and org id come from the cached org; the chosen member's id and the
                    // launch id are passed after them.
                    UserEntity.EscOrgList escOrgList = AppCacheManager.getInstance().getEscOrg();
                    ((TeamContract.TeamPresenter) presenter).requestTeamRecords(escOrgList.getEscOrgRegion(), escOrgList.getEscOrgId(), experienceCenterTeamEntity.getUserId(),userId);
                }
                break;
        }
    }

    @Override
    public void showStoreManagerTeamNum(TheManageRassistantStoreManagerTeamNumEntity teamNumEntity) {

    }

    @Override
    public void showDistributionTeamNum(DistributionMemberTeamNumEntity teamNumEntity) {

    }

    @Override
    public void showResult(Object data) {

    }

    @Override
    public void showFailure(Object data) {

    }

    @Override
    public void showCompleted(Object data) {

    }

    @Override
    public void showRefreshResult(Object data) {

    }

    @Override
    public void showSearchResult(Object data) {
        // Closes the screen whenever the presenter reports a search result.
        finish();
    }

    @Override
    public void showDetailResult(Object data) {

    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // The error state replaces the list only while it has no rows; if rows are already shown,
        // they stay and only the base error handling from super runs.
        if (adapter != null && adapter.getData().size() == 0) {
            loadStateHelper.showError();
        }
    }

    @Override
    public void showTeamMembers(List<TeamMemberEntity> datas) {

    }

    @Override
    public void showExperienceCenterTeams(List<ExperienceCenterTeamEntity> datas) {
        // An empty reply shows the empty state on page 1; on any other page it keeps the content
        // state.
        if (datas == null || datas.size() == 0) {
            if (pageNum == 1) {
                loadStateHelper.showEmpty();
            } else {
                loadStateHelper.showContent();
            }
        } else {
            // Only page 1 replaces the adapter data; a non-empty later page would switch to
            // content without adding rows.
            if (pageNum == 1) {
                int length = datas.size();
                List<ExperienceCenterTeamEntity> list = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    // Example: ids A, B, C with launch id B give the list A, C; if the reply holds
                    // only B, the adapter gets an empty list but the content state is still shown.
                    ExperienceCenterTeamEntity experienceCenterTeamEntity = datas.get(i);
                    // 排除当前成员自己
                    if (!TextUtils.equals(userId, experienceCenterTeamEntity.getUserId())) {
                        list.add(experienceCenterTeamEntity);
                    }
                }
                adapter.setData(list);
            }
            loadStateHelper.showContent();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped row is flagged and every other row is cleared, so at most one row carries the
        // flag; notifyDataSetChanged then redraws all rows.
        selectedIndex = position;
        List<ExperienceCenterTeamEntity> data = adapter.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            ExperienceCenterTeamEntity experienceCenterTeamEntity = data.get(i);
            if (position == i) {
                experienceCenterTeamEntity.setSelect(true);
            } else {
                experienceCenterTeamEntity.setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRecordResult(Object data) {

    }

    @Override
    public void showRankResult(Object data) {

    }
}
