/*
 * Decides whether a tapped link is handed to the delay-open queue, and fires the stats tied to
 * that choice. Both entry points first call canAddToQueue, which recalculates the delay-open state
 * in DelayOpenHandler and reads its flag. A quick app (openType 3) passes even when that flag is
 * false. When openFrom is 4, queuing also needs the server flag read by isDelayOpenForSecure. The
 * lock-start list read just before queuing goes to canUploadStat, so the float-show stat fires
 * only when the new link differs from the first stored entry.
 */
package com.heytap.pictorial.common_ui.utils

import android.app.Activity
import android.content.Context
import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog.logDebug
import com.heytap.pictorial.common.PictorialLog.logInfo
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.DraneMexBean
import com.heytap.pictorial.common_ui.floatwindow.DelayOpenWindowController
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.LockStartEntity
import com.heytap.pictorial.utils.StatKeyConstants

object DelayOpenHelper {

    /**
     * Queues only when openFrom is 4 and the server flag is on; for any other openFrom nothing is
     * queued, but the float-show and frame stats below can still fire.
     */
    fun addDraneMexToQueue(context: Context, linkItem: LinkItem?, jumpIntent: JumpIntent?, openFrom: Int, draneMexData: DraneMexBean?) {
        logInfo(TAG, "[addDraneMexToQueue],quick app data=$draneMexData")
        if (!canAddToQueue(context, linkItem, jumpIntent) //不支持延迟拉起
            && jumpIntent?.openType != 3 //不是快应用
        ) {
            logInfo(TAG, "[addToQueue]," + linkItem + " don't support add to queue.")
            return
        }
        // Stays null unless the link was queued, and canUploadStat then returns true.
        var lockStartEntities: List<LockStartEntity>? = null
        if (openFrom == 4) {
            if (isDelayOpenForSecure()) {
                // Read before addToDelayOpenQueue is called, so the comparison in canUploadStat
                // uses the list as stored before this link is passed in.
                lockStartEntities = LockStartMMKV.readLockStartEntities()
                DelayOpenHandler.addToDelayOpenQueue(jumpIntent?.basePictorialData, linkItem, context, true, openFrom, jumpIntent, draneMexData = draneMexData)
            }
        }
        if (canUploadStat(linkItem, lockStartEntities)
            && DelayOpenWindowController.canShowFloatingWindow()
        ) {
            val url = linkItem?.url ?: ""
            val isInBlackList = LaterOpenConfigUtil.isInBlackList(url)
            // Uses delayOpenData.adId when it is non-empty; an empty or null adId falls back to
            // the group's originGroupId.
            val adId = when {
                !jumpIntent?.delayOpenData?.adId.isNullOrEmpty() -> jumpIntent?.delayOpenData?.adId
                else -> jumpIntent?.basePictorialData?.group?.originGroupId
            }
            // Link kind is 2 for PACKAGE_NAME links and 1 for all others; the status is 4 when the
            // URL is blacklisted, else 2, and a null URL is checked as "".
            ModelStatReporter.fireLaterFloatShowStat(
                jumpIntent?.basePictorialData?.imageId,
                jumpIntent?.basePictorialData?.groupId,
                adId,
                jumpIntent?.delayOpenData?.traceID,
                jumpIntent?.delayOpenData?.requestID,
                if (linkItem?.type == LinkType.PACKAGE_NAME) 2 else 1,
                linkItem,
                if (isInBlackList) 4 else 2,
                jumpIntent?.delayOpenData?.clickTaskId
            )
        }
        // Fires only when openType is null, so quick apps (openType 3) never send this frame stat.
        if (jumpIntent?.openType == null) {
            ModelStatReporter.fireFrameLaterPririNex(
                jumpIntent?.basePictorialData,
                linkItem,
                "later",
                1,
                jumpIntent,
                draneMexData,
                2
            )
        }
    }

    /**
     * Unlike addDraneMexToQueue, every openFrom other than 4 is queued; openFrom 4 is queued only
     * with the server flag on. The float-show stat and scene fields are handled only in that
     * openFrom 4 case.
     */
    fun addToQueue(context: Context, linkItem: LinkItem?, jumpIntent: JumpIntent?, openFrom: Int) {
        logDebug(TAG, "[addToQueue] linkItem=" + linkItem + ", openFrom=" + openFrom)
        // Same entry rule as addDraneMexToQueue: quick apps pass even when the delay-open state
        // forbids queuing.
        if (!canAddToQueue(context, linkItem, jumpIntent) //不支持延迟拉起
            && jumpIntent?.openType != 3 //不是快应用
        ) {
            logInfo(TAG, "[addToQueue]," + linkItem + " don't support add to queue.")
            return
        }
        var lockStartEntities: List<LockStartEntity>? = null
        // For example, openFrom 1 queues whatever the flag is, while openFrom 4 with the flag at 0
        // takes the fail-stat branch.
        if (openFrom != 4 || isDelayOpenForSecure()) {
            lockStartEntities = LockStartMMKV.readLockStartEntities()
            DelayOpenHandler.addToDelayOpenQueue(jumpIntent?.basePictorialData, linkItem, context, true, openFrom, jumpIntent)
        } else {
            // This fail stat is sent only when the link was not queued.
            ModelStatReporter.fireAddToQueueFailStat(
                0,
                "DelayOpenHelper addToQueue openType:" + linkItem?.type + ",failed not addToQueue",
                linkItem,
                null,
                jumpIntent?.basePictorialData?.imageId,
                jumpIntent?.basePictorialData?.groupId
            )
        }

        // Reads the server config again instead of reusing the result from the check above.
        if (openFrom == 4 && isDelayOpenForSecure()) {
            if (canUploadStat(linkItem, lockStartEntities)
                && DelayOpenWindowController.canShowFloatingWindow()
            ) {
                val url = linkItem?.url ?: ""
                val isInBlackList = LaterOpenConfigUtil.isInBlackList(url)
                val adId = when {
                    !jumpIntent?.delayOpenData?.adId.isNullOrEmpty() -> jumpIntent?.delayOpenData?.adId
                    else -> jumpIntent?.basePictorialData?.group?.originGroupId
                }
                ModelStatReporter.fireLaterFloatShowStat(
                    jumpIntent?.basePictorialData?.imageId,
                    jumpIntent?.basePictorialData?.groupId,
                    adId,
                    jumpIntent?.delayOpenData?.traceID,
                    jumpIntent?.delayOpenData?.requestID,
                    if (linkItem?.type == LinkType.PACKAGE_NAME) 2 else 1,
                    linkItem,
                    if (isInBlackList) 4 else 2,
                    jumpIntent?.delayOpenData?.clickTaskId
                )
            }

            // 填充delayOpenData的行为统计打点字段
            if (context is Activity && !context.isDestroyed) {
                // An atlas activity sets case 5 with report code 227, and a media activity sets
                // case 1 with code 211. Any other activity, or a destroyed one, leaves both fields
                // unchanged.
                if (PictorialActivityManager.getInstance().isAtlasActivity(context)) {
                    val sceneId = StatKeyConstants.getReportCode227()
                    jumpIntent?.delayOpenData?.sceneId = sceneId
                    jumpIntent?.delayOpenData?.case = 5
                } else if (PictorialActivityManager.getInstance().isPictorialMediaActivity(context)) {
                    val sceneId = StatKeyConstants.getReportCode211()
                    jumpIntent?.delayOpenData?.sceneId = sceneId
                    jumpIntent?.delayOpenData?.case = 1
                }
            }
            // The same frame stat as in addDraneMexToQueue, but with null in place of the quick
            // app data.
            if (jumpIntent?.openType == null) {
                ModelStatReporter.fireFrameLaterPririNex(
                    jumpIntent?.basePictorialData,
                    linkItem,
                    "later",
                    1,
                    jumpIntent,
                    null,
                    2
                )
            }
        }
    }

    /**
     * 是否可以加入延迟拉起
     * 是否可以加入全局的延迟拉起状态管理
     */
    fun canAddToQueue(context: Context, linkItem: LinkItem?, jumpIntent: JumpIntent?): Boolean {
        // Runs for every caller, quick apps included, because it is evaluated first in the
        // callers' conditions. The download tip may therefore show even when false is returned.
        // The flag is read only after the state has been recalculated.
        DelayOpenHandler.calculateDelayOpenState(linkItem, jumpIntent, false, true)
        DelayOpenHandler.showAppStoreDownloadTips(context, linkItem, jumpIntent)
        return DelayOpenHandler.getIsOriginalOpenAllowed().get()
    }

    /**
     * 是否可以上报延迟拉起浮窗
     * 与队列中第一个延迟拉起的链接不同时才上报
     */
    fun canUploadStat(linkItem: LinkItem?, lockStartEntities: List<LockStartEntity>?): Boolean {
        // Defaults to true, so a null or empty lock-start list always allows the stat.
        var canUploadStat = true
        if (!lockStartEntities.isNullOrEmpty()) {
            if (linkItem?.type == LinkType.WECHAT) {
                // Only the first stored entry is compared: WeChat links by app id, native WeChat
                // links by URL, and all other types by package name.
                canUploadStat = (linkItem?.weChatAppId != lockStartEntities[0].linkItem?.weChatAppId)
            } else if (linkItem?.type == LinkType.WECHAT_NATIVE) {
                canUploadStat = (linkItem?.url != lockStartEntities[0].linkItem?.url)
            } else {
                // A null type is resolved as INVALID and a null URL as "".
                val linkPackageName = LinkUrlTypeUtil.getLinkPackageName(linkItem?.type ?: LinkType.INVALID, linkItem?.url ?: "")
                logDebug(TAG, "laterFloatShow $linkPackageName,${lockStartEntities[0].pkgName}")
                canUploadStat = (lockStartEntities[0].pkgName != linkPackageName)
            }
        }
        logInfo(TAG, "[canUploadStat],upload=$canUploadStat")
        return canUploadStat
    }

    fun isDelayOpenForSecure(): Boolean {
        // Only a config value of exactly 1 enables it; a missing key defaults to 0 and gives
        // false.
        val isDelayOpenForSecure = ServerConfigManager.getInstance().getIntConfig("delay_open_for_secure_cancel_or_fail", 0) == 1
        return isDelayOpenForSecure
    }

    private const val TAG = "DelayOpenHelper"
}
