/*
 * Drives the scan screen end to end under native graphics, so real code bitmaps can be drawn,
 * saved and decoded. Each test signs in a role and opens the screens a user would. It then reads
 * the result back from a toast, a dialog's text or the next started activity. The save helper
 * presses a save button and pulls the newest picture back out of the media store. It checks that
 * picture's size and background before handing it on, so the goods test can feed that same picture
 * to the home scanner.
 */
package com.velvevia.mall.android.activity.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.frameworktest.ZbarActivity;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityQrCodeActivity;
import com.velvevia.mall.android.activity.personalcenter.PersonalCenterTest;
import com.velvevia.mall.android.activity.personalcenter.my_qr_code.AppQrCodeFragment;
import com.velvevia.mall.android.activity.personalcenter.my_qr_code.QrCodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;

import cn.bertsir.zbar.QRUtils;

/** 扫一扫（从相册选图识别）：商品码打开商品，其它码按身份拒绝（购物车码去结算见 CartTest） */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRActivityTest extends AppTestCase {

    /** 其它码：服务中心不能识别非商品码，买家得到“无效识别码”；图中没有码时提示 */
    @Test
    public void otherCodesAreRefused() throws Exception {
        // The same "hello" code is refused with a different message for each role, so the role
        // signed in decides which refusal appears.
        signIn(SERVICE_CENTER);
        QRActivity scan = open();
        scanPicture(scan, QRUtils.getInstance().createQRCode("hello"));
        assertEquals("当前身份不支持识别商品二维码", toast());

        signIn(BUYER);
        scan = open();
        scanPicture(scan, QRUtils.getInstance().createQRCode("hello"));
        assertEquals("无效识别码", toast());

        // An empty 300x300 bitmap holds no code at all, and that case answers with a dialog rather
        // than a toast.
        scan = open();
        scanPicture(scan, Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        // a one-button notice: its text and one 确定
        assertEquals("图片中未识别出二维码\n确定\n", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    /** 商品二维码页的码整块可扫；「保存图片」存下商品名与这块码，这张图在首页扫一扫（相册）里打开该商品 */
    @Test
    public void aSavedGoodsCodeFromHomeOpensTheGoods() throws Exception {
        allowLocation();
        signIn(BUYER);
        pickArea("杭州市", "330100", "330106", "西湖区");
        // Goods id "2" goes in here and must come back out of the scanned picture below, which
        // proves the saved image carries this goods.
        CommodityDetailsActivity details = launch(CommodityDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class).putExtra("goodsId", "2"));
        click(details, R.id.img_qr_code);
        CommodityQrCodeActivity qr = follow(details, CommodityQrCodeActivity.class);
        assertScannable(qr.findViewById(R.id.img_qr_code));
        allowPhotos();
        // The block passed in is the area that is saved, and the returned bitmap is the gallery's
        // copy of it, not the on-screen view.
        Bitmap saved = save(qr.findViewById(R.id.btn_save_phone), qr.findViewById(R.id.rl_cache_layout_img));

        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rl_scan_code);
        QRActivity scan = follow(main, QRActivity.class);
        scanPicture(scan, saved);
        assertEquals("2", follow(scan, CommodityDetailsActivity.class).getIntent().getStringExtra("goodsId"));
        // The scanner closes itself once it has handed off to the goods page.
        assertTrue(scan.isFinishing());
    }

    /** 我的二维码整块可扫；「更多 → 保存」存下头像、昵称与这块码 */
    @Test
    public void savingMyQrCodeCapturesMyNameAndCode() throws Exception {
        signIn(DISTRIBUTOR);
        MainActivity main = PersonalCenterTest.openMe();
        click(main, R.id.rl_user_qr_code);
        QrCodeActivity qr = follow(main, QrCodeActivity.class);
        View mine = fragment(qr, AppQrCodeFragment.class).getView();
        assertScannable(mine.findViewById(R.id.img_qr_code));
        allowPhotos();
        click(qr, R.id.rl_more);
        // The save button lives in the popup that 更多 opened, not in the activity, so it is looked
        // up in the latest popup window.
        Bitmap saved = save(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_save), mine.findViewById(R.id.ly_qr_code_info));
        // String.valueOf turns a failed decode into "null", so the check fails as an assertion
        // instead of a null pointer.
        assertTrue(String.valueOf(QRUtils.getInstance().decodeQRcode(saved)).contains("userid="));
    }

    /**
     * Saves the block through this button and returns the picture that the app put into the gallery,
     * as the gallery gives it back: the block as drawn, on white (a JPEG keeps no transparency),
     * with the code in it at 240dp.
     */
    private static Bitmap save(View button, ViewGroup block) throws IOException {
        // Checking the success toast first makes sure the save reported success before the gallery
        // is queried.
        click(button);
        assertTrue(ShadowToast.showedToast("保存图片成功"));
        ContentResolver gallery = block.getContext().getContentResolver();
        Bitmap picture;
        try (Cursor newest = gallery.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, null, null, MediaStore.Images.Media._ID + " DESC");
             InputStream in = gallery.openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newest.moveToFirst() ? newest.getLong(0) : -1))) {
            picture = BitmapFactory.decodeStream(in);
        }
        View code = block.findViewById(R.id.img_qr_code);
        // The code view must be exactly 240dp square in pixels: at density 1.5 that is
        // round(360.0) = 360, at 2.0 it is 480. The failure message prints both the picture's and
        // the code's sizes.
        int side = Math.round(240 * code.getResources().getDisplayMetrics().density);
        assertTrue(picture.getWidth() + "x" + picture.getHeight() + ", code " + code.getWidth() + "x" + code.getHeight(), picture.getWidth() == block.getWidth()
                && picture.getHeight() == block.getHeight() && code.getWidth() == side && code.getHeight() == side && code.getBottom() <= picture.getHeight());
        // The bottom-right pixel must be near white on every channel. The threshold of 240 rather
        // than 255 allows for JPEG compression shifting white slightly.
        int corner = picture.getPixel(picture.getWidth() - 1, picture.getHeight() - 1);
        assertTrue(Integer.toHexString(corner), Color.red(corner) > 240 && Color.green(corner) > 240 && Color.blue(corner) > 240);
        return picture;
    }

    /** 生成带 logo 的二维码（ZbarActivity），长按识别出原文 */
    @Test
    public void aLogoCodeMadeOnZbarReadsBack() {
        ZbarActivity zbar = launch(ZbarActivity.class);
        type(zbar, R.id.et_qr_content, "家居商城");
        ((CheckBox) zbar.findViewById(R.id.cb_create_add_water)).setChecked(true);
        click(zbar, R.id.bt_make);
        zbar.findViewById(R.id.iv_qr).performLongClick();
        assertEquals("内容：家居商城", toast());
    }

    /**
     * Hosts the scanner on a bare activity after granting photo access. Each call gives a fresh
     * scanner for whichever role is signed in at that moment.
     */
    private QRActivity open() {
        Activity home = launch(Activity.class);
        allowPhotos();
        QRActivity.start(home);
        return follow(home, QRActivity.class);
    }
}
