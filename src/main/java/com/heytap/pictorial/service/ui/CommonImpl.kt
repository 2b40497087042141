/*
 * Implements PictorialConfig.HostCallback, so the library side can reach the app's own helpers,
 * stored data and routed services through one object. Most overrides forward one call to a helper
 * such as SlideMirrorHelper, ServerConfigManager or PictorialDataProxy, or to a service looked up
 * by path or interface through ReadyGate. The object keeps no state beyond those lazily resolved
 * service fields. A few methods carry their own logic: isImageFavorite compares stored icon info
 * with the current festival config, notifyAppBackground checks three conditions before posting an
 * image pull, and closeRalraRen reports a stat off the main thread.
 */
package com.heytap.pictorial.service.ui

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import app.config3.MainHandler
import app.poll.ServerConfigManager
import crash.CrashReporter
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.actionhandler.SoftwareAddOrDelHandler
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.InterestCardMMKV
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialConfig
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.config.ServerConfigObserver
import com.heytap.pictorial.config.utils.TimeRangeUtils
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.PullImageDispatcherV10
import com.heytap.pictorial.core.UiSpManager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.light.LightTipController
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.utils.MiniGameCardHelper
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.doublestream.DoubleStreamMirrorController
import com.heytap.pictorial.core.vm.nonimm.RealtimePreloadViewModelV10
import com.heytap.pictorial.data.DraneMexUpdateInstantBean
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.bean.FestivalIconInfo
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.festival.PictorialFestival
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorMMKV
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.mainapp._api.ISdkInitService
import com.heytap.pictorial.service.ApplicationLazyInit
import com.heytap.pictorial.service.IKeyguardVersion
import com.heytap.pictorial.service.IMainProxy
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.slidepicture._api.IThirdPartyService
import com.heytap.pictorial.stats.units.category10001.SwitchRalraRenUnit
import com.heytap.pictorial.ui.SwitchStatReporter
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.RalraRenUtil
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.utils.UnifiedXlogUploadUtils
import com.heytap.pictorial.wallpaper._api.WallpaperService
import io.reactivex.Single
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import retrofit2.Call

/**
 * 介入方实现类
 */
class CommonImpl : PictorialConfig.HostCallback {

    /**
     * Tag passed to every PictorialLog call in this class, so all its log lines can be filtered
     * together.
     */
    private val logTag = "CommonImpl"

    /**
     * Each service field uses Kotlin's default lazy, which is synchronized, so the lookup runs
     * once, on first use rather than when the object is built; the cast throws if the route yields
     * another type or null.
     */
    private val loginService: ILoginService by lazy {
        ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }
    private val slideService: ISlideService by lazy {
        ReadyGate.awaitInstance()
            .build("/slideviewpicture/slide_view_picture").navigation() as ISlideService
    }
    private val sdkInitService: ISdkInitService by lazy {
        ReadyGate.awaitInstance()
            .build("/service/sdkInit").navigation() as ISdkInitService
    }
    /**
     * Looked up by interface class rather than by path string, so no cast is needed here.
     */
    private val iThirdPartyService: IThirdPartyService by lazy {
        ReadyGate.awaitInstance().navigation(IThirdPartyService::class.java)
    }
    private val detailService: IDetailService by lazy {
        ReadyGate.awaitInstance().build("/detail/service")
            .navigation() as IDetailService
    }
    private val wallpaperService: WallpaperService by lazy {
        ReadyGate.awaitInstance().navigation(WallpaperService::class.java)
    }

    override fun isLogin(): Boolean {
        return SlideMirrorHelper.isThemeEnabled()
    }

    override fun isPrivacyAccepted(): Boolean {
        return SlideMirrorHelper.isTabEnabled()
    }

    /**
     * Returns whatever LightTipController maps the URI to, null included; no fallback to the input
     * URI is applied.
     */
    override fun transformUri(uri: Uri): Uri? {
        return LightTipController.getLightTipUri(uri)
    }

    /**
     * The result comes only from the server config key enable_open_background_login_switch, passed
     * to isConfigEnabled together with "1".
     */
    override fun isNightMode(): Boolean {
        return ServerConfigManager.getInstance().isConfigEnabled(
            "enable_open_background_login_switch",
            "1"
        )
    }

    /**
     * The three arguments form one UniqueImageKey, so the same imageId under another pullScene or
     * groupType is a different entry; an unknown key logs and gives false.
     */
    override fun isImageDownloaded(imageId: String, pullScene: Int, groupType: Int): Boolean {
        val uniqueKey = UniqueImageKey.createImageKey(imageId, pullScene, groupType)
        val data = PictorialDataProxy.impl.getImageInfo(uniqueKey)
        return if (data != null) {
            SlideMirrorHelper.isSupportMirror(data)
        } else {
            PictorialLog.logInfo(logTag, "[isSupportMirror] data is null, imageId: $imageId")
            false
        }
    }

    override fun getSelectedImageIds(): List<String> {
        // The packages that the mirror's URIs are granted to (CoreOuter2.getGroupIds).
        return CoreHolder.outer.getGroupIds()
    }

    /**
     * first() throws NoSuchElementException when getGroupIds() returns an empty list, so callers
     * rely on it holding at least one entry.
     */
    override fun getUserAgent(): String {
        // The first of those packages, the keyguard's, is the one a URI is granted to first.
        return CoreHolder.outer.getGroupIds().first()
    }

    override fun getGroupImages(
        groupId: String,
        pullScene: Int,
        groupType: Int
    ): List<BasePictorialData>? {
        // Builds a group key from the same three parts as an image key and returns the helper's
        // list unchanged, null included.
        val uniqueKey = UniqueGroupKey.createGroupKey(groupId, pullScene, groupType)
        return SlideMirrorHelper.getMirrorGroupList(uniqueKey)
    }

    override fun clearMemory() {
        // The callbacks are cleared only in builds where isReleaseBuild() is false; in a release
        // build this does nothing.
        if (BuildTypeUtils.isReleaseBuild().not()) {
            ServerConfigObserver.clearCallbacks()
        }
    }

    override fun refreshGroupTab(
        imageId: String,
        pullScene: Int,
        groupType: Int,
        groupindex: Int,
        needUpdate: Boolean
    ) {
        // The fixed id "interestCardImage" reads from InterestCardMMKV and ignores pullScene and
        // groupType; any other id is looked up by key, so ("interestCardImage", 3, 5) and
        // ("interestCardImage", 0, 0) give the same data.
        val data = if (imageId == "interestCardImage") {
            InterestCardMMKV.getInterestData()
        } else {
            val uniqueKey = UniqueImageKey.createImageKey(imageId, pullScene, groupType)
            PictorialDataProxy.impl.getImageInfo(uniqueKey)
        }

        if (data != null) {
            SlideMirrorHelper.createMirrorWithTab(data, groupindex, needUpdate)
        } else {
            PictorialLog.logInfo(logTag, "[createMirrorByImageId] data is null")
        }
    }

    override fun openWebUrl(context: Context, url: String, title: String?) {
        // A plain substring test, so any url holding "android.permission" anywhere, even inside a
        // query value, goes to the permissions screen instead of openUrl.
        if (url.contains("android.permission")) {
            detailService.openPermissionsActivityt(context, url)
        } else {
            detailService.openUrl(context, url, title)
        }
    }

    override fun isNetworkAvailable(): Boolean {
        return SlideMirrorHelper.isWallpaperEnabled()
    }

    /**
     * Returns true on the first scene whose stored icon no longer matches the festival config, and
     * false when nothing is stored, no scene differs or any exception is thrown; for example a
     * stored likeIcon "a.png" against a ready config with filePath "b.png" gives true.
     */
    override fun isImageFavorite(imageId: String): Boolean {
        try {
            val mirrorIconInfo = SlideMirrorMMKV.getFestivalIcon(imageId)
            if (mirrorIconInfo == null || mirrorIconInfo.isEmpty()) {
                return false
            }
            // 解析镜像中保存的图标信息
            val mirrorIconOld = JsonUtils.jsonToObject(mirrorIconInfo, FestivalIconInfo::class.java)

            val iconSceneTypes = PictorialFestival.iconSceneTypes
            for (iconSceneValue in iconSceneTypes) {
                // A scene type that is not an integer string throws NumberFormatException, which
                // the outer catch logs, and the method returns false.
                val sceneType = iconSceneValue.toInt()
                val curIcon = when (sceneType) {
                    FestivalScenes.SLIDE_EXIT_ICON.type -> mirrorIconOld?.exitIcon
                    FestivalScenes.SLIDE_DOWNSPACE_ICON.type -> mirrorIconOld?.downspaceIcon
                    FestivalScenes.SLIDE_LIKE_ICON.type -> mirrorIconOld?.likeIcon
                    FestivalScenes.SLIDE_COMMENT_ICON.type -> mirrorIconOld?.commentIcon
                    FestivalScenes.SLIDE_MORE_ICON.type -> mirrorIconOld?.moreIcon
                    else -> null
                }
                // 屏蔽的点赞、评论、更多图标不比较
                if (sceneType == FestivalScenes.SLIDE_LIKE_ICON.type ||
                    sceneType == FestivalScenes.SLIDE_COMMENT_ICON.type ||
                    sceneType == FestivalScenes.SLIDE_MORE_ICON.type
                ) {
                    // A hidden like, comment or more icon ("not_show") is never reported as
                    // changed, whatever the festival config says.
                    if (curIcon == "not_show") {
                        continue
                    }
                }

                // 儿童模式下降屏图标为default时跳过校验
                if (RalraRenSwitch.isRalraRenOn()){
                    // Only when child mode is on, a downspace icon stored as "default" is skipped;
                    // with child mode off it goes through the checks below.
                    if (sceneType == FestivalScenes.SLIDE_DOWNSPACE_ICON.type && curIcon == "default"){
                        continue
                    }
                }

                val festivalConfig =
                    PictorialFestival.getConfig(FestivalScenes.fromType(sceneType))
                // With no config, a stored icon counts as changed only if it is neither empty nor
                // "default"; an exit icon stored as "default" lets the loop go on.
                if (festivalConfig == null) {
                    if (!curIcon.isNullOrEmpty() && curIcon != "default") {
                        PictorialLog.logInfo(logTag, "[isIconInfoChanged] festival is null, use default")
                        return true
                    }
                }else{
                    // A ready config wins first: an empty stored icon or one unlike filePath is a
                    // change even if the stored value is "default".
                    if (festivalConfig.isReady()
                        && (curIcon.isNullOrEmpty() || curIcon != festivalConfig.filePath)
                    ) {
                        PictorialLog.logInfo(
                            logTag,
                            "[isIconInfoChanged] festival is changed, cur: $curIcon, new: ${festivalConfig.filePath}"
                        )
                        return true
                    } else if (festivalConfig.isEnable().not() && !curIcon.isNullOrEmpty() && curIcon != "default") {
                        PictorialLog.logInfo(logTag, "[isIconInfoChanged] festival is invalid, use default")
                        return true
                    }
                }

            }

        } catch (e: Exception) {
            // Any failure while parsing or comparing is logged at verbose level and treated as no
            // change.
            PictorialLog.logVerbose(logTag, "[isIconInfoChanged] error: ${e.message}")
        }

        return false
    }

    override fun getBuuid(): Long {
        return loginService.getBUUID()
    }

    override fun getConfigValue(key: String, defaultValue: String?): String {
        val configValue = ServerConfigManager.getInstance().getConfigOrDefault(key, defaultValue)
        return configValue
    }

    override fun getNickname(): String {
        return loginService.getNickname()
    }

    /**
     * getUserInfo() is called twice, once for the log and once for the result; a null user info
     * gives a null uid.
     */
    override fun getUid(): String? {
        PictorialLog.logDebug(logTag, "[getUserInfo]" + loginService.getUserInfo())
        return loginService.getUserInfo()?.uid
    }

    /**
     * The three checks run in order and each logs and returns on its own; only when all pass is
     * the pull posted to MainHandler, so it runs later rather than inside this call.
     */
    override fun notifyAppBackground() {
        if (!DeviceUtils.isMainSwitchOn()) {
            PictorialLog.logInfo(logTag, "[pullImageOnProcessRebootV10] main switch off")
            return
        }
        if (PrivacyDialogUtils.shouldShowPrivacyDialog()) {
            PictorialLog.logInfo(logTag, "[pullImageOnProcessRebootV10] Privacy not agree")
            return
        }
        // Returns early when isOutsideBlackTimeRange() is true, with the log text naming the black
        // time.
        if (TimeRangeUtils.isOutsideBlackTimeRange()) {
            PictorialLog.logInfo(logTag, "[pullImageOnProcessRebootV10] is in black time")
            return
        }
        MainHandler.post { pullImageRealtime() }
    }

    override fun setWallpaper(data: BasePictorialData) {
        // Wraps the single item in a one-element mutable list because updateImages takes a list.
        PictorialDataProxy.impl.updateImages(mutableListOf(data))
    }

    override fun isChildMode(): Boolean {
        return RalraRenSwitch.isRalraRenOn()
    }

    override fun isMainCoreInited(): Boolean {
        // Falls back to false when ServiceLocator has no IMainProxy registered.
        return ServiceLocator.getService(IMainProxy::class.java)?.isMainCoreInited() ?: false
    }

    override fun preloadResources() {
        ApplicationLazyInit.initMarketAppDownloadClient()
    }

    /**
     * Runs all six initialisations in this order on every call, with no guard against repeat
     * calls; initSdk is passed true.
     */
    override fun clearCache() {
        sdkInitService.initSdk(BaseApplication.getInstance(), true)
        sdkInitService.initLoginSdk(BaseApplication.getInstance())
        MiniGameCardHelper.initMiniGameCardSdk()
        UnifiedXlogUploadUtils.initXlogUpload(BaseApplication.getInstance())
        CrashReporter.init(BaseApplication.getInstance())
        SwitchStatReporter.registerObservers()
    }

    override fun resetState() {
        MMKVHelper.initMmkv()
    }

    override fun isTabChangeSupported(): Boolean {
        return SlideMirrorHelper.isRealtimeEnabled()
    }

    /**
     * Passes the same string as both of the first two arguments and 0 as the third.
     */
    override fun getScreenType(): Int {
        return UiSpManager.read(
            "lock_screen_function_support_version",
            "lock_screen_function_support_version",
            0
        )
    }

    override fun toLocalUri(uri: Uri): Uri? {
        return DoubleStreamMirrorController.checkMirrorFile(uri)
    }

    /**
     * Shares getMirrorFilePath with getShareUrl; this overload also passes largeImageType.
     */
    override fun getLargeImageUrl(data: BasePictorialData, largeImageType: Int): String {
        return SlideMirrorHelper.getMirrorFilePath(data, largeImageType)
    }

    override fun reportExposure() {
        // As with clearMemory, the exposure report is sent only when the build is not a release
        // build.
        if (BuildTypeUtils.isReleaseBuild().not()) {
            SoftwareAddOrDelHandler.instance.reportExposure()
        }
    }

    override fun getImagePath(imageId: String): String? {
        return SlideMirrorMMKV.getTabInfo(imageId)
    }

    override fun removeOtherPageFragment(activity: Activity?, fragment: Fragment) {
        slideService.removeOtherPageFragment(activity, fragment)
    }

    override fun syncSubscriptions() {
        // A fresh view model is created on each call and is not kept after preloadBySwitchChanged
        // returns.
        RealtimePreloadViewModelV10().preloadBySwitchChanged()
    }

    override fun setEnableRecomend(isOpenRecomend: Boolean): Boolean {
        return wallpaperService.setEnableRecomend(isOpenRecomend)
    }

    override fun getShareUrl(data: BasePictorialData): String? {
        return SlideMirrorHelper.getMirrorFilePath(data)
    }

    override fun isVipUser(): Boolean {
        // Falls back to false when no IKeyguardVersion service is registered.
        return ServiceLocator.getService(IKeyguardVersion::class.java)?.isVersionInited() ?: false
    }

    override fun updateInstant(
        userAgent: String,
        url: String
    ): Call<DraneMexUpdateInstantBean> {
        return iThirdPartyService.updateInstant(userAgent, url)
    }

    override fun loadDrawable(path: String): Drawable? {
        return DefaultRepository.getDefaultDrawableByPath(path)
    }

    override fun getDeviceId(): String? {
        return SlideMirrorHelper.getCurResolution()
    }

    /**
     * The lambda runs after closeRalraRen finishes its own work: it refreshes the title bar with
     * false, then fires a SwitchRalraRenUnit stat with scene SCENE_BOTTOM and status CLOSE; the
     * last argument is null.
     */
    override fun closeRalraRen(context: Context) {
        RalraRenUtil.closeRalraRen(context, {
            slideService.refreshSlideTitleBar(false)

            // On the main thread the reflective build and fire are moved onto Dispatchers.IO
            // through an Rx scheduler; off the main thread they run inline on the caller's thread.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // 主线程中切到IO线程上报
                Single
                    .fromCallable {
                        // runCatching keeps any error inside the callable, so the Single always
                        // succeeds and the bare subscribe() needs no error handler; failures are
                        // only logged under "ModelStat".
                        runCatching {
                            // primaryConstructor is null for a class without one, and call() fails
                            // if the constructor needs arguments; in both cases no stat is fired.
                            SwitchRalraRenUnit::class.primaryConstructor?.call()
                                ?.also {
                                    it.initStatIdAndCategory()
                                    it.scene = SwitchRalraRenUnit.SCENE_BOTTOM
                                    it.status = SwitchRalraRenUnit.CLOSE
                                }
                                ?.fire()
                        }.onFailure { error ->
                            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${error.message}")
                        }
                    }
                    .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                runCatching {
                    SwitchRalraRenUnit::class.primaryConstructor?.call()
                        ?.also {
                            it.initStatIdAndCategory()
                            it.scene = SwitchRalraRenUnit.SCENE_BOTTOM
                            it.status = SwitchRalraRenUnit.CLOSE
                        }?.fire()
                }.onFailure { error ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${error.message}")
                }
            }
        }, null)
    }

    override fun calculateCardHeight(width: Int): Int {
        // The width passed in is handed straight to getScreenHeight, so the card height is
        // whatever that helper derives from it.
        return SlideMirrorHelper.getScreenHeight(width)
    }

    override fun getConfigInt(key: String, defaultValue: Int): Int {
        return ServerConfigManager.getInstance().getCachedIntConfig(key, defaultValue)
    }

    companion object {

        /**
         * Kept in the companion yet private, so only this class can call it; each call asks
         * PullImageDispatcherV10 for a pull tagged REALTIME_LIGHT_AUTO.
         */
        private fun pullImageRealtime(){
            PullImageDispatcherV10.instance.pullImage(TriggerSource.REALTIME_LIGHT_AUTO)
        }


    }
}
