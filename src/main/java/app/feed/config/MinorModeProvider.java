package app.feed.config;

/**
 * Tells the ad SDK whether minor mode is on.
 */
public interface MinorModeProvider {
}
