package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.TransactionFilterAdapter;
import com.velvevia.mall.android.listener.StringPairListener;
import com.velvevia.mall.android.entity.FilterUserEntity;
import com.velvevia.mall.android.entity.TransactionRecordFilterEntity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AssetDetailsOrTransactionRecordFilterDialog extends Dialog {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.recycleView_child)
    RecyclerView recycleViewChild;
    private List<TransactionRecordFilterEntity> entities;
    private TransactionFilterAdapter filterAdapter;
    private Context context;
    private StringPairListener listener;
    private String selectedType;

    public AssetDetailsOrTransactionRecordFilterDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        entities = new ArrayList<>();
        this.context = context;
    }

    public void setListener(StringPairListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_assetdet_ailsortransaction_record_filter);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.my_dialog_top_to_bottom_style);
        ButterKnife.bind(this);
        setupFilterList();
    }

    private void setupFilterList() {
        int userType = AppCacheManager.getInstance().getUser().getIdentity();
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new GridLayoutManager(context, 3));
        filterAdapter = new TransactionFilterAdapter(context);
        recycleView.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                int size = entities.size();
                for (int i = 0; i < size; i++) {
                    TransactionRecordFilterEntity entity = entities.get(i);
                    if (i == position) {
                        entity.setSelect(true);
                    } else {
                        entity.setSelect(false);
                    }
                }
                filterAdapter.setData(entities);
                List<TransactionRecordFilterEntity> filterEntities = filterAdapter.getData();
                TransactionRecordFilterEntity entity = filterEntities.get(position);
                selectedType = entity.getFeeType();
                if (listener != null) {
                    listener.onStringPairChanged(selectedType, "");
                }
                if (userType == 2) {
                    if (selectedType.equals("5")) {
                        tvTypeTitle.setVisibility(View.VISIBLE);
                        tvTypeTitle.setText(AppCacheManager.getInstance().getUserTypeName(3));
                        recycleViewChild.setVisibility(View.VISIBLE);
                    } else if (selectedType.equals("3")) {
                        tvTypeTitle.setVisibility(View.VISIBLE);
                        tvTypeTitle.setText(AppCacheManager.getInstance().getUserTypeName(5));
                        recycleViewChild.setVisibility(View.VISIBLE);
                    } else {
                        hide();
                        tvTypeTitle.setVisibility(View.GONE);
                        recycleViewChild.setVisibility(View.GONE);
                    }
                } else {
                    hide();
                }
            }
        });

        if (userType == 7) {
            entities.add(new TransactionRecordFilterEntity(context.getResources().getString(R.string.filter_dialog12), false, "16"));
            entities.add(new TransactionRecordFilterEntity(context.getResources().getString(R.string.filter_dialog13), false, "1"));
            filterAdapter.setData(entities);
        } else if (userType == 2) {
            entities.add(new TransactionRecordFilterEntity(context.getResources().getString(R.string.filter_dialog1), true, "0"));
            entities.add(new TransactionRecordFilterEntity(context.getResources().getString(R.string.filter_dialog2), false, "6"));
            entities.add(new TransactionRecordFilterEntity(context.getResources().getString(R.string.filter_dialog3), false, "2"));
            filterAdapter.setData(entities);
            recycleViewChild.setHasFixedSize(true);
            recycleViewChild.setLayoutManager(new GridLayoutManager(context, 3));
        } else if (userType == 4) {
            entities.add(new TransactionRecordFilterEntity(context.getResources().getString(R.string.filter_dialog1), true, "0"));
            entities.add(new TransactionRecordFilterEntity(context.getResources().getString(R.string.filter_dialog9), false, "1"));
            filterAdapter.setData(entities);
        } else if (userType == 3) {
            entities.add(new TransactionRecordFilterEntity(context.getResources().getString(R.string.filter_dialog1), true, "0"));
            entities.add(new TransactionRecordFilterEntity(context.getResources().getString(R.string.filter_dialog4), false, "5"));
            filterAdapter.setData(entities);
        } else if (userType == 5) {
            entities.add(new TransactionRecordFilterEntity(context.getResources().getString(R.string.filter_dialog1), true, "0"));
            entities.add(new TransactionRecordFilterEntity(context.getResources().getString(R.string.filter_dialog9), false, "1"));
            entities.add(new TransactionRecordFilterEntity(context.getResources().getString(R.string.filter_dialog5), false, "3"));
            filterAdapter.setData(entities);
        } else if (userType == 1) {
            entities.add(new TransactionRecordFilterEntity(context.getResources().getString(R.string.filter_dialog1), true, "0"));
            entities.add(new TransactionRecordFilterEntity(context.getResources().getString(R.string.filter_dialog9), false, "1"));
            entities.add(new TransactionRecordFilterEntity(context.getResources().getString(R.string.filter_dialog10), false, "7"));
            filterAdapter.setData(entities);
        }
    }

    public void setFilterUsers(List<FilterUserEntity> users) {
    }
}
