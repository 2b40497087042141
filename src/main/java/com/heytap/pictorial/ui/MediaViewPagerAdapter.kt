/*
 * Supplies the pages of a fragment pager: position 0 gets one MediaWorkFragment and any other
 * position one BrandStoryFragment, each created once and then reused on later getItem calls. Every
 * page gets a Bundle holding the referer and a top margin chosen from pageCount. refreshAdapters
 * re-notifies this adapter and, if asked, the child lists, until removeFragments marks the adapter
 * destroyed and removes both fragments in one transaction. setPreLoadManager has to be called
 * before the first page is built, because getItem hands the stored manager only to a newly created
 * MediaWorkFragment.
 */
package com.heytap.pictorial.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.api.webview.IWebViewService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.ui.brandStory.BrandStoryFragment
import com.heytap.pictorial.ui.media.MediaFragmentContract

internal class MediaViewPagerAdapter(private val context: BaseActivity,
                            private val webService: IWebViewService,
                            private val referer: String,
                            private val mHomeCallback: MediaFragmentContract,
                            private val childFragmentManager: FragmentManager) :
    FragmentPagerAdapter(childFragmentManager) {
    /**
     * Cached first page: getItem reuses it instead of building another, and removeFragments
     * removes it.
     */
    var mediaWorkFragment: MediaWorkFragment? = null
    private var brandStoryFragment: BrandStoryFragment? = null
    var recyclerView: RecyclerView? = null
    /**
     * Set only by removeFragments; once true, refreshAdapters does nothing.
     */
    private var destroyed = false

    private var preLoadManager: MediaHomePreLoadManager? = null

    /**
     * Returned by getCount and read in getItem to pick the margin; it starts at 1, so the pager
     * shows one page and items get the 1 dp margin.
     */
    private var pageCount = 1

    override fun getItem(position: Int): Fragment {
        PictorialLog.logDebug("MediaViewPagerAdapter", "[getItem] fragmentCount:$pageCount")
        val bundle = Bundle().apply {
            putString("referer", referer)

            // Two or more pages give a 16 dp top margin, otherwise 1 dp, converted to pixels for
            // this activity's density.
            if (pageCount >= 2) {
                putInt("pictorial_media_item_margin_top",
                    DensityUtils2.dpToPx(context, 16f))
            } else {
                putInt("pictorial_media_item_margin_top",
                    DensityUtils2.dpToPx(context, 1f))
            }
        }
        if (position == 0) {
            if (mediaWorkFragment == null) {
                val fragment = MediaWorkFragment(mHomeCallback)
                fragment.setPreLoadManager(preLoadManager)
                mediaWorkFragment = fragment
                fragment.arguments = bundle
                recyclerView = mediaWorkFragment?.getRecyclerView()
                mediaWorkFragment?.setWebViewService(webService)
            } else {
                mediaWorkFragment?.apply {
                    arguments = bundle
                    notifyUpdate()
                }
            }
            return mediaWorkFragment!!
        } else {
            // This branch runs only when the BrandStoryFragment is first made; later calls for
            // this position return the cached one and leave page 0 alone.
            if (brandStoryFragment == null) {
                brandStoryFragment = BrandStoryFragment(mHomeCallback).apply {
                    setWebViewService(webService)
                }

                // The first page gets the new arguments and is refreshed
                mediaWorkFragment?.apply {
                    arguments = bundle
                    notifyUpdate()
                }
            }

            return brandStoryFragment!!
        }
    }

    /**
     * Does nothing after removeFragments. Otherwise it notifies this pager and, when
     * updateChildFragment is true, fully rebinds the adapters of the child lists; a null fragment,
     * list or adapter is skipped.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapters(updateChildFragment: Boolean) {
        if (!destroyed) {
            notifyDataSetChanged()

            if (updateChildFragment) {
                mediaWorkFragment?.apply {
                    getRecyclerView()?.apply {
                        adapter?.notifyDataSetChanged()
                    }
                }

                brandStoryFragment?.apply {
                    recyclerView?.apply {
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun getCount(): Int {
        return pageCount
    }

    /**
     * destroyed is set first so no refresh runs afterwards, and commitAllowingStateLoss lets the
     * removal go through even after the host state was saved. The cached references are kept, so
     * getItem would hand back the removed instances.
     */
    fun removeFragments() {
        destroyed = true
        val fragmentTransaction = childFragmentManager.beginTransaction()
        mediaWorkFragment?.let { fragmentTransaction.remove(it) }
        brandStoryFragment?.let { fragmentTransaction.remove(it) }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Only stored here; it reaches MediaWorkFragment in getItem when that fragment is first
     * created, so a later call does not change an existing page.
     */
    fun setPreLoadManager(preLoadManager: MediaHomePreLoadManager?) {
        this.preLoadManager = preLoadManager
    }
}
