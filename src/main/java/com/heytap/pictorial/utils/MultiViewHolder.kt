/*
 * Applies one visibility value or click listener to every view passed in, so a group acts as a
 * unit. With no views, both calls do nothing.
 */
package com.heytap.pictorial.utils

import android.view.View

class MultiViewHolder(private vararg val items: View) {
    fun setVisibility(value: Int) {
        for (v in items) {
            v.visibility = value
        }
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        for (v in items) {
            v.setOnClickListener(listener)
        }
    }
}
