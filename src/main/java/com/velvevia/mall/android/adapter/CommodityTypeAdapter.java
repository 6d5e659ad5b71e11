/*
 * Renders one row per product attribute, such as spec or colour, in a parameter selection list.
 * Each row has the attribute name, a TagFlowLayout of its values and a height panel that starts
 * hidden. When any value has an image, the name gets a hint icon, and tapping it posts an
 * ImageTexDetails with the attribute detail and those images through RxBusUtils. Tags are marked
 * against goodsAttribute, and the stored selectValueIndex is restored as selected. A tag click
 * writes the chosen value and index back into the bean; when a TagFilterListener is set, this
 * happens only if the listener approves.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.ShoppingTrolleyParameterDialog;
import com.velvevia.mall.android.entity.CommodityDetailsEntity;
import com.velvevia.mall.android.entity.ImageTexDetails;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.listener.TagFilterListener;
import com.velvevia.mall.android.ui.CustomTextView;
import com.velvevia.mall.android.ui.flowlayout.FlowLayout;
import com.velvevia.mall.android.ui.flowlayout.TagAdapter;
import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;
import com.velvevia.mall.android.ui.flowlayout.TagView;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格/颜色......
 */
public class CommodityTypeAdapter extends BaseRecyclerAdapter<CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean> {
    /**
     * When set, its onTagBind result decides whether a tag click is saved into the bean; when
     * null, every click is saved.
     */
    private TagFilterListener tagFilterListener;
    /**
     * Only used to mark tags: the row position indexes its consumerArr, and the first child value
     * there is compared with each tag's text.
     */
    private CommodityDetailsEntity.GoodsAttribute goodsAttribute;

    public void setGoodsAttribute(CommodityDetailsEntity.GoodsAttribute goodsAttribute) {
        this.goodsAttribute = goodsAttribute;
    }

    public void setListener(TagFilterListener tagFilterListener) {
        this.tagFilterListener = tagFilterListener;
    }

    public CommodityTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.commodity_type_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean bean) {
        LinearLayout lyLayoutTransomWindow = holder.getView(R.id.ly_layout_transom_window);
        TextView tvHeightTransomWindow = holder.getView(R.id.tv_height_transom_window);
        TextView tvTypeName = holder.getTextView(R.id.tv_type_name);
        TagFlowLayout flowLayout = holder.getView(R.id.flow_layout);
        tvTypeName.setText(bean.getAttrName());
        // The height panel is hidden at the start of every bind; only setSelected below can show
        // it again.
        lyLayoutTransomWindow.setVisibility(View.GONE);

        List<CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean.ConsumerArrChildBean> consumerArrChild = bean.getConsumerArrChild();
        // list keeps the same order as consumerArrChild, so a tag index also indexes
        // consumerArrChild. bigImages skips values without an image, so its indices do not line up
        // with the tags.
        int size = consumerArrChild.size();
        final List<String> list = new ArrayList<>();
        List<String> bigImages = new ArrayList<>();
        for (int j = 0; j < size; j++) {
            CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean.ConsumerArrChildBean consumerArrChildBean = consumerArrChild.get(j);
            list.add(consumerArrChildBean.getParamInput());
            if (!TextUtils.isEmpty(consumerArrChildBean.getChildAttrImage())) {
                bigImages.add(consumerArrChildBean.getChildAttrImage());
            }

        }

        // details is filled only when at least one image exists, and the name click posts it only
        // in that case.
        ImageTexDetails details = new ImageTexDetails();
        if (bigImages.size() > 0) {
            details.setDetails(bean.getAttrDetail());
            details.setUrlList(bigImages);
            Drawable drawable = context.getResources().getDrawable(R.mipmap.par_hint);
            // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set to
            // the minimum size first; without them the hint icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTypeName.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvTypeName.setCompoundDrawables(null, null, null, null);
        }


        flowLayout.setLastStepEnable(true);
        flowLayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int tagPosition, String s) {
                CustomTextView tv = (CustomTextView) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.select_tag_bg, flowLayout, false);
                tv.setText(s);

                if (goodsAttribute != null) {
                    try {
                        List<CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean> consumerArr = goodsAttribute.getConsumerArr();
                        // mark the tag matching the first value of this row's attribute
                        if (consumerArr != null && consumerArr.size() > 0 && consumerArr.size() - 1 >= position) {
                            // position here is the outer row index captured from convert, not
                            // tagPosition. The check above keeps it in range: with 3 attributes,
                            // rows 0–2 pass and row 3 is skipped.
                            CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean consumerArrBean = consumerArr.get(position);
                            List<CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean.ConsumerArrChildBean> child = consumerArrBean.getConsumerArrChild();
                            // An empty child list makes get(0) throw; the catch below absorbs it
                            // and the tag stays unmarked.
                            CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean.ConsumerArrChildBean childBean = child.get(0);
                            if (TextUtils.equals(childBean.getParamInput(), s)) {
                                tv.setShowDrawable(true);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                // Inside setSelected, position is the tag index and shadows the row position. The
                // height panel logic runs only for attributes with a non-empty isAirshift.
                if (!TextUtils.isEmpty(bean.getIsAirshift())) {
                    CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean.ConsumerArrChildBean consumerArrChildBean = consumerArrChild.get(position);

                    // The noParamText value hides the panel. Otherwise a non-empty height on the
                    // stored selected tag shows the panel with "mm" appended, so "2100" displays
                    // as "2100mm".
                    if (TextUtils.equals(consumerArrChildBean.getParamInput(), ShoppingTrolleyParameterDialog.noParamText)) {
                        lyLayoutTransomWindow.setVisibility(View.GONE);
                    } else if (!TextUtils.isEmpty(consumerArrChildBean.getHeight()) && bean.getSelectValueIndex() == position) {
                        lyLayoutTransomWindow.setVisibility(View.VISIBLE);
                        tvHeightTransomWindow.setText(consumerArrChildBean.getHeight() + "mm");

                    }

                    if (bean.getSelectValueIndex() == position) {
                        // The stored index is selected on the tag view directly, in addition to
                        // returning true below.
                        flowLayout.selectTag((TagView) flowLayout.getChildAt(position), position);
                    }
                } else {
                    lyLayoutTransomWindow.setVisibility(View.GONE);
                }
                // Returns true for the stored selectValueIndex; every other tag uses TagAdapter's
                // default answer.
                return bean.getSelectValueIndex() == position ? true : super.setSelected(position, s);
            }
        });

        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position2, FlowLayout parent) {
                // This is the number of tags the layout reports as selected. When it is 0, the
                // value saved is "", but the index is still recorded as position2.
                int size = flowLayout.getSelectedList().size();
                if (tagFilterListener != null) {
                    // The listener receives the row index, tag index, selection count, the layout,
                    // the tapped view and both height panel views. The bean is updated only when
                    // it returns true.
                    boolean add = tagFilterListener.onTagBind(position, position2, size, flowLayout, view, lyLayoutTransomWindow, tvHeightTransomWindow);
                    if (add) {
                        String strVule = size == 0 ? "" : list.get(position2);
                        bean.setSelectValue(strVule);
                        bean.setSelectValueIndex(position2);
                    }
                } else {
                    String strVule = size == 0 ? "" : list.get(position2);
                    bean.setSelectValue(strVule);
                    bean.setSelectValueIndex(position2);
                }
                return false;
            }
        });

        tvTypeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bigImages.size() > 0) {
                    RxBusUtils.post(details);
                }
            }
        });

    }
}
