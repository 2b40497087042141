/*
 * Pages through a list of BasePictorialData with one WallpaperMultiAddFor3rdFragment per item.
 * createFragment records each fragment it builds by position, so currentFragment finds only
 * fragments this adapter has created. Callers set currentPosition, and both current getters return
 * null instead of throwing for positions out of range.
 */
package com.heytap.pictorial.wallpaper.clip

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import adapter.BaseFragmentAdapter

class WallpaperMultiAddAdapter(
    activity: FragmentActivity
) : BaseFragmentAdapter(activity) {
    private val tag = "WallpaperMultiAddAdapter"

    /**
     * Entries are only added or overwritten when a position's fragment is created.
     */
    private val fragments = hashMapOf<Int, WallpaperMultiAddFor3rdFragment>()

     val images = mutableListOf<BasePictorialData>()


     var currentPosition: Int = 0

    val currentFragment
        get() = fragments.getSafeIndex(currentPosition)

    val currentData: BasePictorialData?
        get() = images.getSafeIndex(currentPosition)

    /**
     * An index outside the list throws, and the error is caught and logged, so a negative or
     * too-large position yields null.
     */
    private fun <T> List<T>?.getSafeIndex(pos: Int): T? {
        if (this == null) {
            return null
        }
        return try {
            this[pos]
        } catch (e: Exception) {
            PictorialLog.logVerbose(tag, "[getSafeIndex] List pos: $pos, msg: ${e.message}")
            null
        }
    }

    /**
     * A missing key already yields null from the lookup itself.
     */
    private fun <T> HashMap<Int, T>?.getSafeIndex(pos: Int): T? {
        if (this == null) {
            return null
        }
        return try {
            this[pos]
        } catch (e: Exception) {
            PictorialLog.logVerbose(tag, "[getSafeIndex] HashMap pos: $pos, msg: ${e.message}")
            null
        }
    }

    /**
     * Copies the items into the adapter's own list; it leaves the fragments map and
     * currentPosition untouched.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setImages(images: List<BasePictorialData>) {
        this.images.clear()
        this.images += images
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun createFragment(position: Int): Fragment {
        return WallpaperMultiAddFor3rdFragment.newInstance(images[position]).also {
            fragments[position] = it
        }
    }
}
