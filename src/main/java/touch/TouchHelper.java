package touch;

import android.view.MotionEvent;

/** Tracks whether a view is being pressed: from a down event until the up or cancel that ends it. */
public class TouchHelper {
    private boolean pressed;

    public void record(MotionEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                break;
            default:
                break;
        }
    }

    public boolean isPressed() {
        return pressed;
    }
}
