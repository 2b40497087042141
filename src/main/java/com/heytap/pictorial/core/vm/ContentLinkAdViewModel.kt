package com.heytap.pictorial.core.vm

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.repo.ContentLinkAdRepo
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.data.model.protobuf.response.PbContentLinkAdRt
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.RalraRenSwitch
import app.config3.OptionConfig
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * The content-link ads: ad groups the server lists (/magazine/queryContentLinkAd, or the
 * "contentLinkAd" part of the combined resource request) to be shown next to related content.
 * Their images are stored and downloaded like any other business; once a group's files are all
 * present it is published through newData and kept in [dataList].
 */
class ContentLinkAdViewModel : BusinessBaseViewModel() {

    companion object {
        private const val KEY_SHOWN_TODAY = "content_link_ad_shown"
        private const val KEY_SHOWN_PREFIX = "content_link_ad_shown_"

        private val INSTANCE: ContentLinkAdViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ContentLinkAdViewModel()
        }

        @JvmStatic
        fun getInstance(): ContentLinkAdViewModel = INSTANCE

        @get:JvmName("instance")
        val instance: ContentLinkAdViewModel get() = INSTANCE
    }

    override val businessType = BusinessType.NORMAL
    override val repo: ContentLinkAdRepo = ContentLinkAdRepo()
    override val tag = "ContentLinkAd"

    private val dataList = CopyOnWriteArrayList<BasePictorialData>()

    override val availableList: List<BasePictorialData> get() = dataList.toList()

    override val isNeedDeleteRecord: Boolean get() = false

    /**
     * Loads the stored ads; newData is observed on the main thread, where each delivery replaces
     * held entries with the same imageId.
     */
    fun initData() {
        Handler(Looper.getMainLooper()).post {
            newData.observeForever { list ->
                val ads = list.filter { it.isContentLinkAd }
                val ids = ads.map { it.imageId }
                dataList.removeIf { it.imageId in ids }
                dataList.addAll(ads)
                CommonUtils.logCollection(TAG, "dataList", dataList, PictorialLog.getForceLogger())
            }
        }
        initSync()
    }

    /** A copy of the stored content-link ads. */
    fun copyCachedData(): List<BasePictorialData> = dataList.toList()

    /** Counts one showing today, for all content-link ads and for this ad. */
    fun recordShown(data: BasePictorialData) {
        com.heytap.pictorial.utils.CoreRecordUtils.incrementRecordCount(KEY_SHOWN_TODAY)
        com.heytap.pictorial.utils.CoreRecordUtils.incrementRecordCount(KEY_SHOWN_PREFIX + data.imageId)
    }

    /** The ad was shown today as often as its config's showLimit allows (0 or less: no limit). */
    fun isReachShowLimit(data: BasePictorialData): Boolean {
        val limit = data.contentLinkAdConfig?.showLimit ?: 0
        return limit > 0 && com.heytap.pictorial.utils.CoreRecordUtils.getTypeCount(KEY_SHOWN_PREFIX + data.imageId) >= limit
    }

    /**
     * Content-link ads together were shown today as often as the server allows
     * ("content_link_ad_daily_max", 3 when not set).
     */
    fun isReachMax(): Boolean =
        com.heytap.pictorial.utils.CoreRecordUtils.getTypeCount(KEY_SHOWN_TODAY) >=
                app.poll.ServerConfigManager.getInstance().getIntConfig("content_link_ad_daily_max", 3)

    /** The list is not pulled while the screen-adaptive option is on. */
    fun canPullList(): Boolean = !OptionConfig.isScreenAdaptive()

    /**
     * Pulls the list; [callback] gets true when the server answered successfully. When pulling is
     * not allowed the callback is not called.
     */
    @SuppressLint("CheckResult")
    fun pullContentLinkAdList(callback: (Boolean) -> Unit) {
        if (!canPullList()) {
            return
        }
        var ret = false
        repo.getContentLinkAdList(RalraRenSwitch.isRalraRenOn())
            .subscribeOn(Dispatchers.IO.asScheduler())
            .doFinally { callback(ret) }
            .subscribe({ result ->
                ret = result.first?.isSuccessful == true
                if (ret) {
                    handleRt(result.second)
                }
            }, {
                PictorialLog.logError(TAG, "[pullContentLinkAdList] error: ${it.message}")
            })
    }

    /**
     * Stores the listed ads and starts the download of their images; a null response changes
     * nothing.
     */
    fun handleRt(rt: PbContentLinkAdRt.ContentLinkAdRt?) {
        if (rt == null) {
            PictorialLog.logInfo(TAG, "[handleRt] no response")
            return
        }
        val groups: List<ImageGroup> = ContentLinkAdRepo.fromPb(rt, RalraRenSwitch.isRalraRenOn())
        PictorialLog.logInfo(TAG, "[handleRt] groups=${groups.size}")
        if (groups.isEmpty()) {
            return
        }
        PictorialBaseRepo.convertToEntities(groups, repo::insertData)
        onNewData(groups, false)
    }
}
