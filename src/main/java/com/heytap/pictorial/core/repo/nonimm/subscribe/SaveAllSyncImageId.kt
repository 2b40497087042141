/*
 * Extracts the imageId of a PictorialDataInfo's wrapped data.
 */
package com.heytap.pictorial.core.repo.nonimm.subscribe

import com.heytap.pictorial.core.data.PictorialDataInfo

internal val SaveAllSyncImageId: (PictorialDataInfo) -> String = { it.data.imageId }
