/*
 * Test screen that alternates, on each button press, between taking a photo and picking a document
 * image through the shared ImagePicker, and shows a taken photo's path in the ImageView. After
 * each pick starts, toggleRequest registers a BusCallback for Uri values through requestNetwork.
 * initView registers a BusCallback for String values, and the throttled image click posts a String
 * through RxBusUtils. Permission results and activity results are handed to ImagePicker first,
 * then to the superclass.
 */
package com.velvevia.mall.android.activity.frameworktest;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.utils.image.ImagePicker;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

public class PhotoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    @BindView(R.id.btn_photo)
    Button btnPhoto;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;

    /**
     * Press counter read by toggleRequest. Starting at 1 makes the first press odd, so it takes a
     * photo, and the second press (2) picks from documents.
     */
    private int clickCount = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PhotoActivity.class));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Registers a String callback that shows the received text through showEmpty; an error is
        // ignored.
        requestNetwork(String.class, new BusCallback<String>() {
            @Override
            public void onSuccess(String obj) {
                showEmpty(obj);
            }

            @Override
            public void onError(Throwable t) {

            }
        });
        // The image view's click is throttled by ClickUtils, and each accepted tap posts a String
        // through RxBusUtils.
        ClickUtils.throttleClick(imgPhoto, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                RxBusUtils.post(new String("测试"));
            }
        });
    }

    @OnClick(R.id.btn_photo)
    public void onViewClicked() {
        toggleRequest();
    }

    /**
     * 切换拍照调用
     */
    public void toggleRequest() {
        // Parity picks the action: clickCount 3 gives 1, so take a photo; 4 gives 0, so pick from
        // documents. The document branch's onSuccess is empty, so only the photo branch updates
        // imgPhoto.
        if (clickCount % 2 == 0) {
            ImagePicker.getInstance().pickFromDocuments(this);
            requestNetwork(Uri.class, new BusCallback<Uri>() {
                @Override
                public void onSuccess(Uri obj) {

                }

                @Override
                public void onError(Throwable t) {
                    Log.e("onError", String.valueOf(t.getMessage()));
                }
            });
        } else {
            ImagePicker.getInstance().takePhoto(this);
            requestNetwork(Uri.class, new BusCallback<Uri>() {
                @Override
                public void onSuccess(Uri obj) {
                    // Loads by the Uri's path, with R.mipmap.ic_launcher passed to ImageLoader2 as
                    // the default image.
                    ImageLoader2.load(context, obj.getPath(), imgPhoto, R.mipmap.ic_launcher);
                }

                @Override
                public void onError(Throwable t) {
                    Log.e("onError", String.valueOf(t.getMessage()));
                }
            });
        }
        // Incremented after either branch, so the next press runs the other action.
        clickCount++;
    }

    /**
     * 请求权限回调
     *
     * @param requestCode  请求码
     * @param permissions  权限数组
     * @param grantResults 申请结果数组
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // ImagePicker was started with this activity, so its permission outcome arrives here; the
        // picker is handed the result before the base class sees it.
        ImagePicker.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Same order for activity results: ImagePicker reads the picked or captured image first,
        // then the base class runs.
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

}
