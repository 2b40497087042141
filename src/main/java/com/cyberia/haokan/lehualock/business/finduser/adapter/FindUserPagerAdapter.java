/*
 * Feeds a view pager with fragments and tab titles held in two lists that line up by position. The
 * fragment list, set after construction, decides the page count, and each title is read at the
 * same index.
 */
package com.cyberia.haokan.lehualock.business.finduser.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FindUserPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles;

    public FindUserPagerAdapter(FragmentManager fm,List<String> titles) {
        super(fm);
        this.titles =titles;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }


    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With no title list every tab gets an empty label; with one, the list must be at least as
        // long as the fragment list or the lookup throws.
        if (null == titles) {
            return "";
        }
        return titles.get(position);
    }
}
