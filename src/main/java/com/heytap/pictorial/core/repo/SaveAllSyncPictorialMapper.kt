/*
 * Converts a picture data info's wrapped data into a Pictorial entity through the shared core
 * converter instance, as a mapping function.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.db.entity.Pictorial
import pictorial.convert.CoreConverter

private object SaveAllSyncPictorialMapper : (PictorialDataInfo) -> Pictorial {
    override fun invoke(it: PictorialDataInfo): Pictorial {
        return CoreConverter.instance.toPictorial(it.data)
    }
}
