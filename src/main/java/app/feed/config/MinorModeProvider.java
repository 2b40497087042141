package app.feed.config;

/**
 * Tells the ad SDK whether minor mode is on.
 */
public abstract class MinorModeProvider {

    public abstract boolean isMinorMode();

    /** Whether the host has a minor mode at all; it does when it gives a provider. */
    public boolean isSupported() {
        return true;
    }

    public boolean isEnabled() {
        return isMinorMode();
    }

    /** The age range minor mode applies to; 0 when the host gives none. */
    public int getAgeRange() {
        return 0;
    }
}
