/*
 * Downloads one URL into a file over Retrofit, reporting progress through a ProgressListener wired
 * into OkHttp as an interceptor. The constructor builds the client and Retrofit once; download
 * then fetches the body on the io scheduler, writes it to the file on the computation scheduler
 * and hands the stream to the caller's observer on the main thread. cancel disposes the stored
 * observer and closes the response body held by the interceptor.
 */
package com.velvevia.mall.android.http.rxhttp;

import android.support.annotation.NonNull;

import com.velvevia.mall.android.http.api.DownloadApi;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.UriUtils;
import com.velvevia.mall.android.utils.glide.progress.ProgressInterceptor;
import com.velvevia.mall.android.utils.glide.progress.ProgressListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DownloadHelper {

    private static final String TAG = "DownloadHelper";

    public Retrofit retrofit;
    private ProgressInterceptor progressInterceptor;
    private DisposableObserver<InputStream> observer;

    public DownloadHelper(String baseUrl, ProgressListener progressListener) {
        progressInterceptor = new ProgressInterceptor(progressListener);
        // Connect times out after 10 seconds, reads and writes after 20; addInterceptor makes the
        // progress interceptor run for each call made through this client.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(progressInterceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = builder.build();

    }

    public void download(@NonNull String url, final File file, DisposableObserver<InputStream> subscriber) {
        LogUtils.log(TAG, "downloadAPK: " + url);
        // subscribeWith returns the same observer it was given, kept so cancel can dispose it; a
        // second download replaces it, so cancel reaches only the latest one.
        observer = retrofit.create(DownloadApi.class).downloadFile(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, InputStream>() {
                    @Override
                    public InputStream apply(ResponseBody responseBody) throws Exception {
                        return responseBody.byteStream();
                    }
                })
                .observeOn(Schedulers.computation())
                .doOnNext(new Consumer<InputStream>() {
                    @Override
                    public void accept(InputStream inputStream) throws Exception {
                        try {
                            // An IOException while writing is rethrown as an ApiException with
                            // code -1, so the download ends in the observer's onError instead of
                            // emitting the stream.
                            UriUtils.writeToFile(inputStream, file);
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw new ApiException(e.getMessage());
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }

    /**
     * 取消下载
     */
    public void cancel() {
        if (observer != null) {
            observer.dispose();
            observer = null;
            if (progressInterceptor != null) {
                // Closing the interceptor's response body happens only after a download was
                // started, since the whole block is skipped while observer is null.
                progressInterceptor.getResponseBody().close();
            }
        }
    }
}
