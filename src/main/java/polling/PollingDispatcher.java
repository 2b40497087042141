package polling;

import android.content.Context;
import android.util.Log;

/**
 * Starts the content polling of the ZK lock-screen engine for a channel. The engine is not
 * shipped with this app (its scene SDK answers "not ready"), so a start only records the channel
 * and its pending data; no request is made.
 */
public class PollingDispatcher {
    private static final String TAG = "PollingDispatcher";
    private static final PollingDispatcher INSTANCE = new PollingDispatcher();
    private volatile String channel;
    private volatile boolean started;

    public static PollingDispatcher getInstance() {
        return INSTANCE;
    }

    public void initPolling(Context context, String pendingData, String channel, PollingController controller) {
        if (controller == null || !controller.isAttached()) {
            Log.i(TAG, "no service attached, polling not started");
            return;
        }
        this.channel = channel;
        started = true;
        Log.i(TAG, "polling set up for channel " + channel + "; no engine to poll");
    }

    public boolean isStarted() {
        return started;
    }

    public String getChannel() {
        return channel;
    }

    void stop() {
        started = false;
    }
}
