/*
 * Shows a bitmap through a private Matrix and lets the user pan, pinch-zoom, fling and double-tap
 * it while keeping the scaled image clamped to the view bounds held in mEdgeRect. onSizeChanged
 * and the setters call calcBitmapWH, which picks a starting scale for fill mode 0 (cover) or 1
 * (fit inside) and centres the image; in mode 2 onTouchEvent ignores touches. Touches flow from
 * onTouchEvent to a GestureDetector, which handles flings, and otherwise to handleTouchEvent,
 * whose mode field routes moves to checkAndSetTranslate (pan) or zoomImg (zoom). Both of those
 * update mMatrix, the cached translation, the scaled size, the redundant space and the side flags,
 * then report to ZoomMoveListener. Flings are advanced frame by frame in computeScroll. mEdgeRect
 * exists only after the view and bitmap both have non-zero sizes.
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
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.GestureDetectorCompat;

import com.heytap.pictorial.common.PictorialLog;

/**
 * simple zoomimageview for instagram
 */

public class ClipZoomImageViewForInstagram extends AppCompatImageView {

    private static final String TAG = "ClipZoomImage";
    /**
     * One decelerating interpolator is shared by every instance for the 250 ms scale animations.
     */
    private static TimeInterpolator sInterpolator = new DecelerateInterpolator();
    /**
     * Values stored in mMode; the view is in exactly one of these at a time. handleTouchEvent,
     * computeScroll and the animation end listener switch between them.
     */
    public static final int NONE = 0;
    public static final int DRAG = 1;
    public static final int ZOOM = 2;
    public static final int ZOOM_ANIM = 3;
    public static final int DRAG_FLING = 4;
    public static final float DEFAULT_SCALE = 1.0f;
    /**
     * The one transform applied to the drawable. Only scale and translate are ever set on it, so
     * entries 2 and 5 of its value array are the image's left and top in view pixels.
     */
    private final Matrix mMatrix = new Matrix();
    /**
     * Extra factor applied to the cover scale when calcBitmapWH runs from onSizeChanged.
     * setClipInitInfo sets it when called before layout.
     */
    private float mOriScale = DEFAULT_SCALE;
    /**
     * Absolute scale from bitmap pixels to view pixels. zoomImg multiplies it by each step factor
     * so it stays in step with mMatrix.
     */
    private float mCurrentScale;
    /**
     * Pointer distance at the previous zoom step; each new step's factor is the current distance
     * divided by this one.
     */
    private float mOldDistant;
    private float mCurrentDistant;
    /**
     * Caps each pinch step to a factor between 0.96 and 1.04.
     */
    private float mZoomScaleDelta = 0.04f;
    private int mPointCount;
    private int mMode;

    /**
     * Pivot for zoomImg: the midpoint of two fingers, or the tapped point for a double-tap.
     */
    private PointF mCenter = new PointF();
    private float mWidth;
    private float mHeight;
    /**
     * Bitmap size in its own pixels; the mCurrentBmp pair below is this size times mCurrentScale.
     */
    private float mOriBmpWidth;
    private float mOriBmpHeight;
    private float mCurrentBmpWidth;
    private float mCurrentBmpHeight;
    /**
     * Zoom limits. The maximum is always 5 times the minimum, and the minimum is the fill scale
     * worked out in calcBitmapWH.
     */
    private float mZommMaxScale;
    private float mZoomMinScale;
    /**
     * Cached image translation. It must be refreshed with getMatrixXY after mMatrix changes and
     * before it is compared with the edges.
     */
    private float mMatrixX;
    private float mMatrixY;
    /**
     * Reused buffer for Matrix.getValues so reading the translation allocates nothing.
     */
    private float[] tmpArray = new float[9];
    /**
     * Created once on first use and added to every new scale animator.
     */
    private ValueAnimator.AnimatorUpdateListener zoomBacklistener = null;
    private RectF mClipRect;
    private float mClipTop;
    private float mClipBottom;
    private float mClipLeft;
    private float mClipRight;
    private boolean mAlreadyLoadBigBmp = false;
    private Bitmap bitmap = null;//所显示的bitmap
    /**
     * 0 covers the view, 1 fits inside it, 2 turns off touch handling. The constructor starts at
     * 2.
     */
    private int mFillMode = 0;
    /**
     * While true, handleTouchEvent ignores every event and startScaleAnim will not start a second
     * animation.
     */
    private boolean mIsZoomAniming = false;
    private float mLastX;
    private float mLastY;
    /**
     * Makes the first ZOOM move only record the pointer distance, so the jump from the
     * POINTER_DOWN distance is not applied as a scale step.
     */
    private boolean mIsFirstScale;
    /**
     * A flag is true when the image edge on that side has reached, or lies inside, the same side
     * of mEdgeRect. This decides whether a move may start a drag toward that side.
     */
    private boolean mIsOnLeftSide = false;
    private boolean mIsOnRightSide = false;
    private boolean mIsOnTopSide = false;
    private boolean mIsOnBottomSide = false;
    private ZoomMoveListener mZoomMoveListener;
    /**
     * Displacement reported for the current event, reset at the start of each handleTouchEvent
     * call.
     */
    private float[] mConsumeXY;
    /**
     * Scaled image size minus view size. A value above 0 means the image overhangs on that axis
     * and can be panned.
     */
    private float mRedundantXSpace;
    private float mRedundantYSpace;
    private RectF mEdgeRect;
    private GestureDetectorCompat mGestureDetectorCompat;
    private OverScroller mScroller;
    private boolean mCanRequestParentDisllowIntercept = true;
    /**
     * Delay in ms before a single tap is delivered when double-tap zoom is on, giving a second tap
     * time to cancel it.
     */
    private int mDoubleClickDuration = 200;

    public ClipZoomImageViewForInstagram(Context context) {
        this(context, null);
    }

    public ClipZoomImageViewForInstagram(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipZoomImageViewForInstagram(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration config = ViewConfiguration.get(context);
        mGestureDetectorCompat = new GestureDetectorCompat(context, new MyGestureListener());
        mScroller = new OverScroller(context);
        // The touch slop is used both as the drag threshold and as the minimum finger spacing for
        // a pinch.
        mTouchSlop = config.getScaledTouchSlop();
        // MATRIX scale type makes the drawable follow setImageMatrix rather than a built-in fit.
        setScaleType(ImageView.ScaleType.MATRIX);
        mClipBottom = 0;
        mClipRight = 0;
        mClipTop = 0;
        mClipLeft = 0;
        // Mode 2 is the default, so touches pass through until setFillMode or setImageBitmap(bmp,
        // mode) picks 0 or 1.
        mFillMode = 2;
    }

    /**
     * Only onFling consumes events here. When it returns true on ACTION_UP, onTouchEvent skips
     * handleTouchEvent for that event, so no tap or zoomEnd comes from that lift.
     */
    public class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        private MyGestureListener() {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            PictorialLog.logInfo(TAG, "velocityX:" + velocityX + " velocityY:" + velocityY);
            // A fling starts when either axis exceeds 1000 px/s; for example, vx 1500 with vy 200
            // flings, while 800 and 900 do not.
            if ((Math.abs(velocityX) > 1000 || Math.abs(velocityY) > 1000)) {
                enterFling(velocityX, velocityY);
                return true;
            }

            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }
    }

    /**
     * Runs the OverScroller on the image's left/top translation. Bounds are edge-left to
     * edge-right minus image width: width 1080 and image 2000 give x in [-920, 0]. A narrower
     * image gives a range like [0, 200]; y is worked out the same way.
     */
    private void enterFling(float velocityX, float velocityY) {
        mMode = DRAG_FLING;
        getMatrixXY(mMatrix);
        PictorialLog.logInfo(TAG, "startFling mMatrixX:" + mMatrixX + " mMatrixY:" + mMatrixY);
        int left = (int) mEdgeRect.left;
        int right = (int) (mEdgeRect.right - mCurrentBmpWidth);
        int minX = right < 0 ? right : left;
        int maxX = right < 0 ? left : right;
        int minY = minX;
        int maxY = maxX;
        int top = (int) mEdgeRect.top;
        int bottom = (int) (mEdgeRect.bottom - mCurrentBmpHeight);
        if (bottom < 0) {
            minY = bottom;
            maxY = top;
        } else {
            minY = top;
            maxY = bottom;
        }

        PictorialLog.logInfo(TAG, "startFling minX:" + minX + " maxX:" + maxX);
        PictorialLog.logInfo(TAG, "startFling minY:" + minY + " maxY:" + maxY);
        // Starts from the current translation; computeScroll reads the scroller each frame and
        // moves the matrix toward it.
        mScroller.fling(
                (int) mMatrixX,
                (int) mMatrixY,
                (int) velocityX,
                (int) velocityY,
                minX,
                maxX,
                minY,
                maxY);
        // Schedules a redraw so computeScroll runs and drives the fling.
        invalidate();
    }


    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        PictorialLog.logInfo(TAG, "[setImageMatrix] " + matrix.toString() + ", height:" + getHeight() + ", width:" + getWidth());
    }

    public void setImageBitmap(Bitmap bmp, int fillMode) {
        // The mode is stored before the bitmap so calcBitmapWH lays out with it.
        mFillMode = fillMode;
        setImageBitmap(bmp);
    }

    @Override
    public void setImageBitmap(Bitmap bmp) {
        super.setImageBitmap(bmp);
        // A reference is kept because calcBitmapWH and getCurrentBmp read the size from it.
        this.bitmap = bmp;
        // false means mOriScale is not applied; only the onSizeChanged call passes true.
        calcBitmapWH(false);
    }

    public void setFillMode(int fillMode) {
        mFillMode = fillMode;
        calcBitmapWH(false);
    }

    /**
     * Does nothing unless a bitmap is set and the view and bitmap sizes are all non-zero. For view
     * 1080x1920 and bitmap 1000x1000, the scales are 1.08 and 1.92. Mode 0 takes 1.92 (1920x1920,
     * left -420, redundant X 840); mode 1 takes 1.08 (1080x1080, top 420, redundant Y -840). Mode
     * 2 changes only mEdgeRect and the double-tap limits.
     */
    private void calcBitmapWH(boolean isInit) {
        if (bitmap != null) {
            mOriBmpWidth = bitmap.getWidth();
            mOriBmpHeight = bitmap.getHeight();
            PictorialLog.logInfo(TAG, "[calcBitmapWH] mOriBmpWidth:" + mOriBmpWidth + ", mOriBmpHeight:" + mOriBmpHeight);
            if (mWidth != 0 && mHeight != 0 && mOriBmpWidth != 0 && mOriBmpHeight != 0) {

                mEdgeRect = new RectF(0, 0, mWidth, mHeight);
                RectF src = new RectF(0, 0, mOriBmpWidth, mOriBmpHeight);
                float widthScale = mEdgeRect.width() / src.width();
                float heightScale = mEdgeRect.height() / src.height();
                PictorialLog.logInfo(TAG, "ori width:" + mOriBmpWidth + " ori height:" + mOriBmpHeight + ", width:" + mWidth + ", height:" + mHeight + ", scaleX:" + widthScale + ", scaleY:" + heightScale);
                if (mFillMode == 0) {
                    if (!isInit) {
                        // From onSizeChanged, the cover scale is multiplied by mOriScale, and that
                        // product also becomes the zoom minimum.
                        mCurrentScale = Math.max(widthScale, heightScale);
                    } else {
                        mCurrentScale = Math.max(widthScale, heightScale) * mOriScale;
                    }
                    mZoomMinScale = mCurrentScale;
                    mZommMaxScale = 5 * mCurrentScale;
                    mCurrentBmpWidth = mOriBmpWidth * mCurrentScale;
                    mCurrentBmpHeight = mOriBmpHeight * mCurrentScale;
                    float remainWidth = mEdgeRect.width() - mCurrentBmpWidth;
                    float remainHeight = mEdgeRect.height() - mCurrentBmpHeight;
                    mMatrixX = mEdgeRect.left + remainWidth * 0.5f;
                    mMatrixY = mEdgeRect.top + remainHeight * 0.5f;
                    PictorialLog.logInfo(TAG, "[calcBitmapWH] mMatrixX: " + mMatrixX + ", mMatrixY: " + mMatrixY);
                    mMatrix.setScale(mCurrentScale, mCurrentScale);
                    // The translation is rounded to whole pixels; checkSide then reads back the
                    // rounded values.
                    mMatrix.postTranslate(Math.round(mMatrixX), Math.round(mMatrixY));
                    setImageMatrix(mMatrix);
                    mRedundantXSpace = mCurrentBmpWidth - mEdgeRect.width();
                    mRedundantYSpace = mCurrentBmpHeight - mEdgeRect.height();
                } else if (mFillMode == 1) {
                    mCurrentScale = Math.min(widthScale, heightScale);
                    mZoomMinScale = mCurrentScale;
                    mZommMaxScale = 5 * mCurrentScale;
                    mCurrentBmpWidth = mOriBmpWidth * mCurrentScale;
                    mCurrentBmpHeight = mOriBmpHeight * mCurrentScale;
                    float remainWidth = mEdgeRect.width() - mCurrentBmpWidth;
                    float remainHeight = mEdgeRect.height() - mCurrentBmpHeight;
                    mMatrixX = mEdgeRect.left + remainWidth * 0.5f;
                    mMatrixY = mEdgeRect.top + remainHeight * 0.5f;

                    mMatrix.setScale(mCurrentScale, mCurrentScale);
                    mMatrix.postTranslate(Math.round(mMatrixX), Math.round(mMatrixY));

                    setImageMatrix(mMatrix);
                    mRedundantXSpace = mCurrentBmpWidth - mEdgeRect.width();
                    mRedundantYSpace = mCurrentBmpHeight - mEdgeRect.height();
                }


                // Double-tap toggles between these two scales.
                mDoubleClickMinScale = mZoomMinScale;
                mDoubleClickMaxScale = mZommMaxScale;
                checkSide();
            }
        }

    }

    /**
     * calculate the redundant space
     */
    private void calcRedundantSpace() {
        // mCurrentScale must already hold the new scale, so zoomImg calls this after multiplying
        // it.
        mCurrentBmpWidth = mOriBmpWidth * mCurrentScale;
        mCurrentBmpHeight = mOriBmpHeight * mCurrentScale;
        mRedundantXSpace = mCurrentBmpWidth - mEdgeRect.width();
        mRedundantYSpace = mCurrentBmpHeight - mEdgeRect.height();
    }

    /**
     * 将位移限制在边界内并应用，返回实际应用的位移
     *
     * @return
     */
    private float[] checkAndSetTranslate(float deltaX, float deltaY) {
        // On an axis where the image fits, the shift is zeroed. Otherwise it is cut so no gap
        // opens between the image and the edge: at left -100 with deltaX 150, deltaX becomes 100,
        // bringing the left edge to 0. A new array is returned rather than mConsumeXY, and the
        // listener hears only non-zero shifts.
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
        if (deltaX != 0 || deltaY != 0) {
            mMatrix.postTranslate(deltaX, deltaY);
            setImageMatrix(mMatrix);
            checkSide();
            if (mZoomMoveListener != null) {
                mZoomMoveListener.onMove(deltaX, deltaY);
            }
        }
        return new float[]{deltaX, deltaY};
    }

    /**
     * Reads the live translation first, so the flags match mMatrix. A centred image narrower than
     * the view has both its left and right flags set.
     */
    private void checkSide() {
        getMatrixXY(mMatrix);
        mIsOnLeftSide = false;
        mIsOnRightSide = false;
        mIsOnTopSide = false;
        mIsOnBottomSide = false;
        if (mMatrixX >= mEdgeRect.left) {
            mIsOnLeftSide = true;
        }
        if ((mMatrixX + mCurrentBmpWidth) <= mEdgeRect.right) {
            mIsOnRightSide = true;
        }
        if (mMatrixY >= mEdgeRect.top) {
            mIsOnTopSide = true;
        }
        if ((mMatrixY + mCurrentBmpHeight) <= mEdgeRect.bottom) {
            mIsOnBottomSide = true;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (RuntimeException e) {
        }
    }

    private void getMatrixXY(Matrix matrix) {
        // Index 2 is the x translation and index 5 the y translation in Matrix's 3x3 value order.
        matrix.getValues(tmpArray);
        mMatrixX = tmpArray[2];
        mMatrixY = tmpArray[5];
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        PictorialLog.logInfo(TAG, "clipimageview onSizeChanged w = " + w + ", h = " + h);
        // The size is taken from getWidth/getHeight; calcBitmapWH(true) then re-fits the image and
        // applies mOriScale.
        mWidth = getWidth();
        mHeight = getHeight();
        if (mWidth != 0 && mHeight != 0) {
            calcBitmapWH(true);
        }
    }

    /**
     * Needs at least two pointers, and uses only the first two.
     */
    private float getDistance(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = (event.getY(1) - event.getY(0));
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * The pivot is the single pointer, or the midpoint of the first two; if reading fails, the old
     * centre is kept.
     */
    private void setCenter(MotionEvent event) {
        try {
            if (event.getPointerCount() == 1) {
                mCenter.set(event.getX(), event.getY());
            } else {
                float x = (event.getX(1) + event.getX(0)) * 0.5f;
                float y = (event.getY(1) + event.getY(0)) * 0.5f;
                mCenter.set(x, y);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The down position is used to tell whether the lift stayed within the slop for a tap.
     */
    private float mDownX;
    private float mDownY;
    private int mTouchSlop;
    private long mDownTime;
    /**
     * Cleared by a second pointer or by movement past the slop; the lift delivers a tap only if it
     * is still true.
     */
    private boolean mCanClick;

    /**
     * Returns the displacement applied or claimed for this event; onTouchEvent uses a non-zero
     * value to keep the parent from intercepting. While an animation runs, every event returns
     * zeros.
     */
    public float[] handleTouchEvent(MotionEvent event) {
        initConsumeXy();
        if (mIsZoomAniming) {
            return mConsumeXY;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mMode = NONE;
                mPointCount = 1;
                mDownX = mLastX = event.getX(0);
                mDownY = mLastY = event.getY(0);
                mCanClick = true;
                mDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mPointCount++;
                mCanClick = false;
                // A third pointer or a running snap-back animation never starts a zoom.
                if (mPointCount > 2 || mMode == ZOOM_ANIM) {
                    break;
                }
                mOldDistant = getDistance(event);
                // Fingers closer together than the slop do not start a pinch.
                if (mOldDistant < mTouchSlop) {
                    break;
                } else {
                    mMode = ZOOM;
                    mIsFirstScale = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag starts only when the image overhangs and the finger moves past the slop
                // toward a side the image has not reached. If the image is at its left edge, a
                // rightward swipe leaves mode NONE and reports 0, so the parent can take it.
                if (mMode == NONE && (mRedundantXSpace > 0 || mRedundantYSpace > 0)) {
                    float curX = event.getX(0);
                    float curY = event.getY(0);
                    float deltaX = curX - mLastX;
                    float deltaY = curY - mLastY;
                    if ((Math.abs(deltaX) >= mTouchSlop) || (Math.abs(deltaY) >= mTouchSlop)) {
                        mCanClick = false;
                        if ((!mIsOnLeftSide && deltaX > mTouchSlop) ||
                                (!mIsOnRightSide && deltaX < -mTouchSlop) ||
                                (!mIsOnTopSide && deltaY > mTouchSlop) ||
                                (!mIsOnBottomSide && deltaY < -mTouchSlop)) {
                            mMode = DRAG;
                            // The last position moves only once a drag starts, so small moves add
                            // up from the down point until one passes the slop.
                            mLastX = curX;
                            mLastY = curY;
                            // The first drag event reports the raw delta, cut to int, without
                            // moving the image; this is enough for onTouchEvent to claim the
                            // gesture.
                            mConsumeXY[0] = (int) deltaX;
                            mConsumeXY[1] = (int) deltaY;
                        }
                    }
                } else if (mMode == DRAG) {
                    mCanClick = false;
                    float curX = event.getX(0);
                    float curY = event.getY(0);
                    float deltaX = curX - mLastX;
                    float deltaY = curY - mLastY;
                    PictorialLog.logInfo("ZoomView",
                            "Zoom onTouchEvent mMode DRAG currentX = " + curX + ", mLastX = " + mLastX);
                    mLastX = curX;
                    mLastY = curY;
                    PictorialLog.logInfo("ZoomView",
                            "Zoom onTouchEvent mMode DRAG deltaX = " + deltaX + ", deltaY = " + deltaY);
                    // The clamped shift that was actually applied becomes the reported
                    // displacement.
                    mConsumeXY = checkAndSetTranslate(deltaX, deltaY);
                } else if (mMode == ZOOM) {
                    mCurrentDistant = getDistance(event);
                    if (!mIsFirstScale && mOldDistant != 0) {
                        // Fingers going from 200 to 230 px give 1.15, which is capped to 1.04;
                        // because mOldDistant takes the real distance, the extra growth is dropped
                        // rather than carried over.
                        float scale = mCurrentDistant / mOldDistant;
                        // A near-1 ratio is skipped without updating mOldDistant, so slow spreads
                        // still add up.
                        if (Math.abs(scale - 1.0f) < 0.0001) {
                            break;
                        }
                        mOldDistant = mCurrentDistant;
                        if (scale > 1 + mZoomScaleDelta) {
                            scale = 1 + mZoomScaleDelta;
                        } else if (scale < 1 - mZoomScaleDelta) {
                            scale = 1 - mZoomScaleDelta;
                        }
                        setCenter(event);
                        zoomImg(scale);
                    } else {
                        mOldDistant = mCurrentDistant;
                        mIsFirstScale = false;
                    }

                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCanClick) {
                    float slopX = Math.abs(event.getX() - mDownX);
                    float slopY = Math.abs(event.getY() - mDownY);
                    if (slopX < mTouchSlop && slopY < mTouchSlop) {
                        // Without double-tap zoom, the click is delivered at once. With it, the
                        // first tap posts mClickRunable for 200 ms, and a second tap inside that
                        // window cancels it and zooms around the tap point instead.
                        if (!mDoubleClickZoom) {
                            if (mOnClickListener != null) {
                                mOnClickListener.onClick(this);
                            }
                        } else {
                            if (mClickRunnableReady) {
                                mClickRunnableReady = false;
                                removeCallbacks(mClickRunable);
                                onDoubleClickZoom(event.getX(), event.getY());
                            } else {
                                removeCallbacks(mClickRunable);
                                postDelayed(mClickRunable, mDoubleClickDuration);
                                mClickRunnableReady = true;
                            }


                        }
                    }

                }
                initConsumeXy();
                mMode = NONE;
                mPointCount = 0;
                // zoomEnd fires on every lift or cancel that reaches here, whether or not anything
                // moved.
                if (mZoomMoveListener != null) {
                    mZoomMoveListener.zoomEnd();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The mode changes only when a single pointer remains.
                mPointCount--;
                if (mPointCount > 1) {
                    break;
                }
                mMode = NONE;
                // After a pinch past a limit, the scale animates back to that limit; for example,
                // 0.8 with a minimum of 1.0 animates to 1.0.
                if ((mCurrentScale < mZoomMinScale || mCurrentScale > mZommMaxScale) && !mIsZoomAniming) {
                    mMode = ZOOM_ANIM;
                    if (mCurrentScale < mZoomMinScale) {
                        startScaleAnim(mCurrentScale, mZoomMinScale);
                    } else if (mCurrentScale > mZommMaxScale) {
                        startScaleAnim(mCurrentScale, mZommMaxScale);
                    }
                } else if (!(mRedundantXSpace > 0 || mRedundantYSpace > 0)) {
                    break;
                } else {
                    mMode = DRAG;
                }
                if (mMode == DRAG) {
                    // With two pointers, 1 minus the lifting index is the finger that stays down;
                    // drag continues from its position so the image does not jump.
                    int index = 1 - event.getActionIndex();
                    mLastX = event.getX(index);
                    mLastY = event.getY(index);
                }
            default:
                break;
        }
        return mConsumeXY;
    }

    /**
     * Reuses the current array. After a drag step this is the array checkAndSetTranslate returned,
     * which still belongs to mConsumeXY.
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
     * Animates the absolute scale, but zoomImg takes a ratio, so each frame divides by
     * mCurrentScale: going from 2.0 to 1.0, a frame value of 1.5 gives 0.75. Each call makes a new
     * animator, so the shared listener is never added twice to one animator.
     */
    private void startScaleAnim(float oldScale, float scale) {
        if (mIsZoomAniming) {
            return;
        }
        PictorialLog.logInfo(TAG, "start scale start:" + oldScale + " end:" + scale);
        mIsZoomAniming = true;
        ValueAnimator mScaleAnimator = ValueAnimator.ofFloat(oldScale, scale);
        mScaleAnimator.setDuration(250);
        mScaleAnimator.setInterpolator(sInterpolator);
        if (zoomBacklistener == null) {
            zoomBacklistener = new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float tempScale = (float) valueAnimator.getAnimatedValue();
                    float s = tempScale / mCurrentScale;
                    PictorialLog.logInfo(TAG, "scaleFactor:" + s);
                    zoomImg(s);
                }
            };
        }
        mScaleAnimator.addUpdateListener(zoomBacklistener);
        mScaleAnimator.addListener(new AnimatorListenerAdapter() {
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
        mScaleAnimator.start();
    }

    /**
     * The pivot is mCenter, except on an axis where the image did not overhang; there the view
     * centre is used so the image stays centred. After scaling, any axis that now fills the view
     * is pushed back so no gap shows at its edges. A factor of exactly 1 does nothing.
     */
    private void zoomImg(float s) {
        if (s != 1) {
            mCurrentScale *= s;
            PictorialLog.logInfo(TAG, " zoom img scale:" + mCurrentScale);
            float img_center_x = mCenter.x;
            float img_center_y = mCenter.y;
            if (mRedundantXSpace <= 0) {
                img_center_x = mEdgeRect.centerX();
            }
            if (mRedundantYSpace <= 0) {
                img_center_y = mEdgeRect.centerY();
            }
            // postScale about a pivot changes the translation too, so it is read back before
            // clamping.
            mMatrix.postScale(s, s, img_center_x, img_center_y);
            getMatrixXY(mMatrix);
            float tanslateX = 0;
            float translateY = 0;
            calcRedundantSpace();
            if (mRedundantXSpace >= 0) {
                if (mMatrixX > mEdgeRect.left) {
                    tanslateX = mEdgeRect.left - mMatrixX;
                } else if (mMatrixX + mCurrentBmpWidth < mEdgeRect.right) {
                    tanslateX = mEdgeRect.right - mCurrentBmpWidth - mMatrixX;
                }
            }

            if (mRedundantYSpace >= 0) {
                if (mMatrixY > mEdgeRect.top) {
                    translateY = mEdgeRect.top - mMatrixY;
                } else if (mMatrixY + mCurrentBmpHeight < mEdgeRect.bottom) {
                    translateY = mEdgeRect.bottom - mCurrentBmpHeight - mMatrixY;
                }
            }

            mMatrix.postTranslate(tanslateX, translateY);

            setImageMatrix(mMatrix);
            checkSide();
            // Recomputed again so the listener gets the redundant space for the final scale.
            calcRedundantSpace();
            if (mZoomMoveListener != null) {
                mZoomMoveListener.zoom(mRedundantXSpace, mRedundantYSpace);
            }
        }
    }

    public boolean canHorizontalDrag() {
        // Panning counts only at or above the minimum scale, so an image shrunk during a pinch
        // reports false until it snaps back.
        return mCurrentScale >= mZoomMinScale && mRedundantXSpace > 0;
    }

    public boolean canVerticalDrag() {
        return mCurrentScale >= mZoomMinScale && mRedundantYSpace > 0;
    }

    public void setZoomMoveListener(ZoomMoveListener mZoomMoveListener) {
        this.mZoomMoveListener = mZoomMoveListener;
    }

    public int getTouchMode() {
        return mMode;
    }

    public RectF getClipRect() {
        // A copy is returned, so callers cannot change the clamp bounds.
        return new RectF(mEdgeRect);
    }

    public int getmFillMode() {
        return mFillMode;
    }

    public float[] getConsumeXy() {
        return mConsumeXY;
    }

    public void setAlreadyLoadBigBmp(boolean isLoad) {
        mAlreadyLoadBigBmp = isLoad;
    }

    public Bitmap getCurrentBmp() {
        return bitmap;
    }

    public boolean isAlreadyLoadBigBmp() {
        return mAlreadyLoadBigBmp;
    }


    public boolean hasNotChanged() {
        // True only when the current scale produces exactly the bitmap's own pixel size, which
        // means a scale of 1.
        return mCurrentBmpHeight == mOriBmpHeight && mCurrentBmpWidth == mOriBmpWidth;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // The listener is kept here instead of in View because onTouchEvent never calls super;
        // taps reach it through handleTouchEvent or mClickRunable.
        this.mOnClickListener = l;
    }

    public boolean setCanRequestParentDisllowIntercept(boolean canRequestParentDisllowIntercept) {
        mCanRequestParentDisllowIntercept = canRequestParentDisllowIntercept;
        return mCanRequestParentDisllowIntercept;
    }

    /**
     * Places the bitmap at an absolute translation and scale. Redundant space is updated only if
     * mEdgeRect already exists.
     */
    public void setClipInitInfo(float initX, float initY, float initScale) {
        mCurrentScale = initScale;
        mCurrentBmpWidth = mOriBmpWidth * initScale;
        mCurrentBmpHeight = mOriBmpHeight * initScale;
        mMatrixX = initX;
        mMatrixY = initY;
        mMatrix.setScale(mCurrentScale, mCurrentScale);
        mMatrix.postTranslate(Math.round(mMatrixX), Math.round(mMatrixY));
        if (mEdgeRect != null) {
            mRedundantXSpace = mCurrentBmpWidth - mEdgeRect.width();
            mRedundantYSpace = mCurrentBmpHeight - mEdgeRect.height();
        }
        PictorialLog.logInfo(TAG, "[setClipInitInfo] mCurrentScale:" + mCurrentScale + ", mMatrixX:" + mMatrixX + ", mMatrixY:" + mMatrixY + ", height:" + getHeight() + ", width:" + getWidth());

        // Before layout, the scale is kept in mOriScale. In fill mode 0, onSizeChanged then uses
        // the cover scale times it and re-centres, replacing initX/initY.
        if (getWidth() == 0 || getHeight() == 0) {

            mOriScale = mCurrentScale;
        }
        setImageMatrix(mMatrix);
    }

    @Override
    public Matrix getMatrix() {
        // Returns the internal image matrix, not the view's transform and not a copy.
        return mMatrix;
    }

    private View.OnClickListener mOnClickListener;

    /**
     * onMove receives each applied pan shift, zoom receives the redundant X and Y space after each
     * zoom step, and zoomEnd fires when a gesture ends or a scale animation finishes.
     */
    public interface ZoomMoveListener {
        void onMove(double dx, double dy);

        void zoom(double dx, double dy);

        void zoomEnd();
    }

    private volatile boolean mClickRunnableReady;

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Returning false in mode 2 leaves the whole gesture to the parent.
        if (mFillMode == 2) {
            return false;
        }
        if (!mGestureDetectorCompat.onTouchEvent(event)) {
            float[] xy = handleTouchEvent(event);
            PictorialLog.logInfo("ZoomView",
                    "Zoom onTouchEvent mMode = " + mMode + ", touchEvent = " + xy[0] + ", "
                            + xy[1]);
            if (mCanRequestParentDisllowIntercept) {
                // The parent is kept from intercepting while a pinch or snap-back runs, or when
                // this event moved the image or claimed a drag.
                if (mMode == ZOOM || mMode == ZOOM_ANIM || xy[0] != 0 || xy[1] != 0) {
                    requestParentDisallowIntercept(true);
                }
            }
            return true;
        }
        return true;
    }


    private boolean mDoubleClickZoom;
    private float mDoubleClickMinScale;
    private float mDoubleClickMaxScale;

    public void setDoubleClickZoom(boolean doubleClickZoom) {
        this.mDoubleClickZoom = doubleClickZoom;
    }

    /**
     * At or below the minimum, it zooms to 5 times the minimum around the tapped point; otherwise
     * it returns to the minimum. startScaleAnim ignores the call if an animation is already
     * running.
     */
    public void onDoubleClickZoom(float x, float y) {
        mCenter.set(x, y);
        if (mCurrentScale <= mDoubleClickMinScale) {
            startScaleAnim(mCurrentScale, mDoubleClickMaxScale);
        } else {
            startScaleAnim(mCurrentScale, mDoubleClickMinScale);
        }
    }

    private Runnable mClickRunable = new Runnable() {
        @Override
        public void run() {
            // The flag is cleared first, so the next tap starts a new double-tap window.
            mClickRunnableReady = false;
            if (mOnClickListener != null) {
                mOnClickListener.onClick(ClipZoomImageViewForInstagram.this);
            }
        }
    };


    public void requestParentDisallowIntercept(boolean disallowIntercept) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mMode == DRAG_FLING) {
            if (mScroller.computeScrollOffset()) {
                int currX = mScroller.getCurrX();
                int currY = mScroller.getCurrY();
                PictorialLog.logInfo(TAG, "currX:" + currX + " currY:" + currY);
                getMatrixXY(mMatrix);
                PictorialLog.logInfo(TAG, "mMatrixX:" + mMatrixX + " mMatrixY:" + mMatrixY);
                checkAndSetTranslate((int) (currX - mMatrixX), (int) (currY - mMatrixY));
                invalidate();
            } else {
                mMode = NONE;
            }
        }

    }
}
