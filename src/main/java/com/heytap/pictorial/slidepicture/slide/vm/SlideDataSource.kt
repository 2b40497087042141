/*
 * Declares the contract a slide list offers: counts, a lookup by position that may return null,
 * and insertion of new entries on the main thread.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import androidx.annotation.MainThread
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.InsertInfo

interface SlideDataSource {
    val insertTime: Long
    val version: Int

    val insertedCount: Int

    val dataCount: Int

    fun getData(position: Int): BasePictorialData?

    @MainThread
    fun insertData(info: InsertInfo, duplicateEnable: Boolean)
}
