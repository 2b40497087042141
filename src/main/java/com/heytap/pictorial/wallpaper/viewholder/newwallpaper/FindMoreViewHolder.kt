/*
 * Holder for a "find more" row. Once bound, a tap anywhere on the row navigates to a
 * subscription-list route through the router from ReadyGate.awaitInstance(). It passes a fixed
 * open-from int and a fixed referer string, and uses the application instance for navigation.
 * release has nothing to free.
 */
package com.heytap.pictorial.wallpaper.viewholder.newwallpaper

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.wallpaper.PreviewListener

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.PreviewItemData

class FindMoreViewHolder(itemView: View,private val callback: PreviewListener): BaseItemViewHolder<PreviewItemData>(itemView) {
    private val rootView = itemView
    private val titleText = itemView.findViewById<TextView>(R.id.tv_find_more)

    private val iconView = itemView.findViewById<ImageView>(R.id.iv_find_more)

    /**
     * The listener is set again on each bind and never reads data, so every row of this type opens
     * the same screen.
     */
    override fun bind(data: PreviewItemData) {
        rootView.setClickWithTrigger {
            ReadyGate.awaitInstance().build("/subscription/add_subscription_list")
                .withInt("explore_find_open_from_key", 9)
                .withString("referer", "10")
                .navigation(BaseApplication.getInstance())
        }
    }

    override fun release() {

    }
}
