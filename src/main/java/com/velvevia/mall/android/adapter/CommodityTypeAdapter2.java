/*
 * Binds each attribute group of a commodity to one recycler row, with a title, a flow of
 * selectable value tags and an optional transom height line. convert collects the child values and
 * image URLs, then attaches a TagAdapter whose setSelected restores the item's stored selection
 * index. It also attaches a click listener that writes the chosen value back into the item, and an
 * external TagFilterListener can veto that write. goodsAttribute, set separately, decides which
 * tag gets the default drawable. Tapping the title posts the image details on the RxBus, but only
 * when some child has an image.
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
 * 购物车属性
 */
public class CommodityTypeAdapter2 extends BaseRecyclerAdapter<CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean> {
    /**
     * When set, its onTagBind result decides whether a tag click updates the item's stored
     * selection; when null, every click updates it.
     */
    private TagFilterListener selectListener;

    public void setGoodsAttribute(CommodityDetailsEntity.GoodsAttribute goodsAttribute) {
        this.goodsAttribute = goodsAttribute;
    }

    /**
     * Read inside each tag's getView, so it must be set before rows are bound for the default tag
     * marking to appear; while null no tag is marked.
     */
    private CommodityDetailsEntity.GoodsAttribute goodsAttribute;
    public void setItemSelectListener(TagFilterListener selectListener) {
        this.selectListener = selectListener;
    }

    public CommodityTypeAdapter2(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.new_commodity_type_item;
    }


    /**
     * Rebuilds the whole row on every bind; the row position and item are captured by the adapter
     * and listeners created here.
     */
    @Override
    public void convert(RecyclerViewHolder holder, final int position, final CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean item) {
        final TextView tv_type_name = holder.getView(R.id.tv_type_name);
        final TagFlowLayout flowLayout = holder.getView(R.id.flow_layout);
        final LinearLayout transomLayout = holder.getView(R.id.ly_layout_transom_window);
        final TextView heightText = holder.getView(R.id.tv_height_transom_window);
        final TagFlowLayout flowLayoutLivingColors = holder.getView(R.id.flow_layout_living_colors);
        LinearLayout measurementLayout = holder.getView(R.id.ly_layout_measurement);
        TextView measureName = holder.getView(R.id.tv_measure_name);
        TextView squarePrice = holder.getView(R.id.tv_square_price);
        TextView measurePrice = holder.getView(R.id.tv_measurement);

        tv_type_name.setText(item.getAttrName());
        final List<CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean.ConsumerArrChildBean> consumerArrChild = item.getConsumerArrChild();
        // consumerArrChild must not be null here, or size() throws.
        final int size = consumerArrChild.size();
        final List<String> details=new ArrayList<>();
        final List<String>urlList=new ArrayList<>();
        // Every child adds its paramInput, so tag index i always matches consumerArrChild.get(i);
        // only non-empty images are added, so urlList can be shorter than details.
        for (int i = 0; i < size; i++) {
            CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean.ConsumerArrChildBean childBean = consumerArrChild.get(i);
            details.add(childBean.getParamInput());
            if(!TextUtils.isEmpty(childBean.getChildAttrImage())){
                urlList.add(childBean.getChildAttrImage());
            }
        }

        //查看商品属性详情
        final ImageTexDetails imageDetails=new ImageTexDetails();
        // The hint icon appears only when at least one child has an image. setBounds is required
        // because setCompoundDrawables draws with the drawable's own bounds.
        if(urlList.size()>0){
            imageDetails.setDetails(item.getAttrDetail());
            imageDetails.setUrlList(urlList);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.par_hint);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_type_name.setCompoundDrawables(null,null,drawable,null);
        }else{
            // Clearing is needed because a recycled holder may still show the icon from an earlier
            // row.
            tv_type_name.setCompoundDrawables(null,null,null,null);
        }

        flowLayout.setLastStepEnable(true);
            flowLayout.setAdapter(new TagAdapter<String>(details)
            {
                @Override
                public View getView(final FlowLayout parent, int index, String tag) {
                    CustomTextView partTag = (CustomTextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.select_tag_bg, flowLayout, false);
                    partTag.setText(tag);
                    //默认没有数据的tag展示
                    if(goodsAttribute!=null){
                       // Any exception here, such as get(0) on an empty child list, is printed and
                       // the tag is returned unmarked.
                       try{
                           List<CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean> consumerArr = goodsAttribute.getConsumerArr();
                           // position is the row index captured from convert, not the tag index.
                           // The size check guards consumerArr.get(position).
                           if(consumerArr!=null&&consumerArr.size()>0&&consumerArr.size()-1>=position){
                               //默认情况下是选中 无参数数据 的 展示
                               String noParam = consumerArr.get(position).getConsumerArrChild().get(0).getParamInput();
                               // The first child of the matching group counts as the default "no
                               // parameter" value. For example, with children ["无", "A"], only the
                               // tag "无" gets the drawable.
                               boolean b = TextUtils.equals(noParam, tag);
                               if(b){
                                   partTag.setShowDrawable(true);
                               }
                           }
                       }catch (Exception e){
                           e.printStackTrace();
                       }

                    }
                    return partTag;
                }

                // Here position shadows the row index and means the tag index. Returning true for
                // the stored index re-selects it on every rebind.
                @Override
                public boolean setSelected(int position, String tag)
                {
                    // For transom items, the no-parameter tag hides the height line. A tag that
                    // has a height and equals the stored index shows the height with "mm", so
                    // "300" becomes "300mm".
                    if(!TextUtils.isEmpty(item.getIsAirshift())) {
                        //气窗
                        CommodityDetailsEntity.GoodsAttribute.ConsumerArrBean.ConsumerArrChildBean bean = consumerArrChild.get(position);
                        //根据无参数为第一个展示
                        if(TextUtils.equals(bean.getParamInput(), ShoppingTrolleyParameterDialog.noParamText)){
                            transomLayout.setVisibility(View.GONE);
                        }else
                            if(!TextUtils.isEmpty(bean.getHeight())&&item.getSelectValueIndex()==position){
                            transomLayout.setVisibility(View.VISIBLE);
                            heightText.setText(bean.getHeight() + "mm");
                        }
                        if(item.getSelectValueIndex()==position){
                            flowLayout.selectTag((TagView)flowLayout.getChildAt(position), position);
                        }
                    }else{
                        // Rows without the transom flag always hide the height line, which resets
                        // views reused from transom rows.
                        transomLayout.setVisibility(View.GONE);
                    }
                    return item.getSelectValueIndex()==position?true:super.setSelected(position,tag);
                }
            });


        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int posi, FlowLayout parent) {
                    // The selected count is read at click time. When it is 0 the tag was just
                    // deselected, so selectValue becomes "" while selectValueIndex still stores
                    // posi.
                    int size = flowLayout.getSelectedList().size();
                    if (selectListener != null) {
                        // The listener receives the row index, the tag index, the selected count
                        // and the views it may update; returning false leaves the item unchanged.
                        if (selectListener.onTagBind(position, posi, size, flowLayout, view, transomLayout, heightText)) {
                            item.setSelectValue(size == 0 ? "" : details.get(posi));
                            item.setSelectValueIndex(posi);
                        }
                    }else{
                        item.setSelectValue(size == 0 ? "" : details.get(posi));
                        item.setSelectValueIndex(posi);
                    }
                return false;
                }
            });

        tv_type_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // imageDetails is filled only when urlList is non-empty, so this check keeps empty
                // details off the bus.
                if(urlList.size()>0){
                    RxBusUtils.post(imageDetails);
                }
            }
        });

    }




}
