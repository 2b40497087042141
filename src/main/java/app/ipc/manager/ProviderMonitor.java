/*
 * Registers one content observer on a fixed provider URI, with its changes delivered on the main
 * looper, and passes each change to every added callback. After a successful registration, later
 * init calls return at once. A registration that threw leaves registered false, so a later init
 * tries again. Callbacks may be added before or after init, and the copy-on-write list lets
 * onChange iterate while another thread adds.
 */
package app.ipc.manager;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the market's external provider and tells its callbacks when it changes, so that a lost
 * engine can be bound again.
 */
public final class ProviderMonitor {
    private static final ProviderMonitor INSTANCE = new ProviderMonitor();
    private static final Uri PROVIDER_URI = Uri.parse("content://com.heytap.market.external.provider");

    private final CopyOnWriteArrayList<Callback> callbacks = new CopyOnWriteArrayList<>();
    private volatile boolean registered;

    public interface Callback {
        void onChanged();
    }

    public static ProviderMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (registered) {
            return;
        }
        try {
            // true also reports changes to URIs below the provider's.
            context.getContentResolver().registerContentObserver(PROVIDER_URI, true,
                    new ContentObserver(new Handler(Looper.getMainLooper())) {
                        @Override
                        public void onChange(boolean selfChange) {
                            for (Callback callback : callbacks) {
                                callback.onChanged();
                            }
                        }
                    });
            // Set only after registering succeeded, so a thrown failure is retried on the next
            // init.
            registered = true;
        } catch (RuntimeException ignored) {
            // the provider is not there: nothing to watch
        }
    }

    public void addCallback(Callback callback) {
        callbacks.addIfAbsent(callback);
    }
}
