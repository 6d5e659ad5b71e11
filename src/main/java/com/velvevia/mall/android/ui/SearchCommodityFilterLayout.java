/*
 * Builds one TextView row per CommodityFilterEntity. A row click recolours every row through
 * optionViews, hides the layout, and then gives the listener the entity and its index. Only hiding
 * is offered here, so showing the layout again is left to the caller through setVisibility. The
 * entities' isSelect flags are read only when rows are built and are not updated by a click.
 */
package com.velvevia.mall.android.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvevia.mall.android.entity.CommodityFilterEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 综合排序下拉: the sort options in a column over a dimmed background. Picking one marks it, tells
 * the listener and hides the layout; a tap on the background only hides it.
 */
public class SearchCommodityFilterLayout extends FrameLayout {
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_SELECTED = Color.parseColor("#FF7F24");
    /**
     * The white column that holds the option rows; each setData call rebuilds it.
     */
    private final LinearLayout optionsLayout;
    /**
     * Same order as the data list; used to recolour every row when one is picked.
     */
    private final List<TextView> optionViews = new ArrayList<>();
    private OnFilterSelectListener listener;

    public SearchCommodityFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Semi-transparent black dims the content under the layout.
        setBackgroundColor(Color.parseColor("#66000000"));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        optionsLayout = new LinearLayout(context);
        optionsLayout.setOrientation(LinearLayout.VERTICAL);
        optionsLayout.setBackgroundColor(Color.WHITE);
        addView(optionsLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnFilterSelectListener(OnFilterSelectListener listener) {
        this.listener = listener;
    }

    /**
     * One row per option; the options whose isSelect is true start marked.
     */
    public void setData(Context context, final List<CommodityFilterEntity> data) {
        // Old rows and their listeners are removed first, so repeated calls replace the options
        // rather than adding to them.
        optionsLayout.removeAllViews();
        optionViews.clear();
        // 15dp of padding on every side of each row, e.g. 45px at density 3.
        int padding = (int) (getResources().getDisplayMetrics().density * 15);
        for (int i = 0; i < data.size(); i++) {
            // A final copy of the index, so each click handler reports its own row.
            final int position = i;
            TextView option = new TextView(context);
            option.setText(data.get(i).getFilterName());
            option.setTextColor(data.get(i).isSelect() ? COLOR_SELECTED : COLOR_NORMAL);
            option.setPadding(padding, padding, padding, padding);
            option.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TextView view : optionViews) {
                        // Only the tapped view gets the selected colour; all others, including an
                        // earlier pick, go back to the normal colour.
                        view.setTextColor(view == v ? COLOR_SELECTED : COLOR_NORMAL);
                    }
                    // The layout is hidden before the listener runs, so a listener that shows it
                    // again is not undone.
                    hide();
                    if (listener != null) {
                        // Looks up by index in the list passed to setData, so later changes to
                        // that list are seen here.
                        listener.onFilterSelected(data.get(position), position);
                    }
                }
            });
            optionViews.add(option);
            optionsLayout.addView(option);
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    public interface OnFilterSelectListener {
        void onFilterSelected(CommodityFilterEntity entity, int position);
    }
}
