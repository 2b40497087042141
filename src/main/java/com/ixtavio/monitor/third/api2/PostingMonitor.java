/*
 * Implements the third-party monitoring API by posting each operation as a runnable to
 * MonitorHandler's handler, so MzMonitorImpl is always called from those runnables. Overloads
 * without a priority pass 10000. That value matches neither 1 nor 2, so it takes the default
 * branch. In the priority overloads, a priority of 2 becomes an extra argument of 1 for the
 * exposure calls, 1 becomes 0, and any other value calls the impl overload with no extra argument.
 * init does nothing, and setLogBuriedPointSwitch goes straight to Logger2 without posting.
 */
package com.ixtavio.monitor.third.api2;

import android.content.Context;
import android.view.View;

import com.ixtavio.monitor.third.impl.IMonitorImpl;
import com.ixtavio.monitor.third.impl.MzMonitorImpl;
import com.ixtavio.monitor.third.handler.MonitorHandler;

import logger.Logger2;

public class PostingMonitor implements ThirdMonitorApi {
    /**
     * This is created once in the constructor and is used only inside runnables posted to the
     * handler.
     */
    private IMonitorImpl impl;
    public PostingMonitor() {
        impl = new MzMonitorImpl();
    }
    @Override
    public void init(Context context) {
    }

    @Override
    public void onClick(Context context, String mzMonitorUrl) {
        // Passing 10000 routes the call to the default branch of the priority overload.
        onClick(context, mzMonitorUrl, 10000);
    }

    @Override
    public void onExpose(Context context, String mzMonitorUrl, View rootView) {
        onExpose(context, mzMonitorUrl, rootView, 10000);
    }

    @Override
    public void openDebugLog() {
        MonitorHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                impl.openDebugLog2();
            }
        });
    }

    @Override
    public void setLogBuriedPointSwitch(boolean isSwitch) {
        // Unlike the other setters, this runs on the caller's thread instead of being posted.
        Logger2.setBuriedPointSwitch(isSwitch);;
    }

    @Override
    public void setTouristModeSwitch(final Context context, final boolean isSwitch) {
        MonitorHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                impl.setTouristModeSwitch(context, isSwitch);
            }
        });
    }

    @Override
    public void stop(final Context context, final String mzMonitorUrl) {
        MonitorHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                impl.stop(context, mzMonitorUrl);
            }
        });
    }

    @Override
    public void onClick(final Context context, final String mzMonitorUrl, final int priority) {
        MonitorHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Every branch makes the same call, so for clicks the priority does not change
                // what is reported.
                if (2 == priority) {
                    impl.onClick(context, mzMonitorUrl);
                } else if (1 == priority) {
                    impl.onClick(context, mzMonitorUrl);
                } else {
                    impl.onClick(context, mzMonitorUrl);
                }
            }
        });
    }

    @Override
    public void onExpose(final Context context, final String mzMonitorUrl, final View rootView, final int priority) {
        MonitorHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Example: priority 2 calls impl.onExpose(..., rootView, 1) and priority 1 calls
                // it with 0. The 10000 from the short overload calls the three-argument
                // impl.onExpose.
                if (2 == priority) {
                    impl.onExpose(context, mzMonitorUrl, rootView, 1);
                } else if (1 == priority) {
                    impl.onExpose(context, mzMonitorUrl, rootView, 0);
                } else {
                    impl.onExpose(context, mzMonitorUrl, rootView);
                }
            }
        });
    }

    @Override
    public void onVideoExpose(Context context, String mzMonitorUrl, View rootView, int videoPlayTime) {
        onVideoExpose(context, mzMonitorUrl, rootView, videoPlayTime, 10000);
    }

    @Override
    public void onVideoExpose(final Context context, final String mzMonitorUrl, final View rootView, final int videoPlayTime, final int priority) {
        MonitorHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The video branches use the same mapping as exposures (2 to 1, 1 to 0, anything
                // else to no extra argument), and videoPlayTime is passed through unchanged in all
                // three.
                if (2 == priority) {
                    impl.onVideoExpose(context, mzMonitorUrl, rootView, videoPlayTime, 1);
                } else if (1 == priority) {
                    impl.onVideoExpose(context, mzMonitorUrl, rootView, videoPlayTime, 0);
                } else {
                    impl.onVideoExpose(context, mzMonitorUrl, rootView, videoPlayTime);
                }
            }
        });
    }
}
