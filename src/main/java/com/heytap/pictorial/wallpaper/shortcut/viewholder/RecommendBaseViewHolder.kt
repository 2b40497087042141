/*
 * Base class for recommend-list holders. Subclasses supply bind for a SectionItem, and
 * onViewRecycled logs the concrete class name and then releases the press-animation helper
 * inherited from ClickableItemViewHolder.
 */
package com.heytap.pictorial.wallpaper.shortcut.viewholder

import android.view.View
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.shortcut.bean.SectionItem
import com.heytap.pictorial.wallpaper.ui.adapter.ClickableItemViewHolder

abstract class RecommendBaseViewHolder(itemView: View) : ClickableItemViewHolder(itemView) {
    /**
     * 绑定数据
     */
    abstract fun bind(sectionItem: SectionItem)

    /**
     * RecyclerView Item被回收时调用，用于清理资源
     */
    open fun onViewRecycled() {
        PictorialLog.logDebug(
            "RecommendBaseViewHolder",
            "[onViewRecycled] ${this::class.simpleName}"
        )
        // 释放按压动画辅助类
        releasePressAnimation()
    }

    /**
     * 释放按压动画辅助类
     */
    protected open fun releasePressAnimation() {
        // Any failure is logged and swallowed, so subclasses that call super before their own
        // cleanup still reach that cleanup.
        try {
            pressAnimateHelperProxy.release()
        } catch (e: Exception) {
            PictorialLog.logError(
                "RecommendBaseViewHolder",
                "Failed to release press animation helper", e
            )
        }
    }
}
