/*
 * Manages visibility and input around a double-stream page switch for a view holder. Start picks
 * which view to reveal, blocks fragment interaction, starts video playback and locks the pager;
 * end swaps views when no item view exists, removes the layout, unlocks the pager, runs the
 * callback and notifies the fragment.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.view.View
import android.widget.FrameLayout
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.VideoViewHolder
import com.heytap.pictorial.slidepicture.doublestream.anim.DoubleStreamSwitchPageAnimController.SwitchPageAnimListener

class HolderSwitchListener(
    private val holder: BaseViewHolder?,
    private val activity: SlideViewVirtualActivityV9,
    private val view: View?,
    private val fallbackView: View?,
    private val layout: FrameLayout?,
    private val onEnd: (() -> Unit)?
) : SwitchPageAnimListener {

    override fun onSwitchStart() {
        when {
            // The view is shown only when the holder or its itemView is null, the activity reports
            // the switch complete, and the view exists; any other case shows fallbackView instead.
            holder?.itemView == null && activity.isDoubleStreamSwitchComplete() && view != null -> {
                view.visibility = View.VISIBLE
            }

            else -> {
                fallbackView?.visibility = View.VISIBLE
            }
        }

        activity.getDoubleStreamFragment()?.setInteractionEnabled(false)
        (holder as? VideoViewHolder)?.startPlayback()
        activity.getDetailController()?.getPresenter()?.getSlideViewPager()
            ?.setUserInputEnabled(false)
    }

    override fun onSwitchEnd() {
        when {
            // The completion check is not repeated here, so any missing itemView with a present
            // view swaps them.
            holder?.itemView == null && view != null -> {
                fallbackView?.visibility = View.VISIBLE
                view.visibility = View.INVISIBLE
            }
        }

        // GONE removes the layout from measurement entirely, unlike the INVISIBLE used for view.
        layout?.visibility = View.GONE
        activity.getDetailController()?.getPresenter()?.getSlideViewPager()
            ?.setUserInputEnabled(true)
        onEnd?.invoke()
        // The fragment is told the switch finished only after the callback has run.
        activity.getDoubleStreamFragment()?.onSwitchFinished()
    }
}
