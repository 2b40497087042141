/*
 * Older ViewPager adapter that builds language-choose and item fragments from a list and decides,
 * on each data change, which pages survive. setPrimaryItem records the current item and its
 * fragment, and getItemPosition keeps only that fragment; every other page is reported as
 * POSITION_NONE and recreated. For example, with three pages and page 1 current, pages 0 and 2 are
 * rebuilt and page 1 is kept while its item is still in the list.
 */
package com.nearme.pictorialview.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.nearme.cache.MagazineCache
import com.nearme.db.PictorialDao
import com.nearme.pictorialview.fragments.PictorialItemFragment
import com.nearme.pictorialview.fragments.PictorialLanguageChooseFragment
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.themespace.shared.pictorial.LocalMagazineInfo3

/**
 *@Description: pictorial viewpager adapter
 */
class PictorialViewPagerAdapter protected constructor() :
    FragmentStatePagerAdapter(null) {
    private var items: List<LocalImageInfo3> = ArrayList()
    private var isFirstLoad = false
    /**
     * Item and fragment of the page last made current; getItemPosition compares against them.
     */
    private var primaryItem: LocalImageInfo3? = null
    private var primaryFragment: Fragment? = null
    /**
     * When true, getItemPosition rebuilds every page, the current one included.
     */
    private var neverRefresh = false
    private var fromPage = 0
    private var languageListener: PictorialLanguageChooseFragment.LanguageConfirmListener? = null

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        val info = items[position]
        if (info.sortOrder == 101) {
            return PictorialLanguageChooseFragment().apply {
                setConfirmListener(languageListener)
            }
        }
        val magazineInfoTmp = MagazineCache.instance.getMagazine(info.sourceKey ?: "")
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

    override fun getItemPosition(`object`: Any): Int {
        val currentIndex = PictorialDao.instance.currentIndex
        // The current fragment counts as unchanged only if it is the recorded primary fragment,
        // its item is still in items, and that item is not the loading placeholder.
        val isUpdateItem = primaryFragment == `object` && items.contains(primaryItem) &&
                primaryItem?.mediaId != "id_for_loading_image"
        // A PictorialDao currentIndex of 3 also forces every page to be rebuilt.
        if (currentIndex == 3 ||
            !isUpdateItem || neverRefresh
        ) {
            return POSITION_NONE
        }
        return POSITION_UNCHANGED
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        primaryItem = items[position]
        // A loading placeholder updates primaryItem but leaves primaryFragment on the last real
        // page, so getItemPosition then rebuilds every page until a real page becomes current.
        if (primaryItem?.mediaId != "id_for_loading_image") {
            primaryFragment = `object` as Fragment
        }
        super.setPrimaryItem(container, position, `object`)
    }
}
