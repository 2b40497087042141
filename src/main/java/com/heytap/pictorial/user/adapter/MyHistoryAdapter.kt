/*
 * Feeds a RecyclerView with a browsing-history list of groups, showing each group through its
 * first item. When the showSkeleton, noData or noNetwork flags are set, the whole list is replaced
 * by skeleton rows or by a single no-data or no-network row. setGroups and onDeleteGroups rewrite
 * the groups list and notify through DiffUtil. getItemCount and getItemViewType read the same
 * flags, plus the header and footer lookups of the base adapter, so the flags must be set before a
 * refresh. Binding loads the cover with Glide, either as a plain thumbnail request or as a bitmap
 * that is resized off the main thread, and fills title, source and icon from the item's media.
 * Clicks and long clicks turn the holder position into a group index and hand it to
 * IHistoryAdapterListener.
 */
package com.heytap.pictorial.user.adapter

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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtil
import com.heytap.pictorial.common_ui.utils.FocusArticleHelper
import com.heytap.pictorial.common_ui.utils.NovelArticleBinder
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.user.R
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.MediaTypeUtils
import com.heytap.pictorial.utils.UIControlUtil
import app.helper.CoverUrlResolver
import support.isContextAlive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts both as the history adapter and as the gesture listener fed by the touch listener
 * registered in init. The constructor context is the one every inflate and Glide request below
 * uses.
 */
class MyHistoryAdapter(
    mContext: Context,
    private val spanCount: Int,
    private val mIHistoryAdapterListener: IHistoryAdapterListener?,
    private val mRecyclerView: RecyclerView?,
    mListener: HeaderFooterAdapter.AdapterListener? = null
) : HeaderFooterAdapter(mContext, mListener), GestureDetector.OnGestureListener {
    companion object {
        private const val TAG = "MyHistoryAdapter"

        /**
         * These are the view types returned by getItemViewType. The three state types replace the
         * whole list, so while one is active no header, footer or content rows are produced.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_FOOTER = 1
        private const val VIEW_TYPE_CONTENT = 2
        private const val VIEW_TYPE_SKELETON = 3
        private const val VIEW_TYPE_NO_DATA = 4
        private const val VIEW_TYPE_NO_NETWORK = 5
    }

    /**
     * Callbacks to the hosting screen. Each position passed here is a group index: the holder
     * position, minus one when a header is present.
     */
    interface IHistoryAdapterListener {
        /**
         * Fired by the more button of a content row, with the index computed at click time rather
         * than at bind time.
         */
        fun onItemMoreClick(curView: ImageView?, curPosition: Int)

        fun onItemClick(curView: ImageView?, curPosition: Int)

        /**
         * Fired only by the reload button of the no-network row.
         */
        fun onRetry()

        /**
         * Used instead of onItemClick under the 10 UI style, and also carries the first item of
         * the clicked group.
         */
        fun onItemClickWithData(curView: ImageView?, curPosition: Int, data: BasePictorialData?)
    }

    private val context: Context = mContext

    /**
     * Replaces the whole list and leaves the skeleton state. Before storing, each gallery item
     * gets its galleryMedia copied into media, so bindMediaInfo reads the gallery's source; the
     * passed items themselves are changed. noData and noNetwork are not touched here, so a caller
     * leaving those states must clear them itself.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setGroups(value: List<Group>) {
        showSkeleton = false
        for (group in value) {
            for (basePictoral in group) {
                if (basePictoral.isGalleryType && basePictoral.galleryMedia != null) {
                    basePictoral.media = basePictoral.galleryMedia
                }
            }
        }
        // The first load has nothing to diff against, so it refreshes everything; this also
        // replaces the ten skeleton rows.
        if (groups.isEmpty()) {
            groups.addAll(value)
            notifyDataSetChanged()
            return
        }
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return groups.size
            }

            override fun getNewListSize(): Int {
                return value.size
            }

            // Index 0 is only matched with index 0, so the first group is never reported as moved.
            // Other groups match when their first items share an imageId.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return if (oldItemPosition == 0 || newItemPosition == 0) {
                    oldItemPosition == newItemPosition
                } else {
                    groups[oldItemPosition][0].imageId == value[newItemPosition][0].imageId
                }
            }

            // For index 0 both sides must be 0. Elsewhere the first items' imageId values are
            // compared with ===, so a false result makes DiffUtil send a change for that row.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return if (oldItemPosition == 0 || newItemPosition == 0) {
                    oldItemPosition == newItemPosition
                } else {
                    groups[oldItemPosition][0].imageId === value[newItemPosition][0].imageId
                }
            }
        })
        // The list is swapped before dispatching, so any rebind triggered by the notifications
        // reads the new groups.
        groups.clear()
        groups.addAll(value)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Removes the given groups and animates their removal. removeAll matches by Group equality on
     * a copy, while the diff pairs rows by groupId and reports contents as always unchanged, so
     * surviving rows may move but are not rebound. Example: old groupIds [a, b, c] minus [b] give
     * [a, c], and DiffUtil emits one removal at index 1. Groups in the argument that are not in
     * groups are ignored by removeAll.
     */
    fun onDeleteGroups(list: List<Group>) {
        val copyGroups: MutableList<Group> = ArrayList(groups)
        copyGroups.removeAll(list)
        // DiffUtil比较数据差异
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                val size = groups.size
                findHeaderView()
                findFooterView()
                return size
            }

            override fun getNewListSize(): Int {
                val size = copyGroups.size
                findHeaderView()
                findFooterView()
                return size
            }

            // Any index that isHeaderPosition or isFooterPosition flags, on either side, counts as
            // the same item.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return if (isHeaderPosition(oldItemPosition) || isHeaderPosition(newItemPosition) || isFooterPosition(
                        oldItemPosition
                    ) || isFooterPosition(
                        newItemPosition
                    )
                ) {
                    true
                } else groups[oldItemPosition].groupId == copyGroups[newItemPosition].groupId
            }

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                return true
            }
        })
        // Notifications go out while groups still holds the old list. The new list is copied in
        // right after, in the same call, before the RecyclerView's next layout pass reads it.
        diffResult.dispatchUpdatesTo(this)
        groups.clear()
        groups.addAll(copyGroups)
        PictorialLog.logInfo(TAG, "[onDeleteGroups] size:" + list.size)
    }

    /**
     * Backing list for content rows. Binding reads group[0], so every stored group is expected to
     * hold at least one item.
     */
    val groups: MutableList<Group> = ArrayList()
    /**
     * State flags read by getItemCount and getItemViewType, where showSkeleton wins over noData
     * and noData wins over noNetwork. Changing a flag sends no notification by itself.
     */
    var noData = false
    var noNetwork = false

    /**
     * Receives every touch that the item touch listener sees. The callbacks below only log or
     * return false.
     */
    private var gestureDetector: GestureDetector? = GestureDetector(mContext, this)

    /**
     * Starts true, so the list shows ten skeleton rows until setGroups is first called.
     */
    var showSkeleton = true

    private fun attachTouchListener() {
        mRecyclerView?.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // Passes each event to the detector but always returns false, so touches still reach
            // the rows and scrolling is not blocked.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                gestureDetector?.onTouchEvent(e) ?: false
                return false
            }
        })
    }

    /**
     * Runs after the fields declared above it, so gestureDetector already exists when the listener
     * is registered. Fields declared later, such as itemWidth, are not yet set at this point.
     */
    init {
        attachTouchListener()
    }

    /**
     * Chooses the type by priority: skeleton, no data, no network, then header at position 0 and
     * footer at the last position when those views exist. Example: with a header, a footer and
     * three groups, getItemCount is 5, so position 0 is the header, 4 is the footer and 1 to 3 are
     * content.
     */
    override fun getItemViewType(position: Int): Int {
        if (showSkeleton) {
            return VIEW_TYPE_SKELETON
        } else if (noData) {
            return VIEW_TYPE_NO_DATA
        } else if (noNetwork) {
            return VIEW_TYPE_NO_NETWORK
        } else if (findHeaderView() == null && findFooterView() == null) {
            return VIEW_TYPE_CONTENT
        } else if (position == 0 && findHeaderView() != null) {
            return VIEW_TYPE_HEADER
        } else if (position == itemCount - 1 && findFooterView() != null) {
            return VIEW_TYPE_FOOTER
        }
        return VIEW_TYPE_CONTENT
    }

    /**
     * Inflates one layout per state type; every other type gets the content card layout.
     */
    override fun createContentViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            // Skeleton and content cards are inflated without a parent, so they start with no
            // layout params and RecyclerView gives them default ones when they are bound.
            VIEW_TYPE_SKELETON -> {
                val contentView =
                    LayoutInflater.from(context).inflate(R.layout.my_history_skelton_item, null)
                return SkeletonViewHolder(contentView)
            }
            VIEW_TYPE_NO_DATA -> {
                // Inflating against the parent gives the view params from the RecyclerView's
                // layout manager. With a staggered grid, that lets setFullSpan stretch the state
                // row across all columns.
                val contentView =
                    LayoutInflater.from(context).inflate(R.layout.my_history_no_data, parent, false)
                contentView.setFullSpan()
                return NoContentViewHolder(contentView)
            }
            VIEW_TYPE_NO_NETWORK -> {
                val contentView = LayoutInflater.from(context)
                    .inflate(R.layout.my_history_no_network, parent, false)
                contentView.setFullSpan()
                return NoNetworkViewHolder(contentView, mIHistoryAdapterListener)
            }
            else -> {
                val contentView = LayoutInflater.from(context).inflate(R.layout.recent_item, null)
                return ContentViewHolder(contentView)
            }
        }
    }

    /**
     * Header and footer reuse ContentViewHolder. Its init sees that the view is the header or
     * footer and looks nothing up, so all its view fields stay null.
     */
    override fun createHeaderViewHolder(header: View): RecyclerView.ViewHolder {
        header.setFullSpan()
        return ContentViewHolder(header)
    }

    override fun createFooterViewHolder(footer: View): RecyclerView.ViewHolder {
        footer.setFullSpan()
        return ContentViewHolder(footer)
    }

    /**
     * Decode size for the bitmap request in loadImageByFile.
     */
    private val itemWidth = mContext.resources.getDimensionPixelSize(R.dimen.my_user_like_item_width)
    private val itemHeight = mContext.resources.getDimensionPixelSize(R.dimen.my_user_like_item_height)
    /**
     * Skeleton mode always shows ten placeholder rows, and a state view is a single row. Otherwise
     * there is one row per group, plus one each for a header and a footer when present. Example: 7
     * groups with only a header give 8.
     */
    override fun getItemCount() = when {
        showSkeleton -> {
            10
        }
        noData || noNetwork -> {
            1
        }
        else -> {
            var count = groups.size
            if (findHeaderView() != null) {
                count += 1
            }
            if (findFooterView() != null) {
                count += 1
            }
            count
        }
    }

    /**
     * Has an effect only when the view already holds StaggeredGridLayoutManager.LayoutParams; with
     * null or other params it does nothing.
     */
    private fun View.setFullSpan() {
        val layoutParams = this.layoutParams
        if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.setFullSpan(true)
        }
    }

    /**
     * The item id is the adapter position, so an id follows the slot, not the group.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Reads groups[itemPosition] directly and binds the group's first item, so itemPosition must
     * already be a group index. Listeners are set again on every bind. The captured itemPosition
     * is used for the range check and group lookup in onContentClick, while the reported index is
     * recomputed from the holder position when the click happens.
     */
    override fun bindContent(imageHolder: RecyclerView.ViewHolder, itemPosition: Int) { // The base adapter names it bindContent
        if (imageHolder is ContentViewHolder) {
            val info = groups[itemPosition]
            imageHolder.pictorialData = info[0]
            bindCardContent(info[0], imageHolder)
            bindMediaInfo(imageHolder, info[0])
            imageHolder.recentItemLayout?.setOnClickListener {
                onContentClick(imageHolder,
                    this@MyHistoryAdapter,
                    itemPosition,
                    info,
                    it)
            }
            imageHolder.recentItemLayout?.setOnLongClickListener {
                onContentLongClick(this@MyHistoryAdapter, imageHolder, info, it)
            }
            // The more button's index comes from the holder's current position, minus one with a
            // header, not from the bound itemPosition.
            imageHolder.recentMore?.setClickWithTrigger(block = {
                val index = if (findHeaderView() == null) {
                    imageHolder.position
                } else {
                    imageHolder.position - 1
                }
                mIHistoryAdapterListener?.onItemMoreClick(imageHolder.avatarImage, index)
            })
        }
    }

    /**
     * Lets the base adapter handle the partial update, then logs the first payload together with
     * the position.
     */
    override fun bindPayloads(contentViewHolder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        super.bindPayloads(contentViewHolder, position, payloads)
        PictorialLog.logInfo(TAG, "updateType ${payloads[0]} position $position")
    }

    /**
     * Does nothing once the context is no longer alive. For a non-null item, bgImage is hidden
     * first and shown again only by the load callbacks for video, dynamic or matching service
     * cards. Information cards load urlWithScenes through loadImageByFile. Pure focus article,
     * game rank list and search rank cards load no image here, and all others load the resolved
     * cover URL through loadThumbnail. A null item only gets the failed-thumbnail drawable.
     */
    private fun bindCardContent(info: BasePictorialData?, holder: ContentViewHolder) {
        if (isContextAlive(context)) {
            if (info != null) {
                holder.bgImage?.visibility = View.GONE
                val coverUrl = CoverUrlResolver.getCoverUrl(info, false)
                if (info.isInformationCard()) {
                    loadImageByFile(context, holder, info.urlWithScenes, info)
                } else if (!info.isPureFocusArticleCard() && !info.isGameRankList && !info.isSearchRankCard()) {
                    loadThumbnail(context, holder, coverUrl, info)
                }
                if (info.isThemeContent) {
                    val themeContent = info.jsonData?.cardPromoteInfo?.themeContent
                    holder.themeContentDesc?.visibility = View.VISIBLE
                    holder.themeContentBottomMask?.visibility = View.VISIBLE
                    // A theme of type 1 shows a fixed hot-topic label. Any other theme shows its
                    // category; if that is null, the text is empty.
                    if (themeContent != null && themeContent.type == 1) {
                        holder.themeContentDesc?.text = "热点话题"
                    } else {
                        holder.themeContentDesc?.text = themeContent?.category
                    }
                } else {
                    holder.themeContentDesc?.visibility = View.GONE
                    holder.themeContentBottomMask?.visibility = View.GONE
                }
                NovelArticleBinder.bindNovelChapter(holder.novelChapterText, holder.bottomMask, info)
                // Only game rank lists leave the rank stub as it is; every other card hides it.
                if (!info.isGameRankList) {
                    holder.rankStub?.visibility = View.GONE
                }
                FocusArticleHelper.bindFocusArticleStub(holder.focusArticleStub, holder.itemView.rootView, info)
                // Gallery items show the extra-image marker. A load callback may hide it again for
                // video, dynamic or matching service cards.
                if (info.isGalleryType) {
                    holder.moreAvatarImage?.visibility = View.VISIBLE
                } else {
                    holder.moreAvatarImage?.visibility = View.GONE
                }
            } else {
                holder.avatarImage?.setImageResource(R.drawable.ic_thumb_load_failed)
            }
        }
    }

    /**
     * Falls back to the default title, content and icon when either the media icon or the media
     * name is null or empty. Example: a name without an icon still shows all three defaults. With
     * both present, the title comes from the item's group and the content from the media name.
     */
    private fun bindMediaInfo(contentViewHolder: ContentViewHolder, data: BasePictorialData) {
        if (data.media?.icon.isNullOrEmpty() || data.media?.name.isNullOrEmpty()) {
            contentViewHolder.recentTitle?.text = context.getString(R.string.history_defalut_title)
            contentViewHolder.recentContent?.text = context.getString(R.string.history_default_content)
            contentViewHolder.recentIcon?.setImageResource(R.drawable.icon_syrotro)
        } else {
            contentViewHolder.recentTitle?.text = data.group?.title
            contentViewHolder.recentContent?.text = data.media?.name
            // The icon is decoded as RGB_565, center-cropped and rounded by 10dp. Failures show
            // the failed-thumbnail drawable.
            contentViewHolder.recentIcon?.let { it1 ->
                Glide.with(context)
                    .load(data.media?.icon)
                    .dontAnimate()
                    .error(R.drawable.ic_thumb_load_failed)
                    .placeholder(R.color.mypage_favorite_default_item)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .apply(RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners(DensityUtil.dpToPx(context, 10F))))
                    .listener(EmptyLoadListener()).into(it1)
            }
        }
    }

    /**
     * Holds every view a history card may touch. Fields stay null when the layout lacks the id or
     * when the holder wraps the header or footer, so all binding code reaches them through ?.
     * calls.
     */
    inner class ContentViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        /**
         * Set in bindContent to the bound item. loadImageByFile compares it by identity before
         * applying a late bitmap, so a rebound holder does not show an older card's image.
         */
        var pictorialData: BasePictorialData? = null

        var rankStub: ViewStub? = null

        var focusArticleStub: ViewStub? = null
        var avatarImage: ImageView? = null
        var moreAvatarImage: ImageView? = null
        var bgImage: ImageView? = null
        var novelChapterText: TextView? = null
        var bottomMask: ImageView? = null
        var themeContentBottomMask: ImageView? = null
        var focusArticleTitle: TextView? = null
        var themeContentDesc: TextView? = null
        var groupLayout: LinearLayout? = null

        var focusArticleBgImage: ImageView? = null

        // banner 遮罩
        var bannerMask: ImageView? = null

        var focusBgPureColor: ImageView? = null

        var flagImage: ImageView? = null

        var recentTitle: TextView? = null
        var recentIcon: ImageView? = null
        var recentMore: ImageView? = null
        var recentContent: TextView? = null
        var recentItemLayout: ConstraintLayout? = null

        init {
            if (convertView != headerView && convertView != footerView) {
                avatarImage = convertView.findViewById(R.id.iv_avatar)
                moreAvatarImage = convertView.findViewById(R.id.iv_is_more_avatar)
                bgImage = convertView.findViewById(R.id.iv_bg)
                novelChapterText = convertView.findViewById(R.id.tv_novel_chapter)
                bottomMask = convertView.findViewById(R.id.iv_bottom_mask)
                themeContentBottomMask = convertView.findViewById(R.id.iv_bottom_mask_for_theme_content)
                focusArticleTitle = convertView.findViewById(R.id.tv_focus_article_title)
                themeContentDesc = convertView.findViewById(R.id.tv_theme_content_desc)
                groupLayout = convertView.findViewById(R.id.constraintLayout_group)
                focusArticleBgImage = convertView.findViewById(R.id.iv_focusarticle_bg_img)
                bannerMask = convertView.findViewById(R.id.banner_mask)
                focusBgPureColor = convertView.findViewById(R.id.iv_focus_bg_pure_color)

                flagImage = convertView.findViewById(R.id.cb_flag)

                recentTitle = convertView.findViewById(R.id.recent_title)
                recentIcon = convertView.findViewById(R.id.recent_icon)
                recentMore = convertView.findViewById(R.id.recent_more)
                // 扩大“更多”按钮的点击区域
                convertView.post {
                    // Runs through post after layout, when getHitRect returns real bounds, and
                    // grows the more button's hit area by view_padding on each side. Example:
                    // bounds 100..148 with a 12px padding become 88..160, which is handed to the
                    // card's TouchDelegate.
                    val rect = Rect()
                    recentMore?.getHitRect(rect)
                    rect.left -= convertView.context.resources.getDimensionPixelOffset(R.dimen.view_padding)
                    rect.top -= convertView.context.resources.getDimensionPixelOffset(R.dimen.view_padding)
                    rect.right += convertView.context.resources.getDimensionPixelOffset(R.dimen.view_padding)
                    rect.bottom += convertView.context.resources.getDimensionPixelOffset(R.dimen.view_padding)
                    convertView.touchDelegate = TouchDelegate(rect, recentMore)
                }
                recentContent = convertView.findViewById(R.id.recent_content)
                recentItemLayout = convertView.findViewById(R.id.cl_recent_item)
            }
        }
    }

    /**
     * Plays the no-network animation as soon as the holder is created; the reload button only
     * forwards to onRetry.
     */
    class NoNetworkViewHolder(itemView: View, private val mIHistoryAdapterListener: IHistoryAdapterListener?) : RecyclerView.ViewHolder(itemView) {
        private val animationView: LottieAnimationView
        private val reloadButton: TextView

        init {
            animationView = itemView.findViewById(R.id.iv_state)
            animationView.setAnimation(R.raw.no_network_scence)
            animationView.playAnimation()
            reloadButton = itemView.findViewById(R.id.btn_state)
            reloadButton.setOnClickListener {
                mIHistoryAdapterListener?.onRetry()
            }
        }
    }

    /**
     * Shown while noData is set. Plays its animation and sets the no-browsing-record title on
     * creation.
     */
    class NoContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val animationView: LottieAnimationView
        private val titleTxt: TextView

        init {
            animationView = itemView.findViewById(R.id.iv_state)
            animationView.setAnimation(R.raw.no_content_layout)
            animationView.playAnimation()
            titleTxt = itemView.findViewById(R.id.tv_state_title)
            titleTxt.text = itemView.context.getString(R.string.no_browsing_record)
        }
    }

    /**
     * Starts the scan light animation on creation. onViewRecycled stops and hides it, and
     * onViewAttachedToWindow restarts it.
     */
    class SkeletonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val scanLightView: ScanLightView

        init {
            scanLightView = itemView.findViewById(R.id.scan_iv_image)
            scanLightView.scheduleNextFrame()
        }
    }

    /**
     * Sets up touch feedback for every attached row, state rows included. A skeleton is restarted
     * only when its scan view is GONE, the state onViewRecycled leaves it in, so a freshly created
     * skeleton is not scheduled twice.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        TouchFeedbackHelper().setupTouchFeedbackWithClickArea(holder.itemView, null)
        (holder as? SkeletonViewHolder)?.scanLightView?.run {
            if (visibility == View.GONE) {
                visibility = View.VISIBLE
                scheduleNextFrame()
            }
        }
    }

    /**
     * Stops and hides the scan view of recycled skeleton rows. The GONE state is what tells
     * onViewAttachedToWindow to restart it.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder.itemViewType) {
            VIEW_TYPE_SKELETON -> {
                val skeletonViewHolder = holder as? SkeletonViewHolder
                skeletonViewHolder?.scanLightView?.run {
                    stopScan()
                    visibility = View.GONE
                }
            }
        }
        super.onViewRecycled(holder)
    }

    /**
     * Every gesture callback only logs or returns false. The touch listener discards the
     * detector's result in any case.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {
        PictorialLog.logDebug(TAG, "[onShowPress]")
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        PictorialLog.logDebug(TAG, "[onLongPress]")
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    /**
     * Reports the click only when the holder position, minus one with a header, lies inside groups
     * and the bound clickPosition is also in range. Example: with a header, holder position 3 is
     * reported as index 2. The item passed along is the first item of the group captured at bind
     * time.
     */
    private fun onContentClick(holder: RecyclerView.ViewHolder, adapter: MyHistoryAdapter, clickPosition: Int, data: Group, view: View) {
        val viewHolder = holder as ContentViewHolder
        val itemPosition = if (adapter.findHeaderView() == null) {
            viewHolder.position
        } else {
            viewHolder.position - 1
        }
        if (itemPosition < 0 || itemPosition >= adapter.groups.size) {
            return
        }
        if (clickPosition >= adapter.groups.size) {
            PictorialLog.logVerbose(TAG, "Invalid click position: $clickPosition, size: ${adapter.groups.size}")
            return
        }
        val group = adapter.groups[clickPosition]
        if (UIControlUtil.is10UIStyle()) {
            // Both listener calls pass the holder's position with one subtracted when there is a
            // header, as long click does.
            mIHistoryAdapterListener?.onItemClickWithData(viewHolder.avatarImage, itemPosition, data[0])
        } else {
            mIHistoryAdapterListener?.onItemClick(viewHolder.avatarImage, itemPosition)
        }
    }

    /**
     * Uses the same index rule as onContentClick but without the range check, and reports through
     * the same click callbacks. Returning true consumes the long click, so no ordinary click
     * follows it.
     */
    private fun onContentLongClick(adapter: MyHistoryAdapter, holder: RecyclerView.ViewHolder, data: Group, view: View): Boolean {
        val clickPosition = if (adapter.findHeaderView() == null) {
            (holder as ContentViewHolder).position
        } else {
            (holder as ContentViewHolder).position - 1
        }
        if (UIControlUtil.is10UIStyle()) {
            mIHistoryAdapterListener?.onItemClickWithData(holder.avatarImage, clickPosition, data[0])
        } else {
            mIHistoryAdapterListener?.onItemClick(holder.avatarImage, clickPosition)
        }
        return true
    }

    /** 加载卡片缩略图，纯色文章卡片没有背景色时加载默认背景 **/
    private fun loadThumbnail(
        context: Context,
        holder: ContentViewHolder,
        obj: Any?,
        data: BasePictorialData?
    ) {
        // bannerColorIsEmpty decides both which view becomes the target and whether the default
        // card background replaces the network image.
        val bannerColorIsEmpty = FocusArticleHelper.isLiteralGradientEmpty(data)
        // Without a target view, nothing is loaded.
        val backgroundImage: ImageView = findBackgroundImage(data, holder, bannerColorIsEmpty) ?: return
        if (data != null && data.isPureFocusArticleCard() && bannerColorIsEmpty) {
            // 没有背景色，使用默认卡片背景
            Glide.with(this.context).load(R.drawable.media_card_background)
                .format(DecodeFormat.PREFER_RGB_565)
                .into(backgroundImage)
            return
        }
        // Network thumbnails are center-cropped with only the top corners rounded by 6dp.
        // ThumbnailLoadListener sets the overlay visibility once the image is ready.
        Glide.with(this.context)
            .load(obj)
            .dontAnimate()
            .error(R.drawable.ic_thumb_load_failed)
            .placeholder(R.color.mypage_favorite_default_item)
            .format(DecodeFormat.PREFER_RGB_565)
            .apply(
                RequestOptions().transform(
                    com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    RoundedCornersTransformation(
                        DensityUtil.dpToPx(context, 6F), 0,
                        RoundedCornersTransformation.CornerType.TOP
                    )
                )
            )
            .listener(ThumbnailLoadListener(data, holder)).into(backgroundImage)
    }

    /** 资讯卡片使用 urlWithScenes 加载图片，按控件尺寸缩放后显示 **/
    private fun loadImageByFile(
        context: Context,
        holder: ContentViewHolder,
        urlWithScenes: String?,
        data: BasePictorialData?
    ) {
        // Needs the avatar view; without it nothing is requested. The bitmap is fetched without
        // disk caching, decoded at the item dimension size, then cropped and rounded by 6dp before
        // reaching the custom target.
        val avatarImg: ImageView = holder.avatarImage ?: return
        Glide.with(this.context)
            .asBitmap().load(urlWithScenes)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .override(itemWidth, itemHeight)
            .dontAnimate()
            .placeholder(R.color.mypage_favorite_default_item)
            .apply(RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners(DensityUtil.dpToPx(context, 6F))))
            .into(object : CustomTarget<Bitmap>() {
                // Reads the view's measured size on the main thread, resizes the bitmap on the IO
                // dispatcher and switches back to set it. The result is dropped when resizing
                // returns null, or when the holder now shows a different item than the one this
                // load started for.
                private fun launchResize(view: ImageView, resource: Bitmap, viewAdapter: MyHistoryAdapter) {
                    CoroutineScope(Dispatchers.Main).launch {
                        val viewWidth = view.measuredWidth
                        val viewHeight = view.measuredHeight
                        PictorialLog.logDebug(
                            TAG,
                            "loadImageByFile viewWidth $viewWidth viewHeight $viewHeight"
                        )
                        val resizeBitmap = withContext(Dispatchers.IO) {
                            BitmapUtils.resizeBitmap(resource, viewWidth.toFloat(), viewHeight.toFloat())
                        }
                        resizeBitmap?.takeIf { holder.pictorialData === data }?.let {
                            view.setImageDrawable(
                                BitmapDrawable(
                                    viewAdapter.context.resources,
                                    it
                                )
                            )
                        }
                    }
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Posted to the view so that measuring has happened before its size is read.
                    // The overlay rules below are applied at once, before the resized bitmap
                    // appears.
                    avatarImg.post { launchResize(avatarImg, resource, this@MyHistoryAdapter) }
                    when {
                        // Video and dynamic items, and service cards whose centerMatType is 1,
                        // show bgImage and hide the extra-image marker. Everything else hides
                        // bgImage and leaves the marker as bindCardContent set it.
                        MediaTypeUtils.isVideo(data) || MediaTypeUtils.isDynamicRes(data) -> {
                            holder.bgImage?.visibility = View.VISIBLE
                            holder.moreAvatarImage?.visibility = View.GONE
                        }

                        data != null && data.isServiceCard()
                        && data.jsonData?.cardPromoteInfo?.serviceCard?.centerMatType == 1 -> {
                            holder.bgImage?.visibility = View.VISIBLE
                            holder.moreAvatarImage?.visibility = View.GONE
                        }

                        else -> {
                            holder.bgImage?.visibility = View.GONE
                        }
                    }
                }

                // Leaves the view unchanged when Glide clears the request.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Logs failures with the item's imageId and sets the overlay visibility on success. Returning
     * false in both cases lets Glide go on to show the error drawable or the loaded image.
     */
    class ThumbnailLoadListener(private val info: BasePictorialData?, private val holder: ContentViewHolder) : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean { // The served Glide's parameter nullability
            PictorialLog.logInfo(TAG, "[onFailure] imageId = ${info?.imageId}, reason = ${e?.message}")
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Applies the same overlay rules as the bitmap target in loadImageByFile.
            when {
                MediaTypeUtils.isVideo(info) || MediaTypeUtils.isDynamicRes(info) -> {
                    holder.bgImage?.visibility = View.VISIBLE
                    holder.moreAvatarImage?.visibility = View.GONE
                }

                info != null && info.isServiceCard()
                    && info.jsonData?.cardPromoteInfo?.serviceCard?.centerMatType == 1 -> {
                    holder.bgImage?.visibility = View.VISIBLE
                    holder.moreAvatarImage?.visibility = View.GONE
                }

                else -> {
                    holder.bgImage?.visibility = View.GONE
                }

            }
            return false
        }
    }

    /**
     * Returns false from both callbacks, so Glide applies placeholder, error drawable and result
     * as if no listener were set.
     */
    class EmptyLoadListener : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean { // The served Glide's parameter nullability
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    /**
     * Picks the view the thumbnail goes into. Game rank lists use iv_game_bg_img, found from the
     * item's root view. Pure focus article cards with a background color make their stub visible,
     * which inflates it, and use the image inside it. All other cards use the avatar view. Returns
     * null when the chosen view is missing.
     */
    private fun findBackgroundImage(info: BasePictorialData?, holder: ContentViewHolder, bannerColorIsEmpty: Boolean): ImageView? {
        val backgroundImage: ImageView? = if (info != null && info.isGameRankList) {
            holder.itemView.rootView.findViewById<ImageView>(R.id.iv_game_bg_img)
        } else if (info != null && info.isPureFocusArticleCard() && !bannerColorIsEmpty) {
            // 纯色文章卡片有背景色时，展开 ViewStub 并使用其中的背景图
            holder.focusArticleStub?.visibility = View.VISIBLE
            holder.itemView?.rootView?.findViewById(R.id.iv_focusarticle_bg_img) ?: return null
        } else {
            holder.avatarImage ?: return null
        }
        return backgroundImage
    }
}
