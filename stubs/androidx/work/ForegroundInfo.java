// Stand-in for androidx.work.ForegroundInfo (not served): the notification a long-running worker shows.
package androidx.work;

import android.app.Notification;

public final class ForegroundInfo {
    private final int mNotificationId;
    private final Notification mNotification;

    public ForegroundInfo(int notificationId, Notification notification) {
        mNotificationId = notificationId;
        mNotification = notification;
    }

    public int getNotificationId() {
        return mNotificationId;
    }

    public Notification getNotification() {
        return mNotification;
    }
}
