package app.feed.config;

/**
 * Tells the ad SDK the user's age class.
 */
public abstract class AgeClassifierProvider {

    /** The user's age level as the account gives it. */
    public abstract String getAgeLevel();
}
