/*
 * Button that paints its own rounded, coloured background in onDraw and, when animation is enabled
 * in XML, animates that fill on press: the colour brightens and the shape shrinks, then both ease
 * back on release. drawableStateChanged picks the direction, and the two lazily built animators
 * write mCurrentBrightness and mExpandOffset, which onDraw reads to scale the colour and size the
 * rounded rectangle. The constructor reads attributes before setting up the background and
 * interpolators, so mMaxExpandOffset is known when mOffset is set.
 */
package com.nearme.themespace.framework.common.ui;

import android.animation.AnimatorInflater;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import shape.RoundRectPathHelper;

import com.common.statement.R;
import com.heytap.nearx.uikit.utils.ColorUtils;

import version.VersionHelper;

public class ColorButton extends FontAdapterButton {

    private static String TAG = "ColorButton";

    private static final String HOLDER_BRIGHTNESS = "brightnessHolder";
    private static final String HOLDER_EXPAND = "expandHolder";

    // 点击时伸缩的偏移量
    private static final int TARGET_EXPAND_OFFSET = 8;
    // 点击时显示背景亮度
    private static final float TARGET_BRIGHTNESS = 1.09f;
    // 按下时动画时间
    private static final int PRESS_ANIMATOR_DURATION = 66;
    // 恢复时动画时间
    private static final int NORMAL_ANIMATOR_DURATION = 300;
    // 圆角半径
    private static final float DEFAULT_RADIUS = 7f;

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.ANTI_ALIAS_FLAG);
    // 不可用时的颜色
    private int mDisabledColor;

    // 点击时亮度
    private float mMaxBrightness;
    // 从正常到点击的亮度对应的比率
    private float mCurrentBrightness = 1f;
    /**
     * True from the start of a press animation until a release animation starts, so repeated state
     * changes do not restart the same animation.
     */
    private boolean mHasBrightness;

    /**
     * Negative half of the configured offset, rounded to nearest: 9 px gives -4.5 + -0.5 = -5.0,
     * cast to -5, and 8 px gives -4.5, cast to -4. Stays 0 when animation is off in XML.
     */
    private int mMaxExpandOffset;
    /**
     * Current inset in pixels, written by the animators: 0 at rest and mMaxExpandOffset when fully
     * pressed.
     */
    private int mExpandOffset = 0;
    // 背景的圆角半径
    private float mRadius = 21f;

    // 是否启用颜色动画
    private boolean mAnimColorEnable;

    /**
     * Fixed inset on all four edges: 0 on API 21 and later, mMaxExpandOffset below.
     */
    private int mOffset;

    /**
     * 背景填充色
     */
    private int mDrawableColor;

    private Interpolator mPathInterpolator1;
    private Interpolator mPathInterpolator2;

    private ValueAnimator mPressedAnimator;
    private ValueAnimator mNormalAnimator;

    public ColorButton(Context context) {
        this(context, null);
    }

    public ColorButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public ColorButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NearButton, defStyleAttr, 0);
        mAnimColorEnable = typedArray.getBoolean(R.styleable.NearButton_nxAnimationEnable, false);

        // Without nxAnimationEnable, the remaining attributes are never read; mDrawableColor and
        // mDisabledColor stay 0, a fully transparent colour, until setDrawableColor is called.
        if (mAnimColorEnable) {
            // 伸缩偏移量 缺省收缩
            mMaxExpandOffset = (int) ((-typedArray.getDimensionPixelOffset(R.styleable.NearButton_nxExpandOffset, TARGET_EXPAND_OFFSET)) / 2f + (-0.5));
            // 默认亮度
            mMaxBrightness = typedArray.getFloat(R.styleable.NearButton_nxBrightness, TARGET_BRIGHTNESS);
            // 默认圆角值
            mRadius = typedArray.getDimension(R.styleable.NearButton_nxDrawableRadius, DEFAULT_RADIUS);
            // 默认不可点击颜色
            mDisabledColor = context.getResources().getColor(R.color.NXcolor_btn_drawable_color_disabled);
            // 默认背景色-主题色
            int defaultDrawableColor = ColorUtils.getAttrColor(context, R.attr.NXcolorPrimaryColor);
            mDrawableColor = typedArray.getColor(R.styleable.NearButton_nxDrawableDefaultColor, defaultDrawableColor);
        }

        // Safe to recycle here because every attribute value has already been copied into fields.
        typedArray.recycle();
        decorateBackground(context);
    }

    @SuppressLint("NewApi")
    private void decorateBackground(Context context) {
        // On Lollipop and later, an existing background is wrapped in a light-gray ripple, or the
        // default ripple drawable is used when none is set, and the pressed-state animator is
        // loaded.
        if (VersionHelper.isLollipopOrLater()) {
            Drawable drawable = getBackground();
            if (drawable == null) {
                drawable = getResources().getDrawable(R.drawable.nx_bg_ripple);
            } else {
                drawable = new RippleDrawable(ColorStateList.valueOf(Color.LTGRAY), drawable, null);
            }

            setBackground(drawable);
            setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, R.drawable.nx_button_state_list_anim_material));
        }
        startAnimColorMode();
    }

    private void startAnimColorMode() {
        // Clears the view background, so the rounded path drawn in onDraw is the visible fill.
        setBackgroundDrawable(null);
        if (Build.VERSION.SDK_INT >= 21) {
            //曲线一
            mPathInterpolator1 = new PathInterpolator(0.25f, 0.1f, 0.1f, 1);
            //曲线二
            mPathInterpolator2 = new PathInterpolator(0.35f, 0.62f, 0.2f, 1);
            mOffset = 0;
        } else {
            mPathInterpolator1 = new LinearInterpolator();
            mPathInterpolator2 = new LinearInterpolator();
            // Below API 21 the rest inset already equals the pressed inset, and both curves are
            // linear.
            mOffset = mMaxExpandOffset;
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (mAnimColorEnable) {
            // Focus and selection count as pressed. A disabled view in none of these states
            // triggers no animation, and getAnimatorColor paints it with the disabled colour
            // anyway.
            if (isFocused() || isSelected() || isPressed()) {
                animateToPressed();
            } else if (isEnabled()) {
                animateToNormal();
            }
        }
    }

    private void animateToPressed() {
        if (!mHasBrightness) {
            cancelAnimator();
            // Built once, capturing mMaxBrightness and mMaxExpandOffset at that moment; a later
            // setMaxBrightness affects only an animator not yet built.
            if (mPressedAnimator == null) {
                mPressedAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat(HOLDER_BRIGHTNESS, 1f, mMaxBrightness),
                        PropertyValuesHolder.ofFloat(HOLDER_EXPAND, 0f, mMaxExpandOffset));
                mPressedAnimator.setInterpolator(mPathInterpolator1);
                mPressedAnimator.setDuration(PRESS_ANIMATOR_DURATION);
                mPressedAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        mCurrentBrightness = (float) valueAnimator.getAnimatedValue(HOLDER_BRIGHTNESS);
                        // expand is negative, so adding -0.5 before the int cast rounds to
                        // nearest: -3.2 becomes -3 and -3.6 becomes -4.
                        float expand = (float) valueAnimator.getAnimatedValue(HOLDER_EXPAND);
                        // 负数四舍五入
                        mExpandOffset = (int) (expand + (-0.5));
                        invalidate();
                    }
                });

            }
            mPressedAnimator.start();
            mHasBrightness = true;
        }
    }

    private void animateToNormal() {
        // Runs only after a press animation, so the first change to an enabled state does not
        // animate.
        if (mHasBrightness) {
            cancelAnimator();
            if (mNormalAnimator == null) {
                // Reverses the press values with the second curve; the maxima are captured once,
                // just as in animateToPressed.
                mNormalAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat(HOLDER_BRIGHTNESS, mMaxBrightness, 1f),
                        PropertyValuesHolder.ofFloat(HOLDER_EXPAND, mMaxExpandOffset, 0f));
                mNormalAnimator.setInterpolator(mPathInterpolator2);
                mNormalAnimator.setDuration(NORMAL_ANIMATOR_DURATION);
                mNormalAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        mCurrentBrightness = (float) valueAnimator.getAnimatedValue(HOLDER_BRIGHTNESS);

                        float expand = (float) valueAnimator.getAnimatedValue(HOLDER_EXPAND);
                        // 负数四舍五入
                        mExpandOffset = (int) (expand + (-0.5));
                        invalidate();
                    }
                });

            }
            mNormalAnimator.start();
            mHasBrightness = false;
        }
    }

    /**
     * Stops whichever animator is running, so only one of them writes the shared brightness and
     * inset at a time.
     */
    private void cancelAnimator() {
        if (mPressedAnimator != null && mPressedAnimator.isRunning()) {
            mPressedAnimator.cancel();
        }
        if (mNormalAnimator != null && mNormalAnimator.isRunning()) {
            mNormalAnimator.cancel();
        }
    }

    /**
     * Multiplies each RGB channel by mCurrentBrightness, caps it at 255 and keeps alpha; at 1.09,
     * 200 becomes 218 and 240 becomes 261, capped to 255.
     */
    private int getAnimatorColor(int color) {
        if (!isEnabled()) {
            return mDisabledColor;
        }

        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        red = (int) (red * mCurrentBrightness);
        green = (int) (green * mCurrentBrightness);
        blue = (int) (blue * mCurrentBrightness);
        red = red > 255 ? 255 : red;
        green = green > 255 ? 255 : green;
        blue = blue > 255 ? 255 : blue;
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * 设置亮度系数
     *
     * @param maxBrightness
     */
    public void setMaxBrightness(float maxBrightness) {
        // Applies only to animators not yet built; see animateToPressed.
        mMaxBrightness = maxBrightness;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = mDrawableColor;

        mFillPaint.setColor(getAnimatorColor(color));
        // With mOffset 0 and a full press at -4, the rectangle spans 4 to width-4 and 4 to
        // height-4, shrinking by 4 px on each side.
        Rect rect = new Rect(0 - mExpandOffset + mOffset, 0 - mExpandOffset + mOffset, getWidth() - mOffset + mExpandOffset, getHeight() - mOffset + mExpandOffset);
        canvas.drawPath(RoundRectPathHelper.getInstance().getRoundRectPath(rect, mRadius), mFillPaint);
        // The fill is drawn before the superclass draws, so the text appears on top.
        super.onDraw(canvas);
    }

    /**
     * Changes the base fill and redraws; brightness scaling still applies during a press.
     */
    public void setDrawableColor(int drawColor) {
        mDrawableColor = drawColor;
        invalidate();
    }

    /**
     * Only gates drawableStateChanged; attributes skipped at construction are not read again, so
     * fields left unset there keep their defaults.
     */
    public void setAnimColorEnable(boolean b) {
        mAnimColorEnable = b;
    }

}
