/*
 * Shows one install-service dispatch order, fetched by the id passed to start, and offers the
 * action its dispatch status allows. initView sets up two lists: a horizontal image strip and a
 * vertical detail list. onResume asks the presenter for the order each time the screen comes to
 * the front. showInstallService receives the order, stores it and switches sections and the submit
 * button by status 0 to 4. onClick and showSubmitResult read that stored order, so the button and
 * phone icons do nothing until a load has arrived.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.velvevia.mall.android.adapter.ServiceSendOrdersImgAdapter;
import com.velvevia.mall.android.adapter.InstallServiceSpecAdapter;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.InstallServiceContract;
import com.velvevia.mall.android.entity.InstallServiceSendOrderEntity;
import com.velvevia.mall.android.presenter.InstallServiceOrderPresenter;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.time.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the presenter's View2 callback target and as the click listener for the image strip's
 * items.
 */
public class InstallServiceSendOrdersActivity extends MvpBaseActivity implements InstallServiceContract.View2, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.img_user_phone)
    ImageView imgUserPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_service_center_name)
    TextView tvServiceCenterName;
    @BindView(R.id.recycleView_sf)
    RecyclerView recycleViewSf;
    @BindView(R.id.tv_install_service_hint)
    TextView tvInstallServiceHint;
    @BindView(R.id.tv_residue_time)
    TextView tvResidueTime;
    @BindView(R.id.tv_service_hint2)
    TextView tvServiceHint2;
    @BindView(R.id.img_user_icon)
    CircleImageView imgUserIcon;
    @BindView(R.id.tv_install_master)
    TextView tvInstallMaster;
    @BindView(R.id.tv_install_phone)
    TextView tvInstallPhone;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.rl_install_master_info)
    RelativeLayout rlInstallMasterInfo;
    @BindView(R.id.tv_install_master_hint)
    TextView tvInstallMasterHint;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.rl_install_master)
    RelativeLayout rlInstallMaster;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Feeds the horizontal recycleView; only status 3 gives it data, parsed from the order's
     * imageSrc JSON.
     */
    private ServiceSendOrdersImgAdapter imageAdapter;
    /**
     * Feeds the vertical recycleViewSf with the order's details, which are replaced on every load.
     */
    private InstallServiceSpecAdapter detailAdapter;

    /**
     * Read from the "id" extra; it is used for loading, for both submissions and for opening the
     * dispatch screen. It is null if the extra is absent.
     */
    private String orderId;
    /**
     * Null until the first load arrives; onClick and showSubmitResult check for that before
     * reading it.
     */
    private InstallServiceSendOrderEntity order;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_install_service_send_orders;
    }

    /**
     * Puts the id under the "id" key, which initView reads back, so the two keys must stay the
     * same.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, InstallServiceSendOrdersActivity.class);

        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("id");
        imageAdapter = new ServiceSendOrdersImgAdapter(context);
        recycleView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Horizontal orientation makes the order images scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(imageAdapter);
        // Image taps go to onItemClick, which opens the image viewer at the tapped position.
        imageAdapter.setOnItemClickListener(this);
        recycleViewSf.setHasFixedSize(true);
        // The detail list keeps the default vertical orientation.
        recycleViewSf.setLayoutManager(new LinearLayoutManager(context));
        detailAdapter = new InstallServiceSpecAdapter(context);
        recycleViewSf.setAdapter(detailAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        // Loading here instead of in initView fetches the order again whenever the screen returns
        // to the front, for example after StartSendOrdersActivity or a phone call, so the shown
        // status is current.
        super.onResume();
        ((InstallServiceContract.Presenter) presenter).loadInstallService(orderId);
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * createPresenter delegates here, so a subclass can override this to supply a different
     * presenter.
     */
    protected InstallServiceContract.Presenter newPresenter(){
        return new InstallServiceOrderPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    public void showSubmitResult(Object o) {
        // The message depends on the stored status: 4 gives "操作成功", and any other status, or a
        // null order, gives "删除成功". The screen then closes either way.
        showEmpty(order != null && DecimalUtils.parseInt(order.getDispatchStatus()) == 4 ? "操作成功" : "删除成功");
        finish();
    }

    @OnClick({R.id.rl_back, R.id.img_phone, R.id.img_user_phone, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_submit:
                if(order!=null) {
                    // Uses the same status mapping as showInstallService. 0 opens the dispatch
                    // screen, 3 submits "1" (delete) and 4 submits "0" (re-dispatch) with
                    // orderId, and any other value does nothing.
                    int dispatchStatus = DecimalUtils.parseInt(order.getDispatchStatus());
                    switch (dispatchStatus) {
                        case 0:
                            StartSendOrdersActivity.start(context, orderId);

                            break;
                        case 4:
                            ((InstallServiceContract.Presenter) presenter).submitInstallService("0", orderId);
                            break;
                        case 3:
                            ((InstallServiceContract.Presenter) presenter).submitInstallService("1", orderId);
                            break;
                    }
                }
                break;
            case R.id.img_phone:
                // The installer call needs an attached installer, but the customer call below
                // needs only the order.
                if(order!=null && order.getInstallationUser() != null) {
                    PhoneUtils.callPhone(context, order.getInstallationUser().getMobile());
                }
                break;
            case R.id.img_user_phone:
                if(order!=null) {
                    PhoneUtils.callPhone(context, order.getUserMobile());
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Passes the adapter's whole list and the tapped index, so the viewer opens at that image.
        SeeImgActivity.start(context, imageAdapter.getData(), position);
    }

    @Override
    public void showInstallService(InstallServiceSendOrderEntity order) {
        // Stored before any view changes, so the button handler acts on the newest status.
        this.order = order;
        tvOrderCode.setText(order.getOrderSn());
        tvName.setText(order.getUserName());
        tvPhone.setText(order.getUserMobile());
        // Removes every dash from the address, so "A-B-C" is shown as "ABC".
        tvAddress.setText(order.getAddress().replace("-", ""));
        tvServiceCenterName.setText(order.getEscOrgName());
        // Each load first resets the views to a default: button hidden, image hint hidden,
        // installer section shown, countdown hidden and empty. This keeps views from an earlier
        // status from lingering, and each case below then overrides what it needs.
        btnSubmit.setVisibility(View.GONE);
        tvInstallMasterHint.setVisibility(View.GONE);
        rlInstallMaster.setVisibility(View.VISIBLE);
        tvResidueTime.setVisibility(View.GONE);
        tvResidueTime.setText("");

        // The details refresh whatever the status.
        detailAdapter.setData(order.getDetails());

        // A value outside 0 to 4 matches no case, so only the defaults above apply.
        int dispatchStatus = DecimalUtils.parseInt(order.getDispatchStatus());
        btnSubmit.setVisibility(View.GONE);
        switch(dispatchStatus){
            // No installer yet, so the installer section and image strip are hidden and only the
            // "开始派单" button shows. onClick sends it to StartSendOrdersActivity.
            case 0:
                tvInstallServiceHint.setVisibility(View.GONE);
                rlInstallMaster.setVisibility(View.GONE);
                tvInstallMasterHint.setVisibility(View.GONE);
                recycleView.setVisibility(View.GONE);
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setText("开始派单");
                break;
            // An installer is shown with no action button.
            case 2:
                tvInstallMasterHint.setVisibility(View.GONE);
                recycleView.setVisibility(View.GONE);
                tvInstallServiceHint.setVisibility(View.VISIBLE);

                rlInstallMaster.setVisibility(View.VISIBLE);

                InstallServiceSendOrderEntity.ServiceUserBean user2 = order.getInstallationUser();
                // With no installer attached, the icon, name and phone keep whatever an earlier
                // load put there.
                if(user2 != null) {
                    ImageLoader2.load(context, user2.getLogo(), imgUserIcon, R.mipmap.min_default);
                    tvInstallMaster.setText(user2.getName());
                    tvInstallPhone.setText(user2.getMobile());
                }
                break;
            // Status 4 shows the installer and offers "重新派单". onClick submits "0" for this status.
            case 4:
                tvInstallMasterHint.setVisibility(View.GONE);
                recycleView.setVisibility(View.GONE);
                tvInstallServiceHint.setVisibility(View.VISIBLE);

                rlInstallMaster.setVisibility(View.VISIBLE);

                InstallServiceSendOrderEntity.ServiceUserBean user4 = order.getInstallationUser();
                if(user4 != null) {
                    ImageLoader2.load(context, user4.getLogo(), imgUserIcon, R.mipmap.min_default);
                    tvInstallMaster.setText(user4.getName());
                    tvInstallPhone.setText(user4.getMobile());
                }
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setText("重新派单");
                break;
            // Shows the installer, the image strip with its hint, and a "删除" button, which onClick
            // submits as "1".
            case 3:
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setText("删除");

                tvInstallMasterHint.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.VISIBLE);
                tvInstallServiceHint.setVisibility(View.VISIBLE);

                rlInstallMaster.setVisibility(View.VISIBLE);

                // imageSrc holds a JSON array of image URLs
                List<String> urls = new ArrayList<>();
                try {
                    Gson gson = new Gson();
                    // A parse failure empties the strip, so no data from an earlier load
                    // remains.
                    List<String> dates = gson.fromJson(order.getImageSrc(), new TypeToken<List<String>>() {
                    }.getType());
                    urls = dates;
                    imageAdapter.setData(urls);
                } catch (Exception e) {
                    imageAdapter.setData(urls);
                }
                tvInstallMasterHint.setVisibility(View.VISIBLE);

                InstallServiceSendOrderEntity.ServiceUserBean user3 = order.getInstallationUser();
                if(user3 != null) {
                    ImageLoader2.load(context, user3.getLogo(), imgUserIcon, R.mipmap.min_default);
                    tvInstallMaster.setText(user3.getName());
                    tvInstallPhone.setText(user3.getMobile());
                }
                break;
            // Shows the installer together with the time left until the order's end time.
            case 1:
                tvResidueTime.setVisibility(View.VISIBLE);
                tvInstallMasterHint.setVisibility(View.GONE);
                recycleView.setVisibility(View.GONE);
                tvInstallServiceHint.setVisibility(View.VISIBLE);

                rlInstallMaster.setVisibility(View.VISIBLE);
                // Computes the difference between now and getEndTime using the pattern "yyyy-MM-dd
                // HH:mm:ss". It is set once per load and does not tick, so it only changes on the
                // next onResume.
                String time = TimeUtils.getTimeDifference(TimeUtils.formatDate(new Date(), ""), order.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                tvResidueTime.setText("剩余时间：" + time);

                InstallServiceSendOrderEntity.ServiceUserBean user1 = order.getInstallationUser();
                if(user1 != null) {
                    ImageLoader2.load(context, user1.getLogo(), imgUserIcon, R.mipmap.min_default);
                    tvInstallMaster.setText(user1.getName());
                    tvInstallPhone.setText(user1.getMobile());
                }
                break;
        }
    }
}
