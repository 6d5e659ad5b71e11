/*
 * Reads the request body as UTF-8 and pairs it with the URL to form the cache key. Online, the
 * request goes to the network, the response text is stored under that key, and a copy marked
 * max-age=0 is returned. Offline, a response is built from the stored text instead.
 */
package com.velvevia.mall.android.http.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.PhoneUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class CacheInterceptor implements Interceptor {

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		String url = request.url().toString();
		Buffer requestBuffer = new Buffer();
		request.body().writeTo(requestBuffer);
		String param = requestBuffer.readString(Charset.forName("UTF-8"));

		// 有网络时请求并缓存响应内容，无网络时用缓存内容生成响应
		Response response;
		if (PhoneUtils.isNetworkConnected()) {

			Response forceNetResponse = chain.proceed(request);
			MediaType mediaType = forceNetResponse.body().contentType();
			// bytes() consumes the network body, so a new ResponseBody is built from the same
			// content for the returned response.
			byte[] content = forceNetResponse.body().bytes();
			Response.Builder builder = forceNetResponse.newBuilder();
			Response fakeResponse = builder.removeHeader("Pragma").removeHeader("Cache-Control").header("Cache-Control", "public, max-age=" + 0).body(ResponseBody.create(mediaType, content)).build();
			// Stored text is decoded with the response charset (UTF-8 if none), and the offline body
			// is re-encoded as UTF-8.
			String cacheText = new String(content, mediaType != null ? mediaType.charset(Charset.forName("UTF-8")) : Charset.forName("UTF-8"));
			AppCacheManager.getInstance().warmUpHelper(url, param, cacheText);

			response = fakeResponse;
		} else {
			String cacheText = AppCacheManager.getInstance().getEmptyText(url, param);
			MediaType mediaType = MediaType.parse("application/json");
			Response fakeResponse;
			// When the stored text is empty, the result is a 404 with an empty body; otherwise it
			// is a 200 JSON body encoded as UTF-8.
			if (TextUtils.isEmpty(cacheText)) {
				fakeResponse = new Response.Builder()
						.removeHeader("Pragma")
						.header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 3)
						.request(request)
						.body(ResponseBody.create(mediaType, cacheText.getBytes()))
						.protocol(Protocol.HTTP_1_1)
						.code(404)
						.build();
			} else {
				Log.d("OkHttp", "request:" + url);
				Log.d("OkHttp", "request method:" + request.method());
				Log.d("OkHttp", "response body:" + cacheText);

				fakeResponse = new Response.Builder()
						.removeHeader("Pragma")
						.header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 3)
						.body(ResponseBody.create(mediaType, cacheText.getBytes(Charset.forName("UTF-8"))))
						.request(request)
						.protocol(Protocol.HTTP_1_1)
						.code(200).build();
			}
			response = fakeResponse;
		}

		return response;
	}
}
