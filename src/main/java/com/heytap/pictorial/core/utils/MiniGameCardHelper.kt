/*
 * Coordinates the mini game SDKs. It preloads the core and single games through GameTrialManager,
 * runs the one-time GameCardSDK init, and keeps status per group. State lives in the object: an
 * atomic init flag, the group id of the game currently loaded, and a concurrent map from group id
 * to its latest MiniGameStatusBean. Every SDK call gets the environment derived from
 * VersionUtil.isTestEnv, both as a flag and as 1 or 0.
 */
package com.heytap.pictorial.core.utils

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.core.bean.MiniGameStatusBean
import com.nearme.play.api.GameCardSDK
import com.nearme.play.api.InitParams
import com.nearme.play.trial.GameTrialManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object MiniGameCardHelper {
    private const val TAG = "MiniGameCardHelper"
    private var sdkInitialized = AtomicBoolean(false)
    private var currentGroupId: String? = null
    private val gameStatusMap = ConcurrentHashMap<String, MiniGameStatusBean>()

    /**
     * Does nothing once CommonMMKV records a finished preload, and in that case callback is never
     * invoked. Each attempt stores its result, so a failed preload is tried again on the next
     * call.
     */
    fun preloadCore(callback: () -> Unit) {
        if (!CommonMMKV.instance.getMiniGamePreloadCoreFinish()) {
            PictorialLog.logInfo(TAG, "[preloadCore],start preload core.")
            GameTrialManager.preLoadCore(
                BaseApplication.instance, "", getEnvInt(),
                isEnvFlagOn()
            ) { preloadCoreResult ->
                PictorialLog.logInfo(TAG, "[preloadCore],preload core result =$preloadCoreResult")
                CommonMMKV.instance.setMiniGamePreloadCoreFinish(preloadCoreResult)
                callback()
            }
        }
    }

    fun preLoadGame(gameUrl: String) {
        PictorialLog.logInfo(TAG, "[preLoadGame],start preLoadGame.")
        GameTrialManager.preLoadGame(
            BaseApplication.instance, "",
            getEnvInt(), isEnvFlagOn(), gameUrl
        ) { preLoadGameResult ->
            PictorialLog.logInfo(TAG, "[preLoadGame],preLoadGame result =$preLoadGameResult")
        }
    }

    fun recordCurrentLoadedGame(groupId: String?) {
        PictorialLog.logInfo(TAG, "[recordCurrentLoadedMiniGame],load game groupId=${groupId} success.")
        currentGroupId = groupId
    }

    /**
     * Clears only when the id matches the recorded one, so removing an older group leaves a newer
     * recorded game in place. A null id matches a null record.
     */
    fun removeCurrentLoadedGame(groupId: String?) {
        if (currentGroupId == groupId) {
            PictorialLog.logInfo(TAG, "[removeCurrentLoadedMiniGame],remove game groupId=${groupId} success.")
            currentGroupId = null
        }
    }

    /**
     * A later bean for the same groupId replaces the earlier one.
     */
    fun recordGameStatus(bean: MiniGameStatusBean) {
        gameStatusMap[bean.groupId] = bean
    }

    /**
     * Unknown or null group ids report 1.
     */
    fun getGameStatus(groupId: String?): Int {
        val status = groupId?.let { gameStatusMap[it] }
        return status?.status ?: 1
    }

    fun getGameStatusBean(groupId: String?): MiniGameStatusBean? {
        val status = groupId?.let { gameStatusMap[it] }
        return status
    }

    /**
     * An empty id is logged and ignored.
     */
    fun removeGameStatus(groupId: String) {
        if (groupId.isEmpty()) {
            PictorialLog.logError(TAG, "recordSpecificMiniGameStatus,game id is null.")
            return
        }
        gameStatusMap.remove(groupId)
    }


    fun clearAll() {
        gameStatusMap.clear()
        currentGroupId = null
    }

    /**
     * sdkInitialized is set only after init returns, so if init throws, the flag stays false and a
     * later call tries again.
     */
    fun initMiniGameCardSdk() {
        PictorialLog.logInfo(TAG, "[initMiniGameCardSdk" + "],isInitMiniGameCardSdk=" + sdkInitialized)
        if (!sdkInitialized.get()) {
             val params = InitParams.Builder()
                .setEnv(getEnvInt())
                .build()
            GameCardSDK.getInstance().init(BaseApplication.instance, params)
            sdkInitialized.set(true)
        }
    }

    fun isEnvFlagOn(): Boolean {
        return VersionUtil.isTestEnv(BaseApplication.instance)
    }

    /**
     * A test environment gives 1, and any other gives 0.
     */
    fun getEnvInt(): Int {
        return if (isEnvFlagOn()) {
            1
        } else 0
    }

}
