/*
 * Binds one selectable tab label in the add-wallpaper tab strip. bindItem sets the text and the
 * checked or unchecked style, then installs a click handler. The handler first calls
 * itemClickCallback and then asks holderCallBack to switch tabs, both with the bound data and
 * position. updateTabStyle can be called on its own, so the selection look can change without a
 * full rebind.
 */
package com.heytap.pictorial.wallpaper.viewholder.add

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import app.wallpaper.WallPaperMainBaseViewHolder
import colorstate.ColorStateUtil
import com.garberex.appcompat.cardView.COUIShadowCardView
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.interfaces.bindView
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.add.WallPaperTabConfig
import com.heytap.pictorial.wallpaper.main.add.AddWallpaperTabFragment
import theme.ThemeAttrResolver

class AddWallpaperTabItemViewHolder(
    itemView: View,
    private val holderCallBack:AddWallpaperTabFragment.TabSwitchListener?,
    private val itemClickCallback:((WallPaperTabConfig, Int) -> Unit)? = null
) :
    WallPaperMainBaseViewHolder<WallPaperTabConfig>(itemView) {
    private val tabText: TextView by bindView(R.id.label_text)
    private val cardView: COUIShadowCardView by bindView(R.id.tab_item_container)

    override fun bindItem(data: WallPaperTabConfig, pos: Int) {
        tabText.text = data.tabName
        updateTabStyle(data.isChecked)
        TouchFeedbackHelper().setupTouchFeedbackWithClickArea(cardView)
        // Both callbacks are optional, so a click does nothing when neither is given. The data and
        // pos captured here belong to the latest bindItem call.
        itemView.setClickWithTrigger{
            itemClickCallback?.invoke(data,pos)
            holderCallBack?.switchTab(data,pos)
        }
    }

    fun updateTabStyle(checked: Boolean) {
        // Checked tabs use the select color for text. Unchecked tabs use the special title color.
        tabText.setTextColor(tabText.context.getColor(if (checked) R.color.wallpaper_add_tab_select_color  else R.color.wallpaper_special_title_color))
        // A checked card gets a state list built from the theme's primary color passed for both
        // arguments. An unchecked card gets a single fixed item color for every state.
        cardView.setColorStateList(
            if(checked)
                ColorStateUtil.createColorStateList(ThemeAttrResolver.getAttrColor(cardView.context, R.attr.couiColorPrimary), ThemeAttrResolver.getAttrColor(cardView.context, R.attr.couiColorPrimary))
        else  ColorStateList.valueOf(itemView.context.getColor(R.color.wallpaper_special_interest_item_color)))
    }

}
