/*
 * Shows a distribution order poster in a centered, fade-animated dialog, built from a
 * SharePosterEntity passed in the arguments. onCreateDialog binds the views with ButterKnife.
 * bindData then fills in the texts and the avatar, masks the referrer's name and phone, and
 * registers the share action. Share and save both ask for storage permission first. They then take
 * lyParent's drawing cache on the calling thread and pass the bitmap to WeChat sharing or image
 * saving on an io thread. Every such subscription is added to disposables, which onDestroy
 * disposes.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.entity.SharePosterEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.ToastUtils;
import com.velvevia.mall.android.utils.WeChatShareUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.image.ImageSaveUtils;
import com.velvevia.mall.android.utils.PermissionHelper;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * 分享订单海报
 */
public class DistributionMemberPosterDialogFragment extends BaseDialogFragment {
    /**
     * Holds whatever setContext stored. getContext is overridden to return it, or the host's
     * context while it is null (before setContext runs, and in a fragment the system recreated).
     * The permission request in onViewClicked and the WeChat share do not use it: they take the
     * host activity and a bound view's context.
     */
    private Context context;
    /**
     * Read from the arguments in bindData and used only there.
     */
    private SharePosterEntity posterEntity;

    // 返回通过 setContext 设置的上下文，未设置时返回宿主的上下文
    @Override
    public Context getContext() {
        return context != null ? context : super.getContext();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The key must match the one bindData reads; a fragment created without these arguments fails
     * in bindData.
     */
    public static DistributionMemberPosterDialogFragment newInstance(SharePosterEntity posterEntity) {
        Bundle args = new Bundle();
        DistributionMemberPosterDialogFragment fragment = new DistributionMemberPosterDialogFragment();
        args.putParcelable("sharePosterEntity", posterEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_distribution_member_poster);
        // A color int of 0x000000 has an alpha of zero, so the window background is fully
        // transparent.
        ColorDrawable cd = new ColorDrawable(0x000000);
        dialog.getWindow().setBackgroundDrawable(cd);
        // Touches outside do not close the dialog; it is dismissed through img_close or after a
        // successful save.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.my_dialog_style_fade);

        // Binding comes before bindData, which writes to the bound views and attaches a listener
        // to one of them.
        ButterKnife.bind(this, dialog);
        bindData();
        return dialog;
    }


    @BindView(R.id.img_user_icon)
    CircleImageView imgUserIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_order_client_referrer)
    TextView tvOrderClientReferrer;
    @BindView(R.id.tv_order_client_referrer_phone)
    TextView tvOrderClientReferrerPhone;
    @BindView(R.id.tv_order_store)
    TextView tvOrderStore;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.ly_parent)
    LinearLayout lyParent;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.btn_save_img)
    Button btnSaveImg;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.ly_referrer_name)
    LinearLayout lyReferrerName;
    @BindView(R.id.ly_referrer_phone)
    LinearLayout lyReferrerPhone;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.view_line2)
    View viewLine2;

    private void bindData() {
        Bundle bundle = getArguments();
        this.posterEntity = bundle.getParcelable("sharePosterEntity");
        // ctx is the dialog's context, taken from a bound view. It is final so the share callbacks
        // can capture it.
        final Context ctx = imgClose.getContext();
        ImageLoader2.load(ctx, posterEntity.getHeadThumb(), imgUserIcon, R.mipmap.user_login_default);
        // Each text is set only when its value is non-empty, so an empty value leaves the layout's
        // default text in place.
        if (!TextUtils.isEmpty(posterEntity.getName())) {
            tvName.setText(posterEntity.getName() + "（分销员）");
        }
        if (!TextUtils.isEmpty(posterEntity.getTotalPrice())) {
            tvOrderMoney.setText(PriceUtils.formatPrice(posterEntity.getTotalPrice()));
        }
        if (!TextUtils.isEmpty(posterEntity.getSalePercentage1Fee())) {
            tvCommission.setText(PriceUtils.formatPrice(posterEntity.getSalePercentage1Fee()));
        }
        if (!TextUtils.isEmpty(posterEntity.getShopName())) {
            tvOrderStore.setText(posterEntity.getShopName());
        }
        if (!TextUtils.isEmpty(posterEntity.getOrderSn())) {
            tvOrderSn.setText(posterEntity.getOrderSn());
        }
        if (!TextUtils.isEmpty(posterEntity.getpName())) {
            // 推荐人姓名只显示首字，其余以 ** 代替
            String name = posterEntity.getpName().length() > 1 ? posterEntity.getpName().substring(0, 1) + "**" : posterEntity.getpName() + "**";
            // Both branches give the first character followed by **: "AB" becomes "A**", and "A"
            // also becomes "A**".
            tvOrderClientReferrer.setText(name);
        }
        // The visibility of both referrer rows depends on the phone alone. With a phone, both rows
        // show and the two divider lines hide. Without one, the rows hide and the lines show, even
        // if a name was set above.
        if (!TextUtils.isEmpty(posterEntity.getpMobile())) {
            tvOrderClientReferrerPhone.setText(PriceUtils.maskMobile(posterEntity.getpMobile()));
            lyReferrerName.setVisibility(View.VISIBLE);
            lyReferrerPhone.setVisibility(View.VISIBLE);
            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
        } else {
            lyReferrerName.setVisibility(View.GONE);
            lyReferrerPhone.setVisibility(View.GONE);
            viewLine1.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(posterEntity.getCreated())) {
            tvOrderTime.setText(posterEntity.getCreated());
        }

        // The share button is wired here rather than through @OnClick. It requests permission with
        // ctx, while save uses the host activity.
        ClickUtils.throttleClick(btnShare, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                PermissionHelper.requestStoragePermission(ctx, new com.runtimepermission.acp.AcpListener() {
                    @Override
                    public void onGranted() {
                        // The cache is enabled and read before the io work starts, so the bitmap
                        // already exists when the share runs.
                        lyParent.setDrawingCacheEnabled(true);
                        final Bitmap drawingCache = lyParent.getDrawingCache();
                        io.reactivex.disposables.Disposable subscription = Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                                // Runs on Schedulers.io. The cache is turned off only after the
                                // share call returns, because turning it off discards the cached
                                // bitmap.
                                WeChatShareUtils.shareBitmapToWeChat(ctx, drawingCache);
                                lyParent.setDrawingCacheEnabled(false);
                                // The empty-string item only completes the stream, and its
                                // consumer ignores it. Any exception from the share reaches the
                                // error consumer, which shows a toast on the main thread.
                                emitter.onNext("");
                                emitter.onComplete();
                            }
                        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        ToastUtils.getInstance().showToast("操作失败，请重新操作");
                                    }
                                });
                        // Created lazily the first time a subscription is kept, so that onDestroy
                        // can dispose every share or save started here.
                        if (disposables == null) {
                            disposables = new io.reactivex.disposables.CompositeDisposable();
                        }
                        disposables.add(subscription);
                    }

                    @Override
                    public void onDenied(List<String> grantedPermissions) {

                    }
                });
            }
        });
    }


    @OnClick({R.id.img_close, R.id.btn_save_img})
    public void onViewClicked(View view) {
        // The binding routes only img_close and btn_save_img here; any other id falls through the
        // switch.
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.btn_save_img:
                // Permission is requested with the host activity rather than ctx.
                PermissionHelper.requestStoragePermission(getActivity(), new com.runtimepermission.acp.AcpListener() {
                    @Override
                    public void onGranted() {
                        lyParent.setDrawingCacheEnabled(true);
                        final Bitmap drawingCache = lyParent.getDrawingCache();
                        io.reactivex.disposables.Disposable subscription = Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                // Saves on the io thread using the save button's context, then
                                // turns the drawing cache off.
                                ImageSaveUtils.saveImage(btnSaveImg.getContext(), drawingCache);
                                lyParent.setDrawingCacheEnabled(false);
                                emitter.onNext("");
                                emitter.onComplete();
                            }
                        })
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<String>() {
                                               @Override
                                               public void accept(String s) throws Exception {

                                               }
                                           }, new Consumer<Throwable>() {
                                               @Override
                                               public void accept(Throwable throwable) throws Exception {
                                                   ToastUtils.getInstance().showToast("保存图片失败");
                                               }
                                           },
                                        new io.reactivex.functions.Action() {
                                            @Override
                                            public void run() throws Exception {
                                                ToastUtils.getInstance().showToast("保存图片成功");
                                                dismiss();
                                            }
                                        });
                        if (disposables == null) {
                            disposables = new io.reactivex.disposables.CompositeDisposable();
                        }
                        disposables.add(subscription);
                    }

                    @Override
                    public void onDenied(List<String> grantedPermissions) {

                    }
                });

                break;
        }
    }

    /**
     * Public, and created lazily by the share and save flows; it stays null until one of them is
     * granted.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops pending shares and saves from delivering their callbacks, so they no
        // longer show toasts or dismiss after the fragment is destroyed.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }
}
