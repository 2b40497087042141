/*
 * Draws a swipe-left hint at the right edge. It consists of a translucent black bulge built from
 * three quadratic Bézier segments, a looping Lottie icon, and the vertical text "左划了解详情" drawn one
 * character per row below the icon. `show` and `hide` animate a value between 0 and
 * `TRANSLATE_DISTANCE` over 500 ms. `updatePath` turns that value into the bulge's x coordinates,
 * while `onSizeChanged` fixes the y coordinates from the height. `dispatchDraw` derives the icon
 * and text position from the current bulge, then draws the children on top. Because `isRtl`
 * returns true, every x is mirrored from the right edge.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import app.ui.util.CommonUtils2;

/**
 * 左划了解详情引导
 *
 */
public class SmallVideoSlideTipsView extends FrameLayout {

    public static final float TEXT_SIZE = CommonUtils2.dpToPxInt(14);
    public static final float DOT_RADIUS = CommonUtils2.dpToPxInt(10);
    public static final int ICON_SIZE = CommonUtils2.dpToPxInt(20);//图标icon的大小
    /**
     * Icon size plus 40 px; for example, with a 60 px icon the bulge grows to 100.
     */
    public static final float TRANSLATE_DISTANCE = ICON_SIZE + 40;//view移动的距离

    public int mViewWidth = 0;
    public int mViewHeight = 0;//view的宽和高

    public final LottieAnimationView lottieView;
    public final Path path = new Path();
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // 贝塞尔曲线定义
    public float startX = 0f, controlX1 = 0f, controlX2 = 0f, endX = 0f;
    public float controlY1 = 0f, controlY2 = 0f, endY = 0f;
    //中间点和偏移
    public float midY, offsetY, deltaY;
    public float midX = 0f, offsetX = 0f;

    // 构造函数
    public SmallVideoSlideTipsView(@NonNull Context context) {
        this(context, null);
    }

    public SmallVideoSlideTipsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallVideoSlideTipsView(@NonNull Context context,
                                   @Nullable AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //填充bezier曲线内部样式和颜色
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.BLACK);
        // 0x99 out of 255 is about 60% opacity.
        fillPaint.setAlpha(0x99);

        // 设置文字颜色和粗细
        textPaint.setColor(Color.WHITE);
        textPaint.setStrokeWidth(4);
        textPaint.setStrokeCap(Paint.Cap.BUTT);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TEXT_SIZE);
        Typeface typeface = Typeface.create("OPPOSans_OS_Medium_1.4", Typeface.NORMAL);
        textPaint.setTypeface(typeface);

        lottieView = new LottieAnimationView(context);
        lottieView.setRepeatCount(LottieDrawable.INFINITE);
        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(ICON_SIZE, ICON_SIZE);
        addView(lottieView, layoutParam);
        lottieView.setAnimation("lottie/ca_slide_loading.json");
        lottieView.playAnimation();
    }

    // 更新曲线路径
    public final void updatePath(float progress) {
        // A negative value keeps the previous path.
        if (progress < 0) {
            return;
        }
        startX = isRtl() ? mViewWidth : 0;

        controlX1 = isRtl() ? mViewWidth : 0;
        // `midX` sits at 3.05/4 of progress, measured from the right edge. For example, width 1080
        // and progress 100 give `midX` 1003.75 and `offsetX` -100.
        midX = isRtl() ? (mViewWidth - 3.05f * progress / 4) : 3.05f * progress / 4;

        offsetX = isRtl() ? -progress : progress;
        controlX2 = isRtl() ? mViewWidth : 0;

        endX = isRtl() ? mViewWidth : 0;

        invalidate();
    }

    public final boolean isRtl() {
        return true;
    }

    public final void setLottiePosition(float lottieViewLeft, float lottieViewTop) {
        lottieView.setX(lottieViewLeft);
        lottieView.setY(lottieViewTop);
    }

    public final void drawTipsText(float lottieViewLeft, float lottieViewTop, float textHeight, Canvas canvas) {

        float textLeft = lottieViewLeft + ICON_SIZE / 2f;
        float yPos = lottieViewTop;
        float gap = 0;
        // Half of `ascent + descent` moves each baseline so the glyph centres on the computed y.
        float mTextOffsetY = Math.abs(textPaint.ascent() + textPaint.descent()) / 2;

        // The count of six matches the six characters of the string, so changing the text means
        // changing the count.
        for (int i = 0; i < 6; i++) {
            float y = (i == 0) ? yPos + mTextOffsetY + ICON_SIZE + DOT_RADIUS
                    : yPos + mTextOffsetY + ICON_SIZE + (textHeight) * i + gap * i + DOT_RADIUS;
            canvas.drawText("左划了解详情".charAt(i) + "" ,  // 每个字符单独绘制
                    textLeft,
                    y, textPaint);
        }
    }

    public final void layoutTips(float progress, Canvas canvas) {
        // 计算文字起始位置 (居中显示)
        final Paint.FontMetrics metrics = textPaint.getFontMetrics();
        final float fontHeight = metrics.descent - metrics.ascent;
        float lottieViewLeft = ICON_SIZE;
        float lottieViewTop = 0;
        // Up to `ICON_SIZE + 40` the icon follows progress directly. Beyond that it moves half as
        // far, then it is mirrored to the right edge.
        if(progress < ICON_SIZE + 40){
            lottieViewLeft = progress - 20 - ICON_SIZE;
        }else{
            lottieViewLeft = (progress - ICON_SIZE) / 2;//之后图标移动的距离为半
        }
        if(isRtl()){
            lottieViewLeft = mViewWidth - lottieViewLeft - ICON_SIZE;
        }
        // `lottieViewTop` is still 0 here, so this is half the height left after the icon, six
        // text lines and `DOT_RADIUS`, which centres the block vertically.
        lottieViewTop = (mViewHeight - ICON_SIZE - 6 * fontHeight - 5 * lottieViewTop - DOT_RADIUS) / 2 + lottieViewTop;

        setLottiePosition(lottieViewLeft, lottieViewTop);
        drawTipsText(lottieViewLeft, lottieViewTop, fontHeight, canvas);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        drawCurve(canvas);

        float baseOffset = 0;
        float middlePoint = midX * 0.25f;

        // With `isRtl` true this reduces to 1.2625 times the animated value, because it equals
        // `midX + 0.5 * offsetX` mirrored back. For example, an animated 100 gives `W - 76.25 -
        // 50`, which mirrors to 126.25.
        float progress = baseOffset + 0.5f * (midX + offsetX) + middlePoint + middlePoint;
        if (isRtl()) {
            progress = mViewWidth - progress;
        }
        layoutTips(progress, canvas);
        // Children are drawn after the curve and text, so the Lottie icon stays on top.
        super.dispatchDraw(canvas);
    }

    public final void drawCurve(Canvas canvas) {
        path.reset();
        path.moveTo(startX, 0);
        // The bulge runs from the top edge to (`midX`, `midY`), then a relative segment drops
        // `deltaY` back to the same x, then the last segment reaches the bottom edge.
        path.quadTo(controlX1, controlY1, midX, midY);
        path.rQuadTo(offsetX, offsetY, 0, deltaY);
        path.quadTo(controlX2, controlY2, endX, endY);
        canvas.drawPath(path, fillPaint);
    }

    //隐藏
    public void hide(@Nullable Runnable endAction) {
        animateTips(true, endAction);
    }

    //显示
    public void show(@Nullable Runnable endAction) {
        animateTips(false, endAction);
    }

    /**
     * Hide runs from `TRANSLATE_DISTANCE` down to 0 and show the reverse. `endAction` runs in
     * `onAnimationEnd`, which also fires when the animator is cancelled.
     */
    public final void animateTips(boolean hide, @Nullable Runnable endAction) {
        ValueAnimator animator;
        if (hide) {
            animator = ValueAnimator.ofFloat(TRANSLATE_DISTANCE, 0f);
        } else {
            animator = ValueAnimator.ofFloat(0f, TRANSLATE_DISTANCE);
        }
        animator.setDuration(500);
        animator.setInterpolator(new PathInterpolator(0.30f, 0.00f, 0.10f, 1.00f));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                updatePath(progress);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (endAction != null) {
                    endAction.run();
                }
            }
        });
        animator.start();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Widths stored here are read by `updatePath`, which mirrors against 0 before the first
        // layout.
        mViewWidth = w;
        mViewHeight = h;

        // The y points scale with the height. For example, h = 800 gives a first control y of
        // 131.5, `midY` 250, an apex control at 400, a middle end at 550, a last control at 668.5
        // and an end at 800.
        controlY1 = 1.315f * h / 8;
        midY = 2.5f * h / 8;
        offsetY = 1.5f * h / 8;
        deltaY = 3f * h / 8;
        controlY2 = 6.685f * h / 8;
        endY = h * 1f;
    }
}
