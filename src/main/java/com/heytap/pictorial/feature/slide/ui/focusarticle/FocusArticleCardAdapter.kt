/*
 * Turns a list of FocusArticleCardInfo into RecyclerView cards that show a title, description,
 * media name, like count and one or more images. When the adapter is constructed it counts the
 * items with imgType 1 and chooses one of three layouts for the whole list; each ViewHolder's bind
 * then shows or hides views and loads images according to that layoutType. The text goes through
 * bindDescription, which may wait for a mark icon from Glide before it writes anything. Every
 * holder that is created or bound is kept in holders and dropped when it is recycled, so outside
 * code can reach the holders that are live, for example to call release. Card clicks go to
 * clickAction and image clicks go to pririNex, both with the holder's current layoutPosition.
 */
package com.heytap.pictorial.feature.slide.ui.focusarticle

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.Glide
import com.garberex.appcompat.animation.c_2
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils
import com.heytap.pictorial.common_ui.utils.FocusArticleHelper
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.FocusArticleCardInfo
import com.heytap.pictorial.feature.slide.utils.SlideStringUtil
import com.heytap.pictorial.slide.R
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pictorial.text.CenteredImageSpan

/**
 * A null mFocusArticleCardInfo counts as zero items. When mContext is a LifecycleOwner, the new-UI
 * text job runs in that owner's lifecycleScope.
 */
class FocusArticleCardAdapter(
    private val mContext: Context?,
    private val clickAction: (layoutPosition: Int) -> Unit,
    private val pririNex: (layoutPosition: Int) -> Unit,
    val mFocusArticleCardInfo: List<FocusArticleCardInfo>?,
    private val longClickAction: (() -> Unit)?
) : RecyclerView.Adapter<FocusArticleCardAdapter.ViewHolder>() {

    /**
     * The config is read once, on the first access to isNewUi, and the value is kept for the
     * adapter's lifetime; 0 selects the old one-line-title layout and any other value selects the
     * merged title-plus-content layout.
     */
    private val newUiConfig: Lazy<Int> = lazy {
        UIServerConfig.getCacheIntValue2("focus_article_item_is_new_ui", 0)
    }

    private val isNewUi: Int
        get() = newUiConfig.value

    /**
     * Holders are added on create and on bind and removed on recycle, so the list holds only
     * holders that are not waiting in the recycled pool.
     */
    val holders: MutableList<ViewHolder> = mutableListOf()
    /**
     * Only the init block sets this, through updateLayoutType, so changes to the list after
     * construction do not change the layout.
     */
    var layoutType: Int = 1
        private set

    init {
        updateLayoutType()
    }

    fun updateLikeCount(position: Int, newLikeInfo: Int) {
        // An out-of-range position is ignored, and nothing is changed or notified.
        if (position in 0 until (mFocusArticleCardInfo?.size ?: 0)) {
            mFocusArticleCardInfo?.let {
                if (position < it.size) {
                    it[position].apply {
                        this.likeCnt = newLikeInfo
                    }
                }
            }
            // The like count is sent as a payload, but only the two-argument onBindViewHolder is
            // overridden, so RecyclerView's default routes this to a full bind of the item.
            notifyItemChanged(position, newLikeInfo)
        }
    }


    override fun getItemCount(): Int {
        return mFocusArticleCardInfo?.size ?: 0
    }


    private fun updateLayoutType() {
        // Worked example: imgTypes [1,1,1,0] give a count of 3, so layout 0; [0,0] or an empty
        // list give 0, so layout 1; [1,0,0] gives 1, so mixed layout 2.
        val value = mFocusArticleCardInfo?.count { it.imgType == 1 } ?: 0
        layoutType = when {
            value >= 3 -> 0
            value == 0 -> 1
            else -> 2
        }
    }


    /**
     * There is one view type, so every card inflates the same layout, and bind chooses which image
     * views to show.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.focus_article_card_recyclerview_item, parent, false
        )
        val viewHolder = ViewHolder(view)
        holders.add(viewHolder)
        return viewHolder
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holders.remove(holder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mFocusArticleCardInfo?.get(position)
        // A holder taken from the recycled pool was removed in onViewRecycled, so it is added back
        // here; the contains check keeps it from being listed twice.
        if (!holders.contains(holder)) {
            holders.add(holder)
        }
        holder.bind(item)
        // The listeners are set again on every bind and read layoutPosition when they are clicked,
        // not the bound position, so a card that has moved reports where it is now.
        holder.itemView.setOnClickListener {
            clickAction.invoke(holder.layoutPosition)
        }
        holder.itemView.setOnLongClickListener {
            // The long click always consumes the event, even when longClickAction is null.
            longClickAction?.invoke()
            true
        }
        holder.horizontalImageView().setOnClickListener {
            pririNex.invoke(holder.layoutPosition)
        }
        holder.verticalContainerLayout().setOnClickListener {
            pririNex.invoke(holder.layoutPosition)
        }
        TouchFeedbackHelper(true).apply {
            setupTouchFeedbackWithClickArea(holder.itemView)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every alpha animator this holder creates shares this one interpolator instance.
         */
        private val interpolator = c_2()
        private val horizontalImageSkeleton: ImageView =
            itemView.findViewById(R.id.horizontal_image_skeleton)
        private val verticalImageSkeleton: ImageView =
            itemView.findViewById(R.id.vertical_image_skeleton)
        private val photoSkeleton: ViewGroup = itemView.findViewById(R.id.photo_skeleton)
        private val contentContainerSkeleton: Group =
            itemView.findViewById(R.id.content_container_skeleton)
        private val titleView: TextView = itemView.findViewById(R.id.tv_title)
        private val detailView: TextView = itemView.findViewById(R.id.tv_detail)
        private val mediaNameView: TextView = itemView.findViewById(R.id.tv_media_name)
        private val likeNumView: TextView = itemView.findViewById(R.id.tv_like_num)
        private val verticalContainerHorizontalLayout: ConstraintLayout =
            itemView.findViewById(R.id.vertical_container_horizontal_layout)
        private val imageVerticalContainer: ImageView =
            itemView.findViewById(R.id.image_vertical_container)
        private val imageBottomHorizontalMask: ImageView =
            itemView.findViewById(R.id.image_bottom_horizontal_mask)
        private val imageBottomHorizontal: ImageView =
            itemView.findViewById(R.id.image_bottom_horizontal)
        private val imageBottomHorizontalError: ImageView =
            itemView.findViewById(R.id.image_bottom_horizontal_error)
        private val horizontalImage: ImageView = itemView.findViewById(R.id.horizontal_image)
        private val verticalImage: ImageView = itemView.findViewById(R.id.vertical_image)
        private val heatImageView: ImageView = itemView.findViewById(R.id.iv_heat_imageview)
        private val imageScanView: ScanLightView = itemView.findViewById(R.id.image_scan_view)
        private val contentContainer: ConstraintLayout =
            itemView.findViewById(R.id.content_container)
        private val photoContainer: ConstraintLayout = itemView.findViewById(R.id.photo_container)
        /**
         * This holds the Glide target for the current mark icon, so the next bind can cancel it
         * before a late icon writes an old item's text into a reused holder.
         */
        private var markIconTarget: DrawableSpanTarget? = null

        /**
         * The skeleton and the scan view start hidden; in this adapter setPhotoSkeletonVisible is
         * only ever called with false.
         */
        init {
            setPhotoSkeletonVisible(false)
            contentContainerSkeleton.visibility = View.GONE
            imageScanView.visibility = View.GONE
        }

        /**
         * This and verticalContainerLayout expose the image views so the adapter can attach the
         * pririNex click listeners.
         */
        fun horizontalImageView(): ImageView {
            return horizontalImage
        }

        fun verticalContainerLayout(): ConstraintLayout {
            return verticalContainerHorizontalLayout
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(item: FocusArticleCardInfo?) {
            val strTitle = SlideStringUtil.stripTrailingBar(item?.title)
            // In the old layout the title takes one line and the content goes to detailView, with
            // the icon at 14dp and a 6dp gap after it.
            if (isNewUi == 0) {
                titleView.maxLines = 1
                titleView.text = strTitle
                bindDescription(
                    DensityUtils.dpToPx(titleView.context, 14f),
                    DensityUtils.dpToPx(titleView.context, 6f),
                    SpannableStringBuilder(item?.content), item, true
                )
            } else {
                // In the new layout the title and content are merged into one string in titleView,
                // up to 3 lines, and detailView is hidden. A null title leaves titleView's text
                // empty, because this branch is skipped.
                titleView.text = null
                strTitle?.let {
                    titleView.maxLines = 3
                    if (mContext is LifecycleOwner) {
                        mContext.lifecycleScope.launch {
                            // The value returned here is put in front of the content, and the
                            // whole string becomes titleView's text through bindDescription.
                            val titleNeedComma = SlideStringUtil.getCommaIfNotContainsSpecialChars(
                                strTitle
                            )
                            bindDescription(
                                DensityUtils.dpToPx(titleView.context, 14f),
                                DensityUtils.dpToPx(titleView.context, 6f),
                                SpannableStringBuilder(titleNeedComma + item?.content), item,
                                false
                            )
                        }
                    } else {
                        // Without a LifecycleOwner a new main-thread scope is created for each
                        // bind.
                        CoroutineScope(Dispatchers.Main).launch {
                            val titleNeedComma = SlideStringUtil.getCommaIfNotContainsSpecialChars(
                                strTitle
                            )
                            bindDescription(
                                DensityUtils.dpToPx(titleView.context, 14f),
                                DensityUtils.dpToPx(titleView.context, 6f),
                                SpannableStringBuilder(titleNeedComma + item?.content), item,
                                false
                            )
                        }
                    }
                }
            }

            mediaNameView.text = item?.mediaName
            // When likeCnt is 0 the count is hidden. When the item is null the check fails, so the
            // view is shown with null text, because formatCount and builder are both null.
            if (item?.likeCnt == 0) {
                likeNumView.visibility = View.GONE
            } else {
                likeNumView.visibility = View.VISIBLE
                // The formatted count is followed by the focus_article_watch string; for example,
                // the formatted likeCnt with that suffix appended.
                val formatCount = item?.likeCnt?.let { FocusArticleHelper.formatCount(it) }
                val builder = formatCount?.let { StringBuilder(it) }
                builder?.append(likeNumView.context.getString(R.string.focus_article_watch))
                likeNumView.text = builder
            }

            when (layoutType) {
                0 -> {
                    PictorialLog.logDebug(TAG, "[bind] imgType = horizontal ")
                    // Any imgType value would work here, because setImageLayout ignores it outside
                    // the mixed layout.
                    setImageLayout(1)
                    verticalImageSkeleton.visibility = View.GONE
                    //loadHorizontalImage
                    FocusArticleImageHelper.loadHorizontalImageWithCallback(
                        horizontalImage,
                        item?.imgUrl
                    ) {
                        // Once the horizontal image has loaded, heatImageView fades in from alpha
                        // 0 to 1 over 300ms.
                        val set = AnimatorSet().apply {
                            playTogether(
                                createAlphaAnimators(
                                    0f,
                                    1f,
                                    300L,
                                    heatImageView
                                )
                            )
                        }
                        set.addListener(SkeletonHideListener())
                        set.start()
                    }
                }

                1 -> { // 竖图
                    setImageLayout(0) //显示竖图
                    (item?.imgUrls?.size ?: 0).run {
                        PictorialLog.logDebug(TAG, "[bind] imgType = vertical imgUrlSize = $this")
                        if (this == 0) {
                            PictorialLog.logDebug(
                                TAG,
                                "[bind] imgType = vertical item.imgUrls isEmpty  ${item?.imgUrl}"
                            )
                            FocusArticleImageHelper.loadVerticalImage(
                                verticalImage,
                                item?.imgUrl
                            ) {
                                hideImageSkeleton()
                            }
                        } else {
                            PictorialLog.logDebug(
                                TAG,
                                "[bind] imgUrlsFirst = ${item?.imgUrls?.get(0)}"
                            )
                            FocusArticleImageHelper.loadVerticalImage(
                                verticalImage,
                                item?.imgUrls?.get(0)
                            ) {
                                hideImageSkeleton()
                            }

                        }
                    }
                }

                else -> {
                    // In the mixed layout each item's own imgType decides its view: 0 loads the
                    // four-view mixed image, and any other value loads the single horizontal
                    // image.
                    setImageLayout(item?.imgType ?: 0)
                    if (item?.imgType == 0) {
                        FocusArticleImageHelper.loadMixImage(
                            imageVerticalContainer,
                            imageBottomHorizontal,
                            imageBottomHorizontalMask,
                            imageBottomHorizontalError,
                            item.imgUrl
                        )
                    } else {
                        //loadHorizontalImage
                        FocusArticleImageHelper.loadHorizontalImage(
                            horizontalImage,
                            item?.imgUrl
                        )
                    }
                }
            }
        }

        /**
         * This creates one ObjectAnimator per view passed, all with the same range, duration and
         * interpolator, and the caller plays them together.
         */
        private fun createAlphaAnimators(
            startValue: Float, endValue: Float, duration: Long, vararg views: View
        ): List<ObjectAnimator> {
            val animators = mutableListOf<ObjectAnimator>()
            for (view in views) {
                val objectAnimator =
                    ObjectAnimator.ofFloat(view, View.ALPHA, startValue, endValue).apply {
                        // The this@ViewHolder qualifier is needed because inside apply a bare
                        // interpolator would mean the animator's own property.
                        interpolator = this@ViewHolder.interpolator
                        this.duration = duration
                    }
                animators.add(objectAnimator)
            }
            return animators
        }

        private fun hideContentSkeleton() {
            contentContainerSkeleton.visibility = View.GONE
        }

        /**
         * This hides the scan view, the photo skeleton and the scan animation together; it runs as
         * an image-load callback, at the start of the fade, and in release.
         */
        private fun hideImageSkeleton() {
            imageScanView.visibility = View.GONE
            setPhotoSkeletonVisible(false)
            imageScanView.stopScan()
        }

        private fun hasMarkIcon(item: FocusArticleCardInfo?): Boolean {
            // A blank or null markIconUrl counts as no icon, so the text is set straight away
            // without going through Glide.
            return item != null && !item.markIconUrl.isNullOrEmpty()
        }

        /**
         * This clears any running animation on the content and sets its alpha back to fully
         * opaque, so a reused holder does not stay half-faded.
         */
        private fun resetContentAnimation() {
            hideContentSkeleton()
            contentContainer.clearAnimation()
            contentContainer.alpha = 1f
        }

        /**
         * Called when the card controller lets its holders go: stops the skeleton scan and the
         * content animation and drops the images, so a released holder keeps no bitmaps.
         */
        fun release() {
            hideImageSkeleton()
            resetContentAnimation()
            horizontalImage.setImageDrawable(null)
            verticalImage.setImageDrawable(null)
            imageVerticalContainer.setImageDrawable(null)
            imageBottomHorizontal.setImageDrawable(null)
        }

        /**
         * width is the square size of the icon and marginRight is the gap after it. isDetail
         * chooses whether detailView or titleView gets the text.
         */
        private fun bindDescription(
            width: Int,
            marginRight: Int,
            description: SpannableStringBuilder,
            item: FocusArticleCardInfo?,
            isDetail: Boolean
        ) {
            // The previous icon request is cleared first, so its onResourceReady cannot fire on
            // this holder after the item has changed.
            markIconTarget?.let { Glide.with(titleView.context).clear(it) }
            markIconTarget = null
            if (hasMarkIcon(item)) {
                // DrawableSpanTarget overrides only onResourceReady, so on this path the text is
                // written only when the icon arrives.
                markIconTarget = Glide.with(titleView.context).asDrawable().load(item?.markIconUrl)
                    .into(DrawableSpanTarget(description, isDetail, marginRight, width))
            } else {
                if (isDetail) {
                    detailView.text = description
                    detailView.visibility = View.VISIBLE
                } else {
                    titleView.text = description
                    detailView.visibility = View.GONE
                }
            }
        }

        /**
         * dp6px receives marginRight and dp14 receives width from bindDescription, in that order.
         */
        private inner class DrawableSpanTarget(
            private val detail: SpannableStringBuilder,
            private val isDetail: Boolean,
            private val dp6px: Int,
            private val dp14: Int
        ) :
            SimpleTarget<Drawable>() {

            override fun onResourceReady(
                drawable: Drawable, transition: Transition<in Drawable>?
            ) {
                // Empty text gets no icon, but it is still written to the chosen view below.
                if (detail.length > 0) {
                    // 在首项前中加入一个空字符串,用于占位图标
                    detail.insert(0, " ")
                    // Worked example: "Hello" becomes " Hello", and the span over index 0 to 1
                    // draws the dp14-square icon in place of the inserted space, followed by the
                    // dp6px gap.
                    drawable.setBounds(0, 0, dp14, dp14)
                    val span = CenteredImageSpan(drawable, marginRight = dp6px)
                    detail.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // This does the same routing as bindDescription's branch without an icon:
                // detailView is shown for the old layout, and in the merged layout detailView is
                // hidden.
                if (isDetail) {
                    detailView.text = detail
                    detailView.visibility = View.VISIBLE
                } else {
                    titleView.text = detail
                    detailView.visibility = View.GONE
                }
            }
        }

        /**
         * imgType matters only in the mixed layout 2. For example, layout 2 with imgType 0 shows
         * the vertical container and hides the horizontal image, while layout 0 always shows the
         * horizontal image.
         */
        private fun setImageLayout(imgType: Int) {
            when (layoutType) {
                0 -> {// 横向图文流
                    verticalContainerHorizontalLayout.visibility = View.GONE
                    horizontalImage.visibility = View.VISIBLE
                    setPhotoSkeletonVisible(false)
                    verticalImage.visibility = View.GONE
                }

                1 -> {  //竖图流
                    verticalContainerHorizontalLayout.visibility = View.GONE
                    horizontalImage.visibility = View.GONE
                    setPhotoSkeletonVisible(false)
                    verticalImage.visibility = View.VISIBLE
                }

                else -> { //混合图类型
                    if (imgType == 0) {// 混合流
                        verticalContainerHorizontalLayout.visibility = View.VISIBLE
                        horizontalImage.visibility = View.GONE
                        // In the mixed layout the bottom mask starts hidden in both branches.
                        imageBottomHorizontalMask.visibility = View.GONE
                        setPhotoSkeletonVisible(false)
                        verticalImage.visibility = View.GONE
                    } else {
                        verticalContainerHorizontalLayout.visibility = View.GONE
                        horizontalImage.visibility = View.VISIBLE
                        imageBottomHorizontalMask.visibility = View.GONE
                        setPhotoSkeletonVisible(false)
                        verticalImage.visibility = View.GONE
                    }
                }
            }

        }

        /**
         * When the skeleton is made visible, layout 1 shows the vertical skeleton and every other
         * layout shows the horizontal one; hiding it hides only the parent group.
         */
        private fun setPhotoSkeletonVisible(isVisible: Boolean) {
            if (isVisible) {
                photoSkeleton.visibility = View.VISIBLE
                if (layoutType == 1) {
                    horizontalImageSkeleton.visibility = View.GONE
                    verticalImageSkeleton.visibility = View.VISIBLE
                } else {
                    horizontalImageSkeleton.visibility = View.VISIBLE
                    verticalImageSkeleton.visibility = View.GONE
                }
            } else {
                photoSkeleton.visibility = View.GONE
            }
        }

        /**
         * The skeleton is hidden when the fade starts, not when it ends, so heatImageView fades in
         * without the skeleton covering it.
         */
        private inner class SkeletonHideListener : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                hideImageSkeleton()
                PictorialLog.logDebug(
                    TAG,
                    "[onAnimationStart] horizontal hideLeftImageSkeleton"
                )
            }

        }
    }

    companion object {
        /**
         * The log tag is shared by the debug calls in bind and by SkeletonHideListener.
         */
        private const val TAG = "FocusArticleCardAdapter"

    }
}
