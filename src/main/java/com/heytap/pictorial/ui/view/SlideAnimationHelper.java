/*
 * Replaces the private mScroller field of a ViewPager, by reflection, with a Scroller in which
 * every scroll lasts the set duration. Page settling therefore takes a fixed time along the given
 * interpolator, whatever the distance.
 */
package com.heytap.pictorial.ui.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.heytap.pictorial.common.Logger2;

import java.lang.reflect.Field;

/**
 * Retimes a ViewPager's page settling: attach swaps the pager's scroller (its mScroller field)
 * for one that settles every page in the set duration along the given interpolator.
 */
public class SlideAnimationHelper {
    private final Context context;
    private final Interpolator interpolator;
    /**
     * In milliseconds. It is read only when attach builds the scroller, so setDuration must be
     * called before attach to take effect.
     */
    private int duration = 250;

    public SlideAnimationHelper(Context context, Interpolator interpolator) {
        this.context = context;
        this.interpolator = interpolator;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void attach(ViewPager viewPager) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, new FixedDurationScroller(context, interpolator, duration));
        } catch (ReflectiveOperationException | RuntimeException e) {
            Logger2.info("SlideAnimationHelper", "attach failed: " + e);
        }
    }

    private static final class FixedDurationScroller extends Scroller {
        private final int duration;

        FixedDurationScroller(Context context, Interpolator interpolator, int duration) {
            super(context, interpolator);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
