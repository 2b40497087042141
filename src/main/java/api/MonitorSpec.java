package api;

import java.util.List;
import java.util.Map;

/**
 * An ad's third-party monitor addresses, by kind (expose, click, ...).
 */
public abstract class MonitorSpec {
    public abstract MonitorEntry getMonitor1();

    public abstract MonitorEntry getMonitor2();

    public abstract MonitorEntry getMonitor(int type);

    /** The addresses of one kind of monitor and how often it may be called. */
    public abstract static class MonitorEntry {
        public abstract List<String> getMonitorUrls();

        public abstract long getTimeInterval();

        public abstract Map<String, String> getTrackSdkTransparent();
    }

    /** The second monitor (the one the effect report reads its interval from). */
    public MonitorEntry getMonitorEntry() {
        return getMonitor2();
    }

    /** The monitor of a type, under the name the blocking dialog reads. */
    public MonitorEntry getEntry(int type) {
        return getMonitor(type);
    }
}
