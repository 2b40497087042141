package com.heytap.pictorial.details.detail_v10.ui.fragment

import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbCommentAndLikeInfos

/**
 * Pushes the comment and like infos into the shared cache and database; always returns Unit.
 */
internal val commentInfoCacheUpdater = { infoList: List<PbCommentAndLikeInfos.CommentAndLikeInfo> ->
    // The view model hands out its service as getInstance(), which takes a MutableList.
    val service = UIPictorialStatusViewModel.getInstance()
    service.updateDataToCacheAndDBInterface(infoList.toMutableList())
    Unit
}
