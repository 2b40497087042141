/*
 * A function object that maps a PictorialDataInfo to its data's imageId.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.core.data.PictorialDataInfo

internal object CoreSubscribeRepoSaveAllSync3 : (PictorialDataInfo) -> String by ({ it.data.imageId })
