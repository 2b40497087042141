/*
 * Keeps a short list of ad records, stored as JSON in a multi-process MMKV store, and turns
 * picture data into numeric outcome codes. addAdRtData and handleAdRtData each load the stored
 * list once before they first use it. addAdRtData appends a record and writes the list back.
 * handleAdRtData takes the matching record out and passes it to AdStatReporter2.
 * createAdRtDataCode checks conditions in a fixed order, and getNetworkStateCode maps the network
 * controller's state to a small code.
 */
package com.heytap.pictorial.core.light

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.recall.RecallAdController
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.stat.AdStatReporter2
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.core.vm.ad.LargeProgramAd
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.NetWorkController
import com.tencent.mmkv.MMKV

internal class AdRtControl {

    companion object {
        private const val TAG = "AdRtControl"
        private const val KEY_DATA_LIST = "adrt_data_list"
    }

    /**
     * The store is opened on first use in multi-process mode, and its id is also the key under
     * which the JSON list is written.
     */
    private val mmkvLazy = lazy {
        MMKVHelper.mmkvWithIdAndMode(KEY_DATA_LIST,
            MMKV.MULTI_PROCESS_MODE)
    }

    /**
     * Holds at most 4 entries, oldest first; it is filled lazily from storage on the first add or handle.
     */
    private val dataList = mutableListOf<AdRtData>()
    /**
     * This flag is set before loading, so stored entries are merged into dataList only once per
     * instance, whichever of addAdRtData or handleAdRtData runs first.
     */
    private var listLoaded = false

    private fun getMMKV() = mmkvLazy.value

    fun addAdRtData(data: AdRtData) {
        if (!listLoaded) {
            listLoaded = true
            val initList = loadDataList()
            CommonUtils.logCollection(TAG, "initList", initList, PictorialLog.getForceLogger())
            dataList.addAll(initList)
        }

        // The oldest entry is evicted before appending, so with A,B,C,D held, adding E leaves
        // B,C,D,E.
        if (dataList.size >= 4) {
            dataList.removeAt(0)
        }
        dataList.add(data)

        // The whole list is rewritten on every add; if the store is null, the safe call skips the
        // write and the entry stays only in memory.
        getMMKV()?.putString(KEY_DATA_LIST, dataList.toJsonString())
    }

    /**
     * Returns the first code that matches: 3 for a recalled ad, 4 for a program ad outside its
     * configured time, and 11 when the switch is on but the data is not flagged. After that it
     * returns 0 or 5 when in show time with a file, 7 when out of show time, 8 or 9 for a missing
     * file (light app or other), and 10 otherwise.
     */
    fun createAdRtDataCode(data: BasePictorialData): Int {
        // 是否召回
        if (RecallAdController.tryRecallAd(data)) {
            PictorialLog.logInfo(TAG, "[createAdRtDataCode] is recalled ad")
            return 3
        }

        // 档期外降级
        if (data.isProgramAd() && !LargeProgramAd.isInConfigTime(data.group)) {
            PictorialLog.logInfo(TAG, "[createAdRtDataCode] is not in config time")
            return 4
        }

        if (RalraRenSwitch.isRalraRenOn() && !data.isRalraRenAd) {
            PictorialLog.logInfo(TAG, "[createAdRtDataCode] is not children mode ad")
            return 11
        }

        val allDataList = AdStrategyViewModel.instance.dataListCopy
        val allDataRet = allDataList.find { it.path == data.path }
        val isDownloadFinishAtInit = allDataRet != null
        val isLightApp = data is LightAppData
        val isCardAd = isLightApp && (data as LightAppData).isThirdPartyCardDownloaded()
        val isSuccessShopWindow = data.isShopWindowStyle()
                && data.downloadState == "success"
        // 第三方卡片，增量下载但已经是本地包，不能判空
        val hasFile = isCardAd || (!FileUtils3.isFileMissingOrEmpty(data.path) || isSuccessShopWindow)
        // For example, a file on disk whose path is not in the strategy list and is rejected by
        // the repository makes this false but hasFile true, which gives code 10 while in show
        // time.
        val isFileExist = (hasFile && isDownloadFinishAtInit) || DefaultRepository.isValidPath(data.path) || isSuccessShopWindow
        val isShowTime = data.isShowTime()
        val canReturnResult = isShowTime && isFileExist
        val logParams = "canReturnResult=$canReturnResult isDownloadFinish=$isDownloadFinishAtInit " +
                "isFileExist=$isFileExist isShowTime=$isShowTime"
        PictorialLog.logInfo(TAG, "[createAdRtDataCode] $logParams")

        if (!isFileExist) {
            PictorialLog.logInfo(TAG, "[createAdRtDataCode] file is empty, path=${data.path} downloadUrl=" +
                    "${data.downloadUrl}")

            // This branch only logs: when the path was not in the list, it looks up the same
            // imageId to show where that entry points.
            if (!isDownloadFinishAtInit) {
                allDataList
                    .find { it.imageId == data.imageId }
                    ?.let {
                        val params = "path=${it.path} downloadUrl=${it.downloadUrl}"
                        PictorialLog.logInfo(TAG, "[createAdRtDataCode] data found in all list, $params")
                    }
            }
        }

        val successCode = 0
        return when {
            canReturnResult -> {
                // AVIF files give 5 instead of the success code, even when every other check
                // passed.
                if (FileUtils3.isAvifFile(data.path)) {
                    PictorialLog.logInfo(TAG, "[createAdRtDataCode] is avif file")
                    5
                } else successCode
            }

            !isShowTime -> 7

            !hasFile -> if (isLightApp) 8 else 9
            else -> 10
        }
    }

    private fun loadDataList(): List<AdRtData> {
        val str = getMMKV()?.getString(KEY_DATA_LIST, null)
        // Null or empty storage gives an empty list; the return inside runCatching exits with the
        // parsed list, while a parse error is logged and falls through to emptyList.
        if (!str.isNullOrEmpty()) {
            runCatching {
                return Gson().fromJson<List<AdRtData>>(str, object : TypeToken<List<AdRtData>>() {}.type)
            }.onFailure { PictorialLog.logVerbose(TAG, "[fromJson] failed=$it $str") }
        }
        return emptyList()
    }

    fun reportAbnormalExposure(data: BasePictorialData?) {
        // The == true comparisons make null data a no-op.
        if (data?.isOneSlideAd() == true || data?.isContentLinkAd == true) {
            PictorialLog.logError(TAG, "[handleAbnormalExposure] Abnormal exposure ad, $data")
            AdStatReporter2.reportAdRtEvent(1, null, data, 1)
        }
    }

    fun getNetworkStateCode(): Int {
        // Controller state 2 maps to 1, state 3 to 0, and every other state to 2.
        return when (NetWorkController.getInstanceUsing().state) {
            2 -> 1
            3 -> 0
            else -> 2
        }
    }

    fun handleAdRtData(data1: BasePictorialData?, data2: BasePictorialData) {
        val params = "data1=${data1?.imageId} data2=${data2.imageId}"
        val params2 = "isAd=${data2.isNewAd()} isContentLinkAd=${data2.isContentLinkAd}"
        PictorialLog.logInfo(TAG, "[handleAdRtData] $params $params2")

        // merge rtData：data1可能为null
        val itemImageId = data1?.imageId ?: data2.imageId
        if (!listLoaded) {
            listLoaded = true
            val initList = loadDataList()
            CommonUtils.logCollection(TAG, "initList", initList, PictorialLog.getForceLogger())
            dataList.addAll(initList)
        }
        // The matched record is removed from the in-memory list, so a second call with the same id
        // finds nothing.
        val oldRtData = dataList
            .find { it.data1 == itemImageId }
            ?.also { dataList.remove(it) }

        val rtData = oldRtData
        PictorialLog.logInfo(TAG, "[handleAdRtData] rtData: $rtData")

        // A new ad reports event 1 and a content-link card reports unexposed scene 3. Anything
        // else reports event 2 with the strategy-list item whose imageId equals the record's
        // page2Ad.
        when {
            data2.isNewAd() -> {// data2 is new ad
                AdStatReporter2.reportAdRtEvent(1, rtData, data2)
            }
            data2.isContentLinkAd -> {// data2 is card
                AdStatReporter2.reportUnExposedScene(3, rtData, data2)
            }
            else -> {// data2 is local content
                val allDataList = AdStrategyViewModel.instance.dataListCopy
                val page2Ad = allDataList.find { rtData?.page2Ad == it.imageId }
                AdStatReporter2.reportAdRtEvent(2, rtData, page2Ad)
            }
        }
    }
}
