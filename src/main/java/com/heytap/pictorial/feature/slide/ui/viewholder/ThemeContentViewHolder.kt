/*
 * Binds one theme-content slide card: a title, a hot or category badge, a large image, and three
 * gradient text rows filled from the item's first three sub items. bindData fills these views and
 * sets click handlers that open the detail page through a lazily resolved detail service and
 * record stats. It then shows the image, either from a preloaded first-page bitmap held on the
 * shared SlidePage or by loading it with Glide. That preloaded bitmap is used once and then
 * cleared, so later binds load the image instead. Stats are also reported when the page is
 * selected and each time data is bound.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonObject
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.common_ui.view.ThemeContentPicDrawer
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.stat.ThemeContentStat
import com.heytap.pictorial.feature.slide.ui.widget.themecontent.RectangleGradientRectView
import com.heytap.pictorial.feature.slide.ui.widget.themecontent.ThemeContentSpecialView
import com.heytap.pictorial.feature.slide.utils.SlideStringUtil
import com.heytap.pictorial.feature.slide.utils.ThrottleUtil
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slidepicture._api.IPushImageBrowserService
import com.heytap.pictorial.toJsonString
import app.slide5.SlidePage
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.pickLinkItem

/**
 * myReferer is passed unchanged to every detail open and every text-row click action. commonSuits
 * supplies the first-page preload slot and the hashValue passed to openDetail.
 */
class ThemeContentViewHolder(binding: SlideItemBinding, view: View, lifecycleOwner: LifecycleOwner, val commonSuits: SlidePage, private val myReferer: String)
    : BaseViewHolder(binding, lifecycleOwner, commonSuits) {
    /**
     * The views are nullable because findViewById returns null when the layout lacks the id. Every
     * use is null-safe, so a missing view is simply skipped.
     */
    private var titleView: TextView? = null
    private var hotFireView: ThemeContentSpecialView? = null
    private var topTextView: RectangleGradientRectView? = null
    private var middleTextView: RectangleGradientRectView? = null
    private var bottomTextView: RectangleGradientRectView? = null

    /**
     * Keep this declared above imageBinder. Kotlin runs property initializers in declaration
     * order, and imageBinder reads itemView while it is being constructed.
     */
    val itemView: View = view
        get() = field

    /**
     * Resolved on first access by route path. The as-cast throws if the route yields an object of
     * another type.
     */
    private val detailService: IDetailService by lazy {
        ReadyGate.awaitInstance()
            .build("/detail/service")
            .navigation() as IDetailService
    }

    private val imageBinder: ThemeContentPicDrawer =
        ThemeContentPicDrawer(itemView.context, itemView as ViewGroup)

    private var stat = ThemeContentStat()

    /**
     * Holds only the rows found in the layout, in top, middle, bottom order. Each row's click
     * action receives this same list.
     */
    private val textViews: MutableList<RectangleGradientRectView> = mutableListOf()

    val pushImageBrowserService: IPushImageBrowserService by lazy {
        ReadyGate.awaitInstance()
            .build("/slideviewpicture/push_image_browser")
            .navigation() as IPushImageBrowserService
    }

    /**
     * This init block sits after all property initializers, so textViews and imageBinder already
     * exist when initViews runs.
     */
    init {
        initViews()
    }

    private fun initViews() {
        titleView = itemView.findViewById(R.id.tv_theme_content_title)
        hotFireView = itemView.findViewById(R.id.tv_theme_common_hot_fire)
        topTextView = itemView.findViewById(R.id.rgr_theme_content_top_text)
        middleTextView = itemView.findViewById(R.id.rgr_theme_content_middle_text)
        bottomTextView = itemView.findViewById(R.id.rgr_theme_content_bottom_text)

        // 添加到文本视图列表
        textViews.addAll(listOfNotNull(topTextView, middleTextView, bottomTextView))

        // 设置图片长按事件
        imageBinder.themeImageView?.setOnLongClickListener {
            // Returning true consumes the long press after the panel is shown.
            longPressPanelAgent.onTap(null)
            true
        }
    }

    /**
     * Apply the gradient background colors to the text views.
     */
    fun applyBackgroundColors() {
        try {
            // Both gradient ends start from white with different alpha strings. A null result from
            // ColorUtil falls back to opaque white. Any exception is logged at verbose level
            // rather than thrown, so binding carries on.
            val start = ColorUtil.replaceAlphaInColor("#ffffff", "2B") 
                ?: Color.parseColor("#ffffff")
            val end = ColorUtil.replaceAlphaInColor("#ffffff", "12") 
                ?: Color.parseColor("#ffffff")
            topTextView?.setGradientColors(start, end)
            middleTextView?.setGradientColors(start, end)
            bottomTextView?.setGradientColors(start, end)
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[setBackgroundColor] error: ${e.message}")
        }
    }

    override fun onPageSelected2(callbackDisLike: Boolean) {
        super.onPageSelected2(callbackDisLike)
        // Records a card show only when bound data is present. A holder selected before any bind
        // reports nothing.
        data?.data?.let { stat.statPicCardShow(it) }
    }

    override fun onDataBound(data: BasePictorialData) {
        // Reports stat code 5 on every bind, separately from the click reports that use code 6.
        stat.statCardButtonClick(data, 5)
    }

    /**
     * Bind the image to the view.
     */
    fun bindImage(mData: PictorialDataInfo) {
        imageBinder.loadBitmapWithGlide(mData.data)
    }
    
    fun setFirstPageBitmap(commonSuits: SlidePage, data: BasePictorialData): Boolean {
        // The preload slot is used only when its imageId is unset or equals this item's imageId. A
        // different id returns false at once, before any waiting.
        if (commonSuits.firstPageInfo.imageId != null) {
            if (data.imageId != commonSuits.firstPageInfo.imageId) {
                return false
            }
        }
        var firstBitmap = commonSuits.firstPageInfo.bitmap
        if (firstBitmap == null) {
            val start = System.currentTimeMillis()
            PictorialLog.logInfo(
                TAG,
                "[setFirstPageBitmap] lock is ${commonSuits.firstPageInfo.lock?.isLocked()}"
            )
            // Calling lock and then unlock blocks until the current holder releases the lock. This
            // waits for the preload to finish without keeping the lock afterwards.
            if (commonSuits.firstPageInfo.lock != null && commonSuits.firstPageInfo.lock!!.isLocked) {
                commonSuits.firstPageInfo.lock?.lock()
                commonSuits.firstPageInfo.lock?.unlock();
            }
            // After waiting, the bitmap is re-read only if the ids match. With a null preload id
            // and a non-null item id, the result stays null.
            firstBitmap = if (data.imageId == commonSuits.firstPageInfo.imageId) {
                commonSuits.firstPageInfo.bitmap
            } else {
                null
            }
            PictorialLog.logInfo(
                TAG,
                "[setFirstPageBitmap] lock time ${System.currentTimeMillis() - start}, " +
                        "imageId: ${commonSuits.firstPageInfo.imageId} " +
                        "firstBitmap: ${firstBitmap}"
            )
        }
        // A recycled bitmap cannot be drawn, so it counts as absent and the caller falls back to
        // loading.
        if (firstBitmap != null && !firstBitmap.isRecycled) {
            PictorialLog.logInfo(
                TAG,
                "[setFirstPageBitmap] imageId: ${data.imageId} use preload bitmap"
            )
            imageBinder.showFirstBitmap(firstBitmap)
            // Clearing the slot makes the preloaded bitmap single-use. A later bind of the same
            // item goes through bindImage.
            commonSuits.firstPageInfo.bitmap = null
            return true
        }
        return false
    }

    fun bindData(viewHolder: SlideViewHolder<PictorialDataInfo>, mData: PictorialDataInfo) {
        val slideCardPromoteThemeContent = mData.data.jsonData?.cardPromoteInfo?.themeContent
        PictorialLog.logInfo(
            TAG,
            "[bindData] themeId: ${slideCardPromoteThemeContent?.themeContentId}, " +
                    "title: ${slideCardPromoteThemeContent?.title}" +
                    ", mData->id：${mData.data.imageId}"
        )
        // Bind theme content information
        slideCardPromoteThemeContent?.let { themeContent ->
            val action: Int =
                mData.data.group?.jsonData?.recommendAction ?: -1
            // Example: a group recommendAction of 3 shows the group's recommendTitle, or "" when
            // the group or title is null. A missing action becomes -1 and shows
            // themeContent.category.
            val category: String = if (action == -1) {
                themeContent.category
            } else {
                mData.data.group?.recommendTitle ?: ""
            }
            hotFireView?.bindContent(
                themeContent.type, category,
                themeContent.hotValue,
                action
            )
            // The title passes through stripTrailingBar before display.
            titleView?.text = SlideStringUtil.stripTrailingBar(themeContent.title)
        }

        val basePictorialData = mData.data
        val subItems = basePictorialData.subItems

        val clickCardButton = stat::statCardButtonClick
        val magicClick = stat::onStatSlideOrMgPicClick

        // With fewer than three sub items, the rows' content and click actions stay as they were,
        // and the gradient is not applied. Items beyond the third are ignored. Each row gets its
        // own index, 0 to 2, plus the shared subItems and textViews, so the row click actions can
        // see all rows.
        if (subItems != null && subItems.isNotEmpty() && subItems.size >= 3) {
            // Set top, middle, and bottom text contents
            topTextView?.setData(subItems[0])
            middleTextView?.setData(subItems[1])
            bottomTextView?.setData(subItems[2])

            // Bind click events
            topTextView?.setOnclickAction(
                0,
                detailService,
                myReferer,
                subItems,
                getSourceInfo().source,
                getSourceInfo().startTime,
                pushImageBrowserService,
                clickCardButton,
                magicClick,
                basePictorialData,
                textViews
            )
            middleTextView?.setOnclickAction(
                1,
                detailService,
                myReferer,
                subItems,
                getSourceInfo().source,
                getSourceInfo().startTime,
                pushImageBrowserService,
                clickCardButton,
                magicClick,
                basePictorialData,
                textViews
            )
            bottomTextView?.setOnclickAction(
                2,
                detailService,
                myReferer,
                subItems,
                getSourceInfo().source,
                getSourceInfo().startTime,
                pushImageBrowserService,
                clickCardButton,
                magicClick,
                basePictorialData,
                textViews
            )

            PictorialLog.logInfo(
                TAG,
                "[bindData] subItems set end, themeId: " +
                        "${slideCardPromoteThemeContent?.themeContentId}, " +
                        "title: ${slideCardPromoteThemeContent?.title}"
            )
            applyBackgroundColors()
        }

        imageBinder.themeImageView?.let {
            // Handlers are replaced on each bind and capture this bind's mData. The code-6 stat
            // instead reads the holder's current data property.
            it.setClickWithTrigger {
                // Quick repeated taps are dropped by the throttle before any detail page opens or
                // any stat is sent.
                if (!ThrottleUtil.shouldProceed()) {
                    return@setClickWithTrigger
                }
                val jsonObject = JsonObject()
                jsonObject.addProperty("pictorial_detail_click_area", "_1")
                PictorialLog.logInfo(
                    TAG,
                    "[bindData] themeContent iv start detailFragment"
                )
                // The context is cast to Activity, which throws if the view was inflated with a
                // non-Activity context. The image passes 0 in this position and the title passes
                // 1.
                detailService.openDetail(
                    itemView.context as Activity, mData.data, emptyList(), "", myReferer, commonSuits.hashValue,
                    null, -1, 0, createParam = jsonObject.toJsonString()
                )
                data?.data?.let { stat.statCardButtonClick(it, 6) }
                // pickLinkItem chooses one entry from the item's detail links, and that entry is
                // sent with the click stat.
                val targetLink =
                    PictorialLinkHelper.pickLinkItem(mData.data.detailLinkItems)
                stat.onStatSlideOrMgPicClick(
                    mData.data, getSourceInfo().source,
                    getSourceInfo().startTime, "title", targetLink
                )
            }
        }

        // This mirrors the image handler. It sends its own click-area value and reports the stat
        // before opening the detail page.
        titleView?.setClickWithTrigger {
            if (!ThrottleUtil.shouldProceed()) {
                return@setClickWithTrigger
            }
            val jsonObject = JsonObject()
            jsonObject.addProperty("pictorial_detail_click_area", "_2")
            val targetLink =
                PictorialLinkHelper.pickLinkItem(mData.data.detailLinkItems)
            stat.onStatSlideOrMgPicClick(
                mData.data, getSourceInfo().source,
                getSourceInfo().startTime, "title", targetLink
            )
            PictorialLog.logInfo(
                TAG,
                "[bindData] themeContent tvTitle start detailFragment"
            )
            detailService.openDetail(
                itemView.context as Activity, mData.data, emptyList(), "", myReferer, commonSuits.hashValue,
                null, -1, 1, createParam = jsonObject.toJsonString()
            )
            data?.data?.let { stat.statCardButtonClick(it, 6) }
        }

        // Prepares the image drawer for this item before either the preloaded bitmap or the Glide
        // load sets the picture.
        imageBinder.initView(
            basePictorialData,
            "slide"
        )
        // Glide loading happens only when the preloaded first-page bitmap was not used.
        if (!setFirstPageBitmap(commonSuits, basePictorialData)) {
            bindImage(mData)
        }
    }

    companion object {
        private const val TAG = "ThemeContentViewHolder"
    }
}
