/*
 * Shows a lock-screen selection page: a one-column list with an emotional-text item and a picture
 * grid, which opens a full-screen picture browser when an image is clicked. onViewCreated fills
 * the list with placeholder items, then view-model LiveData replaces them with loaded content.
 * onImageClick leads to startViewPagerAndZoom, which gets a SlideViewer, prepares the image on the
 * IO scheduler and attaches the browser on the main thread. The browser callback returns control
 * to the list and clears browserController, which changes what back does. Time on the page, the
 * longest wait for content and the time to open a detail are gathered in fields and sent when
 * DurationRecord reports a duration.
 */
package com.heytap.pictorial.wallpaper.selection.fold_display.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.InnerColorRecyclerView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.stat.DurationRecord
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.view.AbstractStatusBarHolder
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.MediaTypeUtils
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.selection.LockScreenSelectionActivity
import com.heytap.pictorial.wallpaper.selection.fold_display.adapter.FoldDisplayImageAdapter
import com.heytap.pictorial.wallpaper.selection.fold_display.adapter.FoldDisplayMainAdapter
import com.heytap.pictorial.wallpaper.selection.fold_display.vm.PictorialFeaturedVM
import com.heytap.pictorial.wallpaper.selection.stat.SelectionEventStat
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import picture.model.EmoTextData
import picture.model.SelectionImageData
import picture.model.TypedItem
import preview.SlideViewer
import schedulers.MainThreadSchedulers
import support.isContextAlive
import java.util.concurrent.TimeUnit

class FoldDisplaySelectionFragment : Fragment(), FoldDisplayImageAdapter.OnImageClickListener {
    /**
     * Set in onAttach; any use before attach throws. Several paths hard-cast it to
     * LockScreenSelectionActivity, so that must be the host.
     */
    private lateinit var activity: Activity
    private var recyclerView: InnerColorRecyclerView? = null
    private var viewPagerParent: ViewGroup? = null
    private var browserController: SlideViewer? = null
    private lateinit var featuredVM: PictorialFeaturedVM
    private lateinit var mainAdapter: FoldDisplayMainAdapter
    private var layoutManager: GridLayoutManager? = null
    private var detailOpen: Boolean = false
    private lateinit var titleBar: TitleBar
    /**
     * Stays -1 until markStartTime runs in onViewCreated; updateMaxDuration measures from it.
     */
    private var startMillis = -1L
    /**
     * Longest gap seen between markStartTime and a LiveData update; -1 until the first update, and
     * sent as-is in the show event.
     */
    private var maxDuration = -1L
    private val durationRecordLazy = lazy { DurationRecord(TAG) }
    private var fromKeyguard = true
    private var firstResume = true
    /**
     * Stays -1 unless recordDetailDuration finds an open time of zero or more.
     */
    private var detailDuration = -1L

    /**
     * The first access blocks on ReadyGate.awaitInstance. Only handleBackPress reads it, and only
     * when a details fragment is present.
     */
    private val detailServiceLazy = lazy {
        ReadyGate.awaitInstance().getService(IDetailService::class.java)
    }

    private val detailService by detailServiceLazy

    private val durationRecord by durationRecordLazy

    /**
     * Links the browser back to this list: it finds item views for the zoom, finishes the host on
     * refresh, and restores list state when an item is bound.
     */
    private class FoldDisplayBrowserCallback constructor(
        browserViewParent: ViewGroup,
        private val fragment: FoldDisplaySelectionFragment,
        activity: Activity
    ) : AbstractStatusBarHolder(
        activity,
        browserViewParent,
        fragment
    ) {
        /**
         * Returns null when that position is not laid out, such as when it is scrolled off screen.
         */
        override fun getItemView(position: Int): View? =
            fragment.recyclerView?.layoutManager?.findViewByPosition(position)

        /**
         * Hard cast: a host other than LockScreenSelectionActivity throws here.
         */
        override fun refresh() =
            (fragment.activity as LockScreenSelectionActivity).finishWithBroadcast()

        override fun bindItem(position: Int) {
            super.bindItem(position)
            fragment.durationRecord.setSelected(true)
            fragment.fromKeyguard = false
            fragment.detailOpen = false
            // Position 0 has no list counterpart. Otherwise the list index is position minus one,
            // and the list scrolls only if that index is outside the visible range. Example:
            // position 5 gives index 4; with rows 1 to 3 visible it scrolls to 4. If layoutManager
            // is null, both bounds are 0, so only index 0 counts as in view.
            if (position > 0) {
                val index = position - 1
                val inView = index >= (fragment.layoutManager?.findFirstVisibleItemPosition() ?: 0) &&
                    index <= (fragment.layoutManager?.findLastVisibleItemPosition() ?: 0)
                if (!inView) {
                    fragment.recyclerView?.scrollToPosition(index)
                }
            }
            (fragment.activity as? LockScreenSelectionActivity)?.disableSwipe(true)

            // With the controller cleared, handleBackPressed no longer detaches a browser and
            // finishes the activity instead.
            fragment.browserController = null

            fragment.activity.window?.decorView?.let {
                ImmersiveUtils.setStatusBarLightMode(it, true)
            }
        }
    }

    companion object {
        private const val TAG = "FoldDisplaySelectionFragment"

        private fun prepareImage(
            pictures: PictureQueue,
            curPosition: Int,
            fragment: FoldDisplaySelectionFragment
        ): Boolean {
            // Uses only the first entry of the group at curPosition; an empty group or an
            // out-of-range position throws inside the IO callable.
            val image = pictures[curPosition][0]

            BitmapUtils.preloadThumbnails(image, fragment.activity)

            // Only dynamic resources get data bound ahead of attach; every image gets showInfo.
            if (MediaTypeUtils.isDynamicRes(image)) {
                fragment.browserController?.bindData(image)
            }

            fragment.browserController?.showInfo(image)

            // Values are ignored.
            return true
        }

        /**
         * Skips the work if the activity is no longer alive; otherwise it defers the recording by
         * one more main-looper message.
         */
        private fun postDetailDuration(activity: FragmentActivity, fragment: FoldDisplaySelectionFragment) {
            if (!activity.isContextAlive()) {
                return
            }
            Handler(Looper.getMainLooper()).post {
                recordDetailDuration(activity, fragment)
            }
        }

        /**
         * consumeOpenTimeMillis returns a negative value to mean no open time, which leaves
         * detailDuration unchanged.
         */
        private fun recordDetailDuration(activity: FragmentActivity, fragment: FoldDisplaySelectionFragment) {
            val openMillis = (activity as LockScreenSelectionActivity).consumeOpenTimeMillis()
            if (openMillis >= 0) {
                fragment.detailDuration = System.currentTimeMillis() - openMillis
            }
        }
    }

    /**
     * Posts to the decor view, and postDetailDuration posts again to the main looper, so the
     * duration is taken two message passes after the view is created.
     */
    private fun scheduleDetailDuration() {
        (requireActivity() as? LockScreenSelectionActivity)?.let {
            it.window.decorView.post {
                postDetailDuration(it, this)
            }
        }
    }

    private fun startDurationRecord() {
        // Only the first resume may come from the keyguard.
        if (!firstResume) {
            fromKeyguard = false
        }
        firstResume = false

        PictorialLog.logInfo(
            TAG,
            "isFromKeyguard=${fromKeyguard}"
        )

        // The listener reads fromKeyguard, maxDuration and detailDuration when it fires, not when
        // it is set, so later changes to them are included.
        durationRecord.setListener(object : DurationRecord.OnDurationRecordListener {
            override fun onDurationRecord(
                record: DurationRecord?,
                initMillis: Long,
                duration: Long
            ) {
                PictorialLog.logInfo(TAG, "onDurationRecord duration=$duration")
                SelectionEventStat.fireMagazineShow(
                    fromKeyguard,
                    3, duration, maxDuration, detailDuration
                )
            }

        })
        durationRecord.setSelected(true)
        durationRecord.setFocused(true)
    }

    private fun markStartTime() {
        startMillis = System.currentTimeMillis()
    }

    /**
     * Keeps the largest elapsed time. Example: start at 1000, content at 1300 gives 300; emo text
     * at 1250 gives 250, so 300 is kept.
     */
    private fun updateMaxDuration() {
        val current = System.currentTimeMillis() - startMillis
        maxDuration = maxDuration.coerceAtLeast(current)
    }

    /**
     * Keeps its own reference to the GridLayoutManager so the browser callback can query the
     * visible range without a cast.
     */
    private fun initView(rootView: View) {
        mainAdapter = FoldDisplayMainAdapter(this)
        recyclerView = rootView.findViewById<InnerColorRecyclerView>(R.id.fragment_recycler_view)?.apply {
            layoutManager = GridLayoutManager(activity, 1, GridLayoutManager.VERTICAL, false).also {
                this@FoldDisplaySelectionFragment.layoutManager = it
            }
            adapter = mainAdapter
        }
        viewPagerParent = rootView.findViewById(R.id.viewpager_parent)
    }

    /**
     * Each observer records the wait before updating its item, so maxDuration covers whichever of
     * the two results arrives last.
     */
    private fun initViewModel() {
        featuredVM = ViewModelProvider(this).get(PictorialFeaturedVM::class.java)

        // LiveData delivers to viewLifecycleOwner only once it is started, so the placeholders
        // from populateAdapter are in place before this content arrives.
        featuredVM.contentLiveData
            .observe(
                viewLifecycleOwner,
                Observer<SelectionImageData> {
                    val imageList = it.pictureQueue
                    PictorialLog.logInfo(TAG, "imageList.size=${imageList?.size}")
                    updateMaxDuration()
                    mainAdapter.updateItem(it)
                }
            )
        featuredVM.loadFeaturedContent()

        featuredVM.emotionalTextLiveData.observe(
            viewLifecycleOwner,
            Observer<EmoTextData> {
                PictorialLog.logInfo(TAG, "emoText=$it")
                updateMaxDuration()
                mainAdapter.updateItem(it)
            }
        )
        featuredVM.loadEmotionalText()
    }

    /**
     * Does nothing if viewPagerParent is missing. A null controller from the route skips prepare
     * and attach, but the title bar, status bar and swipe updates still run.
     */
    private fun startViewPagerAndZoom(
        viewZoom: ImageView,
        pictures: PictureQueue,
        curPosition: Int
    ) {
        // Takes the list out of the selected state while the browser is shown; bindItem sets it
        // back when the browser returns.
        durationRecord.setSelected(false)
        viewPagerParent?.let {
            val callback = FoldDisplayBrowserCallback(
                it, this, activity
            )
            it.visibility = View.VISIBLE

            // The SlideViewer must exist before prepareImage runs, because the callable calls
            // bindData and showInfo on it.
            browserController = (ReadyGate.awaitInstance().build(
                "/viewpicture/browsercontrollerservice"
            )
                .navigation() as IBrowserControllerService?)
                ?.initBrowserController(callback, 27)

            // Thumbnail preloading and info binding run off the main thread; the result is
            // ignored, and the subscriber only attaches the browser.
            Single.fromCallable {
                prepareImage(pictures, curPosition, this)
            }
                .subscribeOn(Dispatchers.IO.asScheduler())
                // Short delay before the browser is attached.
                .delay(50, TimeUnit.MILLISECONDS)
                .observeOn(MainThreadSchedulers.scheduler())
                .subscribe {
                    // recyclerView's root view is passed in as the container for the zoom
                    // animation, with viewZoom as the clicked thumbnail.
                    browserController?.attachWithOptions(
                        pictures,
                        curPosition,
                        viewZoom,
                        recyclerView?.rootView,
                        "lock_screen_selection"
                    )

                    ((activity as? LockScreenSelectionActivity))
                        ?.updateTitleBarForActivity(activity)

                    ImmersiveUtils.setStatusBarLightMode(
                        activity.window.decorView, true
                    )
                    (activity as LockScreenSelectionActivity).disableSwipe(false)
                }
        }
    }

    /**
     * While a browser is open, back detaches it; otherwise back finishes the activity with its
     * stat.
     */
    fun handleBackPressed(activity: BaseActivity) {
        if (browserController != null) {
            browserController?.detach()
        } else {
            activity.statBackFinshActivity()
        }
    }

    /**
     * Builds the placeholder list: the emo text from string resources, then an image item with
     * four empty groups. Later updateItem calls replace these entries.
     */
    fun populateAdapter() {
        val items = ArrayList<TypedItem>()

        val emoTextTitle = getString(R.string.lockscreen_selection_emo_title)
        val emoTextContent = getString(R.string.lockscreen_selection_emo_content)
        val emotionalTextData = EmoTextData(title = emoTextTitle, subtitle = emoTextContent)
        items.add(emotionalTextData)

        val emptyPictureQueue = PictureQueue()
        for (i in 0 until 4) {
            emptyPictureQueue.add(Group())
        }
        val emptyItemData = SelectionImageData(
            pictureQueue = emptyPictureQueue
        )
        items.add(emptyItemData)

        mainAdapter.setItems(items)
    }

    /**
     * An open details fragment, found by tag, takes back first through the detail service; only
     * without one does back reach the browser or the activity.
     */
    fun handleBackPress(activity: BaseActivity) {
        val fragment = activity.supportFragmentManager.findFragmentByTag(
            "pictorial_details"
        )
        if (fragment != null) {
            detailService.detailFragmentOnBackPressed(fragment, true)
        } else {
            handleBackPressed(activity)
        }
    }

    fun removeDetailFragment(fragment: Fragment?) {
        browserController?.removeDetailFragment(fragment)
    }

    override fun onImageClick(currentView: ImageView, queue: PictureQueue, curPosition: Int) {
        startViewPagerAndZoom(currentView, queue, curPosition)
    }

    /**
     * The back icon follows layout direction; a vertical-centred RelativeLayout back button is
     * moved to the start and top margins from dimensions.
     */
    fun initTitleBar(rootView: View) {
        titleBar = rootView.findViewById<View>(R.id.fold_display_title_bar) as TitleBar
        val rtlLayout = LayoutUtils.isRtl()
        val returnResId = if (rtlLayout) {
            R.drawable.ic_title_bar_return_dark_rtl
        } else {
            R.drawable.ic_title_bar_return_dark
        }

        (titleBar.backButton as? ImageView)?.setImageResource(returnResId)
        if (titleBar.backButton?.layoutParams is RelativeLayout.LayoutParams) {
            (titleBar.backButton?.layoutParams as? RelativeLayout.LayoutParams)?.let {
                it.removeRule(RelativeLayout.CENTER_VERTICAL)
                it.marginStart = titleBar.resources
                    .getDimension(R.dimen.slide_title_bar_margin_start).toInt()
                it.topMargin = titleBar.resources
                    .getDimension(R.dimen.slide_title_bar_margin_top).toInt()
            }
        }
        titleBar.backButton?.run {
            isClickable = true
            setBackgroundResource(R.drawable.coui_toolbar_menu_bg)
        }

        // Finishes the activity directly, even while a browser is open; the system back path goes
        // through handleBackPress instead.
        titleBar.setOnBackClickListener {
            activity.finish()
        }

        titleBar.setRightIconClickListener {
            (activity as? LockScreenSelectionActivity)?.jumpToSetting()
        }

        titleBar.showEndImageButton()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        PictorialLog.logInfo(
            TAG,
            "onConfigurationChanged=${newConfig.orientation}, ${newConfig.layoutDirection}"
        )
        com.garberex.responsiveui.config.a_2.f(activity).m(newConfig)
        // Re-attach the adapter so the items are laid out again.
        recyclerView?.adapter = mainAdapter
        // A full refresh, because every item may change size with the new configuration.
        mainAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_fold_display_selection, container, false)
        initView(rootView)
        return rootView
    }

    override fun onPause() {
        super.onPause()
        durationRecord.setSelected(false)
    }

    override fun onResume() {
        super.onResume()
        startDurationRecord()
    }

    /**
     * Order matters: markStartTime comes before initViewModel so that the first update measures
     * from it, and observers are registered before placeholders are set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        markStartTime()
        // Schedules the detail-duration reading once the view is created.
        scheduleDetailDuration()
        initTitleBar(view)
        initViewModel()
        populateAdapter()
        // the first time you enter the component may be from kg
        val intent = activity.intent
        fromKeyguard = intent?.action == "com.heytap.pictorial.action.START_SELECTION"
    }
}
