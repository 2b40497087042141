/*
 * Shows a horizontal strip of wallpaper previews and sends the list's events to the PictorialPanel
 * callback. bind sets up the root click, the adapter, the layout manager, the spacing and the tip.
 * initData pushes each new list into the adapter and schedules a scroll back to the start. The
 * first time the adapter reports data through updateDataCallback, an ExposedManager is created.
 * After that, each exposed item fires a stat through FireStatTask, moved to the IO dispatcher when
 * called on the main thread. The main-thread handler is shared by all scheduled scrolls and is
 * cleared on each initData.
 */
package com.heytap.pictorial.wallpaper.viewholder.specila

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator
import app.wallpaper.callback.PictorialPanel
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.wallpaper.MultiApplyBtnManager
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.PreviewItemData
import com.heytap.pictorial.wallpaper.bean.special.WallPaperSpecialBaseData
import com.heytap.pictorial.wallpaper.databinding.WallpaperPreviewListBinding
import com.heytap.pictorial.wallpaper.dialog.WallpaperRecommendGate
import exposure.ExposureTracker
import app.exposure2.ExposedConfig
import app.exposure2.ExposedManager
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import app.wallpaper.PreviewListener

class WallpaperListViewHolder(
    private val parentView: ViewGroup,
    private val wallpaperCallback: PictorialPanel
) : WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>(
    parentView,
    R.layout.wallpaper_preview_list
) {
    private val logTag: String = "WallpaperListViewHolder"

    // ItemView binding
    private val binding: Lazy<WallpaperPreviewListBinding?> = lazyBinding()

    /**
     * Runs only the delayed scroll-to-start. Because it runs on the main looper,
     * smoothScrollToPosition is called on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    private val multiApplyBtnManager by lazy { MultiApplyBtnManager() }

    // Item Adapter
    private val previewListAdapter: Lazy<WallpaperListAdapter> =
        lazy { WallpaperListAdapter(previewListener) }

    /**
     * Passed to the adapter, which reports selection, subscription-mode and model changes here.
     * Each event is forwarded to the panel callback or to the apply-button manager.
     */
    private val previewListener: PreviewListener = object : PreviewListener {
        override fun onSubscriptionModeChanged(isSubscriptionMode: Boolean) {

            updateTipVisibility(WallpaperRecommendGate.isWallpaperRecommendOn())
            wallpaperCallback.setSubscriptionMode(isSubscriptionMode)
        }

        override fun onPreviewItemSelected(bean: PreviewItemData) {
            // A local entry hides the panel when it already holds images; with zero images it
            // opens the add flow instead. Any other entry adds an item only if its extraData is an
            // ExplorationModelContent, using an empty title when the title is null.
            if (bean.isLocalWallpaperType()) {
                if (bean.imageCount > 0) {
                    wallpaperCallback.hide()
                } else {
                    wallpaperCallback.startWallpaperAdd()
                }
            } else {
                (bean.extraData as? ExplorationModelContent)?.let {
                    wallpaperCallback.addItem(it.id.toString(), it.title ?: "")
                }
            }
        }

        override fun onExplorationModelChanged(explorationModelContent: ExplorationModelContent?) {
            multiApplyBtnManager.updateContent(explorationModelContent)
        }
    }

    private fun getBinding(): WallpaperPreviewListBinding? {
        return binding.value
    }

    private fun getPreviewListAdapter(): WallpaperListAdapter {
        return previewListAdapter.value
    }

    fun getLogTag(): String {
        return logTag
    }

    override fun bind(data: WallPaperSpecialBaseData, position: Int) {
        wallpaperCallback.confirm()

        binding.value?.contentRootView?.setClickWithTrigger {
            ReadyGate.awaitInstance()
                .build("/subscription/add_subscription_list")
                .withInt("explore_find_open_from_key", 8)
                .withString("referer", "10")
                .navigation(BaseApplication.getInstance())
        }

        // The SpacingItemDecoration is added only while the list has no decoration, so rebinding
        // the same holder keeps a single set of offsets.
        binding.value?.rvPreview?.apply {

            // Set the preview list adapter
            adapter = getPreviewListAdapter()
            (itemAnimator as? DefaultItemAnimator)?.setSupportsChangeAnimations(false)

            // A new LinearLayoutManager is created on every bind and replaces the previous one,
            // while the adapter instance is reused.
            layoutManager =
                LinearLayoutManager(
                    parentView.context,
                    LinearLayoutManager.HORIZONTAL, false
                )

            if (itemDecorationCount == 0) {
                this.addItemDecoration(SpacingItemDecoration())
            }

        }

        // Passing true always hides the tip, because updateTipVisibility shows it only when given
        // false and not in sub mode one.
        binding.value?.ivCloseTip?.setClickWithTrigger {
            updateTipVisibility(true)
        }

        updateTipVisibility(WallpaperRecommendGate.isWallpaperRecommendOn())

    }

    fun initData(findMoreList: List<PreviewItemData>) {
        // Drops any scroll still pending from an earlier update, so only the latest list's scroll
        // runs.
        handler.removeCallbacksAndMessages(null)
        // updateDataCallback is the adapter's data callback. When the adapter runs the trailing
        // block, it posts a scroll to position 0 that fires 400 ms later.
        getPreviewListAdapter().updateData(findMoreList, this::updateDataCallback) {
            binding.value?.rvPreview?.apply {
                this@WallpaperListViewHolder.handler.postDelayed({ smoothScrollToPosition(0) }, 400)
            }
        }
    }

    fun clearPreviewList() {
        getPreviewListAdapter().releaseWallpaperApplied()
    }

    /**
     * Created at most once per holder, by updateDataCallback, and never reset here.
     */
    var exposedManager: ExposedManager? = null

    private fun updateDataCallback(data: Boolean) {
        // Builds the manager only on a true callback and only while none exists. If the top
        // activity is not a BaseActivity, nothing is created and the next true callback tries
        // again.
        if (data && exposedManager == null) {
            (PictorialActivityManager.getInstance().topActivity as? BaseActivity)?.let {
                exposedManager = ExposedManager(
                    it.lifecycle,
                    binding.value?.rvPreview,
                    ExposedConfig(
                        ExposureTracker(),
                        useAttachWindowObserver = true,
                        realTimeUpload = true
                    )
                ).apply {
                    // The observer gets the adapter position of each exposed item, looks up that
                    // item and fires its stat.
                    addEachObserver { item: Int ->

                        val itemData = getPreviewListAdapter().getItem(item)
                        PictorialLog.logInfo(
                            getLogTag(),
                            "[onItemExposed],item =$item,data=$itemData"
                        )

                        fireModelStat(itemData, item)
                    }
                }
            }
        }
    }


    /**
     *发送一条ModelStat
     */
    private fun fireModelStat(data: PreviewItemData, itemPosition: Int) {
        // Local, find-more and sketch entries fire no stat.
        if (!data.isLocalWallpaperType() && !data.isFindMoreType() && !data.isSketchType()) {

            // Null when extraData is not an ExplorationModelContent; the stat still fires, with a
            // null content id.
            val contentId = (data.extraData as? ExplorationModelContent)?.id?.toString()

            // On the main thread the task runs through an Rx Single on the IO dispatcher. On any
            // other thread it runs at once on the calling thread. FireStatTask catches its own
            // exceptions, so the Single does not fail.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable(FireStatTask(contentId, itemPosition))
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                FireStatTask(contentId, itemPosition).call()
            }
        }
    }


    fun updateTipVisibility(isWallPaperOpen: Boolean) {
        // In sub mode one the tip is hidden whatever the argument. Otherwise it shows only when
        // recommendations are off: false makes it visible, true hides it.
        if (SubscriptionMMKV.isCurrentSubModeOne()) {
            binding.value?.tipAreaContainer?.let { it.isVisible = false }
        } else {
            binding.value?.tipAreaContainer?.let { it.isVisible = !isWallPaperOpen }
        }
    }

    /**
     * Sets horizontal gaps only. For three items this gives 16dp before the first, 8dp between
     * each pair and 16dp after the last. A single item takes the first branch, so it gets 16dp on
     * the left and nothing on the right.
     */
    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val spaceMiddle = DensityUtils2.dp2px(view.context, 8f)
            val spaceSide = DensityUtils2.dp2px(view.context, 16f)
            // Uses the layout position, which follows the current layout. This assumes the child's
            // params are RecyclerView.LayoutParams.
            val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            // Needs an adapter; bind sets it before adding this decoration.
            val dataCount = parent.adapter!!.itemCount
            // 设置左右间距
            if (position == 0) {
                // 第一个item左边距为16dp,右边边距为0dp,下边距为0dp
                outRect.left = spaceSide
                outRect.right = 0
                outRect.top = 0
                outRect.bottom = 0
            } else if (position == dataCount - 1) {
                // 最后一个item左边距为8dp, 右边边距为16dp
                outRect.left = spaceMiddle
                outRect.right = spaceSide
                outRect.top = 0
                outRect.bottom = 0
            } else {
                // 除去第一个和最后一个，左边距为8dp, 右边边距为0dp
                outRect.left = spaceMiddle
                outRect.right = 0
                outRect.top = 0
                outRect.bottom = 0
            }
        }
    }
}
