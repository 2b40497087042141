package lockscreen;

import android.app.KeyguardManager;
import android.content.Context;

import com.heytap.pictorial.application.BaseApplication;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The lock screen state the remote detail pages follow: whether the keyguard is locked, and the
 * pages that close when it locks or unlocks or the screen goes off.
 */
public class LockScreenManager {
    private static final LockScreenManager INSTANCE = new LockScreenManager();

    private final CopyOnWriteArrayList<LockStateListener> lockListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<ScreenStateListener> screenListeners = new CopyOnWriteArrayList<>();

    public static LockScreenManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return BaseApplication.getInstance();
    }

    public boolean isLocked() {
        KeyguardManager km = (KeyguardManager) getContext().getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }

    public void addLockStateListener(LockStateListener listener) {
        lockListeners.addIfAbsent(listener);
    }

    public void removeLockStateListener(LockStateListener listener) {
        lockListeners.remove(listener);
    }

    public void removeScreenStateListener(ScreenStateListener listener) {
        screenListeners.remove(listener);
    }
}
