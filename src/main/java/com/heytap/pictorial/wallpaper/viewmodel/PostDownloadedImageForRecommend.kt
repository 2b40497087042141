/*
 * Reports one finished recommend download to downloadedImagesLiveData. The function scans the view
 * model's return sources for the first one whose interest id equals recommendId. If that source is
 * selected, it posts a success holding the first downloaded item. If it is not selected, it posts
 * empty. If no source matches, it posts nothing.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import resource.Resource
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData

internal fun postDownloadedImageForRecommend(
    self: RecommendSourceViewModel,
    recommendId: Long,
    resultList: List<BasePictorialData>
) {
    // Only the source matching this recommendId is considered; the result is posted
    // only if that source is currently selected.
    val sourceList = self.readReturnSources()
    // Iterating over a copy means changes to the source list during the loop do not disturb
    // iteration.
    for (source in ArrayList(sourceList)) {
        if (source.getInterestId() == recommendId) { // the interest answers through functions: getInterestId(), isSelected()
            if (source.isSelected()) {
                // resultList must hold at least one item, because only its first element is taken;
                // with three results, the log reports size 3 but only one image is posted.
                val downloadedImageList = arrayOf(resultList[0]).toMutableList()
                PictorialLog.logInfo(
                    self.readLogTag(),
                    "[downloadImageForRecommend] recommendId: $recommendId, size: " +
                            "${resultList.size}, imageId: ${downloadedImageList[0].imageId}"
                )
                self.downloadedImagesLiveData.postValue(Resource.success(downloadedImageList))
            } else {
                PictorialLog.logInfo(
                    self.readLogTag(),
                    "[downloadImageForRecommend] recommendId: $recommendId is not selected"
                )
                // An empty post lets observers know that this recommend download produced nothing
                // to show.
                self.downloadedImagesLiveData.postValue(Resource.empty())
            }
            // Stops at the first id match, so later sources with the same id are ignored.
            break
        }
    }
}
