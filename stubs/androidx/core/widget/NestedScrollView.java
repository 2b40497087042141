// Stand-in for androidx.core.widget.NestedScrollView (core, not served): the platform ScrollView with nested scrolling on.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Unlike AndroidX, where this class extends FrameLayout and does its own scrolling, this stub
 * extends the platform ScrollView.
 */
public class NestedScrollView extends ScrollView {
    public interface OnScrollChangeListener {
        void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public NestedScrollView(Context context) {
        this(context, null);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener l) {
        super.setOnScrollChangeListener(l == null ? null
                : (v, scrollX, scrollY, oldScrollX, oldScrollY) -> l.onScrollChange(this, scrollX, scrollY, oldScrollX, oldScrollY));
    }
}
