package app.report;

import android.content.Context;

/**
 * The feed SDK's report channel, started with the OBus stats (Providers.initializeOBus). This
 * build sends its reports through ErrorReporter, so starting only marks it ready.
 */
public class ReportHelper {

    public static volatile ReportHelper instance;

    public final Context context;
    public volatile boolean initialized;

    public ReportHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ReportHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportHelper.class) {
                if (instance == null) {
                    instance = new ReportHelper(context);
                }
            }
        }
        return instance;
    }

    public void init() {
        initialized = true;
    }
}
