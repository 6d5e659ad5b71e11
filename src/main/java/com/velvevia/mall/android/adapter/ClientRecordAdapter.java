/*
 * Shows a list of reminder records, one row per record, in a RecyclerView with a separate layout
 * and holder for each kind of reminder. The record's type string is parsed into the view type,
 * onCreateViewHolder turns that number into a layout and holder, and onBindViewHolder sends each
 * holder to the bind method for its class. Every bind method marks the row at position 0 with the
 * orange icon and all other rows with the gray one, and sets the height of the row's 1dp vertical
 * divider from what the row shows. Rows with a nested list measure it after layout by posting a
 * task to it. Order rows can also be expanded and collapsed.
 */
package com.velvevia.mall.android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.ClientRecordEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.ExpandAnimator;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.PriceUtils;

import java.util.List;

public class ClientRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Is null until setRecords is called; getItemCount treats null as an empty list.
	 */
	private List<ClientRecordEntity> records;

	/**
	 * These values are compared with the parsed record type: 2 to 5 share the order layout, 7 and
	 * 11 share the team layout, and any other value falls back to the client progress layout.
	 */
	public final static int TYPE_CLIENT_PROGRESS = 1;//客户跟进提醒
	public final static int TYPE_PRICE_INQUIRY = 6;//客户询价提醒
	public final static int TYPE_ORDER_ALERT_2 = 2;//订单提醒2
	public final static int TYPE_ORDER_ALERT_3 = 3;//订单提醒3
	public final static int TYPE_ORDER_ALERT_4 = 4;//订单提醒4
	public final static int TYPE_ORDER_ALERT_5 = 5;//订单提醒5
	public final static int TYPE_TEAM_ADD = 7;//新增团队提醒
	public final static int TYPE_TEAM_ADD_2 = 11;//团队变更提醒
	public final static int TYPE_STORE_INFO = 8;//店铺信息完善提醒
	public final static int TYPE_COMMODITY_OFF_SHELF = 9;//商品未上架提醒
	public final static int TYPE_COMMODITY_PRICE = 10;//商品价格核实提醒

	public ClientRecordAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Keeps the caller's list as it is, without copying it, and redraws every row. Later changes
	 * to that list show up only after another notify call.
	 */
	public void setRecords(List<ClientRecordEntity> records) {
		this.records = records;
		notifyDataSetChanged();
	}

	/**
	 * Returns the same list reference the adapter binds from, so changing it also changes the
	 * rows.
	 */
	public List<ClientRecordEntity> getRecords() {
		return records;
	}

	@Override
	public int getItemViewType(int position) {
		ClientRecordEntity entity = records.get(position);
		// The view type is the record type as a number, so a record typed "4" gets view type 4,
		// which is created as an OrderAlertViewHolder and reused only for other rows of view type
		// 4.
		return DecimalUtils.parseInt(entity.getType());
	}

	@Override
	public int getItemCount() {
		// Returns 0 for both a null list and an empty one.
		return records != null && records.size() != 0 ? records.size() : 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder;
		switch (viewType) {
			case TYPE_CLIENT_PROGRESS: {
				View view = inflater.inflate(R.layout.client_progress_item, parent, false);
				holder = new ClientProgressViewHolder(view);
				break;
			}
			case TYPE_PRICE_INQUIRY: {
				View view = inflater.inflate(R.layout.price_inquiry_item, parent, false);
				holder = new PriceInquiryViewHolder(view);
				break;
			}
			// The four order reminder types fall through to a single layout and holder; only the
			// content bound later tells them apart.
			case TYPE_ORDER_ALERT_2:
			case TYPE_ORDER_ALERT_3:
			case TYPE_ORDER_ALERT_4:
			case TYPE_ORDER_ALERT_5: {
				View view = inflater.inflate(R.layout.order_alert_item, parent, false);
				holder = new OrderAlertViewHolder(view);
				break;
			}
			// Types 7 and 11 share one holder; bindTeamAddHolder picks the heading text from the
			// type string.
			case TYPE_TEAM_ADD:
			case TYPE_TEAM_ADD_2: {
				View view = inflater.inflate(R.layout.team_add_item, parent, false);
				holder = new TeamAddViewHolder(view);
				break;
			}
			case TYPE_STORE_INFO: {
				View view = inflater.inflate(R.layout.store_info_perfect_item, parent, false);
				holder = new StoreInfoViewHolder(view);
				break;
			}
			case TYPE_COMMODITY_OFF_SHELF: {
				View view = inflater.inflate(R.layout.commodity_not_on_item, parent, false);
				holder = new CommodityOffShelfViewHolder(view);
				break;
			}
			case TYPE_COMMODITY_PRICE: {
				View view = inflater.inflate(R.layout.commodity_price_item, parent, false);
				holder = new CommodityPriceViewHolder(view);
				break;
			}
			// Any view type not listed above is built as a client progress row, so it is later
			// bound by bindClientProgressHolder.
			default: {
				View view = inflater.inflate(R.layout.client_progress_item, parent, false);
				holder = new ClientProgressViewHolder(view);
				break;
			}
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		LogUtils.log("onBindViewHolder:position:" + position);
		// Dispatch goes by holder class rather than by view type. None of these holder classes
		// extends another, so the order of the checks does not change which bind method runs.
		if (holder instanceof ClientProgressViewHolder) {
			ClientProgressViewHolder viewHolder = (ClientProgressViewHolder) holder;
			bindClientProgressHolder(viewHolder, position);
		} else if (holder instanceof PriceInquiryViewHolder) {
			PriceInquiryViewHolder viewHolder = (PriceInquiryViewHolder) holder;
			bindPriceInquiryHolder(viewHolder, position);
		} else if (holder instanceof OrderAlertViewHolder) {
			OrderAlertViewHolder viewHolder = (OrderAlertViewHolder) holder;
			bindOrderAlertHolder(viewHolder, position);
		} else if (holder instanceof TeamAddViewHolder) {
			TeamAddViewHolder viewHolder = (TeamAddViewHolder) holder;
			bindTeamAddHolder(viewHolder, position);
		} else if (holder instanceof StoreInfoViewHolder) {
			StoreInfoViewHolder viewHolder = (StoreInfoViewHolder) holder;
			bindStoreInfoHolder(viewHolder, position);
		} else if (holder instanceof CommodityOffShelfViewHolder) {
			CommodityOffShelfViewHolder viewHolder = (CommodityOffShelfViewHolder) holder;
			bindCommodityOffShelfHolder(viewHolder, position);
		} else if (holder instanceof CommodityPriceViewHolder) {
			CommodityPriceViewHolder viewHolder = (CommodityPriceViewHolder) holder;
			bindCommodityPriceHolder(viewHolder, position);
		}
	}

	@SuppressLint("SetTextI18n")
	public void bindTeamAddHolder(final TeamAddViewHolder holder, int position) {
		holder.hintImage.setImageResource(position == 0 ? R.mipmap.progress_orange : R.mipmap.progress_gray);
		ClientRecordEntity entity = records.get(position);
		String type = entity.getType();
		holder.nameText.setText(entity.getNewUserName());
		holder.phoneText.setText(entity.getNewUserMobile());
		// The listener reads the phone text when it is tapped, so it dials whatever number the row
		// shows at that moment. A new listener is registered on every bind, so a recycled row
		// never dials the number of a record it showed before.
		ClickUtils.throttleClick(holder.phoneText, new ClickUtils.ClickAction() {
			@Override
			public void onClick() {
				PhoneUtils.callPhone(context, holder.phoneText.getText().toString().trim());
			}
		});
		// Only the type string "7" gets the new team heading; "11" and every other string get the
		// team change heading.
		holder.messageTypeText.setText(TextUtils.equals(type, "7") ? "[新增团队提醒]" : "[团队变更提醒]");
		holder.timeText.setText(entity.getCreated());
		int newUserType = DecimalUtils.parseInt(entity.getNewUserType());
		if (newUserType == 1) {
			holder.parentLayout2.setVisibility(View.VISIBLE);
			holder.storeNameText.setText(entity.getNewUserShopName());
		} else {
			holder.parentLayout2.setVisibility(View.GONE);
		}
		// The user type name comes from the app-wide cache, looked up by the parsed new user type,
		// and is wrapped in full-width brackets.
		holder.userTypeText.setText("（" + AppCacheManager.getInstance().getUserTypeName(newUserType) + "）");
		// Divider height is 81dp when the store name line is visible and 56dp when it is hidden,
		// always 1dp wide, and it starts 18dp from the left and 21dp from the top.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 1), newUserType == 1 ? DensityUtils.dp2px(context, 81) : DensityUtils.dp2px(context, 56));
		params.leftMargin = DensityUtils.dp2px(context, 18);
		params.topMargin = DensityUtils.dp2px(context, 21);
		holder.divider.setLayoutParams(params);
	}

	@SuppressLint({"SetTextI18n"})
	public void bindClientProgressHolder(final ClientProgressViewHolder holder, int position) {
		ClientRecordEntity entity = records.get(position);
		holder.hintImage.setImageResource(position == 0 ? R.mipmap.progress_orange : R.mipmap.progress_gray);
		holder.messageTypeText.setText("[客户跟进提醒]");
		holder.timeText.setText(entity.getCreated());
		RelativeLayout.LayoutParams params;
		// With no referrer name the whole referrer block is gone, so its phone listener
		// (registered below) is attached to a hidden view.
		if (TextUtils.isEmpty(entity.getReferrerName())) {
			holder.parentLayout1.setVisibility(View.GONE);
			params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 1), DensityUtils.dp2px(context, 40));
		} else {
			params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 1), DensityUtils.dp2px(context, 83));
			holder.parentLayout1.setVisibility(View.VISIBLE);
			holder.referrerNameText.setText(entity.getReferrerName());
			if (!TextUtils.isEmpty(entity.getReferrerMobile())) {
				holder.referrerPhoneText.setText(entity.getReferrerMobile());
			} else {
				// The phone text is cleared explicitly so that a recycled row does not keep the
				// number of a record it showed earlier.
				holder.referrerPhoneText.setText("");
			}
			holder.referrerTypeText.setText(AppCacheManager.getInstance().getUserTypeName(DecimalUtils.parseInt(entity.getReferrerType())));
		}
		// The params built in this block replace the ones built for the referrer, so the divider
		// height that is applied is 40dp or 83dp depending only on whether the service user name
		// is empty.
		if (TextUtils.isEmpty(entity.getServiceUserName())) {
			holder.parentLayout2.setVisibility(View.GONE);
			params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 1), DensityUtils.dp2px(context, 40));
		} else {
			params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 1), DensityUtils.dp2px(context, 83));
			holder.parentLayout2.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(entity.getServiceUserName())) {
				holder.stylistNameText.setText(entity.getServiceUserName());
			}
			if (!TextUtils.isEmpty(entity.getServiceUserMobile())) {
				holder.stylistPhoneText.setText(entity.getServiceUserMobile());
			} else {
				holder.stylistPhoneText.setText("");
			}
		}
		// Margins are set after the height is chosen because both branches above create a new
		// params object.
		params.topMargin = DensityUtils.dp2px(context, 21);
		params.leftMargin = DensityUtils.dp2px(context, 18);
		holder.divider.setLayoutParams(params);

		// Both phone listeners are registered after the texts are set, and each reads its number
		// when tapped, so an empty number text is passed to callPhone as an empty string.
		ClickUtils.throttleClick(holder.stylistPhoneText, new ClickUtils.ClickAction() {
			@Override
			public void onClick() {
				PhoneUtils.callPhone(context, holder.stylistPhoneText.getText().toString().trim());
			}
		});

		ClickUtils.throttleClick(holder.referrerPhoneText, new ClickUtils.ClickAction() {
			@Override
			public void onClick() {
				PhoneUtils.callPhone(context, holder.referrerPhoneText.getText().toString().trim());
			}
		});
	}

	@SuppressLint({"SetTextI18n", "StringFormatInvalid", "StringFormatMatches"})
	public void bindPriceInquiryHolder(PriceInquiryViewHolder holder, int position) {
		holder.hintImage.setImageResource(position == 0 ? R.mipmap.progress_orange : R.mipmap.progress_gray);
		ClientRecordEntity entity = records.get(position);
		holder.messageTypeText.setText("[客户询价提醒]");
		holder.timeText.setText(entity.getCreated());
		// The builder stays empty when the profession name is empty, so the field is cleared
		// rather than left showing an earlier record's text.
		StringBuilder builder = new StringBuilder();
		if (!TextUtils.isEmpty(entity.getProfessionName())) {
			builder.append(entity.getProfessionName());
		}
		holder.referrerNameText.setText(builder.toString());
	}

	/**
	 * Binds an order reminder. It fills in the order and merchant details, attaches a new nested
	 * adapter for the order's child items, and starts the row collapsed. The nested list is
	 * measured after layout so that expanding it can size the divider.
	 */
	public void bindOrderAlertHolder(final OrderAlertViewHolder holder, int position) {
		ClientRecordEntity entity = records.get(position);
		holder.hintImage.setImageResource(position == 0 ? R.mipmap.progress_orange : R.mipmap.progress_gray);
		// String concatenation puts the text "null" after the label if the order number is null.
		holder.orderCodeText.setText("订单编号: " + entity.getOrderSn());
		if (!TextUtils.isEmpty(entity.getShopUserName())) {
			holder.merchantNameText.setText(entity.getShopUserName());
		} else {
			holder.merchantNameText.setText("");
		}
		if (!TextUtils.isEmpty(entity.getShopUserMobile())) {
			holder.merchantPhoneText.setText(entity.getShopUserMobile());
		} else {
			holder.merchantPhoneText.setText("");
		}
		ClickUtils.throttleClick(holder.merchantPhoneText, new ClickUtils.ClickAction() {
			@Override
			public void onClick() {
				PhoneUtils.callPhone(context, holder.merchantPhoneText.getText().toString().trim());
			}
		});
		if (!TextUtils.isEmpty(entity.getShopName())) {
			holder.storeNameText.setText(entity.getShopName());
		} else {
			holder.storeNameText.setText("");
		}
		// The order price is passed as it is to PriceUtils for display formatting.
		holder.commodityPriceText.setText(PriceUtils.formatPrice(entity.getOrderPrice()));
		List<ClientRecordEntity.ChildListBean> childList = entity.getChildList();
		// A new nested adapter is created on every bind, so the child rows always belong to the
		// record now bound, even in a recycled holder.
		ClientRecordAdapter2 adapter = new ClientRecordAdapter2(context);
		adapter.setBeans(childList);
		holder.recyclerView.setAdapter(adapter);
		// The collapsed divider is 100dp high; expanding adds the measured child list height to
		// it.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 1), DensityUtils.dp2px(context, 100));
		params.leftMargin = DensityUtils.dp2px(context, 18);
		params.topMargin = DensityUtils.dp2px(context, 21);
		holder.divider.setLayoutParams(params);
		// The holder may be recycled from an expanded row, so the state, arrow icon and label are
		// reset to collapsed before anything else reads them.
		holder.expanded = false;
		holder.toggleImage.setImageResource(R.mipmap.arrows_bottom);
		holder.toggleText.setText(context.getResources().getString(R.string.team_details13));
		// The list is made visible first so that the coming layout pass gives it a real height; a
		// view set to GONE would measure as 0.
		holder.recyclerView.setVisibility(View.VISIBLE);
		// The posted task runs after layout, stores the measured height in pixels, and then hides
		// the list. It skips hiding if the user has already expanded the row before the task ran.
		holder.recyclerView.post(new Runnable() {
			@Override
			public void run() {
				holder.childListHeight = holder.recyclerView.getHeight();//获取视图的高度
				if (!holder.expanded) {
					holder.recyclerView.setVisibility(View.GONE);//默认不展开，那么 recyclerView 则不显示
				}
			}
		});
		ClickUtils.throttleClick(holder.toggleLayout, new ClickUtils.ClickAction() {
			@Override
			public void onClick() {
				// The expanded flag lives on the holder and is reset to collapsed on every bind.
				holder.expanded = !holder.expanded;
				// The animator gets the height measured by the posted task. The expanded flag is
				// flipped before this call and before the divider and label updates below, which
				// follow the new state.
				ExpandAnimator.create(context, holder.recyclerView, holder.toggleLayout, holder.childListHeight).start();
				if (holder.expanded) {
					// Expanded divider height is the child list height plus 100dp. For example,
					// with a 240px list on a screen where 100dp is 300px, the divider becomes
					// 540px high.
					RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 1), holder.childListHeight + DensityUtils.dp2px(context, 100));
					params1.leftMargin = DensityUtils.dp2px(context, 18);
					params1.topMargin = DensityUtils.dp2px(context, 21);
					holder.divider.setLayoutParams(params1);
					holder.toggleImage.setImageResource(R.mipmap.arrows_top);
					holder.toggleText.setText(context.getResources().getString(R.string.team_details8));
				} else {
					// Collapsing restores the same 100dp divider, arrow and label that the bind
					// set up.
					RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 1), DensityUtils.dp2px(context, 100));
					params1.leftMargin = DensityUtils.dp2px(context, 18);
					params1.topMargin = DensityUtils.dp2px(context, 21);
					holder.divider.setLayoutParams(params1);
					holder.toggleImage.setImageResource(R.mipmap.arrows_bottom);
					holder.toggleText.setText(context.getResources().getString(R.string.team_details13));
				}
			}
		});
	}

	/**
	 * Binds a commodity price reminder. The record's child list is shown through a
	 * CommentAlertAdapter built with the code "3", and the divider is sized once that list has
	 * been laid out.
	 */
	public void bindCommodityPriceHolder(CommodityPriceViewHolder holder, int position) {
		holder.hintImage.setImageResource(position == 0 ? R.mipmap.progress_orange : R.mipmap.progress_gray);
		holder.messageTypeText.setText("[商品价格核实提醒]");
		ClientRecordEntity entity = records.get(position);
		CommentAlertAdapter commentAlertAdapter = new CommentAlertAdapter(context, "3", entity.getChildList());
		holder.recyclerView.setAdapter(commentAlertAdapter);
		holder.recyclerView.post(new Runnable() {

			@Override
			public void run() {
				// Divider height is the nested list's laid-out height plus 30dp. It can only be
				// read in the posted task, after layout, because during bind the new adapter's
				// rows have not been measured yet.
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 1), holder.recyclerView.getHeight() + DensityUtils.dp2px(context, 30));
				params.leftMargin = DensityUtils.dp2px(context, 18);
				params.topMargin = DensityUtils.dp2px(context, 21);
				holder.divider.setLayoutParams(params);
			}
		});
	}

	/**
	 * Binds the same way as bindCommodityPriceHolder, except that the nested adapter gets the code
	 * "2" and the heading is different.
	 */
	public void bindCommodityOffShelfHolder(CommodityOffShelfViewHolder holder, int position) {
		holder.hintImage.setImageResource(position == 0 ? R.mipmap.progress_orange : R.mipmap.progress_gray);
		holder.messageTypeText.setText("[商品未上架提醒]");
		ClientRecordEntity entity = records.get(position);
		CommentAlertAdapter commentAlertAdapter = new CommentAlertAdapter(context, "2", entity.getChildList());
		holder.recyclerView.setAdapter(commentAlertAdapter);
		holder.recyclerView.post(new Runnable() {

			@Override
			public void run() {
				// The same post-layout sizing as for the price rows: the measured list height plus
				// 30dp, with the same 18dp and 21dp margins.
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 1), holder.recyclerView.getHeight() + DensityUtils.dp2px(context, 30));
				params.leftMargin = DensityUtils.dp2px(context, 18);
				params.topMargin = DensityUtils.dp2px(context, 21);
				holder.divider.setLayoutParams(params);
			}
		});
	}

	@SuppressLint("SetTextI18n")
	public void bindStoreInfoHolder(StoreInfoViewHolder holder, int position) {
		holder.hintImage.setImageResource(position == 0 ? R.mipmap.progress_orange : R.mipmap.progress_gray);
		holder.messageTypeText.setText("[店铺信息完善提醒]");
		ClientRecordEntity entity = records.get(position);
		holder.openTimeText.setText(entity.getCreated());
		CommentAlertAdapter commentAlertAdapter = new CommentAlertAdapter(context, "1", entity.getChildList());
		holder.recyclerView.setAdapter(commentAlertAdapter);
		holder.recyclerView.post(new Runnable() {

			@Override
			public void run() {
				// The divider is sized after layout from the nested list height plus 30dp, as in
				// the two commodity bind methods above.
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 1), holder.recyclerView.getHeight() + DensityUtils.dp2px(context, 30));
				params.leftMargin = DensityUtils.dp2px(context, 18);
				params.topMargin = DensityUtils.dp2px(context, 21);
				holder.divider.setLayoutParams(params);
			}
		});
	}

	/**
	 * Holds the views of a client follow-up row. It is also used for every unknown view type, so
	 * its fields must exist in the client_progress_item layout.
	 */
	public static class ClientProgressViewHolder extends RecyclerView.ViewHolder {
		private ImageView hintImage;
		private LinearLayout parentLayout1;
		private LinearLayout parentLayout2;
		private TextView messageTypeText;
		private TextView referrerTypeText;
		private TextView hintText;
		private TextView timeText;
		private TextView referrerNameText;
		private TextView referrerPhoneText;
		private TextView stylistNameText;
		private TextView stylistPhoneText;
		private View divider;

		/**
		 * Every view is looked up once here, so the bind methods can reuse them on each recycle
		 * without searching the tree again.
		 */
		public ClientProgressViewHolder(View view) {
			super(view);
			divider = view.findViewById(R.id.view_line);
			parentLayout1 = view.findViewById(R.id.ly_parent1);
			parentLayout2 = view.findViewById(R.id.ly_parent2);
			hintImage = view.findViewById(R.id.img_hint);
			messageTypeText = view.findViewById(R.id.tv_message_type);
			referrerTypeText = view.findViewById(R.id.tv_referrer_type);
			hintText = view.findViewById(R.id.tv_hint);
			timeText = view.findViewById(R.id.tv_time);
			referrerNameText = view.findViewById(R.id.tv_referrer_name);
			referrerPhoneText = view.findViewById(R.id.tv_referrer_phone);
			stylistNameText = view.findViewById(R.id.tv_stylist_name);
			stylistPhoneText = view.findViewById(R.id.tv_stylist_phone);
		}
	}

	/**
	 * Holds the four views that bindPriceInquiryHolder fills in; the referrer name view is the one
	 * that shows the profession name.
	 */
	public static class PriceInquiryViewHolder extends RecyclerView.ViewHolder {
		ImageView hintImage;
		TextView messageTypeText;
		TextView referrerNameText;
		TextView timeText;

		public PriceInquiryViewHolder(View view) {
			super(view);
			hintImage = view.findViewById(R.id.img_hint);
			messageTypeText = view.findViewById(R.id.tv_message_type);
			timeText = view.findViewById(R.id.tv_time);
			referrerNameText = view.findViewById(R.id.tv_referrer_name);
		}
	}

	/**
	 * Holds the expand state and the measured child list height for one order reminder view. Both
	 * are reset or measured again on every bind.
	 */
	public static class OrderAlertViewHolder extends RecyclerView.ViewHolder {
		private ImageView hintImage;
		private TextView merchantNameText;
		private TextView merchantPhoneText;
		private TextView orderCodeText;
		private TextView hintText;
		private RecyclerView recyclerView;
		private LinearLayout toggleLayout;
		private TextView toggleText;
		private ImageView toggleImage;
		private boolean expanded;
		/**
		 * Holds a height in pixels read from getHeight in the posted task; it stays 0 until that
		 * task has run for the current bind.
		 */
		private int childListHeight;
		private View divider;
		private TextView commodityPriceText;
		private TextView storeNameText;

		public OrderAlertViewHolder(View view) {
			super(view);
			hintImage = view.findViewById(R.id.img_hint);
			orderCodeText = view.findViewById(R.id.tv_order_code);
			storeNameText = view.findViewById(R.id.tv_store_name);
			merchantNameText = view.findViewById(R.id.tv_merchant_name);
			merchantPhoneText = view.findViewById(R.id.tv_merchant_phone);
			hintText = view.findViewById(R.id.tv_hint);
			commodityPriceText = view.findViewById(R.id.tv_commodity_price);
			toggleLayout = view.findViewById(R.id.ly_open_or_close_parent);
			toggleText = view.findViewById(R.id.tv_open_or_close);
			toggleImage = view.findViewById(R.id.img_open_or_close);
			recyclerView = view.findViewById(R.id.recycleView);
			divider = view.findViewById(R.id.view_line);
			// Fixed size tells the nested RecyclerView that its own size does not depend on
			// adapter content changes; the vertical linear layout manager stacks the child rows.
			recyclerView.setHasFixedSize(true);
			recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
		}
	}

	/**
	 * Holds the views of a team reminder row; parentLayout2 is the store name line that is toggled
	 * by the new user type.
	 */
	public static class TeamAddViewHolder extends RecyclerView.ViewHolder {
		private ImageView hintImage;
		private TextView messageTypeText;
		private TextView nameText;
		private TextView phoneText;
		private LinearLayout parentLayout1;
		private LinearLayout parentLayout2;
		private TextView userTypeText;
		private TextView storeNameText;
		private TextView timeText;
		private View divider;

		public TeamAddViewHolder(View view) {
			super(view);
			hintImage = view.findViewById(R.id.img_hint);
			divider = view.findViewById(R.id.view_line);
			messageTypeText = view.findViewById(R.id.tv_message_type);
			timeText = view.findViewById(R.id.tv_time);
			parentLayout1 = view.findViewById(R.id.ly_parent1);
			nameText = view.findViewById(R.id.tv_name);
			phoneText = view.findViewById(R.id.tv_phone);
			userTypeText = view.findViewById(R.id.tv_user_type);
			parentLayout2 = view.findViewById(R.id.ly_parent2);
			storeNameText = view.findViewById(R.id.tv_store_name);
		}
	}

	/**
	 * Holds the views of a store info row; its nested list is filled by a CommentAlertAdapter on
	 * each bind.
	 */
	public static class StoreInfoViewHolder extends RecyclerView.ViewHolder {
		private ImageView hintImage;
		private TextView messageTypeText;
		private LinearLayout parentLayout;
		private TextView openTimeText;
		private RecyclerView recyclerView;
		private View divider;

		public StoreInfoViewHolder(View view) {
			super(view);
			hintImage = view.findViewById(R.id.img_hint);
			divider = view.findViewById(R.id.view_line);
			messageTypeText = view.findViewById(R.id.tv_message_type);
			parentLayout = view.findViewById(R.id.ly_parent);
			openTimeText = view.findViewById(R.id.tv_open_store_time);
			recyclerView = view.findViewById(R.id.recycleView);
			// As in the other holders with nested lists, the layout manager is set once here
			// because the holder, and so its RecyclerView, is reused across binds.
			recyclerView.setHasFixedSize(true);
			recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
		}
	}

	/**
	 * Holds the views of an off-shelf commodity row: the marker icon, the heading, the nested list
	 * and the divider it sizes.
	 */
	public static class CommodityOffShelfViewHolder extends RecyclerView.ViewHolder {
		private ImageView hintImage;
		private TextView messageTypeText;
		private RecyclerView recyclerView;
		private View divider;

		public CommodityOffShelfViewHolder(View view) {
			super(view);
			hintImage = view.findViewById(R.id.img_hint);
			divider = view.findViewById(R.id.view_line);
			messageTypeText = view.findViewById(R.id.tv_message_type);
			recyclerView = view.findViewById(R.id.recycleView);
			recyclerView.setHasFixedSize(true);
			recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
		}
	}

	/**
	 * Holds the views of a commodity price row; its layout matches the off-shelf holder, and only
	 * the bind method differs.
	 */
	public static class CommodityPriceViewHolder extends RecyclerView.ViewHolder {
		private ImageView hintImage;
		private TextView messageTypeText;
		private RecyclerView recyclerView;
		private View divider;

		public CommodityPriceViewHolder(View view) {
			super(view);
			hintImage = view.findViewById(R.id.img_hint);
			divider = view.findViewById(R.id.view_line);
			messageTypeText = view.findViewById(R.id.tv_message_type);
			recyclerView = view.findViewById(R.id.recycleView);
			recyclerView.setHasFixedSize(true);
			recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
		}
	}
}
