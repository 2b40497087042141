/*
 * Implements IMediaService, registered for routing at /media/service, as a thin front over the
 * media screens. Follow and unfollow go to a lazily built MediaViewModel. Fragment calls are
 * forwarded to a MediaFragment when the given Fragment, or the fragment found for the activity, is
 * one. Scroll-up gestures go to MediaFragmentLauncher. start builds the intent for
 * PictorialMediaPrivateActivity and, when the data carries a non-empty media id, starts preloading
 * through MediaDataPool under a fresh key before launching it.
 */
package com.heytap.pictorial.ui.media.apiimpl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.mvvm.viewmodel.MediaViewModel
import com.heytap.pictorial.api.media.IMediaService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.ui.PictorialMediaPrivateActivity
import com.heytap.pictorial.ui.media.MediaDataPool
import com.heytap.pictorial.ui.media.MediaFragment
import com.heytap.pictorial.ui.media.MediaFragmentLauncher

@Route(name = "MediaServiceImpl", path = "/media/service")
class MediaServiceImpl : IMediaService {

    private val TAG = "MediaServiceImpl"

    /**
     * Built on the first follow or unfollow call, using the application instance rather than a
     * caller's context, and then reused by both.
     */
    private val mediaViewModel: MediaViewModel by lazy { MediaViewModel(BaseApplication.getInstance()) }

    override fun getMediaPrivateComponentName(): String = PictorialMediaPrivateActivity::class.java.name

    override fun mediaStateChanged(
        mediaFragment: Fragment?,
        mediaId: String,
        isSubscribe: Boolean
    ) {
        (mediaFragment as? MediaFragment)?.setSubscribed(mediaId, isSubscribe)
    }

    override fun init(context: Context?) {
    }

    /**
     * Does nothing unless the context is a BaseActivity whose fragment, as found by
     * MediaFragmentLauncher, is a MediaFragment; only then is that fragment's player released.
     */
    override fun closeBrowseBigPictureView(context: Context) {
        (context as? BaseActivity)?.let {
            val fragment = MediaFragmentLauncher.instance.findFragment(it)
            if (fragment != null) {
                (fragment as? MediaFragment)?.releasePlayer()
            }
        }
    }

    override fun followMedia(mediaData: MediaData) {
        mediaViewModel.followMedia(mediaData)
    }

    override fun unFollowMedia(mediaData: MediaData) {
        mediaViewModel.unFollowMedia(mediaData)
    }

    override fun scrollUpToCreateMediaFragment(
        context: Context, rootView: View?, isMoving: Boolean, diffY: Int, upY: Int,
        isFlingUp: Boolean, isScrollUp: Boolean, data: BasePictorialData?, referer: String?
    ) {
        MediaFragmentLauncher.instance.startMediaFragment(
            context, rootView,
            isMoving,
            diffY,
            upY,
            isFlingUp,
            isScrollUp,
            data,
            referer
        )
    }

    /**
     * 处理返回事件
     */
    override fun handleBack(mediaFragment: Fragment?) {
        (mediaFragment as? MediaFragment)?.handleBackPress()
    }


    override fun start(
        activity: Activity?,
        info: BasePictorialData?,
        refer: String?,
        mediaHomeNeedBroadcast: Boolean,
        from: String
    ) {
        PictorialLog.logDebug(TAG, "start")
        var mediaId: String? = null
        var mediaHomeDataKey: String? = null
        val media = info?.media
        media?.let {
            mediaId = it.mediaId
            if (!TextUtils.isEmpty(mediaId)) {
                // The timestamp gives each start call its own key: for example, media id m1 at
                // 1000 ms gives m1_1000. With no media or an empty id the key stays null and no
                // preloading is done.
                mediaHomeDataKey = mediaId + "_" + System.currentTimeMillis()
            }
        }
        val intent = Intent(activity, PictorialMediaPrivateActivity::class.java).apply {
            putExtra("imageinfo", info)
            putExtra("referer", refer)
            putExtra("needBroadcast", mediaHomeNeedBroadcast)
        }
        // The source marker extra is added only for this one caller value of from.
        if (from == "from_slide_view_activity"){
            (intent as? Intent)?.putExtra("key_from_activity", from)
        }
        //构造媒体主页
        if (!mediaHomeDataKey.isNullOrEmpty() && mediaId?.let {
                !TextUtils.isEmpty(it)
            } == true) {
            (intent as? Intent)?.putExtra("mediaHomeDataKey", mediaHomeDataKey)
            // Preloading is set up before startActivity, and the same key goes into the intent
            // extra and into both MediaDataPool calls. With a null activity no preload manager is
            // created, but products are still requested.
            activity?.run {
                MediaDataPool.createPreLoadManager(mediaHomeDataKey ?: "", this)
            }
            mediaId?.let {
                MediaDataPool.requestMediaProducts(it, mediaHomeDataKey ?: "")
            }
        }

        activity?.startActivity(intent)
    }


}
