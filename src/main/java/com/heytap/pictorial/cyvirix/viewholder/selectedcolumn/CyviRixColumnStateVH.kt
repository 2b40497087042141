/*
 * Shows an error state as a list item. bindData styles the StateLayout taken from the inflated
 * binding, then uses the stateType given at construction to load either the no-network view with a
 * retry action or the no-content view.
 */
package com.heytap.pictorial.cyvirix.viewholder.selectedcolumn

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.StateLayout
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.adapter.CyviRixAdapter
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.cyvirix.databinding.ItemCyviRixStatelayoutBinding
import com.heytap.pictorial.cyvirix.viewholder.BaseCyviRixVH

/**
 * 异常状态在列表中的显示
 * */
class CyviRixColumnStateVH constructor(
    private val parentView: ViewGroup,
    private val stateType: Int,
    private val listener: CyviRixAdapter.CardListener?
) : BaseCyviRixVH<CyviRixContent>(
    parentView,
    R.layout.item_pull_space_statelayout
) {

    private val binding: ItemCyviRixStatelayoutBinding? by lazyBinding()
    /**
     * Read from the binding once, when the holder is built; a null binding makes every StateLayout
     * call below a no-op.
     */
    private val stateLayout: StateLayout? = binding?.cyviRixStateLayout

    override fun bindData(data: CyviRixContent?, pos: Int) {
        stateLayout?.let {
            it.setTextColor(R.color.title_bar_divider_default_dark_color)
            it.setBgColor(R.color.pull_space_bg)
            // Sets the icon container to 120 by 168 dp on each bind; nothing changes if
            // rl_exception_icon is absent.
            val params = it.findViewById<View>(R.id.rl_exception_icon)?.layoutParams
            params?.apply {
                height = DensityUtils2.dp2px(parentView.context, 120f)
                width = DensityUtils2.dp2px(parentView.context, 168f)
            }
        }
        // 1：无网络，2：无内容
        when (stateType) {
            // Any stateType other than 1 or 2 gets only the styling above.
            1 -> {
                stateLayout?.loadNoConnectionWithRetry(
                    parentView.context.getString(R.string.no_network_tips),
                    parentView.context.getString(R.string.check_network),
                    parentView.context.getString(R.string.pictorial_setting),
                    true,
                    R.raw.no_network_scence
                )
                // Retry taps go to the adapter's listener; with no listener the tap does nothing.
                stateLayout?.setRetryCallback {
                    listener?.onRetry()
                }
                // Recolors the retry text after the no-connection view is loaded; a missing
                // fb_retry view is skipped.
                stateLayout?.findViewById<TextView>(R.id.fb_retry)?.apply {
                    setTextColor(Color.parseColor("#5476FF"))
                }
            }

            2 -> {
                val tipStr = parentView.context.getString(R.string.search_no_content)
                stateLayout?.loadNoContentWithDesc(
                    tipStr,
                    "",
                    "",
                    R.raw.no_content_layout
                )
            }
        }
    }

    companion object {

    }
}
