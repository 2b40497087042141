/*
 * Reports the last recorded crash log as a "crash_monitor" statistics event, off the caller's
 * thread.
 */
package com.heytap.pictorial.common_ui.stat;

import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.stats.StatEventBuilder;
import com.heytap.pictorial.utils.CrashHandler;

import io.reactivex.Single;

public class CrashMonitor {

    public static void reportCrash() {

        // fromCallable defers the event building until subscribe(). subscribeOn then runs it on
        // the single-thread scheduler. The returned true only satisfies Single and is discarded.
        Single.fromCallable(() -> {
            StatEventBuilder event = StatEventBuilder.create();
            event.setEventName("crash_monitor");
            event.setEventCode("10001");
            event.putString("crashLog", CrashHandler.getInstance().getLastCrashLog());
            event.fire();


            return true;
        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();

    }

}
