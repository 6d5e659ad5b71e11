/*
 * Shows a full-screen list of service-center entries that slides in from the top, lets the user
 * pick one and reports the picked position through a listener. The selection is kept on the
 * entries themselves: a tap sets the select flag on that entry, clears it on every other entry and
 * then redraws. The dialog hides rather than dismissing, both after a pick and when the blank view
 * is tapped. Because hide keeps the dialog and its views, a later show reuses them with their
 * flags intact.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ServiceCenterFilterAdapter;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.List;

public class ServiceCenterListDialog extends Dialog implements BaseRecyclerAdapter.OnItemClickListener{
    private Context   context;
    @BindView(R.id.recycleView_filter)
    RecyclerView recycleViewFilter;
    private ServiceCenterFilterAdapter  adapter;
    @BindView(R.id.view_null)
    View viewNull;
    private DismissListener listener;
    private List<UserEntity.EscOrgList> orgList;

    /**
     * Keeps the caller's list reference, so the select flags written in onItemClick are visible to
     * the caller.
     */
    public ServiceCenterListDialog(@NonNull Context context, List<UserEntity.EscOrgList> orgList, DismissListener listener) {
        super(context, R.style.ShoppingTrolleyDialog);
        this.context = context;
        this.listener=listener;
        this.orgList=orgList;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_service_center_list);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width=WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height =WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.my_dialog_top_to_bottom_style);
        ButterKnife.bind(this);
        setupRecycler();
    }

    private void setupRecycler() {
        recycleViewFilter.setLayoutManager(new LinearLayoutManager(context));
        recycleViewFilter.setHasFixedSize(true);
        adapter=new ServiceCenterFilterAdapter(context);
        recycleViewFilter.setAdapter(adapter);
        adapter.setData(orgList);
        adapter.setOnItemClickListener(this);
        // With the window filling the screen there is no outside area to tap, so this view
        // provides the way to close the dialog.
        viewNull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
          //设置选择
        int size=orgList.size();
        // For example, with 3 entries and position 1, entries 0 and 2 are unselected and entry 1
        // is selected, so exactly one flag is true afterwards.
        for (int i=0;i<size;i++){
            UserEntity.EscOrgList escOrgList=orgList.get(i);
            if (i==position){
                escOrgList.setSelect(true);
            }else {
                escOrgList.setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
        // The listener is kept after use, so every later pick is reported as well.
        if (listener!=null){
            listener.onDismissed(position);
        }
        hide();
    }
}
