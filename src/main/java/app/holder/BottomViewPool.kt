/*
 * Keeps idle holders per view type so they can be reused instead of recreated. release keeps a
 * holder only while its type's list is below the limit, and acquire hands back the most recently
 * released one. The caller decides what happens to a refused holder.
 */
package app.holder

import android.view.ViewGroup
import com.heytap.pictorial.common.PictorialLog

class BottomViewPool<Data> {

    // 复用池：按类型存储空闲的 holder
    private val holdersByType = mutableMapOf<Int, MutableList<BaseHolder<Data>>>()
    // 每种类型的池容量，默认 2
    private val poolLimitByType = mutableMapOf<Int, Int>()

    fun clear() {
        val poolSize = size()
        // Views of idle holders are detached from any parent before the lists are dropped.
        holdersByType.values.forEach { holder ->
            holder.forEach {
                (it.itemView.parent as? ViewGroup)?.removeView(it.itemView)
            }
            holder.clear()
        }
        holdersByType.clear()
        PictorialLog.logInfo(
            TAG,
            "clear: Cleared $poolSize holders from pool"
        )
    }

    fun size(): Int = holdersByType.values.sumOf { it.size }

    /*========getViewHolder===================*/
    fun acquire(viewType: Int): BaseHolder<Data>? {
        // Takes from the end, so the newest idle holder comes back first; null means the caller
        // must create one.
        val pool = holdersByType[viewType]
        return if(pool!=null && pool.isNotEmpty()) {
            val holder = pool.removeAt(pool.lastIndex)
            PictorialLog.logDebug(
                TAG,
                "getViewHolder: type=$viewType, remaining=${pool.size}"
            )
            holder
        }else{
            PictorialLog.logDebug(TAG, "getViewHolder: type=$viewType, pool empty")
            null
        }
    }

    /*========putViewHolder===================*/
    fun release(holder: BaseHolder<Data>): Boolean {
        val type = holder.pageIndex
        // The type comes from holder.pageIndex; getOrPut creates an empty list on first release.
        val pool = holdersByType.getOrPut(type) { mutableListOf() }
        val limit = poolLimitByType[type] ?: 2

        return if (pool.size < limit) {
            pool.add(holder)
            PictorialLog.logInfo(TAG, "putViewHolder: type=$type, count=${pool.size}/$limit")
            true
        } else {
            PictorialLog.logInfo(TAG, "putViewHolder: type=$type, pool full ($limit)")
            false
        }
    }

    companion object {
        private const val TAG = "BottomViewPool"
    }
}
