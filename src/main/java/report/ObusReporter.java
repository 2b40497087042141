package report;

import android.content.Context;
import android.util.Log;

import obus.ObusEvent;

/**
 * Sends the ad SDK's OBus events. No OBus service is part of the build, so each event is written
 * to the log.
 */
public final class ObusReporter {
    private static final String TAG = "ObusReporter";
    private static volatile ObusReporter instance;

    private ObusReporter() {
    }

    public static ObusReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (ObusReporter.class) {
                if (instance == null) {
                    instance = new ObusReporter();
                }
            }
        }
        return instance;
    }

    public void report(ObusEvent event) {
        if (event != null) {
            Log.i(TAG, String.valueOf(event));
        }
    }
}
