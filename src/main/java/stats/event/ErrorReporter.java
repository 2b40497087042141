package stats.event;

import android.content.Context;
import android.util.Log;

/**
 * Where the feed ad SDK reports its errors and stat events: they are written to the log (no crash
 * or stat service is part of the build, so nothing is sent).
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";
    private static volatile ErrorReporter instance;

    private Context appContext;
    private boolean initialized;

    private ErrorReporter(Context context) {
        this.appContext = context == null ? null : context.getApplicationContext();
    }

    public static ErrorReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (ErrorReporter.class) {
                if (instance == null) {
                    instance = new ErrorReporter(context);
                }
            }
        } else if (instance.appContext == null && context != null) {
            instance.appContext = context.getApplicationContext();
        }
        return instance;
    }

    public void init() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Logs one error or stat event (a ReportEvent, StatisticsEvent, builder, ...). */
    public void report(Object event) {
        if (event == null) {
            return;
        }
        if (event instanceof ObusStatObject) {
            ObusStatObject stat = (ObusStatObject) event;
            Log.w(TAG, stat.category + "/" + stat.name + " ret=" + stat.retCode + " " + stat.params, stat.throwable);
        } else {
            Log.w(TAG, String.valueOf(event));
        }
    }
}
