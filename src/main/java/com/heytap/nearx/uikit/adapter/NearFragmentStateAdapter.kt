package com.heytap.nearx.uikit.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages of a ViewPager2 that are fragments: each page is a frame, and once the frame is on screen
 * the fragment made by createFragment for that position is put into it through the host
 * fragment's child fragment manager. A position's fragment is made once and kept.
 */
abstract class NearFragmentStateAdapter(private val fragmentManager: FragmentManager) :
    RecyclerView.Adapter<NearFragmentStateAdapter.FragmentViewHolder>() {

    constructor(fragment: Fragment) : this(fragment.childFragmentManager)

    private val fragments = HashMap<Int, Fragment>()

    abstract fun createFragment(position: Int): Fragment

    class FragmentViewHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FragmentViewHolder {
        val container = FrameLayout(parent.context).apply {
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return FragmentViewHolder(container)
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int) {
        fragments.getOrPut(position) { createFragment(position) }
        if (holder.container.isAttachedToWindow) placeFragment(holder)
    }

    override fun onViewAttachedToWindow(holder: FragmentViewHolder) {
        placeFragment(holder)
    }

    private fun placeFragment(holder: FragmentViewHolder) {
        val position = holder.bindingAdapterPosition
        val fragment = fragments[position] ?: return
        if (fragment.isAdded && fragment.view?.parent === holder.container) return
        if (fragment.isAdded) {
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        }
        fragmentManager.beginTransaction()
            .replace(holder.container.id, fragment, "f$position")
            .commitNowAllowingStateLoss()
    }
}
