package com.velvevia.mall.android.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 价格显示格式: amounts with two decimals, masked mobile numbers and shortened names.
 */
public class PriceUtils {

    /**
     * Two decimals rounded half up, e.g. "12.5" gives "12.50"; empty or not a number gives "0.00".
     */
    public static String formatPrice(String price) {
        BigDecimal value;
        try {
            value = TextUtils.isEmpty(price) ? BigDecimal.ZERO : new BigDecimal(price.trim());
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatPrice(double price) {
        return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 手机号中间四位隐藏: "13812345678" gives "138****5678".
     */
    public static String maskMobile(String mobile) {
        if (mobile == null || mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * 超出长度加省略号: the first maxLength characters and "...".
     */
    public static String ellipsize(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + "...";
    }
}
