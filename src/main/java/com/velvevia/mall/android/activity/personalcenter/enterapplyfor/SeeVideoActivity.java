/*
 * Plays one video whose path comes in through launch, shows a frame taken from that video as its
 * cover, and can offer a delete action. launch packs the path list, index, title and delete flag
 * into the Intent, and initListener reads them back. initListener then sets up the NiceVideoPlayer
 * with a TxVideoPlayerController and pulls the cover frame on an io thread, delivering it on the
 * main thread. Confirming the delete dialog posts a DeleteImgEntity on the RxBus and closes the
 * screen. onDestroy releases the player before the base teardown runs.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.action.ActionImgTxtDetailsActivity;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.DeleteImgEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.ui.CommonDialog;
import com.velvevia.mall.android.utils.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

public class SeeVideoActivity extends BaseActivity {
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_img_number)
    TextView tvImgNumber;
    @BindView(R.id.rl_img_delete)
    RelativeLayout rlImgDelete;
    /**
     * Created in initListener and kept as a field so the frame-loading callback can later replace
     * the cover image on it.
     */
    private TxVideoPlayerController videoController;

    // 图片展示 上一步跳转进来的图片信息
    public static void launch(Context context, List<String> imgList, int seeIndex, boolean isShowDelete, String title) {
        Intent intent = new Intent(context, SeeVideoActivity.class);
        // The list is converted to a String[] for the Intent extra. The receiving side reads only
        // its first entry, along with the title and the delete flag.
        String[] strArr = imgList.toArray(new String[imgList.size()]);
        intent.putExtra("imgList", strArr);
        intent.putExtra("seeIndex", seeIndex);
        intent.putExtra("title", title);
        intent.putExtra("isShowDelete", isShowDelete);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_for_viode_see;
    }

    @Override
    public boolean needsPermissionCheck() {
        return false;
    }

    @Override
    protected void initView() {
        // Colours the status bar with app_black for this screen.
        StatusBarUtils.setStatusBarColor(this, context.getResources().getColor(R.color.app_black));
    }

    @Override
    protected void initListener() {
        // These extras are the ones written by launch. getStringArrayExtra returns null when
        // "imgList" is absent, and an empty array would fail at index 0, so the caller must pass
        // at least one path.
        Intent intent = getIntent();
        String[] imgListArr = intent.getStringArrayExtra("imgList");
        final String title = intent.getStringExtra("title");
        boolean isShowDelete = intent.getBooleanExtra("isShowDelete", false);
        // The flag defaults to false when the extra is missing, which hides the delete button.
        rlImgDelete.setVisibility(isShowDelete ? View.VISIBLE : View.GONE);
        // Only one item is ever shown, so the counter is fixed at one of one.
        tvImgNumber.setText("1/1");
        mNiceVideoPlayer.setPlayerType(222);
        // The controller is attached to the player before the title, length and cover are set on
        // it below.
        videoController = new TxVideoPlayerController(this);
        mNiceVideoPlayer.setController(videoController);
        // 设置显示方向
        mNiceVideoPlayer.setSCREEN(1);
        // This placeholder stays visible until a frame arrives, and it stays for good if frame
        // loading fails.
        videoController.imageView().setImageResource(R.mipmap.vertical_default);
        final String imagePath = imgListArr[0];
        videoController.setTitle(title);
        videoController.setLenght(0);
        // With a null or empty path, neither setUp nor frame loading runs, so the player has no
        // source.
        if (!TextUtils.isEmpty(imagePath)) {
            mNiceVideoPlayer.setUp(imagePath, null);
            // Frame extraction runs on Schedulers.io() and the result is observed on the main
            // thread, because the ImageView may only be touched on the UI thread. The Disposable
            // is handed to addLifecycleDisposable.
            addLifecycleDisposable(Observable.create(new ObservableOnSubscribe<Bitmap>() {
                @Override
                public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                    // The File check picks the extractor. A path that exists on the device, such
                    // as a recorded clip, uses getLocalVideoFrame. A remote URL is not an existing
                    // File, so it goes to getNetworkVideoFrame.
                    Bitmap bitmap = new File(imagePath).exists()
                            ? ActionImgTxtDetailsActivity.getLocalVideoFrame(imagePath)
                            : ActionImgTxtDetailsActivity.getNetworkVideoFrame(imagePath);
                    // If the extractor returns null, RxJava 2 turns this onNext into an error, so
                    // the error consumer runs instead of showBitmap.
                    emitter.onNext(bitmap);
                    emitter.onComplete();
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            showBitmap(bitmap);
                        }

                        public void showBitmap(Bitmap bitmap) throws Exception {
                            videoController.imageView().setImageBitmap(bitmap);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onError(throwable);
                        }

                        // Errors are dropped here, which leaves the placeholder cover in place.
                        public void onError(Throwable e) throws Exception {
                        }
                    }));
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released while the activity is still intact, before the base class's
        // onDestroy.
        mNiceVideoPlayer.release();
        super.onDestroy();
    }

    @OnClick({R.id.rl_back, R.id.rl_img_delete})
    public void onClick(View view) {
        // Both bound views route here, and the case is chosen by view id.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_img_delete:
                //删除图片
                final CommonDialog commonDialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                commonDialog.setShowTitle(false)
                        .setContentGravity(Gravity.CENTER_HORIZONTAL)
                        .setContentText("是否确认删除该图片？")
                        .setBtnTexts(new String[]{"删除", "取消"})
                        .dismissAnim(null).show();
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.setCancelable(false);
                // The listeners follow the order of setBtnTexts, so the first confirms the delete
                // and the second does nothing in this code.
                commonDialog.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // Posts index 0, the only item shown, to RxBus subscribers before closing
                        // the screen.
                        RxBusUtils.post(new DeleteImgEntity(0));
                        finish();
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                    }
                }});
                break;
            default:
        }
    }
}
