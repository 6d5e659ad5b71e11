/*
 * Binds a merchant search result to a card with name, distance, joined brand and category names,
 * address, a first photo with a photo count, and a tap target that opens the photo list. The
 * photos arrive as a JSON string that Gson parses on each bind, and the parsed list feeds both the
 * thumbnail and the click handler. Everything after the distance runs in one try block whose catch
 * discards the exception, so a throw ends the binding of that row at the failing step.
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

/**
 * 类描述：
 * <p/>   搜索商盟
 */
public class SearchMerchantAllianceAdapter extends BaseRecyclerAdapter<MerchantAlianceHomeEntity.ShopListBean> {
    public SearchMerchantAllianceAdapter(Context context) {
        super(context);
    }

    public SearchMerchantAllianceAdapter(Context context, List<MerchantAlianceHomeEntity.ShopListBean> dataList) {
        super(context,dataList);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.search_merchant_aliance_item;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, final MerchantAlianceHomeEntity.ShopListBean item) {

        RelativeLayout rl_ly_parent = holder.getView(R.id.rl_ly_parent);
        RoundedImageView img_merchant = holder.getView(R.id.img_merchant);

        TextView tv_img_number = holder.getView(R.id.tv_img_number);
        TextView tv_merchant_name = holder.getView(R.id.tv_merchant_name);
        TextView tv_merchant_distance = holder.getView(R.id.tv_merchant_distance);
        TextView tv_brand = holder.getView(R.id.tv_brand);
        TextView tv_the_main = holder.getView(R.id.tv_the_main);
        TextView tv_address = holder.getView(R.id.tv_address);

        tv_merchant_name.setText(item.getName());
        // Distance is taken as metres and divided by 1000 before "km" is appended, so "2500"
        // becomes 2.5 before PriceUtils.formatPrice formats it.
        tv_merchant_distance.setText(PriceUtils.formatPrice(DecimalUtils.divideStrings(item.getDistance(), "1000")) + "km");

        try {
            //品牌名
            List<String> brandNames = item.getBrandNames();
            // Brand names are joined with "、" between every pair, empty entries included, so ["a",
            // "", "b"] becomes "a、、b".
            if (brandNames != null && brandNames.size() > 0) {
                int size = brandNames.size();

                StringBuilder brandBuilder = new StringBuilder();

                for (int i = 0; i < size; i++) {
                    brandBuilder.append(brandNames.get(i));

                    if (i != size - 1) {
                        brandBuilder.append("、");
                    }
                }

                tv_brand.setText(brandBuilder.toString());
            } else {
                // Cleared rather than left alone so a reused row does not show the previous
                // merchant's brands.
                tv_brand.setText("");
            }

            List<String> firstCateNames = item.getFirstCateNames();
            if (firstCateNames != null && firstCateNames.size() > 0) {
                int size = firstCateNames.size();

                StringBuilder firstBuilder = new StringBuilder();

                // Unlike the brand loop, empty or null category names are skipped and the
                // separator is added only once something has been written, so ["a", "", "b"]
                // becomes "a、b" and an all-empty list gives an empty string.
                for (int i = 0; i < size; i++) {
                    String classifyName = firstCateNames.get(i);

                    if (TextUtils.isEmpty(classifyName)) {
                        continue;
                    }

                    if (firstBuilder.length() > 0) {
                        firstBuilder.append("、");
                    }

                    firstBuilder.append(classifyName);
                }

                tv_the_main.setText(firstBuilder.toString());
            } else {
                tv_the_main.setText("");
            }


            tv_address.setText(item.getAddress());

            // Gson returns null for a null imageSrc, which falls into the zero-photo branch below;
            // malformed JSON throws and is discarded by the catch.
            final List<String> imgUrl = new Gson().fromJson(item.getImageSrc(), new TypeToken<List<String>>() {
            }.getType());

            if (imgUrl != null && imgUrl.size() > 0) {
                ImageLoader2.load(context, imgUrl.get(0), img_merchant, R.mipmap.max_default);
                tv_img_number.setText("共" + imgUrl.size() + "张");
            } else {
                // The loader is still called with an empty URL, so rows with and without photos
                // both pass their image view through ImageLoader2 with the same max_default
                // argument.
                ImageLoader2.load(context, "", img_merchant, R.mipmap.max_default);
                tv_img_number.setText("共0张");
            }

            // A new listener replaces any from a previous bind; it captures this row's parsed list
            // and opens SeeImgActivity at index 0 only when the list has entries, otherwise the
            // tap does nothing.
            rl_ly_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imgUrl != null && imgUrl.size() > 0) {
                        SeeImgActivity.start(context, imgUrl, 0);
                    }
                }
            });
        } catch (Exception e) {
        }

    }
}
