/*
 * A function object that converts a PictorialDataInfo's data into a Pictorial entity through the
 * shared CoreConverter instance.
 */
package com.heytap.pictorial.core.repo

import pictorial.convert.CoreConverter
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.db.entity.Pictorial

internal object CoreSubscribeRepoSaveAllSync4 : (PictorialDataInfo) -> Pictorial by ({ CoreConverter.instance.toPictorial(it.data) })
