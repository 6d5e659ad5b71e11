/*
 * Holds one process-wide event bus: post pushes any object into a serialized PublishProcessor, and
 * toObservable hands out a stream of it filtered by class. RxBusUtils reaches these protected
 * methods through the single instance from getInstance.
 */
package com.velvevia.mall.android.http.bus;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.subscribers.SerializedSubscriber;

/**
 * <p>描述：RxBus<br>
 * <p>
 * 1.利用PublishProcessor实现RxBus<br>
 * 2.对外提供RxBusUtils工具类，调用此类中的方法<br>
 */
public class RxBus {
    private static volatile RxBus instance = null;

    //使用PublishProcessor保存接受到的事件，并等待处理
    private final FlowableProcessor<Object> subject;

    private RxBus() {
        // toSerialized lets post be called from several threads at once; a PublishProcessor keeps
        // no history, so a subscriber only sees events posted after it subscribed.
        subject = PublishProcessor.create().toSerialized();
    }

    /**
     * 单例模式
     */
    protected synchronized static RxBus getInstance() {
        if (null == instance) {
            synchronized (RxBus.class) {
                if (null == instance) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * 分发事件
     */
    protected void post(Object o) {
        new SerializedSubscriber<Object>(subject).onNext(o);
    }

    /**
     * 返回只接收type类型事件的流
     */
    protected <T> Flowable<T> toObservable(Class<T> type) {
        // ofType drops events that are not instances of type and casts the rest, so subscribing to
        // a superclass also receives its subclasses.
        return subject.ofType(type);
    }

    /**
     * 是否有观察者订阅
     */
    protected boolean hasObservers() {
        return subject.hasSubscribers();
    }
}
