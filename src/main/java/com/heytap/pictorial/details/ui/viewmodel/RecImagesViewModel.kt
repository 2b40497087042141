/*
 * Loads recommended image groups for a details page and hands them to the UI through LiveData.
 * getGroupList parses the caller's JSON array of group entries and splits it into normal groups
 * and focus-article entries. It then starts up to two repository requests, and
 * convertGroupListToQueue and appendGroupToQueue turn each response into a PictureQueue that is
 * posted on queueLiveData, where null means an error or no data. loadMore fetches further pages,
 * drops images whose ids were already shown, and posts the merged list and queue, with
 * noMoreLiveData and loadFinishedLiveData reporting the outcome. getGroupList fills
 * wallpaperPreviewStates before it starts any request, and conversion later reads that map to mark
 * preview groups.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.PictorialStatusData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupQuery
import com.heytap.pictorial.data.model.protobuf.response.PbMedia
import com.heytap.pictorial.details.repo.RecImagesRepo
import com.heytap.pictorial.utils.CoreRecordUtils
import com.heytap.pictorial.utils.JsonUtils
import pictorial.convert.ImageDataConverter2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import org.json.JSONArray
import org.json.JSONException

/**
 * Keeps paging, dedup and wallpaper-preview state between calls. Work runs on Dispatchers.IO and
 * results are published only through postValue, so observers receive them on the main thread.
 */
class RecImagesViewModel : ViewModel() {

    companion object {
        private const val TAG = "RecImagesViewModel"
        /**
         * loadMore counts successful tail pulls under this record type through CoreRecordUtils,
         * and checkTailPullLimit reads the same key, so both uses must stay in step.
         */
        private const val RECOMMEND_TAIL_PULL_TYPE = "recommend_tail_pull_count"
        /**
         * UIServerConfig key for the pull limit. DEFAULT_TIME_LIMIT is passed as the fallback
         * value.
         */
        private const val RECOMMEND_TAIL_PULL_TIME_LIMIT = "recommend_tail_pull_time_limit"
        private const val DEFAULT_TIME_LIMIT = 30
    }

    /**
     * Receives each converted queue from loadNormalGroup and loadFocusGroups. Null is posted on a
     * request error or when conversion yields no groups. When one getGroupList call starts both
     * requests, each request posts its own value independently.
     */
    val queueLiveData = MutableLiveData<PictureQueue?>()
    private var repo = RecImagesRepo()
    /**
     * Carries the whole merged list, with old items followed by new ones, together with the merged
     * queue, not only the new page.
     */
    val loadMoreLiveData = MutableLiveData<Pair<List<PictorialDataInfo>, PictureQueue>>()
    /**
     * Posted in loadMore's finally block, so it fires after every loadMore call, including early
     * returns and failures.
     */
    val loadFinishedLiveData = MutableLiveData<Boolean>()
    /**
     * Posted true when the pull limit is reached, the query is empty, the request fails or throws,
     * the page is empty, or the page adds no new image.
     */
    val noMoreLiveData = MutableLiveData<Boolean>()

    //曝光过的数据提前记录, 避免相邻两组数据交集造成重复
    private val shownImageIds = HashSet<String>()
    /**
     * Page index sent to repo.loadData. It starts at 1 and advances after each loadMore call that
     * passes both early checks and does not throw. resetPaging sets it back to 1.
     */
    private var pageNumber = 1

    // <aggregationId, firstImageId>
    val aggregationFirstImageIds: MutableMap<String, String> = LinkedHashMap()

    //预览壁纸 <GroupId, bWallpaperPreview>
    val wallpaperPreviewStates: MutableMap<String, Boolean> = LinkedHashMap()

    //是否显示第一张图为壁纸
    private val wallpaperFlagKey = "isWallpaper"

    //详情页类型
    private val detailTypeKey = "detailType"
    /**
     * Read only from the first input entry, and its value labels every group converted from that
     * call.
     */
    private val aggregationIdKey = "aggregationId"
    /**
     * getGroupList uses this key to dedup entries and to fill wallpaperPreviewStates.
     * convertGroupListToQueue uses it to match statistic URLs to groups.
     */
    private val groupIdKey = "groupId"
    /**
     * Lets loadNormalGroup drop the leading preview image at most once. It turns false only on a
     * response where ruleDimension is non-zero and some input entry had wallpaper preview enabled.
     */
    private var isFirstRequest = true

    /**
     * 是否超过触发下拉加载的限额
     */
    private fun checkTailPullLimit(): Boolean {
        //获取每天限制次数
        val dailyPullLimit: Int = UIServerConfig.getIntValue2(RECOMMEND_TAIL_PULL_TIME_LIMIT, DEFAULT_TIME_LIMIT)
        //获取今日已触发次数
        val todayCount = CoreRecordUtils.getTypeCount(RECOMMEND_TAIL_PULL_TYPE)
        // Returns true while the recorded count is below the limit. With the default of 30, a
        // count of 29 allows a pull and a count of 30 blocks it. loadMore raises the count only
        // after a successful response, so failed requests do not use up the quota.
        PictorialLog.logInfo(TAG, "checkTailPullLimit dailyPullLimit=$dailyPullLimit, todayCount=$todayCount")

        //限制触发次数
        if (todayCount >= dailyPullLimit) {
            PictorialLog.logInfo(TAG, "[checkTailPullLimit] return false and reach limit!")
            return false
        }
        return true
    }

    /**
     * 将下发的组列表解析为PictureQueue
     */
    private fun parseGroupList(listBean: PbImageGroupQuery.ImageGroupQuery): PictureQueue {

        // Only loadMore calls this. Unlike convertGroupListToQueue, it applies no statistic URLs,
        // preview flags or aggregation data, and it adds a Group even when that group has no
        // images, which loadMore filters out later.
        val builder = PictureQueue()
        listBean.imageGroupsList?.let {
            //遍历组列表，解析信息
            for (valueGroup in it) {
                //保存组级别信息
                val groupPb = GroupData.parseItem(valueGroup, ImageNodeType.AUTOPLAY, 0, false)
                val mediaInfo: PbMedia.Media = valueGroup.mediaInfo
                val mediaData = MediaData.parseItem(mediaInfo)

                //解析画面信息
                val images = valueGroup.imagesList
                // Copied only when jsonData is present. Every image of this group shares the same
                // groupPb and mediaData instances.
                groupPb.jsonData?.reportMonitorStatus = valueGroup.reportMonitorStatus
                val imageGroup = Group()
                images?.forEach {
                    val data = ImageDataConverter2.convert(valueGroup, it, "/magazine/detailPage/recommendImageGroups")
                    data.group = groupPb
                    data.media = mediaData
                    imageGroup.add(data)
                    PictorialLog.logInfo(TAG, "getGroupList data: $data")
                }
                builder.add(imageGroup)
            }
        }
        return builder
    }


    /**
     * 将下发数据转化为PictureQueue
     * @param listBean         接口返回的列表信息
     * @param sequence         组id顺序信息
     * @param detailType       详情页类型，1 表示壁纸频道
     */
    private fun convertGroupListToQueue(
        listBean: PbImageGroupQuery.ImageGroupQuery,
        sequence: String,
        aggregationId: String,
        detailType: Int
    ): PictureQueue {
        // Both maps are keyed by the group id found in the sequence JSON. Entries with a blank
        // groupId or an unparsable URL list are skipped, so those groups keep the URLs that
        // conversion gave them.
        val exposeUrlsMap: MutableMap<String, List<String>> = LinkedHashMap()
        val clickUrlsMap: MutableMap<String, List<String>> = LinkedHashMap()
        var transparent: String? = null
        try {
            // loadFocusGroups passes an empty sequence, so focus groups get no transparent value
            // and no statistic URLs here. A JSONException at any point, including an empty array
            // at index 0, stops parsing but keeps the map entries already collected.
            if (sequence.isNotEmpty()) {
                val jsonArray = JSONArray(sequence)
                val firstObject = jsonArray.getJSONObject(0)
                if (firstObject.has("transparent")) {
                    // Only the first entry's transparent value is read, and it is then applied to
                    // every converted group.
                    transparent = firstObject.getString("transparent")
                }
                val length = jsonArray.length()
                for (index in 0 until length) {
                    val jsonObj = jsonArray.getJSONObject(index)
                    val innerGroupId = jsonObj.optString(groupIdKey)
                    val statisticUrlObj = jsonObj.optJSONObject("statisticUrl")
                    statisticUrlObj?.let {
                        val clickUrls =
                            JsonUtils.jsonToList(statisticUrlObj.optString("clickUrls"), String::class.java)
                        clickUrls?.let {
                            if (innerGroupId.isNotEmpty()) {
                                clickUrlsMap[innerGroupId] = clickUrls
                            }
                        }
                        val exposeUrls =
                            JsonUtils.jsonToList(statisticUrlObj.optString("exposeUrls"), String::class.java)
                        exposeUrls?.let {
                            if (innerGroupId.isNotEmpty()) {
                                exposeUrlsMap[innerGroupId] = exposeUrls
                            }
                        }
                    }
                }
            }
        } catch (jsonException: JSONException) {
            PictorialLog.logVerbose(TAG, "[convertGroupListToQueue] JsonException = ${jsonException.message}")
        }
        val queue = PictureQueue()
        // Converts the raw protobuf groups with a fixed path tag, the REALTIME source type and the
        // current time. The trailing lambda always answers false.
        val resultList = PictorialBaseRepo.convertBySourceType(
            "magzine/groupImage/getList",
            listBean.imageGroupsList,
            ImageSourceType.REALTIME,
            false,
            System.currentTimeMillis(),
            transparent
        ) {
            false
        }
        for (group in resultList) {
            if (transparent != null) {
                group.group.jsonData?.transparent = transparent
            }
            // Example: if the sequence entry for group g1 carries exposeUrls holding a one-element
            // JSON list, every image of g1 gets that list. Groups absent from the map keep their
            // existing URLs.
            if (exposeUrlsMap.containsKey(group.group.groupId)) {
                group.pictorials.forEach {
                    it.exposeUrls = exposeUrlsMap[group.group.groupId]
                }
            }
            if (clickUrlsMap.containsKey(group.group.groupId)) {
                group.pictorials.forEach {
                    it.clickUrls = clickUrlsMap[group.group.groupId]
                }
            }
            //设置壁纸预览透出，以便组间通知更新UI
            group.group.isWallPaperPreview = wallpaperPreviewStates[group.group.groupId] ?: false
            // Every group in this response gets the same aggregationId, taken from the first input
            // entry.
            group.group.aggregationId = aggregationId
            group.pictorials.forEach {
                it.isWallpaperChannelContainer = detailType == 1
                it.group?.wallpaperChannel = detailType == 1
            }

            // Groups are appended in response order. With detailType 1, each append also cuts
            // every queued group down to its first image.
            appendGroupToQueue(group.pictorials, queue, group.group, detailType)

        }
        return queue
    }


    /**
     * 请求焦点图
     * @param focusArticleIds  聚合ids
     * @param jsonFocusCardGroupIdString  聚合ids下的每组数据子组拼接
     * @param aggregationId 聚合组打底的aggregationId
     * @param detailType       详情页类型，1 表示壁纸频道
     */
    @SuppressLint("CheckResult")
    private fun loadFocusGroups(
        focusArticleIds: String,
        jsonFocusCardGroupIdString: String,
        aggregationId: String,
        detailType: Int,
        isV10Version: Boolean
    ) {
        // Passes empty strings for the two positional arguments and supplies the focus article ids
        // and the card-group JSON instead.
        repo.fetchImageGroups(
            "",
            "",
            isV10Version =  isV10Version,
            focusGroupId = focusArticleIds,
            focusCardGroupIds = jsonFocusCardGroupIdString
        ).subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({
                PictorialLog.logInfo(TAG, "getFocusGroup imageGroupsList size: ${it.imageGroupsList.size}")
                // Passes an empty sequence, so no transparent value or statistic URLs are applied
                // to focus groups.
                val list = convertGroupListToQueue(it, "", aggregationId, detailType)
                if (list.isEmpty()) {
                    PictorialLog.logError(TAG, "[getFocusGroup] no valid data!")
                    queueLiveData.postValue(null)
                    return@subscribe
                }
                queueLiveData.postValue(list)
            }, {
                // Errors reach observers as null, the same signal as an empty result.
                queueLiveData.postValue(null)
                PictorialLog.logVerbose(TAG, "[getFocusGroup] error = ${it.message}")
            })
    }

    fun getGroupList(imageGroupIds: String, ruleDimension: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            PictorialLog.logInfo(TAG, "getGroupList imageGroupIds: $imageGroupIds")
            // JSONArray throws on malformed input, in which case no request is made.
            val bean = JSONArray(imageGroupIds)
            val groupArray = JSONArray()
            val focusArticleIds = StringBuilder()
            val focusCardGroupIdList = arrayListOf<String>()
            val standardFocusCardGroupIdList = arrayListOf<String>()
            // Holds both focus article ids and group ids, so any value already seen in either role
            // is taken only once.
            val tempSet = HashSet<String>()
            var xhsSelectionStatus = ""
            var imageId: String = ""
            var detailType = 0
            val length = bean.length()
            var isV10Version = false
            for (i in 0 until length) {
                val jsonObject = bean.getJSONObject(i)
                // Only the first entry's imageId is kept. loadNormalGroup later compares it with
                // the first image of the first group.
                if (i == 0 && jsonObject.has("imageId")) {
                    imageId = jsonObject.optString("imageId")
                }
                //移除非后端协议字段
                jsonObject.remove("imageId")
                //是否是焦点图
                if (jsonObject.opt("type") == 1) {
                    // Type 1 entries are focus items. Each new non-empty focusArticleId gets the
                    // art_ prefix and a trailing comma, so ids 7 and 9 give "art_7,art_9,".
                    val tempFocusArticleId = jsonObject.optString("focusArticleId")
                    if (!tempSet.contains(tempFocusArticleId) && tempFocusArticleId.isNotEmpty()) {
                        tempSet.add(tempFocusArticleId)
                        focusArticleIds.append("art_$tempFocusArticleId").append(",")
                        standardFocusCardGroupIdList.add("art_$tempFocusArticleId")
                    }
                    // Card group ids are collected outside the dedup above. A duplicate focus
                    // entry therefore still adds one card string, which makes the two lists differ
                    // in size.
                    val focusCardGroupIdString = jsonObject.optString("focusCardGroupIds")
                    if(focusCardGroupIdString.isNotEmpty()){
                        focusCardGroupIdList.add(focusCardGroupIdString)
                    }

                } else {
                    // Other entries are normal groups, kept once per group id, and their imageId
                    // field is already removed before they are stored.
                    if (!tempSet.contains(jsonObject.get(groupIdKey))) {
                        tempSet.add(jsonObject.get(groupIdKey).toString())
                        groupArray.put(jsonObject)
                    }
                    if (xhsSelectionStatus.isEmpty()) {
                        // optString returns an empty string when the key is missing, so later
                        // normal entries are tried until one supplies a non-empty value.
                        xhsSelectionStatus = jsonObject.optString("xhsSelectionStatus")
                    }
                }
                //壁纸预览
                if (jsonObject.has(wallpaperFlagKey)) {
                    // Recorded for focus entries as well, so every entry needs a groupId. An entry
                    // without isWallpaper is recorded as false.
                    wallpaperPreviewStates[jsonObject.get(groupIdKey).toString()] = jsonObject.getBoolean(wallpaperFlagKey)
                } else {
                    wallpaperPreviewStates[jsonObject.get(groupIdKey).toString()] = false
                }
                //详情页标记
                if (jsonObject.has(detailTypeKey)) {
                    // The last entry that carries detailType wins. isV10Version looks only at the
                    // first entry and is true when its detailType is 2.
                    detailType = jsonObject.getInt(detailTypeKey)
                }
                if (i == 0 && jsonObject.has(detailTypeKey)) {
                    isV10Version = jsonObject.optInt(detailTypeKey) == 2
                }
            }

            // Pairs each art_ id with the card-group string at the same position, but only when
            // both lists have the same size. Otherwise the object stays empty and serialises as
            // {}. Example: art_7 and art_9 with card strings a and b give
            // {"art_7":"a","art_9":"b"}.
            var jsonFocusCardGroupIdString: String? = ""
            runCatching {
                val entryFocusCardGroupIdObject = JsonObject()
                var i = 0
                for (entryFocusCardGroupIdItem in focusCardGroupIdList) {
                    //保证焦点图数量，和焦点子卡数量一致才进行替换
                    if (focusCardGroupIdList.size == standardFocusCardGroupIdList.size) {
                        entryFocusCardGroupIdObject.addProperty(standardFocusCardGroupIdList[i], entryFocusCardGroupIdItem)
                    }
                    i++
                }
                jsonFocusCardGroupIdString = Gson().toJson(entryFocusCardGroupIdObject)
            }.onFailure {
                // On failure an empty string is sent instead of the map.
                jsonFocusCardGroupIdString = ""
                PictorialLog.logError(TAG, "[getGroupList] jsonFocusCardGroupIdString toJson error!")
            }

            //获取第一张图组的 aggregationId
            val getAggregationId = if (bean.isNull(0)) {
                ""
            } else {
                // An empty array, or a first entry without aggregationId, gives an empty
                // aggregation id.
                bean.getJSONObject(0).let {
                    if (it.has(aggregationIdKey)) it.getString(aggregationIdKey) else ""
                }
            }

            // Normal groups and focus groups are requested separately. When both kinds exist, two
            // results reach queueLiveData and neither request waits for the other.
            if (groupArray.length() > 0) {
                loadNormalGroup(groupArray.toString(), xhsSelectionStatus, getAggregationId, ruleDimension, imageId, detailType, isV10Version)
            }
            if (focusArticleIds.isNotEmpty()) {
                loadFocusGroups(focusArticleIds.toString(), jsonFocusCardGroupIdString ?: "", getAggregationId, detailType, isV10Version)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun loadNormalGroup(
        groupIds: String,
        xhsSelectionStatus: String,
        aggregationId: String,
        ruleDimension: Int,
        imageId: String,
        detailType: Int,
        isV10Version: Boolean,
    ) {
        // The same JSON array string serves as the request's group id list and as the sequence
        // that convertGroupListToQueue reads for transparent values and statistic URLs.
        PictorialLog.logDebug(TAG, "[getNormalGroup] $groupIds")
        //调用组数Api
        repo.fetchImageGroups(
            imageGroupIds = groupIds,
            redBookStatus = xhsSelectionStatus,
            isV10Version = isV10Version
        )
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({
                // Every successful response is written to the status database before conversion,
                // even when conversion then yields nothing.
                PictorialLog.logInfo(TAG, "getGroupList imageGroupsList size: ${it.imageGroupsList.size}")
                //更新数据库
                UIPictorialStatusViewModel.getInstance().updateServerItemsToDB(
                    PictorialStatusData.parseImageGroupListToEntityList(it.imageGroupsList).toMutableList(),
                    false,
                    "RecImages"
                )
                val list = convertGroupListToQueue(it, groupIds, aggregationId, detailType)
                if (list.isEmpty()) {
                    PictorialLog.logError(TAG, "[getGroupList] no valid data!")
                    queueLiveData.postValue(null)
                    return@subscribe
                }

                // When ruleDimension is 0, every group whose first image carries the
                // wallpaper-preview flag is cut to that one image, so a preview group [p1,p2,p3]
                // becomes [p1].
                if (ruleDimension == 0) {
                    PictorialLog.logInfo(TAG, "[getNormalGroup] only one picture reserve first")
                    //去除多余的非壁纸预览图片
                    for (groupData in list) {
                        if (groupData.size > 1 && groupData[0].group?.isWallPaperPreview == true) {
                            //截断壁纸预览标记后图片
                            groupData.subList(1, groupData.size).clear()
                        }
                    }
                } else {
                    // Otherwise, the first image of the first group may be dropped once per view
                    // model. This happens only when some input entry had preview on, the first
                    // group is a preview group with more than one image, and its first image
                    // differs from the first entry's imageId. Example: [x,y] with imageId y
                    // becomes [y].
                    if (wallpaperPreviewStates.values.any { it }) {
                        if (isFirstRequest) {
                            isFirstRequest = false
                            if (list[0].size > 1) {
                                if (list[0][0].imageId != imageId && list[0].group?.isWallPaperPreview == true
                                ) {
                                    PictorialLog.logInfo(TAG, "[getNormalGroup] WallPaperPreview remove first")
                                    list[0].removeAt(0)
                                }
                            }
                        }
                    }
                }
                queueLiveData.postValue(list)
            }, {
                queueLiveData.postValue(null)
                PictorialLog.logVerbose(TAG, "[getGroupList] error = ${it.message}")
            })
    }

    /**
     * 加载更多
     */
    fun loadMore(queryParam: String, oldList: List<PictorialDataInfo>, oldQueue: PictureQueue?) {
        // The start time is used for the duration passed to statPullResult.
        val startTime = System.currentTimeMillis()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The limit check and the empty-query check both report no more data without
                // contacting the repository. The finally block still posts loadFinishedLiveData.
                if(!checkTailPullLimit()){
                    noMoreLiveData.postValue(true)
                    return@launch
                }

                if (queryParam.isEmpty()) {
                    noMoreLiveData.postValue(true)
                    return@launch
                }

                // A null or unsuccessful result is reported as no more data, and the page counter
                // still advances afterwards.
                val resultPair = repo.loadData(queryParam, pageNumber)
                if (resultPair != null && resultPair.first.isSuccessful) {
                    //增加计数
                    CoreRecordUtils.incrementRecordCount(RECOMMEND_TAIL_PULL_TYPE)

                    //更新数据库
                    UIPictorialStatusViewModel.getInstance().updateServerItemsToDB(
                        PictorialStatusData.parseImageGroupListToEntityList(resultPair.second.imageGroupsList).toMutableList(),
                        false,
                        "RecImages"
                    )

                    //整理旧数据map, 便于去重
                    for (i in oldList) {
                        // Old ids accumulate in shownImageIds across calls until resetPaging, so
                        // an image shown on any earlier page is also excluded.
                        i.let { shownImageIds.add(it.data.imageId) }
                    }

                    //放入新数据, 更新到view层, 并刷新 queueLiveData
                    if (!oldQueue.isNullOrEmpty() && oldList.isNotEmpty()) {
                        val newListTemp = mutableListOf<PictorialDataInfo>()
                        newListTemp.addAll(oldList)
                        val queueTemp = PictureQueue().apply {
                            addAll(oldQueue)
                        }
                        var newListAddCount = 0
                        // Example: old ids a and b, new groups [b,c] and [a]. b and a are dropped,
                        // c is appended to the list, newListAddCount becomes 1, and only the group
                        // [c] joins the queue.
                        val newQueue: PictureQueue = parseGroupList(resultPair.second)
                        for (groupDataTemp in newQueue) {
                            // 遍历新数据的所有组, 逐图判断是否重复
                            val itr: MutableIterator<BasePictorialData> = groupDataTemp.iterator()
                            while (itr.hasNext()) {
                                val item = itr.next()
                                if (shownImageIds.contains(item.imageId)) {
                                    // 脏数据, 抛弃
                                    itr.remove()
                                    PictorialLog.logDebug(TAG, "[loadMore] exclude dirty:" + item.imageId)
                                } else {
                                    newListTemp.add(PictorialDataInfo(item, false))
                                    ++newListAddCount
                                }
                            }
                            if (groupDataTemp.isNotEmpty()) {
                                // 有新数据就整组添加
                                queueTemp.add(groupDataTemp)
                            }
                        }
                        // Tests the parsed page, not the filtered result. A page made entirely of
                        // duplicates is caught by the newListAddCount check below instead.
                        if (newQueue.isEmpty()) {
                            PictorialLog.logInfo(TAG, "loadMore no content")
                            noMoreLiveData.postValue(true)
                        }
                        PictorialLog.logInfo(TAG, "loadMore size: ${resultPair.second.imageGroupsList.size}" + ", newListAddCount=" + newListAddCount)

                        if (newListAddCount != 0) {
                            loadMoreLiveData.postValue(Pair(newListTemp, queueTemp))
                        } else {
                            noMoreLiveData.postValue(true)
                        }
                        // Reports a successful tail pull using the raw group count of the
                        // response, taken before dedup.
                        val pullStatData =
                            RealtimeUpdateViewModel.DownloadStatInfo(resultPair.second.imageGroupsList.size, resultPair.second.imageGroupsList.size, 0, 0, 0, 0)
                        RealtimeUpdateViewModel.statPullResult(
                            true,
                            TriggerSource.MORE_RECOMMEND_TAIL_PULL,
                            System.currentTimeMillis() - startTime,
                            pullStatData,
                            Pair(0, 0)
                        )
                    }
                } else {
                    noMoreLiveData.postValue(true)
                }
                pageNumber++
            } catch (e: Exception) {
                noMoreLiveData.postValue(true)
                PictorialLog.logVerbose(TAG, "load more failed=${e.message}")
            } finally {
                loadFinishedLiveData.postValue(true)
            }
        }
    }

    /**
     * 将一组图片数据加入队列
     * @param contentList 插入的数据
     * @param pictureQueue 队列内添加被插入的contentList
     * @param groupNode 插入的这组数据的group数据
     * @param detailType 详情页类型
     */
    private fun appendGroupToQueue(
        contentList: List<BasePictorialData>,
        pictureQueue: PictureQueue,
        groupNode: GroupData,
        detailType: Int
    ) {
        // Empty content adds nothing to the queue and records no aggregation entry.
        if (contentList.isNotEmpty()) {
            val newGroup = Group().apply { addAll(contentList) }
            pictureQueue.add(newGroup)

            // 首图只留一张
            if (detailType == 1) {
                // Runs over the whole queue on every append, so with detailType 1 every group ends
                // up holding only its first image.
                for (groupData in pictureQueue) {
                    if (groupData.size > 1) {
                        //截断首图之后的图片
                        groupData.subList(1, groupData.size).clear()
                    }
                }
            }
            //带有聚合信息的组，记录聚合ID和首图ID
            groupNode.focusArticleList?.getOrNull(0)?.literalAggregationId?.let {
                // Locks on the map itself because responses are converted on the IO scheduler. A
                // later group with the same aggregation id replaces the earlier first-image id.
                synchronized(aggregationFirstImageIds) {
                    aggregationFirstImageIds[it.toString()] = contentList[0].imageId
                }
                PictorialLog.logDebug(TAG, "[convertGroupListToQueue] $it -> ${contentList[0].imageId}")
            }
        }
    }

    /**
     * 重置分页与去重记录
     */
    fun resetPaging() {
        // Clears the dedup ids and returns to page 1. Aggregation ids, preview states and
        // isFirstRequest are left unchanged.
        shownImageIds.clear()
        pageNumber = 1
    }

}
