package com.heytap.pictorial.utils

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.preference.h_2

/**
 * The settings search's jump: the row whose key the search result carries ("highlight_key") is
 * scrolled to and pressed briefly.
 */
object SearchUtils {
    const val EXTRA_HIGHLIGHT_KEY = "highlight_key"

    @JvmStatic
    fun highlightPreference(listView: RecyclerView?, extras: Bundle?) {
        val key = extras?.getString(EXTRA_HIGHLIGHT_KEY) ?: return
        val list = listView ?: return
        val adapter = list.adapter as? h_2 ?: return
        val position = adapter.getPreferenceAdapterPosition(key)
        if (position < 0) return
        list.scrollToPosition(position)
        list.post {
            val row: View = list.layoutManager?.findViewByPosition(position) ?: return@post
            row.isPressed = true
            row.postDelayed({ row.isPressed = false }, 1000L)
        }
    }
}
