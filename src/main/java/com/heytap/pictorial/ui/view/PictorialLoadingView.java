/*
 * Draws a ring of twelve dots whose opacity pulses in turn, like a spinning loading indicator, and
 * exposes the view to accessibility as one node. A one-second repeating ValueAnimator sweeps an
 * angle from 0 to 360 degrees. Each time the sweep enters a new 30-degree sector it starts that
 * sector's Dot, which fades its own alpha up quickly and back down slowly. onDraw reads every
 * Dot's current alpha. Size, loading type and color come from styled attributes, and the type
 * picks both the dot size and its alpha range. The animators are created and started on attach or
 * when shown, stopped when hidden and released on detach, with two flags keeping creation and
 * start from repeating.
 */
package com.heytap.pictorial.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.heytap.pictorial.R;

import java.util.ArrayList;

public class PictorialLoadingView extends View {
    private static final String TAG = "PictorialLoadingView";
    private String contentDescription = null;
    private Context context;
    private float rotation;
    private int loadingType;
    private int width = 0;
    private int height = 0;
    private com.heytap.nearx.uikit.internal.utils.i accessibilityHelper;
    private final int smallStrokeWidth;
    private final int mediumStrokeWidth;
    private final int largeStrokeWidth;
    private int strokeWidth = 0;
    private float centerX;
    private float centerY;
    private int radius = 0;
    private Paint paint;
    private int color;
    private ValueAnimator animator;
    /**
     * Integer division gives 30 degrees, the angle between neighbouring dots. It is both the
     * canvas rotation per dot and the sector width used to pick which dot to pulse.
     */
    private float angleStep = 360 / 12;
    /**
     * The constructor fills this with exactly twelve Dots; index i is drawn at (i + 1) × 30
     * degrees clockwise from the top.
     */
    private ArrayList<Dot> dots = new ArrayList<Dot>();
    /**
     * dotsStarted stays true while the main animator and the dot animators exist, and
     * animatorStarted while the sweep has been started; detach clears both, hiding clears only
     * animatorStarted.
     */
    private boolean dotsStarted = false;
    private boolean animatorStarted = false;
    /**
     * Index of the last dot started in the current sweep, so later frames inside the same sector
     * do not restart that dot; -1 lets dot 0 start on the first frame.
     */
    private int lastDotIndex = -1;
    // Exposes the whole view as a single virtual accessibility node (id 0)
    private com.heytap.nearx.uikit.internal.utils.i.a_2 accessibilityProvider = new com.heytap.nearx.uikit.internal.utils.i.a_2() {
        private int focusedIndex = -1;

        public void a(int virtualViewId, int action, boolean arguments) {

        }

        // Returns 0 for any point inside the view's size, edges included, and -1 otherwise; with
        // width 60, x = 60 still hits.
        public int a(float x, float y) {
            int virtualViewId = -1;
            if (x >= 0 && x <= width && y >= 0 && y <= height) {
                virtualViewId = 0;
            }

            return virtualViewId;
        }

        public int a() {
            return -1;
        }

        // The constructor sets contentDescription from a string resource, so the fallback applies
        // only if it is null.
        public CharSequence a(int virtualViewId) {
            return PictorialLoadingView.this.contentDescription != null ? PictorialLoadingView.this.contentDescription : getClass().getSimpleName();
        }

        public void a(int virtualViewId, Rect rect) {
            // Only id 0 gets bounds, covering the full width by height; other ids leave rect
            // unchanged.
            if (virtualViewId == 0) {
                rect.set(0, 0, width, height);
            }

        }

        public int b() {
            return 1;
        }

        public CharSequence c() {
            return null;
        }

        public int d() {
            return -1;
        }

    };

    public PictorialLoadingView(Context context) {
        this(context, null);
    }

    public PictorialLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.NXcolorLoadingViewStyle);
    }

    public PictorialLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PictorialLoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes are read by styleable index: 4 width, 2 height, 3 loading type (default 1), 1
        // color; width and height fall back to a shared default length.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.heytap.nearx.uikit.R.styleable.NXcolorLoadingView, defStyleAttr, 0);
        int defaultLength = getResources().getDimensionPixelSize(com.heytap.pictorial.R.dimen.NXcolor_loading_view_default_length);
        width = typedArray.getDimensionPixelSize(4, defaultLength);
        height = typedArray.getDimensionPixelSize(2, defaultLength);
        loadingType = typedArray.getInteger(3, 1);
        color = typedArray.getColor(1, context.getResources().getColor(com.heytap.pictorial.R.color.NXcolorGreenTintControlNormal));
        typedArray.recycle();
        this.smallStrokeWidth = context.getResources().getDimensionPixelSize(R.dimen.NXcolor_circle_loading_strokewidth);
        this.mediumStrokeWidth = context.getResources().getDimensionPixelSize(R.dimen.NXcolor_circle_loading_medium_strokewidth);
        this.largeStrokeWidth = context.getResources().getDimensionPixelSize(R.dimen.NXcolor_circle_loading_large_strokewidth);
        // Type 1, the default, uses the medium stroke, 2 the large one, and any other value the
        // small one.
        strokeWidth = smallStrokeWidth;
        if (1 == loadingType) {
            strokeWidth = mediumStrokeWidth;
        } else if (2 == loadingType) {
            strokeWidth = largeStrokeWidth;
        }
        // The dot radius is half the stroke width, so a 6 px stroke gives 3 px dots; the shifts
        // likewise halve width and height for the center, e.g. 73 becomes 36.
        radius = strokeWidth >> 1;
        centerX = width >> 1;
        centerY = height >> 1;
        radius = strokeWidth >> 1;
        this.accessibilityHelper = new com.heytap.nearx.uikit.internal.utils.i(this, this.accessibilityProvider);
        this.accessibilityHelper.a(this.accessibilityProvider);
        androidx.core.view.ViewCompat.setAccessibilityDelegate(this, this.accessibilityHelper);
        // 1 is IMPORTANT_FOR_ACCESSIBILITY_YES, so the view is reported to accessibility services
        // even though it shows no text.
        androidx.core.view.ViewCompat.setImportantForAccessibility(this, 1);
        this.contentDescription = this.context.getString(R.string.NXcolor_loading_view_access_string);
        // All twelve Dots get the same loading type, so they share one alpha range.
        for (int i = 0; i < 12; i++) {
            dots.add(new Dot(loadingType));
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The color is set once; drawDots changes only the alpha before each circle.
        paint.setColor(color);
    }

    /**
     * Converts a Dot's 0–1 alpha to 0–255 by truncation, e.g. 0.4 gives 102 and 0.1 gives 25.
     * Out-of-range indices draw fully transparent.
     */
    private int getDotAlpha(int dotIndex)
    {
        if (dotIndex< 0||dotIndex>= 12||dots==null||dots.isEmpty())
        {
            return 0;
        }
        return (int) (dots.get(dotIndex).getAlpha() * 255);
    }

    /**
     * Unlike stopAnimator, this drops the animator, so startAnimator does nothing until
     * initAnimator builds a new one.
     */
    private void cancelAnimator()
    {
        if (animator!=null)
        {
            animator.cancel();
            animator =null;
        }
    }

    /**
     * The rotation is applied before each dot and accumulates, so dot 0 sits 30 degrees clockwise
     * of the top and dot 11 back at the top. Save and restore undo the total turn, and each circle
     * touches the top edge at (centerX, radius).
     */
    private void drawDots(Canvas canvas)
    {
        canvas.save();
        for (int index = 0; index< 12; index++)
        {
            canvas.rotate(angleStep, centerX, centerY);
            int alpha = getDotAlpha(index);
            paint.setAlpha(alpha);
            canvas.drawCircle(centerX, radius , radius ,paint);
        }
        canvas.restore();
    }

    /**
     * Builds but does not start the one-second linear sweep; startAnimator is called afterwards on
     * attach or when shown.
     */
    private void initAnimator()
    {
        animator = ValueAnimator.ofFloat(0,1f);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                Object o = animation.getAnimatedValue();
                float value = (float)o;
                // The value maps to an angle and then to a sector: at 0.5 the angle is 180 and
                // dotIndex 6, and at exactly 1.0 the index would be 12, which the bound check
                // skips.
                rotation = value * 360;
                int dotIndex = (int)(rotation/ angleStep);
                // Each dot starts once per sweep; when the repeat restarts at 0, index 0 differs
                // from the previous 11 and the next round begins.
                if(dotIndex<12 && dotIndex != lastDotIndex)
                {
                    lastDotIndex = dotIndex;
                    dots.get(dotIndex).startExpand();
                }
                // Redraws on every frame because Dot alphas change through their own animators,
                // which never invalidate the view.
                invalidate();
            }
        });
        animator.setRepeatMode(ValueAnimator.RESTART);
        // A repeat count of 10,000 means the sweep plays 10,001 times, one second each, before the
        // animator ends.
        animator.setRepeatCount(10_000);
        animator.setInterpolator(new LinearInterpolator());
    }

    private void startAnimator()
    {
        if (animator!=null)
        {
            if (animator.isRunning())
            {
                animator.cancel();
            }
            // Resetting lastDotIndex lets the first frame start dot 0 again after a restart.
            rotation = 0;
            lastDotIndex = -1;
            animator.start();
        }
    }


    /**
     * Keeps the animator so it can be restarted when shown again, and puts all dots back at
     * minimum alpha.
     */
    private void stopAnimator()
    {
        if (animator!=null)
        {
            animator.cancel();
        }
        stopDots();
    }

    private void stopDots()
    {
        if (dots == null || dots.isEmpty())
        {
            return;
        }
        for(Dot dot:dots)
        {
            dot.stop();
        }
    }

    private void releaseDots()
    {
        if (dots == null || dots.isEmpty())
        {
            return;
        }
        for(Dot dot:dots)
        {
            dot.release();
        }
    }

    private void createDotAnimators()
    {
        if (dots == null || dots.isEmpty())
        {
            return;
        }
        for(Dot dot:dots)
        {
            dot.createAnimators();
        }
    }

    /**
     * One dot's opacity. startExpand fades alpha from min to max in 100 ms, and its end starts a
     * 400 ms fade back. With a new dot started about every 83 ms, roughly six dots are lit at once
     * as a fading trail. The animators exist only between createAnimators and release.
     */
    private class Dot
    {
        private int type;
        private ValueAnimator expandAnimator = null;
        private ValueAnimator shrinkAnimator = null;

        private float alpha;
        private float minAlpha;
        private float maxAlpha;

        private Dot(int type) {
            this.type = type;
            // Types 0 and 1 pulse between 0.1 and 0.4 alpha; any other type between 0.215 and full
            // opacity.
            if (1 == type || 0 == type)
            {
                minAlpha = 0.1f;
                maxAlpha = 0.4f;
            }
            else
            {
                minAlpha = 0.215f;
                maxAlpha = 1f;
            }
            resetAlpha();
        }

        private void resetAlpha()
        {
            alpha = minAlpha;
        }

        private void createAnimators()
        {
            // This call resolves to the inherited ValueAnimator.ofFloat with no target, so alpha
            // is written only by the update listener below.
            expandAnimator = ObjectAnimator.ofFloat(new float[]{minAlpha, maxAlpha});
            expandAnimator.setDuration(100);
            expandAnimator.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                {
                    super.onAnimationEnd(animation);
                    startReverse();
                }
            });
            expandAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alpha = (float)animation.getAnimatedValue();
                }
            });

            shrinkAnimator = ObjectAnimator.ofFloat(new float[]{maxAlpha, minAlpha});
            shrinkAnimator.setDuration(400);
            shrinkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    alpha = (float)animation.getAnimatedValue();
                }
            });
        }

        private void startReverse()
        {
            if (shrinkAnimator!=null)
            {
                if (shrinkAnimator.isRunning())
                {
                    shrinkAnimator.cancel();
                }
                shrinkAnimator.start();
            }
        }

        public void startExpand() {
            if (expandAnimator != null) {
                if (expandAnimator.isRunning()) {
                    expandAnimator.cancel();
                }
                // Alpha restarts from the minimum before each expansion.
                resetAlpha();
                expandAnimator.start();
            }
        }

        /**
         * Expansion is cancelled first because its end listener starts the shrink. Cancelling the
         * shrink afterwards stops that, and alpha returns to the minimum.
         */
        public void stop()
        {
            if (expandAnimator!=null)
            {
                expandAnimator.cancel();
            }
            if (shrinkAnimator!=null)
            {
                shrinkAnimator.cancel();
            }
            resetAlpha();
        }

        /**
         * Uses the same cancel order as stop, then drops both animators, so startExpand and
         * startReverse do nothing until createAnimators runs again.
         */
        public void release()
        {
            if (expandAnimator!=null)
            {
                expandAnimator.cancel();
                expandAnimator = null;
            }
            if (shrinkAnimator!=null)
            {
                shrinkAnimator.cancel();
                shrinkAnimator = null;
            }
            resetAlpha();
        }

        public float getAlpha()
        {
            return alpha;
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(!dotsStarted){
            initAnimator();
            createDotAnimators();
            dotsStarted = true;
        }
        if(!animatorStarted){
            startAnimator();
            animatorStarted = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimator();
        releaseDots();
        animatorStarted = false;
        dotsStarted = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawDots(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if(visibility == View.VISIBLE){
            if(!dotsStarted){
                initAnimator();
                createDotAnimators();
                dotsStarted = true;
            }
            if(!animatorStarted){
                startAnimator();
                animatorStarted = true;
            }
        }else {
            stopAnimator();
            animatorStarted = false;
            rotation = 0;
        }
    }
}
