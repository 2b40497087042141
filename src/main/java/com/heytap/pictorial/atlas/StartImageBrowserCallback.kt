/*
 * Handles the index chosen in the image browser, where -1 means nothing was selected and is
 * ignored. For any other index it asks PictureQueueHelper for the queue and position, reading the
 * shared refs at call time, so it sees their latest long-head flag, image id and triple. It opens
 * the picture group from the current view if there is one. It then resets the fragment's browser
 * flag, title bar, light status bar and swipe.
 */
package com.heytap.pictorial.atlas

import android.widget.ImageView
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.PictureQueueHelper
import com.heytap.pictorial.data.model.PictureQueue
import kotlin.jvm.internal.Ref

class StartImageBrowserCallback(
    private val fragment: AtlasFragment,
    private val isShowLongHead: Ref.BooleanRef,
    private val tempTriple: Ref.ObjectRef<Triple<Int, Int, PictureQueue>>,
    private val tempImageId: Ref.ObjectRef<String>,
    private val curView: ImageView?
) : (Int) -> Unit {
    override fun invoke(samplePosition: Int) {
        when (samplePosition) {
            -1 -> { // not select
                return@invoke
            }
            else -> {
                // The long-head flag is negated here and for showPictureGroup, so both get true
                // when the long head is hidden.
                val task = PictureQueueHelper.getPositionAndQueue(
                    !isShowLongHead.element,
                    samplePosition,
                    fragment.pictureQueue,
                    tempImageId.element,
                    tempTriple.element
                )
                // With no current view nothing opens, but the reset below still runs.
                if (curView != null) {
                    val mImgInfo = task.second
                    val mPosition = task.first
                    fragment.browserController?.
                    showPictureGroup(mImgInfo, mPosition, curView, fragment.binding.root, "atlas_pic_page", !isShowLongHead.element)
                }
                fragment.browserOpened = false
                fragment.applyTitleBarForActivity(fragment.activity as BaseActivity?)
                ImmersiveUtils.setStatusBarLightMode(fragment.activity?.window?.decorView, true)
                (fragment.activity as? BaseActivity)?.disableSwipe(false)
            }
        }
    }
}
