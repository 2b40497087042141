/*
 * Supplies ViewPager2 pages from a list of image infos: sortOrder 101 gives a language-choose
 * fragment, 102 a carousel guide, and any other value a PictorialItemFragment built with its
 * cached magazine. setData swaps the list inside a task posted through DelayedTaskUtil and then
 * forces a full refresh. getItemId and containsItem share one id rule, which the state adapter
 * uses to tell which existing fragments still belong to the list. isFirstLoad is true for the
 * first item fragment created and false for every one after it.
 */
package com.nearme.pictorialview.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.garberex.appcompat.viewpager.COUIViewPager2
import com.garberex.appcompat.viewpager.adapter.COUIFragmentStateAdapter
import com.nearme.cache.MagazineCache
import com.nearme.pictorialview.fragments.PictorialCarouselGuideFragment
import com.nearme.pictorialview.fragments.PictorialItemFragment
import com.nearme.pictorialview.fragments.PictorialLanguageChooseFragment
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.themespace.shared.pictorial.LocalMagazineInfo3
import com.nearme.utils.DelayedTaskUtil

/**
 *@Description: pictorial viewpager2 adapter
 */
class PictorialViewPager2Adapter(fm: FragmentManager, lifecycle: Lifecycle) : COUIFragmentStateAdapter(fm, lifecycle) {

    private var isCarousel = false // 是否为轮播场景
    /**
     * Set to false after the first PictorialItemFragment is built, so only that one is created
     * with true.
     */
    private var isFirstLoad = true // 是否为首个创建的页面
    /**
     * Passed unchanged to every item fragment; setData overwrites it together with the list.
     */
    private var fromPage = 1 // 来源页面
    var items: MutableList<LocalImageInfo3> = mutableListOf()
    var languageListener: PictorialLanguageChooseFragment.LanguageConfirmListener? = null

    /**
     * Keys must match getItemId: an id is kept only if getItemId of some position equals it, so
     * fragments whose item left the list are dropped and recreated.
     */
    override fun containsItem(itemId: Long): Boolean {
        // Linear scan over all positions, so each lookup costs one getItemId call per item.
        return items.indices.any {
            getItemId(it) == itemId
        }
    }

    override fun createFragment(position: Int): Fragment {
        val imageInfo = items[position]
        // The language page takes the current languageListener when it is created, so assign the
        // listener before setData brings in a 101 item.
        if (imageInfo.sortOrder == 101) {
            return PictorialLanguageChooseFragment().apply {
                setConfirmListener(languageListener)
            }
        }

        // add carousel guide fragment
        if (imageInfo.sortOrder == 102) {
            return PictorialCarouselGuideFragment()
        }

        // show magazine and normal image fragment
        val magazineInfoTmp = MagazineCache.instance.getMagazine(imageInfo.sourceKey ?: "")
        // A sourceKey that is absent from MagazineCache still yields a fragment, paired with an
        // empty LocalMagazineInfo3.
        val magazineInfo = magazineInfoTmp ?: LocalMagazineInfo3()
        val result = PictorialItemFragment.create(
            items[position],
            magazineInfo,
            isFirstLoad,
            position,
            items as ArrayList<LocalImageInfo3>,
            fromPage
        )
        if (isFirstLoad) {
            isFirstLoad = false
        }
        return result
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Items of fileType 3, and every position while the list is empty, fall through to the
        // position as their id, so such a page keeps its fragment whenever its position stays the
        // same.
        if (items.size > 0 && items[position].fileType != 3) {
            // position 作为itemId 会导致adapter找到旧的fragment显示, 而不是重新创建fragment
            return items[position].mediaId.hashCode().toLong()
        }
        return position.toLong()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        viewPager2: COUIViewPager2,
        list: List<LocalImageInfo3>,
        isCarousel: Boolean = false,
        fromPage: Int = 1
    ) {
        // The fields and the list change only when the posted task runs, not when setData returns,
        // so reads right after the call still see the old data.
        DelayedTaskUtil.postTask {
            this.isCarousel = isCarousel
            this.fromPage = fromPage
            // Clearing, refilling and notifying all happen under the items lock, so another holder
            // of that lock never sees a half-filled list.
            synchronized(items) {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }
        }
    }

}
