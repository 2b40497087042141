/*
 * Opens the history browser when invoked, and its Boolean argument is ignored. If a source
 * ImageView exists, the fragment's browser controller is attached to a new PictureQueue built from
 * the history queue, at curPosition, tagged history_pic_page. Swipe is then allowed, through
 * disableSwipe(false), on the host activity the fragment selects, and this happens even when there
 * is no view.
 */
package com.heytap.pictorial.user.ui.fragment

import android.widget.ImageView
import com.heytap.pictorial.data.model.PictureQueue

internal class StartHistoryViewPagerCallback(
    private val curView: ImageView?,
    private val fragment: UserCenterFragment,
    private val historyPicInfoList: PictureQueue,
    private val curPosition: Int
) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        curView?.let { view ->
            fragment.browserController?.attachDefaults(
                PictureQueue(historyPicInfoList),
                curPosition,
                view,
                fragment.requireView(),
                "history_pic_page",
            )
        }
        with(if (fragment.mIsUserCenterActivity) fragment.mUserCenterActivity else fragment.mShortcutLauncherActivity) {
            disableSwipe(false)
        }
    }
}
