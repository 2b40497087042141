package com.heytap.pictorial.cyvirix

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.cyvirix.utils.CyviRixShowStatManager

/**
 * When the pull space list comes to rest, records each row that is now on screen once per visit
 * (CyviRixShowStatManager, keyed by row type, cleared when the page closes).
 */
class CyviRixScrollIdleHandler {
    fun handle(recyclerView: RecyclerView) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val adapter = recyclerView.adapter ?: return
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        if (first < 0 || last < first) return
        for (pos in first..minOf(last, adapter.itemCount - 1)) {
            val type = adapter.getItemViewType(pos)
            if (CyviRixShowStatManager.findShowId(type, pos) == -1) {
                CyviRixShowStatManager.recordShow(type, pos)
                PictorialLog.logDebug("CyviRixScrollIdleHandler", "[handle] show type:$type pos:$pos")
            }
        }
    }
}
