/*
 * Pages full-size through the album list taken from AlbumCache, lets the user mark images for
 * wallpaper up to a limit, crop the current one, and submit the selection. onCreate runs initData,
 * then initViews, then initClick; each step reads fields the previous one filled. Page changes
 * write the current index and item back into AlbumCache. Checkbox, thumbnail and crop actions all
 * update selectedAlbumMap, and the thumbnail strip is always rebuilt from that map sorted by
 * timestamp. Crop results go into WallpaperInfoCache by image path, and the add action sends the
 * sorted selection to GalleryUtils for insertion.
 */
package com.heytap.pictorial.wallpaper.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.stat.WallpaperOperateStat
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallpaperEventStat
import com.heytap.pictorial.wallpaper.ui.adapter.AlbumAdapter.AlbumItem
import com.heytap.pictorial.wallpaper.ui.adapter.AlbumCache
import com.heytap.pictorial.wallpaper.ui.adapter.GalleryPreviewAdapter
import com.heytap.pictorial.wallpaper.ui.crop.CropFrameView
import com.heytap.pictorial.wallpaper.ui.crop.CropZoomImageView
import com.heytap.pictorial.wallpaper.utils.AttiLikeImpl
import com.heytap.pictorial.wallpaper.utils.GalleryUtils
import com.heytap.pictorial.wallpaper.utils.WallpaperInfoCache
import com.heytap.pictorial.wallpaper.vm.WallpaperViewModel
import com.heytap.pictorial.wallpaper.widget.CropOperationalView
import com.heytap.pictorial.wallpaper.widget.GalleryThumbnailView
import com.jeremyliao.liveeventbus.LiveEventBus
import app.crop.ImageStatusInfo
import app.crop.ZoomStatusInfo
import java.lang.ref.WeakReference

/**
 * 图库预览
 */
class GalleryPreviewActivity : BaseAppCompatActivity(), GalleryPreviewAdapter.PreviewPathListener {
    private var albumInfoList: List<AlbumItem>? = null
    private var currentAlbumInfo: AlbumItem? = null
    /**
     * Selected items keyed by image path. A path is added when an item is checked and removed when
     * it is unchecked or deleted from the strip. The timestamp on each value sets its order in the
     * strip.
     */
    private var selectedAlbumMap: HashMap<String, AlbumItem>? = null
    /**
     * Null until initData copies AlbumCache.selectedIndex. After that the page callback updates it
     * on every page change.
     */
    private var currentPosition: Int? = null

    private lateinit var galleryPreviewAdapter: GalleryPreviewAdapter
    private lateinit var vpGalleryPreview: ViewPager2
    private lateinit var imageCheck: CheckBox
    private lateinit var imageCheckContain: RelativeLayout
    private lateinit var galleryPreviewThumbnail: GalleryThumbnailView
    private var progressDialog: AlertDialog? = null
    private var pendingAlbumInfoList: List<AlbumItem>? = null
    private lateinit var mWallpaperViewModel: WallpaperViewModel
    /**
     * Starts at 9. initViews replaces it with the remaining count from the ViewModel before any
     * click handler can read it.
     */
    private var canSelectedWallpaperCount = 9

    private lateinit var cropOperationalView: CropOperationalView
    private lateinit var cropArea: CropZoomImageView
    private lateinit var ivBlackBg: ImageView
    private lateinit var cropFrame: CropFrameView
    private lateinit var rlTopView: RelativeLayout
    private lateinit var titleBar: TitleBar

    /**
     * Filled in initData. Only screenHeight is used, and it is passed to the crop-mode enter and
     * exit transitions.
     */
    private var screenWidth = 0f
    private var screenHeight = 0f

    /** Opened from the system's wallpaper settings rather than from the app. */
    private var fromSystemSetting = false

    /**
     * 关闭进度对话框
     */
    private fun dismissProgressDialog() {
        // The reference is cleared after dismissing so that showProgressDialog's isShowing check
        // creates a fresh dialog next time.
        if (progressDialog != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    /**
     * Zero when the map is null, so the limit checks still work before any selection exists.
     */
    private val selectedCount: Int
        get() { return selectedAlbumMap?.values?.size ?: 0 }

    /**
     * 获取最大可选数量，不超过9
     */
    private val maxCount: Int
        get() = canSelectedWallpaperCount.coerceAtMost(9)

    /**
     * 设置事件监听
     */
    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    private fun initClick() {
        titleBar.setOnBackClickListener { finish() }

        // Keeps currentPosition, currentAlbumInfo and AlbumCache in step with the visible page.
        // The checkbox and thumbnail highlight then follow whatever page is shown.
        vpGalleryPreview.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                PictorialLog.logInfo("GalleryPreviewActivity","onPageSelected position $position")
                currentPosition = position
                currentAlbumInfo = albumInfoList?.get(position)
                AlbumCache.selectedIndex = position
                AlbumCache.selectedAlbum = currentAlbumInfo
                imageCheck.isChecked = currentAlbumInfo?.isChecked ?: false
                currentAlbumInfo?.let {
                    galleryPreviewThumbnail.setCurrentSelectPosition(it)
                    // Items without an image id get local picture data prepared for that position.
                    if (it.imageData?.imageId.isNullOrEmpty()) {
                        GalleryUtils.prepareLocalPictureData(WeakReference(this@GalleryPreviewActivity), it, position)
                    }
                    // An empty id is reported when imageData or imageId is missing.
                    WallpaperEventStat.statPageSelected(it.imageData?.imageId ?: "", "1", null, "1")
                }
            }
        })

        imageCheckContain.setOnClickListener { onImageCheckClick(it) }

        galleryPreviewThumbnail.setOnItemClickListener {
            // Thumbnails show only selected items, so jumping to the page whose path matches also
            // shows the checkbox as checked. The jump is made without animation.
            setOnItemClick { _, albumInfo ->
                albumInfoList?.forEachIndexed { index, albumItem ->
                    if (albumInfo.imageData?.path == albumItem.imageData?.path) {
                        vpGalleryPreview.setCurrentItem(index, false)
                        imageCheck.isChecked = true
                    }
                }
            }
            // Uses the same unselected marker as toggleCurrentSelection: timestamp -1, unchecked,
            // and removed from the map by path. The strip is then rebuilt.
            setOnDeleteClick { albumInfo ->
                albumInfo.timestamp=-1
                albumInfo.isChecked = false
                selectedAlbumMap?.remove(albumInfo.imageData?.path)
                refreshSelection()
            }
        }

        galleryPreviewThumbnail.setOnAddClickListener { onAddClick(it) }
        galleryPreviewThumbnail.setOnCropClickListener { onCutClick(it) }

        // Opens on the page restored from AlbumCache, or the first page when none is stored. The
        // strip scrolls to that item's thumbnail, or to 0.
        vpGalleryPreview.setCurrentItem(currentPosition ?: 0, false)
        val position = currentAlbumInfo?.let { galleryPreviewThumbnail.getAlbumPosition(it) } ?: 0
        galleryPreviewThumbnail.scrollToPosition(position)

        // The first callback cancels the crop and the second saves it.
        cropOperationalView.setClickEvents({ handleCropResult(false) }, { handleCropResult(true) })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshSelection() {
        // Rebuilds the strip from the sorted selection and hides it when nothing remains selected.
        val list = getSortedSelectedList()
        galleryPreviewThumbnail.setData(list, false,true)
        imageCheck.isChecked = currentAlbumInfo?.isChecked ?: false
        galleryPreviewThumbnail.setNavigationViewEnabled(true)
        setThumbnailVisibility(!list.isNullOrEmpty())
    }

    /**
     * 确认按钮
     * @param v
     */
    private fun onAddClick(v: View) {
        if (currentAlbumInfo != null) {
            // Because selectedCount is never negative, this branch runs only when no slots remain.
            // Even then, the toast blocks the add only while the current item is unchecked.
            if (selectedCount >= canSelectedWallpaperCount && canSelectedWallpaperCount == 0) {
                PictorialLog.logDebug("GalleryPreviewActivity","[OnAddClick] CheckItemSize: $selectedCount, MaxCanSelectedCount: $maxCount, mCanSelectedWallpaperCount: $canSelectedWallpaperCount")
                if (!currentAlbumInfo!!.isChecked) {
                    val tip = getString(R.string.gallery_toast_max_selected_count, maxCount)
                    ToastUtil.showTextToast(this, tip)
                    return
                }
            }
        }
        // If nothing is selected but slots remain, the current page's item is submitted alone.
        // Otherwise the whole selection goes out in timestamp order.
        val album = getSortedSelectedList()
        if (album.isNullOrEmpty()) {
            if (currentAlbumInfo != null && canSelectedWallpaperCount > 0) {
                val save = ArrayList<AlbumItem>()
                save.add(currentAlbumInfo!!)
                addToWallpaper(save)
            }
        } else {
            addToWallpaper(album)
        }
    }

    private fun getSortedSelectedList(): MutableList<AlbumItem>? {
        // Earliest-checked first: items with timestamps 500 and 200 come out as 200, 500. Returns
        // null when the map itself is null.
        return selectedAlbumMap?.values?.sortedBy { it.timestamp }?.toMutableList()
    }

    /**
     * 裁剪按钮
     * @param v
     */
    private fun onCutClick(v: View) {
        if (currentAlbumInfo != null) {
            // Cropping an unchecked item selects it when the crop is saved, so this refuses when
            // the selection is already full.
            if (selectedCount >= maxCount && !currentAlbumInfo!!.isChecked) {
                val tip = getString(R.string.gallery_toast_max_selected_count, maxCount)
                ToastUtil.showTextToast(this, tip)
                return
            }
        }
        val path = currentAlbumInfo?.imageData?.path
        PictorialLog.logDebug("GalleryPreviewActivity","[OnCut] path: $path")
        if (path == null) {
            return
        }
        // Crop mode is already open, so a second tap does nothing.
        if (cropArea.visibility == View.VISIBLE) {
            return
        }
        // The last saved zoom state for this path is passed to the loader, so reopening the crop
        // restores the earlier framing.
        var oldZoomStatusInfo = WallpaperInfoCache.getWallpaperInfo(path)
        var imageInfo = WallpaperInfoCache.getCropInfo(path)
        val mImageData = currentAlbumInfo!!.imageData
        if (imageInfo == null) {
            PictorialLog.logError("GalleryPreviewActivity","no imageInfo")
        }
        // Without crop info for the path, only an error is logged and crop mode is not entered.
        if (imageInfo != null) {
            initCropArea(imageInfo)
            initCropFrame(imageInfo)
            GalleryUtils.loadImageForCropArea(WeakReference(this), imageInfo.url, cropArea, mImageData?.orientaion ?: 0, oldZoomStatusInfo)
            cropArea.setVisibility(View.VISIBLE)
        }
    }

    /**
     * 勾选框
     * @param v
     */
    private fun onImageCheckClick(v: View) {
        PictorialLog.logDebug("GalleryPreviewActivity","currentAlbumInfo ${currentAlbumInfo?.isChecked} ${currentAlbumInfo?.imageData?.imageId}")
        toggleCurrentSelection()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun toggleCurrentSelection() {
        currentAlbumInfo?.let {
            // Unchecking is always allowed, but checking is refused at the limit. With maxCount 3
            // and 3 selected, tapping an unchecked item shows the toast.
            if (selectedCount >= maxCount && !it.isChecked) {
                val tip = getString(R.string.gallery_toast_max_selected_count, maxCount)
                ToastUtil.showTextToast(this, tip)
                return@toggleCurrentSelection
            }
            it.isChecked = !it.isChecked
            // The check time becomes the sort key for the strip, and -1 marks the item as
            // unselected.
            it.timestamp = if (it.isChecked) System.currentTimeMillis() else -1
            imageCheck.isChecked = it.isChecked
            if (it.isChecked) {
                it.imageData?.path?.let { path -> selectedAlbumMap?.put(path, it) }
            } else {
                it.imageData?.path?.let { path -> selectedAlbumMap?.remove(path) }
            }
            val checkLis = getSortedSelectedList()
            PictorialLog.logDebug("GalleryPreviewActivity","checkLisSize ${checkLis?.size}")
            // Rebuilds the strip, highlights the current item, and hides the strip when the
            // selection becomes empty.
            galleryPreviewThumbnail.setData(checkLis, it.isChecked,true)
            galleryPreviewThumbnail.setCurrentSelectPosition(it)
            setThumbnailVisibility(!checkLis.isNullOrEmpty())
            galleryPreviewThumbnail.setNavigationViewEnabled(true)
        }
    }

    private fun setWallpaperCount(count: Int) {
        canSelectedWallpaperCount = count
    }

    private fun initViews() {
        val decorView = window.decorView
        ImmersiveUtils.setStatusBarLightMode(decorView, true)
        mWallpaperViewModel = ViewModelProvider(this)[WallpaperViewModel::class.java]
        val titleBar: TitleBar = findViewById(R.id.title_bar)
        titleBar.hideEndImageButton()
        titleBar.setEndTextButtonVisibility(false)
        this.titleBar=titleBar
        // Must run before the navigation view is enabled below and before any click handler
        // compares against the count.
        setWallpaperCount(mWallpaperViewModel.getRemainingCount())
        vpGalleryPreview = findViewById(R.id.vp_gallery_preview)
        imageCheck = findViewById(R.id.image_check)
        galleryPreviewAdapter = GalleryPreviewAdapter(WeakReference(this))
        galleryPreviewThumbnail = findViewById(R.id.gallery_preview_thumbnail)
        cropOperationalView = findViewById(R.id.crop_operational_view)

        imageCheckContain = findViewById(R.id.image_check_contain)
        vpGalleryPreview.adapter = galleryPreviewAdapter
        // The adapter gets its own mutable list copy of the album list.
        galleryPreviewAdapter.setItems(albumInfoList?.toMutableList())
        cropArea = findViewById(R.id.crop_area)
        ivBlackBg = findViewById(R.id.iv_black_bg)
        cropFrame = findViewById(R.id.crop_frame)
        rlTopView = findViewById(R.id.rl_top)

        // Shows the selection that already existed when the screen opened, as snapshotted in
        // initData.
        setThumbnailVisibility(!pendingAlbumInfoList.isNullOrEmpty())
        pendingAlbumInfoList?.let {
            galleryPreviewThumbnail.setData(it.toMutableList(), false,true)
        }

        imageCheck.isChecked = currentAlbumInfo?.isChecked ?: false
        imageCheck.setButtonDrawable(R.drawable.wallpaper_checkbox_select)
        // The add/crop navigation starts disabled when no slots remain. Later selection changes
        // set it back to enabled.
        galleryPreviewThumbnail.setNavigationViewEnabled(canSelectedWallpaperCount > 0)
        // Crop mode is entered only once the crop view reports its bitmap has loaded, not when the
        // crop button is tapped.
        cropArea.setBitmapLoadListener { onCropBitmapLoaded() }
        galleryPreviewAdapter.setPathListener(this)
        val childAt: View? = vpGalleryPreview.getChildAt(0)
        // Returning true consumes touches on the pager's first child whenever the crop area is not
        // GONE, so swiping is blocked while cropping.
        childAt?.setOnTouchListener { v, event -> isCropAreaVisible(v,event) }
    }

    /**
     * 裁剪区域可见度
     */
    private fun isCropAreaVisible(v: View?, event: MotionEvent?): Boolean {
        return cropArea.visibility != View.GONE
    }
    /**
     * 裁剪图片加载完成状态变化
     */
    private fun onCropBitmapLoaded() {
        // Shows the black backdrop and makes the crop view opaque before running the enter
        // transition, then records the crop-screen statistic.
        if (ivBlackBg.visibility == View.GONE) {
            ivBlackBg.visibility = View.VISIBLE
        }
        cropArea.alpha = 1f
        AttiLikeImpl.enterCropMode(cropArea, ivBlackBg, cropFrame, rlTopView, galleryPreviewThumbnail, cropOperationalView, screenHeight)
        WallpaperOperateStat.statWallpaperCutShow()
    }

    private fun initData() {
        // Everything here comes from shared state populated by the previous screen.
        fromSystemSetting = PictorialActivityManager.getInstance().isFromSystemSetting()
        albumInfoList = AlbumCache.albumList
        currentAlbumInfo = AlbumCache.selectedAlbum
        currentPosition = AlbumCache.selectedIndex
        selectedAlbumMap = AlbumCache.albumMap
        // Snapshot of the existing selection, used only to fill the strip in initViews.
        pendingAlbumInfoList = getSortedSelectedList()
        screenWidth = LayoutUtils.getScreenWidth(this).toFloat()
        screenHeight = LayoutUtils.getScreenHeight(this).toFloat()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery_preview)
        initData()
        initViews()
        initNavigation()
        handleBottomSlideUp()
        initClick()
        // Any value posted on this event closes the screen, tied to this activity's lifecycle.
        LiveEventBus.get("EVENT_FINISH_WALLPAPER_ADD", Boolean::class.java).observe(this) { finishWallpaperAdd(it) }
    }

    /**
     * 结束壁纸添加
     * @param b
     */
    private fun finishWallpaperAdd(b: Boolean?) {
        finish()
    }

    /**
     * 显示进度对话框
     */
    private fun showProgressDialog(dialogType: Int) {
        // A second call while a dialog is showing is ignored, so overlapping requests never stack
        // dialogs.
        if (progressDialog != null && progressDialog!!.isShowing) {
            return
        }
        progressDialog = GalleryUtils.showLoadingDialog(dialogType, WeakReference(this))
    }

    /**
     * Called by the adapter once a page's image path is ready, and marks that path in the
     * thumbnail strip.
     */
    override fun onPathReady(path: String) {
        PictorialLog.logDebug("GalleryPreviewActivity","[onPutCropInfoSuccess] path: $path")
        galleryPreviewThumbnail.setSelectedPath(path)
    }

    /**
     * 添加到壁纸
     */
    private fun addToWallpaper(albumInfoList: List<AlbumItem>) {
        PictorialLog.logInfo("GalleryPreviewActivity","navigation add")
        val albumUtils = GalleryUtils
        // Prepares the local data first, then shows the dialog. Insertion receives
        // dismissProgressDialog as its completion callback, and the statistics report is made
        // right after starting it.
        albumUtils.prepareLocalPictureList(WeakReference(this), albumInfoList)
        showProgressDialog(0)
        albumUtils.insertAlbumListForCrop(albumInfoList, mWallpaperViewModel, lifecycleScope, WeakReference(this), ::dismissProgressDialog, WallpaperInfoCache.getPictorialInfoMap())
        albumUtils.reportWallpaperStat(albumInfoList)
    }

    /**
     * 裁剪状态变化
     * @param isSaved 是否需要保存
     */
    private fun handleCropResult(isSaved: Boolean) {
        // Ignored unless crop mode is open.
        if (cropArea.visibility == View.GONE) {
            return
        }
        val canSave: Boolean = cropArea.canSave()
        PictorialLog.logInfo("GalleryPreviewActivity","[handleCropResult] canSave: $canSave")
        // When the crop view says it cannot save, neither button does anything and crop mode stays
        // open.
        if (canSave) {
            if (isSaved) {
                val statusInfo: ZoomStatusInfo = cropArea.getStatus()
                val path = currentAlbumInfo?.imageData?.path
                if (path != null) {
                    // Stored by path, so onCutClick restores this zoom state next time. The page
                    // is then refreshed to show the new framing.
                    WallpaperInfoCache.putWallpaperInfo(path, statusInfo)
                    PictorialLog.logDebug("GalleryPreviewActivity","[onStatusChange] currentPosition: $currentPosition, path: $path, info: ${statusInfo.matrix}")
                }
                currentPosition?.let { galleryPreviewAdapter.refreshItem(it) }
                // Saving a crop for an unchecked item selects it. toggleCurrentSelection still
                // applies the limit.
                if (currentAlbumInfo?.isChecked == false) {
                    toggleCurrentSelection()
                }
            } else {
                // Cancel discards the changes made in the crop view.
                cropArea.resetStatus()
            }
            WallpaperOperateStat.statWallpaperCutClick(isSaved)
            // crop区域是否展示
            if (cropFrame.visibility == View.VISIBLE) {
                cropFrame.visibility = View.GONE
            }
            AttiLikeImpl.exitCropMode(cropArea, ivBlackBg, cropFrame, rlTopView, galleryPreviewThumbnail, cropOperationalView, screenHeight)
        }
    }


    /**
     * 缩略图显示或隐藏
     * @param isVisibility true显示 否隐藏
     */
    private fun setThumbnailVisibility(isVisibility: Boolean) {
        galleryPreviewThumbnail.setRecycleViewAndLineVisibility(isVisibility)
    }


    /**
     * 初始化裁剪区域
     * @param info
     */
    private fun initCropArea(info: ImageStatusInfo) {
        // Scales the bitmap so it covers the screen box in both directions. Example: for a
        // 1080x2400 box and a 3000x4000 bitmap, 0.45 < 0.75 gives factor 2400/4000 = 0.6, so the
        // view is 1800x2400. For a 1000x4000 bitmap, 0.45 > 0.25 gives factor 1.08, so the view is
        // 1080x4320.
        val widthRatio = info.width / info.height
        val realRatio = info.oriBmpWidth / info.oriBmpHeight
        val factor: Float = if (widthRatio < realRatio) {
            info.height / info.oriBmpHeight
        } else {
            info.width / info.oriBmpWidth
        }
        cropArea.layoutParams.height = (info.oriBmpHeight * factor).toInt()
        cropArea.layoutParams.width = (info.oriBmpWidth * factor).toInt()

        PictorialLog.logDebug("GalleryPreviewActivity","[initCropAreaLayout] screenWidth: ${info.width}, screenHeight: ${info.height}, viewWidth: ${cropArea.layoutParams.width}, viewHeight: ${cropArea.layoutParams.height}, r: $factor")
        cropArea.setScreenSize(info.width, info.height)
    }

    /**
     * 初始化裁剪框区域
     * @param info
     */
    private fun initCropFrame(info: ImageStatusInfo) {
        // 如果布局参数已初始化，则直接返回
        if (cropFrame.getLayoutParamsFlag()) {
            return
        }
        // 设置裁剪框的高度和宽度
        cropFrame.layoutParams.height = (info.height * 0.72f).toInt() + 2
        cropFrame.layoutParams.width = (info.width * 0.72f).toInt() + 2
        // 设置裁剪框的顶部边距||Set the top margin of the crop frame
        val params = cropFrame.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = (info.height * 0.095f).toInt()
        // 设置布局参数标志为true
        cropFrame.setLayoutParamsFlag(true)
    }

}
