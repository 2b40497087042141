/*
 * Mirrors page order in RTL layouts by sitting between callers and ViewPager in both directions.
 * setAdapter wraps the caller's adapter in ReversingAdapter, which maps every pager position p to
 * count - 1 - p before asking the real adapter. The setCurrentItem and getCurrentItem overrides
 * and ReversingListener apply the same mapping to positions going in and coming out, so callers
 * only ever see logical positions. The RTL check is read from the current configuration on each
 * call, and the mapping is the identity in LTR or when there is no adapter.
 */
package com.heytap.pictorial.ui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager whose pages run right to left in an RTL layout: callers keep using logical
 * positions (page 0 first), while the pages are shown in mirrored order.
 */
public class RtlViewPager extends ViewPager {
    /**
     * The caller's adapter as given, unwrapped; convert reads its count and getAdapter returns it.
     */
    private PagerAdapter logicalAdapter;
    /**
     * Holds the wrapper made for each listener added through addOnPageChangeListener, so
     * removeOnPageChangeListener can find the object actually registered with the pager.
     */
    private final Map<OnPageChangeListener, ReversingListener> reversingListeners = new HashMap<>();

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isRtl() {
        return getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Maps between logical and pager positions. The mapping is its own inverse, so it serves both
     * directions: with 5 pages, logical 0 is pager 4 and pager 4 is logical 0.
     */
    private int convert(int position) {
        if (!isRtl() || logicalAdapter == null) {
            return position;
        }
        return logicalAdapter.getCount() - 1 - position;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        logicalAdapter = adapter;
        // In RTL the pager gets the reversing wrapper, otherwise the adapter itself.
        // logicalAdapter is set first, so convert already sees the new count.
        super.setAdapter(adapter == null || !isRtl() ? adapter : new ReversingAdapter(adapter));
        if (adapter != null && isRtl()) {
            // Starts on logical page 0 without animating; in RTL that is the last pager position.
            super.setCurrentItem(convert(0), false);
        }
    }

    @Override
    public PagerAdapter getAdapter() {
        return logicalAdapter;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(convert(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(convert(item), smoothScroll);
    }

    @Override
    public int getCurrentItem() {
        return convert(super.getCurrentItem());
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        super.setOnPageChangeListener(listener == null ? null : new ReversingListener(listener));
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        ReversingListener reversing = new ReversingListener(listener);
        reversingListeners.put(listener, reversing);
        super.addOnPageChangeListener(reversing);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        ReversingListener reversing = reversingListeners.remove(listener);
        // A listener that was not added through addOnPageChangeListener has no wrapper, so it is
        // passed to the pager as is.
        super.removeOnPageChangeListener(reversing != null ? reversing : listener);
    }

    private class ReversingListener implements OnPageChangeListener {
        private final OnPageChangeListener listener;

        ReversingListener(OnPageChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // During a scroll the pager reports the page on the left, and in RTL that is the
            // logical page after the one the caller expects. The report is therefore moved to the
            // logical left page and the offset is flipped: with 5 pages, pager 1 at offset 0.3
            // becomes logical 2 at 0.7. At offset 0 no shift is needed.
            if (isRtl() && positionOffset > 0f) {
                listener.onPageScrolled(convert(position) - 1, 1f - positionOffset, positionOffsetPixels);
            } else {
                listener.onPageScrolled(convert(position), positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            listener.onPageSelected(convert(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            listener.onPageScrollStateChanged(state);
        }
    }

    private class ReversingAdapter extends PagerAdapter {
        private final PagerAdapter adapter;

        ReversingAdapter(PagerAdapter adapter) {
            this.adapter = adapter;
            // Forwards changes of the wrapped adapter to this wrapper's observers, so the pager
            // reads the count and item positions again.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        private int reverse(int position) {
            return adapter.getCount() - 1 - position;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            adapter.startUpdate(container);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return adapter.instantiateItem(container, reverse(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            adapter.destroyItem(container, reverse(position), object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            adapter.setPrimaryItem(container, reverse(position), object);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            adapter.finishUpdate(container);
        }

        @Override
        public int getItemPosition(Object object) {
            int position = adapter.getItemPosition(object);
            // Negative results such as POSITION_UNCHANGED and POSITION_NONE are flags rather than
            // positions, so they pass through unmapped.
            return position < 0 ? position : reverse(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return adapter.getPageTitle(reverse(position));
        }

        @Override
        public float getPageWidth(int position) {
            return adapter.getPageWidth(reverse(position));
        }

        @Override
        public Parcelable saveState() {
            return adapter.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            adapter.restoreState(state, loader);
        }
    }
}
