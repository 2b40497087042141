package api;

/**
 * A tag shown on an ad.
 */
public abstract class TrackingItem {
}
