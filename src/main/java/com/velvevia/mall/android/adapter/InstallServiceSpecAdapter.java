/*
 * Binds one row of an installation service order: product image, name, quantity, installation fee,
 * an optional remark, the joined specification options, a horizontal strip of installation photos
 * and the unit price split into whole and fractional parts. The options and the photos both arrive
 * as JSON string arrays on the entity, and Gson parses them on every bind. Tapping a photo opens
 * SeeImgActivity at that photo. Tapping the parameter area opens CommodityParametersDialog, built
 * from the same joined spec text the row shows.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.CommodityParametersDialog;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.entity.InstallServiceSendOrderEntity;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

/**
 * Each item is one product line of the order, an InstallServiceSendOrderEntity.DetailsBean.
 */
public class InstallServiceSpecAdapter extends BaseRecyclerAdapter<InstallServiceSendOrderEntity.DetailsBean> {
    public InstallServiceSpecAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.install_service_order_specification_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, final InstallServiceSendOrderEntity.DetailsBean entity) {
        ImageView img = holder.getView(R.id.img_integral);
        TextView name = holder.getView(R.id.tv_commodity_info);
        RelativeLayout parameter = holder.getView(R.id.rl_parameter);
        TextView specInfo = holder.getView(R.id.tv_specification_info);
        TextView price = holder.getView(R.id.tv_price);
        TextView decimals = holder.getView(R.id.tv_decimals);
        TextView number = holder.getView(R.id.tv_number);
        TextView installPrice = holder.getView(R.id.tv_install_price);
        RecyclerView imgUrlIds = holder.getView(R.id.recycleView_install_img);
        TextView remark = holder.getView(R.id.tv_install_money_remark);
        // A new layout manager and a new photo adapter are set on every bind, so a recycled row
        // does not carry over the previous row's photo list.
        imgUrlIds.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imgUrlIds.setLayoutManager(layoutManager);
        ImageLoader2.loadRounded(context, entity.getPreview(), img, R.mipmap.max_default);
        name.setText(entity.getGoodsName());
        number.setText("×" + entity.getNum());
        installPrice.setText(context.getResources().getString(R.string.money) + "\t" + PriceUtils.formatPrice(entity.getInstallationFee()));
        String des = entity.getInstallationDesc();
        if (!TextUtils.isEmpty(des)) {
            remark.setVisibility(View.VISIBLE);
            remark.setText("备注：" + des);
        } else {
            // INVISIBLE rather than GONE keeps the remark's space in the layout.
            remark.setVisibility(View.INVISIBLE);
        }
        // Any exception in this block, such as options JSON that is missing or malformed, skips
        // everything after it here; the catch then clears the spec text, photo strip and the
        // parameter click for this row.
        try {
            Gson gson = new Gson();
            // Options JSON such as ["Red","XL"] becomes a list; a null options string makes
            // fromJson return null, so size() throws and the catch runs.
            List<String> optionsList = gson.fromJson(entity.getOptions(), new TypeToken<List<String>>() {
            }.getType());
            final StringBuilder builder = new StringBuilder();
            int size = optionsList.size();
            // Puts two tabs between entries and none after the last one, so ["Red","XL"] gives
            // "Red\t\tXL".
            for (int i = 0; i < size; i++) {
                builder.append(optionsList.get(i));
                if (i != size - 1) {
                    builder.append("\t\t");
                }
            }
            List<String> imgs = gson
                    .fromJson(entity.getInstallationImgSrc(), new TypeToken<List<String>>() {
                    }.getType());
            final SeeImgAdapter seeImgAdapter = new SeeImgAdapter(context);
            imgUrlIds.setAdapter(seeImgAdapter);
            // A null or empty photo list hides the strip, but the new adapter stays attached with
            // no data.
            if (imgs == null || imgs.size() == 0) {
                imgUrlIds.setVisibility(View.GONE);
            } else {
                seeImgAdapter.setData(imgs);
                imgUrlIds.setVisibility(View.VISIBLE);
            }
            seeImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Passes the adapter's whole photo list and the tapped index, so the viewer
                    // opens at that photo.
                    SeeImgActivity.start(context, seeImgAdapter.getData(), position);
                }
            });
            specInfo.setText("规格：" + builder.toString());
            parameter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The captured builder means the dialog shows the same joined spec text as the
                    // row; the goods fee is formatted here, but the extra fee is passed as it is.
                    CommodityParametersDialog dialog = new CommodityParametersDialog(context, builder.toString(), entity.getGoodsSize(), PriceUtils.formatPrice(entity.getGoodsFee()), entity.getExtraFee(), entity.getExtraDesc(), entity.getIsPlusPrice());
                    dialog.show();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            specInfo.setText("");
            imgUrlIds.setAdapter(null);
            imgUrlIds.setVisibility(View.GONE);
            parameter.setOnClickListener(null);
        }
        // Splits the formatted unit price at the dot, so "12.50" shows "12" in price and ".50" in
        // decimals.
        String p = PriceUtils.formatPrice(entity.getUnitPrice());
        String[] s = p.split("\\.");
        try {
            String jPrice = s[0];
            // If there is no dot, s[1] throws before either view is set, and neither text view is
            // updated by this bind.
            decimals.setText("." + s[1]);
            price.setText(jPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
