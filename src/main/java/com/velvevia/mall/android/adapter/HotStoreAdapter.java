/*
 * Binds shop entries into cards for the hot store row of ShoppingMallAdapter, showing a logo, a
 * preview background, the name, the address and a brand line parsed from JSON. Taps on the whole
 * card or on its go button reach the IntValueListener as the row position. ShoppingMallAdapter
 * installs that listener and forwards the position to its own callback.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.entity.MerchantAlianceHomeEntity;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class HotStoreAdapter extends BaseRecyclerAdapter<MerchantAlianceHomeEntity.ShopListBean> {
    /**
     * Optional and read only when a tap happens, so it may be set after data has been bound; while
     * it is null, taps do nothing.
     */
    private IntValueListener listener;

    public HotStoreAdapter(Context context) {
        super(context);
    }

    public void setListener(IntValueListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.shopping_hot_store_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, MerchantAlianceHomeEntity.ShopListBean bean) {
        RoundedImageView logoImage = holder.getView(R.id.img_store);
        TextView brandInfoText = holder.getView(R.id.tv_brand_info);
        TextView storeNameText = holder.getView(R.id.tv_store_name);
        Button goButton = holder.getView(R.id.btn_go_store_home);
        TextView addressText = holder.getView(R.id.tv_store_address);
        RoundedImageView backgroundImage = holder.getView(R.id.img_store_bg);

        // The logo and the background each pass their own default resource to ImageLoader2:
        // vertical_default for the logo and max_default for the background.
        ImageLoader2.load(context, bean.getLogo(), logoImage, R.mipmap.vertical_default);

        ImageLoader2.load(context, bean.getPreview(), backgroundImage, R.mipmap.max_default);

        // Empty or null names and addresses set an empty string, so a recycled card never keeps
        // the previous shop's text.
        if (!TextUtils.isEmpty(bean.getName())) {
            storeNameText.setText(bean.getName());
        } else {
            storeNameText.setText("");
        }

        if (!TextUtils.isEmpty(bean.getAddress())) {
            addressText.setText(bean.getAddress());
        } else {
            addressText.setText("");
        }

        //品牌
        try {
            // brandsJson holds a JSON array of brand objects, and their names are joined with a
            // tab, tab, slash, tab, tab separator, so brands A, B and C read
            // A\t\t/\t\tB\t\t/\t\tC. A null or empty list, or a parse error caught below, leaves
            // the brand TextView unchanged.
            List<NewBrandEntity> brandList = new Gson().fromJson(bean.getBrandsJson(), new TypeToken<List<NewBrandEntity>>() {
            }.getType());
            if (brandList != null && brandList.size() > 0) {
                int brandSize = brandList.size();
                StringBuilder strBuilder = new StringBuilder();
                for (int i = 0; i < brandSize; i++) {
                    NewBrandEntity brandEntity = brandList.get(i);
                    strBuilder.append(brandEntity.getName());
                    if (i != brandSize - 1) {
                        strBuilder.append("\t\t/\t\t");
                    }
                }
                brandInfoText.setText(strBuilder.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The card and its go button both report the position captured at bind time, and both
        // register through ClickUtils.throttleClick.
        ClickUtils.throttleClick(holder.itemView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onIntValueChanged(position);
                }
            }
        });

        ClickUtils.throttleClick(goButton, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onIntValueChanged(position);
                }
            }
        });
    }
}
