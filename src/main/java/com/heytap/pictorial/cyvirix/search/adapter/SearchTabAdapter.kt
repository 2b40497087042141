/*
 * Serves a list of fragments as pages by position. Assigning a new list to fragments changes both
 * the item count and the fragment that each position returns.
 */
package com.heytap.pictorial.cyvirix.search.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import u5.a_2

class SearchTabAdapter(activity: FragmentActivity, data: List<Fragment>) : a_2(activity) {
    var fragments = data

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun o(position: Int): Fragment {
        return fragments[position]
    }

}
