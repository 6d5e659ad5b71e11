/*
 * Glide data fetcher that downloads a URL with a synchronous OkHttp call and returns the response
 * byte stream. Each fetch builds its own client, whose network interceptor wraps the body so that
 * reading the returned stream pushes progress to the listener. cancel only sets a flag that is
 * checked once the call returns. cleanup closes the stream and cancels the call.
 */
package com.velvevia.mall.android.utils.glide.progress;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 使用okHttp 加载库返回一个真正的流无本地缓存加载数据
 */
public class ProgressStreamFetcher implements DataFetcher {
    private String url;                                 // 加载的图片路径
    private ProgressListener listener;                  // 监听器  更新进度

    private InputStream stream;

    private boolean cancelled;

    private Call call;

    public ProgressStreamFetcher(String url, ProgressListener progressListener) {
        this.url = url;
        listener = progressListener;
    }

    @Override
    public Object loadData(Priority priority) throws Exception {
        return fetchStream(priority);
    }

    /**
     * 获取流的真正的方法
     */
    public InputStream fetchStream(Priority priority) throws Exception {
        // Resets the stream field so cleanup() closes the stream of this fetch.
        stream = null;
        try {
            call = createCall(url);
            Response resp2 = call.execute();

            // The flag is read only after execute returns; a cancel seen at this point makes the
            // fetch return null instead of a stream.
            if (cancelled) return null;

            // An IOException from the request, or from this non-success branch, is caught,
            // logged and rethrown.
            if (!resp2.isSuccessful()) {
                resp2.body().close();
                throw new IOException("Unexpected code " + resp2);
            } else {
                ResponseBody body = resp2.body();
                stream = body.byteStream();
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
        return stream;
    }

    private Call createCall(String url) {
        Request req = new Request.Builder().url(url).build();
        // Both timeouts are five minutes. Because the interceptor is added as a network
        // interceptor, it sees the response as it comes off the network.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .addNetworkInterceptor(new ProgressInterceptor(createListener()));
        OkHttpClient client = builder.build();

        return client.newCall(req);
    }

    private ProgressListener createListener() {
        return new ProgressListener() {
            @Override
            public void update(long currentBytes, long totalBytes, boolean done) {
                /**更新进度*/
                listener.update(currentBytes, totalBytes, done);
            }
        };
    }

    @Override
    public void cleanup() {
        if (stream != null) {
            try {
                stream.close();
                stream = null;
            } catch (IOException ignored) {
                stream = null;
            }
        }
        // Cancelling the call after the stream is closed also stops a request that is still
        // running.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public String getId() {
        // The URL alone is the id, so the same URL maps to one cache key whatever the listener or
        // size.
        return url;
    }

    @Override
    public void cancel() {
        // cancel flag
        cancelled = true;
    }

}
