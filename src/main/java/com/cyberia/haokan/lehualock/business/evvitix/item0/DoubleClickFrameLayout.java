/*
 * Turns touches on this layout into single-tap and double-tap callbacks. dispatchTouchEvent passes
 * only short, nearly still taps to detectDoubleClick. If the previous tap falls within the
 * interval, detectDoubleClick reports a double tap at once; otherwise it posts a delayed
 * single-tap runnable, which a quick second tap cancels. Every event still reaches the FrameLayout
 * afterward, and nothing is tracked until a listener is set.
 */
package com.cyberia.haokan.lehualock.business.evvitix.item0;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * SinleClickDoubleClickFrameLayout
 */

public class DoubleClickFrameLayout extends FrameLayout {

    interface  OnDoubleClickListener {
        void onDoubleClick(View v);
        void onClick(View v);
    }

    public DoubleClickFrameLayout(Context context) {
        super(context);
    }

    public DoubleClickFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleClickFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private OnDoubleClickListener listener;
    /**
     * Times of the last two qualifying taps, oldest first; 0 marks an empty slot.
     */
    private long[] clickTimes = new long[2];
    /**
     * Milliseconds, shared by all instances: both the largest gap that still pairs two taps and
     * the delay before a lone tap reports onClick.
     */
    private static int doubleClickInterval = 300;
    private long downTime;
    private float downX;
    private float downY;
    private boolean moved;

    private void detectDoubleClick(){
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        long lastTime1 = clickTimes[0];
        long currentTime = SystemClock.uptimeMillis();

        // Taps at 1000 and 1200 give 1000 >= 900, a double tap; taps at 1000 and 1400 give 1000 >=
        // 1100, false, so a single tap is scheduled instead.
        if(lastTime1 >= currentTime-doubleClickInterval){
            removeCallbacks(singleClickRunnable);
            // Zeroing the newest slot makes a quick third tap see 0 as its predecessor, so it
            // starts a new pair rather than forming a second double tap.
            clickTimes[clickTimes.length - 1] = 0;
            if(listener != null){
                listener.onDoubleClick(this);
            }
        }else {
            postDelayed(singleClickRunnable,doubleClickInterval);
        }
    }

    private Runnable singleClickRunnable = new Runnable() {
        @Override
        public void run() {
            if(listener != null){
                listener.onClick(DoubleClickFrameLayout.this);
            }
        }
    };


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (listener != null) {
            int action = ev.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    downTime = SystemClock.uptimeMillis();
                    downX = ev.getX();
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!moved) {
                        float dx = Math.abs(ev.getX() - downX);
                        float dy = Math.abs(ev.getY() - downY);
                        if (dx > 10 || dy > 10) {
                            moved = true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (!moved) {
                        float dx = Math.abs(ev.getX() - downX);
                        float dy = Math.abs(ev.getY() - downY);
                        long time = SystemClock.uptimeMillis();
                        // The up point is checked again, and a press held longer than 300 ms is
                        // rejected as a tap even if the finger stayed within 10 pixels.
                        if (dx > 10 || dy > 10 || time - downTime > 300) {
                            moved = true;
                        }
                        if (!moved) {
                            detectDoubleClick();
                        }
                    }
                    // Cleared on both up and cancel so each new gesture starts unmoved.
                    moved = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    moved = false;
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnSinleDoubleClickListener(OnDoubleClickListener listener) {
        this.listener = listener;
    }
}
