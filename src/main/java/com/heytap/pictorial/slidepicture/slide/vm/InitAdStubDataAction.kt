/*
 * Rebuilds the slide lists from inherited entries and works out the group where the first non-ad
 * image sits. The entries are split in two and grouped, and the group holding curImageId anchors
 * the merge window and the base position. A group index then goes to solraNorStarter, and
 * pendingCount grows by the images up to that index. Ad positions are updated, and the forwarded
 * state is reset last.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.AdRuleManager
import app.imagetab.PictorialDataFactory

internal class InitAdStubDataAction(
    private val inheritEntries: List<BasePictorialData>,
    private val slideDataManager: SlideDataManager,
    private val isPage2Ad: Boolean,
    private val isPage2Opt: Boolean,
    private val indexOfCur: Int,
    private val curImageId: UniqueImageKey,
) : () -> Unit {
    override fun invoke() {
        val (first, second) = PictorialDataFactory.splitBasePictorialDataByCenter(
            inheritEntries,
            slideDataManager.slideDataCenter
        )
        val curGroupList = GroupList.convert2GroupList(first)
        // Group holding the current image, falling back to the first group
        var curGroupId: String? = null
        // indexOfFirst stops at the first match, so curGroupId ends as that group's id; with no
        // match it ends null and the index falls back to 0.
        val curGroupIndex =
            curGroupList.indexOfFirst { group ->
                val curData = group.firstOrNull { it.uniqueImageKey.isEquals(curImageId) }
                curGroupId = curData?.groupId
                curData != null
            }.takeIf { it != -1 } ?: 0
        slideDataManager.apply {
            // Both merge limits sit groupCount - 1 groups past the current group, e.g. index 2
            // with groupCount 3 gives 4.
            forwardMergeLists(
                first,
                curGroupIndex + (AdRuleManager.slideGroupRule.groupCount - 1),
                second,
                curGroupIndex + (AdRuleManager.slideGroupRule.groupCount - 1)
            )
            solraNorStarter.resetBasePosition(curGroupIndex)
            if (loading || isPage2Ad || isPage2Opt) {
                // One past the last group with an ad cover, or 0 when there is none, e.g. ad
                // covers at groups 0 and 1 give 2.
                pendingIndex = (curGroupList.indexOfLast { it.cover.isNewAd }).let {
                    it + 1
                }
                var addNewStub = false
                // A stub position is chosen when the second entry is a one-slide op stub, or when
                // it is in previousGroupKey, that group's last entry lies past index 2, and the
                // third entry is a one-slide op stub outside it.
                if (inheritEntries.size > 1) {
                    val secondEntry = inheritEntries[1]
                    if (!secondEntry.isOpStub || !secondEntry.isInsertOneSlide) {
                        if (secondEntry.uniqueGroupKey.isEquals(previousGroupKey)) {
                            val sameKeys =
                                inheritEntries.indexOfLast { it.uniqueGroupKey.isEquals(previousGroupKey) }
                            if (sameKeys > 2) {
                                val secondSecond = inheritEntries[2]
                                if (!secondSecond.uniqueGroupKey.isEquals(previousGroupKey) &&
                                    secondSecond.isOpStub && secondSecond.isInsertOneSlide) {
                                    addNewStub = true
                                }
                            }
                        }
                    } else {
                        addNewStub = true
                    }
                }
                if (addNewStub) {
                    val startIn = curGroupList.indexOfFirst {
                        it.uniqueGroupKey.isEquals(currentGroupKey)
                    }
                    val endIn = curGroupList.indexOfLast {
                        it.uniqueGroupKey.isEquals(currentGroupKey)
                    }
                    // One matching group puts the index after it (3 gives 4); a span keeps its
                    // last group (2..5 gives 5); no match leaves both at -1, giving 0.
                    pendingIndex = if (startIn == endIn) {
                        endIn + 1
                    } else {
                        endIn
                    }
                    PictorialLog.logInfo(
                        logTag,
                        "[initData] a stub position = $pendingIndex, startPos: $startIn, endPos: $endIn"
                    )
                }
                PictorialLog.logDebug(logTag, "[initData] FirstPictorialIsAdIndex = $pendingIndex")
                solraNorStarter.setFirstNotAdIndex(pendingIndex)
            } else {
                var finalIndex = curGroupList.indexOfLast {
                    it.groupId == curGroupId
                }
                if (curGroupId != null) {
                    val lastAdIndex = curGroupList.indexOfLast {
                        it.cover.isNewAd
                    }
                    val adIndexInc = lastAdIndex + 1
                    // Applies only when some group has an ad cover, e.g. last ad at 2 and current
                    // group at 1 gives 3, while a current group at 5 keeps 5.
                    if (lastAdIndex != -1) {
                        // Never place the index before the group after the last ad
                        val maxIndex = if (adIndexInc > finalIndex) adIndexInc else finalIndex
                        PictorialLog.logInfo(
                            logTag,
                            "[initData] adIndexInc: $adIndexInc, normalIndex: $finalIndex"
                        )
                        finalIndex = maxIndex
                    }
                }
                PictorialLog.logInfo(logTag, "[initData] finalIndex: $finalIndex")
                pendingIndex = finalIndex
                solraNorStarter.setFirstNotAdIndex(pendingIndex)
            }
            val pendingIndexTmp = pendingIndex
            // Adds the sizes of groups 0 through pendingIndex inclusive to the existing count,
            // e.g. sizes 2, 1, 3 with index 1 add 3; an index past the end adds all, a negative
            // one nothing.
            if (pendingIndexTmp >= 0) {
                for (i in curGroupList.indices) {
                    pendingCount += curGroupList[i].size
                    if (i == pendingIndexTmp) break
                }
            }
            PictorialLog.logInfo(
                logTag,
                "[initData] firstInheritNotAdGroupPosition: $pendingIndex, firstInheritNotAdImagePosition: $pendingCount"
            )
            // Uses the full inherited list and indexOfCur, not the grouped split.
            solraNorStarter.updateAdPosition(
                indexOfCur,
                inheritEntries,
                slideDataCenter
            )
            forwardResetState()
        }
    }
}
