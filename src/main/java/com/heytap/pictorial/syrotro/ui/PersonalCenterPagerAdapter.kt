/*
 * Serves the personal centre's pager pages: position 0 is the favor list and any other position is
 * the brand story page. Each fragment is created on first request and reused until clearFragments
 * drops both references. The page count starts at 1, and the activity raises it to 2 only for
 * business accounts. The favor fragment gets the referer, user id, web service and empty-list
 * callback when it is created.
 */
package com.heytap.pictorial.syrotro.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.api.webview.IWebViewService
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.ui.brandStory.BrandStoryFragment

/**
 * 个人中心的分页：收藏页与品牌故事页
 */
class PersonalCenterPagerAdapter(private val context: BaseActivity, private val webService: IWebViewService?, private val mUid: Long?,
                                 private val referer: String, private val emptyLoadCallback: () -> Unit) : FragmentPagerAdapter(context.supportFragmentManager) {

    private var favorFragment: PersonalFavorFragment? = null
    private var brandStoryFragment: BrandStoryFragment? = null
    var recyclerView: RecyclerView? = null
        private set
    /**
     * Starts at 1, so only the favor page shows; setCount(2) followed by notifyDataSetChanged adds
     * the brand story page.
     */
    private var count: Int = 1

    /**
     * 收藏的fragment
     */
    fun getFavorFragment(): PersonalFavorFragment? {
        return favorFragment
    }

    fun clearFragments() {
        favorFragment = null
        brandStoryFragment = null
    }

    fun setCount(count: Int) {
        this.count = count
    }

    override fun getCount(): Int {
        return count
    }

    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> {
                if (favorFragment == null) {
                    favorFragment = PersonalFavorFragment()
                    val bundle = Bundle()
                    bundle.putString("referer", referer)
                    favorFragment?.arguments = bundle

                    // Read once, right after construction; the activity's zoom holder uses it to
                    // find list rows by position.
                    recyclerView = favorFragment?.getFavorRecyclerView()

                    favorFragment?.setUserId(mUid)
                    favorFragment?.setWebViewService(webService)
                    favorFragment?.setEmptyCallback(emptyLoadCallback)
                }
                favorFragment!!
            }

            else -> {
                if (brandStoryFragment == null) {
                    brandStoryFragment = BrandStoryFragment(null)
                    brandStoryFragment?.setWebViewService(webService)
                }
                brandStoryFragment!!
            }
        }
    }
}
