/*
 * Used as an error callback: saves the failed feedback as an UninterestData record in the current
 * user's offline store, so that UninterestEntry.syn2Server can replay it later. isDelGroup decides
 * whether image ids are sent on replay.
 */
package com.heytap.pictorial.core.repo

import android.content.Context
import com.heytap.pictorial.core.bean.BasePictorialData

class UninterestFeedBackErrorHandler(
    private val context: Context,
    private val data: BasePictorialData,
    private val isDelGroup: Boolean,
    private val repo: UnInterestRepo
) : (Throwable) -> Unit{
    override fun invoke(p1: Throwable) {
        UnInterestRepo.UninterestEntry(context).saveRecord(
            UnInterestRepo.UninterestData(data.imageId,
                data.originId,
                (data.groupId),
                data.group?.originGroupId,
                data.group?.source,
                data.transparent,
                isDelGroup),
            repo.loginService.getUserName())
    }
}
