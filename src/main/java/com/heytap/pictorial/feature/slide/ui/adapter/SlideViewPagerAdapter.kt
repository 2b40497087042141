/*
 * RecyclerView adapter for paged slides that hands holder creation and each lifecycle step to a
 * renderer chosen by view type, falling back to the default renderer for unregistered types. Bound
 * holders are tracked in holders: added on bind, removed on recycle and cleared by detachAll, so
 * the bulk pause, restart, find and reset calls reach only those holders. The payload-less bind
 * path compares the new item against the last position and data it recorded, then skips, refreshes
 * only the indicator, or does a full bind through the plain onBindViewHolder. Subclasses supply
 * getDataAt and initRenderers.
 */
package com.heytap.pictorial.feature.slide.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.renderer.EmptyRenderer
import com.heytap.pictorial.feature.slide.ui.renderer.SlideRenderer
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import kotlin.math.abs

/**
 * initRenderers and addRenderer run from this class's init block, before any subclass property
 * initializers, so a subclass must not rely on its own fields inside them.
 */
abstract class SlideViewPagerAdapter<Data>(
    isChild: Boolean = false,
) : RecyclerView.Adapter<SlideViewHolder<Data>>() {
    /**
     * Registered in the renderers map at construction; assigning another renderer later changes
     * the fallback but leaves the empty renderer registered under its own item type.
     */
    open lateinit var defaultRenderer: SlideRenderer<Data>
    /**
     * Adapter-wide, not per holder: the data from the most recent payload-less bind that was not
     * skipped, compared with equals on the next bind.
     */
    private var lastData: Data? = null
    /**
     * Set after a non-skipped payload-less bind of a group holder; the next payload-less bind of a
     * non-group holder at the same position consumes it and forces a full bind.
     */
    private var holderChanged = false

    private val tag = "SlideViewPagerAdapter"

    /**
     * Holds no duplicates because every add is guarded by contains; detaching a view from the
     * window does not remove its holder.
     */
    val holders = mutableListOf<SlideViewHolder<Data>>()

    private val childAdapter: Boolean = isChild

    /** Whether this adapter pages the children of a group page. */
    open fun isChild(): Boolean = childAdapter

    /**
     * Keyed by the renderer's item type, so adding a second renderer of the same type replaces the
     * first.
     */
    private val renderers = mutableMapOf<Int, SlideRenderer<Data>>()

    /**
     * True only until the first successful full bind of this adapter, and passed to the renderer
     * on that bind.
     */
    private var firstBind = true

    /**
     * -1 means nothing recorded, so the next payload-less bind always counts as a position change.
     */
    private var lastPosition = -1

    var selectedPosition = -1

    init {
        // The empty renderer is the fallback for view types without a registered renderer
        defaultRenderer = EmptyRenderer()
        addRenderer(defaultRenderer)
        initRenderers()
    }

    /**
     * A null result makes both bind methods return early, leaving the holder's previous data in
     * place.
     */
    abstract fun getDataAt(index: Int): Data?

    abstract fun initRenderers()

    open fun <T : SlideRenderer<Data>> addRenderer(t: T) {
        renderers[t.getItemType()] = t
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SlideViewHolder<Data> {
        PictorialLog.logDebug(
            tag,
            "[onCreateViewHolder] adapter: ${this.hashCode()} viewType: $viewType isChild: ${isChild()}",
        )
        // The renderer that creates the holder is the same one later looked up again by the
        // holder's itemViewType.
        return getRenderer(viewType).createViewHolder(parent, viewType)
    }

    /**
     * Calls the renderer's onViewAttached for every tracked holder without changing the list.
     */
    fun releaseAll() {
        holders.forEach {
            getRenderer(it.itemViewType).onViewAttached(it)
        }
    }

    override fun onViewAttachedToWindow(holder: SlideViewHolder<Data>) {
        // Holders whose data was never set are skipped; otherwise the renderer's onBindItem runs
        // here, on attach, in addition to any bind call.
        val data = holder.data ?: return
        if (!isChild()) {
            (holder.data as? PictorialDataInfo)?.data?.let {
                val groupIndex = it.imageGroupTabInfo?.groupIndex
                val imageId = it.imageId
                PictorialLog.logDebug(tag, "[onViewAttachedToWindow] attachedholder isChild: ${isChild()} groupIndex: $groupIndex imageId: $imageId")

            }
        }
        getRenderer(holder.itemViewType).onBindItem(holder, data)
    }

    fun getRenderer(type: Int): SlideRenderer<Data> {
        return renderers[type] ?: defaultRenderer
    }

    /**
     * After this the list is empty until holders are bound again, so the bulk calls below reach
     * nothing.
     */
    fun detachAll() {
        holders.forEach {
            getRenderer(it.itemViewType).onViewDestroy(it)
        }
        holders.clear()
    }

    override fun onViewDetachedFromWindow(holder: SlideViewHolder<Data>) {
        // Mirrors onViewAttachedToWindow, handing the renderer onUnbindItem for holders that have
        // data.
        val data = holder.data ?: return
        if (!isChild()) {
            (holder.data as? PictorialDataInfo)?.data?.let {
                val groupIndex = it.imageGroupTabInfo?.groupIndex
                val imageId = it.imageId
                PictorialLog.logDebug(tag, "[onViewDetachedFromWindow] detachedholder isChild: ${isChild()} groupIndex: $groupIndex imageId: $imageId")

            }
        }
        getRenderer(holder.itemViewType).onUnbindItem(holder, data)
    }

    override fun onViewRecycled(holder: SlideViewHolder<Data>) {
        super.onViewRecycled(holder)
        // Marks the holder as reused, so its next payload-less bind cannot take the skip branch
        // and always does a full bind.
        holder.swiping = true
        if (!isChild()) {
            (holder.data as? PictorialDataInfo)?.data?.let {
                val groupIndex = it.imageGroupTabInfo?.groupIndex
                val imageId = it.imageId
                PictorialLog.logDebug(tag, "[onViewRecycled] recycledholder isChild: ${isChild()} groupIndex: $groupIndex imageId: $imageId")

            }
        }
        holders.remove(holder)
        getRenderer(holder.itemViewType).onViewRecycled(holder)
    }

    /**
     * Group holders always restart; other holders restart only when their oneDimensionPosition is
     * within one of curPos (curPos 5 reaches 4, 5 and 6) or isDetail is true. Each tracked
     * holder's data is cast to PictorialDataInfo, so this expects non-null data of that type.
     */
    fun onViewRestart(
        curPos: Int,
        isDetail: Boolean = false,
    ) {
        holders.forEach { holder ->
            val data = holder.data as PictorialDataInfo
            if (holder is SlideGroupViewHolder) {
                getRenderer(holder.itemViewType).onViewRestart(holder, curPos)
            } else if (abs(data.data.oneDimensionPosition - curPos) <= 1 || isDetail) {
                getRenderer(holder.itemViewType).onViewRestart(holder, curPos)
            }
        }
    }

    /**
     * Same selection rule as onViewRestart, calling the renderer's onViewStop instead.
     */
    fun onViewStop(
        curPos: Int,
        isDetail: Boolean = false,
    ) {
        holders.forEach { holder ->
            val data = holder.data as PictorialDataInfo
            if (holder is SlideGroupViewHolder) {
                getRenderer(holder.itemViewType).onViewStop(holder, curPos)
            } else if (abs(data.data.oneDimensionPosition - curPos) <= 1 || isDetail) {
                getRenderer(holder.itemViewType).onViewStop(holder, curPos)
            }
        }
    }

    /**
     * Only answers on a child adapter; returns the first tracked holder whose data matches both
     * ids, searching a copy of the list and passing over data that is not a PictorialDataInfo.
     */
    fun findChildHolder(
        groupId: String,
        imageId: String,
    ): SlideViewHolder<Data>? {
        if (isChild().not()) return null
        return holders.toMutableList().find {
            (it.data as? PictorialDataInfo)?.let { data ->
                data.data.groupId == groupId && data.data.imageId == imageId
            } ?: false
        }
    }

    fun findHolder(
        groupId: String,
        imageId: String,
    ): SlideViewHolder<Data>? {
        // The top-level counterpart of findChildHolder: it returns null on a child adapter.
        if (isChild()) return null
        return holders.toMutableList().find {
            (it.data as? PictorialDataInfo)?.let { data ->
                data.data.groupId == groupId && data.data.imageId == imageId
            } ?: false
        }
    }

    /**
     * Full bind: the holder is registered and firstBind cleared only after getDataAt returns data
     * and the renderer has bound it.
     */
    override fun onBindViewHolder(
        holder: SlideViewHolder<Data>,
        position: Int,
    ) {
        holder.swiping = false
        val data = getDataAt(position) ?: return
        holder.data = data

        getRenderer(holder.itemViewType).onBindViewHolder(holder, holder.data!!, firstBind, position)
        if (!holders.contains(holder)) {
            holders.add(holder)
        }
        firstBind = false
    }

    override fun onBindViewHolder(
        holder: SlideViewHolder<Data>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        PictorialLog.logDebug(
            tag,
            "[onBindViewHolder] position =${position} adapter: ${this.hashCode()} holder: ${holder.hashCode()} isChild: ${isChild()}",
        )
        // Unlike the full bind, registration happens before the data lookup, so a holder can be
        // tracked even when getDataAt returns null.
        if (!holders.contains(holder)) {
            holders.add(holder)
        }
        val isHolderReused = holder.swiping
        holder.swiping = false
        val start = System.currentTimeMillis()
        // Non-empty payloads go straight to the renderer and leave lastPosition, lastData and
        // holderChanged untouched.
        if (payloads.isNotEmpty()) {
            val data = getDataAt(position) ?: return
            holder.data = data
            getRenderer(holder.itemViewType).onBindPayload(holder, holder.data!!, payloads, position)
        } else {
            val data = getDataAt(position) ?: return
            holder.data = data
            var isListChange = false
            val posChange = lastPosition != position
            val isDataMatch = lastData == data
            val ip1 = (lastData as? PictorialDataInfo)?.data?.imageId
            val ip2 = (data as? PictorialDataInfo)?.data?.imageId
            // Also true when both ids are null, as when lastData is null and the new data is not a
            // PictorialDataInfo.
            val isDataInfoMatch = ip1 == ip2
            // For a group holder, a different child count means a list change at any position;
            // with equal counts at the same position, children are compared by imageId index by
            // index, logging only the first mismatch.
            if (holder is SlideGroupViewHolder) {
                val lp1 = (lastData as? PictorialDataInfo)?.children
                val lp2 = (data as? PictorialDataInfo)?.children
                if (lp1 != null && lp2 != null) {
                    if (lp1.size != lp2.size) {
                        PictorialLog.logInfo(tag, "[onBindViewHolder] group 1 change. position: $position adapter: ${this.hashCode()}")
                        isListChange = true
                    } else if (posChange.not()) {
                        lp1.forEachIndexed { index, curr ->
                            val right = lp2[index]
                            if (!isListChange && (curr.data.imageId != right.data.imageId)) {
                                PictorialLog.logInfo(tag, "[onBindViewHolder] group 2 change. position: $position adapter: ${this.hashCode()}")
                                isListChange = true
                            }
                        }
                    }
                }
            } else if (posChange.not()) {
                if (isDataInfoMatch) {
                    val a = (lastData as? PictorialDataInfo)?.children
                    val b = (data as? PictorialDataInfo)?.children
                    if (a != null && b != null && (a.size != b.size)) {
                        PictorialLog.logInfo(tag, "[onBindViewHolder] list change. position: $position adapter: ${this.hashCode()}")
                        isListChange = true
                    }
                }
                if (holderChanged) {
                    holderChanged = false
                    PictorialLog.logInfo(tag, "[onBindViewHolder] holder change. position: $position adapter: ${this.hashCode()}")
                    isListChange = true
                }
            }
            // Skips rebinding only when position, data equality and imageId all match, nothing
            // changed and the holder was not recycled; the recorded state then stays as it was.
            if (posChange.not() && isDataMatch && isDataInfoMatch && isListChange.not() && !isHolderReused) {
                PictorialLog.logInfo(
                    tag,
                    "[onBindViewHolder] lastPosition: $lastPosition adapter: ${this.hashCode()}",
                )
            } else {
                lastPosition = position
                lastData = data
                holderChanged = holder is SlideGroupViewHolder
                if (isListChange) {
                    PictorialLog.logInfo(
                        tag,
                        "[onBindViewHolder] update change. position: $position adapter: ${this.hashCode()}",
                    )
                    onBindViewHolder(holder, position)
                } else if (posChange.not() && isDataMatch.not() && isDataInfoMatch) {
                    if (holder is BaseViewHolder) {
                        PictorialLog.logInfo(
                            tag,
                            "[onBindViewHolder] partial refresh indicator data.position =${position} adapter: ${this.hashCode()}",
                        )
                        val anyData = holder.data as? PictorialDataInfo
                        if (anyData != null && anyData.visible) {
                            holder.refreshIndicator(anyData, position)
                        }
                    }
                } else {
                    // Reached on any position change, such as binding position 2 and then 3, or a
                    // mismatched imageId, or a recycled holder, and does a full bind.
                    if (isHolderReused) {
                        PictorialLog.logInfo(tag, "[onBindViewHolder] viewholder reuse, position: $position")
                    }
                    onBindViewHolder(holder, position)
                }
            }
        }
        PictorialLog.logDebug(tag, "[onBindViewHolder] bind view holder ${holder.hashCode()} isChild: ${isChild()} cost: ${System.currentTimeMillis() - start}ms")
    }

    fun preloadAll() {
        // Only the top-level adapter runs this, calling onHolderDetached over a copy of the
        // tracked holders.
        if (!isChild()) {
            holders.toMutableList().forEach {
                getRenderer(it.itemViewType).onHolderDetached(it)
            }
        }
    }

    /**
     * Clearing both recorded values makes the next payload-less bind of any holder a full bind.
     */
    fun resetAll() {
        holders.forEach {
            getRenderer(it.itemViewType).onHolderAttached(it)
        }
        lastPosition = -1
        lastData = null
    }

    /**
     * Keeps lastData, so only the position comparison is forced to report a change.
     */
    fun resetLastPosition() {
        lastPosition = -1
    }

    /** Pauses the items near the position (see [onViewStop]). */
    fun pauseItem(curPos: Int, isDetail: Boolean = false) = onViewStop(curPos, isDetail)

    /** Resumes the items near the position (see [onViewRestart]). */
    fun resumeItem(curPos: Int, isDetail: Boolean = false) = onViewRestart(curPos, isDetail)

    /** Stops the view at a position, under the name the top picture group calls. */
    fun notifyPositionSettled(
        curPos: Int,
        isDetail: Boolean = false,
    ) = onViewStop(curPos, isDetail)

    /** Restarts the view at a position, under the name the top picture group calls. */
    fun notifyPositionChanged(
        curPos: Int,
        isDetail: Boolean = false,
    ) = onViewRestart(curPos, isDetail)
}
