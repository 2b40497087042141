/*
 * Hands out one AdEntryControllerImpl per slide target and tracks the previous and current shown
 * image, plus the button types recorded for each group. onPageSelected moves the current image
 * into the previous slot, picks a controller through getButtonController, and binds the selected
 * data with a flag saying whether the group changed. Each controller gets this repo as its
 * BottomButtonStore, so all of them share the same shown image and button records.
 */
package com.heytap.pictorial.slide.ui.view.adentry.repo

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageBottomButtonType
import com.heytap.pictorial.slide._api.ISlideImageService
import com.heytap.pictorial.slide.ui.view.adentry.AdEntryControllerImpl
import java.util.concurrent.ConcurrentHashMap

class BottomButtonRepo(
    private val serviceKey: String,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val index: Int,
) : BottomButtonStore {

    /**
     * The instance hash keeps log lines from several repos apart.
     */
    private val logTag = "BottomButtonRepo_${this.hashCode()}"

    private val controllers: ConcurrentHashMap<String, AdEntryControllerImpl> = ConcurrentHashMap()
    /**
     * Maps each group id to the button types recorded for it; addButtonType appends without
     * checking for duplicates.
     */
    private val groupButtons: HashMap<String, ArrayList<ImageBottomButtonType>> = HashMap()

    private var prevShowImage: BasePictorialData? = null
    private var curShowImage: BasePictorialData? = null
    /**
     * Resolved through the ReadyGate route on first use, then reused.
     */
    private val slideImageServiceLazy =
        lazy { ReadyGate.getInstance().build("/slide/slideImageService").navigation() as ISlideImageService }
    private fun slideImageService(): ISlideImageService {
        return slideImageServiceLazy.value
    }

    override fun setCurShowImage(image: BasePictorialData?) {
        curShowImage = image
    }

    override fun getCurShowImage(): BasePictorialData? {
        return curShowImage
    }

    override fun addButtonType(groupId: String, buttonType: ImageBottomButtonType) {
        if (groupButtons[groupId] == null) {
            groupButtons[groupId] = ArrayList()
        }
        groupButtons[groupId]?.add(buttonType)
    }

    override fun containsButtonType(groupId: String, buttonType: ImageBottomButtonType): Boolean {
        return groupButtons[groupId]?.contains(buttonType) ?: false
    }

    /**
     * Returns the cached controller for the data's target id. When none exists, it creates one
     * bound to this data and caches it, so later data with the same target id gets the controller
     * built for the first one.
     */
    private fun getController(data: BasePictorialData): AdEntryControllerImpl {
        val key = getTargetId(data)
        var controller = controllers[key]
        val newController = controller == null
        if (controller == null) {
            controller = AdEntryControllerImpl(
                context,
                lifecycleOwner,
                serviceKey,
                data,
                index,
                this,
            )
            controllers[key] = controller
        }
        PictorialLog.i(logTag, "[getController] newController: $newController, data: ${data.toMinString()}, targetId: ${key}, dataHash: ${data.hashCode()}, controllerHash: ${controller.hashCode()}")

        return controller
    }

    fun getButtonController(data: BasePictorialData): AdEntryControllerImpl {
        val showImage = slideImageService().getFirstShowBottomImage(data.imageId, serviceKey)
        val controller = if (showImage == null) {
            // A controller for data is created and cached here even when the scan below replaces
            // it. If several same-group controllers pass hasController, the last one visited wins,
            // and ConcurrentHashMap gives no fixed visiting order.
            var controllerTemp = getController(data)
            // 没有可展示的底部图片时，尝试复用同一分组中的控制器
            controllers.forEach { targetId, controller ->
                if (controller.hasController() && controller.getData().groupId == data.groupId) {
                    controllerTemp = controller
                }
            }
            PictorialLog.e(logTag, "[getButtonController] showBottomImage is null, data: ${data.toMinString()}")
            controllerTemp
        } else {
            getController(showImage)
        }
        PictorialLog.d(logTag, "[getButtonController] curdata: ${data.toMinString()}, hash: ${data.hashCode()}, showBottomImage: ${showImage?.toMinString()}, controller: ${controller.hashCode()}")
        return controller
    }

    /**
     * slideId wins when it is non-null, so images sharing a slideId share one controller.
     */
    private fun getTargetId(data: BasePictorialData): String {
        return data.slideId ?: data.imageId
    }
    fun onPageSelected(selectedData: BasePictorialData) {
        PictorialLog.i(logTag, "[onPageSelected]_$logTag data: ${selectedData.toMinString()}")
        // prevShowImage must be captured before curShowImage is overwritten, because the group
        // check below reads both. For example, moving between two group-A pages passes false; on
        // the first selection prevShowImage is null, so true is passed unless the selected groupId
        // is null too.
        prevShowImage = curShowImage
        curShowImage = selectedData
        val controller = getButtonController(selectedData)
        controller.bindData(selectedData, prevShowImage?.groupId != curShowImage?.groupId)
    }

    fun releaseControllers() {
        // Each controller's card is cleared before the map is emptied; later lookups build fresh
        // controllers.
        controllers.forEach { (targetId, controller) ->
            controller.clearCard()
        }
        controllers.clear()
    }
}
