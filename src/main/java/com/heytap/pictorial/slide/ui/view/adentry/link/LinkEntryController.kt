/*
 * Shows and reports a link-style ad entry button inside a bottom container view. showLinkButton
 * reuses the container's first child if present, otherwise inflates the referral layout once and
 * adds it. It then sets the button text from the current data and wires the click. updateData
 * swaps in new data and reports an exposure, throttled by lastClickTime. Most other overrides are
 * empty or return null.
 */
package com.heytap.pictorial.slide.ui.view.adentry.link

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.view.ReferralButtonView
import com.heytap.pictorial.common_ui.view.ReferralProgressButton
import com.heytap.pictorial.common_ui.view.firstChildOrNull
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageBottomButtonType
import com.heytap.pictorial.feature.slide.utils.WeChatPerformanceAdUtil.getPromoteButtonText
import com.heytap.pictorial.slide.R

class LinkEntryController(context: Context, viewGroup: ViewGroup, private var data: BasePictorialData, private val index: Int)
    : AdEntryController(context, viewGroup) {
    override val logTag: String = "LinkEntryController"
    private var lastClickTime:Long = 0
    private var entryListener: ReferralButtonView? = null

    /**
     * Stores the listener for getEntryListener; this class does not invoke it itself.
     */
    override fun setEntryListener(entryListener: ReferralButtonView?) {
        this.entryListener = entryListener
    }

    override fun getEntryListener(): ReferralButtonView? {
        return entryListener
    }

    override fun prepareView(viewGroup: ViewGroup) {
    }

    override fun onRecycle() {
    }

    override val buttonType: ImageBottomButtonType
        get() = ImageBottomButtonType.TYPE_DOWNLOAD_AD

    override fun getSubtitle(): String? {
        return null
    }

    override fun getActionText(): String? {
        return null
    }

    /**
     * Read when the button is clicked, not when it is wired, so a listener set after
     * showLinkButton still receives clicks.
     */
    private var readMoreClickListener: View.OnClickListener? = null

    override fun setReadMoreClickListener(clickListener: View.OnClickListener) {
        readMoreClickListener = clickListener
    }

    override fun showLinkButton(
        viewGroup: ViewGroup,
        isAdSwipeUpGesture: Boolean
    ) {
        PictorialLog.logInfo(logTag, "showLinkButton")
        var adActionView = viewGroup.firstChildOrNull()
        // Must be assigned before the text is built below, since it decides whether the swipe-up
        // string is passed.
        isSwipeUpGesture = isAdSwipeUpGesture
        if (adActionView != null) {
            adActionView.visibility = View.VISIBLE
        } else {
            // Inflated with no parent, then attached by addView, so later calls find it via
            // firstChildOrNull instead of inflating again.
            adActionView = LayoutInflater.from(viewGroup.context).inflate(R.layout.referral_commen_layout_new, null)
            viewGroup.addView(adActionView)
        }
        viewGroup.visibility = View.VISIBLE
        adActionView?.apply {
            val actionButton = findViewById<ReferralProgressButton>(R.id.no_progress_btn)
            actionButton?.visibility = View.VISIBLE
            actionButton?.apply {
                setText(getPromoteButtonText(
                    data,
                    if (isSwipeUpGesture) R.string.swipe_up_or_click_to_open else null
                ))
                setDrawableRadius(viewGroup.context.resources.getDimensionPixelOffset(R.dimen.new_content_padding_22))
                // The lambda reads the data property at click time, so after updateData the click
                // stat uses the newest data.
                setClickWithTrigger {
                    readMoreClickListener?.onClick(it)
                    BottomLinkStats.firePririNex(data, index)
                }
            }
        }

    }
    override fun bindItem(pictorialData: BasePictorialData, imageListView: ViewGroup, index: Int) {
    }

    override fun updateData(pictorialData: BasePictorialData, isEnterNewGroup: Boolean) {
        super.updateData(pictorialData, isEnterNewGroup)
        data = pictorialData
        // Data is replaced first so the exposure stat describes the new item.
        reportExposure()
    }

    private fun reportExposure() {
        val nowTime = System.currentTimeMillis()
        // With lastClickTime starting at 0, the first call always reports. For example, a report
        // at 1000 ms sets the mark, a call at 1300 ms is skipped, and one at 1600 ms reports.
        if (nowTime - lastClickTime > CLICK_INTERVAL_TIME_MS) {
            BottomLinkStats.fireShowStat(data, index)
            lastClickTime = nowTime
        }
    }

    companion object {
        // 两次曝光上报的最小间隔 500ms
        private const val CLICK_INTERVAL_TIME_MS = 500L
    }

}
