/*
 * Shows a swipeable pager of browsed or liked images that opens at the tapped image, with a mirror
 * image view as the shared-element target of the enter transition. newInstance packs the
 * arguments, onCreateView reads them, picks the history or like model and registers the
 * wallpaper-preview launcher, and onViewCreated sets up the mirror, toolbar, pager, model
 * observers and transition listener in order. The mirror is hidden only once both transitionEnded
 * and imageReady are true; the transition end and a BrowseImageController callback set these, and
 * they may arrive in either order. The set and remove wallpaper menu items switch on whether a
 * stored carousel wallpaper shares the current image's tag, and this is rechecked on page change,
 * on transition end and on wallpaper results.
 */
package com.heytap.pictorial.fragments

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.transition.Transition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garberex.appcompat.imageview.COUIRoundImageView
import com.garberex.appcompat.toolbar.COUIToolbar
import com.google.android.material.appbar.AppBarLayout
import com.heytap.pictorial.R
import com.heytap.pictorial.wallpaper.clip.WallpaperSimplePreviewActivity
import com.heytap.pictorial.controller.BrowseImageController
import com.heytap.pictorial.controller.CarouselWallpaperController
import com.heytap.pictorial.theme.CarouselWallpaperStore
import com.heytap.pictorial.ui.slide.SlideDialogHelper
import com.heytap.pictorial.utils.DeviceStateUtils2
import com.heytap.pictorial.utils.DisplayUtils
import com.heytap.pictorial.utils.FragmentUtils
import com.heytap.pictorial.utils.GestureNavUtils
import com.heytap.pictorial.utils.StatusBarUtils
import com.heytap.pictorial.vm.AbstractBrowsingModel
import com.heytap.pictorial.vm.BrowsingHistoryModel
import com.heytap.pictorial.vm.BrowsingLikeModel
import com.nearme.pictorialview.activities.ShareActivity
import com.nearme.pictorialview.adapter.PictorialViewPager2Adapter
import com.nearme.pictorialview.fragments.PictorialItemFragment
import com.nearme.pictorialview.fragments.SlideUpDetailFragment
import com.nearme.pictorialview.views.SlideViewPager
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.BitmapUtils
import com.nearme.utils.DelayedTaskUtil
import com.nearme.utils.DensityUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.StatusBarHeightUtils

class BrowsingDetailFragment : SlideUpDetailFragment() {
    // 镜像图
    private lateinit var mMirrorImageView: COUIRoundImageView

    // 标题
    private lateinit var mAppBarLayout: AppBarLayout

    // viewpager
    private lateinit var mViewPager: SlideViewPager

    // 标题栏
    private lateinit var mToolbar: COUIToolbar

    // 查看历史ViewModel
    private val historyViewModel: BrowsingHistoryModel by activityViewModels()
    // 喜欢ViewModel
    private val likeViewModel: BrowsingLikeModel by activityViewModels()
    // 当前使用的 model
    private lateinit var mCurrentModel: AbstractBrowsingModel
    // 原始镜像图信息
    private var mirrorInfo: LocalImageInfo3? = null
    // 点击来源类型
    private var clickType: String? = null
    // 点击动画id
    private var clickTypeId: String? = null
    // ViewPager 适配器
    private lateinit var mAdapter: PictorialViewPager2Adapter
    // 壁纸预览页启动器
    private lateinit var wallpaperResultLauncher: ActivityResultLauncher<Intent>
    // 当前加载的数据信息
    private var loadState: AbstractBrowsingModel.LoadResult? = null

    /**
     * Callback supplied only through newInstance and not kept in the arguments; it is called with
     * true once the shared-element enter transition ends, and defaults to a no-op.
     */
    private var animLoadListener: (Boolean) -> Unit = {}

    /**
     * These two flags together gate hideMirrorOnReady: the transition listener sets
     * transitionEnded, and the BrowseImageController listener sets imageReady when the mirror's
     * own media id reports ready.
     */
    private var transitionEnded = false
    private var imageReady = false

    // 记录待设置壁纸的图片信息
    private var pendingInfo: LocalImageInfo3? = null

    // 镜像图Bitmap（从 PictorialItemFragment 获取）
    private var mirrorBitmap: Bitmap? = null

    companion object {
        /**
         * The bitmap is stored as compressed bytes (quality 100) in the arguments rather than in
         * the mirrorBitmap field, so loadMirrorImage can later decode it as the Glide placeholder.
         */
        fun newInstance(
            mirrorInfo: LocalImageInfo3,
            clickType: String,
            clickTypeID: String,
            mirrorBitmap: Bitmap?,
            animLoadListener: (isEnd: Boolean) -> Unit
        ): BrowsingDetailFragment {
            val fragment = BrowsingDetailFragment()
            val args = Bundle().apply {
                putParcelable("mirror_info", mirrorInfo)
                putString("click_type", clickType)
                putString("click_type_id", clickTypeID)
                putByteArray("mirror_bitmap_bytes", BitmapUtils.compress(mirrorBitmap, 100))
            }
            fragment.arguments = args
            fragment.animLoadListener = animLoadListener
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setupSystemBars()
        val rootView = inflater.inflate(R.layout.pictorial_fragment_browsing_detail, container, false)
        mirrorInfo = arguments?.getParcelable("mirror_info")
        clickTypeId = arguments?.getString("click_type_id")
        clickType = arguments?.getString("click_type")
        // The history model is flagged as being in the browsing page whatever the click type;
        // onDestroyView clears the flag.
        historyViewModel.inBrowsingPage(true)
        // Only the exact value "history" selects the history model; any other click type, null
        // included, uses the like model after refreshing it and requesting its first page with
        // loadPage(true).
        mCurrentModel = when (clickType) {
            "history" -> {
                historyViewModel
            }

            else -> {
                likeViewModel.also { likeViewModel ->
                    likeViewModel.refresh()
                    likeViewModel.loadPage(true)
                }
            }
        }
        // Views must be bound before the launcher is registered, because mViewPager is passed to
        // it.
        bindViews(rootView)
        // 注册壁纸预览结果回调
        wallpaperResultLauncher = CarouselWallpaperController.getInstance().registerWallpaperLauncher(
            this,
            mViewPager,
            mirrorBitmap,
        ) { resultCode ->
            updateMenu(resultCode)
        }
        return rootView
    }

    private fun bindViews(rootView: View) {
        mViewPager = rootView.findViewById(R.id.detail_pager)
        mMirrorImageView = rootView.findViewById(R.id.mirror_img)
        // The mirror takes the click-type id as its transition name, so the shared-element
        // transition pairs it with the view of the same name on the previous screen.
        mMirrorImageView.transitionName = clickTypeId
        mAppBarLayout = rootView.findViewById(R.id.abl)
        mToolbar = rootView.findViewById(R.id.toolbar)
        // slideUpDetailView is a field of SlideUpDetailFragment; initViewPager links it to the
        // pager and the app bar.
        slideUpDetailView = rootView.findViewById(R.id.slide_up_detail_view)
    }

    /**
     * The enter transition is postponed before anything loads. initViewPager must run before
     * observeModels, because the result observer writes into mAdapter, and setupTransitionListener
     * comes last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postponeEnterTransition()
        loadMirrorImage()
        setupToolbar()
        initViewPager()
        observeModels()
        setupTransitionListener()
    }

    /**
     * The toolbar listeners are detached and the root's children removed before
     * BrowseImageController is told to release; the history browsing flag is also reset here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        historyViewModel.inBrowsingPage(false)
        mToolbar.setOnMenuItemClickListener(null)
        mToolbar.setNavigationOnClickListener(null)
        (view as ViewGroup?)?.removeAllViews()
        // 通知释放资源
        BrowseImageController.getInstance().release()
    }

    /**
     * 加载镜像图
     */
    private fun loadMirrorImage() {
        // 获取minitype
        val minitype = mirrorInfo?.fileType
        // Bitmap Byte数组
        val byteArray = arguments?.getByteArray("mirror_bitmap_bytes")
        // Nothing loads when the mirror has no remark. Memory and disk caching are both skipped,
        // and the passed bitmap bytes show as the placeholder until the real image arrives.
        mirrorInfo?.remark?.let { url ->
            Glide.with(requireActivity())
                // minitype = 3 时按整数加载，其他按原字符串加载
                .load(if (minitype == 3) url.toInt() else url)
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(BitmapDrawable(BitmapUtils.decode(byteArray)))
                .into(mMirrorImageView)
        }
    }

    /**
     * Runs in onCreateView before inflation; gesture navigation is turned on only if it is not
     * already enabled.
     */
    private fun setupSystemBars() {
        if (!GestureNavUtils.isEnabled(context)) {
            GestureNavUtils.enable(activity)
        }
        activity?.window?.let { window ->
            StatusBarUtils.setStatusBarMode(window.decorView,true)
        }
    }

    /**
     * The app bar is padded at the top by the status bar height so the toolbar sits below it. Menu
     * inflation is posted on the toolbar, so it runs after setSupportActionBar and the up-button
     * setup have returned.
     */
    private fun setupToolbar() {
        val top = StatusBarHeightUtils.getStatusBarHeight(context)
        mAppBarLayout.setPadding(0, top, 0, 0)
        (activity as AppCompatActivity?)?.apply {
            setSupportActionBar(mToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = null
            mToolbar.post { inflateToolbarMenu( this ) }
        }

        // One timestamp shared by the set and remove branches: a click on either within 500 ms of
        // the last accepted one is swallowed. For example, set at t=1000 and remove at t=1300
        // gives 300 < 500, so the remove is ignored. Share is not throttled.
        var lastClickTime = 0L

        mToolbar.setOnMenuItemClickListener { menuItem ->
            val items = mAdapter.items
            // The image acted on is the adapter item at the pager's current index.
            val currentImageInfo = items[mViewPager.currentItem]
            when (menuItem.itemId) {
                R.id.menu_set_to_wallpaper -> {
                    if (System.currentTimeMillis() - lastClickTime < 500) return@setOnMenuItemClickListener true
                    lastClickTime = System.currentTimeMillis()
                    // pendingInfo is recorded before setAsWallpaper starts, so it holds the image
                    // the wallpaper request was made for.
                    pendingInfo = currentImageInfo
                    setAsWallpaper(currentImageInfo)
                    true
                }

                R.id.menu_remove_wallpaper -> {
                    if (System.currentTimeMillis() - lastClickTime < 500) return@setOnMenuItemClickListener true
                    lastClickTime = System.currentTimeMillis()
                    removeWallpaper(currentImageInfo)
                    true
                }

                R.id.menu_share -> {
                    SlideDialogHelper.onShareClick(activity, false, "2")
                    val intent = Intent(context, ShareActivity::class.java)
                    intent.putExtra("share_image_info", currentImageInfo)
                    startActivity(intent)
                    true
                }

                else -> true
            }
        }
    }

    /**
     * The menu is cleared before inflating so repeated calls do not add the items twice; the
     * navigation icon is set separately and left in place.
     */
    private fun inflateToolbarMenu(activity: AppCompatActivity) {
        // 只清除菜单，不清除navigation icon
        mToolbar.menu.clear()
        mToolbar.inflateMenu(R.menu.pictorial_browse_detail_menu)
        mToolbar.navigationIcon = activity.getDrawable(R.drawable.pictorial_title_back)
        mToolbar.setNavigationContentDescription(R.string.back)
        // Back shows the history-and-like fragment, found by its simple class name, and removes
        // this fragment in the same transaction.
        mToolbar.setNavigationOnClickListener {
            // 退回到查看历史
            this.activity?.supportFragmentManager?.let { fragmentManager ->
                val browsingHistoryAndLikeFragment = FragmentUtils.findFragment(fragmentManager, BrowsingHistoryAndLikeFragment::class.java.simpleName)
                this.activity?.supportFragmentManager?.beginTransaction()?.let {
                    it.show(browsingHistoryAndLikeFragment)
                    it.remove(this)
                    it.commit()
                }
            }
        }
    }

    /**
     * imageReady is reset because a new adapter is created here, and the mirror must wait for the
     * new pages to report ready.
     */
    private fun initViewPager() {
        imageReady = false
        mAdapter = PictorialViewPager2Adapter(
            childFragmentManager, lifecycle
        )
        mViewPager.adapter = mAdapter
        // One offscreen page, together with a view cache size of 0 on the pager's inner
        // RecyclerView, limits how many page views stay alive around the current one.
        mViewPager.offscreenPageLimit = 1
        // 禁用 RecyclerView 缓存
        for (i in mViewPager.children) {
            if (i is RecyclerView) {
                i.setItemViewCacheSize(0)
            }
        }
        // ViewPager 内联式上滑手势支持
        mViewPager.setSlideUpDetailView(slideUpDetailView)
        // ViewPager 内联式上滑手势支持
        slideUpDetailView.setTopPart(mAppBarLayout)
        // 监听翻页
        mViewPager.m(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Paging: if fewer items are loaded than the total and the selected page is the
            // adapter's last item, the next page is requested with loadPage(false). For example,
            // with 20 of 50 loaded, selecting index 19 of 20 items triggers it. The image is then
            // read from loadState.list, not from the adapter.
            override fun onPageSelected(position: Int) {
                // 加载数据
                loadState?.let { loadState ->
                    val perPage = loadState.loadedCount
                    val totalCount = loadState.totalCount
                    if (perPage < totalCount) {
                        if (position >= mAdapter.items.size - 1) {
                            mCurrentModel.loadPage(false)
                        }
                    }
                    val imageInfo = loadState.list[position]
                    // 记录当前浏览的图片
                    val uniqueId = imageInfo.mediaId
                    // Only the history model tracks the current media id.
                    if (mCurrentModel is BrowsingHistoryModel) {
                        (mCurrentModel as BrowsingHistoryModel).currentMediaId.value = uniqueId
                    }
                    // 刷新菜单
                    val randomCarouselWallpapers = CarouselWallpaperStore.getSortedCarouselWallpapers()
                    val find = randomCarouselWallpapers.find { currentCarouselWallpaper ->
                        // 比对轮播壁纸和当前图片的 tag
                        currentCarouselWallpaper.tag == imageInfo.tag
                    }
                    val isVideo = imageInfo.fileType == 3
                    val menu = mToolbar.menu
                    // Set is shown when no carousel wallpaper shares this image's tag, remove when
                    // one does, and share is hidden when fileType is 3.
                    menu.findItem(R.id.menu_set_to_wallpaper)?.isVisible = find == null
                    menu.findItem(R.id.menu_remove_wallpaper)?.isVisible = find != null
                    menu.findItem(R.id.menu_share)?.isVisible = !isVideo
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // 结果回调
        BrowseImageController.getInstance().addListener {
            if (mirrorInfo?.mediaId == it) {
                imageReady = true
                hideMirrorOnReady()
            }
        }
    }

    /**
     * Each successful result replaces loadState and the adapter data. Only on the first fill, when
     * the adapter was empty before setData, does the pager jump without animation to the index
     * whose media id matches the mirror. A failed result asks for the first page again.
     */
    private fun observeModels() {
        // 监听数据获取成功
        mCurrentModel.loadResult.observeResult(this) { result ->
            // 注册数据
            if (result.isSuccess) {
                loadState = result
                // 是否首次加载
                val seedState = mAdapter.items.size == 0
                mAdapter.setData(
                    mViewPager,
                    result.list as MutableList<LocalImageInfo3>,
                    focusState = 2
                )
                // 首次加载
                if (seedState) {
                    val indexOfFirst = mAdapter.items.indexOfFirst { it.mediaId == mirrorInfo?.mediaId}
                    mViewPager.setCurrentItem(indexOfFirst, false)
                }
            } else {
                mCurrentModel.loadPage(true)
            }
        }

        // Wallpaper results are observed only when the history model is in use.
        if (mCurrentModel is BrowsingHistoryModel) {
            (mCurrentModel as BrowsingHistoryModel).wallpaperResult.observe(this) {
                updateMenu(it)
            }
        }

    }

    /**
     * The bitmap comes from the child page fragment tagged "f" plus the current item id, and it is
     * null if that fragment is missing or is not a PictorialItemFragment.
     */
    private fun setAsWallpaper(currentImageInfo: LocalImageInfo3) {
        val pad = DeviceStateUtils2.isPad(context)
        val displayEnabled = !DeviceStateUtils2.isDisplayRestricted(context) && DisplayUtils.getInstance(context).isEnabled()
        mirrorBitmap = (childFragmentManager.findFragmentByTag("f" + mAdapter.getItemId(mViewPager.currentItem)) as? PictorialItemFragment)?.getCurrentBitmap()
        // On a pad whose display is restricted or not enabled, the controller sets the wallpaper
        // directly. Otherwise the preview activity opens through the launcher with source 2 and
        // the image info, and its result reaches updateMenu through the callback registered in
        // onCreateView.
        if (pad && !displayEnabled) {
            CarouselWallpaperController.getInstance().setWallpaper(
                mViewPager,
                currentImageInfo,
                mirrorBitmap, 
                "2"
            ) { resultCode ->
                updateMenu(resultCode)
            }
        } else {
            val intent = Intent(context, WallpaperSimplePreviewActivity::class.java)
            intent.putExtra("wallpaper_open_from_key", 2)
            intent.putExtra("wallpaper_info_key", currentImageInfo)
            wallpaperResultLauncher.launch(intent)
        }
    }

    /**
     * Every stored carousel wallpaper whose tag equals the current image's tag is passed for
     * removal, so one tap removes all duplicates sharing that tag.
     */
    private fun removeWallpaper(currentImageInfo: LocalImageInfo3) {
        val wallpapers =
            CarouselWallpaperStore.getSortedCarouselWallpapers().filter { it.tag == currentImageInfo.tag }.toMutableList()
        CarouselWallpaperController.getInstance().removeWallpapers(this.activity, wallpapers) { resultCode ->
            updateMenu(resultCode)
        }
    }

    /**
     * 根据壁纸操作结果切换菜单项
     *
     * @param resultCode 操作结果
     */
    private fun updateMenu(
        resultCode: Int
    ) {
        LogUtil2.debug("updateMenu", "responseCode = $resultCode")
        when (resultCode) {
            200 -> {
                DelayedTaskUtil.post { showRemoveMenuItem() }
            }
            201 -> {
                DelayedTaskUtil.post { showAddMenuItem() }
            }
        }
    }

    /**
     * The shared-element enter transition, when one is set, is given a 300 ms duration to match
     * the corner animation below.
     */
    private fun setupTransitionListener() {
        val transition = sharedElementEnterTransition as Transition?
        transition?.duration = 300L
        transition?.addListener(object : Transition.TransitionListener {
            // The app bar is hidden for the transition, and the mirror's corner radius animates
            // from full to zero over the same 300 ms.
            override fun onTransitionStart(transition: Transition) {
                transitionEnded = false
                if (mAppBarLayout.visibility == View.VISIBLE) mAppBarLayout.visibility = View.INVISIBLE
                val valueAnimator = ValueAnimator.ofFloat(1F, 0F)
                valueAnimator.duration = 300
                valueAnimator.addUpdateListener {
                    updateBorderRadius(it)
                }
                valueAnimator.start()
            }

            // Menu visibility follows the mirror image here, because page selection may not have
            // fired yet. The pager is then shown, the mirror is hidden if the first page is
            // already ready, and the app bar comes back last.
            override fun onTransitionEnd(transition: Transition) {
                transitionEnded = true
                animLoadListener(true)
                // 根据镜像图信息决定菜单项显示
                val randomCarouselWallpapers = CarouselWallpaperStore.getSortedCarouselWallpapers()
                val find = randomCarouselWallpapers.find { currentCarouselWallpaper ->
                    // 比对轮播壁纸和镜像图的 tag
                    currentCarouselWallpaper.tag == mirrorInfo?.tag
                }
                val menu = mToolbar.menu
                menu.findItem(R.id.menu_set_to_wallpaper)?.isVisible = find == null
                menu.findItem(R.id.menu_remove_wallpaper)?.isVisible = find != null
                menu.findItem(R.id.menu_share)?.isVisible = mirrorInfo?.fileType != 3
                // 转场结束后设置状态栏样式
                activity?.window?.decorView?.let { decorView ->
                    StatusBarUtils.setStatusBarMode(decorView,true)
                }
                // 显示ViewPager
                if (mViewPager.visibility == View.INVISIBLE) mViewPager.visibility = View.VISIBLE
                hideMirrorOnReady()
                if (mAppBarLayout.visibility == View.INVISIBLE) mAppBarLayout.visibility = View.VISIBLE
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }

            // The radius is the dimension passed through DensityUtil.toIntSize and scaled by the
            // animated fraction. For example, a base of 24 gives 24 at fraction 1, 12 at 0.5 and 0
            // at the end.
            private fun updateBorderRadius(animation: ValueAnimator) {
                val animatedValue = animation.animatedValue as Float
                context?.let {
                    mMirrorImageView.setBorderRectRadius((DensityUtil.toIntSize(it, it.resources.getDimension(
                        R.dimen.picture_detail_border_radius)) * animatedValue).toInt())
                }
            }
        })
    }

    /**
     * Called from both the transition end and the ready listener, so whichever event comes second
     * hides the mirror; it only ever moves from VISIBLE to GONE.
     */
    private fun hideMirrorOnReady() {
        if (mMirrorImageView.visibility == View.VISIBLE && transitionEnded && imageReady) {
            mMirrorImageView.visibility = View.GONE
        }
    }

    /**
     * Add and remove are kept mutually exclusive; share visibility is left as it was.
     */
    private fun showRemoveMenuItem() {
        val menu = mToolbar.menu
        menu.findItem(R.id.menu_set_to_wallpaper)?.isVisible = false
        menu.findItem(R.id.menu_remove_wallpaper)?.isVisible = true
    }

    /**
     * The reverse of showRemoveMenuItem, used after result code 201.
     */
    private fun showAddMenuItem() {
        val menu = mToolbar.menu
        menu.findItem(R.id.menu_set_to_wallpaper)?.isVisible = true
        menu.findItem(R.id.menu_remove_wallpaper)?.isVisible = false
    }
}
