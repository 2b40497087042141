/*
 * Keeps slide data providers under service keys and answers image lookups from them. A stack
 * records registration order, so a blank key falls back to the newest registered provider.
 * updateMap walks that provider's list to fill three caches. The image and group lookups read
 * these caches first and walk again only on a miss.
 */
package com.heytap.pictorial.slide.apiimpl

import android.content.Context
import app.slide.SlideDataProvider
import app.songlist.listener.PictorialDataCenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui_v10.videostream.VideoStreamActivity
import com.heytap.pictorial.slide._api.ISlideImageService
import java.util.Stack
import java.util.concurrent.ConcurrentHashMap

@Route(name = "SlideImageServiceImpl", path = "/slide/slideImageService")
class SlideImageServiceImpl : ISlideImageService {
    private val tag = "SlideImageServiceImpl"
    private val providerRepo = ConcurrentHashMap<String, SlideDataProvider>()
    /**
     * Each key appears at most once, because a key is pushed only when it had no provider, and
     * unregister and clear remove it from both places.
     */
    private val serviceStack = Stack<String>()

    private val imageMap = HashMap<String, BasePictorialData>()
    private val groupMap = HashMap<String, ArrayList<BasePictorialData>>()
    /**
     * Maps each image id to the id of the image that began its run of equal group ids.
     * Unregistering any provider empties this map.
     */
    private val showBottomImageMap = HashMap<String, String>()


    private val slideDataCenters = mutableMapOf<String, PictorialDataCenter>()

    override fun init(context: Context?) {
    }

    /**
     * Example: if keys A and then B are registered, a null or blank key resolves to B. If the
     * stack is empty, the key comes back unchanged, and a null key makes callers return null.
     */
    private fun getPossibleServiceKey(serviceKey: String?): String? {
        return serviceKey.takeIf { it.isNullOrBlank().not() }
            ?: serviceStack.takeIf { it.isNotEmpty() }?.run { peek() } ?: serviceKey
    }

    override fun registerSlideInfoProvider(serviceKey: String, provider: SlideDataProvider) {
        // A second registration for the same key is ignored, so the old provider stays until it is
        // unregistered.
        if (providerRepo[serviceKey] == null) {
            providerRepo[serviceKey] = provider
            serviceStack.push(serviceKey)
        }
    }

    override fun unregisterSlideInfoProvider(serviceKey: String) {
        serviceStack.remove(serviceKey)
        providerRepo.remove(serviceKey)
        // Clears the bottom-image map for every key, since its entries carry no provider key.
        // imageMap and groupMap keep their entries until clear.
        showBottomImageMap.clear()
    }

    override fun getCurShowImage(serviceKey: String?): BasePictorialData? {
        val key = getPossibleServiceKey(serviceKey) ?: return null
        return providerRepo[key]?.curShowImage
    }

    @Synchronized
    private fun updateMap(serviceKey: String? = null) {
        // Trace: the list [a(g1), b(g1), c(g2)] gives a->a, b->a and c->c, because the run start
        // changes only when the group id differs from the previous item's.
        var preGroupId = ""
        var preImageId = ""
        getCurList(getPossibleServiceKey(serviceKey))?.toMutableList()?.forEach { data ->
            imageMap[data.imageId] = data
            groupMap.getOrPut(data.groupId) { ArrayList() }?.let {
                // An item that matches both image id and slide id is replaced in place, so
                // repeated walks refresh a group without duplicating it.
                val index = it.indexOfFirst { b ->
                    b.imageId == data.imageId && b.slideId == data.slideId
                }
                if (index >= 0) {
                    it[index] = data
                } else {
                    it.add(data)
                }
            }
            if (data.groupId != preGroupId) {
                preGroupId = data.groupId
                preImageId = data.imageId
            }
            showBottomImageMap[data.imageId] = preImageId
        }
    }

    override fun getFirstShowBottomImage(imageId: String?, serviceKey: String?): BasePictorialData? {
        if (imageId == null) return null
        // Rebuilds the caches on every call. A failure during the walk is only logged, and the
        // answer comes from whatever the maps hold.
        runCatching { updateMap(serviceKey) }.onFailure { error ->
            PictorialLog.logError(tag, "[getFirstShowBottomImage],error = " + error.message)
        }
        // Two hops: image id to its run's first image id, then to that image's data; the result is
        // null if either is missing.
        return showBottomImageMap[imageId]?.let { imageMap[it] }
    }

    override fun getCurList(serviceKey: String?): List<BasePictorialData>? {
        val key = getPossibleServiceKey(serviceKey) ?: return null
        return providerRepo[key]?.curList
    }

    override fun getImageByImageId(imageId: String?): BasePictorialData? {
        if (imageId == null) return null
        if (imageMap[imageId] != null) {
            return imageMap[imageId]
        }
        // On a miss the walk uses the fallback key, not a caller's key.
        updateMap()
        return imageMap[imageId]
            ?: run { PictorialLog.logDebug(tag, "[getImageByImageId] imageId: $imageId, mapSize: ${imageMap.size}"); null }
    }

    override fun getImageGroupByGroupId(groupId: String?): List<BasePictorialData>? {
        if (groupId == null) return null
        if (groupMap[groupId] != null) {
            return groupMap[groupId]
        }
        updateMap()
        return groupMap[groupId]
            ?: run { PictorialLog.logDebug(tag, "[getImageGroupByGroupId] groupId: $groupId, mapSize: ${groupMap.size}"); null }
    }

    override fun clear() {
        providerRepo.clear()
        serviceStack.clear()
        imageMap.clear()
        groupMap.clear()
        showBottomImageMap.clear()
    }

    override fun clickToVideoStreamActivity(
        context: Context,
        fromType: String,
        data: BasePictorialData?,
        noMiddleState: Boolean
    ) {
        VideoStreamActivity.start(context, fromType, data, noMiddleState)
    }

    override fun addSlideDataCenter(key: String, center: PictorialDataCenter) {
        slideDataCenters[key] = center
    }

    override fun getSlideDataCenter(key: String?): PictorialDataCenter? {
        if(key.isNullOrEmpty()) return null
        return slideDataCenters[key]
    }

    override fun removeSlideDataCenter(key: String) {
        slideDataCenters.remove(key)
    }


}
