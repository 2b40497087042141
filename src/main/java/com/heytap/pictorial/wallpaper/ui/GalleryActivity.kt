/*
 * Lets the user pick images from the device's albums in a three-column grid, shows the picked ones
 * in a thumbnail strip, and hands them off for adding as wallpapers. onCreate builds the views in
 * a fixed order, registers LiveData observers on GalleryVM, starts the album load and schedules a
 * loading dialog. The album-set list fills the spinner and each album-item list replaces the grid.
 * Selection state is shared through mCheckedList, keyed by image path, which the grid adapter, the
 * preview screen (through AlbumCache) and GalleryVM all receive. The loading dialog goes through
 * MessageHandler so short loads never show it and shown dialogs stay up briefly.
 */
package com.heytap.pictorial.wallpaper.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.InnerColorRecyclerView
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.model.AlbumInfo
import com.heytap.pictorial.wallpaper.ui.adapter.AlbumAdapter
import com.heytap.pictorial.wallpaper.ui.adapter.AlbumAdapter.AlbumItem
import com.heytap.pictorial.wallpaper.ui.adapter.AlbumCache
import com.heytap.pictorial.wallpaper.ui.adapter.GallerySpinnerAdapter
import com.heytap.pictorial.wallpaper.ui.adapter.GridItemDecoration
import com.heytap.pictorial.wallpaper.utils.GalleryUtils
import com.heytap.pictorial.wallpaper.utils.WallpaperInfoCache
import com.heytap.pictorial.wallpaper.vm.GalleryVM
import com.heytap.pictorial.wallpaper.vm.WallpaperViewModel
import com.heytap.pictorial.wallpaper.widget.GalleryThumbnailView
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.NoSelfChoicePaperEvent
import java.lang.ref.WeakReference

/**
 * Acts as its own spinner selection listener and as the grid adapter's click listener.
 */
class GalleryActivity : BaseAppCompatActivity(), AdapterView.OnItemSelectedListener, AlbumAdapter.OnAlbumClickListener {
    /**
     * 虚拟列表控件
     */
    private lateinit var mRecyclerView: InnerColorRecyclerView

    private lateinit var tvTitleText: TextView

    private lateinit var tvCancelText: TextView

    private lateinit var tvSaveText: TextView

    /**
     * 网格列表adapter
     */
    private lateinit var mAlbumAdapter: AlbumAdapter

    private lateinit var galleryPreviewList: GalleryThumbnailView

    /**
     * 下拉列表
     */
    private lateinit var mSpinner: AppCompatSpinner

    /**
     * 下拉列表adapter
     */
    private lateinit var mSpinnerAdapter: GallerySpinnerAdapter

    /**
     * Spinner delivers an initial selection of position 0 after setup; this flag swallows it once,
     * since loadAlbumData already loads the all-photos list.
     */
    private var isFirstEnter = true

    private lateinit var mWallpaperViewModel: WallpaperViewModel

    private lateinit var mGalleryVM: GalleryVM

    private var progressDialog: AlertDialog? = null

    private var screenWidth: Int = 0

    private var screenHeight: Int = 0

    /**
     * Holds the activity weakly, so a pending delayed message does not keep a destroyed activity
     * alive; messages arriving after it is gone do nothing.
     */
    private var handler: MessageHandler = MessageHandler(WeakReference(this))

    /**
     * Shared by reference with AlbumAdapter, AlbumCache.albumMap and GalleryVM.loadAlbums, so a
     * change made in one place is seen by the others without copying.
     */
    private var mCheckedList: HashMap<String, AlbumItem> = HashMap()

    /**
     * Set when a dialog actually appears; -1 means no dialog has appeared since the last
     * delayShowDialog.
     */
    private var startTime: Long = -1

    /**
     * The preview screen works on the shared checked map, so on any return the grid and strip are
     * rebuilt from it.
     */
    private val albumPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        refresh()
    }

    /**
     * 监听 EVENT_NO_CHOICE_PAPER 事件
     */
    private val noChoiceObserver = Observer<NoSelfChoicePaperEvent> {
        // A true action collapses the thumbnail strip and a false one expands it.
        if (it.action) {
            galleryPreviewList.collapseThumbnail()
        } else {
            galleryPreviewList.expandThumbnail()
        }
    }

    companion object {
        const val TAG = "GalleryActivity"

        private const val SHOW_PROGRESS = 1

        private const val HIDE_PROGRESS = 2

        /**
         * Runs on the main looper; SHOW_PROGRESS opens dialog type 1, while the add button opens
         * type 0 directly.
         */
        class MessageHandler(val activityRef: WeakReference<GalleryActivity>) : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                PictorialLog.logDebug(TAG, "handleMessage what=${msg.what}")
                when (msg.what) {

                    SHOW_PROGRESS -> {
                        val activity = activityRef.get()
                        activity?.showProgressDialog(1)
                    }

                    HIDE_PROGRESS -> {
                        val activity = activityRef.get()
                        activity?.dismissProgressDialog()
                    }

                    else -> {}
                }
            }
        }
    }

    private var isPaused = false // 全局变量，标识 Activity 是否处于暂停状态

    /**
     * Returns the adapter's maximum selectable count, not the number of albums.
     */
    private fun getAlbumCount(): Int {
        return mAlbumAdapter.getMaxSelectCount()
    }

    private fun initData() {
        isPaused = false
        mWallpaperViewModel = ViewModelProvider(this)[WallpaperViewModel::class.java]
        mGalleryVM = ViewModelProvider(this)[GalleryVM::class.java]
        // A copy is made so the observed list is not modified; the synthetic all-photos entry at
        // index 0 makes spinner position 0 mean all photos.
        mGalleryVM.getAlbumSetList().observe(this) { albumSetList ->
            val latestAlbumList = ArrayList(albumSetList)
            latestAlbumList.add(0, createAllPhotosAlbum(albumSetList))
            updateSpinnerData(latestAlbumList)
        }
        // Each new list replaces the grid contents and also ends the loading dialog through
        // updateListData.
        mGalleryVM.albumItems.observe(this) { albumList ->
            updateListData(albumList)
        }
        LiveEventBus.get("EVENT_NO_CHOICE_PAPER", NoSelfChoicePaperEvent::class.java)
            .observe(this, noChoiceObserver)
    }

    private fun initRecyclerView() {
        mRecyclerView = findViewById(R.id.gallery_list)
        val itemWidth = getItemWidth()
        mAlbumAdapter = AlbumAdapter(this, mCheckedList, this)
        mAlbumAdapter.setItemSize(itemWidth, itemWidth)
        // Three columns must match the divisor in getItemWidth and the span count given to
        // GridItemDecoration.
        mRecyclerView.layoutManager = GridLayoutManager(this@GalleryActivity, 3)
        val itemSpace = mRecyclerView.resources.getDimensionPixelSize(R.dimen.album_item_left_space)
        val bottomSpace = mRecyclerView.resources.getDimensionPixelSize(R.dimen.album_item_bottom_space)
        mRecyclerView.addItemDecoration(GridItemDecoration(itemSpace, bottomSpace, 3))
        mRecyclerView.adapter = mAlbumAdapter
        // galleryPreviewList is assigned in initTitleBar, so initTitleBar must run before this
        // method.
        galleryPreviewList.setOnItemClickListener {
            setOnItemClick { position, item ->
                val intent = Intent(this@GalleryActivity, GalleryPreviewActivity::class.java)
                // The preview gets the checked items ordered by timestamp, and the strip position
                // indexes into that list.
                val associateAlbumList = mCheckedList.values.sortedBy { it.timestamp }.toMutableList()
                AlbumCache.albumList = associateAlbumList
                AlbumCache.selectedAlbum = item
                AlbumCache.selectedIndex = position
                AlbumCache.albumMap = mCheckedList
                albumPickerLauncher.launch(intent)
            }
            setOnDeleteClick { item ->
                item.timestamp = -1
                item.isChecked = false
                mCheckedList.remove(item.imageData.path)
                refresh(isAdd = false)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refresh(isAdd: Boolean = true) {
        // A full rebind is used because check states can change outside the adapter, for example
        // in the preview screen.
        mAlbumAdapter.notifyDataSetChanged()
        val albumDataList = mAlbumAdapter.getSortedCheckedItems().toMutableList()
        galleryPreviewList.setData(albumDataList, isAdd = isAdd)
        updateTitle(albumDataList.size)
        // With nothing checked the title reverts to the default text, add is disabled and the
        // strip is hidden.
        setPreviewVisibility(albumDataList.isNotEmpty())
    }

    fun getItemWidth(): Int {
        val itemSpace = resources.getDimensionPixelSize(R.dimen.album_item_left_space)
        // Example: 1080 px wide with a 24 px space gives (1080 - 48) / 3 = 344 px per square item;
        // a zero or negative result falls back to the fixed dimension.
        val itemWidth = (this.resources.displayMetrics.widthPixels - itemSpace * 2) / 3
        if (itemWidth <= 0) {
            return resources.getDimensionPixelOffset(R.dimen.album_item_width)
        }
        return itemWidth
    }

    private fun initTitleBar() {
        tvTitleText = findViewById(R.id.tv_select_pic_title)
        tvCancelText = findViewById(R.id.tv_cancel)
        tvSaveText = findViewById(R.id.tv_add)
        tvCancelText.setOnClickListener {
            finish()
        }
        tvSaveText.setOnClickListener {
            val checkedCount = getCheckedCount()
            // With nothing checked the click does nothing, except that when no slots remain (max
            // count 0) a toast reports that limit.
            if (checkedCount == 0) {
                if (getAlbumCount() == 0) {
                    val toast = getString(R.string.gallery_toast_max_selected_count, getAlbumCount())
                    ToastUtil.showTextToast(this, toast)
                }
                return@setOnClickListener
            }
            GalleryUtils.prepareLocalPictureList(WeakReference(this), mAlbumAdapter.getSortedCheckedItems())
            PictorialLog.logInfo(TAG, "navigation add")
            val associateAlbumList = mAlbumAdapter.getSortedCheckedItems()
            // This dialog is shown immediately rather than through the delayed handler, and
            // insertAlbumListForCrop is given dismissProgressDialog to close it.
            showProgressDialog(0)
            GalleryUtils.insertAlbumListForCrop(associateAlbumList, mWallpaperViewModel, lifecycleScope,
                WeakReference(this), this::dismissProgressDialog, WallpaperInfoCache.getPictorialInfoMap())
            GalleryUtils.reportWallpaperStat(associateAlbumList)
        }
        galleryPreviewList = findViewById(R.id.gallery_preview_list)
        setNavigationEnabled(false)
        // After the add completes, caches are cleared, the limit is reset to the remaining count
        // and every selection is dropped, so the user can start a fresh pick.
        LiveEventBus.get("EVENT_FINISH_WALLPAPER_ADD", Boolean::class.java).observe(this) { _ ->
            val toast = getString(R.string.added_to_lock_screen_carousel)
            ToastUtil.showTextToast(this, toast)
            WallpaperInfoCache.clearAll()
            mAlbumAdapter.setMaxSelectCount(mWallpaperViewModel.getRemainingCount())
            mCheckedList.clear()
            mAlbumAdapter.deselectAll()
            refresh(false)
        }

    }

    /**
     * Cancels a pending show, so a load finishing within 250 ms never shows a dialog. Example:
     * shown at t=1000, data at t=1200, diff 200, so the hide is posted 300 ms later, keeping the
     * dialog up 500 ms in all.
     */
    fun delayHideDialog() {
        val currentTime = System.currentTimeMillis()
        val diff = currentTime - startTime
        PictorialLog.logDebug(TAG, "delayHideDialog diff=$diff, mStartTime=$startTime")
        handler.removeMessages(SHOW_PROGRESS)
        if (diff < 500 && startTime != -1L) {
            handler.sendEmptyMessageDelayed(HIDE_PROGRESS, 500 - diff)
        } else {
            dismissProgressDialog()
        }
    }

    fun delayShowDialog() {
        PictorialLog.logDebug(TAG, "delayShowDialog")
        // Clearing the start time keeps an old dialog's timestamp from stretching the next hide.
        startTime = -1
        handler.sendEmptyMessageDelayed(SHOW_PROGRESS, 250)
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        // Clearing the reference lets the next showProgressDialog create a new dialog.
        progressDialog = null
    }

    fun createAllPhotosAlbum(albumSetList: ArrayList<AlbumInfo>): AlbumInfo {
        // With no albums the entry has an empty cover path; otherwise it reuses the first album's
        // cover, bucket id, orientation and modified date.
        return if (albumSetList.isEmpty()) {
            AlbumInfo("", getString(R.string.gallery_bucket_all_photo))
        } else {
            val firstAlbum = albumSetList[0]
            AlbumInfo(firstAlbum.coverPath, getString(R.string.gallery_bucket_all_photo), "", firstAlbum.bucketId, firstAlbum.orientation, firstAlbum.dateModified)
        }
    }

    fun getCheckedCount(): Int {
        // Counts map entries, so an image path counts once however often it was toggled.
        return mCheckedList.values.size
    }

    /**
     * 初始化 mSpinner
     */

    fun initSpinner() {
        mSpinner = findViewById(R.id.spinner)
        mSpinnerAdapter = GallerySpinnerAdapter(this, null)
        mSpinner.adapter = mSpinnerAdapter
        // Passing false avoids animating the initial selection.
        mSpinner.setSelection(0, false)
        PictorialLog.logDebug(TAG, "[initSpinner] spinner height:" + mSpinner.height)
        mSpinner.dropDownVerticalOffset = DensityUtils2.dpToPx(this, 41f)
        mSpinner.dropDownHorizontalOffset = DensityUtils2.dpToPx(this, 26f)
        mSpinner.onItemSelectedListener = this
    }

    /*
     * ===========================================================
     * Interface implementation AlbumAdapter.OnAlbumClickListener
     */
    override fun onSelectionChanged(checkedList: MutableList<AlbumItem>, albumFile: AlbumItem, position: Int) {
        updateTitle(mAlbumAdapter.getSortedCheckedItems().size)
        setPreviewVisibility(checkedList.isNotEmpty())
        galleryPreviewList.setData(checkedList, checkedList.isNotEmpty())
    }

    fun loadAlbumData() {
        PictorialLog.logDebug(TAG, "loadAlbumData")
        // 请求 albumset 与 albums 数据
        mAlbumAdapter.setMaxSelectCount(mWallpaperViewModel.getRemainingCount())
        mGalleryVM.refreshAlbums()
        // An empty key requests all photos, matching spinner position 0.
        mGalleryVM.loadAlbums("", mCheckedList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        isSystemNavigationHidden = PictorialActivityManager.getInstance().isFromSystemSetting()
        PictorialLog.logInfo(TAG, "isSystemToSetting: ${isSystemNavigationHidden}")
        // The navigation flag is set before super.onCreate runs.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gallery_activity)
        // Width holds the long side and height the short side, whatever the current orientation.
        screenWidth = ScreenUtils.getScreenLongSide(this)
        screenHeight = ScreenUtils.getScreenShortSide(this)
        // 初始化 view
        initViews()
        // 初始化数据
        initData()
        loadAlbumData()
        // The dialog is scheduled 250 ms out; if the data observer fires first, delayHideDialog
        // cancels it.
        delayShowDialog()
        PictorialLog.logInfo(TAG, "onCreate")
    }

    private fun initViews() {
        initNavigation()
        initTitleBar()
        initSpinner()
        // The order matters: initTitleBar binds galleryPreviewList, which initRecyclerView uses.
        initRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCheckedList.clear()
        // Clears the shared map and the cache statics that the preview screen reads.
        AlbumCache.clearCache()
    }

    /*
     * ===========================================================
     * Interface implementation AdapterView.OnItemSelectedListener
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        PictorialLog.logDebug(TAG, "onItemSelected position=$position")
        val albumItem = mSpinnerAdapter.getItem(position)
        PictorialLog.logDebug(TAG, "albumItem.key=${albumItem?.key}")
        // 首次进入时忽略第 0 项的选中回调
        if (position == 0 && isFirstEnter) {
            PictorialLog.logDebug(TAG, "onItemSelected isFirstEnter")
            isFirstEnter = false
            return
        }
        // 刷新 Spinner 的显示状态
        mSpinnerAdapter.selectedPosition = position
        // A null item falls back to an empty key, which loads all photos.
        mGalleryVM.loadAlbums(albumItem?.key ?: "", mCheckedList)
        delayShowDialog()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /*
     * ===========================================================
     * Interface implementation AlbumAdapter.OnAlbumClickListener
     */
    override fun onPreviewClick(mImageInfoList: MutableList<AlbumItem>, currentAlbumFile: AlbumItem, currentPosition: Int) {
        // The current list is copied into the cache, but the checked map is passed by reference so
        // the preview's changes come back on return.
        val intent = Intent(this, GalleryPreviewActivity::class.java)
        AlbumCache.albumList = mImageInfoList.toMutableList()
        AlbumCache.selectedAlbum = currentAlbumFile
        AlbumCache.selectedIndex = currentPosition
        AlbumCache.albumMap = mCheckedList
        albumPickerLauncher.launch(intent)
    }

    /*
     * ===========================================================
     * Others
     */

    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Posted to the handler so the recomputation runs after the current configuration dispatch
        // finishes.
        handler.post {
            val itemWidth = getItemWidth()
            mAlbumAdapter.setItemSize(itemWidth, itemWidth)
            mAlbumAdapter.notifyDataSetChanged()
        }
    }

    fun setNavigationEnabled(isEnabled: Boolean) {
        galleryPreviewList.setNavigationViewEnabled(isEnabled)
    }

    fun setPreviewVisibility(isVisibility: Boolean) {
        galleryPreviewList.setRecycleViewAndLineVisibility(isVisibility)
    }

    fun showProgressDialog(dialogType: Int) {
        // If a dialog is already showing, the start time is kept, so the minimum display time
        // counts from the first show.
        progressDialog?.takeIf { it.isShowing }?.let { return }
        startTime = System.currentTimeMillis()
        progressDialog = GalleryUtils.showLoadingDialog(dialogType, WeakReference(this))
    }

    fun updateListData(albumList: List<AlbumItem>) {
        PictorialLog.logDebug(TAG, "updateListData")
        val items = albumList.toMutableList()
        mAlbumAdapter.let {
            it.setData(items)
        }
        // Every list load, including a spinner switch, ends with this hide.
        delayHideDialog()
    }

    override fun finish() {
        super.finish()
        // Runs on cancel and on any other finish, clearing the shared wallpaper info before the
        // screen goes away.
        WallpaperInfoCache.clearAll()
    }

    fun updateSpinnerData(albumSetList: ArrayList<AlbumInfo>) {
        mSpinnerAdapter.setAlbumSetData(albumSetList)
        mSpinnerAdapter.notifyDataSetChanged()
    }

    fun updateTitle(checkedCount: Int) {
        val title: String
        val canAdd: Boolean
        if (checkedCount > 0) {
            // Example: 3 checked gives the plural title for 3 and enables add; 0 gives the default
            // title and disables both add controls.
            title = resources.getQuantityString(R.plurals.wallpaper_select_items, checkedCount, checkedCount)
            canAdd = true
        } else {
            title = resources.getString(R.string.wallpaper_select_pic)
            canAdd = false
        }
        setNavigationEnabled(canAdd)
        tvSaveText.isEnabled = canAdd
        tvTitleText.text = title
    }

    override fun onStart() {
        super.onStart()
        PictorialLog.logInfo(TAG, "onStart")
    }



    override fun onPause() {
        super.onPause()
        isPaused = true // 标识 Activity 已暂停
    }
}
