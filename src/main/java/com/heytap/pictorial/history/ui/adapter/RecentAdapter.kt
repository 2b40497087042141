/*
 * Shows recent items as a staggered grid with an optional header and footer, and supports an edit
 * mode with multi-select. appendData and onDeleteGroups change dataList; onBindViewHolder and
 * bindItem pick a Glide loader by card kind; a scroll listener runs video preload and load-more
 * checks; ItemActionListener receives load state and clicks. The first Glide result from loadCover
 * or loadImageByFile calls handleFirstTimeLoad, which reports onFirstLoadDone once. Adapter
 * positions are one ahead of dataList indices when headerView is set. Edit mode and select-all use
 * payload updates that redraw only the checkboxes. boundHolders and attachedHolders together
 * decide which holders are unbound and later rebound.
 */
package com.heytap.pictorial.history.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2 as DensityUtil2
import com.heytap.pictorial.common_ui.utils.FocusArticleHelper
import com.heytap.pictorial.common_ui.utils.GameRankBinder
import com.heytap.pictorial.common_ui.utils.LoadStateUtils
import com.heytap.pictorial.common_ui.utils.NovelArticleBinder
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleList
import com.heytap.pictorial.core.bean.FocusArticleUnionInfo
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.history.R
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.MediaTypeUtils
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.video.helper.VideoPreloadHelper
import com.heytap.pictorial.common_ui.utils.ThemeContentBinder as ThemeBinder
import app.browse.CoverUrlResolver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recyclerview.visibility.getStaggeredVisibleRange
import support.isContextAlive
import java.util.concurrent.TimeUnit

/**
 * Constructor arguments are copied into private fields. When mRecyclerView is null, no listeners
 * are attached and checkLoadMore does nothing. The adapter is also its own GestureDetector
 * listener.
 */
class RecentAdapter(
    mContext: Context,
    mRecyclerView: RecyclerView?,
    mListener: ItemActionListener?,
    mIScrollListener: LoadMoreListener?
) : RecyclerView.Adapter<RecentAdapter.ImageHolder>(), GestureDetector.OnGestureListener {

    // 状态枚举
    enum class UpdateType(val value: Int) {
        /**
         * Used as the payload of notifyItemRangeChanged and matched in the three-argument
         * onBindViewHolder; this class never reads the int value.
         */
        ALL_UNSELECTED(0), // 全部未选中
        ALL_SELECTED(1),   // 全部选中
        EDIT_MODE(2),      // 开启编辑模式
        NORMAL(3)          // 正常模式
    }

    private val context: Context = mContext
    private val recyclerView: RecyclerView? = mRecyclerView
    private val listener: ItemActionListener? = mListener
    private val scrollCallback: LoadMoreListener? = mIScrollListener

    /**
     * Holds body items only. With a header, adapter position 3 maps to index 2 here.
     */
    private var dataList: MutableList<BasePictorialData> = ArrayList()
    /**
     * Membership uses BasePictorialData equality through contains and remove. The list is emptied
     * by toggleEditMode and by selectAll.
     */
    private val selectedList = mutableListOf<BasePictorialData>()
    /**
     * Holders that got a body bind in onBindViewHolder. onViewRecycled and recycleHolders remove
     * them.
     */
    private val boundHolders: MutableList<ImageHolder> = ArrayList()
    /**
     * Holders currently attached to the window. Bound holders that are not in this list are
     * unbound after a normal item click.
     */
    private val attachedHolders: MutableList<ImageHolder> = ArrayList()

    /**
     * Gates item click and long click. When false, long clicks are still consumed.
     */
    private var clickEnabled = true
    /**
     * Stays true until handleFirstTimeLoad first runs. While true, the scroll listener also checks
     * whether the footer is in view.
     */
    private var firstTimeLoad = true
    private val videoPreloadHelper = VideoPreloadHelper()
    private val gameRankHelperLazy = lazy { GameRankBinder() }
    private val themeContentHelperLazy: Lazy<ThemeBinder> =
        lazy { ThemeBinder() }
    private val rvItemTouchListenerLazy =
        lazy { GestureTouchListener(this) }
    private val rvScrollListenerLazy = lazy { ScrollStateListener(this) }
    private lateinit var gestureDetector: GestureDetector

    private val screenWidth: Int = ScreenUtils.getScreenLongSide(context)
    /**
     * Holds the first-load timer so release can dispose it if it has not fired.
     */
    private val disposables = CompositeDisposable()
    private var headerView: View? = null
    private var footerView: View? = null
    /**
     * Set from the sign of the last onScrolled dy, so a zero dy counts as not down. checkLoadMore
     * only fires while this is true.
     */
    private var scrollingDown = false
    /**
     * First visible data index, with the header already subtracted. It is passed to onItemClick
     * and onItemCheckClick.
     */
    private var firstPosition = 0
    private var visibleCount = 0
    /**
     * Starts at 0, which matches no STATE_ constant, so dispatchLoadState does nothing for it
     * until setLoadState is called.
     */
    private var loadState = 0
    private var loadVisible = false
    private var editMode = false
    private var allSelected = false

    private val gameRankHelper: GameRankBinder
        get() = gameRankHelperLazy.value

    private val themeContentHelper: ThemeBinder
        get() = themeContentHelperLazy.value

    private val rvItemTouchListener: GestureTouchListener
        get() = rvItemTouchListenerLazy.value

    private val rvScrollListener: ScrollStateListener
        get() = rvScrollListenerLazy.value

    /**
     * gestureDetector is assigned before the touch listener is registered, because that listener
     * reads the lateinit field on every intercepted touch.
     */
    init {
        gestureDetector = GestureDetector(mContext, this)
        registerListeners()
    }

    /**
     * Feeds each intercepted touch to the detector and returns false, so RecyclerView and the item
     * views still receive the events.
     */
    private class GestureTouchListener(private val adapter: RecentAdapter) : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            adapter.gestureDetector.onTouchEvent(e)
            return false
        }
    }

    private class ScrollStateListener(private val adapter: RecentAdapter) : RecyclerView.OnScrollListener() {
        /**
         * Once scrolling settles, the whole dataList goes to the video preloader, and the adapter
         * checks whether the bottom is near enough to load more.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, scrollState: Int) {
            super.onScrollStateChanged(recyclerView, scrollState)
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                adapter.videoPreloadHelper.submitPreload(adapter.dataList)
                adapter.checkLoadMore()
            }
        }

        /**
         * The range and direction are refreshed on every scroll step. Until the first load
         * completes, seeing the footer as the last visible item sets state 2 (STATE_ERROR), which
         * calls onLoadError(false).
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            adapter.updateVisibleRange(recyclerView)
            adapter.scrollingDown = dy > 0

            if (adapter.firstTimeLoad) {
                val manager = recyclerView.layoutManager as StaggeredGridLayoutManager?
                val range = manager?.getStaggeredVisibleRange()
                // Falls back to position 0 when there is no staggered manager or no range.
                val lastPosition = if (manager != null && range != null) range.second else 0

                if (recyclerView.adapter?.getItemViewType(lastPosition) == VIEW_TYPE_FOOTER) {
                    adapter.setLoadState(2, false)
                }
            }
        }
    }

    private fun registerListeners() {
        recyclerView?.addOnItemTouchListener(rvItemTouchListener)
        recyclerView?.addOnScrollListener(rvScrollListener)
    }

    /**
     * dataIndex was captured at bind time, while position is read from the holder at click time.
     * Both must fall inside dataList. In edit mode the tap toggles selection. Otherwise the
     * non-10UI style calls onItemClick and then unbinds off-screen holders; the 10UI style calls
     * onItemLongClick.
     */
    private fun handleItemClick(imageHolder: ImageHolder, dataIndex: Int, info: BasePictorialData, view: View) {
        if (!clickEnabled) return
        val position = if (headerView != null) imageHolder.position - 1 else imageHolder.position
        if (position < 0 || position >= dataList.size) return
        if (dataIndex >= dataList.size) {
            PictorialLog.logVerbose(TAG, "Invalid click position: $dataIndex, size: ${dataList.size}")
            return
        }

        val data = dataList[dataIndex]
        if (editMode) {
            toggleSelect(data, imageHolder.checkBox)
        } else if (!UIControlUtil.is10UIStyle()) {
            listener?.onItemClick(imageHolder.avatarView, firstPosition, position)
            // minus gives the holders that are bound but not attached. They lose their image and
            // Glide request but stay in boundHolders. Their bound flag turns false, so
            // bindIfNeeded rebinds them when they attach again.
            boundHolders.minus(attachedHolders.toSet()).forEach { recycleHolder(it) }
        } else {
            listener?.onItemLongClick(imageHolder.avatarView, position, info)
        }
    }

    /**
     * Always returns true, so the long press is consumed. It does nothing in edit mode. Outside
     * edit mode it routes to the same listener method as a tap for the current UI style.
     */
    private fun handleItemLongClick(imageHolder: ImageHolder, info: BasePictorialData,
        view: View): Boolean {
        if (!clickEnabled) return true
        if (!editMode) {
            val position = if (headerView != null) imageHolder.position - 1 else imageHolder.position
            if (!UIControlUtil.is10UIStyle()) {
                listener?.onItemClick(imageHolder.avatarView, firstPosition, position)
            } else {
                listener?.onItemLongClick(imageHolder.avatarView, position, info)
            }
        }
        return true
    }

    /**
     * Takes the header off the first visible position, and takes the footer off the count when it
     * is the last visible item. Example: with a header, a footer, itemCount 12 and range (3,11),
     * firstPosition is 2 and visibleCount is 11-2-1=8.
     */
    private fun updateVisibleRange(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?
        val visibleRange = layoutManager?.getStaggeredVisibleRange()
        var first = if (layoutManager != null && visibleRange != null) visibleRange.first else 0
        firstPosition = first
        if (first > 0 && headerView != null) {
            first--
            firstPosition = first
        }
        var last = 0
        // The visible range is queried a second time for the last position; if there is no
        // staggered manager, last stays 0.
        val lastRange = layoutManager?.getStaggeredVisibleRange()
        if (lastRange != null) {
            last = lastRange.second
        }
        visibleCount = if (last == itemCount - 1 && footerView != null) last - firstPosition - 1 else last - firstPosition
    }

    /**
     * Removes the header offset and clamps into dataList, so with a header, position 0 maps to 0.
     * dataList must not be empty: the range 0..-1 makes coerceIn throw.
     */
    fun toDataPosition(adapterPosition: Int): Int {
        val pos = if (headerView != null) adapterPosition - 1 else adapterPosition
        return pos.coerceIn(0, dataList.lastIndex)
    }

    /**
     * Extent plus offset is the bottom edge of the visible area in scroll units. Example:
     * 1000+3900 plus a 120 px footer gives 5020, which is at least a range of 5000. If the user
     * was scrolling down and LoadStateUtils reports loaded data, onLoadMore fires.
     */
    fun checkLoadMore() {
        val rv = recyclerView
        if (rv != null) {
            val i = rv.computeVerticalScrollExtent() + rv.computeVerticalScrollOffset()
            val view = getFooterView()
            val footerHeight = view?.height ?: 0
            if (i + footerHeight >= rv.computeVerticalScrollRange() && scrollingDown) {
                val callback = scrollCallback
                if (callback != null && LoadStateUtils.hasLoadedData(loadState, dataList)) {
                    callback.onLoadMore()
                }
            }
        }
    }

    fun getFooterView(): View? {
        return footerView
    }

    /**
     * The flag is cleared before anything is scheduled, so later Glide callbacks return at once,
     * even when no listener exists. After 50 ms on the single-thread scheduler, the check runs on
     * the main thread. If the footer is the last visible item, state 2 is set; otherwise
     * onFirstLoadDone is called.
     */
    private fun handleFirstTimeLoad() {
        if (!firstTimeLoad) return
        firstTimeLoad = false
        if (listener != null) {
            // 使用 Observable.timer 和 PDispatcher 调度器
            disposables.add(Observable.timer(50L, TimeUnit.MILLISECONDS, PDispatcher.getSingleThreadScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val manager = recyclerView?.layoutManager as StaggeredGridLayoutManager?
                    val range = manager?.getStaggeredVisibleRange()
                    val last: Int = if (manager != null && range != null) range.second else 0
                    if (getItemViewType(last) == VIEW_TYPE_FOOTER) {
                        setLoadState(2, false)
                    } else {
                        listener.onFirstLoadDone()
                    }
                })
        }
    }

    /**
     * Returns the backing list itself, so later toggles and clears show through to the caller.
     */
    fun getSelectedList(): List<BasePictorialData> {
        return selectedList
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    fun isEdit(): Boolean = isEditMode()

    fun isHeaderPosition(position: Int): Boolean {
        return headerView != null && position == 0
    }

    fun isFooterPosition(position: Int): Boolean {
        return footerView != null && position == itemCount - 1
    }

    fun isAllSelected(): Boolean {
        return allSelected
    }

    /**
     * Adds the item if it is absent and removes it if present. The checkbox background and
     * onSelectCountChanged follow the new membership. A null cbFlag only skips the redraw.
     */
    private fun toggleSelect(info: BasePictorialData, cbFlag: ImageView?) {
        val i: Int
        if (selectedList.contains(info)) {
            selectedList.remove(info)
            i = 0
        } else {
            selectedList.add(info)
            i = 1
        }

        // 更新选中状态
        cbFlag?.setBackgroundResource(
            if (i != 0) R.drawable.wallpaper_item_checkbox_checked else R.drawable.wallpaper_item_checkbox_checked_within
        )

        // 使用空安全调用
        listener?.onSelectCountChanged(selectedList.size)
    }

    /**
     * resolveImageView picks the target view. A pure focus-article card with an empty gradient
     * gets the default card background in avatarView, with no listener, so it never triggers
     * handleFirstTimeLoad. Every other load is center-cropped with 6 dp rounding on the top
     * corners and goes through CoverLoadListener.
     */
    fun loadCover(
        context: Context,
        imageHolder: ImageHolder,
        loadObj: Any?,
        info: BasePictorialData?
    ) {
        // Computed for any card but only used for pure focus-article cards.
        val bannerColorEmpty = FocusArticleHelper.isLiteralGradientEmpty(info)
        val view: ImageView? = resolveImageView(info, imageHolder, bannerColorEmpty)
        if (view == null) {
            return
        }
        if (info != null && info.isPureFocusArticleCard() && bannerColorEmpty) {
            // 横幅颜色为空时加载默认卡片背景
            Glide.with(this.context).load(R.drawable.media_card_background)
                .format(DecodeFormat.PREFER_RGB_565)
                .into(view)
        } else {
            // A null loadObj gives Glide nothing to fetch, so the error color is shown.
            Glide.with(this.context).load(loadObj)
                .dontAnimate()
                .placeholder(R.drawable.ic_thumb_load_failed)
                .error(R.color.mypage_favorite_default_item)
                .format(DecodeFormat.PREFER_RGB_565)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            DensityUtil2.dp(context, 6.0f),
                            0,
                            RoundedCornersTransformation.CornerType.TOP
                        )
                    )
                )
                .listener(CoverLoadListener(info, this, imageHolder))
                .into(view)
        }
    }

    /**
     * 以位图方式加载图片
     */
    fun loadImageByFile(context: Context, holder: ImageHolder, url: String?, info: BasePictorialData?) {
        // Decodes the bitmap at original size with DATA disk caching, then rescales it to the
        // view's measured size. Nothing happens when the holder has no avatarView.
        val imageView = holder.avatarView
        if (imageView != null) {
            Glide.with(this.context).asBitmap().load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(Target.SIZE_ORIGINAL)
                .dontAnimate()
                .placeholder(R.drawable.ic_thumb_load_failed)
                .error(R.color.mypage_favorite_default_item)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            DensityUtil2.dp(context, 6.0f),
                            0,
                            RoundedCornersTransformation.CornerType.TOP
                        )
                    )
                ).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // A decoded bitmap counts as the first result, the same as a
                        // CoverLoadListener callback.
                        handleFirstTimeLoad()
                        // The post runs after layout so measuredWidth and measuredHeight are real
                        // sizes. The resize runs on the IO dispatcher, and the result is set on
                        // Main.
                        imageView.post {
                            CoroutineScope(Dispatchers.Main).launch {
                                val viewWidth = imageView.measuredWidth
                                val viewHeight = imageView.measuredHeight
                                PictorialLog.d(
                                    TAG, "loadImageByFile viewWidth "
                                        + viewWidth + " viewHeight " + viewHeight
                                )

                                val scaledBitmap = withContext(Dispatchers.IO) {
                                    BitmapUtils.resizeBitmap(
                                        resource,
                                        viewWidth.toFloat(), viewHeight.toFloat()
                                    )
                                }
                                // If resizeBitmap returns null, the view keeps whatever it showed
                                // before.
                                scaledBitmap?.let {
                                    imageView.setImageDrawable(
                                        BitmapDrawable(this@RecentAdapter.context.resources, scaledBitmap)
                                    )
                                }
                            }
                        }
                        // The service-card test is a single term of the OR. The joined condition
                        // then also needs a group count of at most 1. Example: a video with _count
                        // 3 keeps bgView GONE.
                        val type = MediaTypeUtils
                        if ((type.isVideo(info) || type.isDynamicRes(info) ||
                                info?.isServiceCard() == true &&
                                info.jsonData?.cardPromoteInfo?.serviceCard?.centerMatType == 1) &&
                            (info?.group?._count ?: 0) <= 1
                        ) {
                            holder.bgView?.visibility = View.VISIBLE
                        } else {
                            holder.bgView?.visibility = View.GONE
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    /**
     * Body rows are registered in boundHolders and marked bound. Their listeners capture data and
     * dataIndex from this bind. Footer rows re-send the current loadState with visible forced to
     * true. Every row then gets its span fixed by adjustLayoutParams.
     */
    override fun onBindViewHolder(imageHolder: ImageHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_BODY) {
            val dataIndex = toDataPosition(position)
            if (dataIndex < 0 || dataIndex >= dataList.size) {
                PictorialLog.logVerbose(TAG, "Invalid bind position: $dataIndex, size: ${dataList.size}")
                return
            }

            if (!boundHolders.contains(imageHolder)) {
                boundHolders.add(imageHolder)
            }
            imageHolder.bound = true

            val data = dataList[dataIndex]

            // 更多按钮点击事件
            imageHolder.moreView?.setClickWithTrigger {
                // The position is read when the click happens, minus the header, and passed with
                // the current firstPosition.
                val pos = if (headerView != null) imageHolder.position - 1 else imageHolder.position
                listener?.onItemCheckClick(imageHolder.avatarView, firstPosition, pos)
            }

            // 条目点击事件
            imageHolder.contentLayout?.setOnClickListener { v ->
                handleItemClick(imageHolder, dataIndex, data, v)
            }

            // 条目长按事件
            imageHolder.contentLayout?.setOnLongClickListener{ v ->
                handleItemLongClick(imageHolder, data, v)
            }

            // Tags the image with its id so the view can be matched to its data.
            imageHolder.avatarView?.tag = data.imageId

            // 设置复选框显示状态
            imageHolder.checkBox?.visibility = if (editMode) View.VISIBLE else View.GONE

            // 更新复选框状态
            imageHolder.checkBox?.setBackgroundResource(
                if (selectedList.contains(data))
                    R.drawable.wallpaper_item_checkbox_checked
                else
                    R.drawable.wallpaper_item_checkbox_checked_within
            )
            // The index is recomputed from the holder's current position rather than the bound
            // dataIndex. A stale position outside dataList is ignored.
            imageHolder.checkBox?.setClickWithTrigger {
                val pos = if (headerView != null) imageHolder.position - 1 else imageHolder.position
                if (pos in dataList.indices) {
                    val info = dataList[pos]
                    toggleSelect(info,imageHolder.checkBox)
                }
            }
            bindItem(data, imageHolder)
        } else if (getItemViewType(position) != VIEW_TYPE_HEADER) {
            dispatchLoadState(loadState, true)
        }
        adjustLayoutParams(imageHolder, position)
    }

    /**
     * Only the first payload is read. An empty payload list falls back to a full bind.
     * ALL_SELECTED and ALL_UNSELECTED force the checkbox visible and set it checked or unchecked.
     * EDIT_MODE shows it unchecked, NORMAL hides it, and any other payload changes nothing.
     */
    override fun onBindViewHolder(imageHolder: ImageHolder, position: Int, list: MutableList<Any>) {
        if (list.isEmpty()) {
            onBindViewHolder(imageHolder, position)
            return
        }
        val payload = list[0]
        PictorialLog.i(TAG, "updateType $payload position $position")
        if (payload == UpdateType.ALL_UNSELECTED || payload == UpdateType.ALL_SELECTED) {
            // 全选或全不选
            imageHolder.checkBox?.visibility = View.VISIBLE
            imageHolder.checkBox?.setBackgroundResource(
                if (payload == UpdateType.ALL_SELECTED)
                    R.drawable.wallpaper_item_checkbox_checked
                else
                    R.drawable.wallpaper_item_checkbox_checked_within
            )
        } else if (payload == UpdateType.EDIT_MODE || payload == UpdateType.NORMAL) {
            imageHolder.checkBox?.visibility =
                if (payload == UpdateType.EDIT_MODE) View.VISIBLE else View.GONE
            // 进入编辑模式时重置为未选中
            if (payload == UpdateType.EDIT_MODE) {
                imageHolder.checkBox?.setBackgroundResource(R.drawable.wallpaper_item_checkbox_checked_within)
            }
        }
    }

    /**
     * Header and footer holders wrap the stored views directly. Body rows are inflated with a null
     * parent, so layout_ attributes on the XML root are ignored.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ImageHolder {
        return if (headerView != null && viewType == VIEW_TYPE_HEADER) {
            ImageHolder(headerView!!)
        } else if (footerView != null && viewType == VIEW_TYPE_FOOTER) {
            ImageHolder(footerView!!)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.recent_item, null)
            ImageHolder(view)
        }
    }

    /**
     * removeAll drops every element equal to one in list. Items are matched by groupId, and
     * contents always count as unchanged, so only structural changes are dispatched. Example: old
     * [A,B,C] minus [B] gives [A,C], one removal at index 1. dataList is replaced after dispatch.
     */
    fun onDeleteGroups(list: List<BasePictorialData>) {
        val newList = ArrayList(dataList)
        newList.removeAll(list)

        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return true
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return if (!isHeaderPosition(oldItemPosition) && !isHeaderPosition(newItemPosition) &&
                    !isFooterPosition(oldItemPosition) && !isFooterPosition(newItemPosition)
                ) {
                    dataList[oldItemPosition].groupId == newList[newItemPosition].groupId
                } else {
                    true
                }
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            override fun getOldListSize(): Int {
                return dataList.size
            }
        })
        diffResult.dispatchUpdatesTo(this)
        dataList.clear()
        dataList.addAll(newList)
        PictorialLog.i(TAG, "[onDeleteGroups] size:" + list.size)
    }

    /**
     * A new TouchFeedbackHelper is set up on each attach. bindIfNeeded rebinds holders that were
     * unbound by a click or by recycleHolders. Header and footer holders have no avatarView, so
     * their null-info bind changes no view.
     */
    override fun onViewAttachedToWindow(holder: ImageHolder) {
        super.onViewAttachedToWindow(holder)
        if (!attachedHolders.contains(holder)) {
            attachedHolders.add(holder)
        }
        val feedbackHelper = TouchFeedbackHelper()
        feedbackHelper.setupTouchFeedbackWithClickArea(holder.itemView, null)
        bindIfNeeded(holder)
    }

    /**
     * Unbinds every bound holder and forgets both lists. The unbound holders have bound set to
     * false, so bindIfNeeded rebinds them when they attach again.
     */
    fun recycleHolders() {
        for (holder in boundHolders) {
            recycleHolder(holder)
        }
        boundHolders.clear()
        attachedHolders.clear()
    }

    override fun onViewDetachedFromWindow(holder: ImageHolder) {
        super.onViewDetachedFromWindow(holder)
        attachedHolders.remove(holder)
    }

    /**
     * unbindHolder runs before info is cleared, because it reads info to pick which card
     * background to clear.
     */
    override fun onViewRecycled(holder: ImageHolder) {
        if (holder.itemViewType == VIEW_TYPE_BODY) {
            PictorialLog.i(TAG, "onViewRecycled, data = ${holder.info?.imageId}")
            unbindHolder(holder)
            holder.info = null
            boundHolders.remove(holder)
        }
        super.onViewRecycled(holder)
    }

    /**
     * Example: 10 data items plus a header and a footer give 12.
     */
    override fun getItemCount(): Int {
        var size = dataList.size
        if (headerView != null) {
            size++
        }
        if (footerView != null) {
            size++
        }
        return size
    }

    /**
     * Item ids are just positions, so an id follows the slot, not the data.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Example: with a header, a footer and itemCount 12, position 0 is the header, 11 is the
     * footer and 1 to 10 are body rows. With neither set, every position is a body row.
     */
    override fun getItemViewType(position: Int): Int {
        val header = headerView
        return if (header == null && footerView == null) {
            VIEW_TYPE_BODY
        } else if (position == 0 && header != null) {
            VIEW_TYPE_HEADER
        } else {
            if (position != itemCount - 1 || footerView == null) {
                VIEW_TYPE_BODY
            } else {
                VIEW_TYPE_FOOTER
            }
        }
    }

    /**
     * Glide is cleared only while the view's context passes isContextAlive. Only one type-specific
     * background is cleared, chosen by holder.info, with theme content checked first.
     */
    fun unbindHolder(holder: ImageHolder) {
        holder.avatarView?.let { imageView ->
            imageView.setImageDrawable(null)
            val context = imageView.context
            if (isContextAlive(context)) {
                Glide.with(context).clear(imageView)
            }
        }
        val rootView = holder.itemView.rootView
        if (holder.info?.isThemeContent == true) {
            themeContentHelper.clearThemeContentMask(rootView)
        } else if (holder.info?.isGameRankList==true) {
            gameRankHelper.clearGameRankBackground(rootView)
        } else if (holder.info?.isPureFocusArticleCard() == true) {
            FocusArticleHelper.clearBackgrounds(rootView)
        }
        holder.bound = false
    }

    /**
     * Every gesture callback returns false or does nothing, so the detector never consumes
     * touches. onLongPress only logs.
     */
    override fun onDown(motionEvent: MotionEvent) = false

    override fun onShowPress(motionEvent: MotionEvent): Unit = Unit

    override fun onSingleTapUp(motionEvent: MotionEvent) = false

    override fun onScroll(motionEvent: MotionEvent?, motionEvent1: MotionEvent, v: Float, v1: Float) = false

    override fun onLongPress(motionEvent: MotionEvent) {
        PictorialLog.d(TAG, "[onLongPress]")
    }

    override fun onFling(motionEvent: MotionEvent?, motionEvent1: MotionEvent, v: Float, v1: Float) = false

    /**
     * Removes the touch listener, disposes a pending first-load timer, and empties dataList
     * without notifying the view.
     */
    @SuppressLint("CheckResult")
    fun release() {
        recyclerView?.removeOnItemTouchListener(rvItemTouchListener)

        disposables.clear()
        dataList.clear()
    }

    /**
     * Header and footer holders are skipped because they carry no bound image.
     */
    fun recycleHolder(holder: ImageHolder) {
        if (holder.itemViewType == VIEW_TYPE_BODY) {
            unbindHolder(holder)
        }
    }

    /**
     * Binds from the holder's own info, not from dataList, and marks it bound so the next attach
     * skips it.
     */
    fun bindIfNeeded(holder: ImageHolder) {
        if (!holder.bound) {
            bindItem(holder.info, holder)
            holder.bound = true
        }
    }

    /**
     * Clears the selection, then when select is true adds the dataList items whose running index i
     * getItemViewType reports as a body row. The count goes to the listener. Every position then
     * gets an ALL_SELECTED or ALL_UNSELECTED payload, so bound rows only repaint their checkbox.
     */
    fun selectAll(select: Boolean) {
        allSelected = select
        selectedList.clear()
        var i = 0
        if (select) {
            val collection = ArrayList<BasePictorialData>()
            for (data in dataList) {
                if (getItemViewType(i) == VIEW_TYPE_BODY) {
                    collection.add(data)
                }
                i++
            }
            selectedList.addAll(collection)
        }
        listener?.onSelectCountChanged(selectedList.size)
        notifyItemRangeChanged(0, itemCount, if (select) UpdateType.ALL_SELECTED else UpdateType.ALL_UNSELECTED)
    }

    /**
     * Passing null when no footer is set does nothing.
     */
    fun setFooterView(footerView: View?) {
        if (footerView != null) {
            this.footerView = footerView
            notifyItemInserted(itemCount)
        } else if (this.footerView != null) {
            this.footerView = null
            notifyItemRemoved(itemCount)
        }
    }

    /**
     * Header and footer rows span every column. The cast requires StaggeredGridLayoutManager
     * layout params on the item view.
     */
    fun adjustLayoutParams(imageHolder: ImageHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_HEADER || getItemViewType(position) == VIEW_TYPE_FOOTER) {
            val layoutParams = imageHolder.itemView.layoutParams
                    as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true
            imageHolder.itemView.layoutParams = layoutParams
        }
    }

    fun setClickEnabled(value: Boolean) {
        clickEnabled = value
    }

    /**
     * Does nothing if the context is no longer alive. The image loader is chosen in order:
     * information card, pure focus article, game rank, search rank, then plain cover. Overlays,
     * texts and the multi-image badge are bound afterwards. A null item only gets the
     * failed-thumbnail drawable.
     */
    fun bindItem(bPicData: BasePictorialData?, imageHolder: ImageHolder) {
        val context: Context = this.context
        if (isContextAlive(context)) {
            if (bPicData != null) {
                imageHolder.info = bPicData
                // bgView starts hidden on every bind; the Glide callbacks may show it again.
                imageHolder.bgView?.visibility = View.GONE

                // The cover URL is resolved for every item but used only by the final loadCover
                // branch.
                var coverUrl: Any? = CoverUrlResolver.getCoverUrl(bPicData, false)

                if (bPicData.isInformationCard()) {
                    loadImageByFile(this.context, imageHolder, bPicData.urlWithScenes, bPicData)

                } else if (bPicData.isPureFocusArticleCard()) {
                    loadFocusArticle(bPicData, imageHolder)
                } else if (bPicData.isGameRankList) {
                    loadGameRank(bPicData, imageHolder)
                } else if (bPicData.isSearchRankCard()) {
                    loadSearchRank(bPicData, imageHolder)
                } else {
                    loadCover(this.context, imageHolder, coverUrl, bPicData)
                }
                themeContentHelper.bindThemeContent(imageHolder.themeContentStub, imageHolder.itemView.rootView, bPicData)
                NovelArticleBinder
                    .bindNovelArticleNum(imageHolder.chapterView, imageHolder.bottomMaskView, bPicData)
                // Game-rank cards show their stub; every other card hides it so a recycled holder
                // keeps no stale rank view.
                if (bPicData.isGameRankList) {
                    bindGameRankInfo(imageHolder, bPicData)
                    gameRankHelper.bindGameRankList(imageHolder.gameRankStub, imageHolder.itemView.rootView, bPicData)
                } else {
                    imageHolder.gameRankStub?.visibility = View.GONE
                }
                FocusArticleHelper.bindPureFocusArticle(
                    imageHolder.focusArticleStub, imageHolder.itemView.rootView, bPicData
                )
                bindTexts(imageHolder, bPicData)
                // In the 10UI style the badge follows isGalleryType. Otherwise it shows when the
                // group count is above 1. Example: _count 3 on a plain card shows it.
                // Focus-article and game-rank cards never show it.
                if (UIControlUtil.is10UIStyle()) {
                    if (bPicData.isGalleryType && !bPicData.isPureFocusArticleCard() && !bPicData.isGameRankList) {
                        imageHolder.moreAvatarView?.visibility = View.VISIBLE
                        imageHolder.bgView?.visibility = View.GONE
                    } else {
                        imageHolder.moreAvatarView?.visibility = View.GONE
                    }
                } else {
                    val count = bPicData.group?._count ?: 0
                    // 图集数量大于 1 时显示多图标识
                    if (count > 1 && !bPicData.isPureFocusArticleCard() && !bPicData.isGameRankList) {
                        imageHolder.moreAvatarView?.visibility = View.VISIBLE
                    } else {
                        imageHolder.moreAvatarView?.visibility = View.GONE
                    }
                }
            } else {
                imageHolder.avatarView?.setImageResource(R.drawable.ic_thumb_load_failed)
            }
        }
    }

    /**
     * 加载精美文章
     */
    fun loadFocusArticle(bPicData: BasePictorialData, imageHolder: ImageHolder) {
        // The focus article's path is preferred over its url. With no article info the model is
        // null, and Glide shows the error color.
        var errorImage: Any? = null
        val list: FocusArticleList? = FocusArticleList.from(bPicData)
        val focusArticleUnionInfo: FocusArticleUnionInfo? = list?.get()
        val path: String? = focusArticleUnionInfo?.path
        if (focusArticleUnionInfo != null && path != null) {
            errorImage = path
        } else if (focusArticleUnionInfo != null) {
            errorImage = focusArticleUnionInfo.url
        }
        loadCover(this.context, imageHolder, errorImage, bPicData)
    }

    /**
     * 加载游戏榜单卡片
     */
    fun loadGameRank(bPicData: BasePictorialData, imageHolder: ImageHolder) {
        // Uses the game_rank_default drawable unless a LightAppData item carries a non-empty
        // bgImgUrl.
        imageHolder.gameRankStub?.visibility = View.VISIBLE
        var errorImage: Any = R.drawable.game_rank_default
        if (bPicData is LightAppData) {
            val backgroundUrl = bPicData.jsonData?.lightAppComData?.bgImgUrl
            backgroundUrl?.let {
                if (it.isNotEmpty()) {
                    errorImage = it
                }
            }
        }
        loadCover(this.context, imageHolder, errorImage, bPicData)

    }

    /**
     * 加载搜索榜单卡片
     */
    fun loadSearchRank(bPicData: BasePictorialData, imageHolder: ImageHolder) {
        // Passing false means a non-game-rank card resolves to avatarView. backgroundType 1
        // selects the hot background; anything else, including missing data, selects the cold one.
        // No listener is attached here.
        val view = resolveImageView(bPicData, imageHolder, false) ?: return
        var bgResId = R.drawable.recent_search_rank_bg_cold
        val searchRankData = bPicData.jsonData
        if (searchRankData != null && searchRankData.rankExtraData?.backgroundType == 1) {
            bgResId = R.drawable.recent_search_rank_bg_hot
        }
        Glide.with(context).load(bgResId)
            .format(DecodeFormat.PREFER_RGB_565)
            .into(view)
    }

    /**
     * Game-rank cards draw into iv_game_bg_img and focus-article cards with a gradient into
     * iv_focusarticle_bg_img, both looked up from itemView.rootView. Every other case returns
     * avatarView.
     */
    fun resolveImageView(
        bPicData: BasePictorialData?,
        imageHolder: ImageHolder, isBannerColorEmpty: Boolean
    ): ImageView? {
        if (bPicData != null && bPicData.isGameRankList) {
            return imageHolder.itemView.rootView.findViewById(R.id.iv_game_bg_img)
        }
        if (bPicData != null && bPicData.isPureFocusArticleCard() && !isBannerColorEmpty) {
            // Making the stub visible inflates it, so the lookup below can find the focus-article
            // image view.
            imageHolder.focusArticleStub?.visibility = View.VISIBLE
            return imageHolder.itemView.rootView
                .findViewById(R.id.iv_focusarticle_bg_img)
        }
        return imageHolder.avatarView
    }

    fun bindGameRankInfo(holder: ImageHolder, bPicData: BasePictorialData) {
        gameRankHelper.bindGameRankCard(holder.itemView.rootView as? ConstraintLayout, bPicData, bPicData.jsonData?.lightAppComData?.bgImgUrl)
    }

    /**
     * 加载状态提示
     */
    fun setLoadState(loadState: Int, visible: Boolean) {
        if (this.loadState == loadState && visible == this.loadVisible) {
            return
        }
        this.loadState = loadState
        loadVisible = visible
        dispatchLoadState(loadState, visible)
    }

    /**
     * 加载状态分发
     */
    private fun dispatchLoadState(state: Int, visible: Boolean) {
        // LOADING calls onLoadStart, ERROR passes visible as onLoadError's flag, and COMPLETE
        // calls onLoadComplete. EMPTY shows the network-error text when visible and the no-loading
        // tip otherwise. Any other value, including 0, does nothing.
        if (state != STATE_LOADING) {
            if (state == STATE_ERROR) {
                listener?.onLoadError(visible)
                return
            } else if (state == STATE_COMPLETE) {
                listener?.onLoadComplete()
                return
            } else if (state == STATE_EMPTY) {
                listener?.showMessage(
                    context.getString(
                        if (visible) R.string.update_network_error else R.string.no_loading_tip
                    )
                )
                return
            } else {
                return
            }
        }
        listener?.onLoadStart()
    }

    /**
     * 绑定文本
     */
    fun bindTexts(holder: ImageHolder, info: BasePictorialData) {
        // If either the media icon or the name is missing, default title, content and icon are
        // used. Otherwise the group title, media name and a 6 dp rounded icon are shown.
        if (info.media?.icon.isNullOrEmpty()
            || info.media?.name.isNullOrEmpty()
        ) {
            holder.titleView?.text = context.getString(R.string.history_defalut_title)
            holder.contentView?.text = context.getString(R.string.history_default_content)
            holder.iconView?.setImageResource(R.drawable.icon_syrotro)
        } else {
            holder.titleView?.text = info.group?.title
            holder.contentView?.text = info.media?.name
            holder.iconView?.let {
                Glide.with(context).load(info.media?.icon)
                .dontAnimate()
                .placeholder(R.drawable.ic_thumb_load_failed)
                .error(R.color.mypage_favorite_default_item)
                .format(DecodeFormat.PREFER_RGB_565)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(DensityUtil2.dp(context, 6.0f))
                    )
                )
                .listener(EmptyLoadListener())
                .into(it)
            }
        }
    }

    /**
     * Flips edit mode rather than forcing it off.
     */
    fun resetEditStatus() = toggleEditMode()

    /**
     * Every flip also clears the selection and select-all. The EDIT_MODE or NORMAL payload shows
     * or hides checkboxes without a full rebind.
     */
    fun toggleEditMode() {
        editMode = !editMode
        allSelected = false
        selectedList.clear()

        notifyItemRangeChanged(0, itemCount, if (editMode) UpdateType.EDIT_MODE else UpdateType.NORMAL)
    }

    /**
     * 追加新页面的数据源
     */
    fun appendData(coverList: List<BasePictorialData>?) {
        // Gallery items get galleryMedia copied into media before insertion, so bindTexts reads
        // it. When the list was empty, the first 12 items are handed to the video preloader.
        if (coverList.isNullOrEmpty()) return

        for (data in coverList) {
            if (data.isGalleryType && data.galleryMedia != null) {
                data.media = data.galleryMedia
            }
        }

        val wasEmpty = dataList.isEmpty()
        val oldSize = dataList.size
        dataList.addAll(coverList)
        if (wasEmpty) {
            videoPreloadHelper.collectVisibleRange(0, 12,dataList)
        }
        notifyItemRangeInserted(oldSize, coverList.size)
    }

    /**
     * Declared inner so init can compare against the adapter's headerView and footerView. Header
     * and footer holders keep every view field null.
     */
    inner class ImageHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var info: BasePictorialData? = null
        var bound: Boolean = false

        var avatarView: ImageView? = null
        var moreAvatarView: ImageView? = null
        var bgView: ImageView? = null
        var chapterView: TextView? = null
        var bottomMaskView: ImageView? = null
        var themeContentStub: ViewStub? = null
        var gameRankStub: ViewStub? = null
        var focusArticleStub: ViewStub? = null
        var checkBox: ImageView? = null

        var titleView: TextView? = null
        var iconView: ImageView? = null
        var moreView: ImageView? = null
        var contentView: TextView? = null
        var contentLayout: ConstraintLayout? = null

        init {
            if (convertView != headerView && convertView != footerView) {
                // iv_avatar must exist and be an ImageView, or this cast throws.
                avatarView = convertView.findViewById<View>(R.id.iv_avatar) as ImageView
                moreAvatarView = convertView.findViewById(R.id.iv_is_more_avatar)
                bgView = convertView.findViewById(R.id.iv_bg)
                chapterView = convertView.findViewById(R.id.tv_novel_chapter)
                bottomMaskView = convertView.findViewById(R.id.iv_bottom_mask)
                themeContentStub = convertView.findViewById(R.id.vs_theme_content_view)
                gameRankStub = convertView.findViewById(R.id.vs_game_rank_view)
                focusArticleStub = convertView.findViewById(R.id.vs_focus_article_view)
                checkBox = convertView.findViewById(R.id.cb_flag)
                titleView = convertView.findViewById(R.id.recent_title)
                iconView = convertView.findViewById(R.id.recent_icon)
                moreView = convertView.findViewById(R.id.recent_more)
                // 扩大更多按钮的点击区域
                convertView.post {
                    val rect = Rect()
                    moreView?.getHitRect(rect)
                    val left = rect.left
                    val padding = convertView.context.getResources().getDimensionPixelOffset(R.dimen.view_padding)
                    rect.left = left - padding
                    rect.top -= padding
                    rect.right += padding
                    rect.bottom += padding
                    convertView.touchDelegate = TouchDelegate(rect, moreView)
                }
                contentView = convertView.findViewById(R.id.recent_content)
                contentLayout = convertView.findViewById(R.id.cl_recent_item)
            }
        }
    }

    /**
     * setLoadState(2, ...) calls elsewhere in this class mean STATE_ERROR.
     */
    companion object {
        private const val TAG = "RecentAdapter"

        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_FOOTER = 1
        const val VIEW_TYPE_BODY = 2
        const val STATE_LOADING: Int = 1
        const val STATE_ERROR: Int = 2
        const val STATE_COMPLETE: Int = 3
        const val STATE_EMPTY: Int = 4
    }

    interface LoadMoreListener {
        fun onLoadMore()
    }

    /**
     * Receives item clicks, selection counts and load-state changes.
     */
    interface ItemActionListener {
        fun onItemClick(view: ImageView?, firstVisible: Int, position: Int)
        fun onSelectCountChanged(count: Int)
        fun onItemLongClick(view: ImageView?, position: Int, info: BasePictorialData?)
        fun onLoadStart()
        /**
         * isNetworkError receives the visible flag given to setLoadState.
         */
        fun onLoadError(isNetworkError: Boolean)
        fun onItemCheckClick(view: ImageView?, firstVisible: Int, position: Int)
        fun onLoadComplete()
        fun showMessage(message: String?)
        fun onFirstLoadDone()
    }

    /**
     * Both callbacks return false, so Glide still sets the image or error drawable itself. Either
     * one counts as the first result. In 10UI, && binds tighter than ||, so videos show bgView at
     * any count. Example: a video with _count 3 shows bgView in 10UI but not otherwise.
     */
    private class CoverLoadListener(private val data: BasePictorialData?,
        private val Adapter: RecentAdapter, private val holder: ImageHolder
    ):
        RequestListener<Drawable> {

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>,
            isFirstResource: Boolean): Boolean {
            PictorialLog.i(TAG, "[onFailure] imageId = " + data?.imageId + ", reason = " + e?.message)
            Adapter.handleFirstTimeLoad()
            return false
        }

        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable>?,
            dataSource: DataSource, isFirstResource: Boolean): Boolean {

            Adapter.handleFirstTimeLoad()
            val type = MediaTypeUtils

            if (UIControlUtil.is10UIStyle()) {
                if (type.isVideo(data) || type.isDynamicRes( data) ||
                    data?.isServiceCard() == true &&
                    data.jsonData?.cardPromoteInfo?.serviceCard?.centerMatType == 1 &&
                    (data.group?._count ?: 0) <= 1) {
                    holder.bgView?.visibility = View.VISIBLE
                    // While bgView is shown in the 10UI style, the multi-image badge is hidden.
                    holder.moreAvatarView?.visibility = View.GONE
                } else {
                    holder.bgView?.visibility = View.GONE
                }
            } else {

                if ((data?.group?._count ?: 0) <= 1 &&
                    (type.isVideo(data) ||
                            type.isDynamicRes( data) ||
                            (data?.isServiceCard() == true) &&
                            data.jsonData?.cardPromoteInfo?.serviceCard?.centerMatType == 1
                            )
                ) {
                    holder.bgView?.visibility = View.VISIBLE
                } else {
                    holder.bgView?.visibility = View.GONE
                }
            }

            return false
        }
    }

    /**
     * Returns false from both callbacks so Glide handles icon results normally.
     */
    private class EmptyLoadListener : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>,
            isFirstResource: Boolean) = false

        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable>?,
            dataSource: DataSource, isFirstResource: Boolean)= false
    }

    /** Enables item clicks, under the name the recent page calls. */
    fun setItemClickEnable(value: Boolean) = setClickEnabled(value)

    /** Whether all items are selected, under the name the recent page reads. */
    fun isSelectAll(): Boolean = isAllSelected()

    /** Selects or clears all items, under the name the recent page calls. */
    fun setSelectAll(select: Boolean) = selectAll(select)
}
