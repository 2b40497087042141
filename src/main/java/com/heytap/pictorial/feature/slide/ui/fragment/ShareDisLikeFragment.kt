package com.heytap.pictorial.feature.slide.ui.fragment

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common_ui.dislike.DisLikeListData
import com.heytap.pictorial.feature.slide.ui.adapter.DislikeReasonNewAdapter
import com.heytap.pictorial.slide.R

/**
 * The "not interested" dialog that the share panel's more entry opens at the bottom of the screen:
 * all the dislike reasons that [DisLikeListData] holds, two to a row (for an ad as for a picture). The reason adapter posts and
 * counts a picked reason through the controller the list data holds; the dialog then closes.
 */
class ShareDisLikeFragment(
    private val activity: Activity,
    private val isSlide: Boolean,
    @Suppress("UNUSED_PARAMETER") isAd: Boolean
) : AlertDialog(activity, R.style.COUIAlertDialog_Bottom) {

    private var isFromV10 = false

    fun setFromV10(fromV10: Boolean) {
        isFromV10 = fromV10
    }

    /**
     * Fills the dialog with the current reasons; [onDismiss] runs when it closes, whether by a
     * picked reason or by the user.
     */
    fun createDialog(onDismiss: () -> Unit): ShareDisLikeFragment {
        val listData = DisLikeListData.get()
        val content = LayoutInflater.from(activity).inflate(R.layout.more_dislike_reason, null)
        val reasonAdapter = DislikeReasonNewAdapter(
            activity,
            listData.dislikeList.orEmpty(),
            listData.dislikeController,
            listData.useLocal,
            listData.shareReqParams,
            isSlide,
            SLIDE_TYPE,
            SHOW_ALL_REASONS
        )
        reasonAdapter.setFromV10(isFromV10)
        reasonAdapter.setReasonClickListener { dismiss() }
        content.findViewById<RecyclerView>(R.id.ll_unlike_reason)?.let {
            it.layoutManager = GridLayoutManager(activity, 2)
            it.adapter = reasonAdapter
        }
        setView(content)
        setOnDismissListener { onDismiss() }
        return this
    }

    private companion object {
        const val SLIDE_TYPE = 2
        const val SHOW_ALL_REASONS = 4
    }
}
