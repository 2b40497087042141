/*
 * A settings-list Preference that shows a policy tip bar with text from IPolicyCheck and two
 * buttons, and forwards button taps to an optional PolicyListener. The layout resource is set at
 * construction. Each bind finds the tip view, sets its text, icon, colours, button labels and
 * listeners, and adjusts the row's bottom margin. Taps read the listener field when they happen,
 * so setPolicyListener may be called before or after binding.
 */
package com.heytap.pictorial.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.garberex.appcompat.chip.PictorialCOUISettingTopTips
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.IPolicyCheck
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.mainapp.R as MainR

class PolicyTopPreference (context: Context?, attrs: AttributeSet?): Preference(context, attrs) {
    /**
     * Looked up lazily, on the first bind that finds the tip view.
     */
    private val policyCheck: IPolicyCheck by lazy {
        ReadyGate.awaitInstance().build("/pictorialCoreService/policyCheck").navigation() as IPolicyCheck
    }

    /**
     * Reassigned on every bind; it stays null if the layout lacks the view.
     */
    private var tipsView: PictorialCOUISettingTopTips? = null
    private var policyListener: PolicyListener? = null

    init {
        initLayout()
    }

    private fun initLayout() {
        // Must be set before the preference is first bound, which is why init calls this.
        layoutResource = R.layout.policy_top_view
    }

    /**
     * Does nothing until setPolicyListener has been called.
     */
    private fun onNegativeButtonClick(view: View) {
        policyListener?.clickNegativeButton()
    }

    private fun onPositiveButtonClick(view: View) {
        policyListener?.onPositiveClick()
    }

    fun setPolicyListener(listener: PolicyListener) {
        policyListener = listener
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // Holders can be recycled, so every bind sets up the whole tip view again instead of
        // relying on earlier state.
        tipsView = holder.itemView.findViewById(R.id.policy_top_view)
        tipsView?.let {
            it.setTipsText(policyCheck.content) // A property, called as a function
            it.setStartIcon(ContextCompat.getDrawable(it.context, R.drawable.icon_policy_top))
            it.setBackgroundColor(Color.TRANSPARENT)
            it.setNegativeButton(ContextCompat.getString(it.context, R.string.policy_top_ignore))
            it.setPositiveButton(ContextCompat.getString(it.context, R.string.policy_top_to_see))
            it.setNegativeButtonColor(ContextCompat.getColor(it.context, R.color.close_interest))
            it.setPositiveButtonColor(ContextCompat.getColor(it.context, R.color.close_interest))
            it.setNegativeButtonListener { view -> onNegativeButtonClick(view) }
            it.setPositiveButtonListener { view -> onPositiveButtonClick(view) }
        }

        //设置加载该页面的容器的margin
        val itemView = holder.itemView
        val layoutParams : ViewGroup.MarginLayoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = holder.itemView.context.resources.getDimensionPixelSize(MainR.dimen.policy_margin_bottom)
        // Assigning layoutParams back is what applies the changed margin and requests a new
        // layout.
        itemView.layoutParams = layoutParams
    }

    /**
     * onPositiveClick is fired by the button labelled from policy_top_to_see, clickNegativeButton
     * by the one labelled from policy_top_ignore.
     */
    interface PolicyListener {
        fun onPositiveClick()
        fun clickNegativeButton()
    }
}
