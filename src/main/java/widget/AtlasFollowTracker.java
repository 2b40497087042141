package widget;

import android.view.MotionEvent;

/** Records that a view has been touched: set by the first down event it dispatches. */
public class AtlasFollowTracker {
    private volatile boolean touched;

    public void track(MotionEvent ev) {
        if (ev != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touched = true;
        }
    }

    public void onTouch(MotionEvent ev) {
        track(ev);
    }

    public boolean isTouched() {
        return touched;
    }

    public boolean hasTouched() {
        return touched;
    }
}
