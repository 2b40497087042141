/*
 * Configures the share service for one picture or video item through chained calls. Creating a
 * builder fetches the share service and calls cleanEnv on it. Each load/show method then switches
 * panel areas (function grid, share grid, save, wallpaper, delete, report) on or off from the
 * item's flags and the logged-in user's id. buildBaseData sets title, summary and content type
 * once, and getShareService runs it if no earlier step did, then attaches statistics and the click
 * time. The login service is resolved lazily, only when the delete or report checks need it.
 */
package com.heytap.pictorial.details.util

import android.content.Context
import android.text.TextUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.share.ShareContentType
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.details.R
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.share.LockScreenTitleProvider
import com.heytap.pictorial.share._api.ShareService
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.PictorialDataUtils
import com.heytap.pictorial.utils.PictorialFileUtils
import com.heytap.pictorial.wallpaper._api.WallpaperService
import app.ralraren.VersionController

class ShareDataBuilder(private val context: Context, private val data: BasePictorialData){

    /**
     * cleanEnv runs on this service in init, before any setter below touches it.
     */
    private val shareService = ReadyGate.awaitInstance().build("/share/api").navigation() as ShareService
    private val loginService: Lazy<ILoginService> = lazy {
        ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }

    /**
     * Passed unchanged to setStatData; setShareMode overrides it and returns this for chaining.
     */
    private var shareMode = 3

    /**
     * Guards buildBaseData so title, summary and content type are set at most once per builder.
     */
    private var built = false

    init {
        shareService.cleanEnv()
    }

    companion object

    fun getShareService(): ShareService {
        // 如果此接口未被调用则此处再调用一次
        if (!built) {
            buildBaseData()
        }
        val tag = PictorialDataUtils.getCardType(data)
        val group = data.group
        val cp = group?.category
        // Category and label are joined into path strings and sent as the tab and action
        // statistics, together with shareMode and the card type.
        val tab = FileUtils2.joinPaths(cp)
        val action = FileUtils2.joinPaths(data.label)
        shareService?.setStatData(data.imageId, data.group?.source, tab, action, shareMode, tag, data)
        // The click time is taken when the service is handed out, after the statistics are set.
        shareService.setClickTime(System.currentTimeMillis())
        return shareService
    }

    fun buildBaseData() {
        if (built) {
            return
        }
        built = true
        val isVideo = (data.isVideo)
        var title = data.group?.title
        if (isVideo) {
            // For videos the text after the last '|' is dropped: a group title "A|B|C" is shared
            // as "A|B", while a title with no '|' is kept whole.
            val idxSplit = data.group?.title?.lastIndexOf("|") ?: -1
            if (idxSplit >= 0) {
                title = data.group?.title?.substring(0, idxSplit)
            }
        }
        // A missing or empty title, including one that becomes empty after the cut, such as "|B",
        // falls back to the default string resource.
        if (title.isNullOrEmpty()) {
            PictorialLog.logInfo("ShareDataBuilder", "buildBaseData title isNullOrEmpty")
            shareService.setTitle(context.resources.getString(R.string.share_default_title))
        } else {
            shareService.setTitle(title)
        }
        val content = data.content
        if (content.isNullOrEmpty()) {
            PictorialLog.logInfo("ShareDataBuilder", "buildBaseData summary isNullOrEmpty")
            shareService.setSummary(context.resources.getString(R.string.share_default_summary))
        } else {
            shareService.setSummary(content)
        }
        // Dynamic resources share as a video page, like videos; every other item shares as image
        // only.
        if (data.isVideo || data.isDynamicRes) {
            shareService.setContentType(ShareContentType.SHARE_VIDEO_PAGE)
        } else {
            shareService.setContentType(ShareContentType.SHARE_ONLY_IMAGE)
        }
    }

    fun getLoginService() = loginService.value

    fun setShareMode(mode: Int): ShareDataBuilder {
        shareMode = mode
        return this
    }

    /**
     * 显示删除
     */
    fun showDelete(): ShareDataBuilder {
        shareService.setFuncGridVisible(true)
        // 仅在mediaId和BUUID相同时才显示删除入口
        val buuid = getLoginService().getBUUID()
        PictorialLog.logDebug("ShareDataBuilder", "showDelete mediaId: " + data.media?.mediaId)
        // The ids are compared as text, so a null mediaId never matches; the delete entry is only
        // ever switched on here, never off.
        if (TextUtils.equals(data.media?.mediaId, buuid.toString())) {
            shareService.setDeleteVisible(true)
        }
        return this
    }

    /**
     * 显示分享按钮
     */
    fun showOnlyShare(): ShareDataBuilder {
        loadShare(true)

        shareService.setFuncGridVisible(false)
        shareService.setOnlyShowShare(true)
        return this
    }

    /**
     * 加载保存
     */
    fun loadSave(): ShareDataBuilder {
        shareService.setFuncGridVisible(true)

        // Light apps get save disabled and return before any of the visibility or arrow settings
        // below are applied.
        if (data.isLightApp()) { // 添加对轻应用特判
            shareService.saveEnable(false)
            PictorialLog.logDebug("ShareDataBuilder", "loadSave lightapp saveEnable(false)")
            return this
        }

        PictorialLog.logDebug("ShareDataBuilder", "loadSave enableSave: " + data.enableSave)
        if (data.enableSave) {
            shareService.saveEnable(true)
            shareService.setSaveVisible(true)
            // 是否显示蓝条
            val isSaveFinish = PictorialFileUtils.hasLocalMedia(data)
            PictorialLog.logDebug("ShareDataBuilder", "loadSave isSaveFinish:" + isSaveFinish)
            // The arrow shows only when a local copy of the media already exists.
            shareService.setSaveArrowVisible(isSaveFinish)
            return this
        }

        // saveEnable开关关闭 -> true + false
        shareService.setSaveVisible(true)
        shareService.saveEnable(false)
        return this
    }

    /**
     * 显示分享按钮
     */
    fun loadShare(isDisableShareControl: Boolean): ShareDataBuilder {
        // When the panel is not allowed, the method returns before base data, paths or the share
        // URL are set.
        val shareSupport = ShareSupportTool.canShowSharePanel(data, isDisableShareControl)
        //不支持的删掉独立的分享面板
        if (!shareSupport) {
            shareService.setShareGridVisible(false)
            PictorialLog.logInfo("ShareDataBuilder", "loadShare disable share")
            return this
        } else {
            shareService.setShareGridVisible(true)
        }

        // Does nothing if base data was already built by an earlier call.
        buildBaseData()

        // The share image path is derived from imageId and written back onto the data item itself.
        data.shareImgPath = Common.getInstance().getSharePicPath(data.imageId)

        // Only VideoData items carry a share URL; every other item passes null to setShareUrl.
        val shareUrl: String? = if (data is VideoData) {
            (data as VideoData).shareVideoUrl
        } else {
            null
        }

        shareService.setShareUrl(shareUrl)
        PictorialLog.logInfo("ShareDataBuilder", "loadShare share_url: $shareUrl")

        if (data.isVideo) {
            data.path = Common.getInstance().getThumbnailPath(data.imageId)
            shareService.setCopyrightDes(LockScreenTitleProvider.getTitle(data.copyrightDesc))
            shareService.setThumbnailPath(data.path)
        } else {
            val isSharePicPathExit = data.shareImgPath?.isNotBlank()
            // A null or blank share image path hides the share grid again, but the path is still
            // passed to setPicPath below.
            if (isSharePicPathExit == null || !isSharePicPathExit) {
                PictorialLog.logInfo("ShareDataBuilder", "loadShare shareImgPath is null, no show share")
                shareService.setShareGridVisible(false)
            }
            shareService.setPicPath(data.shareImgPath)
            PictorialLog.logDebug("ShareDataBuilder", "loadShare shareImgPath: " + data.shareImgPath)
        }
        return this
    }

    /**
     * 加载Wallpaper
     */
    fun loadWallpaper(isApp: Boolean): ShareDataBuilder {
        shareService.setFuncGridVisible(true)
        val wallpaperService = ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
        // The wallpaper operation is offered only when the item has an id, allows wallpaper and
        // the version controller reports the first decoupling version.
        if (data.imageId != null && data.isShowWallpaper() &&
                VersionController.getInstance().isFirstDecouplingVersion()) {
            shareService.setShowOperateWallpaper(true)
            val wallPaperTag = "wpi_app_"
            // App wallpapers are looked up under a prefixed tag, e.g. imageId "42" becomes
            // "wpi_app_42"; the add option is offered only when that tag is not stored yet.
            val tag = if (isApp) wallPaperTag + data.imageId else data.imageId
            val isAdded = wallpaperService.isImageExist(tag)
            shareService.setAddWallpaperState(!isAdded)
        } else {
            shareService.setShowOperateWallpaper(false)
        }
        return this
    }

    /**
     * 显示举报
     */
    fun showReport(): ShareDataBuilder {
        // 添加是否是个人小程序内容判断，个人小程序内容不可举报
        val buuid = getLoginService().getBUUID()
        // Content whose mediaId equals the user's id returns early and leaves the function grid
        // and report entry untouched.
        if (TextUtils.equals(data.media?.mediaId, buuid.toString())) {
            PictorialLog.logInfo("ShareDataBuilder", "showReport no show")
            return this
        }
        shareService.setFuncGridVisible(true)
        shareService.setReportVisible(true)
        return this
    }
}
