/*
 * Shows a paged, searchable list of team members loaded through a TeamContract presenter, and
 * offers actions for each member. initData loads page 1. Pull-down, the search controls, becoming
 * visible again and most presenter success callbacks all go through onRefresh, which restarts at
 * page 1; pull-up asks for the next page. showExperienceCenterTeams replaces or appends rows
 * depending on pageNo. An adapter callback carrying a row index arrives as onIntValueChanged,
 * which builds a menu from the member's type and the user's identity and keeps that member in
 * selectedEntity for the later dialog, remark-result and failure callbacks.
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
import com.velvevia.mall.android.activity.dialog.RightMoreCommonDialogFragment;
import com.velvevia.mall.android.activity.workbench.SettingRemarkActivity;
import com.velvevia.mall.android.adapter.TeamServiceCenterAdapter;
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
import com.velvevia.mall.android.ui.CommonDialog;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队列表
 */
public class ExperienceCenterTeamFragment extends BaseMvpFragment
        implements PullToRefreshView.OnPullListener, IntValueListener, TeamContract.TeamView
        , BaseRecyclerAdapter.OnItemClickListener {

    /**
     * ExperienceCenterTeamFragment_ViewBinding fills these bound fields and sets them back to null
     * in unbind, so code that runs after unbind must check them for null.
     */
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
     * Holds the rows; item clicks and the menu callback use their positions directly as indexes
     * into its data list.
     */
    private TeamServiceCenterAdapter adapter;
    /**
     * Switches pullToRefreshView between content, empty and error states; its retry action calls
     * loadTeamList with the current page and keyword.
     */
    protected LoadStateHelper stateManager;
    /**
     * One-based page number sent with the next request: onRefresh sets it to 1, onLoadMore raises
     * it by one, and showError lowers it again when a later page fails.
     */
    private int pageNo = 1;
    /**
     * True only from onLoadMore until the next list or error callback, so showError can tell a
     * failed next page from a failed refresh.
     */
    private boolean loadingMore;
    /**
     * Read from the "type" argument in initViews and sent with every list request.
     */
    private String teamType;
    /**
     * Trimmed search text from the last search. It stays empty until a search is made and after
     * clearing. Typing alone never changes it; only Enter, the search button or the clear icon do.
     */
    private String searchKeyword = "";
    /**
     * The member whose menu was opened last; menu actions, onActivityResult and showFailure all
     * read it.
     */
    private ExperienceCenterTeamEntity selectedEntity;

    /**
     * Stores the team type under "type", which initViews reads back; initViews calls
     * getArguments() without a null check, so the fragment must be created here.
     */
    public static ExperienceCenterTeamFragment newInstance(String type) {
        Bundle args = new Bundle();
        ExperienceCenterTeamFragment fragment = new ExperienceCenterTeamFragment();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_merber;
    }

    @Override
    protected void initViews() {
        teamType = getArguments().getString("type");
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        recycleView.setAdapter(adapter = new TeamServiceCenterAdapter(context));
        adapter.setOnItemClickListener(this);
        adapter.setListener(this);
        // The retry action repeats the last request with the same page and keyword, not a forced
        // page 1.
        stateManager = new LoadStateHelper(context, pullToRefreshView
                , new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadTeamList();
            }
        });
        // Both directions start enabled; showExperienceCenterTeams turns pull-up off after a short
        // page.
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);
        // The watcher only shows the clear icon when the trimmed text is non-empty and hides it
        // otherwise; it never starts a search.
        etSearchCommodity.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (TextUtils.isEmpty(etSearchCommodity.getText().toString().trim())) {
                    imgDeleteTxt.setVisibility(View.GONE);
                } else {
                    imgDeleteTxt.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearchCommodity.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter searches, so a single press does not send two requests.
                // Returning false lets the event continue to the default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    searchKeyword = etSearchCommodity.getText().toString().trim();
                    onRefresh();
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        loadTeamList();
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        onRefresh();
    }

    /**
     * Sends the cached org id, pageNo as a string, page size "30", teamType and searchKeyword. The
     * response arrives later in showExperienceCenterTeams or showError.
     */
    public void loadTeamList() {
        ((TeamContract.TeamPresenter) presenter).requestTeamMemberList(AppCacheManager.getInstance().getEscOrg().getEscOrgId()
                , "" + pageNo, "30", teamType, searchKeyword);
    }

    /**
     * Protected so that a subclass can return another presenter; createPresenter delegates here.
     * Every cast of presenter to TeamContract.TeamPresenter depends on this returning that type.
     */
    protected TeamContract.TeamPresenter newPresenter() {
        return new TeamMemberPresenter();
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // The error state replaces the list only when no rows are shown yet; rows already on
        // screen stay.
        if (adapter != null && adapter.getData().size() == 0) {
            stateManager.showError();
        }
        // A failed later page is not counted, so the next pull-up requests it again.
        if (loadingMore && pageNo > 1) {
            pageNo--;
        }
        // Cleared on every error, so a failed refresh cannot lower pageNo later. For example,
        // onLoadMore moves pageNo from 2 to 3; if that page fails, pageNo goes back to 2.
        loadingMore = false;
        // The view may already be unbound when a late response arrives.
        if (null != pullToRefreshView) {
            pullToRefreshView.finishRefresh();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        ExperienceCenterTeamEntity item = adapter.getData().get(position);
        // If the parsed identity equals 3, SimpleTeamInfoActivity opens; any other value opens
        // TeamInfoActivity.
        if (DecimalUtils.parseInt(item.getIdentity()) == 3) {
            SimpleTeamInfoActivity.start(context, item.getUserId());
        } else {
            TeamInfoActivity.start(context, item.getUserId());
        }
        // Only rows whose read flag is "0" send requestTeamSummary, using the row's notice id.
        if (TextUtils.equals(item.getIsRead(), "0")) {
            ((TeamContract.TeamPresenter) presenter).requestTeamSummary(item.getNoticeId());
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the next response replace the list instead of appending to it.
        pageNo = 1;
        loadTeamList();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request is sent; showError undoes this if the request
        // fails.
        pageNo++;
        loadingMore = true;
        loadTeamList();
    }

    @Override
    public void showExperienceCenterTeams(List<ExperienceCenterTeamEntity> datas) {
        loadingMore = false;
        if (null != pullToRefreshView) {
            pullToRefreshView.finishRefresh();
        }
        // The empty state appears only on page 1. An empty later page goes to the else branch:
        // nothing is appended, and because 0 < 30, pull-up is turned off.
        if ((datas == null || datas.size() == 0) && pageNo == 1) {
            stateManager.showEmpty();
        } else {
            if (pageNo == 1) {
                adapter.setData(datas);
            } else {
                adapter.addData(datas);
            }
            // 30 matches the page size sent in loadTeamList, so a shorter page means there are no
            // more rows. For example, 30 rows keep pull-up on and 12 rows turn it off. Change both
            // values together.
            if (datas != null && datas.size() < 30) {
                pullToRefreshView.setPullUpEnable(false);
            } else {
                pullToRefreshView.setPullUpEnable(true);
            }
            stateManager.showContent();
        }
    }

    @Override
    public void showResult(Object object) {
        // Any generic success result reloads the list from page 1.
        onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that were cancelled or came back without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // 1027 is the request code used by the remark action in the menu. The returned
                // "remark" extra is sent with selectedEntity's user id through
                // requestTeamStatistics.
                case 1027:
                    String remark = data.getStringExtra("remark");
                    ((TeamContract.TeamPresenter) presenter).requestTeamStatistics(AppCacheManager.getInstance().getEscOrg()
                            .getEscOrgId(), remark, selectedEntity.getUserId());
                    break;
            }
        }
    }

    @Override
    public void onIntValueChanged(int index) {
        // The order of entries in this list sets the index passed to the item listener below.
        List<ImageTxtEntity> datas = new ArrayList<>();
        selectedEntity = adapter.getData().get(index);
        final UserEntity.EscOrgList escOrg = AppCacheManager.getInstance().getEscOrg();
        final int identity = AppCacheManager.getInstance().getUser().getIdentity();
        final int memberType = DecimalUtils.parseInt(selectedEntity.getMemberType());
        // The pin toggle is always entry 0; its label is empty when the member is already pinned
        // (isTop "1").
        datas.add(new ImageTxtEntity(TextUtils.equals(selectedEntity.getIsTop(), "1")
                ? "" : context.getResources().getString(R.string.img_txt8), R.mipmap.team_stick));
        // Menu shapes: identity 3 gives [pin, img_txt5]. Otherwise, memberType 3 gives [pin,
        // img_txt10, img_txt5, plus img_txt6 only when the host's selectedTypeCode > 1]; 5 gives
        // [pin, img_txt5, img_txt6]; 6 or 4 give [pin, img_txt5]; 1 gives [pin, img_txt5,
        // img_txt7]; any other value gives only the pin entry.
        if (identity == 3) {
            datas.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt5), R.mipmap.dialog_remark));
        } else {
            if (memberType == 3 || memberType == 5) {
                if (memberType == 3) {
                    datas.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt10), R.mipmap.team_edit));
                }
                //备注
                datas.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt5), R.mipmap.dialog_remark));
                if (memberType == 3) {
                    // selectedTypeCode comes from the hosting ExperienceCenterTeamActivity; under
                    // any other context this entry is never added.
                    if (context instanceof ExperienceCenterTeamActivity
                            && ((ExperienceCenterTeamActivity) context).getSelectedTypeCode() > 1) {
                        datas.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt6), R.mipmap.dialog_remove));
                    }
                } else {
                    datas.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt6), R.mipmap.dialog_remove));
                }
            } else if (memberType == 6 || memberType == 4) {
                //备注
                datas.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt5), R.mipmap.dialog_remark));
            } else {
                if (memberType == 1) {
                    //备注
                    datas.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt5), R.mipmap.dialog_remark));
                    //移出我的团队
                    datas.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt7), R.mipmap.dialog_remove));
                }
            }
        }
        final RightMoreCommonDialogFragment moreDialog = RightMoreCommonDialogFragment.newInstance();
        // The dialog title is the user type name for the member's identity followed by the
        // member's name.
        moreDialog.setData(datas, AppCacheManager.getInstance().getUserTypeName(DecimalUtils.parseInt(
                selectedEntity.getIdentity())) + "" + selectedEntity.getName());
        moreDialog.setItemClickListener(new IntValueListener() {
            @Override
            public void onIntValueChanged(int index) {
                moreDialog.dismiss();
                // This menu has an extra edit entry at position 1; map positions onto the shared actions
                if (identity != 3 && memberType == 3) {
                    // Example: in the memberType 3 menu, tapping position 1 (img_txt10) becomes 3
                    // and opens AddAssistantStoreManagerActivity, position 2 becomes 1 (remark),
                    // and position 3 becomes 2. Every other menu has at most three entries whose
                    // positions already match, so case 3 can be reached only through this mapping.
                    switch (index) {
                        case 1:
                            index = 3;
                            break;
                        case 2:
                            index = 1;
                            break;
                        case 3:
                            index = 2;
                            break;
                    }
                }
                switch (index) {
                    //设置置顶
                    case 0:
                        ((TeamContract.TeamPresenter) presenter).requestTeamGroupTop(TextUtils.isEmpty(selectedEntity.getIsTop()) ? "1"
                                : TextUtils.equals(selectedEntity.getIsTop(), "0") ? "1" : "0"
                                , selectedEntity.getUserId());
                        break;
                    //备注
                    case 1:
                        Intent intent = new Intent(context, SettingRemarkActivity.class);
                        // The current remark is passed as "txt"; the edited text comes back to
                        // onActivityResult under request code 1027.
                        intent.putExtra("txt", selectedEntity.getRemark());
                        startActivityForResult(intent, 1027);
                        break;
                    //移出我的团队
                    case 2:
                        // Which request case 2 sends depends on memberType: 1 sends
                        // requestTeamUnbindShop, 3 sends requestTeamSearch and 5 sends
                        // requestTeamRank, each only after a confirmation dialog.
                        if (memberType == 1) {
                            final CommonDialog dialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                            dialog.setShowTitle(false)
                                    .setContentGravity(Gravity.CENTER_HORIZONTAL)
                                    .widthScale(.5f)
                                    .setContentText(context.getResources().getString(R.string.dialog_content20))
                                    .setBtnTexts("", "")
                                    .dismissAnim(null)
                                    .show();
                            // The dialog cannot be dismissed by back or an outside touch. The
                            // second listener's body is empty, so only the first button sends a
                            // request.
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                            dialog.setOnBtnClickListeners(new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    ((TeamContract.TeamPresenter) presenter).requestTeamUnbindShop(escOrg.getEscOrgRegion()
                                            , escOrg.getEscOrgId(), selectedEntity.getUserId());
                                }
                            }, new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {

                                }
                            });
                        } else if (memberType == 3) {
                            final CommonDialog dialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                            dialog.setShowTitle(false)
                                    .setContentGravity(Gravity.CENTER_HORIZONTAL)
                                    .widthScale(.5f)
                                    .setContentText(context.getResources().getString(R.string.dialog_content19))
                                    .setBtnTexts("", "")
                                    .dismissAnim(null)
                                    .show();
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                            dialog.setOnBtnClickListeners(new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    ((TeamContract.TeamPresenter) presenter).requestTeamSearch(escOrg.getEscOrgRegion()
                                            , escOrg.getEscOrgId(), selectedEntity.getUserId());
                                }
                            }, new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {

                                }
                            });
                        } else if (memberType == 4) {

                        } else if (memberType == 5) {
                            final CommonDialog dialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                            dialog.setShowTitle(false)
                                    .setContentGravity(Gravity.CENTER_HORIZONTAL)
                                    .widthScale(.5f)
                                    .setContentText(context.getResources().getString(R.string.dialog_content21))
                                    .setBtnTexts("", "")
                                    .dismissAnim(null)
                                    .show();
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                            dialog.setOnBtnClickListeners(new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    ((TeamContract.TeamPresenter) presenter).requestTeamRank(escOrg.getEscOrgRegion()
                                            , escOrg.getEscOrgId(), selectedEntity.getUserId());
                                }
                            }, new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {

                                }
                            });
                        }
                        break;
                    case 3:
                        // The cast requires the host context to be an Activity; the member's user
                        // id is passed with false.
                        AddAssistantStoreManagerActivity.start((Activity) context
                                , false, selectedEntity.getUserId());
                        break;
                }
            }
        });
        moreDialog.show(getChildFragmentManager(), RightMoreCommonDialogFragment.class.getSimpleName());
    }

    @Override
    public void showFailure(Object object) {
        // Opens AllocationAssistantStoreManagerActivity for the member from the most recently
        // opened menu.
        String userId = selectedEntity.getUserId();
        AllocationAssistantStoreManagerActivity.start(context, userId);
    }

    @Override
    public void showTeamMembers(List<TeamMemberEntity> datas) {

    }

    @Override
    public void showStoreManagerTeamNum(TheManageRassistantStoreManagerTeamNumEntity datas) {

    }

    @Override
    public void showDistributionTeamNum(DistributionMemberTeamNumEntity datas) {

    }

    @Override
    public void showDetailResult(Object object) {

    }

    @Override
    public void showSearchResult(Object object) {

    }

    @Override
    public void showCompleted(Object object) {
        // A completed action reloads from page 1.
        onRefresh();
    }

    @Override
    public void showRefreshResult(Object object) {
        // A refresh result also reloads from page 1.
        onRefresh();
    }

    @Override
    public void showRecordResult(Object object) {
        // Calls the inherited showEmpty with an empty message before reloading page 1;
        // showRankResult does the same.
        showEmpty("");
        onRefresh();
    }

    @Override
    public void showRankResult(Object object) {
        showEmpty("");
        onRefresh();
    }

    /**
     * The view binding routes clicks on both views here through debounced listeners.
     */
    @OnClick({R.id.img_delete_txt, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete_txt:
                imgDeleteTxt.setVisibility(View.GONE);
                // setText("") also fires the text watcher, which hides the icon as well. The
                // keyword is cleared so the reload shows the whole list.
                etSearchCommodity.setText("");
                searchKeyword = "";
                onRefresh();
                break;
            case R.id.tv_search:
                // Uses the trimmed text, so a query of only spaces searches with an empty keyword.
                searchKeyword = etSearchCommodity.getText().toString().trim();
                onRefresh();
                break;
        }
    }
}
