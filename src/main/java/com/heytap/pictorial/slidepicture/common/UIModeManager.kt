/*
 * Routes the SlideViewActivity lifecycle and page callbacks to one of two screen implementations,
 * V9 or V10, picked once at construction. currentDelegate receives the SlideLifecycleDelegate
 * calls and can be retargeted by a channel switch. activeDelegate stays fixed and answers
 * getContentView and the double-stream queries. In the 10 style, a lazily built StreamManager
 * registers default, wallpaper and video channels, and the wallpaper channel can supply a V9
 * screen later. Both screens may then exist, and the broadcast methods reach each one present,
 * while most page and visibility callbacks go only to V9.
 */
package com.heytap.pictorial.slidepicture.common

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.stream2.StreamManager
import com.heytap.pictorial.common_ui.bean.SimpleInterestBean
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewVirtualActivityV9
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlideViewVirtualActivityV10
import com.heytap.pictorial.slidepicture.streamv10.channels.DefaultStreamChannel
import com.heytap.pictorial.slidepicture.streamv10.channels.VideoStreamChannel
import com.heytap.pictorial.slidepicture.streamv10.channels.WallpaperStreamChannel
import com.heytap.pictorial.slidepicture.streamv10.core.StreamChannelType
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import pageview.PictorialPageView
import stream.channel.ChannelSwitchListener
import stream.channel.StreamChannel

/**
 * @Describe - UI模式管理器
 */
class UIModeManager(private val slideViewActivity: SlideViewActivity) : SlideLifecycleDelegate,
    PictorialPageView, FragmentVisibilityListener, DoubleStreamController {

    companion object {}

    /**
     * Copies of the arguments from the most recent onCreate call, stored before that call is
     * forwarded.
     */
    private var savedInstanceState: Bundle? = null
    private var isFromWelcome = false

    //切换流管理器
    private val streamManagerLazy = lazy {
        // Runs on the first read of streamManager. It dereferences virtualActivityV10 with !!, so
        // reading streamManager when init built only the V9 screen throws NullPointerException.
        // switchChannel and updateActiveDelegate therefore require the 10 style.
        StreamManager(slideViewActivity).apply {
            registerChannel(DefaultStreamChannel(slideViewActivity, virtualActivityV10!!))
            // The wallpaper channel hands back the V9 screen it creates. Storing it here is what
            // lets updateActiveDelegate and every V9-only method reach that screen.
            registerChannel(WallpaperStreamChannel(slideViewActivity, {
                virtualActivityV9 = it
            }))
            // The video channel shares the same V10 instance as the default channel.
            registerChannel(VideoStreamChannel(slideViewActivity,virtualActivityV10!!))
            addListener(object : ChannelSwitchListener {
                override fun onChannelChanging(
                    from: StreamChannel?,
                    to: StreamChannel
                ) {
                    // Fires before the switch completes, so the V10 presenter learns the target
                    // channel type first. onChannelChanged below does nothing.
                    virtualActivityV10?.getPresenter()?.switchStreamChannel(to.getChannelType())

                }

                override fun onChannelChanged(
                    from: StreamChannel?,
                    to: StreamChannel
                ) {
                }
            })
        }
    }

    /**
     * Delegates to the lazy holder, so the builder block runs at most once, on first access.
     */
    val streamManager by streamManagerLazy

    //接收生命周期回调的界面
    private var currentDelegate: SlideLifecycleDelegate? = null

    //初始化时创建的界面
    private var activeDelegate: SlideLifecycleDelegate? = null

    /**
     * Assigned only in init, and only in the 10 style. It is never reassigned elsewhere in this
     * class.
     */
    private var virtualActivityV10: SlideViewVirtualActivityV10? = null
    /**
     * Set in init in the older style, or later by the wallpaper channel callback in the 10 style.
     */
    private var virtualActivityV9: SlideViewVirtualActivityV9? = null

    /**
     * Exactly one screen is built here. If is10UIStyle() is true, V10 exists and V9 stays null
     * until the wallpaper channel sets it. Otherwise V9 exists and V10 stays null for good. Both
     * delegate fields start pointing at the same instance.
     */
    init {
        if (UIControlUtil.is10UIStyle()) {
            virtualActivityV10 = SlideViewVirtualActivityV10(slideViewActivity).also {
                currentDelegate = it
                activeDelegate = it
            }
        } else {
            virtualActivityV9 = SlideViewVirtualActivityV9(slideViewActivity).also {
                currentDelegate = it
                activeDelegate = it
            }
        }
    }

    /**
     * Returns false whenever no V9 screen exists, for example in the 10 style before the wallpaper
     * channel has created one.
     */
    fun isSlideReady(): Boolean {
        return virtualActivityV9?.isPresenterShowingDetail() ?: false
    }

    fun isSlideLoading(): Boolean {
        return virtualActivityV9?.isVideoStreamShown() ?: false
    }

    /**
     * Branches on the type of activeDelegate, not currentDelegate, so a channel switch does not
     * change which screen answers. Returns that screen's isDoubleStreamShown(), or false when
     * activeDelegate is null.
     */
    fun isLikedOnActive(): Boolean {
        return when (activeDelegate is SlideViewVirtualActivityV9) {
            true -> {
                (activeDelegate as? SlideViewVirtualActivityV9)?.isDoubleStreamShown() ?: false
            }
            false -> {
                (activeDelegate as? SlideViewVirtualActivityV10)?.isDoubleStreamShown() ?: false
            }
        }
    }

    /**
     * Same dispatch as isLikedOnActive, but reads isDoubleStreamAnimating() instead.
     */
    fun isDislikedOnActive(): Boolean {
        return when (activeDelegate is SlideViewVirtualActivityV9) {
            true -> {
                (activeDelegate as? SlideViewVirtualActivityV9)?.isDoubleStreamAnimating() ?: false
            }
            false -> {
                (activeDelegate as? SlideViewVirtualActivityV10)?.isDoubleStreamAnimating() ?: false
            }
        }
    }

    fun updateSubscribe(mediaId: String, isSubscribe: Boolean) {
        virtualActivityV9?.onMediaStateChanged(mediaId, isSubscribe)
    }

    fun setVolume(volume: Int) {
        virtualActivityV9?.onVolumeChanged(volume)
    }

    /**
     * 获取10底部分割线
     */
    override fun getPageView(): View? {
        // Only the V10 screen provides this divider. In the older style, or when getBottomLayout()
        // returns null, the result is null.
        return virtualActivityV10?.run {
            getBottomLayout()?.findViewById(R.id.divider)
        }
    }

    /**
     * This and the other All methods, plus saveState, onConfigChanged and onWindowFocusChanged,
     * call each screen that exists. After the wallpaper channel has run in the 10 style, both
     * screens receive the call.
     */
    fun pauseAll() {
        virtualActivityV9?.onPostCreate()
        virtualActivityV10?.onPostCreate()
    }

    fun onConfigChanged(newConfig: Configuration, config: Map<String, Any>?) {
        virtualActivityV9?.applyConfiguration(newConfig, config)
        virtualActivityV10?.applyConfiguration(newConfig, config)
    }

    override fun onPageShown() {
        virtualActivityV9?.showSlideView()
    }

    fun releaseAll() {
        virtualActivityV9?.onPostResume()
        virtualActivityV10?.onPostResume()
    }

    override fun onPageHidden() {
        virtualActivityV9?.hideSlideView()
    }

    /**
     * Both screens get the key event, because the V10 call is an argument to or() and runs even
     * when V9 already returned true. Example: V9 true and V10 false gives true. A missing screen
     * counts as false.
     */
    fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        return (virtualActivityV9?.onKeyDown(keyCode, event) ?: false).or(
            virtualActivityV10?.onKeyDown(
                keyCode,
                event
            ) ?: false
        )
    }

    fun startAll() {
        virtualActivityV9?.onStart2()
        virtualActivityV10?.onStart2()
    }

    fun stopAll() {
        virtualActivityV9?.onResume4()
        virtualActivityV10?.onResume4()
    }

    /**
     * Forwarded only to the V10 presenter, so it has no effect in the older style.
     */
    override fun reportAction(actionType: String) {
        virtualActivityV10?.getPresenter()?.performSlidingAction(actionType)
    }

    fun refreshAll() {
        virtualActivityV9?.onPause2()
        virtualActivityV10?.onPause2()
    }

    fun saveState(outState: Bundle) {
        virtualActivityV9?.onSaveState(outState)
        virtualActivityV10?.onSaveState(outState)
    }

    fun resumeAll() {
        virtualActivityV9?.onStop()
        virtualActivityV10?.onStop()
    }

    fun onWindowFocusChanged(dir: Boolean) {
        virtualActivityV9?.onWindowFocusChanged(dir)
        virtualActivityV10?.onWindowFocusChanged(dir)
    }

    fun resetV9Stream() {
        virtualActivityV9?.onVideoStreamClosed()
    }

    fun stopV9Stream() {
        virtualActivityV9?.resumeDetailFragment()
    }

    fun recallSlides(needRecall: Boolean) {
        virtualActivityV9?.setRecall(needRecall)
    }

    /**
     * Calls switchToChannel with false as its second argument, then retargets currentDelegate to
     * whatever channel the manager now reports as current. activeDelegate keeps the screen built
     * in init.
     */
    fun switchChannel(channelType: StreamChannelType) {
        streamManager.switchToChannel(channelType.channelId, false)
        updateActiveDelegate()
    }


    override fun bindFragment(fragment: Fragment) {
        // The fragment argument is ignored; the call only sets the V9 flag.
        virtualActivityV9?.fragmentShowing = true
    }

    override fun onUserVisibleChanged(isVisibleToUser: Boolean) {
        virtualActivityV9?.setSlideScrollEnabled(isVisibleToUser)
    }

    override fun onCreate(savedInstanceState: Bundle?, isFromWelcome: Boolean) {
        // Stored before forwarding, so the copies exist even when currentDelegate is null.
        this.savedInstanceState = savedInstanceState
        this.isFromWelcome = isFromWelcome
        currentDelegate?.onCreate(savedInstanceState, isFromWelcome)
    }

    override fun attachBaseContext(newBase: Context?) {
        currentDelegate?.attachBaseContext(newBase)
    }

    override fun onStart() {
        currentDelegate?.onStart()
    }

    /**
     * Returns false when no V9 screen exists.
     */
    override fun canShow(): Boolean =
        virtualActivityV9?.canShowTip() ?: false

    override fun setRalraRen(enable: Boolean) {
        currentDelegate?.setRalraRen(enable)
    }

    override fun onResume3() {
        currentDelegate?.onResume3()
    }

    /**
     * Uses activeDelegate, so the content view stays the one created in init even after a channel
     * switch moves currentDelegate.
     */
    override fun getContentView(): View? =
        activeDelegate?.getContentView()

    override fun onPause() {
        currentDelegate?.onPause()
    }

    override fun onHostVisibilityChanged(visible: Boolean) {
        virtualActivityV9?.setPullUpEnabled(visible)
    }

    override fun refresh2() {
        virtualActivityV9?.refreshInterest()
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        currentDelegate?.onRestoreState(savedInstanceState)
    }

    /**
     * Default values come from the DoubleStreamController declaration, since an override cannot
     * redeclare them. Named arguments bind to the names of whichever declaration the caller's type
     * exposes.
     */
    override fun changeToDoubleStream(
        changeToDouble: Boolean,
        animation: Boolean,
        isDefine: Boolean,
        interestBean: SimpleInterestBean?,
        callback: (() -> Unit)?
    ) {
        // Dispatches on the type of activeDelegate. If activeDelegate is null, the false branch
        // casts to nothing, so no switch happens and the callback is never passed on.
        when (activeDelegate is SlideViewVirtualActivityV9) {
            true -> {
                (activeDelegate as? SlideViewVirtualActivityV9)?.changeToDoubleStream(
                    changeToDouble,
                    animation,
                    isDefine,
                    interestBean,
                    callback
                )
            }
            false -> {
                (activeDelegate as? SlideViewVirtualActivityV10)?.changeToDoubleStream(
                    changeToDouble,
                    animation,
                    isDefine,
                    interestBean,
                    callback
                )
            }
        }
    }

    override fun onPreload() {
        virtualActivityV9?.startPreload()
    }

    override fun onDestroy2() {
        currentDelegate?.onDestroy2()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        currentDelegate?.onConfigurationChanged(newConfig)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        currentDelegate?.onPostCreate(savedInstanceState)
    }

    override fun onTopVisibilityChanged(topActivity: Boolean) {
        virtualActivityV9?.setImageCardAnimPaused(!topActivity)
    }

    override fun onPageDestroy() {
        virtualActivityV9?.onFragmentExit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        currentDelegate?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent?) {
        currentDelegate?.onNewIntent(intent)
    }

    fun recycleAll() {
        virtualActivityV9?.preloadSlideData()
        virtualActivityV10?.preloadSlideData()
    }

    /**
     * True when either existing screen reports isLegacySwipeBackDisabled(). A missing screen
     * counts as false, so with none present the result is false.
     */
    fun canGoBack(): Boolean {
        val handleBackV9 = virtualActivityV9?.isLegacySwipeBackDisabled() ?: false
        val handleBackV10 = virtualActivityV10?.isLegacySwipeBackDisabled() ?: false
        return handleBackV9 || handleBackV10
    }

    /**
     * Only currentDelegate moves: DEFAULT selects V10 and WALLPAPER selects V9. V9 may still be
     * null, and then lifecycle calls are dropped. Any other channel type, or a null current
     * channel, keeps the previous target.
     */
    fun updateActiveDelegate() {
        val channel: StreamChannel? = streamManager.getCurrentChannel()
        channel?.let {
            if (it.getChannelType() == StreamChannelType.DEFAULT) {
                currentDelegate = virtualActivityV10
            } else if (it.getChannelType() == StreamChannelType.WALLPAPER) {
                currentDelegate = virtualActivityV9
            }
        }
    }

    override fun dismiss() {
        virtualActivityV9?.onCloseClick()
    }

    /**
     * Each call wraps openReason in a ClickSceneSeq with a fresh sequence id from
     * createSequenceId(). The remaining arguments are fixed as null, false and "_5".
     */
    fun openSlideData(data: BasePictorialData, openReason: Int) {
        virtualActivityV9?.openDetail(data, null, ClickSceneSeq(openReason, ClickSceneSeq.createSequenceId()), false, "_5")
    }

    override fun show() {
        virtualActivityV9?.onReturnToSlide()
    }

    fun updateSlides() {
        virtualActivityV9?.reportExitAndClose()
        virtualActivityV10?.reportExitAndClose()
    }

    /**
     * Returns the result of markNeedInitWebView(), or false when no V9 screen exists.
     */
    fun isFullScreen(): Boolean = virtualActivityV9?.markNeedInitWebView() ?: false

    fun hideSlides() {
        virtualActivityV9?.handlerLock()
    }

}
