/*
 * One tab of the owner-info screen: a searchable, paged list of owners for a given type and user,
 * loaded 30 at a time through a DesignerOwnerContract presenter. pageIndex, loadingMore and
 * keyword are shared by the pull listeners, the search controls and the result callbacks. A
 * refresh resets the page to 1, load-more advances it, and showOwnerList or showError settle the
 * outcome. Tapping an item opens a team screen and marks an unread notice as read. The adapter's
 * position callback opens an action menu whose choices call the presenter or start remark editing,
 * and the presenter's result callbacks then reload the list from page 1.
 */
package com.velvevia.mall.android.activity.workbench.owner_info;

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
import com.velvevia.mall.android.adapter.OwnerInfoAdapter;
import com.velvevia.mall.android.activity.dialog.RightMoreCommonDialogFragment;
import com.velvevia.mall.android.activity.dialog.StyleListRelationDialogFragment;
import com.velvevia.mall.android.activity.workbench.SettingRemarkActivity;
import com.velvevia.mall.android.activity.workbench.team.SimpleTeamInfoActivity;
import com.velvevia.mall.android.activity.workbench.team.TeamInfoActivity;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.entity.DesignerRelationShipEntity;
import com.velvevia.mall.android.entity.ImageTxtEntity;
import com.velvevia.mall.android.entity.OwnerInfoEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.listener.SimpleTextWatcher;
import com.velvevia.mall.android.listener.VarargStringListener;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.DesignerOwnerContract;
import com.velvevia.mall.android.presenter.OwnerRelationPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

public class OwnerInfoFragment extends BaseMvpFragment implements PullToRefreshView.OnPullListener,
        IntValueListener, DesignerOwnerContract.View2, BaseRecyclerAdapter.OnItemClickListener {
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
     * Set from the arguments to a value such as "1" to "5" by the hosting activity. It is passed
     * to adapter.setSource and to every load request.
     */
    private String type;
    private String userId;
    private OwnerInfoAdapter adapter;
    private int pageIndex = 1;
    /**
     * True only between onLoadMore and the next showOwnerList or showError. It lets showError tell
     * a failed later page apart from a failed first load.
     */
    private boolean loadingMore;
    protected LoadStateHelper statusView;
    /**
     * Set in onIntValueChanged, then read by the menu actions and by the 1027 result in
     * onActivityResult. Those actions therefore apply to the row whose menu was opened last.
     */
    private OwnerInfoEntity selectedEntity;
    /**
     * Changes only through the search key, the search button or the delete icon. Typing alone does
     * not alter the query.
     */
    private String keyword = "";

    /**
     * The type and user id travel in the arguments bundle, so initViews can read them back after
     * the fragment is re-created.
     */
    public static OwnerInfoFragment newInstance(String type, String userId) {
        Bundle args = new Bundle();
        OwnerInfoFragment fragment = new OwnerInfoFragment();
        args.putString("type", type);
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_info;
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        // getArguments is dereferenced without a check, so the fragment must be created through
        // newInstance.
        type = arguments.getString("type");
        userId = arguments.getString("userId");

        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        recycleView.setAdapter(adapter = new OwnerInfoAdapter(context));
        adapter.setSource(type);
        adapter.setOnItemClickListener(this);
        // This fragment also receives row positions from the adapter through onIntValueChanged,
        // which opens the action menu.
        adapter.setPositionListener(this);

        statusView = new LoadStateHelper(context, pullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadOwners();
            }
        });
        // Unlike the evaluation list, both pull directions are active here: down reloads page 1
        // and up loads the next page.
        pullToRefreshView.setPullUpEnable(true);
        pullToRefreshView.setPullDownEnable(true);
        pullToRefreshView.setListener(this);

        etSearchCommodity.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The delete icon shows only while the trimmed text is non-empty, so input made
                // only of spaces keeps it hidden.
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
                // Only the ACTION_UP of ENTER searches, so one key press triggers one refresh
                // instead of two. Returning false leaves the event to the EditText's default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // 按了搜索键
                    keyword = etSearchCommodity.getText().toString().trim();
                    onRefresh();
                }
                return false;
            }
        });

        // Only the first string the adapter sends is used. The result arrives in
        // showDesignerRelation.
        adapter.setUserListener(new VarargStringListener() {
            @Override
            public void onStringsReceived(String... values) {
                ((DesignerOwnerContract.Presenter) presenter).loadDesignerRelation(values[0]);
            }
        });
    }

    @Override
    protected void initData() {
        loadOwners();
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        // Reloads page 1 with the current keyword each time the fragment becomes visible again.
        onRefresh();
    }

    /**
     * The page size "30" must match the threshold in showOwnerList.
     */
    public void loadOwners() {
        ((DesignerOwnerContract.Presenter) presenter).loadOwnerRelationFiltered(pageIndex + "", "30", type, keyword,
                userId);
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected DesignerOwnerContract.Presenter newPresenter() {
        return new OwnerRelationPresenter();
    }

    @Override
    public void showError(Throwable t) {
        super.showError(t);
        // The error state replaces the list only when no rows are loaded. Rows that are already
        // shown stay visible.
        if (adapter != null && adapter.getData().size() == 0) {
            statusView.showError();
        }
        // A failed later page is not counted, so the next pull-up requests it again.
        if (loadingMore && pageIndex > 1) {
            // For example, a failed request for page 3 moves pageIndex back to 2, so the next
            // onLoadMore sends 3 again.
            pageIndex--;
        }
        loadingMore = false;
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
    }

    /**
     * Empty results are handled in showOwnerList, and this callback leaves the view unchanged.
     */
    @Override
    public void showEmpty(Object o) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the adapter's data directly.
        OwnerInfoEntity entity = adapter.getData().get(position);
        // 跳转对应的界面
        if (DecimalUtils.parseInt(entity.getIdentity()) == 3) {
            SimpleTeamInfoActivity.start(context, entity.getUserId());
        } else {
            TeamInfoActivity.start(context, entity.getUserId());
        }

        // 该信息之前显示的是未读状态, 则删除未读状态
        if (TextUtils.equals(entity.getIsRead(), "0")) {
            ((DesignerOwnerContract.Presenter) presenter).readGroupMessage(entity.getNoticeId());
        }
    }

    @Override
    public void onRefresh() {
        // Only the page is reset here. loadingMore keeps its value until the response arrives.
        pageIndex = 1;
        loadOwners();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        loadingMore = true;
        loadOwners();
    }

    @Override
    public void showOwnerList(List<OwnerInfoEntity> list) {
        loadingMore = false;
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefresh();
        }
        // && binds tighter than ||, so any page after the first takes this branch even when it is
        // empty. The empty state appears only when page 1 returns null or no items.
        if (list != null && list.size() != 0 || pageIndex != 1) {
            if (pageIndex == 1) {
                adapter.setData(list);
            } else {
                adapter.addData(list);
            }
            // For example, 29 items turns pull-up off and 30 keeps it on. An empty later page also
            // turns it off, because 0 is below 30.
            if (list != null && list.size() < 30) {
                pullToRefreshView.setPullUpEnable(false);
            } else {
                pullToRefreshView.setPullUpEnable(true);
            }
            statusView.showContent();
        } else {
            statusView.showEmpty();
        }
    }

    @Override
    public void showDesignerRelation(DesignerRelationShipEntity entity) {
        // The dialog is shown with the child fragment manager, so its lifetime is tied to this
        // fragment.
        StyleListRelationDialogFragment.newInstance(entity).show(getChildFragmentManager(),
                StyleListRelationDialogFragment.class.getSimpleName());
    }

    /**
     * showResult, showSuccess and showError(Object) each reload the list from page 1 after a menu
     * action.
     */
    @Override
    public void showResult(Object targetUserId) {
        onRefresh();
    }

    @Override
    public void showSuccess(Object targetUserId) {
        onRefresh();
    }

    /**
     * This overload takes an Object and only refreshes. The error state is handled by
     * showError(Throwable).
     */
    @Override
    public void showError(Object targetUserId) {
        onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // 1027 matches the request code used by the remark menu item. A blank remark saves
                // nothing, and a saved one uses the current org id and the user of selectedEntity.
                case 1027:
                    String remark = data.getStringExtra("remark");
                    if (!TextUtils.isEmpty(remark)) {
                        ((DesignerOwnerContract.Presenter) presenter).saveMemberRemark(
                                AppCacheManager.getInstance().getEscOrg().getEscOrgId(), remark,
                                selectedEntity.getUserId());
                    }
                    break;
            }
        }
    }

    @Override
    public void onIntValueChanged(int value) {
        // The rows are added in the order 0, 1, 2, which the switch in the click listener relies
        // on.
        List<ImageTxtEntity> dataList = new ArrayList<>();
        selectedEntity = adapter.getData().get(value);
        // When isTop is "1", the pin row gets an empty label.
        dataList.add(new ImageTxtEntity(TextUtils.equals(selectedEntity.getIsTop(), "1") ? "" :
                context.getResources().getString(R.string.img_txt8), R.mipmap.team_stick));
        dataList.add(new ImageTxtEntity(context.getResources().getString(R.string.img_txt5), R.mipmap.dialog_remark));
        // An isRecommend of "0" shows img_txt13, and any other value shows img_txt14.
        dataList.add(new ImageTxtEntity(TextUtils.equals(selectedEntity.getIsRecommend(), "0") ?
                context.getResources().getString(R.string.img_txt13) :
                context.getResources().getString(R.string.img_txt14), R.mipmap.client_public));
        final RightMoreCommonDialogFragment dialog = RightMoreCommonDialogFragment.newInstance();
        // The dialog title joins the user-type name for the row's identity with the row's name.
        dialog.setData(dataList, AppCacheManager.getInstance().getUserTypeName(DecimalUtils.parseInt(selectedEntity.getIdentity())) +
                "" + selectedEntity.getName());
        dialog.setItemClickListener(new IntValueListener() {
            @Override
            public void onIntValueChanged(int value) {
                // The dialog closes before the chosen action runs.
                dialog.dismiss();
                switch (value) {
                    case 0:
                        // 置顶或取消置顶
                        ((DesignerOwnerContract.Presenter) presenter).setGroupTop(
                                TextUtils.isEmpty(selectedEntity.getIsTop()) ? "1" :
                                TextUtils.equals(selectedEntity.getIsTop(), "0") ? "1" : "0",
                                selectedEntity.getUserId());
                        break;
                    case 1:
                        // 设置备注或备注名
                        String message = AppCacheManager.getInstance().getUser().getIdentity() == 7 ?
                                selectedEntity.getRemark() : selectedEntity.getDzRemark();
                        Intent intent = new Intent(context, SettingRemarkActivity.class);
                        intent.putExtra("txt", message);
                        // The edited text comes back through onActivityResult under 1027.
                        startActivityForResult(intent, 1027);
                        break;
                    case 2:
                        // 设置/取消设计公开
                        ((DesignerOwnerContract.Presenter) presenter).loadOwnerRelationPage(userId,
                                AppCacheManager.getInstance().getEscOrg().getEscOrgId(),
                                TextUtils.equals(selectedEntity.getIsRecommend(), "1") ? "0" : "1", selectedEntity.getUserId());
                        break;
                }
            }
        });
        dialog.show(getChildFragmentManager(), RightMoreCommonDialogFragment.class.getSimpleName());
    }

    @OnClick({R.id.img_delete_txt, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete_txt:
                // Clears the text, the icon and keyword, then reloads the unfiltered list from
                // page 1.
                imgDeleteTxt.setVisibility(View.GONE);
                etSearchCommodity.setText("");
                keyword = "";
                onRefresh();
                break;
            case R.id.tv_search:
                // Has the same effect as the ENTER key: it takes the trimmed text as the keyword
                // and reloads from page 1.
                keyword = etSearchCommodity.getText().toString().trim();
                onRefresh();
                break;
        }
    }
}
