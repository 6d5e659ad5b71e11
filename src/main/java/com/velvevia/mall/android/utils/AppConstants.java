/*
 * Holds app-wide values in one class: string keys, request codes, size and retry limits, fixed web
 * and image addresses, event names and storage settings, plus three mutable statics that serve as
 * process-wide shared state. The final fields are compile-time constants, so Java copies their
 * values into each class that reads them, and a class not recompiled after an edit keeps the old
 * value. The class has no methods, and its non-final fields have no guard, so any code may read or
 * replace them at any time.
 */
package com.velvevia.mall.android.utils;

import com.velvevia.mall.android.entity.RongUserEntity;
import com.velvevia.mall.android.entity.UserEntity;

import java.util.ArrayList;

public class AppConstants {

    public static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    public static final int DEFAULT_PAGE_SIZE = 30;

    /**
     * Keys are matched by their string values, not by field names, so the code that stores an item
     * and the code that reads it must both use the same constant.
     */
    public static final String ADDRESS_ENTITY_KEY = "AddressEntity";
    public static final String AREA_KEY = "AREA";
    public static final String TAG_KEY = "TAG";
    public static final String TRAFFIC_KEY = "TRAFFIC";
    public static final String COMMODITY_KEY = "COMMODITY";
    public static final String APPLY_FOR_MERCHANT_KEY = "APPLY_FOR_MERCHANT";
    public static final String APPLY_FOR_DISTRIBUTION_MEMBER_KEY = "APPLY_FOR_DISTRIBUTION_MEMBER";
    public static final String APPLY_FOR_TYPE_KEY = "APPLY_FOR_TYPE";
    public static final String INTRODUCE_INFO_KEY = "INTRODUCE_INFO";

    public static final String SEARCH_INFO_ENTITY_KEY = "SEARCH_INFO_ENTITY";
    public static final String SEARCH_INFO_KEY = "searchInfo";
    public static final String SERVICE_EXPLAINS_KEY = "serviceExplains";
    public static final String SERVICE_NAME_KEY = "serviceName";
    public static final String CATE_ID_KEY = "cateId";
    public static final String SERVICE_CENTER_ADDRESS_KEY = "serviceCenterAddress";
    public static final String SERVICE_CENTER_PHONE_KEY = "serviceCenterphone";
    public static final String SERVICE_CENTER_LATITUDE_KEY = "serviceCenterlatitude";
    public static final String SERVICE_CENTER_LONGITUDE_KEY = "serviceCenterlongitude";
    public static final String SERVICE_CENTER_TYPE_KEY = "service_center_type";

    public static final String ATTENTION_FLAG_KEY = "ATTENTION_FLAG";

    public static final String IS_ADDRESS_KEY = "isAddress";
    public static final String NICK_NAME_KEY = "NICK_NAME";

    public static final String UP_LOAD_IMG_INFO_KEY = "UP_LOAD_IMG_INFO";
    public static final String HI_AREA_KEY = "hi_area";

    public static final String SEARCH_INFO_CACHE_KEY = "serarch_info";
    public static final String SEARCH_ORDER_INFO_CACHE_KEY = "serarch_order_info";
    public static final String SEARCH_MERCHANT_INFO_CACHE_KEY = "serarch_merchant_info";
    public static final String SEARCH_TEMPLATE_CACHE_KEY = "serarch_template";

    public static final String DIRECT_SUPPLY_TYPE = "DIRECT_SUPPLY";
    public static final String COUNSELOR_TYPE = "COUNSELOR";
    public static final String TEAM_TYPE_KEY = "TEAM_TYPE";

    /**
     * These are plain statics and last only as long as the app process. They start as "", null and
     * an empty list; MainActivity.connectRongIM sets userInfo to the signed-in user. ArrayList has
     * no synchronization, so cross-thread use needs outside locking.
     */
    public static String currentAddress = "";
    /**
     * Shared by reference: assigning a new UserEntity here replaces it for later readers, but code
     * that kept the earlier reference still sees the old object.
     */
    public static UserEntity userInfo;
    /**
     * Because the field is not final, the list can be replaced as well as edited, and any holder
     * of the earlier list keeps the old instance and misses items added to a new one.
     */
    public static ArrayList<RongUserEntity> rongUserList = new ArrayList<>();

    /**
     * Thirty-three codes whose values equal their suffixes, 1001 to 1033, so no two collide; a new
     * code stays distinct only if it is outside that range.
     */
    public static final int REQUEST_CODE_1001 = 1001;
    public static final int REQUEST_CODE_1002 = 1002;
    public static final int REQUEST_CODE_1003 = 1003;
    public static final int REQUEST_CODE_1004 = 1004;
    public static final int REQUEST_CODE_1005 = 1005;
    public static final int REQUEST_CODE_1006 = 1006;
    public static final int REQUEST_CODE_1007 = 1007;
    public static final int REQUEST_CODE_1008 = 1008;
    public static final int REQUEST_CODE_1009 = 1009;
    public static final int REQUEST_CODE_1010 = 1010;
    public static final int REQUEST_CODE_1011 = 1011;
    public static final int REQUEST_CODE_1012 = 1012;
    public static final int REQUEST_CODE_1013 = 1013;
    public static final int REQUEST_CODE_1014 = 1014;
    public static final int REQUEST_CODE_1015 = 1015;
    public static final int REQUEST_CODE_1016 = 1016;
    public static final int REQUEST_CODE_1017 = 1017;
    public static final int REQUEST_CODE_1018 = 1018;
    public static final int REQUEST_CODE_1019 = 1019;
    public static final int REQUEST_CODE_1020 = 1020;
    public static final int REQUEST_CODE_1021 = 1021;
    public static final int REQUEST_CODE_1022 = 1022;
    public static final int REQUEST_CODE_1023 = 1023;
    public static final int REQUEST_CODE_1024 = 1024;
    public static final int REQUEST_CODE_1025 = 1025;
    public static final int REQUEST_CODE_1026 = 1026;
    public static final int REQUEST_CODE_1027 = 1027;
    public static final int REQUEST_CODE_1028 = 1028;
    public static final int REQUEST_CODE_1029 = 1029;
    public static final int REQUEST_CODE_1030 = 1030;
    public static final int REQUEST_CODE_1031 = 1031;
    public static final int REQUEST_CODE_1032 = 1032;
    public static final int REQUEST_CODE_1033 = 1033;

    /**
     * These four addresses are written out in full and are not built from OSS_BUCKET_NAME or
     * OSS_ENDPOINT, so changing either of those does not reach them.
     */
    public static final String YICUN_IMAGE_URL = "https://demo-bucket.example/static-res/h5/jf_yicun.png";
    public static final String YILING_IMAGE_URL = "https://demo-bucket.example/static-res/h5/jf_yiling.png";
    public static final String SMFL_IMAGE_URL = "https://demo-bucket.example/static-res/h5/smfl.png";
    public static final String XYHFLZF_IMAGE_URL = "https://demo-bucket.example/static-res/h5/xyhflzf.png";

    public static final String API_VERSION = "v1";


    /**
     * A complete address that is not built from API_VERSION or any base constant, so its host is
     * repeated here and in both policy addresses.
     */
    public static final String SHOPPING_CART_URL = "http://h5.mall.example/h5/pages/shopcarts";

    //隐私协议
    public static final String PRIVACY_URL = "https://h5.mall.example/h5/pages/policy/privacy";
    //用户协议
    public static final String AGREEMENT_URL = "https://h5.mall.example/h5/pages/policy/agreement";


    public static final String MERCHANT_SHOP_ID_KEY = "MERCHANT_SHOP_ID";
    public static final String MERCHANT_SHOP_NAME_KEY = "MERCHANT_SHOP_NAME";

    public static final int MAX_RETRY_COUNT = 3;
    public static final String APP_NAME = "示例商城";

    public static final String MESSAGE_INDEX_KEY = "message_index";


    /**
     * Six event names that share one prefix; receivers see only the string values, so renaming a
     * field is harmless but editing a value changes the name they get.
     */
    public static final String CLICK_BANNER_EVENT = "CLICK_SHOPPING_MALL_BANNER";
    public static final String CLICK_TYPE_EVENT = "CLICK_SHOPPING_MALL_TYPE";
    public static final String CLICK_HOT_EVENT = "CLICK_SHOPPING_MALL_HOT";
    public static final String CLICK_HOT_STORE_EVENT = "CLICK_SHOPPING_MALL_HOT_STORE";
    public static final String CLICK_BRAND_EVENT = "CLICK_SHOPPING_MALL_BRAND";
    public static final String CLICK_BRAND_CHILD_EVENT = "CLICK_SHOPPING_MALL_BRAND_CHILD";

    /**
     * The stored key is the value, which differs from the field name; a flag saved under the old
     * value is not found once the value is edited.
     */
    public static final String IS_FIRST_OPEN_APP_KEY = "IS_FIRST_USER_OPEN_APP";

    //open_push_voice
    public static final String OPEN_PUSH_VOICE_KEY = "OPEN_PUSH_VOICE";

    /**
     * The endpoint carries its own scheme and host, while the bucket is a bare name, so code that
     * joins them must not add a second scheme.
     */
    public static final String OSS_ENDPOINT = "http://oss-cn-hangzhou.aliyuncs.com";
    public static final String OSS_BUCKET_NAME = "demo-bucket";

}
