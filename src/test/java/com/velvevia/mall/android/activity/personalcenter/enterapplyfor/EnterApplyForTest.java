/*
 * Drives each kind of application end to end through the real screens, from the chooser list to
 * hand-in, then reads the saved application back through the server API. Rows 0 to 3 of the
 * chooser open the designer form, the common-info form (used for distribution members), the
 * install-master form and the merchant hub. Photo steps answer the gallery picker with a result
 * and then wait on OssUploadManager's task list or on the form finishing. After
 * useStandInAsStorage, fetchThroughProxy reads each uploaded address through the local server, and
 * the bytes are compared with what was picked.
 */
package com.velvevia.mall.android.activity.personalcenter.enterapplyfor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.velvevia.mall.android.AppTestCase;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.personalcenter.PersonalCenterFragment;
import com.velvevia.mall.android.activity.personalcenter.PersonalCenterTest;
import com.velvevia.mall.android.entity.ApplyForInfoReqeustEntity;
import com.velvevia.mall.android.entity.SearchInfoEntity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.OssUploadManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** 申请成为商家、设计师、分销会员、安装师傅（表单不滚动，用高屏让每行都排得下） */
@Config(qualifiers = "h2000dp")
public class EnterApplyForTest extends AppTestCase {

    /**
     * Runs before every test, ahead of any gallery pick the tests make.
     */
    @Before
    public void allowPhotosHere() {
        allowPhotos();
    }

    @Test
    public void designerApplicationUploadsCertificateAndIsHandedIn() throws Exception {
        signUp("13912340010");
        MainActivity main = PersonalCenterTest.openMe();
        click(fragment(main, PersonalCenterFragment.class).getView().findViewById(R.id.rl_in_the_application));
        NewsEnterApplyForActivity enter = follow(main, NewsEnterApplyForActivity.class);
        // 四种身份的图各按自身大小显示（图上的字不被缩掉）
        RecyclerView kinds = enter.findViewById(R.id.recycleView);
        // getChildCount counts only laid-out rows, so all four kinds must fit at once, which the
        // h2000dp qualifier allows.
        assertEquals(4, kinds.getChildCount());
        for (int i = 0; i < 4; i++) {
            ImageView image = kinds.getChildAt(i).findViewById(R.id.img_see);
            // A view width equal to the drawable's intrinsic width means the image was drawn at
            // its own size and not scaled down.
            assertEquals(image.getDrawable().getIntrinsicWidth(), image.getWidth());
        }
        click(row(kinds, 0));
        StyListApplyForInfoActivity form = follow(enter, StyListApplyForInfoActivity.class);
        // Submitting an empty form shows that the name is checked first.
        click(form, R.id.btn_submit);
        assertEquals("请输入姓名", toast());
        type(form, R.id.et_name, "林小设");
        pickFirst(form, R.id.ly_gender);
        pickFirst(form, R.id.ly_service_center);
        pickFirst(form, R.id.ly_work_time);
        // With name, gender, center and work time filled, the next missing field reported is the
        // style.
        click(form, R.id.btn_submit);
        assertEquals("请输入擅长风格", toast());
        click(row(form.findViewById(R.id.recycleView_style), 1));
        type(form, R.id.ed_synopsis, "专注北欧风格");

        // 证书照片从相册选取，提交时上传到对象存储
        useStandInAsStorage();
        // The add button in the first certificate row opens the picker that pickPhoto then
        // answers.
        click(row(form.findViewById(R.id.recycleView), 0).findViewById(R.id.img_add));
        pickPhoto(form);
        click(form, R.id.btn_submit);
        // The certificate upload and hand-in finish asynchronously, so the test waits for the form
        // to close instead of asserting right after the click.
        waitFor("the application to be handed in", form::isFinishing);

        // 回到同一个首页，「我的」显示审核中
        assertEquals(main, follow(form, MainActivity.class));
        assertPicture(fragment(main, PersonalCenterFragment.class).getView(), R.id.img_audit_status, R.mipmap.audit_loading);
        ApplyForInfoReqeustEntity saved = savedApplication();
        assertEquals("林小设", saved.getName());
        // The certificate field holds a bracketed list of quoted addresses. Stripping brackets and
        // quotes leaves plain addresses separated by commas, here just one.
        String certificate = saved.getCertificate().replaceAll("[\\[\\]\"]", "");
        assertTrue(certificate, certificate.startsWith("https://example-bucket.oss-cn-hangzhou.aliyuncs.com/esc-res/"));
        assertArrayEquals(PHOTO, fetchThroughProxy(certificate));
    }

    /** 一次选的两张证书照片按选的顺序记下：先选的大图传得慢，也仍在前 */
    @Test
    public void certificatesAreSavedInTheOrderPicked() throws Exception {
        StyListApplyForInfoActivity form = designerFormWithoutStyle("13912340016");
        click(row(form.findViewById(R.id.recycleView_style), 1));
        type(form, R.id.ed_synopsis, "专注北欧风格");
        useStandInAsStorage();
        // Arrays.copyOf zero-pads PHOTO to 8 << 20 = 8,388,608 bytes, so this scan uploads more
        // slowly than PHOTO. If addresses were stored in the order uploads finished, the scan
        // would end up second.
        byte[] scan = Arrays.copyOf(PHOTO, 8 << 20);
        click(row(form.findViewById(R.id.recycleView), 0).findViewById(R.id.img_add));
        // Both photos come back in one result, scan first, as a single multi-pick.
        pickPhotos(form, scan, PHOTO);
        click(form, R.id.btn_submit);
        waitFor("the application to be handed in", form::isFinishing);

        // Splitting on commas gives one address per certificate, in the order they were stored.
        String[] certificates = savedApplication().getCertificate().replaceAll("[\\[\\]\"]", "").split(",");
        assertEquals(2, certificates.length);
        assertArrayEquals(scan, fetchThroughProxy(certificates[0]));
        assertArrayEquals(PHOTO, fetchThroughProxy(certificates[1]));
    }

    /** 新买家的「我的」显示申请，递交后显示审核中 */
    @Test
    public void distributionMemberApplicationIsHandedIn() {
        signUp("13912340011");
        MainActivity main = PersonalCenterTest.openMe();
        View me = fragment(main, PersonalCenterFragment.class).getView();
        // Before any application, the status image offers to apply.
        assertPicture(me, R.id.img_audit_status, R.mipmap.apply_for);
        click(me.findViewById(R.id.rl_in_the_application));
        NewsEnterApplyForActivity enter = follow(main, NewsEnterApplyForActivity.class);
        click(row(enter.findViewById(R.id.recycleView), 1));
        ApplyForInfoCommonInfoActivity form = follow(enter, ApplyForInfoCommonInfoActivity.class);
        type(form, R.id.et_name, "孙分销");
        pickFirst(form, R.id.ly_gender);
        pickFirst(form, R.id.ly_service_center);
        click(form, R.id.btn_submit);
        // Name, gender and center are filled, so the first missing field reported is the good-at
        // field.
        assertEquals("请选择擅长领域", toast());
        pickGoodAt(form);
        click(form, R.id.btn_submit);
        // Submission first asks for confirmation in a dialog, and tv_confirm hands the application
        // in.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));

        assertTrue(form.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        ApplyForInfoReqeustEntity saved = savedApplication();
        assertEquals("孙分销", saved.getName());
        // After hand-in the cached user's checking flag reads "1", which the next openMe shows as
        // audit_loading.
        assertEquals("1", AppCacheManager.getInstance().getUser().getIsChecking());
        assertPicture(fragment(PersonalCenterTest.openMe(), PersonalCenterFragment.class).getView(), R.id.img_audit_status, R.mipmap.audit_loading);
    }

    @Test
    public void installMasterApplicationNeedsBothIdCardPhotos() throws Exception {
        signUp("13912340012");
        // Storage is set before the form opens, because photo waits for each ID-card upload as
        // soon as it is picked.
        useStandInAsStorage();
        NewsEnterApplyForActivity enter = launch(NewsEnterApplyForActivity.class);
        click(row(enter.findViewById(R.id.recycleView), 2));
        InstallMasterApplyForInfoActivity form = follow(enter, InstallMasterApplyForInfoActivity.class);
        type(form, R.id.et_name, "周安装");
        pickFirst(form, R.id.ly_gender);
        pickFirst(form, R.id.ly_service_center);
        pickGoodAt(form);
        click(form, R.id.btn_submit);
        // With only the photos missing, the front photo is the one asked for first.
        assertEquals("请上传身份证正面照", toast());
        photo(form, R.id.img_identity_card_front);
        photo(form, R.id.img_identity_card_reverse);
        click(form, R.id.btn_submit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));

        assertTrue(form.isFinishing());
        ApplyForInfoReqeustEntity saved = savedApplication();
        assertArrayEquals(PHOTO, fetchThroughProxy(saved.getIdCardReverseImgUrl()));
    }

    @Test
    public void merchantApplicationIsHandedInOnceBothPartsAreSaved() throws Exception {
        signUp("13912340013");
        useStandInAsStorage();
        cacheAreas();
        NewsEnterApplyForActivity enter = launch(NewsEnterApplyForActivity.class);
        click(row(enter.findViewById(R.id.recycleView), 3));
        NewsBusinessApplicationInformationActivity hub = follow(enter, NewsBusinessApplicationInformationActivity.class);
        // Submitting before either part is saved is refused with a toast.
        click(hub, R.id.btn_submit);
        assertEquals("请先完善基本信息和店铺信息", toast());

        click(hub, R.id.btn_edit);
        ApplyForInfoCommonInfoActivity person = follow(hub, ApplyForInfoCommonInfoActivity.class);
        type(person, R.id.et_name, "王店主");
        pickFirst(person, R.id.ly_gender);
        pickFirst(person, R.id.ly_service_center);
        pickGoodAt(person);
        click(person, R.id.btn_submit);
        // The person part is saved from its own screen and then handed back to the hub.
        returnTo(hub, person);

        click(hub, R.id.btn_shop_edit);
        BusinessApplicationInformationActivity shop = follow(hub, BusinessApplicationInformationActivity.class);
        // Before any photo is taken, the licence slot shows its hint image.
        assertPicture(shop.getWindow().getDecorView(), R.id.img_business_license, R.mipmap.business_license_hint);
        type(shop, R.id.et_name, "王记地板");
        click(shop, R.id.rl_address_map);
        SearchInfoEntity place = new SearchInfoEntity(); // 地图选点（高德地图在此不可用）的结果
        place.setLatitude(30.28);
        place.setLongitude(120.13);
        place.setAdCode("330106");
        place.setDetailsAddressName("文三路200号");
        // The map pick is answered as the result of the activity the shop screen started, under
        // the "SEARCH_INFO_ENTITY" extra.
        shadowOf(shop).receiveResult(shadowOf(shop).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("SEARCH_INFO_ENTITY", place));
        click(shop, R.id.ly_store_type);
        // Choosing the second-level type "实木地板" and confirming makes the store-type row show its
        // first-level name "地板", as the next assertion expects.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "实木地板");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit));
        // each choice stands under its caption, in the order the form asks for them
        String area = ((TextView) shop.findViewById(R.id.tv_address)).getText().toString();
        String shown = texts(shop.getWindow().getDecorView());
        assertTrue(shown, !area.isEmpty() && shown.contains("地图选点\n" + area + "\n详细地址\n文三路200号\n店铺类型\n地板\n经营品牌\n"));
        click(shop, R.id.btn_submit);
        assertEquals("请上传营业执照", toast());
        photo(shop, R.id.img_business_license);
        click(shop, R.id.btn_submit);
        // The toast is passed as the message, so a save that fails reports why.
        assertTrue(toast(), shop.isFinishing());
        returnTo(hub, shop);
        // The placeholder image on the hub marks the shop part as saved, which the final submit
        // needs.
        assertPicture(hub.getWindow().getDecorView(), R.id.img_shop_success, R.drawable.placeholder_shop_info);
        click(hub, R.id.btn_submit);

        assertEquals("提交成功", toast());
        assertEquals(MainActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", AppCacheManager.getInstance().getUser().getIsChecking());
        // Person and shop parts come back together in one saved application.
        ApplyForInfoReqeustEntity saved = savedApplication();
        assertEquals("王记地板", saved.getShopName());
        assertEquals("王店主", saved.getName());
        assertArrayEquals(PHOTO, fetchThroughProxy(saved.getBusinessLicenseImgUrl()));
    }

    /** 设计师点选风格后又全部取消，提交时仍要求选擅长风格，申请不递交 */
    @Test
    public void designerWhoDeselectsEveryStyleIsAskedForOne() {
        StyListApplyForInfoActivity form = designerFormWithoutStyle("13912340014");
        RecyclerView styles = form.findViewById(R.id.recycleView_style);
        // Clicking the same style row twice selects it and then deselects it, leaving no style
        // chosen.
        click(row(styles, 1));
        click(row(styles, 1));
        type(form, R.id.ed_synopsis, "专注北欧风格");
        click(form, R.id.btn_submit);

        assertEquals("请输入擅长风格", toast());
        // A form that stays open means nothing was handed in.
        assertFalse(form.isFinishing());
    }

    /** 商家回到已存好的入驻申请，打开店铺信息时显示的是店名，不是申请人姓名 */
    @Test
    public void savedShopPartReopensWithTheShopName() {
        signUp("13912340015");
        // Saves the person part straight through the API, skipping the form, so that only the
        // reopening is tested.
        ok(api().confirmOrgIdentityInfo(params("memberType", "6", "mobile", "13912340015", "escOrgId", "1", "name", "王店主", "sex", "0",
                "tag", "[{\"value\":2,\"name\":\"北欧\"}]")));
        // The shop name differs from the applicant's name, so the final check can tell which one
        // the shop screen shows.
        ok(api().registerOrgShopInfo(params("shopName", "王记地板", "businessLicenseImgUrl", "http://example-bucket.oss-cn-hangzhou.aliyuncs.com/esc-res/l.jpg",
                "brandsJson", "[{\"value\":101,\"name\":\"森林之语\"}]", "shopAddress", "浙江省杭州市西湖区-文三路200号",
                "mainBusiness", "[{\"firstCate\":1,\"name\":\"地板\",\"secondCate\":[{\"value\":11,\"name\":\"实木地板\"}]}]",
                "factoryRegion", "330106", "latRat", "30.28", "lngRat", "120.13")));
        NewsEnterApplyForActivity enter = launch(NewsEnterApplyForActivity.class);
        click(row(enter.findViewById(R.id.recycleView), 3));
        NewsBusinessApplicationInformationActivity hub = follow(enter, NewsBusinessApplicationInformationActivity.class);
        // The hub loads saved parts asynchronously, and the shop image becomes visible only once
        // the saved shop part has arrived.
        waitFor("the saved shop part", () -> hub.findViewById(R.id.img_shop_success).getVisibility() == View.VISIBLE);
        click(hub, R.id.img_shop_success);
        BusinessApplicationInformationActivity shop = follow(hub, BusinessApplicationInformationActivity.class);

        assertEquals("王记地板", ((TextView) shop.findViewById(R.id.et_name)).getText().toString());
    }

    private static ApplyForInfoReqeustEntity savedApplication() {
        // Reads the application back with empty parameters. Each test calls this after handing in,
        // so it reflects the submission just made.
        return ok(api().getOrgIdentityInfoForReg(params()));
    }

    /** Picks the good-at field on its own screen. */
    private static void pickGoodAt(Activity form) {
        click(form, R.id.ly_be_good_at_territory);
        // The good-at choice is made on its own screen and returned to the form via returnTo,
        // which stands for finishing that screen.
        SpecialBusineEsActivity goodAt = follow(form, SpecialBusineEsActivity.class);
        clickText(goodAt.getWindow().getDecorView(), "北欧");
        click(goodAt, R.id.btn_submit);
        returnTo(form, goodAt);
    }

    /** Takes the photo of this image row from the gallery and waits until its upload has come back. */
    private static void photo(Activity screen, int row) throws Exception {
        // The task count is taken before the click, so the wait matches only the upload this pick
        // starts and not an earlier finished one.
        List<OSSAsyncTask> uploads = OssUploadManager.getInstance().uploadTasks;
        int before = uploads.size();
        click(screen, row);
        clickInDialog("从相册选择");
        pickPhoto(screen);
        // Waiting needs both a new task and the completion of the newest one, and settle then lets
        // the screen apply the upload's result.
        waitFor("the photo upload", () -> uploads.size() > before && uploads.get(uploads.size() - 1).isCompleted());
        settle();
    }

    /** A new user opens the designer application and fills in everything before the styles. */
    private StyListApplyForInfoActivity designerFormWithoutStyle(String phone) {
        signUp(phone);
        NewsEnterApplyForActivity enter = launch(NewsEnterApplyForActivity.class);
        // Row 0 opens the designer form. Style, synopsis and certificates are left for the caller.
        click(row(enter.findViewById(R.id.recycleView), 0));
        StyListApplyForInfoActivity form = follow(enter, StyListApplyForInfoActivity.class);
        type(form, R.id.et_name, "林小设");
        pickFirst(form, R.id.ly_gender);
        pickFirst(form, R.id.ly_service_center);
        pickFirst(form, R.id.ly_work_time);
        return form;
    }

    /** Answers the picker that the screen opened last with these photos, picked together in this order. */
    private static void pickPhotos(Activity screen, byte[]... photos) throws Exception {
        ClipData picked = null;
        // Each photo is written to its own temporary .jpg. The first one creates the ClipData and
        // later ones are appended, so the item order is the order given.
        for (byte[] photo : photos) {
            File file = File.createTempFile("photo", ".jpg");
            Files.write(file.toPath(), photo);
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (picked == null) {
                picked = new ClipData("photos", new String[]{"image/jpeg"}, item);
            } else {
                picked.addItem(item);
            }
        }
        Intent data = new Intent();
        data.setClipData(picked);
        // The result answers the last activity the screen started, which is the gallery picker
        // opened just before.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, data);
        settle();
    }

    /** Reads an uploaded file back from the storage stand-in, by its address in plain http. */
    private static byte[] fetchThroughProxy(String url) throws Exception {
        // Requests go through an HTTP proxy on the local test server's port, so the bucket's host
        // name is answered by that server. https is rewritten to http because the proxy is reached
        // in plain HTTP.
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", serverPort()));
        try (InputStream in = new URL(url.replaceFirst("^https:", "http:")).openConnection(proxy).getInputStream()) {
            return in.readAllBytes();
        }
    }
}
