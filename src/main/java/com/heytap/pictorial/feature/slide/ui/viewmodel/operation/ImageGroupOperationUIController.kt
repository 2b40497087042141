/*
 * Keeps operation state for slide items, keyed by slide id or else image id. For each key it holds
 * the item's container map, its binding and one ImageGroupOperationUILoader, and it also collects
 * the loaders by group id. bindOperations creates the loader on the first bind, records the new
 * container map and makes the loader adopt it. createViewGroups undoes this by recycling the
 * loader and dropping the key's map and binding. Lookups such as getOperations, getOperation and
 * getBinding read these maps, and image lookups first go through the slide image service. Most
 * changes to the loader and container maps run under one shared lock.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide._api.ISlideImageService
import slide.operation.OperationViewBinder

class ImageGroupOperationUIController : OperationViewBinder {

    private val logTag = "ImageGroupOperationUIController_${hashCode()}"

    /**
     * Resolved on first access through the ReadyGate route path and cast to ISlideImageService;
     * later reads reuse that instance.
     */
    private val slideImageService: ISlideImageService by lazy {
        ReadyGate.awaitInstance()
            .build("/slide/slideImageService")
            .navigation() as ISlideImageService
    }

    /**
     * Serialises reads and writes of uiLoaders and viewGroupMaps during binding, recycling and
     * getOperation lookups.
     */
    private val lock = Object()

    /**
     * The container map last bound for each key; getOperation returns a loader only while its key
     * has an entry here.
     */
    private val viewGroupMaps =
        HashMap<String, HashMap<OperationShowPosition, @JvmSuppressWildcards ViewGroup>>()
    private val bindings = HashMap<String, SlideItemBinding>()
    private val uiLoaders = HashMap<String, ImageGroupOperationUILoader>()
    /**
     * A loader is appended here once, when its key first binds, and leaves only on release, so
     * hasOperation sees every loader created for the group.
     */
    private val groupLoaders = HashMap<String, ArrayList<ImageGroupOperationUILoader>>()

    override fun createViewGroups(
        imageInfo: BasePictorialData,
        viewGroupMap: HashMap<OperationShowPosition,
                @JvmSuppressWildcards ViewGroup>
    ) {
        recycleLoader(imageInfo, viewGroupMap)
        // The text view is looked up through the stored bindings, so this runs before the key's
        // binding is removed below.
        hideAppInfoView(imageInfo)
        val targetKey = getTargetKey(imageInfo)
        viewGroupMaps.remove(targetKey)
        bindings.remove(targetKey)
    }

    // Slide id when present, otherwise the image id
    private fun getTargetKey(data: BasePictorialData?): String {
        // A null data, or one with both ids null, falls through both safe calls to the empty key.
        return data?.slideId ?: data?.imageId ?: ""
    }

    private fun recycleLoader(
        imageInfo: BasePictorialData,
        viewGroupMap: HashMap<OperationShowPosition, @JvmSuppressWildcards ViewGroup>
    ) {
        val targetKey = getTargetKey(imageInfo)
        // Only the map entry is dropped; the loader stays in uiLoaders, so a later bind for the
        // same key reuses it.
        synchronized(lock) {
            viewGroupMaps.remove(targetKey)
            val loader = uiLoaders[targetKey]
            PictorialLog.logDebug(
                logTag,
                "[onViewRecycled] data: ${imageInfo.toMinString()}, loader: ${loader?.hashCode() ?: 0}, viewGroupMap: ${viewGroupMap.hashCode()}"
            )
            if (loader != null) {
                // Only a loader that is bound or still holds a child view is cleared. The clearing
                // acts on the map passed in, which need not be the loader's own map.
                if (loader.isBound || !loader.isFree()) {
                    loader.onViewRecycled(viewGroupMap)
                }
            }
        }
    }

    private fun hideAppInfoView(imageInfo: BasePictorialData) {
        val text = getOperationText(imageInfo) ?: return
        text.isVisible = false
    }

    override fun getViewGroup(imageInfo: BasePictorialData?): ViewGroup? {
        if (imageInfo == null) return null
        // The item is resolved through the service's first-show bottom image for this image id, so
        // the container comes from that item's binding. The result is null when the service
        // returns nothing.
        val data =
            slideImageService.getFirstShowBottomImageDefault(imageInfo.imageId) ?: return null
        val cardContainer = getBinding(data)?.itemContainer?.findViewById<ViewGroup>(
            R.id.gift_card_container
        )
        PictorialLog.logDebug(logTag, "[getBottomContainer] cardContainer: $cardContainer")
        return cardContainer
    }

    override fun getBinding(imageInfo: BasePictorialData?): SlideItemBinding? {
        if (imageInfo == null) return null
        val data = slideImageService.getFirstShowBottomImageDefault(imageInfo.imageId) ?: return null
        val key = getTargetKey(data)
        return bindings[key]
    }

    override fun getOperations(
        serviceKey: String,
        groupId: String
    ): List<ImageGroupOperationUILoader> {
        val operations = ArrayList<ImageGroupOperationUILoader>()
        val ids = ArrayList<String?>()
        val curShowImage = slideImageService.getCurShowImage(serviceKey)
        val curImageId = curShowImage?.imageId
        slideImageService.getImageGroupByGroupId(groupId)?.forEach {
            val imageId = it.imageId
            val loader = getOperation(it)
            // Example: a group has images A, B and C, and B is currently shown. A is bound and
            // empty, so it is kept. B is unbound but current, so it is kept. C is unbound and not
            // current, so it is skipped. Any loader whose containers still hold a child is skipped
            // too.
            if (loader == null || !loader.isFree() || !(loader.isBound || curImageId == imageId)) {
                PictorialLog.logError(
                    logTag,
                    "[findAvailableUILoader] loader is not available, " +
                            "free: ${loader?.isFree()}, " +
                            "bind: ${loader?.isBound}, " +
                            "slideId: ${it.slideId}, " +
                            "data: ${it.toMinString()}"
                )
                return@forEach
            }
            operations.add(loader)
            ids.add(it.slideId)
        }

        if (ids.size > 0) {
            PictorialLog.logDebug(
                logTag,
                "[findAvailableUILoader] groupId: $groupId, ids: $ids"
            )
        }

        return operations
    }

    override fun bindOperations(
        imageInfo: BasePictorialData,
        viewGroupMap: HashMap<OperationShowPosition,
                @JvmSuppressWildcards ViewGroup>,
        binding: SlideItemBinding
    ) {
        val imageId = imageInfo.imageId
        val groupId = imageInfo.groupId
        val targetKey = getTargetKey(imageInfo)
        // The binding is stored before and outside the lock, so lookups through getBinding see it
        // even if the loader work below returns early.
        bindings[targetKey] = binding
        synchronized(lock) {
            // The first bind for a key creates the loader around this map and files it under its
            // group; later binds reuse the existing loader.
            if (uiLoaders[targetKey] == null) {
                val loader = ImageGroupOperationUILoader(viewGroupMap, imageId, groupId)
                val groupLoader = groupLoaders[groupId]
                if (groupLoader != null) {
                    groupLoader.add(loader)
                } else {
                    val loaders = ArrayList<ImageGroupOperationUILoader>()
                    loaders.add(loader)
                    groupLoaders[groupId] = loaders
                }
                uiLoaders[targetKey] = loader
            }
            // The previous map for the key, compared below to decide whether leftover views sit in
            // a different set of containers.
            val last = viewGroupMaps[targetKey]
            viewGroupMaps[targetKey] = viewGroupMap
            val loader = uiLoaders[targetKey] ?: return
            if (loader.isBound || !loader.isFree()) {
                // 如果有数据需要清理
                PictorialLog.logDebug(
                    logTag,
                    "onBindView, last: ${last?.hashCode() ?: 0}, cur: ${viewGroupMap.hashCode()}"
                )
                // A HashMap hashCode is the sum of its entry hashes. A new map that holds the same
                // containers at the same positions therefore compares equal and skips clearing. A
                // missing previous map counts as 0.
                if ((last?.hashCode() ?: 0) != viewGroupMap.hashCode()) {
                    PictorialLog.logDebug(
                        logTag,
                        "[onBindView] recycleView imageId: $imageId, groupId: $groupId"
                    )
                    // This unbinds the loader and clears the incoming map's containers; isBound is
                    // set back to true just below.
                    loader.onViewRecycled(viewGroupMap)
                } else {
                    PictorialLog.logDebug(
                        logTag,
                        "[onBindView] onBind, same viewGroup, no recycle, groupId: $groupId"
                    )
                }
            }
            loader.isBound = true
            // Moves the loader onto the new map. If the loader's current map hashes differently,
            // the new map's containers are cleared again.
            loader.syncViewGroup(viewGroupMap)
            PictorialLog.logDebug(
                logTag,
                "[onBindView] data: ${imageInfo.toMinString()}, viewGroupMap: ${viewGroupMap.hashCode()}"
            )
        }
    }

    override fun getOperationView(imageInfo: BasePictorialData?): View? {
        if (imageInfo == null) return null
        val data = slideImageService.getFirstShowBottomImageDefault(imageInfo.imageId) ?: return null
        val targetKey = getTargetKey(data)
        // This is the parent of the TITLE_BOX container. It is null when the key has no map, the
        // map has no container at that position, or the parent is not a View.
        return viewGroupMaps[targetKey]?.get(
            OperationShowPosition.TITLE_BOX
        )?.parent as? View
    }

    override fun getOperationText(imageInfo: BasePictorialData?): TextView? {
        return getBinding(imageInfo)?.findView(R.id.tv_app_info)
    }

    // True when any loader of the group is bound
    override fun hasOperation(groupId: String): Boolean {
        // A group that was never bound has no loader list and reports false.
        val loaders = groupLoaders[groupId] ?: return false
        var has = false
        loaders.forEach {
            has = it.isBound || has
        }
        return has
    }

    override fun getOperation(info: BasePictorialData): ImageGroupOperationUILoader? {
        val targetKey = getTargetKey(info)
        synchronized(lock) {
            val loader = uiLoaders[targetKey]
            val proxy = viewGroupMaps[targetKey]
            // No recorded map means the key is not bound or was recycled; this returns null even
            // if a loader exists.
            if (proxy == null) {
                PictorialLog.logError(
                    logTag,
                    "[getUILoader] viewGroupMap is null, info: ${info.toMinString()}"
                )
                return null
            }
            // Hands the recorded map to the loader so it works on the latest containers; these are
            // cleared if the loader was holding a different map.
            loader?.syncViewGroup(proxy)
            PictorialLog.logDebug(
                logTag,
                "[getUILoader] info: ${info.toMinString()}, proxy: ${proxy.hashCode()}"
            )
        }
        // A map can be recorded while no loader exists for the key; that case is logged and
        // returns null.
        val controller = uiLoaders[targetKey]
        if (controller == null) {
            PictorialLog.logError(
                logTag,
                "[getUIController] uiController is null, info: ${info.toMinString()}"
            )
        }
        return controller
    }


    override fun release() {
        viewGroupMaps.clear()
        // Each loader hides and empties the containers of its current map before all loaders and
        // group lists are dropped.
        uiLoaders.forEach { (_, loader) ->
            loader.clearAllLayouts()
        }
        uiLoaders.clear()
        groupLoaders.clear()
    }
}
