/*
 * Binds one shop from the merchant alliance list into a merchant_aliance_item row. convert sets
 * the name and the distance first, then fills the other fields inside a try block. It joins the
 * brand names and the first-category names with "、" and sets the address. It then parses the image
 * JSON to show the first image and a count, and makes the row tap open SeeImgActivity on the full
 * image list. The data list and context come from BaseRecyclerAdapter, and the same layout is used
 * for every view type.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.entity.MerchantAlianceHomeEntity;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.util.List;

public class MerchantAllianceAdapter extends BaseRecyclerAdapter<MerchantAlianceHomeEntity.ShopListBean> {
    public MerchantAllianceAdapter(Context context) {
        super(context);
    }

    public MerchantAllianceAdapter(Context context, List<MerchantAlianceHomeEntity.ShopListBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.merchant_aliance_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, MerchantAlianceHomeEntity.ShopListBean dealerBean) {
        RelativeLayout rlLyParent = holder.getView(R.id.rl_ly_parent);
        RoundedImageView imgMerchant = holder.getView(R.id.img_merchant);
        TextView tv_img_number = holder.getView(R.id.tv_img_number);
        TextView tvMerChantName = holder.getView(R.id.tv_merchant_name);
        TextView tvMerchantDistance = holder.getView(R.id.tv_merchant_distance);
        TextView tvBrand = holder.getView(R.id.tv_brand);
        TextView tvTheMain = holder.getView(R.id.tv_the_main);
        TextView tvAddress = holder.getView(R.id.tv_address);
        tvMerChantName.setText(dealerBean.getName());
        // The raw distance is divided by "1000" as strings before formatting, so a distance of
        // "2500" becomes 2.5 and is then shown through PriceUtils with "km" appended.
        tvMerchantDistance.setText(PriceUtils.formatPrice(DecimalUtils.divideStrings(dealerBean.getDistance(), "1000")) + "km");
        // Everything below sits in one silent catch. An exception at any step resets the cover, the
        // count and the click listener; other remaining views keep what the previous bind left.
        try {

            // Every brand entry is appended as is, including empty ones, with "、" only between
            // entries: ["A","B"] gives "A、B". A null or empty list clears the text so a recycled
            // row shows no old brands.
            List<String> brandNames = dealerBean.getBrandNames();
            if (brandNames != null && brandNames.size() > 0) {
                int size = brandNames.size();
                StringBuilder brandString = new StringBuilder();
                for (int i = 0; i < size; i++) {
                    brandString.append(brandNames.get(i));
                    if (i != size - 1) {
                        brandString.append("、");
                    }
                }
                tvBrand.setText(brandString.toString());
            } else {
                tvBrand.setText("");
            }
            // Unlike brands, empty or null category entries are skipped, and the separator is
            // added only once the builder already holds text. So ["", "食品", null, "酒水"] gives
            // "食品、酒水", with no leading or doubled "、".
            List<String> firstCateNames = dealerBean.getFirstCateNames();
            if (firstCateNames != null && firstCateNames.size() > 0) {
                int size = firstCateNames.size();
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < size; i++) {
                    String item = firstCateNames.get(i);
                    if (!TextUtils.isEmpty(item)) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append("、");
                        }
                        stringBuilder.append(item);
                    }
                }
                tvTheMain.setText(stringBuilder.toString());
            }else {
                tvTheMain.setText("");
            }
            tvAddress.setText(dealerBean.getAddress());
            // imageSrc must hold a JSON array of strings. A null source makes Gson return null,
            // which goes to the else branch. Malformed JSON throws and lands in the catch below.
            List<String> images = new Gson().fromJson(dealerBean.getImageSrc(), new TypeToken<List<String>>() {
            }.getType());
            if (images != null && images.size() > 0) {
                // Only the first URL is shown as the cover, while the label counts them all: three
                // URLs give "共3张".
                ImageLoader2.load(context, images.get(0), imgMerchant, R.mipmap.max_default);
                tv_img_number.setText("共" + images.size() + "张");
            } else {
                // The load is still requested with an empty path and the default image, so each
                // bind resets the cover.
                ImageLoader2.load(context, "", imgMerchant, R.mipmap.max_default);
                tv_img_number.setText("共0张");
            }
            // The listener keeps the parsed list from this bind. A tap opens the viewer at index 0
            // with every image. With no images the listener is still set, but a tap does nothing.
            rlLyParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (images != null && images.size() > 0) {
                        SeeImgActivity.start(context,images,0);
                    }
                }
            });

        } catch (Exception e) {
            ImageLoader2.load(context, "", imgMerchant, R.mipmap.max_default);
            tv_img_number.setText("共0张");
            rlLyParent.setOnClickListener(null);
        }
    }
}
