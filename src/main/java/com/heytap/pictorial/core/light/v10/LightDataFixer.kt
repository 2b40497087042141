/*
 * Rewrites and trims the lock-screen wallpaper list before it is handed on. On Android R and above
 * it may overwrite positions 2 and 3 with copies of positions 0 and 1, or put a preloaded
 * wallpaper at position 2. Under the modes reported by WallpaperFrequencyController it cuts the
 * list to its first two entries. handleWallpaperFrequency is the main path: it runs
 * fixKeyguardBugByChangeData first, reads and consumes controller flags, may swap in the next
 * wallpapers on unlock, and records the current entry. It then clears the controller's frequency
 * flags and default group id, so that controller state is shared with limitDataForFrequency and
 * with every later call.
 */
package com.heytap.pictorial.core.light.v10

import android.os.Build
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.light.CursorSource
import com.heytap.pictorial.core.vm.ScreenStateFlags
import com.heytap.pictorial.core.vm.WallpaperFrequencyController
import com.heytap.pictorial.core.vm.nonimm.NormalLightDataFace

/**
 * 锁屏数据问题修复器
 *
 * 职责：
 * - 修复锁屏数据位置问题
 * - 屏幕关闭频率处理
 * - 壁纸频率相关数据处理
 */
object LightDataFixer {
    val instance: LightDataFixer get() = this


    /**
     * 尝试修复 Android R(30) 后的锁屏问题 bug
     *
     * @param source 锁屏数据
     * @param preloadWallpaper 预加载的壁纸
     * @return 修复后的数据列表
     */
    fun fixKeyguardBugByChangeData(
        source: List<BasePictorialData>,
        preloadWallpaper: BasePictorialData?
    ): List<BasePictorialData> {
        // With unlock-with-data active, the list is either duplicated or returned as is, and the
        // preload branch is not tried. For example, [A,B,C,D] becomes [A,B,A,B] and [A,B,C]
        // becomes [A,B,A].
        if (WallpaperFrequencyController.isUnlockWithData()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && source.size >= 3) {
                PictorialLog.logInfo(
                    "OS13BugFixCompat",
                    "[fixKeyguardBugByChangeData] change pos 2-3 to 0-1"
                )
                // toMutableList makes a new list, so the caller's source is left unmodified.
                val mutableData = source.toMutableList()
                mutableData[2] = mutableData[0]
                if (source.size > 3) {
                    mutableData[3] = mutableData[1]
                }
                return mutableData
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && preloadWallpaper != null && source.size > 3) {
            PictorialLog.logError(
                "OS13BugFixCompat",
                "[fixKeyguardBugByChangeData] change pos 2 to " + preloadWallpaper.toMinString()
            )
            val mutableData = source.toMutableList()
            mutableData[2] = preloadWallpaper
            return mutableData
        }
        // No rule applied, so the same source instance is returned.
        return source
    }

    /**
     * 屏幕关闭切换模式频率，处理数据
     *
     * @param wallpaperFrequencySource 数据源
     * @param source 数据列表
     * @param isWallpaperSwitchChanged 壁纸切换模式是否发生变化
     * @return 限制后的数据列表
     */
    fun limitDataForFrequency(
        wallpaperFrequencySource: CursorSource?,
        source: List<BasePictorialData>,
        isWallpaperSwitchChanged: Boolean
    ): List<BasePictorialData> {
        // limitData starts as a full copy of source and is returned like that when no mode
        // applies.
        val limitData = ArrayList<BasePictorialData>()
        limitData.addAll(source)

        // Trimming happens only for lists longer than two. Five entries become the first two;
        // lists of two or fewer stay whole.
        if (WallpaperFrequencyController.isUnlockFrequency() || WallpaperFrequencyController.canRefreshWallpaper()) {
            if (source.size > 2) {
                limitData.clear()
                limitData.add(source[0])
                limitData.add(source[1])
                // The current data is recorded only when the switch mode changed and the list was
                // actually trimmed.
                if (isWallpaperSwitchChanged) {
                    WallpaperFrequencyController.updateCurrentData(
                        source[0].groupId,
                        source[0].imageId,
                        UniqueGroupKey.createGroupKey(source[0])
                    )
                }
            }
        }

        // 屏幕关闭切换模式，返回的数据
        if (WallpaperFrequencyController.isScreenOffFrequency()) {
            // This list is built apart from limitData, so it holds at most two entries even when
            // the unlock modes did not trim. A one-entry source passes its single entry; both
            // checks may apply in the same call.
            val screenOffFrequencyData = ArrayList<BasePictorialData>()
            if (source.size > 2) {
                screenOffFrequencyData.add(source[0])
                screenOffFrequencyData.add(source[1])
            } else {
                screenOffFrequencyData.addAll(source)
            }
            // With a null cursor source the callback is skipped, but limitData is still returned.
            wallpaperFrequencySource?.onScreenOffFrequency(screenOffFrequencyData)
        }

        return limitData
    }

    /**
     * 处理壁纸频率相关逻辑
     *
     * @param wallpaperFrequencySource 壁纸数据源
     * @param source 数据列表
     * @param preloadWallpaper 预加载的壁纸
     * @param options 屏幕状态标志
     * @return 处理后的数据列表
     */
    fun handleWallpaperFrequency(
        wallpaperFrequencySource: CursorSource?,
        source: List<BasePictorialData>,
        preloadWallpaper: BasePictorialData?,
        options: ScreenStateFlags
    ): List<BasePictorialData> {
        // The fix runs first, so every later callback already sees positions 2 and 3 rewritten.
        val fixData = fixKeyguardBugByChangeData(source, preloadWallpaper)
        // limitData is what gets returned, while mutableData is the working copy that the
        // replacement writes into. Indices 0 and 1 are kept in step between the two.
        val limitData: MutableList<BasePictorialData> = ArrayList()
        limitData.addAll(fixData)
        val wallpaperFrequency = options.isWallpaperFrequency
        val unlock = options.isWallpaperUnlock
        val deleted = options.isWallpaperDeleted
        val ralraRen = options.isWallpaperRalraRen
        val lockTime = options.isWallpaperLockTime
        val mutableData = fixData.toMutableList()

        // 切屏幕刷新模式
        if (WallpaperFrequencyController.isScreenOnFrequency() &&
            WallpaperFrequencyController.consumeKeyguardUnlockedFlag()
        ) {
            PictorialLog.logInfo("OS13BugFixCompat", "[handleWallpaperFrequency] by wallpaper frequency screen on")
            WallpaperFrequencyController.setSlideClickPending()
            // The callback receives the full list, while the returned list keeps only the first
            // two entries. For example, four entries give a callback with four and a result with
            // two.
            if (mutableData.size > 2) {
                wallpaperFrequencySource?.onScreenOnFrequency(mutableData)
                limitData.clear()
                limitData.add(mutableData[0])
                limitData.add(mutableData[1])
            }
        }
        // 重置锁屏数据
        WallpaperFrequencyController.resetKeyguardUnlock()
        // resetKeyguardUnlock runs on every call, after the screen-on check has read the flag.
        // This block needs at least one of the five option flags and a non-empty list.
        if ((wallpaperFrequency || unlock || deleted || ralraRen || lockTime) && mutableData.isNotEmpty()) {
            // 解锁时替换为下一组壁纸
            if (unlock) {
                // The next wallpapers are chosen from the group ids of the first two entries, with
                // null passed as the second id when only one entry exists.
                val nextWallpapers =
                    WallpaperFrequencyController.getNextWallpapers(
                        mutableData[0].groupId,
                        if (mutableData.size > 1) mutableData[1].groupId else null
                    )
                if (nextWallpapers.isNotEmpty()) {
                    val old = mutableData[0]
                    mutableData[0] = nextWallpapers[0]
                    // limitData has either the full size or exactly two entries here, so index 0
                    // exists in both lists.
                    limitData[0] = mutableData[0]
                    PictorialLog.logInfo(
                        "OS13BugFixCompat",
                        "[handleWallpaperFrequency] replace " + old.groupId + " to " + mutableData[0].groupId
                    )
                    // Only the replaced first entry is reported to the face; the second
                    // replacement is not.
                    NormalLightDataFace.getInstance().onDataReplaced(mutableData[0])
                    if (nextWallpapers.size > 1) {
                        mutableData[1] = nextWallpapers[1]
                        limitData[1] = mutableData[1]
                    }
                }
            }
            // 解锁切换模式下限制列表
            if (mutableData.size > 2 &&
                (WallpaperFrequencyController.isUnlockFrequency() || WallpaperFrequencyController.canRefreshWallpaper())
            ) {
                // The list is trimmed in both cases, but onUnlockFrequency is called only while
                // isUnlocked(true) is false.
                if (!WallpaperFrequencyController.isUnlocked(true)) {
                    wallpaperFrequencySource?.onUnlockFrequency(mutableData)
                }
                limitData.clear()
                limitData.add(mutableData[0])
                limitData.add(mutableData[1])
            }
            PictorialLog.logInfo("OS13BugFixCompat", "[handleWallpaperFrequency] by change wallpaper frequency mode or unlock")
            // This records the first entry, after any unlock replacement above, as the current
            // data.
            WallpaperFrequencyController.updateCurrentData(
                mutableData[0].groupId,
                mutableData[0].imageId,
                UniqueGroupKey.createGroupKey(mutableData[0])
            )
        }
        // 锁屏解锁模式
        if (WallpaperFrequencyController.isWallpaperKeyguardUnlocked() &&
            WallpaperFrequencyController.isUnlockFrequency() && mutableData.isNotEmpty()
        ) {
            // Trimming here repeats the same first-two rule, so a list already cut earlier stays
            // [0,1].
            if (mutableData.size > 2) {
                limitData.clear()
                limitData.add(mutableData[0])
                limitData.add(mutableData[1])
            }
            PictorialLog.logInfo("OS13BugFixCompat", "[handleWallpaperFrequency] by android p unlock")
            // The isNotEmpty check in the condition guards this mutableData[0] read.
            WallpaperFrequencyController.updateCurrentData(
                mutableData[0].groupId,
                mutableData[0].imageId,
                UniqueGroupKey.createGroupKey(mutableData[0])
            )
        }
        // The flags are cleared at the end of every call, so the next call sees them unset unless
        // they are set again.
        WallpaperFrequencyController.clearFrequencyFlags()
        WallpaperFrequencyController.clearDefaultGroupId()
        return limitData
    }
}
