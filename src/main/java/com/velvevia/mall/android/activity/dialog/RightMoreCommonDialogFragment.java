/*
 * Shows a bottom sheet with an optional title line and a list of icon-and-text rows, and reports
 * the tapped row's position to a caller listener. The items and title are kept in plain fields set
 * through setData or setItems, not in the arguments. They must therefore be set before the dialog
 * is created, and a fragment recreated by the system starts with both null. setupView reads them
 * once in onCreateDialog.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ImageTxtAdapter;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.entity.ImageTxtEntity;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.List;

public class RightMoreCommonDialogFragment extends BaseDialogFragment {


    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Handed to the adapter once in setupView; replacing it later does not update the shown list.
     */
    private List<ImageTxtEntity> items;
    private String title;

    /**
     * Receives the tapped row's position; taps are ignored while it is null.
     */
    private IntValueListener itemClickListener;

    public void setItemClickListener(IntValueListener listener) {
        itemClickListener = listener;
    }
    /**
     * Call before the dialog is shown, because only onCreateDialog reads these values.
     */
    public void setData(List<ImageTxtEntity> items,String title) {
        this.items = items;
        this.title = title;
    }

    /**
     * Sets the rows only and leaves any earlier title in place.
     */
    public void setItems(List<ImageTxtEntity> items) {
        this.items = items;
    }

    public static RightMoreCommonDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        RightMoreCommonDialogFragment fragment = new RightMoreCommonDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_right_more_common);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.my_dialog_style);
        ButterKnife.bind(this, dialog);
        setupView();
        return dialog;
    }

    private void setupView() {
        // A null or empty title hides both the title text and its divider line; any other title
        // shows both.
        if(TextUtils.isEmpty(title)){
            tvInfo.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }else{
            tvInfo.setText(title);
            viewLine.setVisibility(View.VISIBLE);
            tvInfo.setVisibility(View.VISIBLE);
        }
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(recycleView.getContext()));
        // The adapter is local, so nothing outside setupView can reach it after creation.
        ImageTxtAdapter adapter = new ImageTxtAdapter(recycleView.getContext());
        recycleView.setAdapter(adapter);
        // The row position is passed as is, so position 0 refers to the first element of items.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (itemClickListener != null) {
                    itemClickListener.onIntValueChanged(position);
                }
            }
        });
        // Runs after the click listener is attached and uses the items held at creation time.
        adapter.setData(items);
    }
}
