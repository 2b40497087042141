package app.feed.config;

/**
 * A feature the host switches on in the ad SDK.
 */
public interface FeatureFlag {
}
