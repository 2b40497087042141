package app.listener;

/**
 * Common type of the app's change listeners (BusinessListener and the like), so a registry can
 * hold them together.
 */
public interface BaseListener {
}
