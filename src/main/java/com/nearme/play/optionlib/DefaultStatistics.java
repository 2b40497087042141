/*
 * Sends statistics events to the track SDK and starts that SDK lazily on the first report. Until
 * mInit is true, each report is posted to the main thread. There the first posted task runs init,
 * sets the flag and then tracks its event. After that, reports track directly on the caller's
 * thread. Because the check, init and flag write all happen on the main thread, two early reports
 * cannot both run init.
 */
package com.nearme.play.optionlib;

import android.app.Application;

import com.nearme.play.facade.IStatistics;
import com.nearme.play.utils.AppUtil;
import com.nearme.play.utils.SLogger;
import com.nearme.play.utils.ThreadUtils;
import com.oplus.nearx.track.TrackApi;
import com.oplus.nearx.track.internal.utils.b_2;

import java.util.HashMap;

public class DefaultStatistics implements IStatistics {
    private static final String TAG = "Reporter";

    private static final int APP_CODE = 20211;
    private static final String APP_KEY = "YOUR_APP_KEY";
    private static final String APP_SECRET = "YOUR_APP_SECRET";

    /**
     * Volatile, so callers on other threads see the value written on the main thread and stop
     * posting.
     */
    private volatile boolean mInit = false;

    /**
     * Order matters: staticInit with the region config must run before getInstance(APP_CODE).init
     * with the key and secret. The config is built with "CN" and the app's debuggable flag.
     */
    private void init() {
        SLogger.d(TAG, "init track sdk.");
        b_2.b(APP_CODE);
        final TrackApi.c_2 config = new TrackApi.c_2.a_2("CN")
                .c(AppUtil.isDebuggable(AppUtil.getAppContext()))
                .d(true)
                .a();
        // The cast needs getAppContext to return the Application object itself, or a
        // ClassCastException is thrown.
        TrackApi.staticInit((Application) AppUtil.getAppContext(), config);

        final TrackApi.b_2 initConfig = new TrackApi.b_2.a_2(APP_KEY, APP_SECRET)
                .a();

        TrackApi.getInstance(APP_CODE).init(initConfig);
    }

    @Override
    public void reportEvent(final String eventId, final String eventName, final HashMap<String, String> params) {
        if (mInit) {
            SLogger.d(TAG, eventId + "|" + eventName + "|" + params);
            TrackApi.getInstance(APP_CODE).track(eventId, eventName, params);
        } else {
            // Events posted before init still run in posting order on the main thread, so early
            // events are tracked in that order after init.
            ThreadUtils.postOnMainThread(() -> {
                if (!mInit) {
                    init();
                    mInit = true;
                }

                SLogger.d(TAG, eventId + "|" + eventName + "|" + params);
                TrackApi.getInstance(APP_CODE).track(eventId, eventName, params);
            });
        }
    }

}
