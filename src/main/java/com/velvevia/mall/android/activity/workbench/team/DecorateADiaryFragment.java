/*
 * Shows a user's progress tips as groups in a vertical list and acts on range events from the
 * adapter. newInstance stores the user id in the arguments; initViews reads it, builds the
 * adapter, registers this fragment as its RangeListener and sets up a LoadStateHelper whose retry
 * reloads. loadDiaries runs from initData, from every resume after the first, from retry, and
 * after showError(Object). A range start asks the presenter to load one tip by its id; a range end
 * opens AddDiaryActivity for that tip.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ProgressTipsAdapter;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.entity.ProgresstipsEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.RangeListener;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.ProgressTipsContract;
import com.velvevia.mall.android.presenter.ProgressTipsPresenter;
import com.velvevia.mall.android.ui.recycleview.VerticalRecycleView;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

public class DecorateADiaryFragment extends BasePresenterFragment implements RangeListener, ProgressTipsContract.View2 {

    @BindView(R.id.recycleView)
    VerticalRecycleView recycleView;

    /**
     * Switches the list between content, empty and error states; it exists only after initViews.
     */
    protected LoadStateHelper stateHelper;


    protected ProgressTipsContract.Presenter createProgressTipsPresenter(){

        return new ProgressTipsPresenter();
    }

    @Override
    protected Presenter createPresenter() {
        return createProgressTipsPresenter();
    }

    public static DecorateADiaryFragment newInstance(String userId) {
        Bundle args = new Bundle();
        DecorateADiaryFragment fragment = new DecorateADiaryFragment();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    private String userId;
    /**
     * true until the first onResume finishes; the first load comes from initData instead.
     */
    private boolean resumed = true;

    @Override
    public void onResume() {
        super.onResume();
        // reload on every resume except the first one
        if (!resumed) {
            loadDiaries();
        }
        // From here on, every resume reloads, such as returning from the AddDiaryActivity opened
        // in onRangeEnd.
        resumed = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_decorate_a_diary;
    }

    private ProgressTipsAdapter adapter;

    @Override
    protected void initViews() {
        userId = getArguments().getString("userId");

        recycleView.setHasFixedSize(true);
        if (context instanceof TeamInfoActivity) {
            TeamInfoActivity activity = (TeamInfoActivity) context;
            recycleView.setTeamDetailsZoomScrollView(activity.getScrollView());
        }

        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setAdapter(adapter = new ProgressTipsAdapter(context));
        recycleView.setFocusable(false);
        // Range events from the adapter arrive in onRangeStart and onRangeEnd below.
        adapter.setListener(this);
        stateHelper = new LoadStateHelper(context, recycleView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadDiaries();

            }
        });
    }

    @Override
    protected void initData() {
        loadDiaries();
    }

    /**
     * Sends only the user id, so every call issues the same request.
     */
    public void loadDiaries() {
        ((ProgressTipsContract.Presenter) presenter).markProgressTipsRead(userId);
    }


    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);

        // The error state appears only over an empty list; tips already on screen stay visible
        // after a failed reload.
        if (adapter != null && adapter.getData().size() == 0) {
            stateHelper.showError();

        }
    }

    @Override
    public void showProgressTips(List<ProgresstipsEntity> progressTips) {
        if (progressTips == null || progressTips.size() == 0) {
            stateHelper.showEmpty("");
        } else {
            // Unlike the records fragment, the content state is shown before the new tips reach
            // the adapter.
            stateHelper.showContent();
            adapter.setData(progressTips);
        }
    }

    @Override
    public void showError(Object codeMsg) {
        loadDiaries();
    }

    @Override
    public void onRangeStart(int groupPosition, int range) {
        // groupPosition indexes the adapter's groups and range indexes that group's tips; for
        // example (1, 0) picks the first tip of the second group, and out-of-range values throw
        // IndexOutOfBoundsException.
        ProgresstipsEntity group = adapter.getData().get(groupPosition);
        ProgresstipsEntity.ProgressTipsBean progressTips = group.getProgressTips().get(range);
        ((ProgressTipsContract.Presenter) presenter).loadProgressTips(progressTips.getId());
    }

    @Override
    public void onRangeEnd(int groupPosition, int range) {
        ProgresstipsEntity group = adapter.getData().get(groupPosition);
        ProgresstipsEntity.ProgressTipsBean progressTips = group.getProgressTips().get(range);
        // Casts context to Activity, so the host must be an activity; the tip and the user id go
        // to AddDiaryActivity.
        AddDiaryActivity.start((Activity) context, progressTips, userId);
    }
}
