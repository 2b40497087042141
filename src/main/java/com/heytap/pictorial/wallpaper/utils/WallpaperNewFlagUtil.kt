/*
 * Decides whether the wallpaper "new" flag is shown. In explore mode (sub mode 1) the decision is
 * left to ExploreService. In any other mode the flag shows only for a user who is not new while
 * the network is connected. Each decision is logged with its inputs.
 */
package com.heytap.pictorial.wallpaper.utils

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.subscription._api.ExploreService
import com.heytap.pictorial.utils.NetWorkController

object WallpaperNewFlagUtil {

    /**
     * The JVM name keeps the property's generated getter from clashing with the explicit
     * getExploreService() function below.
     */
    @get:JvmName("exploreServiceValue")
    private val exploreService by lazy { ReadyGate.getInstance().build("/subscription/service").navigation() as ExploreService }

    private fun getExploreService(): ExploreService {
        return exploreService
    }

    private fun isExploreMode(): Boolean {
        return SubscriptionMMKV.getCurrentSubMode() == 1
    }

    /**
     * 判断是否是新用户
     */
    private fun isNewUser(): Boolean {
        return LocalDataStore.isNewUser()
    }


    /**
     * 判断是否需要显示new标
     */
    fun needShowNewFlag2(): Boolean {
        val isExploreMode = isExploreMode()
        // The network state is read even in explore mode, where it does not change the result and
        // is only logged.
        val isNetWorkConnect = NetWorkController.getInstanceUsing().isNetworkConnected
        val result = if (isExploreMode) {
            getExploreService().needShowNewFlag() // 发现模式，由服务判断是否显示new
        } else {
            // 新用户或网络不可用时不显示
            if (isNewUser() || !isNetWorkConnect) {
                false
            } else {
                true
            }
        }
        PictorialLog.logInfo("WallpaperNewFlagUtil", "[needShowNewFlag] isExploreMode: $isExploreMode, needShowNewFlag: $result, isNetWorkConnect: $isNetWorkConnect")
        return result
    }
}
