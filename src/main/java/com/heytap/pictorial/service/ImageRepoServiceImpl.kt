/*
 * Serves image repository lookups over a binder stub, delegating each call to the repository held
 * by PictorialDataProxy. Lists are wrapped in DataList and single records in DataParcel so they
 * can cross the process boundary. Null or empty results become an empty DataList or a null parcel.
 */
package com.heytap.pictorial.service

import android.os.Bundle
import android.os.RemoteException
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.PictorialDataProxy

@HostProcess("main")
class ImageRepoServiceImpl : IImageRepo.Stub() {

  private val tag = "ImageRepoImpl"

  override fun getImageInfo(key: UniqueImageKey?): DataParcel<BasePictorialData>? {
    return getImageInfoNew(key)
  }

  override fun getImageListByImageId(imageId: String?): DataList {
    // A null id skips the repository, and null or empty lists both yield a fresh empty DataList
    // rather than null.
    val list = if (imageId != null) PictorialDataProxy.getImageRepository().getImageList(imageId) else null
    return if (list.isNullOrEmpty()) {
      DataList()
    } else {
      DataList.create(list)
    }
  }

  override fun getMirrorPath(key: UniqueImageKey): String? {
    return PictorialDataProxy.getImageRepository().getMirrorPath(key)
  }

  override fun getLargePath(key: UniqueImageKey): Bundle {
    return PictorialDataProxy.getImageRepository().getLargePath(key)
  }

  @Throws(RemoteException::class)
  override fun updateSubscribeColumnState(subscribeId: Long, subscribeState: Int) {
    PictorialDataProxy.getImageRepository().updateSubscribeColumnState(subscribeId, subscribeState)
  }


  /**
   * Returns null for a null key, a null or empty imageId, before PictorialDataProxy is
   * initialized, or when the repository has no record. The initialization check applies only here,
   * not to the other methods.
   */
  private fun getImageInfoNew(key: UniqueImageKey?): DataParcel<BasePictorialData>? {
    return if (key == null ||
        key.imageId.isNullOrEmpty() ||
        !PictorialDataProxy.isInitialized()
    ) {
      null
    } else PictorialDataProxy.getImageRepository().getImageInfo(key)?.run {
      val dataParcel = DataParcel(this)
      return dataParcel
    }
  }
}
