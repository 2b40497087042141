package floatwindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A small window floating over the current screen (the continue-read card), shown and taken down by its holder. */
public interface FloatWindow {

    /** Puts the window on screen; finishCallback (may be null) runs once it stands there. */
    void show(Function0<Unit> finishCallback);

    /** Takes the window off the screen; it can be shown again. */
    void dismiss();

    /** Takes the window down for good and drops its view. */
    void release();

    boolean isShowing();
}
