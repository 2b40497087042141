/*
 * Drives the carousel wallpaper settings screen: it inflates preferences from XML, wires switches
 * that write device settings, and shows a grid of wallpapers held in viewModel.wallpapers through
 * an adapter hosted by OptionalWallpaperPreference. That list is shared mutable state;
 * showWallpapers and the add, remove and delete event handlers change it in place and then refresh
 * the count text and the adapter. Picked pictures arrive through event_local_pictures, are
 * filtered by activity hash, are checked against the 50 limit, and go to AlbumImportTask, which
 * calls back into reportAddFailure, onAlbumImageAdded and a status handler that shows toasts.
 * onCreatePreferences must bind preferences before onViewCreated, and initView must set the
 * toolbar before refreshAfterChange uses it.
 */
package com.heytap.pictorial.fragments

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.recyclerview.widget.GridLayoutManager
import com.garberex.appcompat.dialog.COUIAlertDialogBuilder
import com.garberex.appcompat.preference.COUIPreferenceCategory
import com.garberex.appcompat.preference.COUIPreferenceWithAppbarFragment
import com.garberex.appcompat.preference.COUISwitchPreference
import com.garberex.appcompat.toolbar.COUIToolbar
import com.garberex.appcompat.uiutil.AnimLevel
import com.google.android.material.appbar.AppBarLayout
import com.heytap.cdo.theme.domain.dto.response.ChannelCategoryDto
import com.heytap.pictorial.R
import com.heytap.pictorial.activities.AddCarouseWallpaperActivity
import com.heytap.pictorial.activities.WallpaperEditPageActivity
import com.heytap.pictorial.activities.WallpaperGalleryPreviewActivity
import com.heytap.pictorial.adapter.CarouselWallpaperAdapter
import com.heytap.pictorial.common.CommonConstants
import com.heytap.pictorial.data.LocalPicturesEvent
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.heytap.pictorial.ui.scriptionmanage.SubscriptionManageActivity
import com.heytap.pictorial.ui.scriptionmanage.SubscriptionSaveEvent
import com.heytap.pictorial.ui.scriptionmanage.net.CategoryListParams
import com.heytap.pictorial.ui.scriptionmanage.net.CategoryListResult
import com.heytap.pictorial.ui.scriptionmanage.net.MagazineCategoryListViewModel
import com.heytap.pictorial.utils.ActivityUtils
import com.heytap.pictorial.utils.AutoSwitchUtils
import com.heytap.pictorial.utils.DeviceStateUtils
import com.heytap.pictorial.utils.DeviceStateUtils2
import com.heytap.pictorial.utils.DisplayUtils
import com.heytap.pictorial.utils.GestureNavUtils
import com.heytap.pictorial.utils.NetworkUtils
import com.heytap.pictorial.utils.NightModeUtil
import com.heytap.pictorial.utils.SearchUtils
import com.heytap.pictorial.utils.StatusBarUtils
import com.heytap.pictorial.utils.TaskUtils
import com.heytap.pictorial.config.utils.PictorialDeviceUtils
import com.heytap.pictorial.views.OptionalWallpaperPreference
import com.heytap.pictorial.views.RecommendPreference
import com.heytap.pictorial.views.TopTipsPreference
import com.heytap.pictorial.vm.CarouselWallpapersViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.common.util.AppUtil
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.DelayedTaskUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.PictorialUtils
import com.nearme.utils.SettingsManager
import com.nearme.utils.ToastUtil
import h1.SingleChoiceAdapter
import config.WallpaperConstants
import device.DeviceUtils
import statistics.StatisticsReporter

class CarouselWallpapersGridFragment : COUIPreferenceWithAppbarFragment(), Preference.OnPreferenceClickListener {

    /**
     * Preference fields are filled by bindPreferences from keys stored in string resources; each
     * stays null when the inflated XML has no such key, so every use goes through ?.
     */
    private var topTipsPreference: TopTipsPreference? = null
    private var categoryPreference: COUIPreferenceCategory? = null
    private var modePreference: RecommendPreference? = null
    private var subscriptionPreference: RecommendPreference? = null
    /**
     * Assigned in initView; refreshAfterChange and configureToolbar both touch it, so they must
     * run only after initView.
     */
    private lateinit var toolbar: COUIToolbar

    /**
     * Loaded from SettingsManager in loadWallpaperMode and changed only by the mode dialog; the
     * value 1 selects the order summary, and any other value selects the random summary.
     */
    private var wallpaperMode = 0

    private var gridLayoutManager: GridLayoutManager? = null
    private var adapter: CarouselWallpaperAdapter? = null

    /**
     * The adapter is built from viewModel.wallpapers, and every handler below mutates this same
     * list in place and then calls notifyDataSetChanged.
     */
    private val viewModel: CarouselWallpapersViewModel by viewModels()
    private var optionalWallpaperPreference: OptionalWallpaperPreference? = null

    private var categoryViewModel: MagazineCategoryListViewModel? = null
    // 关联频道名称
    private var channelNames: String? = ""

    private var loadingDialog: AlertDialog? = null
    private var autoSwitch: COUISwitchPreference? = null
    private var taglineSwitch: COUISwitchPreference? = null

    // 设置模式弹窗
    private var modeDialog: AlertDialog? = null

    /**
     * Taken from the "mode" argument that newInstance stores; it is 0 when the argument is absent.
     */
    private var mode = 0

    // === 上报：页面曝光（首次可见）===
    private var exposureReported = false

    // === 上报：页面曝光（数量<50时补报）===
    private var pendingExposure = false
    private var sourceCategoryPreference: COUIPreferenceCategory? = null

    /**
     * Makes the search highlight in onResume run only once per fragment instance.
     */
    private var highlighted = false

    /**
     * 顶部提示的显示逻辑：轮播壁纸功能开启时显示
     */
    private fun updateTopTipsVisibility() {
        // Re-evaluated on resume, after a mode change and from refreshAfterChange, so the tip
        // follows the current switch state.
        topTipsPreference?.apply {
            isVisible = isCarouselEnabled()
        }
    }

    /**
     * 检查轮播壁纸功能是否开启
     * @return true-已开启，false-未开启
     */
    private fun isCarouselEnabled(): Boolean {
        // Both the device switch and a keyguard wallpaper must be present; either one missing
        // counts as off.
        val isOpen = DeviceStateUtils.isSwitchOn() && MagazineDisplayManager.getInstance().hasWallpaperForKeyguard()
        return isOpen
    }

    // 绑定各个配置项，context 为空时重试
    private fun bindPreferences() {
        val context = context
        context?.apply {
            topTipsPreference = findPreference(resources.getString(R.string.carousel_spare_tag))

            categoryPreference = findPreference(resources.getString(R.string.carousel_wallpaper_category_key))
            modePreference = findPreference(resources.getString(R.string.carousel_wallpaper_mode_choose_key))
            subscriptionPreference = findPreference(resources.getString(R.string.carousel_subscription_manager_key))
            sourceCategoryPreference = findPreference(resources.getString(R.string.carousel_wallpaper_source_key))
            optionalWallpaperPreference = findPreference(resources.getString(R.string.carousel_wallpaper_category_sub_key))
            autoSwitch = findPreference(resources.getString(R.string.carousel_auto_switch_key))
            taglineSwitch = findPreference(resources.getString(R.string.carousel_tagline_switch_key))
            subscriptionPreference?.setRecommendVisible(true)
        } ?: bindPreferences()

        // Both binders return early when their preference was not found in the hierarchy.
        bindAutoSwitch()
        bindTaglineSwitch()
    }

    private fun bindAutoSwitch() {
        val autoSwitch = autoSwitch ?: return
        // Visibility and checked state come from AutoSwitchUtils; the listener returns true so the
        // preference accepts the toggled value after it is written back.
        autoSwitch.isVisible = AutoSwitchUtils.isSupported()
        autoSwitch.isChecked = AutoSwitchUtils.isEnabled()
        autoSwitch.setOnPreferenceChangeListener { preference: Preference?, newValue: Any ->
            val value = newValue as Boolean
            AutoSwitchUtils.setEnabled(value)
            return@setOnPreferenceChangeListener true
        }
    }

    // 锁屏标语 开关
    private fun bindTaglineSwitch() {
        val taglineSwitch = taglineSwitch ?: return
        // Only an exact 1 counts: a support value of 1 shows the switch and a state value of 1
        // checks it; any other value hides it or leaves it unchecked.
        val support = DeviceStateUtils2.getInt(
            AppUtil.getAppContext(),
            "oplus_customize_pictorial_support_tagline"
        )
        val state = DeviceStateUtils2.getInt(
            AppUtil.getAppContext(),
            "oplus_customize_pictorial_tagline"
        )
        taglineSwitch.isVisible = support == 1
        taglineSwitch.isChecked = state == 1
        // Writes 1 or 0 back to the same key that the checked state was read from.
        taglineSwitch.setOnPreferenceChangeListener { preference, newValue ->
            DeviceStateUtils2.putInt(
                taglineSwitch.context,
                "oplus_customize_pictorial_tagline",
                if (newValue as Boolean) 1 else 0
            )
            return@setOnPreferenceChangeListener true
        }
    }

    private fun refreshCountPreference() {
        categoryPreference?.isVisible = true
        // The add-wallpaper preference is told whether the list is non-empty, so it must be called
        // after the list changes.
        optionalWallpaperPreference?.setHasWallpapers(!viewModel.wallpapers.isEmpty())
    }

    private fun initViewModel() {
        val viewModel = ViewModelProvider(this).get(
            MagazineCategoryListViewModel::class.java
        )
        categoryViewModel = viewModel
        // Observed with the fragment as owner. When the response holds a channel list, the joined
        // names are cached and passed to subscriptionPreference.f; a null result, response or list
        // passes the default summary string instead.
        categoryViewModel?.liveData?.observe(this) { result: CategoryListResult? ->
            if (result?.response?.channelCategoryDtoList != null) {
                val data = result.response
                channelNames = joinChannelNames(data?.channelCategoryDtoList)
                subscriptionPreference?.f(channelNames)
            } else {
                subscriptionPreference?.f(getContext()?.resources?.getString(R.string.carousel_subscription_manager_summary_default))
            }
        }
    }

    private fun joinChannelNames(channelCategoryDtoList: List<ChannelCategoryDto>?): String? {
        var name: String? = null
        val names = StringBuilder()
        // Only channels with status 1 are kept, each followed by "、"; the last separator is cut
        // off below. For statuses 1 "A", 0 "B", 1 "C", the builder holds "A、C、" and the method
        // returns "A、C".
        if (channelCategoryDtoList != null) for (channel in channelCategoryDtoList) {
            if (channel.status == 1) {
                names.append(channel.channelName).append("、")
            }
        }
        if (names.isNotEmpty()) {
            name = names.substring(0, names.length - 1).toString()
        } else {
            // With no enabled channels, or an empty or null list, the default summary is returned;
            // it is null when the context is gone.
            name = getContext()?.resources?.getString(R.string.carousel_subscription_manager_summary_default)
        }
        return name
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // 接受外界传参
        arguments?.run {
            mode = getInt("mode", 0)
        }
        // The XML must be added first, because bindPreferences looks keys up in the inflated
        // hierarchy.
        addPreferencesFromResource(R.xml.carousel_wallpaper_setting_pref)
        bindPreferences()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fullscreen layout flag is set on the decor view only when gesture navigation is off;
        // the status bar style is applied in both cases.
        if (!GestureNavUtils.getGestureNavMode(context)) {
            activity?.window?.decorView?.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        updateStatusBarStyle()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun updateStatusBarStyle() {
        StatusBarUtils.setStatusBarNightMode(
            activity?.window?.decorView,
            isDarkMode(resources.configuration)
        )
    }

    private fun isDarkMode(newConfig: Configuration): Boolean {
        // uiMode is masked to its night bits: NO gives false, YES gives true, and the undefined
        // case falls back to NightModeUtil.
        val currentNightMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> {
                // Night mode is not active, we're using the light theme
                false
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                // Night mode is active, we're using dark theme
                true
            }

            else -> {
                NightModeUtil.isNightMode(activity)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtil2.info("CarouselWallpapersGridFragment", "-----onViewCreated-----")
        super.onViewCreated(view, savedInstanceState)
        // initView sets the toolbar, loads the mode and registers observers before
        // refreshAfterChange runs at the end of this method.
        initView(view)
        observeEvents()

        // Each emission replaces the list through showWallpapers; the request at the end of this
        // method runs after the adapter exists.
        viewModel.wallpapersLiveData.observe(viewLifecycleOwner
        ) { wallpapers: List<LocalImageInfo3>? -> showWallpapers(wallpapers) }
        // The adapter receives the live list and the limit of 50; stable ids are enabled before it
        // is attached to the grid.
        adapter =
            CarouselWallpaperAdapter(activity as Activity, viewModel.wallpapers, 50)
                .apply { setHasStableIds(true) }
        adapter?.setWallpaperClickListener(object : CarouselWallpaperAdapter.WallpaperClickListener {
            override fun onWallpaperClick(view: View, position: Int, wallpapers: List<LocalImageInfo3>) {
                // The page index is stored before the preview opens on the same list at the tapped
                // position.
                viewModel.setPageIndex(position)
                WallpaperGalleryPreviewActivity.start(wallpapers, position, 0, activity)
            }

            override fun onWallpaperLimitReached() {
                openEditPage()
            }

            // The click is reported before the add screen opens. That screen receives this
            // activity's hashCode, which observeLocalPictures compares against so that only the
            // requesting screen imports the result.
            override fun onAddWallpaper() {
                // 上报
                val map: MutableMap<String, String?> = HashMap()
                map["page_id"] = "7000"
                StatisticsReporter.report("3005", "300539", map)

                val intent = Intent(
                    getActivity(),
                    AddCarouseWallpaperActivity::class.java
                )
                intent.putExtra("hashCode", activity?.hashCode())
                startActivity(intent)
            }
        })
        val context = getContext()
        // A 3-column grid in which view type 3 spans 2 columns and every other item spans 1; a
        // type 3 item at the start of a row leaves one free cell beside it.
        gridLayoutManager = GridLayoutManager(context, 3)
        gridLayoutManager!!.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (adapter?.getItemViewType(position) == 3) {
                    return 2
                }
                return 1
            }
        })
        // The grid manager and adapter are handed to the preference that hosts the grid.
        optionalWallpaperPreference?.bindGrid(gridLayoutManager, adapter)

        refreshAfterChange()
        viewModel.requestWallpapers()
    }

    /**
     * 展示壁纸列表，并补全每张壁纸的 uri
     */
    private fun showWallpapers(wallpapers: List<LocalImageInfo3>?) {
        LogUtil2.info("CarouselWallpapersGridFragment", "wallpapers = $wallpapers")
        // A null emission is ignored. Otherwise each remark is set to the image URI string from
        // extra, or to null when getImageUri gives none.
        if (wallpapers == null) {
            return
        }
        for (wallpaper in wallpapers) {
            wallpaper.remark = PictorialUtils.getImageUri(wallpaper.extra)?.toString()
        }
        // The list is cleared and refilled rather than reassigned, so the list given to the
        // adapter is the one that gets updated.
        viewModel.wallpapers.clear()
        viewModel.wallpapers.addAll(wallpapers)
        // The count text shows the current size out of 50.
        optionalWallpaperPreference?.setCountText(
            context?.getString(
                R.string.carousel_wallpaper_count,
                viewModel.wallpapers.size,
                50
            )
        )
        refreshCountPreference()
        adapter?.notifyDataSetChanged()
        // A list update also re-checks the below-50 exposure report.
        reportExposureCount()
    }

    /**
     * 壁纸列表变化后刷新界面
     */
    private fun refreshAfterChange() {
        // In gesture navigation mode the navigation bar is updated with false. The edit mode, the
        // source title and the toolbar are then reset on every list change.
        val mGestureMode = GestureNavUtils.getGestureNavMode(requireContext())
        if (mGestureMode) {
            GestureNavUtils.updateNavigationBar(requireContext(), false)
        }
        optionalWallpaperPreference?.setEditMode(false)
        sourceCategoryPreference?.setTitle(R.string.carousel_wallpaper_custom)
        // Queued through the toolbar's post rather than run inline.
        toolbar.post { configureToolbar() }
        updateTopTipsVisibility()
        refreshCountPreference()
        adapter?.notifyDataSetChanged()
    }

    private fun initView(view: View) {
        // toolbar
        val toolbar = view.findViewById<COUIToolbar>(R.id.action_bar)
        toolbar.setTitleTextAppearance(
            toolbar.context,
            com.support.appcompat.R.style.couiSearchToolbarTitleStyle
        )
        this.toolbar = toolbar
        // The app bar's first child is removed only when it exists and is an ImageView.
        if (CommonConstants.shouldHideAppBarDivider()) {
            val appBarLayout = view.findViewById<AppBarLayout>(R.id.appbar)
            if (appBarLayout != null && appBarLayout.childCount > 0 && appBarLayout.getChildAt(0) is ImageView) {
                appBarLayout.removeViewAt(0)
            }
        }

        // Runs in this order: toolbar and count text, stored mode, click listeners, category view
        // model, then picture and toast events.
        setupToolbarAndCount()
        loadWallpaperMode()
        bindPreferenceListeners()
        initViewModel()
        observeLocalPictures()
    }

    private fun setupToolbarAndCount() {
        // 设置 Toolbar
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        val supportActionBar = (activity as AppCompatActivity?)!!.supportActionBar
        if (supportActionBar != null) {
            // 展示返回键
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
        // 根据壁纸数量显示提示文案
        optionalWallpaperPreference?.setCountText(
            context?.getString(
                R.string.carousel_wallpaper_count,
                viewModel.wallpapers.size,
                50
            )
        )
    }

    private fun loadWallpaperMode() {
        wallpaperMode = SettingsManager.getInstance().getCarouselMode()
        refreshModeSummary()
    }

    private fun refreshModeSummary() {
        // The value 1 passes the order string to modePreference.f, and any other value passes the
        // random string.
        modePreference?.f(
            if (wallpaperMode == 1) {
                getString(R.string.carousel_wallpaper_mode_order)
            } else {
                getString(R.string.carousel_wallpaper_mode_random)
            }
        )
    }

    private fun bindPreferenceListeners() {
        // Both entries route to onPreferenceClick, which tells them apart by key.
        modePreference?.onPreferenceClickListener = this
        subscriptionPreference?.onPreferenceClickListener = this
        optionalWallpaperPreference?.setOnAddWallpaperListener(object : OptionalWallpaperPreference.OnAddWallpaperListener {
            override fun onClick() {
                openEditPage()
            }
        })

        topTipsPreference?.setListener(object : TopTipsPreference.TipsListener {
            override fun onPositiveClick() {
                // The positive action hides the tip and enables the carousel with entry source
                // "11".
                topTipsPreference?.isVisible = false
                enableCarouselAndNotify("11")
            }
        })
    }

    private fun observeLocalPictures() {
        LiveEventBus.get("event_local_pictures", LocalPicturesEvent::class.java)
            .observe(this
            ) { event: LocalPicturesEvent ->
                val code = activity?.hashCode() ?: 0
                // The code falls back to 0 when the activity is gone. Events whose
                // activityHashCode differs from this activity's hash, set in onAddWallpaper, are
                // ignored.
                if (code != event.activityHashCode) {
                    return@observe
                }
                val uriList = event.uriList
                // Status 200 shows the success toast, 202 shows the remaining-count toast, and 203
                // shows the failure toast; any other code shows nothing.
                importPictures(uriList) { status: Int ->
                    when (status) {
                        200 -> showAddedToast()

                        202 -> {
                            showRemainingToast()
                        }

                        203 -> showToastDelayed()
                    }
                }
            }

        LiveEventBus.get("event_subscription_save", SubscriptionSaveEvent::class.java)
            .observe(this
            ) { msg: SubscriptionSaveEvent ->
                DelayedTaskUtil.post(Runnable {
                    // The subscription toast is shown only for events from the carousel source,
                    // and it is posted through DelayedTaskUtil.
                    if (msg.source == "source_from_carousel") {
                        ToastUtil.showToast(msg.messageRes, getActivity(), ActivityUtils.isForeground(getActivity()))
                    }
                })
            }

        // The payload is a string resource id that is shown as a delayed toast.
        LiveEventBus.get("event_add_wallpapers", Int::class.java).observe(this) { toastRes ->
            DelayedTaskUtil.post(Runnable {
                ToastUtil.showToast(
                    toastRes,
                    getActivity(),
                    ActivityUtils.isForeground(getActivity())
                )
            })
        }
    }

    private fun observeEvents() {
        LiveEventBus.get("event_on_add_carousel_wallpaper_succeed", LocalImageInfo3::class.java)
            .observe(this
            ) { wallpaper: LocalImageInfo3? ->
                val wallpapers: MutableList<LocalImageInfo3> = viewModel.wallpapers
                // The new wallpaper is inserted at index 0, so it appears first in the grid; the
                // count, the layout and any showing loading dialog are then refreshed.
                wallpapers.add(0, wallpaper!!)
                optionalWallpaperPreference?.setCountText(
                    context?.getString(
                        R.string.carousel_wallpaper_count,
                        viewModel.wallpapers.size,
                        50
                    )
                )
                refreshAfterChange()
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    loadingDialog!!.dismiss()
                }
            }
        LiveEventBus.get<Any>("event_on_remove_carousel_wallpaper_succeed")
            .observe(this
            ) { o: Any? ->
                val wallpaperList = o as List<LocalImageInfo3>
                for (wallpaper in wallpaperList) {
                    val wallpapers: MutableList<LocalImageInfo3> = viewModel.wallpapers
                    var target: LocalImageInfo3? = null
                    // Each removed item is matched by mediaId, and only the first list entry with
                    // that id is removed; ids not found are skipped. For ids 5, 7 and 9 and an
                    // event with 7 and 8, the list becomes 5 and 9.
                    for (wallpaper1 in viewModel.wallpapers) {
                        if (wallpaper1.mediaId == wallpaper.mediaId) {
                            target = wallpaper1
                            break
                        }
                    }
                    target?.let { wallpapers.remove(it) }
                }
                optionalWallpaperPreference?.setCountText(
                    context?.getString(
                        R.string.carousel_wallpaper_count,
                        viewModel.wallpapers.size,
                        50
                    )
                )
                refreshAfterChange()
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    loadingDialog!!.dismiss()
                }
            }
        LiveEventBus.get("event_on_delete_carousel_wallpapers", MutableSet::class.java)
            .observe(this
            ) { deletePositions ->
                ToastUtil.showToast(R.string.carousel_wallpaper_deleted, getActivity(), ActivityUtils.isForeground(AppUtil.getAppContext()))
                // The positions refer to the order before deletion. Keeping from a copy means
                // earlier removals do not shift later indices: A, B, C, D with positions 1 and 3
                // become A and C.
                val wallpaperList: MutableList<LocalImageInfo3> =
                    ArrayList<LocalImageInfo3>(viewModel.wallpapers)
                viewModel.wallpapers.clear()
                for (i in wallpaperList.indices) {
                    if (!deletePositions.contains(i)) {
                        viewModel.wallpapers.add(wallpaperList[i])
                    }
                }
                optionalWallpaperPreference?.setCountText(
                    context?.getString(
                        R.string.carousel_wallpaper_count,
                        viewModel.wallpapers.size,
                        50
                    )
                )
                refreshAfterChange()
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    loadingDialog!!.dismiss()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Every resume refreshes the tip and the channel summary. Page exposure is reported once,
        // a pending count exposure is flushed, and the search highlight is applied once from the
        // activity extras.
        updateTopTipsVisibility()
        refreshChannelState()

        // === 上报：页面曝光（首次可见）===
        reportPageExposure()

        // === 上报：页面曝光（数量<50时补报）===
        if (pendingExposure) {
            reportExposureCount()
        }
        if (!highlighted) {
            // 若从其他页面跳转过来携带定位参数，自动滚动并高亮对应配置项
            SearchUtils.highlightPreference(listView, activity?.intent?.extras)
            highlighted = true
        }
    }

    private fun refreshChannelState() {
        // updateChannelStatus returns true only when wallpaperMode is 1, which skips the category
        // request.
        if (updateChannelStatus()) return
        loadChannelCategories()
    }

    private fun updateChannelStatus(): Boolean {
        // With wallpaperMode 1 the subscription entry is disabled and given the default summary.
        // Otherwise it is enabled and either shows the cached names or requests them when none are
        // cached.
        val isRandomMode = wallpaperMode == 1
        subscriptionPreference?.isEnabled = !isRandomMode
        if (isRandomMode) {
            subscriptionPreference?.f(getContext()?.resources?.getString(R.string.carousel_subscription_manager_summary_default))
            return true
        }
        if (channelNames.isNullOrEmpty()) {
            loadChannelCategories()
        } else {
            subscriptionPreference?.f(channelNames)
        }
        return false
    }

    private fun loadChannelCategories() {
        // The category list is requested only when the network is available. Offline, the default
        // summary is set only when subscriptionPreference.c() returns null.
        if (NetworkUtils.isNetworkAvailable(context)) {
            categoryViewModel?.requestMagazineCategoryList(
                CategoryListParams(
                    1,
                    100
                )
            )
        } else if (subscriptionPreference?.c() == null) {
            subscriptionPreference?.f(getContext()?.resources?.getString(R.string.carousel_subscription_manager_summary_default))
        }
    }

    override fun onPreferenceClick(preference: Preference?): Boolean {
        val key = preference?.key
        // Keys are compared with resource strings. Every click returns true, including clicks on
        // keys that match neither branch.
        if (key == getContext()?.resources?.getString(R.string.carousel_wallpaper_mode_choose_key)) {
            showModeDialog()
            val map: MutableMap<String, String?> = HashMap()
            map["page_id"] = "7000"
            StatisticsReporter.report("3005", "300540", map)
        } else if (key == getContext()?.resources?.getString(R.string.carousel_subscription_manager_key)) {
            // Opening the subscription screen is posted to the main thread through TaskUtils.
            TaskUtils.runOnMain { this.openSubscriptionManage() }
        }

        return true
    }

    private fun openSubscriptionManage() {
        // 进入订阅管理页面
        val startIntent = Intent(this.context, SubscriptionManageActivity::class.java)
        startIntent.putExtra("source_from", "source_from_carousel")
        startActivity(startIntent)
    }

    private fun showModeDialog() {
        // 若已经有弹窗存在且处于弹出状态
        if (modeDialog != null && modeDialog!!.isShowing) {
            return
        }

        val modeStrings = arrayOf<CharSequence?>(
            getContext()?.getString(R.string.carousel_wallpaper_mode_order),
            getContext()?.getString(R.string.carousel_wallpaper_mode_random)
        )

        // The tip text depends on whether the device counts as high performance.
        val tipsStrings = arrayOf<CharSequence?>(
            getContext()?.getString(if (PictorialDeviceUtils.isHighPerformance()) R.string.carousel_unlock_and_visit_mode_tips_high else R.string.carousel_unlock_and_visit_mode_tips_low)
        )

        val checkStatus = booleanArrayOf(false, false)
        // Item 0 is checked when wallpaperMode is 1 and item 1 otherwise; mode 0 gives false,
        // true.
        checkStatus[if (wallpaperMode == 1) 0 else 1] = true

        val modeAdapter = SingleChoiceAdapter(context, R.layout.single_choice_list_item, modeStrings, tipsStrings, checkStatus, false)

        // 用户点击弹出选项时回调
        val modeChoiceOnClickListener = DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()

            // 选项 0 对应模式 1，模式无变化时不处理
            val mode = if (which == 0) 1 else 0
            // A change updates the summary and the subscription state. It then stores the mode in
            // MagazineDisplayManager and SettingsManager, resets the carousel position to 0, posts
            // the change event and re-applies the carousel switch.
            if (mode != wallpaperMode) {
                wallpaperMode = mode
                refreshModeSummary()
                updateChannelStatus()

                MagazineDisplayManager.getInstance().wallpaperCount = wallpaperMode
                SettingsManager.getInstance().setCarouselMode(wallpaperMode)
                SettingsManager.getInstance().setCarouselPosition(0)
                LiveEventBus.get<Any>("event_on_carousel_wallpapers_changed").post(null)

                onModeSwitchedOn()

                updateTopTipsVisibility()
            }
            // The pick is reported even when the mode is unchanged: 300537 for mode 1 and 300538
            // otherwise.
            val map: MutableMap<String, String?> = HashMap()
            map["page_id"] = "7000"
            StatisticsReporter.report("3005", if (mode == 1) "300537" else "300538", map)
        }

        // A null listener means the cancel button only dismisses the dialog.
        val cancelOnClickListener = null

        val builder = COUIAlertDialogBuilder(requireContext(), com.support.appcompat.R.style.Theme_COUI_Dark_DayNight)

        builder.setTitle(R.string.choose_carousel_wallpaper_mode_title)
        builder.M(true, AnimLevel.MID_END)
        builder.setAdapter(modeAdapter, modeChoiceOnClickListener)
        builder.setNegativeButton(R.string.cancel, cancelOnClickListener)

        // The shown dialog is kept so the guard at the start of this method can detect it.
        modeDialog = builder.show()
    }

    private fun onModeSwitchedOn() {
        // 仅在精选功能开启后
        if (isCarouselEnabled()) {
            // 开启精选功能
            enableCarouselAndNotify("9")

            ToastUtil.showToast(
                if (wallpaperMode == 1) R.string.carousel_wallpaper_switch_mode_to_order else R.string.carousel_wallpaper_switch_mode_to_random,
                getActivity(),
                true
            )
        }
    }

    /**
     * 开启轮播壁纸：写入开关、同步显示设置、通知并上报
     *
     * @param entrySrc 上报入口（如 "9" 切换模式弹框，"11" 顶部提示）
     */
    private fun enableCarouselAndNotify(entrySrc: String) {
        // Both the carousel switch key and the change-enable key are set to 1. The display is
        // enabled if it is off, the change and guide-delete events are posted, and the switch is
        // reported with entrySrc.
        DeviceStateUtils2.putInt(
            context,
            CommonConstants.getCarouselSwitchKey(), 1
        )
        DeviceStateUtils2.putInt(
            context,
            WallpaperConstants.CAROUSEL_CHANGE_ENABLE_KEY, 1
        )

        if (!DisplayUtils.getInstance(context).isEnabled()) {
            DisplayUtils.getInstance(context).enable()
        }

        LiveEventBus.get<Any>("event_on_carousel_wallpapers_changed").post(null)

        LiveEventBus.get<Any>("event_carousel_guide_delete").post(null)
        reportSwitchEnabled(entrySrc)
    }

    /**
     * The default message is the add-failed string, shown after a DelayedTaskUtil post.
     */
    private fun showToastDelayed(@IdRes msgId: Int = R.string.carousel_wallpapers_add_failed) {
        DelayedTaskUtil.post(Runnable { showToastNow(msgId) })
    }

    private fun showToastNow(msgId: Int) {
        ToastUtil.showToast(msgId, getActivity(), ActivityUtils.isForeground(AppUtil.getAppContext()))
    }

    private fun showAddedToast() {
        // 提示添加成功
        DelayedTaskUtil.post(Runnable {
            ToastUtil.showToast(
                R.string.carousel_wallpapers_add_succeed,
                getActivity(),
                ActivityUtils.isForeground(AppUtil.getAppContext())
            )
        })
    }

    private fun showRemainingToast() {
        DelayedTaskUtil.post(Runnable { this.showRemainingCountToast() })
    }

    private fun showRemainingCountToast() {
        // The remaining count is the limit minus the current size; 47 wallpapers give 3.
        val remaining: Int = 50 - viewModel.wallpapers.size
        ToastUtil.showToastText(
            getString(R.string.carousel_wallpaper_added, remaining),
            getActivity(),
            ActivityUtils.isForeground(AppUtil.getAppContext())
        )
    }

    /**
     * 导入本地图片
     */
    private fun importPictures(uriList: List<*>, responseListener: (Int) -> Unit) {
        // 检查剩余可添加数量 不足时直接回调并返回
        if ((50 - viewModel.wallpapers.size) < uriList.size) {
            // The batch is rejected whole when it exceeds the free slots: 48 wallpapers and 3 URIs
            // give 2 < 3, so the callback gets 202 and no task runs; otherwise AlbumImportTask
            // handles it.
            responseListener.invoke(202)
            return
        }

        // 开始添加新的图片
        AlbumImportTask(uriList, responseListener, this).execute()
    }

    /**
     * 打开编辑页
     */
    private fun openEditPage() {
        // The edit page receives the current wallpaper list.
        WallpaperEditPageActivity.start(activity, viewModel.wallpapers)
    }

    /**
     * 配置工具栏
     */
    private fun configureToolbar() {
        // Sets the title without center alignment, clears any menu items, and wires the back arrow
        // to onNavigateUp, which finishes the activity.
        toolbar.setTitle(R.string.carousel_wallpapers)
        toolbar.setIsTitleCenterStyle(false)
        toolbar.menu?.clear()
        toolbar.setNavigationIcon(R.drawable.coui_back_arrow)
        toolbar.setNavigationContentDescription(R.string.coui_back)
        toolbar.setNavigationOnClickListener { view: View? -> this.onNavigateUp(view) }
    }

    private fun onNavigateUp(v: View?) {
        getActivity()?.finish()
    }

    override fun t(): String {
        return getString(R.string.carousel_wallpapers)
    }

    // === 上报：从相册添加结果（结果=0 失败）===
    internal fun reportAddFailure(reason: String?) {
        // Called by AlbumImportTask for each failed URI. It sends the same fields as
        // onAlbumImageAdded, but with result "0" and the reason text.
        val map = HashMap<String, String?>()
        map["ImageId"] = null
        map["source_type"] = null
        map["result"] = "0"
        map["reason"] = reason
        map["add_scene"] = "2"
        map["opt_obj"] = "3"
        map["category_id"] = null
        map["pic_move"] = "0"
        map["deviceId"] = DeviceUtils.getDeviceId()
        StatisticsReporter.report("3004", "300407", map)
    }

    /**
     * Called by AlbumImportTask once per saved image; it has result "1" and no reason key.
     */
    fun onAlbumImageAdded() {
        // === 上报：从相册添加结果（结果=1 成功）===
        val map = HashMap<String, String?>()
        map["ImageId"] = null
        map["source_type"] = null
        map["result"] = "1"
        map["add_scene"] = "2"
        map["opt_obj"] = "3"
        map["category_id"] = null
        map["pic_move"] = "0"
        map["deviceId"] = DeviceUtils.getDeviceId()
        StatisticsReporter.report("3004", "300407", map)
    }

    /**
     * === 埋点：页面曝光（仅一次）
     * eventID=3004, logTag=300406, page_id=7000
     */
    private fun reportPageExposure() {
        // The flag makes this report only on the first resume of each fragment instance.
        if (exposureReported) return
        exposureReported = true
        val map = HashMap<String, String?>()
        map.put("page_id", "7000")
        StatisticsReporter.report("3004", "300406", map)
    }

    /**
     * === 埋点：曝光（仅当数量<50时）
     * eventID=3004, logTag=300410, page_id=7000
     * 若当前未在前台，则在onResume补报一次
     */
    private fun reportExposureCount() {
        // At 50 or more nothing is reported and any pending flag is cleared. Before resume the
        // report is deferred: 12 wallpapers delivered before onResume set pendingExposure, and
        // onResume then sends the report.
        if (viewModel.wallpapers.size >= 50) {
            pendingExposure = false
            return
        }
        if (!isResumed) {
            pendingExposure = true
            return
        }
        pendingExposure = false
        val map2 = HashMap<String, String?>()
        map2.put("page_id", "7000")
        StatisticsReporter.report("3004", "300410", map2)
    }

    /**
     * === 埋点：开启模式 上报
     * eventID=3006, logTag=300602
     */
    private fun reportSwitchEnabled(entrySrc: String?) {
        // Records that the switch was turned on, together with the entry source passed by
        // enableCarouselAndNotify.
        val map = HashMap<String, String?>()
        map["switch_status"] = "1"
        map["enter_source"] = entrySrc
        StatisticsReporter.report("3006", "300602", map)
    }

    companion object {
        @JvmStatic
        fun newInstance(mode: Int): CarouselWallpapersGridFragment {
            val fragment = CarouselWallpapersGridFragment()
            val bundle = Bundle()
            bundle.putInt("mode", mode)
            fragment.arguments = bundle
            return fragment
        }
    }
}
