/*
 * Uploads local files to an object storage bucket through the OSS Android SDK and reports the
 * resulting public URLs to caller callbacks. init must run first: it builds the shared client once
 * with STS credentials, and later calls only swap the credentials and the stored bucket and
 * endpoint values. Each upload method builds an object key from a resource-type folder, a name, a
 * stamp and a suffix. It then starts asynchronous put requests, records each task in uploadTasks,
 * and composes each result URL from the endpoint, bucket and key. The batch methods wrap the SDK
 * callbacks in an RxJava Observable that gathers all results and delivers one success or failure
 * on the main thread, while release cancels tasks, drops callbacks and disposes the subscriptions.
 */
package com.velvevia.mall.android.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.velvevia.mall.android.entity.UpLoadImgOrVideoEntity;
import com.velvevia.mall.android.entity.UpLoadImgOrVideoSuccessEntity;
import com.velvevia.mall.android.entity.UpLoadSuccessEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class OssUploadManager {
    /**
     * Shared SDK client, created on the first init call and reused afterwards; every upload method
     * dereferences it, so none may run before init.
     */
    private OSS oss;
    /**
     * Holder idiom: the JVM initialises INSTANCE once, on the first getInstance call, without
     * explicit locking.
     */
    private static class SingletonHolder {
        private static final OssUploadManager INSTANCE = new OssUploadManager();
    }

    public static OssUploadManager getInstance(){
        return SingletonHolder.INSTANCE;
    }

    /**
     * Private, so the holder's INSTANCE is the only object and all the state below is shared by
     * every caller of getInstance.
     */
    private OssUploadManager(){

    }
    /**
     * Cancels every task started since the last release and drops all callbacks. uploadImage
     * results that arrive later find singleCallback null and report nothing. Disposing stops
     * delivery for every batch started since the last release.
     */
    public void release() {
        // uploadImage adds tasks on the calling thread and the batch methods add them on the io
        // scheduler, which is why the list is synchronized. Cancelling asks the SDK to stop each
        // pending put, and clearing lets later uploads start from an empty list.
        if (uploadTasks != null && uploadTasks.size() > 0) {
            int len = uploadTasks.size();
            for (int i = 0; i< len; i++) {
                OSSAsyncTask task = uploadTasks.get(i);
                task.cancel();
            }
            uploadTasks.clear();
        }

        if (singleCallback != null) {
            singleCallback = null;
        }

        if (fileCallback != null) {
            fileCallback = null;
        }

        if (mediaCallback != null) {
            mediaCallback = null;
        }

        // disposable holds only the most recent batch, and that same object is also in
        // disposables. clear() rather than dispose() is used on the composite because it disposes
        // the contents but keeps the composite usable for later uploads.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposables.clear();
    }
    /**
     * bucketName is read when each request is built, and both fields are read again when a result
     * URL is composed, so an init call in between changes the URLs of uploads still running.
     */
    private String bucketName;
    private String endpoint;
    /**
     * Every started put task goes here. release cancels and empties the list, and nothing else
     * removes finished tasks, so it grows until release.
     */
    public List<OSSAsyncTask> uploadTasks = Collections.synchronizedList(new ArrayList<>());
    /**
     * Only the latest callback of each kind is kept: a second uploadImage call replaces
     * singleCallback, so the results of an earlier pending single upload go to the newer callback.
     */
    private SingleUploadCallback singleCallback;
    private UploadFilesCallback fileCallback;
    private UploadMediaCallback mediaCallback;
    /**
     * Subscription of the most recent batch call; older batches stay reachable only through
     * disposables.
     */
    private Disposable disposable;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * resType values that choose the key folder: icon-res/, product-res/, shop-res/ or esc-res/.
     * Any other value leaves out the folder, name, stamp and suffix, so the key is only the
     * extension, e.g. ".jpg".
     */
    public static final int ICON_TYPE = 0;
    public static final int PRODUCT_TYPE = 1;
    public static final int SHOP_TYPE = 2;
    public static final int ESC_TYPE  = 3;

    /**
     * Returns the singleton for chaining. On the first call it builds the client. On later calls
     * the existing client keeps its original endpoint and configuration, and only its credential
     * provider, bucketName and the endpoint field take the new values.
     */
    public OssUploadManager init (Context context, String endpoint, String bucket, String accessKeyId, String accessKeySecret, String securityToken) {
        if (oss == null) {
            ClientConfiguration conf = new ClientConfiguration();
            // 120 * 1000 = 120000 ms for both timeouts; at most 8 requests run at once, and a
            // failed request is retried up to 2 times.
            conf.setConnectionTimeout(120 * 1000); // 连接超时
            conf.setSocketTimeout(120 * 1000); // socket超时
            conf.setMaxConcurrentRequest(8); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数

            // Turns on the SDK's own logging for all later requests.
            OSSLog.enableLog();

            // STS credentials, a temporary key pair plus security token, which the client uses to
            // sign each request.
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
            oss = new OSSClient(context, endpoint, credentialProvider, conf);
        } else {
            // Only the credentials change here; the endpoint argument is stored below but is used
            // only for composing result URLs.
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
            oss.updateCredentialProvider(credentialProvider);
        }
        bucketName = bucket;
        this.endpoint = endpoint;

        // INSTANCE is the same object as this, which allows chains such as
        // getInstance().init(...).uploadImage(...).
        return SingletonHolder.INSTANCE;
    }

    /**
     * Uploads one image and reports through the callback: progress as bytes are sent, then one URL
     * or a fixed failure message. Example: PRODUCT_TYPE with resName "a" gives the key
     * product-res/a_<stamp>_<suffix>.jpg, where the stamp and suffix come from DownloadHelper at
     * call time.
     */
    public void uploadImage (final String resName, final String filePath, final int resType, SingleUploadCallback callback) {

        // Kept in the shared field rather than captured, so the SDK callbacks below report to
        // whatever singleCallback holds when they fire.
        singleCallback = callback;
        File file = new File(filePath);
        // 文件不存在时直接把原路径当作结果返回
        if (!file.exists() && singleCallback != null) {
            // Reports synchronously on the calling thread, before any request is made. With a null
            // callback the condition is false, so the else branch runs even for a missing path.
            singleCallback.onSuccess(filePath);
        } else {
            StringBuffer remotePathBuff = new StringBuffer();
            switch (resType) {
                case ICON_TYPE:
                    remotePathBuff.append("icon-res/");
                    remotePathBuff.append(resName);
                    remotePathBuff.append("_");
                    remotePathBuff.append(DownloadHelper.getKeyStamp());
                    remotePathBuff.append("_");
                    remotePathBuff.append(DownloadHelper.getKeySuffix());
                    break;
                case PRODUCT_TYPE:
                    remotePathBuff.append("product-res/");
                    remotePathBuff.append(resName);
                    remotePathBuff.append("_");
                    remotePathBuff.append(DownloadHelper.getKeyStamp());
                    remotePathBuff.append("_");
                    remotePathBuff.append(DownloadHelper.getKeySuffix());
                    break;
                case SHOP_TYPE:
                    remotePathBuff.append("shop-res/");
                    remotePathBuff.append(resName);
                    remotePathBuff.append("_");
                    remotePathBuff.append(DownloadHelper.getKeyStamp());
                    remotePathBuff.append("_");
                    remotePathBuff.append(DownloadHelper.getKeySuffix());
                    break;
                case ESC_TYPE:
                    remotePathBuff.append("esc-res/");
                    remotePathBuff.append(resName);
                    remotePathBuff.append("_");
                    remotePathBuff.append(DownloadHelper.getKeyStamp());
                    remotePathBuff.append("_");
                    remotePathBuff.append(DownloadHelper.getKeySuffix());
                    break;
            }
            // Every single upload is keyed as .jpg, whatever the file's real type.
            remotePathBuff.append(".jpg");
            // Only the key and the local path go into the request; the SDK reads the file itself.
            PutObjectRequest put = new PutObjectRequest(bucketName, remotePathBuff.toString(), filePath);
            // 异步上传时可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    if (singleCallback != null) {
                        singleCallback.onProgress(currentSize, totalSize);
                    }
                }
            });

            // asyncPutObject returns at once. The task is kept so that release can cancel it, and
            // the completion callback runs later from the SDK rather than on the caller's stack.
            uploadTasks.add(oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    String[] urls = endpoint.split("//");
                    StringBuffer resultUrl = new StringBuffer(urls[0]).append("//").append(bucketName).append(".").append(urls[1]).append("/").append(remotePathBuff.toString());
                    if (singleCallback != null) {
                        singleCallback.onSuccess(resultUrl.toString());
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    if (singleCallback != null) {
                        // Client and service errors are not told apart here; both produce the same
                        // retry message.
                        singleCallback.onFailure("图片上传失败,请重新上传");
                    }
                }
            }));
        }
    }


    /**
     * Uploads several images as one batch and calls the callback once: onSuccess with one entry
     * per input path in input order, or onFailure with a message. A null or empty list returns
     * without any callback.
     */
    public void uploadImages(String resName, List<String> filePaths, int resType, UploadFilesCallback callback) {
        if (filePaths == null || filePaths.size() == 0)
            return;

        final int count = filePaths.size();
        // Stored so that release can clear it, but delivery below uses the callback parameter
        // directly.
        fileCallback = callback;
        // subscribe runs on the io scheduler but only queues the uploads. Results are emitted
        // later from the SDK completion callbacks and delivered on the main thread. Each batch's
        // Disposable is also kept in disposables, so release disposes every batch.
        disposable = Observable.create(new ObservableOnSubscribe<UpLoadSuccessEntity>() {
            @Override
            public void subscribe(final ObservableEmitter<UpLoadSuccessEntity> e) throws Exception {
                // urls holds the final entry for each input position, while successUrlList only
                // counts finished entries; its size reaching filePaths.size() is the signal that
                // every file is done.
                final String urls[] = new String[filePaths.size()];
                final List<String> successUrlList = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    LogUtils.log("当前for数值：" + i);
                    final StringBuffer remotePathBuff = new StringBuffer();
                    switch (resType) {
                        case ICON_TYPE:
                            remotePathBuff.append("icon-res/");
                            remotePathBuff.append(resName);
                            remotePathBuff.append("_");
                            remotePathBuff.append(DownloadHelper.getKeyStamp());
                            remotePathBuff.append("_");
                            remotePathBuff.append(DownloadHelper.getKeySuffix());
                            break;
                        case PRODUCT_TYPE:
                            remotePathBuff.append("product-res/");
                            remotePathBuff.append(resName);
                            remotePathBuff.append("_");
                            remotePathBuff.append(DownloadHelper.getKeyStamp());
                            remotePathBuff.append("_");
                            remotePathBuff.append(DownloadHelper.getKeySuffix());
                            break;
                        case SHOP_TYPE:
                            remotePathBuff.append("shop-res/");
                            remotePathBuff.append(resName);
                            remotePathBuff.append("_");
                            remotePathBuff.append(DownloadHelper.getKeyStamp());
                            remotePathBuff.append("_");
                            remotePathBuff.append(DownloadHelper.getKeySuffix());
                            break;
                        case ESC_TYPE:
                            remotePathBuff.append("esc-res/");
                            remotePathBuff.append(resName);
                            remotePathBuff.append("_");
                            remotePathBuff.append(DownloadHelper.getKeyStamp());
                            remotePathBuff.append("_");
                            remotePathBuff.append(DownloadHelper.getKeySuffix());
                            break;
                    }

                    remotePathBuff.append(".jpg");
                    PhoneUtils.getPhoneNumber();
                    // Copied into a final local so that each callback writes to its own slot,
                    // while i keeps changing after the callback is created.
                    final int index = i;
                    String path = filePaths.get(i);
                    final File file = new File(path);
                    // A path that is not an existing file is passed through unchanged as its own
                    // result and counts as finished at once.
                    if (!file.exists()) {
                        // Locked because SDK callbacks from earlier iterations may be adding to
                        // the same list and array at the same moment.
                        synchronized (successUrlList) {
                            urls[i] = path;
                            successUrlList.add(path);
                            // Example: with 3 paths of which 1 is missing, the count reaches 1 in
                            // the loop and 3 after two uploads succeed. If all 3 are missing,
                            // emission happens here, inside subscribe on the io thread.
                            if (successUrlList.size() == filePaths.size()) {
                                UpLoadSuccessEntity entity = new UpLoadSuccessEntity();
                                entity.setSuccessUrl(new ArrayList<>(Arrays.asList(urls)));
                                e.onNext(entity);
                                e.onComplete();
                            }
                        }
                    } else {
                        PutObjectRequest put = new PutObjectRequest(bucketName, remotePathBuff.toString(), path);
                        // 异步上传时可以设置进度回调
                        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                            @Override
                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                // Batch progress is only logged; this method never calls the
                                // callback's onProgress.
                                LogUtils.log("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                            }
                        });

                        // Uploads run concurrently, up to the client's limit of 8, and may finish
                        // in any order.
                        uploadTasks.add(oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                String[] url = endpoint.split("//");
                                StringBuffer resultUrl = new StringBuffer(url[0]);
                                resultUrl.append("//");
                                resultUrl.append(bucketName);
                                resultUrl.append(".");
                                resultUrl.append(url[1]);
                                resultUrl.append("/");
                                resultUrl.append(remotePathBuff.toString());
                                // Uses the same lock as the missing-file branch, so the slot
                                // write, count check and emission happen once, by whichever entry
                                // finishes last.
                                synchronized (successUrlList) {
                                    urls[index] = resultUrl.toString();
                                    // Entries join in completion order, not input order. Missing files
                                    // are added during the loop, and uploads are added as each one
                                    // finishes. The delivered list is built from urls, so it follows filePaths.
                                    successUrlList.add(resultUrl.toString());
                                    if (successUrlList.size() == filePaths.size()) {
                                        UpLoadSuccessEntity entity = new UpLoadSuccessEntity();
                                        entity.setSuccessUrl(new ArrayList<>(Arrays.asList(urls)));
                                        e.onNext(entity);
                                        e.onComplete();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                // 请求异常
                                if (clientExcepion != null) {
                                    // A SocketTimeoutException cause selects the timeout message;
                                    // any other client error, and any service error, gets the
                                    // generic one.
                                    if (clientExcepion.getCause() instanceof SocketTimeoutException) {
                                        UpLoadSuccessEntity entity = new UpLoadSuccessEntity();
                                        entity.setError(true);
                                        entity.setErrorHint("上传图片超时,请重新上传");
                                        e.onNext(entity);
                                    } else {
                                        UpLoadSuccessEntity entity = new UpLoadSuccessEntity();
                                        entity.setError(true);
                                        entity.setErrorHint("图片上传失败,请重新上传");
                                        e.onNext(entity);
                                    }
                                } else if (serviceException != null) {
                                    UpLoadSuccessEntity entity = new UpLoadSuccessEntity();
                                    entity.setError(true);
                                    entity.setErrorHint("图片上传失败,请重新上传");
                                    e.onNext(entity);
                                }
                                // Completing here ends the batch at the first failure. The create
                                // emitter ignores later onNext calls, so files that finish
                                // afterwards report nothing, although their uploads are not
                                // cancelled. If neither exception is set, the stream completes
                                // with no item and no callback runs.
                                e.onComplete();
                            }
                        }));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpLoadSuccessEntity>() {
                    @Override
                    public void accept(UpLoadSuccessEntity entity) throws Exception {
                        // Runs on the main thread because of observeOn, so callback code may touch
                        // views. An error entity carries only the hint, and a success entity
                        // carries the ordered list.
                        if (entity.isError()) {
                            callback.onFailure(entity.getErrorHint());
                        } else {
                            callback.onSuccess(entity.getSuccessUrl());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached when subscribe itself throws, because Observable.create passes
                        // such an exception to onError instead of to the caller.
                        callback.onFailure("图片上传失败，请重新上传");
                    }
                });
        disposables.add(disposable);
    }
    /**
     * Follows the same batch flow as uploadImages, for a mix of video and images, and its failure
     * messages refer to video. Example: a non-empty type with three paths gives keys ending in
     * .mp4, .jpg and .jpg, while a null or empty type gives three .jpg keys. type is not used in
     * any other way.
     */
    public void uploadMediaFiles(String resName, List<String> filePaths, String type, int resType, UploadFilesCallback callback) {
        if (filePaths == null || filePaths.size() == 0)
            return;

        final int count = filePaths.size();
        // Stored for release to clear; delivery uses the callback parameter instead.
        fileCallback = callback;
        disposable = Observable.create(new ObservableOnSubscribe<UpLoadSuccessEntity>() {
            @Override
            public void subscribe(final ObservableEmitter<UpLoadSuccessEntity> e) throws Exception {
                // Uses the same slot-and-counter scheme as uploadImages: urls keeps input order,
                // and successUrlList only counts finished entries.
                final String urls[] = new String[filePaths.size()];
                final List<String> successUrlList = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    LogUtils.log("当前for数值：" + i);

                    final StringBuffer remotePathBuff = new StringBuffer();
                    switch (resType) {
                        case ICON_TYPE:
                            remotePathBuff.append("icon-res/");
                            remotePathBuff.append(resName);
                            remotePathBuff.append("_");
                            remotePathBuff.append(DownloadHelper.getKeyStamp());
                            remotePathBuff.append("_");
                            remotePathBuff.append(DownloadHelper.getKeySuffix());
                            break;
                        case PRODUCT_TYPE:
                            remotePathBuff.append("product-res/");
                            remotePathBuff.append(resName);
                            remotePathBuff.append("_");
                            remotePathBuff.append(DownloadHelper.getKeyStamp());
                            remotePathBuff.append("_");
                            remotePathBuff.append(DownloadHelper.getKeySuffix());
                            break;
                        case SHOP_TYPE:
                            remotePathBuff.append("shop-res/");
                            remotePathBuff.append(resName);
                            remotePathBuff.append("_");
                            remotePathBuff.append(DownloadHelper.getKeyStamp());
                            remotePathBuff.append("_");
                            remotePathBuff.append(DownloadHelper.getKeySuffix());
                            break;
                        case ESC_TYPE:
                            remotePathBuff.append("esc-res/");
                            remotePathBuff.append(resName);
                            remotePathBuff.append("_");
                            remotePathBuff.append(DownloadHelper.getKeyStamp());
                            remotePathBuff.append("_");
                            remotePathBuff.append(DownloadHelper.getKeySuffix());
                            break;
                    }

                    // 有视频时第一个文件按视频上传
                    remotePathBuff.append((!TextUtils.isEmpty(type) && i == 0) ? ".mp4" : ".jpg");
                    PhoneUtils.getPhoneNumber();
                    final int index = i;
                    String path = filePaths.get(i);
                    final File file = new File(path);
                    // A missing file counts as done at once and keeps its path. If every file is
                    // missing, the result is emitted on the io thread before subscribe returns.
                    if (!file.exists()) {
                        synchronized (successUrlList) {
                            urls[i] = path;
                            successUrlList.add(path);
                            if (successUrlList.size() == filePaths.size()) {
                                UpLoadSuccessEntity entity = new UpLoadSuccessEntity();
                                entity.setSuccessUrl(new ArrayList<>(Arrays.asList(urls)));
                                e.onNext(entity);
                                e.onComplete();
                            }
                        }
                    } else {
                        PutObjectRequest put = new PutObjectRequest(bucketName, remotePathBuff.toString(), path);
                        // 异步上传时可以设置进度回调
                        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                            @Override
                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                LogUtils.log("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                            }
                        });

                        uploadTasks.add(oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                String[] url = endpoint.split("//");
                                StringBuffer resultUrl = new StringBuffer(url[0]);
                                resultUrl.append("//");
                                resultUrl.append(bucketName);
                                resultUrl.append(".");
                                resultUrl.append(url[1]);
                                resultUrl.append("/");
                                resultUrl.append(remotePathBuff.toString());
                                // The lock keeps the slot write, the count and the completion
                                // check together, so only the last file to finish emits.
                                synchronized (successUrlList) {
                                    urls[index] = resultUrl.toString();
                                    successUrlList.add(resultUrl.toString());

                                    if (successUrlList.size() == filePaths.size()) {
                                        UpLoadSuccessEntity entity = new UpLoadSuccessEntity();
                                        entity.setSuccessUrl(new ArrayList<>(Arrays.asList(urls)));
                                        e.onNext(entity);
                                        e.onComplete();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                // 请求异常
                                if (clientExcepion != null) {
                                    // Timeout causes get their own message; the other client
                                    // errors and all service errors share the generic video
                                    // message.
                                    if (clientExcepion.getCause() instanceof SocketTimeoutException) {
                                        UpLoadSuccessEntity entity = new UpLoadSuccessEntity();
                                        entity.setError(true);
                                        entity.setErrorHint("上传视频超时,请重新上传");
                                        e.onNext(entity);
                                    } else {
                                        UpLoadSuccessEntity entity = new UpLoadSuccessEntity();
                                        entity.setError(true);
                                        entity.setErrorHint("视频上传失败,请重新上传");
                                        e.onNext(entity);
                                    }
                                } else if (serviceException != null) {
                                    UpLoadSuccessEntity entity = new UpLoadSuccessEntity();
                                    entity.setError(true);
                                    entity.setErrorHint("视频上传失败,请重新上传");
                                    e.onNext(entity);
                                }
                                // As in uploadImages, the first failure ends the batch, and the
                                // emitter ignores any results that arrive later.
                                e.onComplete();
                            }
                        }));
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpLoadSuccessEntity>() {
                    @Override
                    public void accept(UpLoadSuccessEntity entity) throws Exception {
                        // Delivered on the main thread, choosing onFailure or onSuccess from the
                        // entity's error flag.
                        if (entity.isError()) {
                            callback.onFailure(entity.getErrorHint());
                        } else {
                            callback.onSuccess(entity.getSuccessUrl());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Handles exceptions thrown inside subscribe, using the generic video
                        // failure message.
                        callback.onFailure("视频上传失败，请重新上传");
                    }
                });
        disposables.add(disposable);
    }
    /**
     * Uploads every path in each group's getImgList. Once the number of finished paths equals
     * totalMediaNum, it delivers dataSource with each uploaded path replaced by its URL.
     * totalMediaNum must equal the number of paths across non-empty groups: a smaller value
     * delivers early, and a larger one never delivers success. Example: groups of 1 and 3 paths
     * need totalMediaNum 4.
     */
    public void uploadMediaEntities(String resName, List<UpLoadImgOrVideoEntity> dataSource, int totalMediaNum, int resType, UploadMediaCallback callback) {
        if (dataSource == null || dataSource.size() == 0)
            return;

        // Each call keeps its own counter, so overlapping calls count separately.
        final AtomicInteger completed = new AtomicInteger();

        final int count = dataSource.size();
        mediaCallback = callback;
        disposable = Observable.create(new ObservableOnSubscribe<UpLoadImgOrVideoSuccessEntity>() {
            @Override
            public void subscribe(final ObservableEmitter<UpLoadImgOrVideoSuccessEntity> e) throws Exception {
                // k walks the groups, bounded by dataSource.size().
                for (int k = 0; k < count; k++) {
                    final UpLoadImgOrVideoEntity upLoadImgOrVideoEntity = dataSource.get(k);
                    // The group's list is both the source of local paths and the place where URLs
                    // are written back.
                    final List<String> successUrlList = upLoadImgOrVideoEntity.getImgList();
                    // Groups with a null or empty list are skipped and add nothing to
                    // the completed count.
                    if (successUrlList == null || successUrlList.size() == 0)
                        continue;

                    // Shadows the outer count inside the loop body only; the outer loop condition
                    // still reads dataSource.size().
                    final int count = successUrlList.size();
                    for (int i = 0; i < count; i++) {

                        final StringBuffer remotePathBuff = new StringBuffer();
                        switch (resType) {
                            case ICON_TYPE:
                                remotePathBuff.append("icon-res/");
                                remotePathBuff.append(resName);
                                remotePathBuff.append("_");
                                remotePathBuff.append(DownloadHelper.getKeyStamp());
                                remotePathBuff.append("_");
                                remotePathBuff.append(DownloadHelper.getKeySuffix());
                                break;
                            case PRODUCT_TYPE:
                                remotePathBuff.append("product-res/");
                                remotePathBuff.append(resName);
                                remotePathBuff.append("_");
                                remotePathBuff.append(DownloadHelper.getKeyStamp());
                                remotePathBuff.append("_");
                                remotePathBuff.append(DownloadHelper.getKeySuffix());
                                break;
                            case SHOP_TYPE:
                                remotePathBuff.append("shop-res/");
                                remotePathBuff.append(resName);
                                remotePathBuff.append("_");
                                remotePathBuff.append(DownloadHelper.getKeyStamp());
                                remotePathBuff.append("_");
                                remotePathBuff.append(DownloadHelper.getKeySuffix());
                                break;
                            case ESC_TYPE:
                                remotePathBuff.append("esc-res/");
                                remotePathBuff.append(resName);
                                remotePathBuff.append("_");
                                remotePathBuff.append(DownloadHelper.getKeyStamp());
                                remotePathBuff.append("_");
                                remotePathBuff.append(DownloadHelper.getKeySuffix());
                                break;
                        }

                        // 第一组按视频上传，其余按图片上传
                        remotePathBuff.append((k == 0) ? ".mp4" : ".jpg");
                        // Copied so that each callback writes back to its own position in the
                        // group's list.
                        final int index = i;
                        String path = successUrlList.get(i);
                        final File file = new File(path);
                        if (!file.exists()) {
                            // A missing file counts as finished, and its entry keeps the local
                            // path.
                            if (completed.incrementAndGet() == totalMediaNum) {
                                UpLoadImgOrVideoSuccessEntity entity = new UpLoadImgOrVideoSuccessEntity();
                                // The same list object the caller passed in is delivered; its
                                // entries hold whatever set() below wrote into each group's image
                                // list.
                                entity.setSuccessUrl(dataSource);
                                e.onNext(entity);
                                e.onComplete();
                            }
                        } else {
                            PutObjectRequest put = new PutObjectRequest(bucketName, remotePathBuff.toString(), path);
                            // 异步上传时可以设置进度回调
                            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                // Entity uploads neither log nor report progress.
                                @Override
                                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                }
                            });

                            uploadTasks.add(oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    String[] url = endpoint.split("//");
                                    StringBuffer resultUrl = new StringBuffer(url[0]);
                                    resultUrl.append("//");
                                    resultUrl.append(bucketName);
                                    resultUrl.append(".");
                                    resultUrl.append(url[1]);
                                    resultUrl.append("/");
                                    resultUrl.append(remotePathBuff.toString());

                                    // Replaces the local path at its own position, so the group's
                                    // list keeps its original order.
                                    successUrlList.set(index, resultUrl.toString());

                                    // The AtomicInteger lets callbacks on different threads count
                                    // without a lock. Exactly one increment returns totalMediaNum,
                                    // so success is emitted at most once.
                                    if (completed.incrementAndGet() == totalMediaNum) {
                                        UpLoadImgOrVideoSuccessEntity entity = new UpLoadImgOrVideoSuccessEntity();
                                        entity.setSuccessUrl(dataSource);
                                        e.onNext(entity);
                                        e.onComplete();
                                    }
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    // 请求异常
                                    if (clientExcepion != null) {
                                        // Timeout causes get their own message; the other client
                                        // errors and all service errors share the generic one.
                                        if (clientExcepion.getCause() instanceof SocketTimeoutException) {
                                            UpLoadImgOrVideoSuccessEntity entity = new UpLoadImgOrVideoSuccessEntity();
                                            entity.setError(true);
                                            entity.setErrorHint("上传视频超时,请重新上传");
                                            e.onNext(entity);
                                        } else {
                                            UpLoadImgOrVideoSuccessEntity entity = new UpLoadImgOrVideoSuccessEntity();
                                            entity.setError(true);
                                            entity.setErrorHint("视频上传失败,请重新上传");
                                            e.onNext(entity);
                                        }
                                    } else if (serviceException != null) {
                                        UpLoadImgOrVideoSuccessEntity entity = new UpLoadImgOrVideoSuccessEntity();
                                        entity.setError(true);
                                        entity.setErrorHint("视频上传失败,请重新上传");
                                        e.onNext(entity);
                                    }
                                    // The first failure completes the stream. Later successes
                                    // still increment completed and write their URLs, but their
                                    // emission is ignored.
                                    e.onComplete();
                                }
                            }));
                        }
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpLoadImgOrVideoSuccessEntity>() {
                    @Override
                    public void accept(UpLoadImgOrVideoSuccessEntity entity) throws Exception {
                        // Reads the mediaCallback field at delivery time, so the callback of the
                        // most recent uploadMediaEntities call receives this result.
                        if (entity.isError()) {
                            mediaCallback.onFailure(entity.getErrorHint());
                        } else {
                            mediaCallback.onSuccess(entity.getSuccessUrl());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Handles exceptions thrown inside subscribe, using the generic video
                        // failure message.
                        mediaCallback.onFailure("视频上传失败，请重新上传");
                    }
                });
        disposables.add(disposable);
    }
    /**
     * Callback for uploadMediaEntities. onSuccess receives the group list with uploaded paths
     * replaced by URLs, and uploadMediaEntities does not call onProgress.
     */
    public interface UploadMediaCallback {

        public void onProgress(long progress, long max);

        public void onFailure(String msg);

        public void onSuccess(List<UpLoadImgOrVideoEntity> url);
    }

    /**
     * Callback for uploadImages and uploadMediaFiles. onSuccess gets one entry per input path in
     * input order: a URL for each uploaded file and the original path for each missing one.
     * Neither method calls onProgress.
     */
    public interface UploadFilesCallback {

        public void onProgress(long progress, long max);

        public void onFailure(String msg);

        public void onSuccess(List<String> url);
    }

    /**
     * Callback for uploadImage. onProgress receives the bytes sent so far and the total bytes from
     * the SDK, and onSuccess gets either the composed URL or, for a missing file, the original
     * path.
     */
    public interface SingleUploadCallback {

        public void onProgress(long progress, long max);

        public void onFailure(String msg);

        public void onSuccess(String url);
    }
}
