package com.heytap.pictorial.core.light

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.WallpaperFrequencyController

/**
 * 按壁纸频率提供数据的数据源，并暂存待处理、预加载和保留的数据。
 */
class CursorSource(override val firstPriority: Int, override val secondPriority: Int) :
    LightSource {

    private var index = 0
    private val pendingDatas: MutableList<BasePictorialData> = mutableListOf()
    private val preloadDatas: MutableList<BasePictorialData> = mutableListOf()
    private val reserveDatas: MutableList<BasePictorialData> = mutableListOf()

    private fun loadFrequencyDatas(): List<BasePictorialData> {
        return WallpaperFrequencyController.getCachedData()
    }

    override val tag: String
        get() = "Source.WallpaperFrequency"

    override fun getItems(): List<BasePictorialData> {
        // Returns a copy, so callers cannot change the cached list.
        return ArrayList(loadFrequencyDatas())
    }
    override fun hasData(): Boolean {
        return loadFrequencyDatas().isNotEmpty()
    }

    /**
     * Always returns the first two cached items and resets index to 0. isMoveToNext does not
     * change the result, so repeated calls give the same pair until the cache changes.
     */
    override fun next(isMoveToNext: Boolean): LightNode? {
        val datas = loadFrequencyDatas()
        var ret: LightNode? = null
        if (datas.isNotEmpty()) {
            // The second item is null when the cache holds one item.
            ret = LightNode(datas[0], if (datas.size > 1) datas[1] else null)
            index = 0
        }
        PictorialLog.logInfo(tag, "[next] size = ${datas.size}, index = $index, ret = $ret")
        return ret
    }

    override fun onAccept(data: BasePictorialData, pos: Int) {
        PictorialLog.logInfo(tag, "[onAccept] ${data.toMinString()}, pos = $pos")
    }

    fun clearPreloadDatas() {
        synchronized(preloadDatas) {
            preloadDatas.clear()
        }
    }

    /**
     * Copy and clear run under the list's lock, so a concurrent set cannot land between them and
     * be lost. Each list has its own lock, so draining several lists is not atomic.
     */
    fun takePendingDatas(): List<BasePictorialData> {
        val ret: MutableList<BasePictorialData> = mutableListOf()
        synchronized(pendingDatas) {
            ret.addAll(pendingDatas)
            pendingDatas.clear()
        }
        return ret
    }

    fun takePreloadDatas(): List<BasePictorialData> {
        val ret: MutableList<BasePictorialData> = mutableListOf()
        synchronized(preloadDatas) {
            ret.addAll(preloadDatas)
            preloadDatas.clear()
        }
        return ret
    }

    fun takeReserveDatas(): List<BasePictorialData> {
        val ret: MutableList<BasePictorialData> = mutableListOf()
        synchronized(reserveDatas) {
            ret.addAll(reserveDatas)
            reserveDatas.clear()
        }
        return ret
    }

    fun hasPendingDatas(): Boolean {
        return pendingDatas.isNotEmpty()
    }

    fun hasReserveDatas(): Boolean {
        return reserveDatas.isNotEmpty()
    }

    /**
     * Replaces the whole contents rather than appending.
     */
    fun setPendingDatas(datas: List<BasePictorialData>) {
        synchronized(pendingDatas) {
            pendingDatas.apply {
                clear()
                addAll(datas)
            }
        }
    }

    fun setPreloadDatas(datas: List<BasePictorialData>) {
        synchronized(preloadDatas) {
            preloadDatas.apply {
                clear()
                addAll(datas)
            }
        }
    }

    fun setReserveDatas(datas: List<BasePictorialData>) {
        synchronized(reserveDatas) {
            reserveDatas.apply {
                clear()
                addAll(datas)
            }
        }
    }

    /** Screen-off frequency: the next pictures wait here until the screen comes on. */
    fun onScreenOffFrequency(datas: List<BasePictorialData>) = setPendingDatas(datas)

    /** Screen-on frequency: the pictures after the two shown are kept for the next screen-on. */
    fun onScreenOnFrequency(datas: List<BasePictorialData>) = setPreloadDatas(datas)

    /** Unlock frequency: the pictures after the two shown are kept for after the unlock. */
    fun onUnlockFrequency(datas: List<BasePictorialData>) = setReserveDatas(datas)

    fun hasLastUnlockData(): Boolean = hasReserveDatas()

    fun getLastUnlockCursor(): List<BasePictorialData> = takeReserveDatas()

    fun hasLastScreenOnData(): Boolean = preloadDatas.isNotEmpty()

    fun getLastScreenOnCursor(): List<BasePictorialData> = takePreloadDatas()

    fun getLastSlideCursor(): List<BasePictorialData> = takePendingDatas()

    /** Drops every kept cursor. */
    fun clearLastCursor() {
        takePendingDatas()
        takePreloadDatas()
        takeReserveDatas()
    }

    override fun setCurrentGroup(curGroupId: String, curImageId: String) {
        // 无需处理
    }

    companion object

    /** Same as onScreenOnFrequency, under the name LightExposeControllerV9 calls. */
    fun cacheScreenOnData(datas: List<BasePictorialData>) = onScreenOnFrequency(datas)

    /** Same as onUnlockFrequency, under the name LightExposeControllerV9 calls. */
    fun replaceCursorList(datas: List<BasePictorialData>) = onUnlockFrequency(datas)

    /** Same as setPendingDatas, under the name LightExposeControllerV9 calls. */
    fun cacheSlideList(datas: List<BasePictorialData>) = setPendingDatas(datas)

    /** Same as hasLastUnlockData, under the name LightExposeControllerV9 calls. */
    fun hasUnlockCursor(): Boolean = hasLastUnlockData()

    /** Same as getLastUnlockCursor, under the name LightExposeControllerV9 calls. */
    fun getUnlockCursorList(): List<BasePictorialData> = getLastUnlockCursor()

    /** Same as hasLastScreenOnData, under the name LightExposeControllerV9 calls. */
    fun hasScreenOnCursor(): Boolean = hasLastScreenOnData()

    /** Same as getLastScreenOnCursor, under the name LightExposeControllerV9 calls. */
    fun getScreenOnCursorList(): List<BasePictorialData> = getLastScreenOnCursor()
}
