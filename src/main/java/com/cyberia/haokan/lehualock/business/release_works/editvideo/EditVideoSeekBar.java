/*
 * Custom-drawn trim bar for a video: a left and a right handle bound a highlighted range, and a
 * thin middle bar marks a position inside it. Positions are stored relative to barOffsetX, so a
 * position p is drawn at screen x barOffsetX + p, and each position is kept within
 * 0..totalScrollWidth. Touches go through a GestureDetector: onDown picks which bar is grabbed,
 * onScroll moves it, and onTouchEvent ends the drag on up or cancel. A registered
 * OnBarChangeListener is told of selection and release, may change or veto each handle move, and
 * receives every middle-bar move. Hit rectangles are only updated in onDraw, so touches match what
 * was last drawn.
 */
package com.cyberia.haokan.lehualock.business.release_works.editvideo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.common.DisplayUtil.DensityUtil;

public class EditVideoSeekBar extends View {

    private GestureDetector gestureDetector;

    private Bitmap leftBarBitmap;
    private Bitmap rightBarBitmap;

    /** the width of middle bar */
    private int middleBarWidth;
    /** the stroke height of the top and bottom highlight lines */
    private int barStrokeHeight;
    /** the top/bottom of the bar */
    private int barTop;
    /** the horizontal offset of the bar */
    private int barOffsetX;

    /** the width of the scroll part */
    private int totalScrollWidth;
    /** the distance of left bar to start */
    private int leftBarPosition;
    /** the distance of right bar to start */
    private int rightBarPosition;
    /** the distance of middle bar to start */
    private int middleBarPosition;

    /** the rect of left bar */
    private Rect leftBarRect = new Rect();
    /** the rect of right bar */
    private Rect rightBarRect = new Rect();
    /** the rect of middle bar */
    private Rect middleBarRect = new Rect();
    /** temp rect for draw */
    private Rect tempRect = new Rect();

    /** negative inset, enlarges the touch area of the bars */
    private int touchInset = -20;

    /**
     * Translucent black drawn over the areas outside the selected range.
     */
    private int maskColor = 0x99000000;
    private int highlightColor = 0xFFFFCB1B;
    private Paint paint;

    private SelectBarMode selectBarMode = SelectBarMode.None;

    OnBarChangeListener barChangeListener;

    enum SelectBarMode {
        None,
        LeftBar,
        RightBar,
        MiddleBar
    }

    public EditVideoSeekBar(Context context) {
        this(context, null);
    }

    public EditVideoSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditVideoSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Resources res = getResources();
        leftBarBitmap = BitmapFactory.decodeResource(res, R.drawable.lh_editvideo_leftbar);
        rightBarBitmap = BitmapFactory.decodeResource(res, R.drawable.lh_editvideo_rightbar);


        // Raw pixels, not dip; drawn as a full-height bar centered on the middle position.
        middleBarWidth = 4;
        barStrokeHeight = DensityUtil.dip2px(getContext(), 2.0f);
        // Example: with 72 px from 24 dip and a 30 px left bitmap, barOffsetX is 102, so the left
        // handle's image starts 72 px from the left edge.
        barOffsetX = DensityUtil.dip2px(getContext(), 24.0f) + leftBarBitmap.getWidth();

        // Initial estimate from the screen width; replaced by the real view width in
        // onSizeChanged. With width 1080, offset 102 and 30 px bitmaps on both sides: 1080 - 204 +
        // 30 - 30 = 876, so the right image ends at 102 + 876 + 30 = 1008, leaving the same 72 px
        // margin as on the left.
        totalScrollWidth = App.sScreenW - 2 * barOffsetX + leftBarBitmap.getWidth() - rightBarBitmap.getWidth();
        leftBarPosition = 0;
        rightBarPosition = totalScrollWidth;

        paint = new Paint();

        gestureDetector = new GestureDetector(getContext(), gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
    }

    public int getBarOffsetX() {
        return barOffsetX;
    }

    public int getLeftBarPosition() {
        return leftBarPosition;
    }

    public int getMiddleBarPosition() {
        return middleBarPosition;
    }

    public int getRightBarPosition() {
        return rightBarPosition;
    }

    public SelectBarMode getSelectBarMode() {
        return selectBarMode;
    }

    public int getTotalScrollWith() {
        return totalScrollWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int top = barTop;
        int bottom = getHeight() - barTop;

        // Clamps in this order keep 0 <= left <= right <= totalScrollWidth and put middle inside
        // [left, right]; a right handle dragged past the left one pulls the left handle along
        // here.
        if(leftBarPosition < 0) {
            leftBarPosition = 0;
        }

        if(rightBarPosition > totalScrollWidth) {
            rightBarPosition = totalScrollWidth;
        }

        if(leftBarPosition > rightBarPosition) {
            leftBarPosition = rightBarPosition;
        }

        if(middleBarPosition < leftBarPosition) {
            middleBarPosition = leftBarPosition;
        }

        if(middleBarPosition > rightBarPosition) {
            middleBarPosition = rightBarPosition;
        }

        paint.setColor(maskColor);
        tempRect.set(0, top, barOffsetX + leftBarPosition, bottom);
        canvas.drawRect(tempRect, paint);

        tempRect.set(rightBarPosition + barOffsetX, top, getWidth(), bottom);
        canvas.drawRect(tempRect, paint);

        // The left image sits just left of its position and the right image just right of its own,
        // so the highlighted range between them is exactly left..right.
        tempRect.set(barOffsetX + leftBarPosition - leftBarBitmap.getWidth(), top, barOffsetX + leftBarPosition, bottom);
        canvas.drawBitmap(leftBarBitmap, null, tempRect, null);
        leftBarRect.set(tempRect);
        // A negative inset grows each hit rectangle by 20 px on every side, enlarging the touch
        // target beyond the drawn image.
        leftBarRect.inset(touchInset, touchInset);

        tempRect.set(barOffsetX + rightBarPosition, top, barOffsetX + rightBarPosition + rightBarBitmap.getWidth(), bottom);
        canvas.drawBitmap(rightBarBitmap, null, tempRect, null);
        rightBarRect.set(tempRect);
        rightBarRect.inset(touchInset, touchInset);

        paint.setColor(highlightColor);
        tempRect.set(barOffsetX + leftBarPosition, top, barOffsetX + rightBarPosition, top + barStrokeHeight);
        canvas.drawRect(tempRect, paint);

        tempRect.set(barOffsetX + leftBarPosition, bottom - barStrokeHeight, barOffsetX + rightBarPosition, bottom);
        canvas.drawRect(tempRect, paint);

        tempRect.set(barOffsetX + middleBarPosition - middleBarWidth / 2, 0, barOffsetX + middleBarPosition + middleBarWidth / 2, getHeight());
        canvas.drawRect(tempRect, paint);
        middleBarRect.set(tempRect);
        middleBarRect.inset(touchInset, touchInset);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Centers the handle bitmaps vertically: a 200 px tall view with 120 px bitmaps gives
        // barTop 40, so bars span 40..160.
        barTop = (int) (0.5f * (getHeight() - leftBarBitmap.getHeight()));
        totalScrollWidth = getWidth() - 2 * barOffsetX + leftBarBitmap.getWidth() - rightBarBitmap.getWidth();
        // A size change resets the selection to the full range; the middle bar is pulled back into
        // range on the next draw.
        leftBarPosition = 0;
        rightBarPosition = totalScrollWidth;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = gestureDetector.onTouchEvent(event);
        int event_action = event.getActionMasked();
        if (event_action == MotionEvent.ACTION_CANCEL || event_action == MotionEvent.ACTION_UP) {
            // On release of the right handle the middle bar returns to the left position before
            // the listener is told; the mode is reset even when no listener is set.
            if (selectBarMode != SelectBarMode.None && barChangeListener != null) {
                if (selectBarMode == SelectBarMode.RightBar) {
                    middleBarPosition = leftBarPosition;
                }
                barChangeListener.onBarReleased(selectBarMode);
            }
            selectBarMode = SelectBarMode.None;
        }
        return result;
    }

    public void setMiddleBarPos(int pos) {
        middleBarPosition = pos;
        postInvalidate();
    }

    public void setOnBarChangeListener(OnBarChangeListener listener) {
        barChangeListener = listener;
    }

    /**
     * Positions only change here while a bar is selected; onScroll does nothing in mode None.
     */
    private GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            selectBarMode = SelectBarMode.None;
            int x = (int) e.getX();
            int y = (int) e.getY();
            // The middle bar is tested first and the left handle only if it misses, but the right
            // handle is tested last and wins any overlap with either.
            if (middleBarRect.contains(x, y)) {
                selectBarMode = SelectBarMode.MiddleBar;
            } else if (leftBarRect.contains(x, y)) {
                selectBarMode = SelectBarMode.LeftBar;
                middleBarPosition = leftBarPosition;
                invalidate();
            }
            if (rightBarRect.contains(x, y)) {
                selectBarMode = SelectBarMode.RightBar;
                middleBarPosition = leftBarPosition;
                invalidate();
            }
            if (selectBarMode == SelectBarMode.None) {
                // Returning false from onDown makes the view decline the gesture, so later move
                // and up events for it are not delivered here.
                return false;
            } else {
                if (barChangeListener != null) {
                    barChangeListener.onBarSelected(selectBarMode);
                }
                return true;
            }
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // The detector reports old minus new x, so negating gives movement in the finger's
            // direction; the int cast drops the fraction.
            distanceX = (int) -distanceX;

            if (selectBarMode == SelectBarMode.MiddleBar) {
                if (barChangeListener == null) {
                    return true;
                }
                middleBarPosition += distanceX;
                if(middleBarPosition < leftBarPosition) {
                    middleBarPosition = leftBarPosition;
                }

                if(middleBarPosition > rightBarPosition) {
                    middleBarPosition = rightBarPosition;
                }
                barChangeListener.moveMiddleBar((int) distanceX, middleBarPosition);
            } else if (selectBarMode == SelectBarMode.LeftBar) {
                if (barChangeListener == null) {
                    return true;
                }
                // The listener may shrink or veto the move; a returned 0 leaves the handle where
                // it is.
                distanceX = barChangeListener.adjustLeftBar((int) distanceX);
                if (distanceX == 0) {
                    return true;
                }
                leftBarPosition += distanceX;
                if (leftBarPosition > rightBarPosition) {
                    leftBarPosition = rightBarPosition;
                }

                if (leftBarPosition < 0) {
                    leftBarPosition = 0;
                }

                // While a handle is dragged the middle bar follows it.
                middleBarPosition = leftBarPosition;
            } else if (selectBarMode == SelectBarMode.RightBar) {
                if (barChangeListener == null) {
                    return true;
                }
                distanceX = barChangeListener.adjustRightBar((int) distanceX);
                if (distanceX == 0) {
                    return true;
                }
                rightBarPosition += distanceX;
                // Only the upper limit is checked here; the next draw pulls the left handle back
                // if the right one crosses it.
                if (rightBarPosition > totalScrollWidth) {
                    rightBarPosition = totalScrollWidth;
                }

                middleBarPosition = rightBarPosition;
            } else {
                return true;
            }
            invalidate();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    };

    /**
     * Re-centers the track for a new width: with view width 1080, width 600 and 30 px bitmaps,
     * barOffsetX = (1080 - 600 - 60) / 2 + 30 = 240, leaving 210 px on each side. Bar positions
     * are not changed here; onDraw clamps them to the new width.
     */
    protected void setTotalScrollWith(int width) {
        totalScrollWidth = width;
        barOffsetX = (getWidth() - totalScrollWidth - leftBarBitmap.getWidth() - rightBarBitmap.getWidth()) / 2 + leftBarBitmap.getWidth();
    }

    public interface OnBarChangeListener {
        void onBarSelected(SelectBarMode selectBarMode);

        void onBarReleased(SelectBarMode selectBarMode);

        /**
         * Returns the delta actually applied to the handle; 0 cancels the move.
         */
        int adjustLeftBar(int deltaX);

        int adjustRightBar(int deltaX);

        void moveMiddleBar(int deltaX, int middleBarPosition);
    }
}
