package app.feed.config;

/**
 * Shows the ad SDK's toasts for the host.
 */
public interface ToastProvider {
}
