/*
 * Adapts a RecyclerView to a set of ItemRender objects keyed by view type, with defaultRenderer
 * used for any type that has no registered renderer. Creation, binding, attach, detach and recycle
 * callbacks are each forwarded to the renderer for the holder's itemViewType. Holders that were
 * bound with data are kept in viewHolders, so the bulk methods at the bottom can reach every
 * holder still in use. Subclasses supply the item for each position through getData.
 * defaultRenderer must be assigned before any unregistered type is looked up.
 */
package com.heytap.pictorial.feature.slide.ui_v10.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.ui_v10.render.ItemRender
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.SlideViewHolder2
import kotlin.math.abs

abstract class SlidePagerAdapter<Data>(val isChildAdapter: Boolean) :
    RecyclerView.Adapter<SlideViewHolder2<Data>>() {

    val tag = "SlideViewPagerAdapterV10"

    /**
     * A holder is added on a successful bind, at most once thanks to the contains check. It is
     * removed in onViewRecycled, and the list is cleared in recycleAll.
     */
    val viewHolders = mutableListOf<SlideViewHolder2<Data>>()

    /**
     * getRenderer reads this property for every unregistered view type, so until it is assigned
     * such a lookup throws UninitializedPropertyAccessException.
     */
    open lateinit var defaultRenderer: ItemRender<Data>

    private val renderers: MutableMap<Int, ItemRender<Data>> = mutableMapOf()

    /**
     * Passed to bindItem. It is true only for the first bind that gets non-null data from this
     * adapter instance.
     */
    private var firstBind = true

    private var currentPosition = -1

    abstract fun getData(index: Int): Data?

    open fun <T : ItemRender<Data>> addRenderer(t: T) {
        // The key is the renderer's own getViewType(), so a second renderer with the same type
        // replaces the first.
        renderers[t.getViewType()] = t
    }

    fun getRenderer(type: Int): ItemRender<Data> {
        return renderers[type] ?: defaultRenderer
    }

    abstract fun isChild(): Boolean

    override fun onBindViewHolder(holder: SlideViewHolder2<Data>, position: Int) {
        holder.isLoaded = false
        // When getData returns null, the holder keeps its previous data and stays out of
        // viewHolders, isLoaded stays false, and firstBind is unchanged.
        val item: Data = getData(position) ?: return
        holder.data = item
        getRenderer(holder.itemViewType).bindItem(holder, holder.data!!, firstBind, position)

        if (!viewHolders.contains(holder)) {
            viewHolders.add(holder)
        }

        // This is cleared only after a bind that reached the renderer, so a null item does not use
        // up the first-bind flag.
        firstBind = false
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SlideViewHolder2<Data> {

        PictorialLog.logDebug(
            tag,
            "[onCreateViewHolder] adapter: " + this.hashCode() + " viewType: " + viewType +
                    " isChild: " + isChild()
        )

        // Creation is delegated by viewType, so the chosen renderer must build a holder that suits
        // that type.
        return getRenderer(viewType).createViewHolder(parent, viewType)
    }

    override fun onViewAttachedToWindow(holder: SlideViewHolder2<Data>) {
        val data = holder.data
        // A holder that was never given data gets no bindData call.
        if (data != null) {
            getRenderer(holder.itemViewType).bindData(holder, data)
        }
    }

    /**
     * Only the renderers' onViewRecycled hooks run here. Clearing the list afterwards means the
     * later bulk calls skip these holders until they are bound again.
     */
    fun recycleAll() {
        for (vh in viewHolders) {
            getRenderer(vh.itemViewType).onViewRecycled(vh)
        }
        viewHolders.clear()

    }

    fun destroyAll() {
        if (!isChild()) {

            // The loop runs over a copy, so renderer callbacks that change viewHolders cannot
            // disturb the iteration. Child adapters skip this loop entirely.
            for (vh in viewHolders.toMutableList()) {
                getRenderer(vh.itemViewType).onViewAttached(vh)

            }
        }

    }

    override fun onViewDetachedFromWindow(holder: SlideViewHolder2<Data>) {
        val data = holder.data
        if (data != null) {
            getRenderer(holder.itemViewType).onDataChanged(holder, data)
        }
    }

    override fun onViewRecycled(holder: SlideViewHolder2<Data>) {
        super.onViewRecycled(holder)
        // The holder is marked loaded, and removing it keeps onViewStop and onViewRestart from
        // reaching a recycled holder.
        holder.isLoaded = true
        viewHolders.remove(holder)
        getRenderer(holder.itemViewType).onViewDetached(holder)
    }

    /**
     * Every tracked holder's data is cast to NonImmGroupList, and the cast throws if the data is
     * null or of another type. For example, with curPos 3 a holder at position 3 is skipped, while
     * holders at 2 and 4 get onPageSelected. With isDetail set, every holder gets it.
     */
    fun onViewStop(curPos: Int, isDetail: Boolean = false) {
        for (vh in viewHolders) {
            val data = vh.data
            // Only holders off the current page, unless in detail mode
            if (abs(
                    (data as NonImmGroupList).mainImage.oneDimensionPosition - curPos
                ) >= 1 || isDetail
            ) {
                getRenderer(vh.itemViewType).onPageSelected(vh, curPos)
            }
        }
    }

    /**
     * The filter works the same way as in onViewStop, but the renderer receives onPageScrolled
     * instead.
     */
    fun onViewRestart(curPos: Int, isDetail: Boolean = false) {
        for (vh in viewHolders) {
            val data = vh.data
            if (abs(
                    (data as NonImmGroupList).mainImage.oneDimensionPosition - curPos
                ) >= 1 || isDetail
            ) {
                getRenderer(vh.itemViewType).onPageScrolled(vh, curPos)
            }
        }
    }


}
