/*
 * Keeps one process-wide ordered list of detail fragments across all host activities and caps how
 * many each activity holds. addFragment appends a fragment, ignoring duplicates, and then
 * trimFragments removes that activity's oldest fragments beyond maxNum. removeFragment drops a
 * fragment from the list and finishes a PictorialDetailsAchieveActivity once it has none left.
 * finishAll tears down an activity's fragments newest first. The last entry in the list counts as
 * the top fragment for the overlay and first-load queries, and saveSize/takeSavedSize hand over a
 * one-shot count.
 */
package com.heytap.pictorial.details.util

import android.app.Activity
import com.heytap.pictorial.app.details.ui.PictorialDetailsAchieveActivity
import com.heytap.pictorial.common.ListUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.details.ui.fragment.PictorialDetailFragment
import com.heytap.pictorial.utils.FragmentManagerUtils

object PictorialDetailFragmentContainer {

    private const val TAG = "PictorialDetailFragmentContainer"

    /**
     * Returns the object itself, so callers can use an instance-style accessor.
     */
    val instance: PictorialDetailFragmentContainer get() = this

    private var savedSize: Int = 0

    private val fragmentList = mutableListOf<PictorialDetailFragment>()

    fun addFragment(fragment: PictorialDetailFragment, maxNum: Int) {
        if (fragmentList.contains(fragment)) {
            return
        }
        fragmentList.add(fragment)
        PictorialLog.logInfo(TAG, "add，fragmentList size : " + fragmentList.size)
        trimFragments(fragment, maxNum)
    }

    fun finishAll(activity: Activity) {
        // A reversed copy is walked, so the newest fragment is removed first and list removals
        // during the loop cannot disturb iteration.
        val fgs = ListUtils.reversed(getFragmentsForActivity(activity))
        fgs.forEach { fragment ->
            fragment.removeDetailFragment()
            // Fragments already detached from an activity are skipped here and remain in the list.
            val fragmentActivity = fragment.activity ?: return@forEach
            FragmentManagerUtils.getFragmentManager(fragmentActivity)?.let { fm ->
                try {
                    // commitNowAllowingStateLoss applies the removal synchronously, before the
                    // fragment is dropped from the list.
                    fm.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
                    removeFragment(fragment)
                } catch (e: IllegalStateException) {
                    PictorialLog.logInfo(TAG, "finishAll ${e.message}")
                }
            }
        }
    }

    /**
     * Returns a new list in insertion order; passing null matches fragments that have no host
     * activity.
     */
    fun getFragmentsForActivity(activity: Activity?) = fragmentList.filter { it.activity == activity }

    fun takeSavedSize(): Int {
        // Read-once: returns the stored count and resets it to 0, so a second call gets 0 until
        // saveSize runs again.
        return savedSize.also { savedSize = 0 }
    }

    fun isTopOverlayShown(): Boolean {
        return fragmentList.lastOrNull()?.isOverlayShownState ?: false
    }

    fun isTopFirstLoad(): Boolean {
        return fragmentList.lastOrNull()?.isFirstLoad ?: false
    }

    fun removeFragment(fragment: PictorialDetailFragment) {
        if (!fragmentList.contains(fragment)) {
            return
        }
        PictorialLog.logInfo(TAG, "remove")
        fragmentList.remove(fragment)
        val activity = fragment.activity
        if (activity is PictorialDetailsAchieveActivity) {
            val fst = getFragmentsForActivity(activity)
            // Only the achieve activity is auto-finished, and only when it has no fragments left
            // and is not already finishing or destroyed.
            if (fst.isEmpty() && !activity.isFinishing && !activity.isDestroyed) {
                PictorialLog.logInfo(TAG, "finish activity: $activity")
                activity.finish()
            }
        }
    }

    fun saveSize(activity: Activity) {
        savedSize = fragmentList.size
        PictorialLog.logInfo(TAG, "saveSize: $savedSize")
    }

    fun trimFragments(trimFragment: PictorialDetailFragment, maxNum: Int) {
        // filterStack is a snapshot, so removing fragments from fragmentList inside the loop does
        // not shift the indices read from it.
        val filterStack = getFragmentsForActivity(trimFragment.activity)
        val size = filterStack.size
        if (size > maxNum) {
            PictorialLog.logInfo(TAG, "trimFragmentStack size is large then maxNum, size: $size")
            // Example: with 5 fragments for the activity and maxNum 3, deleteSize is 2, so indices
            // 0 and 1, the oldest, are removed.
            val deleteSize = size - maxNum
            for (i in 0 until deleteSize) {
                val fragment = filterStack[i]
                // 宿主activity为null时跳过
                if (fragment.activity != null) {
                    fragment.resetRecBrowserState()
                    fragment.activity?.let { host ->
                        try {
                            FragmentManagerUtils.getFragmentManager(host)?.beginTransaction()
                                ?.remove(fragment)
                                ?.commitAllowingStateLoss()
                        } catch (e: IllegalStateException) {
                            PictorialLog.logInfo(TAG, "trimFragments ${e.message}")
                        }
                    }
                    removeFragment(fragment)
                }
            }
        }
    }

}
