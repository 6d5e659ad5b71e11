package com.velvevia.mall.android.activity.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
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
        // a one-button notice: its text and one 确定
        assertEquals("图片中未识别出二维码\n确定\n", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    /** C4：商品二维码页「保存图片」存下商品名与二维码这一块 */
    @Test
    public void savingTheGoodsQrCodeCapturesItsNameAndCode() {
        pickArea("杭州市", "330100", "330106", "西湖区");
        CommodityDetailsActivity details = launch(CommodityDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class).putExtra("goodsId", "2"));
        click(details, R.id.img_qr_code);
        CommodityQrCodeActivity qr = follow(details, CommodityQrCodeActivity.class);
        allowPhotos();
        click(qr, R.id.btn_save_phone);
        assertSaved(qr.findViewById(R.id.rl_cache_layout_img));
    }

    /** E4：我的二维码「更多 → 保存」存下头像、昵称与二维码这一块 */
    @Test
    public void savingMyQrCodeCapturesMyNameAndCode() {
        signIn(DISTRIBUTOR);
        MainActivity main = PersonalCenterTest.openMe();
        click(main, R.id.rl_user_qr_code);
        QrCodeActivity qr = follow(main, QrCodeActivity.class);
        allowPhotos();
        click(qr, R.id.rl_more);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_save));
        assertSaved(fragment(qr, AppQrCodeFragment.class).getView().findViewById(R.id.ly_qr_code_info));
    }

    /**
     * The block that the screen draws into the saved picture holds the QR code, has a size and is drawn on white
     * (a JPEG keeps no transparency), and the picture is saved.
     */
    private static void assertSaved(ViewGroup block) {
        assertTrue(block.getWidth() + "x" + block.getHeight(), block.findViewById(R.id.img_qr_code) != null && block.getHeight() > 0);
        assertTrue(ShadowToast.showedToast("保存图片成功"));
        Bitmap picture = Bitmap.createBitmap(block.getWidth(), block.getHeight(), Bitmap.Config.ARGB_8888);
        block.draw(new Canvas(picture));
        assertEquals(Color.WHITE, picture.getPixel(block.getWidth() - 1, block.getHeight() - 1));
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
