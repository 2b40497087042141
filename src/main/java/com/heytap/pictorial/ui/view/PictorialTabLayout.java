/*
 * Keeps tabs in a list and their views in one horizontal LinearLayout inside the scroll view, with
 * the selected tab held in a field that changes only through selectTab. selectTab updates the
 * views' selected state, tells the listeners, moves a bound ViewPager and scrolls the tab toward
 * the centre. When bound to a pager, a page listener drives selection back, an adapter listener
 * follows adapter swaps, and a data observer rebuilds all tabs whenever the adapter's data
 * changes.
 */
package com.heytap.pictorial.ui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's tab strip: a row of text tabs (or custom views) with selection listeners, following a
 * ViewPager when set up with one. Tab mode 0 stretches the tabs over the width; mode 1 lets them
 * scroll. A divider line can be drawn under the strip.
 */
public class PictorialTabLayout extends HorizontalScrollView {
    public static final int MODE_FIXED = 0;
    public static final int MODE_SCROLLABLE = 1;

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint dividerPaint = new Paint();
    private Tab selected;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;
    private ViewPager.OnAdapterChangeListener adapterListener;
    private PagerAdapter pagerAdapter;
    private DataSetObserver pagerObserver;
    private int tabMode = MODE_FIXED;
    private boolean showDivider;

    public PictorialTabLayout(Context context) {
        this(context, null);
    }

    public PictorialTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictorialTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // As a ViewGroup this view would skip onDraw; the divider is drawn there.
        setWillNotDraw(false);
        dividerPaint.setColor(Color.argb(0x1A, 0, 0, 0));
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        // The strip is the scroll view's single child; tabs are added to the strip, not to this
        // view.
        super.addView(strip, 0, new HorizontalScrollView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTabMode(int mode) {
        tabMode = mode;
        // Fixed mode stretches the strip to the viewport so weighted tabs share the width; tabs
        // already added get new params to match.
        setFillViewport(mode == MODE_FIXED);
        for (Tab tab : tabs) tab.view.setLayoutParams(tabParams());
    }

    public int getTabMode() {
        return tabMode;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    /** Shows or hides the divider line under the tabs. */
    public void setShowDivider(boolean show) {
        if (showDivider != show) {
            showDivider = show;
            invalidate();
        }
    }

    public Tab newTab() {
        Tab tab = new Tab();
        // The tab is not in the strip until addTab, but its view exists already so setText can
        // update it.
        tab.parent = this;
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(Tab tab, boolean setSelected) {
        tabs.add(tab);
        // Tabs are only ever appended, so each tab's position matches its index in the list.
        tab.position = tabs.size() - 1;
        strip.addView(tab.view, tabParams());
        if (setSelected) selectTab(tab);
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        tabs.clear();
        // Clearing selected without listener calls means the next selectTab counts as a fresh
        // selection, not a reselect.
        selected = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selected != null ? selected.position : -1;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    public void selectTab(Tab tab) {
        Tab current = selected;
        // Selecting the selected tab again only fires onTabReselected; selecting null when nothing
        // is selected does nothing.
        if (current == tab) {
            // Listeners are called on a copy so one may add or remove listeners during the
            // callback.
            if (current != null) for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabReselected(tab);
            return;
        }
        selected = tab;
        // Passing null clears every tab view's selected state and fires only onTabUnselected.
        for (Tab t : tabs) t.view.setSelected(t == tab);
        if (current != null) for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabUnselected(current);
        if (tab != null) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabSelected(tab);
            // The pager is moved only when it is elsewhere; its page callback then finds this tab
            // already selected and does nothing.
            if (viewPager != null && viewPager.getCurrentItem() != tab.position) viewPager.setCurrentItem(tab.position);
            // Scrolls so the tab sits centred, clamped at 0: a tab at left 300 and width 100 in a
            // 400-wide view gives 300 - (400 - 100) / 2 = 150.
            smoothScrollTo(Math.max(0, tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2), 0);
        }
    }

    /** Makes one tab per page of the pager's adapter (titled by the adapter) and keeps both in step. */
    public void setupWithViewPager(ViewPager pager) {
        // Listeners and the observer from an earlier pager are detached first, so the old pager
        // stops driving this strip.
        if (viewPager != null && pageListener != null) viewPager.removeOnPageChangeListener(pageListener);
        if (viewPager != null && adapterListener != null) viewPager.removeOnAdapterChangeListener(adapterListener);
        if (pagerAdapter != null && pagerObserver != null) pagerAdapter.unregisterDataSetObserver(pagerObserver);
        viewPager = pager;
        pagerAdapter = null;
        // With null, the existing tabs stay as they are and no pager is bound.
        if (pager == null) return;
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && tab != selected) selectTab(tab);
            }
        };
        pager.addOnPageChangeListener(pageListener);
        // When the pager's adapter is replaced, the tabs are rebuilt from the new one.
        adapterListener = (vp, oldAdapter, newAdapter) -> bindAdapter(newAdapter);
        pager.addOnAdapterChangeListener(adapterListener);
        bindAdapter(pager.getAdapter());
    }

    private void bindAdapter(PagerAdapter adapter) {
        if (pagerAdapter != null && pagerObserver != null) pagerAdapter.unregisterDataSetObserver(pagerObserver);
        pagerAdapter = adapter;
        if (adapter != null) {
            pagerObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    populateFromPagerAdapter();
                }
            };
            adapter.registerDataSetObserver(pagerObserver);
        }
        // Runs even for a null adapter, which leaves the strip empty.
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (pagerAdapter == null) return;
        // Each rebuild makes fresh tabs, so custom views or typefaces set on earlier tabs are not
        // carried over.
        for (int i = 0; i < pagerAdapter.getCount(); i++) addTab(newTab().setText(pagerAdapter.getPageTitle(i)), false);
        // The pager's current page is selected, which tells the listeners of it; an out-of-range
        // page leaves no tab selected.
        Tab tab = getTabAt(viewPager.getCurrentItem());
        if (tab != null) selectTab(tab);
    }

    private LinearLayout.LayoutParams tabParams() {
        // Fixed mode gives zero width with weight 1, so tabs share the width equally; scrollable
        // mode makes each tab as wide as its content.
        return tabMode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showDivider) {
            // Half a density unit but at least one pixel: density 3 gives 1.5 px, density 1 gives
            // 1 px.
            float height = Math.max(1f, getResources().getDisplayMetrics().density / 2);
            // Offset by scrollX so the line spans the visible width wherever the strip is
            // scrolled.
            canvas.drawRect(getScrollX(), getHeight() - height, getScrollX() + getWidth(), getHeight(), dividerPaint);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {
        PictorialTabLayout parent;
        TabView view;
        int position = -1;
        private CharSequence text;
        private View customView;
        private Typeface typeface;

        /**
         * setText and setCustomView refresh the tab's view at once and return the tab for
         * chaining.
         */
        public Tab setText(CharSequence text) {
            this.text = text;
            view.update();
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setCustomView(View view) {
            customView = view;
            this.view.update();
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        /** The typeface of the tab's title. */
        public void setTypeface(Typeface typeface) {
            this.typeface = typeface;
            view.update();
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            if (parent != null) parent.selectTab(this);
        }

        public boolean isSelected() {
            return parent != null && parent.getSelectedTabPosition() == position;
        }
    }

    static final class TabView extends LinearLayout {
        private final Tab tab;
        private final TextView text;
        private View shownCustom;

        TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setGravity(Gravity.CENTER);
            // 12 dp of side padding, converted to pixels by the screen density.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            setPadding(pad, 0, pad, 0);
            text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            addView(text);
            setOnClickListener(v -> this.tab.select());
        }

        void update() {
            View custom = tab.customView;
            // A replaced custom view is removed only if it is still a child of this view.
            if (shownCustom != null && shownCustom != custom && shownCustom.getParent() == this) removeView(shownCustom);
            shownCustom = custom;
            if (custom != null) {
                if (custom.getParent() != this) {
                    // A view can have only one parent, so the custom view is detached from any
                    // other before being added.
                    if (custom.getParent() instanceof ViewGroup) ((ViewGroup) custom.getParent()).removeView(custom);
                    addView(custom);
                }
                text.setVisibility(GONE);
            } else {
                text.setVisibility(VISIBLE);
            }
            // The text is kept current even while hidden, so it shows correctly once the custom
            // view is cleared.
            text.setText(tab.text);
            if (tab.typeface != null) text.setTypeface(tab.typeface);
        }
    }
}
