/*
 * Shows an order poster built from a SharePosterEntity, lets the user save it to storage or share
 * it, and closes on the close icon. newInstance puts the entity in the arguments. onCreateDialog
 * builds a transparent, full-width window, binds the views and calls bindData, which fills the
 * poster text with names and phone numbers masked and wires the share button. Save and share both
 * ask for storage permission, draw the poster layout into a bitmap through its drawing cache, hand
 * the bitmap to a helper on an io thread, and switch the cache off when that stream ends. Their
 * subscriptions gather in a CompositeDisposable, made on first use, that onDestroyView clears.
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

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MerchantPosterDialogFragment extends BaseDialogFragment {
    @BindView(R.id.img_user_icon)
    CircleImageView imgUserIcon;
    @BindView(R.id.tv_poster_price)
    TextView tvPosterPrice;
    @BindView(R.id.tv_order_store)
    TextView tvOrderStore;
    @BindView(R.id.tv_order_client_name)
    TextView tvOrderClientName;
    @BindView(R.id.tv_order_client_phone)
    TextView tvOrderClientPhone;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_order_client_referrer)
    TextView tvOrderClientReferrer;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order_client_referrer_phone)
    TextView tvOrderClientReferrerPhone;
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
    /**
     * Set only through setContext and read only by getContext.
     */
    private Context context;
    private SharePosterEntity posterEntity;
    /**
     * Created on the first granted save or share; clearing it in onDestroyView disposes pending
     * work, so its callbacks no longer reach the views.
     */
    public CompositeDisposable disposables;

    /**
     * Returns what setContext stored, or the host's context while that is null (before setContext
     * is called, and in a fragment the system recreated). The save path and the share path do not
     * use this value: they take the host activity and a bound view's context.
     */
    @Override
    public Context getContext() {
        return context != null ? context : super.getContext();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        // Still null if no save or share was ever granted.
        if (disposables != null) {
            // clear disposes each held subscription but keeps the container usable if views are
            // bound again.
            disposables.clear();
        }
        super.onDestroyView();
    }

    public static MerchantPosterDialogFragment newInstance(SharePosterEntity sharePosterEntity) {
        Bundle bundle = new Bundle();
        MerchantPosterDialogFragment merchantPosterDialogFragment = new MerchantPosterDialogFragment();
        // The entity travels as a Parcelable in the arguments and is read back by bindData.
        bundle.putParcelable("sharePosterEntity", sharePosterEntity);
        merchantPosterDialogFragment.setArguments(bundle);
        return merchantPosterDialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(getActivity(), R.style.BottomDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_merchant_poster);
        // A color value of 0 is fully transparent, so only the layout's own background shows.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.my_dialog_style_fade);
        ButterKnife.bind(this, mDialog);

        // bindData reads the bound views, so it has to follow ButterKnife.bind.
        bindData();
        return mDialog;
    }

    private void bindData() {
        posterEntity = (SharePosterEntity) getArguments().getParcelable("sharePosterEntity");
        // A bound view's context, used for the avatar load, the share permission request and the
        // share helper.
        final Context imageContext = imgClose.getContext();
        // Loads the head thumbnail into the round avatar, passing a default user image resource to
        // the loader.
        ImageLoader2.load(imageContext, posterEntity.getHeadThumb(), imgUserIcon, R.mipmap.user_login_default);
        // Each field here is filled only when its value is non-empty; otherwise the view keeps
        // whatever text the layout gives it.
        if (!TextUtils.isEmpty(posterEntity.getName())) {
            // Appends a fixed suffix to the merchant's name.
            tvName.setText(posterEntity.getName()+"（商家）");
        }
        if (!TextUtils.isEmpty(posterEntity.getTotalPrice())) {
            tvPosterPrice.setText(PriceUtils.formatPrice(posterEntity.getTotalPrice()));
        }
        if (!TextUtils.isEmpty(posterEntity.getShopName())) {
            tvOrderStore.setText(posterEntity.getShopName());
        }
        if (!TextUtils.isEmpty(posterEntity.getUserName())) {
            String userName = posterEntity.getUserName();
            // Keeps only the first character plus two stars: "ABC" becomes "A**", and a one-letter
            // "A" also becomes "A**".
            if (userName.length() > 1) {
                userName = userName.substring(0, 1) + "**";
            } else {
                userName += "**";
            }
            tvOrderClientName.setText(userName);
        }
        if (!TextUtils.isEmpty(posterEntity.getUserMobile())) {
            tvOrderClientPhone.setText(PriceUtils.maskMobile(posterEntity.getUserMobile()));
        }
        if (!TextUtils.isEmpty(posterEntity.getOrderSn())) {
            tvOrderSn.setText(posterEntity.getOrderSn());
        }
        if (!TextUtils.isEmpty(posterEntity.getCreated())) {
            tvOrderTime.setText(posterEntity.getCreated());
        }
        if (!TextUtils.isEmpty(posterEntity.getpName())) {
            String pName = posterEntity.getpName();
            // The referrer name gets a single star: "ABC" becomes "A*", "A" becomes "A*".
            if (pName.length() > 1) {
                pName = pName.substring(0, 1) + "*";
            } else {
                pName += "*";
            }
            tvOrderClientReferrer.setText(pName);
        }
        // Both referrer rows are shown or hidden together, based only on the referrer mobile; a
        // referrer name with no mobile is filled in but stays hidden.
        if (!TextUtils.isEmpty(posterEntity.getpMobile())) {
            tvOrderClientReferrerPhone.setText(PriceUtils.maskMobile(posterEntity.getpMobile()));
            lyReferrerName.setVisibility(View.VISIBLE);
            lyReferrerPhone.setVisibility(View.VISIBLE);
        } else {
            lyReferrerName.setVisibility(View.GONE);
            lyReferrerPhone.setVisibility(View.GONE);
        }
        // Renders the poster layout to a bitmap and shares it
        ClickUtils.throttleClick(btnShare, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                PermissionHelper.requestStoragePermission(imageContext, new com.runtimepermission.acp.AcpListener() {
                    @Override
                    public void onGranted() {

                        // The cache is enabled before getDrawingCache so the layout is drawn into
                        // a bitmap; the bitmap is fetched here on the main thread and only passed
                        // to the io thread.
                        lyParent.setDrawingCacheEnabled(true);
                        final Bitmap drawingCache = lyParent.getDrawingCache();
                        Disposable subscribe = Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> e) throws Exception {
                                // The emitter sends one empty string and completes; the value
                                // carries nothing, and the stream only signals whether the share
                                // call returned or threw.
                                WeChatShareUtils.shareBitmapToWeChat(imageContext, drawingCache);
                                e.onNext("");
                                e.onComplete();
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doAfterTerminate(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        lyParent.setDrawingCacheEnabled(false);
                                    }
                                })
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

                        // One container, made here or by the save path, holds the subscriptions
                        // from both buttons.
                        if (disposables == null) {
                            disposables = new CompositeDisposable();
                        }
                        disposables.add(subscribe);
                    }

                    @Override
                    public void onDenied(List<String> list) {

                    }
                });
            }
        });

    }

    @OnClick({R.id.img_close, R.id.btn_save_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.btn_save_img:
                // Saving asks from the host activity, while sharing uses the context of a bound view.
                PermissionHelper.requestStoragePermission(getActivity(), new com.runtimepermission.acp.AcpListener() {
                    @Override
                    public void onGranted() {

                        lyParent.setDrawingCacheEnabled(true);
                        // Same drawing-cache capture as the share path, taken on the main thread
                        // before the background save.
                        final Bitmap drawingCache = lyParent.getDrawingCache();
                        Disposable subscribe = Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> e) throws Exception {
                                // Runs on an io thread with the save button's context; an
                                // exception here reaches the error consumer below.
                                ImageSaveUtils.saveImage(btnSaveImg.getContext(), drawingCache);
                                e.onNext("");
                                e.onComplete();
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doAfterTerminate(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        lyParent.setDrawingCacheEnabled(false);
                                    }
                                })
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {

                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        ToastUtils.getInstance().showToast("保存图片失败");
                                    }
                                }, new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        ToastUtils.getInstance().showToast("保存图片成功");
                                        dismiss();
                                    }
                                });

                        if (disposables == null) {
                            disposables = new CompositeDisposable();
                        }
                        disposables.add(subscribe);
                    }

                    @Override
                    public void onDenied(List<String> list) {

                    }
                });

                break;
        }
    }
}
