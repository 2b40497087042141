/*
 * Supplies a pager with the fragments passed to setFragments and with titles from the constructor
 * list, indexing both by page position.
 */
package com.heytap.pictorial.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FindPagerAdapter(fm: FragmentManager, private val titles: MutableList<String>?) :
    FragmentPagerAdapter(fm) {
    private var fragments: List<Fragment>? = null

    init {
        fragments = ArrayList()
    }

    fun setFragments(fragments: List<Fragment>?) {
        this.fragments = fragments
    }

    override fun getCount(): Int {
        // A null fragment list gives zero pages. The list starts empty until setFragments is
        // called.
        return if (fragments == null) 0 else fragments!!.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments!![position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A null title list yields an empty title. A shorter list throws for positions past its
        // end.
        return titles?.get(position) ?: ""
    }
}
