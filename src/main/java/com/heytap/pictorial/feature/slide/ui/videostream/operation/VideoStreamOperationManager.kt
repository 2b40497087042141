/*
 * Connects a video stream slide page to routed services (atlas distribution, image operations, the
 * title-box operation controller, the ad title box and the bottom ad entry), all keyed by the
 * page's key. Each service is looked up through a ReadyGate route and kept in a nullable field, so
 * later calls and release can reach it. Setup and image submission run on the io scheduler through
 * Single.fromCallable. Page-selection notices run right away, or are posted to the page container
 * when loading is enabled. release unregisters each service and clears the atlas and entry fields.
 */
package com.heytap.pictorial.feature.slide.ui.videostream.operation

import android.annotation.SuppressLint
import pictorial.player.PictorialPlayerController as IAtlasServiceCallback
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdService
import com.heytap.pictorial.atlas._api.IAtlasService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.api.IOperationControllerService
import com.heytap.pictorial.feature.slide.ui.videostream.VideoStreamFragment
import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.VideoStreamViewHolder
import com.heytap.pictorial.feature.slide.videostream.VideoStreamItem
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.slide._api.IAdEntryService
import com.heytap.pictorial.utils.PictorialConstants
import app.config3.OptionConfig
import io.reactivex.Single
import scheduler.SchedulerProvider
import app.slide5.AbstractSlidePage

/**
 * suitId is read once at construction, so every register, load and unregister call for this page
 * uses the same key.
 */
class VideoStreamOperationManager(private val slideSuits: AbstractSlidePage) :
    VideoStreamFragmentHolder() {

    private val suitId: String = slideSuits.getPageKey()

    private val logTag: String = "VideoStreamOperationManager"

    /**
     * The controller service is looked up on the first getControllerService call, and that same
     * instance is reused afterwards, including during release.
     */
    private val operationControllerLazy = lazy {
        ReadyGate.awaitInstance()
            .build("/titleBox/service")
            .navigation() as IOperationControllerService
    }

    private var imageOperationService: IImageOperationService? = null

    private var atlasService: IAtlasService? = null
    private var atlasCallback: IAtlasServiceCallback? = null

    private var adEntryService: IAdEntryService? = null
    private var adService: IAdService? = null

    private fun getControllerService(): IOperationControllerService {
        return operationControllerLazy.value
    }

    /**
     * 提交图集
     */
    fun submitImageOperations(dataList: List<BasePictorialData>) {
        // Submits the whole list under the page key on the io scheduler. Nothing is loaded while
        // imageOperationService is still unset, because only loadImageOperationInternal assigns
        // it.
        Single.fromCallable {
            imageOperationService?.loadImageOperationByImages(
                suitId,
                dataList,
                PictorialConstants.STATE_ZERO,
                PictorialConstants.DEFAULT_STATE
            )
        }.subscribeOn(SchedulerProvider.io()).subscribe()
    }

    /**
     * 图集分发服务初始化
     */
    @SuppressLint("CheckResult")
    fun initAtlasDistribution(fragment: VideoStreamFragment) {
        // Setup errors are only logged, and the Boolean result is ignored.
        Single.fromCallable { initAtlasServiceInternal(fragment) }
            .subscribeOn(SchedulerProvider.io())
            .subscribe({
                // The result is not used
            }, {
                PictorialLog.logVerbose(logTag, "[initAtlasDistribution] error = ${it.message}")
            })
    }

    /**
     * 获取图集服务并注册回调
     */
    private fun initAtlasServiceInternal(fragment: VideoStreamFragment): Boolean {
        // The atlasService == null check makes the setup run once, until release clears the field.
        // A detached fragment skips it entirely.
        if (!fragment.isDetached && atlasService == null) {
            atlasService =
                ReadyGate.awaitInstance().build("/atlas/service").navigation() as? IAtlasService

            atlasService?.let {
                // The callback comes from the service itself and is then registered back with that
                // same service.
                atlasCallback = it.getIAtlasServiceCallback()
                atlasCallback?.let { callback -> it.registerCallback(callback) }
            }

            // Detachment is checked again after the lookups, because this runs on the io thread
            // while the fragment's state can change.
            if (!fragment.isDetached) {
                val operationController = getControllerService().getOperationController(suitId)
                // The group key links the controller to the atlas callback. It is null when no
                // callback was obtained.
                operationController?.setGroupKey(getCallbackId())
            }
        }
        return true
    }

    /**
     * 获取Atlas图集CallbackId
     */
    private fun getCallbackId(): String? {
        // The key is the callback's hash code as text. For example, a hash code of 12345 gives
        // "12345", and a missing callback gives null.
        return atlasCallback?.hashCode()?.toString()
    }

    /**
     * 绑定图集操作服务
     */
    @SuppressLint("CheckResult")
    fun initImageGroupOperation(fragment: VideoStreamFragment, data: BasePictorialData?) {
        // Runs registerServices and the image operation setup on the io scheduler, and only logs
        // failures.
        Single.fromCallable {
            return@fromCallable loadImageOperationInternal(fragment, data)
        }.subscribeOn(SchedulerProvider.io())
            .subscribe({
                // The result is not used
            }, {
                PictorialLog.logVerbose(logTag, "[initImageGroupOperation] error = ${it.message}")
            })
    }

    fun registerServices(fragment: VideoStreamFragment) {
        PictorialLog.logError(logTag, "[showCancelReserveDialog] fragment: ${fragment.hashCode()}")

        // The trailing lambda looks up the controller for suitId. Only when one exists does it
        // fetch the ad service and register the title box against that controller.
        getControllerService().registerControllerService(
            suitId,
            fragment.requireContext(),
            fragment,
            0
        ) {
            val operationController =
                getControllerService().getOperationController(suitId)
                    ?: return@registerControllerService
            adService = ReadyGate.awaitInstance()
                .build("/ad/titlebox")
                .navigation() as? IAdService
            adService?.registerTitleBox(
                suitId,
                0,
                fragment.requireContext(),
                fragment,
                operationController
            )
        }

        // The bottom entry is registered whether or not a controller exists.
        adEntryService =
            ReadyGate.awaitInstance().getService(IAdEntryService::class.java)
        adEntryService?.registerBottomEntryService(
            suitId,
            fragment.requireContext(),
            fragment,
            0
        )
    }

    private fun loadImageOperationInternal(
        fragment: VideoStreamFragment,
        data: BasePictorialData?
    ): Boolean {
        // Registration happens before the detached check, so it runs on every call, even for a
        // detached fragment.
        registerServices(fragment)

        if (fragment.isDetached) {
            return true
        }

        // Look up and register the image operation service on first use
        if (imageOperationService == null) {
            // The lookup and the listener registration happen only while the field is still null.
            imageOperationService =
                ReadyGate.awaitInstance().build("/imageOperation/service")
                    .navigation()
                        as? IImageOperationService
            imageOperationService?.registerImageOperation(suitId)
            imageOperationService?.registerImageGroupOperationListener(
                suitId, getControllerService().getOperationController(suitId)
            )
        }
        // Null data skips loading. Otherwise the single item is wrapped in a one-element list and
        // loaded with the same state constants as submitImageOperations.
        data?.let {
            imageOperationService?.loadImageOperationByImages(
                suitId,
                listOf(data),
                PictorialConstants.STATE_ZERO,
                PictorialConstants.DEFAULT_STATE
            )
        }

        return true
    }


    /**
     * 刷新顶部信息区
     */
    fun refreshOperationController() {
        getControllerService().getOperationController(suitId)?.refresh()
    }

    /**
     * 反注册Service
     */
    fun release() {
        // The callback is unregistered from the service before its own release. Clearing both
        // fields lets initAtlasServiceInternal run its setup again.
        atlasService?.let {
            atlasCallback?.let { callback ->
                it.unRegisterCallback(callback)
                callback.release()
            }
        }
        atlasCallback = null
        atlasService = null

        // The image operation listener is removed before the controller service is unregistered in
        // the next step, since the removal looks up the controller for suitId.
        unregisterImageOperation()
        unregisterOperationControllerService2()
        unregisterTitleBox()
        adEntryService?.unregisterBottomEntryService(suitId)
        adEntryService = null
    }

    /**
     * 反注册图集操作服务
     */
    private fun unregisterImageOperation() {
        imageOperationService?.unregisterImageGroupOperationListener(
            suitId,
            getControllerService().getOperationController(suitId)
        )
        imageOperationService?.unregisterImageOperation(suitId)
    }

    /**
     * 反注册TitleBox
     */
    private fun unregisterTitleBox() {
        adService?.unregisterTitleBox(suitId)
    }

    /**
     * 反注册OperationControllerService
     */
    private fun unregisterOperationControllerService2() {
        getControllerService().unregisterOperationControllerService(suitId)
    }

    /**
     * The title box is notified first, then the bottom entry.
     */
    fun notifyPageSelected() {
        notifyTitleBoxPageSelected()
        notifyBottomEntryPageSelected()
    }

    private fun notifyBottomEntryPageSelected() {
        // Reads the info of the current view holder. Any other holder type gives null, and then
        // nothing is sent.
        val fnOnPageSelected: () -> Unit? = {
            val data: BasePictorialData? = when (val holder = slideSuits.getRecyclerViewHolder()) {
                is VideoStreamViewHolder -> {
                    holder.info
                }
                else -> {
                    null
                }
            }

            data?.let {
                adEntryService?.onPageSelected(suitId, it, true)
            }
        }
        // With loading disabled the notice runs at once. Otherwise it is posted to the container
        // to run later, and a null container drops it.
        if (!slideSuits.isLoadingEnabled()) {
            fnOnPageSelected()
        } else {
            slideSuits.getContainer()?.post {
                fnOnPageSelected()
            }
        }
    }

    private fun notifyTitleBoxPageSelected() {
        // The title box is notified only when screenAdaptive is off. The data comes from the
        // itemInfo of the holder's VideoStreamItem.
        if (!OptionConfig.screenAdaptive) {
            val fnOnPageSelected: () -> Unit? = {
                val item: VideoStreamItem? = when (val holder = slideSuits.getRecyclerViewHolder()) {
                    is VideoStreamViewHolder -> {
                        holder.getData()
                    }

                    else -> {
                        null
                    }
                }

                val data: BasePictorialData? = item?.itemInfo

                data?.let {
                    // The second parameter keeps its default value
                    getControllerService().getOperationController(suitId)
                        ?.onPageSelected(
                            data,
                            isRefresh = false,
                            isLoading = slideSuits.isLoadingEnabled()
                        )
                }
            }
            // Uses the same run-now-or-post rule as the bottom entry.
            if (!slideSuits.isLoadingEnabled()) {
                fnOnPageSelected()
            } else {
                slideSuits.getContainer()?.post {
                    fnOnPageSelected()
                }
            }
        }
    }

}
