/*
 * Shows a paged, searchable list of team members in a pull-to-refresh RecyclerView and offers a
 * per-member action menu. Every list request goes through loadData, which sends the organisation
 * id from AppCacheManager, pageNum, a page size of 30, the type argument and the current keyword
 * to the presenter. showExperienceCenterTeams and showError both close the refresh indicator and
 * use pageNum to replace or append rows, or to roll back a failed page. The menu built in
 * onIntValueChanged stores the chosen row in selectedEntity, which onActivityResult and
 * showFailure later read. Most presenter success callbacks reload the list from page one.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.TeamServiceCenterAdapter;
import com.velvevia.mall.android.activity.dialog.RightMoreCommonDialogFragment;
import com.velvevia.mall.android.activity.workbench.SettingRemarkActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.contract.TeamContract;
import com.velvevia.mall.android.entity.DistributionMemberTeamNumEntity;
import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.entity.ImageTxtEntity;
import com.velvevia.mall.android.entity.TeamMemberEntity;
import com.velvevia.mall.android.entity.TheManageRassistantStoreManagerTeamNumEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.listener.SimpleTextWatcher;
import com.velvevia.mall.android.presenter.TeamMemberPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CommonDialog;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.state.LoadStateHelper;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own pull listener, row click listener and row menu listener
 * (IntValueListener), so every user input ends in one of the methods below.
 */
public class WorkClientFragment extends BasePresenterFragment implements PullToRefreshView.OnPullListener, IntValueListener,
        TeamContract.TeamView, BaseRecyclerAdapter.OnItemClickListener {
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
     * Row whose menu was opened last; it is set only in onIntValueChanged and read by the menu
     * actions, onActivityResult and showFailure.
     */
    private ExperienceCenterTeamEntity selectedEntity;
    private TeamServiceCenterAdapter adapter;
    protected LoadStateHelper loadStateHelper;
    private String type;
    /**
     * Search term sent with every request; it changes only on Enter, the search button or the
     * clear icon, not while the user types.
     */
    private String keyword = "";
    /**
     * One-based page index; onRefresh resets it to 1 and onLoadMore raises it before the request
     * is sent.
     */
    private int pageNum = 1;
    /**
     * True from onLoadMore until the response or error arrives, so showError knows whether the
     * page counter has to be rolled back.
     */
    private boolean loadingMore;

    @Override
    protected Presenter createPresenter() {
        // newPresenter is protected, so a subclass can supply another presenter; loadData and the
        // menu actions cast it to TeamContract.TeamPresenter, so any replacement must implement
        // that interface.
        return newPresenter();
    }

    /**
     * The type is stored under the "type" key, which initViews reads back and loadData forwards
     * with every request.
     */
    public static WorkClientFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        WorkClientFragment fragment = new WorkClientFragment();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_merber;
    }

    @Override
    protected void initViews() {
        // Assumes the fragment was built through newInstance; without arguments getArguments()
        // returns null here.
        this.type = getArguments().getString("type");
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        recycleView.setAdapter(adapter = new TeamServiceCenterAdapter(context));
        adapter.setOnItemClickListener(this);
        // The adapter reports its per-row menu trigger through onIntValueChanged, passing the row
        // position.
        adapter.setListener(this);
        // The helper's retry click calls loadData with the current pageNum and keyword, not
        // onRefresh.
        loadStateHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadData();
            }
        });
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);

        etSearchCommodity.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Only toggles the clear icon; it never starts a search, so typing alone sends no
                // request.
                if (TextUtils.isEmpty(etSearchCommodity.getText().toString().trim())) {
                    imgDeleteTxt.setVisibility(View.GONE);
                } else {
                    imgDeleteTxt.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearchCommodity.setOnKeyListener(new View.OnKeyListener() {//输入完后按回车键搜索
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Enter produces both a down and an up event, so checking ACTION_UP starts one
                // search per key press; returning false leaves the key to the EditText's normal
                // handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    keyword = etSearchCommodity.getText().toString().trim();
                    onRefresh();
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Page size "30" must stay equal to the 30 used in showExperienceCenterTeams, or the
     * end-of-list check will disable or keep paging wrongly.
     */
    public void loadData() {
        ((TeamContract.TeamPresenter) presenter).requestTeamMemberList(
                AppCacheManager.getInstance().getEscOrg().getEscOrgId(),
                pageNum + "", "30", type, keyword);
    }

    protected TeamContract.TeamPresenter newPresenter() {
        return new TeamMemberPresenter();
    }

    /**
     * The methods left empty here belong to TeamContract.TeamView; this screen ignores those
     * results.
     */
    @Override
    public void showTeamMembers(List<TeamMemberEntity> result) {

    }

    @Override
    public void showDistributionTeamNum(DistributionMemberTeamNumEntity result) {

    }

    @Override
    public void showRecordResult(Object result) {

    }

    @Override
    public void showSearchResult(Object result) {

    }

    @Override
    public void showDetailResult(Object result) {

    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        if (adapter != null) {
            // The error state replaces the list only when nothing is shown yet; existing rows stay
            // visible after a failed refresh or load-more.
            if (adapter.getData().size() == 0) {
                loadStateHelper.showError();
            }
        }
        // A failed later page is not counted, so the next pull-up requests it again.
        if (loadingMore && pageNum > 1) {
            pageNum--;
        }
        loadingMore = false;
        if (pullToRefreshView != null)
            pullToRefreshView.finishRefresh();
    }

    /**
     * Opens the detail screen matching the row's identity and, for an unread row (isRead "0"),
     * asks the presenter to mark it using the row's noticeId.
     */
    @Override
    public void onItemClick(View view, int position) {
        ExperienceCenterTeamEntity entity = adapter.getData().get(position);
        // DecimalUtils.parseInt turns the string identity into an int; only the value 3 gets
        // SimpleTeamInfoActivity, every other value gets TeamInfoActivity.
        if (DecimalUtils.parseInt(entity.getIdentity()) == 3) {
            SimpleTeamInfoActivity.start(context, entity.getUserId());
        } else {
            TeamInfoActivity.start(context, entity.getUserId());
        }
        if (TextUtils.equals(entity.getIsRead(), "0")) {
            ((TeamContract.TeamPresenter) presenter).requestTeamSummary(entity.getNoticeId());
        }

    }

    @Override
    public void onRefresh() {
        // loadingMore is not cleared here, so if a load-more is still pending the flag stays set
        // until a response or error arrives.
        pageNum = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The page counter goes up before the request; if it fails, showError turns it back, e.g.
        // 3 goes to 4 and back to 3.
        pageNum++;
        loadingMore = true;
        loadData();
    }

    @Override
    public void showExperienceCenterTeams(List<ExperienceCenterTeamEntity> entities) {
        // The flag and the refresh indicator are reset first, so the indicator stops even on the
        // early return below.
        loadingMore = false;
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // An empty first page shows the empty state and returns before the pull-up toggle; an
        // empty later page falls through and is appended as nothing.
        if (entities == null || entities.size() == 0) {
            if (pageNum == 1) {
                loadStateHelper.showEmpty();
                return;
            }
        }
        // Page 1 replaces the adapter data, later pages append; e.g. 30 rows on page 1 then 12 on
        // page 2 leave 42 rows.
        if (pageNum == 1) {
            adapter.setData(entities);
        } else {
            adapter.addData(entities);
        }
        // A short page means no more data: 12 rows (below 30) turns pull-up off, while a full page
        // of 30 keeps it on.
        if (entities != null && entities.size() < 30) {
            pullToRefreshView.setPullUpEnable(false);
        } else {
            pullToRefreshView.setPullUpEnable(true);
        }
        loadStateHelper.showContent();
    }

    @Override
    public void showStoreManagerTeamNum(TheManageRassistantStoreManagerTeamNumEntity result) {

    }

    @Override
    public void showResult(Object result) {
        // A generic success result from the presenter reloads the list from page one so the rows
        // show the change.
        onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass; a cancelled remark screen or a missing Intent does nothing.
        if (resultCode == Activity.RESULT_OK && data != null)
            switch (requestCode) {
                // 1027 matches the startActivityForResult call in the menu; because that call is
                // made on the fragment, the result comes back here.
                case 1027:
                    String remark = data.getStringExtra("remark");
                    ((TeamContract.TeamPresenter) presenter).requestTeamStatistics(
                            AppCacheManager.getInstance().getEscOrg().getEscOrgId(), remark, selectedEntity.getUserId());
                    break;
            }
    }

    /**
     * typeCode is the adapter position of the row whose menu was tapped; it is used directly as an
     * index into the adapter data.
     */
    @Override
    public void onIntValueChanged(int typeCode) {
        List<ImageTxtEntity> entities = new ArrayList<>();
        selectedEntity = adapter.getData().get(typeCode);
        // escOrg, identity and memberType are captured now and read later by the menu and dialog
        // callbacks, so they reflect the state when the menu was opened.
        UserEntity.EscOrgList escOrg = AppCacheManager.getInstance().getEscOrg();
        int identity = AppCacheManager.getInstance().getUser().getIdentity();
        int memberType = DecimalUtils.parseInt(selectedEntity.getMemberType());
        // The first entry always exists, so position 0 always means the pin toggle; its text is
        // empty when the row is already pinned (isTop "1").
        entities.add(new ImageTxtEntity(TextUtils.equals(selectedEntity.getIsTop(), "1") ? "" :
                context.getResources().getString(R.string.img_txt8), R.mipmap.team_stick));
        // With identity 3 the menu has only positions 0 and 1; otherwise the entries depend on the
        // row's memberType, and any value not listed below adds nothing after the first entry.
        if (identity == 3) {
            entities.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt5), R.mipmap.dialog_remark));
        } else {
            switch (memberType) {
                case 6:
                case 4:
                    entities.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt5), R.mipmap.dialog_remark));
                    break;
                case 1:
                    entities.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt5), R.mipmap.dialog_remark));
                    entities.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt7), R.mipmap.dialog_remove));
                    break;
                case 3:
                case 5:
                    // For memberType 3 an extra entry is placed at position 1, ahead of the common
                    // entry; this is why the click handler remaps positions for that case.
                    if (memberType == 3) entities.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt10), R.mipmap.team_edit));
                    entities.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt5), R.mipmap.dialog_remark));
                    if (memberType == 3) {
                        // For memberType 3 the last entry appears only when the host is
                        // ExperienceCenterTeamActivity and its selected type code is above 1.
                        if (context instanceof ExperienceCenterTeamActivity && ((ExperienceCenterTeamActivity) context).getSelectedTypeCode() > 1) {
                            entities.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt6), R.mipmap.dialog_remove));
                        }
                    } else entities.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt6), R.mipmap.dialog_remove));
                    break;
            }
        }
        RightMoreCommonDialogFragment rightDialog = RightMoreCommonDialogFragment.newInstance();
        // The dialog title joins the user type name for the row's identity with the row's name.
        rightDialog.setData(entities, AppCacheManager.getInstance().getUserTypeName(DecimalUtils.parseInt(selectedEntity.getIdentity())) + "" + selectedEntity.getName());
        rightDialog.setItemClickListener(new IntValueListener() {
            @Override
            public void onIntValueChanged(int type) {
                rightDialog.dismiss();
                // 此时菜单多了编辑项，将点击位置映射到统一的操作编号
                if (identity != 3 && memberType == 3) {
                    switch (type){
                        case 1:
                            type = 3;
                            break;
                        case 2:
                            type = 1;
                            break;
                        case 3:
                            type = 2;
                            break;
                    }
                }
                switch (type) {
                    case 0:
                        ((TeamContract.TeamPresenter) presenter).requestTeamGroupTop(
                                TextUtils.isEmpty(selectedEntity.getIsTop()) ? "1" :
                                        (TextUtils.equals(selectedEntity.getIsTop(), "0") ? "1" : "0"),
                                selectedEntity.getUserId());
                        break;
                    case 1:
                        Intent intent = new Intent(context, SettingRemarkActivity.class);
                        intent.putExtra("txt", selectedEntity.getRemark());
                        startActivityForResult(intent, 1027);
                        break;
                    case 2:
                        // Each memberType branch shows a non-cancelable two-button dialog; only
                        // the first button sends a request, and the branches differ in message and
                        // presenter call. The break leaves the switch, so at most one dialog is
                        // shown.
                        if (memberType == 1) {
                            CommonDialog dialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                            dialog.setShowTitle(false).setContentGravity(Gravity.CENTER_HORIZONTAL).widthScale(0.5f)
                                    .setContentText(context.getResources().getString(R.string.dialog_content20))
                                    .setBtnTexts(new String[]{"", ""})
                                    .dismissAnim(null).show();
                            // Outside touches and back do not close the dialog, so it ends only
                            // through one of its two buttons.
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                            dialog.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
                                                              @Override
                                                              public void onBtnClick() {
                                                                  ((TeamContract.TeamPresenter) presenter).requestTeamUnbindShop(
                                                                          escOrg.getEscOrgRegion(),
                                                                          escOrg.getEscOrgId(),
                                                                          selectedEntity.getUserId()
                                                                  );
                                                              }
                                                          },
                                    new OnBtnClickL() {
                                        @Override
                                        public void onBtnClick() {
                                        }
                                    }});
                            break;
                        }
                        if (memberType == 3) {
                            CommonDialog dialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                            dialog.setShowTitle(false).setContentGravity(Gravity.CENTER_HORIZONTAL).widthScale(0.5f)
                                    .setContentText(context.getResources().getString(R.string.dialog_content19))
                                    .setBtnTexts(new String[]{"", ""})
                                    .dismissAnim(null).show();
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                            dialog.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
                                                              @Override
                                                              public void onBtnClick() {
                                                                  ((TeamContract.TeamPresenter) presenter).requestTeamSearch(
                                                                          escOrg.getEscOrgRegion(),
                                                                          escOrg.getEscOrgId(),
                                                                          selectedEntity.getUserId()
                                                                  );
                                                              }
                                                          },
                                    new OnBtnClickL() {
                                        @Override
                                        public void onBtnClick() {
                                        }
                                    }});
                            break;
                        }
                        if (memberType == 5) {
                            CommonDialog dialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                            dialog.setShowTitle(false).setContentGravity(Gravity.CENTER_HORIZONTAL).widthScale(0.5f)
                                    .setContentText(context.getResources().getString(R.string.dialog_content21))
                                    .setBtnTexts(new String[]{"", ""})
                                    .dismissAnim(null).show();
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                            dialog.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
                                                              @Override
                                                              public void onBtnClick() {
                                                                  ((TeamContract.TeamPresenter) presenter).requestTeamRank(
                                                                          escOrg.getEscOrgRegion(),
                                                                          escOrg.getEscOrgId(),
                                                                          selectedEntity.getUserId()
                                                                  );
                                                              }
                                                          },
                                    new OnBtnClickL() {
                                        @Override
                                        public void onBtnClick() {
                                        }
                                    }});
                            break;
                        }
                        // Any other memberType reaching position 2 does nothing.
                        break;
                    case 3:
                        // The context is cast to Activity, so the fragment must be attached to an
                        // Activity when this runs.
                        AddAssistantStoreManagerActivity.start(((Activity) context), false, selectedEntity.getUserId());
                        break;
                }
            }
        });
        // Shown through the child fragment manager, so the dialog belongs to this fragment's
        // lifecycle.
        rightDialog.show(getChildFragmentManager(), RightMoreCommonDialogFragment.class.getSimpleName());
    }

    @Override
    public void showFailure(Object result) {
        // Reads selectedEntity, so this result is only meaningful after a row menu has been
        // opened.
        String id = selectedEntity.getUserId();
        AllocationAssistantStoreManagerActivity.start(context, id);
    }

    @Override
    public void showCompleted(Object result) {
        onRefresh();
    }

    @Override
    public void showRankResult(Object result) {
        // Shows the empty state with an empty message, then reloads from page one.
        showEmpty("");
        onRefresh();
    }

    @Override
    public void showRefreshResult(Object result) {
        onRefresh();
    }

    @OnClick({R.id.img_delete_txt, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete_txt:
                // Clearing resets the keyword as well as the text, so the reload runs without a
                // search term.
                imgDeleteTxt.setVisibility(View.GONE);
                etSearchCommodity.setText("");
                keyword = "";
                onRefresh();
                break;
            case R.id.tv_search:
                // Same as pressing Enter: the trimmed text becomes the keyword and the list
                // reloads from page one.
                keyword = etSearchCommodity.getText().toString().trim();
                onRefresh();
                break;
        }
    }
}
