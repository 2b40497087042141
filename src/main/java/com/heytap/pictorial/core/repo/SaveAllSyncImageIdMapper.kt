/*
 * Picks the image id out of a picture data info's wrapped data, as a mapping function.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.core.data.PictorialDataInfo

private object SaveAllSyncImageIdMapper : (PictorialDataInfo) -> String {
    override fun invoke(it: PictorialDataInfo): String {
        return it.data.imageId
    }
}
