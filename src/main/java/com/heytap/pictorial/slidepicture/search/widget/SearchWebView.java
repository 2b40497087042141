/*
 * WebView that, while touched, tells its parent whether it may intercept. Down, up and cancel
 * block the parent. A move lets the parent intercept only when the horizontal distance from the
 * down point is larger than the vertical one.
 */
package com.heytap.pictorial.slidepicture.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView;

public class SearchWebView extends PictorialWebView {
    public SearchWebView(Context context) {
        super(context);
    }

    /**
     * Down point in whole pixels, set only on ACTION_DOWN, so moves are measured from the start of
     * the gesture rather than from the last step.
     */
    public int lastTouchX;
    public int lastTouchY;

    public SearchWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public SearchWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction is not masked, so secondary-pointer events land in default and change nothing.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = (int) ev.getX();
                lastTouchY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE: {
                    int currentX = (int) ev.getX();
                    int currentY = (int) ev.getY();
                    // dx 30, dy 10 lets the parent intercept; a tie such as dx 10, dy 10 keeps it
                    // blocked.
                    if (Math.abs(currentX - lastTouchX) > Math.abs(currentY - lastTouchY)) {
                        // 水平移动，不拦截
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
