// Stand-in for com.garberex.appcompat.tablayout.COUITabLayout (COUI kit, not served): a scrollable row of text tabs with a selection indicator; it can follow a ViewPager and reports tab selection to its listeners.
package com.garberex.appcompat.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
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

public class COUITabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;

    /** Tab selection listener: a unselected, b reselected, c selected. */
    public interface c_2 {
        void a(b_2 tab);

        void b(b_2 tab);

        void c(b_2 tab);
    }

    private final LinearLayout strip;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<b_2> tabs = new ArrayList<>();
    private final List<c_2> listeners = new ArrayList<>();
    private c_2 singleListener;
    private b_2 selected;
    private int tabMode = MODE_SCROLLABLE;
    private int tabGravity = GRAVITY_FILL;
    private int normalTextColor = 0x8C000000;
    private int selectedTextColor = 0xFF000000;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private DataSetObserver pagerObserver;
    private ViewPager.OnPageChangeListener pageListener;

    public COUITabLayout(Context context) {
        this(context, null);
    }

    public COUITabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUITabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(strip, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(0xFF2660F5);
        setWillNotDraw(false);
    }

    public b_2 newTab() {
        b_2 tab = new b_2();
        tab.parent = this;
        return tab;
    }

    public void addTab(b_2 tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(b_2 tab, boolean setSelected) {
        tab.parent = this;
        tab.position = tabs.size();
        tabs.add(tab);
        TextView view = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        view.setGravity(Gravity.CENTER);
        view.setText(tab.getText());
        view.setOnClickListener(v -> selectTab(tab));
        tab.view = view;
        strip.addView(view, tabLayoutParams());
        updateColors();
        if (setSelected) {
            selectTab(tab);
        }
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        if (tabMode == MODE_FIXED && tabGravity == GRAVITY_FILL) {
            return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        }
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        tabs.clear();
        selected = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public b_2 getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getSelectedTabPosition() {
        return selected != null ? selected.position : -1;
    }

    public void selectTab(b_2 tab) {
        b_2 old = selected;
        if (old == tab) {
            if (tab != null) {
                for (c_2 l : allListeners()) {
                    l.b(tab);
                }
            }
            return;
        }
        selected = tab;
        updateColors();
        invalidate();
        if (old != null) {
            for (c_2 l : allListeners()) {
                l.a(old);
            }
        }
        if (tab != null) {
            if (tab.view != null) {
                smoothScrollTo(Math.max(0, tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2), 0);
            }
            for (c_2 l : allListeners()) {
                l.c(tab);
            }
        }
    }

    private List<c_2> allListeners() {
        List<c_2> all = new ArrayList<>(listeners);
        if (singleListener != null) {
            all.add(singleListener);
        }
        return all;
    }

    public void addOnTabSelectedListener(c_2 listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(c_2 listener) {
        listeners.remove(listener);
    }

    public void setOnTabSelectedListener(c_2 listener) {
        singleListener = listener;
    }

    public int getTabMode() {
        return tabMode;
    }

    public void setTabMode(int mode) {
        tabMode = mode;
        relayoutTabs();
    }

    public int getTabGravity() {
        return tabGravity;
    }

    public void setTabGravity(int gravity) {
        tabGravity = gravity;
        relayoutTabs();
    }

    private void relayoutTabs() {
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setLayoutParams(tabLayoutParams());
        }
        strip.setGravity(tabGravity == GRAVITY_CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        normalTextColor = normalColor;
        selectedTextColor = selectedColor;
        updateColors();
    }

    /** Sets the normal and the selected tab text colour. */
    public void i0(int normalColor, int selectedColor) {
        setTabTextColors(normalColor, selectedColor);
    }

    private void updateColors() {
        for (b_2 tab : tabs) {
            if (tab.view != null) {
                tab.view.setTextColor(tab == selected ? selectedTextColor : normalTextColor);
            }
        }
    }

    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null && pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (pagerAdapter != null && pagerObserver != null) {
            pagerAdapter.unregisterDataSetObserver(pagerObserver);
        }
        viewPager = pager;
        pagerAdapter = pager == null ? null : pager.getAdapter();
        if (pager == null) {
            return;
        }
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                b_2 tab = getTabAt(position);
                if (tab != null && tab != selected) {
                    selectTab(tab);
                }
            }
        };
        pager.addOnPageChangeListener(pageListener);
        addOnTabSelectedListener(new c_2() {
            @Override
            public void a(b_2 tab) {
            }

            @Override
            public void b(b_2 tab) {
            }

            @Override
            public void c(b_2 tab) {
                if (viewPager == pager && pager.getCurrentItem() != tab.position) {
                    pager.setCurrentItem(tab.position);
                }
            }
        });
        if (pagerAdapter != null) {
            pagerObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    populateFromPager();
                }
            };
            pagerAdapter.registerDataSetObserver(pagerObserver);
        }
        populateFromPager();
    }

    private void populateFromPager() {
        List<CharSequence> oldTexts = new ArrayList<>();
        for (b_2 tab : tabs) {
            oldTexts.add(tab.getText());
        }
        removeAllTabs();
        if (pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = pagerAdapter.getPageTitle(i);
            if (title == null && i < oldTexts.size()) {
                title = oldTexts.get(i);
            }
            addTab(newTab().setText(title), false);
        }
        if (count > 0) {
            selectTab(getTabAt(Math.min(viewPager.getCurrentItem(), count - 1)));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected != null && selected.view != null && selected.view.getWidth() > 0) {
            View v = selected.view;
            float h = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(v.getLeft(), getHeight() - h, v.getRight(), getHeight(), indicatorPaint);
        }
    }
}
