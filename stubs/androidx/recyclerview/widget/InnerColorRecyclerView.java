// Stand-in for androidx.recyclerview.widget.InnerColorRecyclerView (not served): the vendor RecyclerView with a switch for its over-scroll effect.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class InnerColorRecyclerView extends RecyclerView {
    private boolean mOverScrollEnable = true;
    private boolean mPointerDownAction = true;
    /** Shrunk-name flags of the vendor list that subclasses set in their init (kept as set). */
    protected boolean e;
    protected boolean f;
    private boolean mTopOverScrollEnhanced;
    private float mTopOverScrollFriction = 1F;
    private float mTopOverScrollTensionMultiple = 1F;

    public InnerColorRecyclerView(Context context) {
        super(context);
    }

    public InnerColorRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerColorRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOverScrollEnable(boolean enable) {
        mOverScrollEnable = enable;
        setOverScrollMode(enable ? OVER_SCROLL_IF_CONTENT_SCROLLS : OVER_SCROLL_NEVER);
    }

    public boolean isOverScrollEnable() {
        return mOverScrollEnable;
    }

    /** Turns on the stronger pull effect past the top of the list. */
    public void setEnableTopOverScrollEnhanced(boolean enable) {
        mTopOverScrollEnhanced = enable;
    }

    public void setTopOverScrollFriction(float friction) {
        mTopOverScrollFriction = friction;
    }

    public void setTopOverScrollTensionMultiple(float multiple) {
        mTopOverScrollTensionMultiple = multiple;
    }

    /** When off, a second finger going down is swallowed instead of reaching the list. */
    public void setEnablePointerDownAction(boolean enable) {
        mPointerDownAction = enable;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent e) {
        if (!mPointerDownAction && e.getActionMasked() == android.view.MotionEvent.ACTION_POINTER_DOWN) {
            return true;
        }
        return super.onTouchEvent(e);
    }
}
