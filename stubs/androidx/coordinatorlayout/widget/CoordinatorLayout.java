// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (not served): a frame-like layout whose children's Behaviors measure and lay them out, follow the views they depend on, take touches and share nested scrolls.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Measures and lays out visible children in dependency order, letting each child's Behavior do it
 * first and otherwise using margins with gravity or an anchor. After layout and after accepted
 * nested-scroll events, it compares each child's translated rect with the one it last recorded and
 * tells dependent Behaviors about the children that moved. Touches go to the first Behavior,
 * starting from the last child, that claims them. Nested-scroll callbacks go to each Behavior that
 * accepted the scroll start, and their consumed amounts are merged.
 */
public class CoordinatorLayout extends ViewGroup {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final List<View> mSorted = new ArrayList<>();
    private final Map<View, Rect> mLastRects = new HashMap<>();
    private View mBehaviorTouchView;
    private final ViewTreeObserver.OnPreDrawListener mPreDraw = () -> {
        onChildViewsChanged();
        return true;
    };

    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(mPreDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnPreDrawListener(mPreDraw);
        resetTouchBehaviors();
    }

    LayoutParams getResolvedLayoutParams(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        // Only the AttachedBehavior interface is consulted here; the library also falls back to
        // the deprecated DefaultBehavior class annotation.
        if (!lp.mBehaviorResolved) {
            if (child instanceof AttachedBehavior && lp.mBehavior == null) {
                Behavior behavior = ((AttachedBehavior) child).getBehavior();
                if (behavior != null) lp.setBehavior(behavior);
            }
            lp.mBehaviorResolved = true;
        }
        return lp;
    }

    private void prepareChildren() {
        mSorted.clear();
        List<View> pending = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = getResolvedLayoutParams(child);
            // An anchor id that matches no view just leaves the anchor null here, while the
            // library throws IllegalStateException outside edit mode.
            lp.mAnchorView = lp.mAnchorId == View.NO_ID ? null : findViewById(lp.mAnchorId);
            pending.add(child);
        }
        while (!pending.isEmpty()) {
            boolean progressed = false;
            for (int i = 0; i < pending.size(); i++) {
                View child = pending.get(i);
                boolean ready = true;
                for (View other : pending) {
                    if (other != child && dependsOn(child, other)) {
                        ready = false;
                        break;
                    }
                }
                if (ready) {
                    mSorted.add(child);
                    pending.remove(i);
                    progressed = true;
                    break;
                }
            }
            // With a dependency cycle the remaining children are appended in child order, whereas
            // the library's dependency sort throws IllegalStateException on a cyclic graph.
            if (!progressed) {
                mSorted.addAll(pending);
                pending.clear();
            }
        }
    }

    private boolean dependsOn(View child, View dependency) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp.mAnchorView == dependency) return true;
        return lp.mBehavior != null && lp.mBehavior.layoutDependsOn(this, child, dependency);
    }

    public List<View> getDependencies(View child) {
        List<View> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View other = getChildAt(i);
            if (other != child && dependsOn(child, other)) list.add(other);
        }
        return list;
    }

    public List<View> getDependents(View child) {
        List<View> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View other = getChildAt(i);
            if (other != child && dependsOn(other, child)) list.add(other);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public void dispatchDependentViewsChanged(View view) {
        for (View dependent : getDependents(view)) {
            Behavior b = ((LayoutParams) dependent.getLayoutParams()).mBehavior;
            if (b != null) b.onDependentViewChanged(this, dependent, view);
        }
    }

    @SuppressWarnings("unchecked")
    void onChildViewsChanged() {
        for (View child : new ArrayList<>(mSorted)) {
            if (child.getParent() != this) continue;
            Rect rect = new Rect();
            getChildRect(child, rect);
            Rect last = mLastRects.get(child);
            if (rect.equals(last)) continue;
            mLastRects.put(child, rect);
            // Every other child's Behavior is asked here, not only those sorted after the moved
            // child as in the library.
            for (View other : mSorted) {
                if (other == child) continue;
                LayoutParams lp = (LayoutParams) other.getLayoutParams();
                if (lp.mBehavior != null && lp.mBehavior.layoutDependsOn(this, other, child)) {
                    lp.mBehavior.onDependentViewChanged(this, other, child);
                }
            }
        }
    }

    void getChildRect(View child, Rect out) {
        out.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
        out.offset(Math.round(child.getTranslationX()), Math.round(child.getTranslationY()));
    }

    public void getDescendantRect(View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        offsetDescendantRectToMyCoords(descendant, out);
    }

    public boolean isPointInChildBounds(View child, int x, int y) {
        Rect r = new Rect();
        getDescendantRect(child, r);
        return r.contains(x, y);
    }

    // ---- measure / layout ----

    @Override
    @SuppressWarnings("unchecked")
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        prepareChildren();
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth();
        int height = getSuggestedMinimumHeight();
        int state = 0;
        for (View child : mSorted) {
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Behavior b = lp.mBehavior;
            if (b == null || !b.onMeasureChild(this, child, widthMeasureSpec, 0, heightMeasureSpec, 0)) {
                onMeasureChild(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
            width = Math.max(width, padH + child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, padV + child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            state = combineMeasuredStates(state, child.getMeasuredState());
        }
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, state & MEASURED_STATE_MASK),
                resolveSizeAndState(height, heightMeasureSpec, state << MEASURED_HEIGHT_STATE_SHIFT));
    }

    public void onMeasureChild(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec,
            int heightUsed) {
        measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int layoutDirection = getLayoutDirection();
        for (View child : mSorted) {
            if (child.getVisibility() == GONE) continue;
            Behavior behavior = ((LayoutParams) child.getLayoutParams()).mBehavior;
            if (behavior == null || !behavior.onLayoutChild(this, child, layoutDirection)) {
                onLayoutChild(child, layoutDirection);
            }
        }
        mLastRects.clear();
        onChildViewsChanged();
    }

    /**
     * The parsed keyline is not used here; the library lays out a child that has a keyline against
     * that keyline instead of by gravity.
     */
    public void onLayoutChild(View child, int layoutDirection) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        Rect parent = new Rect(getPaddingLeft() + lp.leftMargin, getPaddingTop() + lp.topMargin,
                getWidth() - getPaddingRight() - lp.rightMargin, getHeight() - getPaddingBottom() - lp.bottomMargin);
        Rect out = new Rect();
        // The child is fitted inside the anchor's rect by anchorGravity alone, whereas the library
        // uses anchorGravity to pick a point on the anchor, places the child around it by the
        // child's own gravity, then keeps it within the padding.
        if (lp.mAnchorView != null) {
            Rect anchor = new Rect();
            getDescendantRect(lp.mAnchorView, anchor);
            int gravity = lp.anchorGravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.anchorGravity;
            Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), anchor, out, layoutDirection);
        } else {
            int gravity = lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.gravity;
            Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), parent, out, layoutDirection);
        }
        child.layout(out.left, out.top, out.right, out.bottom);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams && super.checkLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) return new LayoutParams((LayoutParams) p);
        if (p instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) p);
        return new LayoutParams(p);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        mLastRects.remove(child);
        for (int i = 0; i < getChildCount(); i++) {
            View other = getChildAt(i);
            LayoutParams lp = (LayoutParams) other.getLayoutParams();
            if (lp.mBehavior != null && lp.mBehavior.layoutDependsOn(this, other, child)) {
                lp.mBehavior.onDependentViewRemoved(this, other, child);
            }
        }
    }

    // ---- touch ----

    @SuppressWarnings("unchecked")
    private boolean performIntercept(MotionEvent ev, boolean intercept) {
        // Children are tried in reverse index order only; the library orders them by Z, topmost
        // first, and sends ACTION_CANCEL to the remaining Behaviors once one intercepts.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            Behavior b = ((LayoutParams) child.getLayoutParams()).mBehavior;
            if (b == null) continue;
            boolean handled = intercept ? b.onInterceptTouchEvent(this, child, ev) : b.onTouchEvent(this, child, ev);
            if (handled) {
                mBehaviorTouchView = child;
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private void resetTouchBehaviors() {
        if (mBehaviorTouchView != null) {
            Behavior b = ((LayoutParams) mBehaviorTouchView.getLayoutParams()).mBehavior;
            if (b != null) {
                long now = android.os.SystemClock.uptimeMillis();
                MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                b.onTouchEvent(this, mBehaviorTouchView, cancel);
                cancel.recycle();
            }
            mBehaviorTouchView = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) resetTouchBehaviors();
        boolean intercepted = performIntercept(ev, true);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) mBehaviorTouchView = null;
        return intercepted;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled;
        if (mBehaviorTouchView != null) {
            Behavior b = ((LayoutParams) mBehaviorTouchView.getLayoutParams()).mBehavior;
            handled = b != null && b.onTouchEvent(this, mBehaviorTouchView, ev);
        } else {
            handled = performIntercept(ev, false);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) mBehaviorTouchView = null;
        return handled || super.onTouchEvent(ev);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
        if (disallowIntercept) resetTouchBehaviors();
    }

    // ---- nested scrolling ----

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return onStartNestedScroll(child, target, axes, 0);
    }

    @SuppressWarnings("unchecked")
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        boolean handled = false;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            Behavior b = lp.mBehavior;
            boolean accepted = b != null && b.onStartNestedScroll(this, view, child, target, axes, type);
            lp.mNestedScrollAccepted = accepted;
            handled |= accepted;
        }
        return handled;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNestedScrollAccepted(View child, View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            if (lp.mNestedScrollAccepted && lp.mBehavior != null) {
                lp.mBehavior.onNestedScrollAccepted(this, view, child, target, axes, 0);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            if (lp.mNestedScrollAccepted && lp.mBehavior != null) lp.mBehavior.onStopNestedScroll(this, view, target, 0);
            lp.mNestedScrollAccepted = false;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        int xConsumed = 0;
        int yConsumed = 0;
        boolean accepted = false;
        int[] tmp = new int[2];
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            if (!lp.mNestedScrollAccepted || lp.mBehavior == null || view.getVisibility() == GONE) continue;
            tmp[0] = tmp[1] = 0;
            lp.mBehavior.onNestedPreScroll(this, view, target, dx, dy, tmp, 0);
            xConsumed = dx > 0 ? Math.max(xConsumed, tmp[0]) : Math.min(xConsumed, tmp[0]);
            yConsumed = dy > 0 ? Math.max(yConsumed, tmp[1]) : Math.min(yConsumed, tmp[1]);
            accepted = true;
        }
        consumed[0] = xConsumed;
        consumed[1] = yConsumed;
        if (accepted) onChildViewsChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        boolean accepted = false;
        int[] tmp = new int[2];
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            if (!lp.mNestedScrollAccepted || lp.mBehavior == null || view.getVisibility() == GONE) continue;
            tmp[0] = tmp[1] = 0;
            lp.mBehavior.onNestedScroll(this, view, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, 0, tmp);
            accepted = true;
        }
        if (accepted) onChildViewsChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        boolean handled = false;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            if (!lp.mNestedScrollAccepted || lp.mBehavior == null || view.getVisibility() == GONE) continue;
            handled |= lp.mBehavior.onNestedFling(this, view, target, velocityX, velocityY, consumed);
        }
        if (handled) onChildViewsChanged();
        return handled;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        boolean handled = false;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            if (!lp.mNestedScrollAccepted || lp.mBehavior == null || view.getVisibility() == GONE) continue;
            handled |= lp.mBehavior.onNestedPreFling(this, view, target, velocityX, velocityY);
        }
        return handled;
    }

    // ---- behaviors ----

    static Behavior parseBehavior(Context context, AttributeSet attrs, String name) {
        if (name == null || name.isEmpty()) return null;
        String fullName;
        if (name.startsWith(".")) {
            fullName = context.getPackageName() + name;
        } else if (name.indexOf('.') >= 0) {
            fullName = name;
        } else {
            fullName = CoordinatorLayout.class.getPackage().getName() + "." + name;
        }
        try {
            Class<?> clazz = Class.forName(fullName, false, context.getClassLoader());
            Constructor<?> c = clazz.getConstructor(Context.class, AttributeSet.class);
            c.setAccessible(true);
            return (Behavior) c.newInstance(context, attrs);
        } catch (Exception e) {
            throw new RuntimeException("Could not inflate Behavior subclass " + fullName, e);
        }
    }

    public interface AttachedBehavior {
        Behavior getBehavior();
    }

    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        public void onAttachedToLayoutParams(LayoutParams params) {
        }

        public void onDetachedFromLayoutParams() {
        }

        public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
            return false;
        }

        public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
            return false;
        }

        public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        }

        public boolean onMeasureChild(CoordinatorLayout parent, V child, int parentWidthMeasureSpec, int widthUsed,
                int parentHeightMeasureSpec, int heightUsed) {
            return false;
        }

        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }

        @Deprecated
        public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
                View target, int axes) {
            return false;
        }

        public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
                View target, int axes, int type) {
            return type == 0 && onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
        }

        @Deprecated
        public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
                View target, int axes) {
        }

        public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
                View target, int axes, int type) {
            if (type == 0) onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes);
        }

        @Deprecated
        public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
        }

        public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
            if (type == 0) onStopNestedScroll(coordinatorLayout, child, target);
        }

        @Deprecated
        public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed,
                int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        }

        @Deprecated
        public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed,
                int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
            if (type == 0) {
                onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
            }
        }

        public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed,
                int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
            consumed[0] += dxUnconsumed;
            consumed[1] += dyUnconsumed;
            onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }

        @Deprecated
        public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy,
                int[] consumed) {
        }

        public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy,
                int[] consumed, int type) {
            if (type == 0) onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }

        public boolean onNestedFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX,
                float velocityY, boolean consumed) {
            return false;
        }

        public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX,
                float velocityY) {
            return false;
        }

        public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
            return View.BaseSavedState.EMPTY_STATE;
        }

        public void onRestoreInstanceState(CoordinatorLayout parent, V child, Parcelable state) {
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        public int anchorGravity = Gravity.NO_GRAVITY;
        public int keyline = -1;
        Behavior mBehavior;
        boolean mBehaviorResolved;
        int mAnchorId = View.NO_ID;
        View mAnchorView;
        boolean mNestedScrollAccepted;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("layout_gravity".equals(name)) {
                    gravity = attrs.getAttributeIntValue(i, Gravity.NO_GRAVITY);
                } else if ("layout_anchor".equals(name)) {
                    mAnchorId = attrs.getAttributeResourceValue(i, View.NO_ID);
                } else if ("layout_anchorGravity".equals(name)) {
                    anchorGravity = attrs.getAttributeIntValue(i, Gravity.NO_GRAVITY);
                } else if ("layout_keyline".equals(name)) {
                    keyline = attrs.getAttributeIntValue(i, -1);
                } else if ("layout_behavior".equals(name)) {
                    int res = attrs.getAttributeResourceValue(i, 0);
                    String value = res != 0 ? context.getString(res) : attrs.getAttributeValue(i);
                    mBehavior = parseBehavior(context, attrs, value);
                }
            }
            if (mBehavior != null) mBehavior.onAttachedToLayoutParams(this);
        }

        public LayoutParams(LayoutParams p) {
            super(p);
        }

        public LayoutParams(MarginLayoutParams p) {
            super(p);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }



        public Behavior getBehavior() {
            return mBehavior;
        }

        public void setBehavior(Behavior behavior) {
            if (mBehavior == behavior) return;
            if (mBehavior != null) mBehavior.onDetachedFromLayoutParams();
            mBehavior = behavior;
            mBehaviorResolved = true;
            if (behavior != null) behavior.onAttachedToLayoutParams(this);
        }
    }
}
