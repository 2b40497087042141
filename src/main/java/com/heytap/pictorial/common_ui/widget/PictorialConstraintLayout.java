/*
 * A ConstraintLayout that can take over whole touch gestures and can skip repeated measure passes.
 * When the public isIntercept flag is set, onInterceptTouchEvent claims every gesture except those
 * that land on a view in notInterceptViews or in a strip at the bottom of the screen, and
 * onTouchEvent then consumes the rest of that gesture. After setMeasureOpt(true), onMeasure asks
 * skipMeasure whether the last measure specs still apply. If they do, it reapplies the solver
 * container's size, read by reflection, instead of solving the constraints again.
 */
package com.heytap.pictorial.common_ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.utils.LayoutUtils;
import com.heytap.pictorial.common_ui.utils.DensityUtils2;
import com.oplus.tblplayer.utils.ReflectUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class PictorialConstraintLayout extends ConstraintLayout {
    /**
     * Screen size in pixels, read once in init and used only to place the bottom exempt strip.
     */
    private int mScreenHeight;
    private int mScreenWidth;

    //是否开启onMeasure优化
    private boolean mMeasureOpt = false;

    //上一次onMeaure的參数值
    private int mOnMeasureWidthMeasureSpec = 0;
    /**
     * These hold the specs from the last full measure or from the AT_MOST shortcut. Both start at
     * 0, so a first optimised pass with non-zero specs always runs a full measure.
     */
    private int mOnMeasureHeightMeasureSpec = 0;

    /**
     * The solver's root container, read once from the parent's mLayoutWidget field. If that read
     * fails it stays null, and the reflective getters below then fall into their catch branches.
     */
    private Object mRefLayoutWidget = null;
    public boolean isIntercept = false; //处理事件是否被拦截
    public ArrayList<View> notInterceptViews = new ArrayList<>();
    /**
     * Given in dp and converted to pixels on each isBottomRegion call.
     */
    private int mNoviceGuidanceHeight = 30;//底部新手引导的高度

    private Rect mBottomRect = new Rect();
    private Rect touchRect = new Rect();
    /**
     * Set on each onInterceptTouchEvent call and read by onTouchEvent to consume the gesture.
     */
    private boolean isRealIntercept = false; //在touch down的事件中标识该事件序列是否被拦截

    public PictorialConstraintLayout(@NonNull Context context) {
        super(context);
        init();

    }

    public PictorialConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PictorialConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PictorialConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * 获取布局容器高度
     */
    private int getWidgetContainerHeight() {
        // Calls the container's getHeight by reflection and parses the boxed result through
        // toString. Any failure, such as a null container or a missing method, prints the trace
        // and gives 0.
        try {
            Method m = mRefLayoutWidget.getClass().getMethod("getHeight");
            m.setAccessible(true);
            Object ret = m.invoke(mRefLayoutWidget);
            return Integer.parseInt(ret.toString());

        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 获取布局容器的宽度
     */
    private int getWidgetContainerWidth() {
        try {
            Method m = mRefLayoutWidget.getClass().getMethod("getWidth");
            m.setAccessible(true);
            Object ret = m.invoke(mRefLayoutWidget);
            return Integer.parseInt(ret.toString());

        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private void init() {
        // Off the main thread both sizes stay 0. The bottom strip then has zero width, so
        // isBottomRegion never matches.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            mScreenHeight = 0;
            mScreenWidth = 0;
            return;
        }

        mScreenHeight = LayoutUtils.getScreenHeight((Activity) getContext());
        mScreenWidth = LayoutUtils.getScreenWidth((Activity) getContext());
    }

    private boolean isBottomRegion(int x, int y) {
        // Example: on a 1080x2400 screen at density 3, 30dp is 90px, so the strip spans y 2310 to
        // 2400 across the full width. The point is a raw screen coordinate.
        mBottomRect.set(0, mScreenHeight - DensityUtils2.dpToPx(getContext(), mNoviceGuidanceHeight), mScreenWidth, mScreenHeight);
        return mBottomRect.contains(x, y);
    }

    /**
     * 获取布局容器的高度的状态
     */
    private boolean isHeightMeasuredTooSmall() {
        try {
            Method m = mRefLayoutWidget.getClass().getMethod("isHeightMeasuredTooSmall");
            m.setAccessible(true);
            Object ret = m.invoke(mRefLayoutWidget);
            return Boolean.parseBoolean(ret.toString());
        } catch (Exception e) {
            e.printStackTrace();
            // A failure here reports the container as too small, while the size getters report 0.
            return true;
        }
    }

    private boolean isTouchNotInterceptView(View view, float x, float y) {
        if (view != null) {
            int[] location = new int[2];
            // Uses the on-screen location plus the measured size, so the rectangle is in the same
            // raw screen coordinates as the event. The touch point is rounded to the nearest
            // pixel.
            view.getLocationOnScreen(location);
            touchRect.set(location[0], location[1], location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
            return touchRect.contains(Math.round(x), Math.round(y));
        }
        return false;
    }

    /**
     * 获取布局容器的宽度的状态
     */
    private boolean isWidthMeasuredTooSmall() {
        try {
            Method m = mRefLayoutWidget.getClass().getMethod("isWidthMeasuredTooSmall");
            m.setAccessible(true);
            Object ret = m.invoke(mRefLayoutWidget);
            return Boolean.parseBoolean(ret.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /*通过反射获取mLayoutWidget*/
    private void reflectLayoutWidget() {
        try {
            // Looked up only once; later calls reuse the cached object.
            if (mRefLayoutWidget == null) {
                int i = androidx.constraintlayout.core.widgets.d_2.A1;
                mRefLayoutWidget = ReflectUtil.getField(this, androidx.constraintlayout.core.widgets.d_2.class,
                        "mLayoutWidget");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否跳过OnMeasure的处理
     */
    private boolean skipMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //布局层级有变化时不跳过
        if (mDirtyHierarchy) {
            return false;
        }

        // A child that is waiting for layout and has a zero width or height forces a full measure.
        // Children that are waiting but already sized do not block the shortcut.
        for (int i = 0, N = getChildCount(); i < N; i++) {
            final View child = getChildAt(i);
            if (child.isLayoutRequested()) {
                if (child.getMeasuredHeight() > 0 && child.getMeasuredWidth() > 0) {

                } else {
                    return false;
                }
            }
        }

        //通过反射的形式获取到mLayoutWidget
        reflectLayoutWidget();
        //参数值一致
        if (mOnMeasureWidthMeasureSpec == widthMeasureSpec
                && mOnMeasureHeightMeasureSpec == heightMeasureSpec) {
            // The parent's resolveMeasuredDimension sets this view's measured size from the cached
            // container size and too-small flags, without running the solver again.
            resolveMeasuredDimension(widthMeasureSpec,
                    heightMeasureSpec,
                    getWidgetContainerWidth(), getWidgetContainerHeight(),
                    isWidthMeasuredTooSmall(), isHeightMeasuredTooSmall());
            return true;
        }

        //宽度不变且高度均为AT_MOST时，若可用高度不小于容器高度，则记录新参数并复用上次的测量结果
        if (mOnMeasureWidthMeasureSpec == widthMeasureSpec
                && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
                && MeasureSpec.getMode(mOnMeasureHeightMeasureSpec) == MeasureSpec.AT_MOST
                && MeasureSpec.getSize(heightMeasureSpec) >= getWidgetContainerHeight()) {

            // Example: last specs EXACTLY 1080 and AT_MOST 2000, container height 1500. A new
            // AT_MOST 1800 is at least 1500, so it is stored and reused. A new AT_MOST 1400 falls
            // through to a full measure.
            mOnMeasureWidthMeasureSpec = widthMeasureSpec;
            mOnMeasureHeightMeasureSpec = heightMeasureSpec;
            resolveMeasuredDimension(widthMeasureSpec, heightMeasureSpec,
                    getWidgetContainerWidth(), getWidgetContainerHeight(),
                    isWidthMeasuredTooSmall(), isHeightMeasuredTooSmall());
            return true;
        }

        return false;
    }

    private boolean touchNotInterceptView(float x, float y) {
        // With an empty list no touch is exempt here.
        for (View notInterceptView : notInterceptViews) {
            if (isTouchNotInterceptView(notInterceptView, x, y)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Raw screen coordinates, to match the screen-based rectangles used by both exemption
        // checks.
        float x = ev.getRawX();
        float y = ev.getRawY();
        if (isIntercept && (!touchNotInterceptView(x, y)) && (!isBottomRegion(Math.round(x), Math.round(y)))) {//除底部区域和不拦截的View以外的触摸都拦截掉
            // After returning true, the framework sends the remaining events of this gesture
            // straight to onTouchEvent, which consumes them while this flag stays true.
            isRealIntercept = true;
            return true;
        } else {
            isRealIntercept = false;
            return super.onInterceptTouchEvent(ev);
        }
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMeasureOpt) {
            if (skipMeasure(widthMeasureSpec, heightMeasureSpec)) {
                return;
            }
            // The specs are stored before the full measure so the next pass can compare against
            // them.
            mOnMeasureWidthMeasureSpec = widthMeasureSpec;
            mOnMeasureHeightMeasureSpec = heightMeasureSpec;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isRealIntercept) return true; //在touch down的事件中标识该事件序列是否被拦截,拦截就消耗掉
        else return super.onTouchEvent(event);
    }

    /**
     * Clears only the touch state and the exempt list; the screen size, container and cached specs
     * are kept.
     */
    public void reset() {
        isIntercept = false;
        isRealIntercept = false;
        notInterceptViews.clear();
    }

    /**
     * When false, onMeasure always runs a full measure. The cached specs are kept, so turning it
     * back on can still reuse them.
     */
    public void setMeasureOpt(boolean measureOpt) {
        mMeasureOpt = measureOpt;
    }
}
