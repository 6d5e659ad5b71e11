/*
 * Supplies reusable RxJava transformers for HTTP calls, in Observable and Flowable pairs. The
 * retry transformers subscribe upstream on the io scheduler and deliver on the main thread. The
 * result transformers unwrap an HttpResult into its data or message, or turn a failed result into
 * an ApiException after handleResult has posted a TokenLoseEfficacyEvent for certain codes. The
 * loading transformers show a loading dialog on subscribe and call finish2 when the stream
 * terminates. singleOf and flowableOf wrap a single value and fail with an ApiException when it is
 * null.
 */
package com.velvevia.mall.android.http.rxhttp;

import android.support.annotation.NonNull;
import android.util.Log;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.entity.TokenLoseEfficacyEvent;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.http.common.HttpResult;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

/**
 * <p>描述：Rxjava转换器<br>
 */
public class HttpTransformers {

    //防止同一个流重新订阅
    public static <T> ObservableTransformer<T, T> singleRetryTransformer() {
        // Each call builds a new transformer, so it can be composed into any number of streams.
        return new ObservableTransformer<T, T>() {

            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                //重试次数为0，表示不需要重试
                return upstream.retry(0L).subscribeOn(Schedulers
                        .io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    //防止同一个流重新订阅
    public static <T> FlowableTransformer<T, T> flowableRetryTransformer() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                // Same threading as the Observable form: subscription on io, delivery on the main
                // thread, no resubscribe on error.
                return upstream.retry(0L).subscribeOn(Schedulers
                        .io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


    //对结果进行一次预处理过滤
    public static <T> ObservableTransformer<HttpResult<T>, T> singleResultTransformer() {
        return new ObservableTransformer<HttpResult<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<HttpResult<T>> upstream) {
                // concatMap handles results one at a time in arrival order, turning each into its
                // data, a placeholder or an error.
                return upstream.concatMap(new Function<HttpResult<T>, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(HttpResult<T> result) throws Exception {
                        if (result.isSuccess()) {
                            // Example: a success with null data emits a new Object through a raw
                            // cast, so the subscriber receives a bare Object, not a T.
                            if (result.getData() == null) {
                                //成功但是没有数据返回的情况，也会走onSuccess，需要进行处理
                                return (ObservableSource) singleOf(new Object());
                            } else {
                                // singleOf wraps the non-null data, emitting it once and then
                                // completing.
                                return singleOf(result.getData());
                            }
                        } else {
                            // handleResult runs before the error is built, so the token event is
                            // posted before the subscriber's onError sees the ApiException.
                            handleResult(result);
                            //这里直接在转换器Transformer进行ApiException的抛出
                            return Observable.error(new ApiException(result.getMessage(),result.getCode(), result.getEnumCode(),result));
                        }
                    }
                });
            }
        };
    }

    //Flowable处理方式
    public static <T> FlowableTransformer<HttpResult<T>, T> flowableResultTransformer() {
        return new FlowableTransformer<HttpResult<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<HttpResult<T>> upstream) {
                // Flowable twin of singleResultTransformer with the same success, empty-data and
                // failure branches.
                return upstream.concatMap(new Function<HttpResult<T>, Publisher<? extends T>>() {
                    @Override
                    public Publisher<? extends T> apply(HttpResult<T> result) throws Exception {
                        if (result.isSuccess()) {
                            if (result.getData() == null) {
                                //成功但是没有数据返回的情况，也会走onSuccess，需要进行处理
                                return (Publisher) flowableOf(new Object());
                            } else {
                                return flowableOf(result.getData());
                            }
                        } else {
                            handleResult(result);
                            return Flowable.error(new ApiException(result.getMessage(),result.getCode(), result.getEnumCode(),result));
                        }
                    }
                });
            }
        };
    }

    public static ObservableTransformer<HttpResult<Object>, String> singleStringTransformer() {
        return new ObservableTransformer<HttpResult<Object>, String>() {
            @Override
            public ObservableSource<String> apply(Observable<HttpResult<Object>> upstream) {
                // Only the message of a successful result is passed on and its data is ignored; a
                // null message makes singleOf emit an ApiException with code 0.
                return upstream.concatMap(new Function<HttpResult<Object>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(HttpResult<Object> result) throws Exception {
                        if (result.isSuccess()) {
                            return singleOf(result.getMessage());
                        } else {
                            handleResult(result);
                            return Observable.error(new ApiException(result.getMessage(),result.getCode(), result.getEnumCode(),result));
                        }
                    }
                });
            }
        };
    }

    public static FlowableTransformer<HttpResult<Object>, String> flowableStringTransformer() {
        return new FlowableTransformer<HttpResult<Object>, String>() {
            @Override
            public Publisher<String> apply(Flowable<HttpResult<Object>> upstream) {
                // Flowable twin of singleStringTransformer: the message on success, handleResult
                // plus an ApiException otherwise.
                return upstream.concatMap(new Function<HttpResult<Object>, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(HttpResult<Object> result) throws Exception {
                        if (result.isSuccess()) {
                            return flowableOf(result.getMessage());
                        } else {
                            handleResult(result);
                            return Flowable.error(new ApiException(result.getMessage(),result.getCode(), result.getEnumCode(),result));
                        }
                    }
                });
            }
        };
    }

    //将成功返回的正确的数据，继续传递下去 onsuccess
    public static <T> ObservableSource<T> singleOf(final T value) {
        // Observable.create runs this block on each subscription, so every subscriber gets the
        // value followed by completion.
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                if (value != null) {
                    emitter.onNext(value);
                    emitter.onComplete();
                } else {
                    //说明值为空，这里让继续走错误
                    Log.e("Result", " t is null");
                    // The error carries code 0 and null data, so LoadingObserver and
                    // LoadingSubscriber route it by what HttpResult.isSuccess(0) returns.
                    emitter.onError(new ApiException("", 0, "",null));
                }
            }
        });
    }

    //将成功返回的正确的数据，继续传递下去 onsuccess
    public static <T> Publisher<T> flowableOf(final T value) {
        // LATEST is the default; with one value per subscription it only means the value waits
        // until the subscriber requests it.
        return flowableOf(value, BackpressureStrategy.LATEST);
    }

    //将成功返回的正确的数据，继续传递下去 onsuccess
    public static <T> Publisher<T> flowableOf(final T value, BackpressureStrategy backpressureStrategy) {
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> emitter) throws Exception {
                // Unlike singleOf, this null branch logs nothing.
                if (value != null) {
                    emitter.onNext(value);
                    emitter.onComplete();
                } else {
                    //说明值为空，这里让继续走错误
                    emitter.onError(new ApiException("", 0, "",null));
                }
            }
        }, backpressureStrategy);
    }

    public static <T> ObservableTransformer<T, T> loadingSingleTransformer(final BaseView loadingView, final String message) {
        // Defaults cancelable to true and otherwise behaves as the three-argument form.
        return loadingSingleTransformer(loadingView, message, true);
    }

    public static <T> FlowableTransformer<T, T> loadingFlowableTransformer(final BaseView loadingView, final String message) {
        return loadingFlowableTransformer(loadingView, message, true);
    }

    public static <T> ObservableTransformer<T, T> loadingSingleTransformer(final BaseView loadingView, final String message, final boolean cancelable) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // doOnSubscribe runs on the thread that subscribes to this stage, so when composed
                // downstream of singleRetryTransformer the dialog is shown on the caller's thread,
                // not on io.
                return upstream
                        .doOnSubscribe(
                                new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                        // Visibility is checked only at subscribe; termination
                                        // always calls finish2 so a shown dialog is dismissed.
                                        if (loadingView != null && loadingView.isVisible()) {
                                            loadingView.showLoadingDialog(message, cancelable);
                                        }
                                    }
                                }
                        )
                        .doOnTerminate(
                                new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        // The null check lets callers pass a null view to skip the
                                        // dialog; showLoadingDialog is guarded the same way.
                                        if (loadingView != null) {
                                            loadingView.finish2();
                                        }
                                    }
                                }
                        );
            }
        };
    }

    public static <T> FlowableTransformer<T, T> loadingFlowableTransformer(final BaseView loadingView, final String message, final boolean cancelable) {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                // Flowable twin of the Observable loading transformer, with the same visibility
                // check at subscribe and the same finish2 at termination.
                return upstream
                        .doOnSubscribe(
                                new Consumer<Subscription>() {
                                    @Override
                                    public void accept(Subscription subscription) throws Exception {
                                        if (loadingView != null && loadingView.isVisible()) {
                                            loadingView.showLoadingDialog(message, cancelable);
                                        }
                                    }
                                }
                        )
                        .doOnTerminate(
                                new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        // finish2 runs even when the view was hidden at subscribe
                                        // time and no dialog was shown.
                                        if (loadingView != null) {
                                            loadingView.finish2();
                                        }
                                    }
                                }
                        );
            }
        };
    }


    //把特殊处理相关的交给transformer处理,包括特殊判定值
    public static void handleResult(HttpResult httpResult) {
        //token失效相关的返回码，发送TokenLoseEfficacyEvent事件
        if (httpResult.getCode() == 6 || httpResult.getCode() == 7 || httpResult.getCode() == 8 || httpResult.getCode() == 100) {
            // Only codes 6, 7, 8 and 100 post a TokenLoseEfficacyEvent carrying that code; any
            // other failing code posts nothing, and the caller emits its ApiException either way.
            RxBusUtils.post(new TokenLoseEfficacyEvent(httpResult.getCode()));
        }
    }
}
