/*
 * Shows the browsing history as a three-column grid under an app bar, fed by a view model scoped
 * to the hosting activity. onCreateView inflates the layout, reports a page view and binds every
 * view field. onViewCreated then sets up the toolbar and grid and subscribes to the progress, data
 * and scroll-target LiveData, so the fields must be bound before any observer runs. Each load
 * state updates the adapter, the blank page and the footer. A scroll target is turned into an
 * adapter position and applied on the next pre-draw by a GridScrollOnPreDraw.
 */
package com.heytap.pictorial.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.COUIRecyclerView
import androidx.recyclerview.widget.GridLayoutManager
import com.garberex.appcompat.progressbar.COUILottieLoadingView
import com.garberex.appcompat.toolbar.COUIToolbar
import com.google.android.material.appbar.AppBarLayout
import com.heytap.pictorial.R
import com.heytap.pictorial.adapter.BrowsingHistoryAdapter
import com.heytap.pictorial.utils.DarkModeUtils
import com.heytap.pictorial.utils.WindowUtils
import com.heytap.pictorial.vm.BrowsingHistoryModel
import com.nearme.pictorialview.views.BlankButtonPage
import com.nearme.utils.StatusBarHeightUtils
import statistics.StatisticsReporter
import java.lang.ref.WeakReference

class BrowsingListFragment : Fragment() {
    /**
     * Scoped to the activity, so the same model instance outlives this fragment's view and is
     * shared with anything else in that activity.
     */
    private val viewModel by activityViewModels<BrowsingHistoryModel>()
    private lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var toolbar: COUIToolbar
    /**
     * Internal so that GridScrollOnPreDraw can reach the grid directly.
     */
    internal lateinit var recyclerView: COUIRecyclerView
    private lateinit var loadingProgressView: RelativeLayout
    private lateinit var progressView: COUILottieLoadingView
    private lateinit var blankPage: BlankButtonPage

    private lateinit var adapter: BrowsingHistoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_browsing_history, container, false)
        // Runs on every view creation, and onHiddenChanged reports again each time the fragment is
        // revealed.
        reportPageView()
        initViews(view)

        return view
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // This assignment replaces every other system UI flag with the fullscreen-layout flag
            // alone.
            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            updateWindowStyle()
            reportPageView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initRecyclerView()
        observeProgress()
        observeData()
    }

    private fun setupToolbar() {
        val statusBarHeight = StatusBarHeightUtils.getStatusBarHeight(context)

        // The layout is drawn under the status bar, so this top padding keeps the toolbar below
        // it.
        appBarLayout.setPadding(0, statusBarHeight, 0, 0)
        appBarLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so the grid padding is set once
                // and does not follow later changes in app bar height.
                appBarLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val height = appBarLayout.measuredHeight
                // The app bar's measured height already includes the status-bar padding. With
                // clipToPadding false, items start below the bar but can scroll up under it
                // instead of being cut off.
                recyclerView.setPadding(0, height, 0, 0)
                recyclerView.clipToPadding = false
            }
        })

        // Posted so the scroll runs after the pending layout pass rather than before the grid has
        // items placed.
        appBarLayout.post {
            scrollToTop()
        }

        val activity = (this.activity as AppCompatActivity?)

        if (activity != null) {
            activity.setSupportActionBar(toolbar)

            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.title = activity.getString(R.string.brows_history)

            // Posted so the listener is set after the action bar setup has run; tapping the
            // navigation icon finishes the whole hosting activity.
            toolbar.post {
                toolbar.setNavigationOnClickListener {
                    this.activity?.finish()
                }
            }
        }
    }

    private fun initRecyclerView() {
        recyclerView.setOverScrollEnable(false)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        // The activity is passed through a WeakReference, so the adapter's hold on it does not by
        // itself keep the activity reachable.
        adapter = BrowsingHistoryAdapter(WeakReference(activity))
        recyclerView.adapter = adapter

        adapter.setOnRetryButtonClickListener {
            // A manual retry loads with false, while the automatic reload in observeData passes
            // true.
            viewModel.loadData(false)
        }

        viewModel.showFooterTip().observe(viewLifecycleOwner) {
            if (it) {
                // The footer is changed only when the flag is true; false leaves the current
                // footer text in place.
                adapter.updateFooterTextByIndex(2131821221)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isDark = isDarkMode(newConfig)

        activity?.window?.decorView.let {
            WindowUtils.applyViewNightMode(it, isDark)
        }

        toolbar.p()
    }


    private fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }

    private fun updateWindowStyle() {
        activity?.apply {
            window.decorView.let { WindowUtils.applyViewNightMode(it, isDarkMode(resources.configuration)) }
        }
    }

    private fun initViews(view: View) {
        coordinatorLayout = view.findViewById(2131296409)
        appBarLayout = view.findViewById(R.id.abl)
        toolbar = view.findViewById(R.id.toolbar)
        recyclerView = view.findViewById(R.id.recycler_view)
        loadingProgressView = view.findViewById(R.id.layout_progress_widget)
        progressView = loadingProgressView.findViewById(R.id.progress)
        blankPage = view.findViewById(R.id.blank_page_widget)
    }

    /**
     * Masks the night bits out of uiMode. For example, uiMode 0x21 & 0x30 = 0x20, which is
     * UI_MODE_NIGHT_YES, so the result is true. UNDEFINED and any other value fall back to the
     * system dark-mode query.
     */
    private fun isDarkMode(newConfig: Configuration): Boolean = when (newConfig.uiMode
        and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_UNDEFINED -> DarkModeUtils.isSystemInDarkMode(context)
        Configuration.UI_MODE_NIGHT_NO -> false
        Configuration.UI_MODE_NIGHT_YES -> true
        else -> DarkModeUtils.isSystemInDarkMode(context)
    }

    private fun observeData() {
        val viewModel = this.viewModel

        viewModel.loadResult().observe(viewLifecycleOwner) { loadState ->
            if (loadState.hasResult()) {
                adapter.updateData(loadState)
            } else {
                viewModel.loadData(true)
            }

            // This observer only shows the blank page; nothing here hides it again.
            if (loadState.isEmpty()) {
                blankPage.showFailPage(
                    false,
                    R.string.substanceless,
                    BlankButtonPage.ErrorImage.NO_CONTENT
                )
                blankPage.visibility = View.VISIBLE
            }

            //判断是否还有更多数据
            if (!loadState.hasMore()) {
                // Overscroll was turned off in initRecyclerView and is turned back on only once
                // the data is exhausted.
                recyclerView.setOverScrollEnable(true)
                adapter.updateFooterTextByIndex(2131820623)
            }
        }
        viewModel.getScrollToPositionLiveData().observe(viewLifecycleOwner) { id ->
            if (!TextUtils.isEmpty(id)) {
                // The index is shifted by the header count. With one header and a match at index
                // 4, the position is 5. With no match, indexOfFirst gives -1, so the position
                // becomes headerCount - 1.
                val position =
                    adapter.dataList().indexOfFirst { it.mediaId == id }
                        .plus(adapter.headerCount())
                val that =this@BrowsingListFragment
                // The scroll waits for the next pre-draw, so it runs after the grid has laid out
                // the updated data.
                this.recyclerView.viewTreeObserver.addOnPreDrawListener(GridScrollOnPreDraw(that, position))
            }
        }
    }

    private fun reportPageView() {
        val pageParams =  hashMapOf<String, String>(
                "page_id" to "7007"
            )

        StatisticsReporter.report("3004", "300406", pageParams)
    }

    private fun observeProgress() {
        viewModel.getProgressBarLiveData()
            .observe(viewLifecycleOwner) { progressVisible ->
                if (progressVisible) {
                    showLoadingView()
                } else {
                    hideLoadingView()
                }
            }
    }

    private fun showLoadingView() {
        loadingProgressView.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        loadingProgressView.visibility = View.GONE
    }

    /**
     * Public. It hides the root layout, including the app bar and grid, and nothing in this class
     * makes it visible again.
     */
    fun hideViewGroup() {
        coordinatorLayout.visibility = View.GONE
    }
}
