/*
 * Shows a full-screen pager of wallpaper images with a thumbnail strip below it, and lets the user
 * set the current image as wallpaper or remove it. onViewCreated reads the arguments, copies
 * BrowseDataHolder's list into dataList, and then builds both adapters over that same list. The
 * pager's page-change callback ties everything together: it preloads the selected image, updates
 * the buttons, syncs the thumbnail selection, stores currentPos and reports statistics. Adding
 * goes through WallpaperController and deleting through the view model, and both then post
 * EVENT_WALLPAPER_DATA_CHANGED. The openFrom argument decides which buttons show, whether a
 * deleted item leaves the list, and which events are reported.
 */
package com.heytap.pictorial.wallpaper.browse

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.InnerColorRecyclerView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.FoldDisplayRecommendSwitchUtil
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.ServerEnv
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.ext.getViewPagerRecyclerView
import com.heytap.pictorial.common_ui.ext.setClickAction
import com.heytap.pictorial.common_ui.interfaces.RootView
import com.heytap.pictorial.common_ui.interfaces.findLazyView
import com.heytap.pictorial.common_ui.stat.WallpaperOperateStat
import com.heytap.pictorial.common_ui.utils.CommonUtils2
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.NavigationBarHelper
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.common_ui.BaseFragment2
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.WallpaperController
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.NavigationBarUtil
import com.heytap.pictorial.utils.PrivacyDialogUtils
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallpaperEventStat
import com.heytap.pictorial.wallpaper.WallpaperManagerNew
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.heytap.pictorial.wallpaper.dialog.SingleChoiceDialogUtils
import com.heytap.pictorial.wallpaper.vm.WallpaperViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

import app.config3.OptionConfig
import ui.dialog2.DialogBuilder
import support.isContextAlive

import java.lang.ref.WeakReference
import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hosts the browse screen and exposes its inflated layout through RootView. Every view below is
 * looked up lazily by id, so none of them may be touched before onCreateView has set rootView.
 */
class WallpaperBrowseFragment : BaseFragment2(), RootView {
    private lateinit var rootView: View
    /**
     * Set in onAttach and never cleared. initRecycle and the dialogs test it for null instead of
     * calling requireContext.
     */
    private var context: Context? = null
    val containerRootView by findLazyView<View>(R.id.parent_view_group)
    val titleBar: TitleBar by findLazyView(R.id.title_bar)
    val bottomMask by findLazyView<ImageView>(R.id.bottom_mask)
    val viewPager by findLazyView<ViewPager2>(R.id.vp_wallpaper_browse)
    val recycleView by findLazyView<InnerColorRecyclerView>(R.id.wallpaper_recycle_view)
    val previewTimeImage by findLazyView<ImageView>(R.id.iv_wallpaper_slide_preview_time)
    val tvPrivacyView by findLazyView<TextView>(R.id.tv_wallpaper_privacy)
    val deleteImageButton by findLazyView<TextView>(R.id.browse_btn_delete)
    val addImageButton by findLazyView<TextView>(R.id.browse_btn_add)

    // 状态变量
    var isPrivacyEnabled = false
        private set
    /**
     * Flipped by each tap on a pager page through toggleControls. Browse events send "2" while it
     * is true and "1" otherwise.
     */
    private var controlsHidden = false
    /**
     * Index into dataList of the page now shown. It starts from the "currentPos" argument, and
     * onPageSelected writes it back into the arguments as well.
     */
    private var currentPos = 0

    /**
     * Entry-point code read from "wallpaper_open_from_key". updateButtonState,
     * executeDeleteImmediately, logPageChange and openFromCode all branch on it.
     */
    private var openFrom = 0
    private var openFromTabName: String? = null
    private var openFromTabNum: String? = null

    // Adapter + 缓存
    private var pagerAdapter: WallpaperBrowsePagerAdapter? = null
    private var thumbnailAdapter: WallpaperBrowseRecycleAdapter? = null
    private var thumbnailController: PreviewThumbnailListController? = null
    /**
     * The single list shared by the pager adapter and the thumbnail adapter. Deletions change this
     * list first and then push it to both adapters.
     */
    private val dataList: MutableList<BasePictorialData> = ArrayList()
    /**
     * URLs already sent to Glide for preloading. It is synchronized because preloadImages adds to
     * it from IO coroutines.
     */
    private val preloadedUrls: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())
    private val viewModel: WallpaperViewModel  by lazy {
        ViewModelProvider(this)[WallpaperViewModel::class.java]
    }
    /**
     * Read once, on first access, from the server switch
     * "carousel_wallpaper_recommend_use_new_config", with "0" as the fallback value.
     */
    private val useNewConfig: Boolean by lazy {
        UIServerConfig.isConfigEnabled2("carousel_wallpaper_recommend_use_new_config", "0")
    }

    /**
     * Cached so that later delete clicks show the same dialog again. onConfigurationChanged and
     * onDestroy null it.
     */
    private var deleteAllDialog: AlertDialog? = null

    private var deleteDialog: AlertDialog? = null

    /**
     * Resolved through the router path when the fragment is constructed. Only the openFrom 21
     * branch of updateButtonState uses it.
     */
    private val wallpaperService: WallpaperService = ReadyGate.awaitInstance()
        .build("/pictorial/wallpaper")
        .navigation() as WallpaperService

    companion object {
        private const val LOG_TAG: String = "WallpaperBrowseFragment"
    }

    /**
     * A null holder list leaves dataList empty instead of failing. isPrivacyEnabled must be set
     * here before initView, because the margin code reads it.
     */
    private fun initData() {
        isPrivacyEnabled = PictorialActivityManager.getInstance().isFromSystemSetting()
        dataList.clear()
        dataList.addAll(BrowseDataHolder.getDataList() ?: emptyList())
    }

    /**
     * The order matters. initRecycle creates thumbnailController, which startLayoutAnimation then
     * uses to jump to currentPos.
     */
    private fun initView() {
        initTitleBar()
        initRecycle()
        initViewClick()
        adjustBottomMarginOnLayout()
        startLayoutAnimation()
        initPrivacyText()
    }

    /**
     * For both buttons, lifts the bottom margin above the navigation bar once layout has run. The
     * listener removes itself only after it has applied the margin. When the bar is hidden or
     * privacy is off, it returns early and stays registered, so it runs again on every layout
     * pass.
     */
    private fun adjustBottomMarginOnLayout() {
        val buttons = listOf(deleteImageButton, addImageButton)
        for (btn in buttons) {
            btn.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val context = safeContext
                    if (NavigationBarHelper.isNavigationBarHidden(context) || !isPrivacyEnabled) {
                        return
                    }
                    val lp = btn.layoutParams as ViewGroup.MarginLayoutParams
                    lp.bottomMargin = LayoutUtils.getNavigationBarViewHeight(getActivity())
                    btn.layoutParams = lp
                    val observer = btn.viewTreeObserver
                    observer?.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * ViewPager2 keeps its internal RecyclerView as child 0, so switching off overscroll there
     * removes the edge glow on the first and last pages.
     */
    private fun disableSwipeAndOverscroll() {
        val baseActivity = activity as? BaseActivity
        baseActivity?.disableSwipe(false)
        val child = viewPager.getChildAt(0)
        if (child is RecyclerView) {
            (child).setOverScrollMode(View.OVER_SCROLL_NEVER)
        }
    }

    private fun initTitleBar() {
        titleBar.hideEndImageButton()
        titleBar.setEndTextButtonVisibility(false)
        titleBar.setOnBackClickListener { getActivity()?.finish() }
    }

    /**
     * Sets up the thumbnail strip, when a context exists, and the pager over the same dataList.
     * The page callback is registered and the view holders are pre-filled before the adapter is
     * attached. setCurrentItem(currentPos, false) then jumps to the opening page without
     * animation.
     */
    private fun initRecycle() {
        val ctx = context
        if (ctx != null) {
            thumbnailAdapter = WallpaperBrowseRecycleAdapter(
                WeakReference(viewPager), WeakReference(ctx), { pos -> recycleViewSmoothToPosition(pos) }
            )
            thumbnailController = PreviewThumbnailListController(ctx, recycleView, thumbnailAdapter!!)
            thumbnailAdapter!!.replaceData(dataList)
        }

        // A tap on a page runs toggleControls, which hides or shows the strip.
        pagerAdapter = WallpaperBrowsePagerAdapter(WeakReference<Activity?>(getActivity()), openFrom, {
            this.toggleControls()
        })
        pagerAdapter!!.setItems(dataList)

        // Keeps one page on each side alive and caches two item views, so that swiping to a
        // neighbour does not rebind.
        viewPager.setOffscreenPageLimit(1)
        val viewPagerRecyclerView = viewPager.getViewPagerRecyclerView()
        viewPagerRecyclerView.setItemViewCacheSize(2)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Guards only the log call. The statements below still index dataList with this
                // position.
                if (position >= 0 && position < dataList.size) {
                    PictorialLog.logInfo(LOG_TAG,
                        "onPageSelected, position: " + position + ",  data: " + dataList.get(position).toMinString())
                }
                preloadImages(this@WallpaperBrowseFragment.context, dataList, position)
                updateButtonState(position)
                pagerAdapter?.setCurrentPosition(position)
                thumbnailController?.smoothScrollToItemInScreen(position)
                thumbnailAdapter?.refreshSelection(position)
                currentPos = position
                // Writing the position back into the arguments lets onAttach preload the same
                // image if the fragment is attached again.
                arguments?.putInt("currentPos", position)
                logPageChange(position)

                reportBrowseEvent(openFrom, dataList.get(position).imageId, if (controlsHidden) "2" else "1")
            }
        })

        // With a single image there is nothing to choose from, so the strip is hidden but still
        // takes up its space.
        if (dataList.size == 1) {
            recycleView.setVisibility(View.INVISIBLE)
        }
        preFetchViewHolders()
        viewPager.adapter = pagerAdapter

        viewPager.setCurrentItem(currentPos, false)
        updateButtonState(currentPos)

        val recyclerView = recycleView
        recyclerView.setItemViewCacheSize(2)
        thumbnailController?.attachToRecyclerView()
        // The return value of hasFixedSize is not used.
        recycleView.hasFixedSize()
        recycleView.setLayoutAnimation(
            AnimationUtils.loadLayoutAnimation(
                safeContext, R.anim.wallpaper_layout_animation_slide_right
            )
        )
        (recycleView.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)
    }

    /**
     * Creates one pager view holder of view type 9 for each item and hands it to the shared pool.
     * The pool is capped at two for that type, so any holders beyond two are not kept. The time
     * taken is logged.
     */
    private fun preFetchViewHolders() {
        val startTime = System.currentTimeMillis()
        val pool = viewPager.getViewPagerRecyclerView().recycledViewPool
        pool.setMaxRecycledViews(9, 2)
        for (i in dataList.indices) {
            pool.putRecycledView(pagerAdapter?.createViewHolder(viewPager.getViewPagerRecyclerView(), 9))
        }
        viewPager.getViewPagerRecyclerView().recycledViewPool = pool
        PictorialLog.logVerbose(LOG_TAG,
            "[preFetchViewHolder] runTime:  " + (System.currentTimeMillis() - startTime) + "-ms")
    }


    /**
     * requireContext throws once the fragment is detached. In that case the application context is
     * used, so resource lookups and layout animations still work.
     */
    private val safeContext: Context
        get() {
            try {
                return requireContext()
            } catch (e: IllegalStateException) {
                return BaseApplication.getInstance().applicationContext
            }
        }

    /**
     * Run 100 ms after the layout animation is scheduled (see startLayoutAnimation), so the
     * background color arrives after the strip starts animating in.
     */
    private fun applyPreviewBackground() {
        containerRootView.setBackgroundColor(
            ResourcesCompat.getColor(
                safeContext.resources, R.color.wallpaper_preview_image_bg, getActivity()?.theme
            )
        )
    }

    private fun startLayoutAnimation() {
        recycleView.scheduleLayoutAnimation()
        thumbnailController?.jumpToPosition(currentPos)
        recycleView.postDelayed({ this.applyPreviewBackground() }, 100)
    }

    // Loads the image at the given position into Glide's cache ahead of display.
    private fun preloadImages(
        context: Context?,
        wallpaperImages: List<BasePictorialData>?,
        position: Int
    ) {
        if (context == null || !isContextAlive(context)) {
            return
        }
        PictorialLog.logInfo(LOG_TAG, "preloadImage size " + wallpaperImages?.size)
        if (position < (if (wallpaperImages != null) wallpaperImages.size else 0)) {
            lifecycleScope.launch(Dispatchers.IO) {
                val data = wallpaperImages?.get(position) ?: return@launch
                val url = data.downloadUrl

                if (url == null || url.isEmpty()) {
                    return@launch
                }
                if (data.isWallPaper || data.isDefault) {
                    return@launch
                }
                if (!preloadedUrls.contains(url)) {
                    val filePath = FileUtils3.getImageDiskCachePath(url)
                    if (!FileUtils3.isFileAvailable(filePath)) {
                        // The URL is recorded before the request is made, so a quick page change
                        // back to this image does not start a second preload.
                        preloadedUrls.add(url)
                        Glide.with(context)
                            .load(url)
                            .apply(WallpaperBrowsePagerAdapter.buildRequestOptions(requireActivity()))
                            .preload()
                    }
                }
            }
        }
    }

    private fun initViewClick() {
        deleteImageButton.setClickAction { this.handleDeleteClick() }
        addImageButton.setClickAction { this.setCurrentAsWallpaper() }
    }

    private fun recycleViewSmoothToPosition(position: Int) {
        thumbnailController?.smoothScrollToItemInScreen(position)
    }

    /**
     * Starts preloading the opening image before any view exists. It reads BrowseDataHolder
     * directly, because dataList is only filled in onViewCreated. A missing arguments bundle means
     * position 0.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        val wallpaperImages = BrowseDataHolder.getDataList()
        val args = getArguments()
        val pos = if (args != null) args.getInt("currentPos") else 0
        preloadImages(context, wallpaperImages, pos)
    }

    /**
     * Builds the bottom delete dialog on the first call and keeps it. Later calls only re-show the
     * cached dialog when it is not already visible. When the context is null or no longer alive,
     * nothing happens.
     */
    private fun showDeleteDialog() {
        val context = this.context
        if (context != null) {
            if (!isContextAlive(context)) {
                return
            }
            if (deleteDialog == null) {

                val builder = DialogBuilder(context, R.style.COUIAlertDialog_Bottom)
                builder.setCancelable(true)
                builder.setWindowGravity(80)
                builder.setTitle(R.string.wallpaper_remove_title)
                builder.setNeutralButton(
                    R.string.wallpaper_remove_select, { dialog, which ->
                        this.onDeleteDialogSelect(dialog, which)
                    }
                )
                builder.setNegativeButton(
                    R.string.wallpaper_edit_cancel, { dialog, which ->
                        this.onDeleteDialogCancel(dialog, which)
                    }
                )
                val dialog = builder.show()
                CommonUtils2.setButtonStyle(dialog, DialogInterface.BUTTON_NEGATIVE, R.color.wallpaper_dialog_item_blue_color, 16)
                CommonUtils2.setButtonStyle(dialog, DialogInterface.BUTTON_NEUTRAL, R.color.wallpaper_dialog_item_red_color, 16)
                CommonUtils2.customizeTextStyle(dialog, "mTitleView", R.color.black_90, 18, LOG_TAG)
                // Stores the dialog returned after its window has been given the navigation-bar
                // styling.
                deleteDialog = dialog.applyDialogWindowStyle()
            } else {
                if (!deleteDialog!!.isShowing()) {
                    deleteDialog?.show()
                }
            }
        }
    }

    private fun AlertDialog.applyDialogWindowStyle(): AlertDialog {
        NavigationBarUtil.setDialogNavigationBar(window)
        return this
    }

    /**
     * Without screen adaptation, true unless the stored choice is 2. With it, the value of the
     * fold-display recommend switch. switchToRecommendedWallpaper computes the negation of this
     * same rule.
     */
    private val isPreviewPortraitOrLandscape: Boolean
        get() {
            if (!OptionConfig.isScreenAdaptive()) {
                return SingleChoiceDialogUtils.getChoiceDialogValue() != 2
            }
            val isPortrait = FoldDisplayRecommendSwitchUtil.isFoldDisplayRecommendOpen()
            return isPortrait
        }

    /**
     * A full-wallpaper switch value of 1 together with a false preview flag opens the delete-all
     * dialog. Any other mix, for example switch 0 or switch 1 with the flag true, opens the single
     * delete dialog.
     */
    private fun handleDeleteClick() {
        val isFullWallpaper = viewModel.getFullWallpaperSwitch() == 1
        val isPortraitOrLandscape: Boolean = this.isPreviewPortraitOrLandscape

        val isAutoChangeWallpaper = isFullWallpaper && !isPortraitOrLandscape
        if (isAutoChangeWallpaper) {
            showDeleteAllDialog()
        } else {
            showDeleteDialog()
        }
    }

    /**
     * Same caching pattern as showDeleteDialog, but built on the activity context, with a message,
     * and with immersive window flags.
     */
    private fun showDeleteAllDialog() {
        val context = this.context
        if (context != null) {
            if (!isContextAlive(context)) {
                return
            }
            if (deleteAllDialog == null) {
                val builder = DialogBuilder(requireActivity(), R.style.COUIAlertDialog_Bottom)
                builder.setTitle(builder.context.getString(R.string.wallpaper_delete_all_wallpaper_title_new))
                builder.setMessage(builder.context.getString(R.string.wallpaper_delete_all_wallpaper_message_new))
                builder.setCancelable(true)
                builder.setWindowGravity(80)
                builder.setNeutralButton(
                    R.string.wallpaper_remove_select, { dialog, which ->
                        this.onDeleteAllConfirm(dialog, which)
                    }
                )
                    .setNegativeButton(
                        builder.context.getString(R.string.wallpaper_edit_cancel),
                        { dialog, which -> this.dismissDialog(dialog, which) }
                    )
                val dialog1 = builder.show()
                if (dialog1 != null) {
                    CommonUtils2.setButtonStyle(
                        dialog1, DialogInterface.BUTTON_NEGATIVE, R.color.wallpaper_dialog_item_blue_color, 16
                    )
                    CommonUtils2.customizeTextStyle(
                        dialog1, "mTitleView", R.color.black_90, 18, "WallpaperEditManagerActivity"
                    )
                    NavigationBarUtil.applyImmersiveFlags(dialog1.window)
                }
                deleteAllDialog = dialog1
            } else {
                if (!deleteAllDialog!!.isShowing()) {
                    deleteAllDialog?.show()
                }
            }
        }
    }

    /**
     * Both confirm handlers pass their own cached dialog, so that executeDeleteImmediately can
     * dismiss it once the removal has finished.
     */
    private fun onDeleteDialogSelect(di: DialogInterface?, i1: Int) {
        executeDeleteImmediately(deleteDialog)
    }

    private fun onDeleteDialogCancel(di: DialogInterface?, i1: Int) {
        // Makes the delete button visible again and dismisses the dialog only while the activity
        // is alive.
        deleteImageButton.setVisibility(View.VISIBLE)
        if (isContextAlive(getActivity())) {
            di?.dismiss()
        }
    }

    private fun onDeleteAllConfirm(di: DialogInterface?, i1: Int) {
        executeDeleteImmediately(deleteAllDialog)
    }

    private fun dismissDialog(di: DialogInterface?, i1: Int) {
        di?.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        rootView = inflater.inflate(R.layout.wallpaper_browse_fragment, container, false)
        return rootView
    }

    /**
     * readArguments must come first, because initData and initView depend on currentPos and
     * openFrom.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initData()
        initView()
        disableSwipeAndOverscroll()
    }

    /**
     * clickPosition captures the page at the moment of the click. The asynchronous callback
     * therefore marks that item, even if the user has swiped away before it returns. On success
     * the buttons flip to delete, and other screens are told through the event bus.
     */
    private fun setCurrentAsWallpaper() {
        val clickPosition: Int = currentPos
        addWallPaper(dataList.get(currentPos), { success: Boolean ->
            if (success) {
                dataList.get(clickPosition).isWallPaper = true
                addImageButton.setVisibility(View.GONE)
                deleteImageButton.setVisibility(View.VISIBLE)
                LiveEventBus.get<Boolean?>("EVENT_WALLPAPER_DATA_CHANGED", Boolean::class.java)
                    .post(true)
            }
        })
    }

    /**
     * 设置壁纸
     * @param data 壁纸数据
     * @param action 设置壁纸后的回调方法
     */
    private fun addWallPaper(data: BasePictorialData, action: (Boolean) -> Unit) {
        try {
            val activityNonNull = requireActivity()
            val controller = WallpaperController(activityNonNull)

            controller.insertWallPaperImageWithDefaults(
                data,
                openFrom
            ) { success: Boolean -> action(success) }
        } catch (t: Exception) {
            PictorialLog.logVerbose(LOG_TAG, "[addWallPaper] error: " + t.message)
        }
    }

    /**
     * Runs on the main-thread lifecycle scope and only switches to IO for the view-model call.
     * Whether the item was the main-screen wallpaper is read before the removal, so the statistic
     * reflects the state before the delete.
     */
    private fun executeDeleteImmediately(dialog: AlertDialog?) {
        lifecycleScope.launch {
            if (currentPos >= dataList.size) {
                return@launch
            }
            val needBreathAndRemove: MutableList<BasePictorialData> =
                ArrayList()
            val data = dataList.get((currentPos))
            needBreathAndRemove.add(data)

            val wasMainScreenWallpaper = viewModel.isMainScreenWallpaper(data.imageId)

            withContext(Dispatchers.IO) {
                // The view model's addWallpapers takes the images out of the wallpaper list.
                viewModel.addWallpapers(needBreathAndRemove)
                // Adds a 100 ms pause on IO before the change event is posted and the UI is
                // updated.
                delay(100)
            }

            LiveEventBus.get("EVENT_WALLPAPER_DATA_CHANGED", Boolean::class.java).post(true)
            //上报删除壁纸统计
            val imageId = dataList.get(currentPos).imageId
            val wallpaperOperateType = if (wasMainScreenWallpaper) 1 else 2
            val group = dataList.get(currentPos).group
            val transparent = group?.transparent
            WallpaperOperateStat.statWallpaperDelete(
                imageId, 2, 0, 0, wallpaperOperateType, transparent, wasMainScreenWallpaper)
            dialog?.dismiss()
            // Only entry codes 3 and 12 remove the image from the browse list. Every other entry
            // keeps the page and just turns its button back to add.
            val shouldRemoveViewItem = (openFrom == 3
                    || openFrom == 12)
            if (shouldRemoveViewItem) {
                var newSelectIndex = currentPos
                // Moves the thumbnail selection back when the last item is deleted. For example,
                // with three items and currentPos 2, the selection becomes index 1 and two items
                // remain. currentPos itself is not changed here.
                if (currentPos == (dataList.size - 1)) {
                    newSelectIndex = currentPos - 1
                }
                dataList.remove(data)
                data.isWallPaper = false
                // Deleting the only image closes the screen, since there is nothing left to show.
                if (dataList.size == 0) {
                    getActivity()?.finish()
                } else {
                    pagerAdapter?.replaceItems(dataList)
                    thumbnailAdapter?.updateDataList(dataList, false)
                    thumbnailAdapter?.refreshSelection(newSelectIndex)
                    if (dataList.size == 1) {
                        recycleView.setVisibility(View.INVISIBLE)
                    }
                }
            } else {
                dataList.get(currentPos).isWallPaper = false
                updateButtonState(currentPos)
            }
            switchToRecommendedWallpaper()
        }
    }

    /**
     * b is true when the preview flag described at isPreviewPortraitOrLandscape is false. When the
     * full-wallpaper switch reads 0 and b is true, the auto-play switch is turned off and a
     * lock-switch event is fired.
     */
    private fun switchToRecommendedWallpaper() {
        var b: Boolean
        if (OptionConfig.isScreenAdaptive()) {
            b = !FoldDisplayRecommendSwitchUtil.isFoldDisplayRecommendOpen()
        } else {
            b = SingleChoiceDialogUtils.getChoiceDialogValue() == 2
        }
        val autoSwitch: Boolean = b
        val switch: Int? = viewModel.getFullWallpaperSwitch()
        if (switch == 0 && autoSwitch) {
            WallpaperManagerNew.applyAutoPlaySwitch(false, "SWITCH_FROM_CLICK_RECOMAND")
            WallpaperEventStat.fireLockSwitch(0, 5)
        }
    }

    /**
     * Dropping the cached dialogs makes the next delete click build new ones under the new
     * configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        deleteAllDialog = null
        deleteDialog = null
    }

    /**
     * Dismisses any cached dialogs and empties the URL set, both adapters and dataList, so nothing
     * is held after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        preloadedUrls.clear()
        pagerAdapter?.clear()
        thumbnailAdapter?.clearData()
        if (deleteAllDialog != null) {
            deleteAllDialog?.dismiss()
        }
        if (deleteDialog != null) {
            deleteDialog?.dismiss()
        }
        deleteAllDialog = null
        deleteDialog = null
        dataList.clear()
    }

    /**
     * Link span over the personal-privacy text. It opens the webview route with an empty url and
     * asks it to show the connect-network dialog, and it draws in the highlight color with no
     * underline.
     */
    class PersonalPrivacySpan : ClickableSpan() {
        override fun onClick(widget: View) {
          ReadyGate
            .awaitInstance()
            .build("/app/webview")
            .withString("url", "")
            .withBoolean("isShowConnectNetDialog", true)
            .navigation()
       }

        override fun updateDrawState(ds: TextPaint) {
            ds.setColor(BaseApplication.getInstance().getColor(R.color.privacy_wallpaper_highlight_text_bg))
            ds.setUnderlineText(false)
        }
    }

    /**
     * Chooses the production or test agreement page from the configured server environment, then
     * opens it in the webview route.
     */
    class UserAgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            val userAgreement = if (Common.getInstance().getConfig().serverEnv === ServerEnv.NORMAL) {
                "https://cdn.example/userfiles/uploads/jslib/magazine_user_agreement.html"
            } else {
                "https://cdn-test.example/userfiles/uploads/jslib/magazine_user_agreement.html"
            }
            ReadyGate
                .awaitInstance()
                .build("/app/webview")
                .withString("url", userAgreement)
                .withBoolean("isShowConnectNetDialog", true)
                .navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.setColor(BaseApplication.getInstance().getColor(R.color.privacy_wallpaper_highlight_text_bg))
            ds.setUnderlineText(false)
        }
    }

    /**
     * Clickable only so that it can restyle the plain text before the first link. A tap does
     * nothing.
     */
    class NormalTextSpan : ClickableSpan() {
        override fun onClick(widget: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.setColor(BaseApplication.getInstance().getColor(R.color.privacy_wallpaper_normal_text_bg))
            ds.setUnderlineText(false)
        }
    }

    /**
     * Top-to-bottom gradient that fades from fully transparent to a translucent black. It sits
     * behind the privacy text.
     */
    private fun createBottomGradient(): Drawable {
        val colors = intArrayOf(
            Color.parseColor("#00000000"),
            Color.parseColor("#29000000"),
            Color.parseColor("#4D000000")
        )
        return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
    }

    /**
     * Formats the full sentence with both link texts, then places each span at the last occurrence
     * of its text. Text from 0 up to the user-agreement link gets the normal color. If a link text
     * is not found, lastIndexOf returns -1 and setSpan will reject the range.
     */
    private fun createPrivacySpannable(): SpannableString {
        val userAgreementStr: String = BaseApplication.getInstance()
            .getString(R.string.guide_privacy_user_link_text)

        val privacyPolicyStr: String = BaseApplication.getInstance()
            .getString(R.string.guide_privacy_personal_link_text)

        val fullText: String = BaseApplication.getInstance()
            .getString(R.string.guide_pictorial_wallpaper_add_privacy_detail, userAgreementStr, privacyPolicyStr)

        val userAgreementStart: Int = fullText.lastIndexOf(userAgreementStr)
        val privacyPolicyStart: Int = fullText.lastIndexOf(privacyPolicyStr)
        val spannableString = SpannableString(fullText)

        spannableString.setSpan(NormalTextSpan(), 0, userAgreementStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            UserAgreementSpan(), userAgreementStart,
            userAgreementStart + userAgreementStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            PersonalPrivacySpan(), privacyPolicyStart,
            privacyPolicyStart + privacyPolicyStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }



    /**
     * Two layouts are possible. When the main switch is on and no privacy dialog is pending, the
     * privacy text and mask are hidden and the strip sits 116 dp up, or 136 dp when the navigation
     * bar shows and privacy is enabled. Otherwise the text and mask are shown, and the strip sits
     * 121 dp up, or 149 dp with the text at 115 dp in that same navigation-bar case.
     */
    private fun initPrivacyText() {
        val context = this.safeContext
        val isPrivacyDialogShowing = PrivacyDialogUtils.shouldShowPrivacyDialog()
        val isMainSwitchOn = DeviceUtils.isMainSwitchOn()
        PictorialLog.logInfo(LOG_TAG, "[initPrivacyTextView] privacyDialogResult:"+isPrivacyDialogShowing+", mainSwitch:"+isMainSwitchOn)
        if (isMainSwitchOn && !isPrivacyDialogShowing) {
            val lp = recycleView.getLayoutParams() as ViewGroup.MarginLayoutParams
            if (NavigationBarHelper.isNavigationBarHidden(context) || !isPrivacyEnabled) {
                lp.bottomMargin = DensityUtils2.dpToPx(context, 116f)
            } else {
                lp.bottomMargin = DensityUtils2.dpToPx(context, 136f)
            }
            recycleView.setLayoutParams(lp)
            tvPrivacyView?.visibility = View.GONE
            bottomMask?.visibility = View.GONE
        } else {
            val lp = recycleView.getLayoutParams() as ViewGroup.MarginLayoutParams
            lp.bottomMargin = DensityUtils2.dpToPx(context, 121f)
            if (!NavigationBarHelper.isNavigationBarHidden(context) && isPrivacyEnabled) {
                lp.bottomMargin = DensityUtils2.dpToPx(context, 149f)
                val tvLp = tvPrivacyView?.layoutParams as ViewGroup.MarginLayoutParams
                tvLp.bottomMargin = DensityUtils2.dpToPx(context, 115f)
                tvPrivacyView?.setLayoutParams(tvLp)
            }
            recycleView.setLayoutParams(lp)
            tvPrivacyView?.visibility = View.VISIBLE
            val spannableString = createPrivacySpannable()
            tvPrivacyView?.highlightColor = context.getColor(R.color.transparent)
            tvPrivacyView?.movementMethod = LinkMovementMethod.getInstance()
            tvPrivacyView?.text = spannableString
            bottomMask?.visibility = View.VISIBLE
            bottomMask?.background = createBottomGradient()
            PictorialLog.logDebug(LOG_TAG, "[initPrivacyTextView] spannableString:"+spannableString)
        }
    }

    /**
     * Each call flips controlsHidden. The time preview is visible only while the controls are
     * hidden. A single-image list keeps the strip invisible in both states, and the new state is
     * reported as a browse event.
     */
    private fun toggleControls() {
        controlsHidden = !controlsHidden
        recycleView.visibility = (if (controlsHidden) View.INVISIBLE else View.VISIBLE)
        if (dataList.size == 1) {
            recycleView.visibility = (View.INVISIBLE)
        }
        previewTimeImage?.visibility = (if (!controlsHidden) View.GONE else View.VISIBLE)
        reportBrowseEvent(openFrom, dataList.get(currentPos).imageId, if (controlsHidden) "2" else "1")
    }

    /**
     * Missing keys fall back to 0 for the ints and null for the tab strings. The position is not
     * range-checked here, only later in updateButtonState.
     */
    private fun readArguments() {
        val args = getArguments()
        if (args != null) {
            currentPos = args.getInt("currentPos")
            openFrom = args.getInt("wallpaper_open_from_key")
            openFromTabName = args.getString("wallpaper_open_from_tab_name")
            openFromTabNum = args.getString("wallpaper_open_from_tab_num")
            PictorialLog.logDebug(LOG_TAG, "openFrom " + openFrom)
        }
    }

    /**
     * Fires for entry codes 6, 7, 19 and 20 only. Codes 6 and 19 give type 1, and the rest give 2.
     * Codes 19 and 20 set folder to 1. For example, 19 gives type 1 and folder 1, and 7 gives type
     * 2 and folder 0. A null origin id and null tab strings are sent as empty strings.
     */
    private fun logPageChange(position: Int) {
        if (openFrom != 6 && openFrom != 7
            && openFrom != 19 && openFrom != 20
        ) {
            return
        }
        val type = if ((openFrom == 6 || openFrom == 19)) 1 else 2
        val folder = if ((openFrom == 19 || openFrom == 20)) 1 else 0
        val imageId = dataList.get(position).imageId
        val origId = dataList.get(position).originId ?: ""
        val tabName = openFromTabName ?: ""
        val tabNum = openFromTabNum ?: ""
        WallpaperEventStat.firePicClick(imageId, origId, type, folder, tabName, tabNum)
        WallpaperEventStat.firePicShow(imageId, origId, type, folder, tabName, tabNum)
    }

    override fun getRootView(): View {
        return rootView
    }

    /**
     * When the entry code has no mapping, nothing is sent. Otherwise the image id is passed along,
     * except for entry codes 8 and 15, which send an empty id.
     */
    fun reportBrowseEvent(openFrom: Int, imageId: String, type: String) {
        val openFromCode = openFromCode(openFrom)
        val eventImageId = resolveImageId(openFrom, imageId)
        if (openFromCode == null) {
            return
        }
        WallpaperEventStat.statWallpaperBrowseEvent(
            eventImageId, openFromCode, type = type)
    }

    /**
     * Maps entry codes to report codes. For example, 3 maps to "0", any of 6, 7, 19 and 20 map to
     * "5", and 8 maps to "7". Any code not listed returns null.
     */
    private fun openFromCode(openFrom: Int): String? {
        when (openFrom) {
            3 -> return "0"
            6, 7, 19, 20 -> return "5"
            8 -> return "7"
            12 -> return "12"
            13 -> return "13"
            14 -> return "14"
            15 -> return "15"
            16 -> return "16"
            18 -> return "18"
        }
        return null
    }

    private fun resolveImageId(openFrom: Int, imageId: String): String {
        when (openFrom) {
            8, 15 -> return ""
        }
        return imageId
    }

    /**
     * Positions outside dataList are logged and ignored. Codes 3 and 12 always show delete, and 16
     * hides both buttons. Code 21 asks the wallpaper service about the first item, whatever the
     * current position. Every other code shows delete if the current item is already a wallpaper
     * and add if it is not.
     */
    private fun updateButtonState(position: Int) {
        if (position >= dataList.size || position < 0) {
            PictorialLog.logVerbose(LOG_TAG, "initButtonState position error")
            return
        }
        val isWallpaper = dataList.get(position).isWallPaper
        PictorialLog.logInfo(LOG_TAG, "isWallpaper " + isWallpaper)
        when (openFrom) {
            3, 12 -> {
                deleteImageButton.setVisibility(View.VISIBLE)
                addImageButton.setVisibility(View.GONE)
            }

            16 -> {
                deleteImageButton.setVisibility(View.GONE)
                addImageButton.setVisibility(View.GONE)
            }

            21 -> {
                val isWallpaperExist = wallpaperService.isImageExist(dataList.get(0).imageId)
                deleteImageButton.setVisibility(if (isWallpaperExist) View.VISIBLE else View.GONE)
                addImageButton.setVisibility(if (isWallpaperExist) View.GONE else View.VISIBLE)
            }

            else -> {
                deleteImageButton.setVisibility(if (isWallpaper) View.VISIBLE else View.GONE)
                addImageButton.setVisibility(if (isWallpaper) View.GONE else View.VISIBLE)
            }
        }
    }
}
