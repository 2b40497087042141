/*
 * Couples a scrolling content view with the header view that has id app_bar inside a
 * CoordinatorLayout, offsetting the content whenever the header moves and passing flings between
 * the header and the WebView. Touch events seen in onInterceptTouchEvent feed a shared
 * VelocityTracker; when onWebScroll reports the WebView back at scrollY 0, that velocity goes to
 * flingContent, which hands the fling to the header behavior. In the other direction,
 * onTopViewNestedFling forwards a header fling to the WebView. flingWebContentAndRebound animates
 * the content offset frame by frame through ReboundRunnable. setHeaderLayout and setWebView must
 * be called first, since every hand-off checks those references and does nothing without them.
 */
package com.heytap.pictorial.common_ui.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.common_ui.R;

import org.jetbrains.annotations.Nullable;

/**
 * 头图区域以及内容区域的滑动处理
 */
public class ScrollingViewBehavior extends ViewOffsetBehavior<View> {
    private static final String TAG = "ScrollingViewBehavior";
    /**
     * Taken from headerLayout in setHeaderLayout; its setIntercept and setFlingState calls are how
     * this class switches touch handling between the two areas.
     */
    public DraweeLayout.Behavior headerBehavior;
    /**
     * Created on ACTION_DOWN inside the child or by onWebScroll, fed every intercepted event, and
     * recycled and cleared by flingContent, so the next gesture starts with an empty history.
     */
    public VelocityTracker velocityTracker;
    /**
     * Created lazily from the WebView's context; its positions are never applied to a view, and it
     * serves only to check whether a fling would run and to read its velocity.
     */
    public OverScroller flingScroller;
    /**
     * Drives the rebound animation; ReboundRunnable reads it each frame, so restarting it in
     * flingWebContentAndRebound redirects any rebound already posted.
     */
    public OverScroller reboundScroller;
    public int activePointerId;
    /**
     * Stays 0 with the no-arg constructor, so any non-negative velocity then counts as a fling.
     */
    public int minFlingVelocity = 0;
    /**
     * Kept so that a new rebound can remove the pending one from the target before posting its
     * own.
     */
    public Runnable reboundRunnable;

    public DraweeLayout headerLayout;//布局中的头图Layout容器
    public WebView webView;//内容区域的WebView
    public boolean logEnabled = false;
    public boolean interceptEnabled = false;//内容区域的ScrollTouchScroll是否拦截
    public boolean headerFlinging = false;//当前是否flinging状态
    //是否使用视频信息区域以上的高度作为滑动偏移量的计算
    public boolean useTitleHeight = false;
    //为true时不随头图区域调整内容区域的偏移
    public boolean noDependence = false;

    public ScrollingViewBehavior() {

    }

    public ScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    /**
     * Value given to activePointerId on ACTION_CANCEL.
     */
    public int invalidPointerId = -1;

    /**
     * Forwards a header fling to the WebView only when flingEnabled is set and velocityY is at
     * least minFlingVelocity, so zero or negative velocities are dropped. Header interception and
     * this behavior's interception are both turned off first, so the WebView receives the touches
     * that follow.
     */
    public void onTopViewNestedFling(boolean flingEnabled, float velocityY) {
        if (webView != null && flingEnabled && velocityY >= minFlingVelocity) {
            log("头图区域让内容区域 onNestedFling velocityX = " + velocityY + " velocityY = " + velocityY);
            log(" webview = " + webView);
            if (headerLayout != null && headerBehavior != null) {
                log("设置头图interceptTouch为false");
                headerBehavior.setIntercept(false);
            }
            setInterceptEnabled(false);
            Logger2.i(TAG, "[topViewSetWebViewFling] webview fling scroll velocityY: " + velocityY +
                    ", contentHeight: " + webView.getContentHeight());
            // Without fast fling, the WebView gets a quarter of the velocity; e.g. 4000 becomes
            // 1000. Only the vertical axis is flung.
            if (VersionUtil.INSTANCE.isFastFlingEnabled()) {
                webView.flingScroll(0, (int) velocityY);
            } else {
                // The cast comes before the division, so 4003.7 becomes 4003 and then 1000.
                webView.flingScroll(0, (int) velocityY / 4);
            }
        }
    }

    /**
     * Receives WebView scroll positions; lastScrollDy stores the absolute scrollY, not a delta,
     * and flingContent uses it to check that the page is at its top.
     */
    public void onWebScroll(int scrollX, int scrollY) {
        log("setonScroll dx = " + scrollX + " dy = " + scrollY);
        lastScrollDy = scrollY;
        ensureVelocityTracker();
        if (scrollY == 0) {
            if (velocityTracker != null) {
                // Uses the velocity last computed on ACTION_UP, in pixels per second; a tracker
                // that ensureVelocityTracker has only just created has no history to report.
                float velocityY = velocityTracker.getYVelocity(activePointerId);
                if (velocityY >= minFlingVelocity) {
                    if (headerBehavior != null) {
                        headerBehavior.setIntercept(true);
                    }
                    flingContent(0, velocityY);
                }
            }
        } else {
            // Any scroll away from the top clears the header's fling state with zero velocity.
            if (headerBehavior != null) {
                headerBehavior.setFlingState(false, 0.0f);
            }
        }
    }

    /**
     * 内容区域因fling而开始向下滚动了
     */
    public final void flingContent(int dy, float velocityY) {
        // Called with dy 0 from onWebScroll, so the fling runs from the current offset with 0 as
        // its maximum position and no lower limit.
        log("内容区域 flying  velocityY = " + velocityY);
        if (flingScroller == null && webView != null) {
            flingScroller = new OverScroller(webView.getContext());
        }
        // Recycling here ends the current gesture's tracking; a later onWebScroll creates a fresh
        // tracker.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        if (flingScroller != null) {
            flingScroller.fling(0, getTopAndBottomOffset(), 0,
                    Math.round(velocityY), 0, 0, Integer.MIN_VALUE, dy);
            if (flingScroller.computeScrollOffset() && webView != null) {
                // The hand-off happens only when the page last reported scrollY 0 (lastScrollDy
                // starts at -1, so before any scroll report it never happens) and the WebView
                // accepts a vertical nested scroll.
                if (lastScrollDy == 0 && webView.startNestedScroll(View.SCROLL_AXIS_VERTICAL)) {
                    log("内容区域将flying分发到头图区域");
                    setInterceptEnabled(true);
                    // The scroller is stopped before its velocity is read and passed to the
                    // header, so the header performs the fling, not this behavior.
                    flingScroller.forceFinished(true);
                    if (headerLayout != null && headerBehavior != null) {
                        headerBehavior.setIntercept(true);
                        headerBehavior.setFlingState(true, flingScroller.getCurrVelocity());
                        log("设置头图interceptTouch为true");
                    }
                }
            } else {
                // No fling would run, so the header gets fling state with zero velocity and
                // interception.
                log("内容区域不是flying mScroller = " + flingScroller);
                if (headerBehavior != null) {
                    headerBehavior.setFlingState(true, 0);
                    headerBehavior.setIntercept(true);
                }
                if (flingScroller != null) {
                    flingScroller.forceFinished(true);
                }
            }
        }
    }

    public final void log(String msg) {
        if (logEnabled) {
            Logger2.d(TAG, msg);
        }
    }

    /**
     * Reads the behavior from the layout immediately, so the layout passed in must already have
     * its behavior.
     */
    public void setHeaderLayout(@Nullable DraweeLayout headerLayout) {
        this.headerLayout = headerLayout;
        headerBehavior = headerLayout.getBehavior();
    }

    /**
     * Only the header view with id app_bar drives onDependentViewChanged.
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency.getId() == R.id.app_bar;
    }

    /**
     * Returning true tells CoordinatorLayout the child has been laid out, so it skips its own
     * default layout of that child.
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        super.onLayoutChild(parent, child, layoutDirection);
        return true;
    }

    /**
     * Returns false, so the pre-fling is not consumed and the target keeps handling it.
     */
    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX, float velocityY) {
        log("ScrollingViewBehavior -> lifeTime -> 内容区域 onNestedPreFling");
        return false;
    }

    /**
     * Accepts only vertical nested scrolls; horizontal ones never reach this behavior.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        log("ScrollingViewBehavior -> lifeTime -> onStartNestedScroll");
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View abl, @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        log("ScrollingViewBehavior -> lifeTime -> onStopNestedScroll");
        if (offsetListener != null) {
            offsetListener.onScrollStopped();
        }
    }

    /**
     * While a header behavior is set, every nested fling is reported as consumed, and the
     * superclass is never asked.
     */
    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        if (headerBehavior != null) {
            return true;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    //--------------------------相关滑动回弹处理方法-开始---------------------------//

    /**
     * 底部内容区域Fling，顶部图也跟着Fling然后保持速度展开，直到跟webView底部持平
     */
    public void flingWebContentAndRebound(float velocityY, View target) {
        try {
            if (reboundRunnable != null) {
                target.removeCallbacks(reboundRunnable);
                reboundRunnable = null;
            }
            if (reboundScroller == null) {
                reboundScroller = new OverScroller(target.getContext());
            }
            // The extra distance is 3% of the velocity. Example: height 2000, topHeight 0.4 and
            // velocity 5000 give 1200 + 150 = 1350; with bottomHeight 0.2 the clamp range is 1200
            // to 1599, so endValue stays 1350.
            final float duration = 0.03f;
            int targetHeight = target.getMeasuredHeight();
            int newTop = ((int) ((targetHeight * (1 - topHeight)) + duration * velocityY));

            //底部沉淀的时候
            int bottomTop = (int) (target.getMeasuredHeight() * (1 - bottomHeight));
            int endValue = androidx.core.math.MathUtils.clamp(newTop, (int) (target.getMeasuredHeight() * (1 - topHeight)), bottomTop - 1);
            log(" setWebContentFlingAndRebound endValue = " + endValue);
            if (reboundScroller != null) {
                // The fling starts at the current offset, is capped at endValue and has no lower
                // limit.
                reboundScroller.fling(0, getTopAndBottomOffset(), 0, Math.round(velocityY), 0, 0, Integer.MIN_VALUE, endValue);
            }
            // If the scroller has nothing to run, the header is sent straight to endValue rather
            // than animated.
            if (reboundScroller != null && reboundScroller.computeScrollOffset()) {
                reboundRunnable = new ReboundRunnable(target, velocityY, endValue);
                ViewCompat.postOnAnimation(target, reboundRunnable);
            } else {
                if (headerBehavior != null) {
                    headerBehavior.reboundTo(endValue);
                }
            }
        } catch (NullPointerException coe) {
            Logger2.e(TAG, " setWebContentMoveAndRebound fling error = " + coe.getMessage());
        }
    }

    /**
     * 最近一次网页滚动的dy
     */
    public int lastScrollDy = -1;


    /**
     * Inner class so that it shares reboundScroller and offsetListener with the behavior that
     * posted it; mVelocityY is used only in the log.
     */
    public class ReboundRunnable implements Runnable {
        public final View mTarget;

        public float mVelocityY;
        public final int mMaxY;

        public ReboundRunnable(View target, float velocityY, int maxY) {
            mTarget = target;
            mVelocityY = velocityY;
            mMaxY = maxY;
        }


        @Override
        public void run() {
            // Returns without reposting, which ends the animation.
            if (mTarget == null || reboundScroller == null) {
                return;
            }
            if (reboundScroller.computeScrollOffset()) {
                int currY = reboundScroller.getCurrY();
                log(" 内容区域做移动回弹效果 currY = " + currY + " mVelocityY = " + mVelocityY + " mMaxY = " + mMaxY);
                // Each frame applies the scroller's position, reposts itself and then reports the
                // position to offsetListener. Once the scroller finishes, the header is sent to
                // mMaxY.
                setTopAndBottomOffset(currY);
                ViewCompat.postOnAnimation(mTarget, this);
                if (offsetListener != null) {
                    offsetListener.onReboundOffset(currY);
                }
            } else {
                if (headerBehavior != null) {
                    headerBehavior.reboundTo(mMaxY);
                }
            }
        }
    }


    //------------------------相关滑动回弹处理方法-结束-------------------------//

    /**
     * The content's bottom ratio less the title's share of the screen, so the collapsed content
     * stops under the title.
     */
    public void updateTitleHeight(int titleHeight, int screenHeight, float bottomHeight) {
        // The cast gives float division: title 200, screen 2000 and bottomHeight 0.3 make 0.3 -
        // 0.1 = 0.2.
        updateBottomHeight(bottomHeight - (float) titleHeight / screenHeight);
    }

    public void updateTitleHeight(int titleHeight, float bottomHeight) {
        // Uses the physical display height in pixels from the system resources.
        updateTitleHeight(titleHeight, android.content.res.Resources.getSystem().getDisplayMetrics().heightPixels, bottomHeight);
    }

    public void setInterceptEnabled(boolean enabled) {
        interceptEnabled = enabled;
    }

    public void setHeaderFlinging(boolean flinging) {
        this.headerFlinging = flinging;
    }

    public void setWebView(@Nullable WebView mWebView) {
        this.webView = mWebView;
    }

    public void setNoDependence(boolean mNoDependence) {
        this.noDependence = mNoDependence;
    }

    /**
     * Receives header bottom positions from onDependentViewChanged, rebound positions from
     * ReboundRunnable, and stop events from onStopNestedScroll.
     */
    public HeaderOffsetListener offsetListener;

    public void setOnHeaderTopBottomOffsetChangedListener(HeaderOffsetListener i) {
        offsetListener = i;
    }

    /**
     * Maps the header position to a content offset. While the header top is above -topHeight ×
     * height, the top is scaled by bottomHeight/topHeight and applied as a top offset; otherwise
     * the header bottom, shifted by the difference of the two ratios, is applied as a bottom
     * offset.
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        log("child view = " + child.getClass().getCanonicalName() + ",dependency=" + dependency.getClass().getCanonicalName());
        log(" dependency.getTop=" + dependency.getTop() + "  dependency.getBottom=" + dependency.getBottom() + "  child.top = " + child.getTop() + " child.bottom = " + child.getBottom() + "  getBgImageHeight=" + getTopHeight() + "  dependency.getMeasuredHeight=" + dependency.getMeasuredHeight() + "  getBgBottomHeight=" + getBottomHeight());
        // Leaves the content where it is when isScrollUp() is true and the header rests at top 0.
        if (isScrollUp() && dependency.getTop() == 0) {
            return true;
        }

        int topOffset = -(int) (getTopHeight() * dependency.getMeasuredHeight());
        //处理 y轴偏大的情况
        if (dependency.getTop() > topOffset) {
            // Example: height 2000 and topHeight 0.4 give topOffset -800. A top of -400 with
            // bottomHeight 0.2 scales to -200, so the offset is 2000 - 200 = 1800.
            float finalOffset = dependency.getTop() * (getBottomHeight() / getTopHeight());
            applyOffset((int) (dependency.getMeasuredHeight() + finalOffset), dependency, false);
        } else {
            //处理 y轴偏小（正方向移动）的情况
            if (offsetListener != null) {
                offsetListener.onOffsetPreview(dependency.getBottom());
            }
            // Example: bottom 1100, height 2000 and ratios 0.2 and 0.4 give d1 = -0.2 and
            // finalBottom 1100 + 400 = 1500.
            float d1 = (getBottomHeight() - getTopHeight());
            float finalBottom = dependency.getBottom() - dependency.getMeasuredHeight() * d1;
            //四舍五入
            if (finalBottom < 0) {
                // The int cast truncates toward zero, so adding ±0.5 first rounds half away from
                // zero: -2.5 becomes -3.
                finalBottom -= 0.5f;
            } else {
                finalBottom += 0.5f;
            }
            applyOffset((int) finalBottom, dependency, true);
        }

        // Reported after the offset is applied; onOffsetPreview, in the branch above, carries the
        // same bottom before it.
        if (offsetListener != null) {
            offsetListener.onOffsetChanged(dependency.getBottom());
        }
        return true;
    }

    /**
     * Passes the full int range, so the bounds check in clampAndApplyOffset always holds and its
     * clamp changes nothing. The view passed in is the header, whose measured height caps top
     * offsets.
     */
    public final int applyOffset(int offset, View child, boolean bottomOffset) {
        return clampAndApplyOffset(offset, Integer.MIN_VALUE, Integer.MAX_VALUE, child, bottomOffset);
    }

    public final int clampAndApplyOffset(int offset, int minOffset, int maxOffset, View child, boolean bottomOffset) {
        int oldTop = getTopAndBottomOffset();
        int consumed = 0;
        // The offset is applied only when minOffset is non-zero and the current offset lies within
        // the bounds.
        if (minOffset != 0 && oldTop >= minOffset && oldTop <= maxOffset) {
            boolean result = !useTitleHeight;
            offset = androidx.core.math.MathUtils.clamp(offset, minOffset, maxOffset);
            // Bottom offsets are floored at 0 and top offsets capped at the view's height, except
            // before API 30 when useTitleHeight is set.
            if (Build.VERSION.SDK_INT >= 30 || result) {
                offset = bottomOffset ? Math.max(0, offset) : Math.min(child.getMeasuredHeight(), offset);
            }
            // Unless useTitleHeight is set, getScrollOffset() is subtracted from the final value.
            int newOffset = result ? offset - getScrollOffset() : offset;
            log("getTitleHeight = " + getScrollOffset() + " newOffset = " + newOffset + " curOffset = " + oldTop + " mNoDependence = " + noDependence);
            // With noDependence set, nothing moves and 0 is returned; otherwise the result is the
            // distance moved, oldTop - newOffset.
            if (oldTop != newOffset && !noDependence) {
                setTopAndBottomOffset(newOffset);
                consumed = oldTop - newOffset;
            }
        }
        return consumed;
    }

    /**
     * Tracking runs only when a header behavior is set. Returning interceptEnabled first lets the
     * hand-off code in flingContent claim touches without asking the superclass.
     */
    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        log("[ScrollingViewBehavior.onInterceptTouchEvent],child=" + child.getClass().getCanonicalName() + ",ev" + ev.getAction() + "====start");
        //1.内容区域拦截的时候将事件推送给头图区域处理
        if (headerBehavior != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    log("ScrollingViewBehavior -> EVENT -> onInterceptTouchEvent -> 内容区域 ACTION_DOWN");
                    //2.触点是否在内容区域内
                    if (parent.isPointInChildBounds(child, (int) ev.getX(), (int) ev.getY())) {
                        // Only a touch that starts inside the content area gets a pointer id and a
                        // tracker.
                        activePointerId = ev.getPointerId(0);
                        //3.开始跟踪内容区域的滑动速度
                        ensureVelocityTracker();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    log("ScrollingViewBehavior -> EVENT -> onInterceptTouchEvent -> 内容区域 ACTION_MOVE");
                    break;
                case MotionEvent.ACTION_UP:
                    log("ScrollingViewBehavior -> EVENT -> onInterceptTouchEvent -> 内容区域 ACTION_UP child = " + child);
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(ev);
                        // 1000 puts the velocity in pixels per second, the unit compared with
                        // minFlingVelocity in onWebScroll.
                        velocityTracker.computeCurrentVelocity(1000);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    log("ScrollingViewBehavior -> EVENT -> onInterceptTouchEvent -> 内容区域 ACTION_CANCEL");
                    // Invalidates the pointer id, so a cancelled gesture does not keep the old
                    // one.
                    activePointerId = invalidPointerId;
                    break;
            }
            if (velocityTracker != null) {
                velocityTracker.addMovement(ev);
            }
        }
        boolean result = interceptEnabled || super.onInterceptTouchEvent(parent, child, ev);
        log("[ScrollingViewBehavior.onInterceptTouchEvent],child=" + child.getClass().getCanonicalName() + ",result=" + result + ",ev=" + ev.getAction() + "====end");
        return result;
    }

    /**
     * Creates a tracker only when none exists, so movement history collected so far is kept.
     */
    public final void ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    public boolean setTopAndBottomOffset(int offset) {
        return super.setTopAndBottomOffset(offset);
    }

    /**
     * Callbacks receive header bottom positions (onOffsetPreview, onOffsetChanged), rebound frame
     * positions (onReboundOffset), and the end of a nested scroll (onScrollStopped).
     */
    public interface HeaderOffsetListener {

        void onOffsetChanged(int offset);

        void onReboundOffset(int offset);

        void onScrollStopped();

        void onOffsetPreview(int offset);

    }

}
