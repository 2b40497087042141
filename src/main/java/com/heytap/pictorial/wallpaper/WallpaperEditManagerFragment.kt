/*
 * A fragment that shows the user's wallpapers in a three-column grid where they can be reordered
 * by dragging, selected and deleted, opened for browsing, or added to. The list comes from a
 * WallpaperViewModel shared with the host activity: the observer switches between the empty state
 * and the grid and feeds each list to WallpaperEditAdapter, while a drag drop writes the adapter's
 * new order back to the view model. A delete runs on an IO scheduler, then posts a data-changed
 * event, lets handleDeleteResult decide whether to turn auto play off, and reloads. Selection
 * counts and the add button's visibility are pushed to the host only when it is a
 * WallpaperEditManagerActivity. The view model, views and adapter are all set in initView from
 * onViewCreated, so every other method depends on that having run first.
 */
package com.heytap.pictorial.wallpaper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.InnerColorRecyclerView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import app.config3.OptionConfig
import app.drag.DragSwipeCallback
import io.reactivex.Single
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.FoldDisplayRecommendSwitchUtil
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseFragment2
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.LargeStateLayout
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.bean.WallpaperFrequency
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.stats.units.category10001.WallpaperViewPageClickUnit
import com.heytap.pictorial.wallpaper.browse.WallpaperBrowseActivity
import com.heytap.pictorial.wallpaper.dialog.SingleChoiceDialogUtils
import com.heytap.pictorial.wallpaper.main.add.AddWallpaperTabActivity
import com.heytap.pictorial.wallpaper.ui.adapter.WallpaperEditAdapter
import com.heytap.pictorial.wallpaper.utils.AddPicFromPhotoHelper
import com.heytap.pictorial.wallpaper.utils.GalleryUtils
import com.heytap.pictorial.wallpaper.vm.WallpaperViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import schedulers.MainThreadSchedulers
import support.isContextAlive

class WallpaperEditManagerFragment : BaseFragment2(), WallpaperEditAdapter.WallpaperItemListener {

    companion object {
        /**
         * Number of grid columns, also used by SpacingItemDecoration to work out the first and
         * last rows.
         */
        private const val spanCount = 3

        private const val TAG = "WallpaperEditManagerFragment"
    }

    /**
     * Gates swiping in the drag callback and is set to the opposite of edit mode by setEditMode,
     * so swiping works only outside edit mode.
     */
    private var selectable = true
    private var openedFromSystemSetting = false

    /**
     * Set in onAttach and used where a plain Activity reference is needed: the liveness check and
     * the loading dialog.
     */
    private lateinit var activity: Activity
    private lateinit var stateLayout: LargeStateLayout
    private lateinit var recycleView: InnerColorRecyclerView
    private lateinit var photoAdapter: WallpaperEditAdapter
    private lateinit var layoutManager: GridLayoutManager
    private lateinit var footerView:View

    private lateinit var viewModel: WallpaperViewModel
    private val photoHelper = AddPicFromPhotoHelper(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host context is not an Activity.
        activity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.wallpaper_edit_manager_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so that the grid picks up wallpapers added or changed on other
        // screens; viewModel is already set here because onViewCreated runs before onResume.
        viewModel.loadDataAsync()
    }

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contentView, savedInstanceState)
        initView(contentView)
        PictorialLog.logDebug(TAG, "onViewCreated")
    }

    private fun initRecyclerView() {
        recycleView.apply {
            isNestedScrollingEnabled = false
            // The manager is also kept in the field so that the span lookup below can read its
            // span count.
            layoutManager = GridLayoutManager(context, spanCount).also {
                this@WallpaperEditManagerFragment.layoutManager = it
            }
            (itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)
            addItemDecoration(SpacingItemDecoration())
            photoAdapter = WallpaperEditAdapter(context, spanCount, this@WallpaperEditManagerFragment)
            adapter = photoAdapter
            // Header and footer rows span all three columns, and every other item takes one cell.
            this@WallpaperEditManagerFragment.layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (photoAdapter.isHeaderPosition(position) || photoAdapter.isFooterPosition(position)) {
                        this@WallpaperEditManagerFragment.layoutManager.spanCount
                    } else {
                        1
                    }
                }
            }
            // Swipe follows selectable, each move reorders only the adapter's in-memory list, and
            // the full new order is saved to the view model and reported in a stat only when the
            // item is dropped.
            val dragSwipeCallback = DragSwipeCallback().apply {
                configure {
                    canSwipe { selectable }
                    onMove { origin, target -> photoAdapter.moveItem(origin, target) }
                    onDrop {
                        viewModel.setWallpapers(photoAdapter.getAllData())
                        fireViewPagePririNex()
                    }
                }
            }

            ItemTouchHelper(dragSwipeCallback).attachToRecyclerView(recycleView)

            // The footer is inflated against the RecyclerView to get matching layout params but is
            // not attached, because the adapter places it as its own row.
            footerView = LayoutInflater.from(recycleView.context)
                    .inflate(R.layout.wallpaper_refresh_footer, recycleView, false)
            photoAdapter.setFooterView(footerView)
        }
    }

    //编辑模式下footer高度为160dp，否则为100dp
    private fun updateFooterHeight() {
        // The params must be assigned back for the new height to trigger a relayout.
        val lp = footerView.layoutParams
        lp.height = DensityUtils2.dpToPx(requireContext(), if (photoAdapter.isEditMode) 160f else 100f)
        footerView.layoutParams = lp
    }

    private fun showEmptyLayout() {
        // Only the first switch to the empty state builds the no-content view and schedules the
        // margin update; more empty lists while it is showing change nothing.
        if (stateLayout.visibility != View.VISIBLE) {
            stateLayout.visibility = View.VISIBLE
            recycleView.visibility = View.GONE
            val title = requireContext().getString(R.string.wallpaper_empty)
            val desc = requireContext().getString(R.string.wallpaper_edit_no_content_des)
            val buttonContent = requireContext().getString(R.string.wallpaper_to_add)
            stateLayout.loadNoContentWithDesc(title, desc, buttonContent, R.raw.no_content_layout_wallpaper)
            // The margin needs the state layout's measured height and screen position, which exist
            // only after layout, so the update is posted.
            postEmptyLayoutUpdate()
            if (requireActivity() is WallpaperEditManagerActivity) {
                (requireActivity() as WallpaperEditManagerActivity).setAddButtonVisible(false)
            }
        }
    }

    private fun updateEmptyLayoutMargin() {
        PictorialLog.logDebug(TAG, "showEmptyLayout ${stateLayout.measuredHeight}")
        // location[1] includes the current top margin, so subtracting it gives the position
        // without margin and keeps repeated calls from piling margins on top of each other.
        val location = IntArray(2)
        stateLayout.getLocationOnScreen(location)
        val params = stateLayout.layoutParams as ViewGroup.MarginLayoutParams
        // The top margin is half the screen height, minus the layout's top on screen without its current margin,
        // minus half its measured height, minus 82dp. For example, a 2400px screen, a top of 300
        // and a height of 600 give 1200 - 300 - 300 - 82dp.
        params.topMargin =
                LayoutUtils.getScreenHeight(activity) / 2 - (location[1] - params.topMargin) - stateLayout.measuredHeight / 2 - DensityUtils2.dpToPx(BaseApplication.getInstance().applicationContext, 82f)
        stateLayout.layoutParams = params
    }

    private fun initView(contentView: View) {
        viewModel = ViewModelProvider(requireActivity()).get(WallpaperViewModel::class.java)
        recycleView = contentView.findViewById(R.id.image_recycle_view)
        stateLayout = contentView.findViewById(R.id.state_layout)
        // The empty state's button acts as an add action. On screen-adaptive configs it goes
        // through the photo helper; otherwise it opens AddWallpaperTabActivity with open-from
        // value 10 and the system-setting flag.
        stateLayout.setRetryCallback {
            if (OptionConfig.isScreenAdaptive()) {
                photoHelper.addWallpaperFromPhoto(requireActivity(), isOpenedFromSystemSetting())
            } else {
                val intent = Intent(requireActivity(), AddWallpaperTabActivity::class.java)
                intent.putExtra("wallpaper_open_from_key", 10)
                intent.putExtra("system_to_setting", isOpenedFromSystemSetting())
                requireActivity().startActivity(intent)
            }
        }
        // The safe call skips recoloring when the state layout has no such text view.
        stateLayout.findViewById<TextView>(R.id.tv_exception)?.setTextColor(contentView.context.getColor(R.color.state_net_work_color))

        // The adapter must exist before the observer is registered, because a delivered list goes
        // straight to photoAdapter.updateData.
        initRecyclerView()
        observeWallpaperData()
        viewModel.loadDataAsync()
    }

    /**
     * Does nothing if the activity is gone. choiceValuer is true when the fold display
     * recommendation is off on screen-adaptive configs, or otherwise when the dialog choice value
     * is 2. Only when the last wallpaper was deleted and choiceValuer is true is auto play
     * switched off and a lock-switch stat fired; every other case shows the removal snack bar. The
     * host then leaves selection mode and the list is reloaded.
     */
    fun handleDeleteResult(emptyImage: Boolean) {
        if (isContextAlive(activity)) {
            val choiceValuer =
                    if (OptionConfig.isScreenAdaptive()) !FoldDisplayRecommendSwitchUtil.isFoldDisplayRecommendOpen() else SingleChoiceDialogUtils.getChoiceDialogValue() == 2
            PictorialLog.logDebug(TAG, "deleteResult choiceValuer $choiceValuer")
            if (emptyImage && choiceValuer) {
                WallpaperManagerNew.applyAutoPlaySwitch(false, "SWITCH_FROM_CLICK_RECOMAND")
                WallpaperEventStat.fireLockSwitch(0, 5)
            } else {
                val msg = getString(R.string.loop_wallpaper_remove_tip)
                SnackBarUtils.showSnackBar(requireActivity(), msg)
            }

            val exitDeleteMode = requireActivity() is WallpaperEditManagerActivity
            if (exitDeleteMode) {
                (requireActivity() as WallpaperEditManagerActivity).exitSelectionMode(emptyImage)
            }

            viewModel.loadDataAsync()
        }
    }

    fun deleteSelectedImages() {
        executeDeleteImmediately()
    }

    @SuppressLint("CheckResult")
    fun executeDeleteImmediately() {
        // The checked items are captured before the background work starts, so later checks in the
        // UI do not change what gets deleted.
        val deleteImages = photoAdapter.getCheckedData()
        PictorialLog.logDebug(TAG, "deleteImages ${deleteImages.size}")
        if (deleteImages.isNotEmpty()) {
            // The loading dialog appears only for 50 or more checked items; smaller deletes run
            // without one.
            val dialog = if (photoAdapter.countChecked() >= 50) {
                GalleryUtils.showLoadingDialog(1, WeakReference(activity))
            } else null
            Single
                    .fromCallable {
                        deleteImagesAndNotify(deleteImages)
                    }
                    .onErrorReturnItem(true)
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .observeOn(MainThreadSchedulers.getScheduler())
                    .doFinally { dialog?.dismiss() }
                    .subscribe {
                        LiveEventBus.get("EVENT_WALLPAPER_DATA_CHANGED", java.lang.Boolean.TYPE).post(true)

                        // The adapter still holds the pre-delete list, because the reload is
                        // requested only later in handleDeleteResult. In edit mode, deleting 5 of
                        // 5 content items means the list is now empty; outside edit mode one
                        // content entry is not counted, so a count of 6 with 5 deleted also means
                        // empty.
                        val emptyImage = if (photoAdapter.isEditMode) {
                            photoAdapter.getContentCount() == deleteImages.size
                        } else {
                            photoAdapter.getContentCount() - 1 == deleteImages.size
                        }
                        handleDeleteResult(emptyImage)
                    }
        }
    }

    /**
     * Runs on the IO scheduler. It deletes through the repository, tells the data service which
     * image keys are gone unless the frequency setting is the screen-off type or no service is
     * registered, and records a delete stat whose third field is "1" for more than one image. It
     * always returns true; any exception reaches onErrorReturnItem.
     */
    private fun deleteImagesAndNotify(images: List<BasePictorialData>): Boolean {
        viewModel.repo.deleteImages(images)
        if (CommonMMKV.getInstance().wallpaperFrequency != WallpaperFrequency.SCREEN_OFF.type) {
            val iPictorialDataInterface: IPictorialDataInterface? = ServiceLocator.getService(IPictorialDataInterface::class.java)
            iPictorialDataInterface?.notifyWallpaperDeletedByImageId(images.stream().map { UniqueImageKey.createImageKey(it) }
                    .toList()) //通知壁纸已被删除
        }
        WallpaperEventStat.statWallpaperDelete(joinImageIds(images), "2", if (images.size > 1) "1" else "0", "")
        return true
    }

    /**
     * Joins image ids with commas and wraps them in braces only for more than one id: ids a, b, c
     * give "{a,b,c}", a single id a gives "a", and an empty list gives "".
     */
    fun joinImageIds(images: List<BasePictorialData>): String {
        var ids = ""
        val size = images.size
        if (size > 0) {
            for (i in images.indices) {
                ids += (if (i == size - 1) images[i].imageId else (images[i].imageId + ","))
            }
        }
        return if (size > 1) {
            "{$ids}"
        } else ids
    }

    fun isOpenedFromSystemSetting(): Boolean {
        return openedFromSystemSetting
    }

    fun getSelectedCount(): Int {
        // Reports 0 outside edit mode whatever the adapter's check state is.
        return if (isEditModeEnabled()) photoAdapter.getCheckedData().size else 0
    }

    fun isEditModeEnabled(): Boolean {
        return photoAdapter.isEditMode
    }

    fun observeWallpaperData() {
        // The activity is the lifecycle owner, so this observer stays registered for as long as
        // the activity lives. Null lists are ignored, and both empty and non-empty lists reach the
        // adapter after the visibility switch.
        viewModel.getWallpaperListLiveData().observe(requireActivity(), Observer { list ->
            PictorialLog.logInfo(TAG, "initViewModel listSize  ${list?.size}")
            if (list != null) {
                if (list.isEmpty()) {
                    showEmptyLayout()
                } else {
                    if (requireActivity() is WallpaperEditManagerActivity) {
                        (requireActivity() as WallpaperEditManagerActivity).setAddButtonVisible(true)
                    }
                    stateLayout.visibility = View.GONE
                    recycleView.visibility = View.VISIBLE
                }
                photoAdapter.updateData(list)
            }
        })
    }

    fun setEditMode(isEditMode: Boolean) {
        // Entering edit mode turns off swiping, switches the adapter's mode and resizes the
        // footer; leaving it reverses all three.
        selectable = !isEditMode
        photoAdapter.setEditMode(isEditMode)
        updateFooterHeight()
    }

    fun postEmptyLayoutUpdate() {
        stateLayout.post { updateEmptyLayoutMargin() }
    }

    fun addWallpaper() {
        // At the view model's limit only a snack bar is shown. Otherwise the same split as the
        // empty-state button applies, with open-from value 9 for AddWallpaperTabActivity.
        if (viewModel.isMaxLimitReached()) {
            val msg = getString(R.string.wallpaper_amount_limit_tips)
            SnackBarUtils.showSnackBar(context, msg)
        } else {
            if (OptionConfig.isScreenAdaptive()) {
                photoHelper.addWallpaperFromPhoto(requireActivity(), openedFromSystemSetting)
            } else {
                val intent = Intent(context, AddWallpaperTabActivity::class.java)
                intent.putExtra("wallpaper_open_from_key", 9)
                startActivity(intent)
            }
        }
    }

    /**
     * Every cell gets the same left and right inset. The top inset is skipped for the first row,
     * and the bottom inset is skipped for the last row. With 7 items, 7 % 3 = 1, so positions
     * below 6 get a bottom inset; with 9 items, positions below 6 get one. Item counts include the
     * adapter's header and footer. A view with no adapter position (-1) falls below spanCount and
     * gets no top inset.
     */
    class SpacingItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.wallpaper_main_panel_self_select_item_decoration)
            outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.wallpaper_main_panel_self_select_item_decoration)
            if (position >= spanCount) {
                outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.wallpaper_main_panel_self_select_item_decoration)
            }

            val itemCount = parent.adapter?.itemCount ?: 0
            if (itemCount % spanCount == 0) {
                if (position < itemCount - spanCount) {
                    outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.wallpaper_main_panel_self_select_item_decoration)
                }
            } else {
                if (position < itemCount - (itemCount % spanCount)) {
                    outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.wallpaper_main_panel_self_select_item_decoration)
                }
            }
        }
    }


    override fun onItemClick(items: List<BasePictorialData>, curView: ImageView?, curPosition: Int, isEditMode: Boolean) {
        // In edit mode a click has already toggled the item in the adapter, so only the host's
        // selection count is refreshed. Otherwise the browse screen opens on the full list at the
        // clicked position.
        if (isEditMode) {
            val exitDeleteMode = requireActivity() is WallpaperEditManagerActivity
            if (exitDeleteMode) {
                (requireActivity() as WallpaperEditManagerActivity).updateSelectionCount(photoAdapter.countChecked())
            }
        } else {
            WallpaperBrowseActivity.startWallpaperBrowse(
                WeakReference<Activity?>(requireActivity()), items, curPosition, 12, 0, openedFromSystemSetting
            )
        }
    }

    fun fireViewPagePririNex() {
        // Builds the stat unit through its primary constructor by reflection, sets case 1 and
        // position 6, and fires it. Any exception is caught by runCatching and only logged.
        fun fireStat(): Result<Unit?> = runCatching {
            val statUnit = WallpaperViewPageClickUnit::class.primaryConstructor?.call()
            statUnit?.initStatIdAndCategory()
            (statUnit as? WallpaperViewPageClickUnit)?.apply {
                case = 1
                position = 6
            }
            statUnit?.fire()
        }.onFailure {
            PictorialLog.logError(
                tag = "ModelStat",
                format = "[ModelStat] fireStat throws exception due to ${it.message}")
        }

        // On the main thread the stat is moved to the IO scheduler; from any other thread it runs
        // inline. The returned Result is discarded either way.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable<Result<Unit?>> {
                fireStat()
            }
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
        } else {
            fireStat()
        }
    }

    fun setAllSelected(checked: Boolean) {
        // Checks or unchecks every item in the adapter, then pushes the new count to the host when
        // it is a WallpaperEditManagerActivity.
        photoAdapter.selectAll(checked)
        val exitDeleteMode = requireActivity() is WallpaperEditManagerActivity
        if (exitDeleteMode) {
            (requireActivity() as WallpaperEditManagerActivity).updateSelectionCount(photoAdapter.countChecked())
        }
    }

}
