/*
 * refreshCurInfo starts each page: the first time in a process it reloads the last A, image id and
 * time from the "ABInfo" preferences, continues that A within the same calendar day, saves the new
 * A back and copies the result into preInfo. The update methods then change B, X and imageId of
 * curInfo in place, first copying it to preInfo when something changes, and findInfoByImageId
 * answers from just these two. cachedPositions maps image ids to relative indexes until reset or
 * clear; several public methods are plain aliases of another.
 */
package com.heytap.pictorial.utils

import android.content.Context
import android.content.SharedPreferences
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ABInfo
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Keeps the A-B exposure numbers of the slide: A counts the wallpaper uses within a calendar day,
 * B (or X inside an atlas) is the page position relative to where the user entered. [curInfo] is
 * the page shown now and [preInfo] the one before it.
 */
class ABInfoManager {

    companion object {
        private const val TAG = "ABInfoManager"

        @JvmField
        val instance = ABInfoManager()

        @JvmStatic
        fun getInstance(): ABInfoManager = instance

        /**
         * Compares year, month and day of month in the default time zone, so 23:59 and 00:01 the
         * next morning count as different days.
         */
        private fun isSameDay(currentTime: Long, pastTime: Long): Boolean {
            val current = Calendar.getInstance().apply { timeInMillis = currentTime }
            val past = Calendar.getInstance().apply { timeInMillis = pastTime }
            return current[Calendar.YEAR] == past[Calendar.YEAR] &&
                    current[Calendar.MONTH] == past[Calendar.MONTH] &&
                    current[Calendar.DAY_OF_MONTH] == past[Calendar.DAY_OF_MONTH]
        }
    }

    private var preInfo: ABInfo? = null
    private var curInfo: ABInfo? = null
    private var enterParamB = 0
    private var enterImageId: String? = null
    private val paramACounter = AtomicInteger(0)
    /**
     * ConcurrentHashMap accepts no null keys, which is why the image-id methods below check for
     * null first.
     */
    private val cachedPositions = ConcurrentHashMap<String, Int>()

    /** imageId of the big ad page the next ground-page stat refers to. */
    var groundExtraParams: String? = null

    fun refreshCurInfo(type: Int, paramB: Int, imageId: String?, isLight: Boolean): ABInfo? {
        // Preferences are read only while preInfo is null, which is the first call in a process;
        // -1 means no A was ever saved.
        if (preInfo == null) {
            val sp = getPreferences()
            val recordParamA = sp?.getInt("paramA", -1) ?: -1
            if (recordParamA != -1) {
                preInfo = ABInfo(paramA = recordParamA, imageId = sp?.getString("imageId", ""))
                // A missing record_time gives 0, which is not today, so A then restarts at 1.
                preInfo?.time = sp?.getLong("record_time", 0L) ?: 0L
            }
        }
        val pre = preInfo
        // Same day: A continues from the saved value and grows by one for a new image or when
        // isLight. Saved A of 3 with a different image gives 4, with the same image and not light
        // stays 3; another day or no record gives 1.
        if (pre != null && isSameDay(System.currentTimeMillis(), pre.time)) {
            paramACounter.set(pre.paramA)
            if (isLight || pre.imageId != imageId) {
                paramACounter.incrementAndGet()
            }
        } else {
            paramACounter.set(1)
        }
        val info = ABInfo(paramACounter.get(), paramB, ABInfo.INVALID, type, imageId)
        curInfo = info
        // Remembered so calculateParamA can tell the entry page by both position and image id.
        enterParamB = paramB
        enterImageId = imageId
        getPreferences()?.edit()?.apply {
            putInt("paramA", info.paramA)
            putLong("record_time", info.time)
            putString("imageId", imageId)
        }?.apply()
        // The copy gets curInfo's isNew and time, so the next call's same-day check runs against
        // this page.
        preInfo = info.copy().also { it.isNew = info.isNew; it.time = info.time }
        PictorialLog.logDebug(TAG, "[refreshCurInfo] type=$type, paramB=$paramB, imageId=$imageId, AB=${info.AB}")
        return info
    }

    fun updateParams(type: Int, paramB: Int, imageId: String?, isLight: Boolean): ABInfo? =
        refreshCurInfo(type, paramB, imageId, isLight)

    fun calculateParamB(position: Int, enterPostion: Int, imageId: String?, isReverseSwipe: Boolean, data: BasePictorialData?): Int =
        calculateParamA(position, enterPostion, imageId, isReverseSwipe)

    /**
     * B of the page at [position] when the user entered at [enterPostion]: 1 on the entry page,
     * counting up forward and down (negative) backward; a freshly replaced list counts from 1.
     */
    fun calculateParamA(position: Int, enterPostion: Int, imageId: String?, isReverseSwipe: Boolean): Int {
        // With entry at 5: position 7 gives 3, position 3 gives -2, and position 5 with the entry
        // image gives the entry B, at least 1. A new list counts position + 1, so position 0 gives
        // 1.
        val paramB = when {
            isCurInfoNew() -> position + 1
            position == enterPostion && imageId == enterImageId -> enterParamB.coerceAtLeast(1)
            else -> calculateRelativeIndex(position, enterPostion)
        }
        PictorialLog.logDebug(TAG, "[calculateParamB] position=$position, enter=$enterPostion, paramB=$paramB, reverse=$isReverseSwipe")
        // A reverse swipe flips the sign, so a computed 3 is reported as -3.
        return if (isReverseSwipe) -paramB else paramB
    }

    fun calculateRelativeIndex(position: Int, enterPostion: Int): Int {
        // Zero is skipped: the entry page is 1 and the page just before it is -1.
        return if (position >= enterPostion) position - enterPostion + 1 else position - enterPostion
    }

    fun getParamXLastPosition(position: Int, enterPostion: Int): Int = calculateRelativeIndex(position, enterPostion)

    fun updateParamA(paramB: Int, imageId: String?) = updateParamB(paramB, imageId)

    fun updateParamB(paramB: Int, imageId: String?) {
        val info = curInfo ?: return
        // preInfo is replaced only when B or the image changes, so repeating a call keeps the
        // earlier page findable. X is then reset, since a new B starts with no position inside an
        // atlas.
        if (info.paramB != paramB || info.imageId != imageId) {
            preInfo = info.copy().also { it.isNew = info.isNew; it.time = info.time }
        }
        info.paramX = ABInfo.INVALID
        info.paramB = paramB
        info.imageId = imageId ?: ""
    }

    fun updateParamX(paramX: Int, imageId: String?) = updateCurParamX(paramX, imageId)

    fun updateCurParamX(paramX: Int, imageId: String?) {
        val info = curInfo ?: return
        if (info.paramX != paramX || info.imageId != imageId) {
            preInfo = info.copy().also { it.isNew = info.isNew; it.time = info.time }
        }
        info.paramX = paramX
        info.imageId = imageId ?: ""
    }

    /** Position of [imageId] relative to the divider of the list it was shown in. */
    fun updateRelativeIndex(imageId: String?, relativeIndex: Int) {
        // Null and empty ids are never cached.
        if (!imageId.isNullOrEmpty()) {
            cachedPositions[imageId] = relativeIndex
        }
    }

    fun getCachedPosition(imageId: String?): Int? = if (imageId.isNullOrEmpty()) null else cachedPositions[imageId]

    /**
     * curInfo is checked first, so when both carry the same image id curInfo is returned.
     */
    fun findInfoByImageId(imageId: String?): ABInfo? = when (imageId) {
        curInfo?.imageId -> curInfo
        preInfo?.imageId -> preInfo
        else -> null
    }

    fun findCurInfoByImageId(imageId: String?): ABInfo? = findInfoByImageId(imageId)

    fun getABInfo(imageId: String?): ABInfo? = findInfoByImageId(imageId)

    fun findAbInfo(imageId: String?): ABInfo? = findInfoByImageId(imageId)

    fun getAbByImageId(imageId: String?): ABInfo? = findInfoByImageId(imageId)

    fun findAbByImageId(imageId: String?): ABInfo? = findInfoByImageId(imageId)

    fun isCurInfoNew(): Boolean = curInfo?.isNew ?: false

    /** The slide list was replaced: the current page counts as new and old positions are dropped. */
    fun reset() {
        // Only flags curInfo; calculateParamA counts position + 1 until curInfo is replaced or the
        // flag changes.
        curInfo?.isNew = true
        cachedPositions.clear()
    }

    fun refresh() = reset()

    /**
     * Unlike reset, leaves curInfo, preInfo and the A counter as they are.
     */
    fun clear() {
        cachedPositions.clear()
        groundExtraParams = null
    }

    /**
     * The "ABInfo" file holds paramA, record_time and imageId for the next process.
     */
    private fun getPreferences(): SharedPreferences? =
        BaseApplication.getInstance().getSharedPreferences("ABInfo", Context.MODE_PRIVATE)
}
