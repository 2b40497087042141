package callback;

/**
 * Gives the config SDK the user agent its requests carry.
 */
public interface ConfigMonitor {
    String getUserAgent();
}
