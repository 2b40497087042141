/*
 * A CardView that passes its window attach, detach and focus events on to an optional
 * AdSdkInitializer, built by attachMonitor with the shared handler from GlobalHandlerManager.
 * attachMonitor builds one only when none exists and a listener is given. release calls its
 * release and clears the field, so a later attachMonitor can build a fresh one.
 */
package com.ixtavio.overseas.ad.cmn.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ixtavio.overseas.ad.api.IViewMonitorListener;
import com.ixtavio.overseas.ad.cmn.base.manager.GlobalHandlerManager;

public class AdFrameLayout extends CardView {
    private AdSdkInitializer monitor = null;

    public AdFrameLayout(@NonNull Context context) {
        super(context);
    }

    public AdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void release(){
        if (monitor != null) {
            monitor.release();
            monitor = null;
        }
    }

    /**
     * Call this before the view is attached: attachView runs only from onAttachedToWindow, so a
     * monitor created while already attached gets no attachView until the next attach.
     */
    public void attachMonitor(String adId, Boolean isRp, IViewMonitorListener monitorListener) {
        if (monitor == null && monitorListener != null) {
            monitor = new AdSdkInitializer(adId, isRp, GlobalHandlerManager.getInstance().getHandler(), monitorListener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (monitor != null) {
            monitor.attachView(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (monitor != null) {
            monitor.onViewDetached();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        if (monitor != null) {
            monitor.onWindowFocusChanged(hasWindowFocus);
        }
    }
}
