/*
 * Turns view clicks into RxJava streams, drops repeat clicks within 800 ms of an accepted click,
 * and forwards the rest to a listener. All subscriptions share one CompositeDisposable, and
 * disposeClicks clears it, which also removes the click listeners the emitters installed.
 */
package com.heytap.pictorial.utils;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;

public class ViewClickHelper {

    /**
     * clear disposes the current subscriptions but keeps the container usable, so listeners can be
     * set again after disposeClicks.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @NonNull
    private Observable onClick(@NonNull View view) {
        return Observable.create(new ClickEmitter(view));
    }

    /**
     * 释放RXJava Disposable
     */
    public void disposeClicks() {
        disposables.clear();
    }

    /**
     * 设置View Click事件监听器(800ms内去掉抖动Click事件)
     *
     * @param listener      View Click事件监听器
     * @param viewArrayList Click事件的View队列
     */
    @SuppressLint("CheckResult")
    public void setThrottledClickListeners(OnViewClickListener listener, @NonNull View... viewArrayList) {
        // Null entries are skipped. A view passed twice gets its listener replaced, so only the
        // later subscription receives its clicks.
        for (View view : viewArrayList) {
            if (view == null) {
                continue;
            }
            // throttleFirst passes the first click and ignores the rest until 800 ms have passed,
            // so clicks at 0, 300 and 900 ms deliver 0 and 900.
            disposables.add(onClick(view)
                    .throttleFirst(800L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> listener.onViewClick((View) o)));
        }
    }

    public interface OnViewClickListener {
        void onViewClick(View view);
    }

    public class ClickEmitter implements ObservableOnSubscribe {

        public View view;

        public ClickEmitter(View view) {
            this.view = view;
        }

        @Override
        public void subscribe(@io.reactivex.annotations.NonNull final ObservableEmitter e) throws Exception {
            // Installing this listener replaces any OnClickListener the view already had.
            view.setOnClickListener(v -> {
                if (!e.isDisposed()) {
                    e.onNext(view);
                }
            });
            // When the subscription is disposed, the view's click listener is reset to null.
            e.setCancellable(() -> view.setOnClickListener(null));
        }
    }
}
