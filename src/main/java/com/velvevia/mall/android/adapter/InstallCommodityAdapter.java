/*
 * Binds each goods line of an installer's service-order detail to a row: preview image, name, unit
 * price split into whole and decimal parts, quantity, installation fee and its note. Gson parses
 * two JSON string fields into string lists. The spec options are joined into one spec line, and
 * the installation image URLs feed a nested horizontal SeeImgAdapter whose item clicks open
 * SeeImgActivity. Tapping the parameter area opens CommodityParametersDialog with the joined spec
 * and further price fields from the item.
 */
package com.velvevia.mall.android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.CommodityParametersDialog;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.entity.InstallMasterServiceOrderDetailsEntity;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 安装服务商订单详情  商品
 */
public class InstallCommodityAdapter extends BaseRecyclerAdapter<InstallMasterServiceOrderDetailsEntity.GoodsCommodity> {

    public InstallCommodityAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.insatall_commodity_item;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(RecyclerViewHolder holder, int position, InstallMasterServiceOrderDetailsEntity.GoodsCommodity item) {

        ImageView imgIntegral = holder.getView(R.id.img_integral);
        TextView tvCommodityInfo = holder.getView(R.id.tv_commodity_info);
        RelativeLayout rlParameter = holder.getView(R.id.rl_parameter);
        TextView tvSpecificationInfo = holder.getView(R.id.tv_specification_info);
        ImageView imgArrow = holder.getView(R.id.img_arrow);
        TextView tvHint2 = holder.getView(R.id.tv_hint2);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvDecimals = holder.getView(R.id.tv_decimals);
        TextView tvNumber = holder.getView(R.id.tv_number);
        LinearLayout lyInstallMoney = holder.getView(R.id.ly_install_money);
        TextView tvInstallPrice = holder.getView(R.id.tv_install_price);
        RecyclerView recyclerViewInstallImg = holder.getView(R.id.recycleView_install_img);
        TextView tvInstallMoneyRemark = holder.getView(R.id.tv_install_money_remark);

        // A new horizontal LinearLayoutManager, and further down a new SeeImgAdapter, are created
        // on every bind and replace whatever the recycled row held.
        recyclerViewInstallImg.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        recyclerViewInstallImg.setLayoutManager(layoutManager);
        ImageLoader2.loadRounded(context, item.getPreview(), imgIntegral, R.mipmap.max_default);
        tvCommodityInfo.setText(item.getGoodName());
        // This full money-prefixed text is only a fallback. The split below overwrites it with
        // just the whole part when the formatted price contains a dot.
        tvPrice.setText(context.getResources().getString(R.string.money) + "\t" + PriceUtils.formatPrice(item.getUnitPrice()));
        // 价格处理
        String[] strings = PriceUtils.formatPrice(item.getUnitPrice()).split("\\.");
        try {
            String money = strings[0];
            String money2 = strings[1];
            tvDecimals.setText("." + money2);
            tvPrice.setText(money);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvNumber.setText("×" + item.getNum());
        tvInstallPrice.setText(context.getResources().getString(R.string.money) + "\t" + PriceUtils.formatPrice(item.getInstallationFee()));
        tvInstallMoneyRemark.setText(item.getInstallationDesc());

        // Any exception here clears the image list, spec text and dialog listener for this row.
        // Gson returns null for null options, so size() throws.
        try {
            // 商品规格参数,没有：不显示，有：显示
            Gson gsonParameters = new Gson();
            String optionsStr = item.getOptions();
            Type listTypeParameters = new TypeToken<List<String>>() {
            }.getType();
            List<String> optionsList = gsonParameters.fromJson(optionsStr, listTypeParameters);
            int size = optionsList.size();
            StringBuilder builder = new StringBuilder();
            // Options are joined with two tab characters between items and none after the last.
            // For example, ["红色","L"] becomes "红色", two tabs, "L", and an empty list gives an
            // empty string.
            for (int i = 0; i < size; i++) {
                builder.append(optionsList.get(i));
                if (i != size - 1) {
                    builder.append("\t\t");
                }
            }

            Gson gsonImg = new Gson();
            String installationImgSrc = item.getInstallationImgSrc();
            Type listTypeImg = new TypeToken<List<String>>() {
            }.getType();
            List<String> imgStrList = gsonImg.fromJson(installationImgSrc, listTypeImg);
            SeeImgAdapter adapter = new SeeImgAdapter(context);
            recyclerViewInstallImg.setAdapter(adapter);
            // A null or empty image list hides the nested list, but the empty adapter stays
            // attached.
            if (imgStrList != null && imgStrList.size() > 0) {
                adapter.setData(imgStrList);
                recyclerViewInstallImg.setVisibility(View.VISIBLE);
            } else {
                recyclerViewInstallImg.setVisibility(View.GONE);
            }
            // At click time this reads adapter.getData() and passes the whole list together with
            // the tapped index to SeeImgActivity.start.
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    SeeImgActivity.start(context,adapter.getData(),position);
                }
            });


            tvSpecificationInfo.setText("规格：" + builder.toString());
            rlParameter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is built anew on each click. It reuses the spec string joined at
                    // bind time and reads goods size, price, extra fee, extra note and the
                    // plus-price flag from the captured item.
                    CommodityParametersDialog dialog = new CommodityParametersDialog(context,
                            builder.toString(), item.getGoodsSize(), PriceUtils.formatPrice(item.getPrice()),
                            item.getExtraFee(), item.getExtraDesc(), item.getIsPlusPrice());
                    dialog.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Resetting the adapter and click listener stops a recycled row from showing a
            // previous item's images or opening its dialog.
            recyclerViewInstallImg.setAdapter(null);
            recyclerViewInstallImg.setVisibility(View.GONE);
            tvSpecificationInfo.setText("");
            rlParameter.setOnClickListener(null);
        }
    }

}
