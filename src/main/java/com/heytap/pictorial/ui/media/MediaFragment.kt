/*
 * Abstract base for media fragments. It declares playback control, data loading, child-fragment
 * adding, subscription state and preload-manager binding as abstract members for subclasses. It
 * also resolves a deep-link preview service through ReadyGate the first time that service is used.
 */
package com.heytap.pictorial.ui.media

import android.view.View
import androidx.fragment.app.Fragment
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common_ui.BaseFragment2
import com.heytap.pictorial.common_ui.utils.DetailFragmentAnimator
import com.heytap.pictorial.common_ui.view.PageRootViewProvider
import com.heytap.pictorial.mainapp._api.IPreviewDeepLinkService
import com.heytap.pictorial.ui.MediaHomePreLoadManager
import preview.SlideViewer

/**
 * description 图集fragment基类
 */
abstract class MediaFragment : BaseFragment2(),
    View.OnClickListener,MediaFragmentContract, DetailFragmentAnimator.DetailFragmentCallback, PageRootViewProvider {

    /**
     * Resolved on first access only, not when the fragment is created.
     */
    val deepLinkService by lazy {ReadyGate.awaitInstance().build("/mainapp/preview_deepLink").navigation() as IPreviewDeepLinkService}

    abstract fun onDurationChanged( mDuration: Long)
    abstract fun loadData()
    abstract fun addChildFragment(fragment: Fragment)
    abstract fun setSubscribed(mediaId:String,isSubscribe:Boolean)
    /**
     * Takes a nullable manager, which matches MediaDataPool.takePreLoadManager returning null when
     * no manager is stored for a key.
     */
    abstract fun bindPreLoadManager(preLoadManager: MediaHomePreLoadManager?)
    abstract fun pausePlayback()
    abstract  fun resumePlayback()
    abstract fun releasePlayer()
    abstract fun onPageHidden()
    abstract fun setVolume(volume:Int)
    abstract fun isPlaying():Boolean
    abstract fun getPlayerController():SlideViewer?

    companion object{

    }

}
