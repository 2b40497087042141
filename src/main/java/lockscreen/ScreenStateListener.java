package lockscreen;

/** Told when the screen turns off or on. */
public interface ScreenStateListener {
    void onScreenOff();

    void onScreenOn();
}
