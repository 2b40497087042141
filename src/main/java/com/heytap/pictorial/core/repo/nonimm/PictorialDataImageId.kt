/*
 * Exposes a function that extracts the image id from a data info.
 */
package com.heytap.pictorial.core.repo.nonimm

import com.heytap.pictorial.core.data.PictorialDataInfo

internal inline val PictorialDataImageId: (PictorialDataInfo) -> String
    get() = { it.data.imageId }
