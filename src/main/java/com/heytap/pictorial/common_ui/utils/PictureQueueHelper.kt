/*
 * Turns a picture queue into browsing positions. It drops groups whose first item is a performance
 * ad or has a group id starting with "pad_g_", regroups the remaining items by runs of equal
 * unique group key, and finds where a given image sits. groupAndLocate yields a Triple of parent
 * index, child index and regrouped queue, which findSubIndex, extractGroup and selectTargetQueue
 * read afterwards; it also rebuilds extraCount as a side effect. The companion also parses
 * comma-separated locator strings and decides whether an item needs a special link rather than a
 * plain web view.
 */
package com.heytap.pictorial.common_ui.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.data.BrowserResult
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.utils.UrlUtils

class PictureQueueHelper {

    /**
     * Reset and rebuilt by each groupAndLocate call; accumulateExtra is public, so further calls
     * add on top of that result.
     */
    var extraCount = 0
        private set

    /**
     * Returns the first group that contains imageId and the index of its last matching item in
     * that group, or -1 and 0 when no group contains it.
     */
    fun groupAndLocate(
        mPicInfoList: PictureQueue,
        imageId: String
    ): Triple<Int, Int, PictureQueue> {
        var lastUniqueKey: UniqueGroupKey? = null
        var selectedParentPosition = -1
        var selectedChildPosition = 0

        extraCount = 0
        //需要过滤广告数据
        val list = ArrayList<BasePictorialData>()
        // The ad test looks only at the first item of each group, so a group is kept or dropped as
        // a whole.
        mPicInfoList.forEach {
            val item = it.firstOrNull()
            val isNeedFilterAd = item?.isPerformanceAd() == true
            val isNeedFilterTangramAd = item?.groupId?.startsWith("pad_g_") == true
            if (!isNeedFilterAd && !isNeedFilterTangramAd) list.addAll(it)
        }
        val finalList = PictureQueue()
        val temporaryList = ArrayList<BasePictorialData>()

        val tempQueue = ArrayList<List<BasePictorialData>>()
        // Grouping is by consecutive runs: items keyed a, a, b, a give three groups, because a key
        // seen earlier but not just before starts a new group.
        for (info in list) {
            if (lastUniqueKey == null) {
                lastUniqueKey = info.uniqueGroupKey
            } else {
                if (info.uniqueGroupKey != lastUniqueKey) {
                    lastUniqueKey = info.uniqueGroupKey
                    // A copy is stored because temporaryList is cleared and reused for the next
                    // run.
                    tempQueue.add(ArrayList(temporaryList))
                    temporaryList.clear()
                }
            }
            temporaryList.add(info)
        }
        if (temporaryList.isNotEmpty()) tempQueue.add(ArrayList(temporaryList))
        for ((parentPos, list1) in tempQueue.withIndex()) {
            val group = Group(list1)
            // Counting stops after the target group. Each earlier group goes to accumulateExtra,
            // and so does the target group unless the image is its first item. If nothing matches,
            // every group is counted.
            if (selectedParentPosition == -1) {
                list1.forEachIndexed { index, dataInfo ->
                    if (imageId == dataInfo.imageId) {
                        selectedParentPosition = parentPos
                        selectedChildPosition = index
                    }
                }
                if (imageId != list1.getOrNull(0)?.imageId) accumulateExtra(group)
            }
            finalList.add(Group(list1))
        }
        return Triple(selectedParentPosition, selectedChildPosition, finalList)
    }

    /**
     * Maps a child index in the selected group to a sub-position. Weather, mixed focus article and
     * focus article column groups collapse to two slots: the first item, then all the rest. Music
     * and game rank groups keep one slot per item, and other groups give 0. For a weather group of
     * 4, childIndex 3 yields 1; for a music group of 4 it yields 3 unless the same image id
     * appears earlier.
     */
    fun findSubIndex(childIndex: Int, triple: Triple<Int, Int, PictureQueue>): Int {
        //初始情况childIndex=-1,不需要做校正
        if (childIndex <= 0) return 0
        val queue = triple.third
        val group: Group? =
            if (triple.first >= 0 && triple.first < queue.size) queue[triple.first] else null
        if (group != null && group.size > 1) {
            //多个图片一组，需要校正
            val targetImageId = if (childIndex >= 0 && childIndex < group.size) {
                group[childIndex].imageId
            } else null
            if (targetImageId == null) return 0 //null 永远和获取不到的id做匹配，所以还是返回0
            val buffer = ArrayList<MutableList<BasePictorialData>>()
            if (group.isWeatherCard || group.isMixFocusArticleCard || group.isFocusArticleColumnCard) {
                //天气卡需要特殊处理  第一个元素单独一组  后面的元素合并一组
                group.forEachIndexed { index, dataInfo ->
                    if (index == 0) {
                        buffer.add(mutableListOf(dataInfo))
                    } else {
                        if (buffer.size == 1) {
                            buffer.add(mutableListOf(dataInfo))
                        } else {
                            val list2 = buffer[1]
                            list2.add(dataInfo)
                        }
                    }
                }
            } else if ((group.isMusicCard || group.isGameRankList) && group.size > 1) {
                group.forEach { buffer.add(mutableListOf(it)) }
            }
            buffer.forEachIndexed { index, childList ->
                childList.forEach { info ->
                    if (info.imageId == targetImageId) return index
                }
            }
        } else return 0
        return 0
    }

    /**
     * 累计额外的图片信息数量
     */
    fun accumulateExtra(group: Group) {
        // A weather, mixed focus article or focus article column group adds 1. A music or game
        // rank group adds its size minus one, so 4 items add 3 and a single item adds nothing.
        // Other groups add nothing.
        if (group.isWeatherCard || group.isMixFocusArticleCard || group.isFocusArticleColumnCard) {
            extraCount++
        } else if (group.isMusicCard || group.isGameRankList) {
            group.size.takeIf { it > 1 }?.let { extraCount += it - 1 }
        }
    }

    companion object {
        /**
         * Flattens the queue into PictorialDataInfo entries, each created with false, using the
         * same first-item ad filter as groupAndLocate; a null queue gives an empty list.
         */
        fun toDataList(queue: PictureQueue?): List<PictorialDataInfo> {
            val datas = ArrayList<PictorialDataInfo>()
            queue?.forEach { group ->
                val item = group.firstOrNull()
                val isNeedFilterAd = item?.isPerformanceAd() == true
                val isNeedFilterTangramAd = item?.groupId?.startsWith("pad_g_") == true
                if (!isNeedFilterAd && !isNeedFilterTangramAd) {
                    group.forEach { baseInfo ->
                        datas.add(PictorialDataInfo(baseInfo, false))
                    }
                }
            }
            return datas
        }

        /**
         * Expects "parentImageId,index", optionally followed by the next-page and previous-page
         * flags, each true only for the exact text "true". For "abc,2,true" the result is id abc,
         * position 2, next true, previous false. A missing or non-integer index falls back to an
         * empty id, position 0 and both flags false.
         */
        fun parseLocator(str: String): BrowserResult {
            try {
                val ArrayResult = str.split(",")
                val parentImageId = ArrayResult[0]
                val imageIndex = ArrayResult[1].toInt()
                val hasMoreNextPage =
                    if (ArrayResult.size > 2) ArrayResult[2] == "true" else false
                val hasMorePrePage =
                    if (ArrayResult.size > 3) ArrayResult[3] == "true" else false
                return BrowserResult(
                    parentImageId = parentImageId,
                    position = imageIndex,
                    hasMoreNextPage = hasMoreNextPage,
                    hasMorePrePage = hasMorePrePage
                )
            } catch (e: Throwable) {
                PictorialLog.logVerbose("OpenLongHeadDetail", e.message ?: "")
                return BrowserResult("", 0, hasMoreNextPage = false, hasMorePrePage = false)
            }
        }


        /**
         * Returns the list unchanged when isDefault. Otherwise it returns position 0 and a queue
         * holding one group: the one at triple.first or, without a triple, the one found by
         * scanning for imageId, defaulting to index 0 when nothing matches.
         */
        fun selectTargetQueue(
            isDefault: Boolean,
            defaultParentPosition: Int,
            mPicInfoList: PictureQueue,
            imageId: String,
            triple: Triple<Int, Int, PictureQueue>?
        ): Pair<Int, PictureQueue> {
            if (isDefault) {
                return Pair(defaultParentPosition, mPicInfoList)
            }
            val queue = PictureQueue()
            try {
                var listIndex = 0
                if (triple != null) {
                    listIndex = triple.first
                } else {
                    // return@forEachIndexed ends only the current outer iteration, so scanning
                    // goes on and the last group containing imageId wins.
                    mPicInfoList.forEachIndexed { index, dataInfo ->
                        dataInfo.forEach {
                            if (it.imageId == imageId) {
                                listIndex = index
                                return@forEachIndexed
                            }
                        }
                    }
                }
                // If this lookup throws, the exception is dropped and the returned queue is empty.
                queue.add(mPicInfoList[listIndex])
            } catch (e: Throwable) {
            }
            return Pair(0, queue)
        }

        /**
         * Copies the selected group into a new Group; a parent index outside the queue, such as -1
         * when groupAndLocate found nothing, gives an empty group.
         */
        fun extractGroup(tripleResult: Triple<Int, Int, PictureQueue>): Group {
            val group = Group()
            val firstPosition = tripleResult.first
            if (firstPosition in 0..<tripleResult.third.size) {
                group.addAll(tripleResult.third[tripleResult.first])
            }
            return group
        }

        /**
         * 根据TrgetBean的不同和图片的更多属性，判断是否需要走特殊链接
         */
        fun needsSpecialLink(
            baseData: BasePictorialData?,
            type: String?,
            referer: String?,
            linkType: LinkType,
            group: Group? = null
        ): Boolean {
            val baseInfo = baseData
            val isWeatherCard = baseInfo?.group?.isWeatherCard ?: false

            val isNovelCard = (baseInfo as? LightAppData)?.isNovelCard() ?: false

            val isGameCard = baseInfo?.isGameRankList ?: false

            val isMusicCard = baseInfo?.isMusicCard() ?: false

            val isFoodCard = (baseInfo as? LightAppData)?.isFoodCard() ?: false

            val isVideo = baseInfo?.isVideo ?: false

            val isFocusArticle = baseInfo?.isFocusArticleCard ?: false

            // This check runs on every call before the flags are combined, so URL resolution and
            // its log happen even when another flag already decides the answer.
            val isThirdPartUrl = this.isThirdPartUrl(baseData, type, referer)

            val isInformationCard = baseInfo?.isInformationCard() ?: false
            //新聊头图文混排详情页
            val isMixFocusArticle = baseInfo?.isMixFocusArticleCard() ?: false

            val isAppGameRankCard = baseInfo?.group?.isContainGameCard ?: false

            val isColumnCard = baseInfo?.isLightColumn() ?: false

            // A group counts as mixed when its items span more than one imageType.type value; a
            // null group is never mixed.
            val isMixGroup = group?.groupBy { it.imageType.type }?.size?.let { it > 1 } ?: false
            PictorialLog.logVerbose(
                "OpenLongHeadDetail",
                "isWeatherCard=$isWeatherCard" +
                        ",isNovelCard=$isNovelCard" +
                        ",isGameCard=$isGameCard" +
                        ",isMusicCard=$isMusicCard" +
                        ",isFoodCard=$isFoodCard" +
                        ",isVideo=$isVideo" +
                        ",isThirdPartUrl=$isThirdPartUrl" +
                        ", " +
                        " isInformationCard=$isInformationCard" +
                        ", isMixFocusArticle=$isMixFocusArticle" +
                        ", isAppGameRankCard=$isAppGameRankCard" +
                        ", isColumnCard=$isColumnCard" +
                        ", isMixGroup=$isMixGroup" +
                        ", linkType $linkType"
            )
            // Any single flag is enough, and a linkType other than WEB_VIEW alone returns true;
            // false comes only from a web-view link with every card check false.
            return isWeatherCard || isNovelCard || isGameCard || isMusicCard || isFoodCard || isVideo
                    || isThirdPartUrl || isInformationCard || isMixFocusArticle || isAppGameRankCard || isColumnCard || isMixGroup ||
                    linkType != LinkType.WEB_VIEW || isFocusArticle
        }

        /**
         * 图片链接是否为第三方链接
         */
        fun isThirdPartUrl(
            baseData: BasePictorialData?,
            type: String?,
            referer: String?
        ): Boolean {
            // Resolves the URL a click on this item would load, asks UrlUtils whether it contains
            // a third party, and logs both.
            val loadUrl = PictorialLinkHelper.resolver.getH5UrlForClick(baseData, type, referer)
            val isThird = UrlUtils.containsThirdParty("OpenLongHeadDetail", loadUrl)
            PictorialLog.logInfo(
                "OpenLongHeadDetail",
                "[isThirdPartUrlPage],isThird=$isThird,loadUrl=$loadUrl"
            )
            return isThird
        }


        /** Same as selectTargetQueue, under the name StartImageBrowserCallback calls. */
        fun getPositionAndQueue(
            isDefault: Boolean,
            defaultParentPosition: Int,
            mPicInfoList: PictureQueue,
            imageId: String,
            triple: Triple<Int, Int, PictureQueue>?
        ): Pair<Int, PictureQueue> = selectTargetQueue(isDefault, defaultParentPosition, mPicInfoList, imageId, triple)

        /** The target queue pair, under the name the personal center builds. */
        fun buildQueuePair(
            isDefault: Boolean,
            defaultParentPosition: Int,
            mPicInfoList: PictureQueue,
            imageId: String,
            triple: Triple<Int, Int, PictureQueue>?
        ): Pair<Int, PictureQueue> = selectTargetQueue(isDefault, defaultParentPosition, mPicInfoList, imageId, triple)
    }


    /** The group and position of an image, under the name the user center reads. */
    fun findImagePosition(mPicInfoList: PictureQueue, imageId: String): Triple<Int, Int, PictureQueue> =
        groupAndLocate(mPicInfoList, imageId)
}
