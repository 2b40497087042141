/*
 * Handles a dislike of a slide item's media: onDislike sets the media's follow state to false,
 * passes the activity and media id to BroadcastUtils.collectName, and then reports an unfollow
 * event tagged "dislike" through reportDislike.
 */
package com.heytap.pictorial.feature.slide.utils

import android.app.Activity
import com.heytap.pictorial.common_ui.utils.BroadcastUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.stat.MediaEventStat
import com.heytap.pictorial.core.utils.MediaFollowUtils

object SlideDislikeHelper {

    /**
     * 上报不喜欢的数据
     */
    fun reportDislike(info: BasePictorialData) {
        MediaEventStat().reportUnfollow(
            "dislike",
            info.media?.mediaId,
            info.media?.name,
            info.media?.source,
        )
    }

    /**
     * 取消关注
     */
    fun onDislike(activity: Activity?, data: BasePictorialData?) {
        MediaFollowUtils.updateFollowState(data?.media, false)
        BroadcastUtils.collectName(activity, data?.media?.mediaId)
        // Null data still reaches the two calls above as null media and a null id; only the stat
        // report is skipped.
        if (data != null) {
            reportDislike(data)
        }
    }
}
