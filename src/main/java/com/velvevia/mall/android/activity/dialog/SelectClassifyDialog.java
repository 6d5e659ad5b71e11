/*
 * Shows a full-screen dialog that lists business-type entries in a four-column grid and reports
 * the tapped position back through a one-shot listener. The constructor only stores the list, the
 * current selected name and the listener. onCreate then configures the window, binds the views and
 * builds the grid adapter from those stored values. A tap on the back view only dismisses the
 * dialog and never calls the listener.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.GoodsCateAdapter;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.entity.MerchantAlianceHomeEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.List;

public class SelectClassifyDialog extends Dialog implements BaseRecyclerAdapter.OnItemClickListener{
    private Context   context;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private GoodsCateAdapter  adapter;
    private DismissListener listener;
    /**
     * Handed unchanged to the adapter; this class never reads it itself.
     */
    private String selectedName;
    private List<MerchantAlianceHomeEntity.BussinessTypesBean> classifyList;

    public SelectClassifyDialog(@NonNull Context context, List<MerchantAlianceHomeEntity.BussinessTypesBean> classifyList,String selectedName,
                                DismissListener listener) {
        super(context, R.style.ShoppingTrolleyDialog);
        this.context = context;
        this.classifyList=classifyList;
        this.selectedName=selectedName;
        this.listener=listener;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_classify);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.my_dialog_style);
        // Binding must come after setContentView, because the generated binder searches the
        // window's decor view; setupRecycler then depends on recycleView being set.
        ButterKnife.bind(this);
        setupRecycler();
    }

    private void setupRecycler() {
        recycleView.setHasFixedSize(true);
        // Four items per row, so a list of 9 entries fills two full rows and puts one entry on a
        // third.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(context,4);
        recycleView.setLayoutManager(gridLayoutManager);
        adapter=new GoodsCateAdapter(context,classifyList,selectedName);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.right_back)
    public void onClick() {
        dismiss();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The listener is cleared after its first call, so a second tap arriving before the
        // dismissal finishes does not report again.
        if (listener!=null){
            listener.onDismissed(position);
            listener=null;
        }
        // The cast requires the dialog to have been built with an Activity context. Dismissal is
        // skipped once that activity is finishing.
        Activity activity = (Activity) context;
        if (activity!=null&&!activity.isFinishing()){
            dismiss();
        }
    }
}
