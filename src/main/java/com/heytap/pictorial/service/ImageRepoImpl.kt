/*
 * Binder service in the main host process that looks up image data and updates subscription state
 * through the ImageDataManager singleton.
 */
package com.heytap.pictorial.service

import android.os.RemoteException
import android.text.TextUtils
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.ImageDataManager

@HostProcess("main")
class ImageRepoImpl : IImageRepo.Stub() {

    override fun getImageInfo(imageId: String?): DataParcel<BasePictorialData>? {
        // Null or empty ids return null early, so the !! below holds; a missing image also gives
        // null, not an empty DataParcel.
        if (TextUtils.isEmpty(imageId)) {
            return null
        }
        val data = ImageDataManager.get().getImageInfo(imageId!!) ?: return null
        return DataParcel(data)
    }

    @Throws(RemoteException::class)
    override fun updateSubscribeColumnState(subscribeId: Long, subscribeState: Int) {
        ImageDataManager.get().updateSubscribeColumnState(subscribeId, subscribeState)
    }
}
