/*
 * Binds design scheme entries into square tiles that show either a video frame or the first image,
 * plus a type name and an image count. For type "0" the first path is treated as a video. A frame
 * is fetched on an io thread and delivered on the main thread, and its Disposable is tied to the
 * hosting BaseActivity's lifecycle and stored on the ImageView under the tag R.id.img. Each bind
 * first disposes whatever that tag holds, so a recycled view never receives the frame of the item
 * it showed before.
 */
package com.velvevia.mall.android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.action.ActionImgTxtDetailsActivity;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.UpLoadImgOrVideoEntity;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.recycleviewutils.RecyclerViewHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DesigningSchemeAdapter extends BaseRecyclerAdapter<UpLoadImgOrVideoEntity> {
    public DesigningSchemeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.designing_scheme_item;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, int position, UpLoadImgOrVideoEntity entity) {
        final ImageView img = holder.getView(R.id.img);
        // Tag left by an earlier bind of this view; only the video path sets it.
        Object pendingFrame = img.getTag(R.id.img);
        if (pendingFrame instanceof Disposable) {
            ((Disposable) pendingFrame).dispose();
        }
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvImgNumber = holder.getView(R.id.tv_img_number);

        final ImageView imgOpenVideo = holder.getView(R.id.img_open_video);
        // Width is known only after layout, so the image is made square to the item width once a
        // layout pass ends; the listener removes itself and runs once per bind.
        holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists only from API 16, so older releases need the
                // deprecated name.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(holder.itemView.getWidth(), holder.itemView.getWidth());
                img.setLayoutParams(params);
            }
        });

        if (TextUtils.equals(entity.getType(), "0")) {
            imgOpenVideo.setVisibility(View.VISIBLE);
            tvImgNumber.setVisibility(View.GONE);
            // imgList must hold at least one entry; for a video this first entry is the video
            // address.
            final String imagePath = entity.getImgList().get(0);
            if (!TextUtils.isEmpty(imagePath)) {
                // A frame is fetched only when the context is a BaseActivity, since the task must
                // be bound to its lifecycle; other hosts leave the image untouched.
                if (context instanceof BaseActivity) {
                    Disposable frameTask = Observable.create(new ObservableOnSubscribe<Bitmap>() {
                        @Override
                        public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                            e.onNext(ActionImgTxtDetailsActivity.getNetworkVideoFrame(imagePath));
                            e.onComplete();
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            img.setImageBitmap(bitmap);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
                    ((BaseActivity) context).addLifecycleDisposable(frameTask);
                    img.setTag(R.id.img, frameTask);
                }
            } else {
                // An empty path loads the vertical_default placeholder.
                ImageLoader2.load(context, "", img, R.mipmap.vertical_default);
            }
        } else {
            ImageLoader2.load(context, entity.getImgList().get(0), img, R.mipmap.vertical_default);
            imgOpenVideo.setVisibility(View.GONE);
            tvImgNumber.setVisibility(View.VISIBLE);
        }
        tvName.setText(entity.getTypeName());
        // The count covers the whole list, so three paths show 共3张, though the label stays hidden
        // for videos.
        tvImgNumber.setText("共" + entity.getImgList().size() + "张");
    }
}
