/*
 * Shows the policy notice card at the top of the selection list. The tips view is looked up once
 * at construction. Each bind fills the view's text from a lazily fetched policy check service and
 * wires its two buttons to the callbacks passed to the constructor.
 */
package com.heytap.pictorial.wallpaper.selection.viewholder

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.garberex.appcompat.chip.PictorialCOUIDefaultTopTips
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.IPolicyCheck
import com.heytap.pictorial.common_ui.R.drawable
import com.heytap.pictorial.common_ui.R.string
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.SelectionPolicyTopViewData
import app.wallpaper.WallPaperMainBaseViewHolder

class SelectionPolicyTopViewHolder(
    itemView: View,
    clickNegativeButton: () -> Unit,
    clickPositionButton: () -> Unit
) : WallPaperMainBaseViewHolder<SelectionPolicyTopViewData>(itemView) {

    private var tipsView: PictorialCOUIDefaultTopTips? = null

    private var negativeCallback = clickNegativeButton

    private val positiveCallback = clickPositionButton

    private val tag = SelectionPolicyTopViewHolder::class.java.simpleName

    init {
        findTipsView()
    }

    /**
     * Resolved on first access, which is the first bindItem call. The navigation result is cast to
     * IPolicyCheck, so any other result throws at that point.
     */
    val policyCheck: IPolicyCheck by lazy {
        ReadyGate.awaitInstance().build("/pictorialCoreService/policyCheck").navigation() as IPolicyCheck
    }

    private fun findTipsView(){
        tipsView = itemView.findViewById(R.id.policy_tip_view)
    }

    /**
     * Every bind sets the text, icon, colors, button labels and listeners again. If
     * policy_tip_view was not found, the whole bind does nothing.
     */
    override fun bindItem(info: SelectionPolicyTopViewData, position: Int) {
        tipsView?.apply {
            setTipsText(policyCheck.content)
            setStartIcon(ContextCompat.getDrawable(itemView.context, drawable.icon_policy_top_dark))
            setTipsTextColor(ContextCompat.getColor(itemView.context, R.color.lock_policy_tip_text_color))
            setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.lock_policy_tip_background_color))
            setNegativeButton(ContextCompat.getString(itemView.context, string.policy_top_ignore))
            setPositiveButton(ContextCompat.getString(itemView.context, string.policy_top_to_see))
            setNegativeButtonColor(Color.parseColor("#5C9DFF"))
            setPositiveButtonColor(Color.parseColor("#5C9DFF"))
            // The listeners invoke the constructor callbacks through the stored fields;
            // negativeCallback is a var, but nothing here reassigns it.
            setNegativeButtonListener { negativeCallback.invoke() }
            setPositiveButtonListener { positiveCallback.invoke() }
        }
    }

    fun reset() {

    }

}
