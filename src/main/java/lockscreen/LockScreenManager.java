/*
 * Keeps one process-wide record of the detail service's context, its lock-state and screen-state
 * listeners, and a set of volatile start flags. init stores the application context and registers
 * the listeners it is given. setScreenStateListener swaps the service's own screen listener and
 * leaves listeners added through addScreenStateListener in place. release drops that listener and
 * the context. isLocked asks KeyguardManager through getContext, which falls back to the
 * application instance when no context is held.
 */
package lockscreen;

import android.app.KeyguardManager;
import android.content.Context;
import android.widget.PopupWindow;

import com.heytap.pictorial.application.BaseApplication;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The lock screen state the remote detail pages follow: whether the keyguard is locked, and the
 * pages that close when it locks or unlocks or the screen goes off.
 */
public class LockScreenManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final LockScreenManager INSTANCE = new LockScreenManager();

    /**
     * Copy-on-write lists can be changed from any thread while another thread reads them.
     * addIfAbsent keeps each listener in a list at most once.
     */
    private final CopyOnWriteArrayList<LockStateListener> lockListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<ScreenStateListener> screenListeners = new CopyOnWriteArrayList<>();
    /** The host's start options (DetailService reads them from its start intent). */
    private volatile boolean useActivity;
    /**
     * startLauncher and useDefaultSharedPreferences start true, and the other flags start false
     * until their setters run. Being volatile, a write on one thread is seen by reads on another.
     */
    private volatile boolean startLauncher = true;
    private volatile boolean afterUnlock;
    private volatile boolean openH5FullScreen;
    private volatile boolean openH5FullScreenUseWindow;
    private volatile boolean openAppBySystem;
    private volatile boolean useDefaultSharedPreferences = true;
    private volatile boolean useZhuoyiStyle;
    private volatile boolean useUiProcessStartActivityOnly;
    /**
     * Only the application context is held, so this singleton does not keep a service or activity
     * alive. It is null before init and after release.
     */
    private volatile Context context;
    /**
     * Tracked apart from the list so that a replacement removes exactly the previous service
     * listener from screenListeners.
     */
    private volatile ScreenStateListener serviceScreenListener;

    public static LockScreenManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        // Read once into a local so that a concurrent release cannot null it between the check and
        // the return.
        Context c = context;
        return c != null ? c : BaseApplication.getInstance();
    }

    /** Set up by the detail service: its context and the listeners given (any may be null). */
    public void init(Context context, LockStateListener lockListener, ScreenStateListener screenListener, String channel) {
        // A null context clears the stored one, and getContext then falls back to the application
        // instance.
        this.context = context != null ? context.getApplicationContext() : null;
        // A lock listener given here is only added and is never replaced by a later init, unlike
        // the screen listener.
        if (lockListener != null) {
            addLockStateListener(lockListener);
        }
        if (screenListener != null) {
            setScreenStateListener(screenListener);
        }
    }

    /** The detail service's screen listener; a later one replaces it. */
    public void setScreenStateListener(ScreenStateListener listener) {
        // Worked case: init(ctx, null, A) followed by setScreenStateListener(B) leaves B in the
        // list and A gone. Passing null only removes the current service listener.
        ScreenStateListener old = serviceScreenListener;
        if (old != null) {
            screenListeners.remove(old);
        }
        serviceScreenListener = listener;
        if (listener != null) {
            screenListeners.addIfAbsent(listener);
        }
    }

    /** The pages here are activities: no floating window is shown over the lock screen. */
    public PopupWindow getFloatingWindow() {
        return null;
    }

    public void release() {
        // Lock listeners and screen listeners added through addScreenStateListener stay
        // registered.
        setScreenStateListener(null);
        context = null;
    }

    public void setUseActivity(boolean useActivity) {
        this.useActivity = useActivity;
    }

    public void setStartLauncher(boolean startLauncher) {
        this.startLauncher = startLauncher;
    }

    public void setAfterUnlock(boolean afterUnlock) {
        this.afterUnlock = afterUnlock;
    }

    public void setOpenH5FullScreen(boolean openH5FullScreen) {
        this.openH5FullScreen = openH5FullScreen;
    }

    public void setOpenH5FullScreenUseWindow(boolean useWindow) {
        this.openH5FullScreenUseWindow = useWindow;
    }

    public void setOpenAppBySystem(boolean openAppBySystem) {
        this.openAppBySystem = openAppBySystem;
    }

    public void setUseDefaultSharedPreferences(boolean useDefault) {
        this.useDefaultSharedPreferences = useDefault;
    }

    public void setUseZhuoyiStyle(boolean useZhuoyiStyle) {
        this.useZhuoyiStyle = useZhuoyiStyle;
    }

    public void setUseUiProcessStartActivityOnly(boolean only) {
        this.useUiProcessStartActivityOnly = only;
    }

    public boolean isLocked() {
        // Uses getContext, so it works before init. It returns false when the keyguard service is
        // unavailable.
        KeyguardManager km = (KeyguardManager) getContext().getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }

    public void addLockStateListener(LockStateListener listener) {
        lockListeners.addIfAbsent(listener);
    }

    public void removeLockStateListener(LockStateListener listener) {
        lockListeners.remove(listener);
    }

    public void addScreenStateListener(ScreenStateListener listener) {
        screenListeners.addIfAbsent(listener);
    }

    public void removeScreenStateListener(ScreenStateListener listener) {
        screenListeners.remove(listener);
    }
}
