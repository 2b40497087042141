/*
 * Decides whether a disliked picture needs a confirmation step, because it is a saved wallpaper,
 * because the user is unfollowing its media, or both. The wallpaper check goes through the routed
 * WallpaperService. When confirmation is needed, a DisLikeRemoveWallpaperAndUnfollowFragment is
 * swapped into whichever dislike panel the controller has open. The callback then runs only after
 * the user confirms. deleteWallpaperImage is the separate step that removes the image through the
 * same service.
 */
package com.heytap.pictorial.feature.slide.ui.fragment

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.dislike.IShareDislikeController
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.wallpaper._api.WallpaperService

object RemoveWallpaperUnfollowFragmentManager {
    fun showRemoveFragment(
        isUnFollowMedia: Boolean,
        data: BasePictorialData?,
        dislikeController: IShareDislikeController?,
        callback: ((
            isWallPaper: Boolean,
            isUnFollowMedia: Boolean
        ) -> Unit)?
    ) {
        // A null picture reports (false, false) at once and shows nothing.
        if (data == null) {
            callback?.invoke(false, false)
            return
        }
        val wallpaperService = ReadyGate.awaitInstance()
            .build("/pictorial/wallpaper")
            .navigation() as WallpaperService
        val isWallPaper = wallpaperService.isImageExist(data.imageId)
        PictorialLog.logInfo(
            "RemoveWallpaperFragmentManager",
            "showRemoveWallpaperFragment isWallPaper: $isWallPaper imageId: ${data.imageId} " +
                    "isUnFollowMedia:$isUnFollowMedia"
        )
        // Nothing to confirm, so the callback gets (false, false) without any panel.
        if (!isWallPaper && !isUnFollowMedia) {
            callback?.invoke(isWallPaper, isUnFollowMedia)
            return
        }
        // Title by case: wallpaper plus unfollow gives the combined tip, wallpaper alone gives the
        // remove-wallpaper tip, and unfollow alone gives the unfollow confirmation.
        val dislikeConfirmUnfollowTitle: Int
        if (isWallPaper && isUnFollowMedia) {
            dislikeConfirmUnfollowTitle = R.string.remove_wallpaper_unfollow_from_dislike_tips
        } else if (isWallPaper && !isUnFollowMedia) {
            dislikeConfirmUnfollowTitle = R.string.remove_wallpaper_from_dislike_tips
        } else if (!isWallPaper && isUnFollowMedia) {
            dislikeConfirmUnfollowTitle = R.string.dislike_confirm_unfollow_title
        } else {
            dislikeConfirmUnfollowTitle = R.string.remove_wallpaper_unfollow_from_dislike_tips
        }

        PictorialLog.logDebug(
            "RemoveWallpaperFragmentManager",
            "showRemoveFragment title: $dislikeConfirmUnfollowTitle"
        )
        val removeFragment = DisLikeRemoveWallpaperAndUnfollowFragment(
            dislikeConfirmUnfollowTitle,
            dislikeController
        )
        // The callback is deferred to the confirm click, so the caller acts only after the user
        // agrees.
        removeFragment.setOnConfirmClickListener {
            callback?.invoke(isWallPaper, isUnFollowMedia)
        }
        // Panels are tried in order: the sheet dialog, then the second dialog, then the share
        // fragment. The return inside let exits showRemoveFragment, so only the first panel found
        // is used.
        dislikeController?.getDisLikeSheetDialogFragment()?.let { sheetDialogFragment ->
            sheetDialogFragment.switchPanel(removeFragment)
            return
        }
        dislikeController?.getDisLikeSecondDialogFragment()?.let { secondDialogFragment ->
            secondDialogFragment.switchPanel(removeFragment)
            return
        }
        // On the share path, no confirmation fragment is shown: the dialog is dismissed and the
        // callback fires at once. If the controller is null or none of the three fragments exist,
        // the callback is never invoked.
        dislikeController?.getShareDisLikeFragment()?.let { dialogFragment ->
            dialogFragment.dismiss()
            callback?.invoke(isWallPaper, isUnFollowMedia)
        }
    }

    fun deleteWallpaperImage(data: BasePictorialData) {
        val wallpaperService = ReadyGate.awaitInstance()
            .build("/pictorial/wallpaper")
            .navigation() as WallpaperService
        // The delete is skipped when the image is not stored as a wallpaper, so calling this for
        // any picture is allowed.
        if (wallpaperService.isImageExist(data.imageId)) {
            wallpaperService.deleteImage(data.groupId, data.imageId)
            PictorialLog.logInfo(
                "RemoveWallpaperFragmentManager",
                "deleteImage groupId: ${data.groupId} imageId: ${data.imageId}"
            )
        }
    }
}
