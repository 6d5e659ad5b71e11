/*
 * OkHttp interceptor that lets the request proceed, then swaps the response body for a
 * ProgressResponseBody. The listener therefore hears about bytes as the caller reads the body, not
 * during proceed.
 */
package com.velvevia.mall.android.utils.glide.progress;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * note: okHttpClient's Interceptor -> get progress
 */
public class ProgressInterceptor implements Interceptor {

    private ProgressListener listener;
    /**
     * Holds only the body of the most recent response through this instance; it is null until
     * intercept has run.
     */
    private ProgressResponseBody responseBody;

    public ProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request srcRequest = chain.request();// 原请求
        Response resp2 = chain.proceed(srcRequest);// 请求获取结果

        // 重新构造一个Response对象
        responseBody = new ProgressResponseBody(resp2.body(), listener);
        Response respBuilder = resp2.newBuilder()
                .body(responseBody)
                .build();
        return respBuilder;
    }

    /**
     * Body of the latest response, through which its progress is reported.
     */
    public ProgressResponseBody getResponseBody() {
        return responseBody;
    }
}
