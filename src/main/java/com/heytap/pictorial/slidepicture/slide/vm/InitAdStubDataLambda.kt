/*
 * Builds the slide manager's starting ad-insertion state from the inherited entries. It groups the
 * entries, finds the group that holds the current image, and picks the group index from which ads
 * may be inserted. That choice differs when the first item is an ad or a page-2 mode is on,
 * because a stub slide near the current group can then move the start. The chosen group index is
 * turned into an entry count and pushed into solraNorStarter before updateAdPosition and
 * tryFillStub run, so those calls see the final indexes.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.vm.AdRuleProvider
import kotlin.math.max

class InitAdStubDataLambda(
    private val inheritEntries: List<BasePictorialData>,
    private val manager: SlideDataManagerOld,
    private val isPage2Ad: Boolean,
    private val isPage2Opt: Boolean,
    private val indexOfCur: Int,
    private val curImageId: String
) : () -> Unit {

    override fun invoke() {
        val groupIndex = GroupList.convert2GroupList(inheritEntries)

        var curGroupId: String? = null
        var dataIndex: Int = -1

        //先找到当前图片所归属的组id
        for ((index, list) in groupIndex.withIndex()) {
            val data = list.find { data -> data.imageId == curImageId }

            if (data != null) {
                dataIndex = index
                curGroupId = data.groupId
                break
            }
        }

        // If the image is not found in any group, it falls back to group 0, and curGroupId stays
        // null.
        if (dataIndex < 0) {
            dataIndex = 0
        }

        val maxShowCounts = AdRuleProvider.rule().maxCount()
        // The count limit covers the current group plus the rule's max show count. For example,
        // group 2 with maxCount 3 gives 4.
        manager.updateAdCounts(inheritEntries, dataIndex + (maxShowCounts - 1))
        //刚进来先设置一个初始值给AdInsertStarter
        manager.solraNorStarter.resetPosition(dataIndex)

        //非广告起始且不走第2页机制时，定位到当前图片所在分组的索引
        if (!manager.isFirstIsAd && !isPage2Ad && !isPage2Opt) {
            val lastIndex = groupIndex.indexOfLast { group -> group.groupId == curGroupId }

            var firstNotAdImagePosition = lastIndex

            //处理分组插入广告时的情况
            if (curGroupId != null) {
                val lastAdIndex = groupIndex.indexOfLast { list -> list.cover.isNewAd() }
                val adIndexInc = lastAdIndex + 1

                // indexOfLast gives -1 when no group cover is an ad, so 0 here means there are no
                // ad groups. Otherwise ads start after both the last ad group and the current
                // group, for example max(5, 3) = 5.
                if (adIndexInc != 0) {
                    firstNotAdImagePosition = max(adIndexInc, firstNotAdImagePosition)
                    Logger2.info(manager.logTag, "[initData] adIndexInc: $adIndexInc, normalIndex: $lastIndex")
                }
            }

            Logger2.info(manager.logTag, "[initData] finalIndex: $firstNotAdImagePosition")

            manager.adStartIndex = firstNotAdImagePosition
            manager.solraNorStarter.setFirstNotAdIndex(manager.adStartIndex)
        } else {
            //若有广告，则插入最后一个广告分组的下一位
            manager.adStartIndex = groupIndex.indexOfLast { list -> list.cover.isNewAd() } + 1

            var willToStub = inheritEntries.size > 1

            // A stub is used only in two cases. Either entry 1 is a one-slide op stub, or entry 1
            // belongs to lastGroupId, that group reaches past index 2, and entry 2 is a one-slide
            // op stub from another group.
            if (willToStub) {
                val secondData = inheritEntries[1]

                if (secondData.isOpStub() && secondData.isInsertOneSlide()) {
                    //第2位已经有stub
                    willToStub = true
                } else if (secondData.groupId == manager.lastGroupId) {
                    //第2位不是stub分组，需判断第3位是否为stub
                    val biggestIndex = inheritEntries.indexOfLast { data -> data.groupId == manager.lastGroupId }
                    willToStub = false

                    if (biggestIndex > 2) {
                        val thirdData = inheritEntries[2]
                        if (manager.lastGroupId != thirdData.groupId && thirdData.isOpStub() && thirdData.isInsertOneSlide()) {
                            willToStub = true
                        }
                    }
                } else {
                    willToStub = false
                }
            }

            var stubPosition = if (willToStub) {
                //从curGroup所在分组位置插入
                val startPos = groupIndex.indexOfFirst { group -> group.groupId == manager.curGroupId }
                val endPos = groupIndex.indexOfLast { group -> group.groupId == manager.curGroupId }

                //curGroup只占一个分组时，从下一位开始插广告
                val finalP = if (startPos == endPos) endPos + 1 else endPos
                Logger2.info(manager.logTag, "[initData] a stub position = $finalP, startPos: $startPos, endPos: $endPos")
                finalP
            } else {
                manager.adStartIndex
            }

            manager.adStartIndex = stubPosition
            Logger2.debug(manager.logTag, "[initData] FirstPictorialIsAdIndex = ${manager.adStartIndex}")
            manager.solraNorStarter.setFirstNotAdIndex(manager.adStartIndex)
        }

        //重新计算广告插入的相关位置
        if (manager.adStartIndex >= 0) {

            // Adds the sizes of groups 0 through adStartIndex inclusive onto newAdIndex without
            // resetting it. Sizes [3,2,4] with adStartIndex 1 add 5, and the i < size guard lets
            // an index equal to size add every group.
            for (i in 0..groupIndex.size) {
                if (i < groupIndex.size) {
                    manager.newAdIndex += groupIndex[i].size
                }

                if (i == manager.adStartIndex) {
                    break
                }
            }
        }

        Logger2.info(
            manager.logTag,
            "[initData] firstInheritNotAdGroupPosition: ${manager.adStartIndex}, " +
                "firstInheritNotAdImagePosition: ${manager.newAdIndex}"
        )

        //第一次更新广告的位置
        manager.solraNorStarter.updateAdPosition(indexOfCur, inheritEntries)
        manager.tryFillStub()
    }
}
