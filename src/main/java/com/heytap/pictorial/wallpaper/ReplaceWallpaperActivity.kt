/*
 * Shows wallpapers in a three-column grid and returns the selected position to the caller through
 * setResult with the extra "currentPos". onCreate builds the title bar, grid and header before the
 * view model, because the view model's observers write into the adapter and into the header's text
 * view. List data flows from WallpaperViewModel live data through onWallpaperListData into the
 * adapter and the state layout. Selecting an item enables the replace button. The selected
 * position survives recreation through the bundle key "selectPosition". Rx timers are held in a
 * CompositeDisposable that onDestroy clears.
 */
package com.heytap.pictorial.wallpaper

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ralraren.VersionController
import com.alibaba.android.arouter.facade.annotation.Route
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.MemoryUtils
import com.heytap.pictorial.common_ui.view.StateLayout
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.wallpaper.vm.WallpaperViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import schedulers.MainThreadSchedulers
import java.util.concurrent.TimeUnit

@Route(path = "/pictorial/wallpaper_replace")
open class ReplaceWallpaperActivity : BaseActivity(), View.OnClickListener,
    WallpaperReplaceAdapter.ItemSelectListener, HeaderFooterAdapter.AdapterListener {

    companion object {
        private const val TAG = "ReplaceWallpaperActivity"
    }

    private var titleBar: TitleBar? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: WallpaperReplaceAdapter? = null
    private var stateLayout: StateLayout? = null
    private var replaceButton: COUIButton? = null
    private var addDescView: TextView? = null
    private var viewModel: WallpaperViewModel? = null
    private var disposables: CompositeDisposable? = null
    private var layoutManager: GridLayoutManager? = null

    /**
     * Uptime of the last accepted replace click, used by onReplaceClick to drop repeats.
     */
    private var lastClickTime = 0L

    override fun setSuppportPullRightOrBottom() {
        PictorialLog.logDebug(TAG, "setSuppportPullRightOrBottom =$mReferer")
        val versionController: VersionController = VersionController.getInstance()
        when (versionController.isFirstDecouplingVersion) {
            else -> {}
        }
    }

    override fun isNeedHideStatusBar(): Boolean {
        return false
    }

    override fun getTag(): String {
        return TAG
    }

    /**
     * Request codes 101 and 103 are handled identically by reloading the list and the
     * recommendations; any other code, or a result other than OK, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PictorialLog.logDebug(TAG, "requestCode = $requestCode, resultCode = $resultCode")
        if (requestCode == 101 && resultCode == RESULT_OK) {
            viewModel?.loadDataAsync()
            viewModel?.refreshRecommend()
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            viewModel?.loadDataAsync()
            viewModel?.refreshRecommend()
        }
    }

    override fun onBackPressed() {
        finishOnBack(false)
    }

    /**
     * Finishes whatever isDirectly is and always reports the back press as handled.
     */
    fun finishOnBack(isDirectly: Boolean): Boolean {
        finish()
        return true
    }

    private fun initTitleBar() {
        titleBar = findViewById(R.id.title_bar)
        titleBar?.setOnBackClickListener {
            finish()
        }
    }

    @SuppressLint("InflateParams")
    private fun initRecyclerView() {
        stateLayout = findViewById(R.id.state_layout)

        replaceButton = findViewById(R.id.replaceButton)
        // Stays disabled until onItemSelected or a restored position above 0 enables it.
        replaceButton?.isEnabled = false
        replaceButton?.setOnClickListener {
            onReplaceClick(it)
        }

        recyclerView = findViewById(R.id.recycler_view)
        recyclerView?.setNestedScrollingEnabled(true)

        val itemMiddle = resources.getDimensionPixelSize(R.dimen.wallpaper_grid_padding_middle)
        val itemStart = resources.getDimensionPixelSize(R.dimen.wallpaper_grid_padding_start)

        stateLayout?.setPadding(itemStart, 0, itemStart, 0)
        recyclerView?.setClipToPadding(false)
        // Three vertical spans, matching the 3 passed to SpaceItemDecoration so spacing lines up
        // with the columns.
        layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        recyclerView?.addItemDecoration(
            SpaceItemDecoration(
                3,
                resources.getDimensionPixelSize(R.dimen.wallpaper_grid_padding_top),
                resources.getDimensionPixelSize(R.dimen.wallpaper_item_middle_padding_top),
                itemMiddle
            )
        )
        recyclerView?.layoutManager = layoutManager

        adapter = WallpaperReplaceAdapter(this, this, this)
        recyclerView?.adapter = adapter

        // Header and footer rows take the full span count (3), and every other item takes one
        // cell; for example, a header at position 0 fills the first row and items follow three per
        // row.
        layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter != null && (adapter!!.isHeaderPosition(position) || adapter!!.isFooterPosition(
                        position
                    ))
                ) {
                    layoutManager?.spanCount ?: 1
                } else 1
            }
        }

        // Inflated with no parent because the adapter attaches the header itself, which is why
        // InflateParams is suppressed.
        val headView = LayoutInflater.from(this).inflate(R.layout.wallpaper_item_header, null)
        adapter?.setHeaderView(headView)
        // Kept so the added-count observer can update the header text later.
        addDescView = headView.findViewById(R.id.add_desc)
    }

    private fun initErrorView() {
        stateLayout?.setHandleLoading(false)
        stateLayout?.setRetryCallback {

        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(WallpaperViewModel::class.java)
        // Observers are bound to this activity's lifecycle, so they stop receiving updates once it
        // is destroyed.
        viewModel?.getWallpaperListLiveData()?.observe(this) {
            onWallpaperListData(it)
        }

        viewModel?.getAddedCountLiveData()?.observe(this) {
            if (addDescView == null) return@observe
            // A count of 12 renders as the description followed by "  (12/100)".
            addDescView?.text = "${
                resources.getString(R.string.loop_wallpaper_add_desc)
            }  ($it/100)"
        }
        // Loading starts only after both observers are attached.
        viewModel?.loadDataAsync()
    }

    private fun setExceptionViewVisible(type: Int) {
        PictorialLog.logInfo(
            TAG,
            "[setExceptionViewVisible] , type = " + type
        )
        // Types 1 and 2 both show the default error, 3 shows the empty state, and anything else,
        // including 0, shows content.
        when (type) {
            1 -> {
                stateLayout?.loadDefaultError()
            }

            2 -> {
                stateLayout?.loadDefaultError()
            }

            3 -> {
                stateLayout?.loadDefaultEmpty()
            }

            else -> {
                stateLayout?.showContent()
            }
        }
    }

    fun handleRestoreState(bundle: Bundle) {
        // getInt yields 0 when the key is missing, and 0 leaves the button disabled because only
        // positions above 0 enable it.
        val selectPosition = bundle.getInt("selectPosition")
        PictorialLog.logDebug(TAG, "handleRestore selectPosition:$selectPosition ")
        replaceButton?.isEnabled = selectPosition > 0
        adapter?.updateSelectMode(selectPosition)
        // The title is set to the one-item plural whatever position was restored.
        titleBar?.setTitle(resources.getQuantityString(R.plurals.wallpaper_select_items, 1, 1))
    }

    fun onWallpaperListData(it: List<BasePictorialData>?) {
        PictorialLog.logInfo(TAG, "onWallpaperListData:$it")
        // Content is shown first; the empty branch below switches to the error state afterwards.
        setExceptionViewVisible(0)
        val items = mutableListOf<BasePictorialData>()
        // Items are copied into a new list, so the adapter never holds the LiveData's own list
        // instance.
        if (it != null && it.isNotEmpty()) {
            items.let { all ->
                if (it.isNotEmpty()) {
                    all.addAll(it)
                }
            }
            adapter?.updateData(items)
            // After 100 ms on the single-thread scheduler, the result hops to the main thread to
            // mark load state 2 as true. The subscription is added to disposables so that
            // onDestroy's clear cancels it if the activity goes first.
            disposables?.add(Observable.timer(100, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(MainThreadSchedulers.getScheduler()).subscribe {
                    adapter?.setLoadState(2, true)
                })
        } else {
            // A null or empty list clears the adapter, shows the error state and marks load state
            // 2 as false.
            adapter?.updateData(items)
            setExceptionViewVisible(2)
            adapter?.setLoadState(2, false)
        }
    }

    /**
     * BaseActivity hooks this screen does not use.
     */
    override fun showMessage(title: String?) {}
    override fun setRefreshVisible(show: Boolean) {}
    override fun onLoadStarted() {}
    override fun onLoadFinished() {}
    override fun isNeedAddWindowFlag(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.dark_theme_yellow)
        setContentView(R.layout.wallpaper_replace_layout)
        disposables = CompositeDisposable()
        initTitleBar()
        initRecyclerView()
        initErrorView()
        // Applies saved state before the view model loads. onRestoreInstanceState applies the same
        // bundle again later in the lifecycle.
        if (savedInstanceState != null) {
            handleRestoreState(savedInstanceState)
        }
        initViewModel()
    }


    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Selection is re-applied before the framework restores view state.
        handleRestoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // No adapter means no position is saved, and a restore then reads 0.
        adapter?.let {
            outState.putInt("selectPosition", it.selectedPosition)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onItemSelected(
        items: List<BasePictorialData>,
        curView: ImageView?,
        curPosition: Int
    ) {
        PictorialLog.logDebug(
            TAG,
            "onImageClick curPosition:$curPosition"
        )
        // Any selection enables replacing and shows the one-item title, because only one position
        // is kept.
        replaceButton?.isEnabled = true
        titleBar?.setTitle(resources.getQuantityString(R.plurals.wallpaper_select_items, 1, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any pending load-state timer.
        disposables?.clear()
        MemoryUtils.scheduleTrimMemory()
    }

    private fun onReplaceClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // -1 when no adapter exists, and that value is passed back to the caller as is.
        val currentPos = adapter?.selectedPosition ?: -1
        val currentTime = SystemClock.uptimeMillis()
        // ignore repeated clicks within 600 ms
        if (currentTime - lastClickTime < 600L) {
            PictorialLog.logDebug(
                TAG,
                "click mReplaceButton return"
            )
            return
        }
        // Only accepted clicks move the mark: with clicks at 1000, 1400 and 1800 ms, the click at
        // 1400 is dropped (400 < 600) and the click at 1800 is accepted (800 apart).
        lastClickTime = currentTime
        PictorialLog.logInfo(
            TAG,
            "click mReplaceButton position:$currentPos"
        )
        val intent = Intent()
        // The caller reads the chosen position from "currentPos" in the RESULT_OK intent.
        intent.putExtra("currentPos", currentPos)
        setResult(RESULT_OK, intent)
        finish()
    }
}
