/*
 * Lets the user drag an activity's content right or down to close the activity, or flick it up to
 * fire a listener. attachToActivity moves the decor view's first child into this layout, which
 * then acts as the scrolled content. onInterceptTouchEvent chooses at most one direction per
 * gesture and stores it in scrollDirection. onTouchEvent then scrolls the content with the finger
 * and, on release, either animates it back or animates it off screen through the Scroller.
 * computeScroll steps that animation and, when a closing animation ends, notifies the listener and
 * finishes the activity.
 */
package com.heytap.pictorial.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.heytap.pictorial.R;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.tracking.ActionTracker;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SwipeBackLayout extends LinearLayout {
    /**
     * Views over which onInterceptTouchEvent returns false at once, so touches there are never
     * taken as swipes.
     */
    private List<View> hitViews;
    private List<EditText> editTexts;
    private View contentView;
    private SwipeListener swipeListener;
    /**
     * Fling threshold in pixels per second, because onTouchEvent computes velocity with units of
     * 1000. It is static, so every instance shares it.
     */
    private static float flingVelocity = 300f;
    /**
     * Leaf view under the finger, found once on ACTION_DOWN and reused for the later events of the
     * same gesture.
     */
    private View touchedView;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hitViews = new ArrayList<>();
        editTexts = new LinkedList<>();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        shadowDrawable = getResources().getDrawable(R.drawable.common_shadow_left);
        maskDrawable = getResources().getDrawable(R.drawable.homepage_mask_bg);

    }

    /**
     * Scales maxScrollDuration by distance over width and caps it at that maximum. For example,
     * width 1080 and distance 540 give 540*400/1080 = 200 ms, while any distance of 1080 or more
     * gives 400 ms. The view must be laid out with a non-zero width, or the integer division
     * throws ArithmeticException.
     */
    private int getHorizontalDuration(int scrollDis) {
        int durationMax = maxScrollDuration;
        int width = getWidth();
        int absDis = Math.abs(scrollDis);
        int duration = absDis * maxScrollDuration / width;
        int value = Math.min(duration, durationMax);
        return value;
    }

    /**
     * Tests the event's raw coordinates against each hit view's rectangle from getLocationInWindow
     * and returns the first match, or null.
     */
    private View findHitView(MotionEvent mv) {
        View resView = null;
        int[] locations = new int[2];
        if (!hitViews.isEmpty()) {
            for (View view : hitViews) {
                view.getLocationInWindow(locations);
                // Reuses the hitRect field so no Rect is allocated per touch event.
                hitRect.set(locations[0], locations[1], locations[0] + view.getWidth(),
                        locations[1] + view.getHeight());
                if (hitRect.contains((int) mv.getRawX(), (int) mv.getRawY())) {
                    return view;
                }
            }
        }
        return resView;
    }

    /**
     * Descends into the first child, by index order, whose bounds contain the point, shifting the
     * point into that child's coordinates at each level. If no child matches at some level, it
     * returns this layout, not the group being searched.
     */
    private View findChildAt(ViewGroup viewGroup, int x, int y) {
        View view = null;
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView.getLeft() <= x && childView.getTop() <= y
                    && x < childView.getRight() && y < childView.getBottom()) {
                view = childView;
                if (childView instanceof ViewGroup) {
                    return findChildAt((ViewGroup) childView,
                            x - childView.getLeft(), y - childView.getTop());
                } else {
                    return view;
                }
            }
        }
        return view != null ? view : this;
    }

    /**
     * Returns the first collected pager whose on-screen rectangle contains the raw touch point. It
     * returns null for a null or empty list.
     */
    private ViewPager findViewPagerAt(List<ViewPager> viewPagers, MotionEvent mv) {
        ViewPager viewPager = null;
        if (viewPagers == null || viewPagers.size() == 0) {
            return viewPager;
        }
        Rect rect = new Rect();
        int[] location = new int[2];
        for (ViewPager view : viewPagers) {
            view.getLocationOnScreen(location);
            rect.set(location[0], location[1], location[0] + view.getWidth(),
                    location[1] + view.getHeight());
            if (rect.contains((int) mv.getRawX(), (int) mv.getRawY())) {
                return view;
            }
        }
        return viewPager;
    }

    /**
     * Animates to one pixel short of a full width. With width 1080 and scrollX -300, dx is 780 and
     * the delta is -779, so the scroll ends at -1079. dispatchDraw checks for that one-pixel gap.
     */
    private void animateCloseHorizontal() {
        int startX = contentView.getScrollX();
        int dx = width + startX;
        int duration = getHorizontalDuration(dx);
        scroller.startScroll(startX, 0, -dx + 1, 0, duration);
        postInvalidate();
    }

    private void onDragChanged(float scrollX, float scrollY) {
    }

    private void logMessage(String action) {
        new ActionTracker().track(action);
    }

    private void logEvent(String flag, String msg) {
        return;
    }

    /**
     * Depth-first walk that does not descend into a ViewPager once found, so pagers nested inside
     * pagers are not collected.
     */
    private void collectViewPagers(List<ViewPager> viewPagers, ViewGroup viewGroup) {
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewPager) {
                viewPagers.add((ViewPager) child);
            } else if (child instanceof ViewGroup) {
                collectViewPagers(viewPagers, (ViewGroup) child);
            }
        }
    }

    /**
     * Only moves that are mostly vertical reach the listener, with absY as the distance. Ties,
     * where absX equals absY, count as horizontal.
     */
    private void notifySlide(boolean isPullingDown, int dx, int dy, int absX, int absY) {
        if (swipeListener != null) {
            if (absX >= absY) {
                logEvent("SwipeBackLayout", dx > 0 ? "slide right" : "slide left");
            } else {
                logEvent("SwipeBackLayout", dy > 0 ? "slide down" : "slide up");
                swipeListener.onVerticalSlide(isPullingDown, absY);
            }
        }
    }

    /**
     * Same scaling as getHorizontalDuration, but against the height. The height must therefore be
     * non-zero.
     */
    private int getVerticalDuration(int scrollDis) {
        int durationMax = maxScrollDuration;
        int viewHeight = getHeight();
        int absDis = Math.abs(scrollDis);
        int duration = absDis * maxScrollDuration / viewHeight;
        int value = Math.min(duration, durationMax);
        return value;
    }

    /**
     * Ends one pixel short of a full height, at -height + 1, mirroring animateCloseHorizontal.
     */
    private void animateCloseVertical() {
        int startY = contentView.getScrollY();
        int dy = height + startY;
        int duration = getVerticalDuration(dy);
        scroller.startScroll(0, startY, 0, -dy + 1, duration);
        postInvalidate();
    }

    /**
     * A non-null delegate decides alone. Otherwise the swipe is allowed when no pager is under the
     * finger, or when the pager under it is on its first page and cannot scroll toward its start.
     */
    private boolean canSwipeRight(MotionEvent event) {
        if (mSlideDelegate != null) {
            return mSlideDelegate.canSlide(this, event);
        }
        ViewPager viewPager = findViewPagerAt(viewPagers, event);
        if (viewPager == null || (viewPager != null && viewPager.getCurrentItem() == 0 && !viewPager.canScrollHorizontally(-1))) {
            return true;
        }
        return false;
    }

    /**
     * Animates scrollX back to 0, with the duration scaled by the distance still to travel.
     */
    private void restoreHorizontal() {
        int startX = contentView.getScrollX();
        scroller.startScroll(contentView.getScrollX(), 0, -startX, 0, getHorizontalDuration(startX));
        postInvalidate();
    }

    /**
     * Allowed when no pager is under the finger, or when that pager cannot scroll further up.
     */
    private boolean canSwipeDown(MotionEvent event) {
        ViewPager viewPager = findViewPagerAt(viewPagers, event);
        if (viewPager == null || (viewPager != null && !viewPager.canScrollVertically(-1))) {
            return true;
        }
        return false;
    }

    /**
     * Animates scrollY back to 0, with the duration scaled by the distance still to travel.
     */
    private void restoreVertical() {
        int startY = contentView.getScrollY();
        int duration = getVerticalDuration(startY);
        scroller.startScroll(0, contentView.getScrollY(), 0, -startY, duration);
        postInvalidate();
    }

    private void setContentView(View contentView) {
        // Stores the parent of the given view. attachToActivity calls this after adding decorChild
        // to this layout, so the stored view is this layout, and scrolling it moves all its
        // children.
        this.contentView = (View) contentView.getParent();
    }

    /**
     * Called from computeScroll when a closing animation finishes, just before the activity is
     * finished.
     */
    public interface SwipeBackListener {
        void onSwipeBack();
    }

    /**
     * Called when a claimed upward gesture is released past the distance or speed threshold.
     */
    public interface SwipeUpListener {
        void onScrollUp();
    }

    /**
     * Upper bound in milliseconds for every Scroller animation started here.
     */
    private int maxScrollDuration = 400;

    /**
     * Obtained lazily on the first touch event that onTouchEvent handles.
     */
    private VelocityTracker velocityTracker = null;

    /**
     * Rebuilt from the view tree on each changed layout and searched by the swipe checks.
     */
    private List<ViewPager> viewPagers = new LinkedList<ViewPager>();

    private int touchSlop;

    /**
     * Raw screen coordinates where the gesture began. Both the intercept and the touch ACTION_DOWN
     * handlers set them.
     */
    private int downX;
    private int downY;
    private int upX;
    private int upY;
    /**
     * Previous move position, used to scroll the content by the step between moves.
     */
    private int lastX;
    private int lastY;
    /**
     * Size cached in onLayout. The release thresholds and the closing animations use it.
     */
    private int width;
    private int height;

    private SwipeBackListener swipeBackListener;
    private SwipeUpListener swipeUpListener;
    private Activity activity;
    private Scroller scroller;
    private boolean isDragging;

    /**
     * Set on release. computeScroll reads it once the animation ends to decide whether to finish
     * the activity.
     */
    private boolean finishOnScroll;
    /**
     * 3.5 percent of the width. With a width of 1080, only downs with raw X below 37.8 can start a
     * right swipe.
     */
    private double edgeMargin;

    private boolean isPullingDown = false;
    private boolean isEdgeTouch = false;

    /**
     * -1 means undecided, 0 rejected, 1 right, 2 down and 3 up. The value is reset on each
     * intercepted down.
     */
    private int scrollDirection = -1;
    private Rect hitRect = new Rect();
    private boolean pullBottomEnabled = false;
    /**
     * All three directions start disabled and must be turned on through their setters.
     */
    private boolean pullRightEnabled = false;
    private boolean pullUpEnabled = false;
    private SlideDelegate mSlideDelegate;
    private Drawable shadowDrawable;
    private Drawable maskDrawable;
    private boolean shadowEnabled = true;
    private boolean slideEnabled = true;
    private int scrollState = 0;
    /**
     * Raw position of the last lifted secondary pointer. A gesture whose down X, or down Y, equals
     * it is not claimed as a right swipe, or as an up swipe.
     */
    private int pointerUpX;
    private int pointerUpY;

    /**
     * Must run after the activity's content exists, since it moves the decor view's first child
     * under this layout. The moved content gets the theme's window background, so it stays opaque
     * while it is scrolled away.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        TypedArray typedArray = activity.getTheme().obtainStyledAttributes(new int[]{
                android.R.attr.windowBackground
        });
        // Falls back to 0 when the theme lacks the attribute. setBackgroundResource(0) then
        // removes the background.
        int background = typedArray.getResourceId(0, 0);
        typedArray.recycle();

        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup decorChild = (ViewGroup) decorView.getChildAt(0);
        decorChild.setBackgroundResource(background);
        // The child must leave the decor view before addView, because a view with a parent cannot
        // be added again.
        decorView.removeView(decorChild);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // With MATCH_PARENT and weight 1, the moved content fills this layout.
        params.weight = 1;
        this.addView(decorChild, params);
        setContentView(decorChild);
        decorView.addView(this);
        // Right-to-left layouts turn the right swipe off here. A later setPullRightEnabled(true)
        // still turns it back on.
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            pullRightEnabled = false;
        }
    }

    public void setSwipeEnabled(boolean enable) {
        swipeEnabled = enable;
    }

    private boolean swipeEnabled = true;

    /**
     * Runs during drawing. Each step applies the Scroller position to the content and posts
     * another invalidate to get the next frame. The finish path runs only when the step that ends
     * the animation sees finishOnScroll set.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            onDragChanged(contentView.getScrollX(), contentView.getScrollY());
            if (scroller.isFinished() && finishOnScroll) {
                // Logs "LRslid" for a right swipe and "drop_down" for any other closing direction.
                logMessage(scrollDirection == 1 ? "LRslid" : "drop_down");
                if (swipeBackListener != null) {
                    swipeBackListener.onSwipeBack();
                }

                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(-1, -1);
                }
            }
        }
    }

    /**
     * Draws the children first, then a mask over the area uncovered to the left of the content.
     * Its alpha falls as the content moves right. With width 1080 and scrollX -540, the ratio is
     * 0.5 and the alpha is 127.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        try {
            super.dispatchDraw(canvas);
            if (contentView != null) {
                if (shadowEnabled) {
                    final int left = contentView.getLeft();
                    final int shadowWidth = shadowDrawable.getIntrinsicWidth();
                    int right = left + shadowWidth;
                    right = right + shadowDrawable.getIntrinsicWidth();
                    final int top = contentView.getTop();
                    final int bottom = contentView.getBottom();
                    int leftAlpha = contentView.getScrollX();
                    int screenWidth = getWidth() + leftAlpha;
                    float widthRatio = screenWidth * 1.0f / getWidth();
                    int alphaW = (int) (widthRatio * 255.0f);
                    int alphaL = leftAlpha;
                    // At the final frame of a horizontal close, scrollX is -(width - 1). Setting
                    // the left edge to 0 then gives empty bounds, so no mask is drawn.
                    if (getWidth() - Math.abs(leftAlpha) == 1) {
                        alphaL = 0;
                    }
                    maskDrawable.setAlpha(alphaW);
                    // Bounds run horizontally from the scroll offset to 0.
                    maskDrawable.setBounds(alphaL, top, 0, bottom);
                    maskDrawable.draw(canvas);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        // The leaf view is looked up only on a down, in this layout's local coordinates.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchedView = findChildAt(this, (int) event.getX(), (int) event.getY());
        }
        // While a text field is under the down point, interception is left to the default. No
        // swipe state is tracked for such gestures.
        if (touchedView != null && touchedView instanceof EditText) {
            return super.onInterceptTouchEvent(event);
        } else if (findHitView(event) != null) {
            return false;
        }
        boolean consume = false;
        // Combining the action with its masked form strips the pointer index. For a second pointer
        // lifting, 0x106 & 0x06 gives 0x06, so this matches ACTION_POINTER_UP for any index.
        switch (event.getAction() & event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_UP: {
                pointerUpX = (int) event.getRawX();
                pointerUpY = (int) event.getRawY();
                logEvent("SwipeBackLayout", "ACTION_POINTER_UP pointerUPY =" + pointerUpY + ",mmPointerUpX =" + pointerUpX);
            }
            // a lifted pointer restarts the gesture tracking like a new down
            case MotionEvent.ACTION_DOWN: {
                // Reset so the next move decides the direction afresh.
                scrollDirection = -1;
                int eventX = (int) event.getRawX();
                int eventY = (int) event.getRawY();
                downX = lastX = eventX;
                downY = lastY = eventY;
                logEvent("SwipeBackLayout", "ACTION_DOWN mDownY =" + downY);
                logEvent("SwipeBackLayout", "onInterceptTouchEvent mDownX =" + downX + ",mXMargin =" + edgeMargin);
                isEdgeTouch = downX < edgeMargin;
                if (swipeListener != null) {
                    swipeListener.onInterceptDown();
                }
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                // Once a direction, including rejection, is chosen, later moves skip the checks.
                // Claimed gestures are then driven by onTouchEvent.
                if (scrollDirection != -1) {
                    break;
                }
                int eventX = (int) event.getRawX();
                int eventY = (int) event.getRawY();
                int dx = eventX - downX;
                int dy = eventY - downY;
                int absX = Math.abs(eventX - downX);
                int absY = Math.abs(eventY - downY);
                logEvent("SwipeBackLayout", "diffY" + dy);
                notifySlide(isPullingDown, dx, dy, absX, absY);
                if (isEdgeTouch && canSwipeRight(event) && pullRightEnabled) {
                    // With touchSlop 24, a move of dx 30 and dy 10 claims the right swipe. An
                    // upward move past the slop sets rejection instead, but the checks below still
                    // run for this same move.
                    if (downX != pointerUpX && dx > touchSlop && (absY < touchSlop || absY < absX)) {
                        consume = true;
                        scrollDirection = 1;
                        break;
                    } else if (dy < 0 && absY >= touchSlop) {
                        scrollDirection = 0;
                    }

                }

                if (canSwipeDown(event) && pullBottomEnabled) {
                    // Claims a pull down once dy passes the slop and the move is mostly vertical.
                    // A leftward move past the slop marks the gesture rejected.
                    if (dy > touchSlop && (absX < touchSlop || absX < absY)) {
                        consume = true;
                        scrollDirection = 2;
                        break;
                    } else if (dx < 0 && absX >= touchSlop) {
                        scrollDirection = 0;
                    }
                }

                // The pull up reuses the pager check of the pull down, so it needs a pager under
                // the finger that cannot scroll up, or no pager at all.
                if (canSwipeDown(event) && pullUpEnabled) {
                    if (downY != pointerUpY && dy < 0 && absY >= touchSlop && absX < absY) {
                        logEvent("SwipeBackLayout", String.format("Touch intercept. scroll direction: " +
                                "Y. diffX:%d, diffY:%d,mScrollDirection:%d", dx, dy, 3));
                        consume = true;
                        scrollDirection = 3;
                        break;
                    }
                }
                break;
            }
            default:
                break;
        }
        // Returning true routes the rest of the gesture to onTouchEvent, and the children receive
        // ACTION_CANCEL.
        return consume || super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The size, edge margin and pager list are refreshed only when the bounds change.
        if (changed) {
            width = getWidth();
            height = getHeight();
            edgeMargin = width * 0.035;
            // Falls back to this layout when attachToActivity was never called.
            contentView = contentView != null ? contentView : this;
            // Runs on every changed layout and rebuilds the list from the current view tree.
            viewPagers.clear();
            collectViewPagers(viewPagers, this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!swipeEnabled) {
            return super.onTouchEvent(e);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
        // Every event is consumed while enabled, so this layout keeps receiving the whole gesture.
        boolean consume = true;
        int eventX, eventY, dx, dx1, dy;
        // Switches on the raw action, so pointer events are not matched here.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) e.getRawX();
                downY = (int) e.getRawY();
                if (swipeListener != null) {
                    swipeListener.onTouchDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                eventX = (int) e.getRawX();
                eventY = (int) e.getRawY();
                dx = eventX - downX;
                dy = eventY - downY;
                int absX = Math.abs(eventX - downX);
                int absY = Math.abs(eventY - downY);
                notifySlide(isPullingDown, dx, dy, absX, absY);
                // Positive when the finger moves left or up. If the finger moves right by 10,
                // dragDX is -10, and scrollBy(-10) shifts the content 10 pixels right.
                final float dragDX = lastX - eventX;
                final float dragDY = lastY - eventY;
                lastX = eventX;
                lastY = eventY;
                if (pullRightEnabled && 1 == scrollDirection) {
                    if (!canSwipeRight(e)) {
                        break;
                    }
                    // Once set, dragging lasts until the up or cancel event.
                    if (Math.abs(eventX - downX) > touchSlop) {
                        isDragging = true;
                    }
                    dx1 = (int) dragDX;
                    if (Math.abs(eventX - downX) >= 0 && isDragging) {
                        // The step is skipped entirely, not clamped, when it would push scrollX
                        // above 0. From scrollX -5, a step of +10 is ignored and the content stays
                        // at -5.
                        if (contentView.getScrollX() + dx1 <= 0) {
                            contentView.scrollBy(dx1, 0);
                            onDragChanged(contentView.getScrollX(), contentView.getScrollY());
                        }
                    }
                } else if (pullBottomEnabled && 2 == scrollDirection) {
                    if (!canSwipeDown(e)) {
                        break;
                    }
                    if (Math.abs(eventY - downY) > touchSlop) {
                        isDragging = true;
                    }
                    dy = (int) dragDY;
                    if (Math.abs(eventY - downY) >= 0 && isDragging) {
                        // The same rule applies vertically: scrollY must stay at 0 or below.
                        if (contentView.getScrollY() + dy <= 0) {
                            contentView.scrollBy(0, dy);
                            onDragChanged(contentView.getScrollX(), contentView.getScrollY());
                            isPullingDown = true;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Per-gesture flags are cleared first. scrollDirection itself stays set until the
                // next intercepted down.
                isPullingDown = false;
                isEdgeTouch = false;
                isDragging = false;
                final VelocityTracker tracker = velocityTracker;
                tracker.computeCurrentVelocity(1000);
                upX = (int) e.getRawX();
                upY = (int) e.getRawY();
                logEvent("SwipeBackLayout", "onTouchEvent  ACTION_UP mUpY" + upY);
                if (pullRightEnabled && scrollDirection == 1) {
                    // With width 1080, scrollX -400 at 200 px/s restores. Scrollx -400 at 800 px/s
                    // closes, and scrollX -600 closes at any speed.
                    if (contentView.getScrollX() > -width / 2
                            && (!(tracker.getXVelocity(0) > flingVelocity) || contentView.getScrollX() >= 0)) {
                        restoreHorizontal();
                        finishOnScroll = false;
                    } else {
                        finishOnScroll = true;
                        animateCloseHorizontal();
                    }
                } else if (pullBottomEnabled && scrollDirection == 2) {
                    float tv = tracker.getYVelocity(0);
                    Logger2.log("SwipeBackLayout", "[onTouchEvent] tracker = " + tv
                            + " scrollY = " + contentView.getScrollY() + ", viewheight = " + (-height/10*2));
                    // The threshold uses integer math: a height of 2340 gives 234*2 = 468 pixels.
                    // Because the velocity is taken as absolute, a fast flick in either vertical
                    // direction closes the activity while the content is pulled down.
                    if (contentView.getScrollY() > -(height/10*2)
                            && (!(Math.abs(tracker.getYVelocity(0)) > flingVelocity) || contentView.getScrollY() >= 0)) {
                        restoreVertical();
                        finishOnScroll = false;
                        if (swipeListener != null) {
                            // Reported only when the pull down is animated back.
                            swipeListener.onPullRestored();
                        }
                    } else {
                        finishOnScroll = true;
                        animateCloseVertical();
                    }
                } else if (pullUpEnabled && scrollDirection == 3) {
                    int diffY = upY - downY;
                    Logger2.log("SwipeBackLayout", "[onTouchEvent] tracker = " + tracker.getYVelocity(0)
                            + " diffY = " + diffY
                            + ", viewheight = " + (-height/10*2)
                            + ",diffY =" + diffY);
                    // The && binds before the ||. With height 2340, a net move of -300 fires at
                    // -1200 px/s but not at -500 px/s, while a move of -468 or more fires at any
                    // speed.
                    if (diffY <= -(height/10*2) || Math.abs(tracker.getYVelocity(0)) > flingVelocity * 3 && diffY < 0) {
                        Logger2.log("SwipeBackLayout", "onScrollUp");
                        if (swipeUpListener != null) {
                            swipeUpListener.onScrollUp();
                        }
                    }
                }
                // Reported for every up or cancel, whatever the direction.
                if (swipeListener != null) {
                    swipeListener.onTouchEnd();
                }
                break;
        }
        return consume;
    }

    public void setEnabledShadow(boolean enabled) {
        // Turns the mask drawing in dispatchDraw on or off.
        shadowEnabled = enabled;
    }

    public void setOnSwipeBackListener(SwipeBackListener listener) {
        swipeBackListener = listener;
    }

    public void setOnSwipeUpListener(SwipeUpListener listener) {
        swipeUpListener = listener;
    }

    public void setPullBottomEnabled(boolean enable) {
        pullBottomEnabled = enable;
    }

    public void setPullRightEnabled(boolean pullRightEnabled) {
        this.pullRightEnabled = pullRightEnabled;
    }

    public void setPullUpEnabled(boolean enabled) {
        pullUpEnabled = enabled;
    }

    public void setSlideDelegate(SlideDelegate delegate) {
        // A non-null delegate replaces the pager check in canSwipeRight.
        mSlideDelegate = delegate;
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }
}
