/*
 * Declares the media-page entry points other modules call. They start the media page, handle back
 * for a media fragment and update its follow state, and drive its swipe-up creation from gesture
 * values. They also close the big-picture view and follow or unfollow a MediaData.
 */
package com.heytap.pictorial.api.media

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.MediaData

interface IMediaService : IProvider {

    fun start(
        activity: Activity?,
        info: BasePictorialData?,
        refer: String?,
        mediaHomeNeedBroadcast: Boolean,
        from: String
    )

    /**
     * Media私有页面的 ComponentName
     */
    fun getMediaPrivateComponentName(): String

    /**
     * Accepts a null fragment, as mediaStateChanged also does, so implementations must tolerate a
     * media fragment that does not exist.
     */
    fun handleBack(mediaFragment: Fragment?)

    /**
     * Media关注状态变更
     */
    fun mediaStateChanged(mediaFragment: Fragment?, mediaId: String, isSubscribe: Boolean)

    /**
     * 上滑显示MediaFragment动画
     */
    fun scrollUpToCreateMediaFragment(
        context: Context,
        rootView: View?,
        isMoving: Boolean,
        diffY: Int,
        upY: Int,
        isFlingUp: Boolean,
        isScrollUp: Boolean,
        data: BasePictorialData?,
        referer: String?
    )

    /**
     * 关闭大图浏览视图
     */
    fun closeBrowseBigPictureView(context: Context)

    /**
     * 关注
     */
    fun followMedia(mediaData: MediaData)

    /**
     * 取消关注
     */
    fun unFollowMedia(mediaData: MediaData)

}
