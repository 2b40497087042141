/*
 * Base RecyclerView holder for slide items. It keeps the item context, a nullable bound data value
 * and loaded/paused flags, and looks up three views from the item layout once at construction;
 * subclasses override the empty onResume and onPause hooks.
 */
package com.heytap.pictorial.feature.slide.ui_v10.viewholder

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.feature.slide.newui.PictorialIndicator
import com.heytap.pictorial.slide.R

open class SlideViewHolder2<Data>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val context: Context = itemView.context
    internal val logTag = "SlideViewHolderV10"
    private var bottomContent: LinearLayout? = null
    private var indicator: PictorialIndicator? = null
    private var referralLayout: FrameLayout? = null
    var isLoaded = false
    internal var isPaused = false
    var data: Data? = null

    open fun onResume() {}
    open fun onPause() {}

    /**
     * Runs after the property initialisers above. Any id missing from the layout leaves its field
     * null.
     */
    init {
        bottomContent = itemView.findViewById(R.id.slideBottomContent)
        indicator = itemView.findViewById(R.id.item_indicator)
        referralLayout = itemView.findViewById(R.id.fl_referral_layout_new)
    }
}
