package com.velvevia.mall.android.activity.personalcenter.setting.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.LogisticsNotificationAdapter;
import com.velvevia.mall.android.common.fragment.BasePresenterFragment;
import com.velvevia.mall.android.entity.MessageEntity;
import com.velvevia.mall.android.entity.MessageIndexEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.MessageContract;
import com.velvevia.mall.android.presenter.MessagePresenter;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.List;

/**
 * 物流消息fragment
 */
public class LogisticsMessageFragment extends
		BasePresenterFragment
		implements PullToRefreshView.OnPullListener, MessageContract.View2,
		BaseRecyclerAdapter.OnItemClickListener {
	@BindView(R.id.recycleView_attention_commodtity)
	RecyclerView recycleViewAttentionCommodtity;
	@BindView(R.id.attention_commodity_pullToRefreshView)
	PullToRefreshView attentionCommodityPullToRefreshView;
	private LogisticsNotificationAdapter messageAdapter;
	protected LoadStateHelper pageStateHelper;
	private int pageNum = 1;

	@Override
	protected Presenter createPresenter() {
		return newPresenter();
	}

	public static LogisticsMessageFragment newInstance() {
		Bundle args = new Bundle();
		LogisticsMessageFragment fragment = new LogisticsMessageFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_all_integral;
	}

	@Override
	protected void initViews() {
		recycleViewAttentionCommodtity.setLayoutManager(new LinearLayoutManager(
				context));
		recycleViewAttentionCommodtity.setHasFixedSize(true);
		messageAdapter = new LogisticsNotificationAdapter(context);
		recycleViewAttentionCommodtity.setAdapter(messageAdapter);
		messageAdapter.setOnItemClickListener(this);
		pageStateHelper = new LoadStateHelper(context,
				attentionCommodityPullToRefreshView, new ClickUtils.ClickAction() {
			@Override
			public void onClick() {
				requestMessages();
			}
		});
		attentionCommodityPullToRefreshView.setPullUpEnable(true);
		attentionCommodityPullToRefreshView.setPullDownEnable(true);
		attentionCommodityPullToRefreshView.setListener(this);
	}

	@Override
	protected void initData() {
		requestMessages();
	}

	public void requestMessages() {
		// 加载数据
		((MessageContract.Presenter) presenter).loadMessages(pageNum + "", "30",
				"1");
	}

	protected MessageContract.Presenter newPresenter() {
		return new MessagePresenter();
	}

	@Override
	public void showError(Throwable e) {
		super.showError(e);
		if (pageNum > 1) {
			pageNum--;
		}
		if (messageAdapter != null && messageAdapter.getData().size() == 0) {
			pageStateHelper.showError();
		}
		if (attentionCommodityPullToRefreshView != null) {
			attentionCommodityPullToRefreshView.finishRefresh();
		}
	}

	@Override
	public void onItemClick(View v, int position) {

	}

	// 下拉刷新
	@Override
	public void onRefresh() {
		pageNum = 1;
		requestMessages();
	}

	// 上拉加载更多
	@Override
	public void onLoadMore() {
		pageNum++;
		requestMessages();
	}

	@Override
	public void showMessageIndex(MessageIndexEntity messageIndex) {

	}

	@Override
	public void showMessages(List<MessageEntity> data) {
		// 关闭刷新
		if (attentionCommodityPullToRefreshView != null) {
			attentionCommodityPullToRefreshView.finishRefresh();
		}
		if ((data == null || data.size() == 0)
				&& messageAdapter.getData().size() == 0) {
			pageStateHelper.showEmpty();
		} else {
			if (pageNum == 1) {
				messageAdapter.setData(data);
			} else {
				messageAdapter.addData(data);
			}
			if (data != null && data.size() < 30) {
				attentionCommodityPullToRefreshView.setPullUpEnable(false);
			} else {
				attentionCommodityPullToRefreshView.setPullUpEnable(true);
			}
			pageStateHelper.showContent();
		}
	}
}
