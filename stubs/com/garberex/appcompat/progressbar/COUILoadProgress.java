// Stand-in for com.garberex.appcompat.progressbar.COUILoadProgress (COUI kit, not served): a button with its words in the middle that keeps a state; idle (state 0) it is filled behind its words, loading it fills as progress grows.
package com.garberex.appcompat.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

public class COUILoadProgress extends androidx.appcompat.widget.AppCompatButton {
    public interface OnStateChangeListener {
        void onStateChanged(COUILoadProgress progressBar, int state);
    }

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private int max = 100;
    private int state;
    private OnStateChangeListener stateListener;

    public COUILoadProgress(Context context) {
        this(context, null);
    }

    public COUILoadProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUILoadProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setColor(0x33000000);
        setGravity(Gravity.CENTER);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    public void setProgress(int progress, boolean animate) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max <= 0 ? 100 : max;
        invalidate();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        if (stateListener != null) {
            stateListener.onStateChanged(this, state);
        }
        invalidate();
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        stateListener = listener;
    }

    protected void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float filled = state == 0 ? getWidth() : getWidth() * (float) progress / max;
        if (filled > 0) {
            float radius = Math.min(getHeight() / 2f, getResources().getDisplayMetrics().density * 14);
            rect.set(0, 0, filled, getHeight());
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
        super.onDraw(canvas);
    }
}
