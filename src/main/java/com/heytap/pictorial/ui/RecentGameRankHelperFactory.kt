/*
 * Function object that builds a new GameRankBinder on each call.
 */
package com.heytap.pictorial.ui

import com.heytap.pictorial.common_ui.utils.GameRankBinder

object RecentGameRankHelperFactory : ()-> GameRankBinder {
    override fun invoke() = GameRankBinder()
}
