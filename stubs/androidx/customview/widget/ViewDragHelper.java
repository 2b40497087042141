// Stand-in for androidx.customview.widget.ViewDragHelper (customview, not served): its pointer and drag-state constants.
package androidx.customview.widget;

public class ViewDragHelper {
    public static final int INVALID_POINTER = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    private ViewDragHelper() {
    }
}
