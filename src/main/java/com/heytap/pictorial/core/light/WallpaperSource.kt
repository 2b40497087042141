/*
 * Serves wallpapers as a light source through a rotating cursor, curIndex, which is persisted
 * through CoreRebootCaches. The constructor posts the LiveData observers to the main looper. Those
 * observers replace the wallpaper list, rebuild the attach map and bump the cursor. next() pairs
 * the wallpaper at the cursor with any data attached to its group, and advances the cursor when
 * asked to. Every read returns null unless LightWallpaperVM reports special mode with data.
 */
package com.heytap.pictorial.core.light

import android.os.Handler
import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreRebootCaches
import com.heytap.pictorial.core.PictorialCore
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.light.v10.LightQueueController
import com.heytap.pictorial.core.vm.LightExposeControllerV9
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.utils.UIControlUtil

class WallpaperSource(private val priority: Int, private val secondaryPriority: Int): LightSource {

    companion object {
        private const val TAG = "Source.Wallpaper"
    }

    /**
     * Holds the image id of the last wallpaper moved past. It is only overwritten with non-null
     * values, and the indexLiveData observer compares against it.
     */
    var lastImageId: String? = null
    private val wallpapers: MutableList<BasePictorialData> = mutableListOf()
    /**
     * Keyed by groupId, so a later attach item from the same group replaces an earlier one.
     */
    private val attachDataMap: MutableMap<String, BasePictorialData> = mutableMapOf()
    /**
     * Restored from the cache, so rotation resumes where it left off. It can exceed the current
     * list size, which is why readers take it modulo the size.
     */
    private var curIndex = CoreRebootCaches.getWallpaperIndex()

    override fun hasData() = wallpapers.isNotEmpty()
    override val firstPriority: Int get() = priority
    override val secondPriority: Int get() = secondaryPriority
    override fun isAvailable() = super.isAvailable()
    override val tag: String get() = TAG

    override fun onAccept(data: BasePictorialData, pos: Int) {
        PictorialLog.logInfo(TAG, "[onAccept] ${data.toMinString()}, pos = $pos")
    }

    /**
     * A copy, so changes by the caller do not reach the live list.
     */
    override fun getItems(): List<BasePictorialData> =
        ArrayList<BasePictorialData>().apply {
            addAll(wallpapers)
        }

    init {
        // observeForever has to run on the main thread. Because registration is deferred by a
        // post, the list stays empty until the first emission after that.
        Handler(Looper.getMainLooper()).post { observeLiveData() }
    }

    override fun setCurrentGroup(curGroupId: String, curImageId: String) {
        // A wallpaper matches only when both ids agree. On a match the cursor goes to index + 1
        // (for example, size 3 and match at 2 gives 0). Otherwise it steps from curIndex and
        // lastImageId is left as it was.
        val index = wallpapers.indexOfFirst { it.groupId == curGroupId && it.imageId == curImageId }
        val lastImageId = if (index >= 0) wallpapers[index].imageId else null
        advanceIndex(if (index >= 0) index else curIndex, lastImageId)
    }

    private fun observeLiveData() {
        LightWallpaperVM.instance.run {
            wallpaperListLiveData.observeForever { result ->
                wallpapers.clear()
                wallpapers.addAll(result.second)
                PictorialLog.logInfo(TAG, "[onChanged] actionMode ${result.first}")
                // Action mode 5 keeps the cursor. Any other mode after core initialization
                // restarts at 0 and resets the light counter of the controller for the current UI
                // style.
                if (PictorialCore.initializedLiveData.value == true && result.first != 5) {
                    PictorialLog.logInfo(TAG, "[onChanged] reset index to 0")
                    curIndex = 0
                    if (UIControlUtil.is10UIStyle()) {
                        LightQueueController.instance.resetLightCounter()
                    } else {
                        LightExposeControllerV9.instance.resetLightCounter()
                    }
                }
            }

            attachListLiveData.observeForever { attachDataList ->
                PictorialLog.logDebug(TAG, "[onChanged] attachDatas clear")
                attachDataMap.clear()
                attachDataList.forEach { attachData ->
                    if (attachData.isAttachToWallpaper) {
                        attachDataMap[attachData.groupId] = attachData
                        PictorialLog.logInfo(TAG, "[onChanged] add attachDatas ${attachData.toMinString()}]")
                    }
                }
            }

            indexLiveData.observeForever { type ->
                if (PictorialCore.initializedLiveData.value != true) return@observeForever
                // Move past the last shown wallpaper when it sits at the current index
                var index = wallpapers.indexOfFirst { it.imageId == lastImageId }
                // curIndex is not wrapped here, so it can reach the list size; next() and
                // getCurrentData take it modulo.
                if (index == curIndex) {
                    curIndex++
                    PictorialLog.logInfo(TAG, "[onChanged] curIndex: $index, index: $curIndex")
                }
            }
        }
    }

    override fun next(isMoveToNext: Boolean): LightNode? {
        val isSpecialMode = LightWallpaperVM.instance.isSpecialModeWithData()
        if (!isSpecialMode) {
            return null
        }
        if (wallpapers.isEmpty()) {
            return null
        }
        val size = wallpapers.size
        // Wraps a stale cursor; for example, curIndex 5 with 3 wallpapers gives index 2.
        val index = curIndex % size
        // Null when no attach data is registered for this wallpaper's group.
        val attachData = attachDataMap[wallpapers.getOrNull(index)?.groupId]
        if (attachData != null) {
            PictorialLog.logInfo(TAG, "[next] addLightNode second attachData  ${attachData.toMinString()}")
        }
        val ret = LightNode(wallpapers[index], attachData)

        PictorialLog.logInfo(TAG, "[next] size = ${wallpapers.size}, index = $index, ret = $ret, isMoveToNext: $isMoveToNext")
        if (isMoveToNext) {
            // Advancing from the wrapped index sets curIndex to (index + 1) % size and saves it to
            // the cache.
            advanceIndex(index, ret.first.imageId)
        }
        return ret
    }

    fun getCurrentData(): BasePictorialData? {
        if (!LightWallpaperVM.instance.isSpecialModeWithData()) return null
        val size = wallpapers.size
        if (size <= 0) return null
        // Unlike getNextData, this writes the wrapped value back into curIndex.
        curIndex %= size
        return wallpapers[curIndex]
    }

    fun getPreviousData(): BasePictorialData? {
        if (!LightWallpaperVM.instance.isSpecialModeWithData()) return null
        val size = wallpapers.size
        if (size <= 0) return null
        // Steps one back with wraparound; for example, curIndex 0 with size 4 gives -1 and then 3.
        var index = curIndex - 1
        while (index < 0) {
            index += size
        }
        index %= size
        return wallpapers[index]
    }

    fun getNextData(): BasePictorialData? {
        if (!LightWallpaperVM.instance.isSpecialModeWithData()) return null
        val size = wallpapers.size
        if (size <= 0) return null
        // Returns the item at the cursor itself, without storing the wrapped value; the loop lifts
        // a negative cursor into range.
        var index = curIndex
        while (index < 0) {
            index += size
        }
        index %= size
        return wallpapers[index]
    }

    private fun advanceIndex(index: Int, lastImageId: String?) {
        val size = wallpapers.size
        // A negative index or an empty list leaves curIndex unchanged, but it is still persisted
        // below.
        if (index >= 0 && size > 0) {
            curIndex = (index + 1) % size
            PictorialLog.logInfo(TAG, "[incrementIndex] nextIndex = $curIndex")
        }
        CoreRebootCaches.setWallpaperIndex(curIndex)
        if (lastImageId != null) {
            this.lastImageId = lastImageId
        }
    }

    /** Same as getPreviousData, under the name LightExposeControllerV9 calls. */
    fun previous(): BasePictorialData? = getPreviousData()
}
