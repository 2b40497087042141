package api;

/**
 * Base of the live-room info parsed from an ad.
 */
public abstract class BaseLiveInfo extends LiveInfo {
}
