/*
 * Shows one grade's team members as a paged, searchable list. The grade comes from the fragment
 * arguments. initViews wires the list, the adapter, pull-to-refresh and the search box, and
 * initData loads the first page. Each request sends the grade, the current page number, a page
 * size of 30 and the search keyword. showTeamMembers replaces or appends rows depending on pageNo,
 * and showError rolls the page back after a failed pull-up. A row's more button opens a dialog to
 * pin or unpin the member or edit the remark, and successful presenter results reload page 1.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.TeamMemberAdapter;
import com.velvevia.mall.android.activity.dialog.RightMoreCommonDialogFragment;
import com.velvevia.mall.android.activity.workbench.SettingRemarkActivity;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.entity.DistributionMemberTeamNumEntity;
import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.entity.ImageTxtEntity;
import com.velvevia.mall.android.entity.TeamMemberEntity;
import com.velvevia.mall.android.entity.TheManageRassistantStoreManagerTeamNumEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.listener.SimpleTextWatcher;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.TeamContract;
import com.velvevia.mall.android.presenter.TeamMemberPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberFragment extends BaseMvpFragment implements PullToRefreshView.OnPullListener, IntValueListener, TeamContract.TeamView, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;
    @BindView(R.id.et_search_commodity)
    EditText etSearchCommodity;
    @BindView(R.id.img_delete_txt)
    ImageView imgDeleteTxt;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * Row positions from clicks and from the more button index into this adapter's getData(), so
     * they are only valid for the list it currently shows.
     */
    private TeamMemberAdapter memberAdapter;
    protected LoadStateHelper loadStateHelper;

    /**
     * Read from the arguments in initViews, before the first request, and sent unchanged with
     * every page request.
     */
    private String grade;
    /**
     * One-based page counter: page 1 replaces the adapter data, any higher page is appended to it.
     */
    private int pageNo = 1;
    /**
     * True only between onLoadMore and its response, so showError can tell a failed pull-up from a
     * failed refresh.
     */
    private boolean loadingMore;
    /**
     * Null until the first search; sent with every request, pull-up included, so later pages stay
     * filtered by the same keyword.
     */
    private String searchKeyword;
    /**
     * Set when the more dialog opens and read later by the dialog actions and the remark result;
     * it is null until a more button is tapped.
     */
    private TeamMemberEntity selectedMember;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * The grade is stored under "grade", the key initViews reads; without these arguments
     * getArguments() returns null and initViews throws.
     */
    public static TeamMemberFragment newInstance(String grade) {
        Bundle bundle = new Bundle();
        TeamMemberFragment fragment = new TeamMemberFragment();
        bundle.putString("grade", grade);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_merber;
    }

    @Override
    protected void initViews() {
        grade = getArguments().getString("grade");

        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        recycleView.setAdapter(memberAdapter = new TeamMemberAdapter(context));
        // The fragment is both the row click listener and, through setMoreListener, the
        // IntValueListener whose value is the row position.
        memberAdapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener) this);
        memberAdapter.setMoreListener(this);
        // The retry action on the error or empty view requests the current pageNo with the current
        // keyword again.
        loadStateHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                requestMembers();
            }
        });

        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);

        // The clear icon is visible only while the trimmed text is non-empty, so input of only
        // spaces hides it; typing alone does not start a search.
        etSearchCommodity.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                super.onTextChanged(charSequence, i, i1, i2);
                if(TextUtils.isEmpty(etSearchCommodity.getText().toString().trim())){
                    imgDeleteTxt.setVisibility(View.GONE);
                }else{
                    imgDeleteTxt.setVisibility(View.VISIBLE);
                }
            }
        });

        etSearchCommodity.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on the Enter release makes one key press start one search; returning
                // false leaves the key for the EditText to handle as usual.
                if(keyCode==KeyEvent.KEYCODE_ENTER  && event.getAction()==KeyEvent.ACTION_UP){
                    searchKeyword = etSearchCommodity.getText().toString().trim();
                    onRefresh();
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        requestMembers();
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();

        // Each time the fragment becomes visible again it reloads page 1, dropping any pages added
        // by pull-up.
        onRefresh();
    }

    /**
     * 请求数据
     */
    public void requestMembers() {
        ((TeamContract.TeamPresenter) presenter).requestTeamMemberGradeList(grade, "" + pageNo, "30", searchKeyword);
    }


    /**
     * Called by createPresenter, and the casts to TeamContract.TeamPresenter elsewhere depend on
     * this type.
     */
    protected TeamContract.TeamPresenter newPresenter() {
        return new TeamMemberPresenter();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);

        // The error view replaces the list only when nothing is shown yet; rows that are already
        // loaded stay visible.
        if (memberAdapter != null && memberAdapter.getData().size() == 0) {
            loadStateHelper.showError();
        }
        // A failed later page is not counted, so the next pull-up requests it again.
        if (loadingMore && pageNo > 1) {
            pageNo--;
        }
        // Cleared on every error so that a later failed refresh does not decrement pageNo.
        loadingMore = false;
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // A user of identity 4 whose isOutDistributor is "1" gets TeamInfoActivity; everyone else
        // gets SimpleTeamInfoActivity. Both receive the tapped row's userId.
        TeamMemberEntity memberEntity = memberAdapter.getData().get(position);

        UserEntity userEntity = AppCacheManager.getInstance().getUser();
        if(userEntity.getIdentity() ==4 && TextUtils.equals(userEntity.getIsOutDistributor(),"1")){
            TeamInfoActivity.start(context, memberEntity.getUserId());
        }else{
            SimpleTeamInfoActivity.start(context, memberEntity.getUserId());
        }
    }

    //刷新
    @Override
    public void onRefresh() {
        // Resets paging but keeps searchKeyword, so a refresh repeats the current search from its
        // first page.
        pageNo = 1;
        requestMembers();
    }

    //加载
    @Override
    public void onLoadMore() {
        // The page is advanced before the request. For example, after page 1 a pull-up asks for
        // page 2, and if that fails showError sets pageNo back to 1.
        pageNo++;
        loadingMore = true;
        requestMembers();
    }

    @Override
    public void showTeamMembers(List<TeamMemberEntity> teamMembers) {
        // Both the refresh and the load-more spinners finish on every response, whether it holds
        // data or not.
        loadingMore = false;
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }

        // The empty state is used only for page 1. An empty later page falls to the else branch,
        // appends nothing, and turns pull-up off.
        if ((teamMembers == null || teamMembers.size() == 0) && pageNo == 1) {
            loadStateHelper.showEmpty();
        } else {
            if (pageNo == 1) {
                memberAdapter.setData(teamMembers);
            } else {
                memberAdapter.addData(teamMembers);
            }

            // Uses the same 30 as the page size in requestMembers. A full page of 30 keeps pull-up
            // on; a page of 12 is taken as the last one and turns it off.
            if (teamMembers != null && teamMembers.size() < 30) {
                pullToRefreshView.setPullUpEnable(false);
            } else {
                pullToRefreshView.setPullUpEnable(true);
            }

            loadStateHelper.showContent();
        }
    }

    /**
     * The other TeamView callbacks in this fragment do nothing.
     */
    @Override
    public void showExperienceCenterTeams(List<ExperienceCenterTeamEntity> teamMembers) {

    }

    @Override
    public void showStoreManagerTeamNum(TheManageRassistantStoreManagerTeamNumEntity teamNumEntity) {

    }

    @Override
    public void showDistributionTeamNum(DistributionMemberTeamNumEntity teamNumEntity) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens and results without an Intent are ignored.
        if(resultCode != Activity.RESULT_OK || data == null){
            return;
        }

        switch (requestCode) {
            // 1027 is the request code used when the remark screen is started from the more
            // dialog. The returned remark is sent with the organisation id and selectedMember's
            // userId, so selectedMember must still be the member whose remark was edited.
            case 1027://备注
                String txt = data.getStringExtra("remark");

                //请求服务端修改信息
                ((TeamContract.TeamPresenter) presenter).requestTeamStatistics(AppCacheManager.getInstance().getEscOrg().getEscOrgId(), txt, selectedMember.getUserId());
                break;
        }
    }

    @Override
    public void onIntValueChanged(int value) {
        // value is the row position from the adapter's more button, and it picks the member that
        // the dialog and its actions work on.
        selectedMember = memberAdapter.getData().get(value);
        RightMoreCommonDialogFragment dialog = RightMoreCommonDialogFragment.newInstance();

        List<ImageTxtEntity> txtEntities = new ArrayList<>();
        // When the member is already pinned (isTop "1"), the first entry gets no text instead of
        // R.string.img_txt8; its icon is the same either way.
        txtEntities.add(new ImageTxtEntity(TextUtils.equals(selectedMember.getIsTop(), "1") ? "" : context.getResources().getString(R.string.img_txt8), R.mipmap.team_stick));
        txtEntities.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt5), R.mipmap.dialog_remark));

        // The dialog title is the user type name for the parsed identity followed directly by the
        // member's name.
        dialog.setData(txtEntities, AppCacheManager.getInstance().getUserTypeName(DecimalUtils.parseInt(selectedMember.getIdentity())) + "" + selectedMember.getName());
        dialog.setItemClickListener(new IntValueListener() {
            @Override
            public void onIntValueChanged(int value) {
                // Positions follow the order of txtEntities: 0 is the pin entry and 1 is the
                // remark entry.
                switch (value) {
                    case 0://置顶/取消置顶
                        dialog.dismiss();
                        // Toggles the pin state. isTop "0" becomes "1"; any other value, including
                        // "1" or null, becomes "0".
                        String isTop = TextUtils.equals(selectedMember.getIsTop(), "0") ? "1" : "0";
                        ((TeamContract.TeamPresenter) presenter).requestTeamGroupTop(isTop, selectedMember.getUserId());
                        break;
                    case 1:
                        dialog.dismiss();
                        Intent intent = new Intent(context, SettingRemarkActivity.class);
                        intent.putExtra("txt", selectedMember.getRemark());
                        // The edited remark comes back through onActivityResult under request code
                        // 1027; the current remark is passed to the remark screen as "txt".
                        startActivityForResult(intent, 1027);
                        break;
                }
            }
        });
        // The dialog is shown through the child fragment manager and tagged with its class's
        // simple name.
        dialog.show(getChildFragmentManager(), RightMoreCommonDialogFragment.class.getSimpleName());
    }

    @Override
    public void showResult(Object o) {
        // Any successful result from the presenter, such as the outcome of a pin change, reloads
        // page 1 so the list reflects the change.
        onRefresh();
    }

    @Override
    public void showFailure(Object o) {

    }

    @Override
    public void showCompleted(Object o) {

    }

    @Override
    public void showRefreshResult(Object o) {

    }

    @Override
    public void showSearchResult(Object o) {

    }

    @Override
    public void showDetailResult(Object o) {

    }

    @Override
    public void showRecordResult(Object o) {

    }

    @Override
    public void showRankResult(Object o) {
        // Shows the empty view first, then reloads page 1, which replaces it with content or keeps
        // it if nothing comes back.
        showEmpty("");
        onRefresh();
    }

    @OnClick({R.id.img_delete_txt, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete_txt:
                // Clearing sets the keyword to an empty string rather than null and reloads the
                // list without a filter.
                imgDeleteTxt.setVisibility(View.GONE);
                etSearchCommodity.setText("");
                searchKeyword= "";
                onRefresh();
                break;
            case R.id.tv_search:
                // The search button and the Enter key both take the trimmed text and restart at
                // page 1.
                searchKeyword =etSearchCommodity.getText().toString().trim();
                onRefresh();
                break;
        }
    }
}
