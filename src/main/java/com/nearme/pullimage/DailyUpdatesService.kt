/*
 * Runs the daily maintenance pass; as an IntentService it handles each intent on a worker thread,
 * one at a time. It first refreshes cloud config. Only when connected does it refresh categories
 * and pictures, clean expired cache, sync recommendations and report stats, in that order.
 * Afterwards, whatever the network state, it stamps the update time, prunes expired images and
 * unused common files, and requests a daily-updates trigger if none has been counted yet.
 */
package com.nearme.pullimage

import android.app.IntentService
import android.content.Intent
import com.heytap.pictorial.AppConfig
import com.nearme.db.PictorialDao
import com.nearme.utils.DailyUpdateHelper
import com.nearme.utils.LogUtil2
import com.nearme.utils.NetworkUtils
import com.nearme.utils.SettingsManager
import com.nearme.utils.TriggerSource
import trigger.AppConfig2

/**
 * 自动更新服务
 *
 */
class DailyUpdatesService : IntentService("DailyUpdatesService") {

    override fun onHandleIntent(intent: Intent?) {
        LogUtil2.i(TAG, "PullImages: ---onHandleIntent---")
        // 更新云控
        AppConfig.updateCloudConfig(this, true)

        val settingsManager = SettingsManager.getInstance()
        // Connectivity is judged from the network type held by SettingsManager rather than queried
        // here.
        val isConnected = NetworkUtils.isConnected(settingsManager.networkType)
        if (isConnected) {
            val dailyUpdateHelper = DailyUpdateHelper
            // 更新分类
            dailyUpdateHelper.refreshCategories()
            // 更新图片
            dailyUpdateHelper.refreshPictures()
            // 清理旧的图片缓存
            dailyUpdateHelper.cleanExpiredCache()
            // 同步推荐
            dailyUpdateHelper.syncRecommendations()
            // 上报一些统计
            dailyUpdateHelper.reportStats()
        }

        // Stamped even when offline, so a run without network still counts as the latest daily
        // update.
        settingsManager.setLastDailyUpdateTime(System.currentTimeMillis())

        // 清理过期图片
        PictorialDao.getInstance().removeExpiredImages()
        // 清理无用的公共文件
        PictorialDao.getInstance().clearUnusedCommonFileIfNeeded()
        // 尚未触发过时再请求一次
        val triggerCount = AppConfig2.getInstance().getTriggerCount(TriggerSource.DAILY_UPDATES)
        if (triggerCount == 0) {
            AppConfig2.getInstance().requestTrigger(
                TriggerSource.DAILY_UPDATES, 0L
            ) { "Daily Updates" }
        }
    }

    companion object {
        private const val TAG = "DailyUpdatesService"
    }
}
