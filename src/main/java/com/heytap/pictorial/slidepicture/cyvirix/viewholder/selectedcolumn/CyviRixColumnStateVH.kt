/*
 * Shows a network-error state or an empty state in the pull-down space list, using the StateLayout
 * from an inflated state layout. The constructor's stateType picks the state for the holder's
 * whole lifetime. A value of 1 shows the no-network error with a retry that asks the adapter
 * callback for more data, and 2 shows the no-content message. bindData styles the layout and
 * resizes its exception icon before showing either state.
 */
package com.heytap.pictorial.slidepicture.cyvirix.viewholder.selectedcolumn

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.heytap.pictorial.common_ui.utils.DimensionUtils
import com.heytap.pictorial.common_ui.view.StateLayout
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.cyvirix.adapter.CyviRixAdapter
import com.heytap.pictorial.slidepicture.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.BaseCyviRixVH

import databinding.StateBinding

class CyviRixColumnStateVH(
    private val parentView: ViewGroup,
    private val stateType: Int,
    private val listener: CyviRixAdapter.CyviRixCallback?
) : BaseCyviRixVH<CyviRixContent>(parentView, R.layout.item_pull_space_statelayout) {
    private val lazyStateBinding: Lazy<StateBinding?> = lazyBinding()
    /**
     * Reading the lazy binding here forces it during construction, which works because
     * lazyStateBinding is declared above; declared below, it would still be unset at this point.
     */
    private val stateLayout: StateLayout? = this.getStateBinding()?.stateLayout

    override fun bindData(data: CyviRixContent?, position: Int) {
        this.stateLayout?.setTextColor(R.color.title_bar_divider_default_dark_color)
        this.stateLayout?.setBgColor(R.color.pull_space_bg)

        // The exception icon area is set to 168 by 120 dp whichever state is shown.
        this.stateLayout?.findViewById<View?>(R.id.rl_exception_icon)?.layoutParams?.apply {
            height = DimensionUtils.dpToPx(parentView.context, 120f)
            width = DimensionUtils.dpToPx(parentView.context, 168f)
        }
        // 1: 网络异常, 2: 无内容
        when (stateType) {
            1 -> {
                this.stateLayout?.showError(
                    parentView.context.getString(R.string.no_network_tips),
                    parentView.context.getString(R.string.check_network),
                    parentView.context.getString(R.string.pictorial_setting),
                    true,
                    R.raw.no_net_layout,
                )
                // Retry only calls onLoadMore; with a null listener the retry button does nothing.
                this.stateLayout?.setRetryCallback {
                    listener?.onLoadMore()
                }
                this.stateLayout?.findViewById<TextView?>(R.id.fb_retry)
                    ?.setTextColor(Color.parseColor("#5476FF"))
            }
            // Any stateType other than 1 or 2 gets only the colors and the icon size, with no
            // state shown.
            2 -> {
                this.stateLayout?.showEmpty(
                    parentView.context.getString(R.string.search_no_content),
                    resLayout = R.raw.no_content_layout_new
                )
            }
        }
    }

    private fun getStateBinding(): StateBinding? {
        return this.lazyStateBinding.value
    }

    companion object

}
