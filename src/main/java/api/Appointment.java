package api;

/**
 * An event a feed ad lets the user book: its time span, reminder and links.
 */
public abstract class Appointment {
    public abstract long getId();

    public abstract String getTraceId();

    public abstract int getType();

    public abstract String getTitle();

    public abstract long getBeginTime();

    public abstract long getEndTime();

    public abstract int getAlertAheadTime();

    public abstract String getDeeplinkUrl();

    public abstract String getTargetUrl();

    public abstract String getInstantUrl();

    public abstract String getTrackings();

    public abstract String getMemo();
}
