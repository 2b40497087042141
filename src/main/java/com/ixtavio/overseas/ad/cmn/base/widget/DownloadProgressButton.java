/*
 * A Button that draws its own rounded background and label for four state values. States 0 and 3
 * paint a flat normal or finish color with centered text. States 1 and 2 paint a two-color
 * progress bar, and the label changes color where the bar's edge crosses it. setProgressText
 * formats a percent label and runs a 500 ms animator that moves progress toward targetProgress.
 * drawButton then draws the background before the label, because drawLabel reads the
 * progressFraction that the background step just wrote. setIsNormal switches to plain painting,
 * where Button draws the text. SavedState keeps progress, state and text across recreation.
 */
package com.ixtavio.overseas.ad.cmn.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.ixtavio.overseas.ad.api.utils.AdLogUtils;
import com.ixtavio.overseas.ad.cmn.base.R;

import java.text.DecimalFormat;

import me.DimenUtils;

public class DownloadProgressButton extends Button {
    private final Paint backgroundPaint;
    private float buttonRadius;
    private ValueAnimator animator;
    private int maxProgress;
    private int minProgress;
    /**
     * Stays -1 when the constructor skips init in edit mode; init resets it to 0.
     */
    private float progress = -1;
    /**
     * Written by drawProgressBackground in states 1 and 2 and read later in the same frame by
     * drawLabel to place the text color split.
     */
    private float progressFraction;

    private int progressBackgroundColor;
    private int progressBackgroundSecondColor;
    private int normalBackgroundColor;
    private int finishBackgroundColor;

    private Paint paint;
    /**
     * Only 0 to 3 are drawn: 0 normal, 1 and 2 progress bar, 3 finish; any other value draws
     * nothing custom.
     */
    private int state;

    private boolean showBorder;
    private float borderWidth;

    /**
     * The value the animator closes in on; set only by setProgressText.
     */
    private float targetProgress;

    private int textColorNormal;
    private int textColorFinish;

    private volatile TextPaint textPaint;
    /**
     * The full text as last given to setCurrentText, while currentText is what is drawn, possibly
     * ellipsized or with a percent added.
     */
    private CharSequence originalText = "";
    private CharSequence currentText = "";
    /**
     * Zero means unknown, and the text setters then fall back to the ad_dp_14 dimension.
     */
    private float textSize = 0;
    private int textNotCoverColor;
    private int textCoverColor;

    private Typeface typeface = Typeface.DEFAULT;
    private boolean isNormal;
    private String fontFamily;

    public DownloadProgressButton(Context context) {
        this(context, null);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * In edit mode, or if initialization throws, paint, textPaint and animator may stay null.
     * onDraw returns before custom drawing in edit mode, and drawButton catches errors.
     */
    public DownloadProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint = new Paint();
        try {
            if (!isInEditMode()) {
                // initAttrs must come before init, which reads the fontFamily it stores.
                initAttrs(context, attrs);
                init();
                initAnimator();
            }
        } catch (Exception ex) {
            AdLogUtils.e("DownloadProgressButton", ex);
        }
        AdLogUtils.d("DownloadProgressButton", "isInEditMode..." + isInEditMode());
    }

    private void init() {
        maxProgress = 100;
        minProgress = 0;
        progress = 0;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        textSize = this.getTextSize();
        AdLogUtils.d("DownloadProgressButton", "init...textSize = " + textSize);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        try {
            if (fontFamily != null) {
                typeface = Typeface.create(fontFamily, Typeface.NORMAL);
            }
            textPaint.setTypeface(typeface);
        } catch (Exception e) {
            AdLogUtils.e("DownloadProgressButton", e);
        }
        setLayerType(View.LAYER_TYPE_SOFTWARE, textPaint);
        // The fill and text split are measured from the left edge, so the direction is fixed to
        // left-to-right.
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
        state = 0;
        invalidate();
    }

    /**
     * The animated value rises from 0 to 1, and each frame covers that fraction of the remaining
     * gap. Example: progress 0, target 50, value 0.2 gives 10; value 0.5 then gives 10 + 0.5 × 40
     * = 30; value 1 lands exactly on 50.
     */
    private void updateProgress(ValueAnimator valueAnimator) {
        float fraction = (float) valueAnimator.getAnimatedValue();
        // 这个差值越来越小
        float progressDiff = targetProgress - progress;
        progress += fraction * progressDiff;
        invalidate();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.DownloadProgressButton);
        try {
            normalBackgroundColor = typedArray.getColor(
                    R.styleable.DownloadProgressButton_progress_btn_background_color_normal,
                    Color.parseColor("#3385FF"));
            // Unset colors fall back along a chain: finish and progress colors to the normal
            // background, finish text to normal text, and uncovered text to the normal background.
            finishBackgroundColor = typedArray.getColor(
                    R.styleable.DownloadProgressButton_progress_btn_background_color_finish,
                    normalBackgroundColor);

            // 进度条背景颜色
            progressBackgroundColor = typedArray.getColor(
                    R.styleable.DownloadProgressButton_progress_btn_background_color,
                    this.normalBackgroundColor);
            progressBackgroundSecondColor = typedArray.getColor(
                    R.styleable.DownloadProgressButton_progress_btn_background_second_color,
                    Color.parseColor("#E8E8E8"));

            textColorNormal = typedArray.getColor(
                    R.styleable.DownloadProgressButton_progress_btn_text_color_normal,
                    Color.WHITE);
            textColorFinish = typedArray.getColor(
                    R.styleable.DownloadProgressButton_progress_btn_text_color_finish,
                    this.textColorNormal);

            textNotCoverColor = typedArray.getColor(
                    R.styleable.DownloadProgressButton_progress_btn_text_color,
                    this.normalBackgroundColor);
            textCoverColor = typedArray.getColor(
                    R.styleable.DownloadProgressButton_progress_btn_text_cover_color,
                    Color.WHITE);

            buttonRadius = typedArray.getDimension(
                    R.styleable.DownloadProgressButton_progress_btn_radius,
                    0);

            borderWidth = typedArray.getDimension(
                    R.styleable.DownloadProgressButton_progress_btn_border_width,
                    getResources().getDimensionPixelSize(R.dimen.ad_dp_1));

            showBorder = typedArray.getBoolean(
                    R.styleable.DownloadProgressButton_progress_btn_border_show,
                    true);

            fontFamily = typedArray.getString(R.styleable.DownloadProgressButton_progress_btn_font_family);
        } catch (Exception ex) {
            AdLogUtils.e("DownloadProgressButton", "initAttrs...exception = " + ex.getMessage());
        } finally {
            typedArray.recycle();
        }
    }

    private void drawProgressBackground(Canvas canvas) {
        RectF rectF = new RectF();
        // With a border, the shape is inset by borderWidth on each side so the stroke stays inside
        // the view.
        rectF.left = showBorder ? borderWidth : 0;
        rectF.top = showBorder ? borderWidth : 0;
        rectF.right = getMeasuredWidth() - (showBorder ? borderWidth : 0);
        rectF.bottom = getMeasuredHeight() - (showBorder ? borderWidth : 0);
        if (showBorder) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(progressBackgroundColor);
            paint.setStrokeWidth(borderWidth);
            canvas.drawRoundRect(rectF, buttonRadius, buttonRadius, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        switch (state) {
            case 0:
            case 3:
                paint.setColor(state == 0 ? normalBackgroundColor : finishBackgroundColor);
                canvas.drawRoundRect(rectF, buttonRadius, buttonRadius, paint);
                break;
            case 1:
            case 2:
                // Example: progress 40, max 100 gives 0.4. With width 200 and border 2,
                // rectF.right is 198, so the fill runs from x 2 to 79.2.
                progressFraction = progress / (0f + maxProgress);
                canvas.save();
                paint.setColor(progressBackgroundSecondColor);
                canvas.drawRoundRect(rectF, buttonRadius, buttonRadius, paint);
                paint.setColor(progressBackgroundColor);
                float progressRight = progressFraction * rectF.right;
                // The fill is a plain rectangle, so its corners are square over the rounded track.
                canvas.drawRect(rectF.left, rectF.top, progressRight, rectF.bottom, paint);
                canvas.restore();
                break;
            default:
                break;
        }
    }

    private void initAnimator() {
        animator = ValueAnimator.ofFloat(0, 1).setDuration(500);
        animator.addUpdateListener(DownloadProgressButton.this::updateProgress);
    }

    private void drawLabel(Canvas canvas) {
        // This centers the glyphs vertically, since ascent is negative. Example: height 40, ascent
        // -14, descent 4 gives 20 - (2 - 7) = 25.
        float baseline = (canvas.getHeight() / 2f) - ((textPaint.descent() / 2f) + (textPaint.ascent() / 2f));
        if (currentText == null) {
            currentText = "";
        }
        String text = currentText.toString();
        float textLen = textPaint.measureText(text);
        switch (state) {
            case 0:
            case 3:
                textPaint.setShader(null);
                textPaint.setColor(state == 0 ? textColorNormal : textColorFinish);

                canvas.drawText(text, (getMeasuredWidth() - textLen) / 2, baseline, textPaint);
                break;
            case 1:
            case 2:
                //进度条的长度
                float progressLen = getMeasuredWidth() * progressFraction;
                //文本内容起始位置
                float start = (getMeasuredWidth()) / 2f - textLen / 2;
                //文本内容结束位置
                float end = (getMeasuredWidth()) / 2f + textLen / 2;
                // s2 is the fraction along the text where the bar's edge falls. Example: width
                // 200, text 60, bar 100 gives start 70, end 130, s2 = (30 - 100 + 100) / 60 = 0.5,
                // so the color switches mid-text.
                float s2 = ((float) textLen / 2 - (float) getMeasuredWidth() / 2 + progressLen) / textLen;
                if (progressLen <= start) {
                    textPaint.setShader(null);
                    textPaint.setColor(textNotCoverColor);
                } else if (progressLen <= end) {
                    // The two stops 0.001 apart give a near-hard edge: cover color left of s2,
                    // uncovered color right of it; CLAMP extends each past the text ends.
                    Shader shader = new LinearGradient(start, 0, end, 0, new int[]{textCoverColor, textNotCoverColor},
                            new float[]{s2, s2 + 0.001f},
                            Shader.TileMode.CLAMP);
                    textPaint.setColor(textNotCoverColor);
                    textPaint.setShader(shader);
                } else {
                    textPaint.setShader(null);
                    textPaint.setColor(textCoverColor);
                }
                canvas.drawText(text, (getMeasuredWidth() - textLen) / 2, baseline, textPaint);
                break;
            default:
                break;
        }
    }

    /**
     * Errors while drawing are logged instead of thrown, so a bad state or a null paint does not
     * crash the frame.
     */
    private void drawButton(Canvas canvas) {
        try {
            drawProgressBackground(canvas);
            drawLabel(canvas);
        } catch (Exception e) {
            AdLogUtils.e("DownloadProgressButton", e);
        }
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public float getButtonRadius() {
        return buttonRadius;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getMinProgress() {
        return minProgress;
    }

    public float getProgress() {
        return progress;
    }

    public int getState() {
        return state;
    }

    /**
     * This does not change state; the bar shows only if setState has set 1 or 2. The text skips
     * setCurrentText, so it is neither resized nor ellipsized.
     */
    public void setProgressText(String text, float progress) {
        float size = textSize;
        if (size == 0) {
            // R.dimen.ad_dp_14 is a dimension resource, read as one (it was passed to dpToPx as a dp count).
            size = getResources().getDimensionPixelSize(R.dimen.ad_dp_14);
        }
        AdLogUtils.d("DownloadProgressButton", "setProgressText...textSize = " + size);
        textPaint.setTextSize(size);
        if (progress >= minProgress && progress <= maxProgress) {
            // "##0.0" always shows one decimal: 5 becomes "5.0%" and 42.25 about "42.2%".
            currentText = text + (new DecimalFormat("##0.0").format(progress) + "%");
            targetProgress = progress;
            if (animator.isRunning()) {
                animator.resume();
            }
            animator.start();
        } else if (progress < minProgress) {
            this.progress = 0;
        } else if (progress > maxProgress) {
            this.progress = 100;

            currentText = text + (String.valueOf(progress) + "%");
            invalidate();
        }
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        if (isNormal) {
            canvas.save();
            // The background is shifted by the scroll offset so it lines up with the view's own
            // bounds, and it is drawn before super.onDraw so Button's text lands on top.
            canvas.translate(getScrollX(), getScrollY());
            TextPaint tp = getPaint();
            tp.setTypeface(typeface);

            setTextColor(textColorNormal);
            setText(currentText);


            backgroundPaint.setStyle(Paint.Style.FILL);
            backgroundPaint.setColor(normalBackgroundColor);
            canvas.drawRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), buttonRadius, buttonRadius, backgroundPaint);
            canvas.restore();
        }
        super.onDraw(canvas);

        if (isInEditMode()) {
            return;
        }

        // In normal mode, Button's own text drawing is the whole label; the custom background and
        // label are skipped.
        if (isNormal) {
            return;
        }

        drawButton(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AdLogUtils.d("DownloadProgressButton", "onMeasure...");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // After measuring, this reapplies originalText through setCurrentText when the drawn text
        // has been emptied but the original has not.
        if (!TextUtils.isEmpty(originalText) && TextUtils.isEmpty(currentText)) {
            AdLogUtils.d("DownloadProgressButton", "onMeasure...mOriginalText is not empty and mCurrentText is empty!");
            this.setCurrentText(originalText);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the parcel came from onSaveInstanceState. Progress comes back truncated
        // to an int (42.7 becomes 42), and targetProgress and originalText are not restored.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.state = savedState.state;
        this.progress = savedState.progress;
        this.currentText = savedState.text;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // A null currentText is saved as an empty string.
        return new SavedState(superState, (int) this.progress, this.state, this.currentText != null ? this.currentText.toString() : "");
    }

    public void setBackgroundColorFinish(int finishBackgroundColor) {
        this.finishBackgroundColor = finishBackgroundColor;
    }

    public void setBackgroundColorNormal(int normalBackgroundColor) {
        this.normalBackgroundColor = normalBackgroundColor;
    }

    /**
     * Takes dp and converts it to pixels, while the XML attribute is read in pixels; like the
     * other setters, it waits for the next redraw.
     */
    public void setBorderWidth(int borderWidthDp) {
        this.borderWidth = DimenUtils.dpToPx(getContext(), borderWidthDp);
    }

    public void setButtonRadius(float buttonRadius) {
        this.buttonRadius = buttonRadius;
    }

    public void setCurrentText(CharSequence text) {
        this.originalText = text;
        this.currentText = text;
        float size = textSize;
        if (size == 0) {
            // R.dimen.ad_dp_14 is a dimension resource, read as one (it was passed to dpToPx as a dp count).
            size = getResources().getDimensionPixelSize(R.dimen.ad_dp_14);
        }
        AdLogUtils.d("DownloadProgressButton", "currentTextSize = " + size + ", charSequence = " + text);
        textPaint.setTextSize(size);
        float textWidth = textPaint.measureText(this.originalText.toString());
        try {
            // The width asked for is the text width plus horizontal padding.
            setWidth((int) textWidth + this.getPaddingLeft() + this.getPaddingRight());
        } catch (Exception ex) {
            AdLogUtils.e("DownloadProgressButton", "setWidth...", ex);
        }
        // getWidth reports the last laid-out width, not the one just requested by setWidth, so
        // before the first layout this is 0 minus padding.
        int contentWidth = this.getWidth() - this.getPaddingStart() - this.getPaddingEnd();
        AdLogUtils.d("DownloadProgressButton", "textWidth = " + textWidth + ", contentWidth = " + contentWidth);
        // When the text does not fit, it is drawn at the ad_dp_10 size and cut with an ellipsis to
        // contentWidth. textSize keeps its old value, since the two-argument setTextSize is not
        // overridden.
        if (contentWidth < textWidth) {
            float currentTextSize = getResources().getDimensionPixelSize(R.dimen.ad_dp_10);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);
            textPaint.setTextSize(currentTextSize);
            AdLogUtils.d("DownloadProgressButton", "contentWidth < textWidth...currentTextSize = " + currentTextSize);
            this.currentText = TextUtils.ellipsize(this.originalText, textPaint, (float) contentWidth, TextUtils.TruncateAt.END);
        }

        AdLogUtils.d("DownloadProgressButton", "mCurrentText..." + this.currentText);
        this.invalidate();
    }

    public void setIsNormal(boolean isNormal) {
        this.isNormal = isNormal;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setProgressBackgroundColor(int progressBackgroundColor) {
        this.progressBackgroundColor = progressBackgroundColor;
    }

    public void setProgressBackgroundSecondColor(int progressBackgroundSecondColor) {
        this.progressBackgroundSecondColor = progressBackgroundSecondColor;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    /**
     * This always redraws, even when the state does not change.
     */
    public void setState(int state) {
        if (this.state != state) {
            this.state = state;
        }
        this.invalidate();
    }

    public void setTextColorFinish(int textColorFinish) {
        this.textColorFinish = textColorFinish;
    }

    public void setTextColorNormal(int textColorNormal) {
        this.textColorNormal = textColorNormal;
    }

    public void setTextCoverColor(int textCoverColor) {
        this.textCoverColor = textCoverColor;
    }

    public void setTextNotCoverColor(int textNotCoverColor) {
        this.textNotCoverColor = textNotCoverColor;
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        AdLogUtils.d("DownloadProgressButton", "setTextSize...size = " + size);
        // Stores the resulting pixel size from getTextSize(), as init() does.
        textSize = getTextSize();
    }

    /**
     * The Parcel constructor must read progress, state, then text, in the same order writeToParcel
     * writes them.
     */
    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public DownloadProgressButton.SavedState createFromParcel(Parcel in) {
                return new DownloadProgressButton.SavedState(in);
            }

            public DownloadProgressButton.SavedState[] newArray(int size) {
                return new DownloadProgressButton.SavedState[size];
            }
        };
        private final int progress;
        private final int state;
        private final String text;

        public SavedState(Parcelable superState, int progress, int state, String text) {
            super(superState);
            this.progress = progress;
            this.state = state;
            this.text = text;
        }

        private SavedState(Parcel in) {
            super(in);
            this.progress = in.readInt();
            this.state = in.readInt();
            this.text = in.readString();
        }

        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.progress);
            out.writeInt(this.state);
            out.writeString(this.text);
        }
    }

}
