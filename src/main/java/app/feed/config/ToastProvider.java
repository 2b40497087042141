package app.feed.config;

import android.content.Context;

/**
 * Shows the ad SDK's toasts for the host.
 */
public abstract class ToastProvider {

    public abstract void showToast(Context context, String content, int duration);

    /** Shows a toast (see showToast). */
    public void show(Context context, String content, int duration) {
        showToast(context, content, duration);
    }
}
