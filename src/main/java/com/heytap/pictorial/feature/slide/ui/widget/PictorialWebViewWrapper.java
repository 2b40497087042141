package com.heytap.pictorial.feature.slide.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.heytap.pictorial.slide.R;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import schedulers.MainThreadSchedulers;

/**
  * FileName: PictorialWebViewWrapper
  * Description: A wrapper to place webview, showing a loading view above it.
  */
public class PictorialWebViewWrapper extends FrameLayout {
    public View loadingLayout;
    public TextView loadingText;

    /**
      * Lifecycle Manager
      * */
    public io.reactivex.disposables.CompositeDisposable compositeDisposable;

    /**
     * Every constructor creates the disposable container before inflating, so it is never null
     * once the view exists.
     */
    public PictorialWebViewWrapper(Context context) {
        super(context);
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        initViews(context);
    }

    public PictorialWebViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        initViews(context);
    }

    public PictorialWebViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        initViews(context);
    }

    /**
      * hide the loading view
      */
    public void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    /**
      * hide the loading view with delay
      * @param useDelay whether using delay
      * @param useDelayLong if true use longer delay than normal
      */
    @SuppressLint("CheckResult")
    public void hideLoadingDelayed(boolean useDelay, boolean useDelayLong) {
        if (useDelay) {
            // The delay is read in milliseconds from integer resources; the long variant is picked
            // only when useDelayLong is true.
            int delay = useDelayLong ?
                    getResources().getInteger(R.integer.webview_loading_commit_delay_long) :
                    getResources().getInteger(R.integer.webview_loading_commit_delay);
            // The timer runs on the default coroutine dispatcher, and the result is observed on
            // the main scheduler so the view is touched only on the UI thread.
            Disposable disposable = io.reactivex.Single.timer(delay, TimeUnit.MILLISECONDS, RxSchedulerKt.asScheduler(Dispatchers.getDefault()))
                    .observeOn(MainThreadSchedulers.getScheduler())
                    .subscribe(aLong -> loadingLayout.setVisibility(View.GONE));
            // Tracking the timer lets onDetachedFromWindow dispose it, so a pending hide never
            // fires on a detached view.
            compositeDisposable.add(disposable);
        } else {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
      * Inflate views layout
      *
      * @param context the context to inflate with
      */
    public void inflateLayout(Context context) {
        View.inflate(context, R.layout.pictorial_webview_wrapper, this);
    }

    /**
      * keep the parent from intercepting touch events
      *
      * @param event the touch event passed to the children
      * @return whether the TouchEvent is handled inner child views
      */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch, down included, asks the parent not to intercept, so scrolling inside the
        // web content is not taken over by an enclosing scrolling container.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    /**
      * Initialize the views
      *
      * @param context the context to inflate with
      */
    public void initViews(Context context) {
        // The layout must be inflated before the lookups; otherwise loadingLayout and loadingText
        // are null and showLoading or hideLoading would throw.
        inflateLayout(context);
        loadingLayout = findViewById(R.id.ll_loading);
        loadingText = findViewById(R.id.loading_text);
    }

    /**
      * show the loading view
      */
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        // The text is reset on every show, so any text set on loadingText earlier is replaced.
        loadingText.setText(getContext().getResources().getString(R.string.loading_text));
    }

    @Override
    public void onDetachedFromWindow (){
        super.onDetachedFromWindow();
        // Any exception from disposing is swallowed so that detaching the view never fails because
        // of a pending timer.
        try {
            compositeDisposable.clear();
        } catch (Exception e){
            //ignore
        }
    }
}
