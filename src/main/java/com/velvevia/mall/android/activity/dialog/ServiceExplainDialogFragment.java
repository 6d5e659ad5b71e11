/*
 * Shows a bottom sheet that lists service explanation entries passed in through the fragment
 * arguments, with a close view that dismisses it. newInstance stores the list. onCreateDialog
 * builds the full-width bottom window, binds the views to it and then fills the list, so the
 * fragment must be created through newInstance for the arguments to exist.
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
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ServiceExplainAdapter;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.entity.ServiceExplain;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务说明对话框
 */
public class ServiceExplainDialogFragment extends BaseDialogFragment {

    @BindView(R.id.rl_service_explain_close)
    RelativeLayout rlServiceExplainClose;
    @BindView(R.id.recycleView_service_explain)
    RecyclerView recycleViewServiceExplain;

    public static ServiceExplainDialogFragment newInstance(List<ServiceExplain> serviceExplains) {
        Bundle args = new Bundle();
        ServiceExplainDialogFragment fragment = new ServiceExplainDialogFragment();
        // The raw cast requires an ArrayList or null, and the entries are stored as Parcelables
        // under this key.
        args.putParcelableArrayList("serviceExplains", (ArrayList) serviceExplains);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A bottom-anchored dialog spanning the full width; the height is left to the style.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_service_explain);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.my_dialog_style);
        // Binding must follow setContentView, and initRecycler depends on the bound list view.
        ButterKnife.bind(this, dialog);
        initRecycler();
        return dialog;
    }

    private void initRecycler() {
        recycleViewServiceExplain.setLayoutManager(new LinearLayoutManager(recycleViewServiceExplain.getContext()));
        recycleViewServiceExplain.setHasFixedSize(true);
        // Read back under the key newInstance wrote, and handed to the adapter as is, even when it
        // is null.
        List<ServiceExplain> serviceExplains=getArguments().getParcelableArrayList("serviceExplains");
        ServiceExplainAdapter adapter=new ServiceExplainAdapter(recycleViewServiceExplain.getContext());
        recycleViewServiceExplain.setAdapter(adapter);
        adapter.setData(serviceExplains);
    }

    /**
     * Only dismisses; no result is reported to the caller.
     */
    @OnClick(R.id.rl_service_explain_close)
    public void onClick() {
        dismiss();
    }
}
