/*
 * Draws a download button's label as one line on a canvas, painting the part before the current
 * progress in one colour and the rest in another with a hard-edged linear gradient. onDraw hands
 * off to drawProgressText, which picks colours from the text and percent, sizes the font
 * (optionally shrinking it to fit), ellipsizes and centres it, then draws either a pause arrow
 * bitmap or the text. State set through setText, setProgressPercent, the colour setters and
 * setShowPauseArrow is read only at draw time, and most setters invalidate on a change. initPaints
 * must run before any draw or setTextBoldStyle call, because it creates the paints.
 */
package com.heytap.pictorial.views.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.text.TextUtilsCompat;

import com.heytap.pictorial.R;
import com.nearme.utils.DensityUtil;

import java.util.Locale;

/**
 * Desc: 下载按钮上的文字，已下载部分与未下载部分使用不同颜色绘制<br/>
 */
public class ExchangeColorTextView extends AppCompatImageView {

    /**
     * Evaluated once per process: devices above API 34 get the 14 size dimension, others the 13
     * one.
     */
    private static boolean isNewSdk = Build.VERSION.SDK_INT > 34;
    private boolean autoZoom;
    private TextPaint sizingPaint;
    private float density = 0f;
    private float minTextSize;

    private LinearGradient gradient;
    private Paint textPaint;
    private Paint measurePaint;
    private String text = "";

    private float defaultTextSize;
    private int defaultTextColor;
    private int progressColor;
    private int baseColor;
    /**
     * Percent on a 0..100 scale; drawProgressText turns it into a pixel position as percent / 100
     * * width.
     */
    private float progressPercent = 0f;

    private boolean showPauseArrow = false;
    private Paint arrowPaint;
    private Bitmap arrowBitmap;

    public ExchangeColorTextView(Context context) {
        this(context, null);
        initPaints();
    }

    /**
     * Returns true only when the arrow fitted inside the view and was drawn, so the caller skips
     * the text. An exception or an arrow that does not fit returns false, and the text is drawn
     * instead. The bitmap is decoded and scaled to 16dp once, then cached.
     */
    private boolean drawPauseArrow(Canvas canvas, float progressCoordinatesX) {
        int saveCount = canvas.save();
        try {
            if (arrowBitmap == null) {
                Bitmap originBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.download_pause_arrow);
                int arrowSize = DensityUtil.dp2px(getContext(), 16f);
                arrowBitmap = Bitmap.createScaledBitmap(originBitmap, arrowSize, arrowSize, false);
                originBitmap.recycle();
            }
    
            if (arrowPaint == null) {
                arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            }
            arrowPaint.reset();
            float mCenterX = (float) getWidth() / 2;
            float mCenterY = (float) getHeight() / 2;
            float iconWidth = (float) arrowBitmap.getWidth();
            float iconHeight = (float) arrowBitmap.getHeight();
            float startX = mCenterX - iconWidth / 2;
            float startY = mCenterY - iconHeight / 2;
            int mStartX = (int) startX;
            int mStartY = (int) startY;
            // In RTL the canvas is mirrored about the centre, and the start is recomputed for the
            // mirrored coordinates.
            if (isRtl()) {
                canvas.scale(-1, 1, mCenterX, mCenterY);
                mStartX = (int) getWidth() - mStartX - arrowBitmap.getWidth();
            }
    
            // The icon's colour depends on where the progress edge falls. If the edge is wholly
            // before the icon, it gets the base colour; if wholly past it, the progress colour. If
            // the edge is inside, the icon is drawn twice, each copy clipped to its own side.
            // Example: with the icon at 40..88 and progress at 60, 40..60 is painted in the
            // progress colour and 60..88 in the base colour.
            if (mStartX > 0 && mStartY > 0 && (mStartX + iconHeight < getWidth()) && (mStartY + iconHeight < getHeight())) {
                if (progressCoordinatesX <= mStartX) {
                    arrowPaint.setColorFilter(new PorterDuffColorFilter(baseColor, PorterDuff.Mode.SRC_ATOP));
                    canvas.drawBitmap(arrowBitmap, mStartX, mStartY, arrowPaint);
                } else if (progressCoordinatesX >= mStartX + arrowBitmap.getWidth()) {
                    arrowPaint.setColorFilter(new PorterDuffColorFilter(progressColor, PorterDuff.Mode.SRC_ATOP));
                    canvas.drawBitmap(arrowBitmap, mStartX, mStartY, arrowPaint);
                } else {
                    // 进度位于图标中间
                    // 先绘制已下载部分
                    canvas.save();
                    arrowPaint.setColorFilter(new PorterDuffColorFilter(progressColor, PorterDuff.Mode.SRC_ATOP));
                    canvas.clipRect(mStartX, 0, progressCoordinatesX, getHeight());
                    canvas.drawBitmap(arrowBitmap, mStartX, mStartY, arrowPaint);
                    canvas.restore();
                    // 再绘制未下载部分
                    canvas.save();
                    arrowPaint.setColorFilter(new PorterDuffColorFilter(baseColor, PorterDuff.Mode.SRC_ATOP));
                    canvas.clipRect(progressCoordinatesX, 0, mStartX + arrowBitmap.getWidth(), getHeight());
                    canvas.drawBitmap(arrowBitmap, mStartX, mStartY, arrowPaint);
                    canvas.restore();
                }
                return true;
            }
        } catch (Exception e) {
        } finally {
            // Undoes the mirror scale and any nested saves, even when drawing threw.
            canvas.restoreToCount(saveCount);
        }
        return false;
    }

    private void drawProgressText(Canvas canvas) {
        int progressColors[] = new int[2];
        // The two-colour split applies when there is text and either progress is nonzero or the
        // text shows a percent without a parenthesis. Otherwise both stops get the default colour,
        // so the label is one flat colour.
        if (!TextUtils.isEmpty(text) && (progressPercent != 0 || (text.contains("%") && !text.contains("(")))) {
            // 显示进度时，按 rtl 方向决定颜色顺序
            if (isRtl()) {
                progressColors[0] = baseColor;
                progressColors[1] = progressColor;
            } else {
                progressColors[0] = progressColor;
                progressColors[1] = baseColor;
            }
            if (progressPercent == 0) {
                //处理progress为0时，出现渐变
                progressPercent = 0.01f;
            }
        } else {
            progressColors[0] = defaultTextColor;
            progressColors[1] = defaultTextColor;
        }

        float currX = (progressPercent / 100) * getWidth();
        if (isRtl()) {
            // RTL places the span at the right edge, from width minus currX to width, with the
            // colour order swapped above.
            gradient = new LinearGradient(getWidth() - currX, 0, getWidth(), 0, progressColors, new float[]{0.01f, 0f}, Shader.TileMode.CLAMP);
        } else {
            // Stops at 0.99 and 1 make the colour change a near-hard edge at currX, and CLAMP
            // keeps the end colour beyond it. Example: width 200 and 25 percent give currX 50, so
            // text left of about 49.5 px uses the progress colour and the rest the base colour.
            gradient = new LinearGradient(0, 0, currX, 0, progressColors, new float[]{0.99f, 1}, Shader.TileMode.CLAMP);
        }
        textPaint.setShader(gradient);

        // Both paints are kept at the same size, so the ellipsize width check matches what is
        // drawn.
        if (autoZoom) {
            float textSize = computeTextSize(text);
            textPaint.setTextSize(textSize);
            measurePaint.setTextSize(textSize);
        } else {
            textPaint.setTextSize(defaultTextSize);
            measurePaint.setTextSize(defaultTextSize);
        }

        // 未设置 padding 时，左右各留出宽度的 1/16
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        // Example: width 320 with no padding gives 20 px on each side and a 280 px text area.
        if (paddingLeft == 0 && paddingRight == 0) {
            paddingLeft = (int) (1.0 * getWidth() / 16);
            paddingRight = paddingLeft;
        }
        int rectWidth = getWidth() - paddingLeft - paddingRight;

        // The ellipsized result is used only for this draw; the stored text stays whole.
        String drawnText = TextUtils.ellipsize(text, new TextPaint(measurePaint), rectWidth, TextUtils.TruncateAt.END).toString();

        // 文字水平、垂直居中
        float strWidth = (int) textPaint.measureText(drawnText);
        float x = getWidth() - strWidth;
        // The shift halves the free width as an integer. y offsets by the midpoint of the font's
        // top and bottom so the glyph box sits centred. Example: width 200 and text 80 give x 60.
        x = (int) x >> 1;
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float y = (int) (getHeight() / 2 - (fontMetrics.top + fontMetrics.bottom) / 2);
        // The arrow replaces the text only when it is enabled and drawPauseArrow reports that it
        // was drawn.
        boolean hasDrawArrow = showPauseArrow && drawPauseArrow(canvas, currX);
        if (!hasDrawArrow) {
            canvas.drawText(drawnText, x, y, textPaint);
        }
    }

    private void initPaints() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        measurePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setTextBoldStyle(true);
        progressColor = getResources().getColor(R.color.apk_download_button_progress_text_color);
        baseColor = getResources().getColor(R.color.apk_download_button_text_color);
        autoZoom = true;
        //density可以理解为设备相对标准设备的显示值的倍数，用N*160表示。
        density = getContext().getResources().getDisplayMetrics().density;
        // Example: density 3 gives a 27 px floor for auto-zoom.
        minTextSize = 9 * density;
    }

    private boolean isRtl() {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * A size above 12 and up to 14 scaled pixels drops straight to 12; any other size drops by one
     * pixel. Example at density 3: 42 goes to 36, then 35, 34 and so on.
     */
    protected float shrinkTextSize(float measured) {
        if (measured <= 14 * density && measured > 12 * density) {
            return 12 * density;
        } else {
            return measured - 1;
        }
    }

    /**
     * Returns the default size when the view has no width yet, when the usable width (padding and
     * a further 6 px removed) is not positive, when the text is empty, or when the floor is not
     * below the default. Otherwise it shrinks from the default until the text measures narrower
     * than the usable width. It stops at the first size at or below minTextSize even if the text
     * still does not fit.
     */
    public float computeTextSize(String text) {
        int width = getWidth();
        if (width <= 0) {
            return defaultTextSize;
        }

        // 未设置 padding 时，左右各留出宽度的 1/16
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        if (paddingLeft == 0 && paddingRight == 0) {
            paddingLeft = (int) (1.0 * getWidth() / 16);
            paddingRight = paddingLeft;
        }
        width = width - paddingLeft - paddingRight - 6;
        if (width <= 0 || TextUtils.isEmpty(text) || minTextSize >= defaultTextSize) {
            return defaultTextSize;
        }
        float size = defaultTextSize;
        if (sizingPaint == null) {
            sizingPaint = new TextPaint(new Paint());
        }
        sizingPaint.setTextSize(size);
        while (sizingPaint.measureText(text) >= width) {
            if (size <= minTextSize) {
                return size;
            }
            size = shrinkTextSize(size);
            sizingPaint.setTextSize(size);
        }
        return size;
    }

    /**
     * Redraws only on a real change; the value is not clamped here.
     */
    public void setProgressPercent(float percent) {
        if (progressPercent != percent) {
            progressPercent = percent;
            invalidate();
        }
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgressText(canvas);
    }

    /**
     * initPaints runs first so the paints and colours exist; if a resource lookup throws, defaults
     * fall back to opaque black and 42 px.
     */
    @SuppressLint("ResourceType")
    public ExchangeColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
        try {
            // 从资源获取默认的字体 颜色
            defaultTextColor = getResources().getColor(R.color.apk_download_button_text_color);
            // 按系统版本选择默认字号
            if (isNewSdk) {
                defaultTextSize = context.getResources().getDimension(R.dimen.font_size_for14);
            } else {
                defaultTextSize = context.getResources().getDimension(R.dimen.font_size_for13);
            }
        } catch (Exception e) {
            defaultTextColor = 0xff000000;
            defaultTextSize = 42;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * The redraw request is queued before the flag is stored, but the draw runs later and reads
     * the new value.
     */
    public void setAutoZoomEnabled(boolean state) {
        if (state != autoZoom) {
            invalidate();
        }
        autoZoom = state;
    }

    /**
     * Sets progress color.
     *
     * @param color the color.
     */
    public void setProgressColor(int color) {
        // Invalidates only when the colour really changes; this colour also tints the downloaded
        // part of the pause arrow.
        int temp = progressColor;
        progressColor = color;
        if (color != temp) {
            invalidate();
        }
    }

    public void setShowPauseArrow(boolean showPauseArrow) {
        // No redraw is requested; the flag is read on the next draw.
        this.showPauseArrow = showPauseArrow;
    }

    /**
     * A null argument is stored as an empty string and forces a redraw; an equal string returns early.
     */
    public void setText(String text) {
        if (text != null && text.equals(this.text)) {
            return;
        }
        this.text = text == null ? "" : text;
        invalidate();
    }

    /**
     * Compares against the resolved string, so an unchanged resource causes no redraw.
     */
    public void setText(int resid) {
        String s = getResources().getString(resid);
        if (s.equals(text)) {
            return;
        }
        text = s;
        invalidate();
    }

    public void setText(CharSequence text) {
        if (text.toString().equals(this.text)) {
            return;
        }
        // Only the plain string is kept; any spans are dropped.
        this.text = text.toString();
        invalidate();
    }

    public void setTextBoldStyle(boolean textBoldStyle) {
        // Affects textPaint only, not the measuring paint used for ellipsizing.
        textPaint.setFakeBoldText(textBoldStyle);
    }

    /**
     * Sets color of not yet downloaded part of text.
     *
     * @param color the not yet downloaded color
     */
    public void setTextColor(int color) {
        // Also becomes the flat colour used when no progress is shown, and tints the arrow's
        // unfilled part.
        defaultTextColor = color;
        baseColor = color;
        invalidate();
    }

    public void setTextSize(float textSize) {
        // With auto-zoom on, this is the starting and largest size that computeTextSize tries.
        defaultTextSize = textSize;
        invalidate();
    }

}
