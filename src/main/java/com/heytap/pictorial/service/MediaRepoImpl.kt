/*
 * Binder service over a private MediaManager. MediaConverter turns parcelable MediaData into the
 * database Media entity on the way in and back on the way out.
 */
package com.heytap.pictorial.service

import android.content.Intent
import com.heytap.pictorial.common_ui.LocalBroadcastHelper
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.data.media.MediaManager
import com.heytap.pictorial.utils.PictorialConstants
import pictorial.convert.MediaConverter

internal class MediaRepoImpl : IMediaRepo.Stub() {

    private val mediaManager = MediaManager()

    override fun resetMediaHomeStartFlag() {
        val intent = Intent(PictorialConstants.ACTION_RESET_MEDIA_HOME_FLAG)
        intent.setPackage(PictorialConstants.APP_PACKAGE_ID)
        LocalBroadcastHelper.instance.sendBroadcast(intent)
    }

    override fun insertOrUpdateMedia(mediaNode: MediaData, subscribe: Int) {
        // subscribe is passed unchanged to updateFollowState as the follow state.
        mediaManager.updateFollowState(MediaConverter.instance.run { mediaNode.toMedia() }, subscribe)
    }

    override fun getMediaData(mediaId: String): MediaData? {
        mediaManager.queryMedia(mediaId)?.let {
            return MediaConverter.instance.toMediaData(it)
        }

        // Reached when no media matches the id.
        return null
    }
}
