/*
 * Lets the user dispatch one installation order to an installation master: the user picks an
 * appointment day and time slot, an optional message label, a time limit for accepting the order,
 * and one master from a list. initListener sends the org id and the order id from the launching
 * intent to the presenter, and showInstallMaster fills in the master list, the count and the
 * installation fee. The chosen values are kept in fields shared by the click handlers and the
 * picker callbacks. btn_submit checks that the list and both time texts are filled, then sends the
 * values with the fee and the selected master's user id, and showResult shows a message and closes
 * the screen.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.SendOrdersMasterAdapter;
import com.velvevia.mall.android.activity.dialog.AMessageLabelDialogFragment;
import com.velvevia.mall.android.activity.dialog.AppointmentTimeDialog;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.InstallMasterEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.InstallMasterContract;
import com.velvevia.mall.android.presenter.InstallMasterPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StartSendOrdersActivity extends MvpBaseActivity implements InstallMasterContract.InstallMasterView,BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.tv_subscribe_time)
    TextView tvSubscribeTime;
    @BindView(R.id.ly_subscribe_time)
    LinearLayout lySubscribeTime;
    @BindView(R.id.tv_leave_a_message_tag)
    TextView tvLeaveAMessageTag;
    @BindView(R.id.ly_leave_a_message_tag)
    LinearLayout lyLeaveAMessageTag;
    @BindView(R.id.tv_order_receiving_time)
    TextView tvOrderReceivingTime;
    @BindView(R.id.ly_order_receiving_time)
    LinearLayout lyOrderReceivingTime;
    @BindView(R.id.tv_install_money)
    TextView tvInstallMoney;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Built once in initPickers and reused each time the receiving-time row is tapped.
     */
    private OptionsPickerView optionsPickerView;
    private String orderId;
    /**
     * Start and end of the appointment in the form "day HH:mm:00", set together by the appointment
     * dialog; they stay null until a slot is picked, and submit's check on the subscribe-time text
     * covers that case.
     */
    private String startTime;
    private String endTime;
    /**
     * Time limit for accepting the order, such as "2小时", set only by the picker; submit strips
     * "小时" before sending.
     */
    private String receivingTime;
    /**
     * Starts empty so submit can still send a value when no label was picked.
     */
    private String leaveMessage = "";
    private SendOrdersMasterAdapter masterAdapter;
    /**
     * The same list that showInstallMaster hands to the adapter; onItemClick rewrites the select
     * flags on its entries.
     */
    private List<InstallMasterEntity.MasterListBean> masterList;
    /**
     * Index of the master sent on submit; it defaults to 0 because showInstallMaster marks the
     * first master as selected.
     */
    private int selectedPosition=0;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * The order id travels as the "orderId" extra and is read back in initView.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, StartSendOrdersActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_send_orders;
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("orderId");
        masterAdapter = new SendOrdersMasterAdapter(context);
        recycleView.setHasFixedSize(true);
        //添加分割线
        DividerItemDecoration divider = new DividerItemDecoration(context, 1);
        // Orientation 1 is DividerItemDecoration's vertical setting, so the custom drawable is
        // drawn between rows stacked top to bottom.
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(divider);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setAdapter(masterAdapter);
        masterAdapter.setOnItemClickListener(this);
        // The picker must exist before the receiving-time row can be tapped, since onClick calls
        // show() on it directly.
        initPickers();
    }

    /**
     * Sends the request as soon as listeners are set up, and relies on orderId having already been
     * read in initView.
     */
    @Override
    protected void initListener() {
        ((InstallMasterContract.InstallMasterPresenter) presenter).submitInstall(AppCacheManager.getInstance().getUser().getEscOrgId(),orderId);
    }

    protected InstallMasterContract.InstallMasterPresenter newPresenter() {
        return new InstallMasterPresenter();
    }

    @OnClick({R.id.ly_subscribe_time, R.id.ly_leave_a_message_tag, R.id.ly_order_receiving_time, R.id.btn_submit,R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ly_subscribe_time:
                final AppointmentTimeDialog dialog = new AppointmentTimeDialog(context);
                dialog.setListener(new AppointmentTimeDialog.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelected(String time, String slot) {
                        // slot holds a start and an end joined by "~": "09:00~11:00" gives
                        // startTime = time + " 09:00:00" and endTime = time + " 11:00:00", and the
                        // label shows the day and the slot separated by two tabs.
                        String[] split = slot.split("~");
                        startTime = time + " " + split[0] + ":00";
                        endTime = time + " " + split[1] + ":00";
                        tvSubscribeTime.setText(time + "\t\t" + slot);
                    }
                });
                dialog.show();
                break;
            case R.id.ly_leave_a_message_tag:
                // Six fixed labels come from string resources; the chosen one becomes leaveMessage
                // and is shown in the row.
                List<String> list = new ArrayList<>();
                list.add(context.getResources().getString(R.string.a_message_label_dialog4));
                list.add(context.getResources().getString(R.string.a_message_label_dialog5));
                list.add(context.getResources().getString(R.string.a_message_label_dialog6));
                list.add(context.getResources().getString(R.string.a_message_label_dialog7));
                list.add(context.getResources().getString(R.string.a_message_label_dialog8));
                list.add(context.getResources().getString(R.string.a_message_label_dialog9));
                AMessageLabelDialogFragment messageDialog = AMessageLabelDialogFragment.newInstance();
                messageDialog.setLabels(list);
                messageDialog.setListener(new AMessageLabelDialogFragment.OnLabelSelectedListener() {
                    @Override
                    public void onLabelSelected(String label) {
                        leaveMessage = label;
                        tvLeaveAMessageTag.setText(leaveMessage);
                    }
                });
                messageDialog.show(getSupportFragmentManager(), AMessageLabelDialogFragment.class.getSimpleName());
                break;
            case R.id.ly_order_receiving_time:
                optionsPickerView.show();
                break;
            case R.id.btn_submit:
                // With no masters loaded, submit does nothing and shows no message.
                if(masterAdapter.getData().size()==0) return;
                // The displayed texts stand in for the fields behind them: a non-empty
                // subscribe-time text means startTime and endTime were set, and a non-empty
                // receiving-time text means receivingTime was set.
                String subscribeTime = tvSubscribeTime.getText().toString().trim();
                if (TextUtils.isEmpty(subscribeTime)) {
                    showEmpty(context.getResources().getString(R.string.start_send_orders4));
                    return;
                }
                String orderReceivingTime = tvOrderReceivingTime.getText().toString().trim();
                if (TextUtils.isEmpty(orderReceivingTime)) {
                    showEmpty(context.getResources().getString(R.string.start_send_orders7));
                    return;
                }
                // The selected master is read from the adapter's data at selectedPosition. The
                // arguments follow the presenter's order: end time, org id, the fee from
                // showInstallMaster, order id, message, the time limit as a bare number ("2小时"
                // becomes "2"), start time and the master's user id.
                InstallMasterEntity.MasterListBean masterBean=(InstallMasterEntity.MasterListBean) masterAdapter.getData().get(selectedPosition);
                ((InstallMasterContract.InstallMasterPresenter) presenter).submitInstallDetails(endTime,AppCacheManager.getInstance().getUser().getEscOrgId(),installationFee,orderId,leaveMessage,receivingTime.replace("小时",""),startTime,masterBean.getUserId());
                break;
        }
    }

    /**
     * 比较两个日期的大小，日期格式为yyyy-MM-dd HH:mm
     * @param DATE1 第一个日期
     * @param DATE2 第二个日期
     * @return 如果第一个日期大返回1，相等返回0，否则返回-1
     */
    public static int compareDateTime(String DATE1, String DATE2) {
        // Both strings must start with the yyyy-MM-dd HH:mm pattern; parse reads from the start of
        // the string, so trailing text such as seconds is ignored.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date dt1 = null;
        try {
            dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() > dt2.getTime()) {
                System.out.println("dt1 在dt2前dt1b比da2大");
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                System.out.println("dt1在dt2后,dt2b比da1大");
                return -1;
            } else {
                System.out.println("dt2==da1");
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Reached only when parsing throws, so an unparsable date compares as equal to the other
        // one.
        return 0;
    }

    /**
     * The six labels are the picker's options, and the chosen index decides the value of
     * receivingTime.
     */
    private void initPickers() {
        final List<String> times = new ArrayList<>();
        times.add("1小时内");
        times.add("2小时内");
        times.add("3小时内");
        times.add("5小时内");
        times.add("12小时内");
        times.add("1天内");
        optionsPickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                String selectedByPosition = times.get(options1);
                // The last option, "1天内", is stored as "24小时" so every value is a count of hours.
                if (options1 == times.size() - 1) {
                    receivingTime = "24小时";
                } else {
                    // Dropping "内" turns "3小时内" into "3小时", which submit shortens further to "3".
                    receivingTime = selectedByPosition.replace("内", "");
                }
                tvOrderReceivingTime.setText(receivingTime);
            }
        }).setLayoutRes(R.layout.dialog_pickerview_sex_or_type, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout supplies its own confirm and cancel buttons, and they are
                // wired by hand here.
                final TextView confirmView = v.findViewById(R.id.tv_ok);
                final TextView cancelView = v.findViewById(R.id.tv_cancel);
                confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData passes the current wheel position to the select listener
                        // above before the picker closes; cancel closes the picker without doing
                        // so.
                        optionsPickerView.returnData();
                        optionsPickerView.dismiss();
                    }
                });
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionsPickerView.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setContentTextSize(20)
                .build();
        optionsPickerView.setPicker(times);
    }
    /**
     * Fee string from the last showInstallMaster reply, shown formatted and sent unchanged on
     * submit; it is null until that reply arrives.
     */
    private String installationFee;
    @Override
    public void onItemClick(View view, int position) {
        // Each tap leaves exactly one master selected: the tapped index is flagged true, all
        // others false, and the list is handed back to the adapter so the rows redraw.
        selectedPosition=position;
        for(int i=0;i<masterList.size();i++){
         InstallMasterEntity.MasterListBean masterBean=masterList.get(i);
          if(position==i){
              masterBean.setSelect(true);
          }else{
              masterBean.setSelect(false);
          }
        }
        masterAdapter.setData(masterList);
    }

    @Override
    public void showInstallMaster(InstallMasterEntity data) {
        // The list, the count and the first-item selection change only when masters are present;
        // an empty list keeps the previous rows.
        if(data!=null&&data.getMasterList().size()>0){
            masterList=data.getMasterList();
            tvNum.setText(""+data.getMasterList().size());
            List<InstallMasterEntity.MasterListBean> collection=data.getMasterList();
            collection.get(0).setSelect(true);
            masterAdapter.setData(collection);
        }
        // The fee is still shown when the master list is empty, as long as data itself is not
        // null.
        if(data==null) return;
        installationFee=data.getInstallationFee();
        tvInstallMoney.setText("￥"+ PriceUtils.formatPrice(installationFee)+"元");
    }

    @Override
    public void showResult(Object result) {
        // showEmpty displays the success message before the screen closes.
        showEmpty("派单成功");
        finish();
    }
}
