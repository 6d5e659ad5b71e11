/*
 * Centered full-width dialog fragment showing an image carousel and a text hint, both taken from
 * an ImageTexDetails passed in through the arguments Bundle. newInstance stores the details under
 * the key imageTexDetails, and setupBanner reads them back with the same key while the dialog is
 * being created. The two keys must match. Tapping an image opens SeeImgActivity at that position,
 * the close button dismisses, and onStop halts auto-play.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.entity.ImageTexDetails;
import com.velvevia.mall.android.utils.GlideImageLoader;

public class ImageTxtDetailsDialogFragment extends BaseDialogFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Create instances through this factory, because setupBanner reads the arguments and the
     * details without null checks.
     */
    public static ImageTxtDetailsDialogFragment newInstance(ImageTexDetails imageTexDetails){
        Bundle args = new Bundle();
        ImageTxtDetailsDialogFragment fragment = new ImageTxtDetailsDialogFragment();
        args.putParcelable("imageTexDetails",imageTexDetails);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.ShoppingTrolleyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image_txt_details);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.my_dialog_style_fade);
        // Binds against the Dialog built above, because the layout is inflated into it rather than
        // into a fragment view.
        ButterKnife.bind(this, dialog);
        setupBanner();
        return dialog;
    }

    private void setupBanner() {
        Bundle bundle = getArguments();
        ImageTexDetails details = bundle.getParcelable("imageTexDetails");
        // When the details text is empty, the hint keeps whatever text the layout gives it.
        if(!TextUtils.isEmpty(details.getDetails())){
            tvHint.setText(details.getDetails());
        }
        banner.setImageLoader(new GlideImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Passes the banner's whole URL list and the tapped index so the viewer opens on
                // the same image.
                SeeImgActivity.start(banner.getContext(),banner.getImageUrls(),position);
            }
        });
        banner.setBannerStyle(2);
        banner.setImages(details.getUrlList());
        // start() is queued on the banner's message queue rather than called directly, so it runs
        // after onCreateDialog returns.
        banner.post(new Runnable() {
            @Override
            public void run() {
                banner.start();
            }
        });
    }

    @OnClick(R.id.img_close)
    public void onClick() {
        dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops auto-play whenever the fragment stops, not only on dismissal.
        banner.stopAutoPlay();
    }
}
