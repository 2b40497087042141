/*
 * Lets the user drag the content to the right to close a screen. A rightward horizontal drag is
 * taken from the children and scrolls the content with a negative scrollX; on release the content
 * either animates off to the right or springs back. The Scroller drives both animations through
 * computeScroll, which reports onSwiped when the closing animation finishes. dispatchDraw paints a
 * shadow at the content's left edge and a dimming scrim over the exposed area that fades as the
 * drag grows. Top and bottom system window insets are forwarded to a listener, and swiping works
 * only when the configuration's layout direction is left to right.
 */
package com.ixtavio.ca.ui.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowInsets;
import android.view.animation.PathInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.ixtavio.ca.ui.common.R;

public class SwipeBackLayout extends LinearLayout {

  /**
   * Raw screen coordinates of the gesture's ACTION_DOWN; the drag threshold is measured against
   * them.
   */
  public int downX;
  public int downY;
  public int touchSlop;
  public Scroller scroller;

  // 记录上次手指的X坐标
  public int lastX;
  // 阴影图片
  public Drawable shadowDrawable;
  public Drawable scrimDrawable;
  // 记录布局宽度
  public int layoutWidth;
  /**
   * Set on release when the close animation starts; computeScroll then reports onSwiped when it
   * ends.
   */
  public boolean closing;
  /**
   * True once the current gesture has passed the drag threshold; reset on release.
   */
  public boolean dragging;
  public boolean swipeEnabled;
  public SwipeListener swipeListener;
  public StatusBarHeightListener statusBarListener;
  // 用来计算手指滑动速度
  public VelocityTracker velocityTracker = null;

  public SwipeBackLayout(Context context) {
    this(context, null);
  }

  public SwipeBackLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    // Both the close and spring-back animations use this curve.
    scroller = new Scroller(context, new PathInterpolator(0.24f, 0.0f, 0.25f, 1.0f));
    shadowDrawable = getResources().getDrawable(R.drawable.feed_shadow_left);
    scrimDrawable = new ColorDrawable(Color.parseColor("#56000000"));
    // Fixed at construction from the configuration; in right-to-left layouts swipes are never
    // intercepted or handled.
    swipeEnabled = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
  }

  /**
   * 获取滚动过渡的时间
   */
  public final int computeScrollDuration(int distance) {
    int width = getWidth();
    int distance2 = Math.abs(distance);
    // Scales linearly with the fraction of the width travelled, capped at 400 ms. For example,
    // width 1000 and distance 250 give 100 ms, and a width of 0 falls back to 400 ms.
    int duration = width > 0 ? distance2 * 400 / width : 400;
    if (duration > 400) {
      duration = 400;
    }
    return duration;
  }

  public final void notifyNavigationBarHeight(int height) {
    if (statusBarListener != null) {
      statusBarListener.onNavigationBarHeightChanged(height);
    }
  }

  public final void notifyStatusBarHeight(int height) {
    if (statusBarListener != null) {
      statusBarListener.onStatusBarHeightChanged(height);
    }
  }

  @Override
  public void computeScroll() {
    if (scroller.computeScrollOffset()) {
      // postInvalidate keeps frames coming until the Scroller stops.
      scrollTo(scroller.getCurrX(), scroller.getCurrY());
      postInvalidate();
      // 分发拖拽关闭事件
      if (scroller.isFinished() && closing) {
        if (swipeListener != null) {
          swipeListener.onSwiped();
        }
      }
    }
  }

  /**
   * 滚动到原位置
   */
  public final void scrollToOrigin() {
    int scrollX = getScrollX();
    // Animates from the current offset back to 0.
    scroller.startScroll(getScrollX(), 0, -scrollX, 0, computeScrollDuration(scrollX));
    postInvalidate();
  }


  @Override
  public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
    // Null insets report 0 for both bars; the listener hears the values before the children
    // receive the insets.
    int statusBarHeight = insets != null ? insets.getSystemWindowInsetTop() : 0;
    int navigationBarHeight = insets != null ? insets.getSystemWindowInsetBottom() : 0;
    notifyStatusBarHeight(statusBarHeight);
    notifyNavigationBarHeight(navigationBarHeight);
    return super.dispatchApplyWindowInsets(insets);
  }

  @Override
  public void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    // Drawn after the children in scrolled coordinates, so the shadow, one intrinsic width wide
    // and ending at getLeft(), moves with the content.
    int left = getLeft() - shadowDrawable.getIntrinsicWidth();
    int right = left + shadowDrawable.getIntrinsicWidth();
    int top = getTop();
    int bottom = getBottom();
    shadowDrawable.setBounds(left, top, right, bottom);
    shadowDrawable.draw(canvas);

    int scrollX = getScrollX();

    // Opacity falls as the content slides away: with width 1000, scrollX -400 gives 600/1000*255 =
    // 153, and scrollX 0 gives 255.
    int alpha = (int) ((scrollX + getWidth()) / (float) getWidth() * 255);

    /**
     *  滚动到关闭位置时，将背景色缩小为一个点，以优化性能
     */
    int l = getWidth() - Math.abs(scrollX) == 1 ? 0 : scrollX;
    // At the closing position (width 1000, scrollX -999), l becomes 0 and the scrim bounds
    // collapse to zero width; otherwise the scrim covers x from scrollX to 0, the area left of the
    // content.
    scrimDrawable.setAlpha(alpha);
    scrimDrawable.setBounds(l, top, 0, bottom);
    scrimDrawable.draw(canvas);

  }

  /**
   * 滚动到关闭位置
   */
  public final void scrollToClose() {
    // Remaining distance to the closed position, since scrollX is negative while dragged. The
    // target stops one pixel short: width 1000 and scrollX -300 give leftX 700, dx -699 and a
    // final scrollX of -999, the value dispatchDraw looks for.
    int leftX = layoutWidth + getScrollX();
    scroller.startScroll(getScrollX(), 0, -leftX + 1, 0, computeScrollDuration(leftX));
    postInvalidate();

  }

  /**
   * 设置拖拽监听
   */
  public void setSwipeListener(SwipeListener swipeListener) {
    this.swipeListener = swipeListener;
  }

  public void setStatusBarHeightListener(StatusBarHeightListener listener) {
    this.statusBarListener = listener;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // In right-to-left configurations the children get the events as normal.
    if (!swipeEnabled) {
      return super.onInterceptTouchEvent(ev);
    }
    boolean intercept = false;
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Raw coordinates are used because the view itself scrolls during the drag.
        downX = lastX = (int) ev.getRawX();
        downY = (int) ev.getRawY();
        intercept = false;
        break;
      case MotionEvent.ACTION_MOVE:
        int currentX = (int) ev.getRawX();
        // A rightward move past touch slop with vertical drift under slop takes the gesture from
        // the children; leftward or diagonal moves leave it with them.
        if (currentX - downX > touchSlop
            && Math.abs((int) ev.getRawY() - downY) < touchSlop) {
          return true;
        }
        break;
      default:
        break;
    }
    if (!intercept) {
      intercept = super.onInterceptTouchEvent(ev);
    }
    return intercept;
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // The width used by the close threshold and by scrollToClose is refreshed only when the layout
    // changes.
    if (changed) {
      // 记录布局宽度
      layoutWidth = getWidth();
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (!swipeEnabled) {
      return super.onTouchEvent(ev);
    }
    // One tracker per gesture, obtained lazily and recycled on release or detach.
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(ev);
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        break;
      case MotionEvent.ACTION_MOVE:
        int currentX = (int) ev.getRawX();
        // A finger moving right gives a negative delta, which scrolls the content right.
        int deltaX = lastX - currentX;
        lastX = currentX;
        if (currentX - downX > touchSlop
            && Math.abs((int) ev.getRawY() - downY) < touchSlop) {
          dragging = true;
        }
        // Movement before the threshold updates lastX but is not applied, and the content can
        // never scroll left past its origin.
        if (!dragging || getScrollX() + deltaX > 0) {
          break;
        }
        scrollBy(deltaX, 0);
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        boolean wasDragging = dragging;
        dragging = false;
        VelocityTracker velocityTracker = this.velocityTracker;
        // Units of 1000 give pixels per second; the velocity of pointer id 0 is read.
        velocityTracker.computeCurrentVelocity(1000);
        float velocityX = velocityTracker.getXVelocity(0);
        velocityTracker.recycle();
        this.velocityTracker = null;
        // Closes past half the width or on a rightward fling above 100px/s during a drag; otherwise
        // it springs back. The tracker is recycled at the end of each gesture.
        if (getScrollX() <= -layoutWidth / 2 || (wasDragging && velocityX > 100)) {
          closing = true;
          scrollToClose();
        } else {
          scrollToOrigin();
          closing = false;
        }
        break;
      default:
        break;
    }

    // Every event is consumed while swiping is enabled, so the rest of the gesture keeps arriving
    // here.
    return true;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Frees a tracker left over when the view is detached mid-gesture.
    if (velocityTracker != null) {
      velocityTracker.recycle();
      velocityTracker = null;
    }
  }

  /**
   * Receives the top and bottom system window insets each time insets are dispatched.
   */
  public interface StatusBarHeightListener {

    void onStatusBarHeightChanged(int height);

    void onNavigationBarHeightChanged(int height);
  }

  /**
   * Called once the closing animation finishes.
   */
  public interface SwipeListener {

    void onSwiped();
  }
}
