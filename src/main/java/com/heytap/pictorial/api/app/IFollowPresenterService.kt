/*
 * A provider contract to follow or unfollow a media item for a context, chosen by the isFollow
 * flag.
 */
package com.heytap.pictorial.api.app

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.MediaData

interface IFollowPresenterService : IProvider{
    fun followMedia(context: Context, mediaNode: MediaData, isFollow: Boolean)
}
