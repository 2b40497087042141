/*
 * Loads the recommendation sections for the wallpaper shortcut screen and exposes them through one
 * LiveData. loadRecommendData checks connectivity first, posts a skeleton list built by
 * buildFixedItems as the loading state, then on an IO coroutine sends query parameters and a JSON
 * body from buildRequestBody to the repository. Returned cards are flattened by
 * buildRecommendItems into section headers followed by their content items, and posted as success.
 * A failed response or any thrown error posts empty, and every update uses postValue so it can
 * come from the background thread.
 */
package com.heytap.pictorial.wallpaper.shortcut.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.pictorial.utils.PictorialCoreUtils
import com.heytap.pictorial.wallpaper.shortcut.bean.TopicCardData
import com.heytap.pictorial.wallpaper.shortcut.bean.HotListBottomTextData
import com.heytap.pictorial.wallpaper.shortcut.bean.HotListHeaderData
import com.heytap.pictorial.wallpaper.shortcut.bean.HotListSection
import com.heytap.pictorial.wallpaper.shortcut.bean.HotListSectionData
import com.heytap.pictorial.wallpaper.shortcut.bean.LargeImageSectionData
import com.heytap.pictorial.wallpaper.shortcut.bean.PlainLargeImageSection
import com.heytap.pictorial.wallpaper.shortcut.bean.PlainSmallImageSection
import com.heytap.pictorial.wallpaper.shortcut.bean.SectionItem
import com.heytap.pictorial.wallpaper.shortcut.bean.SmallImageSectionData
import com.heytap.pictorial.wallpaper.shortcut.repo.ShortcutRecommendRepo

import app.config3.OptionConfig
import app.repo.Resource2
import app.slide.resource.ResourceTypeUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody

class ShortcutRecommendViewModel : ViewModel() {
    /**
     * Single output for the screen: observers see netError, loading (with the skeleton list),
     * success or empty, in the order loadRecommendData posts them.
     */
    val recommendLiveData = MutableLiveData<Resource2<List<SectionItem>>>()
    private val repo = ShortcutRecommendRepo()
    /**
     * Read twice in buildRequestBody, once as the moduleList array and once as the keys of
     * moduleParams, so both parts of the payload always name the same modules.
     */
    private val moduleNames = listOf(
        "premiumSubscribe",
        "recommendSubscribe",
        "hotWallpaper"
    )

    companion object {
        private const val TAG = "ShortcutRecommendViewModel"
    }

    //加载骨架图
    private fun buildFixedItems(): List<SectionItem> {
        // The skeleton has the same layout as buildRecommendItems output: topic 1 header plus one
        // large item, topic 2 header plus two small items, topic 3 header plus eight hot-list
        // items and bottom text, then the trailing header entry, 16 items in all.
        val fixedItems = mutableListOf<SectionItem>()
        // 第一块 (topicOrder 1)
        fixedItems += PlainLargeImageSection(
            topicOrder = 1,
            isShowSkeletonDiagram = true
        )
        fixedItems += LargeImageSectionData(
            topicOrder = 1, contentOrder = 1,
            imageGroup = buildPlaceholderGroup(),
            isShowSkeletonDiagram = true
        )
        // 第二块 (topicOrder 2)
        fixedItems += PlainSmallImageSection(
            topicOrder = 2,
            isShowSkeletonDiagram = true
        )
        // contentOrder runs 1 and 2 here, matching the index + 1 numbering used for real data.
        repeat(2) { i ->
            fixedItems += SmallImageSectionData(
                topicOrder = 2, contentOrder = i + 1,
                imageGroup = buildPlaceholderGroup(),
                isShowSkeletonDiagram = true
            )
        }
        // 第三块 (topicOrder 3)
        fixedItems += HotListSection(
            topicOrder = 3,
            isShowSkeletonDiagram = true
        )
        repeat(8) { i ->
            fixedItems += HotListSectionData(
                topicOrder = 3, contentOrder = i + 1,
                explorationModelContent = ExplorationModelContent(),
                isShowSkeletonDiagram = true
            )
        }
        // 底部文字
        fixedItems += HotListBottomTextData(
            topicOrder = 3,
            isShowSkeletonDiagram = true
        )
        // Appended last with no topicOrder, the same position buildRecommendItems gives it.
        fixedItems += HotListHeaderData(
            isShowSkeletonDiagram = true
        )
        PictorialLog.logInfo(TAG, "[buildFixedItems] fixedItems=$fixedItems")
        return fixedItems
    }

    // 构造一个空的 ImageGroup 给占位用
    fun buildPlaceholderGroup(): ImageGroup {
        // The group holds exactly one ImageData, so views that read the first picture have an
        // entry even in the skeleton.
        return ImageGroup(
            businessType = BusinessType.NORMAL,
            pictorials = listOf(ImageData("", "")),
            group = GroupData(),
            media = null
        )
    }

    /**
     * Only card types 2 (large images), 4 (small images) and 6 (hot list) produce rows; other
     * types and cards with null or empty lists add nothing. topicOrder counts only emitted
     * sections, so skipped cards leave no gaps: cards [type 2 empty, type 4 with 3 groups, type 6
     * with 2] give topic 1 with items 1..3, topic 2 with items 1..2 plus bottom text, then the
     * header entry, 9 items.
     */
    private fun buildRecommendItems(topicCardDataList: List<TopicCardData>): List<SectionItem> {
        val addItems = mutableListOf<SectionItem>()
        var topicOrder = 0
        topicCardDataList.forEach { cardItem ->
            when (cardItem.type) {
                2 -> {
                    // return@forEach skips only this card and moves on to the next one, like
                    // continue.
                    if (cardItem.largeImageGroups.isNullOrEmpty()) {
                        return@forEach
                    }
                    // Incremented before the header is added, so the first emitted section is
                    // topic 1.
                    topicOrder++
                    addItems.add(PlainLargeImageSection(topicOrder = topicOrder))
                    cardItem.largeImageGroups?.forEachIndexed { index, it ->
                        addItems.add(
                            LargeImageSectionData(
                                topicOrder = topicOrder,
                                contentOrder = index + 1,
                                imageGroup = it
                            )
                        )
                    }
                }

                // Same pattern as type 2, using smallImageGroups and the small-image row types.
                4 -> {
                    if (cardItem.smallImageGroups.isNullOrEmpty()) {
                        return@forEach
                    }
                    topicOrder++
                    addItems.add(PlainSmallImageSection(topicOrder = topicOrder))
                    cardItem.smallImageGroups?.forEachIndexed { index, smallImageGroup ->
                        addItems.add(
                            SmallImageSectionData(
                                topicOrder = topicOrder,
                                contentOrder = index + 1,
                                imageGroup = smallImageGroup
                            )
                        )
                    }
                }

                6 -> {
                    if (cardItem.hotListGroups.isNullOrEmpty()) {
                        return@forEach
                    }
                    topicOrder++
                    addItems.add(
                        HotListSection(
                            topicOrder = topicOrder
                        )
                    )
                    cardItem.hotListGroups?.forEachIndexed { index, explorationModelContent ->
                        addItems.add(
                            HotListSectionData(
                                topicOrder = topicOrder,
                                contentOrder = index + 1,
                                explorationModelContent = explorationModelContent
                            )
                        )
                    }
                    // Only hot-list sections get a bottom text row, placed after all of their
                    // items.
                    addItems.add(HotListBottomTextData(topicOrder = topicOrder))
                }

                else -> {}
            }
        }
        // Added unconditionally, so an empty or fully skipped card list still yields a one-item
        // list.
        addItems.add(HotListHeaderData())
        PictorialLog.logInfo(TAG, "[buildRecommendDataList] addItems=$addItems")
        return addItems
    }


    fun loadRecommendData() {
        val isNetWorkConnected =
            NetWorkController.getInstanceUsing().isNetworkConnected
        // With no connection no skeleton is shown and no request is made; the only update is
        // netError.
        if (!isNetWorkConnected) {
            recommendLiveData.postValue(Resource2.netError())
            return
        }
        // Posted before the coroutine starts, so placeholders appear while the request runs.
        val fixedItems = buildFixedItems();
        recommendLiveData.postValue(Resource2.loading(data = fixedItems))
        // viewModelScope ties the request to this ViewModel; it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val params = QueryParam.build()
                params.addParam("format", "avif")
                params.addParam(
                    "supportResTypes",
                    ResourceTypeUtils.getPlayableTypeNames()
                )
                params.addParam("screenType", OptionConfig.getScreenType())
                params.addParam("newPhoneType", NewPhoneUtil.getNewPhoneType())
                params.addParam("dayOfWeek", PictorialCoreUtils.getTodayWeekDay())
                PictorialLog.logInfo(TAG, "loadRecommendData start params=$params")
                // The body is rebuilt on each call; the query parameters carry format, playable
                // resource types, screen type, phone type and weekday.
                val topCardDataList = repo.getTopCardDataList(buildRequestBody(), params)
                // When the response is a success but data is null, nothing is posted and observers
                // keep the loading skeleton.
                if (topCardDataList.isSuccess()) {
                    topCardDataList.data?.let { cardDataList ->
                        val addItems = buildRecommendItems(cardDataList)
                        recommendLiveData.postValue(Resource2.success(addItems))
                    }
                } else {
                    recommendLiveData.postValue(Resource2.empty())
                    PictorialLog.logInfo(TAG, "loadRecommendData failure")
                }
            } catch (e: Throwable) {
                // Any thrown error is reported the same way as a failed response, with only the
                // message logged.
                recommendLiveData.postValue(Resource2.empty())
                PictorialLog.logInfo(TAG, "loadRecommendData failure=${e.message}")
            }
        }
    }

    /**
     * Produces {"commonParams":{"moduleList":[three
     * names]},"moduleParams":{name:{"lastVersion":n},...}} with one entry per module name, each
     * with the same lastVersion.
     */
    private fun buildRequestBody(): RequestBody {
        val moduleListArray = JsonArray()
        moduleNames.forEach { name ->
            moduleListArray.add(name) // 直接添加模块名作为字符串
        }
        val commonParams = JsonObject().apply {
            add("moduleList", moduleListArray)
        }

        val moduleParams = JsonObject()
        moduleNames.forEach { name ->
            val moduleObj = JsonObject().apply {
                addProperty("lastVersion", 1842806207)
            }
            moduleParams.add(name, moduleObj)
        }

        val jsonPayload = JsonObject().apply {
            add("commonParams", commonParams)
            add("moduleParams", moduleParams)
        }

        // The payload is serialized once to a string and sent with the application/json media
        // type.
        return RequestBody.create(MediaType.parse("application/json"), jsonPayload.toString())
    }
}
