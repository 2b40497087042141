/*
 * Pre-builds the given number of atlas-mode item holders so they are ready before any real data
 * arrives. Each holder is inflated without being attached to its parent and bound to placeholder
 * data marked as a skeleton. It is then added to AtlasViewHolderPool.cachedHolders for later
 * reuse.
 */
package com.heytap.pictorial.wallpaper.selection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean
import com.heytap.pictorial.wallpaper.bean.WallPaperMainAtlasData

internal fun createSkeletonViewHolders(
    size: Int,
    parent: ViewGroup
) {
    // A size of zero or less makes the range empty, so nothing is inflated or pooled.
    for (i in 0 until size) {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.selection_item_atlas_mode_layout, parent, false
        )
        val holder = SelectionAtlasViewHolder(view)
        // The placeholder holds three empty pictures, so the bound layout shows three slots.
        val wallPaperAtlasBean = WallPaperAtlasBean(
            relevantTitle = "",
            prompt = "",
            highDefinitionPictorialList = mutableListOf<BasePictorialData>().also { list ->
                repeat(3) {
                    list.add(
                        BasePictorialData(
                            id = "",
                            coverUrl = ""
                        )
                    )
                }
            },
            showDate = "",
            isUnlock = false
        )
        val wallPaperMainAtlasData = WallPaperMainAtlasData(wallPaperAtlasBean)
        // Set before binding so bindData sees the skeleton flag on its first pass.
        wallPaperMainAtlasData.skeletonDiagram = true
        holder.bindData(wallPaperMainAtlasData, 0)
        AtlasViewHolderPool.cachedHolders.add(holder)
    }
}
