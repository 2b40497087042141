/*
 * Supplies the default slide page renderer. It picks a layout for each item type and builds a
 * BaseViewHolder around a view taken from the page listener's cache or inflated on the spot.
 * Binding, attach, detach and holder-state callbacks are then forwarded to that holder. Each
 * callback casts the holder to BaseViewHolder, so a subclass must keep that holder type for any
 * callback it does not override. cacheIndex is state shared across createViewHolder calls and
 * advances by one per holder built.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import app.bridge2.AppInfoHolder
import app.slide5.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.slide.R
import java.util.concurrent.TimeUnit
import pageview.PictorialPageView

/**
 * slideSuits gives both the current page position and the page listener that owns the view cache.
 * isChild sets what isChild() returns unless a subclass overrides it.
 */
open class BasicRenderer(
    val lifecycleOwner: LifecycleOwner,
    val slideSuits: SlidePage,
    private val data: BasePictorialData? = null,
    private val referer: String? = null,
    isChild: Boolean = false,
) : SlideRenderer<PictorialDataInfo> {

    /** The form that names the page "suits" (lifecycleOwner = .., suits = .., isChild = ..). */
    constructor(lifecycleOwner: LifecycleOwner, suits: SlidePage, isChild: Boolean) :
        this(lifecycleOwner, suits, null, null, isChild)

    private val tag: String = "BasicRenderer"
    /**
     * Read once at construction. Logging in bindViewHolder, createViewHolder and the attach and
     * detach callbacks follows this snapshot, while onBindPayload asks AppInfoHolder on every
     * call.
     */
    private val debug: Boolean = AppInfoHolder.isDebug()
    private var fromNet = true
    private var initialized: Boolean = true

    /** Prepares the renderer before its first bind: it counts as initialized. */
    fun init() {
        initialized = true
    }
    var enabled: Boolean = false
    /**
     * WeatherCardRenderer hands this to each WeatherCardViewHolder it creates.
     */
    var pageName: String = "mag_pic_page"
    /** Set by the picture browser on the renderers it registers, and on its first page's. */
    var inBrowser: Boolean = false
    var firstPage: Boolean = false

    /**
     * Called with no argument, it sets fromNet to false. It returns this so it can be chained
     * after construction.
     */
    fun markFromNet(fromNet: Boolean = false): BasicRenderer {
        this.fromNet = fromNet
        return this
    }

    /**
     * Factory hook called once per holder by createViewHolder with the freshly obtained binding.
     * Subclasses override it to supply their own BaseViewHolder subtype.
     */
    open fun createBaseViewHolder(
        binding: SlideItemBinding,
        lifecycleOwner: LifecycleOwner,
        commonSuits: SlidePage
    ): BaseViewHolder {
        return BaseViewHolder(binding, lifecycleOwner, commonSuits)
    }

    override fun onBindPayload(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        payload: List<Any>,
        position: Int
    ) {
        // Payload binds only log each payload in debug builds; no view is updated here.
        if (AppInfoHolder.isDebug()) {
            payload.forEach {
                PictorialLog.logInfo(tag, "[onBindViewHolder] payload = $it")
            }
        }
    }

    override fun bindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        if (debug) {
            PictorialLog.logDebug(
                tag,
                "onBindViewHolder,position=$position  ${viewHolder.hashCode()}"
            )
        }

        // Smart cast: from here viewHolder is used as BaseViewHolder, and a holder of any other
        // type throws ClassCastException.
        viewHolder as BaseViewHolder
        // Group-subscribe items take a separate init path with the same arguments. Selection comes
        // from absoluteAdapterPosition, not the position parameter: with the page's current
        // position at 3, only the holder at adapter position 3 binds as selected.
        if (data.data.isGeneralGroupSubscribe) {
            viewHolder.initWhenBindedWithGeneralGroupSubscribe(
                data,
                viewHolder.absoluteAdapterPosition,
                slideSuits.getCurrentPosition() == viewHolder.absoluteAdapterPosition,
                isFirstEnter
            )
        } else {
            viewHolder.initWhenBinded(
                data,
                viewHolder.absoluteAdapterPosition,
                slideSuits.getCurrentPosition() == viewHolder.absoluteAdapterPosition,
                isFirstEnter
            )
        }
    }

    /**
     * Overrides must call super so the holder's onResume2 still runs when its view attaches.
     */
    @CallSuper
    override fun onViewAttachedToWindow(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo
    ) {
        if (debug) {
            PictorialLog.logDebug(tag, "onViewAttachedToWindow  ${viewHolder.hashCode()}")
        }

        (viewHolder as BaseViewHolder)
            .onResume2()
    }

    /**
     * Overrides must call super so the holder learns its view left the window.
     */
    @CallSuper
    override fun onViewDetachedFromWindow(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo
    ) {
        if (debug) {
            PictorialLog.logDebug(tag, "onViewDetachedFromWindow ${viewHolder.hashCode()}")
        }
        (viewHolder as BaseViewHolder).onViewDetachedFromWindow()
    }

    override fun getItemType() = ImageType.NORMAL.type

    /**
     * Returns null by default. A non-null result takes precedence over both the cached root view
     * and a new ImageView in createViewHolder.
     */
    open fun wrapRootView(context: Context, parent: ViewGroup, child: View?): View? {
        return null
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): SlideViewHolder<PictorialDataInfo> {
        // Type 105 gets the info card layout and the listed types get image_item. Every other type
        // falls back to the layout without the bottom area.
        val resId = when {
            itemType == 105 ->
                R.layout.image_item_info_card
            itemType == 104 ||
                    itemType == ImageType.NORMAL.type ||
                    itemType == ImageType.VIDEO.type ||
                    itemType == ImageType.LIGHTAPP.type ||
                    itemType == 100 ||
                    itemType == 101 ||
                    itemType == ImageType.DYNAMIC_RES.type ||
                    itemType == 119 ->
                R.layout.image_item
            else ->
                R.layout.image_item_without_bottom
        }
        lateinit var view: View
        var rootView: View? = null
        var useCache = false
        val start = System.currentTimeMillis()
        // Only a PictorialPageView owner uses the listener's view cache; any other owner inflates.
        if (lifecycleOwner is PictorialPageView) {
            var cachedView = slideSuits.getPageListener()?.getCachedView(cacheIndex, itemType)
            // A first miss is retried under the listener's lock. tryLock() succeeds at once if the
            // lock is free; otherwise the code waits up to 15 ms. If both fail, or there is no
            // listener, the view is inflated. unlock runs only after a successful lock.
            if (cachedView == null) {
                // Retry under the cache lock, waiting briefly if it is busy
                val locked = slideSuits.getPageListener()?.lock?.tryLock() == true ||
                        slideSuits.getPageListener()?.lock?.tryLock(15L, TimeUnit.MILLISECONDS) == true
                if (locked) {
                    PictorialLog.logDebug(tag, "[onCreateViewHolder] itemType: $itemType get cache view")
                    cachedView = slideSuits.getPageListener()?.getCachedView(cacheIndex, itemType)
                    slideSuits.getPageListener()?.lock?.unlock()
                }
            }
            // The root view is read from the same cache slot whether or not the item view came
            // from the cache. The index then advances, so every holder consumes one slot.
            rootView = slideSuits.getPageListener()?.getCachedRootView(cacheIndex, itemType)
            cacheIndex++
            if (cachedView != null) {
                view = cachedView
                useCache = true
                PictorialLog.logDebug(tag,
                    "[onCreateViewHolder] get cache view isChild: ${isChild()} cost: ${System.currentTimeMillis() - start}ms"
                )
            } else {
                view = LayoutInflater.from(parent.context)
                    .inflate(resId, parent, false)
                PictorialLog.logDebug(tag,
                    "[onCreateViewHolder] itemType: $itemType isChild: ${isChild()} inflate cost: ${System.currentTimeMillis() - start}ms"
                )
            }
        } else {
            view = LayoutInflater.from(parent.context)
                .inflate(resId, parent, false)
            PictorialLog.logDebug(tag,
                "[onCreateViewHolder] itemType: $itemType isChild: ${isChild()} inflate cost: ${System.currentTimeMillis() - start}ms"
            )
        }

        // Root view priority: a non-null wrapRootView result, then the cached root view, then a
        // full-size ImageView.
        val wrappedRootView = wrapRootView(parent.context, parent, rootView)
        if (wrappedRootView != null) {
            rootView = wrappedRootView
        } else if (rootView == null) {
            rootView = createImageView(parent.context)
        }

        // The root view is bound with getItemType(), the renderer's own type, not the itemType
        // argument. onExtraInit runs only after the agent has its root view.
        return createBaseViewHolder(SlideItemBinding(view), lifecycleOwner, slideSuits).also {
            rootView!!.setTag(R.id.tag_slide_image, "slideLargeImage")
            it.largeImageAgent.bindRootView(rootView!!, getItemType())
            it.onExtraInit()
            if (debug) {
                PictorialLog.logDebug(
                    tag,
                    "[onCreateViewHolder] itemType: $itemType " +
                            "create view holder ${it.hashCode()} " +
                            "isUseCache: $useCache isChild: ${isChild()} cost: ${System.currentTimeMillis() - start}ms"
                )
            }
        }
    }

    /**
     * Only the holder's bottom agent is reset when its view is recycled.
     */
    override fun onViewRecycled(holder: SlideViewHolder<PictorialDataInfo>) {
        (holder as BaseViewHolder).let {
            it.resetBottomAgent()
        }
    }

    override fun onHolderShow(holder: SlideViewHolder<PictorialDataInfo>) {
        (holder as BaseViewHolder).apply {
            releaseAgents(this.data?.data)
        }
    }

    override fun onHolderHide(holder: SlideViewHolder<PictorialDataInfo>) {
        (holder as BaseViewHolder).apply {
            onViewRecycled(this.data?.data)
        }
    }

    override fun onHolderIdle(holder: SlideViewHolder<PictorialDataInfo>) {

    }

    override fun onHolderSelected(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        (holder as BaseViewHolder).onViewStop(holder, curPos)
    }

    override fun onHolderRelease(holder: SlideViewHolder<PictorialDataInfo>) {
        (holder as BaseViewHolder).onViewDestroy(holder)
    }

    override fun onHolderDeselected(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        (holder as BaseViewHolder).onViewRestart(holder, curPos)
    }

    /**
     * Not reset in this class, so it keeps growing with every holder created.
     */
    protected var cacheIndex = 0
    /**
     * Adds 1000 to a type: toCacheKey(118) gives 1118.
     */
    fun toCacheKey(itemType: Int) = itemType + 1000

    /** The same offset in the receiver form (118.toCacheKey()). */
    @JvmName("intToCacheKey")
    fun Int.toCacheKey() = toCacheKey(this)

    /** The view type of a child (nested group) renderer for the given top-level type. */
    fun getChildViewType(itemType: Int) = toCacheKey(itemType)

    /**
     * Backing value for isChild(); subclasses may override isChild() instead.
     */
    private val childRenderer: Boolean = isChild

    /** Whether this renderer draws the children of a group page rather than top-level pages. */
    open fun isChild(): Boolean = childRenderer

    companion object {
        /**
         * Default root for the large image: it fills a FrameLayout parent, crops to center and is
         * hidden from accessibility services.
         */
        fun createImageView(context: Context): ImageView = ImageView(context).apply {
            id = R.id.large_image_view
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
    }
}
