package app.feed.config;

/**
 * Tells the ad SDK the user's age class.
 */
public interface AgeClassifierProvider {
}
