/*
 * Shows the loading, no-content, no-network and failed states of a pull service space list as one
 * list item. bindData reads loadingState from the content, sets the top padding, styles the
 * StateLayout the same way on every bind, then loads the view for that state. Both retry states
 * send taps to the adapter's Callback2 and recolor their texts through applyExceptionTextColors.
 */
package com.heytap.pictorial.cyvirix.viewholder.selectedcolumn

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.heytap.nearx.tangramconfig.util.ScreenUtil
import com.heytap.pictorial.common_ui.ext.getStringFormatted
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.StateLayout
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.adapter.PullServiceServiceSpaceAdapter
import com.heytap.pictorial.cyvirix.bean.PullServiceSpaceContent
import com.heytap.pictorial.cyvirix.bean.CyviRixLoadingState
import com.heytap.pictorial.cyvirix.databinding.ItemCyviRixStatelayoutBinding
import com.heytap.pictorial.cyvirix.viewholder.BaseCyviRixVH

class PullServiceSpaceColumnStateVH constructor(
    private val parentView: ViewGroup,
    private val listener: PullServiceServiceSpaceAdapter.Callback2?
) : BaseCyviRixVH<PullServiceSpaceContent>(
    parentView,
    R.layout.item_pull_space_statelayout
) {

    val binding: ItemCyviRixStatelayoutBinding? by lazyBinding()
    private val stateLayout: StateLayout? = binding?.cyviRixStateLayout

    override fun bindData(data: PullServiceSpaceContent?, position: Int) {
        val loadingState = data?.loadingState
        // Only the loading state gets top padding, a fixed fraction of screen height: a 2400 px
        // screen gives 2400 × 0.29625 = 711 px. Every other state, and null data, sets it back to
        // 0, so a recycled holder does not keep the padding.
        val paddingTop =
            if (loadingState == CyviRixLoadingState.loading) ScreenUtil.getScreenHeight(parentView.context) * 0.29625f else 0f
        binding?.root?.setPadding(0, paddingTop.toInt(), 0, 0)
        stateLayout?.let {
            it.setTextColor(R.color.title_bar_divider_default_dark_color)
            it.setBgColor(R.color.pull_space_bg)
            val params = it.findViewById<View>(R.id.rl_exception_icon)?.layoutParams
            params?.apply {
                height = DensityUtils2.dp2px(parentView.context, 120f)
                width = DensityUtils2.dp2px(parentView.context, 168f)
            }
        }
        // A null or unlisted loadingState falls to the else branch, which leaves only the padding
        // and styling.
        when (loadingState) {
            // The loading view is shown with an empty string as its text.
            CyviRixLoadingState.loading -> stateLayout?.loading("")

            CyviRixLoadingState.noContent -> {
                val tipStr = R.string.search_no_content.getStringFormatted()
                stateLayout?.loadNoContentWithDesc(
                    tipStr,
                    "",
                    "",
                    R.raw.no_content_layout
                )
            }

            CyviRixLoadingState.noNetWork -> {
                stateLayout?.loadNoConnectionWithRetry(
                    R.string.no_network_tips.getStringFormatted(),
                    R.string.check_network.getStringFormatted(),
                    R.string.retry_load.getStringFormatted(),
                    true,
                    R.raw.no_network_scence
                )
                // With a null listener the retry tap does nothing.
                stateLayout?.setRetryCallback {
                    listener?.onAction()
                }
                // stateLayout is a nullable private val, so this check lets it be passed as a
                // non-null View.
                if (stateLayout != null) {
                    applyExceptionTextColors(stateLayout)
                }
            }

            CyviRixLoadingState.failed -> {
                // Unlike the no-network case, this call passes no description text, false where
                // that case passes true, a drawable instead of a raw resource, and an extra true
                // argument.
                stateLayout?.loadNoConnectionWithRetry(
                    R.string.no_loading_tip.getStringFormatted(),
                    "",
                    R.string.retry_try_load_data.getStringFormatted(),
                    false,
                    R.drawable.pull_space_load_failed,
                    true
                )
                stateLayout?.setRetryCallback {
                    listener?.onAction()
                }
                if (stateLayout != null) {
                    applyExceptionTextColors(stateLayout)
                }
            }

            else -> Unit
        }
    }

    /**
     * Recolors the title, description and retry texts of an exception view; any of the three that
     * mStateLayout lacks is skipped. The function is public, so code outside this holder can call
     * it too.
     */
    fun applyExceptionTextColors(mStateLayout: View) {
        mStateLayout.findViewById<TextView>(R.id.tv_exception)?.apply {
            setTextColor(Color.parseColor("#E5ffffff"))
        }
        mStateLayout.findViewById<TextView>(R.id.tv_exception_des)?.apply {
            setTextColor(Color.parseColor("#8Affffff"))
        }
        mStateLayout.findViewById<TextView>(R.id.fb_retry)?.apply {
            setTextColor(Color.parseColor("#5C9DFF"))
        }
    }

    companion object {

    }
}
