/*
 * Renders upload slots as square tiles for either images or a video, chosen by the entity's type
 * string. Image slots show the first image and a count. Video slots show a play marker and a frame
 * extracted off the main thread. The preview's view tag records which video URL the tile currently
 * belongs to, so a frame arriving after the row was recycled is discarded. Frame loads are
 * registered with the hosting BaseActivity's lifecycle disposables. Taps on the tile and on the
 * upload button are throttled and reported to the ScrollListener with the row index.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.action.ActionImgTxtDetailsActivity;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.UpLoadImgOrVideoEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.ScrollListener;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class UploadImageAdapter extends BaseRecyclerAdapter<UpLoadImgOrVideoEntity> {


    public UploadImageAdapter(Context context, List<UpLoadImgOrVideoEntity> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.up_load_designing_scheme_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, final int i, final UpLoadImgOrVideoEntity item) {
        Button btn_upload = holder.getView(R.id.btn_upload);
        final ImageView img = holder.getView(R.id.img);

        TextView tv_name = holder.getView(R.id.tv_name);

        TextView tv_img_number = holder.getView(R.id.tv_img_number);
        final ImageView img_open_video = holder.getView(R.id.img_open_video);
        // The preview is sized after layout because the row width is known only then. The listener
        // removes itself on its first call, so it runs once per bind.
        holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Below Jelly Bean only removeGlobalOnLayoutListener exists, so the version check
                // picks the removal method available on the device.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // The row width is used for both dimensions, so a row 300 px wide gets a 300 by
                // 300 preview.
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(holder.itemView.getWidth(), holder.itemView.getWidth());
                img.setLayoutParams(param);
            }
        });
        // Type "0" marks a video slot and selects the video button label. Any other type is
        // treated as images. getType must not be null here.
        if (item.getType().equals("0")) {
            btn_upload.setText(context.getResources().getString(R.string.commodity_inventory22));
        } else {
            btn_upload.setText(context.getResources().getString(R.string.commodity_inventory21));
        }
        // The count and the play marker start hidden on every bind and are shown again only in the
        // branch that needs them. This keeps recycled rows from showing stale indicators.
        tv_img_number.setVisibility(View.GONE);
        img_open_video.setVisibility(View.GONE);
        // The video this preview was last bound to. A late frame lands only while the tag holds it.
        Object boundVideo = img.getTag(R.id.img);
        // The tag is cleared before any branch runs. Image slots and empty slots therefore give up
        // any pending frame, and only a video slot sets it again.
        img.setTag(R.id.img, null);
        tv_name.setText(item.getTypeName());
        if (item.getImgList() != null && item.getImgList().size() != 0) {
            // Three images give the label 共3张, meaning three in total.
            tv_img_number.setText("共" + item.getImgList().size() + "张");

            // Filled slots switch the name to white. The empty branch below switches it back.
            tv_name.setTextColor(context.getResources().getColor(R.color.app_white));

            final String url = item.getImgList().get(0);
            LogUtils.log("TAG", "URL:" + url + "\t" + "index:" + i);
            // Only the first entry of the image list is previewed.
            if (!item.getType().equals("0")) {
                ImageLoader2.load(context, url, img, R.mipmap.vertical_default);
                tv_img_number.setVisibility(View.VISIBLE);
            } else {
                img_open_video.setVisibility(View.VISIBLE);
                // A rebind of the same video keeps its frame; any other entry's image is replaced.
                if (!url.equals(boundVideo)) {
                    ImageLoader2.load(context, "", img, R.mipmap.vertical_default);
                }
                img.setTag(R.id.img, url);
                // Frames are fetched only when the context is a BaseActivity. Otherwise no frame
                // is loaded.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).addLifecycleDisposable(
                            Observable.create(new ObservableOnSubscribe<Bitmap>() {
                                @Override
                                public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                                    File file = new File(url);
                                    if (file.exists()) {
                                        //说明是本地视频
                                        Bitmap bitmap = ActionImgTxtDetailsActivity.getLocalVideoFrame(url);
                                        // If frame extraction returns null, RxJava 2 turns onNext
                                        // into an error, which the error consumer ignores.
                                        e.onNext(bitmap);
                                    } else {
                                        //说明是网络视频
                                        Bitmap bitmap = ActionImgTxtDetailsActivity.getNetworkVideoFrame(url);
                                        e.onNext(bitmap);
                                    }
                                    e.onComplete();
                                }
                            }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Bitmap>() {
                                        @Override
                                        public void accept(Bitmap bitmap) throws Exception {
                                            // For example, if the row was rebound to an image slot
                                            // while extraction ran on the io scheduler, the tag
                                            // was cleared at that bind and this frame is dropped.
                                            if (url.equals(img.getTag(R.id.img))) {
                                                img.setImageBitmap(bitmap);
                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            //获取视频帧失败时不做处理
                                        }
                                    })
                    );
                }
            }
        } else {
            // Slots with no images show the default placeholder and switch the name to the
            // significance color, undoing the white used for filled slots.
            ImageLoader2.load(context, "", img, R.mipmap.vertical_default);
            tv_name.setTextColor(context.getResources().getColor(R.color.app_significance_describe));
        }

        // A tap on the preview reports onScrollStart with the row index i captured at bind time.
        // The listener is read at click time and may be null.
        ClickUtils.throttleClick(img, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onScrollStart(i);
                }
            }
        });
        // A tap on the upload button reports onScrollEnd for the same row index.
        ClickUtils.throttleClick(btn_upload, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onScrollEnd(i);
                }
            }
        });
    }

    /**
     * Set by the host screen. While it is null, taps are ignored.
     */
    private ScrollListener listener;

    public void setListener(ScrollListener listener) {
        this.listener = listener;
    }
}
