// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), not served: the build the app
// uses has shrunk member names, kept here for the members the app calls. A pull-to-refresh container:
// dragging its content down past the header's trigger height refreshes (the listener is told), the
// content then rests at the header height until finishRefresh (r) moves it back.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import app.refresh.RefreshFooter;
import app.refresh.RefreshLayoutSettings;
import ui.refresh.RefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayoutSettings {

    /** The running fling (bounce) runnable, or null. */
    protected Runnable S0;
    /** The running rebound animator, or null. */
    protected ValueAnimator T0;
    protected RefreshState H0 = RefreshState.None;
    /** Header and footer heights in px. */
    protected int r0;
    protected int t0;
    /** Footer follows when no more data; no more data; no-more-data shown. */
    protected boolean Q;
    protected boolean f0;
    protected boolean g0;
    /** Load more enabled; auto load more; over-scroll bounce enabled. */
    protected boolean H;
    protected boolean U = true;
    protected boolean S = true;
    /** The spinner: how far the content is moved down (negative: up), in px. */
    protected int b;
    /** Where a fling has carried the spinner, in px. */
    protected float e;
    /** Where the spinner rests. */
    protected int c;
    protected Interpolator y = new DecelerateInterpolator(2f);

    private boolean enableRefresh = true;
    private boolean enableOverScrollDrag;
    private boolean pureScrollMode;
    private float headerMaxDragRate = 2.5f;
    private float headerTriggerRate = 1f;
    private float footerMaxDragRate = 2.5f;
    private int reboundDuration = 300;
    private InternalAbstract header;
    private RefreshListener refreshListener;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        r0 = dp(100);
        t0 = dp(60);
    }

    private static int dp(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** setEnableRefresh */
    public SmartRefreshLayout f(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** setEnableLoadMore */
    public SmartRefreshLayout B(boolean enabled) {
        H = enabled;
        return this;
    }

    /** setEnableOverScrollBounce */
    public SmartRefreshLayout a(boolean enabled) {
        S = enabled;
        return this;
    }

    /** setEnableOverScrollDrag */
    public SmartRefreshLayout C(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    /** setFooterHeight, in dp */
    public SmartRefreshLayout D(float heightDp) {
        t0 = dp(heightDp);
        return this;
    }

    /** setFooterMaxDragRate */
    public SmartRefreshLayout E(float rate) {
        footerMaxDragRate = rate;
        return this;
    }

    /** setReboundDuration */
    public SmartRefreshLayout J(int duration) {
        reboundDuration = duration;
        return this;
    }

    /** setHeaderHeight, in dp */
    public SmartRefreshLayout F(int heightDp) {
        r0 = dp(heightDp);
        layoutHeader();
        return this;
    }

    /** setHeaderMaxDragRate */
    public SmartRefreshLayout d(float rate) {
        headerMaxDragRate = rate;
        layoutHeader();
        return this;
    }

    /** setHeaderTriggerRate */
    public SmartRefreshLayout G(float rate) {
        headerTriggerRate = rate;
        return this;
    }

    /** setRefreshHeader: the header sits behind the content, at the top. */
    public SmartRefreshLayout M(InternalAbstract newHeader) {
        if (header != null) removeView(header);
        header = newHeader;
        addView(newHeader, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxDrag()));
        return this;
    }

    /** setOnRefreshListener */
    public SmartRefreshLayout I(RefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** finishRefresh: the content goes back to rest. */
    public SmartRefreshLayout r() {
        if (H0 == RefreshState.Refreshing || H0 == RefreshState.RefreshReleased) {
            setState(RefreshState.RefreshFinish);
        }
        animTo(c, reboundDuration, RefreshState.None);
        return this;
    }

    private int maxDrag() {
        return (int) (r0 * headerMaxDragRate);
    }

    private void layoutHeader() {
        if (header != null) {
            header.getLayoutParams().height = maxDrag();
            header.requestLayout();
        }
    }

    private View content() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != header) return child;
        }
        return null;
    }

    protected void setState(RefreshState state) {
        RefreshState old = H0;
        if (old == state) return;
        H0 = state;
        if (header != null) header.onStateChanged(this, old, state);
    }

    /** isEnableRefreshOrLoadMore */
    protected boolean w(boolean enable) {
        return enable && !pureScrollMode;
    }

    private void moveSpinner(int spinner, boolean isDragging) {
        b = spinner;
        View content = content();
        if (content != null) content.setTranslationY(spinner);
        if (header != null && spinner >= 0) {
            header.onMoving(isDragging, r0 == 0 ? 0f : spinner / (float) r0, spinner, r0, maxDrag());
        }
    }

    /** moveSpinnerInfinitely: over-scroll moves, held within the drag limits. */
    protected void y(float spinner) {
        int limit = spinner >= 0 ? maxDrag() : (int) (t0 * footerMaxDragRate);
        moveSpinner((int) Math.max(-limit, Math.min(limit, spinner)), false);
    }

    /** animSpinner: moves the spinner to endSpinner. */
    protected ValueAnimator m(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        if (T0 != null) T0.cancel();
        S0 = null;
        ValueAnimator animator = ValueAnimator.ofInt(b, endSpinner);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> moveSpinner((int) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (T0 == animation) T0 = null;
            }
        });
        T0 = animator;
        animator.start();
        return animator;
    }

    private void animTo(int end, int duration, RefreshState then) {
        ValueAnimator animator = m(end, 0, y, duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (then == RefreshState.Refreshing) {
                    setState(RefreshState.Refreshing);
                    if (refreshListener != null) refreshListener.onRefresh(SmartRefreshLayout.this);
                } else if (then != null) {
                    setState(then);
                }
            }
        });
    }

    /** animSpinnerBounce: a fling at the content's edge carries the spinner on. */
    protected void n(float velocity) {
        if (T0 == null) {
            if (velocity > 0 && (H0 == RefreshState.Refreshing || H0 == RefreshState.TwoLevel)) {
                S0 = new i_2(velocity, r0);
            } else if (velocity < 0 && (H0 == RefreshState.Loading || (Q && f0 && g0 && w(H))
                    || (U && !f0 && w(H) && H0 != RefreshState.Refreshing))) {
                S0 = new i_2(velocity, -t0);
            } else if (b == 0 && S) {
                S0 = new i_2(velocity, 0);
            }
        }
    }

    /** BounceRunnable: moves the spinner by a slowing velocity, then back to smoothDistance. */
    public class i_2 implements Runnable {
        private float velocity;
        private final int smoothDistance;
        private long lastTime;

        public i_2(float velocity, int smoothDistance) {
            this.velocity = velocity;
            this.smoothDistance = smoothDistance;
            lastTime = android.os.SystemClock.uptimeMillis();
            postDelayed(this, 10);
        }

        @Override
        public void run() {
            if (S0 != this || H0.isFinishing) return;
            long now = android.os.SystemClock.uptimeMillis();
            velocity *= 0.9f;
            if (Math.abs(velocity) < 1f) {
                S0 = null;
                if (b != smoothDistance) m(smoothDistance, 0, y, reboundDuration);
                return;
            }
            e = b + velocity * (now - lastTime) / 1000f;
            lastTime = now;
            y(e);
            postDelayed(this, 10);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = content();
                if (!dragging && canPull() && ev.getY() - downY > touchSlop
                        && (content == null || !content.canScrollVertically(-1))) {
                    dragging = true;
                    downY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    private boolean canPull() {
        return w(enableRefresh) && !H0.isOpening && !H0.isFinishing && T0 == null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = canPull();
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return false;
                // The content follows the finger at half speed, up to the header's drag limit.
                int spinner = (int) Math.max(0, Math.min(maxDrag(), (ev.getY() - downY) / 2f));
                setState(spinner >= r0 * headerTriggerRate ? RefreshState.ReleaseToRefresh
                        : RefreshState.PullDownToRefresh);
                moveSpinner(spinner, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                if (H0 == RefreshState.ReleaseToRefresh) {
                    setState(RefreshState.RefreshReleased);
                    animTo(r0, reboundDuration, RefreshState.Refreshing);
                } else {
                    setState(RefreshState.PullDownCanceled);
                    animTo(c, reboundDuration, RefreshState.None);
                }
                return true;
            default:
                return dragging;
        }
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshFooter getRefreshFooter() {
        return null;
    }

    @Override
    public RefreshLayoutSettings setReboundDuration(int delayed) {
        reboundDuration = delayed;
        return this;
    }

    @Override
    public RefreshLayoutSettings setFooterDragRate(float threshold) {
        footerMaxDragRate = threshold;
        return this;
    }

    @Override
    public RefreshLayoutSettings setEnableNestedScroll(boolean withLeftOverflow) {
        return this;
    }

    @Override
    public RefreshLayoutSettings setEnablePureScrollMode(boolean on) {
        pureScrollMode = on;
        return this;
    }

    @Override
    public RefreshLayoutSettings setEnableAutoLoadMore(boolean withFooter) {
        U = withFooter;
        return this;
    }

    @Override
    public RefreshLayoutSettings setEnableOverScroll(boolean enableOverScroll) {
        S = enableOverScroll;
        return this;
    }
}
