/*
 * Builds the data the keyguard reads as cursors or bundles: image rows for the lock screen and
 * bright screen, the image currently shown for unlock, the message-view flags and a read-once
 * pop-back flag. The list builders take candidates from LightExposeControllerV9, or from
 * LightQueueController in the 10 UI style. They drop unusable files while keeping items in pairs,
 * then resolve watermarked or mirror paths and granted URIs. Each row is written through
 * addRowToStore, which sends MatrixCursor stores to addRow and Bundle stores to
 * KeyguardBundleHelper. The keyguard_rule preferences link writeMessageViewShow to the cursors
 * that read those flags back, and light-tip fields on each data object are cleared once they have
 * been used.
 */
package com.heytap.pictorial.vm

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.MatrixCursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import app.ralraren.VersionController
import app.keyguard.MapImageId
import app.mirror.KeyguardRuleManager
import app.poll.ServerConfigManager
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.BitmapRecycler
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.PictorialCore
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DynamicData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.KeyguardDataHolder
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.light.v10.LightQueueController
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.vm.FixedSpecialGroupViewModel
import com.heytap.pictorial.core.vm.KeyguardParams
import com.heytap.pictorial.core.vm.LightExposeControllerV9
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.WallpaperFrequencyController
import com.heytap.pictorial.core.vm.WeatherHelper
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.service.ui.AwakeUIService
import com.heytap.pictorial.stats.StaticEventHelper
import com.heytap.pictorial.utils.BrightScreenTextUtils
import com.heytap.pictorial.utils.PictorialConstants
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.SystemUtil
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.utils.UriPermissionUtil
import com.heytap.pictorial.utils.WaterFrequentUtil
import com.heytap.pictorial.wallpaper._api.WallpaperService
import io.reactivex.Single
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import scheduler.SchedulerProvider

/**
 * Holds process-wide state shared by every caller. The list builders also change the
 * BasePictorialData objects they receive, for example the lightScreen text fields,
 * waterMarkedLockScreen and the light-tip fields.
 */
object KeyguardCursorHelper {

    /**
     * Latches to true in markAwakeEnabled and is never reset in this object, so it stays true for
     * the rest of the process once set.
     */
    private var isAwakeEnabled: Boolean = false

    /**
     * 协程全局异常捕获处理器
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        PictorialLog.logInfo("KeyguardCursorHelper", "[getImageListCursor] error: ${exception.message}")
    }

    /**
     * Column set for image rows in both list builders and in the unlock cursor; addRow sets values
     * by column name, so this array alone decides which columns the reader sees and in what order.
     */
    private val cursorColumns = arrayOf(
        "groupId",
        "imageId",
        "imageType",
        "groupType",
        "fileUri",
        "filePath",
        "fileUnzipUri",
        "fileUnzipPath",
        "fileType",
        "title",
        "content",
        "clickText",
        "instantApp",
        "deepLink",
        "webUrl",
        "packageNameLink",
        "titleSize",
        "titleColor",
        "contentSize",
        "contentColor",
        "viewButtonBackground",
        "viewButtonSize",
        "viewButtonColor",
        "viewButtonMarginLeft",
        "viewButtonPressedId",
        "copyrightDesc"
    )
    /**
     * Columns of the single row built by getMessageViewShowCursor; the red-dot and animation flags
     * among them are read from the keyguard_rule preferences that writeMessageViewShow updates.
     */
    private val messageViewColumns = arrayOf(
        "messageViewShow",
        "entryShow",
        "entryImageId",
        "entryImageIdBottom",
        "redDotShow",
        "firstAnimationShow",
        "promptAnimationShow",
        "redDotMarginLeft",
        "redDotMarginTop",
        "redDotRadius"
    )
    /**
     * Single column for getPopBackAnimationCursor, whose row value is added by position rather
     * than by name, so this array must keep exactly this one entry.
     */
    private val popBackColumns = arrayOf(
        "popBackAnimationShow" //查询该字段后置0
    )

    /**
     * 记录状态文本相关的显示情况
     */
    fun writeMessageViewShow(contentValues: ContentValues): Boolean {
        // Each of the three keys is handled on its own: only a value of 0 is written back, turning
        // that stored flag off, while any other value is just logged next to the stored one. A
        // value that is not an Int throws ClassCastException, which the catch logs; writes already
        // made stay in place and the change notification is skipped. The method returns true in
        // every case, so the result does not show whether anything changed.
        try {
            // Set only when a preference is actually written, so KeyguardRuleManager hears about a
            // change at most once per call.
            var hasChanged = false
            if (contentValues.get("firstAnimationShow") != null) {
                val firstAnimShow = contentValues.get("firstAnimationShow") as Int
                // The stored flag is kept as a String, read with default "0"; it is used here only
                // for the log line.
                val oldFirstShow = CoreSharedPrefs.getInstance().getRecordValue(
                    "keyguard_rule",
                    "firstAnimationShow",
                    "0"
                ) as String
                if (firstAnimShow == 0) {
                    CoreSharedPrefs.getInstance().putRecordValue(
                        "keyguard_rule",
                        "firstAnimationShow",
                        "0"
                    )
                    // Clearing the first animation also records firstAnimHasShowed = true; the
                    // prompt flag below has no such companion record.
                    CoreSharedPrefs.getInstance().putRecordValue(
                        "keyguard_rule",
                        "firstAnimHasShowed",
                        true
                    )
                    hasChanged = true
                }
                PictorialLog.logInfo(
                    "KeyguardCursorHelper",
                    "[recordMessageViewShow] oldFirstShow = $oldFirstShow, firstAnimShow = $firstAnimShow"
                )
            }
            if (contentValues.get("promptAnimationShow") != null) {
                val promptShow = contentValues.get("promptAnimationShow") as Int
                val oldPromptShow = CoreSharedPrefs.getInstance().getRecordValue(
                    "keyguard_rule",
                    "promptAnimationShow",
                    "0"
                ) as String
                if (promptShow == 0) {
                    hasChanged = true
                    CoreSharedPrefs.getInstance().putRecordValue(
                        "keyguard_rule",
                        "promptAnimationShow",
                        "0"
                    )
                }
                PictorialLog.logInfo(
                    "KeyguardCursorHelper",
                    "[recordMessageViewShow] oldPromptShow = $oldPromptShow, promptShow = $promptShow"
                )
            }
            if (contentValues.get("redDotShow") != null) {
                val redDotShow = contentValues.get("redDotShow") as Int
                val oldRedDotShow = CoreSharedPrefs.getInstance().getRecordValue(
                    "keyguard_rule",
                    "redDotShow",
                    "0"
                ) as String
                // Like the first-animation flag, clearing the red dot also stores redDotHasShowed
                // = true.
                if (redDotShow == 0) {
                    hasChanged = true
                    CoreSharedPrefs.getInstance().putRecordValue(
                        "keyguard_rule",
                        "redDotShow",
                        "0"
                    )
                    CoreSharedPrefs.getInstance().putRecordValue(
                        "keyguard_rule",
                        "redDotHasShowed",
                        true
                    )
                }
                PictorialLog.logInfo(
                    "KeyguardCursorHelper",
                    "[recordMessageViewShow] oldRedDotShow = $oldRedDotShow, redDotShow = $redDotShow"
                )
            }
            PictorialLog.logInfo(
                "KeyguardCursorHelper",
                "[recordMessageViewShow] hasChanged = $hasChanged"
            )
            // Notification happens once, after all three keys are processed, so a call that clears
            // several flags produces a single keyguard change.
            if (hasChanged) {
                KeyguardRuleManager.getInstance().notifyKeyguardChange()
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose("KeyguardCursorHelper", "[recordMessageViewShow] error = ${e.message}")
        }
        return true
    }

    /**
     * Sets isAwakeEnabled only on versions below TIRAMISU, when the screen is on and
     * AwakeUIService reports it is enabled. The flag test comes before the screen and service
     * checks, so once it is set, later calls skip those queries through short-circuit evaluation.
     */
    fun markAwakeEnabled(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            && !isAwakeEnabled
            && SystemUtil.isScreenOn(context)
            && AwakeUIService.isServiceEnabled(context)
        ) {
            isAwakeEnabled = true
        }
    }

    /**
     * Appends one image row to cursor. In the 10 UI style, title, content and link come straight
     * from pictorial. Otherwise, bright-screen text from WallpaperService is copied onto pictorial
     * and used only when that service holds the image and the field is non-empty; failing that,
     * the group's jsonData bright-screen text is used. Text fields pass through
     * BrightScreenTextUtils.getScreenText with needShowText, and empty decoupled values fall back
     * to displayTitle, displayContent or webUrl.
     */
    fun addRow(
        context: Context, cursor: MatrixCursor, imageId: String?, pictorial: BasePictorialData,
        uri: String?, path: String?, currentIndex: Int, isLight: Boolean, isUnlock: Boolean
    ) {
        var title: String?
        val contentText: String?
        var webUrl: String?
        var groupId: String? = null
        // True only for the first pair, positions 0 and 1 of the list being built; it feeds
        // generateInTime below.
        val showText =
            if (currentIndex == 0 || currentIndex == 1) {
                true
            } else {
                false
            }
        val needShowText = BrightScreenTextUtils.shouldShowScreenText(context, pictorial)
        if (UIControlUtil.is10UIStyle()) {
            title = pictorial.group?.title
            contentText = pictorial.displayContent
            webUrl =  pictorial.webUrl
        } else {
            // Looked up through ReadyGate's router on each row; when no WallpaperService is
            // returned, no text info is fetched and isMirrorExist below is false.
            val wallpaperService = ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as? WallpaperService
            // generateInTime is true only for a light request on the first pair outside the unlock
            // path. getUnlockImage passes isUnlock = true, so it never asks for it.
            val generateInTime =
                if (isLight && showText && !isUnlock) {
                    true
                } else {
                    false
                }
            val wallpaperBrightScreenTextInfo =
                wallpaperService?.getNextBrightScreenTextInfo(pictorial.groupId, generateInTime)
            // Returned text info overwrites the lightScreen fields on pictorial itself, so the
            // values persist on that shared object after this row is written.
            if (wallpaperBrightScreenTextInfo != null) {
                pictorial.lightScreenText = wallpaperBrightScreenTextInfo.screenText
                pictorial.lightScreenContent = wallpaperBrightScreenTextInfo.screenContent
                pictorial.lightScreenWebUrl = wallpaperBrightScreenTextInfo.webUrl
            }
            // Each decoupled field below prefers its lightScreen value only when the image exists
            // in WallpaperService and the value is non-empty. Example: with isMirrorExist false,
            // every field comes from group.jsonData.brightScreenText, even if lightScreenText is
            // set.
            val isMirrorExist = wallpaperService?.isImageExist(pictorial.imageId) == true
            title =
                if (isMirrorExist && !pictorial.lightScreenText.isNullOrEmpty()) {
                    pictorial.lightScreenText
                } else {
                    pictorial.group?.jsonData?.brightScreenText?.screenText
                }
            contentText =
                if (isMirrorExist && !pictorial.lightScreenContent.isNullOrEmpty()) {
                    pictorial.lightScreenContent
                } else {
                    pictorial.group?.jsonData?.brightScreenText?.screenContent
                }
            webUrl =
                if (isMirrorExist && !pictorial.lightScreenWebUrl.isNullOrEmpty()) {
                    pictorial.lightScreenWebUrl
                } else {
                    pictorial.group?.jsonData?.brightScreenText?.webUrl
                }
            // groupId is assigned only in this branch and is used only in the log line below; in
            // the 10 UI style it stays null.
            groupId =
                if (isMirrorExist && !pictorial.lightScreenTextGroupId.isNullOrEmpty()) {
                    pictorial.lightScreenTextGroupId
                } else {
                    pictorial.group?.jsonData?.brightScreenText?.textGroupId
                }

            //如果title为空，则使用原链接
            if (title.isNullOrEmpty() && !webUrl.isNullOrEmpty()) {
                webUrl = pictorial.webUrl
            }
            //如果title不为空，webUrl为空，则使用原title
            if (!title.isNullOrEmpty() && webUrl.isNullOrEmpty()) {
                title = pictorial.displayTitle
            }
        }

        val imageType = pictorial.imageType.type
        // Items without a group are reported as GroupType.NORMAL.
        val groupType = pictorial.group?.groupType ?: GroupType.NORMAL
        PictorialLog.logInfo("KeyguardCursorHelper", "[addRow], groupId=${pictorial.groupId}, imageId=$imageId, needShowText=$needShowText, previousTitle=${pictorial.displayTitle}, decoupledTitle=$title, previousWebUrl=${pictorial.webUrl}, decoupledWebUrl=$webUrl, brightScreenTextGroupId=$groupId")

        // Values are set by column name. For dynamic resources, both file URIs are rebuilt from
        // pictorial paths through getPathUri, which grants access to the configured packages, and
        // the passed uri is not used.
        cursor.newRow()
            .add("groupId", pictorial.groupId)
            .add("imageId", imageId)
            .add("imageType", imageType)
            .add("groupType", groupType.type)
            .add(
                "fileUri",
                if (pictorial.isDynamicRes) {
                    getPathUri(context, pictorial.path ?: "")
                } else {
                    uri
                })
            .add("filePath", path ?: "")
            .add(
                "fileUnzipUri",
                if (pictorial.isDynamicRes) {
                    // pictorial is cast to DynamicData whenever isDynamicRes is true, so that flag
                    // must only be true on DynamicData instances or this line throws.
                    getPathUri(context, (pictorial as DynamicData).filePath ?: "")
                } else {
                    ""
                })
            .add("fileUnzipPath", "")
            .add("fileType", -1)
            .add("title", BrightScreenTextUtils.getScreenText(
                if (title.isNullOrEmpty()) pictorial.displayTitle else title, needShowText))
            .add("content", BrightScreenTextUtils.getScreenText(
                if (contentText.isNullOrEmpty()) pictorial.displayContent else contentText, needShowText))
            .add("clickText", BrightScreenTextUtils.getScreenText(pictorial.clickText, needShowText))
            .add("instantApp", pictorial.instantAppLink)
            .add("deepLink", pictorial.deepLink)
            .add("webUrl", BrightScreenTextUtils.getScreenText(
                if (webUrl.isNullOrEmpty()) pictorial.webUrl else webUrl, needShowText))
            .add("packageNameLink", pictorial.packageNameLink)
            .add("titleSize", 14)
            .add("titleColor", "#FFFFFFFF")
            .add("contentSize", 14)
            .add("contentColor", "#FFFFFFFF")
            .add("viewButtonBackground", R.drawable.click_more_btn)
            .add("viewButtonSize", 10)
            .add("viewButtonColor", "FFFFFFFF")
            .add("viewButtonMarginLeft", 0)
            .add("viewButtonPressedId", R.drawable.click_more_btn_pressed)
            .add("copyrightDesc", pictorial.copyrightDesc ?: "")
            .add("brightnessValue", BrightScreenTextUtils.getBrightnessValue(pictorial))
    }

    /**
     * Dispatches on the runtime type of store. A MatrixCursor gets a row from addRow, a Bundle is
     * filled by KeyguardBundleHelper with a null imageId turned into an empty string, and any
     * other type is ignored without error.
     */
    fun <T> addRowToStore(context: Context, store: T, imageId: String?, pictorial: BasePictorialData,
                          uri: String?, path: String?, currentIndex: Int, isLight: Boolean, isUnlock: Boolean) {
        if (store is MatrixCursor) {
            addRow(context, store, imageId, pictorial, uri, path, currentIndex, isLight, isUnlock)
        } else if (store is Bundle) {
            KeyguardBundleHelper.fillBundle(context, store, imageId.orEmpty(), pictorial, uri, path, currentIndex, isLight, isUnlock)
        }
    }

    /**
     * Returns the mirror file path and its FileProvider URI for pictorial. When the watermark
     * frequency check for scene A passes, mirror variant 1 is used, otherwise the default mirror
     * path. The URI is null when the item is not mirror eligible, and callers then keep their own
     * URI.
     */
    fun getWaterMarkedPathPair(pictorial: BasePictorialData): Pair<String?, String?> {
        val timesWithin24Hours = WaterFrequentUtil.getInstance().checkFrequencyControl(pictorial.jsonData?.waterMarkInfo?.id,
            WaterFrequentUtil.SCENE_TYPE_A, pictorial.groupId)
        val path = if (timesWithin24Hours) {
            SlideMirrorHelper.getMirrorFilePath(pictorial, 1)
        } else {
            SlideMirrorHelper.getMirrorFilePath(pictorial)
        }
        val fileUri = getFileUriForPath(pictorial, path)
        return Pair(path, fileUri)
    }

    /**
     * 获取带水印的图片的path
     */
    fun getWaterMarkedPath(currentIndex: Int, pictorial: BasePictorialData, isLight: Boolean): String? {
        // Starts from the plain path, which the special-reach watermark below or the weather
        // watermark at the end may replace. Early returns take priority in this order: template
        // group first image, no-watermark file, bright path or realPath by scene, then
        // waterMarkType 0.
        var realPath = pictorial.path
        if (pictorial.isSpecialReachGroup) {
            // A watermarked copy is saved for special reach groups, and it replaces realPath only
            // when saving yields a non-empty path.
            val fixedSpecialGroupWaterMarkPath = FixedSpecialGroupViewModel.saveWatermarkedImage(pictorial)
            if (!fixedSpecialGroupWaterMarkPath.isNullOrEmpty()) {
                PictorialLog.logDebug("KeyguardCursorHelper", "genWaterMarkedPic, fixedSpecialGroupWaterMarkPath:$fixedSpecialGroupWaterMarkPath")
                realPath = fixedSpecialGroupWaterMarkPath
            }
        }
        // The first image of a template image group returns its stored path directly, skipping
        // every watermark rule below, including the special-reach result above.
        if (pictorial.isFirstImageInTemplateImageGroup) {
            PictorialLog.logDebug("KeyguardCursorHelper",
                "[genWaterMarkedPic],TemplateImageGroup,groupId=${pictorial.groupId} ,imgId=${pictorial.imageId},firstImagePathForTemplateImage=${pictorial.firstImagePathForTemplateImage}")
            return pictorial.firstImagePathForTemplateImage
        }
        // Server watermark handling applies only when a watermark URL is present and
        // VersionController reports the first decoupling version.
        if (!pictorial.watermarkUrl.isNullOrEmpty() && VersionController.getInstance().isFirstDecouplingVersion) {
            if (pictorial.jsonData?.waterMarkInfo?.id != null) {
                // Light requests check frequency with scene B and lock-screen requests with scene
                // A. When the check passes and the no-watermark file exists and is non-empty, that
                // file is returned.
                val sceneType =
                    if (isLight) WaterFrequentUtil.SCENE_TYPE_B else WaterFrequentUtil.SCENE_TYPE_A
                val timesWithin24Hours = WaterFrequentUtil.getInstance().checkFrequencyControl(pictorial.jsonData?.waterMarkInfo?.id,
                    sceneType, pictorial.groupId)
                if (timesWithin24Hours && !FileUtils3.isFileMissingOrEmpty(pictorial.jsonData?.waterMarkInfo?.noWaterPath)) {
                    return pictorial.jsonData?.waterMarkInfo?.noWaterPath
                }
            }
            PictorialLog.logDebug("KeyguardCursorHelper",
                "[genWaterMarkedPic] watermarkScenes=${pictorial.watermarkScenes} ,watermarkUrl=${pictorial.watermarkUrl} ,downloadUrl=${pictorial.downloadUrl} ,brightPath=${pictorial.brightPath} ,realPath=$realPath ,groupId=${pictorial.groupId} ,imgId=${pictorial.imageId} ,isFromWallerpaper=${pictorial.isFromWallerpaper}")
            // Scenes 1 and 2 use the bright path only for light requests, 0 keeps realPath, and
            // any other value falls through to the checks after this block. Example: scene 2 with
            // isLight true, an existing brightPath and isFromWallerpaper true returns realPath;
            // the same with scene 1 returns brightPath.
            when (pictorial.watermarkScenes) {
                1, 2 -> {
                    if (!isLight) {
                        return realPath
                    }
                    if (!FileUtils3.isFileMissingOrEmpty(pictorial.brightPath)) {
                        // 来自壁纸且场景为2时使用原路径
                        return if (pictorial.isFromWallerpaper && pictorial.watermarkScenes == 2) {
                            realPath
                        } else {
                            pictorial.brightPath
                        }
                    }
                    // Reached only by a light request whose bright file is missing or empty;
                    // execution continues to the group and weather checks below.
                    PictorialLog.logInfo("KeyguardCursorHelper",
                        "[genWaterMarkedPic] imgId=${pictorial.imageId} brightPath=${pictorial.brightPath} file not exist")
                }
                0 -> {
                    return realPath
                }
                else -> {

                }
            }
        } else {
            PictorialLog.logDebug("KeyguardCursorHelper",
                "[genWaterMarkedPic] no watermarkUrl , use default path , depending on weather path is exist , realPath=$realPath ,groupId=${pictorial.groupId} ,imgId=${pictorial.imageId}")
        }
        // A group waterMarkType of 0 returns before the weather watermark is considered.
        if (pictorial.group?.jsonData?.waterMarkType == 0) {
            return realPath
        }
        // The weather watermark file is used only for items not from the wallpaper, when
        // WeatherHelper allows it and currentIndex is even, that is, the first item of each pair.
        // It is looked up by the file name of pictorial.path in the water_marked_pic directory and
        // used only if it exists. The list builders detect this choice by looking for that
        // directory name in the URI.
        if (!pictorial.isFromWallerpaper && WeatherHelper.shouldShowWaterMark() && currentIndex % 2 == 0) {
            val file = File(
                WeatherHelper.getWaterMarkDir(
                    BaseApplication.getInstance(),
                    "water_marked_pic"
                ) + File.separator + File(pictorial.path).name
            )
            if (file.exists()) {
                realPath = file.absolutePath
                PictorialLog.logInfo("KeyguardCursorHelper", "[genWaterMarkedPic] change pic to $realPath")
            }
        }
        return realPath
    }

    /**
     * Grants URI permission on uri to each package from CoreHolder.outer.grantPackages that lacks
     * it, then returns the parsed URI's string form. Built-in resource paths are returned
     * unchanged and get no grants. If parsing or granting throws, the error is logged and the
     * original string is returned; grants made before the failure remain.
     */
    fun getGrantUri(uri: String?): String? {
        if (DefaultRepository.isInlayResPath(uri)) {
            return uri
        }
        var result = uri
        try {
            val paramUri = Uri.parse(uri)
            val packageNames = CoreHolder.outer.grantPackages()
            for (packageName in packageNames) {
                if (!UriPermissionUtil.isUriGranted(packageName, paramUri)) {
                    UriPermissionUtil.grantUriPermission(packageName, paramUri)
                }
            }
            result = paramUri.toString()
        } catch (e: Exception) {
            PictorialLog.logVerbose("KeyguardCursorHelper", "[getGrantUri] error: ${e.message}")
        }
        return result
    }

    /**
     * Chooses the list builder by UI style and returns its result as a Bundle. The result is null
     * when the builder skips the request, finds no usable pair, or returns another type.
     */
    fun getImageBundle(context: Context, isLight: Boolean, keyguardParams: KeyguardParams): Bundle? {
        return if (UIControlUtil.is10UIStyle()) {
            getImageListCursorV10(context, isLight = isLight, isCursor = false, keyguardParams = keyguardParams) as? Bundle
        } else {
            getImageListCursor(context, isLight, isCursor = false, keyguardParams) as? Bundle
        }
    }

    /**
     * Cursor counterpart of getImageBundle; no KeyguardParams are passed on this path.
     */
    fun getImageCursor(context: Context, isLight: Boolean): MatrixCursor? {
        return if (UIControlUtil.is10UIStyle()) {
            getImageListCursorV10(context, isLight, true, null) as? MatrixCursor
        } else {
            getImageListCursor(context, isLight, true, null) as? MatrixCursor
        }
    }

    /**
     * 封装共享逻辑：过滤与构建 Row
     */
    fun getImageListCursor(context: Context, isLight: Boolean, isCursor: Boolean, keyguardParams: KeyguardParams?): Any? {
        // Static event reporting is launched on the single-thread dispatcher and not awaited. Its
        // failures are only logged by exceptionHandler, so the cursor is built regardless.
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch(exceptionHandler) {
            StaticEventHelper.reportStaticEvents(context)
        }
        PictorialLog.logInfo("KeyguardCursorHelper", "[getImageListCursor] isLight: $isLight, isCursor: $isCursor")
        // isNeedReturnData acts as a one-shot skip: when it is false, this call returns null and
        // sets it back to true, so only one request is skipped each time it is cleared.
        if (!KeyguardDataHolder.isNeedReturnData) {
            KeyguardDataHolder.isNeedReturnData = true
            return null
        }
        val isMagazineClosed = ServerConfigManager.getInstance().isMagazineListClosed()
        if (isMagazineClosed) {
            PictorialLog.logDebug("KeyguardCursorHelper", "[getImageListCursor] close magazine list and return null")
            return null
        }
        // An uninitialized core is tolerated only while SystemClock.elapsedRealtime is at most
        // 300000 ms since boot. After that, an uninitialized core yields null.
        if (PictorialCore.initializedLiveData.value != true && SystemClock.elapsedRealtime() > 300000L) {
            PictorialLog.logInfo("KeyguardCursorHelper", "[getImageListCursor] core is not inited")
            return null
        }
        // The 6 is only the MatrixCursor's initial capacity; okList can hold at most six items,
        // since only candidates at indices 0 to 5 can be added to it.
        val cursor: Any =
            if (isCursor) MatrixCursor(cursorColumns, 6) else Bundle()
        // Only a light Bundle carries is_forced_replacement, and it is always false here.
        if (!isCursor && isLight && cursor is Bundle)
            cursor.putBoolean("is_forced_replacement", false)
        // Publish mode four asks buildCursor for a count of 1 instead of 3.
        val num = if (LightWallpaperVM.isPublishModeFourEnabled()) 1 else 3
        val list = LightExposeControllerV9.buildCursor(context, isLight, num, keyguardParams)
        val sdcardEnough = SlideMirrorHelper.isSdcardSpaceEnough()
        val allList = ArrayList<UniqueImageKey>()
        val groupList = ArrayList<UniqueGroupKey>()
        val okIndexList = ArrayList<Int>()
        val okList = ArrayList<BasePictorialData>()
        val imageList = ArrayList<BasePictorialData>()
        // 过滤数据
        list.forEachIndexed { index, data ->
            if (index == 0 || index == 2 || index == 4) {
                // Candidates are handled in pairs (0,1), (2,3) and (4,5). imageList collects the
                // passing members of the current pair and is reset at each pair's first index.
                imageList.clear()
            }
            // The second member is skipped when the first failed, so a pair enters okList only
            // when both members pass. Example: with five candidates where index 2 is an AVIF file,
            // pair (0,1) is added, index 3 is skipped, and index 4 passes but has no partner, so
            // okList holds two items.
            if ((index == 1 && !okIndexList.contains(0)) || (index == 3 && !okIndexList.contains(2)) || (index == 5 && !okIndexList.contains(4))) {
                return@forEachIndexed
            }
            val isAvifFile = FileUtils3.isAvifFile(data.path)
            val isEmptyFile = FileUtils3.isFileMissingOrEmpty(data.path)
            // AVIF files and missing or empty files are rejected. Their light-tip fields are
            // cleared here because they never reach the row loop, which clears them for accepted
            // items.
            if (isAvifFile || isEmptyFile) {
                val fileType = if (isAvifFile) "avif" else "empty"
                PictorialLog.logError("KeyguardCursorHelper", "[getImageListCursor] $fileType file, index: $index, data: ${data.toSimpleString()}")
                clearLightTip(data)
            } else {
                okIndexList.add(index)
                imageList.add(data)
                if (index == 1 || index == 3 || index == 5) {
                    // A size of 2 confirms both members of this pair passed. They are appended in
                    // order, so each odd okList position holds the partner of the item before it.
                    if (imageList.size == 2) {
                        okList.addAll(imageList)
                    }
                } else if (list.size == 1 && index == 0) {
                    // A one-item list is the only case in which an unpaired item is accepted.
                    okList.add(data)
                }
            }
        }
        PictorialLog.logInfo("KeyguardCursorHelper", "[getImageListCursor] okIndexList: $okIndexList")
        // With no usable pair, the controller restores its previous cursor data and null is
        // returned; nothing written to the new store is handed out.
        if (okList.isEmpty()) {
            LightExposeControllerV9.restoreLastCursorData()
            PictorialLog.logInfo("KeyguardCursorHelper", "[getImageListCursor] okList is empty")
            return null
        }
        // Makes sure only the first item found in WallpaperService is recorded through CommonMMKV
        // during this pull.
        var valued = true
        okList.forEachIndexed { index, data ->
            val uri: String?
            var path: String?
            if (data.isDefault || data.isImageCard() || DefaultRepository.isInlayResPath(data.path)) {
                // Default items, image cards and built-in resources resolve their URI through
                // DefaultRepository and carry no file path. The others get a watermark-resolved
                // path exposed through the app's FileProvider.
                uri = DefaultRepository.resolveUriString(context, data.path)
                path = null
            } else {
                path = getWaterMarkedPath(index, data, isLight)
                val parsedUri = FileUtils3.makeFileProviderUri(
                    context,
                    path, "com.heytap.pictorial.data.provider.FileProvider"
                )
                uri = parsedUri?.toString()
            }
            if (index == 0) {
                // Set on the first item only: 1 when its URI points into the weather
                // water_marked_pic directory chosen in getWaterMarkedPath, otherwise 0.
                data.waterMarkedLockScreen = if (uri?.contains("water_marked_pic") == true) 1 else 0
            }
            if ((ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as? WallpaperService)?.isImageExist(data.imageId) == true
                && valued
            ) {
                CommonMMKV.setWallpaperLightImageIdDuringPull(data.imageId)
                valued = false
            }
            // Odd positions are the second image of a pair. When storage space is enough and the
            // pair is not the last frame of the same video, the path is swapped for the mirror
            // file, using variant 1 when the scene A frequency check passes.
            if (index == 1 || index == 3 || index == 5) {
                // realUri keeps the earlier URI when the mirror yields no URI, while path holds
                // the mirror path even in that case.
                var realUri = uri
                if (sdcardEnough) {
                    if (isNotLastVideoFrame(okList[index - 1], data)) {
                        path =
                            if (data.jsonData?.waterMarkInfo?.id != null) {
                                if (WaterFrequentUtil.getInstance().checkFrequencyControl(data.jsonData?.waterMarkInfo?.id,
                                        WaterFrequentUtil.SCENE_TYPE_A,
                                        data.groupId)
                                ) {
                                    SlideMirrorHelper.getMirrorFilePath(data, 1)
                                } else {
                                    SlideMirrorHelper.getMirrorFilePath(data)
                                }
                            } else {
                                SlideMirrorHelper.getMirrorFilePath(data)
                            }
                        val fileUri = getFileUriForPath(data, path)
                        if (!fileUri.isNullOrEmpty()) {
                            realUri = fileUri
                        }
                    }
                }

                // The jump URI built from the chosen URI is what gets granted and stored. The
                // row's imageId is the light-tip id if set, otherwise a MapImageId combining this
                // item with its partner at index - 1.
                val jumpUri = BrowseAnimations.buildJumpUri(context, okList, data, realUri, index)
                val finalImageId = data.lightTipImageId ?: MapImageId(
                    data.imageId, data.pullScene, data.groupType,
                    okList[index - 1].imageId, okList[index - 1].pullScene, okList[index - 1].groupType
                ).toString()
                val grantUri = getGrantUri(jumpUri)
                addRowToStore(context, cursor, finalImageId, data, grantUri, path, index, isLight, false)
                PictorialLog.logInfo(
                    "KeyguardCursorHelper",
                    "[getImageListCursor] ${data.toSimpleString()},imageId=${finalImageId} path $path"
                )
            } else {
                // A first-of-pair id includes the next item only when that item exists, the user
                // is a light user or the item is a festival wallpaper, and hasMixedImageIds holds
                // for the whole list; otherwise the id describes this item alone.
                val mapImageId =
                    if (okList.size > index + 1 && (CommonUtils.isPictorialLightUser() || data.isFestivalWallpaper) && hasMixedImageIds(ArrayList(okList))) {
                        MapImageId(
                            data.imageId, data.pullScene, data.groupType,
                            okList[index + 1].imageId, okList[index + 1].pullScene, okList[index + 1].groupType
                        ).toString()
                    } else {
                        MapImageId(data.imageId, data.pullScene, data.groupType).toString()
                    }
                val lightTipFilePath = data.lightTipFilePath
                val lightTipImageId = data.lightTipImageId
                // A light-tip file, when present, replaces both the URI and the path for this row,
                // and a light-tip image id replaces the mapped id.
                val isLightTipDraw = lightTipFilePath.isNullOrEmpty().not()
                val calculableUri: String? = if (isLightTipDraw) {
                    val fileUri = FileUtils3.makeFileProviderUri(
                        context, lightTipFilePath,
                        "com.heytap.pictorial.data.provider.FileProvider"
                    )
                    fileUri?.toString()
                } else {
                    uri
                }
                val finalPath = if (isLightTipDraw) lightTipFilePath else path
                val finalImageId = lightTipImageId ?: mapImageId
                val jumpUri = BrowseAnimations.buildJumpUri(context, okList, data, calculableUri, index, isLightTipDraw, data.lightTipId)
                val grantUri = getGrantUri(jumpUri)
                addRowToStore(context, cursor, finalImageId, data, grantUri, finalPath, index, isLight, false)
                PictorialLog.logInfo(
                    "KeyguardCursorHelper", "[getImageListCursor] ${data.toSimpleString()},imageId=$finalImageId"
                )
            }
            // Keys are collected for every written row and then pushed to LightExposeControllerV9
            // as group and image keys and as preload ids.
            allList.add(UniqueImageKey.createImageKey(data))
            groupList.add(UniqueGroupKey.createGroupKey(data))
            // Light-tip fields are cleared after each row, so a light tip is used in only one
            // build.
            clearLightTip(data)
        }
        if (okList.isEmpty()) {
            CommonUtils.logLogicError("empty cursor.")
        }
        if (allList.isNotEmpty()) {
            LightExposeControllerV9.updateGroupAndImageKeys(groupList, allList)
            LightExposeControllerV9.updatePreloadImageIds(allList)
        }
        // Mirrors are refreshed for the returned items whenever rows were built in this builder.
        SlideMirrorHelper.refreshMirrorsForList(okList) // 刷新各队列镜像
        return cursor
    }

    /**
     * Uses the same gates and pair filtering as getImageListCursor, but candidates come from
     * LightQueueController, ids are marked with markBsVersion, and jump URIs come from
     * buildJumpUriWithV10. The controller is told the returned list through onListReturned instead
     * of key updates, and both mirror substitution and the final refresh also depend on
     * sdcardEnough.
     */
    fun getImageListCursorV10(context: Context, isLight: Boolean, isCursor: Boolean, keyguardParams: KeyguardParams?): Any? {
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch(exceptionHandler) {
            StaticEventHelper.reportStaticEvents(context)
        }
        PictorialLog.logInfo("KeyguardCursorHelper", "[getImageListCursorV10] isLight: $isLight, isCursor: $isCursor")
        if (!KeyguardDataHolder.isNeedReturnData) {
            KeyguardDataHolder.isNeedReturnData = true
            return null
        }
        val isMagazineClosed = ServerConfigManager.getInstance().isMagazineListClosed()
        if (isMagazineClosed) {
            PictorialLog.logDebug("KeyguardCursorHelper", "[getImageListCursorV10] close magazine list and return null")
            return null
        }
        if (PictorialCore.initializedLiveData.value != true && SystemClock.elapsedRealtime() > 300000L) {
            PictorialLog.logInfo("KeyguardCursorHelper", "[getImageListCursorV10] core is not inited")
            return null
        }
        val cursor: Any =
            if (isCursor) MatrixCursor(cursorColumns, 6) else Bundle()
        if (!isCursor && isLight && cursor is Bundle)
            cursor.putBoolean("is_forced_replacement", false)
        val num = if (LightWallpaperVM.isPublishModeFourEnabled()) 1 else 3
        val list = LightQueueController.buildCursor(isLight, num, keyguardParams)
        val sdcardEnough = SlideMirrorHelper.isSdcardSpaceEnough() && !UIControlUtil.is10UIStyle()
        val okIndexList = ArrayList<Int>()
        val okList = ArrayList<BasePictorialData>()
        val imageList = ArrayList<BasePictorialData>()
        // 过滤数据
        list.forEachIndexed { index, data ->
            if (index == 0 || index == 2 || index == 4) {
                imageList.clear()
            }
            if ((index == 1 && !okIndexList.contains(0)) || (index == 3 && !okIndexList.contains(2)) || (index == 5 && !okIndexList.contains(4))) {
                return@forEachIndexed
            }
            val isAvifFile = FileUtils3.isAvifFile(data.path)
            val isEmptyFile = FileUtils3.isFileMissingOrEmpty(data.path)
            if (isAvifFile || isEmptyFile) {
                val fileType = if (isAvifFile) "avif" else "empty"
                PictorialLog.logError("KeyguardCursorHelper", "[getImageListCursorV10] $fileType file, index: $index, data: ${data.toSimpleString()}")
                clearLightTip(data)
            } else {
                okIndexList.add(index)
                imageList.add(data)
                if (index == 1 || index == 3 || index == 5) {
                    if (imageList.size == 2) {
                        okList.addAll(imageList)
                    }
                } else if (list.size == 1 && index == 0) {
                    okList.add(data)
                }
            }
        }
        PictorialLog.logInfo("KeyguardCursorHelper", "[getImageListCursorV10] okIndexList: $okIndexList")
        if (okList.isEmpty()) {
            PictorialLog.logInfo("KeyguardCursorHelper", "[getImageListCursorV10] okList is empty")
            // onListReturned is called with the empty list as well, before null is returned.
            LightQueueController.onListReturned(context, okList)
            return null
        }
        var valued = true
        okList.forEachIndexed { index, data ->
            val uri: String?
            val path: String?
            if (data.isDefault || data.isImageCard() || DefaultRepository.isInlayResPath(data.path)) {
                uri = DefaultRepository.resolveUriString(context, data.path)
                path = null
            } else {
                path = getWaterMarkedPath(index, data, isLight)
                uri = FileUtils3.makeFileProviderUri(context, path, "com.heytap.pictorial.data.provider.FileProvider")?.toString()
            }
            if (index == 0) {
                data.waterMarkedLockScreen = if (uri?.contains("water_marked_pic") == true) 1 else 0
            }
            if ((ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as? WallpaperService)?.isImageExist(data.imageId) == true
                && valued
            ) {
                CommonMMKV.setWallpaperLightImageIdDuringPull(data.imageId)
                valued = false
            }
            if (index == 1 || index == 3 || index == 5) {
                // The mirror pair is used only with enough storage and when the pair is not the
                // last frame of the same video. A null or empty mirror URI keeps the earlier uri,
                // but once a pair exists its path is used even if null.
                val appearWithMirror = sdcardEnough && isNotLastVideoFrame(okList[index - 1], data)
                val resultPair: Pair<String?, String?>? = if (appearWithMirror) getWaterMarkedPathPair(data) else null
                val finalUri = if (resultPair?.second.isNullOrEmpty()) uri else resultPair?.second
                val finalPath = if (resultPair != null) resultPair.first else path
                val jumpUri = BrowseAnimations.buildJumpUriWithV10(context, okList, data, finalUri, index)
                val finalImageId = data.lightTipImageId ?: MapImageId(
                    data.imageId, data.pullScene, data.groupType,
                    okList[index - 1].imageId, okList[index - 1].pullScene, okList[index - 1].groupType
                ).markBsVersion().toString()
                addRowToStore(context, cursor, finalImageId, data, getGrantUri(jumpUri), finalPath, index, isLight, false)
                PictorialLog.logInfo("KeyguardCursorHelper", "[getImageListCursorV10] ${data.toSimpleString()},imageId=$finalImageId path $finalPath")
            } else {
                val mapImageId = if (okList.size > index + 1 && (CommonUtils.isPictorialLightUser() || data.isFestivalWallpaper)
                    && hasMixedImageIds(ArrayList(okList))
                ) {
                    MapImageId(
                        data.imageId, data.pullScene, data.groupType,
                        okList[index + 1].imageId, okList[index + 1].pullScene, okList[index + 1].groupType
                    ).markBsVersion().toString()
                } else {
                    MapImageId(data.imageId, data.pullScene, data.groupType).markBsVersion().toString()
                }
                val lightTipFilePath = data.lightTipFilePath
                val lightTipImageId = data.lightTipImageId
                val isLightTipDraw = lightTipFilePath.isNullOrEmpty().not()
                val calculableUri = if (isLightTipDraw) FileUtils3.makeFileProviderUri(
                    context, lightTipFilePath, "com.heytap.pictorial.data.provider.FileProvider"
                )?.toString() else uri
                val finalPath = if (isLightTipDraw) lightTipFilePath else path
                val finalImageId = lightTipImageId ?: mapImageId
                val jumpUri = BrowseAnimations.buildJumpUriWithV10(context, okList, data, calculableUri, index, isLightTipDraw, data.lightTipId)
                addRowToStore(context, cursor, finalImageId, data, getGrantUri(jumpUri), finalPath, index, isLight, false)
                PictorialLog.logInfo("KeyguardCursorHelper", "[getImageListCursorV10] ${data.toSimpleString()},imageId=$finalImageId")
            }
            // Cleared after every row, as in getImageListCursor.
            clearLightTip(data)
        }
        if (okList.isEmpty()) CommonUtils.logLogicError("empty cursor.")
        // Called with the items that were written, after all rows are in the store.
        LightQueueController.onListReturned(context, okList)
        if (sdcardEnough) SlideMirrorHelper.refreshMirrorsForList(okList) // 刷新各队列镜像
        return cursor
    }

    /**
     * Builds the single message-view row. The show switches come from server config with default
     * "1", the three flags from keyguard_rule preferences with default "0", and the margins and
     * radius are constants. markAwakeEnabled runs first as a side effect of this query, and the
     * whole row is dumped to the log before returning.
     */
    @SuppressLint("CheckResult")
    fun getMessageViewShowCursor(context: Context): MatrixCursor {
        PictorialLog.logInfo("KeyguardCursorHelper", "[getMessageViewShowCursor] get keyguard first page rule")
        markAwakeEnabled(context)
        val cursor = MatrixCursor(messageViewColumns, 1)
        cursor.newRow()
            .add(
                "messageViewShow",
                ServerConfigManager.getInstance()
                    .getConfigOrDefault("messageViewShow", "1")
            )
            .add(
                "entryShow",
                ServerConfigManager.getInstance()
                    .getConfigOrDefault("entryShow", "1")
            )
            .add("entryImageId", R.drawable.icon_keyguard_entry)
            .add(
                "entryImageIdBottom",
                R.drawable.icon_keyguard_entry_bottom
            )
            .add(
                "redDotShow", CoreSharedPrefs.getInstance().getRecordValue(
                    "keyguard_rule",
                    "redDotShow",
                    "0"
                )
            )
            .add(
                "firstAnimationShow", CoreSharedPrefs.getInstance().getRecordValue(
                    "keyguard_rule",
                    "firstAnimationShow",
                    "0"
                )
            )
            .add(
                "promptAnimationShow", CoreSharedPrefs.getInstance().getRecordValue(
                    "keyguard_rule",
                    "promptAnimationShow",
                    "0"
                )
            )
            .add("redDotMarginLeft", 20)
            .add("redDotMarginTop", 1)
            .add("redDotRadius", 3)

        val info = StringBuilder()
        DatabaseUtils.dumpCursor(cursor, info)
        PictorialLog.logInfo("KeyguardCursorHelper", "[getMessageViewShowCursor] cursor info: $info")
        return cursor
    }

    /**
     * Returns null for items SlideMirrorHelper does not consider mirror eligible, whatever the
     * path. Otherwise it returns the FileProvider URI of path built with the application context,
     * or null when none can be made.
     */
    fun getFileUriForPath(pictorial: BasePictorialData, path: String?): String? {
        if (!SlideMirrorHelper.isMirrorEligible(pictorial)) return null
        val fileUri = FileUtils3.makeFileProviderUri(
            BaseApplication.getInstance(),
            path, "com.heytap.pictorial.data.provider.FileProvider"
        )
        return fileUri?.toString()
    }

    /**
     * Never returns null: an empty path or a failed URI creation both give an empty string. The
     * URI is created with permission for the packages from grantPackages.
     */
    fun getPathUri(context: Context, path: String): String {
        if (path.isEmpty()) {
            return ""
        }
        val uri: String =
            FileUtils3.makeUriWithPermission(
                context,
                path, "com.heytap.pictorial.data.provider.FileProvider", CoreHolder.outer.grantPackages()
            )
                ?.toString() ?:""
        PictorialLog.logInfo("KeyguardCursorHelper", "getPathUri=${uri}")
        return uri
    }

    /**
     * Read-once flag: the stored value, 1 when it was never written, is returned and then reset to
     * 0. Example: the first call returns 1 and the next returns 0 until something stores a new
     * value.
     */
    fun getPopBackAnimationCursor(context: Context): MatrixCursor? {
        val cursor = MatrixCursor(popBackColumns, 1)
        cursor.newRow()
            .add(
                CoreSharedPrefs.getInstance().getRecordValue(
                    "keyguard_rule",
                    "popBackAnimationShow",
                    1
                )
            )
        CoreSharedPrefs.getInstance().putRecordValue(
            "keyguard_rule",
            "popBackAnimationShow",
            0
        )
        return cursor
    }

    fun getUnlockImageBundle(context: Context): Bundle? {
        return getUnlockImage(context, false) as? Bundle
    }

    /**
     * Cursor counterpart of getUnlockImageBundle; a null result or a non-Cursor store gives null.
     */
    fun getUnlockImageCursor(context: Context): Cursor? {
        return getUnlockImage(context, true) as? Cursor
    }

    /**
     * Builds one row for the image currently shown. In the 10 UI style this is the queue's current
     * data, or its default data when none is current; otherwise it is LightExposeControllerV9's
     * current item. It uses the raw imageId with no mapping, no watermark path, index 0, isLight
     * true and isUnlock true, so addRow never requests text generation here.
     */
    fun getUnlockImage(context: Context, isCursor: Boolean): Any? {
        // Same uptime gate as the list builders, but without the one-shot skip or the
        // magazine-list check.
        if (PictorialCore.initializedLiveData.value != true && SystemClock.elapsedRealtime() > 300000L) {
            PictorialLog.logInfo("KeyguardCursorHelper", "core is not inited")
            return null
        }
        val cursor =
            if (isCursor) MatrixCursor(cursorColumns, 6) as Any else Bundle() as Any
        val currentData =
            if (UIControlUtil.is10UIStyle()) LightQueueController.currentData ?: LightQueueController.defaultData else LightExposeControllerV9.currentShowData
        val uri: String?
        if (currentData.isDefault || DefaultRepository.isInlayResPath(currentData.path)) {
            uri = DefaultRepository.resolveUriString(context, currentData.path)
        } else {
            val fileUri = FileUtils3.makeFileProviderUri(
                context,
                currentData.path,
                "com.heytap.pictorial.data.provider.FileProvider"
            )
            uri = fileUri?.toString()
        }
        val grantUri = getGrantUri(uri)
        addRowToStore(context, cursor, currentData.imageId, currentData, grantUri, null, 0, true, true)
        PictorialLog.logInfo("KeyguardCursorHelper", "[getUnlockImageCursor] ${currentData.toSimpleString()}")
        return cursor
    }

    /**
     * Returns false when every item shares the first item's imageId, or when every item shares its
     * groupId; otherwise true unless there are exactly two distinct imageIds. Example: ids a,b,c,d
     * in different groups give true, while ids a,b,a,b across two groups give false. The list must
     * not be empty, since element 0 is read first.
     */
    fun hasMixedImageIds(imageDataList: List<BasePictorialData>): Boolean {
        val firstImageId = imageDataList[0].imageId
        val firstGroupId = imageDataList[0].groupId
        val sameImageIdCount = imageDataList.filter { it.imageId == firstImageId }.count()
        val size = imageDataList.count()
        if (sameImageIdCount == size) return false

        val sameGroupIdCount = imageDataList.filter { it.groupId == firstGroupId }.count()
        if (sameGroupIdCount == size) return false

        val groupMap = imageDataList.groupBy { it.imageId }
        return groupMap.size != 2
    }

    /**
     * Returns false only when lastData is a video with the same imageId as currentData, and its
     * group, loaded through PictorialDataProxy, has more than one image with lastData's image
     * last. Every other case returns true.
     */
    fun isNotLastVideoFrame(lastData: BasePictorialData, currentData: BasePictorialData): Boolean {
        if (lastData.isVideo && lastData.imageId == currentData.imageId) {
            val video = PictorialDataProxy.impl.getGroupImages(UniqueGroupKey.createGroupKey(lastData), false)
            if (video.isNotEmpty() && video.size > 1 && video.last().imageId == lastData.imageId) {
                return false
            }
        }
        return true
    }

    /**
     * Notifies WallpaperFrequencyController first, then only the queue controller that matches the
     * current UI style.
     */
    fun refreshImageQueue() {
        WallpaperFrequencyController.notifyCoreInited()
        if (UIControlUtil.is10UIStyle()) LightQueueController.notifyCoreInited() else LightExposeControllerV9.notifyCoreInited()
    }

    /**
     * Runs writeMessageViewShow on the worker scheduler and returns at once; the Boolean result is
     * discarded and context is not used.
     */
    @SuppressLint("CheckResult")
    fun recordMessageViewShow(context: Context, contentValues: ContentValues) {
        Single.fromCallable {
            writeMessageViewShow(contentValues)
        }
            .subscribeOn(SchedulerProvider.workerScheduler())
            .subscribe { }
    }

    /**
     * Resets the three light-tip fields on the shared data object so a light-tip image is not
     * reused in a later build.
     */
    fun clearLightTip(pictorial: BasePictorialData) {
        pictorial.lightTipFilePath = null
        pictorial.lightTipImageId = null
        pictorial.lightTipId = null
    }

    /**
     * Returns null unless Build.MODEL is in the supported list, the welcome has been neither shown
     * nor done, and the pictorial_activate_not_show setting is not 0. Only then is the welcome
     * setting turned on and a Bundle with result 1 returned.
     */
    fun changeLeftWelcomeSetting(): Bundle? {
        if (!PictorialConstants.SUPPORTED_PRODUCT_CODES.contains(Build.MODEL) ||
            DeviceUtils.isWelcomeShown() ||
            DeviceUtils.getIntSetting("pictorial_activate_not_show") == 0 ||
            DeviceUtils.isWelcomeDone()) {
            BitmapRecycler.logDebug("KeyguardCursorHelper", "[tryChangeLeftWelcomeSetting] not do")
            return null
        }
        BitmapRecycler.logDebug("KeyguardCursorHelper", "[tryChangeLeftWelcomeSetting] is do")
        DeviceUtils.setWelcomeSetting(true)
        val bundle = Bundle()
        bundle.putInt("result", 1)
        return bundle
    }

    /** Stores the message view show flags (see [recordMessageViewShow]). */
    fun saveMessageViewShow(
        context: Context,
        contentValues: ContentValues
    ) = recordMessageViewShow(context, contentValues)
}
