/*
 * An image carousel that can put a video player before the images and shows a current/total page
 * counter. setData builds one View per page into items, with the player first when a video URL is
 * given and then one image view per URL. BannerPagerAdapter serves those same instances to the
 * ViewPager. For a video, the cover frame is fetched on an RxJava io thread and set on the main
 * thread, and the subscription joins the CompositeDisposable passed through setDisposable.
 * Choosing a page updates the counter and stops the video on any page but 0. The controller's
 * visibility callback toggles the counter and is passed on to an optional listener.
 */
package com.velvevia.mall.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiao.nicevideoplayer.CommodityDetailsVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.youth.banner.view.BannerViewPager;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class CustomBanner extends LinearLayout implements ViewPager.OnPageChangeListener, CommodityDetailsVideoPlayerController.OnOneBtnClickListener {

    private Context context;
    private BannerViewPager bannerViewPager;
    /**
     * Pages in display order. setData only appends to this list, so a second call adds its pages
     * after those already here.
     */
    private List<View> items = new ArrayList();
    private TextView numIndicator;
    private BannerPagerAdapter adapter;
    private ImageView defaultImage;
    private OnOneBtnClickListener oneBtnClickListener;
    private io.reactivex.disposables.CompositeDisposable disposable;

    public CustomBanner(Context context) {
        this(context, null);
    }

    public CustomBanner(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBanner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.custom_banner, this);
        bannerViewPager = findViewById(R.id.bannerViewPager);
        numIndicator = findViewById(R.id.numIndicator);
        defaultImage = findViewById(R.id.bannerDefaultImage);
        bannerViewPager.addOnPageChangeListener(this);
    }

    /**
     * Non-null only after setData has received a video URL. onPageSelected takes that as the sign
     * that page 0 is the player.
     */
    private CommodityDetailsVideoPlayerController videoController;

    public void setData(final List<String> list, final String videoUrl) {
        if (!TextUtils.isEmpty(videoUrl)) {
            NiceVideoPlayer player = new NiceVideoPlayer(context);
            player.setPlayerType(111);
            videoController = new CommodityDetailsVideoPlayerController(context);
            player.setController(videoController);
            videoController.imageView().setImageResource(R.mipmap.vertical_default);
            videoController.setTitle("我是标题");
            videoController.setLenght(0);
            // The URL is handed to the player with null headers.
            player.setUp(videoUrl, null);
            // Load the first video frame off the main thread and show it as the cover
            disposable
                    .add(Observable
                            .create(new ObservableOnSubscribe<Bitmap>() {
                                @Override
                                public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                                    // A null frame makes the RxJava 2 emitter send a
                                    // NullPointerException to the error consumer, so the cover
                                    // keeps its default image. Exceptions other than the
                                    // IllegalArgumentException caught in getVideoFrame also end up
                                    // in that consumer.
                                    Bitmap videoFrame = getVideoFrame(videoUrl);
                                    e.onNext(videoFrame);
                                    e.onComplete();
                                }
                            })
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Bitmap>() {
                                @Override
                                public void accept(Bitmap bitmap) throws Exception {
                                    onBitmapLoaded(bitmap);
                                }

                                public void onBitmapLoaded(Bitmap bmp) throws Exception {
                                    videoController.imageView().setImageBitmap(bmp);
                                }

                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    onError(throwable);
                                }

                                public void onError(Throwable e) throws Exception {

                                }
                            })
                    );
            videoController.setOnOneBtnClickListener(this);
            // The player is added before any image, which makes it page 0.
            items.add(player);
        }
        if (list != null && list.size() > 0) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                final String url = list.get(i);
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                items.add(imageView);
                ImageLoader2.load(context, url, imageView, R.mipmap.max_default);
                final int position = i;
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the index into the image list, which holds no video page.
                        SeeImgActivity.start(context, list, position);
                    }
                });
            }
        }
        // A new adapter is set on every call, so the pager is built from the whole current items
        // list.
        adapter = new BannerPagerAdapter();
        bannerViewPager.setAdapter(adapter);
        bannerViewPager.setFocusable(true);
        defaultImage.setVisibility(View.GONE);
        // The counter starts at 1 over the total number of pages, the video page included. With no
        // pages it reads "1/0".
        numIndicator.setText(1 + "/" + items.size());
    }

    public void checkVideoPlaying() {
        if (videoController != null) {
            if (com.xiao.nicevideoplayer.NiceVideoPlayerManager.instance().onBackPressd()) {
            }
        }
    }

    public static Bitmap getVideoFrame(String uri) {
        // The retriever is released in finally whether or not the setup and frame calls succeed.
        // An IllegalArgumentException is printed and null is returned.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            //根据文件路径获取缩略图
            retriever.setDataSource(uri, new HashMap<String, String>());
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so page 0 shows "1/N".
        numIndicator.setText(position + 1 + "/" + items.size());
        if (videoController != null) {
            // Selecting any page other than 0 calls stopPlay() on the controller. With a video present,
            // page 0 is the player.
            if (position != 0) {
                videoController.stopPlay();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject( View view,  Object object) {
            // The page objects are the item views themselves, so a reference comparison matches
            // them.
            return view == object;
        }

        @Override
        public Object instantiateItem( ViewGroup container, int position) {
            // The same View instance is added on every call. This works because destroyItem
            // removed it first, so it never has two parents.
            container.addView(items.get(position));
            return items.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position,  Object object) {
            container.removeView((View) object);
        }
    }

    public void setOnOneBtnClickListener(OnOneBtnClickListener listener) {
        oneBtnClickListener = listener;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // The listener is told first. The counter is then hidden while visible is true and shown
        // when it is false.
        if (oneBtnClickListener != null) {
            oneBtnClickListener.onVisibilityChanged(visible);
        }
        if (visible) {
            numIndicator.setVisibility(GONE);
        } else {
            numIndicator.setVisibility(VISIBLE);
        }
    }

    public interface OnOneBtnClickListener {
        void onVisibilityChanged(boolean visible);

    }

    /**
     * Must be called before setData is given a video URL, because the cover-frame subscription is
     * added to this object.
     */
    public void setDisposable(io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        this.disposable = compositeDisposable;
    }

}
