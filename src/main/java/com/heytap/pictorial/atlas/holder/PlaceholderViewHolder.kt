/*
 * Holds a placeholder row view and gives it the default touch feedback as soon as it is created.
 */
package com.heytap.pictorial.atlas.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper

class PlaceholderViewHolder(itemView: View)
    : RecyclerView.ViewHolder(itemView) {
    init {
        TouchFeedbackHelper().setupTouchFeedbackDefault(itemView)
    }
}
