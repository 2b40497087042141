/*
 * Limits the description to three lines when the title takes one line, otherwise to two.
 */
package com.heytap.pictorial.ui

import com.heytap.pictorial.ui.MediaHomeAdapter.MediaViewHolder

class TitleLinesRunnable(private val holder: MediaViewHolder) : Runnable {
    override fun run() {
        if (holder.getTitleText().lineCount == 1) {
            holder.getDescText().maxLines = 3
        } else {
            holder.getDescText().maxLines = 2
        }
    }
}
