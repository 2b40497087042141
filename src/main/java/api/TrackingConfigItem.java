package api;

/**
 * How long tracking data of an ad stays valid.
 */
public abstract class TrackingConfigItem {
    public abstract long getExpireTimeMs();
}
