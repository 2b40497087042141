/*
 * Shows a full-screen guide page with a horizontally scrolling, auto-advancing card carousel of
 * the magazine's display images, and a button that turns carousel wallpapers on. onCreateView sets
 * the system bars, then builds the toolbar, layout and RecyclerView before the first load, because
 * loading calls scrollToCarouselCenter, which needs the adapter. wallpaperList is the fragment's
 * copy of the images. scrollToCarouselCenter pushes that copy into the adapter and jumps to the
 * selected card. A Timer started in onResume and stopped in onPause or on touch down drives the
 * automatic scrolling, while statistics report exposure, enter source and the switch action.
 */
package com.heytap.pictorial.fragments

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.R
import com.heytap.pictorial.activities.AddCarouseWallpaperActivity
import com.heytap.pictorial.activities.CarouselWallpapersActivity
import com.heytap.pictorial.activities.WallpaperGalleryPreviewActivity
import com.heytap.pictorial.adapter.CarouselWallpapersGuideCardAdapter
import com.heytap.pictorial.common.CommonConstants
import com.heytap.pictorial.databinding.FragmentCarouselWallpapersGuideBinding
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.heytap.pictorial.ui.view.CarouselWallpapersGuideCardLayoutManager
import com.heytap.pictorial.utils.DeviceStateUtils2
import com.heytap.pictorial.utils.DisplayUtils
import com.heytap.pictorial.utils.GestureNavUtils
import com.heytap.pictorial.utils.StatusBarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.common.util.AppUtil
import com.nearme.pictorialview.views.CarouselWallpapersGuideRecyclerView
import com.nearme.themespace.framework.common.utils.click.ClickUtil
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.DensityUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.SettingsManager
import com.nearme.utils.StatusBarHeightUtils
import config.WallpaperConstants
import com.nearme.utils.DelayedTaskUtil
import statistics.StatisticsReporter
import java.util.Timer
import java.util.TimerTask

/**
 * 轮播壁纸引导页
 */
class CarouselWallpapersGuideFragment : Fragment() {
	private lateinit var binding: FragmentCarouselWallpapersGuideBinding
	private lateinit var root: View

	private lateinit var cardAdapter: CarouselWallpapersGuideCardAdapter
	private lateinit var cardLayoutManager: CarouselWallpapersGuideCardLayoutManager

	private var autoScrollTimer: Timer? = null

	/**
	 * Makes the exposure event fire at most once per fragment instance, even though onResume runs
	 * on every return to the page.
	 */
	private var statReported = false
	/**
	 * Starts equal to OPEN_FROM_UNKNOWN and is overwritten from the "open_from" intent extra in
	 * readOpenFrom.
	 */
	private var openFrom = -1

	/**
	 * Holds at most MAX_CAROUSEL_WALLPAPER_COUNT images and is the list the adapter should match;
	 * the scroll-idle listener compares the adapter's list against it.
	 */
	private val wallpaperList = ArrayList<LocalImageInfo3>()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		setupStatusBar()

		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_carousel_wallpapers_guide,
			container,
			false
		)
		// The inflated root is returned as the fragment's view; initViews below depends on binding
		// already being assigned.
		root = binding.root as ViewGroup

		initViews()
		loadWallpaperList()
		observeMagazineUpdates()

		return root
	}

	private fun setupStatusBar() {
		// Without gesture navigation, the navigation bar is hidden and a listener puts it back
		// into immersive mode each time the system shows it again; with gesture navigation it is
		// only set invisible once.
		if (!GestureNavUtils.isGestureNavigation(context)) {
			GestureNavUtils.hideNavigationBar(getActivity())

			setupSystemUiListener()
		} else {
			GestureNavUtils.setNavigationBarVisible(context, false)
		}

		getActivity()?.window?.let {
			StatusBarUtils.setLightStatusBar(getActivity(), true)
		}
	}

	private fun setupSystemUiListener() {
		activity
			?.window
			?.decorView
			?.setOnSystemUiVisibilityChangeListener { applyImmersiveFlags(it) }
	}

	/**
	 * Ignores the reported visibility and always reapplies the same sticky immersive flags, so any
	 * change brings the page back to full screen.
	 */
	private fun applyImmersiveFlags(visibility: Int) {
		// 系统UI可见性变化时重新进入沉浸式
		activity
			?.window
			?.decorView
			?.setSystemUiVisibility(
				(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
			)
	}

	private fun initViews() {
		initToolbar()
		adjustForFontScale()
		initRecyclerView()

		// 添加轮播壁纸按钮
		binding.setAddClickListener { onAddClicked(it) }

		readOpenFrom()
	}

	private fun initToolbar() {
		(binding.toolbar.layoutParams as? ConstraintLayout.LayoutParams)?.run {
			// Pushes the toolbar down by the status bar height so it sits below the status bar
			// instead of under it.
			topMargin = StatusBarHeightUtils.getStatusBarHeight(AppUtil.getAppContext())
		}
		(activity as? AppCompatActivity)?.let {
			it.setSupportActionBar(binding.toolbar)
			it.supportActionBar?.apply {
				setDisplayHomeAsUpEnabled(true)
				title = null
			}
		}
		binding.toolbar.setNavigationOnClickListener { onNavigationClicked(it) }
	}

	private fun onNavigationClicked(view: View) {
		activity?.finish()
	}

	private fun adjustForFontScale() {
		// A missing context counts as a normal scale of 1.0, which takes the multi-line branch.
		val fontScale = context?.resources?.configuration?.fontScale ?: 1.0f
		// With enlarged fonts, both texts are held to one line, and the list is constrained
		// between the second guide text and the add button with no margins, so it shrinks rather
		// than pushing the button off screen.
		if (fontScale > 1.0f) {
			// 字体放大时文字单行显示，末尾省略
			binding.textOne.apply {
				isSingleLine = true
				ellipsize = TextUtils.TruncateAt.END
			}

			binding.textTwo.apply {
				isSingleLine = true
				ellipsize = TextUtils.TruncateAt.END
			}

			(binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
				topToBottom = R.id.carousel_wallpapers_guide_2
				bottomToTop = R.id.add_carousel_wallpapers_button
				setMargins(0, 0, 0, 0)
			}
		} else {
			binding.textOne.isSingleLine = false
			binding.textTwo.isSingleLine = false
			(binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
				topToBottom = R.id.carousel_wallpapers_guide_2
				// At normal scale the list hangs 48 dp below the second guide text and has no
				// bottom constraint set here.
				setMargins(0, DensityUtil.dp2px(context, 48.0f), 0, 0)
			}
		}
	}

	private fun observeMagazineUpdates() {
		// Observing with the fragment as lifecycle owner ties delivery to its lifecycle, and each
		// event reloads and recenters the list.
		LiveEventBus.get<Any>("event_update_current_magazines").observe(
			this,
			androidx.lifecycle.Observer { onMagazineUpdate(it) })
	}

	private fun onMagazineUpdate(o: Any?) {
		loadWallpaperList()
	}

	private fun initRecyclerView() {
		cardAdapter = CarouselWallpapersGuideCardAdapter(ArrayList()).apply {
			// Stable ids let the RecyclerView keep card views matched to their items when
			// replaceWallpapers swaps the data.
			setHasStableIds(true)
			onItemClickListener = object : CarouselWallpapersGuideCardAdapter.GuideCardClickListener {
				override fun onItemClick(
					view: View,
					position: Int,
					wallpaperList: List<LocalImageInfo3>
				) {
					// The preview receives the adapter's own list and the clicked adapter
					// position, not wallpaperList.
					WallpaperGalleryPreviewActivity.start(wallpaperList, position, 1, this@CarouselWallpapersGuideFragment.activity)
				}
			}
		}

		cardLayoutManager = CarouselWallpapersGuideCardLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
			// Runs when the layout manager reports a selected card, turns it into an adapter
			// position and stores that card's wallpaper id as the current one, which
			// scrollToCarouselCenter later uses as its center.
			setSelectedListener { view: View ->
				val position = binding.recyclerView.getChildAdapterPosition(view)
				// 滑动到接近末尾时跳回前面的位置
				if (position >= cardAdapter.itemCount - 3) {
					binding.recyclerView.scrollToPosition(10)
				}
				SettingsManager.getInstance().setCurrentWallpaperId(
					cardAdapter.getWallpaperId(position)
				)
			}
			setScrollIdleListener {
				// Uses list equality, so a reload that happened during a scroll, when
				// loadWallpaperList skipped recentering, is applied once scrolling stops.
				if (wallpaperList != cardAdapter.getWallpapers()) {
					scrollToCarouselCenter()
				}
			}
		}

		binding.recyclerView.apply {
			adapter = cardAdapter
			layoutManager = cardLayoutManager
			// Touch down stops the timer and touch up starts a fresh one, so auto-scroll never
			// fights the user's finger and waits the full initial delay again after release.
			onActionDown = ::stopAutoScroll
			onActionUp = ::startAutoScroll
			addItemDecoration(CarouselWallpapersGuideRecyclerView.CarouselWallpapersGuideCardDecoration())
		}

		// The snap helper settles each scroll on the nearest card, whether the scroll comes from a
		// fling or from the timer.
		LinearSnapHelper().run {
			attachToRecyclerView(binding.recyclerView)
		}
	}

	private fun loadWallpaperList() {
		val list =
			ArrayList<LocalImageInfo3>(MagazineDisplayManager.getInstance().displayImages)
		// Keeps only the newest entries at the end of the list; with 50 display images, indices 10
		// to 49 are kept.
		val subList = if (list.size > MAX_CAROUSEL_WALLPAPER_COUNT)
			list.subList(list.size - MAX_CAROUSEL_WALLPAPER_COUNT, list.size)
		else
			list

		wallpaperList.clear()
		wallpaperList.addAll(subList)

		// During a scroll the recenter is left to the scroll-idle listener, so the user's or
		// timer's motion is not interrupted.
		if (binding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
			scrollToCarouselCenter()
		}
	}

	private fun readOpenFrom() {
		activity?.intent?.let {
			// A missing extra leaves the value at OPEN_FROM_UNKNOWN.
			openFrom = it.getIntExtra("open_from", OPEN_FROM_UNKNOWN)
		}
	}

	private fun scrollToCarouselCenter() {
		// The adapter is updated even for an empty list, so the cards are cleared before the early
		// return.
		cardAdapter.replaceWallpapers(wallpaperList)
		if (wallpaperList.isEmpty()) {
			return
		}
		val currentSelectedWallpaper: String? = SettingsManager.getInstance().getCurrentWallpaperId()
		var center: Int
		// Centers on the stored current wallpaper by matching mediaId; with no stored id or no
		// match it takes the middle index, for example 2 for five images.
		if (currentSelectedWallpaper == null) {
			center = (wallpaperList.size - 1) / 2
		} else {
			var index = 0
			val iterator: Iterator<LocalImageInfo3> = wallpaperList.iterator()
			while (true) {
				if (!iterator.hasNext()) {
					index = -1
					break
				}
				if (iterator.next().mediaId == currentSelectedWallpaper) {
					break
				}
				index++
			}
			center = if (index == -1) {
				(wallpaperList.size - 1) / 2
			} else {
				index
			}
		}
		// 定位到适配器中间一轮列表中的对应位置
		binding.recyclerView.apply {
			// The integer division picks a whole-list boundary near the middle of the adapter, and
			// the offset of minus 2 moves the target back two cards; with itemCount 500 and five
			// images, 500 / 5 / 2 * 5 is 250, so center 2 scrolls to 250.
			scrollToPosition(center - 2 + cardAdapter.itemCount / wallpaperList.size / 2 * wallpaperList.size)
			smoothScrollBy(1, 0)
		}
	}

	private fun startAutoScroll() {
		// Cancelling any running timer first keeps at most one timer alive when resume and
		// touch-up both start one.
		stopAutoScroll()
		autoScrollTimer = Timer()
		// The first tick comes 2 s after start and later ticks every 1.5 s. The task runs on the
		// timer's thread, so the scroll is posted to the view's thread.
		autoScrollTimer?.scheduleAtFixedRate(object: TimerTask() {
			override fun run() {
				binding.recyclerView.run {
					val duration: Int = 1 * 1000
					val interval: Int = 74
					post {
						// A tick is skipped while the list is still moving, so 74 dp animated over
						// 1 s never overlaps a running scroll or fling.
						if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
							smoothScrollBy(DensityUtil.dp2px(context, interval.toFloat()), 0, null, duration)
						}
					}
				}
			}

		}, 2 * 1000, 1500)
	}

	private fun stopAutoScroll() {
		autoScrollTimer?.cancel()
		autoScrollTimer = null
	}

	override fun onResume() {
		super.onResume()
		reportExposureStat()
		// Paired with onPause so the timer runs only while the page is in the foreground.
		startAutoScroll()
	}

	override fun onPause() {
		super.onPause()
		stopAutoScroll()
	}

	private fun reportSwitchStat() {
		StatisticsReporter.report(
			"3006",
			"300602",
			hashMapOf(
				"switch_status" to "1",
				"enter_source" to "1",
			)
		)
	}

	private fun reportExposureStat() {
		if (statReported) {
			return
		}

		statReported = true
		StatisticsReporter.report(
			"3004",
			"300406",
			hashMapOf(
				"page_id" to PAGE_ID,
			).apply {
				// Adds the enter_source entry for the way the page was opened; the same mapping is
				// used by the button-click report.
				putEnterSource(this)
			}
		)
	}

	private fun reportPririNex() {
		StatisticsReporter.report(
			"3005",
			"300533",
			hashMapOf(
				"page_id" to PAGE_ID,
			).apply {
				putEnterSource(this)
			}
		)
	}

	private fun putEnterSource(map: HashMap<String, String>) {
		// Maps the open source to an enter_source code; OPEN_FROM_SNACK_BAR, and any value not
		// listed, leaves the map without an enter_source entry.
		when (openFrom) {
			OPEN_FROM_SLIDE_MENU -> {
				LogUtil2.log("CarouselWallpapersGuideFragment", "setStatEventEnterSource OPEN_FROM_SLIDE_MENU")
				map["enter_source"] = "4"
			}
			OPEN_FROM_SLIDE_MENU_SETTINGS -> {
				LogUtil2.log("CarouselWallpapersGuideFragment", "setStatEventEnterSource OPEN_FROM_SLIDE_MENU_SETTINGS")
				map["enter_source"] = "5"
			}
			OPEN_FROM_HOME_SETTINGS_PICTORIAL -> {
				LogUtil2.log("CarouselWallpapersGuideFragment", "setStatEventEnterSource OPEN_FROM_HOME_SETTINGS_PICTORIAL")
				map["enter_source"] = "7"
			}
			OPEN_FROM_UNKNOWN -> {
				LogUtil2.log("CarouselWallpapersGuideFragment", "setStatEventEnterSource OPEN_FROM_UNKNOWN")
				map["enter_source"] = "6"
			}
			OPEN_FROM_SNACK_BAR -> {
				LogUtil2.log("CarouselWallpapersGuideFragment", "setStatEventEnterSource OPEN_FROM_SNACK_BAR")
			}
		}
	}

	private fun onAddClicked(view: View) {
		// Repeated taps are dropped, so the settings writes, the activity start and the reports
		// happen once per deliberate click.
		if (ClickUtil.isDoubleClick(view)) {
			return
		}

		// The switch flags are written and the change events posted before the carousel list is
		// checked.
		onWallpapersChanged()
		if (MagazineDisplayManager.getInstance().carouselWallpapers.isEmpty()) {
			//当没有轮播壁纸时，打开添加轮播壁纸界面
			val intent = Intent(activity, AddCarouseWallpaperActivity::class.java).apply {
				// Passes open_from 0 and the host activity's hash code to the add screen.
				putExtra("open_from", 0)
				putExtra("hashCode", activity?.hashCode())
			}
			startActivity(intent)

			// About 300 ms after the add screen is launched, the host activity is told the guide
			// is finished.
			DelayedTaskUtil.postDelayed(
				{ notifyHostActivity() },
				300L
			)
		} else {
			// 当有轮播壁纸时，交给宿主Activity处理
			(activity as? CarouselWallpapersActivity)?.onGuideFinished()
		}

		reportPririNex()
	}

	private fun notifyHostActivity() {
		// The activity is read again when the delayed task runs; if the fragment is no longer
		// attached, it is null and nothing happens.
		val activity = activity as? CarouselWallpapersActivity
		activity?.onGuideFinished()
	}

	private fun onWallpapersChanged() {
		// Writes 1 to both the magazine switch key and the carousel change key, and enables the
		// display if it is off, before the change events are posted.
		DeviceStateUtils2.putInt(context, CommonConstants.getMagazineSwitchKey(), 1)
		DeviceStateUtils2.putInt(context, WallpaperConstants.CAROUSEL_CHANGE_ENABLE_KEY, 1)

		if (!DisplayUtils.getInstance(context).isEnabled()) {
			DisplayUtils.getInstance(context).enable()
		}

		LiveEventBus.get<Any>("event_on_carousel_wallpapers_changed").post(null)
		LiveEventBus.get<Any>("event_carousel_guide_delete").post(null)

		reportSwitchStat()
	}

	companion object {
		@JvmStatic
		fun create(): CarouselWallpapersGuideFragment {
			return CarouselWallpapersGuideFragment()
		}

		private const val OPEN_FROM_UNKNOWN = -1

		private const val OPEN_FROM_SLIDE_MENU = 0

		private const val OPEN_FROM_SLIDE_MENU_SETTINGS = 1

		private const val OPEN_FROM_HOME_SETTINGS_PICTORIAL = 2

		private const val OPEN_FROM_SNACK_BAR = 3

		/**
		 * 最多显示40张壁纸
		 */
		const val MAX_CAROUSEL_WALLPAPER_COUNT = 40

		/**
		 * Sent as page_id in both the exposure report and the button-click report.
		 */
		const val PAGE_ID = "7002"
	}
}
