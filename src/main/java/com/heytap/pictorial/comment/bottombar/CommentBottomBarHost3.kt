/*
 * A callback that ignores its Int argument and re-reads the like count, liked state and comment
 * count from the stored picture data. It then pushes them into the host's bottom bar when one
 * exists.
 */
package com.heytap.pictorial.comment.bottombar

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.bean.getCommentCount
import com.heytap.pictorial.feature.slide.bean.getLikeCount
import com.heytap.pictorial.feature.slide.bean.isLiked

internal class CommentBottomBarHost3(private val host: CommentBottomBarHost, private val picInfo: BasePictorialData) : (Int?) -> Unit {
    override fun invoke(persistentLikeCount: Int?) {
        CommentBottomBarHost.getBottomBar(host)?.updatePraise(
            picInfo.getLikeCount(),
            picInfo.isLiked()
        )
        CommentBottomBarHost.getBottomBar(host)?.updateShowNum(picInfo.getCommentCount())
    }
}
