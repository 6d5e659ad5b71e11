/*
 * Shows one after-sale service record. The static start method packs a service id, an order id and
 * a type into an Intent, and initListener reads them back and asks the presenter to load the
 * record. initView sets up a vertical item list and a four-column image grid before that load. The
 * presenter answers through showServiceDetails, which fills the text views, switches between the
 * in-progress and finished badges, feeds the item list and parses the image JSON into the grid.
 * The shop number saved there is what the phone row dials, so that row does nothing until a load
 * has succeeded.
 */
package com.velvevia.mall.android.activity.personalcenter.refundaftersale;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.FourImgAdapter;
import com.velvevia.mall.android.adapter.ServiceDetailsChildAdapter;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.ServiceDetailsEntity;
import com.velvevia.mall.android.contract.ServiceDetailsContract;
import com.velvevia.mall.android.presenter.ServiceDetailsPresenter;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceDetailsActivity extends MvpBaseActivity<ServiceDetailsContract.ServiceDetailsPresenter> implements ServiceDetailsContract.ServiceDetailsView {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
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
    @BindView(R.id.tv_service_over)
    TextView tvServiceOver;
    @BindView(R.id.tv_details_time)
    TextView tvDetailsTime;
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
    @BindView(R.id.ly_phone)
    LinearLayout lyPhone;
    @BindView(R.id.ly_service)
    LinearLayout lyService;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    /**
     * Adapter for the record's item list, filled from getDatas; it is created in initView, so
     * showServiceDetails must not run before initView.
     */
    private ServiceDetailsChildAdapter serviceAdapter;
    /**
     * Feeds the image grid; its current data is also what the image viewer receives, so a tap
     * opens the whole set at the tapped index.
     */
    private FourImgAdapter imageAdapter;
    /**
     * Set from each loaded record and read by onClick; it stays null until showServiceDetails has
     * run.
     */
    private String shopMobile;

    @Override
    protected ServiceDetailsContract.ServiceDetailsPresenter createPresenter() {
        return new ServiceDetailsPresenter();
    }

    /**
     * The extra keys here must match the ones read in initListener; any of the three may be null
     * and is passed on to the presenter unchanged.
     */
    public static void start(Context context, String serviceId, String orderId, String type) {
        Intent intent = new Intent(context, ServiceDetailsActivity.class);
        intent.putExtra("serviceId", serviceId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_details;
    }

    @Override
    protected void initView() {
        // The label is a fixed prefix plus the cached user type name looked up with the argument
        // 1.
        tvCallPhone.setText("联系" + AppCacheManager.getInstance().getUserTypeName(1));
        serviceAdapter = new ServiceDetailsChildAdapter(context);
        recycleViewImg.setHasFixedSize(true);
        // Four cells per row, so for example six images fill one row of four and a second row of
        // two.
        recycleViewImg.setLayoutManager(new GridLayoutManager(context,4));
        imageAdapter = new FourImgAdapter(context);
        recycleViewImg.setAdapter(imageAdapter);
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        // Draws the custom divider drawable between rows of the vertical item list.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(dividerItemDecoration);
        recycleView.setAdapter(serviceAdapter);
        // Tapping an image opens the viewer with the adapter's full list and the tapped position.
        imageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SeeImgActivity.start(context,imageAdapter.getData(),position);
            }
        });
    }

    @Override
    protected void initListener() {
        // Reads the three extras written by start; a missing one arrives as null.
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        presenter.loadServiceDetails(intent.getStringExtra("serviceId"), intent.getStringExtra("orderId"), type);
    }

    @Override
    public void showServiceDetails(ServiceDetailsEntity entity) {
        // Stored first, so the phone row can dial even if a later step in this method throws.
        shopMobile = entity.getShopMobile();
        tvOrderCode.setText(entity.getOrderSn());
        tvOrderTime.setText(entity.getOrderCreated());
        // Optional fields are written only when non-empty, so a blank value leaves the text
        // already in the view.
        if (!TextUtils.isEmpty(entity.getDetails())) {
            tvDetails.setText(entity.getDetails());
        }
        // Type "1" picks the first label; any other value shows the second.
        tvServiceType.setText(entity.getType().equals("1") ? "维修" : "退款");
        if (!TextUtils.isEmpty(entity.getName())) {
            tvName.setText(entity.getName());
        }
        if (!TextUtils.isEmpty(entity.getMobile())) {
            // The number goes through PriceUtils.maskMobile before it is displayed.
            tvPhone.setText(PriceUtils.maskMobile(entity.getMobile()));
        }
        if (!TextUtils.isEmpty(entity.getAddress())) {
            // Every hyphen is removed, so "A-B-C" shows as "ABC".
            tvAddress.setText(entity.getAddress().replace("-", ""));
        }
        if (!TextUtils.isEmpty(entity.getCreated())) {
            tvDetailsTime.setText(entity.getCreated());
        }
        // Only state "0" shows the in-progress badge; any other value, including null
        // (TextUtils.equals accepts it), shows the finished badge.
        if (TextUtils.equals(entity.getState(), "0")) {
            tvServiceLoading.setVisibility(View.VISIBLE);
            tvServiceOver.setVisibility(View.GONE);
        } else {
            tvServiceLoading.setVisibility(View.GONE);
            tvServiceOver.setVisibility(View.VISIBLE);
        }
        serviceAdapter.setData(entity.getDatas());

        // imageSrc holds a JSON array of image paths
        List<String> mList = new ArrayList<>();
        try {
            Gson gson = new Gson();
            // Gson returns null for a null imageSrc, which reaches the else branch and hides the
            // grid; malformed JSON throws and is caught below, leaving the grid's visibility as it
            // was.
            mList = gson.fromJson(entity.getImageSrc(), new TypeToken<List<String>>() {
            }.getType());
            // An empty JSON array also hides the grid rather than showing an empty area.
            if (mList != null && mList.size() != 0) {
                recycleViewImg.setVisibility(View.VISIBLE);
                imageAdapter.setData(mList);
            } else {
                recycleViewImg.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.rl_back, R.id.ly_phone, R.id.ly_service})
    public void onClick(View view) {
        // Back closes the screen; the phone row dials only once a shop number has been loaded.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ly_phone:
                if (!TextUtils.isEmpty(shopMobile)) {
                    PhoneUtils.callPhone(context, shopMobile);
                }
                break;
            default:
                break;
        }
    }
}
