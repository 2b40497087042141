/*
 * Keeps one shared, mutable list of atlas view holders; callers add and remove entries themselves.
 */
package com.heytap.pictorial.wallpaper.selection.viewholder

import java.util.LinkedList

/**
 * 图集小卡View Holder缓存
 */
object AtlasViewHolderPool {
    private val pool = LinkedList<SelectionAtlasViewHolder>()

    fun getPool(): LinkedList<SelectionAtlasViewHolder> = pool

}
