/*
 * Animates a ViewPager2 forward by one page through a fake drag. scrollNext measures the page as
 * the pager's width or height plus offset, and animateScroll feeds fakeDragBy from a ValueAnimator
 * and ends the drag when the animation finishes. The pager is held weakly, so the scroller does
 * not keep it alive.
 */
package app.pager;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.ref.WeakReference;

import anim.SimpleAnimatorListener;

public class PageSmoothScroller {
    public final WeakReference<ViewPager2> pager;

    /**
     * Animation length in milliseconds.
     */
    public long duration = 200L;
    public Interpolator interpolator = new LinearInterpolator();
    /**
     * Extra pixels added to the measured page size; the value may be negative.
     */
    public int offset = 0;

    public PageSmoothScroller(ViewPager2 pager) {
        this.pager = new WeakReference<>(pager);
    }

    public final void animateScroll(ViewPager2 pager, boolean dirNext, int distance) {
        // 正在模拟拖动时忽略本次滚动
        if (pager.isFakeDragging()) {
            return;
        }
        pager.beginFakeDrag();
        // Holds the distance already dragged so that each update drags only the difference. It is
        // an array so the lambda can change it.
        final float[] lastValue = {0f};
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            float newValue = ((float) animation.getAnimatedValue()) * distance;
            // A negative drag moves toward the next page. With a distance of 1000 and values 0.3
            // then 0.5, the drags are -300 then -200.
            pager.fakeDragBy(dirNext ? -newValue + lastValue[0] : newValue - lastValue[0]);
            lastValue[0] = newValue;
        });
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending the fake drag clears isFakeDragging, so later calls to animateScroll are
                // not ignored.
                pager.endFakeDrag();
                lastValue[0] = 0f;
            }
        });
        animator.start();
    }

    /**
     * Dereferences the weak reference without a check, so it must only be called while the pager
     * is still referenced, as scrollNext ensures.
     */
    public final int getPageSize() {
        ViewPager2 pager2 = pager.get();
        return (pager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL ?
                pager2.getWidth() : pager2.getHeight()) + offset;
    }

    public void scrollNext() {
        if (pager.get() == null) {
            return;
        }
        animateScroll(pager.get(), true, getPageSize());
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
