/*
 * Holds a list row and, as soon as it is created, attaches TouchFeedbackHelper's touch feedback to
 * the whole item view.
 */
package com.heytap.pictorial.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper

class RippleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    init {
        val feedbackHelper = TouchFeedbackHelper()
        feedbackHelper.setupTouchFeedbackWithClickArea(itemView)
    }
}
