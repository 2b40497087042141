package foreground;

/**
 * Tells the market download client whether the host app is in the foreground (the client then
 * may show the market's own prompts).
 */
public interface ForegroundChecker {
    boolean isForeground();
}
