/*
 * Turns RecyclerView item visibility into exposure events for registered observers. At
 * construction it chooses one of two inner ScrollExposureObserver strategies from the config.
 * ListScrollChangeObserver reads the visible range on every scroll callback.
 * ViewAttachedToWindowObserver is handed to an adapter that must extend AbExposedAdapter, and it
 * listens to scrolling only when uploads are not real-time. Both strategies store positions in
 * config.exposureRecorder(). In real-time mode, or on a zero-movement idle pass, they notify
 * per-item observers at once. Otherwise they upload the whole recorded set when scrolling stops.
 * The recorder is cleared when the lifecycle is destroyed, and a false dataLoaded flag suppresses
 * visibility handling.
 */
package com.heytap.pictorial.exposure

import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.Logger2
import java.util.Collections
import exposureconfig.ExposureConfig
import exposureobserver.AbExposedAdapter
import exposureobserver.ItemBatchExposedObserver
import exposureobserver.ItemEachExposedObserver
import exposureobserver.ScrollExposureObserver
import layoututil.visibleRange

class PictorialExposedManager(
    val lifecycle: Lifecycle,
    private val recyclerView: RecyclerView?,
    val config: ExposureConfig = ExposureConfig.getDefault()
) {

    private val tag = "PictorialExposedManager"

    /**
     * Registration order is kept, and adding an observer that is already present returns false.
     */
    private val itemEachExposedList = Collections.synchronizedSet(LinkedHashSet<ItemEachExposedObserver>())

    // 使用 Collections.synchronizedSet 确保线程安全的集合，防止 multi-thread 情况下并发发生问题
    private val itemBatchExposedList = Collections.synchronizedSet(LinkedHashSet<ItemBatchExposedObserver>())

    //项目方列表
    private val attachedRecyclerView = getRecyclerView()

    // 是否加载列表数据完成，如果没有加载完成，当发生滚动，这时候不去处理可见的 item 是谁
    private var dataLoaded = true

    /**
     * The strategy is fixed for the manager's lifetime. attachedRecyclerView is declared above
     * this line so it is already set when the inner observer registers its listeners; a null
     * recyclerView has already failed in getRecyclerView.
     */
    private val scrollObserver: ScrollExposureObserver = if (config.isViewAttachedMode()) {
        ViewAttachedToWindowObserver(attachedRecyclerView, config.isRealTimeUpload())
    } else {
        ListScrollChangeObserver(attachedRecyclerView, config.isRealTimeUpload())
    }

    init {
        // Recorded positions are dropped when the owner is destroyed, so they do not outlive the
        // screen.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                config.exposureRecorder().clear()
            }
        })
        // The adapter is read once at construction, so in view-attached mode it must be set on the
        // RecyclerView before this manager is created.
        val adapter = attachedRecyclerView.adapter
        if (config.isViewAttachedMode()) {
            if (adapter is AbExposedAdapter) {
                adapter.attachScrollObserver(scrollObserver)
            } else {
                // A non-AbExposedAdapter in view-attached mode makes construction fail.
                throw RuntimeException("If you use onViewAttachedToWindow to listen for item exposure, then your Adapter class must extend the AbExposedAdapter class.")
            }
        }
    }

    /**
     * 统一上报一次当前曝光的数据
     * @param exposedDataSet 当前曝光的数组集合
     */
    fun uploadExposure(exposedDataSet: Set<Int>) {
        // Per-item and batch observers exclude each other; the rule is enforced here when
        // uploading, not when an observer is added.
        if (itemEachExposedList.isNotEmpty()) {
            // 和 itemBatchExposedList 相斥，二者必须有一个为空
            if (itemBatchExposedList.isNotEmpty()) {
                throw RuntimeException("can't add ItemEachExposedObserver and ItemBatchExposedObserver at same time!")
            }
        }
        // 二者都没有数据，返回即可
        if (itemEachExposedList.isEmpty() && itemBatchExposedList.isEmpty()) {
            Logger2.warn(tag,"[uploadStat],no observers.")
            return
        }
        // Per-item mode is observer-major: with 2 observers and positions {3,4,5}, observer one
        // gets 3, 4, 5 and then observer two gets 3, 4, 5, which is 6 calls.
        if (itemEachExposedList.isNotEmpty()) {
            for (observer in itemEachExposedList) {
                for (exposedData in exposedDataSet) {
                    observer.onItemExposed(exposedData)
                }
            }
        } else {
            // Batch mode copies the set into a list once, in the set's iteration order, and passes
            // that same list to every batch observer.
            val listExposedData = mutableListOf<Int>()
            for (exposedData in exposedDataSet) {
                listExposedData.add(exposedData)
            }
            if (itemBatchExposedList.isNotEmpty()) {
                for (observer in itemBatchExposedList) {
                    observer.onItemsExposed(listExposedData)
                }
            }
        }
    }

    /**
     * 通知上报单个曝光元素
     */
    fun notifyItemExposed(position: Int) {
        // Only per-item observers hear about single positions; batch observers are reached only
        // through uploadExposure.
        if (itemEachExposedList.isNotEmpty()) {
            for (observer in itemEachExposedList) {
                observer.onItemExposed(position)
            }
        }
    }

    fun addItemEachExposedObserver(observer: ItemEachExposedObserver): Boolean {
        return itemEachExposedList.add(observer)
    }

    fun isDataLoaded(): Boolean {
        return dataLoaded
    }

    fun getRecyclerView(): RecyclerView {
        // This is also called from a field initializer, so a null recyclerView makes the
        // constructor throw IllegalArgumentException.
        return recyclerView  ?: throw IllegalArgumentException("recyclerView can't be null.")
    }

    /**
     * While this is false, both strategies skip visible-range handling and only log a warning.
     */
    fun setDataLoaded(dataLoaded: Boolean) {
        this.dataLoaded = dataLoaded
    }

    /**
     * 收集 view visibility 改变的数据为可见的 item，非快速滚动的情况下自动上报统计。
     *
     * @param realTimeUpload true: 实时上报当前可见的元素，false：停止滚动了才上报
     */
    inner class ListScrollChangeObserver(recyclerView: RecyclerView, private val realTimeUpload: Boolean) :
        ScrollExposureObserver {

        init {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 实时上报的话不需要在这里处理
                        if (!realTimeUpload) {
                            uploadExposure(config.exposureRecorder().exposedPositions())
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // isFirst is true only for a zero-delta callback while the list is idle in
                    // deferred mode. An example is the callback delivered after a layout pass, so
                    // items shown before any scroll still get notified.
                    val isFirst = !realTimeUpload && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
                            && dx == 0 && dy == 0
                    handleVisibleItems(recyclerView.layoutManager, isFirst)
                }
            })
        }

        override fun reportItemExposure(position: Int, startTime: Long, isFirst: Boolean) {
            // Whether a position and time pair is stored is decided by the recorder.
            if (config.exposureRecorder().needsRecord(position, startTime)) {
                config.exposureRecorder().record(position, startTime)
            }
            // 实时上报，则不管滑动速度，都要上报统计
            // 如果当前是根据滑动速度，判断是否上报统计，那么如果是 idle 就要上报
            if (realTimeUpload || isFirst) {
                for (data in config.exposureRecorder().exposedPositions()) {
                    notifyItemExposed(data)
                }
            }
        }

        private fun handleVisibleItems(layoutManager: RecyclerView.LayoutManager?, isFirst: Boolean) {
            if (!isDataLoaded()) {
                Logger2.warn(tag,"[handlerVisibleItem],ListScrollChangeObserver,don't finish load data")
                return
            }
            val (startIndex, endIndex) = layoutManager?.visibleRange() ?: Pair(-1, -1)
            // All items in one pass share a single monotonic timestamp, which is not affected by
            // wall-clock changes.
            val viewTime = SystemClock.elapsedRealtime()
            // The range from visibleRange is inclusive at both ends.
            for (i in startIndex..endIndex) {
                reportItemExposure(i, viewTime, isFirst)
            }
        }
    }


    /**
     * 收集 view visibility 改变的数据为可见的 item，非快速滚动的情况下自动上报统计。
     *
     * @param realTimeUpload true: 实时上报当前可见的元素，false：停止滚动了才上报
     */
    inner class ViewAttachedToWindowObserver(recyclerView: RecyclerView, private val realTimeUpload: Boolean) :
        ScrollExposureObserver {

        init {
            // In real-time mode no scroll listener is added, so reportItemExposure is the only
            // entry point for exposures.
            if (!realTimeUpload) {
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // On idle, the full recorded set is uploaded.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // 实时上报的话不需要在这里处理
                                uploadExposure(config.exposureRecorder().exposedPositions())
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Only a zero-movement idle callback scans the visible range, and it
                        // passes isFirst as true so recorded positions are notified even though
                        // this mode is not real-time.
                        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
                                && dx == 0 && dy == 0) {
                            handleVisibleItems(recyclerView.layoutManager, true)
                        }
                    }
                })
            }
        }

        override fun reportItemExposure(position: Int, startTime: Long, isFirst: Boolean) {
            // This uses the same recording and notification rule as
            // ListScrollChangeObserver.reportItemExposure.
            if (config.exposureRecorder().needsRecord(position, startTime)) {
                config.exposureRecorder().record(position, startTime)
            }
            // 实时上报，则不管滑动速度，都要上报统计
            // 如果当前是根据滑动速度，判断是否上报统计，那么如果是 idle 就要上报
            if (realTimeUpload || isFirst) {
                for (data in config.exposureRecorder().exposedPositions()) {
                    notifyItemExposed(data)
                }
            }
        }

        private fun handleVisibleItems(layoutManager: RecyclerView.LayoutManager?, isFirst: Boolean) {
            if (!isDataLoaded()) {
                Logger2.warn(tag,"[handlerVisibleItem],ViewAttachedToWindowObserver,don't finish load data")
                return
            }
            // This mirrors the list strategy: one shared timestamp and an inclusive range.
            val (startIndex, endIndex) = layoutManager?.visibleRange() ?: Pair(-1,-1)
            val viewTime = SystemClock.elapsedRealtime()
            for (i in startIndex..endIndex) {
                reportItemExposure(i, viewTime, isFirst)
            }
        }
    }

}
