/*
 * Handles the result of inserting an image into the wallpapers and shows the outcome on the
 * explore detail fragment. The callback copies the result map and moves to the UI thread through
 * the fragment's host activity. The companion function then checks that the page is still usable
 * before it touches any UI. On success it reports the image list, updates the apply button and
 * shows a dialog or a success view, depending on the subscription mode; otherwise it shows an
 * error toast.
 */
package com.heytap.pictorial.subscription.ui.detail.utils

import android.content.DialogInterface
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.utils.CommonUtils2
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.wallpaper._api.IWallPaperChangedCallback
import support.isContextAlive
import ui.dialog2.DialogBuilder

/**
 * 壁纸插入结果回调
 */
class WallpaperInsertedCallback(
    private val fragment: ExploreDetailFragment,
    private val item: ImageData,
    private val imageList: MutableList<BasePictorialData>
) : IWallPaperChangedCallback.Stub() {

    override fun onWallPaperInserted(result: Map<*, *>?) {
        // A null result becomes an empty map, which the lookup below treats as not inserted.
        val mutableMap = result?.toMutableMap() ?: mutableMapOf()
        // With no host activity, the result is dropped without any message.
        fragment.hostActivity?.runOnUiThread {
            showInsertResultDialog(fragment, mutableMap, item, imageList)
        }
    }

    companion object {
        private fun showInsertResultDialog(
            fragment: ExploreDetailFragment,
            map: MutableMap<*, *>,
            item: ImageData,
            imageList: MutableList<BasePictorialData>
        ) {
            val activity: FragmentActivity? = fragment.activity
            // Each check guards against the page being gone by the time the callback arrives;
            // failing any one of them only logs.
            if (fragment.isAdded && activity != null && activity.isContextAlive() && fragment.getFragmentRootView() != null) {
                // Reading viewLifecycleOwner throws when the fragment has no view, so that failure
                // becomes null and is handled as not started.
                val currentViewLifecycleState: Lifecycle.State? = runCatching {
                    fragment.viewLifecycleOwner.lifecycle.currentState
                }.getOrNull()
                if (currentViewLifecycleState != null && currentViewLifecycleState.isAtLeast(Lifecycle.State.STARTED)) {
                    // The map is keyed by image id; a missing key or a non-Boolean value counts as
                    // false, so a String "true" still shows the error toast.
                    val isContentInserted: Boolean = map[item.imageId] as? Boolean? ?: false
                    if (isContentInserted) {
                        fragment.reportImageList(imageList)
                        fragment.updateApplyButton(true)

                        with(SubscriptionMMKV) {
                            if (isCurrentSubModeOne()) {
                                // In mode one, a bottom dialog's positive button opens the
                                // wallpaper home page, and its negative button only dismisses it.
                                val builder = DialogBuilder(activity, R.style.COUIAlertDialog_Bottom)
                                builder.setTitle(activity.getString(R.string.series_wallpaper_added_success_title))
                                builder.setNegativeButton(
                                    activity.getString(R.string.series_wallpaper_known)
                                ) { _, _ -> }
                                builder.setPositiveButton(
                                    activity.getString(R.string.series_wallpaper_change)
                                ) { _, _ ->
                                    fragment.getWallpaperService()?.toWallpaperHomePage(activity, false)
                                }
                                // show() can throw BadTokenException once the activity window is
                                // no longer valid; that is logged instead of crashing, and the
                                // button styling is skipped with it.
                                try {
                                    val dialog = builder.show()
                                    CommonUtils2.setButtonStyle(
                                        dialog,
                                        DialogInterface.BUTTON_POSITIVE,
                                        R.color.subscription_dialog_color,
                                        16
                                    )
                                } catch (e: WindowManager.BadTokenException) {
                                    PictorialLog.logError(
                                        fragment.getLogTag(),
                                        "[onWallPaperInserted] show dialog failed: ${e.message}"
                                    )
                                }
                            } else {
                                // Mode 0 gets the lock-screen carousel text, and any other mode
                                // that is not mode one gets the switching-to-default text.
                                val toastTips = if (getCurrentSubMode() == 0) {
                                    activity.getString(com.heytap.pictorial.core.R.string.added_to_lock_screen_carousel)
                                } else {
                                    activity.getString(com.heytap.pictorial.core.R.string.wallpaper_add_switching_default_mode)
                                }
                                // A null wallpaper service skips the success view without any
                                // message.
                                fragment.getWallpaperService()?.showAddWallpaperSuccessView(activity, true, toastTips)
                            }
                        }
                    } else {
                        SnackBarUtils.showToast(activity, R.string.wallpaper_insert_image_error)
                    }
                } else {
                    // Reached when the view state is below STARTED or could not be read, in which
                    // case it is logged as null.
                    PictorialLog.logError(
                        fragment.getLogTag(),
                        "[onWallPaperInserted] viewLifecycleState=$currentViewLifecycleState，跳过弹窗展示。"
                    )
                }
            } else {
                PictorialLog.logError(fragment.getLogTag(), "[onWallPaperInserted] 页面已不可用，跳过弹窗展示。")
            }
        }
    }
}
