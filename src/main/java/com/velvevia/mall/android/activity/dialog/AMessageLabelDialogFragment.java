/*
 * Shows a full-width bottom dialog that lists labels as tags in a TagFlowLayout and reports the
 * ones the user picked. Call setLabels and setListener before the dialog is created, because
 * onCreateDialog builds the tag adapter from the labels field right after binding views. On OK,
 * the selected tag positions are mapped back to label strings, each followed by a tab, and handed
 * to the listener. The listener is then cleared. Cancel only dismisses.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.ui.flowlayout.FlowLayout;
import com.velvevia.mall.android.ui.flowlayout.TagAdapter;
import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

public class AMessageLabelDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.flow_layout)
    TagFlowLayout flowLayout;

    /**
     * Supplies the tags. Positions returned by the flow layout index into this list, so its order
     * must match what is shown.
     */
    private List<String> labels;
    /**
     * Cleared after one delivery, so a second OK tap before the dialog closes cannot report the
     * selection again.
     */
    private OnLabelSelectedListener listener;

    public void setListener(OnLabelSelectedListener listener) {
        this.listener = listener;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    /**
     * The arguments bundle stays empty. Labels and the listener arrive through the setters and
     * live only in this instance's fields.
     */
    public static AMessageLabelDialogFragment newInstance() {
        Bundle args = new Bundle();
        AMessageLabelDialogFragment fragment = new AMessageLabelDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The transparent background, bottom gravity and full width let the layout's own
        // background form a sheet along the bottom edge.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_a_message_label);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        //设置动画
        window.setWindowAnimations(R.style.my_dialog_style);
        // Must follow setContentView, because the views only exist then. It must also precede
        // setupFlowLayout, which dereferences flowLayout.
        ButterKnife.bind(this, dialog);

        setupFlowLayout();

        return dialog;
    }

    private void setupFlowLayout() {
        // Each tag is inflated from its own layout with attachToRoot false, so the flow layout
        // adds it. The tag text is the item's toString().
        flowLayout.setAdapter(new TagAdapter(labels) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.message_lable_tag_bg,
                        flowLayout, false);
                tv.setText(o.toString());
                return tv;
            }
        });
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                return true;
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                if (listener != null) {
                    Set<Integer> set = flowLayout.getSelectedList();
                    // Builds the result in the set's iteration order. For example, labels [A, B,
                    // C] with positions {0, 2} selected give "A\tC\t". With nothing selected the
                    // listener still gets an empty string.
                    StringBuffer buffer = new StringBuffer("");
                    if (set != null && set.size() > 0) {
                        for (Integer i : set) {
                            buffer.append(labels.get(i));
                            buffer.append("\t");
                        }
                    }
                    listener.onLabelSelected(buffer.toString());
                    listener = null;
                }
                dismiss();
                break;
        }
    }


    /**
     * Receives the selected labels as one string, each followed by a tab character.
     */
    public interface OnLabelSelectedListener {
        void onLabelSelected(String tags);
    }
}
