/*
 * Holds cache paths, extra keys, request codes and user-facing error messages. dataDir is computed
 * when the class loads through MyApplication.getContext(), so touching any member before the
 * application's onCreate fails. The message strings are mutable statics read by
 * BaseActivity.showError.
 */
package com.velvevia.mall.android.constants;

import com.velvevia.mall.android.common.MyApplication;

import java.io.File;

/**
 * 类 目 名  ：AppConstants
 * 所 属 包  ：com.velvevia.mall.android.constants
 * 类的功能描述：AppConstants
 */
public class AppConstants {
    /**
     * 网络请求缓存地址
     */
    public static final String dataDir = MyApplication.getContext().getCacheDir().getAbsolutePath() + File.separator + "data";
    /**
     * Resolves to the cache directory plus "/data/networkCache".
     */
    public static final String networkCacheDir = dataDir + "/networkCache";
    /**
     * 请求出错时的提示文字
     */
    public static String runtimeErrorMessage = "运行时异常";

    /**
     * Intent extra keys for passing a page address and title.
     */
    public interface WebExtras {
        String URL = "url";
        String TITLE = "title";
    }

    public static String busyMessage = "小二繁忙，请稍等~~~";
    public static String timeoutMessage = "服务器响应超时,请稍后重试";
    public static String connectFailedMessage = "网络连接失败，请重试";
    public static String serverExceptionMessage = "服务器异常,请稍后再试";
    public static String nullPointerMessage = "空指针异常";
    public static String requestExceptionMessage = "请求异常";
    public static String networkErrorMessage = "网络错误";
    public static String serverInternalErrorMessage = "服务器内部错误";
    public static String unknownErrorMessage = "未知错误";
    public static String clientParseErrorMessage = "客户端解析异常";
    public static String certificateErrorMessage = "证书错误";
    /**
     * Request codes 1 to 7 for result-returning launches.
     */
    public interface RequestCodes {
        int REQUEST_1 = 1;
        int REQUEST_2 = 2;
        int REQUEST_3 = 3;
        int REQUEST_4 = 4;
        int REQUEST_5 = 5;
        int REQUEST_6 = 6;
        int REQUEST_7 = 7;
    }
}
