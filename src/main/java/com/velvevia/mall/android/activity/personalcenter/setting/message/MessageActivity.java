package com.velvevia.mall.android.activity.personalcenter.setting.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.login.LoginActivity;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.MessageEntity;
import com.velvevia.mall.android.entity.MessageIndexEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.MessageContract;
import com.velvevia.mall.android.presenter.MessagePresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.bottomnavigation.BadgeView;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.NotificationUtils;
import com.velvevia.mall.android.utils.PreferenceUtils;

import java.util.List;

/**
 * 消息
 */
public class MessageActivity extends MvpBaseActivity implements
		MessageContract.View2 {
	@BindView(R.id.tv_red_dot_logistics)
	TextView tvRedDotLogistics;
	@BindView(R.id.tv_red_dot_order)
	TextView tvRedDotOrder;
	@BindView(R.id.tv_red_dot_notification)
	TextView tvRedDotNotification;
	@BindView(R.id.img_open_message)
	ImageView imgOpenMessage;

	@Override
	protected Presenter createPresenter() {
		return newPresenter();
	}

	public static void start(Context context) {
		if (AppCacheManager.getInstance().getUser().isLogin()) {
			Intent intent = new Intent(context, MessageActivity.class);
			context.startActivity(intent);
		} else {
			LoginActivity.start(context);
		}
	}

	@Override
	public boolean needsPermissionCheck() {
		return true;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_message;
	}

	@Override
	protected void initView() {
		notificationBadge = new BadgeView(context);
		orderBadge = new BadgeView(context);
		logisticsBadge = new BadgeView(context);
	}

	private BadgeView notificationBadge;
	private BadgeView orderBadge;
	private BadgeView logisticsBadge;

	@Override
	protected void initListener() {

	}

	@Override
	protected void onResume() {
		super.onResume();
		MessageIndexEntity indexEntity = PreferenceUtils.getObject(
				"message_index", MessageIndexEntity.class);
		if (indexEntity != null) {
			showMessageIndex(indexEntity);
		}
		if (NotificationUtils.isNotificationEnabled(context)) {
			imgOpenMessage.setVisibility(View.GONE);
		} else {
			imgOpenMessage.setVisibility(View.VISIBLE);
		}
	}

	@OnClick({R.id.rl_back, R.id.rl_logistics, R.id.rl_notification, R.id.rl_order, R.id.img_open_message})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.rl_back:
			finish();
			break;
		case R.id.rl_logistics:
			LogisticsMessageActivity.start(context);
			break;
		case R.id.rl_notification:
			NotificationMessageActivity.start(context);
			break;
		case R.id.rl_order:
			OrderAssistantActivity.start(context);
			break;
		case R.id.img_open_message:
			// 打开设置，去开启通知
			NotificationUtils.openNotificationSettings(context);
			break;
		default:
			break;
		}
	}

	@Override
	public void showMessageIndex(MessageIndexEntity messageIndex) {
		if (DecimalUtils.parseInt(messageIndex.getHasLogistics()) > 0) {
			logisticsBadge.setVisibility(View.VISIBLE);
			logisticsBadge.setTargetView(tvRedDotLogistics);
			logisticsBadge.setBadgeCount(DecimalUtils.parseInt(messageIndex
					.getHasLogistics()));
			logisticsBadge.setWidth(DensityUtils.dp2px(context, 16.0F));
			logisticsBadge.setHeight(DensityUtils.dp2px(context, 16.0F));
			logisticsBadge.setTextColor(context.getResources().getColor(
					R.color.app_white));
			logisticsBadge.setBadgeMargin(0, 0, 0, 0);
		} else {
			logisticsBadge.setVisibility(View.GONE);
		}
		if (DecimalUtils.parseInt(messageIndex.getHasSysNotice()) > 0) {
			notificationBadge.setVisibility(View.VISIBLE);
			notificationBadge.setTargetView(tvRedDotNotification);
			notificationBadge.setBadgeCount(DecimalUtils.parseInt(messageIndex
					.getHasSysNotice()));
			notificationBadge.setWidth(DensityUtils.dp2px(context, 16.0F));
			notificationBadge.setHeight(DensityUtils.dp2px(context, 16.0F));
			notificationBadge.setTextColor(context.getResources().getColor(
					R.color.app_white));
			notificationBadge.setBadgeMargin(0, 0, 0, 0);
		} else {
			notificationBadge.setVisibility(View.GONE);
		}
		if (DecimalUtils.parseInt(messageIndex.getHasOrderNotice()) > 0) {
			orderBadge.setVisibility(View.VISIBLE);
			orderBadge.setTargetView(tvRedDotOrder);
			orderBadge.setBadgeCount(DecimalUtils.parseInt(messageIndex
					.getHasOrderNotice()));
			orderBadge.setWidth(DensityUtils.dp2px(context, 16.0F));
			orderBadge.setHeight(DensityUtils.dp2px(context, 16.0F));
			orderBadge.setTextColor(context.getResources().getColor(
					R.color.app_white));
			orderBadge.setBadgeMargin(0, 0, 0, 0);
		} else {
			orderBadge.setVisibility(View.GONE);
		}
	}

	@Override
	public void showMessages(List<MessageEntity> data) {

	}

	protected MessageContract.Presenter newPresenter() {
		return new MessagePresenter();
	}

}
