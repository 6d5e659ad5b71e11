/*
 * Creates QR code bitmaps from typed text, shows them in an image view, and decodes the shown
 * image back to text on a long press, all through QRUtils. The views are looked up by hand in
 * initViews, which initView calls. Clicks on the scan and make buttons come to this activity's
 * onClick. The scan button asks PermissionHelper for camera and storage permissions and calls
 * checkOptions only once they are granted. The make button builds the bitmap from the current text
 * and the watermark checkbox.
 */
package com.velvevia.mall.android.activity.frameworktest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import cn.bertsir.zbar.QRUtils;

import com.runtimepermission.acp.AcpListener;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.utils.PermissionHelper;

import java.util.List;

public class ZbarActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "ZbarActivity";
    /**
     * Every view field stays null until initViews runs from initView; nothing else assigns them.
     */
    private Button btScan;
    private ImageView ivQr;
    private Button btMake;
    private EditText etQrContent;
    private EditText etQrTitle;
    private EditText etQrDes;
    private CheckBox cbShowTitle;
    private CheckBox cdShowDes;
    private CheckBox cbShowDing;
    private CheckBox cbShowCustomDing;
    private CheckBox cbShowFlash;
    private CheckBox cbShowAlbum;
    private CheckBox cbOnlyCenter;
    private CheckBox cbCreateAddWater;
    private RadioButton rbQrcode;
    private RadioButton rbBcode;
    private RadioButton rbAll;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ZbarActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_zbar;
    }

    @Override
    protected void initView() {
        initViews();
    }

    @Override
    protected void initListener() {

    }

    private void initViews() {
        btScan = findViewById(R.id.bt_scan);
        btScan.setOnClickListener(this);
        ivQr = findViewById(R.id.iv_qr);
        // onClick has no case for iv_qr, so a plain tap on the image falls through the switch; the
        // long press below is what decodes it.
        ivQr.setOnClickListener(this);
        btMake = findViewById(R.id.bt_make);
        btMake.setOnClickListener(this);

        ivQr.setOnLongClickListener(new View.OnLongClickListener() {
            // Returns true on both paths, which tells Android the long press was consumed, so no
            // click is delivered for it.
            @Override
            public boolean onLongClick(View v) {
                String content = null;
                try {
                    // Any decode failure is caught and logged, leaving content null. A null result
                    // is then shown to the user as a failure.
                    content = QRUtils.getInstance().decodeQRcode(ivQr);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "onLongClickException: "+e.toString() );
                }
                // A null from the decoder is reported the same way as a thrown exception, with a
                // failure toast.
                if (content == null) {
                    Toast.makeText(getApplicationContext(), "识别失败", Toast.LENGTH_SHORT).show();
                    return true;
                }
                // On success, the decoded text is shown in a short toast.
                Toast.makeText(getApplicationContext(), "内容：" + content, Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        etQrContent = findViewById(R.id.et_qr_content);
        etQrTitle = findViewById(R.id.et_qr_title);
        etQrDes = findViewById(R.id.et_qr_des);
        cbShowTitle = findViewById(R.id.cb_show_title);
        cdShowDes = findViewById(R.id.cd_show_des);
        cbShowDing = findViewById(R.id.cb_show_ding);
        cbShowCustomDing = findViewById(R.id.cb_show_custom_ding);
        cbShowFlash = findViewById(R.id.cb_show_flash);
        cbShowAlbum = findViewById(R.id.cb_show_album);
        cbOnlyCenter = findViewById(R.id.cb_only_center);
        cbCreateAddWater = findViewById(R.id.cb_create_add_water);
        rbQrcode = findViewById(R.id.rb_qrcode);
        rbBcode = findViewById(R.id.rb_bcode);
        rbAll = findViewById(R.id.rb_all);
        // Starts with the QR code option selected, so checkOptions sees rbQrcode checked unless
        // the user changes it.
        rbQrcode.setChecked(true);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A denied request leaves the screen as it is, with no message.
            case R.id.bt_scan:
                // checkOptions runs only from inside onGranted(). The request passes the context field
                // rather than this.
                PermissionHelper.requestCameraAndStoragePermissions(context, new AcpListener() {
                    @Override
                    public void onGranted() {
                        checkOptions();
                    }

                    @Override
                    public void onDenied(List<String> list) {

                    }
                });
                break;
            case R.id.bt_make:
                // The content text is read on each tap, so the image reflects whatever is typed at
                // that moment.
                Bitmap qrCode;
                if (cbCreateAddWater.isChecked()) {
                    // With the watermark box checked, the launcher icon is decoded from resources
                    // on every tap and passed in as the logo; otherwise a plain code is made from
                    // the same text.
                    qrCode = QRUtils.getInstance().createQRCodeAddLogo(etQrContent.getText().toString(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                } else {
                    qrCode = QRUtils.getInstance().createQRCode(etQrContent.getText().toString());
                }

                // The new bitmap replaces whatever was shown before, and the toast tells the user
                // that a long press on it will decode it.
                ivQr.setImageBitmap(qrCode);
                Toast.makeText(getApplicationContext(), "长按可识别", Toast.LENGTH_LONG).show();
                break;
        }
    }

    private void checkOptions() {
        // Only reads the selected recognition mode; no scan is started here
        if (rbAll.isChecked() || rbQrcode.isChecked() || !rbBcode.isChecked()) {
        }
    }
}
