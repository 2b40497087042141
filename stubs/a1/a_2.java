// Stand-in for a1.a_2, the obfuscated name of androidx LocalBroadcastManager in the shipped app:
// b(Context) is getInstance and e(BroadcastReceiver) is unregisterReceiver; both hand on to the
// LocalBroadcastManager stand-in.
package a1;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class a_2 {

    private final LocalBroadcastManager manager;

    private a_2(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static a_2 b(Context context) {
        return new a_2(LocalBroadcastManager.getInstance(context));
    }

    public void e(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }
}
