package report;

import android.util.Log;

/** Reports the remote detail engine's events (logged; the engine's report server is not here). */
public class EventReporter {
    public static void report(String type, String event) {
        Log.i("EventReporter", type + " " + event);
    }
}
