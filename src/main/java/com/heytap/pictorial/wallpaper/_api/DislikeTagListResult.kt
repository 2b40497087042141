/*
 * Turns the callback-based dislike-tag request into a suspend call. A new UnInterestRepo is asked
 * for the tags, and the coroutine resumes with whatever list the callback delivers, null included.
 */
package com.heytap.pictorial.wallpaper._api

import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.repo.UnInterestRepo
import com.heytap.pictorial.share.ShareReqParams
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun requestDislikeTagListResult(shareReqParams: ShareReqParams): List<DisLikeInfo>? =
    suspendCancellableCoroutine { cont ->
        UnInterestRepo().requestDislikeTags(shareReqParams, callback = { cont.resume(it) })
    }
