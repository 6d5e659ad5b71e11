/*
 * Turns a view's clicks into ClickAction callbacks, dropping rapid repeats.
 */
package com.velvevia.mall.android.http.click;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ClickUtils {

    /**
     * Only the first click in each 500 ms window reaches the action; for example, taps at 0, 200
     * and 600 ms fire at 0 and 600. The Disposable is not kept, and errors and completion are
     * ignored.
     */
    public static void throttleClick(View view, final ClickAction action) {
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object object) {
                        action.onClick();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public interface ClickAction {
        void onClick();
    }

}
