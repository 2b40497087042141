/*
 * Shows a bitmap through a Matrix that the user can scale and pan by touch inside a rectangle the
 * size of the view. calcBitmapWH sets the base scale and a centered translation once both the
 * bitmap and a nonzero view size are known, and it fixes the zoom range from that base scale up to
 * five times it. Touch events go first to a gesture detector that starts flings, which
 * computeScroll then advances frame by frame. Any event the detector does not consume goes to
 * handleTouchEvent, which turns one finger into clamped pans and two fingers into pinch zoom, and
 * animates an out-of-range scale back on release. mMatrix, the cached translation, the current
 * scale and the redundant space are shared state that zoomImg, checkAndSetTranslate, checkSide and
 * computeScroll all read and update. The optional ZoomMoveListener hears each zoom step, each
 * applied move and each gesture end.
 */
package com.heytap.pictorial.common_ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.GestureDetectorCompat;

import com.heytap.pictorial.common.PictorialLog;

public class ZoomImageView extends AppCompatImageView {
    private static final String TAG = "ZoomImageView";
    /**
     * Values of mMode: DRAG is a one-finger pan, ZOOM a pinch, ZOOM_ANIM a scale animation, and
     * DRAG_FLING a fling that only computeScroll advances.
     */
    public static final int NONE = 0; //无状态
    public static final int DRAG = 1; // 滑动
    public static final int ZOOM = 2; // 放大缩小
    public static final int ZOOM_ANIM = 3; // 放大缩小动画
    public static final int DRAG_FLING = 4;

    /**
     * The single matrix handed to setImageMatrix after every change; getMatrix returns this same
     * live instance.
     */
    private final Matrix mMatrix = new Matrix();
    private ClipZoomImageViewForInstagram.ZoomMoveListener mZoomMoveListener;

    private float mWidth;
    private float mHeight;

    private float mOriBmpWidth; // 原始图片宽
    private float mOriBmpHeight; // 原始图片高

    /**
     * Bitmap size at mCurrentScale, that is the original size times the scale, recomputed by
     * calcRedundantSpace and calcBitmapWH.
     */
    private float mCurrentBmpWidth;
    private float mCurrentBmpHeight;

    /**
     * Set by calcBitmapWH to (0, 0, view width, view height); it stays null until then, and
     * onTouchEvent ignores touches while it is null.
     */
    private RectF mEdgeRect; // 编辑区域

    /**
     * calcBitmapWH sets the min to the base scale and the max to five times it; release or
     * touch-down outside this range animates back.
     */
    private float mZommMaxScale; // 最大放大比例
    private float mZoomMinScale; // 最小缩小比例
    /**
     * Caps one pinch step, so one move event changes the scale by at most 4 percent either way.
     */
    private float mZoomScaleDelta = 0.04f; // 每次缩放的比例增量

    /**
     * Absolute scale of the original bitmap; zoomImg multiplies it by each step rather than
     * reading it back from the matrix.
     */
    private float mCurrentScale;

    /**
     * Fingers down as counted by handleTouchEvent; set to 1 on down and reset to 0 on up or
     * cancel.
     */
    private int mPointCount;
    private float mLastX;
    private float mLastY;
    private float mOldDistant;
    private float mCurrentDistant;
    private PointF mCenter = new PointF();
    /**
     * Set when a pinch starts so the first two-finger move only records the distance and does not
     * scale.
     */
    private boolean mIsFirstScale;
    private float[] mTmpArray = new float[9];
    /**
     * Cached translation of mMatrix, refreshed by getMatrixXY; calcBitmapWH stores the unrounded
     * value while the matrix gets the rounded one, so the two can differ by under a pixel until
     * the next refresh.
     */
    private float mMatrixX;
    private float mMatrixY;

    private int mMode;

    private ValueAnimator.AnimatorUpdateListener zoomBacklistener = null;

    private boolean mAlreadyLoadBigBmp = false;
    private Bitmap mBitmap = null;

    private int mFillMode = 0;

    // 是否正在缩放动画中
    private boolean mIsZoomAniming = false;

    /**
     * Static, so every instance's scale animations share one interpolator.
     */
    private static TimeInterpolator sInterpolator = new DecelerateInterpolator();

    private final OverScroller mScroller;

    private final GestureDetectorCompat mGestureDetectorCompat;
    private int mTouchSlop;

    private boolean mDoubleClickZoom;
    private boolean mIsOnLeftSide = false;
    private boolean mIsOnRightSide = false;
    private boolean mIsOnTopSide = false;
    private boolean mIsOnBottomSide = false;
    private float mClipBottom;
    private float mClipTop;
    private float mClipRight;
    private float mClipLeft;
    private RectF mClipRect;
    /**
     * Scaled bitmap size minus edge-rect size on each axis; a positive value means the image
     * overflows and can be panned on that axis, while zero or less locks panning there.
     */
    private float mRedundantXSpace;
    private float mRedundantYSpace;

    private float mDoubleClickMaxScale;
    private float mDoubleClickMinScale;

    /**
     * Holds the drag delta applied by the latest move, or zeros; handleTouchEvent returns it.
     */
    private float[] mConsumeXY;
    private float mDownX;
    private float mDownY;
    /**
     * Set on finger down and cleared by any drag move or second finger, so only a still,
     * single-finger touch counts as a tap.
     */
    private boolean mCanClick;

    /**
     * True while a delayed single-tap click is pending; a second tap within that window is taken
     * as a double tap.
     */
    private volatile boolean mClickRunnableReady;

    private View.OnClickListener mOnClickListener;

    private int mDoubleClickDuration = 200;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);

        mGestureDetectorCompat = new GestureDetectorCompat(context, new MyGestureListener());

        mScroller = new OverScroller(context);
        mTouchSlop = viewConfiguration.getScaledTouchSlop();

        setScaleType(ScaleType.MATRIX);

        mClipBottom = 0;
        mClipRight = 0;
        mClipTop = 0;
        mClipLeft = 0;
        // Fill mode 2 makes onTouchEvent return false, so a new view ignores touch until another
        // fill mode is set.
        mFillMode = 2;
    }

    /** How the bitmap fills the view (0: fit, 1: fill the width, 2: fit without the edge rect). */
    public void setFillMode(int fillMode) {
        this.mFillMode = fillMode;
    }

    /**
     * The mode is stored before setImageBitmap because that call lays the bitmap out with the
     * current mode.
     */
    public void setImageBitmap(Bitmap bm, int fillMode) {
        this.mFillMode = fillMode;
        setImageBitmap(bm);
    }

    /**
     * Reuses the array when it exists, zeroing it, so each event starts from no consumed movement.
     */
    private void initConsumeXy() {
        if (mConsumeXY == null) {
            mConsumeXY = new float[2];
        } else {
            mConsumeXY[0] = 0;
            mConsumeXY[1] = 0;
        }
    }

    /**
     * Sets the zoom pivot to the single pointer, or to the midpoint of the first two pointers; on
     * any exception the previous center is kept.
     */
    private void setCenter(MotionEvent theEvent) {
        try {
            if (theEvent.getPointerCount() == 1) {
                mCenter.set(theEvent.getX(), theEvent.getY());
            } else {
                float x = theEvent.getX(1) + theEvent.getX(0);
                float y = theEvent.getY(1) + theEvent.getY(0);
                mCenter.set(x * 0.5f, y * 0.5f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回两个手指的距离
     */
    private float getDistance(MotionEvent theEvent) {
        // Reads pointer index 1, so it needs at least two pointers in the event.
        float x = theEvent.getX(1) - theEvent.getX(0);
        float y = theEvent.getY(1) - theEvent.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * True only when the displayed size equals the bitmap's own pixel size, which means a current
     * scale of exactly 1.
     */
    public boolean hasNotChanged() {
        return mCurrentBmpHeight == mOriBmpHeight && mCurrentBmpWidth == mOriBmpWidth;
    }

    /**
     * Scales around a pivot, then shifts the image back so that no gap opens between an
     * overflowing image and the edge rect. A factor of exactly 1 returns at once, so the listener
     * hears nothing.
     */
    private void zoomImg(float deltaScale) {
        if (deltaScale == 1f) {
            return;
        }

        mCurrentScale *= deltaScale;
        PictorialLog.i(TAG, " zoom img scale:" + mCurrentScale);
        float centerX, centerY;
        // On an axis where the image does not overflow, the pivot is the edge-rect center, which
        // keeps the image centered there; otherwise the finger center is used, so zoom follows the
        // fingers.
        if (mRedundantXSpace <= 0) {
            centerX = mEdgeRect.centerX();
        } else {
            centerX = mCenter.x;
        }
        if (mRedundantYSpace <= 0) {
            centerY = mEdgeRect.centerY();
        } else {
            centerY = mCenter.y;
        }

        mMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
        // Translation and sizes are refreshed after the scale so the clamp below sees the new
        // position and the new scaled size.
        getMatrixXY(mMatrix);
        calcRedundantSpace();
        float xTran = 0;
        float yTran = 0;
        // Example: edge 0..1080, image 1200 wide at x = 20, so the left side shows a gap; xTran =
        // 0 - 20 = -20 pulls the image flush with the left edge.
        if (mRedundantXSpace >= 0) {
            if (mMatrixX > mEdgeRect.left) {
                xTran = mEdgeRect.left - mMatrixX;
            } else if (mMatrixX + mCurrentBmpWidth < mEdgeRect.right) {
                xTran = mEdgeRect.right - mCurrentBmpWidth - mMatrixX;
            }
        }
        if (mRedundantYSpace >= 0) {
            if (mMatrixY > mEdgeRect.top) {
                yTran = mEdgeRect.top - mMatrixY;
            } else if (mMatrixY + mCurrentBmpHeight < mEdgeRect.bottom) {
                yTran = mEdgeRect.bottom - mCurrentBmpHeight - mMatrixY;
            }
        }

        mMatrix.postTranslate(xTran, yTran);
        setImageMatrix(mMatrix);
        // Side flags and redundant space are refreshed after the translate so that move and the
        // listener see the final state.
        checkSide();
        calcRedundantSpace();

        if (mZoomMoveListener != null) {
            mZoomMoveListener.zoom(mRedundantXSpace, mRedundantYSpace);
        }
    }

    /**
     * Derives the scaled bitmap size from mCurrentScale, and the overflow on each axis from that
     * size.
     */
    private void calcRedundantSpace() {
        mCurrentBmpWidth = mOriBmpWidth * mCurrentScale;
        mCurrentBmpHeight = mOriBmpHeight * mCurrentScale;
        mRedundantXSpace = mCurrentBmpWidth - mEdgeRect.width();
        mRedundantYSpace = mCurrentBmpHeight - mEdgeRect.height();
    }

    /**
     * Left/right compare offsets rounded to whole pixels and top/bottom use inequalities, so a
     * side counts once the image reaches or passes that edge.
     */
    private void checkSide() {
        // Re-reads the translation first, because the flags must reflect the matrix as it is now,
        // not the last cached value.
        getMatrixXY(mMatrix);
        mIsOnLeftSide = false;
        mIsOnRightSide = false;
        mIsOnTopSide = false;
        mIsOnBottomSide = false;

        // 靠边
        if (Math.round(mMatrixX) >= Math.round(mEdgeRect.left)) {
            mIsOnLeftSide = true;
        }
        if (Math.round(mMatrixX + mCurrentBmpWidth) <= Math.round(mEdgeRect.right)) {
            mIsOnRightSide = true;
        }
        if (mMatrixY >= mEdgeRect.top) {
            mIsOnTopSide = true;
        }
        if (mMatrixY + mCurrentBmpHeight <= mEdgeRect.bottom) {
            mIsOnBottomSide = true;
        }

    }

    /**
     * 回滚缩放结果
     */
    private void rollbackScale() {
        float currentScale = mCurrentScale;
        // Nothing starts while an animation runs, so a touch-down during one does not restart it.
        if ((currentScale < mZoomMinScale || currentScale > mZommMaxScale) && !mIsZoomAniming) {
            mMode = ZOOM_ANIM;
            if (currentScale < mZoomMinScale) {
                startScaleAnim(currentScale, mZoomMinScale);
            } else if (currentScale > mZommMaxScale) {
                startScaleAnim(currentScale, mZommMaxScale);
            }
        }
    }

    /**
     * Animates the absolute scale from start to end over 250 ms; only one animation runs at a
     * time, guarded by mIsZoomAniming.
     */
    private void startScaleAnim(float start, float end) {
        if (mIsZoomAniming) {
            return;
        }
        PictorialLog.i(TAG, "start scale start:" + start + " end:" + end);
        mIsZoomAniming = true;
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(250);
        animator.setInterpolator(sInterpolator);
        if (zoomBacklistener == null) {
            // The listener is created once and reused by later animators. It converts the animated
            // absolute scale into a ratio to the current scale; e.g. from 2.0 toward 1.0, a value
            // of 1.5 gives 1.5 / 2.0 = 0.75, so zoomImg lands the scale on 1.5.
            zoomBacklistener = animation -> {
                float currentScale = (float) animation.getAnimatedValue();
                float scaleFactor = currentScale / mCurrentScale;
                PictorialLog.i(TAG, "scaleFactor:" + scaleFactor);
                zoomImg(scaleFactor);
            };
        }
        animator.addUpdateListener(zoomBacklistener);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A zero shift re-runs the edge clamp so the image ends flush with the edges
                // after the animation settles.
                checkAndSetTranslate(0, 0);
                mIsZoomAniming = false;
                mMode = NONE;
                if (mZoomMoveListener != null) {
                    mZoomMoveListener.zoomEnd();
                }
            }

        });
        animator.start();
    }

    /**
     * Pans by the first pointer's movement since the last event; any drag rules out a tap.
     */
    private void move(MotionEvent theEvent) {
        mCanClick = false;
        float currentX = theEvent.getX(0);
        float currentY = theEvent.getY(0);
        float deltaX = currentX - mLastX;
        float deltaY = currentY - mLastY;
        PictorialLog.i(TAG, "Zoom onTouchEvent mMode DRAG currentX = " + currentX + ", mLastX = " + mLastX);

        mLastX = currentX;
        mLastY = currentY;
        PictorialLog.i(TAG, "Zoom onTouchEvent mMode DRAG deltaX = " + deltaX + ", deltaY = " + deltaY);

        // Stores the delta actually applied after clamping, which can be smaller than the finger's
        // movement or zero.
        mConsumeXY = checkAndSetTranslate(deltaX, deltaY);

        checkSide();

        // Once the image is at its left edge and is dragged further right, or at its right edge
        // and dragged left, the parent may intercept again, so an enclosing scroller can take over
        // the gesture.
        if (mIsOnLeftSide && deltaX > 0) {
            requestParentDisallowIntercept(false);
        }
        if (mIsOnRightSide && deltaX < 0) {
            requestParentDisallowIntercept(false);
        }
    }

    /**
     * Clamps a pan so an overflowing image never uncovers the edge rect, and zeroes movement on
     * any axis that does not overflow. Example: left edge 0, mMatrixX -10, deltaX 30 gives 20 > 0,
     * so deltaX becomes 0 - (-10) = 10. It relies on mMatrixX and mMatrixY being current.
     */
    private float[] checkAndSetTranslate(float deltaX, float deltaY) {

        if (mRedundantXSpace <= 0) {
            deltaX = 0;
        } else {
            if (mMatrixX + deltaX > mEdgeRect.left) {
                deltaX = mEdgeRect.left - mMatrixX;
            } else if (mMatrixX + deltaX + mCurrentBmpWidth < mEdgeRect.right) {
                deltaX = mEdgeRect.right - mCurrentBmpWidth - mMatrixX;
            }
        }

        if (mRedundantYSpace <= 0) {
            deltaY = 0;
        } else {
            if (mMatrixY + deltaY > mEdgeRect.top) {
                deltaY = mEdgeRect.top - mMatrixY;
            } else if (mMatrixY + deltaY + mCurrentBmpHeight < mEdgeRect.bottom) {
                deltaY = mEdgeRect.bottom - mCurrentBmpHeight - mMatrixY;
            }
        }

        // The matrix and the listener are touched only when something actually moves.
        if (deltaX != 0 || deltaY != 0) {
            mMatrix.postTranslate(deltaX, deltaY);
            setImageMatrix(mMatrix);
            checkSide();
            if (mZoomMoveListener != null) {
                mZoomMoveListener.onMove(deltaX, deltaY);
            }
        }

        // Returns the applied deltas; zero on both axes means the image did not move.
        return new float[]{deltaX, deltaY};
    }

    public void requestParentDisallowIntercept(boolean isDisallow) {
        ViewParent viewParent = getParent();
        if (viewParent != null) {
            viewParent.requestDisallowInterceptTouchEvent(isDisallow);
        }
    }

    /**
     * Advances an active fling. The scroller tracks the absolute translation, so each frame moves
     * the image by the difference from the current translation, through the same edge clamp as a
     * drag.
     */
    @Override
    public void computeScroll() {
        //判断滑动或者是弹性滑动(scrollTo,或scrollBy唤起)是否结束
        super.computeScroll();
        if (mMode == DRAG_FLING) {
            if (mScroller.computeScrollOffset()) {
                //返回当前x值
                int currX = mScroller.getCurrX();
                //返回当前y值
                int currY = mScroller.getCurrY();
                PictorialLog.i(TAG, "currX:" + currX + " currY:" + currY);
                getMatrixXY(mMatrix);
                PictorialLog.i(TAG, "mMatrixX:" + mMatrixX + " mMatrixY:" + mMatrixY);
                // Example: scroller at x -500 with the image at -480.4 gives deltaX -19.6, cast to
                // -19 below.
                float deltaX = currX - mMatrixX;
                float deltaY = currY - mMatrixY;

                checkAndSetTranslate((int) deltaX, (int) deltaY);

                // 刷新View
                invalidate();
            } else {
                // 如果没有正在滑动，置为初始状态
                mMode = NONE;
            }
        }
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // Color drawables and null are ignored entirely; any other drawable is shown, but only a
        // BitmapDrawable current state provides the bitmap used for layout.
        if (drawable != null && !(drawable instanceof ColorDrawable)) {
            super.setImageDrawable(drawable);
            Drawable current = drawable.getCurrent();
            // A drawable whose current state is not a BitmapDrawable leaves mBitmap null, and
            // calcBitmapWH then does nothing.
            mBitmap = current instanceof BitmapDrawable ? ((BitmapDrawable) current).getBitmap() : null;
            calcBitmapWH();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        this.mBitmap = bm;
        calcBitmapWH();
    }

    /**
     * Lays out the bitmap once both bitmap and view sizes are nonzero; it is called from both
     * setImage paths and onSizeChanged, so either may come first. Example: view 1080x1920, bitmap
     * 2000x1000 gives scaleX 0.54 and scaleY 1.92.
     */
    private void calcBitmapWH() {
        if (mBitmap != null) {
            mOriBmpWidth = mBitmap.getWidth();
            mOriBmpHeight = mBitmap.getHeight();
            if (mWidth != 0 && mHeight != 0 && mOriBmpWidth != 0 && mOriBmpHeight != 0) {
                mEdgeRect = new RectF(0, 0, mWidth, mHeight);
                float scaleX = (float) mEdgeRect.width() / mOriBmpWidth;
                float scaleY = (float) mEdgeRect.height() / mOriBmpHeight;
                PictorialLog.i(TAG, "width:" + mWidth + " height:" + mHeight);
                PictorialLog.i(TAG, "ori width:" + mOriBmpWidth + " ori height:" + mOriBmpHeight + " scale:" + Math.max(scaleX, scaleY));
                if (mFillMode == 0 || mFillMode == 2) {
                    // Modes 0 and 2 take the larger scale so the image covers the whole rect: 1.92
                    // gives 3840x1920, centered at x = (1080 - 3840) / 2 = -1380, which can be
                    // panned horizontally.
                    mCurrentScale = Math.max(scaleX, scaleY);
                    mZoomMinScale = mCurrentScale;
                    mZommMaxScale = mCurrentScale * 5;

                    mCurrentBmpWidth = mOriBmpWidth * mCurrentScale;
                    mCurrentBmpHeight = mOriBmpHeight * mCurrentScale;

                    float diffX = mEdgeRect.width() - mCurrentBmpWidth;
                    float diffY = mEdgeRect.height() - mCurrentBmpHeight;

                    mMatrixX = mEdgeRect.left + (float) diffX * 0.5f;
                    mMatrixY = mEdgeRect.top + (float) diffY * 0.5f;
                    mMatrix.setScale(mCurrentScale, mCurrentScale);
                    // Translation is rounded to whole pixels so the image starts on the pixel
                    // grid.
                    mMatrix.postTranslate(Math.round(mMatrixX), Math.round(mMatrixY));
                    setImageMatrix(mMatrix);
                    mRedundantXSpace = mCurrentBmpWidth - mEdgeRect.width();
                    mRedundantYSpace = mCurrentBmpHeight - mEdgeRect.height();
                } else if (mFillMode == 1) {
                    // Mode 1 takes the smaller scale so the whole image fits: 0.54 gives 1080x540,
                    // centered at y = (1920 - 540) / 2 = 690, with negative vertical redundant
                    // space, so no vertical pan.
                    mCurrentScale = Math.min(scaleX, scaleY);
                    mZoomMinScale = mCurrentScale;
                    mZommMaxScale = mCurrentScale * 5;

                    mCurrentBmpWidth = mOriBmpWidth * mCurrentScale;
                    mCurrentBmpHeight = mOriBmpHeight * mCurrentScale;

                    float diffX = mEdgeRect.width() - mCurrentBmpWidth;
                    float diffY = mEdgeRect.height() - mCurrentBmpHeight;

                    mMatrixX = mEdgeRect.left + (float) diffX * 0.5f;
                    mMatrixY = mEdgeRect.top + (float) diffY * 0.5f;
                    mMatrix.setScale(mCurrentScale, mCurrentScale);
                    mMatrix.postTranslate(Math.round(mMatrixX), Math.round(mMatrixY));
                    setImageMatrix(mMatrix);
                    mRedundantXSpace = mCurrentBmpWidth - mEdgeRect.width();
                    mRedundantYSpace = mCurrentBmpHeight - mEdgeRect.height();
                }

                // Double tap toggles between the base scale and the 5x maximum.
                mDoubleClickMinScale = mZoomMinScale;
                mDoubleClickMaxScale = mZommMaxScale;
                checkSide();
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        PictorialLog.i(TAG, "clipimageview onSizeChanged w = " + w + ", h = " + h);
        // The size is read from the view itself, and the bitmap is laid out again for the new
        // size.
        mWidth = this.getWidth();
        mHeight = this.getHeight();

        if (mWidth != 0 && mHeight != 0) {
            calcBitmapWH();
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        // A RuntimeException from the superclass draw is logged, and the frame is skipped rather
        // than thrown.
        try {
            super.onDraw(canvas);
        } catch (RuntimeException e) {
            PictorialLog.e(TAG, "[onDraw] exception:%s", e.getMessage());
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Returning false here leaves the events to other handlers.
        if (mFillMode == 2 || mEdgeRect == null) {
            return false;
        }
        // When the detector consumes an event, as it does for a fling at finger lift,
        // handleTouchEvent skips it, so that up event does not reset mMode and the fling keeps
        // DRAG_FLING for computeScroll. Returning true keeps the rest of the gesture coming to
        // this view.
        if (!mGestureDetectorCompat.onTouchEvent(event)) {
            float[] consumeXy = handleTouchEvent(event);
            PictorialLog.i(TAG, "Zoom onTouchEvent mMode = " + mMode + ", touchEvent = " + consumeXy[0] + ", " + consumeXy[1]);
        }
        return true;
    }

    /**
     * Public so a caller can feed events directly; it returns the drag delta applied by this
     * event, or zeros. All events are dropped while a scale animation runs.
     */
    public float[] handleTouchEvent(MotionEvent event) {
        initConsumeXy();
        if (mIsZoomAniming) {
            return mConsumeXY;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                ++mPointCount;
                mCanClick = false;
                // Only the first two fingers start a pinch, and only when they are at least the
                // touch slop apart, so two fingers landing together do not jump the scale.
                if (mPointCount <= 2 && mMode != ZOOM_ANIM) {
                    mOldDistant = getDistance(event);
                    if (mOldDistant >= mTouchSlop) {
                        mMode = ZOOM;
                        mIsFirstScale = true;
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                --mPointCount;
                // The pinch ends only when at most one finger remains; the lifted finger is still
                // counted in the event.
                if (mPointCount > 1) { // 两个手指离开屏幕还剩一个以上的手指，不做处理
                    break;
                }
                mMode = NONE;
                float mCurrentScale = this.mCurrentScale;
                // An out-of-range scale animates back instead of switching to a drag.
                if ((mCurrentScale < mZoomMinScale || mCurrentScale > mZommMaxScale) && !mIsZoomAniming) {
                    mMode = ZOOM_ANIM;
                    if (mCurrentScale < mZoomMinScale) {
                        startScaleAnim(mCurrentScale, mZoomMinScale);
                        break;
                    } else if (mCurrentScale > mZommMaxScale) {
                        startScaleAnim(mCurrentScale, mZommMaxScale);
                        break;
                    }
                }
                // After a pinch, panning resumes only if the image overflows on some axis.
                if (mRedundantXSpace > 0 || mRedundantYSpace > 0) {
                    mMode = DRAG;
                }

                if (mMode == DRAG) {
                    // With two pointers, action index 0 or 1 is the lifted finger, so 1 - index is
                    // the one that stays; it seeds mLastX and mLastY so the next move has no jump.
                    int otherPointerId = 1 - event.getActionIndex();
                    mLastX = event.getX(otherPointerId);
                    mLastY = event.getY(otherPointerId);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (mPointCount > 1) {// 两个手指的移动,缩放
                    mCurrentDistant = getDistance(event);
                    // The first two-finger move after a pinch starts only records the distance; a
                    // zero old distance would divide by zero below.
                    if (mIsFirstScale || mOldDistant == 0) {
                        mOldDistant = mCurrentDistant;
                        mIsFirstScale = false;
                        break;
                    }
                    // Example: distance from 200 to 260 gives 1.3, clamped to 1.04; from 200 to
                    // 196 gives 0.98, which is kept since it is within 4 percent.
                    float scale = mCurrentDistant / mOldDistant;
                    if (Math.abs(scale - 1.0f) > mZoomScaleDelta) {
                        if (scale > (1.0f + mZoomScaleDelta)) {
                            scale = 1.0f + mZoomScaleDelta;
                        } else if (scale < (1.0f - mZoomScaleDelta)) {
                            scale = 1.0f - mZoomScaleDelta;
                        }
                    }
                    setCenter(event);
                    zoomImg(scale);
                    mOldDistant = mCurrentDistant;
                } else { // 一个手指的移动
                    move(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                rollbackScale();
                // A tap is a touch with no drag or second finger and an end within the touch slop
                // of the down point.
                if (mCanClick) {
                    float dx = Math.abs(event.getX() - mDownX);
                    float dy = Math.abs(event.getY() - mDownY);
                    if (dx < mTouchSlop && dy < mTouchSlop) {
                        if (mDoubleClickZoom) {
                            // With double-click zoom on, the first tap posts the click after
                            // mDoubleClickDuration ms; a second tap inside that window cancels the
                            // click and zooms instead.
                            if (mClickRunnableReady) {
                                removeCallbacks(mClickRunable);
                                mClickRunnableReady = false;
                                onDoubleClickZoom(event.getX(), event.getY());
                            } else {
                                removeCallbacks(mClickRunable);
                                mClickRunnableReady = true;
                                postDelayed(mClickRunable, mDoubleClickDuration);
                            }
                        } else {
                            if (mOnClickListener != null) {
                                mOnClickListener.onClick(this);
                            }
                        }

                    }
                }
                // Up and cancel clear all gesture state and always notify zoomEnd, even after a
                // tap.
                initConsumeXy();
                mMode = NONE;
                mPointCount = 0;
                if (mZoomMoveListener != null) {
                    mZoomMoveListener.zoomEnd();
                }
                break;

            case MotionEvent.ACTION_DOWN:
                // The parent is kept from intercepting so this view sees the whole gesture until
                // move releases it at an image edge.
                requestParentDisallowIntercept(true);
                // A touch-down also snaps back any scale left out of range.
                rollbackScale();
                mMode = DRAG;
                mPointCount = 1;
                float x = event.getX(0);
                float y = event.getY(0);
                mDownX = x;
                mDownY = y;
                mLastX = x;
                mLastY = y;
                mCanClick = true;
                mDownTime = System.currentTimeMillis();
                break;
            default:
                break;
        }

        return mConsumeXY;
    }

    private long mDownTime;
    /**
     * Runs the delayed single-tap click and clears the pending flag so the next tap starts a new
     * window.
     */
    private Runnable mClickRunable = () -> {
        mClickRunnableReady = false;
        if (mOnClickListener != null) {
            mOnClickListener.onClick(ZoomImageView.this);
        }
    };

    /**
     * The tap point becomes the pivot, used by zoomImg only on axes where the image overflows. At
     * or below the min scale it animates to the max; otherwise it animates back to the min.
     */
    public void onDoubleClickZoom(float x, float y) {
        mCenter.set(x, y);
        float currentScale = mCurrentScale;
        // Double tap toggles between the two double-click scales, centered on the tap point.
        if (currentScale <= mDoubleClickMinScale) {
            startScaleAnim(currentScale, mDoubleClickMaxScale);
        } else {
            startScaleAnim(currentScale, mDoubleClickMinScale);
        }

    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        mOnClickListener = l;
    }

    /**
     * Starts a fling of the image translation. The range is edge left to edge right minus image
     * width; for an overflowing image that second value is negative, so the bounds are swapped.
     * Example: edge 0..1080 and width 3840 give -2760, so x may range from -2760 to 0.
     */
    private void enterFling(float velocityX, float velocityY) {
        int minX;
        int maxX;
        int minY;
        int maxY;
        mMode = DRAG_FLING;
        getMatrixXY(mMatrix);
        PictorialLog.i(TAG, "startFling mMatrixX:" + mMatrixX + " mMatrixY:" + mMatrixY);
        minX = (int) mEdgeRect.left;
        maxX = (int) (mEdgeRect.right - mCurrentBmpWidth);
        if (maxX < 0) {
            int temp = minX;
            minX = maxX;
            maxX = temp;
        }
        minY = (int) mEdgeRect.top;
        maxY = (int) (mEdgeRect.bottom - mCurrentBmpHeight);
        if (maxY < 0) {
            int temp = minY;
            minY = maxY;
            maxY = temp;
        }
        PictorialLog.i(TAG, "startFling minX:" + minX + " maxX:" + maxX);
        PictorialLog.i(TAG, "startFling minY:" + minY + " maxY:" + maxY);

        // Position and velocity are truncated to int because OverScroller works in whole pixels.
        mScroller.fling((int) mMatrixX, (int) mMatrixY, (int) velocityX, (int) velocityY, minX, maxX, minY, maxY);

        //这里会调用重绘函数 View.onDraw
        invalidate();
    }

    /**
     * Reads the translation from mMatrix into mMatrixX and mMatrixY through a reused temporary
     * array.
     */
    private void getMatrixXY(Matrix matrix) {
        matrix.getValues(mTmpArray);
        mMatrixX = mTmpArray[Matrix.MTRANS_X];
        mMatrixY = mTmpArray[Matrix.MTRANS_Y];
    }

    @Override
    public Matrix getMatrix() {
        return mMatrix;
    }

    public float getmWidth() {
        return this.mWidth;
    }

    public float getmHeight() {
        return this.mHeight;
    }

    public float getmMatrixX() {
        return mMatrixX;
    }

    public float getmMatrixY() {
        return mMatrixY;
    }

    public float getmCurrentBmpHeight() {
        return mCurrentBmpHeight;
    }

    public float getmCurrentBmpWidth() {
        return mCurrentBmpWidth;
    }

    public class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        private MyGestureListener() {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            PictorialLog.i(TAG, "velocityX:" + velocityX + " velocityY:" + velocityY);
            // Only a fling faster than 1000 pixels per second on either axis starts scrolling; a
            // slower one is left to the normal finger-up handling.
            if (Math.abs(velocityX) > 1000 || Math.abs(velocityY) > 1000) {
                enterFling(velocityX, velocityY);
                return true;
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

    }

}
