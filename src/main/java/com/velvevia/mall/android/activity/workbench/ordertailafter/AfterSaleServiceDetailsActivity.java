/*
 * Shows one after-sale service record and lets the user finish it from a single screen. The record
 * id comes in through start() as the "id" extra and is read in initView. initListener then asks
 * the presenter to load the record, and the presenter answers through showAfterSaleDetail, which
 * fills the order, state, contact, image grid, specification and price views. Pressing the finish
 * button sends a second presenter request with the same id, and showResult closes the screen. The
 * generated binding class sets every view field and routes the two click targets to onClick before
 * any of this runs.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.CommodityParametersDialog;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.adapter.FourImgAdapter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.AfterSaleEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.AfterSaleContract;
import com.velvevia.mall.android.presenter.AfterSalePresenter;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleServiceDetailsActivity extends MvpBaseActivity implements AfterSaleContract.AfterSaleView {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.img_integral)
    ImageView imgIntegral;
    @BindView(R.id.tv_commodity_info)
    TextView tvCommodityInfo;
    @BindView(R.id.tv_specification_info)
    TextView tvSpecificationInfo;
    @BindView(R.id.img_arrow)
    ImageView imgArrow;
    @BindView(R.id.rl_parameter)
    RelativeLayout rlParameter;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_decimals)
    TextView tvDecimals;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_service_loading)
    TextView tvServiceLoading;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.recycleView_img)
    RecyclerView recycleViewImg;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_over)
    Button btnOver;


    /**
     * Backs the four-column image grid; its current data is also handed to the full-screen viewer
     * when a cell is tapped.
     */
    private  FourImgAdapter imageAdapter;

    /**
     * Set once in initView from the launching intent; both presenter requests send it, so it must
     * be set before initListener runs.
     */
    private String afterSaleId;


    /**
     * The "id" key here must match the key read back in initView.
     */
    public static void start(Context mContext, String id) {
        Intent intent = new Intent(mContext, AfterSaleServiceDetailsActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale_service_details;
    }

    @Override
    protected void initView() {
        // If the activity was started without this extra, afterSaleId is null and that null is
        // what the presenter receives.
        afterSaleId = getIntent().getStringExtra("id");

        tvHint.setText(context.getResources().getString(R.string.after_sale_service_details1));

        recycleViewImg.setHasFixedSize(true);
        // Four cells per row, so seven images fill one full row and three cells of a second row.
        recycleViewImg.setLayoutManager(new GridLayoutManager(context, 4));
        recycleViewImg.setAdapter(imageAdapter = new FourImgAdapter(context));
        imageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the viewer with the whole list and the tapped index, so it can start on
                // that image and page through the rest.
                SeeImgActivity.start(context,imageAdapter.getData(), position);
            }
        });
    }

    /**
     * Loading starts here and not in initView, and it relies on afterSaleId already being set
     * there.
     */
    @Override
    protected void initListener() {
        ((AfterSaleContract.AfterSalePresenter) presenter).requestAfterSaleList(afterSaleId);
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Kept separate from createPresenter so a subclass can supply another presenter; it must still
     * implement AfterSaleContract.AfterSalePresenter, because presenter is cast to that type.
     */
    protected AfterSaleContract.AfterSalePresenter newPresenter() {
        return new AfterSalePresenter();
    }

    @OnClick({R.id.rl_back, R.id.btn_over})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Only reachable while the record is pending, since showAfterSaleDetail hides this
            // button for any other state.
            case R.id.btn_over:
                ((AfterSaleContract.AfterSalePresenter) presenter).requestAfterSaleDetail(afterSaleId);
                break;
            default:
                break;
        }
    }

    /**
     * Any result of the finish request closes the screen; the result value itself is ignored.
     */
    @Override
    public void showResult(Object result) {
        finish();
    }

    /**
     * Only the exact string "0" counts as pending; any other value, null included, takes the
     * processed branch and hides the finish button and hint.
     */
    @Override
    public void showAfterSaleDetail(AfterSaleEntity entity) {

        tvOrderCode.setText(entity.getOrderSn());
        tvOrderTime.setText(entity.getOrderCreated());
        if (TextUtils.equals("0",entity.getState())){//待处理
            tvServiceLoading.setText("待处理");
            tvServiceLoading.setTextColor(context.getResources().getColor(R.color.app_orange));
            btnOver.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.VISIBLE);
        }else {
            tvHint.setVisibility(View.GONE);
            tvServiceLoading.setText("已处理");
            btnOver.setVisibility(View.GONE);
            tvServiceLoading.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
        }

        tvDetails.setText(entity.getDetails());
        tvStartTime.setText(entity.getCreated());
        tvName.setText(entity.getUserName());
        // Shows a masked form of the number instead of the raw digits.
        tvPhone.setText(PriceUtils.maskMobile(entity.getUserMobile()));
        // Removes every hyphen, so "A-B-C" is shown as "ABC".
        tvAddress.setText(entity.getUserAddress().replace("-",""));


        try {
            List<String> imgList = new ArrayList<>();
            Gson gson = new Gson();
             // imageSrc is expected to be a JSON array of strings, such as ["a.jpg","b.jpg"];
             // malformed JSON is caught below and leaves the grid as it was.
             imgList = gson.fromJson(entity.getImageSrc(), new TypeToken<List<String>>() {
            }.getType());
             // A null result, for example from a null imageSrc, or an empty array hides the grid
             // instead of showing empty cells.
             if (imgList==null || imgList.size()==0){
                 recycleViewImg.setVisibility(View.GONE);
             }else {
                 recycleViewImg.setVisibility(View.VISIBLE);
                 imageAdapter.setData(imgList);
             }
        } catch (Exception e) {
            e.printStackTrace();
        }


        ImageLoader2.loadRounded(context, entity.getPreview(), imgIntegral, R.mipmap.max_default);
        tvCommodityInfo.setText(entity.getName());
        try {
            List<String> options = new ArrayList<>();
            Gson gson = new Gson();
            options = gson.fromJson(entity.getOptions(), new TypeToken<List<String>>() {
            }.getType());

            // If options parses to null, size() throws and the catch below skips both the
            // specification text and the click listener.
            int num=options.size();
            StringBuilder specBuilder = new StringBuilder();
            // Adds two tabs between items and none after the last, so ["Red","XL"] becomes
            // "Red\t\tXL".
            for (int i = 0; i < num; i++) {
                specBuilder.append(options.get(i));
                if (i != num - 1) {
                    specBuilder.append("\t").append("\t");
                }
            }
            tvSpecificationInfo.setText("规格：" + specBuilder.toString());

            // Clicking the parameter row opens a dialog with the joined specification, size,
            // formatted unit price, extra fee and description, and the plus-price flag taken from
            // this entity.
            rlParameter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CommodityParametersDialog(context,specBuilder.toString(),
                            entity.getGoodsSize(),PriceUtils.formatPrice(entity.getUnitPrice()),
                            entity.getExtraFee(),entity.getExtraDesc(),entity.getIsPlusPrice()).show();
                }
            });
        } catch (Exception e) {
            // missing or malformed options leave the specification line unset
        }

        String s = PriceUtils.formatPrice(entity.getGoodsPrice());
        // Splits the formatted price at the dot so the whole and fractional parts go to separate
        // views; for example "12.50" gives "12" and ".50".
        String[] s1 = s.split("\\.");
        // If the formatted price has no dot, s1[1] throws and both price views keep their previous
        // text.
        try {
            String m = s1[0];
            String end = "." + s1[1];
            tvDecimals.setText(end);
            tvPrice.setText(m);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Prefixes the quantity with a multiplication sign, for example 3 becomes "×3".
        tvNumber.setText("×" + entity.getNum());
    }
}
