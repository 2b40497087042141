/*
 * Lets an activity be dismissed by swiping its window content right or down, and reports vertical
 * and bottom-edge gestures to listeners. attachActivity moves the window's content into this
 * layout, and onLayout records the size and collects the ViewPagers. For each gesture,
 * dispatchTouchEvent runs first: it records the raw down point, feeds the velocity tracker and
 * sends detail slide-up callbacks. onInterceptTouchEvent then settles scrollDirection on a
 * qualifying MOVE and claims the gesture, and onTouchEvent drags contentView. On release,
 * onTouchEvent either animates it out through the Scroller, which computeScroll applies until the
 * activity finishes, or animates it back. The three touch methods share downX/downY,
 * scrollDirection and velocityTracker.
 */
package com.heytap.pictorial.common_ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.viewpager.widget.ViewPager;

import app.config3.OptionConfig;
import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.utils.DensityUtils2;
import com.heytap.pictorial.common_ui.utils.LayoutUtils;
import com.heytap.pictorial.common_ui.utils.NavigationBarHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * 支持滑动返回的视图，可用于滑动返回Activity。调用
 * {@link #attachActivity(Activity)} 方法关联Activity。
 */
public class SwipeBackLayout extends LinearLayout {
    private static final String TAG = "SwipeBackLayout";

    /**
     * 水平滑动结束时判定为快速滑动的速度阈值
     */
    public static float flingVelocityThreshold = 300.0F;

    /**
     * 右边滑动返回
     */
    public boolean pullRightEnabled = false;
    /**
     * 下拉滑动返回
     */
    public boolean pullBottomEnabled = false;
    /**
     * 向上滑动
     */
    public boolean pullUpEnabled = false;
    /**
     * 底部区域下拉型
     */
    public boolean cyviRixEnabled = false;

    /**
     * 底部区域动画型
     */
    public boolean cyviRixAnim = false;

    /**
     * The view whose scroll offset is moved. setContentView sets it to the parent of the moved
     * window child, which is this layout once addView has run, and onLayout falls back to this.
     * Scrolling it shifts every child together.
     */
    public View contentView;

    /*
     * 滚动方向：-1 未确定，0 无，1 水平，2 下拉，3 上滑
     */
    public int scrollDirection = -1;

    /**
     * 最小滑动速度，和根据ViewConfiguration获取的ScaledMinimumFlingVelocity属性相关
     */
    public int minFlingVelocity;

    /**
     * 区分滑动和点击操作的最小滑动距离。
     * 可以通过{@link android.view.ViewConfiguration#getScaledTouchSlop()}方法获得。
     */
    public int touchSlop;

    /**
     * Drives the slide-out and settle-back animations; computeScroll copies each step into
     * contentView.
     */
    public Scroller scroller;

    // 当前是否正在滚动
    public boolean isSwiping;

    public Drawable shadowDrawable;
    /**
     * Tinted overlay drawn over the strip that the content uncovers during a horizontal swipe; its
     * alpha follows the scroll offset in dispatchDraw.
     */
    public Drawable maskDrawable;

    /**
     * Receives onActionDown, onStateUpdate, onHide and onShow from the touch methods; it may be
     * null.
     */
    public TouchListener swipeListener;

    /**
     * Finished by computeScroll once a slide-out animation started with isFinishing set has ended.
     */
    public Activity activity;

    // 当前视图宽度
    public int viewWidth;

    // 当前视图高度
    public int viewHeight;

    /**
     * Left-edge band width, 3.5% of the view width (for example 37.8 px at 1080 px). A down with
     * downX below it sets isEdgeDown, which is required before a right swipe can be claimed.
     */
    public double xMargin;

    /**
     * Raw screen x of the latest ACTION_DOWN. dispatchTouchEvent writes it before
     * onInterceptTouchEvent reads it, and onTouchEvent writes it again.
     */
    public int downX;

    /**
     * Raw screen y of the latest ACTION_DOWN. All region tests (detail, bottom, status bar) use it
     * rather than the current event.
     */
    public int downY;
    // 记录ACTION_POINTER_UP的up点x，y的坐标
    public int pointerUpX;
    /**
     * Raw y of the last secondary pointer release. A pull-up is not claimed while it equals downY.
     */
    public int pointerUpY;
    /**
     * Raw release point, written on ACTION_UP or ACTION_CANCEL in onTouchEvent.
     */
    public int upX;
    public int upY;

    /**
     * Set just before a slide-out starts and cleared when a settle-back starts. computeScroll
     * finishes the activity only while it is true.
     */
    public boolean isFinishing;

    /**
     * When this is an EditText, onInterceptTouchEvent never claims a gesture.
     */
    public View touchTarget;

    // 最大滚动动画持续时间
    public int maxScrollDuration = 400;
    public OnSwipeBackListener swipeBackListener;
    public OnSwipeUpListener swipeUpListener;

    // 速度跟踪器
    public VelocityTracker velocityTracker = null;
    // 速度
    public float velocityY = 0.0F;
    // 方向速度
    public float realVelocityY = 0.0F;
    // 显示的视图中的ViewPager这类视图
    public List<ViewPager> viewPagers = new LinkedList<ViewPager>();
    public List<EditText> editTexts = new LinkedList<EditText>();

    /**
     * True while a downward drag is being handled in onTouchEvent. It is passed to onStateUpdate
     * through notifyMove and cleared on release.
     */
    public boolean isDraggingYView = false;
    public boolean isEdgeDown = false;
    /**
     * Previous move position. onTouchEvent takes the delta from it for each event, so dragging
     * follows the finger step by step rather than from the down point.
     */
    public int lastX;
    public int lastY;
    /**
     * Set by attachActivity, or by setScreenHeight for the height. The bottom, detail and cyviRix
     * regions are measured from these values.
     */
    public int screenHeight = 0;
    public int screenWidth = 0;
    public Rect ignoreRect = new Rect();
    /**
     * Shared scratch rectangle for isInBottomRegion and isInCyviRixRegion. The first one tests its
     * own bounds before calling the second, which overwrites them.
     */
    public Rect regionRect = new Rect();
    /**
     * Views whose area makes a down set touchDownIgnored, which blocks the detail slide-up.
     * Duplicates are not filtered.
     */
    public final List<View> ignoreViews = new ArrayList<View>();
    /**
     * Null when constructed with enableGesture false; dispatchTouchEvent checks for that.
     */
    public GestureDetectorCompat gestureDetector;
    /**
     * When true, onTouchEvent consumes ACTION_DOWN and returns at once.
     */
    public boolean interestEmpty = false;
    /**
     * Raw y of the previous MOVE seen by dispatchTouchEvent. The per-event distance it gives is
     * what isFlingUp checks during a move.
     */
    public int prevRawY;
    /**
     * Lets a release that began in the bottom region report onSlideUpDetail even outside the
     * detail slide-up state.
     */
    public boolean bottomPullUpEnabled = false;
    public boolean interceptEnabled = true;
    public int pendingOffset = 0;
    /**
     * Height of the detail region counted up from the screen bottom; a down at y >= screenHeight -
     * canScrollUpHeight is inside. attachActivity replaces the default with screen height minus
     * status bar height. For example, a 2400 px screen with an 80 px status bar gives 2320, so any
     * down at y >= 80 qualifies.
     */
    public int canScrollUpHeight = 495;
    /**
     * When false, onInterceptTouchEvent and onTouchEvent defer entirely to LinearLayout. A down
     * inside the cyviRix region turns it back on.
     */
    public boolean touchEnabled = true;
    /**
     * Gates the mask drawing in dispatchDraw.
     */
    public boolean shadowEnabled = true;

    /**
     * 详情界面滑动属性，当且仅当满足条件时激活详情滑动模式
     */
    public boolean detailScrollYAniEnable = false;

    /**
     * 按下时触点是否落在忽略视图上
     */
    public boolean touchDownIgnored = false;

    /**
     * Chooses the receiver of detail slide-up events: the newest large-image listener when true,
     * swipeUpListener when false.
     */
    public boolean isLookLargeImg = false;

    /**
     * Only the last element is notified. setOnLargeImgScrollUpListener moves a re-registered
     * listener to the end.
     */
    public List<OnLargeImgScrollUpListener> largeImgListeners = new ArrayList<OnLargeImgScrollUpListener>();

    /**
     * 底部区域高度dp
     */
    public int bottomRegionDp = 30;
    /**
     * When false, isInBottomRegion returns false for every point.
     */
    public boolean bottomRegionEnabled = true;

    /**
     * 兴趣列表是否正在滑动
     */
    public boolean interestRecyclerViewScroll = false;

    /**
     * 是否为双流滚动视图
     */
    public boolean doubleStreamScrollView = false;

    /**
     * 双流状态是否已激活，激活时不拦截垂直滑动
     */
    public boolean doubleStreamActive = false;

    /**
     * 双流状态下是否允许下拉
     */
    public boolean doubleStreamPullDown = true;

    /**
     * 是否使用v10手势规则来处理滑动逻辑
     */
    public boolean isSlideV10 = false;
    /**
     * When true, a downward drag is never claimed as a pull-down.
     */
    public boolean isVideoStreamActivity = false;

    /**
     * 构造方法
     *
     * @param context 需要附加的上下文
     */
    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context 需要附加的上下文
     * @param attrs   定义视图的属性集合
     */
    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造方法
     *
     * @param context      需要附加的上下文
     * @param attrs        定义视图的属性集合
     * @param defStyleAttr 定义视图的样式标签
     */
    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, true);
    }

    /**
     * Builds the layout without XML attributes; enableGesture decides whether a
     * GestureDetectorCompat is created.
     */
    public SwipeBackLayout(Context context, boolean enableGesture){
        this(context, null, 0, enableGesture);
    }

    /**
     * 默认构造方法
     *
     * @param context      需要附加的上下文
     * @param attrs        定义视图的属性集合
     * @param defStyleAttr 定义视图的样式标签
     */
    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr, boolean enableGesture) {
        super(context, attrs, defStyleAttr);
        // The system touch slop, in pixels. Each direction test compares finger travel against it
        // before claiming a gesture.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        shadowDrawable = getResources().getDrawable(
                R.drawable.common_shadow_left);
        maskDrawable = getResources().getDrawable(R.drawable.homepage_mask_bg);

        minFlingVelocity = ViewConfiguration.get(context)
                .getScaledMinimumFlingVelocity();
        // Both callbacks return true only for a down inside the detail region. dispatchTouchEvent
        // does not use the detector's return value, so these results do not change event routing.
        if (enableGesture) {
            gestureDetector = new GestureDetectorCompat(context,
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public void onLongPress(MotionEvent e) {
                            super.onLongPress(e);
                        }

                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            return getDetailScrollYAniEnable()
                                    && getDownY(SwipeBackLayout.this) >= getScreenHeight(SwipeBackLayout.this)
                                    - getCanScrollUpHeight(SwipeBackLayout.this);
                        }

                        @Override
                        public boolean onDown(MotionEvent e) {
                            return getDetailScrollYAniEnable()
                                    && getDownY(SwipeBackLayout.this) >= getScreenHeight(SwipeBackLayout.this)
                                    - getCanScrollUpHeight(SwipeBackLayout.this);
                        }

                    });
        }
    }

    public static int getCanScrollUpHeight(SwipeBackLayout swipeBackLayout) {
        return swipeBackLayout.canScrollUpHeight;
    }

    public static int getDownY(SwipeBackLayout swipeBackLayout){
        return swipeBackLayout.downY;
    }

    public static int getScreenHeight(SwipeBackLayout swipeBackLayout){
        return swipeBackLayout.screenHeight;
    }

    /**
     * Returns the newest registered large-image listener, or null when none is registered.
     */
    private OnLargeImgScrollUpListener getOnLargeImgScrollUpListener() {
        if (!largeImgListeners.isEmpty()) {
            return largeImgListeners.get(largeImgListeners.size() - 1);
        }
        return null;
    }

    /**
     * Must run after the child has been added to this layout, because it stores the child's
     * parent.
     */
    private void setContentView(View view) {
        contentView = (View) view.getParent();
    }

    /**
     * Animates scrollY back to 0. For example, scrollY -300 in a 2000 px tall view gives
     * 300*400/2000 = 60 ms.
     */
    public final void restoreVerticalScroll() {
        int dx = contentView.getScrollY();
        scroller.startScroll(0, contentView.getScrollY(), 0, -dx,
                getVerticalScrollDuration(dx));
        postInvalidate();
    }

    /**
     * Empty hook, called after each Scroller step and after each drag scroll of contentView.
     */
    public final void onScrolled(float left, float top) {
    }

    /**
     * Scrolls left to one pixel short of a full width. For example, width 1080 and scrollX -600
     * give dx 480, so the content moves by -479 and ends at -1079. dispatchDraw checks for exactly
     * that one-pixel remainder.
     */
    public final void slideOutLeft() {
        int dx = viewWidth + contentView.getScrollX();
        scroller.startScroll(contentView.getScrollX(), 0, -dx + 1, 0,
                getHorizontalScrollDuration(dx));
        postInvalidate();
    }

    /**
     * 重置双流状态
     */
    public void resetDoubleStream() {
        doubleStreamActive = true;
        doubleStreamScrollView = false;
    }

    /**
     * Same detail-region test that canScrollUpDetail uses, without the direction and ignore-view
     * conditions.
     */
    public final boolean isInDetailScrollRegion() {
        return getDetailScrollYAniEnable() && downY >= screenHeight - canScrollUpHeight;
    }

    /**
     * Scroller.computeScrollOffset also returns true on the step that completes the animation, so
     * isFinished can become true inside this block. That lets the listener and activity.finish run
     * once, on the last frame.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            onScrolled(contentView.getScrollX(), contentView.getScrollY());
            if (scroller.isFinished() && isFinishing) {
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
     * Logs and appends; adding the same view twice keeps two entries.
     */
    public void addIgnoreView(@NonNull View ignoreView) {
        PictorialLog.logDebug(TAG, "add ignore view:" + ignoreView);
        ignoreViews.add(ignoreView);
    }

    /**
     * Draws a mask over the uncovered strip after the children. maskRight is the scroll offset
     * (zero or less during a swipe), and alpha is (scrollX + width) / width * 255. For example,
     * width 1080 and scrollX -540 give 127. Bounds run from scrollX to 0 in this view's scrolled
     * coordinates. Exceptions are logged so a drawing failure does not propagate.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        try {
            super.dispatchDraw(canvas);
            if (contentView != null && shadowEnabled) {
                int left = contentView.getLeft();
                int right = left + shadowDrawable.getIntrinsicWidth();
                left -= shadowDrawable.getIntrinsicWidth();
                int top = contentView.getTop();
                int bottom = contentView.getBottom();

                int maskRight = contentView.getScrollX();
                int maskAlpha = (int) ((maskRight + getWidth()) / (float) getWidth() * 255);

                // At the one-pixel end position of slideOutLeft, the bounds collapse to zero
                // width, so nothing is drawn.
                if (getWidth() - Math.abs(maskRight) == 1) {
                    maskRight = 0;
                }
                maskDrawable.setAlpha(maskAlpha);
                maskDrawable.setBounds(maskRight, top, 0, bottom);
                // 绘制遮罩
                maskDrawable.draw(canvas);
            }
        } catch (Exception exception) {
            PictorialLog.logWarn(TAG, "dispatchDraw exception:", exception);
        }
    }

    /**
     * Called before onInterceptTouchEvent and onTouchEvent for every event, so the state recorded
     * here is what they read.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (null != gestureDetector) {
            gestureDetector.onTouchEvent(event);
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        OnLargeImgScrollUpListener largeImgListener = getOnLargeImgScrollUpListener();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = (int) event.getRawX();
                downY = lastY = (int) event.getRawY();
                // Each gesture starts undetermined; onInterceptTouchEvent assigns the direction
                // later.
                scrollDirection = -1;
                // Whether the down landed on an ignored view. canScrollUpDetail rejects such
                // gestures.
                touchDownIgnored = !(findIgnoredView(event) == null);
                prevRawY = (int) event.getRawY();
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }

                // Keeps ancestors from stealing a gesture that starts in the detail region;
                // ACTION_UP or ACTION_CANCEL releases the hold.
                if (isInDetailScrollRegion()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                if (isInCyviRixRegion(downX, downY)) {
                    setTouchEnabled(true);
                }

                if (largeImgListener != null) {
                    largeImgListener.onTouchDown();
                }

                if (swipeUpListener != null) {
                    swipeUpListener.onTouchDown();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (largeImgListener != null) {
                    largeImgListener.onTouchUp();
                }
                // Negative diffY means the finger ended above the down point.
                int upY = (int) event.getRawY();

                int diffY = upY - downY;
                int diffYAbs = Math.abs(upY - downY);
                // Only true after onInterceptTouchEvent has set scrollDirection to 3 for a down in
                // the detail region.
                if (canScrollUpDetail()) {
                    if (isLookLargeImg) {
                        if (largeImgListener != null) {
                            log(TAG, "573 -------->查看大图情况下 onTouch up");
                            largeImgListener.onSlideDetail(false, diffY, upY, isFlingUp(diffY, diffYAbs),
                                    isInBottomRegion(downX, downY));
                        }
                    } else {
                        log(TAG, "577 -------->滑动看图情况下 onTouch up");
                        if (swipeUpListener != null) {
                            swipeUpListener.onSlideUpDetail(false, diffY, upY, isFlingUp(diffY, diffYAbs),
                                    isInBottomRegion(downX, downY));
                        }
                    }
                } else {
                    // 底部交互态上滑
                    if (swipeUpListener != null && bottomPullUpEnabled && isInBottomRegion(downX, downY)) {
                        swipeUpListener.onSlideUpDetail(false, diffY, upY, isFlingUp(diffY, diffYAbs), true);
                    } else if (swipeUpListener != null && pullUpEnabled) {
                        swipeUpListener.onVerticalScroll(false, 0, realVelocityY);
                    }
                }

                // In the detail case the tracker is recycled here, because the intercept and
                // onTouchEvent paths recycle only when canScrollUpDetail is false. Each gesture
                // therefore releases it on one side.
                if (velocityTracker != null && canScrollUpDetail()) {
                    log(TAG, "reset velocity tracker");
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                if(isInDetailScrollRegion()) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker != null) {
                    // Units of 1000 give pixels per second. realVelocityY keeps the sign (negative
                    // means upward) and velocityY keeps only the magnitude.
                    velocityTracker.computeCurrentVelocity(1000);
                    velocityY = Math.abs(velocityTracker.getYVelocity());
                    realVelocityY = velocityTracker.getYVelocity();
                    log(TAG, "----------------- MOVE状态滑动速度------------>" + velocityY + "-----速度方向----->" + realVelocityY);
                }
                int moveY = (int) event.getRawY();
                diffY = moveY - downY;
                // The fling test uses the distance since the previous MOVE, not since the down,
                // while diffY is measured from the down.
                boolean fling_up = isFlingUp(diffY, Math.abs(moveY - prevRawY));
                notifyDetailSlideUp(diffY, fling_up, isInBottomRegion(downX, downY));
                prevRawY = moveY;
                return super.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 关联Activity到此视图
     *
     * @param activity 对应Activity
     */
    public void attachActivity(Activity activity) {
        // Must be called before touch handling relies on the screen size. Until then, screenHeight
        // and screenWidth stay 0 and canScrollUpHeight keeps its default.
        this.activity = activity;

        screenHeight = LayoutUtils.getScreenHeight(activity);
        screenWidth = LayoutUtils.getScreenWidth(this.activity);
        canScrollUpHeight = screenHeight - ScreenUtils.getStatusBarHeight(getContext());

        // The theme's window background is applied to the moved child, because that child is taken
        // out of the decor view that normally shows it.
        TypedArray typedArray = activity.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.windowBackground});
        int background = typedArray.getResourceId(0, 0);
        typedArray.recycle();

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup decorChild = (ViewGroup) decor.getChildAt(0);
        // With no decor child, nothing is moved and contentView is later set to this by onLayout.
        if (null != decorChild) {
            decorChild.setBackgroundResource(background);
            decor.removeView(decorChild);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Weight 1 with MATCH_PARENT makes the moved content fill this LinearLayout.
            params.weight = 1.0f;

            this.addView(decorChild, params);
            setContentView(decorChild);
            decor.addView(this);
            // Right-to-left layouts turn off the right swipe.
            if (getResources().getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                setPullRightEnabled(false);
            }
        }
    }

    /**
     * True when no ViewPager is under the finger, or when the one under it is on page 0 and cannot
     * scroll further toward the start. A right swipe therefore pages the pager back before it can
     * close the activity.
     */
    public final boolean isPagerAtStart(MotionEvent event) {
        ViewPager viewPager = findViewPagerAt(viewPagers, event);
        boolean res = viewPager == null
                || (viewPager.getCurrentItem() == 0 && !viewPager.canScrollHorizontally(-1));
        return res;
    }

    /**
     * Reuses the collected ViewPagers and tests whether the one under the finger can still scroll
     * up. No pager under the finger counts as at top.
     */
    public final boolean isListAtTop(MotionEvent event) {
        ViewGroup viewPager = findViewPagerAt(viewPagers, event);
        return viewPager == null || (!(viewPager.canScrollVertically(-1)));
    }

    public boolean getDetailScrollYAniEnable() {
        return detailScrollYAniEnable;
    }

    public boolean getIsLookLargeImg() {
        return isLookLargeImg;
    }

    public boolean getPullBottomEnabled() {
        return pullBottomEnabled;
    }

    /**
     * Returns false whenever the card-layout option is set. The touch methods read the
     * cyviRixEnabled field directly, so this override affects only callers of the getter.
     */
    public boolean getCyviRixEnabled() {
        if (OptionConfig.INSTANCE.getCardLayout()) {
            return false;
        }
        return cyviRixEnabled;
    }

    public boolean getPullUpEnabled() {
        return pullUpEnabled;
    }

    /**
     * All four conditions must hold: detail mode enabled, down inside the detail region, direction
     * already set to pull-up (3), and the down not on an ignored view. Every call logs its inputs.
     */
    public final boolean canScrollUpDetail() {
        boolean isInRegion = downY >= screenHeight - canScrollUpHeight;
        boolean isScrollUp = scrollDirection == 3;

        boolean canScrollUp = getDetailScrollYAniEnable() && isInRegion && isScrollUp && !touchDownIgnored;

        log(TAG, "canScrollUpDetail: " + canScrollUp
                + "  mDetailScrollYAniEnable: " + detailScrollYAniEnable
                + "  isInRegion: " + isInRegion
                + "  mScrollDirection: " + isScrollUp
                + "  mIsTouchDownIgnoreView: " + touchDownIgnored);

        return canScrollUp;
    }

    /**
     * 清空忽略视图的列表
     */
    public void clearIgnoreViews() {
        ignoreViews.clear();
    }

    /**
     * Scales the duration by the share of the width covered and caps it at maxScrollDuration. For
     * example, 540 px across 1080 px gives 200 ms. A zero width, before layout, would divide by
     * zero.
     */
    public final int getHorizontalScrollDuration(int distance) {
        int width = getWidth();
        int duration = Math.abs(distance) * maxScrollDuration / width;
        return duration > maxScrollDuration ? maxScrollDuration : duration;
    }

    /**
     * Same scaling against the height. For example, 1000 px across a 2000 px view gives 200 ms,
     * and any distance at or above the height gives 400 ms.
     */
    public final int getVerticalScrollDuration(int distance) {
        int height = getHeight();
        int duration = Math.abs(distance) * maxScrollDuration / height;
        return duration > maxScrollDuration ? maxScrollDuration : duration;
    }

    /**
     * 是否允许滑动
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * Depth-first walk that appends to list. It does not descend into a ViewPager, so pagers
     * nested inside one are not collected. onLayout clears the list before calling.
     */
    public final void findViewPagers(List<ViewPager> list, ViewGroup viewGroup) {
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewPager) {
                list.add((ViewPager) child);
            } else if (child instanceof ViewGroup) {
                findViewPagers(list, (ViewGroup) child);
            }
        }
    }

    /**
     * Returns the first pager, in list order, whose on-screen bounds contain the event's raw
     * point, or null.
     */
    public final ViewPager findViewPagerAt(List<ViewPager> list, MotionEvent event) {
        if (list == null || list.size() == 0) {
            return null;
        }

        Rect hitRect = new Rect();
        int[] location = new int[2];
        for (ViewPager item : list) {
            item.getLocationOnScreen(location);
            hitRect.set(location[0], location[1], location[0] + item.getWidth(),
                    location[1] + item.getHeight());
            if (hitRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Covers the bottom bottomRegionDp (30 dp) strip at full width, minus the cyviRix region, and
     * applies only when bottomRegionEnabled is set.
     */
    public final boolean isInBottomRegion(int x, int y) {
        regionRect.set(0, screenHeight - DensityUtils2.dp2px(this.getContext(), (float) bottomRegionDp), screenWidth, screenHeight);
        return regionRect.contains(x, y) && !isInCyviRixRegion(x, y) && bottomRegionEnabled;
    }

    /**
     * Chooses a gesture direction once, on the first MOVE that meets a rule, and returns true to
     * take the rest of the gesture from the children. A direction of 0 ends detection for this
     * gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            log(TAG, "onInterceptTouchEvent-> disabled");
            return super.onInterceptTouchEvent(event);
        }
        if (touchTarget instanceof EditText) {
            log(TAG, "onInterceptTouchEvent-> mTouchTarget instanceof EditTex");
            return super.onInterceptTouchEvent(event);
        }
        final int action = event.getAction() & event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                scrollDirection = -1;
                log(TAG, "onInterceptTouchEvent-> ACTION_DOWN-> mDownX =" + downX + "mDownY = " + downY + "  mXMargin = " + xMargin);
                // Uses the downX that dispatchTouchEvent recorded for this same event.
                isEdgeDown = downX < xMargin;
                if (swipeListener != null) {
                    swipeListener.onActionDown();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                pointerUpX = (int) event.getRawX();
                pointerUpY = (int) event.getRawY();
                log(TAG, "onInterceptTouchEvent-> ACTION_POINTER_UP->pointerUPY =" + pointerUpY + ",mmPointerUpX =" + pointerUpX);
                break;
            case MotionEvent.ACTION_MOVE:
                log(TAG, "onInterceptTouchEvent-> ACTION_MOVE-> scroll direction->" + scrollDirection);
                int moveX = (int) event.getRawX();
                int moveY = (int) event.getRawY();
                int diffX = moveX - downX;
                int diffY = moveY - downY;
                int diffXAbs = Math.abs(moveX - downX);
                int diffYAbs = Math.abs(moveY - downY);

                // Rules are checked only while the direction is undetermined, in order: right
                // swipe, pull-down, pull-up.
                if (scrollDirection == -1) {
                    log(TAG, "onInterceptTouchEvent-> ACTION_MOVE-> diffY" + diffY);
                    // Outside the detail slide-up case, listeners get move updates while the
                    // direction is still open.
                    if (!canScrollUpDetail()) {
                        notifyMove(isDraggingYView, diffX, diffY, diffXAbs, diffYAbs);
                    }
                    // A right swipe is claimed only when downX differs from pointerUpX, diffX
                    // exceeds the slop, and vertical travel is below the slop or below the
                    // horizontal travel. With a slop of 24, a move of (40, 10) is claimed. An
                    // upward move past the slop that is not claimed sets the direction to 0.
                    if (isEdgeDown && isPagerAtStart(event) && pullRightEnabled) {
                        if ((downX == pointerUpX || diffX <= touchSlop)
                                || (!(diffYAbs < touchSlop) && !(diffYAbs < diffXAbs))) {
                            if (diffY < 0 && diffYAbs >= touchSlop) {
                                log(TAG, " 363 mScrollDirection = ISwipeBackListener.SCROLL_NONE");
                                scrollDirection = 0;
                            }
                        } else {
                            // 水平拖动区域
                            log(TAG, String.format("Touch intercept. scroll direction: X. diffX:%d, diffY:%d", diffX, diffY));
                            scrollDirection = 1;
                            return true;
                        }
                    }

                    // A pull-down is claimed when diffY exceeds the slop, horizontal travel does
                    // not dominate, and the down is above the bottom 165 dp. A leftward move past
                    // the slop that is not claimed sets the direction to 0.
                    if (isListAtTop(event) && (pullBottomEnabled || cyviRixEnabled && isBelowStatusBar()) && !interestRecyclerViewScroll && !doubleStreamActive) {
                        if (diffY <= touchSlop || ((diffXAbs >= touchSlop) && (diffXAbs >= diffYAbs) || (downY >= screenHeight - DensityUtils2.dp2px(this.getContext(), 165.0f)))) {
                            if (diffX < 0 && diffXAbs >= touchSlop) {
                                log(TAG, " 384 mScrollDirection = ISwipeBackListener.SCROLL_NONE");
                                scrollDirection = 0;
                            }
                        } else {
                            // 垂直拖动区域
                            log(TAG, String.format("Touch intercept. scroll direction: SCROLL_Y. diffX:%d, diffY:%d", diffX, diffY));
                            // In a double-stream view, pull-down needs doubleStreamPullDown or V10
                            // rules. Video-stream activities never claim it.
                            if ((!doubleStreamScrollView || doubleStreamPullDown || isSlideV10) && !isVideoStreamActivity) {
                                scrollDirection = 2;
                                return true;
                            } else {
                                log(TAG, "doubleStream pull down not in top");
                            }
                        }
                    }

                    log(TAG, String.format(Locale.US, "Touch intercept. scroll direction: Y. canScrollByY:%b, mDetailScrollYAniEnable:%b, mIsPullUpEnabled：%b, mIsLookLargeImg:%b, mDownY:%d, mPointerUpY:%d, diffY:%d, diffYAbs:%d, mTouchSlop:%d, diffXAbs:%d",
                            isListAtTop(event), getDetailScrollYAniEnable(), pullUpEnabled, isLookLargeImg, downY, pointerUpY, diffY, diffYAbs, touchSlop, diffXAbs));

                    // 垂直拖动区域，主页上拉或者大图区域内图片上拉
                    if (isListAtTop(event) && (pullUpEnabled || (getDetailScrollYAniEnable() && downY >= screenHeight - canScrollUpHeight)) && !interestRecyclerViewScroll && !doubleStreamActive) {
                        // Upward travel of at least the slop that exceeds the horizontal travel,
                        // with downY different from pointerUpY.
                        if (downY != pointerUpY && diffY < 0 && diffYAbs >= touchSlop && diffXAbs < diffYAbs) {
                            log(TAG, String.format("Touch intercept. scroll direction: SCROLL_Y_UP. diffX:%d, diffY:%d,mScrollDirection:%d", diffX, diffY, 3));
                            // In double-stream or V10 mode the direction stays -1, so later moves
                            // are checked again.
                            if (doubleStreamScrollView || isSlideV10) {
                                log(TAG, "doubleStream pull up");
                            } else {
                                scrollDirection = 3;
                                return true;
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                log(TAG, "onInterceptTouchEvent-> ACTION_UP");
                // Reports the end of the vertical gesture with zero distance and the last signed
                // velocity.
                if (swipeUpListener != null && pullUpEnabled) {
                    swipeUpListener.onVerticalScroll(false, 0, realVelocityY);
                }
                // Recycled here only outside the detail case; dispatchTouchEvent handles the
                // detail case.
                if (velocityTracker != null && !canScrollUpDetail()) {
                    log(TAG, "reset velocity tracker");
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                log(TAG, "onInterceptTouchEvent-> ACTION_CANCEL");
                if (swipeUpListener != null && pullUpEnabled) {
                    swipeUpListener.onVerticalScroll(false, 0, realVelocityY);
                }
                if (velocityTracker != null && !canScrollUpDetail()) {
                    log(TAG, "reset velocity tracker");
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            default:
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Size-derived values and the pager list are refreshed only when the bounds change.
        if (changed) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            xMargin = viewWidth * 0.035;
            if (contentView == null) {
                contentView = this;
            }
            // Called on every layout change and rebuilds the list from the current view tree.
            viewPagers.clear();
            findViewPagers(viewPagers, this);
        }
    }

    /**
     * Handles events that reach this layout itself, after onInterceptTouchEvent claimed the
     * gesture or when no child consumed it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                if (null != swipeListener) {
                    swipeListener.onActionUp();
                }
                // With interestEmpty set, returning true makes this layout the gesture's target.
                if (interestEmpty) {
                    log(TAG, "onTouchEvent isInterestEmpty");
                    return true;
                } else {
                    log(TAG, "onTouchEvent -> MotionEvent.ACTION_DOWN");
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getRawX();
                int moveY = (int) event.getRawY();
                int diffX = moveX - downX;
                int diffY = moveY - downY;
                int diffXAbs = Math.abs(moveX - downX);
                int diffYAbs = Math.abs(moveY - downY);

                log(TAG, "onTouchEvent -> MotionEvent.ACTION_MOVE");
                if (isInCyviRixRegion(downX, downY) && scrollDirection == 3) {
                    notifyMove(isDraggingYView, diffX, diffY, diffXAbs, diffYAbs);
                } else if (!canScrollUpDetail()) {
                    notifyMove(isDraggingYView, diffX, diffY, diffXAbs, diffYAbs);
                } else {
                    log(TAG, "do detail gesture slide up action_move on dispatch touch event");
                }
                // The offset is the previous position minus the current one, so dragging right or
                // down gives negative offsets. scrollBy with a negative value moves the content
                // right or down.
                int offsetX = lastX - moveX;
                int offsetY = lastY - moveY;
                lastX = moveX;
                lastY = moveY;

                log(TAG,
                        String.format("Touch MOVE. point[%d, %d], delta[%d, %d], direction:%s",
                                moveX, moveY, offsetX, offsetY,
                                scrollDirection == 1 ? "X" : (scrollDirection == 2 || scrollDirection == 3) ? "Y" : "NONE"));

                if (pullRightEnabled && 1 == scrollDirection) {
                    // A pager that can still page back consumes the move without scrolling the
                    // content.
                    if (!isPagerAtStart(event)) {
                        log(TAG, "[onTouchEvent] !canScrollByX return true");
                        return true;
                    }
                    if (Math.abs(moveX - downX) > touchSlop) {
                        isSwiping = true;
                    }

                    if (Math.abs(moveX - downX) >= 0) {
                        // The scrollX + offsetX <= 0 check keeps the content from moving left of
                        // its resting position.
                        if (isSwiping && contentView.getScrollX() + offsetX <= 0) {
                            contentView.scrollBy(offsetX, 0);
                            onScrolled(contentView.getScrollX(), contentView.getScrollY());
                        }
                    }
                } else if ((pullBottomEnabled || (cyviRixEnabled && isBelowStatusBar())) && 2 == scrollDirection) {
                    if (!isListAtTop(event)) {
                        log(TAG, "[onTouchEvent] !canScrollByY return true");
                        return true;
                    }
                    if (Math.abs(moveY - downY) > touchSlop) {
                        isSwiping = true;
                    }
                    // Same clamp vertically: scrollY stays at or below 0, so the content can only
                    // be pulled down.
                    if (pullBottomEnabled && Math.abs(moveY - downY) >= 0) {
                        if (isSwiping && contentView.getScrollY() + offsetY <= 0) {
                            contentView.scrollBy(0, offsetY);
                            onScrolled(contentView.getScrollX(), contentView.getScrollY());
                            isDraggingYView = true;
                        }
                    }
                    // 底部空间滑动时只标记拖动状态，不滑动视图
                    if (cyviRixEnabled && isBelowStatusBar()) {
                        isDraggingYView = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Drag state is cleared first, so a gesture does not carry it into the next one.
                isDraggingYView = false;
                isEdgeDown = false;
                isSwiping = false;
                upX = (int) event.getRawX();
                upY = (int) event.getRawY();
                // 计算速度
                if (velocityTracker != null) {
                    velocityTracker.computeCurrentVelocity(1000);
                    velocityY = Math.abs(velocityTracker.getYVelocity());
                    log(TAG, "----------------- onTouchEvent up状态滑动速度------------>" + velocityY);
                }
                log(TAG, "onTouchEvent  ACTION_UP mUpY" + upY);
                // A down in the cyviRix region always reports the release. Outside the detail
                // region, it is reported only when pullUpEnabled or cyviRixAnim is set.
                // Detail-region releases are left to dispatchTouchEvent.
                if (swipeUpListener != null) {
                    if (isInCyviRixRegion(downX, downY)) {
                        swipeUpListener.onVerticalScroll(false, upY - downY, realVelocityY);
                    } else if (!getDetailScrollYAniEnable() || downY < screenHeight - canScrollUpHeight) {
                        if (pullUpEnabled || cyviRixAnim) {
                            swipeUpListener.onVerticalScroll(false, upY - downY, realVelocityY);
                        }
                    } else {
                        log(TAG, "do detail gesture slide up action_up/cancel on dispatch touch event");
                    }
                } else {
                    log(TAG, "do detail gesture slide up action_up/cancel on dispatch touch event");
                }

                if (pullRightEnabled && scrollDirection == 1) {
                    // Finishes when the content has moved at least half the width, or on a
                    // rightward fling above 300 px/s while displaced. For example, at width 1080,
                    // scrollX -540 finishes, while -500 finishes only with a fling.
                    if (contentView.getScrollX() <= -viewWidth / 2 || (velocityTracker != null && velocityTracker.getXVelocity(0) > flingVelocityThreshold && contentView.getScrollX() < 0)) {
                        isFinishing = true;
                        slideOutLeft();
                    } else {
                        restoreHorizontalScroll();
                        isFinishing = false;
                    }

                } else if ((pullBottomEnabled || cyviRixEnabled) && scrollDirection == 2) {
                    if (pullBottomEnabled) {
                        log(TAG, "[onTouchEvent] scrollY = " + contentView.getScrollY() + ", viewheight = " + (-viewHeight / 10 * 2));
                        // Integer math: viewHeight 2000 gives -2000/10*2 = -400, so a pull of 400
                        // px or a vertical fling above 300 px/s while pulled finishes.
                        if (contentView.getScrollY() <= -viewHeight / 10 * 2 || (velocityTracker != null
                                && (Math.abs(velocityTracker.getYVelocity(0)) > flingVelocityThreshold) && contentView.getScrollY() < 0)) {
                            isFinishing = true;
                            slideOutVertical();
                        } else {
                            // Animates back and tells swipeListener to hide.
                            restoreVerticalScroll();
                            isFinishing = false;
                            if (swipeListener != null) {
                                swipeListener.onHide();
                            }
                        }
                    }
                } else if (pullUpEnabled && scrollDirection == 3) {
                    int tempdiffY = upY - downY;
                    log(TAG, "[onTouchEvent] diffY = " + tempdiffY + ", viewheight = " + (-viewHeight / 10 * 2) + ",diffY =" + tempdiffY);
                    // A pull-up counts when the finger rose at least 20% of the height, or flung
                    // upward faster than three times the threshold (900 px/s).
                    if (tempdiffY <= -viewHeight / 10 * 2 || (velocityTracker != null
                            && Math.abs(velocityTracker.getYVelocity(0)) > flingVelocityThreshold * 3
                            && tempdiffY < 0)) {
                        if (swipeUpListener != null) {
                            log(TAG, "onScrollUp");
                            // onScrollUp is used when the navigation config is off or cyviRix is
                            // enabled, and only for downs outside the cyviRix region. Otherwise
                            // the release is reported as a detail slide-up.
                            if (!NavigationBarHelper.isNavigationConfigEnabled() || cyviRixEnabled) {
                                if (!isInCyviRixRegion(downX, downY)) {
                                    swipeUpListener.onScrollUp();
                                }
                            } else {
                                boolean fling_up = isFlingUp(tempdiffY, Math.abs(tempdiffY));
                                swipeUpListener.onSlideUpDetail(false, tempdiffY, upY, fling_up, isInBottomRegion(downX, downY));
                            }
                        }
                    }
                }
                // Called for every release in this method, whatever the outcome.
                if (swipeListener != null) {
                    swipeListener.onShow();
                }
                // Released only outside the detail case, so dispatchTouchEvent does not recycle it
                // a second time.
                if (velocityTracker != null && !canScrollUpDetail()) {
                    log(TAG, "reset velocity tracker");
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            default:
        }
        return super.onTouchEvent(event);
    }

    public void setDoubleStreamPullDown(boolean doubleStreamPullDown) {
        this.doubleStreamPullDown = doubleStreamPullDown;
    }

    /**
     * Requires an upward signed velocity faster than minFlingVelocity, upward travel, and at least
     * 50 px of distance. For example, if the minimum were 150, a velocity of -1500 with diffY -80
     * and diffYAbs 80 returns true, while a diffYAbs of 30 returns false.
     */
    public final boolean isFlingUp(int diffY, int diffYAbs) {
        log(TAG, " isFlingUp---->>>> mRealVelocity=" + realVelocityY + " mMinimumFlingVelocity=" + minFlingVelocity + " diffY=" + diffY + " diffYAbs=" + diffYAbs);
        if (realVelocityY < 0f && Math.abs(realVelocityY) > minFlingVelocity && diffY < 0 && diffYAbs >= 50) {
            return true;
        }
        return false;
    }

    public final boolean isInCyviRixRegion(int x, int y) {
        regionRect.set(0, screenHeight - DensityUtils2.dp2px(this.getContext(), 67.0f), screenWidth, screenHeight);
        // The pull-space region is the bottom 67 dp across the full screen width. It is active
        // only while cyviRixAnim is set. isInBottomRegion excludes it, so the two bottom zones
        // never both claim a touch.
        return regionRect.contains(x, y) && cyviRixAnim;
    }

    /**
     * Removes one occurrence. The newest remaining listener becomes the one notified.
     */
    public void removeLargeImgScrollUpListener(OnLargeImgScrollUpListener largeImgScrollUpListener) {
        if (largeImgScrollUpListener != null) {
            largeImgListeners.remove(largeImgScrollUpListener);
        }
    }

    /**
     * 当前是否正在垂直滑动
     *
     * @return true 正在垂直滑动；false 未发生垂直滑动
     */
    public boolean isScrollingVertically() {
        return scrollDirection == 2 || scrollDirection == 3;
    }

    public void setBottomPullUpEnabled(boolean bottomPullUpEnabled) {
        this.bottomPullUpEnabled = bottomPullUpEnabled;
    }

    public void setCanScrollUpHeight(int canScrollUpHeight) {
        this.canScrollUpHeight = canScrollUpHeight;
    }

    /**
     * Enables detail mode, which canScrollUpDetail, isInDetailScrollRegion and the gesture
     * callbacks check.
     */
    public void setDetailScrollYAniEnable(boolean detailScrollYAniEnable) {
        this.detailScrollYAniEnable = detailScrollYAniEnable;
        log(TAG, "mDetailScrollYAniEnable->" + this.detailScrollYAniEnable + " this:" + this);
    }

    /**
     * Also clears doubleStreamActive, so the intercept branches are open again until
     * resetDoubleStream runs.
     */
    public void setDoubleStreamScrollView(boolean isDoubleStreamScrollView) {
        this.doubleStreamScrollView = isDoubleStreamScrollView;
        doubleStreamActive = false;
    }

    public void setEnabledShadow(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
    }

    public void setInterestRecyclerViewScroll(boolean interestRecyclerViewScroll) {
        this.interestRecyclerViewScroll = interestRecyclerViewScroll;
    }

    public void setIsInterestEmpty(boolean interestEmpty) {
        this.interestEmpty = interestEmpty;
    }

    public void setIsLookLargeImg(boolean isLookLargeImg) {
        this.isLookLargeImg = isLookLargeImg;
    }

    public void setIsSlideV10(boolean isSlideV10) {
        this.isSlideV10 = isSlideV10;
    }

    public void setIsVideoStreamActivity(boolean isTrue) {
        isVideoStreamActivity = isTrue;
    }

    /**
     * Removing before adding moves a listener already registered to the end, so it becomes the one
     * notified without being stored twice.
     */
    public void setOnLargeImgScrollUpListener(OnLargeImgScrollUpListener largeImgScrollUpListener) {
        if (largeImgScrollUpListener != null) {
            largeImgListeners.remove(largeImgScrollUpListener);
            largeImgListeners.add(largeImgScrollUpListener);
        }
    }

    /*
     * 从左向右滑动的事件监听器
     */
    public void setOnSwipeBackListener(OnSwipeBackListener listener) {
        this.swipeBackListener = listener;
    }

    /*
     * 从下向上滑动的事件监听器
     */
    public void setOnSwipeUpListener(OnSwipeUpListener listener) {
        this.swipeUpListener = listener;
    }

    public void setPullBottomEnabled(boolean pullBottomEnabled) {
        this.pullBottomEnabled = pullBottomEnabled;
    }

    public void setPullRightEnabled(boolean pullRightEnabled) {
        this.pullRightEnabled = pullRightEnabled;
    }

    public void setCyviRixAnim(boolean mCyviRixAnim) {
        this.cyviRixAnim = mCyviRixAnim;
    }

    /**
     * Also turns pullBottomEnabled off. To use both, call setPullBottomEnabled afterwards.
     */
    public void setCyviRixEnabled(boolean mCyviRixEnabled) {
        this.cyviRixEnabled = mCyviRixEnabled;
        pullBottomEnabled = false;
    }

    /*
     * 从下向上滑动是否有效
     */
    public void setPullUpEnabled(boolean pullUpEnabled) {
        this.pullUpEnabled = pullUpEnabled;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setSwipeListener(TouchListener listener) {
        this.swipeListener = listener;
    }

    /**
     * Compares the last down's y, not the current event, with the status bar height.
     */
    public final boolean isBelowStatusBar() {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        return downY > statusBarHeight;
    }

    /**
     * Returns the first ignored view, in insertion order, whose bounds contain the event's raw
     * point, or null when the list is empty.
     */
    public final View findIgnoredView(final MotionEvent event) {
        int[] locations = new int[2];
        if (ignoreViews.isEmpty()) {
            return null;
        }
        for (View view : ignoreViews) {
            view.getLocationInWindow(locations);
            ignoreRect.set(locations[0], locations[1], locations[0] + view.getWidth(), locations[1] + view.getHeight());
            if (ignoreRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                return view;
            }
        }
        return null;
    }

    public final void log(String module, String msg) {
        PictorialLog.logDebug(module, msg);
    }

    /**
     * Sends onVerticalScroll with the distance since the down when pullUpEnabled or cyviRixEnabled
     * is set. Vertical-dominant moves go to onStateUpdate with the absolute distance, and
     * horizontal ones, including ties, are only logged. Listener exceptions are caught and logged.
     */
    public final void notifyMove(boolean isDraggingYView, int diffX, int diffY, int diffXAbs, int diffYAbs) {
        try {
            log(TAG, "----------------- move状态滑动方向------------>" + scrollDirection + " mIsPullUpEnabled-->" + pullUpEnabled + " mIsCyviRix-->" + cyviRixEnabled);
            if (swipeUpListener != null) {
                if (pullUpEnabled || cyviRixEnabled) {
                    swipeUpListener.onVerticalScroll(true, diffY, realVelocityY);
                }
            }
            if (swipeListener != null) {
                if (diffXAbs >= diffYAbs) {
                    if (diffX > 0) {
                        log(TAG, "slide right");
                    } else {
                        log(TAG, "slide left");
                    }
                } else {
                    if (diffY > 0) {
                        log(TAG, "slide down isDraggingYView: " + isDraggingYView + " diffY: " + diffY);
                        swipeListener.onStateUpdate(isDraggingYView, diffYAbs);
                    } else {
                        log(TAG, "slide up isDraggingYView: " + isDraggingYView + " diffY: " + diffY);
                        swipeListener.onStateUpdate(isDraggingYView, diffYAbs);
                    }
                }
            }
        } catch (Exception exception) {
            PictorialLog.logWarn(TAG, "[moveListener] exception:", exception);
        }
    }

    /**
     * Sends move-phase detail slide-up events with upY 0 to the same receiver that
     * dispatchTouchEvent uses on release. Nothing is sent unless canScrollUpDetail holds.
     */
    public final void notifyDetailSlideUp(final int yChange, final boolean isFlingUp, final boolean isInBottomRegion) {
        try {
            if (canScrollUpDetail()) {
                if (!isLookLargeImg) {
                    log(TAG, "[moveListenerSlideUpDetail] -------->滑动看图情况下 move");
                    if (swipeUpListener != null) {
                        swipeUpListener.onSlideUpDetail(true, yChange, 0, isFlingUp, isInBottomRegion);
                    }
                } else {
                    if (!largeImgListeners.isEmpty()) {
                        OnLargeImgScrollUpListener listener = largeImgListeners.get(largeImgListeners.size() - 1);
                        if (listener != null) {
                            log(TAG, "[moveListenerSlideUpDetail] -------->查看大图情况下move");
                            listener.onSlideDetail(true, yChange, 0, isInBottomRegion, isInBottomRegion);
                        }
                    }
                }
            }
        } catch (Exception exception) {
            PictorialLog.logWarn(TAG, "[moveListenerSlideUpDetail] exception:", exception);
        }
    }

    /**
     * Same one-pixel-short slide-out, downward. For example, height 2000 and scrollY -400 give dy
     * 1600, so the content scrolls by -1599.
     */
    public final void slideOutVertical() {
        int dy = viewHeight + contentView.getScrollY();
        scroller.startScroll(0, contentView.getScrollY(), 0, -dy + 1,
                getVerticalScrollDuration(dy));
        postInvalidate();
    }

    /**
     * Animates scrollX back to 0. For example, scrollX -300 at width 1080 gives 300*400/1080 = 111
     * ms.
     */
    public final void restoreHorizontalScroll() {
        int dx = -contentView.getScrollX();
        scroller.startScroll(contentView.getScrollX(), 0, dx, 0,
                getHorizontalScrollDuration(dx));
        postInvalidate();
    }

    /**
     * 查看大图时的滑动监听器
     */
    public interface OnLargeImgScrollUpListener {
        /**
         * 查看大图情况下滑动操作
         *
         * @param isMove        是否手指移动
         * @param diffY         滑动距离
         * @param upY           抬起位置的Y坐标，移动过程中为0
         * @param isSlide       是否有效滑动
         * @param isInBottomReg 滑动区域是否位于底部
         */
        void onSlideDetail(boolean isMove, int diffY, int upY,
                           boolean isSlide, boolean isInBottomReg);

        /**
         * 触摸按下
         */
        void onTouchDown();

        /**
         * 触摸抬起
         */
        void onTouchUp();
    }

    /**
     * Called when a slide-out animation ends with isFinishing set, before the activity is
     * finished.
     */
    public interface OnSwipeBackListener {
        void onSwipeBack();
    }

    /**
     * 详情界面上滑事件监听器
     */
    public interface OnSwipeUpListener {

        /**
         * 详情上滑操作
         *
         * @param isMove        是否手指移动
         * @param diffY         滑动距离
         * @param upY           抬起位置的Y坐标，移动过程中为0
         * @param isSlide       是否快速上滑
         * @param isInBottomReg 滑动区域是否位于底部
         */
        void onSlideUpDetail(boolean isMove, int diffY, int upY,
                             boolean isSlide, boolean isInBottomReg);

        /**
         * 垂直滑动操作
         *
         * @param isMove   是否手指移动
         * @param diffY    滑动距离
         * @param velocity 速度
         */
        void onVerticalScroll(boolean isMove, int diffY, float velocity);

        /**
         * 上滑操作，与{@link #onVerticalScroll(boolean, int, float)}
         * 方法不同，此方法仅用于回调垂直上滑动作
         */
        void onScrollUp();

        /**
         * 触摸按下
         */
        void onTouchDown();
    }
}
