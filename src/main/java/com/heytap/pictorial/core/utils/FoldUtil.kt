/*
 * Keeps the unfolded screen size as a "width*height" string in shared prefs.
 * onConfigurationChanged does nothing unless screen adaptation is on. It prefers the size from
 * FoldDisplayAllDisplaySize and otherwise builds one from the screen edges, but only when the fold
 * status changes to 1. refreshFoldStatus runs that path with the application's current
 * configuration, and getBigScreenPi reads the value back with a fixed default.
 */
package com.heytap.pictorial.core.utils

import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import app.config3.OptionConfig
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.utils.FoldDisplayAllDisplaySize

object FoldUtil {

    /**
     * Starts at -1, so the first status of 0 or 1 counts as a change.
     */
    var lastFoldStatus = -1

    fun getFoldStatus(config: Configuration): Int {
        // Portrait checks the width and landscape checks the height against 500 dp, giving 1 or 0;
        // any other orientation gives -1.
        when (config.orientation) {
            // 竖屏
            ORIENTATION_PORTRAIT -> {
                return if (config.screenWidthDp >= 500) {
                    1
                } else {
                    0
                }
            }
            // 横屏
            ORIENTATION_LANDSCAPE -> {
                return if (config.screenHeightDp >= 500) {
                    1
                } else {
                    0
                }
            }
            else -> {
                PictorialLog.logDebug("FoldUtil", "undefined orientation Status unknown !!! ")
            }
        }
        return -1
    }

    fun refreshFoldStatus()  {
        val config =  BaseApplication.instance.resources.configuration ?: return
        onConfigurationChanged(config)
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        if(!OptionConfig.isScreenAdaptive()) {
            return
        }

        val displaySize: Pair<Float, Float> = FoldDisplayAllDisplaySize.getDisplaySize()
        // A non-zero display size wins: (2480.6, 2200.0) truncates to "2480*2200", is saved only
        // if it differs from the stored value, and the method returns before the fold status is
        // tracked.
        if (displaySize.first.toInt() != 0 && displaySize.second.toInt() != 0) {
            val preSize = getBigScreenPi()
            val newSize : String = "${displaySize.first.toInt()}*${displaySize.second.toInt()}"
            if(preSize != newSize){
                saveBigScreenPi(newSize)
            }
            PictorialLog.logInfo("FoldUtil", "onConfigurationChanged  newPi:$newSize")
            return
        }

        // 记录全面屏尺寸
        val newStatus = getFoldStatus(newConfig)
        PictorialLog.logDebug("FoldUtil", "onConfigurationChanged  newStatus:$newStatus")
        if (lastFoldStatus == newStatus) {
            return
        }
        lastFoldStatus = newStatus
        // A change to 0 or -1 is recorded but saves nothing.
        if (lastFoldStatus != 1) {
            return
        }

        val shortPiEdge: Int = ScreenUtils.getScreenShortSide(BaseApplication.instance)
        val longPiEdge: Int = ScreenUtils.getScreenLongSide(BaseApplication.instance)
        if (shortPiEdge < 0 || longPiEdge < 0) {
            return
        }

        // 设置尺寸，而非区分当前横屏竖屏
        // width*height
        val pi: String = StringBuilder().apply {
            var width: Int
            var height: Int
            // The larger edge always comes first, so both orientations give the same string.
            if (shortPiEdge > longPiEdge) {
                width = shortPiEdge
                height = longPiEdge
            } else {
                width = longPiEdge
                height = shortPiEdge
            }
            append(width)
            append("*")
            append(height)

        }.toString()

        PictorialLog.logInfo("FoldUtil", "onConfigurationChanged  pi:$pi")
        if (pi == getBigScreenPi()) {
            return
        }

        // 宽高比超出范围时不保存
        val ratio = longPiEdge.toFloat() / shortPiEdge
        // E.g. 2200/1900 ≈ 1.16 is saved and 2400/1080 ≈ 2.22 is not; a zero short edge gives a
        // float Infinity, which also fails the check.
        if (ratio < 0.8 || ratio > 1.2) {
            PictorialLog.logInfo("FoldUtil", "onConfigurationChanged  invalid ratio: $ratio")
            return
        }

        saveBigScreenPi(pi)
    }

    fun getBigScreenPi(): String {
        val pi = CoreSharedPrefs.getInstance()
            .getRecordValue("LocalRecords","UNFOLD_SCREEN_PI","1920*1792") as String
        PictorialLog.logInfo("FoldUtil", "readBigScreenPi  pi:$pi")
        return pi
    }

    fun saveBigScreenPi(pi: String) {
        // Any exception from storing is swallowed, so callers never see a failed save.
        try {
            CoreSharedPrefs.getInstance()
                .putRecordValue("LocalRecords","UNFOLD_SCREEN_PI",pi)
        } catch (ignored: Exception) {
        }
    }
}
