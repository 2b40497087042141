/*
 * Moves the content view of a CoordinatorLayout up and down in step with the view whose id is
 * app_bar, and passes flings between the content, an attached WebView and the header's
 * DraweeLayout.Behavior. Each time the dependency moves, onDependentViewChanged maps its top or
 * bottom to a target offset, and clampAndApplyOffset clamps and applies it. Scroll reports arrive
 * through onScrolled. When a report has dy 0 and the tracked velocity is high enough, flingContent
 * hands the gesture to the header and sets mInterceptTouch so this behavior claims later touches.
 * flingAndRebound animates the offset frame by frame through ReboundRunnable, and
 * flingWebViewFromHeader sends a header fling back to the WebView.
 */
package com.heytap.pictorial.common_ui.detailcontentanim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.view.ViewOffsetBehavior;
import com.heytap.pictorial.utils.PictorialConstants;

import org.jetbrains.annotations.Nullable;

/**
 * 列表视图区域Behavior
 *
 */

public class ScrollingViewBehavior extends ViewOffsetBehavior<View> {

  public DraweeLayout draweeLayout;
  public DraweeLayout.Behavior headerBehavior;
  /**
   * Created lazily by ensureVelocityTracker, then recycled and nulled in flingContent, so it stays
   * null after a hand-off until the next DOWN or scroll report.
   */
  public VelocityTracker mVelocityTracker;
  /**
   * Pointer whose velocity onScrolled reads. It is set on a DOWN inside the child and reset to
   * INVALID_VALUE on CANCEL.
   */
  public int mActivePointerId;
  /**
   * mScroller serves flingContent and myScroller drives the rebound, so the two animations never
   * share scroller state.
   */
  public OverScroller mScroller;
  public OverScroller myScroller;
  public int mMinFlingVelocity = 0;
  public WebView webView;
  public final int INVALID_VALUE = -1;
  public boolean mLogEnabled = PictorialConstants.FLAG_FALSE;
  public Runnable reboundRunnable;
  /**
   * Holds INVALID_VALUE until the first onScrolled call, and flingContent hands off to the header
   * only while it is 0.
   */
  public int mLastScrollDy = INVALID_VALUE;
  public HeaderOffsetListener offsetListener;
  /**
   * While true, onInterceptTouchEvent claims every event whatever the superclass returns.
   * flingContent sets it and flingWebViewFromHeader clears it.
   */
  public boolean mInterceptTouch = false;
  /**
   * While true, clampAndApplyOffset still computes the target but never moves the view, and it
   * returns 0.
   */
  public boolean mNoDependence = false;

  public ScrollingViewBehavior() {
    super();
  }

  public ScrollingViewBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
    final ViewConfiguration configuration = ViewConfiguration.get(context);
    // Minimum velocity in pixels per second that onScrolled and flingWebViewFromHeader require.
    // With the no-argument constructor it stays 0, so any non-negative velocity passes.
    mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
  }

  /**
   * onOffsetChanging fires only in the second branch of onDependentViewChanged, onOffsetChanged on
   * every call that does not return early, onScrollStopped when a nested scroll ends, and
   * onReboundOffsetChanged once per rebound frame.
   */
  public interface HeaderOffsetListener {
    void onOffsetChanging(int bottom);
    void onOffsetChanged(int bottom);
    void onScrollStopped();
    void onReboundOffsetChanged(int curY);
  }

  public int getLastScrollDy() {
    return mLastScrollDy;
  }

  public void setInterceptTouch(boolean interceptTouch) {
    this.mInterceptTouch = interceptTouch;
  }


  private void ensureVelocityTracker() {
    if (mVelocityTracker == null) {
      mVelocityTracker = VelocityTracker.obtain();
    }
  }

  /**
   * Per-frame step of a rebound fling started by flingAndRebound, which keeps this instance in
   * reboundRunnable so that a newer rebound can cancel it.
   */
  public class ReboundRunnable implements Runnable {
    public float mVelocityY;
    public final View view;
    public final int mMaxY;

    public ReboundRunnable(View view, float velocityY, int maxY) {
      super();
      this.view = view;
      this.mVelocityY = velocityY;
      this.mMaxY = maxY;
    }

    @Override
    public void run() {
      if (view != null && myScroller != null) {
        // The runnable reposts itself while the scroller is still moving. On the first frame where
        // it reports finished, it stops reposting and tells the header that the rebound ended at
        // mMaxY.
        if (myScroller.computeScrollOffset()) {
          int curY = myScroller.getCurrY();
          log(" 内容区域做移动回弹效果 currY = " + curY + " mVelocityY = " + mVelocityY + " mMaxY = " + mMaxY);
          setTopAndBottomOffset(curY);
          ViewCompat.postOnAnimation(view, this);
          if (offsetListener != null) {
            offsetListener.onReboundOffsetChanged(curY);
          }
        } else {
          if (headerBehavior != null) {
            headerBehavior.onReboundFinished(mMaxY);
          }
        }
      }
    }
  }

  public final void log(String info) {
    if (mLogEnabled) {
      PictorialLog.logDebug("ScrollingViewBehavior", info);
    }
  }


  public void setDraweeLayout(@Nullable DraweeLayout draweeLayout) {
    this.draweeLayout = draweeLayout;
    // The cached header behavior is what the touch, fling and scroll methods below drive. They
    // skip their header calls while it is null.
    this.headerBehavior = draweeLayout.getBehavior();
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    super.onLayoutChild(parent, child, layoutDirection);
    // Returning true tells CoordinatorLayout that the child has been laid out, so it does not
    // apply its own default placement.
    return true;
  }

  public final int clampAndApplyOffset(
    final int offset, final int minOffset,
    final int maxOffset,
    final View dependency,
    boolean isScrollUp) {

    final int curOffset = getTopAndBottomOffset();

    // The method acts only when minOffset is non-zero and the current offset already lies in
    // range. applyOffset passes Integer.MIN_VALUE and Integer.MAX_VALUE, so on that path both
    // checks always pass.
    if (minOffset != 0 && curOffset >= minOffset && curOffset <= maxOffset) {
      int newOffset = MathUtils.clamp(offset, minOffset, maxOffset);
      // When scrolling up, the offset is floored at 0. Otherwise it is capped at the dependency's
      // measured height, so with a height of 250 a requested 300 becomes 250.
      if (isScrollUp) {
        if (newOffset <= 0) {
          newOffset = 0;
        }
      } else {
        if (newOffset >= dependency.getMeasuredHeight()) {
          newOffset = dependency.getMeasuredHeight();
        }
      }
      // Example: newOffset 250 with getScrollOffset() 40 gives 210. From a current offset of 100,
      // the view moves to 210 and the method returns 100 - 210 = -110.
      int newValue = newOffset - getScrollOffset();

      log("getTitleHeight = " + getScrollOffset() + " newOffset = " + newValue + " curOffset = " + curOffset + " mNoDependence = " + mNoDependence);
      if (curOffset != newValue) {
        if(!mNoDependence) {
          setTopAndBottomOffset(newValue);
          // Update the heading by the same amount we just scrolled
          return curOffset - newValue;
        }else{
          return 0;
        }
      } else {
        return 0;
      }
    }
    return 0;
  }

  /**
   * With unbounded limits, only the scroll-direction floor or cap and the getScrollOffset() shift
   * apply.
   */
  public final int applyOffset(final int offset, final View dependency, boolean isScrollUp) {
    return clampAndApplyOffset(offset, Integer.MIN_VALUE, Integer.MAX_VALUE, dependency, isScrollUp);
  }


  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
    // Any change to the app_bar view makes CoordinatorLayout call onDependentViewChanged for this
    // child.
    return dependency.getId() == R.id.app_bar;
  }

  public void setWebView(@Nullable final WebView webView) {
    this.webView = webView;
  }

  public final void flingContent(final int maxY, float velocityY) {
    log("内容区域 flying  velocityY = " + velocityY);
    // The scroller is built from the WebView's context, so nothing is flung until a WebView has
    // been set.
    if (mScroller == null && this.webView != null) {
      mScroller = new OverScroller(this.webView.getContext());
    }
    if (mVelocityTracker != null) {
      mVelocityTracker.recycle();
      mVelocityTracker = null;
    }
    if (mScroller != null) {
      // Flings only vertically from the current offset, with the end position bounded above by
      // maxY.
      mScroller.fling(0, getTopAndBottomOffset(), 0, Math.round(velocityY), 0, 0, Integer.MIN_VALUE, maxY);
      if (mScroller.computeScrollOffset() && this.webView != null) {
        // The hand-off happens only if the last scroll report had dy 0 and the WebView accepts a
        // vertical nested scroll. The content fling is then stopped, and the header receives its
        // current velocity.
        if (mLastScrollDy == 0 && this.webView.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)) {
          log("内容区域将flying分发到头图区域");
          setInterceptTouch(true);
          mScroller.forceFinished(true);
          if (draweeLayout != null && headerBehavior != null) {
            headerBehavior.setDragEnabled(true);
            headerBehavior.setContentReachedTop(true, mScroller.getCurrVelocity());
            log("设置头图interceptTouch为true");
          }
        }
      } else {
        // Reached when the fling finishes at once or no WebView is set. The header is still marked
        // as reached, with velocity 0, and drag is enabled.
        log("内容区域不是flying mScroller = " + mScroller);
        if (headerBehavior != null) {
          headerBehavior.setContentReachedTop(true, 0);
          headerBehavior.setDragEnabled(true);
        }

        if (mScroller != null) {
          mScroller.forceFinished(true);
        }
      }
    }
  }

  @Override
  public boolean onInterceptTouchEvent(
    @NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
    log("[ScrollingViewBehavior.onInterceptTouchEvent],child=" + child.getClass().getCanonicalName() + ",ev" + ev.getAction() + "====start");
    boolean result = false;

    // Velocity is tracked only while a header behavior is attached, because onScrolled uses it
    // only to drive the header.
    if (headerBehavior != null) {
      switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_MOVE:
          log("ScrollingViewBehavior -> EVENT -> onInterceptTouchEvent -> 内容区域 ACTION_MOVE");
          break;
        case MotionEvent.ACTION_DOWN:
          log("ScrollingViewBehavior -> EVENT -> onInterceptTouchEvent -> 内容区域 ACTION_DOWN");
          // The pointer and tracker are set up only for a DOWN that lands inside the child.
          if (parent.isPointInChildBounds(child, (int) ev.getX(), (int) ev.getY())) {
            mActivePointerId = ev.getPointerId(0);
            ensureVelocityTracker();
          }
          break;
        case MotionEvent.ACTION_UP:
          log("ScrollingViewBehavior -> EVENT -> onInterceptTouchEvent -> 内容区域 ACTION_UP child = " + child);
          if (mVelocityTracker != null) {
            mVelocityTracker.addMovement(ev);
            // A units value of 1000 yields pixels per second, the same unit as mMinFlingVelocity.
            mVelocityTracker.computeCurrentVelocity(1000);
          }
          break;
        case MotionEvent.ACTION_CANCEL:
          log("ScrollingViewBehavior -> EVENT -> onInterceptTouchEvent -> 内容区域 ACTION_CANCEL");
          mActivePointerId = INVALID_VALUE;
          break;
      }

      // Every event, the DOWN included, feeds the tracker once it exists.
      if (mVelocityTracker != null) {
        mVelocityTracker.addMovement(ev);
      }
    }

    if (mInterceptTouch || super.onInterceptTouchEvent(parent, child, ev)) {
      result = true;
    }

    log("[ScrollingViewBehavior.onInterceptTouchEvent],child=" + child.getClass().getCanonicalName() + ",result=" + result + ",ev=" + ev.getAction() + "====end");
    return result;
  }




  @Override
  public boolean onNestedPreFling(
    @NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target,
    float velocityX,
    float velocityY) {
    log("ScrollingViewBehavior -> lifeTime -> 内容区域 onNestedPreFling");
    // Returning false leaves the pre-fling unconsumed, so the target may fling on its own.
    return false;
  }

  public void setOnHeaderTopBottomOffsetChangedListener(HeaderOffsetListener listener) {
    this.offsetListener = listener;
  }

  @Override
  public boolean setTopAndBottomOffset(final int offset) {
    return super.setTopAndBottomOffset(offset);
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
    log("child view = " + child.getClass().getCanonicalName() + ",dependency=" + dependency.getClass().getCanonicalName());
    log(" dependency.getTop=" + dependency.getTop() + "  dependency.getBottom=" + dependency.getBottom() + "  child.top = " + child.getTop() + " child.bottom = " + child.getBottom() + "  getBgImageHeight=" + getTopHeight() + "  dependency.getMeasuredHeight=" + dependency.getMeasuredHeight() + "  getBgBottomHeight=" + getBottomHeight());

    // Returns before any offset change or listener call while scrolling up with the dependency at
    // top 0.
    if (isScrollUp() && dependency.getTop() == 0) {
      return true;
    }

    // The threshold scales the dependency's measured height by getTopHeight(). A dependency top
    // above it takes the proportional path, anything else the bottom-based path.
    int midGapFloat = (int) (-getTopHeight() * dependency.getMeasuredHeight());
    if (dependency.getTop() > midGapFloat) {
      float value = dependency.getMeasuredHeight() + ((dependency.getTop() * ((getBottomHeight() / getTopHeight()))));
      if (mLogEnabled) {
        PictorialLog.logDebug("ScrollingViewBehavior", "onDependentViewChanged vlaue=" + value);
      }
      applyOffset((int) (value), dependency, false);
    } else {
      if (offsetListener != null) {
        offsetListener.onOffsetChanging(dependency.getBottom());
      }
      // The value is rounded half away from zero: v = 3.7 gives (int) 4.2 = 4, and v = -3.7 gives
      // (int) -4.2 = -4.
      float v = dependency.getBottom() + (-dependency.getMeasuredHeight() * (getBottomHeight() - getTopHeight()));
      int value;
      if (v < 0) {
        value = (int) (v - 0.5f);
      } else {
        value = (int) (v + 0.5f);
      }
      if (mLogEnabled) {
        PictorialLog.logDebug("ScrollingViewBehavior", "onDependentViewChanged vlaue=" + v);
      }
      applyOffset(value, dependency, true);
    }

    if (offsetListener != null) {
      offsetListener.onOffsetChanged(dependency.getBottom());
    }

    return true;
  }

  @Override
  public void onStopNestedScroll(
    @NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target,
    int type) {
    super.onStopNestedScroll(coordinatorLayout, child, target, type);
    log("ScrollingViewBehavior -> lifeTime -> onStopNestedScroll");
    if (offsetListener != null) {
      offsetListener.onScrollStopped();
    }
  }

  @Override
  public boolean onStartNestedScroll(
    @NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild,
    @NonNull View target,
    int axes, int type) {
    log("ScrollingViewBehavior -> lifeTime -> onStartNestedScroll");
    return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
  }

  @Override
  public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
    if(null != headerBehavior){
      // With a header attached, the fling is reported as consumed so the content does not fling by
      // default. Header flings reach the WebView through flingWebViewFromHeader.
      return true;
    }
    return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
  }

  public void flingWebViewFromHeader(boolean consumed, float velocityY) {
    // The fling is passed on only with a WebView set, a fling the header consumed, and a velocity
    // at least mMinFlingVelocity.
    if (this.webView != null && consumed && velocityY >= mMinFlingVelocity) {
      log("头图区域让内容区域 onNestedFling velocityX = " + velocityY + " velocityY = " + velocityY);
      log(" webview = " + this.webView);
      if (draweeLayout != null && headerBehavior != null && !headerBehavior.redBookMode) {
        log("设置头图interceptTouch为false");
        headerBehavior.setDragEnabled(false);
      }
      setInterceptTouch(false);
      PictorialLog.logInfo("ScrollingViewBehavior", "[topViewSetWebViewFling] webview fling scroll velocityY: "+ velocityY+", contentHeight: "+this.webView.getContentHeight());
      if(VersionUtil.INSTANCE.isHostApp()) {
        // Outside the host app, the velocity is cast to int before the integer division: 1003.7
        // becomes 1003 / 4 = 250.
        this.webView.flingScroll(0, (int) velocityY);
      }else {
        this.webView.flingScroll(0, (int) velocityY/4);
      }
    }
  }


  public void flingAndRebound(float velocityY, final View view) {
    try {
      // Cancels a pending rebound first, so only one ReboundRunnable ever updates the offset.
      if (reboundRunnable != null) {
        view.removeCallbacks(reboundRunnable);
        reboundRunnable = null;
      }
      if (myScroller == null) {
        myScroller = new OverScroller(view.getContext());
      }

      float topOffsetUpScale = 1 - topHeight;
      float midTopRatio = topOffsetUpScale;
      float midHeight = 1 - midRatio;
      // Example with measured height 1000, topHeight 0.3 and midRatio 0.1: minOffset is 700 + 0.03
      // * 2000 = 760 for velocity 2000, and endValue = clamp(760, 700, 899) = 760. For velocity
      // -5000, minOffset is 550 and is raised to 700.
      int minOffset = (int) ((view.getMeasuredHeight() * topOffsetUpScale) + 0.03f * velocityY);
      int maxOffset = (int) (view.getMeasuredHeight() * midHeight);
      int endValue = MathUtils.clamp(minOffset, (int) (view.getMeasuredHeight() * midTopRatio), maxOffset - 1);
      log(" setWebContentFlingAndRebound endValue = " + endValue);

      if (myScroller != null) {
        // The rebound flings from the current offset and never ends below endValue... more
        // precisely, its end position is bounded above by endValue.
        myScroller.fling(0, getTopAndBottomOffset(), 0, Math.round(velocityY), 0, 0, Integer.MIN_VALUE, endValue);
      }
      if (myScroller != null && myScroller.computeScrollOffset()) {
        reboundRunnable = new ReboundRunnable(view, velocityY, endValue);
        ViewCompat.postOnAnimation(view, reboundRunnable);
      } else {
        if (headerBehavior != null) {
          headerBehavior.onReboundFinished(endValue);
        }
      }
    } catch (NullPointerException e) {
      PictorialLog.logVerbose("ScrollingViewBehavior", " setWebContentMoveAndRebound fling error = " + e.getMessage());
    }
  }

  public void onScrolled(int dx, int dy) {
    log("setonScroll" + " dx = " + dx + " dy = " + dy);

    // The field is updated before flingContent runs, so a dy of 0 here meets flingContent's
    // hand-off condition.
    mLastScrollDy = dy;
    ensureVelocityTracker();
    if (dy == 0) {
      if (mVelocityTracker != null) {
        // A dy of 0 is read as the scroll having stopped. Only a velocity at or above the minimum
        // turns into a fling toward offset 0.
        float velocityY = mVelocityTracker.getYVelocity(mActivePointerId);
        if (velocityY >= mMinFlingVelocity) {
          if (headerBehavior != null) {
            headerBehavior.setDragEnabled(true);
          }
          flingContent(0, velocityY);
        }
      }
    } else if (headerBehavior != null) {
      // Any non-zero scroll means the content has left its top, so the header is told it has not
      // reached it.
      headerBehavior.setContentReachedTop(false, 0);
    }
  }

  public void setNoDependence(boolean noDependence){
    mNoDependence = noDependence;
  }
}
