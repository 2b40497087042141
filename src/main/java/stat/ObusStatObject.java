package stat;

import java.util.HashMap;
import java.util.Map;

/**
 * One OBus stat event: its group and id, the return code it reports, the least time between two
 * reports of the same group, id and code (0: no limit), the error if any and the event data.
 */
public class ObusStatObject {
    public final String eventGroup;
    public final String eventId;
    public final String retCode;
    public final long intervalMillis;
    public final Throwable throwable;
    public final Map<String, String> data;

    public ObusStatObject(ReportCallback callback) {
        this.eventGroup = callback.eventGroup;
        this.eventId = callback.eventId;
        this.retCode = callback.retCode;
        this.intervalMillis = callback.intervalMillis;
        this.throwable = callback.throwable;
        this.data = new HashMap<>(callback.data);
    }

    /** Builder of stat objects. */
    public static class ReportCallback {
        public String eventGroup;
        public String eventId;
        public String retCode;
        public long intervalMillis;
        public Throwable throwable;
        public final Map<String, String> data = new HashMap<>();

        /** Copies every field of the given object into this builder. */
        public ReportCallback from(ObusStatObject statObject) {
            eventGroup = statObject.eventGroup;
            eventId = statObject.eventId;
            retCode = statObject.retCode;
            intervalMillis = statObject.intervalMillis;
            throwable = statObject.throwable;
            data.clear();
            data.putAll(statObject.data);
            return this;
        }

        public ObusStatObject build() {
            return new ObusStatObject(this);
        }
    }
}
