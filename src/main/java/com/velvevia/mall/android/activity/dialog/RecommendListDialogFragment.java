/*
 * Shows a list of recommended items in a bottom-anchored dialog and passes the list adapter's
 * callbacks on to listeners set by the caller. newInstance puts the list in the fragment
 * arguments, and onCreateDialog reads it once while building the view. refreshData can replace the
 * list later and also switches the placeholder between its empty and content states. The fragment
 * registers itself with the adapter through setDeleteListener and setAmountListener. It forwards
 * int-value and scroll events to two optional caller listeners and drops those events when a
 * listener is unset.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
import com.velvevia.mall.android.adapter.RecommendCommodityAdapter;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.entity.RecommendListEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.listener.ScrollListener;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

public class RecommendListDialogFragment extends BaseDialogFragment implements ScrollListener, IntValueListener {

    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private RecommendCommodityAdapter adapter;
    /**
     * Receives values forwarded by onIntValueChanged; while null, those events are dropped.
     */
    private IntValueListener itemClickListener;
    /**
     * Receives the scroll start and end positions forwarded from the adapter; may be null.
     */
    private ScrollListener itemSelectListener;
    /**
     * Created in initRecyclerView, so it is null until onCreateDialog has run.
     */
    protected LoadStateHelper placeholderHelper;

    public void setItemClickListener(IntValueListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemSelectListener(ScrollListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public static RecommendListDialogFragment newInstance(List<RecommendListEntity> list) {
        Bundle bundle = new Bundle();
        RecommendListDialogFragment fragment = new RecommendListDialogFragment();
        // The cast needs the caller's list to be an ArrayList; any other List implementation
        // throws ClassCastException here. A null list is stored as null and leads to the empty
        // state when the dialog is built.
        bundle.putParcelableArrayList("storeTypeList", (ArrayList<? extends Parcelable>) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies the input into a new ArrayList, so the adapter receives a fresh list rather than the
     * caller's, and a null input becomes an empty list. Null or zero items show the empty
     * placeholder. Uses adapter and placeholderHelper, so call it only after onCreateDialog.
     */
    public void refreshData(List<RecommendListEntity> list) {
        List<RecommendListEntity> li = new ArrayList<>();
        if (list != null) {
            li.addAll(list);
        }
        adapter.setData(li);
        if (list == null || list.size() == 0) {
            placeholderHelper.showEmpty();
        } else {
            placeholderHelper.showContent();
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_recommend_list);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.my_dialog_style);
        // Binding must follow setContentView so the annotated views exist, and must precede
        // initRecyclerView, which uses them.
        ButterKnife.bind(this, dialog);
        initRecyclerView(dialog.getContext());
        return dialog;
    }

    private void initRecyclerView(Context context) {
        // Reads the list placed by newInstance; getArguments returns null if the fragment was
        // built without arguments.
        List<RecommendListEntity> list = getArguments().getParcelableArrayList("storeTypeList");
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        // Orientation 1 is vertical and matches the LinearLayoutManager default, so the drawable
        // is drawn between rows.
        DividerItemDecoration divider = new DividerItemDecoration(context, 1);
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(divider);
        adapter = new RecommendCommodityAdapter(context, list);
        recycleView.setAdapter(adapter);
        adapter.setDeleteListener(this);
        adapter.setAmountListener(this);
        // The placeholder's click action is empty, so tapping the placeholder does nothing.
        placeholderHelper = new LoadStateHelper(context, recycleView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {

            }
        });
        // Same empty check as refreshData, applied to the list from the arguments.
        if(list==null||list.size()==0){
            placeholderHelper.showEmpty();
        }else {
            placeholderHelper.showContent();
        }
    }

    /**
     * Clears both caller listeners before dismissing, so adapter callbacks that arrive afterward
     * are not forwarded.
     */
    @OnClick(R.id.rl_close)
    public void onViewClicked() {
        if (itemClickListener != null) {
            itemClickListener = null;
        }
        if (itemSelectListener != null) {
            itemSelectListener = null;
        }
        dismiss();
    }

    /**
     * Passes the value through unchanged; for example, 3 reaches itemClickListener as 3.
     */
    @Override
    public void onIntValueChanged(int value) {
        if (itemClickListener != null) {
            itemClickListener.onIntValueChanged(value);
        }
    }

    /**
     * Both scroll callbacks hand the position unchanged to itemSelectListener when it is set.
     */
    @Override
    public void onScrollStart(int currentPosition) {
        if (itemSelectListener != null) {
            itemSelectListener.onScrollStart(currentPosition);
        }
    }

    @Override
    public void onScrollEnd(int currentPosition) {
        if (itemSelectListener != null) {
            itemSelectListener.onScrollEnd(currentPosition);
        }
    }
}
