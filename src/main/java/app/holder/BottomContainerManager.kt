/*
 * Keeps one holder per image group for the bottom area, and shows only the selected page's holder
 * inside a single container view. Registered factories are tried in order to pick a holder type
 * for a group. Holders are bound when page data arrives, recycled into a per-type pool when a page
 * is released, and taken from that pool before new ones are created. Page selection and bind
 * completion both go through switchCurrentView, which swaps the container's content through a
 * posted add guarded by isAddingView and pendingAddView. Scroll callbacks turn pager offsets into
 * a 0 to 0.8 value for the current holder, keeping direction and release state until the scroll
 * goes idle.
 */
package app.holder

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import app.slide3.SlidePage
import app.slide4.SlideExposureListener
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.ui_v10.bottom.viewholder.NormalBottomViewHolder
import com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.adapter.UpglidePreloadManager
import com.heytap.pictorial.slide.R

/**
 * isEnterAnimDoing is polled each time a holder is handed out. When bottomContainerView is null,
 * holders can still come from the pool, but none can be created and nothing is ever added.
 */
class BottomContainerManager(
    val context: ComponentActivity,
    val bottomContainerView: ViewGroup?,
    val isEnterAnimDoing: () -> Boolean
) : SlideExposureListener {

    /**
     * Children of the container whose tag equals this string survive removeViewsExcept, so only
     * other children are swapped out on each add.
     */
    private val tagKey: String = BaseApplication.getInstance().resources.getString(R.string.bottom_view_anim_tag)

    // ========== 工厂注册 ==========
    private val factories = mutableListOf<BottomViewFactory<NonImmGroupList>>()
    /**
     * This map is read only on recycle, by holder.pageIndex. A second factory with the same
     * viewType replaces the entry here, while both stay in factories.
     */
    private val factoryByType = mutableMapOf<Int, BottomViewFactory<NonImmGroupList>>()

    // ========== Holder 管理 ==========
    private val holdersByGroupId = mutableMapOf<String, BaseHolder<NonImmGroupList>>()
    private val holderPool = BottomViewPool<NonImmGroupList>()

    // ========== 当前状态 ==========
    private var currentPosition = -1
    private var currentData: NonImmGroupList? = null

    /**
     * True from addViewToContainer until its posted block runs, or until the add throws before
     * posting.
     */
    private var isAddingView = false

    // View whose posted add is the latest one queued
    private var pendingAddView: View? = null

    // 跟踪当前移动方向（null 表示尚未确定）
    private var scrollingLeft: Boolean? = null

    // 记录滑动起始页位置
    private var startPosition: Int? = null

    /**
     * Offset of the latest handled onPageScrolled frame; copied into settledOffset when the pager
     * starts settling.
     */
    private var lastOffset = 0f

    // 松手过渡起始偏移，仅在 SCROLL_STATE_SETTLING 期间使用
    private var settledOffset: Float? = null
    private var settledLeft: Boolean? = null
    /**
     * Set on SETTLING and cleared on IDLE; while true, computeSlideOffset blends from the release
     * point instead of using the plain drag formula.
     */
    private var isSettling = false
    // 松手时刻的进度，用于 settling 阶段连续过渡
    private var settleProgress: Float? = null

    /*========onItemChange================*/
    override fun onItemChanged(position: Int, data: NonImmGroupList?) {
        // Releases the holder of a page that is leaving: unmaps it, detaches it if it is the
        // selected page, lets its factory recycle it and offers it to the pool. Data without a
        // main image cannot be mapped to a group and is ignored.
        if (data?.mainImage == null){
            PictorialLog.logError(TAG, "[recycleBottomView],data is null.")
            return
        }

        val groupId = data.mainImage.groupId

        val holder = holdersByGroupId.remove(groupId)
        if (holder == null) {
            PictorialLog.logDebug(TAG, "recycleBottomView: No holder at groupId=$groupId")
            return
        }

        PictorialLog.logInfo(
            TAG,
            "recycleBottomView: position=$position, type=${holder.pageIndex},groupId:${groupId}"
        )

        // 从容器中移除
        if(position == currentPosition){
            // Only when the released page is the selected one are its view detached and onHide
            // called here.
            removeViewFromContainer(holder.itemView)
            holder.onHide()
        }

        // pageIndex was set to the factory's viewType at creation, so this finds the factory that
        // made the holder. A throwing recycle is only logged, and the holder still goes to the
        // pool.
        val factory = factoryByType[holder.pageIndex]
        if (factory != null) {
            try {
                factory.recycleHolder(holder)
            } catch (e: Exception) {
                PictorialLog.logWarn(TAG, "recycleBottomView: Failed to recycle", e)
            }
        }

        // 放入复用池
        val pooled = holderPool.release(holder)
        // release returns false once the type already holds its limit (2 unless a limit is set);
        // the holder is then dropped after its view is detached.
        if (pooled) {
            PictorialLog.logDebug(TAG, "Put holder into pool: type=${holder.pageIndex}")
        } else {
            // 池满：从父容器移除
            (holder.itemView.parent as? ViewGroup)?.removeView(holder.itemView)
            PictorialLog.logDebug(TAG, "Destroyed holder (pool full): type=${holder.pageIndex}")
        }
    }

    /**
     * Binds page data into the group's holder, first reusing or creating one if none is mapped,
     * and shows it at once when the page is the selected one.
     */
    override fun onItemSuitsChanged(
        position: Int,
        data: NonImmGroupList,
        slideSuits: SlidePage
    ) {
        val groupId = data.mainImage.groupId
        var holder = holdersByGroupId[groupId]
        if (holder == null) {
            holder = getOrCreateViewHolder(position,data)
            if (holder == null) return
        }

        // The factory is looked up again through matches, so a holder mapped by an earlier bind is
        // bound by whichever factory now matches first.
        val factory = getFactoryForData(data)
        if (factory == null) {
            PictorialLog.logError(
                TAG,
                "bindBottomView: No factory can handle data at position=$position"
            )
            return
        }

        try {
            // position is stored before binding so that onPageScrolled can compare it with the
            // pager position.
            holder.position = position
            factory.bindHolder(holder, position, data, slideSuits)
            PictorialLog.logDebug(
                TAG,
                "bindBottomView: position=$position, type=${holder.pageIndex},data:$data"
            )
            // switchCurrentView judges isAdded by the view's parent, which stays unset until the
            // posted add runs, so without the guard below a repeated bind would pass that check
            // again.
            if (position == currentPosition) {
                // While an add of this holder's view is still waiting in post, a second switch would
                // clear the container again and queue another add, so the switch is skipped here.
                if (!isAddingView || pendingAddView !== holder.itemView) {
                    // 绑定完成后立即显示
                    switchCurrentView(position,data,"bindBottomView")
                }
            }
        } catch (e: Exception) {
            PictorialLog.logWarn(
                TAG,
                "bindBottomView: Failed at position=$position",
                e
            )
        }
    }

    /**
     * Picks the first matching factory, takes an idle holder of its type from the pool or creates
     * one with the container as parent, and maps it to the data's group id. Returns null when no
     * factory matches, when creation throws, or when the pool is empty and the container is null.
     */
    fun getOrCreateViewHolder(
        position: Int,
        data: NonImmGroupList
    ): BaseHolder<NonImmGroupList>? {
        PictorialLog.logDebug(TAG,"getOrCreateViewHolder,position=$position,data=$data")

        val factory = getFactoryForData(data)
        if (factory == null) {
            PictorialLog.logError(TAG, "getOrCreateViewHolder: No factory can handle data")
            return null
        }

        val type = factory.viewType

        val holder = holderPool.acquire(type)?.also {
            PictorialLog.logDebug(TAG, "Reused holder from pool: type=$type")
        } ?: bottomContainerView?.let {
            try {
                factory.createHolder(context, it).also { holder ->
                    holder.pageIndex = type
                    PictorialLog.logDebug(TAG, "Created new holder: type=$type")
                }
            } catch (e: Exception) {
                PictorialLog.logWarn(TAG, "getOrCreateViewHolder: Failed to create", e)
                // let is inline, so this return leaves getOrCreateViewHolder itself.
                return null
            }
        } ?: return null

        holdersByGroupId[data.mainImage.groupId] = holder

        if(isEnterAnimDoing()){
            // 入场动画进行中：先隐藏跟踪的 View
            holder.getTrackViews()?.forEach {
                it.alpha = 0f
            }
            holder.onRecycled()
        }
        return holder
    }

    /**
     * Clears the container down to tagged children at once, but attaches the view only in a block
     * posted to the container's queue. When several adds are queued, only the post whose view is
     * still pendingAddView attaches. A later post for the same view finds pendingAddView cleared
     * and returns.
     */
    private fun addViewToContainer(view: View) {
        val container = bottomContainerView ?: return

        try {
            PictorialLog.logDebug(TAG,"addViewToContainer:  isAddingView=$isAddingView")
            // Stays true until the posted add runs, so binds of the same view that arrive before
            // then do not start another switch.
            isAddingView = true
            pendingAddView = view

            // 先从父容器移除(如果有)
            (view.parent as? ViewGroup)?.removeView(view)

            removeViewsExcept(container, tagKey)

            container.post {
                if (pendingAddView !== view) return@post
                try {
                    if (view.layoutParams == null) {
                        view.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    container.addView(view)
                    PictorialLog.logDebug(TAG, "addViewToContainer: added successfully")
                } catch (e: Exception) {
                    PictorialLog.logWarn(TAG, "addViewToContainer: Failed in post", e)
                } finally {
                    // Cleared in finally, so a failed add does not leave later binds of this view
                    // skipping their switch.
                    isAddingView = false
                    pendingAddView = null
                }
            }
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "addViewToContainer: Failed", e)
            isAddingView = false
        }
    }

    /**
     * Detaches the view from whatever parent it has, not only the container; a view without a
     * parent is left as is.
     */
    private fun removeViewFromContainer(view: View) {
        try {
            (view.parent as? ViewGroup)?.removeView(view)
            PictorialLog.logDebug(TAG, "removeViewFromContainer: removed")
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "removeViewFromContainer: Failed", e)
        }
    }

    fun getHolderByGroupId(groupId: String): BaseHolder<NonImmGroupList>? {
        return holdersByGroupId[groupId]
    }

    /*========Data Changed================*/

    open fun notifyOthersPrepare(
        position: Int,
        data: NonImmGroupList?,
    ) {
        // Calls onBind on every mapped holder except the one for data's group, passing the same
        // position and data to each; null data does nothing.
        data?.let {
            holdersByGroupId.forEach { (key, holder) ->
                if(it.getGroupId()!=key){
                    holder.onBind(position,it)
                }
            }
        }
    }

    open fun notifyOthersSelected(
        position: Int,
        data: NonImmGroupList?,
    ) {
        // Same walk as notifyOthersPrepare, but calling onUnbind.
        data?.let {
            holdersByGroupId.forEach { (key, holder) ->
                if(it.getGroupId()!=key){
                    holder.onUnbind(position,it)
                }
            }
        }
    }

    /*========onActionStart onActionEnd================*/

    fun dispatchPreAction(actionType: String) {
        // Action callbacks reach only the holder of currentData; before any page is switched in,
        // they are dropped.
        getCurrentHolder()?.onActionStart(actionType)
    }

    fun dispatchPostAction(actionType: String) {
        getCurrentHolder()?.onActionEnd(actionType)
    }

    private fun getCurrentHolder(): BaseHolder<NonImmGroupList>? {
        // The lookup goes by currentData's group, so the result is null once that group's holder
        // is recycled, even while currentData still refers to it.
        return currentData?.let { holdersByGroupId[it.getGroupId()] }
    }

    /*========onScroll onScrolled================*/

    private fun clampAlpha(value: Float) = value.coerceIn(0f, 0.8f)

    /**
     * IDLE resets all drag and settle state and sends the current holder offset 0 with the full
     * 0.8 value. SETTLING takes a snapshot of the release point. Every state is then forwarded to
     * the holder.
     */
    fun onScrollStateChanged(state: Int) {
        // 滑动停止时重置
        if (state == SCROLL_STATE_IDLE) {
            lastOffset = 0f
            scrollingLeft = null
            startPosition = null
            settledOffset = null
            settledLeft = null
            settleProgress = null
            isSettling = false
            getCurrentHolder()?.onPageScrolled(0f, 0.8f)
        }
        if (state == SCROLL_STATE_SETTLING) {
            settledOffset = lastOffset
            settledLeft = scrollingLeft
            isSettling = true
            // Uses the drag formula so the settle starts where the drag left off. A left release
            // at 0.3 gives clamp(0.8 - 0.48) = 0.32, and a right release at 0.3 gives clamp(-0.32)
            // = 0.
            settleProgress = clampAlpha(
                if (settledLeft == true) (0.8f - lastOffset * 1.6f)
                else (lastOffset * 1.6f - 0.8f)
            )
        }
        getCurrentHolder()?.onScrollStateChanged(state)
    }

    /**
     * Direction is fixed by the first non-zero offset of a gesture: below 0.5 counts as left (0.1,
     * say), otherwise right (0.95, say). It stays fixed until IDLE clears scrollingLeft.
     * Zero-offset frames before that are ignored.
     */
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (scrollingLeft == null && positionOffset == 0f) return

        val toLeft = scrollingLeft ?: when {
            lastOffset == 0f -> positionOffset < 0.5f
            else -> positionOffset < lastOffset
        }

        if (scrollingLeft == null) scrollingLeft = toLeft
        lastOffset = positionOffset

        // Keeps the pager position of the gesture's first handled frame.
        if(startPosition==null)startPosition = position

        getCurrentHolder()?.let {
            // holder 位于当前页为 true，位于下一页为 false，其余沿用滑动方向
            val isLeft = when (it.position) {
                position + 1 -> false
                position -> true
                else -> toLeft
            }
            // Updates when the holder's side differs from the drag direction, or while the pager
            // still reports the start position. Example: dragging left from page 3 reports
            // position 3 with holder position 3, so isLeft equals toLeft, and only the
            // startPosition check lets the update through.
            if (toLeft != isLeft || startPosition == position) {
                val alpha = computeSlideOffset(isLeft,positionOffset)
                it.onPageScrolled(positionOffset,clampAlpha(alpha))
            }
        }
    }

    /**
     * 计算滑动过渡的透明度进度。
     */
    private fun computeSlideOffset(isLeft: Boolean, positionOffset: Float): Float {
        // 优先使用松手时刻缓存的 SETTLING 过渡参数
        if (isSettling && settledOffset != null) {
            // After release, the range is split at the release offset s. Moving on past s scales
            // from 0 up to 0.8, and moving back scales from the release value p up to 0.8. Left
            // case with s = 0.3 and p = 0.32: offset 0.65 gives 0.35 / 0.7 * 0.8 = 0.4, and 0.15
            // gives 0.32 + 0.48 * 0.5 = 0.56.
            val s = settledOffset!!
            val l = settledLeft ?: isLeft
            val p = settleProgress ?: 0f  // 取松手瞬间的进度
            return if (l) {
                if (positionOffset > s) (positionOffset - s) / (1f - s) * 0.8f
                else                     p + (0.8f - p) * ((s - positionOffset) / s)
            } else {
                if (positionOffset < s) (s - positionOffset) / s * 0.8f
                else                     p + (0.8f - p) * ((positionOffset - s) / (1f - s))
            }
        }

        // While dragging, the left case falls linearly: offset 0 gives 0.8, 0.25 gives 0.4, 0.5
        // gives 0, and values past 0.5 go negative until clampAlpha raises them to 0. The right
        // case mirrors this, with 0.75 giving 0.4.
        return if (isLeft) {
            0.8f - positionOffset * 1.6f
        } else {
            positionOffset * 1.6f - 0.8f
        }
    }

    /*========切换当前 View================*/

    fun onPageSelected(position: Int,currentData: NonImmGroupList?) {
        PictorialLog.logInfo(TAG, "onPageSelected: $currentPosition -> $position,currentData = $currentData")
        // Selection goes straight to switchCurrentView, without the pending-add check used after a
        // bind.
        switchCurrentView(position,currentData,"onPageSelected")
    }

    fun dispatchScrollState(state: Int) {
        getCurrentHolder()?.onAnimationState(state)
    }

    fun dispatchScrollPercent(percent: Float) {
        getCurrentHolder()?.onSlideProgress(percent)
    }

    /**
     * 当可见位置更新后，切换当前 holder 的视图到容器中
     */
    private fun switchCurrentView(position: Int,currentData: NonImmGroupList?,fromMethod:String) {
        val oldData = this.currentData
        val oldGroupId = oldData?.getGroupId()
        val curGroupId = currentData?.getGroupId()

        // The swap runs when new data is non-null and differs in position or group, or when the
        // old holder's view is not in the container. isAdded is false right after a switch until
        // the posted add runs, and also when there is no old data.
        val isSamePositionAndData = currentPosition == position && curGroupId == oldGroupId
        val isAdded = oldData != null && holdersByGroupId[oldData.getGroupId()]?.itemView?.parent == bottomContainerView
        PictorialLog.logInfo(TAG, "realAddViewToContainer: position:$position,fromMethod=$fromMethod,currentData=$currentData,isAdded:$isAdded")
        // 如果是同一个位置同一个data且添加成功,跳过
        if ((currentData != null && !isSamePositionAndData) || !isAdded) {
            // 数据相同但位置变化：只更新当前状态
            if(curGroupId==oldGroupId&&currentPosition!=position){
                // Same group at a new position keeps the attached view and only records the new
                // position and data.
                PictorialLog.logInfo(TAG, "realAddViewToContainer, sameData with position changed, from $currentPosition to $position")
                currentPosition = position
                this.currentData = currentData
                return
            }

            // 移除旧的 holder
            oldData?.let { old ->
                holdersByGroupId[old.getGroupId()]?.let {
                    // The outgoing holder learns the new position before it is detached.
                    it.onPageSelected(position)
                    removeViewFromContainer(it.itemView)
                    it.onHide()
                }
            }

            // 添加新的 holder
            currentData?.let { new ->
                holdersByGroupId[new.getGroupId()]?.let {
                    // If the incoming group has no holder yet, only an error is logged, but
                    // currentPosition and currentData still move. A later bind for that page then
                    // switches it in through onItemSuitsChanged.
                    it.onPageSettled(position)
                    addViewToContainer(it.itemView)
                    it.onShow()
                } ?: run {
                    PictorialLog.logError(
                        TAG,
                        "onPageSelected: ViewHolder not ready for position=$position"
                    )
                }
                currentPosition = position
                this.currentData = new
            }
        } else {
            PictorialLog.logInfo(TAG, "realAddViewToContainer: Same isSamePositionAndData=$isSamePositionAndData, isAdded=$isAdded,currentData=$currentData,skipping.....")
        }
    }

    /**
     * 注册工厂
     */
    fun registerFactory(factory: BottomViewFactory<NonImmGroupList>) {
        // getFactoryForData tries factories in registration order, so an earlier factory whose
        // matches accepts the data wins.
        val type = factory.viewType
        factories.add(factory)
        factoryByType[type] = factory
        PictorialLog.logInfo(
            TAG,
            "registerFactory: type=$type, factory=${factory.javaClass.simpleName}, total=${factories.size}"
        )
    }

    /**
     * Returns the first factory whose matches is true, or null when none matches or none are
     * registered.
     */
    private fun getFactoryForData(data: NonImmGroupList): BottomViewFactory<NonImmGroupList>? {
        for (factory in factories) {
            if (factory.matches(data)) {
                PictorialLog.logDebug(
                    TAG,
                    "getFactoryForData: Found factory=${factory.javaClass.simpleName}, type=${factory.viewType}"
                )
                return factory
            }
        }
        PictorialLog.logError(TAG, "getFactoryForData: No factory can handle data")
        return null
    }

    /**
     * A NormalBottomViewHolder that is still being dragged calls reportMoreFlowPage before its
     * view is detached. Every mapped holder is then recycled and detached, the map, pool and
     * preload manager are emptied, and currentPosition returns to -1.
     */
    fun clear() {
        PictorialLog.logInfo(TAG, "clear: Clearing all resources")

        // 清理当前视图
        getCurrentHolder()?.let {
            if (it is NormalBottomViewHolder && it.isSlideDraggingNow() == true) {
                it.reportMoreFlowPage()
            }
            removeViewFromContainer(it.itemView)
        }

        // 回收并清空所有 holder
        holdersByGroupId.values.forEach { holder ->
            factoryByType[holder.pageIndex]?.recycleHolder(holder)
            (holder.itemView.parent as? ViewGroup)?.removeView(holder.itemView)
        }
        holdersByGroupId.clear()

        // 清空复用池
        holderPool.clear()

        // 清理预加载管理器
        UpglidePreloadManager.clearAll()

        currentPosition = -1

        PictorialLog.logInfo(TAG, "clear: Completed")
    }

    /**
     * Walks from last child to first, so removals do not shift indices still to visit. A child is
     * kept only when its tag equals tagToKeep, so untagged children are removed.
     */
    private fun removeViewsExcept(container: ViewGroup, tagToKeep: String) {
        val childCount = container.childCount
        if (childCount < 1) return

        for (i in (childCount - 1) downTo 0) {
            if (container.getChildAt(i).tag != tagToKeep) {
                container.removeViewAt(i)
            }
        }
    }

    /**
     * Scroll states arrive as ints; only 0 (idle) and 2 (settling) change state here, and any
     * other value is only forwarded.
     */
    companion object {
        private const val TAG = "BottomContainerManager"
        private const val SCROLL_STATE_IDLE = 0
        private const val SCROLL_STATE_SETTLING = 2
    }
}
