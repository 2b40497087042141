/*
 * Decodes one image file into a bitmap and turns it into two framed bitmaps stored on the
 * AbDetailMediaManager: one sized by the manager's avatar border params, and one sized by the
 * title media icon dimension resources. Each frame is built from Glide's bitmap pool, with the
 * border width converted from dp to pixels and the border colour resolved from its resource. Group
 * subscribe data gets the group subscribe frame style for both bitmaps, and all other data gets
 * the plain frame. The function only writes its results into the manager, so callers read them
 * back through it.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details.R
import com.heytap.pictorial.utils.BitmapUtils
import app.transform.FrameBitmapUtils
import kotlin.jvm.internal.Ref

/**
 * Decodes the media icon at [localPath] and stores framed bitmaps for the avatar and the title icon.
 *
 * @param localPath 本地路径
 */
internal suspend fun preloadMediaIcon(
    localPath: Ref.ObjectRef<String?>,
    manager: AbDetailMediaManager,
    imageInfo: BasePictorialData
) {
    val bitmap: Bitmap? = BitmapUtils.decodeBitmapFromPath(
        BaseApplication.getInstance(), localPath.element,
        BitmapFactory.Options()
    )
    // On a null bitmap nothing is set, so the manager keeps whatever avatar and icon bitmaps it
    // already had.
    bitmap?.let {
        val mediaBorderParams = manager.avatarBorderParams
        // The same decoded bitmap is the source for both frames below; only the target size and
        // the frame style differ.
        if (imageInfo.isGeneralGroupSubscribe) {
            manager.setAvatarBitmapOf(
                FrameBitmapUtils.createGroupSubscribeFrame(
                        Glide.get(BaseApplication.getInstance()).bitmapPool, it,
                        mediaBorderParams.width,
                        mediaBorderParams.height,
                        DensityUtils2.dpToPx(
                            BaseApplication.getInstance(),
                            mediaBorderParams.borderWidth
                        ),
                        BaseApplication.getInstance().getColor(mediaBorderParams.borderColorRes)
                )
            )
        } else {
            manager.setAvatarBitmapOf(
                FrameBitmapUtils.createFrame(
                        Glide.get(BaseApplication.getInstance()).bitmapPool, it,
                        mediaBorderParams.width,
                        mediaBorderParams.height,
                        DensityUtils2.dpToPx(
                            BaseApplication.getInstance(),
                            mediaBorderParams.borderWidth
                        ),
                        BaseApplication.getInstance().getColor(mediaBorderParams.borderColorRes)
                )
            )
        }
        // Icon params are built here rather than taken from the manager, from a fixed 0.33f value,
        // the detail avatar border colour resource, and the title icon width and height in pixels
        // from the activity's dimension resources.
        val mediaIconParams = AbDetailMediaManager.AvatarBorderParams(
            0.33f,
            R.color.detail_media_avatar_border_bg,
            manager.getDetailContextOf().activity.resources
                .getDimensionPixelOffset(
                    R.dimen.detail_title_media_icon_width
                ),
            manager.getDetailContextOf().activity.resources
                .getDimensionPixelOffset(
                    R.dimen.detail_title_media_icon_height
                )
        )
        // Repeats the subscribe check so the title icon matches the avatar's frame style.
        if (imageInfo.isGeneralGroupSubscribe) {
            manager.setIconBitmapOf(
                FrameBitmapUtils.createGroupSubscribeFrame(
                        Glide.get(BaseApplication.getInstance()).bitmapPool, it,
                        mediaIconParams.width,
                        mediaIconParams.height,
                        DensityUtils2.dpToPx(
                            BaseApplication.getInstance(),
                            mediaIconParams.borderWidth
                        ),
                        BaseApplication.getInstance().getColor(mediaIconParams.borderColorRes)
                )
            )
        } else {
            manager.setIconBitmapOf(
                FrameBitmapUtils.createFrame(
                        Glide.get(BaseApplication.getInstance()).bitmapPool, it,
                        mediaIconParams.width,
                        mediaIconParams.height,
                        DensityUtils2.dpToPx(
                            BaseApplication.getInstance(),
                            mediaIconParams.borderWidth
                        ),
                        BaseApplication.getInstance().getColor(mediaIconParams.borderColorRes)
                )
            )
        }
    }
}
