/*
 * Wraps the shared RxBus with subscribe helpers that take an event class and a BusCallback. Events
 * go out through post, are filtered by class, and reach the callback on the Android main thread
 * (subscribe) or on a new thread (subscribeIo). Each helper sends callback exceptions and stream
 * errors to onError. The overloads differ only in whether the Disposable goes into a
 * CompositeDisposable, is returned, or is dropped.
 */
package com.velvevia.mall.android.http.bus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * <p>描述：RxBus事件的发送与订阅工具类<br>
 */
public class RxBusUtils {

    /**
     * The event enters the processor at once; each subscriber then receives it on the scheduler
     * its own subscription chose.
     */
    public static void post(Object o) {
        RxBus.getInstance().post(o);
    }

    /**
     * 主线程订阅
     */
    public static <T> void subscribe(Class<T> type, CompositeDisposable compositeDisposable, final BusCallback<T> callback) {
        // The Disposable is added to the caller's CompositeDisposable, so clearing or disposing
        // that composite stops delivery to callback.
        compositeDisposable.add(RxBus.getInstance().toObservable(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        // An exception from onSuccess is caught and passed to onError, so as long
                        // as onError returns normally the subscription is not ended and later
                        // events still arrive.
                        try {
                            callback.onSuccess(t);
                        } catch (Exception e) {
                            callback.onError(e);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Handles the error the stream ends with; the raw Consumer receives it as
                        // Object, hence the cast to Throwable.
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable e) throws Exception {
                        callback.onError(e);
                    }
                }));
    }

    /**
     * 主线程订阅
     * @param type 类型
     * @return 订阅对象
     */
    public static <T> Disposable subscribe(Class<T> type, final BusCallback<T> callback) {
        // Returns the Disposable instead of adding it to a composite, so the caller has to dispose
        // it to stop delivery.
        return RxBus.getInstance().toObservable(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        try {
                            callback.onSuccess(t);
                        } catch (Exception e) {
                            callback.onError(e);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable e) throws Exception {
                        callback.onError(e);
                    }
                });
    }

    /**
     * 子线程订阅
     */
    public static <T> void subscribeIo(Class<T> type, CompositeDisposable compositeDisposable, final BusCallback<T> callback) {
        compositeDisposable.add(RxBus.getInstance().toObservable(type)
                .observeOn(Schedulers.newThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        try {
                            callback.onSuccess(t);
                        } catch (Exception e) {
                            callback.onError(e);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable e) throws Exception {
                        callback.onError(e);
                    }
                }));
    }

    /**
     * 子线程订阅
     */
    public static <T> void subscribeIo(Class<T> type, final BusCallback<T> callback) {
        // The Disposable from subscribe is not kept, so there is no handle here to cancel this
        // subscription.
        RxBus.getInstance().toObservable(type)
                .observeOn(Schedulers.newThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        try {
                            callback.onSuccess(t);
                        } catch (Exception e) {
                            callback.onError(e);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable e) throws Exception {
                        callback.onError(e);
                    }
                });
    }
}
