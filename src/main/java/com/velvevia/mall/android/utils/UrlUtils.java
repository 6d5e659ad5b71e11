/*
 * Splits URLs on the first '?' to get the path or the query part, and parses "key=value" pairs
 * joined by '&' into a map. Values are not URL-decoded.
 */
package com.velvevia.mall.android.utils;

import java.util.HashMap;
import java.util.Map;

public class UrlUtils {
	// 得到url中?之前的路径部分（转为小写）
	public static String getUrlPath(String url) {

		url = url.trim().toLowerCase();
		String[] urlSplit = url.split("[?]");
		if (url.length() > 0) {
			if (urlSplit.length > 1) {
				if (urlSplit[0] != null) {
					return urlSplit[0];
				}
			}
		}
		return null;

	}

	// 得到url中的参数部分
	private static String getQueryString(String url) {
		// No trimming or lowercasing is done here. Text after a second '?' is dropped, since only
		// urlSplit[1] is returned.
		String[] urlSplit = url.split("[?]");
		if (url.length() > 1) {
			if (urlSplit.length > 1) {
				if (urlSplit[1] != null) {
					return urlSplit[1];
				}
			}
		}
		return null;
	}

	public static Map<String, String> parseQueryParams(String url) {
		Map<String, String> map = new HashMap<>();
		String queryString = getQueryString(url);
		if (queryString != null) {
			String[] paramsKeyValue = queryString.split("[&]");
			for (String str : paramsKeyValue) {
				// Example: "a=1&b&c=2=3" gives {a=1, b="", c=2}. Only the part after the first '='
				// up to the next '=' is kept, and a later duplicate key overwrites an earlier one.
				String[] finalKey = str.split("[=]");
				if (finalKey.length > 1) {
					map.put(finalKey[0], finalKey[1]);
				} else {
					if (!finalKey[0].isEmpty()) {
						map.put(finalKey[0], "");
					}
				}
			}
		}
		return map;
	}

	/**
	 * Returns "" when the URL has no query part. It returns null when a query exists but has no
	 * "vin" key.
	 */
	public static String getVin(String url) {
		String queryString = getQueryString(url);
		Map map = new HashMap();
		String vin = "";
		if (queryString == null) {
			return vin;
		}
		{
			String[] paramsKeyValue = queryString.split("[&]");
			for (String str : paramsKeyValue) {
				String[] finalKey = str.split("[=]");
				if (finalKey.length > 1) {
					map.put(finalKey[0], finalKey[1]);
				} else {
					if (!finalKey[0].isEmpty()) {
						map.put(finalKey[0], "");
					}
				}
			}
			vin = (String) map.get("vin");
			return vin;
		}
	}
}
