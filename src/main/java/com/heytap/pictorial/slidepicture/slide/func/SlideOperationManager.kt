/*
 * Wires one slide screen to its operation controller, title-box ad, bottom ad entry, atlas and
 * image-operation services, keying every registration by managerId, the presenter's hash string.
 * Services are fetched through ReadyGate route paths. initAtlasDistribution,
 * initImageGroupOperation and refreshImageGroupData do their work on the background scheduler
 * through fire-and-forget Single subscriptions. The page-selection notifications run on the
 * caller's thread, or are posted to the view pager on first entry. release takes the same lock
 * that initAtlasDistribution uses, drops the atlas callback, then unregisters the image-operation
 * listeners, the operation controller, the title box and the bottom entry.
 */
package com.heytap.pictorial.slidepicture.slide.func

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdService
import com.heytap.pictorial.atlas._api.IAtlasService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.MagazinePaths
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.feature.slide.api.IOperationControllerService
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.slide._api.IAdEntryService
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewPresenter
import app.config3.OptionConfig
import app.evaluation2.EvaluationCardUtil
import scheduler.SchedulerProvider
import io.reactivex.functions.Consumer
import io.reactivex.Single
import pictorial.player.PictorialPlayerController

/**
 * Slide操作管理器 - 统一管理操作控制器和相关服务
 *
 * 该类负责协调和管理Slide相关的各种操作服务，包括：
 * - 操作控制器服务：管理图片的各种操作功能
 * - 图集服务：管理图集相关的功能和回调
 * - 图片操作服务：管理图片组相关的操作
 * - 底部广告入口服务：管理底部广告按钮的显示和交互
 * - 标题栏服务：管理页面标题栏的显示和行为
 *
 * 主要功能：
 * - 初始化各种操作服务
 * - 注册和反注册服务生命周期
 * - 管理操作控制器的数据和状态
 * - 处理页面切换时的操作控制器通知
 * - 提供统一的操作服务接口给其他组件
 */
class SlideOperationManager(
    internal val presenter: SlideViewPresenter
) : SlideActivityHolder() {



    // 操作服务：处理各种图片操作功能
    var imageOperationService: IImageOperationService? = null
    // 图集服务：管理图集相关的功能和回调
    var atlasService: IAtlasService? = null
    // 广告入口服务：管理底部广告按钮
    var adEntryService: IAdEntryService? = null
    // 广告服务：管理标题栏广告
    private var adService: IAdService? = null
    /**
     * Callback taken from atlasService and registered with it. Its hash string is exposed as
     * atlasCallbackId, so it stays null until initAtlasDistribution has registered a callback.
     */
    private var atlasServiceCallback: PictorialPlayerController? = null

    // 懒加载的操作控制器服务，避免重复获取
    private val operationControllerServiceLazy = lazy {
        // Resolved once, on first access, from the title box route. The plain cast throws on a
        // null or different result, and it does so inside whichever method touched the property
        // first.
        ReadyGate.awaitInstance()
            .build("/titleBox/service")
            .navigation()
        as IOperationControllerService
    }

    // 懒加载的操作控制器实例，提供统一的访问入口
    private val operationControllerService by operationControllerServiceLazy

    // 获取图集回调的唯一标识，用于区分不同的图集操作回调
    val atlasCallbackId: String?
        get() = atlasServiceCallback?.hashCode()?.toString()

    /**
     * Log tag shared by every log call in this class.
     */
    val tag = "SlideOperationManager"
    // Slide页面管理ID，用于标识当前页面的各种操作服务
    val managerId = presenter.hashCode().toString()

    /**
     * 初始化图集分发服务
     *
     * 该方法负责：
     * - 获取图集服务实例
     * - 创建和注册图集服务回调
     * - 设置图集操作的分组键
     * - 处理Activity生命周期边界情况
     *
     * @param activity 当前Activity实例，用于生命周期检查
     */
    @SuppressLint("CheckResult")
    fun initAtlasDistribution(activity: Activity) {
        // The returned Disposable is ignored. Errors are only logged at verbose level, and the
        // emitted Boolean is discarded.
        Single.fromCallable {
            // 检查Activity是否仍然存活
            if (!activity.isFinishing && atlasService == null) {
                // The lookup runs outside the lock, and the condition is checked again inside it.
                // If two calls overlap, or the activity finishes meanwhile, only the first one
                // stores a service and registers a callback.
                val service = ReadyGate.awaitInstance()
                    .build("/atlas/service")
                    .navigation() as? IAtlasService
                // 注册图集服务回调
                synchronized(this@SlideOperationManager) {
                    if (!activity.isFinishing && atlasService == null) {
                        // The service is stored before the callback is fetched. If
                        // getIAtlasServiceCallback returns null, nothing is registered and
                        // atlasCallbackId stays null.
                        atlasService = service
                        atlasService?.let {
                            atlasServiceCallback = it.getIAtlasServiceCallback()
                            atlasServiceCallback?.let { callback -> it.registerCallback(callback) }
                        }
                    }
                }
                // 再次检查Activity状态并设置操作分组
                if (!activity.isFinishing && activity is LifecycleOwner) {
                    // Runs outside the lock, and only for a LifecycleOwner activity. The
                    // controller's group key becomes the callback hash string, or null when there
                    // is no callback.
                    operationControllerService?.getOperationController(managerId)?.setGroupKey(
                        atlasCallbackId
                    )
                }
            }
            true
        }
            .subscribeOn(SchedulerProvider.background())
            .subscribe(Consumer<Boolean> { }, Consumer<Throwable> { t ->
                PictorialLog.logVerbose(tag, "[initAtlasDistribution] error = ${t.message}")
            })
    }

    /**
     * 初始化图片组操作控制器
     *
     * 该方法负责：
     * - 获取图片信息数据
     * - 注册图片操作控制器服务
     * - 管理标题栏和底部按钮服务注册
     * - 设置图片操作监听器
     *
     * @param activity 当前Activity实例
     * @param imageKey 图片键值，用于获取图片信息
     */
    @SuppressLint("CheckResult")
    fun initImageGroupOperation(activity: Activity, imageKey: UniqueImageKey?) {
        // Background work. Every failure, including the lazy controller lookup, ends up in the
        // error consumer below.
        Single.fromCallable {
            // 获取图片信息，默认图片不获取
            val imageInfo = if (imageKey?.imageId?.startsWith(MagazinePaths.DEFAULT_IMAGE_ID) == false) {
                // The preload manager's current data is used whenever it exists, without being
                // compared against imageKey. The proxy lookup runs only when there is no current
                // data.
                if (presenter.slidePreLoadManager?.currentData == null) {
                    PictorialDataProxy.impl.getImageInfo(imageKey)
                } else {
                    presenter.slidePreLoadManager?.currentData
                }
            } else {
                null
            }
            // 注册标题栏和底部按钮服务
            if (activity is SlideViewActivity) {
                // Runs on every call for a SlideViewActivity, before the finishing check, so
                // repeated calls register the title box and bottom entry again.
                registerTitleBoxAndBottomButtonService(activity)
            }
            if (!activity.isFinishing) {
                // 初始化图片操作服务
                if (imageOperationService == null) {
                    // Fetched and registered only while the field is null. Later calls skip
                    // straight to the data refresh, so the two listeners are added once per
                    // service instance.
                    imageOperationService = ReadyGate.awaitInstance()
                        .build("/imageOperation/service")
                        .navigation() as? IImageOperationService
                    // 注册图片操作控制器
                    imageOperationService?.registerImageOperation(managerId)
                    // 注册TaoBao搜索控制器监听器
                    imageOperationService?.registerImageGroupOperationListener(
                        managerId, presenter.taoBaoPicSearchController
                    )
                    // 注册操作控制器监听器
                    imageOperationService?.registerImageGroupOperationListener(
                        managerId, operationControllerService?.getOperationController(managerId)
                    )
                }
                // 刷新图片数据
                if (imageInfo != null) {
                    // The search controller is fed a single-item list starting at index 0. The
                    // operation service gets the whole group when groupId resolves to one, and
                    // otherwise just this image.
                    presenter.taoBaoPicSearchController.requestGroupsFromIndex(0, listOf(imageInfo), false)
                    imageOperationService?.loadImageOperationByImages(
                        managerId,
                        presenter.slideImageService.getImageGroupByGroupId(imageInfo.groupId) ?: listOf(imageInfo)
                    )
                }
            }
            // A constant result; the subscriber ignores it.
            true
        }
            .subscribeOn(SchedulerProvider.background())
            .subscribe(Consumer<Boolean> { }, Consumer<Throwable> { t ->
                PictorialLog.logVerbose(tag, "[initImageGroupOperation] error = ${t.message}")
            })
    }


    /**
     * 按需初始化图片组操作
     *
     * 如果图片键值有效，则进行图片组操作的初始化
     *
     * @param activity 当前Activity实例
     * @param imageKey 图片键值
     */
    fun initImageGroupOperationIfNeeded(activity: Activity, imageKey: UniqueImageKey) {
        // A null id stops here. Every other check, such as the default-image prefix, is done by
        // initImageGroupOperation.
        if (imageKey.imageId == null) {
            return
        }
        // Passes the key on to the background initialisation, which runs asynchronously.
        initImageGroupOperation(activity, imageKey)
    }

    /**
     * 刷新操作控制器
     *
     * 触发操作控制器刷新相关数据和状态。
     */
    fun refreshOperationController() {
        // Touching the property forces the lazy lookup if it has not happened yet.
        operationControllerService?.getOperationController(managerId)?.refresh()
    }

    /**
     * 释放所有资源
     *
     * 该方法负责：
     * - 释放图集服务和回调
     * - 注销各种服务监听器
     * - 清理标题栏和广告服务
     * - 重置所有服务引用
     */
    fun release() {
        // 释放图集相关资源
        synchronized(this) {
            // The callback is unregistered and released only when both the service and the
            // callback exist. Both fields are cleared either way, under the lock, so a concurrent
            // initAtlasDistribution cannot slip a registration in between.
            atlasService?.let {
                atlasServiceCallback?.let { callback ->
                    it.unRegisterCallback(callback)
                    callback.release()
                }
            }
            atlasServiceCallback = null
            atlasService = null
        }

        // 注销各种服务
        unregisterImageGroupOperation()
        // Called after unregisterImageGroupOperation, which still looks up the controller by
        // managerId in order to remove it as a listener.
        unregisterOperationControllerService3()
        unregisterTitleBox()

        // 释放广告入口服务
        adEntryService?.unregisterBottomEntryService(managerId)
        // The reference is cleared so a later registration fetches the service again.
        adEntryService = null
    }

    /**
     * 页面选择时的操作处理
     *
     * 当页面切换时，通知各个服务更新状态
     */
    fun onPageSelected() {
        // 通知标题栏页面选择
        notifyTitleBoxPageSelected()

        // 通知底部按钮页面选择
        notifyBottomButtonPageSelected()

    }


    /**
     * 通知底部按钮页面选择事件
     *
     * 更新底部广告入口服务的当前页面状态
     */
    fun notifyBottomButtonPageSelected() {
        // The info comes from the holder at mParentCurrentIndex, while the visibility flag comes
        // from the no-argument getCurViewHolder. Returns null when there is no holder or no info.
        fun fnOnPageSelected() : Unit? {
            val curViewHolder = presenter.getCurViewHolder(presenter.mParentCurrentIndex)
            return curViewHolder?.info?.let { info ->
                PictorialLog.logInfo(
                    tag,
                    "[onPageSelectedForBottomButtonEntryController]" +
                            " adapterData: ${info.hashCode()}, curData: ${presenter.curData?.hashCode() ?: 0}, viewHolderHash: ${curViewHolder.hashCode()}"
                )
                adEntryService?.onPageSelected(
                    managerId,
                    info,
                    presenter.getCurViewHolder()?.data?.visible == true
                )
            }
        }

        // After the first entry the notification runs synchronously. On first entry it is posted
        // to the view pager so it runs on a later message-loop turn.
        if (!presenter.slideSuits.isFirstEnter()) {
            fnOnPageSelected()
            return
        }

        presenter.slideViewPager.post { fnOnPageSelected() }
    }

    /**
     * 通知标题栏页面选择事件
     *
     * 更新操作控制器和标题栏服务的状态
     */
    fun notifyTitleBoxPageSelected() {
        // When screenAdaptive is set, the title box never hears about page changes.
        if (OptionConfig.screenAdaptive) return
        val slideSuits = presenter.slideSuits
        fun fnOnPageSelected() : Unit? = presenter.getCurViewHolder(presenter.mParentCurrentIndex)?.run {
            info?.let {
                PictorialLog.logDebug(tag,
                    "[onPageSelectedForTitleBox] firstEnter: ${slideSuits.isFirstEnter()}, info: ${it.toMinString()}"
                )
                // The duplicates in the parent holder's data cache are unwrapped to their data.
                // The result is null if any link in the chain is missing, and it is passed as-is
                // to the evaluation check.
                val list = presenter.getParentCurViewHolder()
                    ?.getDataCache()
                    ?.duplicates
                    ?.map { imageInfoData -> imageInfoData.data }
                val canShowEvaluation = EvaluationCardUtil.canShowEvaluation(it, list)
                // Receives the current info plus whether an evaluation card may be shown for it.
                operationControllerService?.getOperationController(managerId)?.onPageSelected(it, canShowEvaluation)
            }
        }

        if (!slideSuits.isFirstEnter()) {
            fnOnPageSelected()
            return
        }

        presenter.slideViewPager.post { fnOnPageSelected() }
    }



    /**
     * 刷新图片组数据
     *
     * @param dataList 新的图片数据列表
     */
    fun refreshImageGroupData(dataList: List<BasePictorialData>) {
        // Same background pattern as the init methods, but with no consumers and no activity
        // check. It does nothing on the operation service if initImageGroupOperation has not
        // created it.
        Single.fromCallable {
            presenter.taoBaoPicSearchController.requestGroupsFromIndex(0, dataList, false)
            imageOperationService?.loadImageOperationByImages(managerId, dataList)
        }.subscribeOn(SchedulerProvider.background()).subscribe()
    }

    /**
     * 注册标题栏和底部按钮服务
     *
     * 该方法负责：
     * - 注册操作控制器服务
     * - 注册标题栏广告服务
     * - 注册底部广告入口服务
     */
    fun registerTitleBoxAndBottomButtonService(activity: SlideViewActivity) {
        // Logs the activity hash at error level on every registration.
        PictorialLog.logError(tag, "[showCancelReserveDialog] activity: ${activity.hashCode()}")
        // 注册操作控制器服务
        operationControllerService?.registerControllerService(
            managerId, activity, activity, 0
        ) {
            // Runs inside the registration callback. The title-box ad service is fetched and
            // registered only when a controller exists for managerId, and it is kept for
            // unregisterTitleBox.
            val operationController = operationControllerService?.getOperationController(managerId)
            if (operationController != null) {
                adService = ReadyGate.awaitInstance()
                    .build("/ad/titlebox")
                    .navigation() as? IAdService
                adService?.registerTitleBox(
                    managerId, 0, activity, presenter, operationController
                )
            }
        }
        // 注册底部广告入口服务
        adEntryService = ReadyGate.awaitInstance().getService(IAdEntryService::class.java)
        // Stored so that release can unregister the bottom entry by managerId.
        adEntryService?.registerBottomEntryService(
            managerId, activity, activity, 0
        )
    }

    /**
     * 取消注册标题栏服务
     *
     * 注销标题栏广告服务的注册
     */
    fun unregisterTitleBox() {
        // Does nothing if the title box was never registered.
        adService?.unregisterTitleBox(managerId)
    }

    /**
     * 取消注册图片操作服务
     *
     * 该方法负责：
     * - 注销图片操作组监听器
     * - 注销TaoBao搜索控制器
     * - 注销图片操作控制器
     */
    fun unregisterImageGroupOperation() {
        // 注销操作控制器监听器
        imageOperationService?.unregisterImageGroupOperationListener(
            managerId,
            operationControllerService?.getOperationController(managerId)
        )
        // 注销TaoBao搜索控制器监听器
        imageOperationService?.unregisterImageGroupOperationListener(
            managerId, presenter.taoBaoPicSearchController
        )
        // 注销图片操作控制器
        imageOperationService?.unregisterImageOperation(managerId)
    }

    /**
     * 取消注册操作控制器服务
     *
     * 注销操作控制器服务
     */
    fun unregisterOperationControllerService3() {
        // Goes through the lazy property, so calling this triggers the service lookup even if it
        // was never used before.
        operationControllerService?.unregisterOperationControllerService(managerId)
    }

}
