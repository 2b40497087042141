package com.heytap.pictorial.slidepicture.doublestream.fragment

import android.view.View
import android.widget.ImageView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.PictureQueueHelper
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import kotlin.jvm.internal.Ref

/**
 * DoubleStream zoom start callback function process
 */
class DoubleStreamZoomCallback(
    private val curPosition: Int,
    private val queue: PictureQueue,
    private val tempImageId: Ref.ObjectRef<String>,
    private val tempTriple: Ref.ObjectRef<Triple<Int, Int, PictureQueue>>,
    private val fragment: DoubleStreamFragment,
    private val curView: ImageView
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The queue position comes from findPositionInQueue with the captured image id and triple,
        // not from the position argument, which is only logged; pair.first and pair.second are
        // passed to attachDefaults in swapped order.
        val pair = PictureQueueHelper.helper.findPositionInQueue(
            true, curPosition,
            queue,
            tempImageId.element,
            tempTriple.element
        )
        PictorialLog.i(
            fragment.logTag,
            "subscribe pos : $position ,queueSize =${queue.size}"
        )
        val sourceView: View? = curView
        // A null browserController skips the attach silently.
        fragment.browserController?.attachDefaults(
            pair.second,
            pair.first,
            sourceView,
            fragment.view?.rootView,
            "slide_double_stream",
            null,
            0,
            fromDoubleStream = true
        )
        // Set only after attachDefaults is called; it still runs when browserController is null,
        // so no zoom may have been attached.
        fragment.zoomStarted = true
        ImmersiveUtils.setStatusBarLightMode(fragment.activity?.window?.decorView, true)
        fragment.baseActivity?.disableSwipe(false)
        (fragment.requireActivity() as SlideViewActivity).slideLayout?.resetDoubleStream()
        fragment.setupBounceEffectDeferred()
    }
}
