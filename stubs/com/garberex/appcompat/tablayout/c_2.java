// Stand-in for the COUI tab-layout mediator (obfuscated name com.garberex.appcompat.tablayout.c_2, not served): a() gives a COUITabLayout one tab per page of a ViewPager2, lets the strategy set each tab up, and keeps tab and page selection together.
package com.garberex.appcompat.tablayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class c_2 {
    public interface TabConfigurationStrategy {
        void onConfigureTab(b_2 tab, int position);
    }

    private final COUITabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy strategy;
    private boolean attached;

    public c_2(COUITabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** Attaches the tabs to the pager. */
    public void a() {
        if (attached) {
            return;
        }
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("c_2 attached before ViewPager2 has an adapter");
        }
        attached = true;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                b_2 tab = tabLayout.getTabAt(position);
                if (tab != null && tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tab);
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new COUITabLayout.c_2() {
            @Override
            public void a(b_2 tab) {
            }

            @Override
            public void b(b_2 tab) {
            }

            @Override
            public void c(b_2 tab) {
                if (viewPager.getCurrentItem() != tab.getPosition()) {
                    viewPager.setCurrentItem(tab.getPosition(), true);
                }
            }
        });
        // Only a full onChanged rebuilds the tabs; range inserts, removals, moves and changes
        // leave them as they were, whereas the library's mediator rebuilds the tabs on each of
        // these.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                populate();
            }
        });
        populate();
    }

    private void populate() {
        tabLayout.removeAllTabs();
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            b_2 tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            tabLayout.selectTab(tabLayout.getTabAt(Math.min(viewPager.getCurrentItem(), count - 1)));
        }
    }
}
