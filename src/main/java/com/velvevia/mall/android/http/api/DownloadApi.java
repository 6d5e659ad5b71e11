/*
 * Retrofit download endpoint: the full file URL is given per call, and @Streaming lets the body be
 * read as a stream instead of buffered whole.
 */
package com.velvevia.mall.android.http.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * desction:DownLoad
 */

public interface DownloadApi {
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
}
