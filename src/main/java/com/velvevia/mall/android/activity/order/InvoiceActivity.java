/*
 * Edits the invoice settings of an order request and returns them to the caller. start passes a
 * GenOrderRequest as a parcelable extra, and initView restores its invoice flag, title, tax number
 * and type into the form. btn_ok writes the form back into the same object and returns it as the
 * result. showNoInvoice and showInvoice switch between two modes: they restyle the toggle, show or
 * hide the invoice fields and set isClickInvoice. updateConfirmButton decides whether btnOk is
 * enabled, based on the radio choice and the two text fields.
 */
package com.velvevia.mall.android.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.common.activity.SimpleWebViewActivity;
import com.velvevia.mall.android.entity.GenOrderRequest;
import com.velvevia.mall.android.utils.SignUtils;
import com.velvevia.mall.android.listener.SimpleTextWatcher;

public class InvoiceActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_no_invoice)
    TextView tvNoInvoice;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.rb_)
    RadioButton rb;
    @BindView(R.id.rb_job)
    RadioButton rbJob;
    @BindView(R.id.ed_invoice_title)
    EditText edInvoiceTitle;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.ly_job_layout)
    LinearLayout lyJobLayout;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ed_invoice_code)
    EditText edInvoiceCode;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.tv_hint3)
    TextView tvHint3;
    @BindView(R.id.tv_hint4)
    TextView tvHint4;
    @BindView(R.id.tv_hint5)
    TextView tvHint5;
    @BindView(R.id.ly_hint1)
    LinearLayout lyHint1;

    /**
     * True while invoice mode is shown; btn_ok turns it into isInvoice 1 or 0.
     */
    private boolean isClickInvoice;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * The request received from the caller; it is changed in place and sent back on confirm.
     */
    private GenOrderRequest request;

    public static void start(Activity context, GenOrderRequest request) {
        Intent starter = new Intent(context, InvoiceActivity.class);
        starter.putExtra("genOrderRequest", request);
        // Launches for a result with request code 1014; the edited request comes back under the
        // same "genOrderRequest" key.
        context.startActivityForResult(starter, 1014);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void initView() {
        request = getIntent().getParcelableExtra("genOrderRequest");

        if (request.getIsInvoice() == 0) {//不开发票
            showNoInvoice();
        } else {//开发票
            String invoiceName = request.getInvoiceName();
            String taxNumber = request.getTaxNumber();
            edInvoiceCode.setText(taxNumber);
            edInvoiceTitle.setText(invoiceName);
            // Type 0 checks rb, and any other value checks rbJob. This happens before the radio
            // listener is registered, so the listener does not run; showInvoice sets the job
            // fields' visibility itself.
            if (request.getType() == 0){
                rb.setChecked(true);
            }else {
                rbJob.setChecked(true);
            }
            showInvoice();
            //如果设置未完整 判断按钮 是否禁用
            updateConfirmButton();
        }

        // The watchers are added after the fields are prefilled, so those setText calls do not
        // trigger them; updateConfirmButton is called explicitly above instead.
        edInvoiceCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                updateConfirmButton();
            }
        });

        edInvoiceTitle.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                updateConfirmButton();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb hides the tax-number row and its dividers, and any other checked id shows
                // them. The button state is then recomputed because the required fields have
                // changed.
                if (checkedId == rb.getId()) {
                    viewLine1.setVisibility(View.GONE);
                    lyJobLayout.setVisibility(View.GONE);
                    viewLine2.setVisibility(View.GONE);
                } else {
                    viewLine1.setVisibility(View.VISIBLE);
                    lyJobLayout.setVisibility(View.VISIBLE);
                    viewLine2.setVisibility(View.VISIBLE);
                }
                updateConfirmButton();
            }
        });
    }

    private void updateConfirmButton() {
        // With rb checked, only the title is required; otherwise both title and tax number must be
        // non-blank after trimming. For example, rbJob checked with title "A" and code "  " leaves
        // btnOk disabled.
        if (rb.isChecked()) {
            if (TextUtils.isEmpty(edInvoiceTitle.getText().toString().trim())){
                btnOk.setEnabled(false);
            }else {
                btnOk.setEnabled(true);
            }
        } else {
            if (TextUtils.isEmpty(edInvoiceTitle.getText().toString().trim())
                    || TextUtils.isEmpty(edInvoiceCode.getText().toString().trim())){
                btnOk.setEnabled(false);
            }else {
                btnOk.setEnabled(true);
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_back, R.id.rl_message, R.id.btn_ok, R.id.tv_invoice, R.id.tv_no_invoice})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_message:
                String timeTemp = SignUtils.currentTimestamp();
                // Opens an in-app web page titled with invoice_title, with the current timestamp
                // added as a query parameter.
                SimpleWebViewActivity.start(context, "http://a.shop.example/h5/pages/tips/invoice?timestamp="+timeTemp+"",context.getResources().getString(R.string.invoice_title));
                break;
            case R.id.btn_ok:
                // The fields are copied even in no-invoice mode, so whatever text and type the
                // form holds are stored alongside isInvoice 0.
                request.setIsInvoice(isClickInvoice ? 1 : 0);
                request.setType(rbJob.isChecked() ? 1 : 0);
                request.setInvoiceName(edInvoiceTitle.getText().toString().trim());
                request.setTaxNumber(edInvoiceCode.getText().toString().trim());
                setResult(Activity.RESULT_OK, new Intent().putExtra("genOrderRequest", request));
                finish();
                break;
            case R.id.tv_invoice:
                showInvoice();
                break;
            case R.id.tv_no_invoice:
                showNoInvoice();
                break;
        }
    }

    private void showNoInvoice() {
        // The selected toggle gets checked_bg and white text; the other gets normal_bg and the
        // secondary color.
        tvNoInvoice.setBackground(context.getResources().getDrawable(R.drawable.checked_bg));
        tvNoInvoice.setTextColor(context.getResources().getColor(R.color.app_white));
        tvInvoice.setBackground(context.getResources().getDrawable(R.drawable.normal_bg));
        tvInvoice.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));

        lyJobLayout.setVisibility(View.GONE);
        viewLine2.setVisibility(View.GONE);
        tvHint1.setVisibility(View.GONE);
        tvHint2.setVisibility(View.GONE);
        tvHint3.setVisibility(View.GONE);
        tvHint4.setVisibility(View.GONE);
        tvHint5.setVisibility(View.GONE);
        lyHint1.setVisibility(View.GONE);
        radioGroup.setVisibility(View.GONE);
        // The result of updateConfirmButton is overridden two lines down, so no-invoice mode
        // leaves btnOk enabled.
        updateConfirmButton();
        isClickInvoice = false;
        btnOk.setEnabled(true);
    }

    private void showInvoice() {
        isClickInvoice = true;
        tvInvoice.setBackground(context.getResources().getDrawable(R.drawable.checked_bg));
        tvInvoice.setTextColor(context.getResources().getColor(R.color.app_white));
        tvNoInvoice.setBackground(context.getResources().getDrawable(R.drawable.normal_bg));
        tvNoInvoice.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));

        // Everything in the invoice section is made visible first. The radio check below then
        // narrows what stays shown.
        btnOk.setVisibility(View.VISIBLE);
        lyJobLayout.setVisibility(View.VISIBLE);
        viewLine2.setVisibility(View.VISIBLE);
        tvHint1.setVisibility(View.VISIBLE);
        tvHint2.setVisibility(View.VISIBLE);
        tvHint3.setVisibility(View.VISIBLE);
        tvHint4.setVisibility(View.VISIBLE);
        tvHint5.setVisibility(View.VISIBLE);
        lyHint1.setVisibility(View.VISIBLE);
        radioGroup.setVisibility(View.VISIBLE);

        // The job row and its dividers stay visible only when rbJob is checked; otherwise they are
        // hidden again.
        if (rbJob.isChecked()) {
            viewLine1.setVisibility(View.VISIBLE);
            lyJobLayout.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
        } else {
            viewLine1.setVisibility(View.GONE);
            lyJobLayout.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
        }

        // Recomputes the button, because leaving no-invoice mode drops the forced enable from
        // showNoInvoice.
        updateConfirmButton();
    }
}
