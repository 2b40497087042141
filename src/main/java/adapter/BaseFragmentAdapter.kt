package adapter

import androidx.fragment.app.FragmentActivity
import com.garberex.appcompat.viewpager.adapter.COUIFragmentStateAdapter

/**
 * Base of the pager adapters whose pages are fragments of [activity]: a subclass gives the page
 * count and creates each page's fragment; the fragments live in the activity's fragment manager.
 */
abstract class BaseFragmentAdapter(activity: FragmentActivity) : COUIFragmentStateAdapter(activity)
