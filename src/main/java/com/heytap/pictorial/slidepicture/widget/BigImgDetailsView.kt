/*
 * Shows a horizontal pager of one image group inside a vertical item, with two overlaid info
 * panels. The "current" panel shows the settled page, and the "ani" panel fades in with a
 * neighbouring page during a swipe or after an indicator tab tap. bind fills horizontalDates from
 * the view model and restores the last viewed page, and selectPosition keeps currentPosition,
 * currentDataWrapper, the tab and imgDisplayLiveData in step. Scroll callbacks write scaleLiveData
 * and translationLiveData, whose observers set the two panels' alpha, while toUiState turns a
 * DataWrapper into the text and gradients both panels render. Wallpaper, save, share and like
 * actions go through the activity-scoped CommonBigImgDetailsVM and the host agent built in
 * initHost, and exposure stats are opened and closed on page change and on activity resume or
 * pause.
 */
package com.heytap.pictorial.slidepicture.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import blur.BlurUtils
import com.heytap.pictorial.common_ui.binding.adapter.CommonViewBindingAdapters
import com.heytap.pictorial.common_ui.ext.getViewPagerRecyclerView
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.constant.GalleryImgConstant.GalleryImgReferSource
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.stat.MediaEventStat
import com.heytap.pictorial.feature.slide.bean.SlideCommonData
import com.heytap.pictorial.feature.slide.bean.getLikeCount
import com.heytap.pictorial.feature.slide.bean.getLikeType
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.feature.slide.ui.adapter.IconAdapter
import com.heytap.pictorial.feature.slide.ui.viewholder.CardBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewmodel.attilike.AttiImpl
import com.heytap.pictorial.feature.slide.utils.ShareManager
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slidepicture.bigimg.details.adapter.BigImgDetailsHorizontalPagerAdapter
import com.heytap.pictorial.slidepicture.databinding.ViewBigimgAlbumDetailsLayoutBinding
import com.heytap.pictorial.slidepicture.vm.CommonBigImgDetailsVM
import com.heytap.pictorial.slidepicture.vm.SlidePictureViewModel
import com.heytap.pictorial.slidepicture.vm.VerticalImgDisplayData
import com.heytap.pictorial.stats.ExposeInfo
import com.heytap.pictorial.utils.callback.CallbackEditor
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.PictorialStatusEvent
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import app.slide5.SlideCallbacks
import support.parseColorOrDefault

/**
 * Needs a FragmentActivity context, because observeViewModel casts context to FragmentActivity
 * without a check while init runs.
 */
class BigImgDetailsView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    val binding = ViewBigimgAlbumDetailsLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * A plain per-view instance, not obtained from a ViewModelProvider, so it lives with this view
     * and is released in onDetachedFromWindow.
     */
    val vm by lazy { SlidePictureViewModel() }
    /**
     * Scoped to the activity, so every BigImgDetailsView in the same FragmentActivity shares one
     * instance; it is null for other contexts, and each use below is null-safe.
     */
    private val commonBigImgDetailsVM: CommonBigImgDetailsVM? by lazy {
        (context as? FragmentActivity)?.viewModels<CommonBigImgDetailsVM>()?.value
    }

    /**
     * Pager model for the current group: entry i wraps vm.getDataAt(i). bind and
     * reloadHorizontalDates rebuild it before adapter.replaceItems, so indices here match adapter
     * positions and indicator tabs.
     */
    val horizontalDates = ArrayList<BigImgDetailsHorizontalPagerAdapter.DataWrapper>()
    val adapter by lazy {
        // The first lambda receives double taps and the second forwards share clicks to
        // onShareClicked.
        BigImgDetailsHorizontalPagerAdapter(
            context,
            { _, event ->
                // 双击只在当前页完全显示时响应
                if (vm.scaleLiveData.value == 1f) {
                    // scaleLiveData holds the current panel's alpha, so a mid-swipe value such as
                    // 0.4f drops the tap.
                    currentShowAttiImpl?.onDoubleTap(event)
                }
            },
            { onShareClicked() }
        )
    }

    /**
     * Hands the new data to the atti component before storing it, so the like views track the page
     * the current panel shows; assigning null passes null there too.
     */
    var currentDataWrapper: BigImgDetailsHorizontalPagerAdapter.DataWrapper? = null
        set(value) {
            currentShowAttiImpl?.setCurrentData(value?.data)
            field = value
        }
    /**
     * Data behind the ani panel: the page being swiped towards, or the page being left after a tab
     * tap.
     */
    var aniDataWrapper: BigImgDetailsHorizontalPagerAdapter.DataWrapper? = null

    /**
     * Stays -1 until bind or selectPosition runs, and getDataAt returns null for -1.
     */
    var currentPosition = -1
    /**
     * Changed only in updateAlphaByOffset, and only when the swipe target differs, so ani data is
     * not rebuilt on every scroll frame.
     */
    var currentAniPosition = -1
    /**
     * Set on an indicator tab tap and cleared when the pager goes idle or the user starts
     * dragging. While it is set, updateAlphaByOffset fades the panels linearly instead of by the
     * swipe thresholds.
     */
    var clickSelectedAniIng = false
    var clickStartPositon = 0

    /**
     * Assigned in initHost. The save action does nothing while it is null.
     */
    var host: SlideViewHolderAgent? = null

    private val iconAdapter by lazy {
        IconAdapter(
            mutableListOf(
                R.drawable.ic_atti_loving,
                R.drawable.ic_atti_enjoy,
                R.drawable.ic_atti_shocking
            )
        )
    }

    /**
     * Wraps the current panel's root and is passed to the share dialog; onShareClicked needs it to
     * be non-null.
     */
    var showSlideItemBinding: CardBinding? = null
    private var statusObserver: Observer<PictorialStatusEvent>? = null
    private var wallpaperObserver: Observer<Boolean>? = null
    /**
     * Keeps bind from adding a second load-complete observer when the same view is bound again.
     */
    private var loadCompleteObserved = false
    var currentShowAttiImpl: AttiImpl? = null
    var suits: BigImgAlbumDetailsSuit? = null
    /**
     * Built on the first read after initHost has set suits. Before that it stays null, so
     * onShareClicked does nothing.
     */
    private var mShareManager: ShareManager? = null
        get() {
            if (field == null && suits != null) {
                field = ShareManager(WeakReference(context as Activity), suits!!)
            }
            return field
        }

    init {
        binding.imgViewPager.setAdapter(adapter)
        // Keeps one neighbouring page on each side bound, so a swipe reveals a page that is
        // already laid out.
        binding.imgViewPager.setOffscreenPageLimit(1)

        // Without an item animator, replaceItems swaps pages without change animations.
        binding.imgViewPager.getViewPagerRecyclerView().setItemAnimator(null)
        // Blur is applied only from API 31 (S) upwards; older devices keep the plain button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BlurUtils.applyBlurView(binding.aniImgDetailsInfoContainer.btnAdd, 25f)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BlurUtils.applyBlurView(binding.currentImgDetailsInfoContainer.btnAdd, 25f)
        }

        // 隐藏收藏、下载、更多项
        binding.aniImgDetailsInfoContainer.btnAdd.visibility = GONE
        // The ani panel only displays information, so all of its action controls are hidden.
        binding.aniImgDetailsInfoContainer.bottomControlRl.visibility = GONE
        binding.aniImgDetailsInfoContainer.ivSave.visibility = GONE
        binding.aniImgDetailsInfoContainer.tvSave.visibility = GONE
        binding.aniImgDetailsInfoContainer.ivMore.visibility = GONE

        initListeners()
        // Must run before resumeAtti, because it creates the currentShowAttiImpl that resumeAtti
        // and the like updates use.
        initHost()
        resumeAtti()
        binding.aniImgDetailsInfoContainer.favourAtti.likeLottieAv.isEnabled =
            false // 不响应atti掉落示例部分效果动画
        observeViewModel()
    }

    fun refreshAttiState() {
        updateAttiState()
    }

    fun updateAttiState() {
        // Without data, the like count falls back to 0, the like type to -2 and the liked flag to
        // false.
        val likeCount = currentDataWrapper?.data?.let { it.getLikeCount() } ?: 0
        currentShowAttiImpl?.updateLikeNum(likeCount)
        currentShowAttiImpl?.updateLikeView(
            AttiImpl.defaultClickSource(),
            currentDataWrapper?.data?.let { it.getLikeType() } ?: -2,
            currentDataWrapper?.data?.let { it.isLiked() } ?: false
        )
    }

    /**
     * Runs when the activity reports that loading has completed for this vertical item. It
     * rebuilds the pages from the current count but leaves the indicator tabs and the pager
     * position alone, then looks up the current and ani wrappers again at their stored positions
     * and republishes both panels.
     */
    fun reloadHorizontalDates() {
        val vm1 = vm
        horizontalDates.clear()
        // Here the value is a page count, set from resourceNum in bind. For example, 4 adds
        // indices 0 to 3, and null or 0 leaves the list empty.
        for (i in 0 until (vm1.currentIndexLiveData.value ?: 0)) {
            horizontalDates.add(BigImgDetailsHorizontalPagerAdapter.DataWrapper(vm1.getDataAt(i)))
        }
        adapter.replaceItems(horizontalDates)

        currentDataWrapper = getDataAt(currentPosition)
        aniDataWrapper = getDataAt(currentAniPosition)
        vm1.imgDisplayLiveData.value = currentDataWrapper?.let { toUiState(it) }
        // Like the line above, this goes through getDataAt, so an unset or out-of-range
        // currentAniPosition yields null.
        vm1.imgDisplayUpdateLiveData.value = aniDataWrapper?.let { toUiState(it) }
        refreshAttiState()
    }

    fun getDataAt(position: Int): BigImgDetailsHorizontalPagerAdapter.DataWrapper? {
        // Bounds check, so -1 or a position equal to size gives null instead of an exception.
        if (position < 0 || position >= horizontalDates.size) return null
        return horizontalDates[position]
    }

    /**
     * Called each time a vertical item is bound. It resets the view-model state, the pages and the
     * tabs, then reopens the page last viewed in this group.
     */
    fun bind(activity: FragmentActivity, data: VerticalImgDisplayData, position: Int) {
        vm.displayDataLiveData.value = data
        vm.indexLiveData.value = position
        // A missing group or JSON payload gives a count of 0 and an empty pager.
        val itCount = data.imageGroup.group?.jsonData?.resourceNum ?: 0
        vm.currentIndexLiveData.value = itCount
        vm.referSource = commonBigImgDetailsVM?.referSource ?: GalleryImgReferSource.normal

        // Lets the data-binding layout observe LiveData with the activity's lifecycle.
        binding.lifecycleOwner = activity
        binding.horizontalVm = vm
        binding.activityVM = commonBigImgDetailsVM
        // Set before replaceItems, so the adapter already has the view model when the new pages
        // bind.
        adapter.viewModel = vm

        horizontalDates.clear()
        for (i in 0 until (vm.currentIndexLiveData.value ?: 0)) {
            horizontalDates.add(BigImgDetailsHorizontalPagerAdapter.DataWrapper(vm.getDataAt(i)))
        }
        adapter.replaceItems(horizontalDates)

        // One tab per page, each with a blank label.
        binding.itemIndicator.apply {
            removeAllTabs()
            horizontalDates.forEach {
                val tab = newTab()
                tab.setText(" ")
                addTab(tab)
            }
        }

        // selectPosition writes the chosen position back into lastIndex, so returning to this
        // vertical item reopens the same image.
        val lastIndex = vm.displayDataLiveData.value?.lastIndex ?: 0
        // Jumps without a scroll animation, so no fade is driven by this restore.
        binding.imgViewPager.setCurrentItem(lastIndex, false)

        currentPosition = lastIndex
        vm.currentPosition = currentPosition
        // Reloads only when the load-complete event targets this vertical item. The observer is
        // registered on the activity once per view and reads the current index on each event.
        if (!loadCompleteObserved) {
            commonBigImgDetailsVM?.eventLiveData?.observe(activity) { loadCompleteAction ->
                if (loadCompleteAction.verticalPosition == vm.indexLiveData.value) {
                    reloadHorizontalDates()
                }
            }
            // The flag is set only when eventLiveData exists, so if the shared view model is
            // absent, a later bind tries again.
            loadCompleteObserved = commonBigImgDetailsVM?.eventLiveData != null
        }
        selectPosition(lastIndex)
    }

    fun initListeners() {
        binding.imgViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Runs first so that currentDataWrapper is already the new page when the show is
                // reported below.
                selectPosition(position)
                currentDataWrapper?.let {
                    it.data?.let { it1 -> reportPageChange(it1) }
                }
                // On any page except the first, the two panel alphas trade values; for example,
                // scale 0.2f with translation 0.8f becomes scale 0.8f with translation 0.2f.
                if (position != 0) {
                    val tLast = vm.translationLiveData.value ?: 0f
                    val sLast = vm.scaleLiveData.value ?: 0f
                    vm.translationLiveData.value = sLast
                    vm.scaleLiveData.value = tLast
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Any page movement clears the shared loading flag.
                commonBigImgDetailsVM?.loadingLiveData?.value = false
                updateAlphaByOffset(position, positionOffset)
                // The last argument tells the indicator whether the pager is still moving.
                binding.itemIndicator.scrollToPosition(
                    position,
                    positionOffset, true,
                    binding.imgViewPager.scrollState != ViewPager2.SCROLL_STATE_IDLE
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE || state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    clickSelectedAniIng = false
                }
            }
        })

        binding.itemIndicator.setOnTabClickListener { tab ->
            val select = tab.position.coerceIn(0, horizontalDates.size - 1)
            // Tapping the tab that is already selected does nothing.
            if (currentPosition != select) {
                // Hides the current panel and shows the ani panel fully with the page being left,
                // so the old page's info fades out as the smooth scroll moves on.
                vm.scaleLiveData.value = 0f
                vm.translationLiveData.value = 1f

                aniDataWrapper = currentDataWrapper
                vm.imgDisplayUpdateLiveData.value = aniDataWrapper?.let { toUiState(it) }

                // Set before setCurrentItem, because the smooth scroll fires onPageScrolled, which
                // reads both values.
                clickSelectedAniIng = true
                clickStartPositon = currentPosition
                binding.imgViewPager.setCurrentItem(select, true)
            }
        }

        binding.currentImgDetailsInfoContainer.btnAdd.setClickWithTrigger {
            val wrapper = currentDataWrapper
            val imgData = wrapper?.data
            if (wrapper != null && imgData != null) {
                // A result of 1 marks the page as a wallpaper, and any other result clears the
                // mark; both panels are then refreshed so the button text follows.
                commonBigImgDetailsVM?.addOrDeleteWallpaper(imgData) { result ->
                    wrapper.selected = (result == 1)
                    refreshDisplayValues()
                }
            } else {
                ToastUtil.showTextToast(context, "数据加载中请稍后")
            }
        }

        // Saving needs both the page data and the host agent; when data is present but host is
        // null, the click has no effect.
        binding.currentImgDetailsInfoContainer.ivSaveClickArea.setClickWithTrigger {
            val d1 = currentDataWrapper?.data
            if (d1 != null) {
                host?.let { h ->
                    commonBigImgDetailsVM?.savePicture(h, d1)
                }
            } else {
                ToastUtil.showTextToast(context, "数据加载中请稍后")
            }
        }

        binding.currentImgDetailsInfoContainer.moreClickArea.setClickWithTrigger {
            onShareClicked()
        }
    }

    /**
     * Builds the album suit, the root holder, the host agent and the atti component in that order.
     * Without a FragmentActivity context it returns early and leaves host, suits and
     * currentShowAttiImpl null.
     */
    fun initHost() {
        val act = context as? FragmentActivity ?: return
        // The refer-source case is passed as an Int, falling back to 0 when there is no shared
        // view model or source.
        val adpt = BigImgAlbumDetailsSuit(null, null, context, commonBigImgDetailsVM?.referSource?.case ?: 0,
                    object : CallbackEditor {
                        override fun addOrDeleteWallpaper(
                            outData: BasePictorialData,
                            buttonType: Int,
                            resultCallback: ((Int) -> Unit)?
                        ) {
                            // After the call finishes, either wrapper whose imageId matches the
                            // changed image has its selected flag updated, so the current and ani
                            // panels agree. The raw result is then passed on to the caller's
                            // callback.
                            commonBigImgDetailsVM?.addOrDeleteWallpaper(outData, buttonType) { result ->
                                val updateWallerState = { it: BigImgDetailsHorizontalPagerAdapter.DataWrapper? ->
                                    if (it?.data?.imageId == outData.imageId) {
                                        it?.selected = result == 1
                                        refreshDisplayValues()
                                    }
                                }
                                updateWallerState(currentDataWrapper)
                                updateWallerState(aniDataWrapper)
                                resultCallback?.invoke(result)
                            }
                        }
                    }).also {
                    // Setting suits here is what lets the mShareManager getter create its manager
                    // later.
                    this.suits = it
                }
        val rootHolder = RootSlideHolder(binding.currentImgDetailsInfoContainer.root)
        this.showSlideItemBinding = rootHolder
        val hostAgent = SlideViewHolderAgent(
            context,
            null,
            rootHolder,
            adpt,
            act, SlideCommonData(),
            "",
            binding.currentImgDetailsInfoContainer.root
        ) { this.currentDataWrapper?.data }
        host = hostAgent

        currentShowAttiImpl = object : AttiImpl(hostAgent, iconAdapter, ShareCallbackImpl(this@BigImgDetailsView)) {
            // Likes play only while the current panel is fully opaque, matching the double-tap
            // rule in the adapter.
            override val canPlayLike: Boolean
                get() = (vm.scaleLiveData.value == 1f)
            // This override returns false for every call.
            override fun isClickCooldownPassed(): Boolean = false
        }
    }

    fun resumeAtti() {
        currentShowAttiImpl?.initLikeView()
    }

    fun observeViewModel() {
        // This cast has no fallback; a context that is not a FragmentActivity fails here.
        val lifecycleOwner = context as FragmentActivity
        // scaleLiveData sets the alpha of the current panel's media name and gradients.
        vm.scaleLiveData.observe(lifecycleOwner) { aFloat ->
            binding.currentImgDetailsInfoContainer.imgMediaName.alpha = aFloat
            binding.currentImgDetailsInfoContainer.topGradient.alpha = aFloat
            binding.currentImgDetailsInfoContainer.bottomGradient.alpha = aFloat
        }
        // translationLiveData sets the same three alphas on the ani panel.
        vm.translationLiveData.observe(lifecycleOwner) { aFloat ->
            binding.aniImgDetailsInfoContainer.imgMediaName.alpha = aFloat
            binding.aniImgDetailsInfoContainer.topGradient.alpha = aFloat
            binding.aniImgDetailsInfoContainer.bottomGradient.alpha = aFloat
        }
        // Renders the current panel from the ImgDisplayData that toUiState builds.
        vm.imgDisplayLiveData.observe(lifecycleOwner) { data ->
            binding.currentImgDetailsInfoContainer.apply {
                imgAlbumName.text = data.imgAlbumName
                imgMediaName.text = data.mediaName
                btnAdd.text = data.wallBtnText
                CommonViewBindingAdapters.setLinearGradient(
                    topGradient,
                    data.topColors,
                    data.topColorsPosition,
                    null
                )
                CommonViewBindingAdapters.setLinearGradient(
                    bottomGradient,
                    data.bottomColors,
                    data.bottomColorsPosition,
                    null
                )
            }
        }
        // The same rendering as above, but for the ani panel.
        vm.imgDisplayUpdateLiveData.observe(lifecycleOwner) { data ->
            binding.aniImgDetailsInfoContainer.apply {
                imgAlbumName.text = data.imgAlbumName
                imgMediaName.text = data.mediaName
                btnAdd.text = data.wallBtnText
                CommonViewBindingAdapters.setLinearGradient(
                    topGradient,
                    data.topColors,
                    data.topColorsPosition,
                    null
                )
                CommonViewBindingAdapters.setLinearGradient(
                    bottomGradient,
                    data.bottomColors,
                    data.bottomColorsPosition,
                    null
                )
            }
        }
        // Every view in the activity receives these callbacks. Only the one whose vertical index
        // equals the activity's current index pauses or resumes its exposure report.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                if (commonBigImgDetailsVM?.currentIndexLiveData?.value == vm.indexLiveData.value) {
                    resumeReport()
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                if (commonBigImgDetailsVM?.currentIndexLiveData?.value == vm.indexLiveData.value) {
                    pauseReport()
                }
            }
        })
    }

    /**
     * Opens the share dialog only when page data, the root holder and the share manager are all
     * present. With no data it shows a loading toast instead.
     */
    fun onShareClicked() {
        val d1 = currentDataWrapper?.data
        if (d1 != null) {
            showSlideItemBinding?.let {
                d1.enableShareShow
                mShareManager?.let { manager ->
                    val currentTimeMillis = System.currentTimeMillis()
                    // The dialog gets the refer-source case, or 0 when none is set.
                    val fromId = commonBigImgDetailsVM?.referSource?.case ?: 0
                    manager.showMoreFuncDialog(
                        it,
                        d1,
                        currentTimeMillis,
                        fromId
                    )
                }
            }
        } else {
            ToastUtil.showTextToast(context, "数据加载中请稍后")
        }
    }

    /**
     * Parses colorStr with opaque black passed as the default, then hands the alphas as a list to
     * ColorUtil together with that base colour.
     */
    fun buildGradientColors(colorStr: String, alphas: FloatArray): IntArray {
        val baseColor = colorStr.parseColorOrDefault(Color.parseColor("#000000"))
        return ColorUtil.createAlphaColorsFromList(alphas.toMutableList(), baseColor)
    }

    /**
     * postValue lets wallpaper callbacks and bus events call this from any thread. Both panels
     * receive the current wrapper's state.
     */
    fun refreshDisplayValues() {
        vm.imgDisplayLiveData.postValue(currentDataWrapper?.let { toUiState(it) })
        vm.imgDisplayUpdateLiveData.postValue(currentDataWrapper?.let { toUiState(it) })
    }

    /**
     * Fills the selected flag lazily: null means not checked yet, so isImageExist2 runs only on
     * first use or after the wallpaper event clears every flag. The button then reads "移除轮播壁纸"
     * when selected and "设为轮播壁纸" otherwise.
     */
    fun toUiState(dataWrapper: BigImgDetailsHorizontalPagerAdapter.DataWrapper): SlidePictureViewModel.ImgDisplayData {
        val data = dataWrapper.data
        if (dataWrapper.selected == null && data != null) {
            dataWrapper.selected = commonBigImgDetailsVM?.isImageExist2(data.imageId)
        }
        // The top gradient has two colour stops at 0 and 1. The bottom gradient has four colour
        // stops at 0, 0.38, 0.61 and 1, matching the four bottom alphas.
        val topColors = buildGradientColors(data?.jsonData?.picCardColor?.v10NewImageSetTop ?: "#000000", floatArrayOf(0.6f, 0f))
        val bottomColors = buildGradientColors(data?.jsonData?.picCardColor?.v10NewImageSetBottom ?: "#000000", floatArrayOf(0f, 0.2f, 0.4f, 0.6f))

        return SlidePictureViewModel.ImgDisplayData(
            "${vm.getGroupTitle().orEmpty()} · ${vm.currentIndexLiveData.value ?: 0} 张",
            if (data?.media?.name.isNullOrEmpty()) "" else "©${data?.media?.name ?: ""}",
            if (dataWrapper.selected == true) "移除轮播壁纸" else "设为轮播壁纸",
            topColors,
            floatArrayOf(0f, 1f),
            bottomColors,
            floatArrayOf(0f, 0.38f, 0.61f, 1f)
        )
    }

    companion object {
        @JvmStatic
        fun canShowGalleryEntry(imageSize: Int?, source: GalleryImgReferSource?): Boolean {
            return (imageSize ?: 0) > 1 && source != GalleryImgReferSource.wallpaperMoreRecommended
        }

        @JvmStatic
        fun isOtherSourceEntry(source: GalleryImgReferSource?): Boolean {
            return when (source) {
                GalleryImgReferSource.detailHeadImg,
                GalleryImgReferSource.galleryDoubleImgFeeds,
                GalleryImgReferSource.wallpaperMoreRecommended -> false
                else -> true
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The observers are registered on the activity and stored, so onDetachedFromWindow can
        // remove them. A later attach registers a fresh pair.
        val act = context as? FragmentActivity ?: return
        val observer = Observer<PictorialStatusEvent> { event ->
            event.events.forEach {
                refreshDisplayValues()
            }
        }
        LiveEventBus.get(
            "EVENT_PICTORIAL_STATUS_CHANGED",
            PictorialStatusEvent::class.java
        ).observe(act, observer)
        statusObserver = observer
        val wallObserver = object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // Clearing every flag makes toUiState ask isImageExist2 again for each page the
                // next time it renders.
                horizontalDates.forEach { it.selected = null }
                refreshDisplayValues()
            }
        }
        LiveEventBus.get("EVENT_WALLPAPER_DATA_CHANGED", Boolean::class.java).observe(
            act,
            wallObserver
        )
        wallpaperObserver = wallObserver
    }

    /**
     * Removes both bus observers and releases the per-view model.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        statusObserver?.let {
            LiveEventBus.get(
                "EVENT_PICTORIAL_STATUS_CHANGED",
                PictorialStatusEvent::class.java
            )?.removeObserver(
                it
            )
            statusObserver = null
        }
        wallpaperObserver?.let {
            LiveEventBus.get("EVENT_WALLPAPER_DATA_CHANGED", Boolean::class.java)?.removeObserver(it)
            wallpaperObserver = null
        }
        vm.release()
    }

    /**
     * Start time of the open show, used to compute the duration passed to reportShowEnd.
     */
    var lastReportShowTime = 0L
    /**
     * Data of the show that is currently open; it is null after an end report, which lets
     * resumeReport open the show again.
     */
    var relLastShowReportData: BasePictorialData? = null

    /**
     * Last data that had a show opened. It is kept after the end report so that resume can reopen
     * the same image.
     */
    var reportLastData: BasePictorialData? = null
    /**
     * Position at the last show start; only the start branch of reportShow updates it.
     */
    var reportLastPosition = 0
    fun resumeReport() {
        reportLastData?.let {
            if (relLastShowReportData != it) {
                reportShow(it, false)
            }
        }
    }

    /**
     * Closes the open show. This clears relLastShowReportData, so the next resumeReport opens it
     * again.
     */
    fun pauseReport() {
        reportLastData?.let {
            reportShow(it, true)
        }
    }

    /**
     * Closes the previous show only when its newImageId differs, then always opens a show for the
     * new data.
     */
    fun reportPageChange(data: BasePictorialData) {
        reportLastData?.let {
            if (data.newImageId != it.newImageId) {
                reportShow(it, true)
            }
        }
        reportShow(data, false)
    }

    fun reportShow(
        data: BasePictorialData,
        reportEnd: Boolean
    ) {
        val mediaEventStat = MediaEventStat()
        val gSource = commonBigImgDetailsVM?.referSource?.case ?: 0
        val detailComeImgRelativeId = commonBigImgDetailsVM?.reportData?.fromImgId
        val extrasInfo = mapOf<String, Any>()
        // For example, a last start at page 3 with currentPosition 2 gives true, which is sent as
        // 1.
        val isSlideRight = reportLastPosition > currentPosition
        // The end branch reports the time elapsed since lastReportShowTime and does not touch the
        // stored position or data.
        if (reportEnd) {
            relLastShowReportData = null
            mediaEventStat.also {
                it.reportShowEnd(
                    System.currentTimeMillis() - lastReportShowTime,
                    gSource,
                    data,
                    false,
                    0,
                    null,
                    if (isSlideRight) 1 else 0,
                    ExposeInfo(),
                    null,
                    0,
                    false
                )
            }
        } else {
            // The start branch records position, data and time, which the next end report and
            // direction check use.
            reportLastPosition = currentPosition
            reportLastData = data
            relLastShowReportData = data

            lastReportShowTime = System.currentTimeMillis()
            mediaEventStat.also {
                it.reportShow(
                    gSource,
                    data,
                    detailComeImgRelativeId,
                    extrasInfo,
                    false,
                    0,
                    null,
                    if (isSlideRight) 1 else 0,
                    ExposeInfo(),
                    "",
                    0,
                    null,
                    false
                )
            }
        }
    }

    fun selectPosition(position: Int) {
        // Clamps to the page range; for example, with 4 pages, 7 becomes 3, and with no pages, the
        // upper bound is lifted to 0 so the range stays valid.
        currentPosition = position.coerceIn(0, (horizontalDates.size - 1).coerceAtLeast(0))
        vm.currentPosition = currentPosition
        currentDataWrapper = getDataAt(currentPosition)
        refreshAttiState()
        // lastIndex and currentItemIndexLiveData receive the position before clamping, while every
        // other field uses the clamped value.
        vm.displayDataLiveData.value?.lastIndex = position
        vm.imgDisplayLiveData.value = currentDataWrapper?.let { toUiState(it) }
        binding.itemIndicator.selectTab(binding.itemIndicator.getTabAt(currentPosition))
        commonBigImgDetailsVM?.currentItemIndexLiveData?.value = position
    }

    /**
     * Exposes the wrapped root as the item container when it is a ViewGroup, and null otherwise.
     */
    class RootSlideHolder(view: View) : SlideItemBinding(view) {
        private var itemContainer: ViewGroup? = null
        override fun getItemContainer(): ViewGroup? = itemContainer

        init {
            this.itemContainer = getRoot() as? ViewGroup
        }
    }

    /**
     * Has two modes. After a tab tap, the panels fade linearly from clickStartPositon to the
     * target, which selectPosition has already stored in currentPosition. For example, going from
     * 1 to 4, position 2 with offset 0.5 gives a current alpha of 1.5/3 = 0.5. During a finger
     * swipe, fixed offset thresholds cross-fade the two panels instead.
     */
    fun updateAlphaByOffset(position: Int, positionOffset: Float) {
        var currentAlpha = 0f
        var nextAlpha = 0f
        if (clickSelectedAniIng) {
            val maxAlphaSize = abs(currentPosition - clickStartPositon)
            val cur = abs(position + positionOffset)
            val currentSelectAlphaSize = abs(cur - clickStartPositon)

            currentAlpha = (currentSelectAlphaSize) / (maxAlphaSize)
            nextAlpha = 1 - currentAlpha
            vm.scaleLiveData.value = (currentAlpha)
            vm.translationLiveData.value = (nextAlpha)
            return
        }
        // ViewPager2 reports the lower of the two visible pages. A forward swipe therefore targets
        // position + 1, and a backward swipe targets position itself.
        val pos = if ((position == currentPosition)) position + 1 else position
        val select = pos.coerceIn(0, horizontalDates.size - 1)
        // 更新ani页的数据
        if (currentAniPosition != select) {
            currentAniPosition = select
            aniDataWrapper = getDataAt(currentAniPosition)
            val d = aniDataWrapper?.let { toUiState(it) }
            vm.imgDisplayUpdateLiveData.value = d
            refreshAttiState()
        }

        // 更新透明度
        if (position == currentPosition) {
            when (positionOffset) {
                in 0f..0.78f -> {
                    currentAlpha = (0.78f - positionOffset).takeIf { it >= 0 }?.let {
                        it * (1 / 0.78f)
                    } ?: currentAlpha
                }
            }
            when (positionOffset) {
                in 0.5f..1f -> nextAlpha = (positionOffset - 0.5f) * 2 * 1f
            }
        }

        // Backward swipe, where the offset runs from 1 down to 0: the current panel is 0 below
        // 0.22 and rises to 1 at 1, and the ani panel is (0.5 - offset) * 2 below 0.5. For
        // example, offset 0.61 gives 0.5 and 0.
        if (position < currentPosition) {
            currentAlpha =
                (positionOffset - 0.22f).takeIf { it < 0 }?.let { 0f }
                    ?: (positionOffset - 0.22f) * (1 / 0.78f)
            when (positionOffset) {
                in 0f..0.5f -> nextAlpha = (0.5f - positionOffset) * 2 * 1f
            }
        }

        Log.e(
            "updateBackgroundAlpha",
            "currentAlpha = $currentAlpha, nextAlpha = $nextAlpha"
        )
        // When position is past currentPosition, neither branch matches, so both panels get alpha
        // 0.
        vm.scaleLiveData.value = (currentAlpha)
        vm.translationLiveData.value = (nextAlpha)
    }

    class ShareCallbackImpl(view: BigImgDetailsView) : SlideCallbacks {
        /**
         * The source case is read once when the callback is constructed, falling back to 0 when
         * there is no shared view model or source.
         */
        private val type = view.commonBigImgDetailsVM?.referSource?.case ?: 0
        override fun getType() = type
    }
}
