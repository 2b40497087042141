/*
 * Backs a staggered-grid list of subscription series in which each entry of items becomes a card,
 * an introduction tile, a skeleton placeholder or a loading footer, depending on its id. Callers
 * feed data through submitData and appendData and set the footer state with setLoadStatus. They
 * also hand over the StaggeredGridLayoutManager, which getCompletelyVisibleItems needs to find the
 * card switch views on screen. Card and intro clicks fire a WallpaperSubClick stat, moved to
 * Dispatchers.IO when the click arrives on the main thread, then open the series detail route or
 * an introduction bottom sheet. The companion loads preview images with Glide and tints a bottom
 * mask view from the image's dominant color.
 */
package com.heytap.pictorial.subscription.ui.addlist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.exposure3.ExposureAdapter
import app.progress.ColorPalette
import app.transform.RoundedBorderTransform
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment
import com.garberex.appcompat.panel.COUIPanelFragment
import com.garberex.appcompat.progressbar.COUILoadingView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.common_ui.view.switchview.CardSwitchView
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.bean.WallPaperFindMoreTabInfo
import com.heytap.pictorial.stats.units.category10001.WallpaperSubClick
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription._pojo.ExploreNewAddContentInfo
import com.heytap.pictorial.subscription.ui.base.ExploreIntroductionPanelFragment
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.math.max
import kotlin.reflect.full.primaryConstructor

/**
 * The context must be a FragmentActivity for showBottomSheet to work. openFrom, currentTab and
 * refer are only copied into stats and navigation extras.
 */
internal class AddSubscriptionListAdapter(
    private val context: Context,
    private val openFrom: String,
    private var currentTab: WallPaperFindMoreTabInfo?,
    private var refer: String?,
) :
    ExposureAdapter<AddSubscriptionListAdapter.BaseViewHolder2>() {
    /**
     * Null until submitData runs, so getItemCount reports 0 and no position lookup happens;
     * appendData leaves a null list untouched.
     */
    private var items: MutableList<ExplorationModelContent>? = null
    private var layoutManager: StaggeredGridLayoutManager? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Type codes returned by getItemViewType and matched in onCreateViewHolder; any code other
     * than 1, 2 or 3 inflates a card.
     */
    private var normalViewType = 0
    private val footerViewType = 1
    private val introViewType = 2
    private val skeletonViewType = 3
    /**
     * Footer state passed to every bind; LoadingViewHolder reacts to FINISH, LOADING and NO_MORE
     * and leaves its views unchanged for any other string.
     */
    private var loadStatus = "FINISH"

    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)
        // Resets to ColorPalette.getMaxLimit(), the same value applyBottomMask treats as having no
        // extracted color, so a reused holder starts from that default.
        holder.setThemeColor(ColorPalette.getMaxLimit())
    }

    private val tag: String = "AddSubscriptionListAdapter"

    /**
     * Keyed by ExplorationModelContent id; CardViewHolder.bind only looks entries up, so a missing
     * key has no effect.
     */
    private var contentInfoMap: Map<Long, ExploreNewAddContentInfo> = mutableMapOf()

    internal open class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var themeColor: Int = ColorPalette.getMaxLimit()

        fun setThemeColor(themeColor: Int) {
            this.themeColor = themeColor
        }

        open fun bind(itemData: ExplorationModelContent?, position: Int, loadStatus: String) {
        }
    }

    /**
     * Must be called before getCompletelyVisibleItems can return anything; without it that method
     * returns an empty list.
     */
    fun setLayoutManager(lm: StaggeredGridLayoutManager) {
        this.layoutManager = lm
    }

    fun setLoadStatus(status: String) {
        this.loadStatus = status;
    }


    fun setContentInfoMap(datas: Map<Long, ExploreNewAddContentInfo>) {
        this.contentInfoMap = datas
    }

    /**
     * Builds a non-draggable sheet 287 dp tall. The cast throws ClassCastException if the adapter
     * was created with a context that is not a FragmentActivity.
     */
    private fun showBottomSheet(panelFragment: COUIPanelFragment) {
        val bottomSheetDialogFragment = COUIBottomSheetDialogFragment()
        bottomSheetDialogFragment.setDraggable(false)
        bottomSheetDialogFragment.setMainPanelFragment(panelFragment)
        bottomSheetDialogFragment.setHeight(DensityUtils2.dpToPx(context, 287F))
        bottomSheetDialogFragment.show(
            (context as FragmentActivity).supportFragmentManager,
            "bottom sheet"
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(newData: List<ExplorationModelContent>, callback: Runnable?) {
        // Copies newData, so later appendData calls change the adapter's own list rather than the
        // caller's.
        items = mutableListOf<ExplorationModelContent>().also {
            it.addAll(newData)
        }
        notifyDataSetChanged()

        // call after data was updated
        callback?.let {
            // Posting runs the callback on a later message of the RecyclerView's queue rather than
            // inside this call. If no RecyclerView has attached yet, recyclerView is null and the
            // callback is dropped.
            recyclerView?.post {
                it.run()
            }
        }

    }


    fun appendData(list: List<ExplorationModelContent>, hasMore: Boolean) {
        // Inserts before the last entry, which keeps the trailing footer (null id) at the end.
        // Example: 9 cards plus a footer give size 10, so appending 4 inserts at 9 and moves the
        // footer to 13. A non-null list must hold at least that trailing entry, because an empty
        // one would give index -1.
        val insertPosition = items?.let {
            it.size - 1
        } ?: 0
        val countBefore = itemCount
        items?.addAll(insertPosition, list)
        notifyItemRangeChanged(insertPosition, items?.size ?: countBefore + list.size)
    }


    override fun getItemCount() = items?.size ?: 0

    /**
     * A null item or null id maps to the footer, -1000 to the intro tile, -999 to a skeleton, and
     * any other id to a card.
     */
    override fun getItemViewType(position: Int): Int {
        val currentItem = items?.get(position)
        return when (currentItem?.id) {
            null -> footerViewType
            -1000L -> introViewType
            -999L -> skeletonViewType
            else -> normalViewType
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Inner class so it can read items, currentTab, openFrom, refer and context from the adapter.
     */
    internal inner class CardViewHolder(item: View) : BaseViewHolder2(item) {
        private val titleView: TextView? = itemView.findViewById(R.id.tv_title)
        private val updateView: TextView? = itemView.findViewById(R.id.tv_update)
        private val newAddFlagView: TextView? = itemView.findViewById(R.id.iv_new_add_flag)
        private val cardSwitchView: CardSwitchView =
            itemView.findViewById<View>(R.id.card_switch) as CardSwitchView

        init {
            val feedbackHelper = TouchFeedbackHelper()
            feedbackHelper.setupTouchFeedbackWithClickArea(itemView)

            // Looks the item up by the holder's position when clicked. The stat fires first and
            // always; a null item only skips navigation.
            itemView.setClickWithTrigger {
                fireModelStat()
                val currentItem: ExplorationModelContent? = items?.get(position)
                currentItem?.let { model ->
                    openSeriesDetail(model.id.toString(), model.title.toString())
                }
            }
        }

        @SuppressLint("SuspiciousIndentation")
        override fun bind(itemData: ExplorationModelContent?, position: Int, loadStatus: String) {
            titleView?.text = itemData?.title

            // 处理图片预览列表
            itemData?.let { item ->
                if (!item.detailExamUrls.isNullOrEmpty()) {
                    val fromIndex = 0

                    val size = item.detailExamUrls?.size ?: 0
                    // Previews are capped at two URLs: a size of 5 gives subList(0, 2), and a size
                    // of 1 gives subList(0, 1).
                    val toIndex = if (size > 2) 2 else size

                    val detailExamUrls = item.detailExamUrls?.subList(fromIndex, toIndex);

                    detailExamUrls?.let {
                    // A fresh SubscriptionCardAdapter is created on every bind, carrying this
                    // adapter position.
                    cardSwitchView.setAdapter(
                        SubscriptionCardAdapter(  context,  it  , position ))
                    cardSwitchView.refreshAdapter()
                    }
                }
                val exploreNewAddContentInfo = contentInfoMap[item.id]
                if (exploreNewAddContentInfo != null &&
                    exploreNewAddContentInfo.isNewAdd &&
                    !exploreNewAddContentInfo.hasViewed) {

                }
            }

            // Set even when itemData is null, so a recycled card always has its count text
            // replaced.
            updateView?.text = formatImageCount(itemData)


        }

        /**
         * On the main thread the stat is built and fired through an Rx Single on Dispatchers.IO,
         * so reflection and firing stay off the click path; on other threads it runs inline. In
         * the IO branch, absoluteAdapterPosition is read when the callable runs, which is after
         * the click.
         */
        private fun fireModelStat() {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable {
                    runCatching {
                        // Built through the primary constructor by reflection. If the position is
                        // out of range, the stat still fires with only initStatIdAndCategory
                        // applied. Any exception is caught and logged, not rethrown.
                        val statUnit = WallpaperSubClick::class.primaryConstructor?.call()
                        statUnit?.initStatIdAndCategory()
                        if (statUnit is WallpaperSubClick) {
                            val itemCount = items?.size ?: 0
                            val currentPosition = absoluteAdapterPosition

                            // Guards the items lookup, because a holder no longer in the adapter
                            // reports NO_POSITION (-1), which falls outside 0 until itemCount.
                            if (currentPosition in 0 until itemCount) {
                                statUnit.type = 1
                                statUnit.tab_name = currentTab?.wallpaperTabName ?: ""
                                // Missing tab info is reported as an empty name and index -1.
                                statUnit.tab_num = currentTab?.currentIndex ?: -1
                                statUnit.content_id = items?.get(currentPosition)?.id.toString()
                                statUnit.num = currentPosition
                                statUnit.openfrom = openFrom
                            }
                        }
                        statUnit?.fire()
                    }.onFailure { e ->
                        PictorialLog.statLogError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${e.message}"
                        )
                    }
                }
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                // Same steps as the IO branch, run synchronously on the calling thread.
                runCatching {
                    val statUnit = WallpaperSubClick::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    if (statUnit is WallpaperSubClick) {
                        val itemCount = items?.size ?: 0
                        val currentPosition = absoluteAdapterPosition

                        if (currentPosition in 0 until itemCount) {
                            statUnit.type = 1
                            statUnit.tab_name = currentTab?.wallpaperTabName ?: ""
                            statUnit.tab_num = currentTab?.currentIndex ?: -1
                            statUnit.content_id = items?.get(currentPosition)?.id.toString()
                            statUnit.num = currentPosition
                            statUnit.openfrom = openFrom
                        }
                    }
                    statUnit?.fire()
                }.onFailure { e ->
                    PictorialLog.statLogError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${e.message}"
                    )
                }
            }
        }


        /**
         * Interpolates imageGroupNum as it is into the Chinese caption meaning "N images in
         * total".
         */
        private fun formatImageCount(item: ExplorationModelContent?): String {
            return "共 ${item?.imageGroupNum} 张"
        }


        /**
         * Passes the series id, the title and refer (as series_page_referer) in a bundle and
         * navigates to the series detail route using the adapter's context.
         */
        fun openSeriesDetail(targetId: String?, title: String) {

            val bundle =
                bundleOf(
                    "seriesWallpaperId" to targetId,
                    "title" to title,
                    "series_page_referer" to refer
                )
            ReadyGate.awaitInstance().build("/subscription/series_wallpaper_detail")
                .with(bundle)
                .navigation(context)
        }

    }

    /**
     * Its bind is empty; all of its behavior is the click handler set up in init.
     */
    internal inner class IntroViewHolder(item: View) : BaseViewHolder2(item) {
        override fun bind(itemData: ExplorationModelContent?, position: Int, loadStatus: String) {}

        init {

            val feedbackHelper = TouchFeedbackHelper()
            feedbackHelper.setupTouchFeedbackWithClickArea(itemView)
            itemView.setClickWithTrigger {

                // The stat fires only when the tile sits at adapter position 0, and it carries no
                // type or tab fields. The bottom sheet opens on every click, whatever the
                // position.
                if (absoluteAdapterPosition == 0) {
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        // Same thread split as CardViewHolder.fireModelStat: deferred to
                        // Dispatchers.IO from the main thread and run inline otherwise, with
                        // errors logged.
                        Single.fromCallable {
                            runCatching {
                                val statUnit =
                                    WallpaperSubClick::class.primaryConstructor?.call()
                                statUnit?.initStatIdAndCategory()
                                if (statUnit is WallpaperSubClick) {

                                    statUnit.content_id =
                                        items?.get(absoluteAdapterPosition)?.id.toString()
                                    statUnit.num = absoluteAdapterPosition
                                    statUnit.openfrom = openFrom
                                }
                                statUnit?.fire()
                            }.onFailure { e ->
                                PictorialLog.statLogError(
                                    "ModelStat",
                                    "[ModelStat] fireStat throws exception due to ${e.message}"
                                )
                            }
                        }
                            .subscribeOn(Dispatchers.IO.asScheduler())
                            .subscribe()
                    } else {
                        runCatching {
                            val statUnit =
                                WallpaperSubClick::class.primaryConstructor?.call()
                            statUnit?.initStatIdAndCategory()
                            if (statUnit is WallpaperSubClick) {


                                statUnit.content_id =
                                    items?.get(absoluteAdapterPosition)?.id.toString()
                                statUnit.num = absoluteAdapterPosition
                                statUnit.openfrom = openFrom

                            }
                            statUnit?.fire()
                        }.onFailure { e ->
                            PictorialLog.statLogError(
                                "ModelStat",
                                "[ModelStat] fireStat throws exception due to ${e.message}"
                            )
                        }
                    }

                }
                showBottomSheet(ExploreIntroductionPanelFragment())
            }
        }
    }

    /**
     * Not an inner class: it needs no adapter state, because loadStatus arrives through bind.
     */
    internal class LoadingViewHolder(item: View) : BaseViewHolder2(item) {
        private val loadingView: COUILoadingView = item.findViewById(R.id.load_view)
        private val loadText: TextView = item.findViewById(R.id.load_text)

        override fun bind(itemData: ExplorationModelContent?, position: Int, loadStatus: String) {

            // FINISH hides both views. LOADING shows the load-more text with the spinner. NO_MORE
            // shows the show-all text and adds 32 dp of bottom padding, with no spinner. Only
            // NO_MORE changes the padding.
            when (loadStatus) {
                "FINISH" -> {
                    loadText.visibility = View.GONE
                    loadingView.visibility = View.GONE
                }

                "LOADING" -> {
                    loadText.visibility = View.VISIBLE
                    loadText.text = itemView.context.getText(R.string.add_subscription_list_load_more)
                    loadingView.visibility = View.VISIBLE
                }

                "NO_MORE" -> {
                    loadText.visibility = View.VISIBLE
                    loadText.text = itemView.context.getText(R.string.add_subscription_list_show_all)
                    itemView.setPadding(0,0,0, DensityUtils2.dpToPx(itemView.context,32F))
                    loadingView.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Skeleton placeholder; every bind asks its ScanLightView to schedule the next frame.
     */
    internal inner class ScanViewHolder(item: View) : BaseViewHolder2(item) {
        var scanLightView: ScanLightView? = item.findViewById(R.id.scan_view)

        override fun bind(itemData: ExplorationModelContent?, position: Int, loadStatus: String) {

            scanLightView?.scheduleNextFrame()

        }
    }

    /**
     * Layout and holder are picked from the same type code, so the two when blocks must stay in
     * step; both else branches turn any unknown type into a card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        PictorialLog.logDebug(tag, "viewType ${viewType}")

        val layoutResource = when (viewType) {
            footerViewType -> R.layout.add_subscription_footer
            introViewType -> R.layout.add_subscription_list_function_introduction
            skeletonViewType -> R.layout.add_subscription_list_skeleton_layout
            else -> R.layout.add_subscription_list_new
        }
        val view =
            LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)

        return when (viewType) {
            skeletonViewType -> ScanViewHolder(view)
            introViewType -> IntroViewHolder(view)
            footerViewType -> LoadingViewHolder(view)
            else -> CardViewHolder(view)
        }
    }

    /**
     * Collects the card switch views at completely visible positions, skipping position 0. It
     * needs at least 3 items and a set layoutManager; otherwise it returns an empty list.
     */
    fun getCompletelyVisibleItems(): List<Pair<Int, CardSwitchView>> {
        val result = mutableListOf<Pair<Int, CardSwitchView>>()

        val itemCount = items?.size ?: 0

        if (itemCount < 3) {
            return result
        }

        layoutManager?.let { layman ->
            val firstVisibleBuffer = IntArray(3)
            layman.findFirstCompletelyVisibleItemPositions(firstVisibleBuffer)
            val firstCompletelyVisible = firstVisibleBuffer[0].coerceAtMost(firstVisibleBuffer[1])
            val lastVisibleBuffer = IntArray(3)
            layman.findLastCompletelyVisibleItemPositions(lastVisibleBuffer)
            val lastCompletelyVisible = lastVisibleBuffer[0].coerceAtLeast(lastVisibleBuffer[1])

            // Starting at 1 keeps position 0, where the intro tile sits when present, out of the
            // result.
            var begin = 1.coerceAtLeast(firstCompletelyVisible)
            var end = (items?.let { it.size - 1 } ?: begin)
                .coerceAtMost(lastCompletelyVisible)
            PictorialLog.logDebug(tag, "[getCompletelyVisibleItemList] range --- begin:$begin, end:$end")

            var i = 0
            while (begin <= end) {
                val view = layman.findViewByPosition(begin)
                    ?.findViewById<View>(R.id.card_switch)
                // Positions without a laid-out view holding a CardSwitchView are skipped and don't
                // advance i.
                if (view is CardSwitchView) {
                    // Even positions are inserted one slot before the last found view and odd ones
                    // are appended, which swaps each pair. Example with begin 1 and end 4, all
                    // cards: 1 gives [1]; 2 goes in at 0, giving [2,1]; 3 is appended, giving
                    // [2,1,3]; 4 goes in at 2, giving [2,1,4,3].
                    if (begin % 2 == 0) {
                        result.add(max(0, i - 1), begin to view)
                    } else {
                        result.add(begin to view)
                    }
                    i++
                }

                // Leaves the loop at end without incrementing begin past it.
                if (begin == end) break
                begin++
            }
        }

        return result
    }



    fun getCurrentTabInfo(): WallPaperFindMoreTabInfo? {
        return currentTab
    }

    /**
     * Returns null only before any data is submitted; a position outside the list throws
     * IndexOutOfBoundsException from the list lookup.
     */
    fun getItem(position: Int): ExplorationModelContent? {
        return items?.get(position)
    }


    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {

        // The footer spans all columns. This cast requires the RecyclerView to use a
        // StaggeredGridLayoutManager.
        if (getItemViewType(position) == footerViewType) {
            val params = holder.itemView.layoutParams
            (params as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
            holder.itemView.setLayoutParams(params)
        }
        holder.bind(items?.get(position), position, loadStatus)
        PictorialLog.logDebug(tag,"[onBindViewHolder] startFlipping position:${position}, size:${items?.size}")

    }

    companion object {

        /**
         * Does nothing without a target view or a non-empty url. needWhiteBorder selects a
         * bordered preview with no mask and no color callback. Otherwise the image is rounded by
         * radius dp and loaded a second time to color the bottom mask.
         */
        @JvmStatic
        fun loadImage(
            context: Context,
            tag: String,
            ivBottomMask: ImageView?,
            iv: ImageView?,
            url: String?,
            radius: Float,
            needWhiteBorder: Boolean,
            loadSuccessCallback: ((Int) -> Unit)?
        ) {
            if (iv == null)
                return;


            if (url.isNullOrEmpty()) {
                return
            }

            if (needWhiteBorder) {
                // Exceptions in this branch are swallowed by runCatching with no fallback.
                runCatching {
                    Glide.with(context)
                        .load(url)
                        .apply(
                            RequestOptions()
                                .transform(
                                    CenterCrop(),
                                    RoundedBorderTransform(
                                        DensityUtils2.dpToPx(context, 3F).toFloat(),
                                        DensityUtils2.dpToPx(context, 0.66F),
                                        context.getColor(R.color.subscription_list_preview_border_color)
                                    )
                                )
                        ) // 设置圆角
                        .placeholder(R.drawable.default_pull_space_column_bg)
                        .into(iv)
                }
            } else {
                runCatching {

                    Glide.with(context)
                        .load(url)
                        .apply(
                            RequestOptions()
                                .transform(
                                    CenterCrop(),
                                    RoundedCornersTransformation(DensityUtils2.dpToPx(context, radius), 0)
                                )
                        ) // 设置圆角
                        .placeholder(R.drawable.image_set_default_bg)
                        .into(iv)

                    ivBottomMask?.let {
                        it.scaleType = ImageView.ScaleType.FIT_XY
                    }

                    // A second request into a CustomTarget only reads the decoded drawable for its
                    // dominant color; it does not display anything itself.
                    Glide.with(context)
                        .load(url)
                        .into(object : CustomTarget<Drawable>() {

                            override fun onLoadCleared(placeholder: Drawable?) {
                                PictorialLog.logVerbose(tag, "[loadPreviewImage],onLoadCleared")
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                PictorialLog.logVerbose(tag, "[loadPreviewImage],onLoadFailed")
                                // A failed load passes the no-color value, which selects the fixed
                                // fallback gradient.
                                applyBottomMask(ivBottomMask, ColorPalette.getMaxLimit(), radius)
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // Entry 0 of the extracted colors is the one reported to
                                // loadSuccessCallback and used to tint the mask.
                                val maxColors = ColorUtil.extractDominantColorFromDrawable(resource)
                                loadSuccessCallback?.invoke(maxColors[0])

                                applyBottomMask(ivBottomMask, maxColors[0], radius)
                                PictorialLog.logDebug(tag, "[onResourceReady] mainColor: ${maxColors}")
                            }
                        })

                }.onFailure {
                    // A synchronous exception while starting either request also falls back to the
                    // fixed gradient.
                    applyBottomMask(ivBottomMask, ColorPalette.getMaxLimit(), radius)
                }
            }
        }

        @JvmStatic
        fun applyBottomMask(ivBottomMask: ImageView?, mainColor: Int, radius: Float) {

            // Any color other than ColorPalette.getMaxLimit() gives a gradient built from a
            // darkened version of that color with ColorPalette.getAlphaPairB(). The no-color value
            // gives a top-to-bottom linear gradient from transparent to partly opaque black.
            val maskDrawable: GradientDrawable = if (mainColor != ColorPalette.getMaxLimit()) {
                ColorUtil.createGradientFromAlphas(
                    ColorUtil.toDarkColor(mainColor),
                    ColorPalette.getAlphaPairB()
                )
            } else {
                val colors =
                    intArrayOf(Color.parseColor("#00000000"), Color.parseColor("#4D000000"))
                GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors).apply {
                    setGradientType(GradientDrawable.LINEAR_GRADIENT)
                }
            }

            // The mask replaces the view's background; a null view leaves nothing to tint.
            ivBottomMask?.let {
                it.background = maskDrawable
            }
        }


    }


}
