/*
 * Singleton Reporter that passes each report call to a Reporter picked lazily on first use. The
 * pick is a RomChecker when RomSupport accepts the context, otherwise a HashUtil2. It is kept in
 * the reporter field for later calls.
 */
package session;

import android.content.Context;

import androidx.annotation.NonNull;

import callback.Callback2;
import app.track3.RomSupport;

public class ReporterSelector implements Reporter {

    public static ReporterSelector getInstance() {
        return SingletonHolder.get();
    }

    public static class SingletonHolder {

        public static ReporterSelector instance = new ReporterSelector();

        public static ReporterSelector get() {
            return instance;
        }

    }

    public Reporter reporter;

    public ReporterSelector() {

    }

    @Override
    public void report(@NonNull Context context, @NonNull Callback2 callback) {
        // The reporter field starts null, so it must be filled before delegating.
        ensureReporter(context);
        reporter.report(context, callback);
    }

    public final void ensureReporter(Context context) {
        if(reporter != null) {
            return;
        }

        if(RomSupport.isRomSupported(context)) {
            reporter = new RomChecker();
        } else {
            reporter = new HashUtil2();
        }
    }

}
