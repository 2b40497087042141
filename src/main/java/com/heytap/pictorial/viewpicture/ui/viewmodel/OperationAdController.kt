/*
 * Connects one picture browser, identified by serviceKey, to several routed services: slide info,
 * the bottom ad entry, image operations, the operation controller with its ad title box, and an
 * optional DpGuideHelper. initServices registers them in a fixed order. bindGroupList,
 * updateGroups and updateDpGuideData push the current picture groups into them, and page events go
 * to the operation controller and the ad entry. release unregisters everything under the same key,
 * so serviceKey must stay the same from init through release.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import android.content.Context
import com.heytap.pictorial.ad._api.IAdService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.MagazinePaths
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.feature.slide.api.IOperationControllerService
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slide._api.IAdEntryService
import com.heytap.pictorial.slide._api.ISlideImageService
import comment.guide.DpGuideParams
import tl.DpGuideHelper

class OperationAdController(
    private val browserController: BrowserController,
    private val serviceKey: String
) {
    /**
     * Read once at construction, so the context comes from the container as it was when this
     * controller was built.
     */
    private val context: Context = browserController.container.context

    /**
     * These stay null until their init methods run or a lookup fails; every use goes through a
     * safe call, so calls made before init, or after a failed lookup, do nothing.
     */
    private var adService: IAdService? = null
    private var imageOperationService: IImageOperationService? = null
    private var dpGuideHelper: DpGuideHelper? = null
    private var adEntryService: IAdEntryService? = null

    /**
     * Resolved on first access, not at construction. release also reads it, so it is resolved at
     * that point if it was never used before.
     */
    private val slideImageLazy: Lazy<ISlideImageService> = lazy {
        ReadyGate.awaitInstance().build("/slide/slideImageService").navigation() as ISlideImageService
    }
    private val slideImageService: ISlideImageService
        get() = slideImageLazy.value

    /**
     * Unlike the nullable services, this uses a hard cast, so a service of the wrong type throws
     * ClassCastException on first access instead of yielding null.
     */
    private val operationControllerLazy: Lazy<IOperationControllerService> = lazy {
        ReadyGate.awaitInstance().build("/titleBox/service").navigation() as IOperationControllerService
    }
    private val operationControllerService: IOperationControllerService
        get() = operationControllerLazy.value

    private val taoBaoController: TaoBaoPicSearchController = browserController.getTaoBaoController()

    fun initServices(
        defaultScreenHeight: Int, groupKey: String?, dp_guide: DpGuideParams?
    ) {
        // initDpGuideHelper runs before initOperationControllerService. If the registerAdTitleBox
        // callback runs during registration, dpGuideHelper already exists and can be attached to
        // the operation controller.
        slideImageService.registerSlideInfoProvider(serviceKey, browserController.slideDataProvider)
        initDpGuideHelper(dp_guide)
        registerBottomAdEntry(defaultScreenHeight)
        initImageOperationService()
        initOperationControllerService(defaultScreenHeight, groupKey)
    }

    fun initDpGuideHelper(dp_guide: DpGuideParams?) {
        // The helper is created only when dp_guide is present and its openFrom converts to true.
        // Otherwise it stays null and every guide call in this class is skipped.
        if (dp_guide != null && dp_guide.openFrom.toBoolean()) {
            dpGuideHelper = DpGuideHelper(serviceKey, dp_guide)
        }
    }

    fun registerBottomAdEntry(defaultScreenHeight: Int) {
        val lifecycleOwner = browserController.container.getLifecycleOwner()
        // Without a lifecycle owner no ad entry is looked up, so onPageSelected and
        // unregisterBottomAdEntry do nothing.
        if (lifecycleOwner != null) {
            adEntryService =
                ReadyGate.awaitInstance().navigation(IAdEntryService::class.java)
            adEntryService?.registerBottomEntryService(
                serviceKey,
                context,
                lifecycleOwner,
                defaultScreenHeight
            )
        }
    }

    fun initImageOperationService() {
        // The safe cast gives null for a missing or wrong-typed service, and
        // registerImageOperation runs only when the cast succeeds.
        imageOperationService =
            (ReadyGate.awaitInstance().build("/imageOperation/service").navigation() as? IImageOperationService)?.apply {
                registerImageOperation(serviceKey)
            }
    }

    fun initOperationControllerService(
        defaultScreenHeight: Int, groupKey: String?
    ) {
        // registerAdTitleBox is passed as a callback; when it runs depends on the service, not on
        // this class.
        operationControllerService.registerControllerService(
            serviceKey,
            context,
            browserController,
            defaultScreenHeight
        ) { registerAdTitleBox(defaultScreenHeight) }
        // The group key is set only when the service returns a controller for this key.
        operationControllerService.getOperationController(serviceKey)?.run {
            setGroupKey(groupKey)
        }
    }

    private fun unregisterOperationControllerService4() {
        operationControllerService.unregisterOperationControllerService(serviceKey)
    }

    fun bindGroupList(isDetached: Boolean, groupList: PictureQueue, enterGroupIndex: Int) {
        // A detached browser gets no updates. Listener registration happens on every non-detached
        // call, even outside release mode.
        if (!isDetached) {
            taoBaoController.updatePictureQueue(groupList)
            imageOperationService?.registerImageGroupOperationListener(serviceKey, taoBaoController)
            imageOperationService?.registerImageGroupOperationListener(
                serviceKey,
                operationControllerService.getOperationController(serviceKey)
            )
            if (MagazinePaths.releaseMode) {
                // Flattens the groups in order, for example [[a,b],[c]] becomes [a,b,c].
                val pictures = mutableListOf<BasePictorialData>().apply {
                    groupList.forEach {
                        it.forEach { image -> add(image) }
                    }
                }
                dpGuideHelper?.updateImageList(pictures)
                // The entry group is sent first: its full group is looked up by the first image's
                // groupId, falling back to that single image. The whole list follows. With 3
                // groups and enterGroupIndex 3, this step is skipped.
                if (enterGroupIndex < groupList.size) {
                    groupList.get(enterGroupIndex)?.let { group ->
                        if (group.size > 0) {
                            imageOperationService?.updateOperationImages(
                                serviceKey,
                                slideImageService.getImageGroupByGroupId(group[0].groupId)
                                    ?: listOf(group[0])
                            )
                        }
                    }
                }
                imageOperationService?.updateOperationImages(serviceKey, pictures)
            }
        }
    }

    /**
     * The guide is detached and the image-operation listeners are removed while the operation
     * controller can still be looked up. unregisterOperationControllerService4 runs after them,
     * and the slide info provider is removed last.
     */
    fun release() {
        releaseDpGuide()
        unregisterAdTitleBox()
        unregisterImageOperation()
        unregisterBottomAdEntry()
        unregisterOperationControllerService4()
        slideImageService.unregisterSlideInfoProvider(serviceKey)
    }

    fun unregisterBottomAdEntry() {
        adEntryService?.unregisterBottomEntryService(serviceKey)
        // Clearing the field makes a second unregister call do nothing.
        adEntryService = null
    }

    fun updateGroups(isDetached: Boolean, newGroupList: PictureQueue) {
        // Unlike bindGroupList, release mode also gates the taoBao update, and no listeners are
        // registered here.
        if (!isDetached && MagazinePaths.releaseMode) {
            taoBaoController.updatePictureQueue(newGroupList)
            val pictures = mutableListOf<BasePictorialData>().apply {
                newGroupList.forEach {
                    addAll(it)
                }
            }
            dpGuideHelper?.updateImageList(pictures)
            // nowSize is the number of groups the browser holds now, so the first new group is at
            // that index. For example, 4 current groups and a new list of 6 sends index 4. If the
            // new list is not longer, this step is skipped.
            val nowSize = browserController.groupList2.size
            if (nowSize < newGroupList.size) {
                newGroupList[nowSize]?.let { group ->
                    if (group.size > 0) {
                        imageOperationService?.updateOperationImages(
                            serviceKey,
                            slideImageService.getImageGroupByGroupId(group[0].groupId)
                                ?: listOf(group[0])
                        )
                    }
                }
            }
            imageOperationService?.updateOperationImages(
                serviceKey,
                pictures
            )
        }
    }

    private fun registerAdTitleBox(defaultScreenHeight: Int) {
        // The ad service is looked up each time the callback runs. Title-box registration and
        // guide attachment both need an operation controller for this key.
        adService = ReadyGate.awaitInstance().build("/ad/titlebox").navigation() as? IAdService
        operationControllerService.getOperationController(serviceKey)?.let { operationController ->
            adService?.registerTitleBox(
                serviceKey,
                defaultScreenHeight,
                context,
                browserController.slideDataProvider,
                operationController
            )
            dpGuideHelper?.attachOperationController(operationController)
        }
    }

    private fun unregisterAdTitleBox() {
        adService?.unregisterTitleBox(serviceKey)
    }

    private fun releaseDpGuide() {
        // Looks up the controller before it is unregistered later in release, so the helper can be
        // detached from the same instance it was attached to.
        dpGuideHelper?.detachOperationController(operationControllerService.getOperationController(serviceKey))
        dpGuideHelper?.release()
    }

    /**
     * Only refreshes the guide's image list; the image-operation service is not updated here.
     */
    fun updateDpGuideData(newGroupList: PictureQueue) {
        PictorialLog.logInfo(TAG, "[updateDpGuideOperationBean]" + ",newGroupList=${newGroupList.size}")
        if (MagazinePaths.releaseMode) {
            mutableListOf<BasePictorialData>().apply {
                newGroupList.forEach {
                    addAll(it)
                }
            }.run {
                dpGuideHelper?.updateImageList(this)
            }
        }
    }

    fun showImageOperation(imageInfo: BasePictorialData) {
        // Does nothing when no operation controller exists for this key.
        operationControllerService.getOperationController(serviceKey)
            ?.onPageSelected(imageInfo)
    }

    fun onPageSelected(data: BasePictorialData, isShowBottom: Boolean) {
        // Goes to the ad entry only; the operation controller is notified through
        // showImageOperation.
        adEntryService?.onPageSelected(serviceKey, data, isShowBottom)
    }

    private fun unregisterImageOperation() {
        // Both listeners added in bindGroupList are removed before the image operation itself is
        // unregistered.
        imageOperationService?.unregisterImageGroupOperationListener(
            serviceKey,
            operationControllerService.getOperationController(serviceKey)
        )
        imageOperationService?.unregisterImageGroupOperationListener(
            serviceKey,
            taoBaoController
        )
        imageOperationService?.unregisterImageOperation(serviceKey)
    }

    companion object {
        private const val TAG = "OperationAdController"
    }

    /** Ads were inserted into the group list (see [updateDpGuideData]). */
    fun onAdInserted(newGroupList: PictureQueue) = updateDpGuideData(newGroupList)

    /** A picture is shown (see [showImageOperation]). */
    fun onDataShow(imageInfo: BasePictorialData) = showImageOperation(imageInfo)
}
