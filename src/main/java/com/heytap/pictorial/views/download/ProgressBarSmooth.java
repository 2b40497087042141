package com.heytap.pictorial.views.download;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.heytap.pictorial.R;

/**
 * 平滑绘制下载进度的进度条
 */
public class ProgressBarSmooth extends View {

    private final RectF progressRect = new RectF(0, 0, 0F, 0F);
    private GradientDrawable progressDrawable;
    /**
     * The Progress color.
     */
    private int progressColor;
    /**
     * 进度与背景的圆角半径
     */
    private float radius;
    private boolean useHeightRadius;
    private boolean clipProgressDrawable;

    // 平滑处理
    private SmoothProgressHelper smoothAnimator;

    /**
     * Instantiates a new progress bar smooth.
     *
     * @param context the context
     * @param attrs   the attrs
     * @param defStyle the def style
     * @throws IllegalAccessException the illegal access exception
     */
    public ProgressBarSmooth(Context context, AttributeSet attrs, int defStyle) throws IllegalAccessException {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Instantiates a new progress bar smooth.
     *
     * @param context the context
     * @param attrs   the attrs
     * @throws IllegalAccessException the illegal access exception
     */
    public ProgressBarSmooth(Context context, AttributeSet attrs) throws IllegalAccessException {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Instantiates a new progress bar smooth.
     *
     * @param context the context
     * @throws IllegalAccessException the illegal access exception
     */
    public ProgressBarSmooth(Context context) throws IllegalAccessException {
        super(context);
        init(context, null);
    }

    private void applyRadius(float radius) {
        if (radius != this.radius) {
            this.radius = radius;
            progressDrawable.setCornerRadius(this.radius);
            if (getBackground() != null && (getBackground() instanceof GradientDrawable)) {
                ((GradientDrawable) getBackground()).setCornerRadius(this.radius);
            }
        }
    }

    private void drawProgress(Canvas canvas, float progress) {
        progressRect.left = 0f;
        progressRect.top = 0f;
        // Progress runs from 0 to 100; for example, width 300 and 40 gives right = 120.
        progressRect.right = getWidth() * progress / 100f;
        progressRect.bottom = getHeight();

        // After the swap the rect has left greater than right. The canvas flip mirrors drawing, so
        // the bar grows from the right edge.
        if (ViewUtils.isRtl(getContext())) {
            // rtl 时交换左右边界并水平翻转画布
            float temp = progressRect.left;
            progressRect.left = progressRect.right;
            progressRect.right = temp;

            canvas.translate(getWidth(), 0);
            canvas.scale(-1, 1);
        }

        // This is the share of the width taken by both corner radii. For example, radius 14 and
        // width 280 gives 10%. Below this the drawable is clipped, because a rounded shape
        // narrower than 2*radius would deform.
        float redrawProgressDrawableThresholdPercent = (float) (radius * 2.0 / getWidth() * 100.0);
        if (progressDrawable != null) {
            // 需要剪切或进度低于圆角所占比例时，按进度区域剪切绘制；
            // 否则只绘制从0到当前进度
            if (clipProgressDrawable || progress < redrawProgressDrawableThresholdPercent) {
                canvas.save();
                canvas.clipRect(progressRect);
                progressDrawable.setBounds(0, 0, getWidth(), getHeight());
                progressDrawable.draw(canvas);
                canvas.restore();
            } else {
                progressDrawable.setBounds(0, 0, (int) progressRect.right, (int) progressRect.bottom);
                progressDrawable.draw(canvas);
            }
        }
    }

    private void init(Context context, AttributeSet attrs) throws IllegalAccessException {
        progressColor = getResources().getColor(R.color.apk_download_button_color);
        radius = 0;
        useHeightRadius = false;

        progressDrawable = createProgressDrawable(progressColor);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(progressColor);

        smoothAnimator = new SmoothProgressHelper();
        clipProgressDrawable = true;
        if (getBackground() != null) {
            getBackground().mutate();
        }
        // The exception is thrown only when the color is 0 and no drawable could be made.
        if (progressColor == 0 && progressDrawable == null) {
            throw new IllegalAccessException("mProgressColor " + " or progressDrawable " + " must have");
        }
    }

    private GradientDrawable createProgressDrawable(int color) {
        GradientDrawable progressDrawable = ViewUtils.createRoundedDrawable(radius, 0, 0, color);
        progressDrawable.mutate();
        return progressDrawable;
    }

    /**
     * Apply progress drawable.
     *
     * @param drawable the drawable
     * @param radius   the radius
     */
    public void applyProgressDrawable(GradientDrawable drawable, float radius) {
        progressDrawable = drawable;
        this.radius = radius;
        progressDrawable.mutate();
        postInvalidate();
    }

    /**
     * Gets progress color.
     *
     * @return the progress color
     */
    public int getProgressColor() {
        return progressColor;
    }

    /**
     * Gets smooth draw progress enable.
     *
     * @return the smooth draw progress enable
     */
    protected boolean getSmoothDrawProgressEnable() {
        return smoothAnimator.isEnabled();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float progress = smoothAnimator.currentProgress();
        // At zero progress nothing is drawn, which also avoids a zero-width clip.
        if (progress > 0.0f) {
            drawProgress(canvas, progress);
        }
        if (smoothAnimator.hasPendingUpdate()) {
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (useHeightRadius) {
            // When height-based radius is on, the radius follows the measured height. For example,
            // a height of 43 gives a radius of 10.
            applyRadius(MeasureSpec.getSize(heightMeasureSpec) / 4.3f);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setClipProgressDrawableOnDraw(boolean clip) {
        clipProgressDrawable = clip;
    }

    /**
     * Sets progress.
     *
     * @param progress the progress
     */
    public synchronized void setProgress(float progress) {
        // Input is clamped to the 0 to 100 range. A redraw happens only when the helper reports
        // that the target changed.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        if (smoothAnimator.updateTarget(progress)) {
            invalidate();
        }
    }

    /**
     * Sets progress bar bg color.
     *
     * @param bgColor the bg color
     */
    public void setProgressBGColor(int bgColor) {
        if (getBackground() != null && (getBackground() instanceof GradientDrawable)) {
            ((GradientDrawable) getBackground()).setColor(bgColor);
            ((GradientDrawable) getBackground()).setCornerRadius(radius);
        } else {
            setBackground(createProgressDrawable(bgColor));
        }
    }

    public void setProgressBGDrawable(Drawable drawable) {
        if (getBackground() != drawable) {
            drawable.mutate();
            setBackgroundDrawable(drawable);
        }
    }

    /**
     * Sets progress color.
     *
     * @param color the color
     */
    public void setProgressColor(int color) {
        // The color is ignored and not stored while no progress drawable exists.
        if (progressDrawable != null) {
            progressColor = color;
            progressDrawable.setColor(progressColor);
        }
    }

    /**
     * Sets progress drawable.
     *
     * @param drawable the drawable
     */
    public void setProgressDrawable(Drawable drawable) {
        if (drawable instanceof GradientDrawable) {
            applyProgressDrawable((GradientDrawable) drawable, radius);
        }
    }

    /**
     * Sets progress radius.
     *
     * @param radius the radius
     */
    public void setProgressRadius(float radius) {
        useHeightRadius = false;
        applyRadius(radius);
    }

    /**
     * Sets smooth draw progress enable.
     *
     * @param smoothDrawProgressEnable the smooth draw progress enable
     */
    protected void setSmoothDrawProgressEnable(boolean smoothDrawProgressEnable) {
        smoothAnimator.setEnabled(smoothDrawProgressEnable);
    }
}
