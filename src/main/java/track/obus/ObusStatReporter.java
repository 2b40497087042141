/*
 * Sends stat objects to a TrackApi instance on a background executor, initialising that instance
 * once and dropping repeats inside a per-event report interval. Both init and track3 run
 * ensureInit on the executor, and the first run is the only initialisation attempt. If that
 * attempt fails, every later report is dropped without an error to the caller. Throttling uses the
 * shared ReportIntervalCache, checked and marked under trackLock, so within one reporter two
 * threads cannot both pass the check for the same key. Each object is rebuilt through
 * ObusStatObject.ReportCallback before sending, and a truncated stack trace is added when it
 * carries a throwable.
 */
package track.obus;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import tracking.AdRetCodeHandler;

import stat.ObusStatObject;

import com.oplus.nearx.track.TrackApi;

import executor.BackgroundExecutor2;

import app.zalrezo.VersionInfoProvider;

import org.json.JSONObject;

import logging.Logger2;

import app.feed4.Providers;

import app.feed.util.AppContextHolder;
import app.feed.util.FeedUtilities;

public abstract class ObusStatReporter implements AdRetCodeHandler {
    private final Context context;
    private long appId;
    private String eventGroupKey;
    private String eventIdKey;

    private TrackApi trackApi;

    /**
     * Set in the finally block whatever the outcome, so initialisation is attempted at most once
     * per reporter.
     */
    private volatile boolean initFinished = false;
    /**
     * Becomes true only after trackApi.init returned without throwing.
     */
    private volatile boolean initSuccess = false;
    private final Object initLock = new Object();
    private final Object trackLock = new Object();

    public ObusStatReporter(Context context, long appId, String eventGroupKey, String eventIdKey) {
        // A null context falls back to the holder's app context. Otherwise the application context
        // is kept, which the Application cast in ensureInit relies on.
        this.context = (context == null ? AppContextHolder.getAppContext() : context.getApplicationContext());
        this.appId = appId;
        this.eventGroupKey = eventGroupKey;
        this.eventIdKey = eventIdKey;
    }

    /**
     * 上报Obus日志
     */
    @Override
    public void track3(final ObusStatObject obusStatObject) {
        if (obusStatObject == null) {
            Logger2.w("OBusStat", "OBus track error, obusStatObject cannot be null");
            return;
        }

        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Checked on the executor thread, so a missing group or id is only logged and
                    // never reported back to the caller.
                    if (TextUtils.isEmpty(obusStatObject.eventGroup) || TextUtils.isEmpty(obusStatObject.eventId)) {
                        Logger2.w("OBusStat", "OBus track error, eventGroup or eventId cannot be null");
                        return;
                    }
                    // Blocks on initLock while another thread is initialising, so a report made
                    // early waits for the outcome instead of being dropped.
                    ensureInit();
                    if (!initSuccess) {
                        return;
                    }

                    synchronized (trackLock) {
                        // Check and mark are one step under the lock. With intervalMillis 60000, a
                        // repeat of the same group, id and retCode 30 s later is dropped, while
                        // one 61 s later is sent and restarts the window.
                        if (ReportIntervalCache.getInstance().isWithinInterval(obusStatObject)) {
                            Logger2.d("OBusStat", "do not report, in report interval", "appId", appId, "eventGroup", obusStatObject.eventGroup, "eventId", obusStatObject.eventId, "retCode", obusStatObject.retCode);
                            return;
                        }
                        // Marked before sending, so a report that then fails in trackApi.track
                        // still blocks repeats for the interval.
                        ReportIntervalCache.getInstance().markReported(obusStatObject);
                    }

                    ObusStatObject realStatObject = new ObusStatObject.ReportCallback().from(obusStatObject).build();
                    final String message;
                    // Only when a throwable is set does the data map get a callTrace entry holding
                    // its truncated stack trace.
                    if (realStatObject.throwable != null) {
                        message = FeedUtilities.getTruncatedStackTrace(realStatObject.throwable);
                        realStatObject.data.put("callTrace", message);
                    }
                    trackApi.track(realStatObject.eventGroup, realStatObject.eventId, realStatObject.data);
                    Logger2.d("OBusStat", "appId", appId, "eventGroup", realStatObject.eventGroup, "eventId", realStatObject.eventId, "data", realStatObject.data);
                } catch (Throwable t) {
                    Logger2.e("OBusStat", "OBus track error:", t);
                }
            }
        });
    }

    /**
     * 初始化trackApi
     */
    private void ensureInit() {
        synchronized (initLock) {
            if (initFinished) {
                return;
            }
            try {
                // A null context still ends with initFinished set by finally, leaving this
                // reporter disabled for good.
                if (context == null) {
                    Logger2.w("OBusStat", "initIfNeed failed, context is null!");
                    return;
                }
                // The global setup with region CN and the debug flag runs first. Then the instance
                // for appId is fetched and configured with the two event keys.
                final TrackApi.c_2 config = new TrackApi.c_2.a_2("CN")
                        .c(Providers.getInstance(context).isEnableDebug())
                        .a();
                TrackApi.staticInitIfUninitialized((Application) context.getApplicationContext(), config);
                final TrackApi.b_2 trackApiConfig = new TrackApi.b_2.a_2(
                        eventGroupKey,
                        eventIdKey
                ).a();
                trackApi = TrackApi.getInstance(appId);
                trackApi.init(trackApiConfig);
                // Set before attachSdkVersionHead, which catches its own errors, so a failed
                // custom head does not disable tracking.
                initSuccess = true;
                attachSdkVersionHead();
                Logger2.i("OBusStat", "OBus init success");
            } catch (Throwable t) {
                Logger2.e("OBusStat", "OBus init error:", t);
            } finally {
                initFinished = true;
                Logger2.v("OBusStat", "mInitSuccess: " + initSuccess);
            }
        }
    }

    /**
     * Adds SDK version name and code as a custom head. Concatenating with the empty string turns a
     * null name into the text null.
     */
    private void attachSdkVersionHead() {
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("sdkVerName", "" + VersionInfoProvider.of(context).getVersionName());
            jsonObject.put("sdkVerCode", VersionInfoProvider.of(context).getVersionCode());
            trackApi.setCustomHead(jsonObject);
        } catch (Throwable t) {
            Logger2.e("OBusStat", "OBus setCustomHead error:", t);
        }
    }

    /**
     * Optional warm-up that runs the same one-time initialisation in the background. track3 calls
     * ensureInit itself, so calling this first is not required.
     */
    @Override
    public void init() {
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ensureInit();
            }
        });
    }
}
