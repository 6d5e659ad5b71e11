/*
 * Chart marker popup showing the date and amount of the touched point. refreshContent takes the
 * date from the bill at the point's x index when the list covers that index, and otherwise formats
 * x with the axis formatter. The amount gets a leading plus sign. getOffset puts the popup
 * centered just above the point.
 */
package com.velvevia.mall.android.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.TheManagerAssetEntity;
import com.velvevia.mall.android.utils.PriceUtils;

import java.util.List;

/**
 * 定制标记视图
 */
public class LineChartMarkView extends MarkerView {
    private IAxisValueFormatter valueFormatter;
    private List<TheManagerAssetEntity.UserDimensionBillVOListBean> dimensionBills;
    private TextView dateView;
    private TextView valueView;

    public LineChartMarkView(List<TheManagerAssetEntity.UserDimensionBillVOListBean> dimensionBills, Context context, IAxisValueFormatter xAxisValueFormatter) {
        super(context, R.layout.layout_markerview);

        this.valueFormatter = xAxisValueFormatter;
        this.dimensionBills = dimensionBills;

        dateView = findViewById(R.id.tv_date);
        valueView = findViewById(R.id.tv_value);
    }


    /**
     * 这里可以自己动态的修改显示记号视图的内容
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Bounds check: with 5 bills, x of 3.6 passes (4 >= 3.6) and the int cast truncates it to
        // index 3. x of 4.6 fails and falls through to the formatter.
        if (dimensionBills != null && (dimensionBills.size() - 1) >= e.getX()) {
            float x = e.getX();
            TheManagerAssetEntity.UserDimensionBillVOListBean dimensionBillVOListBean = dimensionBills.get((int) x);
            dateView.setText(dimensionBillVOListBean.getDayStr());
        } else {
            // A null axis is passed, so the formatter has to work without one.
            dateView.setText(valueFormatter.getFormattedValue(e.getX(), null));
        }
        //让第二行显示的金额带上+号
        valueView.setText("+" + PriceUtils.formatPrice(e.getY() + ""));

        // Called last so that MarkerView measures and lays out the popup with the new text.
        super.refreshContent(e, highlight);
    }

    //手指触摸选中曲线的点后显示的位置
    @Override
    public MPPointF getOffset() {
        // For example, a 100 by 40 marker gets offset (-50, -40), so its bottom center sits on the
        // point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
