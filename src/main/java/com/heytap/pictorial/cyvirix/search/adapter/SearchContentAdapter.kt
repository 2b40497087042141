/*
 * Feeds a search result grid from a fixed list of GroupItem entries. Each entry is shown either as
 * a full-span service material card or as a content card with an image, author, title and like
 * controls. The base stream adapter asks for view types, holders and binds through the
 * content-prefixed overrides. Material items go to ServiceMaterialViewHolder together with the
 * current query, and all other items go to the inner ContentViewHolder. Like state lives on the
 * first pictorial of each image group: the update methods write it there and call
 * notifyItemChanged, and the holder reads it back when it rebinds. Card clicks and like clicks are
 * reported through OnItemActionListener with the position from the holder's last bind.
 */
package com.heytap.pictorial.cyvirix.search.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.NovelArticleBinder
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.feature.slide.bean.getLikeCount
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.feature.slide.bean.setLikeCount
import com.heytap.pictorial.feature.slide.bean.setLiked
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.search.material.FullSpanLayoutParams
import com.heytap.pictorial.cyvirix.search.material.GamePreloader
import com.heytap.pictorial.cyvirix.search.material.ServiceMaterialViewHolder
import com.heytap.pictorial.cyvirix.search.repo.GroupItem
import com.heytap.pictorial.cyvirix.search.ui.SearchActivity
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.MediaTypeUtils
import baseadapter.BaseStreamAdapter
import baseadapter.BaseStreamAdapter.BaseViewHolder2
import imaging.ImageHelper

class SearchContentAdapter(
    private val context: Activity,
    private val data: List<GroupItem>,
    val listener: OnItemActionListener
) : BaseStreamAdapter() {

    /**
     * Passed as the Glide transformation for the author icon in renderView.
     */
    private val helper = ImageHelper(context)
    /**
     * Stays null until setQuery is called, so material holders bound before that receive a null
     * query.
     */
    private var searchQuery: String? = null

    /**
     * Callbacks receive the views to animate or update, plus the position recorded at the holder's
     * most recent renderView call.
     */
    interface OnItemActionListener {
        fun onItemClicked(view: ImageView, pos: Int)
        fun onUnlikeClicked(view: LottieAnimationView, textView: TextView, pos: Int)
        fun onLikeClicked(view: LottieAnimationView, textView: TextView, pos: Int)
    }

    /**
     * The bounds check makes an out-of-range position fall back to TYPE_CONTENT instead of
     * throwing.
     */
    override fun getContentItemViewType(position: Int): Int {
        return if (position in data.indices && data[position].isMaterialOnly) {
            TYPE_SERVICE_MATERIAL
        } else {
            TYPE_CONTENT
        }
    }

    override fun onCreateContentViewHolder(parent: ViewGroup, contentViewType: Int): BaseViewHolder2 {
        if (contentViewType == TYPE_SERVICE_MATERIAL) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_search_service_material, parent, false)
            // Wraps the inflated params so the material card spans the whole row of the grid.
            view.layoutParams = FullSpanLayoutParams(view.layoutParams)
            return ServiceMaterialViewHolder(view)
        }
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_content, null, false)
        return ContentViewHolder(view)
    }

    /**
     * Positions outside the list are ignored. A material item with no material, or a content item
     * with no image, gets no new bind. The is-checks also skip a holder whose class does not match
     * the resolved type.
     */
    override fun onBindContentViewHolder(contentViewHolder: BaseViewHolder2, position: Int) {
        if (position !in data.indices) return
        val item = data[position]
        when (getContentItemViewType(position)) {
            TYPE_SERVICE_MATERIAL -> {
                if (contentViewHolder is ServiceMaterialViewHolder) {
                    item.material?.let { material ->
                        contentViewHolder.bindView(material, searchQuery)
                    }
                }
            }
            else -> {
                if (contentViewHolder is ContentViewHolder) {
                    item.image?.let { imageGroup ->
                        contentViewHolder.renderView(position, imageGroup)
                    }
                }
            }
        }
    }

    /**
     * Only material holders get the extra recycle call.
     */
    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)
        if (holder is ServiceMaterialViewHolder) {
            holder.onViewRecycled(holder)
        }
    }

    fun getActivityName(): Activity = context

    /**
     * Returns false for an empty list as well as when the first entry is a content item.
     */
    fun isFirstItemChecked(): Boolean {
        return data.firstOrNull()?.isMaterialOnly ?: false
    }

    /**
     * Does nothing unless the item has game data. The status arrives through the listener and is
     * written onto that game data object, replacing any earlier value, null included. No row is
     * refreshed by this method.
     */
    fun showMaterialPanel(info: GroupItem?) {
        info?.material?.gameData?.let { data ->
            GamePreloader(context).preloadStatus(
                data.pkgName,
                object : GamePreloader.OnInitListener {
                    override fun onStatusReceived(status: Pair<SelraTorButtonState, Float>?) {
                        data.buttonState = status
                    }
                })
        }
    }

    override fun getContentItemCount() = data.size

    fun setQuery(query: String) {
        searchQuery = query
    }

    /**
     * Writes only the first pictorial of the group and refreshes that one row. An out-of-range
     * position is logged and dropped, and a missing image or an empty pictorial list changes
     * nothing.
     */
    fun updateLikeState(isLike: Boolean, num: Int, pos: Int) {
        if (pos !in data.indices) {
            PictorialLog.logVerbose(
                "SearchContentAdapter",
                "Invalid position=$pos, data size=${data.size}"
            )
            return
        }
        data[pos].image?.let { group ->
            if (group.pictorials.isNotEmpty()) {
                group.pictorials[0].setLiked(isLike)
                group.pictorials[0].setLikeCount(num)
                notifyItemChanged(pos)
            }
        }
    }

    /**
     * Scans every item, so all rows whose first pictorial carries this likeImageId are updated.
     * Rows that already hold num are skipped, so they are not rebound.
     */
    fun updateLikeCountById(num: Int, imageId: String) {
        data.forEachIndexed { index, groupItem ->
            groupItem.image?.let { group ->
                if (group.pictorials.isNotEmpty()) {
                    val pictorialData = group.pictorials[0]
                    if (pictorialData.likeImageId == imageId && pictorialData.getLikeCount() != num) {
                        pictorialData.setLikeCount(num)
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Uses the same scan as updateLikeCountById but for the liked flag; each matching row is
     * refreshed only when the flag actually changes.
     */
    fun updateLikedById(liked: Boolean, imageId: String) {
        data.forEachIndexed { index, groupItem ->
            groupItem.image?.let { group ->
                if (group.pictorials.isNotEmpty()) {
                    val pictorialData = group.pictorials[0]
                    if (pictorialData.likeImageId == imageId && pictorialData.isLiked() != liked) {
                        pictorialData.setLiked(liked)
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Theme colours, touch feedback and click listeners are set once, when the holder is created,
     * while renderView fills in per-item data on every bind.
     */
    inner class ContentViewHolder(
        itemView: View
    ) : BaseViewHolder2(itemView) {
        private val contentFrameLayout: FrameLayout =
            itemView.findViewById(R.id.content_frame_layout)
        private val topicText: TextView = itemView.findViewById(R.id.tv_topic)
        private val titleText: TextView = itemView.findViewById(R.id.tv_title)
        private val userNameText: TextView = itemView.findViewById(R.id.tv_user_name)
        private val tvZanNum: TextView = itemView.findViewById(R.id.tv_zan_num)
        private val ivFeedRecommend: ImageView = itemView.findViewById(R.id.iv_feed_recommend)
        private val typeIcon: ImageView = itemView.findViewById(R.id.iv_type_icon)
        private val userIcon: ImageView = itemView.findViewById(R.id.iv_user_icon)
        private val contentLayout: FrameLayout = itemView.findViewById(R.id.content_layout)
        private val authenticationIcon: ImageView = itemView.findViewById(R.id.iv_authentication_icon)
        private val ivLikeAnimation: LottieAnimationView = itemView.findViewById(R.id.iv_like_animation)
        private val ivUnLikeAnimation: LottieAnimationView = itemView.findViewById(R.id.iv_unlike_animation)
        private val informationCardTipText: TextView = itemView.findViewById(R.id.tv_information_card_tip)
        private val informationDescText: TextView = itemView.findViewById(R.id.tv_information_desc)
        private val novelChapterText: TextView = itemView.findViewById(R.id.tv_novel_chapter)
        private val bottomMaskIcon: ImageView = itemView.findViewById(R.id.iv_bottom_mask) // 底部的蒙层图

        /**
         * Set by renderView and read by the click listeners, so callbacks report the position of
         * the most recent bind rather than a live adapter position.
         */
        private var position = 0
        /**
         * Assigned in renderView; updateLikeViews reads it, so that method cannot run before the
         * first bind.
         */
        lateinit var mBean: ImageGroup

        init {
            // The white theme swaps the background, the text colours and both like animations;
            // otherwise the layout defaults stay in place.
            if (SearchActivity.isWhiteTheme()) {
                contentFrameLayout.setBackgroundResource(R.drawable.search_content_shadow_white_bg)
                titleText.setTextColor(context.getColor(R.color.search_hei))
                userNameText.setTextColor(context.getColor(R.color.search_hei_55))
                tvZanNum.setTextColor(context.getColor(R.color.search_hei_55))
                ivLikeAnimation.setAnimation(R.raw.unified_magazine_bottom_bar_like)
                ivUnLikeAnimation.setAnimation(R.raw.unified_magazine_bottom_bar_unlike)
            }

            val touchHelper = TouchFeedbackHelper()
            touchHelper.setupTouchFeedback(itemView)

            // The click is reported after a 200 ms delay, and the position is read when the
            // delayed call runs, not when the tap happened.
            itemView.setOnClickListener {
                itemView.postDelayed({ notifyItemClicked(this) }, 200)
            }

            ivLikeAnimation.setOnClickListener {
                // A tap while this animation is still playing is ignored, so repeated taps during
                // playback send no extra callbacks.
                if (ivLikeAnimation.isAnimating) return@setOnClickListener
                listener.onLikeClicked(ivLikeAnimation, tvZanNum, position)
            }
            ivUnLikeAnimation.setOnClickListener {
                if (ivUnLikeAnimation.isAnimating) return@setOnClickListener
                listener.onUnlikeClicked(ivUnLikeAnimation, tvZanNum, position)
            }
            // The count text forwards to whichever like control is visible. updateLikeViews makes
            // exactly one of them VISIBLE, so at most one click is forwarded.
            tvZanNum.setOnClickListener {
                if (ivLikeAnimation.visibility == View.VISIBLE) {
                    ivLikeAnimation.performClick()
                    return@setOnClickListener
                }
                if (ivUnLikeAnimation.visibility == View.VISIBLE) {
                    ivUnLikeAnimation.performClick()
                }
            }
            ivLikeAnimation.addAnimatorListener(LikeAnimatorListener())
            ivUnLikeAnimation.addAnimatorListener(UnlikeAnimatorListener())
        }

        @SuppressLint("SetTextI18n")
        fun renderView(position: Int, bean: ImageGroup) {
            this.position = position
            this.mBean = bean

            PictorialLog.logDebug("SearchContentAdapter", "[renderView] bean: ${bean.summarize()}")

            // width starts as the search_bg_width dimension and ends as the height of
            // contentLayout, while height becomes the image height. originScale is thumb height
            // over thumb width, and the container ratio is kept within 0.75 to 1.334. With a 300
            // px dimension, a 600x1200 thumb gives originScale 2.0, image height 600 and container
            // 400 (300 x 1.334 = 400.2). A 1000x500 thumb gives 0.5, image 150 and container 225.
            // A 400x400 thumb gives 300 for both.
            var originScale = 0f
            var scale = 0f
            val dimension =
                context.resources.getDimension(R.dimen.search_bg_width)
            var width = dimension.toInt()
            var height: Int
            val imageWidth = if (bean.pictorials.isNotEmpty()) {
                bean.pictorials[0].thumbWidth
            } else 0
            val imageHeight = if (bean.pictorials.isNotEmpty()) {
                bean.pictorials[0].thumbHeight
            } else 0
            if (imageWidth != 0 && imageHeight != 0) {
                originScale = imageHeight / imageWidth.toFloat()
                height = (width * originScale).toInt()
                scale = 1.334f
                if (originScale > 1.334f) {
                    width = (width * scale).toInt()
                } else if (originScale < 0.75f) {
                    scale = 0.75f
                    width = (width * scale).toInt()
                } else {
                    scale = originScale
                    width = height
                }
            } else height = width

            val params = contentLayout.layoutParams
            params.height = width
            contentLayout.layoutParams = params

            val params1 = ivFeedRecommend.layoutParams
            params1.height = height
            ivFeedRecommend.layoutParams = params1

            // A group with no pictorials stops here, after the sizing code above.
            val pictorialData = bean.pictorials.firstOrNull() ?: return
            val mediaTypeUtils = MediaTypeUtils.isVideo(pictorialData)
            val isDynamicRes = MediaTypeUtils.isDynamicRes(pictorialData)
            val group = pictorialData.group
            // A group count above 1 takes priority over video. A video with _count 3 shows the
            // group icon, while a video with no group or with _count 1 shows the video icon. Every
            // other case hides the icon.
            if ((mediaTypeUtils || isDynamicRes) && (group == null || group._count <= 1)) {
                typeIcon.visibility = View.VISIBLE
                typeIcon.setImageResource(R.drawable.search_ic_video)
            } else if (group != null) {
                if (group._count > 1) {
                    typeIcon.visibility = View.VISIBLE
                    typeIcon.setImageResource(R.drawable.search_ic_group)
                } else {
                    typeIcon.visibility = View.GONE
                }
            } else {
                typeIcon.visibility = View.GONE
            }

            PictorialLog.logDebug(
                "SearchContentAdapter",
                " search content info = ${pictorialData.toMinString()}"
            )

            // Information cards show the tip and the description. The description's visibility is
            // checked again further down to decide whether to fill it.
            if (pictorialData.isInformationCard()) {
                informationCardTipText.visibility = View.VISIBLE
                informationDescText.visibility = View.VISIBLE
            } else {
                informationCardTipText.visibility = View.GONE
                informationDescText.visibility = View.GONE
            }

            NovelArticleBinder.bindNovelArticleNum(novelChapterText, bottomMaskIcon, pictorialData)

            // Picks the image source in this order: the local file when it exists and is not
            // empty, the download URL for information cards, the scene URL for music cards that
            // have one, then the scene thumbnail URL, and finally the download URL.
            val url = if (!FileUtils2.isFileMissingOrEmpty(pictorialData.path)) {
                pictorialData.path
            } else if (pictorialData.isInformationCard()) {
                pictorialData.downloadUrl
            } else if (pictorialData.isMusicCard() && !TextUtils.isEmpty(pictorialData.urlWithScenes)) {
                pictorialData.urlWithScenes
            } else if (!TextUtils.isEmpty(pictorialData.thumbUrlWithScenes)) {
                pictorialData.thumbUrlWithScenes
            } else {
                pictorialData.downloadUrl
            }

            // DATA caches the fetched source data rather than the transformed result, so the
            // centre crop and the 4 dp top-only corner rounding run on each load; dontAnimate
            // shows the image without a fade.
            Glide.with(context)
                .load(url)
                .placeholder(R.color.search_hei_04)
                .error(R.color.search_hei_04)
                .diskCacheStrategy(
                    DiskCacheStrategy.DATA
                )
                .dontAnimate()
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            DensityUtils2.dipToPx(
                                context,
                                4f
                            ),
                            0,
                            RoundedCornersTransformation.CornerType.TOP
                        )
                    )
                )
                .into(ivFeedRecommend)
            // A null media or icon ends in the default portrait drawable.
            Glide.with(context).load(bean.media?.icon)
                .placeholder(R.drawable.search_ic_defaultportrait)
                .error(R.drawable.search_ic_defaultportrait)
                .transform(helper)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(userIcon)

            userNameText.text = bean.media?.name
            // A trailing " |" is stripped and a null title becomes empty. An empty title on a
            // VideoData falls back to the video's content text.
            val title = bean.group.title?.removeSuffix(" |") ?: ""
            if (pictorialData is VideoData && title.isEmpty()) {
                titleText.text = (pictorialData as VideoData).content
            } else {
                titleText.text = title
            }

            // adjustDescLines is posted because the title's line count is only known after layout.
            if (informationDescText.visibility == View.VISIBLE) {
                titleText.post { adjustDescLines(this) }
                informationDescText.text = pictorialData.content
            }

            // The topic label is hidden on every bind.
            topicText.visibility = View.GONE
            updateLikeViews()

            // pictorials[0] always exists here, since an empty list already returned earlier.
            PictorialLog.logDebug(
                "SearchContentAdapter",
                "[renderView] position:" + position + " title: " + titleText
                    .text + " groupId:" + bean.group.groupId + " imageId: " + (bean
                    .pictorials[0] as BasePictorialData).imageId + "originScale:" +
                        originScale + " scale:" + scale + " width:" + imageWidth + " height: " + imageHeight
            )
        }

        /**
         * When liked, shows the unlike animation reset to its first frame; otherwise it shows the
         * like animation. The other control is made INVISIBLE, not GONE, so its layout space is
         * kept.
         */
        private fun updateLikeViews() {
            val b = mBean
            val pictorialData = if (b.pictorials.isNotEmpty()) b.pictorials[0] else null
            if (pictorialData == null) return

            if (pictorialData.isLiked()) {
                ivUnLikeAnimation.progress = 0f
                ivUnLikeAnimation.visibility = View.VISIBLE
                ivLikeAnimation.visibility = View.INVISIBLE
            } else {
                ivLikeAnimation.progress = 0f
                ivUnLikeAnimation.visibility = View.INVISIBLE
                ivLikeAnimation.visibility = View.VISIBLE
            }

            // A count of zero or less shows the search_like label instead of a number; larger
            // counts are formatted by NumberFormatUtils.
            if (pictorialData.getLikeCount() <= 0) {
                tvZanNum.setText(R.string.search_like)
            } else {
                tvZanNum.text = NumberFormatUtils.formatCount(
                    context,
                    pictorialData.getLikeCount().toLong()
                )
            }
        }

        /**
         * A one-line title leaves room for three description lines; two or more title lines cut
         * the description to two.
         */
        private fun adjustDescLines(holder: ContentViewHolder) {
            if (holder.titleText.lineCount == 1) {
                holder.informationDescText.maxLines = 3
            } else {
                holder.informationDescText.maxLines = 2
            }
        }

        /**
         * Reports the cover image view together with the position saved at the last bind.
         */
        private fun notifyItemClicked(holder: ContentViewHolder) {
            listener.onItemClicked(holder.ivFeedRecommend, holder.position)
        }

        inner class LikeAnimatorListener : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }
        }

        inner class UnlikeAnimatorListener : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }
        }
    }

    /**
     * View type keys returned by getContentItemViewType and checked in onCreateContentViewHolder
     * and onBindContentViewHolder.
     */
    companion object {
        private const val TYPE_CONTENT = 0
        private const val TYPE_SERVICE_MATERIAL = 1
    }
}
