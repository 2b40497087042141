/*
 * Shows the add-wallpaper screen as a row of tab chips above a paged area, with one page fragment
 * per tab. On view creation it wires up the chip list and observes the view model's tab configs.
 * It then either asks the view model to load them or, with no network, builds the tabs at once;
 * both paths end in setupTabs. setupTabs adds a built-in tab on Android 11 and later, checks the
 * first tab and feeds the same list to the chip adapter and the pager, or shows an error state
 * when the list is empty. Chip clicks move the pager, and the page fragments it creates are
 * collected in tabFragments so resume and destroy can reach them.
 */
package com.heytap.pictorial.wallpaper.main.add

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.InnerColorRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.viewpager.COUIViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickAction
import com.heytap.pictorial.common_ui.interfaces.RootView
import com.heytap.pictorial.common_ui.interfaces.findRootViewLazy
import com.heytap.pictorial.common_ui.utils.OnResumeUtil
import com.heytap.pictorial.common_ui.view.COUIStateLayout
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.add.WallPaperTabConfig
import com.heytap.pictorial.wallpaper.utils.AddPicFromPhotoHelper
import com.heytap.pictorial.wallpaper.viewholder.add.WallpaperStatFirer
import com.heytap.pictorial.wallpaper.viewmodel.add.WallpaperTabViewMode
import app.exposure2.ExposedManager
import u5.a_2

/**
 * 添加壁纸页面，按Tab展示各类壁纸
 */
class AddWallpaperTabFragment : Fragment(), RootView {
    private val tag = "AddWallpaperTabFragment"
    // The accessors take other JVM names so that getRootView() stays RootView's function.
    @get:JvmName("getRootLayout")
    @set:JvmName("setRootLayout")
    lateinit var rootView: View

    override fun getRootView(): View = rootView
    private val wallpaperPhotoView by findRootViewLazy<ViewGroup>(R.id.add_wallpaper_photo)
    private val viewPager by findRootViewLazy<COUIViewPager2>(R.id.viewpager)
    /**
     * Filled by TabPagerAdapter as each page fragment is created, read by the resume callback and
     * cleared in onDestroy.
     */
    private val tabFragments = ArrayList<AddWallpaperBaseFragment>()
    private val tabList by findRootViewLazy<InnerColorRecyclerView>(R.id.wallpaper_tab_list)
    private val handlerUi = Handler(Looper.getMainLooper())
    private val tabListLayout by findRootViewLazy<FrameLayout>(R.id.tab_content)
    private val stateLayout by findRootViewLazy<COUIStateLayout>(R.id.state_layout)
    /**
     * The isAdded guard skips page fragments that are not currently attached.
     */
    private val onResumeUtil = OnResumeUtil(this) {
        // 切换的时候初始化一次，在onResume的时候去loadData
        tabFragments.forEach {
            if (it.isAdded) it.loadData()
        }
    }

    private val addPicFromPhotoUtil = AddPicFromPhotoHelper(this)
    private var addFromPhoto = false
    /**
     * A chip click jumps the pager to tabNum without animation, and offsetRecyclerView is handed
     * over as the adapter's scroll callback.
     */
    private val tabAdapter: AddWallpaperTabAdapter by lazy {
        AddWallpaperTabAdapter(object : TabSwitchListener {
            override fun switchTab(tabConfig: WallPaperTabConfig, tabNum: Int) {
                viewPager.setCurrentItem(tabNum, false)
            }
        }, ::offsetRecyclerView)
    }
    /**
     * Scoped to this fragment, so the loaded tab configs live as long as the fragment's view model
     * store.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[WallpaperTabViewMode::class.java]
    }

    //埋点
    var exposureTracker_: ExposedManager? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(
            R.layout.add_wallpaper_tab_fragment_layout,
            container,
            false
        )
        return rootView
    }

    private fun observeTabList() {
        // Bound to viewLifecycleOwner, so each new view registers its own observer. A success with
        // null data sets up nothing, while a failure falls back to setupTabs() with no list: the
        // built-in tab only, or the empty state.
        viewModel.tabConfigs.observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                it.data?.let { setupTabs(it.toMutableList()) }
            } else {
                setupTabs()
            }
        }
    }

    private fun loadTabs(){
        // Offline, no request is made, and setupTabs() runs at once with no server tabs.
        if (NetWorkController.getInstance().isNetworkConnected) {
            viewModel.loadTabInfo()
        }else{
            setupTabs()
        }
    }
    private fun initView() {
        wallpaperPhotoView.setClickAction {
            addPicFromPhotoUtil.addWallpaperFromPhoto(requireActivity(), addFromPhoto)
        }
        // 配置壁纸类型tab
        tabList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = tabAdapter
            addItemDecoration(TabSpacingDecoration())
        }
        activity?.let {
            exposureTracker_ = ExposedManager(it.lifecycle, tabList)
            // item is the adapter position of an exposed chip, and the stat reports it 1-based, so
            // the first chip (item 0) is fired as position 1.
            exposureTracker_?.addEachObserver { item ->
                PictorialLog.logInfo(tag, "[onItemExposed],item =$item")
                WallpaperStatFirer.fireTabShow(tabAdapter.tabConfigs[item].tabName, item + 1)
            }
        }
    }

    /**
     * Lets the chip row scroll a given position into view when the adapter asks.
     */
    private fun offsetRecyclerView(position: Int) {
        tabList.smoothScrollToPosition(position)
    }

    private fun setupTabs(tabInfoList: MutableList<WallPaperTabConfig>? = null) {
        // 接口返回的Tab数据
        val tabs = tabInfoList ?: ArrayList()
        // The built-in tab goes after the server tabs, so with two server tabs it lands at index
        // 2. Without network on Android 11+, it is the only tab.
        if (isAndroid11OrLater()) {
            // 内置壁纸tab是写死的
            tabs.add(createBuiltInTab())
        }
        if (tabs.isNotEmpty()) {
            // 默认选中第一个
            tabs[0].isChecked = true
            tabAdapter.setData(tabs)

            // 优化viewpager2的预加载
            (viewPager.getChildAt(0) as RecyclerView).setItemViewCacheSize(tabs.size)
            viewPager.adapter = TabPagerAdapter(this, tabs)
            // Swiping is off, so pages change only through chip clicks via switchTab.
            viewPager.isUserInputEnabled = false
            val openFrom = arguments?.getString("key_open_from_deep")
            // The page-show event fires only when arguments exist. A missing key_open_from reads
            // as 0, and a missing deep-link source reads as null.
            arguments?.let {
                WallpaperStatFirer.fireAddPageShow(
                    it.getInt("key_open_from"),
                    tabs[0].tabName,
                    "1",
                    openFrom
                )
            }
        } else {
            showEmptyState()
        }
    }

    /**
     * 安卓R以上才支持内置壁纸
     */
    private fun isAndroid11OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    private fun showEmptyState() {
        //禁止appbar滑动
        val params = wallpaperPhotoView.layoutParams as AppBarLayout.LayoutParams
        // Zero clears every scroll flag, so the photo header no longer scrolls away. The params
        // are set back so the view is laid out with them.
        params.scrollFlags = 0
        wallpaperPhotoView.layoutParams = params

        tabListLayout.visibility = View.GONE
        viewPager.visibility = View.GONE
        stateLayout.visibility = View.VISIBLE
        stateLayout.showException()
    }


    private fun tabConfigToFragment(tabConfig: WallPaperTabConfig, tabNum: Int): AddWallpaperBaseFragment {
        // Type 1 maps to a content-pool page and type 2 to an atlas page; any other type throws
        // during page creation.
        return when (tabConfig.type) {
            1 -> AddWallpaperContentPoolFragment(
                tabConfig,
                tabNum
            )

            2 -> AddWallpaperAtlasFragment(tabConfig, tabNum)
            else -> {
                throw IllegalStateException("传入类型错误")
            }
        }
    }

    private fun createBuiltInTab(): WallPaperTabConfig {
        return WallPaperTabConfig(
            0,
            requireContext().resources.getString(R.string.add_wallpaper_tab_built_in_text),
            1,
            1
        )
    }

    interface TabSwitchListener {
        fun switchTab(tabConfig: WallPaperTabConfig, tabNum: Int)
    }

    /**
     * Holds the same list given to the chip adapter, so page index and chip index line up.
     */
    inner class TabPagerAdapter(fragment: Fragment, var tabInfoList: List<WallPaperTabConfig>) :
        a_2(fragment) {

        override fun getItemCount(): Int {
            return tabInfoList.size
        }

        /**
         * Each created page is also recorded in tabFragments.
         */
        override fun o(position: Int): Fragment {
            return tabConfigToFragment(tabInfoList[position], position).also {
                tabFragments.add(it)
            }
        }
    }

    class TabSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val currentPosition = parent.getChildLayoutPosition(view)
            val adapter = parent.adapter
            val lm = parent.layoutManager
            // Skips views with no layout position, positions past the end, and lists without an
            // adapter or layout manager, leaving the rect as super set it.
            if (currentPosition < 0 || adapter == null || currentPosition > adapter.itemCount - 1 || lm == null) {
                return
            }
            val itemCount = adapter.itemCount
            // With three chips, position 0 gets only a right gap, 1 gets both and 2 gets only a
            // left gap. Neighbours therefore sit two dimen_4 apart and the row has no outer
            // margin. A single chip is handled as the first.
            if (currentPosition == 0) {
                outRect.left = 0
                outRect.right =
                    view.context.resources.getDimensionPixelSize(R.dimen.dimen_4)
            } else if (currentPosition == itemCount - 1) {
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.dimen_4)
                outRect.right = 0
            } else {
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.dimen_4)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.dimen_4)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the page fragment references and releases the photo helper.
        tabFragments.clear()
        addPicFromPhotoUtil.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first so tabList has its adapter and decoration before loadTabs may call
        // setupTabs synchronously when offline. The observer is registered before the request is
        // issued.
        initView()
        observeTabList()
        loadTabs()
    }
}
