package com.heytap.pictorial.slidepicture.doublestream.fragment

import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.repo.UnInterestRepo
import com.heytap.pictorial.share.ShareReqParams
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Request dislike tag list for the given [reqParams].
 */
suspend fun requestDislikeTagList(
    reqParams: ShareReqParams
): List<DisLikeInfo> = suspendCancellableCoroutine { continuation ->
    // the second argument of the repo call keeps its default value
    UnInterestRepo().fetchDislikeInfo(reqParams) { continuation.resume(it) }
}
