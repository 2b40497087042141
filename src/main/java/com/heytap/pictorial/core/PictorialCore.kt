/*
 * PictorialCore brings up the lock-screen pictorial core: init obtains the database, starts
 * sandbox migration, wires the global image repository and the light controllers, then runs
 * initSync2 on an IO coroutine and returns at once. initSync2 loads the view models in a fixed
 * order that depends on two switches, the 10 UI style and the first decoupling version. It then
 * registers the resource-version handlers, starts the pull dispatcher, posts true to
 * initializedLiveData, and only after that cleans dirty database rows and invalid files. Several
 * handlers check RequestGate before pulling and call resetModuleVersion for their module when a
 * pull is refused or fails. initializedLiveData turning true is the signal that the synchronous
 * loading has finished.
 */
package com.heytap.pictorial.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.RemoteException
import android.os.UserManager
import androidx.lifecycle.MutableLiveData
import app.ralraren.VersionController
import app.poll.ServerConfigManager
import app.rules.RequestGate
import com.heytap.pictorial.SandBoxManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.BusinessType.AD
import com.heytap.pictorial.core.bean.BusinessType.NORMAL
import com.heytap.pictorial.core.bean.BusinessType.OPERATION
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.dao.nonimm.NonImmBaseDao
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.light.v10.LightQueueController
import com.heytap.pictorial.core.utils.InvalidFileCleaner
import com.heytap.pictorial.core.vm.ActivityGroupViewModel
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.core.vm.BasePictorialDataSource
import com.heytap.pictorial.core.vm.FenlaVelViewModel
import com.heytap.pictorial.core.vm.CarouselViewModel
import com.heytap.pictorial.core.vm.ContentLinkAdViewModel
import com.heytap.pictorial.core.vm.CoreSubscribeViewModel
import com.heytap.pictorial.core.vm.DirtyDataCleanTask
import com.heytap.pictorial.core.vm.FestivalWallpaperViewModel
import com.heytap.pictorial.core.vm.GlobalImageRepoImpl
import com.heytap.pictorial.core.vm.HotSpotViewModel
import com.heytap.pictorial.core.vm.LifecycleCardViewModel
import com.heytap.pictorial.core.vm.LightColumnViewModel
import com.heytap.pictorial.core.vm.LightExposeControllerV9
import com.heytap.pictorial.core.vm.LightExposeSelector
import com.heytap.pictorial.core.vm.LightTipViewModel
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.OfflineResourceManager
import com.heytap.pictorial.core.vm.OperationalStrategyViewModel
import com.heytap.pictorial.core.vm.PictorialCoreViewModel
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.PushStrategyViewModel
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel
import com.heytap.pictorial.core.vm.SlideSourceViewModel
import com.heytap.pictorial.core.vm.SortListManager
import com.heytap.pictorial.core.vm.StandingUpdateViewModel
import com.heytap.pictorial.core.vm.SubDataViewModel
import com.heytap.pictorial.core.vm.SubscribeColumnViewModel
import com.heytap.pictorial.core.vm.WeekSourceViewModel
import com.heytap.pictorial.core.vm.doublestream.DoubleStreamMainViewModel
import com.heytap.pictorial.core.vm.nonimm.CarouselViewModelV10
import com.heytap.pictorial.core.vm.nonimm.HotSpotViewModel10
import com.heytap.pictorial.core.vm.nonimm.NonImmCoreViewModel
import com.heytap.pictorial.core.vm.nonimm.NonImmSmallViewModel
import com.heytap.pictorial.core.vm.nonimm.NonImmStandingViewModelV10
import com.heytap.pictorial.core.vm.nonimm.SlideSourceViewModelV10
import com.heytap.pictorial.core.vm.nonimm.slidepit.EveningSlidePitViewModel
import com.heytap.pictorial.core.vm.nonimm.slidepit.SlidePitStrategyViewModelV10
import com.heytap.pictorial.core.vm.nonimm.subscribe.CoreSubscribeViewModelV10
import com.heytap.pictorial.core.vm.nonimm.subscribe.WeekSourceViewModelV10
import com.heytap.pictorial.core.vm.slidepit.SlidePitStrategyViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbFeatureVersion
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.PerfTimer
import com.heytap.pictorial.utils.UIControlUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val TAG = "PictorialCore"
/**
 * Action for the service intent started in initSync2's non-decoupling branch; setPackage is
 * applied to the intent each time, so it only resolves inside this app's own package.
 */
private const val PICTORIAL_SERVICE_ACTION = "com.coloros.pictorial.service.IPictorialService"

object PictorialCore {
    /**
     * Returns the object itself, so code reaching the core through instance and code calling it
     * directly share the same state.
     */
    val instance: PictorialCore get() = this


    /**
     * Contract for whatever supplies the current group list; this object only holds it in
     * dataManager and never calls getCurList in the code shown.
     */
    interface DataManager {
        fun getCurList(): List<GroupList>
    }

    /**
     * Holds no value until initSync2 posts true. Because postValue hands the value to the main
     * thread later, reading value right after that call can still give null.
     */
    @JvmStatic
    val initializedLiveData = MutableLiveData<Boolean>()

    /**
     * lateinit with no assignment here: reading it before some other code sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataManager: DataManager

    /**
     * 清理数据库脏数据
     */
    fun clearDbDirty() {
        // The generic dirty-data clean always runs; the crop step below runs only on the first
        // decoupling version.
        PictorialLog.logDebug(TAG, "clearDbDirty begin")

        // 清除脏数据
        DirtyDataCleanTask.clean()

        PictorialLog.logDebug(TAG, "clearDbDirty cropData begin")
        if (VersionController.getInstance().isFirstDecouplingVersion) {
            // Throwable is caught and only logged because clearDbDirty runs near the end of
            // initSync2; an escaping error would skip InvalidFileCleaner.deleteInvalidFiles, which
            // comes after it.
            try {
                // A fresh RealtimeUpdateViewModel is built just for this one cropData call and
                // then dropped.
                val cropViewModel = RealtimeUpdateViewModel()
                cropViewModel.cropData()
            } catch (error: Throwable) {
                PictorialLog.logInfo(TAG, "clearDbDirty catch error", error)
            }
        }

        PictorialLog.logDebug(TAG, "clearDbDirty end")
    }

    @SuppressLint("CheckResult")
    fun init(context: Context) {
        // 建库
        CoreDatabase.getInstance()

        SandBoxManager.startMigrate()
        // The repository is injected synchronously, before the background load starts, so
        // PictorialDataProxy already has an implementation while initSync2 runs.
        initGlobalImageRepo()

        // Naming the object forces Kotlin to run its initializer now; any Throwable is printed and
        // swallowed, so a failure here does not stop the rest of init.
        try {
            // 初始化锁屏压感灯的实例
            LightExposeSelector
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        // Same eager object initialization, chosen by UI style, but without a try, so an error in
        // either initializer escapes init before the background load is launched.
        if (UIControlUtil.is10UIStyle()) {
            LightQueueController
        } else {
            LightExposeControllerV9
        }

        // The scope is not kept anywhere, so nothing here cancels the coroutine; a Throwable from
        // initSync2 is logged with its message only and the LiveData then never turns true.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                initSync2(context)
            } catch (t: Throwable) {
                PictorialLog.logInfo(TAG, "[init] error: ${t.message}")
            }
        }
    }

    /**
     * Declares RemoteException for Java callers; nothing in this body catches it.
     */
    @Throws(RemoteException::class)
    fun initKeyguard(context: Context) {
        // The light wallpaper data is initialized before the style-specific controller restores or
        // loads its light sources.
        LightWallpaperVM.initSync()

        if (UIControlUtil.is10UIStyle()) {
            LightQueueController.restore(context)
        } else {
            LightExposeControllerV9.initLightSources(context)
        }
    }

    fun initGlobalImageRepo() {
        // Sources are added in a fixed order inside apply and the filled repository is injected in
        // one call: a standing repo, operation, ad, push, then the public DAO source. All of these
        // except operation and ad are typed NORMAL.
        PictorialDataProxy.injectImpl(GlobalImageRepoImpl().apply {
            if (UIControlUtil.is10UIStyle()) {
                // Only one standing repo is added, the V10 one on the 10 UI style and the older
                // one otherwise.
                addSource(NonImmStandingViewModelV10.instance.repo.asDataSource(NORMAL))
            } else {
                addSource(StandingUpdateViewModel.instance.repo.asDataSource(NORMAL))
            }
            addSource(OperationalStrategyViewModel.repo.asDataSource(OPERATION))
            addSource(AdStrategyViewModel.getInstanceHolder().repo.asDataSource(AD))
            addSource(PushStrategyViewModel.getInstance().repo.asDataSource(NORMAL))
            // Anonymous source that serves NORMAL lookups straight from the public DAO.
            addSource(object : BasePictorialDataSource() {
                // The DAO is picked by UI style on first access and then kept, so a later change
                // of style does not switch it.
                private val publicDao: NonImmBaseDao by lazy {
                    if (UIControlUtil.is10UIStyle()) {
                        CoreDatabase.getInstance().getPublicDaoV10()
                    } else {
                        CoreDatabase.getInstance().getPublicDao()
                    }
                }
                // Plain alias for publicDao, so every query below goes through the lazily chosen
                // DAO.
                private val dao: NonImmBaseDao
                    get() = publicDao

                override val businessType: BusinessType = NORMAL

                // Each query forwards its arguments unchanged to the DAO method of matching
                // meaning and returns its result as is, null included.
                override fun queryGroupById(groupId: String): PicGroup? {
                    return dao.findGroup(groupId)
                }

                override fun queryGroupByType(groupId: String, groupType: Int, pullScene: Int): PicGroup? {
                    return dao.findGroupByType(groupId, groupType, pullScene)
                }

                override fun queryPictorialsByGroup(groupId: String): List<Pictorial> {
                    return dao.findPictorialsByGroup(groupId)
                }

                override fun queryPictorialsByGroupType(groupId: String, groupType: Int, pullScene: Int): List<Pictorial> {
                    return dao.findPictorialsByGroupType(groupId, groupType, pullScene)
                }

                override fun queryPictorialById(imageId: String): Pictorial? {
                    return dao.findPictorial(imageId)
                }

                override fun queryPictorial(imageId: String, groupType: Int, pullScene: Int): Pictorial? {
                    return dao.findPictorialByType(imageId, groupType, pullScene)
                }

                override fun queryMedia(mediaId: String): Media? {
                    return dao.findMedia(mediaId)
                }
            })
        })
    }

    fun initResourceVersion(application: Context) {
        // Modules 5 and 8 are registered only on the first decoupling version and only when the
        // app info is not overseas; otherwise their versions are never handled here.
        if (VersionController.getInstance().isFirstDecouplingVersion &&
            !CoreHolder.getAppInfo2().isOverSea()) {
            // The gate skips only when the path is enabled but cannot be requested now. Example:
            // isRequestEnabled true and canRequest false logs, resets module 5 and returns;
            // isRequestEnabled false lets updateConfig run regardless of canRequest.
            ResourceVersion.registerModule(application, 5) { newVersion: Any? ->
                if (RequestGate
                        .isRequestEnabled("operation/operationSiteList") &&
                    !RequestGate
                        .canRequest("operation/operationSiteList")
                ) {
                    PictorialLog.logInfo(TAG, "MODULE_OP_STUB_CONFIG can't request!")
                    ResourceVersion
                        .resetModuleVersion(application, 5)
                    return@registerModule
                }
                // Runs only when the gate above did not return early.
                OperationalStrategyViewModel.updateConfig()
            }

            ResourceVersion.registerModule(application, 8) {
                if (RequestGate
                        .isRequestEnabled("magazine/getOperatePosition") &&
                    !RequestGate
                        .canRequest("magazine/getOperatePosition")
                ) {
                    PictorialLog.logInfo(TAG, "MODULE_OPERATE_POSITION can't request!")
                    ResourceVersion
                        .resetModuleVersion(application, 8)
                    return@registerModule
                }
                // Same gate pattern for module 8, whose pull is delegated to the api helper.
                CoreHolder.apiHelper.requestModule(8)
            }
        }

        // Module 2 is registered on every version, with the same enabled-but-not-allowed gate as
        // module 5.
        ResourceVersion.registerModule(application, 2) { newVersion: Any? ->
            if (RequestGate.isRequestEnabled("common/setting/getConfig") &&
                !RequestGate.canRequest("common/setting/getConfig")
            ) {
                PictorialLog.logInfo(TAG, "MODULE_CONFIG can't request!")
                ResourceVersion
                    .resetModuleVersion(application, 2)
                return@registerModule
            }
            // The config check is started with a listener whose onError only logs.
            ServerConfigManager.getInstance().checkUpdate(object : ServerConfigManager.ConfigListener { fun onError() {
                PictorialLog.logInfo(TAG, "MODULE_CONFIG checkUpdate error!")
            } })
        }

        // Module 3 checks only canRequest, not isRequestEnabled, so a disabled path also resets
        // the version instead of pulling.
        ResourceVersion.registerModule(application, 3) { newVersion: Any? ->
            run {
                if (RequestGate.canRequest("operation/hotSpot")) {
                    // A non-null ret sets the retry_hot_spot_pull record to true and resets module
                    // 3; a null ret only logs.
                    val callback: (String?) -> Unit = { ret ->
                        PictorialLog.logInfo(TAG, "[refreshHotSpot] finished. ret = $ret")
                        if (ret != null) {
                            CoreSharedPrefs.getInstance()
                                .putRecordValue("pull_image", "retry_hot_spot_pull", true)
                            ResourceVersion
                                .resetModuleVersion(application, 3)
                        }
                    }
                    // The same callback goes to whichever dispatcher matches the UI style.
                    if (UIControlUtil.is10UIStyle()) {
                        PullImageDispatcherV10.pullHotSpot(callback)
                    } else {
                        PullImageDispatcher.pullHotSpot(callback)
                    }
                } else {
                    PictorialLog.logInfo(TAG, "MODULE_HOTSPOT can't request!")
                    ResourceVersion
                        .resetModuleVersion(application, 3)
                }
            }
        }

        ResourceVersion
                .registerModule(application, 4) { newVersion: Any? ->
                    if (newVersion is PbFeatureVersion.OffImages) {
                        val imageIds = newVersion.idsList
                        if (imageIds.isNotEmpty()) {
                            // The deletion runs in its own IO coroutine, so the handler returns
                            // without waiting for it.
                            CoroutineScope(Dispatchers.IO).launch {
                                ForceOffDataManager
                                    .deleteForceOffData(0, imageIds)
                            }
                        }
                    }
                }

        // Module 6 has no RequestGate check and always asks the api helper.
        ResourceVersion.registerModule(application, 6) {
            CoreHolder.apiHelper.requestModule(6)
        }

        // Same enabled-but-not-allowed gate as modules 2, 5 and 8.
        ResourceVersion.registerModule(application, 7) { newVersion: Any? ->
            if (RequestGate.isRequestEnabled("common/setting/getStaticFileList") &&
                !RequestGate.canRequest("common/setting/getStaticFileList")
            ) {
                PictorialLog.logInfo(TAG, "MODULE_STATIC_FILE can't request!")
                ResourceVersion
                    .resetModuleVersion(application, 7)
                return@registerModule
            }
            CoreHolder.apiHelper.requestModule(7)
        }

        // Module 9 ignores the new version and always runs the quick offline resource step.
        ResourceVersion
            .registerModule(application, 9) { newVersion: Any? ->
                OfflineResourceManager.quickOfflineResource()
            }

        // 锁屏压感灯提示数据
        ResourceVersion
                .registerModule(application, 10) { newVersion: Any? ->
                    if (RequestGate.canRequest("operation/getBrightScreenTips")) {
                        // Like module 3, this gate uses canRequest alone, and a refusal resets
                        // module 10.
                        LightTipViewModel.pullLightTipList()
                    } else {
                        PictorialLog.logInfo(TAG, "MODULE_LIGHT_TIP can't request!")
                        ResourceVersion
                                .resetModuleVersion(application, 10)
                    }
                }

        // 锁屏壁纸 - 节日壁纸
        ResourceVersion
            .registerModule(application, 11) { newVersion: Any? ->
                if (RequestGate.canRequest("operation/getFestivalWallpaperConfig")) {
                    // Module 11 follows the same canRequest-only pattern as module 10.
                    FestivalWallpaperViewModel.pullFestivalWallpaperConfig()
                } else {
                    PictorialLog.logInfo(TAG, "MODULE_FESTIVAL_WALLPAPER can't request!")
                    ResourceVersion
                        .resetModuleVersion(application, 11)
                }
            }

        // Modules 12 to 17 exist only on the first decoupling version.
        if (VersionController.getInstance().isFirstDecouplingVersion) {
            // 内容广告
            ResourceVersion
                .registerModule(application, 12) { newVersion: Any? ->
                    ContentLinkAdViewModel.getInstance().pullContentLinkAdList { success ->
                        if (!success) {
                            // Module 12 is reset only when the pull reports failure; on success
                            // the version is left as is.
                            ResourceVersion.resetModuleVersion(
                                application,
                                12
                            )
                        }
                    }
                }

            ResourceVersion
                .registerModule(application, 13) { newVersion: Any? ->
                    LifecycleCardViewModel.getInstance().pullLifecycleCardList { success ->
                        if (!success) {
                            // Same reset-on-failure rule as module 12.
                            ResourceVersion.resetModuleVersion(
                                application,
                                13
                            )
                        }
                    }
                }

            // 以下模块只登记版本，不做处理
            ResourceVersion
                .registerModule(application, 14) { newVersion: Any? -> }

            // Empty handler: the module is registered but nothing runs when its version changes.
            ResourceVersion
                .registerModule(application, 15) { newVersion: Any? -> }
            ResourceVersion
                .registerModule(application, 16) { newVersion: Any? -> }
            ResourceVersion
                .registerModule(application, 17) { newVersion: Any? -> }
        }
    }

    // 需要同步初始化的界面
    @Throws(RemoteException::class)
    fun initSync2(context: Context) {
        // The timer marks each step with recordEvent; the timings are only logged at debug level
        // at the end.
        val tracer = PerfTimer(false)
        tracer.start()
        // Read once, so every decoupling branch in this run sees the same value.
        val decoupling =
            VersionController.getInstance().isFirstDecouplingVersion
        tracer.recordEvent("download center")
        // Core data is loaded from the database after the optional week source, with V10 or older
        // classes chosen by UI style.
        if (UIControlUtil.is10UIStyle()) {
            if (decoupling) {
                // 周期变化源
                WeekSourceViewModelV10.init()
                tracer.recordEvent("weekSource")
            }
            NonImmCoreViewModel.getInstance().loadFromDb()
            CoreSubscribeViewModelV10.instance.loadFromDb()
        } else {
            if (decoupling) {
                // 周期变化源
                WeekSourceViewModel.init()
                tracer.recordEvent("weekSource")
            }
            PictorialCoreViewModel.getInstance().initData()
            CoreSubscribeViewModel.getInstance().initFromDb()
        }
        tracer.recordEvent("core")
        if (decoupling) {
            // On a pad the light effect is set up early, right after core data; on other devices
            // it is set up near the end, just before keyguard.
            if (DeviceUtils.isPadScreen) {
                FenlaVelViewModel.init()
                tracer.recordEvent("fenlaVel")
            }
            if (UIControlUtil.is10UIStyle()) {
                // 初始化小画册
                NonImmSmallViewModel.init()
            }
            // This decoupling-only block runs in the order written; each recordEvent marks the end
            // of the step before it.
            SortListManager.getInstance().initList()
            tracer.recordEvent("sortListManager")
            LightTipViewModel.initialize()
            tracer.recordEvent("LightTip")
            // 初始化订阅画册的数据
            SubscribeColumnViewModel.init()
            tracer.recordEvent("SubscribeColumn")

            LightColumnViewModel.initColumns()
            tracer.recordEvent("LightColumn")
            // 初始化活动标签数据
            ActivityGroupViewModel.init()
            tracer.recordEvent("ActivityGroup")
            // 初始化节日壁纸集
            FestivalWallpaperViewModel.init()
            tracer.recordEvent("FestivalWallpaper")
            // 内容广告
            ContentLinkAdViewModel.getInstance().initData()
            tracer.recordEvent("ContentLinkAd")

            // 初始化关联数据
            SubDataViewModel.initData()
            tracer.recordEvent("SubData")
            LifecycleCardViewModel.getInstance().init()
            tracer.recordEvent("LifecycleCard")
            // 分屏流
            DoubleStreamMainViewModel.init()
            tracer.recordEvent("DoubleStream")
            // 滑动屏
            if (UIControlUtil.is10UIStyle()) {
                // The slide-pit strategy is initialized through the class that matches the UI
                // style.
                SlidePitStrategyViewModelV10.getInstance().initViewModel()
            } else {
                SlidePitStrategyViewModel.getInstance().initialize()
            }
            tracer.recordEvent("SlidePit")

            // 晚间滑动
            if (UIControlUtil.is10UIStyle()) {
                EveningSlidePitViewModel.getInstance().init()
            }
            // Recorded on both UI styles, even when the evening slide pit was not initialized.
            tracer.recordEvent("EveningSlidePit")
        } else {
            // Without decoupling, only the standing repo is initialized here instead of the block
            // above.
            if (UIControlUtil.is10UIStyle()) {
                NonImmStandingViewModelV10.instance.initSync()
            } else {
                StandingUpdateViewModel.instance.initSync()
            }
            tracer.recordEvent("standing")
        }
        // push和广告模块同步初始化数据
        PushStrategyViewModel.getInstance().initSync()
        tracer.recordEvent("push")
        // Push and ad data load on every version and style, after the branch above.
        AdStrategyViewModel.getInstanceHolder().initialize()
        tracer.recordEvent("ad")
        // Hot spot and carousel each pick their V10 or older class by UI style.
        if (UIControlUtil.is10UIStyle()) {
            HotSpotViewModel10.init()
        } else {
            HotSpotViewModel.initData()
        }
        tracer.recordEvent("hotSpot")
        if (UIControlUtil.is10UIStyle()) {
            CarouselViewModelV10.init()
        } else {
            CarouselViewModel.initData()
        }
        tracer.recordEvent("carousel")
        // Operation and slide source load only on the first decoupling version, after hot spot and
        // carousel.
        if (decoupling) {
            OperationalStrategyViewModel.initialize()
            tracer.recordEvent("operation")

            if (UIControlUtil.is10UIStyle()) {
                SlideSourceViewModelV10.init()
            } else {
                SlideSourceViewModel.init()
            }
            tracer.recordEvent("slideSource")

            // 等待其他默认资源加载完成后，最后初始化呼吸灯动效
            if (!DeviceUtils.isPadScreen) {
                // Runs only when the earlier pad branch did not, so each device sets this up
                // exactly once in a decoupling run.
                FenlaVelViewModel.init()
                tracer.recordEvent("fenlaVel")
            }

            // 启动锁屏上灯快速刷新数据
            initKeyguard(context)
            // Keyguard is brought up only on the decoupling path; the other path starts the
            // service instead.
            tracer.recordEvent("keyguard")
        } else {
            // Below Android R the service is always started; from R on it depends on the current
            // user.
            val apiVersion = Build.VERSION.SDK_INT
            PictorialLog.logInfo(TAG, "pictorial: $apiVersion")
            if (apiVersion >= Build.VERSION_CODES.R) {
                // If the system service lookup gives null, nothing is started and nothing is
                // logged.
                val userManger = context.getSystemService(Context.USER_SERVICE) as UserManager?
                if (userManger != null) {
                    // Only the system user starts the service; any other user just logs and goes
                    // on.
                    if (userManger.isSystemUser) {
                        val intent = Intent(PICTORIAL_SERVICE_ACTION)
                        intent.setPackage(context.packageName)
                        context.startService(intent)
                    } else {
                        PictorialLog.logInfo(TAG, "now is other in android system not need pictorial")
                    }
                }
            } else {
                // Same explicit intent as the system-user branch, sent with no user check.
                val intent = Intent(PICTORIAL_SERVICE_ACTION)
                intent.setPackage(context.packageName)
                context.startService(intent)
            }
        }

        // 初始化版本管理系统
        initResourceVersion(context)
        // The pull dispatcher is initialized after the version handlers are registered, with the
        // older one also receiving the context.
        if (UIControlUtil.is10UIStyle()) {
            PullImageDispatcherV10.init()
        } else {
            PullImageDispatcher.init(context)
        }
        // Posted before the cleanup steps below, so observers may already see true while dirty
        // data and invalid files are still being removed.
        initializedLiveData.postValue(true)

        PictorialLog.logInfo(TAG, "[initSync] initLiveData true")
        // clearDbDirty catches errors only around its crop step; an exception from
        // DirtyDataCleanTask.clean still ends initSync2 here.
        clearDbDirty()
        // Runs last among the work steps, after the database clean.
        InvalidFileCleaner.deleteInvalidFiles()

        // dumpTimings covers every event recorded above, in order.
        PictorialLog.logDebug(TAG, "trace info: ${tracer.dumpTimings()}")
    }

    /** The core's initialized state, under the name the keep-alive check reads. */
    fun isPictorialInited(): MutableLiveData<Boolean> = initializedLiveData

    /** The core's initialized state, under the name the data interface reads. */
    fun getCoreInitState(): MutableLiveData<Boolean> = initializedLiveData
}
