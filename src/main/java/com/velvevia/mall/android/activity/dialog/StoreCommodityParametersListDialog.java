/*
 * Shows a centered, full-width dialog that lists the commodity specification entries passed to the
 * constructor in a vertical RecyclerView. onCreate sets up the window, binds the views and fills
 * the list once. The OK button only dismisses the dialog, and a tap outside it also closes it.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.CommoditySpecificationAdapter;
import com.velvevia.mall.android.entity.StoreCommoditySpecificationEntity;

import java.util.List;

public class StoreCommodityParametersListDialog extends Dialog {

    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;

    /**
     * Kept for the layout manager and adapter, which setupRecyclerView builds once the views are
     * bound rather than in the constructor.
     */
    private Context context;


    /**
     * Stored as given and handed straight to the adapter in setupRecyclerView; this class never
     * changes it.
     */
    private List<StoreCommoditySpecificationEntity> specifications;

    private CommoditySpecificationAdapter adapter;

    public StoreCommodityParametersListDialog(@NonNull Context context, List<StoreCommoditySpecificationEntity> specifications) {
        super(context, R.style.ShoppingTrolleyDialog);
        this.context = context;
        this.specifications = specifications;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android accepts a window feature request only before content is added, so the no-title
        // request must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_store_commodity_parameters_list);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.my_dialog_style_fade);
        //绑定dialog所需的控件ID
        ButterKnife.bind(this);
        //初始化recycleView
        setupRecyclerView();
    }

    /**
     * Must run after the views are bound in onCreate, because recycleView is still null before
     * that.
     */
    private void setupRecyclerView() {
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommoditySpecificationAdapter(context);
        recycleView.setAdapter(adapter);
        adapter.setData(specifications);
    }


    @OnClick(R.id.tv_ok)
    public void onClick() {
        dismiss();
    }
}
