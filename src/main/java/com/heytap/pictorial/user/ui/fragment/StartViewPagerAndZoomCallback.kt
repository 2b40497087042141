/*
 * Opens the picture browser for a tapped image. When invoked, it ignores its Boolean argument and
 * asks PictureQueueHelper to choose a queue and position, then attaches the fragment's browser
 * controller to the tapped view. Last, it turns off swipe in whichever host activity the fragment
 * is running in. The Ref holders are read only at invoke time, so values written into them after
 * construction are the ones used.
 */
package com.heytap.pictorial.user.ui.fragment

import android.widget.ImageView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.PictureQueueHelper
import com.heytap.pictorial.data.model.PictureQueue
import kotlin.jvm.internal.Ref
import preview.SlideViewer

internal class StartViewPagerAndZoomCallback(
    private val isShowLongHead: Ref.BooleanRef,
    private val curPosition: Int,
    private val queue: PictureQueue,
    private val tempImageId: Ref.ObjectRef<String?>,
    private val tempTriple: Ref.ObjectRef<Triple<Int, Int, PictureQueue>?>,
    private val fragment: UserCenterFragment,
    private val curView: ImageView,
    private val childIndexValue: Ref.IntRef
) : Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?): Unit {
        // The long-head flag is passed negated, and a null image id becomes an empty string.
        // pair.second is used as the queue both in the log and in attach, and pair.first goes in
        // as attach's second argument.
        val pair =
            PictureQueueHelper.selectTargetQueue(
                !isShowLongHead.element,
                curPosition,
                queue,
                tempImageId.element.orEmpty(),
                tempTriple.element
            )
        PictorialLog.logInfo("UserCenterFragment", "queue=" + pair.second)

        // If browserController is null, nothing is attached, but swipe is still disabled below.
        // The referer comes from the host activity that matches the fragment's mode, with null
        // turned into an empty string.
        fragment.browserController?.run {
            attach(
                pair.second, pair.first, curView,
                fragment.requireView(),
                if (fragment.isUserCenterMode()) fragment.mUserCenterActivity.mReferer.orEmpty() else fragment.mShortcutLauncherActivity.mReferer.orEmpty(),
                null, childIndexValue.element,
                !isShowLongHead.element
            )
        }

        if (fragment.isUserCenterMode()) {
            fragment.mUserCenterActivity.disableSwipe(true)
        } else {
            fragment.mShortcutLauncherActivity.disableSwipe(true)
        }
    }
}
