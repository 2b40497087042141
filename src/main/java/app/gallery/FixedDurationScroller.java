/*
 * Scroller that ignores any duration a caller passes and runs every scroll for the duration field,
 * in milliseconds, which defaults to 1200.
 */
package app.gallery;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 *
 * 指定切换速度
 *
 */
public class FixedDurationScroller extends Scroller {
    //默认切换时长
    public int duration = 1200;

    public FixedDurationScroller(final Context context, final Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * Takes effect for scrolls started after the call; a scroll already running keeps its
     * duration.
     */
    public void setDuration(final int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(final int startX, final int startY, final int dx, final int dy, final int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(final int startX, final int startY, final int dx, final int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
