/*
 * Takes a server list of image like statuses, writes them into in-memory data as one batch, then
 * sends each item through changeLikeState.
 */
package com.heytap.pictorial.status

import com.heytap.pictorial.business.dynamic_property.SyncOptions
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.data.model.protobuf.response.PbImageThumbStatusList

private object SyncLikeStateSuccess : (PbImageThumbStatusList.ImageThumbStatusList) -> Unit {
    override fun invoke(statusList: PbImageThumbStatusList.ImageThumbStatusList) {
        // A null status list skips both steps.
        statusList.statusListList?.map {
            Pair(
                it.imageId,
                it.status
            )
        }?.let { PictorialDataProxy.instance.updateLikeStates(it) }
        statusList.statusListList?.forEach {
            // Each item is tagged with the "data sync" context, and the sync flags are passed by
            // position.
            DynamicPropertyViewModel.changeLikeState(
                it.imageId,
                it.groupId,
                it.status,
                SyncOptions(true, true, false, false),
                "data sync"
            )
        }
    }
}
