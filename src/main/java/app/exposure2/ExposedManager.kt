/*
 * Tracks which RecyclerView positions count as exposed and reports them to registered listeners.
 * The constructor picks one of two inner observers: one that scans the visible range from scroll
 * callbacks, or one that is also registered as an observer on an ExposureAdapter. Both observers
 * pass positions through the config's ExposureStrategy, which decides with shouldExpose, records
 * with markExposed and returns newly recorded positions from drainNewExposures. With
 * realTimeUpload, each drained position goes straight to the each-listeners; otherwise draining
 * mostly waits until scrolling turns idle, and the whole set is then dispatched at once. The
 * strategy is reset when the lifecycle is destroyed.
 */
package app.exposure2

import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import app.exposure3.ExposureAdapter
import app.exposure3.ExposureObserver
import app.exposure3.ItemSelectListener
import app.exposure3.ItemsListener
import java.util.Collections
import recyclerview.visibility.getLayoutManagerVisibleRange

/**
 * Build this only after the adapter is set on the RecyclerView, because the adapter is read once
 * in init and attach mode checks its type there.
 */
class ExposedManager(
    lifecycle: Lifecycle,
    recyclerView: RecyclerView?,
    config: ExposedConfig = ExposedConfig.createDefault()
) {


    //观察者列表
    private val eachObservers: MutableSet<ItemSelectListener> =
        Collections.synchronizedSet(LinkedHashSet())

    //观察者列表
    private val batchObservers: MutableSet<ItemsListener> =
        Collections.synchronizedSet(LinkedHashSet())

    //配置
    private val config: ExposedConfig
    private val recyclerView: RecyclerView
    private val tag: String = "PictorialExposedManager"
    private val exposureObserver: ExposureObserver
    /**
     * While false, every visible-range scan returns early and only logs, so nothing is marked or
     * dispatched.
     */
    var dataLoaded: Boolean = true

    init {
        this.config = config
        // A null RecyclerView fails construction with IllegalArgumentException before any listener
        // is installed.
        this.recyclerView = requireRecyclerView(recyclerView)

        // Clearing the strategy on destroy means a new screen starts with no positions already
        // marked as exposed.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                config.itemExposedPolicy.reset()
            }
        })

        // This reads the adapter once; an adapter swapped in later is never seen by this manager.
        val adapter: RecyclerView.Adapter<*>? = this.recyclerView.adapter

        exposureObserver = if (config.useAttachWindowObserver) {
            ViewAttachedToWindowObserver(this.recyclerView, config.realTimeUpload)
        } else {
            ListScrollChangeObserver(this.recyclerView, config.realTimeUpload)
        }

        // Attach mode needs the adapter to push positions, so any adapter that is not an
        // ExposureAdapter (including null) throws here.
        if (config.useAttachWindowObserver) {
            if (adapter is ExposureAdapter<*>) {
                adapter.addObserver(exposureObserver)
            } else {
                throw RuntimeException("If you use onViewAttachedToWindow to listen for item exposure, then your Adapter class must extend the AbExposedAdapter class.")
            }
        }

    }

    /**
     * 添加ItemExposedObserver观察者
     */
    fun addEachObserver(observer: ItemSelectListener): Boolean {
        // Returns false when the same listener is already registered.
        return eachObservers.add(observer)
    }

    /**
     * 将曝光的position集合分发给观察者
     */
    private fun dispatchExposedSet(exposedDataSet: Set<Int>) {
        // Each-listeners and batch-listeners cannot both be present; this is checked at each
        // dispatch, not when a listener is added.
        if (eachObservers.isNotEmpty() && batchObservers.isNotEmpty()) {
            throw RuntimeException("can't add ItemEachExposedObserver and ItemBatchExposedObserver at same time!")
        }

        // With no listeners the drained set is only logged, and those positions are not delivered
        // later.
        if (eachObservers.isEmpty() && batchObservers.isEmpty()) {
            PictorialLog.logError(tag, "[uploadStat],no observers.")
        } else if (eachObservers.isNotEmpty()) {
            // The outer loop is over listeners, so for set {3, 4} and listeners A, B the calls run
            // A3, A4, B3, B4.
            for (observer in eachObservers) {
                for (position in exposedDataSet) {
                    observer.onItemSelected(position)
                }
            }
        } else {
            // Batch listeners get a list copy in the set's iteration order.
            val list: MutableList<Int> = ArrayList<Int>()
            for (position in exposedDataSet) {
                list.add(position)
            }
            if (batchObservers.isNotEmpty()) {
                for (observer in batchObservers) {
                    observer.onItemsChanged(list)
                }
            }
        }
    }

    /**
     * 通知每个观察者该position已曝光
     */
    private fun dispatchExposedPosition(position: Int) {
        // Only each-listeners are told here; the per-position paths never reach batch listeners.
        if (eachObservers.isNotEmpty()) {
            for (observer in eachObservers) {
                observer.onItemSelected(position)
            }
        }
    }

    private fun requireRecyclerView(recyclerView: RecyclerView?): RecyclerView {
        return requireNotNull(recyclerView) { "recyclerView can't be null." }
    }


    /**
     * Scans the visible range on every onScrolled call and lets onItemExposed decide whether to
     * drain.
     */
    private inner class ListScrollChangeObserver(
        recyclerView: RecyclerView,
        realTimeUpload: Boolean
    ) : ExposureObserver {
        private val realTimeUpload: Boolean = realTimeUpload

        init {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // In deferred mode an idle onScrolled with dx = dy = 0 (as RecyclerView
                    // reports after a layout pass) drains at once. A real scroll with, for
                    // example, dy = 12 only marks positions and waits for the idle state.
                    if (!realTimeUpload && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        handleVisibleItems(recyclerView.layoutManager, dx == 0 && dy == 0)
                    } else {
                        handleVisibleItems(recyclerView.layoutManager, false)
                    }
                }

                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // In deferred mode, reaching SCROLL_STATE_IDLE sends everything marked during
                    // the scroll as one set.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !realTimeUpload) {
                        dispatchExposedSet(config.itemExposedPolicy.drainNewExposures())
                    }
                }
            })
        }

        private fun handleVisibleItems(
            layoutManager: RecyclerView.LayoutManager?,
            canUpload: Boolean
        ) {
            if (!dataLoaded) {
                PictorialLog.logError(
                    tag,
                    "[handlerVisibleItem],ListScrollChangeObserver,don't finish load data"
                )
                return
            }
            // A null layout manager gives the pair (-1, -1).
            val visibleRange =
                layoutManager?.let { it.getLayoutManagerVisibleRange() }
                    ?: Pair<Int, Int>(-1, -1)
            val first: Int = visibleRange.first
            val last: Int = visibleRange.second
            // All positions in one pass share a single timestamp, so the strategy sees them as
            // shown at the same moment.
            val currentTime: Long = SystemClock.elapsedRealtime()


            //在单次计算中添加曝光item
            for (i in first..last) {
                onItemExposed(i, currentTime, canUpload)
            }
        }

        /**
         * Marking and draining are separate steps, so a position marked with canUpload false stays
         * in the strategy until a later drain.
         */
        override fun onItemExposed(position: Int, startTime: Long, canUpload: Boolean) {
            if (config.itemExposedPolicy.shouldExpose(position, startTime)) {
                config.itemExposedPolicy.markExposed(position, startTime)
            }

            // Each drain hands back positions one at a time to each-listeners rather than as a
            // batch.
            if (realTimeUpload || canUpload) {
                val exposedSet = config.itemExposedPolicy.drainNewExposures()
                for (position in exposedSet) {
                    dispatchExposedPosition(position)
                }
            }
        }
    }

    /**
     * In this mode positions come to onItemExposed through the adapter it was registered with. A
     * scroll listener is added only for deferred upload.
     */
    private inner class ViewAttachedToWindowObserver(
        recyclerView: RecyclerView,
        realTimeUpload: Boolean
    ) : ExposureObserver {
        private val realTimeUpload: Boolean

        init {
            this.realTimeUpload = realTimeUpload
            // In real-time mode no scroll listener is needed, since each onItemExposed call drains
            // immediately.
            if (!realTimeUpload) {
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Only a zero-delta idle onScrolled triggers a scan here, and it drains
                        // straight away with canUpload true.
                        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && dx == 0 && dy == 0) {
                            handleVisibleItems(
                                recyclerView.getLayoutManager(),
                                true
                            )
                        }
                    }

                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)

                        // Positions marked through the adapter while the list moved are sent as
                        // one set once scrolling stops.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            dispatchExposedSet(config.itemExposedPolicy.drainNewExposures())
                        }
                    }
                })
            }
        }

        private fun handleVisibleItems(
            layoutManager: RecyclerView.LayoutManager?,
            canUpload: Boolean
        ) {
            // This is the same dataLoaded gate as in the scroll observer.
            if (!dataLoaded) {
                PictorialLog.logError(
                    tag,
                    "[handlerVisibleItem],ViewAttachedToWindowObserver,don't finish load data"
                )
                return
            }

            val visibleRange =
                layoutManager?.let { it.getLayoutManagerVisibleRange() }
                    ?: Pair<Int, Int>(-1, -1)
            val first: Int = visibleRange.first
            val last: Int = visibleRange.second
            val currentTime: Long = SystemClock.elapsedRealtime()


            //在单次计算中添加曝光item
            for (i in first..last) {
                onItemExposed(i, currentTime, canUpload)
            }
        }

        /**
         * When realTimeUpload is false and canUpload is false, the position is only marked and
         * waits for the idle-state drain.
         */
        override fun onItemExposed(position: Int, startTime: Long, canUpload: Boolean) {
            if (config.itemExposedPolicy.shouldExpose(position, startTime)) {
                config.itemExposedPolicy.markExposed(position, startTime)
            }
            if (realTimeUpload || canUpload) {
                val exposedSet: Set<Int> =
                    config.itemExposedPolicy.drainNewExposures()
                for (position in exposedSet) {
                    dispatchExposedPosition(position)
                }
            }
        }
    }
}
