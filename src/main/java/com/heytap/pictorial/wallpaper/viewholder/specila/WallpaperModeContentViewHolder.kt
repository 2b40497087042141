/*
 * Hosts two child fragments, a default one and an explore one, in this item's container and shows
 * one of them based on the stored subscription mode. On each call, bind adds any fragment not yet
 * added, then hides one and shows the other. switchFragment records the visible fragment in
 * currentFragment, which switchToMode and recoverDefaultIfNeeded read. Because currentFragment is
 * lateinit, bind must run before either of those calls. The remaining public methods forward
 * refresh, wallpaper, recommend, exposure and release events to one of the fragments.
 */
package com.heytap.pictorial.wallpaper.viewholder.specila

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.special.WallPaperSpecialBaseData
import com.heytap.pictorial.wallpaper.main.special.WallpaperSpecialDefaultFragment
import com.heytap.pictorial.wallpaper.main.special.WallpaperSpecialExploreFragment
import com.heytap.pictorial.wallpaper.main.special.WallpaperSpecialFragment

class WallpaperModeContentViewHolder(
    private val parentView: ViewGroup,
    private val childFragmentManager: FragmentManager,
    private val preViewCallback: WallpaperSpecialFragment.ModeCallback
) : WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>(
    parentView,
    R.layout.wallpaper_special_mode_content_layout
) {
    /**
     * This is a Lazy object rather than a delegate, so it is read through getDefaultFragment. It
     * creates one instance per holder on first access and wires it to the shared preview callback.
     */
    private val wallpaperSpecialDefaultFragment = lazy {
        WallpaperSpecialDefaultFragment().apply {
            setPreViewCallback(preViewCallback)
        }
    }

    private val wallpaperSpecialExploreFragment = lazy {
        WallpaperSpecialExploreFragment().apply {
            setPreViewCallback(preViewCallback)
        }
    }

    private lateinit var currentFragment: Fragment

    override fun bind(data: WallPaperSpecialBaseData, position: Int) {
        // Both fragments are added and the inactive one hidden rather than replaced, so each keeps
        // its state across mode switches; a fragment that is already added is not added again.
        addFragment(getDefaultFragment(), "default")
        addFragment(getExploreFragment(), "explore")

        // With stored mode 1, explore is shown and default hidden. Any other value shows default.
        if (isExploreMode()) {
            switchFragment(getExploreFragment(), getDefaultFragment())
        } else {
            switchFragment(getDefaultFragment(), getExploreFragment())
        }
    }

    private fun getDefaultFragment(): WallpaperSpecialDefaultFragment {
        return wallpaperSpecialDefaultFragment.value
    }

    private fun getExploreFragment(): WallpaperSpecialExploreFragment {
        return wallpaperSpecialExploreFragment.value
    }

    private fun addFragment(fragment: Fragment, tag: String) {
        if (fragment.isAdded) return
        // Commits even after state has been saved. Because transactions run in commit order, the
        // hide and show from switchFragment are applied after these adds.
        childFragmentManager.beginTransaction()
            .add(R.id.wallpaper_mode_content, fragment, tag)
            .commitAllowingStateLoss()
    }

    fun refresh() {
        getDefaultFragment().refreshMinerView()
    }

    // Subscription mode 1 is the explore mode
    fun isExploreMode(): Boolean {
        return SubscriptionMMKV.getCurrentSubMode() == 1
    }


    /**
     * Acts only when explore is showing and no subscription remains. The callback runs after the
     * switch back to default.
     */
    fun recoverDefaultIfNeeded(recoverDefault: (() -> Unit)?) {
        if (currentFragment is WallpaperSpecialExploreFragment) {
            if (!SubscriptionMMKV.hasCurrentSubscription()) {
                switchToMode(true) // 恢复回默认模式
                recoverDefault?.invoke()
            }
        }
    }

    /**
     * Does nothing when the target is already current, so repeated calls neither report again nor
     * show a second snackbar.
     */
    fun switchToMode(isDefault: Boolean) {
        if (isDefault) {
            if (currentFragment != getDefaultFragment()) {
                switchFragment(getDefaultFragment(), getExploreFragment())
                getDefaultFragment().statWallPaperActivityShow(false)
                SnackBarUtils.showSnackBar(
                    context,
                    context.getString(R.string.wallpaper_special_mode_changed),
                    3000
                )
            }
        } else {
            if (currentFragment != getExploreFragment()) {
                switchFragment(getExploreFragment(), getDefaultFragment())
                getExploreFragment().reportExposure(false)
                SnackBarUtils.showSnackBar(
                    context,
                    context.getString(R.string.wallpaper_special_mode_changed),
                    3000
                )
            }
        }
    }

    /**
     * Routes by the stored mode, not by currentFragment, so the target follows storage even when
     * the visible fragment differs.
     */
    fun setWallPaperOpen(isWallPaperOPen: Boolean) {
        if (isExploreMode()) {
            getExploreFragment().onWallpaperStateChanged(isWallPaperOPen)
        } else {
            getDefaultFragment().setWallPaperOpen(isWallPaperOPen)
        }
    }

    fun setRecommendOpen(isRecommendOpen: Boolean) {
        getDefaultFragment().onRecommendToggled(isRecommendOpen)
    }


    /**
     * Hide and show share one transaction, so there is no frame with both or neither visible.
     * currentFragment is updated immediately, although the commit itself runs asynchronously.
     */
    private fun switchFragment(showFragment: Fragment, hideFragment: Fragment) {
        childFragmentManager.beginTransaction()
            .hide(hideFragment)
            .show(showFragment)
            .commitAllowingStateLoss()

        currentFragment = showFragment
    }

    /**
     * Only re-reports for the given mode and never switches fragments.
     */
    fun resetMode(isDefault: Boolean) {
        if (isDefault) {
            getDefaultFragment().statWallPaperActivityShow(false)
        } else {
            getExploreFragment().reportExposure(false)
        }
    }

    fun onRelease() {
        getDefaultFragment().onSlideShown()
    }


    companion object {}

}
