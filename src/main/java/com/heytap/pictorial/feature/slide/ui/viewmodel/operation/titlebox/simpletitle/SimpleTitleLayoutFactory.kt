/*
 * Picks the title box layout for a simple title suit by checking its flags in a fixed priority
 * order: node GIF first, then node PNG, then a break or normal branch that each splits on cloud
 * game. Every call builds a new layout with the suit's context.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.titlebox.simpletitle

import android.content.Context
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.TitleBoxSimpleTitleLayout
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.TitleBoxCloudGameBreakLayout
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.TitleBoxCloudGameNormalLayout
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.TitleBoxSimpleIconBreakLayout
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.TitleBoxSimpleTitleNodeGifLayout
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.TitleBoxSimpleTitleNodePngLayout
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim.TitleBoxSimpleTitleNormalLayout

/**
 * 根据不同条件渲染不同的title样式
 */
object SimpleTitleLayoutFactory {

    @JvmStatic
    fun createLayout(suit: TitleBoxSimpleTitleManager.SimpleTitleSuit): TitleBoxSimpleTitleLayout {
        val context: Context = suit.context

        // The node checks come before isBreak, so a suit that is both a node GIF and a break still
        // gets the node GIF layout.
        if (suit.isNodeGif()) return TitleBoxSimpleTitleNodeGifLayout(context)
        if (suit.isNodePng()) return TitleBoxSimpleTitleNodePngLayout(context)
        // Outside the node cases, break with cloud game gives the cloud game break layout and
        // break alone gives the simple icon break layout. The normal branch below mirrors this.
        if (suit.isBreak()) {
            if (suit.isCloudGame()) {
                return TitleBoxCloudGameBreakLayout(context)
            }
            return TitleBoxSimpleIconBreakLayout(context)
        } else {
            if (suit.isCloudGame()) return TitleBoxCloudGameNormalLayout(context)
            return TitleBoxSimpleTitleNormalLayout(context)
        }
    }
}
