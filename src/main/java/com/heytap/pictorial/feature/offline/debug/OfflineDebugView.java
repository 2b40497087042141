/*
 * A FrameLayout the user drags vertically. A press records the view's Y and the finger's raw Y,
 * and each move sets Y to the start plus the finger's travel, clamped between a top limit and the
 * screen height minus the view height. The top limit is the status bar height, or 96 when that is
 * under 60. The text setters skip text views that are absent.
 */
package com.heytap.pictorial.feature.offline.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.heytap.pictorial.utils.ActivityUtils;

public class OfflineDebugView extends FrameLayout {

    private float touchStartY;
    private float touchStartRawY;
    private TextView visibleTextView;
    private TextView finishedTextView;

    private final int screenHeight;
    private int minY;

    public OfflineDebugView(Context context) {
        this(context, null);
    }

    public OfflineDebugView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfflineDebugView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public OfflineDebugView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        minY = ActivityUtils.getStatusBarHeight(context);
        if (minY < 60) {
            minY = 96;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = this.getY();
                // Raw screen Y stays stable while the view moves under the finger, unlike
                // view-relative Y.
                touchStartRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // E.g. with the view at 400, a press at raw 900 and the finger now at 700: 400 +
                // 700 - 900 = 200.
                float moveY = touchStartY + event.getRawY() - touchStartRawY;
                moveY = moveY < minY ? minY : moveY;
                // This check runs last, so when the view is taller than the space below minY, the
                // bottom limit wins over minY.
                moveY = moveY > screenHeight - getHeight() ? screenHeight - getHeight() : moveY;
                setY(moveY);
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setVisibleViewText(String text) {
        if (visibleTextView != null) {
            visibleTextView.setText(text);
        }
    }

    public void setFinishedViewText(String text) {
        if (finishedTextView != null) {
            finishedTextView.setText(text);
        }
    }

    public void setOnEventChangeListener(OnEventChangeListener listener) {

    }

    @Override
    public void setTransitionVisibility(int visibility) {

    }

    public interface OnEventChangeListener {

    }
}
