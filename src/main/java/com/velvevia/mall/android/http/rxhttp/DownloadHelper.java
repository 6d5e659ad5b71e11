package com.velvevia.mall.android.http.rxhttp;

import android.support.annotation.NonNull;

import com.velvevia.mall.android.http.api.DownloadApi;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.UriUtils;
import com.velvevia.mall.android.utils.progress.ProgressInterceptor;
import com.velvevia.mall.android.utils.progress.ProgressListener;

import io.reactivex.c.h;
import io.reactivex.observers.e;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.ae;
import okhttp3.z;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DownloadHelper {

    private static final String TAG = "DownloadHelper";

    public Retrofit retrofit;
    /**
     * Kept so cancel() can close the response body that this interceptor tracks.
     */
    private ProgressInterceptor progressInterceptor;
    /**
     * Holds the latest download; cancel() treats a non-null value as a download in progress.
     */
    private e<InputStream> observer;

    public DownloadHelper(String baseUrl, ProgressListener progressListener) {
        progressInterceptor = new ProgressInterceptor(progressListener);
        // The progress interceptor is added to this client only, so only downloads made through
        // this helper report progress to the listener.
        z.a okHttpClientBuilder = new z.a()
                .a(progressInterceptor)
                .c(true)
                .a(10L, TimeUnit.SECONDS)
                .b(20L, TimeUnit.SECONDS)
                .c(20L, TimeUnit.SECONDS)
                .c(true);
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClientBuilder.c())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = builder.build();

    }

    /**
     * The body is written to file in doOnNext before the subscriber's onNext, so the InputStream
     * the subscriber receives has already been read to the end.
     */
    public void download(@NonNull String url, final File file, e<InputStream> subscriber) {
        LogUtils.log(TAG, "downloadAPK: " + url);
        // Each call replaces observer, so cancel() stops only the most recent download.
        observer = retrofit.create(DownloadApi.class).downloadFile(url)
                .subscribeOn(io.reactivex.f.a.b())
                .unsubscribeOn(io.reactivex.f.a.b())
                .map(new h<ae, InputStream>() {
                    @Override
                    public InputStream apply(ae responseBody) throws Exception {
                        return responseBody.byteStream();
                    }
                })
                .observeOn(io.reactivex.f.a.a())
                .doOnNext(new io.reactivex.c.g<InputStream>() {
                    @Override
                    public void accept(InputStream inputStream) throws Exception {
                        // A write failure becomes an ApiException carrying the IOException message
                        // and code -1, which reaches the subscriber's onError.
                        try {
                            UriUtils.writeToFile(inputStream, file);
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw new ApiException(e.getMessage());
                        }
                    }
                })
                .observeOn(io.reactivex.a.b.a.a())
                .subscribeWith(subscriber);
    }

    /**
     * 取消下载
     */
    public void cancel() {
        if (observer != null) {
            // The interceptor's response body is closed as well as the stream being disposed, so
            // an in-flight read stops.
            observer.dispose();
            observer = null;
            if (progressInterceptor != null) {
                progressInterceptor.getResponseBody().close();
            }
        }
    }
}
