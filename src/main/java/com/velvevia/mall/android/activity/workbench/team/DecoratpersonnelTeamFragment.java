/*
 * Shows the decoration team members of one type in a pull-to-refresh list and lets the user open,
 * edit or remove an entry. The type string arrives through the newInstance arguments, and
 * initViews reads it and wires the adapter and loading helper. initData, onVisibleAgain and
 * onRefresh all call loadTeamMembers, which asks the presenter for the team of the cached
 * organisation. The presenter answers through showUserDecorations or showError, which stop the
 * refresh spinner and switch LoadStateHelper between empty, error and content. A per-row callback
 * opens a two-item menu whose choices start the edit screen or, after a confirm dialog, call
 * submitDecoration.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.DecorationPersonnelAdapter;
import com.velvevia.mall.android.activity.dialog.RightMoreCommonDialogFragment;
import com.velvevia.mall.android.activity.workbench.decorateadviser.DecoratePersonnelInfoActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.contract.DecorationContract2;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.entity.GetDecoratePersonnelEntity;
import com.velvevia.mall.android.entity.ImageTxtEntity;
import com.velvevia.mall.android.entity.ListUserDecorationInfoEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.presenter.DecoratePersonnelPresenter2;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CommonDialog;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own pull listener, row click listener, per-row menu listener (through
 * IntValueListener) and presenter view, so every callback lands on this instance.
 */
public class DecoratpersonnelTeamFragment extends BaseMvpFragment
        implements PullToRefreshView.OnPullListener
        , IntValueListener, DecorationContract2.View2, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView pullToRefreshView;
    /**
     * Wraps pullToRefreshView to swap between content, empty and error states; its retry action
     * reruns loadTeamMembers.
     */
    protected LoadStateHelper loadHelper;
    @BindView(R.id.ly_parent)
    LinearLayout lyParent;
    /**
     * Only decides whether a result replaces the list (1) or is appended (above 1);
     * loadTeamMembers does not send it to the presenter.
     */
    private int page = 1;
    private DecorationPersonnelAdapter adapter;
    /**
     * Filled in initData, where the order matters: index 0 is the edit entry and index 1 the
     * remove entry, matching the switch in onIntValueChanged.
     */
    private List<ImageTxtEntity> menuItems = new ArrayList<>();
    private String teamType;

    /**
     * The type must be supplied here, because initViews reads it back from the arguments under the
     * same "type" key.
     */
    public static DecoratpersonnelTeamFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        DecoratpersonnelTeamFragment decoratpersonnelTeamFragment = new DecoratpersonnelTeamFragment();
        bundle.putString("type", type);
        decoratpersonnelTeamFragment.setArguments(bundle);
        return decoratpersonnelTeamFragment;
    }

    /**
     * The presenter is later cast to DecorationContract2.Presenter, so a subclass overriding
     * newPresenter must return that type.
     */
    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_decorat_personnel_team;
    }

    @Override
    protected void initViews() {
        // Requires a cached user before the view is built; the identity is handed to the adapter.
        int identity = AppCacheManager.getInstance().getUser().getIdentity();
        // getArguments is only filled when the fragment is created through newInstance.
        this.teamType = getArguments().getString("type");
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        // Orientation 1 is DividerItemDecoration.VERTICAL, drawing the divider between stacked
        // rows.
        DividerItemDecoration decoration = new DividerItemDecoration(context, 1);
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(decoration);
        // The adapter is created and assigned in one step, so the click, menu and result callbacks
        // all read the same instance.
        recycleView.setAdapter(adapter = new DecorationPersonnelAdapter(context, identity));
        adapter.setOnItemClickListener(this);
        // Per-row menu taps arrive as a position in onIntValueChanged.
        adapter.setListener(this);

        loadHelper = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadTeamMembers();
            }
        });
        //设置上拉加载、下拉刷新
        pullToRefreshView.setPullUpEnable(false);
        // Only pull-down is enabled, so onRefresh is the gesture path for reloading, and page
        // stays at 1 unless onLoadMore is called.
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);
    }

    @Override
    protected void initData() {
        // Added once per initData call, before the first load, so the menu has its two entries
        // when a row menu opens.
        menuItems.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt1), R.mipmap.dialog_remark));
        menuItems.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt2), R.mipmap.dialog_remove));

        loadTeamMembers();
    }


    /**
     * Refetches each time the base class reports the fragment visible again, on top of the first
     * load in initData.
     */
    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        loadTeamMembers();
    }

    public void loadTeamMembers() {
        // Requires a cached organisation; its id and the tab's type select which team is fetched.
        UserEntity.EscOrgList escOrg = AppCacheManager.getInstance().getEscOrg();
        ((DecorationContract2.Presenter) presenter).loadDecorationTeam(escOrg.getEscOrgId(), this.teamType);
    }

    protected DecorationContract2.Presenter newPresenter() {
        return new DecoratePersonnelPresenter2();
    }

    /**
     * The error state is shown only when no rows are loaded yet, so a failed refresh keeps the
     * current list visible.
     */
    @Override
    public void showError(Throwable t) {
        super.showError(t);
        if (adapter != null && adapter.getData().size() == 0) {
            loadHelper.showError();
        }
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the adapter's current data list.
        ListUserDecorationInfoEntity entity = adapter.getData().get(position);
        DecoratePersonnelInfoActivity.launch(context, true, entity, entity.getId());
    }

    @Override
    public void onRefresh() {
        //下拉刷新数据
        page = 1;
        loadTeamMembers();
    }

    @Override
    public void onLoadMore() {
        //页加载数据
        page++;
        loadTeamMembers();
    }

    /**
     * Shows the empty state and then immediately requests the team again.
     */
    @Override
    public void showError(Object result) {
        //显示没数据
        showEmpty("");
        //重新加载
        loadTeamMembers();
    }

    /**
     * The spinner is stopped first so it ends on every path. On page 1, a null or empty result
     * shows the empty state and returns; otherwise page 1 replaces the data and later pages
     * append, and the content state is shown.
     */
    @Override
    public void showUserDecorations(List<ListUserDecorationInfoEntity> data) {
        //显示加载好数据
        adapter.setKeyword(this.teamType);
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        if (null == data || data.size() == 0) {
            if (page == 1) {
                loadHelper.showEmpty();
                return;
            }
        }
        if (page == 1) {
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }
        loadHelper.showContent();
    }

    @Override
    public void showUserDecoration(ListUserDecorationInfoEntity data) {

    }

    @Override
    public void showDecoratePersonnel(List<GetDecoratePersonnelEntity> data) {

    }

    @Override
    public void showExperienceTeam(List<ExperienceCenterTeamEntity> data) {

    }

    /**
     * The position is the row whose menu was tapped; the menu title joins the entry's degree and
     * name with nothing between them, so degree "A" and name "B" give "AB".
     */
    @Override
    public void onIntValueChanged(final int position) {
        final ListUserDecorationInfoEntity itemData = adapter.getData().get(position);
        final RightMoreCommonDialogFragment dialogFragment = RightMoreCommonDialogFragment.newInstance();
        dialogFragment.setData(menuItems, itemData.getDegree() + "" + itemData.getName());
        dialogFragment.setItemClickListener(new IntValueListener() {
            @Override
            public void onIntValueChanged(int otherPosition) {
                // The menu is dismissed before acting on the choice.
                dialogFragment.dismiss();
                switch (otherPosition) {
                    case 0:
                        ListUserDecorationInfoEntity decoratePersonnelEntity = adapter.getData().get(position);

                        // The host context is cast to Activity to start the edit screen for this
                        // entry.
                        AddDecoratePersonnelActivity.startEdit((Activity) context, decoratePersonnelEntity);
                        break;
                    case 1:
                        // A two-button dialog without a title asks the user to confirm removing
                        // the member.
                        final CommonDialog commonDialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                        commonDialog
                                .setShowTitle(false)
                                .setContentGravity(Gravity.CENTER_HORIZONTAL)
                                .widthScale(0.5f)
                                .setContentText("是否确认删除该装修人员？")
                                .setBtnTexts("", "")
                                .dismissAnim(null)
                                .show();
                        // Together with setCancelable(false), this keeps the dialog open until one
                        // of its buttons is pressed.
                        commonDialog.setCanceledOnTouchOutside(false);//点击外部无法关闭
                        commonDialog.setCancelable(false);
                        // The first listener reads the entry at the row position when pressed and
                        // sends the organisation's region and id with the entry's area id and id
                        // to submitDecoration; the second listener does nothing.
                        commonDialog.setOnBtnClickListeners(new OnBtnClickL() {
                                                                @Override
                                                                public void onBtnClick() {
                                                                    ListUserDecorationInfoEntity listUserDecorationInfoEntity = adapter.getData().get(position);
                                                                    UserEntity.EscOrgList escOrg = AppCacheManager.getInstance().getEscOrg();
                                                                    ((DecorationContract2.Presenter) presenter).submitDecoration(escOrg.getEscOrgRegion(), listUserDecorationInfoEntity.getDecorationAreaId(), escOrg.getEscOrgId(), listUserDecorationInfoEntity.getId());
                                                                }
                                                            }, new OnBtnClickL() {
                                                                @Override
                                                                public void onBtnClick() {
                                                                }
                                                            }
                        );
                        break;
                }
            }
        });
        // Shown through the child fragment manager, tagged with the dialog class's simple name.
        dialogFragment.show(getChildFragmentManager(), RightMoreCommonDialogFragment.class.getSimpleName());
    }
}
