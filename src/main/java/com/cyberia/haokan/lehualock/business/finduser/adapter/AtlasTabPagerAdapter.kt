/*
 * Shows a tab pager whose fragments are supplied by setFragments after construction and whose tab
 * titles are the typeName of the titles entry at the same position. Until setFragments is called
 * the count is zero, and titles must have at least as many entries as the fragment list.
 */
package com.cyberia.haokan.lehualock.business.finduser.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cyberia.haokan.lehualock.business.finduser.FindAtlasTabPojo

class AtlasTabPagerAdapter(fm: FragmentManager, private var titles: ArrayList<FindAtlasTabPojo.atlasType>) :
    FragmentPagerAdapter(fm) {

    private var mFragments: ArrayList<Fragment> = arrayListOf()

    fun setFragments(fragments: ArrayList<Fragment>) {
        mFragments = fragments
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragments.get(position)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        if (titles != null) {
            return titles.get(position).typeName
        }

        return ""
    }
}
