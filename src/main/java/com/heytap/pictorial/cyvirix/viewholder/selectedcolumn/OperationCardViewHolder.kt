/*
 * Binds an operation card in the selected column. After super.bind fills the shared views, it sets
 * the description and shows the jump button only when the card asks for it and has button text. It
 * also paints a gradient mask over the cover. The mask colour comes from a JSON string in the
 * matching entry of selectedColumnOperationCards and falls back to black.
 */
package com.heytap.pictorial.cyvirix.viewholder.selectedcolumn

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.scroll.ScrollController
import gradient.GradientDrawableUtils
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.cyvirix.adapter.CyviRixAdapter
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.cyvirix.databinding.ItemCyviRixOperationCardBinding
import org.json.JSONObject

class OperationCardViewHolder(
    private val itemView: View,
    listener: CyviRixAdapter.CardListener?
) : BaseSelectedColumnVH(itemView, listener) {
    private val binding by viewBinding<ItemCyviRixOperationCardBinding>()

    var extraInfo: ScrollController? = null

    override val columnType: Int
        get() = 7
    override val cardView: View?
        get() = binding?.rlContainer
    override val coverImage: ImageView?
        get() = binding?.ivCover
    override val titleView: TextView?
        get() = binding?.tvSecondTitle
    override val subtitleView: TextView?
        get() = binding?.tvFirstTitle
    override val button: COUIButton?
        get() = binding?.jumpButton
    override val footerView: View?
        get() = binding?.borderInside

    override var logTag: String = "CyviRixColumnOperationCardVH"

    override fun bind(data: CyviRixContent?, position: Int) {
        super.bind(data, position)
        PictorialLog.logDebug(logTag, "position=$position")
        binding?.apply {
            tvDesc.text = card?.desc
            PictorialLog.logDebug(logTag, "position=$position, isAreaTitleShow=${card?.clickable}")
            // 是否显示跳转按钮
            jumpButton.visibility =
                if (card?.buttonShow == 1 && !card?.buttonCopy.isNullOrEmpty()) View.VISIBLE else View.GONE
            TypeFaceUtil.setMediumStyle(jumpButton)
            TypeFaceUtil.setMediumStyle(tvFirstTitle)

            // 渲染蒙层
            val extraText = data?.selectedColumnOperationCards?.get(position)?.extraText
            // Black is kept when extraText is null or is not valid JSON. The catch only logs, so a
            // bad payload does not stop the bind.
            var overlayColor = "#000000"
            if (extraText != null) {
                try {
                    val jsonObject = JSONObject(extraText)
                    // A colour written with a 0x prefix, in either case, becomes a # colour, so
                    // "0xFF336699" turns into "#FF336699".
                    overlayColor = jsonObject.optString("overlayColor").replace("0x", "#", true)
                } catch (e: Exception) {
                    PictorialLog.logDebug(logTag, "[render] Error " + e.message)
                }
            }

            // 封面图渲染
            coverImage?.context?.let { context ->
                val colorStops = GradientDrawableUtils.createGradientColors(overlayColor, 0.18f, 230, 102, 0)
                // The gradient is built only when the cover view and its context exist, because
                // that context converts the 24dp corner radius to pixels. The mask background is
                // replaced on each such bind, so a reused holder takes the new colour.
                val cornerRadii =
                    GradientDrawableUtils.getCornerRadii(DensityUtils2.dpToPx(context, 24f))
                val gradientDrawable = GradientDrawableUtils.createGradientDrawable(colorStops, cornerRadii)
                maskView.background = gradientDrawable
            }
        }
    }


    /**
     * Mask layered over the cover that receives the gradient. It is null when the binding is null.
     */
    val maskView: View?
        get() = binding?.maskView

    companion object {}
}
