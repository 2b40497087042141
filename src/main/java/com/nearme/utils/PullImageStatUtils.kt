/*
 * Builds statistics events for image pulls and sends each as a string map to StatisticsReporter
 * under category "3002": one when a pull starts, one when it succeeds or fails, and one for
 * content-provider requests. On success, the batch is checked against IDs pulled earlier, both
 * those already on the phone and those in PullRecordCache within the last one and three days. The
 * batch is then written into that cache, so later pulls can be compared against it. The start and
 * success reports run in GlobalScope coroutines and return at once. The failure and
 * content-provider reports run synchronously on the caller's thread.
 */
package com.nearme.utils

import com.heytap.cdo.theme.domain.dto.ImageInfoDto
import com.heytap.cdo.theme.domain.dto.response.ExtInfoDto
import com.heytap.pictorial.controller.BrowseImageController
import com.heytap.pictorial.core.utils.RegionManager
import com.nearme.cache.CacheManager
import com.nearme.cache.PullRecordCache
import com.nearme.common.util.AppUtil
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import p9.PulledImageRecord
import p9.StatisticsReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PullImageStatUtils {
    companion object {

        /**
         * 只有服务返回了图片，才需要保存。
         */
        private fun saveRecords(imageInfoList: List<ImageInfoDto?>?) {
            val curTime = System.currentTimeMillis()
            imageInfoList?.forEachIndexed { index, imageInfoDto ->
                imageInfoDto?.run {
                    // Each record's key and time are index + curTime; for example, curTime 1000
                    // with three items gives 1000, 1001 and 1002. Null entries are skipped but
                    // still use up an index, so keys stay distinct within one batch.
                    // collectPulledIds later uses this time both to place a record in a window and
                    // as the key to remove it.
                    PullRecordCache.add(
                        index.toLong() + curTime, PulledImageRecord(imageId, sourceType, index.toLong() + curTime)
                    )
                }
            }
        }

        /**
         * 设置图片重复数量统计信息
         */
        private fun setDuplicatesStatInfo(
            imageInfoList: List<ImageInfoDto?>, phonePulledImageList: List<LocalImageInfo3>, subCode: Int,
            statMap: MutableMap<String, String>
        ) {
            // When subCode is anything other than 1, none of the four count keys is added, but the
            // records are still saved below.
            if (subCode != 1) {
                LogUtil2.d("PullImageStatUtils", "setDuplicatesStatInfo: 返回的是兜底图片，不需要上报图片重复数量")
            } else {
                val pulledImageIdList = imageInfoList.map {
                    it?.imageId
                }
                LogUtil2.d("PullImageStatUtils", "setDuplicatesStatInfo: pulledImageIdList = $pulledImageIdList")
                // 手机上已拉取过的图片ID集合
                val phoneHasPulledImageIds = phonePulledImageList.map {
                    it.imageId
                }.toMutableSet()
                // 计算最近一天使用过的ID集合
                val oneDayPulledImageIdSet: MutableSet<String?> = mutableSetOf()
                // 计算最近三天使用过的ID集合
                val threeDayPulledImageIdSet: MutableSet<String?> = mutableSetOf()
                // Both sets are filled from PullRecordCache before this batch is saved, so the
                // batch cannot match itself.
                collectPulledIds(oneDayPulledImageIdSet, threeDayPulledImageIdSet)

                var phoneImageDuplicatesCount = 0
                var oneImageDuplicatesCount = 0
                var threeImageDuplicatesCount = 0

                // Each pulled ID is checked against all three sets independently, and an ID that
                // appears twice in the list counts twice. Because every one-day ID is also in the
                // three-day set, three_repeat_cnt is never less than repeat_cnt. For example, IDs
                // [a, b] with a pulled 2 hours ago and b pulled 2 days ago give repeat_cnt 1 and
                // three_repeat_cnt 2.
                pulledImageIdList.forEach {
                    if (phoneHasPulledImageIds.contains(it)) {
                        phoneImageDuplicatesCount++
                    }
                    if (oneDayPulledImageIdSet.contains(it)) {
                        oneImageDuplicatesCount++
                    }
                    if (threeDayPulledImageIdSet.contains(it)) {
                        threeImageDuplicatesCount++
                    }
                }
                statMap["picture_cnt"] = pulledImageIdList.size.toString()
                statMap["client_repeat_cnt"] = phoneImageDuplicatesCount.toString()
                statMap["repeat_cnt"] = oneImageDuplicatesCount.toString()
                statMap["three_repeat_cnt"] = threeImageDuplicatesCount.toString()
            }
            // Runs for fallback results too, so every successful pull is recorded whatever its
            // subCode.
            saveRecords(imageInfoList)
        }

        private fun setOptObjStatInfo(imageInfoList: List<ImageInfoDto?>, statMap: MutableMap<String, String>) {

            // An empty list adds no keys, so the report then carries no opt_obj, source_type or
            // same_source.
            if (imageInfoList.isEmpty()) {
                return
            }
            val imageInfoStringBuilder = StringBuilder()
            val firstItem = imageInfoList[0]
            // This single-ID value is replaced by the joined string once the loop finishes;
            // source_type becomes "null" when the first item or its sourceType is null.
            statMap["opt_obj"] = firstItem?.imageId ?: "null"
            statMap["source_type"] = firstItem?.sourceType.toString()
            statMap["same_source"] = "1"

            var allSideBySide = true
            val size = imageInfoList.size
            for (index in 0..<size) {
                val item = imageInfoList[index]
                // Entries have the form id|sourceType|imageSize, with missing IDs or sizes written
                // as "null", and they are joined by '#' with no trailing separator. For example,
                // (a,1,10) and (b,2,null) give "a|1|10#b|2|null".
                imageInfoStringBuilder
                    .append(item?.imageId ?: "null")
                    .append('|')
                    .append(item?.sourceType)
                    .append('|').append(
                        item?.imageSize ?: "null",
                    )
                if (index != imageInfoList.size - 1) {
                    imageInfoStringBuilder.append("#")
                }
                // The first item whose sourceType differs from the first item's clears source_type
                // and sets same_source to "0". The flag then stops the remaining items from
                // repeating this.
                if (index > 0 && allSideBySide && item?.sourceType != firstItem?.sourceType) {
                    allSideBySide = false
                    statMap["source_type"] = ""
                    statMap["same_source"] = "0"
                }
            }
            val imageInfoString = imageInfoStringBuilder.toString()
            statMap["opt_obj"] = imageInfoString
        }

        /**
         * 只统计最近三天的
         */
        private fun collectPulledIds(
            oneDayPulledImageIdSet: MutableSet<String?>,
            threeDayPulledImageIdSet: MutableSet<String?>,
        ) {
            PullRecordCache.getRecords().forEach {
                // The current time is read again for each record, so the window edges move
                // slightly during a long pass.
                val currentTime = TimeUtils.currentTimeMillis()
                // The window is 3 * 24 * 3600 * 1000 = 259,200,000 ms, which still fits in Int.
                // Records older than that are dropped from the cache as they are visited.
                if (it.time >= currentTime.minus(3 * 24 * 3600 * 1000)) {
                    // A record that falls within one day goes into both sets, because the
                    // three-day add below also runs for it.
                    if (it.time >= currentTime.minus(24 * 3600 * 1000)) {
                        oneDayPulledImageIdSet.add(it.imageId)
                    }
                    threeDayPulledImageIdSet.add(it.imageId)
                } else {
                    PullRecordCache.remove(it.time)
                }
            }
        }

        private fun report(statMap: MutableMap<String, String>) {
            // Event 300202 carries both the success report and all three failure variants;
            // succ_status tells them apart.
            StatisticsReporter.report("3002", "300202", statMap)
        }

        /*****
         * 上报开始拉取图片的统计信息
         */
        fun statPullImageStarted(
            triggerSource: TriggerSource,
        ) {
            GlobalScope.launch(Dispatchers.IO) {
                val settingsManager = SettingsManager.getInstance()
                // The first pull counts as 1; otherwise the stored pullCount plus one is used.
                // Only the value 1 affects the report, through is_first and interval.
                val pullCount = if (TimeUtils.isFirstPull(settingsManager.lastPullTime)) 1 else settingsManager.pullCount + 1
                val currentTime = System.currentTimeMillis()
                val savedPictorialCount = CacheManager.getInstance().getList<LocalImageInfo3>("carousel_wallpapers").size
                val showMode: Int = settingsManager.showMode
                val map: HashMap<String, String> = HashMap<String, String>().apply {
                    put("pictorial_switch_status", if (PictorialSwitchUtils.isEnabled(AppUtil.getAppContext())) "1" else "0")
                    put("custom_pic", savedPictorialCount.toString())
                    // Any showMode other than 1 is reported as "2".
                    if (showMode == 1) {
                        put("show_mode", "1")
                    } else {
                        put("show_mode", "2")
                    }
                    // The enum ordinal is sent, so reordering TriggerSource constants changes the
                    // reported values.
                    put("trigger_source", triggerSource.ordinal.toString())
                    put("is_first", if (pullCount == 1) "1" else "0")
                    // The interval is -1 on the first pull, and otherwise the milliseconds since
                    // the stored lastPullTime.
                    put("interval", if (pullCount == 1) (-1L).toString() else (currentTime - SettingsManager.getInstance().lastPullTime).toString())
                }
                StatisticsReporter.report("3002", "300201", map)
            }
        }

        /**
         * 拉取图片成功后上报统计信息，并保存拉取记录
         */
        fun statPullImageSucceed(
            imageInfoList: List<ImageInfoDto?>,
            phonePulledImageList: List<LocalImageInfo3>,
            triggerSource: TriggerSource,
            serviceId: Int,
            subCode: Int,
            code: Int,
        ) {
            val statMap: MutableMap<String, String> = mutableMapOf()
            // Unconfined starts on the caller's thread. After withContext, execution continues on
            // the IO thread that finished it, so the fields below and the report run there.
            GlobalScope.launch(Dispatchers.Unconfined) {
                withContext(Dispatchers.IO) {
                    setOptObjStatInfo(imageInfoList, statMap)
                    setDuplicatesStatInfo(imageInfoList, phonePulledImageList, subCode, statMap)
                }
                // These fields are added only after both helpers have finished with statMap. Their
                // keys do not overlap the helpers' keys.
                statMap["trigger_source"] = triggerSource.ordinal.toString()
                statMap["succ_status"] = "1"
                statMap["service_id"] = serviceId.toString()
                statMap["sub_code"] = subCode.toString()
                statMap["code"] = code.toString()
                statMap["region"] = RegionManager.getIsoRegionCode().uppercase()
                report(statMap)
            }
        }

        fun statPullImageFailed(
            reason: String,
            triggerSource: TriggerSource,
        ) {
            val statMap: MutableMap<String, String> = mutableMapOf()
            statMap["trigger_source"] = triggerSource.ordinal.toString()
            statMap["succ_status"] = "0"
            statMap["reason"] = reason
            statMap["region"] = RegionManager.getIsoRegionCode().uppercase()
            report(statMap)
            // Only this failure variant releases the BrowseImageController, and it does so after
            // the report has been sent.
            BrowseImageController.getInstance().release()
        }

        fun statPullImageFailedWithCode(
            reason: String,
            triggerSource: TriggerSource,
            code: Int,
        ) {
            val statMap: MutableMap<String, String> = mutableMapOf()
            statMap["trigger_source"] = triggerSource.ordinal.toString()
            statMap["succ_status"] = "0"
            statMap["reason"] = reason
            statMap["region"] = RegionManager.getIsoRegionCode().uppercase()
            statMap["code"] = code.toString()
            report(statMap)
        }

        fun statPullImageFailedWithDetail(
            reason: String,
            triggerSource: TriggerSource,
            serviceId: Int,
            subCode: Int,
            code: Int,
        ) {
            val statMap: MutableMap<String, String> = mutableMapOf()
            statMap["trigger_source"] = triggerSource.ordinal.toString()
            statMap["succ_status"] = "0"
            statMap["reason"] = reason
            statMap["region"] = RegionManager.getIsoRegionCode().uppercase()
            statMap["code"] = code.toString()
            statMap["service_id"] = serviceId.toString()
            statMap["sub_code"] = subCode.toString()
            report(statMap)
        }

        fun statCpRequest(serviceId: Int, extInfo: ExtInfoDto?, subCode: Int) {
            // result is "1" only when subCode is 1.
            val result = if (subCode == 1) "1" else "0"
            // is_empty is "null" without extInfo, "0" when isCpEmptyContent is true, and "1"
            // otherwise. req_time likewise becomes "null" when extInfo is null.
            val isEmpty = if (extInfo == null) "null" else {
                if (extInfo.isCpEmptyContent) "0" else "1"
            }
            val cpRequestMap: HashMap<String, String> = hashMapOf(
                "result" to result,
                "req_time" to extInfo?.cpCostTime.toString(),
                "service_id" to serviceId.toString(),
                "is_empty" to isEmpty,
            )
            StatisticsReporter.report("3002", "300210", cpRequestMap)
        }

    }
}
