/*
 * Lets the user pick one reason for cancelling an order, then either sends it through the
 * order-details presenter or hands it back to the calling activity. start passes an order id and a
 * flag, and initView reads both. initListener fills the reason list chosen by the flag, attaches
 * the adapter and registers the submit action. onItemClick keeps exactly one reason selected and
 * records it in selectedIndex, which the submit action later reads. The last reason in each list
 * is the free-text one, whose wording comes from edIntroduce.
 */
package com.velvevia.mall.android.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.CancelCauseAdapter;
import com.velvevia.mall.android.activity.personalcenter.setting.message.MessageActivity;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.CancelCauseEntity;
import com.velvevia.mall.android.entity.OrderDetailsEntity;
import com.velvevia.mall.android.entity.WxPayEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.OrderDetailsContract2;
import com.velvevia.mall.android.presenter.OrderDetailPresenter;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.listener.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class CancelOrderActivity extends MvpBaseActivity implements OrderDetailsContract2.View2, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private CancelCauseAdapter cancelCauseAdapter;
    /**
     * The same list is given to the adapter; onItemClick flips the select flags on these entries
     * and hands the list back to the adapter.
     */
    private List<CancelCauseEntity> causeList;
    @BindView(R.id.tv_cancel_hint)
    TextView tvCancelHint;
    @BindView(R.id.tv_other_cause)
    TextView tvOtherCause;
    @BindView(R.id.ed_introduce)
    EditText edIntroduce;
    @BindView(R.id.tv_residue_num)
    TextView tvResidueNum;
    @BindView(R.id.rl_other_cause)
    RelativeLayout rlOtherCause;

    /**
     * Position of the chosen reason, or -1 while none has been picked; submit refuses to go on
     * while it is -1.
     */
    private int selectedIndex = -1;
    /**
     * Read from the launching Intent; "0" to "3" each pick a reason set, and only "0" sends the
     * cause to the presenter.
     */
    private String flag = "";
    private String orderId;

    @Override
    protected Presenter createPresenter() {
        // Delegates to newPresenter, so a subclass that overrides that method changes which
        // presenter is created.
        return newPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * Launches for a result with request code 1015; this screen replies either with the cause
     * under "cancelTxt" or with an empty Intent from showDeleteResult.
     */
    public static void start(Activity context, String orderId, String flag) {
        Intent intent = new Intent(context, CancelOrderActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("flag", flag);
        context.startActivityForResult(intent, 1015);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_order;
    }

    @Override
    protected void initView() {
        final Intent intent = getIntent();
        // A missing extra leaves flag null, which matches none of the branches in initListener, so
        // the reason list stays empty.
        flag = intent.getStringExtra("flag");
        orderId = intent.getStringExtra("orderId");

        edIntroduce.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Shows the current length over a fixed 200; for example, 37 characters gives
                // "37/200". The watcher only reports the count and does not cut the text.
                int len = s.length();
                StringBuffer stringBuffer = new StringBuffer(len + "").append("/200");
                tvResidueNum.setText(stringBuffer.toString());
            }
        });
    }

    @Override
    protected void initListener() {
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        // Tells RecyclerView that adapter changes do not alter the list container's own size.
        recycleView.setHasFixedSize(true);
        cancelCauseAdapter = new CancelCauseAdapter(context);
        recycleView.setAdapter(cancelCauseAdapter);
        cancelCauseAdapter.setOnItemClickListener(this);
        causeList = new ArrayList<>();
        // the offered causes depend on the flag passed in by the caller
        if (TextUtils.equals("0", flag)) {
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder8)));
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder9)));
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder10)));
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder11)));
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder12)));
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder13)));
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder14)));
            // cancelorder20 closes both the "0" and the "1" lists, so that same string is the
            // free-text entry in each.
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder20)));
        } else if (TextUtils.equals("1", flag)) {
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder16)));
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder17)));
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder18)));
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder19)));
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder20)));
        } else if (TextUtils.equals("2", flag)) {
            // For flag "2" there are four entries, and index 3 is the one that opens the
            // description field.
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder21)));
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder22)));
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder23)));
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder25)));
        } else if (TextUtils.equals("3", flag)) {
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder26)));
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder27)));
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder28)));
            causeList.add(new CancelCauseEntity(false, context.getResources().getString(R.string.cancelorder29)));
        }
        cancelCauseAdapter.setData(causeList);

        ClickUtils.throttleClick(btnSubmit, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                // No reason chosen yet: showEmpty is called with an empty string and nothing is
                // submitted.
                if (selectedIndex == -1) {
                    showEmpty("");
                } else {
                    String cause = "";
                    // the last cause takes its text from the description field
                    if (selectedIndex == cancelCauseAdapter.getData().size() - 1) {
                        // The trimmed text is checked, so a description made only of spaces counts
                        // as empty and blocks submission with a message.
                        if (TextUtils.isEmpty(edIntroduce.getText().toString().trim())) {
                            showEmpty("描述不可为空");
                            return;
                        } else {
                            cause = edIntroduce.getText().toString().trim();
                        }
                    } else {
                        // Any other entry supplies its own text; for example, with flag "3" and
                        // selectedIndex 1 the cause is the cancelorder27 string.
                        cause = cancelCauseAdapter.getData().get(selectedIndex).getCauseInfo();
                    }

                    // Only flag "0" goes through the presenter with the order id. Every other flag
                    // returns the cause to the caller as "cancelTxt" and closes without a
                    // presenter call.
                    if (TextUtils.equals("0", flag)) {
                        ((OrderDetailsContract2.Presenter) presenter).loadOrderList(orderId, cause);
                    } else {
                        setResult(Activity.RESULT_OK, new Intent().putExtra("cancelTxt", cause));
                        finish();
                    }

                }
            }
        });
    }


    @OnClick({R.id.rl_back, R.id.rl_message})
    public void onClick(View v) {
        // Both header views share this handler, which branches on the id of the clicked view.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_message:
                MessageActivity.start(context);
                break;
        }
    }

    //单选
    @Override
    public void onItemClick(View v, int position) {
        // The position is stored, and the flags are reset so that just one entry is selected. The
        // whole list is then handed back to the adapter to redraw.
        selectedIndex = position;
        for (int i = 0; i < causeList.size(); i++) {
            CancelCauseEntity cancelCauseEntity = causeList.get(i);
            if (position == i) {
                cancelCauseEntity.setSelect(true);
            } else {
                cancelCauseEntity.setSelect(false);
            }
        }
        cancelCauseAdapter.setData(causeList);

        // Choosing the last entry reveals the description area, and choosing any other hides it
        // again. Text already typed stays in edIntroduce but is ignored on submit.
        if (selectedIndex == causeList.size()-1){
            rlOtherCause.setVisibility(View.VISIBLE);
            tvOtherCause.setVisibility(View.VISIBLE);
        }else {
            rlOtherCause.setVisibility(View.GONE);
            tvOtherCause.setVisibility(View.GONE);
        }
    }

    /**
     * Protected factory for the presenter; the submit action casts the presenter field to
     * OrderDetailsContract2.Presenter.
     */
    protected OrderDetailsContract2.Presenter newPresenter() {
        return new OrderDetailPresenter();
    }

    /**
     * Of the view callbacks below, only showDeleteResult acts; the others leave the screen
     * unchanged.
     */
    @Override
    public void showOrderDetails(OrderDetailsEntity data) {

    }

    @Override
    public void showResult(Object data) {

    }

    @Override
    public void showCancelResult(Object data) {

    }


    @Override
    public void showConfirmResult(Object data) {

    }

    @Override
    public void showDeleteResult(Object data) {
        // Reports success with an empty Intent, so the caller gets RESULT_OK without a "cancelTxt"
        // extra.
        setResult(Activity.RESULT_OK,new Intent());
        finish();
    }

    @Override
    public void showWxPay(WxPayEntity result) {

    }

    @Override
    public void showUpdatedDetails(OrderDetailsEntity result) {

    }
}
