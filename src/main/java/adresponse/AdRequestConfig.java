package adresponse;

/**
 * Timing of the ad reports of DetailService. Nothing in this app requests ads through the
 * service, so no request time is on record and an unregistered response is dropped at once.
 */
public class AdRequestConfig {
    private static final AdRequestConfig INSTANCE = new AdRequestConfig();

    public static AdRequestConfig getInstance() {
        return INSTANCE;
    }

    /** How long a response stays after its last request, in ms. */
    public long getReportDelay() {
        return 0L;
    }

    /** When an ad was last requested under this key (0: never). */
    public long getLastRequestTime(String key) {
        return 0L;
    }
}
