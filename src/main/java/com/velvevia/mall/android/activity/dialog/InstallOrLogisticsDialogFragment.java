/*
 * Centered dialog fragment with a transparent window background that lists fee detail rows in a
 * RecyclerView and closes on its OK button. The rows come from setFeeDetails, not from the
 * arguments Bundle. The list must therefore be set before the dialog is created, because
 * onCreateDialog binds the views and initRecyclerView hands feeDetails to a FeeDetailAdapter once,
 * at that point.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.FeeDetailAdapter;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.entity.OrderAffirmEntity;
import android.support.v7.widget.DividerItemDecoration;

import java.util.List;

public class InstallOrLogisticsDialogFragment extends BaseDialogFragment {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Read only during dialog creation; reassigning it after the dialog exists has no effect,
     * because the adapter already received the value.
     */
    private List<OrderAffirmEntity.FeeDetail> feeDetails;
    public void setFeeDetails(List<OrderAffirmEntity.FeeDetail> feeDetails) {
        this.feeDetails = feeDetails;
    }
    /**
     * The arguments stay empty; the fee list arrives through setFeeDetails instead.
     */
    public static InstallOrLogisticsDialogFragment newInstance(){
        Bundle args = new Bundle();

        InstallOrLogisticsDialogFragment fragment = new InstallOrLogisticsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_install_or_logistics);
        // Transparent window background, so only the layout's own drawing shows around the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        // The width wraps the content rather than filling the screen.
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.my_dialog_style_fade);
        ButterKnife.bind(this, dialog);
        initRecyclerView();

        return dialog;
    }

    private void initRecyclerView() {

        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(recycleView.getContext()));
        FeeDetailAdapter goodTypeAdapter = new FeeDetailAdapter(recycleView.getContext());
        recycleView.setAdapter(goodTypeAdapter);

        // orientation 1: vertical list
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recycleView.getContext(), 1);
        // Replaces the default divider with the app's divider drawable.
        itemDecoration.setDrawable(ContextCompat.getDrawable(recycleView.getContext(),
                R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(itemDecoration);
        // Handed over after the adapter is attached; if setFeeDetails was never called, this
        // passes null.
        goodTypeAdapter.setData(feeDetails);
    }

    @OnClick(R.id.tv_ok)
    public void onClick() {
        dismiss();
    }
}
