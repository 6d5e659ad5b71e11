/*
 * Builds a request signature from parameters that arrive either as a query string or as a map.
 * Keys are sorted, any "sign" entry is skipped, pairs are joined as key=value with '&', a
 * randomKey part is appended, and the result goes to EncryptUtils.encrypt with "utf-8".
 */
package com.velvevia.mall.android.utils;

import com.velvevia.mall.android.session.AppCacheManager;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

public class SignUtils {

    public static String signQueryString(String queryString) {
        Map<String, String[]> map = new HashMap<String, String[]>();
        String[] paramArray;
        paramArray = queryString.split("&");
        for (String param : paramArray) {
            //此处需要处理data，避免data值内包含“=”，引发签名错误
            if (param.indexOf("data") >= 0) {
                int index = param.indexOf("=");
                String key = param.substring(0, index);
                String[] values = {param.substring(index + 1, param.length())};
                map.put(key, values);
            } else {
                String[] values = {param.split("=")[1]};
                // A repeated key overwrites the earlier entry, so only the last occurrence is
                // signed.
                map.put(param.split("=")[0], values);
            }
        }
        return signParams(map);

    }


    public static String signParams(Map<String, String[]> map) {
        TreeSet<String> treeSet = new TreeSet<String>();
        // TreeSet sorts keys in natural String order, e.g. {b, a, sign} is signed as "a=..&b=..".
        treeSet.addAll(map.keySet());
        StringBuilder sb = new StringBuilder();
        for (String value : treeSet) {
            if ("sign".equals(value)) {
                continue;
            }

            // Only the first element of each value array is used.
            sb.append(value + "=" + map.get(value)[0] + "&");
        }

        // Removes the trailing '&'. At least one key other than "sign" is required, because
        // otherwise setLength(-1) throws.
        sb.setLength(sb.length() - 1);
        sb.append("&randomKey=" + AppCacheManager.getInstance().getRandomKey2());

        return EncryptUtils.encrypt(sb.toString(), "utf-8");
    }

    /**
     * 对请求所带参数按键排序后生成签名
     */
    public static String signMap(Map<String, String> map) {
        TreeSet<String> treeSet = new TreeSet<String>();
        treeSet.addAll(map.keySet());
        StringBuilder sb = new StringBuilder();
        for (String value : treeSet) {
            if ("sign".equals(value)) {
                continue;
            }

            sb.append(value + "=" + map.get(value) + "&");
        }

        sb.setLength(sb.length() - 1);
        sb.append("&randomKey=");

        return EncryptUtils.encrypt(sb.toString(), "utf-8");
    }

    /**
     * 获取时间戳
     */
    public static String currentTimestamp() {
        // Current time in milliseconds since the epoch, as decimal text.
        return String.valueOf(System.currentTimeMillis());
    }

}
