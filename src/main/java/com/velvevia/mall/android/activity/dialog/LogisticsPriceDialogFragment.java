/*
 * Shows a list of logistics charges in a full-width dialog at the bottom of the screen with a
 * close button. newInstance stores the list in a field. onCreateDialog binds the views, attaches a
 * vertical LinearLayoutManager and a LogisticsMoneyAdapter, and then passes the list to the
 * adapter.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.LogisticsMoneyAdapter;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.entity.LogisticsMoneyCateEntity;

import java.util.List;

/**
 * 物流费列表：每个发货地区的物流费
 */
public class LogisticsPriceDialogFragment extends BaseDialogFragment {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Kept in a field like the callbacks of the other dialogs, not in the arguments.
     */
    private List<LogisticsMoneyCateEntity.Charge> chargeList;

    public static LogisticsPriceDialogFragment newInstance(List<LogisticsMoneyCateEntity.Charge> chargeList) {
        LogisticsPriceDialogFragment fragment = new LogisticsPriceDialogFragment();
        fragment.chargeList = chargeList;
        // The arguments Bundle is empty; the list travels only through the field.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_logistics_price);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Bottom gravity, full width and the my_dialog_style animation set this dialog apart from
        // the centered fade dialogs.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.my_dialog_style);
        // Binding must come after setContentView so that recycleView can be found in the dialog.
        ButterKnife.bind(this, dialog);
        recycleView.setLayoutManager(new LinearLayoutManager(recycleView.getContext()));
        LogisticsMoneyAdapter adapter = new LogisticsMoneyAdapter(recycleView.getContext());
        recycleView.setAdapter(adapter);
        // setData runs after setAdapter and passes chargeList exactly as newInstance stored it.
        adapter.setData(chargeList);
        return dialog;
    }

    @OnClick(R.id.rl_close)
    public void onClick() {
        dismiss();
    }
}
