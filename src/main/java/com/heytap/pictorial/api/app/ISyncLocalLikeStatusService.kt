/*
 * A provider contract for recording an image's like state. updateLikeStatus can also carry an
 * info-flow flag and replacement group and image ids.
 */
package com.heytap.pictorial.api.app

import com.alibaba.android.arouter.facade.template.IProvider

interface ISyncLocalLikeStatusService : IProvider{
    fun syncLocalLikeStatus(imageId: String, like: Boolean)

    fun updateLikeStatus(
        imageId: String, like: Boolean, isInfoFlow: Boolean? = false,
        newGroupId: String? = null, newImageId: String? = null
    )
}
