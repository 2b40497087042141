/*
 * Immutable record of one xlog file name, the module parsed from that name, and a time in
 * milliseconds. toString leaves out the file name.
 */
package app.xlog;

import java.util.Locale;

public class EventInfo {
    public final String fileName;
    public final String module;
    public final long timeMillis;

    public EventInfo(String fileName, String module, long timeMillis) {
        this.fileName = fileName;
        this.module = module;
        this.timeMillis = timeMillis;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "EventInfo{module: %s, timeMillis: %d}", module, timeMillis);
    }
}
