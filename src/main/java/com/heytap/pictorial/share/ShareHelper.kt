/*
 * Provides two sharing paths. share passes an image URL and item to ShareImageProxy to generate a
 * sharing image, and showShareDialog configures the ShareService routed at "/share/api" for one
 * pictorial item and then shows its dialog. The service is looked up once per ShareHelper, at
 * construction, through ReadyGate.awaitInstance. The cast throws if the route yields null or
 * another type.
 */
package com.heytap.pictorial.share

import android.app.Activity
import android.content.Context
import com.heytap.pictorial.api.share.ShareContentType
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common_ui.utils.ShareImageProxy
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.share._api.ShareService
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.PictorialDataUtils

class ShareHelper {

    val shareImageHelper: ShareImageProxy = ShareImageProxy()
    val shareService: ShareService =
        ReadyGate.awaitInstance().build("/share/api").navigation() as ShareService

    fun share(activity: Activity, imageUrl: String?, data: BasePictorialData) {
        shareImageHelper.generateSharingImage(activity, imageUrl, data)
    }

    fun showShareDialog(context: Context, info: BasePictorialData) {
        // The service is reset before any setter, so each dialog starts from a clean setup; show
        // has to stay last.
        shareService.cleanEnv()
        shareService.setContentType(ShareContentType.SHARE_ONLY_IMAGE)
        shareService.setPicPath(Common.getInstance().getSharePicPath(info.imageId))
        val cardType = PictorialDataUtils.getCardType(info)
        val category = FileUtils3.joinPaths(info.group?.category)
        val tag = FileUtils3.joinPaths(info.label)
        shareService.setStatData(info.imageId, info.group?.source, category, tag, 1, cardType, info)
        // No title is set when the item has no group, and the source then goes to setStatData as
        // null.
        info.group?.run {
            shareService.setTitle(this.title)
        }
        shareService.setSummary(info.content)
        shareService.setSaveVisible(true)
        shareService.saveEnable(true)
        shareService.setSaveArrowVisible(true)
        shareService.setUnlikeVisible(true)
        shareService.setFeedbackVisible(true)
        shareService.setShareGridVisible(true)
        // Both the share grid and the function grid are shown while the mock background
        // stays visible.
        shareService.setFuncGridVisible(true)
        shareService.setMockGridBgVisible(true)
        shareService.show(context)
    }
}
