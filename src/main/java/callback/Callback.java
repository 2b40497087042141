package callback;

/**
 * Receives the results of a background check (such as the radar check); it declares no calls of
 * its own, so a receiver that ignores results implements nothing.
 */
public interface Callback {
}
