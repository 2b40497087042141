/*
 * Debounces clicks: each view's clicks are turned into an Observable, and only the first click in
 * every 800 ms window reaches the listener. The subscriptions are kept in one CompositeDisposable
 * until release is called.
 */
package com.heytap.syrotro.utils;

import android.annotation.SuppressLint;
import android.view.View;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.concurrent.TimeUnit;

public class RxView {


    /**
     * Holds every click subscription so that release can dispose all of them at once.
     */
    private CompositeDisposable mComDisposable = new CompositeDisposable();

    public interface Action1 {
        void onAntiShakeClick(View v);
    }

    private class ViewClickOnSubscribe implements ObservableOnSubscribe {
        private View view;

        public ViewClickOnSubscribe(View view) {
            this.view = view;
        }

        @Override
        public void subscribe(final ObservableEmitter emitter) throws Exception {
            // Subscribing replaces any click listener already set on the view.
            this.view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(view);
                    }

                }
            });
        }
    }

    private Observable onClick(View v) {
        // Observable.create gives a plain Observable; Observable.wrap hands the same one back.
        return Observable.wrap(Observable.create(new ViewClickOnSubscribe(v)));
    }

    public void release() {
        // clear disposes the current subscriptions but leaves the composite usable, so
        // setOnClickListeners can be called again afterwards.
        mComDisposable.clear();
    }

    @SuppressLint("CheckResult")
    public void setOnClickListeners(final Action1 listener, View... views) {
        // Null views are skipped; every other view gets its own throttled stream.
        for (View view : views) {
            if (view != null) {
                mComDisposable.add(onClick(view)
                        .throttleFirst(800, TimeUnit.MILLISECONDS)
                        .subscribe((v) -> listener.onAntiShakeClick((View) v)));
            }
        }
    }
}
