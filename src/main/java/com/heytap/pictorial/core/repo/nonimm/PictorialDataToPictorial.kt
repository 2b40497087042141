/*
 * Exposes a function that converts a data info's wrapped data into a database Pictorial entity
 * through the core converter.
 */
package com.heytap.pictorial.core.repo.nonimm

import pictorial.convert.CoreConverter
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.db.entity.Pictorial

internal inline val PictorialDataToPictorial: (PictorialDataInfo) -> Pictorial
    get() = { CoreConverter.toPictorial(it.data) }
