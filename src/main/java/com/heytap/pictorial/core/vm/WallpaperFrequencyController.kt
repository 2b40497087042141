/*
 * Decides when the lock-screen wallpaper may change under the frequency type stored in CommonMMKV:
 * screen off, unlock, or a timed interval. updateCurrentData records the shown group and image and
 * keeps that image plus the next one of its group in cachedData. It also writes their keys and a
 * lock time to CoreRebootCaches, and notifyCoreInited reads those keys back after a reboot. For
 * timed types, handleKeyguardShow and checkLockTime compare the saved lock time with the interval
 * from getExpiredAndInterval, then either notify KeyguardNotifier or post timeRunnable on the main
 * handler for the time left. Process-wide flags for type change, delete refresh, slide, dismiss
 * and unlock are set and cleared by callers around each keyguard pass.
 */
package com.heytap.pictorial.core.vm

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import com.google.gson.Gson
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.core.PictorialCore
import com.heytap.pictorial.core.CoreRebootCaches
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.bean.WallpaperFrequency
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.LockScreenUtils

/**
 * State lives in this singleton's memory, apart from what is written to CommonMMKV and
 * CoreRebootCaches. cachedData is cleared under its own monitor, and the other fields have no
 * locking.
 */
object WallpaperFrequencyController {

    private const val TAG = "WallpaperFrequencyController"

    /**
     * Last read of SecureUtils.isKeyguardLocked2. Null means it must be read again;
     * setKeyguardUnlocked forces that, and updateCurrentData rereads it while needRefreshCache is
     * set.
     */
    private var cachedKeyguardLocked: Boolean? = null
    /**
     * Set when refreshFrequencyCache sees a new type. It lets the next updateCurrentData record
     * data while the keyguard is locked, and is cleared there or by clearFrequencyFlags.
     */
    private var typeChanged = false
    /**
     * Group and image last recorded by updateCurrentData. clearCachedData nulls both, so the next
     * update with any ids records again.
     */
    private var currentGroupId: String? = null
    private var currentImageId: String? = null
    private val cachedData = mutableListOf<BasePictorialData>()
    /**
     * Starts true, so the first unlock-frequency update reads the keyguard state fresh instead of
     * trusting a cached value.
     */
    private var needRefreshCache = true
    /**
     * Default group that was current when setKeyguardUnlocked ran; getNextWallpapers answers only
     * for this group.
     */
    private var lastDefaultGroupId: String? = null
    private var refreshedByDelete = false
    private val mainHandler = Handler(Looper.getMainLooper())
    private var coreInited = false
    /**
     * One shared instance, so removeCallbacks in resetLockTime, cancelTimeRunnable and
     * handleKeyguardShow cancels exactly the pending check.
     */
    private val timeRunnable = Runnable { checkLockTime() }
    /**
     * API 28 and below only: the pair shown before the unlock, which updateCurrentData skips once
     * instead of recording it again.
     */
    private var lastSavedGroupId: String? = null
    private var lastSavedImageId: String? = null
    /**
     * In-memory copy, read once when the object is created; refreshFrequencyCache compares new
     * values against it and writes changes to CommonMMKV.
     */
    private var wallpaperFrequency: Int = getFrequencyType()
    private var screenOffRefresh = false
    /**
     * While set, KeyguardNotifier calls receive false instead of true.
     */
    private var dismissPending = false
    private var slideClickPending = false
    private var slideBackDone = false
    private var keyguardUnlockedFlag = false
    private var slideExist = false

    @JvmStatic
    fun canRefreshWallpaper(): Boolean {
        return isTimedType(getFrequencyType()) && isPictorialAvailable() && LockScreenUtils.getInstance().isDefaultKeyguard
    }

    @JvmStatic
    fun isScreenOffFrequency(): Boolean {
        return getFrequencyType() == WallpaperFrequency.SCREEN_OFF.type
    }

    fun isUnlockOrScreenOff(): Boolean {
        val type = getFrequencyType()
        return (type == WallpaperFrequency.UNLOCK.type || type == WallpaperFrequency.SCREEN_OFF.type) && isPictorialAvailable()
    }

    @JvmStatic
    fun isUnlockWithData(): Boolean {
        return getFrequencyType() == WallpaperFrequency.UNLOCK.type && cachedData.isNotEmpty() && isPictorialAvailable()
    }

    @JvmStatic
    fun isUnlockFrequency(): Boolean {
        return getFrequencyType() == WallpaperFrequency.UNLOCK.type && isPictorialAvailable()
    }

    @JvmStatic
    fun clearData() = clearCachedData()

    /**
     * Marks the core ready, then restores the current pair from the reboot caches. For new-format
     * caches, the first entries of the typed lists supply the ids, pull scene and group type.
     * updateCurrentData still returns early unless PictorialCore.initializedLiveData is true. Any
     * exception is only logged.
     */
    @JvmStatic
    fun notifyCoreInited() {
        coreInited = true
        val cachedImageIds = CoreRebootCaches.getWallpaperFrequencyCache("wallpaper_frequency_image_key")
        val cachedGroupIds = CoreRebootCaches.getWallpaperFrequencyCache("wallpaper_frequency_group_key")
        if (cachedImageIds != null) {
            PictorialLog.logInfo(TAG, "[notifyCoreInited] cache: $cachedImageIds")
            runCatching {
                val uniqueImageKeys = JsonUtils.jsonToList(cachedImageIds, UniqueImageKey::class.java)
                val uniqueGroupKeys = JsonUtils.jsonToList(cachedGroupIds, UniqueGroupKey::class.java)
                if (uniqueImageKeys != null || uniqueGroupKeys != null) {
                    if (uniqueImageKeys.size > 0 && uniqueGroupKeys.size > 0) {
                        val groupId = uniqueGroupKeys[0].groupId
                        val imageId = uniqueImageKeys[0].imageId
                        if (groupId != null && imageId != null) {
                            updateCurrentData(groupId, imageId, UniqueGroupKey.createGroupKey(groupId, uniqueImageKeys[0].pullScene, uniqueImageKeys[0].groupType))
                        } else {
                            PictorialLog.logInfo(TAG, "[notifyCoreInited] groupId: $groupId, imageId: $imageId")
                        }
                    }
                } else {
                    // Older caches: parse the raw JSON lists
                    val parseUniqueGroupKeys = if (cachedGroupIds != null) {
                        try {
                            Gson().fromJson(cachedGroupIds, List::class.java)
                        } catch (e: Throwable) {
                            PictorialLog.logWarn("Extensions", "[parseJson] error: ${e.message}")
                            null
                        }
                    } else null
                    val parseUniqueImageKeys = try {
                        Gson().fromJson(cachedImageIds, List::class.java)
                    } catch (e: Throwable) {
                        PictorialLog.logWarn("Extensions", "[parseJson] error: ${e.message}")
                        null
                    }
                    if (!parseUniqueGroupKeys.isNullOrEmpty() && !parseUniqueImageKeys.isNullOrEmpty()) {
                        // Serialising the generic first entry and parsing it back yields a typed
                        // key; a missing id becomes an empty string, and the group key falls back
                        // to DEFAULT pull scene and NORMAL group type.
                        val groupId = Gson().let { it.fromJson(it.toJson(parseUniqueGroupKeys[0]), UniqueGroupKey::class.java) }?.groupId ?: ""
                        val imageId = Gson().let { it.fromJson(it.toJson(parseUniqueImageKeys[0]), UniqueImageKey::class.java) }?.imageId ?: ""
                        updateCurrentData(groupId, imageId, UniqueGroupKey.createGroupKey(groupId, PullScene.DEFAULT.type, GroupType.NORMAL.type))
                    }
                }
                PictorialLog.logInfo(TAG, "[notifyCoreInited] init cache finish")
            }.onFailure {
                PictorialLog.logVerbose(TAG, "[notifyCoreInited] error: ${it.message}")
            }
        }
    }

    /**
     * Acts only when not opened, publish mode one has data, and a current group exists whose id
     * does not start with "wpg_". It then drops the lock time and cached pair and notifies a
     * switch change.
     */
    @JvmStatic
    fun notifyWallpaperDeleted(isOpened: Boolean) {
        if (!isOpened && LightWallpaperVM.isPublishModeOneWithData()) {
            currentGroupId?.let {
                PictorialLog.logInfo(TAG, "[notifyWallpaperDeleted] lastCurrentGroupId: $it, isOpened: $isOpened")
                if (!it.startsWith("wpg_")) {
                    resetLockTime()
                    clearCachedData()
                    KeyguardNotifier.instance.notifyWallpaperSwitchChanged(!dismissPending)
                }
            }
        }
    }

    /**
     * Example: deleting the image now recorded as current clears the lock time and the cache.
     * refreshedByDelete then stays true until resetDeleteRefresh or clearFrequencyFlags.
     */
    @JvmStatic
    fun refreshFrequencyByDelete(groupIds: List<String>, imageIds: List<String>) {
        if (groupIds.contains(currentGroupId) || imageIds.contains(currentImageId)) {
            PictorialLog.logInfo(TAG, "[refreshFrequencyByDelete] groupId: $currentGroupId")
            refreshedByDelete = true
            resetLockTime()
            clearCachedData()
        }
    }

    /**
     * Example: switching from FIVE_MINUTE to ONE_HOUR keeps the lock time and cache, because both
     * are timed, while switching from UNLOCK to ONE_HOUR clears both. Calling again with the same
     * value changes nothing stored.
     */
    @JvmStatic
    fun refreshFrequencyCache(newValue: Int, isSlideExist: Boolean) {
        PictorialLog.logInfo(TAG, "[refreshFrequencyCache] newType: $newValue, curType: $wallpaperFrequency")
        if (newValue != wallpaperFrequency) {
            CommonMMKV.setWallpaperFrequency(newValue)
            if (!isTimedType(wallpaperFrequency) || !isTimedType(newValue)) {
                resetLockTime()
                clearCachedData()
            }
            wallpaperFrequency = newValue
            typeChanged = true
        }
        // Set on every call with the screen-off type below API 33, even when the type did not
        // change.
        if (newValue == WallpaperFrequency.SCREEN_OFF.type && isSdkBelow33()) {
            screenOffRefresh = true
        }
        // typeChanged stays set until cleared elsewhere, so a later call with the same value can
        // still set slideExist or notify below.
        if (typeChanged && newValue == WallpaperFrequency.UNLOCK.type && isSlideExist) {
            slideExist = true
        }
        if (typeChanged && isSdkBelow33()) {
            // Holds the fresh isKeyguardLocked2 result read by isUnlocked(true).
            val isUnLocked = isUnlocked(true)
            val working = !isUnLocked && isSdkAtMost28()
            val unlockChanged = isUnLocked && newValue == WallpaperFrequency.SCREEN_OFF.type
            PictorialLog.logInfo(TAG, "[refreshFrequencyCache] unlock: ${!isUnLocked}, androidp: $working, unlockChanged: $unlockChanged")
            // Below API 33: an unlockChanged case on API 29 to 32 notifies unlock-to-screen-on. A
            // working case, or an unlockChanged case on API 28 and below, sends nothing. Every
            // other case notifies the frequency change.
            when {
                unlockChanged && !isSdkAtMost28() -> KeyguardNotifier.instance.notifyUnlockToScreenOn()
                working || unlockChanged -> {
                } else -> KeyguardNotifier.instance.notifyWallpaperFrequency()
            }
        }
    }

    @JvmStatic
    fun cancelTimeRunnable() = mainHandler.removeCallbacks(timeRunnable)

    @JvmStatic
    fun resetDeleteRefresh() {
        refreshedByDelete = false
    }

    @JvmStatic
    fun clearDefaultGroupId() {
        lastDefaultGroupId = null
    }

    /**
     * Always drops screenOffRefresh. The slide-back notice is sent only when the argument is true
     * and setSlideClickPending ran earlier, and slideBackDone then stays set until resetSlideBack.
     */
    @JvmStatic
    fun onSlideClickBack(slideClickBack: Boolean = false) {
        screenOffRefresh = false
        if (slideClickBack && slideClickPending) {
            slideClickPending = false
            slideBackDone = true
            KeyguardNotifier.instance.notifySlideClickBack()
        }
    }

    @JvmStatic
    fun resetSlideExist() {
        slideExist = false
    }

    @JvmStatic
    fun resetSlideBack() {
        slideBackDone = false
    }

    /** Screen-on frequency: every timed type refreshes the wallpaper when the screen comes on. */
    @JvmStatic
    fun isScreenOnFrequency(): Boolean = isTimedType(getFrequencyType()) && isPictorialAvailable()

    /** Whether the keyguard reported an unlock (API 28 and below) since the last pass; reading clears it. */
    @JvmStatic
    fun consumeKeyguardUnlockedFlag(): Boolean {
        val flag = keyguardUnlockedFlag
        keyguardUnlockedFlag = false
        return flag
    }

    /**
     * Whether an unlock on API 28 and below is still waiting for its refresh (setKeyguardUnlocked
     * set it; updateCurrentData handles it).
     */
    @JvmStatic
    fun isWallpaperKeyguardUnlocked(): Boolean = isSdkAtMost28() && needRefreshCache

    /** Clears the one-pass flags: a frequency type change and a refresh by delete. */
    @JvmStatic
    fun clearFrequencyFlags() {
        typeChanged = false
        refreshedByDelete = false
    }

    @JvmStatic
    fun resetKeyguardUnlock() {
        keyguardUnlockedFlag = false
    }

    /**
     * Same clearing as clearIfUnlocked, plus a KeyguardNotifier notice.
     */
    @JvmStatic
    fun clearWhenUnlocked() {
        if (isUnlockFrequency()) {
            clearCachedData()
            KeyguardNotifier.instance.notifyRalraRenChanged()
        }
    }

    @JvmStatic
    fun clearIfUnlocked() {
        if (isUnlockFrequency()) {
            clearCachedData()
        }
    }

    @JvmStatic
    fun setSlideClickPending() {
        slideClickPending = true
    }

    /**
     * Works only under the unlock frequency. It remembers a default group for getNextWallpapers
     * and arms needRefreshCache with the argument. It also drops the cached keyguard state and
     * clears the cached pair, so the next updateCurrentData records afresh. Above API 28,
     * KeyguardNotifier is told at once.
     */
    @JvmStatic
    fun setKeyguardUnlocked(updated: Boolean) {
        if (isUnlockFrequency()) {
            if (isSdkAtMost28()) {
                keyguardUnlockedFlag = updated
            }
            if (currentGroupId != null && currentGroupId?.startsWith("default_") == true) {
                lastDefaultGroupId = currentGroupId
            }
            needRefreshCache = updated
            cachedKeyguardLocked = null
            // The pair is saved before clearCachedData nulls it.
            if (Build.VERSION.SDK_INT <= 28) {
                lastSavedGroupId = currentGroupId
                lastSavedImageId = currentImageId
            }
            clearCachedData()
            PictorialLog.logInfo(TAG, "[setKeyguardUnLockedForWallpaper] set unlock finish")
            if (Build.VERSION.SDK_INT > 28) {
                KeyguardNotifier.instance.notifyWallpaperUnlock()
            }
        }
    }

    /**
     * Records the pair only when the core is initialised and the frequency is not screen off. The
     * data for a default group comes from DefaultRepository, and for any other group from the
     * whole group looked up by key.
     */
    @JvmStatic
    fun updateCurrentData(groupId: String, imageId: String, key: UniqueGroupKey) {
        if (PictorialCore.initializedLiveData.value != true) {
            PictorialLog.logInfo(TAG, "[updateCurrentData] core not init!")
            return
        }
        val frequency = getFrequencyType()
        if (frequency == WallpaperFrequency.SCREEN_OFF.type) {
            return
        }
        val isTimedType = isTimedType(frequency)
        // Restarts the timer for default groups before any data check, so the lock time changes
        // even when the default image is later not found.
        if (isTimedType && groupId.startsWith("default_")) {
            PictorialLog.logInfo(TAG, "[updateCurrentData] setWallpaperLockTime directly")
            CoreRebootCaches.setWallpaperLockTime(System.currentTimeMillis())
        }
        // Under the unlock frequency with the keyguard locked, it records only after a type change
        // or unlock, or when no pair is recorded. Otherwise it returns. With the keyguard unlocked
        // it always continues.
        if (frequency == WallpaperFrequency.UNLOCK.type) {
            if (needRefreshCache || cachedKeyguardLocked == null) {
                cachedKeyguardLocked = SecureUtils.isKeyguardLocked2()
            }
            when {
                cachedKeyguardLocked == true -> when {
                    typeChanged || needRefreshCache || currentGroupId == null || currentImageId == null -> {
                        typeChanged = false
                        needRefreshCache = false
                    }
                    else -> return
                }
            }
        }
        // API 28 and below: the pair saved by setKeyguardUnlocked is skipped once, and the saved
        // pair is then forgotten.
        if (Build.VERSION.SDK_INT <= 28 && groupId == lastSavedGroupId && imageId == lastSavedImageId) {
            lastSavedGroupId = null
            lastSavedImageId = null
            PictorialLog.logInfo(TAG, "[updateCurrentData] not need record")
            return
        }
        // Repeating the current pair does nothing, so the lock time is not restarted.
        if (currentGroupId != groupId || currentImageId != imageId) {
            // Cleared before the checks below, so an early return leaves cachedData empty while
            // currentGroupId and currentImageId keep their old values.
            synchronized(cachedData) { cachedData.clear() }
            val isPublishModeFour = LightWallpaperVM.isPublishModeFour()
            var dataList: MutableList<BasePictorialData> = mutableListOf()
            when {
                groupId.startsWith("default_") -> {
                    if (isPublishModeFour) {
                        PictorialLog.logInfo(TAG, "[updateCurrentData] isRealSubscribeMode is true, imageId: $imageId")
                        return
                    } else {
                        val data = DefaultRepository.findImageByImageId(imageId)
                        if (data != null) dataList.add(data) else {
                            PictorialLog.logInfo(TAG, "[updateCurrentData] default is null, imageId: $imageId")
                            return
                        }
                    }
                }
                else -> {
                    val tempList = PictorialDataProxy.impl.queryImagesByGroupKey(key)
                    // The subscription, light-column and ad checks look only at the first image of
                    // the group.
                    if (isPublishModeFour && tempList.isNotEmpty() && tempList[0].group?.groupType != GroupType.SUBSCRIPTION) {
                        PictorialLog.logInfo(TAG, "[updateCurrentData] isRealSubscribeMode is true but not group type not subscription, imageId: $imageId!")
                        return
                    }
                    if (tempList.isNotEmpty() && tempList[0].isLightColumn()) {
                        PictorialLog.logInfo(TAG, "[updateCurrentData] is ColumnCard, imageId: $imageId")
                        return
                    }
                    if (tempList.isNotEmpty() && (tempList[0].isNewAd() || tempList[0].isContentLinkAd)) {
                        PictorialLog.logInfo(TAG, "[updateCurrentData] is newAd, imageId: $imageId")
                        return
                    }
                    dataList.addAll(tempList)
                }
            }
            // Example: dataList [a, b, c] with imageId b gives index 1, so groups [b's key],
            // images [b, c] and cachedData [b, c]. If imageId is missing, index -1 keeps only a
            // with an empty group list. A last image keeps only itself.
            var currentImageIndex: Int = dataList.indexOfFirst { it.imageId == imageId }
            val currentGroups: MutableList<UniqueGroupKey> = mutableListOf()
            val currentImages: MutableList<UniqueImageKey> = mutableListOf()
            if (currentImageIndex >= 0) {
                dataList[currentImageIndex].let {
                    currentGroups.add(UniqueGroupKey.createGroupKey(it))
                    currentImages.add(UniqueImageKey.createImageKey(it))
                    cachedData.add(it)
                }
            }
            // Also keep the following image so it is ready for the next switch
            if (currentImageIndex < dataList.size - 1) {
                dataList[++currentImageIndex].let {
                    currentImages.add(UniqueImageKey.createImageKey(it))
                    cachedData.add(it)
                }
            }
            // An empty dataList keeps nothing, so the ids, caches and lock time stay as they were.
            if (currentImages.isNotEmpty()) {
                val jsonImageIds = JsonUtils.listToJson(currentImages)
                CoreRebootCaches.putWallpaperFrequencyCache("wallpaper_frequency_image_key", jsonImageIds)
                val jsonGroupIds = JsonUtils.listToJson(currentGroups)
                CoreRebootCaches.putWallpaperFrequencyCache("wallpaper_frequency_group_key", jsonGroupIds)
                currentGroupId = groupId
                currentImageId = imageId
                if (isTimedType) {
                    CoreRebootCaches.setWallpaperLockTime(System.currentTimeMillis())
                }
            }
            PictorialLog.logInfo(TAG, "[updateCurrentData] imageIds: $currentImages")
        }
    }

    @JvmStatic
    fun isSdkAtMost28() = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P

    @JvmStatic
    fun isSdkBelow33() = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU

    @JvmStatic
    fun setDismissPending() {
        dismissPending = true
    }

    @JvmStatic
    fun clearDismissPending() {
        dismissPending = false
    }

    @JvmStatic
    fun isCoreInited() = coreInited

    @JvmStatic
    fun isDeleteRefreshed() = refreshedByDelete

    /**
     * With isWorked it always reads the keyguard fresh. Otherwise it reuses cachedKeyguardLocked
     * and reads it only when null. The value returned is the keyguard-locked state.
     */
    @JvmStatic
    fun isUnlocked(isWorked: Boolean = false): Boolean =
        when {
            isWorked -> SecureUtils.isKeyguardLocked2()
            else -> {
                if (cachedKeyguardLocked == null) {
                    cachedKeyguardLocked = SecureUtils.isKeyguardLocked2()
                }
                cachedKeyguardLocked ?: true
            }
        }

    @JvmStatic
    fun isScreenOffRefresh() = screenOffRefresh

    @JvmStatic
    fun isSlideExist() = slideExist

    @JvmStatic
    fun isPictorialAvailable() = VersionUtil.isHostApp() && CommonUtils.isPictorialLightUser()

    @JvmStatic
    fun isSlideBackDone() = slideBackDone

    @JvmStatic
    fun isKeyguardUnlockedForWallpaper() = keyguardUnlockedFlag

    // Screen-off frequency needs no core data; the other frequencies wait for the core
    @JvmStatic
    fun isFrequencyReady(): Boolean {
        val type = getFrequencyType()
        if (type != WallpaperFrequency.UNLOCK.type && !isTimedType(type)) {
            return true
        }
        return coreInited
    }

    /**
     * True for every type except SCREEN_OFF, because every other value counts as timed or unlock.
     */
    @JvmStatic
    fun isFrequencyEnabled(): Boolean {
        val type = getFrequencyType()
        return type == WallpaperFrequency.UNLOCK.type || isTimedType(type)
    }

    /**
     * Like canRefreshWallpaper, but also needs a recorded image in cachedData.
     */
    @JvmStatic
    fun canRefreshWithData(): Boolean {
        return isTimedType(getFrequencyType()) && cachedData.isNotEmpty() && isPictorialAvailable() && LockScreenUtils.getInstance().isDefaultKeyguard
    }

    /**
     * Returns up to two default images that follow the source group's first image, wrapping to the
     * start. Example: list [d1, d2, d3] with source d3 gives [d1], or [d1, d2] when curGroupKey is
     * also a default group. A one-item list yields just that item. An empty list is returned
     * unless the source equals lastDefaultGroupId and starts with "default_".
     */
    @JvmStatic
    fun getNextWallpapers(sourceGroupKey: String?, curGroupKey: String?): List<BasePictorialData> {
        val kvs = arrayListOf<BasePictorialData>()
        when {
            sourceGroupKey.isNullOrEmpty() -> return kvs
            lastDefaultGroupId != sourceGroupKey -> return kvs
            else -> {
                when {
                    sourceGroupKey.startsWith("default_") -> {
                        val dataList = arrayListOf<BasePictorialData>()
                        dataList.addAll(DefaultRepository.getImageList())
                        var currentImageIndex: Int = dataList.indexOfFirst { it.groupId == sourceGroupKey }
                        if (currentImageIndex < 0) return kvs else {
                            currentImageIndex = when {
                                currentImageIndex < dataList.size - 1 -> ++currentImageIndex
                                else -> 0
                            }
                            val data = dataList[currentImageIndex]
                            kvs.add(data)
                            if (!curGroupKey.isNullOrEmpty() && curGroupKey.startsWith("default_")) {
                                currentImageIndex = when {
                                    currentImageIndex < dataList.size - 1 -> ++currentImageIndex
                                    else -> 0
                                }
                                val newData = dataList[currentImageIndex]
                                val isEquals = data.imageId == newData.imageId
                                if (!isEquals) kvs.add(newData) else return kvs
                            }
                            return kvs
                        }
                    }
                    else -> return kvs
                }
            }
        }
    }

    /**
     * Only timed types with a saved lock time are handled; any pending check is cancelled first.
     * When expired, it notifies and the run block returns true from this method. Otherwise it
     * reposts the check for the time left and returns false.
     */
    @JvmStatic
    fun handleKeyguardShow(groupId: String?, imageId: String?): Boolean {
        val type = getFrequencyType()
        if (isTimedType(type)) {
            val lockTime = CoreRebootCaches.getWallpaperLockTime()
            if (lockTime >= 0L) {
                val curTime = System.currentTimeMillis()
                val pair = getExpiredAndInterval(type)
                val isExpired = pair.first
                val interval = pair.second
                PictorialLog.logInfo(TAG, "[handleKeyguardShow] curTime: $curTime, lockTime: $lockTime, ${curTime - lockTime}, isExpired: $isExpired, interval:$interval, type: $type")
                mainHandler.removeCallbacks(timeRunnable)
                when {
                    isExpired -> KeyguardNotifier.instance.notifyWallpaperLockTimeChanged(!dismissPending).run { return true }
                    else -> scheduleTimeRunnable(interval, lockTime, curTime)
                }
            }
        }
        return false
    }

    /**
     * The delay is in wall-clock terms, interval + lockTime - curTime, and is added to
     * uptimeMillis because postAtTime uses the uptime base. Example: interval 300000, lockTime
     * 1,000,000 and curTime 1,120,000 run the check 180000 ms from now.
     */
    fun scheduleTimeRunnable(interval: Int, lockTime: Long, curTime: Long) {
        interval.plus(lockTime).minus(curTime).run {
            PictorialLog.logDebug(TAG, "[repostTimeRunnable] next: $this")
            SystemClock.uptimeMillis().plus(this).run {
                mainHandler.postAtTime(timeRunnable, this)
            }
        }
    }

    fun clearCachedData() {
        synchronized(cachedData) {
            cachedData.clear()
        }
        currentGroupId = null
        currentImageId = null
    }

    /**
     * -1 marks no lock time; every check here treats a negative value as nothing to time.
     */
    fun resetLockTime() {
        CoreRebootCaches.setWallpaperLockTime(-1L)
        mainHandler.removeCallbacks(timeRunnable)
    }

    fun clearWallpaperBySlide() {
        if (slideExist) {
            clearIfUnlocked()
            PictorialLog.logInfo(TAG, "[clearWallpaperBySlide] clearWallpaperBySlide")
        }
    }

    /**
     * Returns a copy, so callers can iterate while cachedData is cleared or refilled.
     */
    fun getCachedData(): MutableList<BasePictorialData> = ArrayList(cachedData)

    /**
     * With no lock time it returns (false, 0). ONE_DAY with a type-two subscription and match type
     * two uses the dynamic week-mode period in hours times 3600000. An unmatched type gives
     * interval 0, which counts as expired.
     */
    fun getExpiredAndInterval(type: Int): Pair<Boolean, Int> {
        var isExpired = false
        var interval = 0
        val lockTime = CoreRebootCaches.getWallpaperLockTime()
        if (lockTime >= 0L) {
            interval = when {
                type == WallpaperFrequency.FIVE_MINUTE.type -> 300000
                type == WallpaperFrequency.FIFTEEN_MINUTE.type -> 900000
                type == WallpaperFrequency.ONE_HOUR.type -> 3600000
                type == WallpaperFrequency.HALF_HOUR.type -> 1800000
                type == WallpaperFrequency.ONE_DAY.type -> when (val subscription = SubscriptionMMKV.getCurrentSubscriptionInfo()) {
                    null -> 86400000
                    else -> when {
                        SubscriptionMMKV.isTwoType(subscription.wallpaperType) && SubscriptionMMKV.isMatchTypeTwo(subscription.matchType) -> {
                            SubscriptionMMKV.getDynamicWeekModePeriod().run {
                                PictorialLog.logInfo(TAG, "[getExpiredAndInterval] dynamicWeekModePeriod: $this")
                                this * 3600000
                            }
                        }
                        else -> 86400000
                    }
                }
                type == WallpaperFrequency.THREE_HOUR.type -> 10800000
                type == WallpaperFrequency.SIX_HOUR.type -> 21600000
                else -> 0
            }
            val curTime = System.currentTimeMillis()
            // abs also treats a clock moved back by at least the interval as expired.
            isExpired = kotlin.math.abs(curTime - lockTime) >= interval
            // Example: ONE_DAY locked at 23:50 and checked at 00:10 the next day is expired after
            // 20 minutes, because the day of week differs.
            if (!isExpired && type == WallpaperFrequency.ONE_DAY.type
                && DateUtils2.getDayOfWeek(curTime) != DateUtils2.getDayOfWeek(lockTime)
            ) {
                isExpired = true
                PictorialLog.logInfo(TAG, "[getExpiredAndInterval] isExpired set true for day changed!")
            }
        }
        return Pair(isExpired, interval)
    }

    /**
     * Any negative stored value is read as the screen-off type.
     */
    fun getFrequencyType(): Int {
        val type = CommonMMKV.getWallpaperFrequency()
        return when {
            type < 0 -> WallpaperFrequency.SCREEN_OFF.type
            else -> type
        }
    }

    /**
     * Runs from timeRunnable and acts only while the screen is interactive. Otherwise nothing is
     * reposted until handleKeyguardShow runs again. On expiry it clears the cached pair and
     * notifies without reposting; before expiry it reposts for the time left.
     */
    fun checkLockTime() {
        if (isScreenInteractive()) {
            val type = getFrequencyType()
            if (isTimedType(type)) {
                val lockTime = CoreRebootCaches.getWallpaperLockTime()
                if (lockTime >= 0L) {
                    val curTime = System.currentTimeMillis()
                    val (isExpired, interval) = getExpiredAndInterval(type)
                    PictorialLog.logInfo(TAG, "[handleLockTime] curTime: $curTime, lockTime: $lockTime, ${curTime - lockTime}, isExpired: $isExpired")
                    when {
                        isExpired -> {
                            clearData()
                            KeyguardNotifier.instance.notifyWallpaperLockTimeChanged(!dismissPending)
                            return
                        }
                        else -> scheduleTimeRunnable(interval, lockTime, curTime)
                    }
                }
            }
        }
    }

    /**
     * Whether the light cursor is cached for the next unlock: only the unlock and screen-off
     * frequencies keep the same pictures across an unlock.
     */
    @JvmStatic
    fun isCacheSlideCursor(): Boolean = isUnlockOrScreenOff()

    /** Drops the screen-off refresh mark once the cached screen-on cursor has been used. */
    @JvmStatic
    fun clearScreenOnFlag() {
        screenOffRefresh = false
    }

    /**
     * Whether a timed frequency's lock time is still running: a lock time was saved and its
     * interval has not passed yet.
     */
    @JvmStatic
    fun isInLockTime(): Boolean {
        val type = getFrequencyType()
        if (!isTimedType(type) || CoreRebootCaches.getWallpaperLockTime() < 0L) return false
        return !getExpiredAndInterval(type).first
    }

    /**
     * Every value other than screen off and unlock counts as timed, including values that
     * getExpiredAndInterval does not match.
     */
    fun isTimedType(type: Int) =
        type != WallpaperFrequency.SCREEN_OFF.type && type != WallpaperFrequency.UNLOCK.type

    fun isScreenInteractive() =
        (BaseApplication.getInstance().getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

    /** Same as canRefreshWithData, under the name LightQueueController and LightExposeControllerV9 call. */
    @JvmStatic
    fun canShowSlideData(): Boolean = canRefreshWithData()

    /** Same as isFrequencyEnabled, under the name LightQueueController calls. */
    @JvmStatic
    fun isUnlockOrSlideType(): Boolean = isFrequencyEnabled()

    /** Same as isScreenOnFrequency, under the name LightExposeControllerV9 calls. */
    @JvmStatic
    fun isFrequencyScreenOn(): Boolean = isScreenOnFrequency()

    /** Clears the wallpaper by the slide, under the name the data interface calls on entering it. */
    fun leaveSlide() = clearWallpaperBySlide()
}
