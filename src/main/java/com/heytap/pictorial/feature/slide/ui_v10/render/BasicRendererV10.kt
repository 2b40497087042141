/*
 * Renders non-immersive image group pages in a sliding pager: it builds view holders around an
 * inflated item layout plus an image or video container, and maps pager and adapter callbacks onto
 * lifecycle methods of BaseViewHolderV10. Every callback casts the holder to BaseViewHolderV10, so
 * subclasses must create holders of that type. Binding also drives an optional
 * SlideExposureListener: bindItem reports the bound position and data, and onViewDetached reports
 * the item leaving, with failures logged and not rethrown. The listener has to be supplied through
 * attachBottomViewManager first, or those calls do nothing.
 */
package com.heytap.pictorial.feature.slide.ui_v10.render

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import app.bridge2.AppInfoHolder
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.ui.widget.RoundImageView
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.SlideViewHolder2
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.ViewHolderFinder
import com.heytap.pictorial.slide.R
import com.heytap.unified.comment.base.common.utils.DimenUtils
import app.slide4.SlideExposureListener
import app.slide3.SlidePage

open class BasicRendererV10(val lifecycleOwner: LifecycleOwner,
                            val slideSuits: SlidePage,
                            private val referer: String? = null,
                            private val isChild:Boolean =false)
    : ItemRender<NonImmGroupList> {

    val TAG = "BasicRendererV10"
    /**
     * Read once at construction; gates the debug logging in the bind and data-change callbacks.
     */
    val debug = AppInfoHolder.isDebug()

    private var bottomViewManager: SlideExposureListener? = null
    /**
     * Starts as true here, while init() called without arguments sets it to false.
     */
    protected var fromNet: Boolean = true
    protected var bound: Boolean = true
    protected var pageName = "mag_pic_page"

    /**
     * Returns this so the call can be chained after the constructor.
     */
    fun init(fromNet: Boolean = false): BasicRendererV10 {
        this.fromNet = fromNet
        return this
    }  

    companion object {

        @SuppressLint("UseCompatLoadingForDrawables")
        fun createImageView(context: Context): ImageView {

            // 16dp converted to pixels for the current density, used for both corner radii.
            val r = DimenUtils.dp2px(context, 16F)

            return RoundImageView(context).apply {
                id = R.id.large_image_viewV10
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                scaleType = ImageView.ScaleType.CENTER_CROP
                setCornerRadii(r.toFloat(), r.toFloat());
                applyRoundBackground()
            }
        }
    }

    override fun getViewType(): Int {
        return ImageType.NORMAL.type
    }

    /**
     * Video items get a match-parent FrameLayout as container; every other type gets the rounded
     * view from createImageView. For example, ImageType.VIDEO.type yields the FrameLayout and
     * ImageType.NORMAL.type yields the RoundImageView.
     */
    open override fun createViewHolder(parent: ViewGroup, itemType: Int): SlideViewHolder2<NonImmGroupList> {
        // Inflated with attachToRoot false, so the adapter attaches the view itself.
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.non_imm_image_item, parent, false)
        // Pick the image container based on the item type
        var view1: View? = null
        if (itemType == ImageType.VIDEO.type) {
            view1 = FrameLayout(parent.context).apply {
                layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // isForceDarkAllowed exists only from API 29, hence the version check; false
                    // keeps the system's automatic dark mode from altering this container.
                    isForceDarkAllowed = false
                }
            }
        }

        var clickTarget: View? = null
        if (itemType == ImageType.VIDEO.type) {
            clickTarget = view1;
        }

        if (null == clickTarget) {
            clickTarget = createImageView(parent.context)
        }

        // Goes through the overridable createHolder, so subclasses can supply their own holder
        // while reusing this wiring.
        val holder = createHolder(ViewHolderFinder(rootView), lifecycleOwner, slideSuits);

        clickTarget.setTag(R.id.tag_slide_imageV10, "slideLargeImageV10")

        // The container is handed to the holder's imageTextAgent; it is not added to rootView
        // here.
        holder.imageTextAgent.setImageView(clickTarget)

        return holder
    }

    /**
     * Marked CallSuper: overrides must call it so the holder still receives onPageHidden.
     */
    @CallSuper
    override fun bindData(viewHolder: SlideViewHolder2<NonImmGroupList>, data: NonImmGroupList) {
        if (debug) {
            PictorialLog.logDebug(TAG, "onViewAttachedToWindow  ${viewHolder.hashCode()}")
        }
        (viewHolder as BaseViewHolderV10).onPageHidden()
    }

    /**
     * Overrides must call super so the holder still receives onViewDetached.
     */
    @CallSuper
    override fun onDataChanged(viewHolder: SlideViewHolder2<NonImmGroupList>, data: NonImmGroupList) {

        if (debug) {
            PictorialLog.logDebug(TAG, "onViewDetachedFromWindow ${viewHolder.hashCode()}")
        }
        (viewHolder as BaseViewHolderV10).onViewDetached()
    }

    /**
     * Page selection stops the holder at curPos, while onPageScrolled below restarts it at that
     * position.
     */
    override fun onPageSelected(
        holder: SlideViewHolder2<NonImmGroupList>,
        curPos: Int
    ) {
        (holder as BaseViewHolderV10).onViewStop(holder,curPos)
    }

    /**
     * Passes the holder's mainImage, or null when no data is bound yet.
     */
    override fun onViewAttached(holder: SlideViewHolder2<NonImmGroupList>) {
        (holder as BaseViewHolderV10).onInfoUpdated(holder.data?.mainImage)
    }

    override fun onPageScrolled(
        holder: SlideViewHolder2<NonImmGroupList>,
        curPos: Int
    ) {
        (holder as BaseViewHolderV10).onViewRestart(holder,curPos)
    }

    override fun onViewRecycled(holder: SlideViewHolder2<NonImmGroupList>) {
        (holder as BaseViewHolderV10).onViewDestroy(holder)
    }

    /**
     * Holder cleanup runs first, then the bottom area is told that the item at its absolute
     * adapter position left; the data passed may be null.
     */
    override fun onViewDetached(holder: SlideViewHolder2<NonImmGroupList>) {
        (holder as BaseViewHolderV10).onViewRecycled(holder.data?.mainImage)
        recycleBottomView(holder.absoluteAdapterPosition, holder.data)
    }

    open fun createHolder(binding: ViewHolderFinder,
                          lifecycleOwner: LifecycleOwner,
                          commonSuits: SlidePage): BaseViewHolderV10 {
        return BaseViewHolderV10(binding, lifecycleOwner, commonSuits);
    }

    override fun bindItem(viewHolder: SlideViewHolder2<NonImmGroupList>,
                          data: NonImmGroupList,
                          isFirstEnter: Boolean,
                          position: Int) {
        if (debug) {
            PictorialLog.logDebug(TAG, "onBindViewHolder,position=$position  ${viewHolder.hashCode()}")
        }

        val holder = viewHolder as BaseViewHolderV10

        // The third argument marks whether this holder is the current page, e.g. current position
        // 3 and holder at 3 gives true. Holder binding uses absoluteAdapterPosition, while the
        // bottom view receives the position argument.
        holder.bindData(data, holder.absoluteAdapterPosition, slideSuits.getCurrentPosition() == holder.absoluteAdapterPosition, isFirstEnter)

        initBottomView(position, data)
    }

    /**
     * 初始化底部区域
     */
    private fun initBottomView(position: Int, data: NonImmGroupList) {
        // No-op when no manager is attached; any Exception is logged and swallowed so a bottom
        // view failure does not break binding.
        bottomViewManager?.apply {
            try {
                onItemSuitsChanged(position, data, slideSuits)
            } catch (throwable: Exception) {
                PictorialLog.logError("BaseViewHolderV10", "[initBottomView] Failed to init bottom view at position=$position", throwable)
            }

        }
    }

    /**
     * 回收底部区域
     */
    private fun recycleBottomView(position: Int, mainImage: NonImmGroupList?) {
        // Catches Throwable, wider than initBottomView, so errors are logged too rather than
        // propagated during detach.
        bottomViewManager?.apply {
            try {
                val mainImage1 = mainImage;
                PictorialLog.logInfo(TAG, "[recycleBottomView],position:$position,mainImage:$mainImage1")
                onItemChanged(position, mainImage)
            } catch (e: Throwable) {
                PictorialLog.logError(TAG, "[recycleBottomView] Failed to recycle bottom view at position=$position", e)
            }

        }
    }

    /**
     * Replaces any previously attached manager; only one is kept.
     */
    fun attachBottomViewManager(bottomViewManager: SlideExposureListener) {
        this.bottomViewManager = bottomViewManager
    }
}
