/*
 * A View that turns window attach and detach, scroll, visibility, focus and layout events into
 * calls on one replaceable DetectorListener. The scroll callback comes from the ViewTreeObserver,
 * registered on attach and removed on detach. The other callbacks come from View overrides and
 * from a layout-change listener added in the constructor. setListener tells the old and new
 * listener about the swap and replays onAttach when the view is already attached.
 */
package com.ixtavio.ca.core.monitor;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import logging.Logger2;

public class DetectorView extends View implements ViewTreeObserver.OnScrollChangedListener {
    private static final String TAG = "DetectorView";
    public DetectorListener mListener;

    public DetectorView(Context context) {
        super(context);
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // The field is read at each layout change, so a listener set after construction still gets
    // these calls, and a null listener skips them.
    DetectorListener mListener = DetectorView.this.getListener();
                if (mListener != null) {
                    mListener.onLayoutChange2(left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.d(TAG, "onAttachedToWindow: " + mListener);
        // Registered only while attached; onDetachedFromWindow removes it so the observer stops
        // calling this view.
        getViewTreeObserver().addOnScrollChangedListener(this);
        if (mListener != null) {
            mListener.onAttach();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(this);
        super.onDetachedFromWindow();
        // A local copy keeps the log and the null check on the same listener reference.
        DetectorListener mListener = this.mListener;
        Logger2.d(TAG, "onDetachedFromWindow: " + mListener);
        if (mListener != null) {
            mListener.onDetach();
        }
    }

    @Override
    public void onScrollChanged() {
        if (mListener != null) {
            mListener.onScrollChanged();
        }
    }

    public void setListener(DetectorListener listener) {
        Logger2.d(TAG, "setListener: " + listener + ", mListener = " + mListener);
        DetectorListener mListener = this.mListener;
        this.mListener = listener;
        // The previous listener is told first, then the new one. Setting the same listener again
        // makes it receive onListenerUnset, onListenerSet and, if attached, onAttach once more.
        if (mListener != null) {
            mListener.onListenerUnset();
        }
        if (listener != null) {
            listener.onListenerSet();
        }
        // Replays onAttach for a listener set while already attached, because onAttachedToWindow
        // does not fire again until a reattach.
        if (isAttachedToWindow()) {
            if (listener != null) {
                listener.onAttach();
            }
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        Logger2.d(TAG, "onVisibilityChanged: changedView = " + changedView + ", visibility = " + visibility);
        if (mListener != null) {
            // changedView may be this view or an ancestor whose visibility changed, since View
            // reports both here.
            mListener.onChildVisibilityChanged(changedView, visibility);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        Logger2.d(TAG, "onWindowFocusChanged: ");
        if (mListener != null) {
            mListener.onWindowFocusChanged(hasWindowFocus);
        }
    }

    private DetectorListener getListener() {
        return mListener;
    }

    public interface DetectorListener {
        void onAttach();

        void onDetach();

        void onListenerSet();

        void onListenerUnset();

        void onWindowFocusChanged(boolean hasWindowFocus);

        void onScrollChanged();

        void onChildVisibilityChanged(@NonNull View changedView, int visibility);

        void onLayoutChange2(int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom);
    }
}
