package lockscreen;

/** Told when the keyguard locks or unlocks. */
public interface LockStateListener {
    void onLocked();

    void onUnlocked();
}
