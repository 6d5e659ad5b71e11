/*
 * Shows the inspection details of one factory order and lets the user submit an inspection note
 * for it. start() passes the order id as the "orderFactoryId" extra, initView reads it back and
 * sets up the detail list, and initListener asks the presenter to load details for that id.
 * showCargoDetails fills the buyer and shipper fields, the goods and voucher images and the detail
 * list, and keeps the two phone numbers that the call icons in onClick dial. The finish button
 * sends the id and the trimmed note to the presenter, and showResult closes the screen.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ExamineCargoConfigurationAdapter;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.ExamineCargoContract;
import com.velvevia.mall.android.presenter.ExamineCargoPresenter;
import com.velvevia.mall.android.entity.AfterSaleEntity;
import com.velvevia.mall.android.entity.ExamineCarGoEntity;
import com.velvevia.mall.android.entity.ExamineCargoDetailsEntity;
import com.velvevia.mall.android.entity.SendOrderListEntity;
import com.velvevia.mall.android.session.AppCacheManager;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 验货
 */
public class ExamineCargoActivity extends MvpBaseActivity implements ExamineCargoContract.ExamineCargoView {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.img_user_phone)
    ImageView imgUserPhone;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.recycleView_sf)
    RecyclerView recycleViewSf;
    @BindView(R.id.tv_the_delivery_user_name)
    TextView tvTheDeliveryUserName;
    @BindView(R.id.tv_the_delivery_user_phone)
    TextView tvTheDeliveryUserPhone;
    @BindView(R.id.tv_the_delivery_company)
    TextView tvTheDeliveryCompany;
    @BindView(R.id.img_consigner_phone)
    ImageView imgConsignerPhone;
    @BindView(R.id.voucher_img)
    ImageView voucherImg;
    @BindView(R.id.ly_price_info)
    LinearLayout lyPriceInfo;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_examine_cargo_info)
    EditText tvExamineCargoInfo;
    @BindView(R.id.btn_over)
    Button btnOver;

    /**
     * Order id read from the launching intent. Every presenter call on this screen is keyed by it,
     * and it stays null if the activity is started without that extra.
     */
    private String orderFactoryId;

    /**
     * Buyer and shipper phone numbers cached by showCargoDetails. Until details arrive they are
     * null, and the call icons do nothing.
     */
    private String userPhone;
    private String consignerPhone;

    private ExamineCargoConfigurationAdapter detailAdapter;


    /**
     * Launches the screen for one order. The extra key must match the one initView reads back.
     */
    public static void start(Context context, String orderFactoryId) {
        Intent intent = new Intent(context, ExamineCargoActivity.class);
        intent.putExtra("orderFactoryId", orderFactoryId);
        context.startActivity(intent);
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_examine_cargo;
    }


    @Override
    protected void initView() {
        orderFactoryId = getIntent().getStringExtra("orderFactoryId");

        recycleViewSf.setHasFixedSize(true);
        recycleViewSf.setLayoutManager(new LinearLayoutManager(context));
        // 1 is the vertical orientation value, so the divider drawable is drawn between the rows
        // of the detail list.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, 1);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleViewSf.addItemDecoration(dividerItemDecoration);
        detailAdapter = new ExamineCargoConfigurationAdapter(context);
        recycleViewSf.setAdapter(detailAdapter);

    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * Loading starts here and relies on initView having already read orderFactoryId from the
     * intent.
     */
    @Override
    protected void initListener() {
        ((ExamineCargoContract.ExamineCargoPresenter) presenter).loadCargoDetails(orderFactoryId);
    }

    protected ExamineCargoContract.ExamineCargoPresenter newPresenter() {
        return new ExamineCargoPresenter();
    }


    @OnClick({R.id.rl_back, R.id.img_user_phone, R.id.img_consigner_phone, R.id.btn_over})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.img_user_phone:
                // An empty or not-yet-loaded number is skipped, so no call is placed with a blank
                // number.
                if (!TextUtils.isEmpty(userPhone)) {
                    PhoneUtils.callPhone(context, userPhone);
                }
                break;
            case R.id.img_consigner_phone:
                if (!TextUtils.isEmpty(consignerPhone)) {
                    PhoneUtils.callPhone(context, consignerPhone);
                }
                break;
            // The note is trimmed, so a note of only spaces is sent as an empty string.
            case R.id.btn_over:
                ((ExamineCargoContract.ExamineCargoPresenter) presenter).examineCargo(orderFactoryId,tvExamineCargoInfo.getText().toString().trim());
                break;

        }
    }

    @Override
    public void showCargoList(List<ExamineCarGoEntity> entity) {

    }

    @Override
    public void showSendOrders(List<SendOrderListEntity> entity) {

    }

    @Override
    public void showAfterSales(List<AfterSaleEntity> entity) {

    }

    @Override
    public void showCargoDetails(ExamineCargoDetailsEntity entity) {
        tvUse.setText(entity.getUserMobile());
        tvUserName.setText(entity.getUserName());
        tvTheDeliveryUserName.setText(entity.getContactName());
        tvTheDeliveryUserPhone.setText(entity.getFactoryMobile());
        tvTheDeliveryCompany.setText(entity.getFactoryName());
        // These copies feed the call icons in onClick. The shown text and the dialled number come
        // from the same entity fields.
        userPhone= entity.getUserMobile();
        consignerPhone = entity.getFactoryMobile();
        // If parsing or loading throws, the rest of this block is skipped from that point. For
        // example, an imageSrc that parses to an empty list makes get(0) throw, so the price
        // section and the image click handlers are left as they were.
        try {
            List<String> factoryArray = new ArrayList<>();
            Gson gson = new Gson();
            // imageSrc is read as a JSON array of image URLs. The first entry becomes the
            // thumbnail, and the whole list is handed to the viewer on click.
            factoryArray = gson.fromJson(entity.getImageSrc(), new TypeToken<List<String>>() {
            }.getType());
            final List<String> finalFactoryArray = factoryArray;
            ImageLoader2.load(context, factoryArray.get(0), img, R.mipmap.min_default);
            // The price section is shown only when the cached user's identity equals 2; for every
            // other value it is hidden.
            if (AppCacheManager.getInstance().getUser().getIdentity() == 2) {
                lyPriceInfo.setVisibility(View.VISIBLE);
                List<String> vouchersArray = new ArrayList<>();
                Gson gson2 = new Gson();
                vouchersArray = gson2.fromJson(entity.getOfferImageSrc(),   new TypeToken<List<String>>() {
                }.getType());
                final List<String> finalVouchersArray = vouchersArray;
                // A missing or empty voucher list leaves voucherImg without a new image or click
                // handler.
                if (vouchersArray != null && !vouchersArray.isEmpty()) {
                    ImageLoader2.load(context, vouchersArray.get(0), voucherImg, R.mipmap.min_default);
                    voucherImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SeeImgActivity.start(context, finalVouchersArray, 0);
                        }
                    });
                }

            } else {
                lyPriceInfo.setVisibility(View.GONE);
            }
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SeeImgActivity.start(context, finalFactoryArray, 0);
                }
            });
        } catch (Exception e) {

        }
        // These steps run outside the try, so the detail rows and the order number are still
        // filled when image parsing fails.
        detailAdapter.setData(entity.getDetailList());
        tvOrderCode.setText(entity.getOrderSn());
    }

    /**
     * Runs after the inspection is submitted. It shows the completion message and closes this
     * screen, returning to whatever started it.
     */
    @Override
    public void showResult(Object entity) {
        showEmpty("验货完成");
        finish();
    }
}
