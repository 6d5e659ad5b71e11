/*
 * Reads the distribution channel and the extra "marketId" value from the Walle channel data packed
 * into the APK. Each value is logged, and "官方" or "0" is returned when the lookup gives nothing.
 */
package com.velvevia.mall.android.utils;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.walle.WalleChannelReader;

public class ChannelUtils  {

	private static final String marketIdKey = "marketId";

	public static String getChannel(Context context) {
		String channel = WalleChannelReader.getChannel(context.getApplicationContext());
		LogUtils.log("TAG", "channel:" + channel);
		return TextUtils.isEmpty(channel) ? "官方" : channel;
	}

	public static String getMarketChannel(Context context) {
		String channel = WalleChannelReader.get(context, marketIdKey);
		LogUtils.log("TAG", "channel:" + channel);
		return TextUtils.isEmpty(channel) ? "0" : channel;
	}
}
