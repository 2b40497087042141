/*
 * Shows a full-screen picture viewer for one rank list entry, opened from a list thumbnail whose
 * window position and size come in the intent extras. onCreate sets the theme and layout, then
 * initView observes the view model's queue, registers a local finish receiver, places the expand
 * image over the thumbnail and asks the view model to load the rank list item. The first non-empty
 * queue creates the viewer (SlideViewer) and its data source through a service found by route
 * path, binds the starting item, then attaches the queue; later queues only move the selection.
 * Lifecycle callbacks forward to the viewer, and onDestroy detaches and releases both and
 * unregisters the receiver.
 */
package com.heytap.pictorial.ranklist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ralraren.VersionController
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ActivityStack
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.LocalBroadcastHelper
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.MemoryUtils
import com.heytap.pictorial.common_ui.view.AbstractStatusBarHolder
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener
import com.heytap.pictorial.core.utils.GridConfig
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.bean.RankListItem
import com.heytap.pictorial.feature.slide.ui.viewholder.RankListDataHolder
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.MediaTypeUtils
import com.heytap.pictorial.utils.NavigationBarUtil
import com.heytap.pictorial.utils.PictorialConstants
import com.heytap.pictorial.video.VideoCompatConfig
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import preview.SlideDataSource
import preview.SlideViewer

/**
 * browserController and imageViewModel stay null until the first non-empty queue arrives, so every
 * call on them goes through a safe call and does nothing before then.
 */
class RankListBrowserActivity: BaseActivity(),
    FragmentVisibilityListener {
    /**
     * Set when acceptReceiver is registered; unregisterReceiver checks it so onDestroy only
     * unregisters a receiver that registerReceiver registered.
     */
    private var receiverRegistered = false
    /**
     * Data source created next to the viewer in openBrowser, bound to the queue there and released
     * in onDestroy.
     */
    private var imageViewModel: SlideDataSource? = null
    /**
     * Non-null also means openBrowser has already built the viewer, so later queue emissions only
     * call selectAlpha.
     */
    private var browserController : SlideViewer?= null
    /**
     * Built with NewInstanceFactory, so the view model must have a no-argument constructor; it is
     * scoped to this activity.
     */
    val viewModel: RankListBrowserViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    /**
     * Looked up by route path on first use, which is the first back press that finds the details
     * fragment; the plain cast throws if the route yields something else.
     */
    private val detailService by lazy {
        ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
    }
    /**
     * Same lazy route lookup, used only by onBackPressed for the video stream and other-page
     * fragment.
     */
    private val slideService by lazy { ReadyGate.awaitInstance().build("/slidepicture/service").navigation() as ISlideService }
    /**
     * Only ACTION_FINISH_LARGE_PAGE is handled; other actions, or a broadcast arriving before the
     * viewer exists, are ignored.
     */
    private val acceptReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            PictorialLog.logInfo("RankListBrowserActivity", "AcceptReciver onReceive action = $action")
            if (action == PictorialConstants.ACTION_FINISH_LARGE_PAGE && browserController != null) {
                // A null or empty hash code from the viewer never matches, so such a viewer cannot
                // be closed by this broadcast.
                val hashCode = browserController?.getManagerHashCode()
                val stringExtra = intent.getStringExtra("largeManagerHashCode")
                // Only close when the finish request targets this browser instance
                if (!TextUtils.isEmpty(hashCode) && hashCode == stringExtra) {
                    finish()
                }
            }
        }
    }

    /**
     * Called from onCreate and again on each onResume, so the immersive layout is reapplied when
     * the page returns.
     */
    private fun initWindow() {
        LayoutUtils.setImmersive(this)
    }

    private fun initView() {
        disableSwipe(true)
        val containerView = findViewById<ViewGroup>(R.id.browser_container)
        // Each emission is a pair of queue and start position: a null queue is ignored, an empty
        // one finishes the page, and the position is cast to Int, which throws if it is not one;
        // for example a queue with position 2 opens the browser at group 2.
        viewModel.queueLiveData.observe(this) {
            val data = it.first ?: return@observe
            if (data.isEmpty()) {
                finish()
                return@observe
            }
            openBrowser(containerView, data, it.second as Int)
        }
        registerReceiver()
        layoutExpandImage()
        // The item is the "rankListItem" extra written by start; a missing extra passes null to
        // refreshData.
        viewModel.refreshData(intent?.getParcelableExtra("rankListItem"))
    }

    /**
     * Reached from the status bar holder's refresh: playback stops first, then sendFinishBroadcast
     * is called.
     */
    private fun finishBrowser() {
        browserController?.stopPlayback()
        sendFinishBroadcast()
    }

    /**
     * Registration goes through LocalBroadcastHelper rather than Context.registerReceiver, so the
     * matching unregister must use the same helper.
     */
    private fun registerReceiver() {
        if (acceptReceiver != null) {
            val filter: IntentFilter = IntentFilter()
            filter.addAction(PictorialConstants.ACTION_FINISH_LARGE_PAGE)
            LocalBroadcastHelper.getInstance().register(acceptReceiver, filter)
            receiverRegistered = true
        }
    }

    private fun unregisterReceiver() {
        if (acceptReceiver != null && receiverRegistered) {
            LocalBroadcastHelper.getInstance().unregister(acceptReceiver)
        }
    }

    /**
     * Sizes and places the expand image from the values start recorded; a thumbnail at window (40,
     * 300) sized 200 by 260 gives width 200, height 260, marginStart 40 and topMargin 300. Missing
     * extras default to 0, giving a zero-size view at the corner.
     */
    fun layoutExpandImage() {
        val expandImage = findViewById<ImageView>(R.id.rank_list_expand_iv)
        val x = intent.getIntExtra("imageViewX", 0)
        val y = intent.getIntExtra("imageViewY", 0)
        val w = intent.getIntExtra("imageViewWidth", 0)
        val h = intent.getIntExtra("imageViewHeight", 0)
        // The cast requires the image's parent to be a FrameLayout and throws otherwise.
        val lp = expandImage.layoutParams as FrameLayout.LayoutParams
        lp.width = w
        lp.height = h
        // In right-to-left layouts only the size changes; the margins keep their values from the
        // layout.
        if (!LayoutUtils.isRtl()) {
            lp.marginStart = x
            lp.topMargin = y
        }
        expandImage.layoutParams = lp
    }

    fun openBrowser(
        containerView: ViewGroup,
        queue: PictureQueue,
        curPosition: Int
    ) {
        if (browserController != null) {
            browserController?.selectAlpha(curPosition)
            return
        }
        // The holder's two overrides are how the viewer's callbacks reach this page: one stops and
        // broadcasts, the other closes the activity.
        val holder =
            object : AbstractStatusBarHolder(this, containerView, this) {
                // Chooses light or dark status bar icons from mIsDarkMode, then runs
                // finishBrowser.
                override fun refresh() {
                    if (mIsDarkMode) {
                        ImmersiveUtils.setStatusBarLightMode(window.decorView, true)
                    } else {
                        ImmersiveUtils.setStatusBarLightMode(window.decorView, false)
                    }
                    finishBrowser()
                }

                // After the base binding, finishes the activity unless it is already finishing and
                // drops both references, so later calls on them are skipped.
                override fun bindItem(pos: Int) {
                    super.bindItem(pos)
                    if (!isFinishing) {
                        finish()
                    }
                    browserController = null
                    imageViewModel = null
                }
            }

        // A safe cast: if the route does not resolve to IBrowserControllerService, viewer and data
        // source stay null and every later call on them is skipped.
        val controller = (ReadyGate.awaitInstance().build("/viewpicture/browsercontrollerservice").navigation() as? IBrowserControllerService)
        val viewer = controller?.initBrowserController(holder, 6)
        browserController = viewer
        imageViewModel = controller?.initBrowserImageViewModel(this)
        browserController?.setViewModel(imageViewModel)
        // runCatching catches any failure in the block, including an out-of-range curPosition,
        // leaving the page without a bound item.
        lifecycleScope.launch {
            runCatching {
                // The first entry of the group at curPosition is the item that is preloaded, shown
                // and tracked.
                val item = queue[curPosition][0]
                // Thumbnail preload and the viewer's binding run on the IO dispatcher; items
                // MediaTypeUtils reports as dynamic get bindData before showInfo.
                withContext(Dispatchers.IO) {
                    BitmapUtils.preloadThumbnails(item, this@RankListBrowserActivity)
                    if (MediaTypeUtils.isDynamicRes(item)) {
                        browserController?.bindData(item)
                    }
                    browserController?.showInfo(item)
                }
                // Back on the main dispatcher after withContext, the queue is bound to the data
                // source before attachOptions hands it to the viewer.
                imageViewModel?.bindQueue(queue, curPosition)
                imageViewModel?.trackData(item, "9")
                val expandImageView = findViewById<ImageView>(R.id.rank_list_expand_iv)
                expandImageView?.let {
                    val enterAlphaAnim = intent?.getBooleanExtra("rankListEnterAlphaAnim", false) == true
                    browserController?.attachOptions(
                        queue,
                        curPosition,
                        expandImageView,
                        null,
                        "list_pic_page",
                        enterBrowserByShortcut = true,
                        showEntry = true,
                        openDetailImmediately = false,
                        enterBrowserAlpha = !enterAlphaAnim,
                        null
                    )
                    browserController?.selectAlpha(curPosition, 1000L)
                }
            }
        }
    }

    override fun bindFragment(fragment: Fragment) {
        browserController?.removeDetailFragment(fragment)
    }

    /**
     * Closing through the X sets the grid column count to 3.
     */
    override fun closeByClickX() {
        GridConfig.applyColumnCount(3)
    }

    override fun onHostVisibilityChanged(enable: Boolean) {

    }

    override fun getTag(): String {
        return "RankListBrowserActivity"
    }

    /**
     * Reports the viewer's swipe-enabled state, and false before the viewer exists.
     */
    override fun isCurrentVideoViewHolder(): Boolean {
        return browserController?.isSwipeEnabled ?: false
    }

    override fun onPreload() {
        browserController?.reloadData()
    }

    override fun notifyVolumeChange(volume: Int) {
        browserController?.setVolume(volume)
    }

    /**
     * Checked in order: details fragment, then video stream, then other-page fragment; the first
     * that applies consumes the press, and the default back runs only when none does.
     */
    override fun onBackPressed() {
        val detailsFragment = supportFragmentManager.findFragmentByTag("pictorial_details")
        if (detailsFragment != null) {
            detailService.detailFragmentOnBackPressed(detailsFragment, true)
            return
        }
        if (slideService.onVideoStreamBackPressed(this)) {
            PictorialLog.logInfo("RankListBrowserActivity", "[onBackPressed] remove videostream")
            return
        }
        val otherPageFragment = supportFragmentManager.findFragmentByTag("other_page_detail_fragment")
        if (otherPageFragment != null) {
            slideService.handleBackPressed(otherPageFragment)
            PictorialLog.logInfo("RankListBrowserActivity", "backpress otherPageFragment remove")
            return
        }
        super.onBackPressed()
    }

    /**
     * overridePendingTransition(0, 0) removes the system opening animation; the theme is chosen
     * from mIsDarkMode and isForceDark before setContentView so the layout inflates with it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(0,0)
        super.onCreate(savedInstanceState)
        val darkTheme = if (isForceDark()) R.style.dark_theme_force else R.style.dark_theme_yellow
        setTheme(
            if (!mIsDarkMode) R.style.normal_theme_yellow
            else darkTheme
        )
        setContentView(R.layout.activity_rank_list_browser)
        NavigationBarUtil.addSystemUiFlagsOnChange(window)
        initWindow()
        initView()
    }

    /**
     * The viewer is detached before its data source is released; VideoCompatConfig.accepted is
     * cleared only when VersionController says this is not the first decoupling version, and the
     * rank list index is reset.
     */
    override fun onDestroy() {
        super.onDestroy()
        browserController?.let {
            it.detach()
        }
        imageViewModel?.let {
            it.release()
        }
        unregisterReceiver()
        if (!VersionController.getInstance().isFirstDecouplingVersion) {
            VideoCompatConfig.accepted = false
        }
        RankListDataHolder.resetIndex()
        MemoryUtils.scheduleTrimMemory()
    }

    /**
     * On a reused activity the new item reloads the queue; since the viewer already exists, the
     * emission only moves the selection in openBrowser.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.refreshData(intent?.getParcelableExtra("rankListItem"))
    }

    override fun onPause() {
        super.onPause()
        browserController?.setShareViewShowing(isShareViewShowing())
    }
    
    /**
     * Each resume restarts the viewer, replays its enter animation and shows the current item;
     * resetState runs only when ActivityStack reports this instance needs it, before the instance
     * is marked resumed.
     */
    override fun onResume() {
        super.onResume()
        browserController?.onResume()
        browserController?.apply {
            enterAnimation()
            showCurrent()
        }
        if (ActivityStack.getInstance().needsReset(this)) {
            browserController?.resetState()
        }
        initWindow()
        ActivityStack.getInstance().markResumed(this, RankListBrowserActivity::class.java)
    }

    /**
     * Writes nothing and does not call super, so neither this activity nor its base classes put
     * state into the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onStop() {
        super.onStop()
        browserController?.onStop()
    }

    override fun setSuppportPullRightOrBottom() {

    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
    }

    companion object {
        /**
         * Reads the thumbnail's window position and current size as they are, so it should be
         * called after the view is laid out; an unlaid view gives width and height 0.
         */
        fun start(context: Context, item: RankListItem, openAlphaAnim: Boolean, itemImageView: ImageView, coverUrl: String?) {
            val intent = Intent(context, RankListBrowserActivity::class.java)
            intent.putExtra("rankListItem", item)
            intent.putExtra("rankListEnterAlphaAnim", openAlphaAnim)
            val location = IntArray(2)
            itemImageView.getLocationInWindow(location)
            intent.putExtra("imageViewX", location[0])
            intent.putExtra("imageViewY", location[1])
            intent.putExtra("imageViewWidth", itemImageView.width)
            intent.putExtra("imageViewHeight", itemImageView.height)
            intent.putExtra("coverUrl", coverUrl)
            context.startActivity(intent)
        }
    }
}

/**
 * The rank list's open call in the form this page was written against; the viewer attaches the
 * queue at the position with its referer and guide params. Opening from the shortcut, the entry,
 * the detail page and the alpha enter are the viewer's own defaults here (SlideViewer takes no
 * such flags).
 */
private fun SlideViewer.attachOptions(
    groupList: PictureQueue,
    groupIndex: Int,
    curView: ImageView,
    curRootView: android.view.View?,
    referer: String,
    enterBrowserByShortcut: Boolean,
    showEntry: Boolean,
    openDetailImmediately: Boolean,
    enterBrowserAlpha: Boolean,
    dpGuideParams: comment.guide.DpGuideParams?
) {
    // curRootView and dpGuideParams are passed on unchanged; openBrowser passes null for both.
    attachTo(groupList, groupIndex, curView, curRootView, referer, dpGuideParams)
}
