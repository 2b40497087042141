/*
 * Converts a PictorialDataInfo's wrapped data into a Pictorial entity through CoreConverter.
 */
package com.heytap.pictorial.core.repo.nonimm.subscribe

import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.db.entity.Pictorial
import pictorial.convert.CoreConverter

internal val SaveAllSyncPictorial: (PictorialDataInfo) -> Pictorial =
    { CoreConverter.toPictorial(it.data) }
