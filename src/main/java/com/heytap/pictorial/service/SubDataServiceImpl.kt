/*
 * Binder stub that reads sub-images for a parent and writes sub-data to the database through
 * SubDataViewModel.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.vm.SubDataViewModel

@HostProcess("main")
class SubDataServiceImpl : ISubDataService.Stub() {

  private val tag = "SubDataServiceImpl"

  override fun getSubImages(
    imageIds: MutableList<String>?,
    parentId: String?
  ): DataList {
    // A null or empty parentId skips the query and returns an empty DataList. imageIds may be null
    // and is passed on as is.
    val subImages = if (!parentId.isNullOrEmpty()) {
      SubDataViewModel.getSubImages(imageIds, parentId)
    } else {
      PictorialLog.logVerbose(tag, "parentId is null or empty")
      emptyList()
    }

    return DataList.create(subImages)
  }

  override fun insertSubDataToDb(dataList: DataList?) {
    // A null DataList or null allData writes nothing.
    val list = dataList?.allData
    list?.run {
      SubDataViewModel.writeSubDataToDb(this)
    }
  }
}
