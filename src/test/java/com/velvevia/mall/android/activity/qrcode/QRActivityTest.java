package com.velvevia.mall.android.activity.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import cn.bertsir.zbar.QRUtils;

/** A5：扫一扫（从相册选图识别）：商品码打开商品，其它码按身份拒绝（购物车码去结算见 D3 CartTest） */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRActivityTest extends AppTestCase {

    @Test
    public void aGoodsCodeFromHomeOpensTheGoods() throws Exception {
        allowLocation();
        signIn(BUYER);
        MainActivity main = launch(MainActivity.class);
        allowPhotos();
        click(main, R.id.rl_scan_code);
        QRActivity scan = follow(main, QRActivity.class);

        pick(scan, "http://shop.example/h5/pages/goods/detail?goodsid=1");
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("goodsId"));
        assertTrue(scan.isFinishing());
    }

    /** 其它码：服务中心不能识别非商品码，买家得到“无效识别码”；图中没有码时提示 */
    @Test
    public void otherCodesAreRefused() throws Exception {
        signIn(SERVICE_CENTER);
        QRActivity scan = open();
        pick(scan, "hello");
        assertEquals("当前身份不支持识别商品二维码", toast());

        signIn(BUYER);
        scan = open();
        pick(scan, "hello");
        assertEquals("无效识别码", toast());

        scan = open();
        pick(scan, null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("图片中未识别出二维码"));
    }

    private QRActivity open() {
        Activity home = launch(Activity.class);
        allowPhotos();
        QRActivity.clearInputMethodLeak(home);
        return follow(home, QRActivity.class);
    }

    /** Taps the album button and answers the picker with an image of this code (a blank image for null). */
    private static void pick(QRActivity scan, String code) throws Exception {
        click(scan, R.id.tv_photo);
        Intent picker = shadowOf(scan).getNextStartedActivityForResult().intent;
        Bitmap image = code == null ? Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888) : QRUtils.getInstance().createQRCode(code);
        File file = File.createTempFile("code", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor("the code to be read", () -> scan.isFinishing() || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("图片中未识别出二维码"));
    }
}
