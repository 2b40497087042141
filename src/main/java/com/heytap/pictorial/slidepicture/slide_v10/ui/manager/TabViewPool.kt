/*
 * Keeps up to twelve released tab text views for reuse. release resets a view and stores it unless
 * the pool is full. acquire hands back the most recently released view, or null, in which case the
 * caller must create one.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui.manager

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.heytap.pictorial.common.PictorialLog

class TabViewPool {

    companion object {
        private const val TAG = "TabViewPool"
    }

    private val pool: MutableList<AppCompatTextView> = mutableListOf()
    private var maxSize: Int = 12

    /** 获取 View，池为空时返回 null */
    fun acquire(): AppCompatTextView? {
        return if (pool.isNotEmpty()) {
            // Taking from the end makes the pool last in, first out, without shifting the list.
            pool.removeAt(pool.size - 1).also {
                PictorialLog.logDebug(TAG, "acquire: success, remaining=${pool.size}")
            }
        } else {
            PictorialLog.logDebug(TAG, "acquire: pool empty")
            null
        }
    }

    /** 回收 View，池满则丢弃交给 GC */
    fun release(view: AppCompatTextView): Boolean {
        // A rejected view is returned without being reset; false tells the caller it was not kept.
        if (pool.size >= maxSize) {
            PictorialLog.logDebug(TAG, "release: pool full ($maxSize), view will be destroyed")
            return false
        }
        resetView(view)
        pool.add(view)
        PictorialLog.logDebug(TAG, "release: success, count=${pool.size}/$maxSize")
        return true
    }


    /** 重置 View 状态（移除监听器、清除选中态、清空文本、重置边距） */
    private fun resetView(view: AppCompatTextView) {
        // Clearing the listener drops the old click handler and whatever it references; the start
        // margin is reset only when the layout params are LinearLayout params.
        view.isSelected = false
        view.text = ""
        view.setOnClickListener(null)
        (view.layoutParams as? LinearLayout.LayoutParams)?.marginStart = 0
    }
}
