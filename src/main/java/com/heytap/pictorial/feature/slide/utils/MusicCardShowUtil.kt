/*
 * Holds two music-card helpers. launchPackage resolves a package, finds its launcher activity and
 * starts it in a new task, giving up quietly with a log at any failed step. showMusicCardWindow
 * shows the floating music-card window through DelayOpenWindowController, only while the given
 * item is a music card and its view holder is playing. After showing the window, it may report a
 * show stat and then marks the card as not in front.
 */
package com.heytap.pictorial.feature.slide.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.floatwindow.DelayOpenWindowController
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.stat.MusicCardStatReporter
import com.heytap.pictorial.feature.slide.ui.viewholder.MusicCardViewHolder
import com.heytap.pictorial.utils.AppInfoCache

object MusicCardShowUtil {
    private const val TAG = "MusicCardShowUtil"

    /**
     * 启动应用 packageName
     *
     * @param packageName 包名
     */
    fun launchPackage(context: Context, packageName: String) {
        // Cached package info is tried first, with the package manager as the fallback. A missing
        // package or any other exception leaves packageInfo null, which ends the call after a log.
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = AppInfoCache.getPackageInfo(packageName)
                ?: context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            PictorialLog.logDebug(TAG, "NameNotFoundException")
        } catch (e: Exception) {
            PictorialLog.logDebug(TAG, e.message.toString())
        }
        if (packageInfo == null) {
            PictorialLog.logDebug(TAG, "packageInfo is null")
            return
        }
        // Asks for MAIN/LAUNCHER activities of that package; the first match is launched, and no
        // match returns without doing anything.
        val resolveIntent = Intent(Intent.ACTION_MAIN, null)
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        resolveIntent.setPackage(packageInfo.packageName)
        val resolveInfoList =
            context.packageManager.queryIntentActivities(resolveIntent, 0)
        val resolveInfo = resolveInfoList.firstOrNull() ?: return
        val pkgName = resolveInfo.activityInfo.packageName
        val className = resolveInfo.activityInfo.name
        val componentName = ComponentName(pkgName, className)
        val intent = Intent("android.intent.action.MAIN")
        // NEW_TASK lets the start work when the context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.component = componentName
        context.startActivity(intent)
    }

    fun showMusicCardWindow(pictorialData: BasePictorialData?, viewHolder: MusicCardViewHolder?)
    {
        PictorialLog.logDebug(TAG, "${pictorialData?.isMusicCard()},$pictorialData,$viewHolder")
        // All four conditions must hold; a null item, a non-music item, a missing holder or a
        // paused holder shows nothing.
        if (pictorialData != null && pictorialData.isMusicCard() && viewHolder != null && viewHolder.isPlaying()) {
            val coverBtm = viewHolder.getCoverBitmap()
            DelayOpenWindowController.showMusicCard(
                pictorialData.imageId, pictorialData.groupId, pictorialData.musicCardData, coverBtm
            )
            // The show stat is fired only when shouldSkipMusicCard returns true for this item id.
            if (DelayOpenWindowController.shouldSkipMusicCard(pictorialData.musicCardData?.itemId)) {
                MusicCardStatReporter.fireFloatWindowShowStat(pictorialData)
            }
            DelayOpenWindowController.setMusicCardFront(false)
        }
    }
}
