/*
 * Sends a WallpaperSubShow stat for list positions shown in a RecyclerView backed by
 * AddSubscriptionListAdapter. Positions reach exposeItem two ways: the ExposedManager created in
 * init calls back per selected item, and onScrolled takes the visible range of a
 * StaggeredGridLayoutManager and hands it to exposeRange, which uses exposedItems to avoid
 * repeats. Both paths skip the last adapter position. setExposeEnabled relies on the manager built
 * in init and forwards its flag to the manager's dataLoaded.
 */
package app.exposure

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.exposure2.ExposedManager
import app.exposure3.ItemSelectListener
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.WallpaperSubShow
import com.heytap.pictorial.subscription.ui.addlist.AddSubscriptionListAdapter
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

/**
 *ImageSet埋点
 */
class ImageSetExposureTracker(lifecycle: Lifecycle, private val recyclerView: RecyclerView?,private val openFrom: String?) {
    private val statTag = "ImageSetListStat"
    private lateinit var  pictorialExposedManager:ExposedManager
    private var managerEnabled = true
    /**
     * Positions already passed to exposeItem by exposeRange; the manager callback path does not
     * add to it, and clearExposed empties it.
     */
    val exposedItems: HashSet<Int>
    private var exposeEnabled = false


    init {
        exposedItems = HashSet()
        if (managerEnabled) {
            // Built only while managerEnabled is true; setExposeEnabled reads this lateinit field,
            // so it would fail if this block were skipped.
            pictorialExposedManager  = ExposedManager(lifecycle, recyclerView).apply {
                addEachObserver(object : ItemSelectListener {
                    override fun onItemSelected(item: Int) {
                        PictorialLog.logInfo(statTag, "[onItemExposed],item =$item")
                        // Skips the final adapter position: with 10 items, item 9 returns early;
                        // with no adapter the bound is -1.
                        if ((recyclerView?.adapter?.itemCount ?: 0) - 1 == item) {
                            return
                        }
                        exposeItem(item)
                    }
                })
            }
        }
    }

    fun exposeRange(
        start: Int,
        end: Int,
        send: Boolean,
    ) {
        var i = start
        if (send) {
            // With send true each position is exposed at most once across calls: range 3..5 with 4
            // already recorded exposes 3 and 5 only. An empty range, where start is greater than
            // end, does nothing.
            if (i <= end) {
                while (true) {
                    if (!exposedItems.contains(i)) {
                        exposedItems.add(i)
                        exposeItem(i)
                    }
                    if (i == end) {
                        break
                    }
                    i++
                }
            }
        } else if (i <= end) {
            // With send false every position in the range is exposed again, even ones already
            // recorded.
            while (true) {
                exposedItems.add(i)
                exposeItem(i)
                if (i == end) {
                    break
                }
                i++
            }
        }
    }

    fun exposeItem(item: Int) {
        // On the main thread the adapter item and tab info are read here, and only building and
        // firing the stat moves to the IO dispatcher; on any other thread everything runs inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            val listAdapter = recyclerView?.adapter as? AddSubscriptionListAdapter
            // A failing lookup becomes null, in which case the stat is still fired but without
            // content or tab fields.
            val itemBean = try { listAdapter?.getItem(item) } catch (th: Throwable) { null }
            val tabInfo = try { listAdapter?.getCurrentTabInfo() } catch (th: Throwable) { null }
            Single.fromCallable(
                Callable<Unit> {
                    try {
                        // Created through the no-argument primary constructor via Kotlin
                        // reflection; if that throws, the catch below logs it and nothing is
                        // fired.
                        val unit: BaseStatUnit? = WallpaperSubShow::class.primaryConstructor?.call() as? BaseStatUnit
                        unit?.initStatIdAndCategory()
                        (unit as? WallpaperSubShow)?.let {
                            recyclerView?.adapter?.let {adapter ->
                                if (adapter is AddSubscriptionListAdapter) {
                                    val bean = itemBean
                                    if (bean != null) {
                                        it.content_id = bean.id.toString()
                                        it.num = item
                                        PictorialLog.logInfo(statTag, "[fireStat],item=$item,num=${it.num}")
                                        this.openFrom?.let { from ->
                                            it.openfrom = from
                                        }
                                        it.tab_name = tabInfo?.wallpaperTabName
                                        // -1 marks missing tab info.
                                        it.tab_num = tabInfo?.currentIndex ?: -1
                                    }
                                }
                            }

                        }
                        unit?.fire()
                    } catch (th: Throwable) {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${th.message}")
                    }
                }
            ).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            try {
                val unit: BaseStatUnit? = WallpaperSubShow::class.primaryConstructor?.call() as? BaseStatUnit
                unit?.initStatIdAndCategory()
                (unit as? WallpaperSubShow)?.let {
                    recyclerView?.adapter?.let {adapter ->
                        if (adapter is AddSubscriptionListAdapter) {
                            // Here the adapter is read directly; an exception from getItem or
                            // getCurrentTabInfo is caught below and logged, so no stat fires.
                            val bean = adapter.getItem(item)
                            if (bean != null) {
                                it.content_id = bean.id.toString()
                                it.num = item
                                PictorialLog.logInfo(statTag, "[fireStat],item=$item,num=${it.num}")
                                this.openFrom?.let { from ->
                                    it.openfrom = from
                                }
                                it.tab_name = adapter.getCurrentTabInfo()?.wallpaperTabName
                                it.tab_num = adapter.getCurrentTabInfo()?.currentIndex ?: -1
                            }
                        }
                    }

                }
                unit?.fire()
            } catch (th: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${th.message}")
            }
        }
    }


    fun clearExposed() {
        exposedItems.clear()
    }

     fun setExposeEnabled(enabled: Boolean) {
        exposeEnabled = enabled
         // Mirrors the flag into the manager's dataLoaded.
         pictorialExposedManager.dataLoaded = enabled
    }

     fun onScrolled(
         dataIsLoaded: Boolean,
    ) {
        // Equivalent to !managerEnabled || !dataIsLoaded; with the manager enabled, the scan runs
        // only while data is not loaded, so exposeRange then gets send false.
        if (!managerEnabled || managerEnabled && !dataIsLoaded) {
            val lm = recyclerView?.layoutManager as? StaggeredGridLayoutManager ?: return
            // Arrays sized for three spans; the range runs from the smallest first position to the
            // largest last position over all spans.
            val first = lm.findFirstVisibleItemPositions(IntArray(3)).minOf { it }
            var last = lm.findLastVisibleItemPositions(IntArray(3)).maxOf { it }
            // Drops the final adapter position, matching the manager callback: with 20 items, last
            // 19 becomes 18.
            if (last == (recyclerView?.adapter?.itemCount ?: 0) - 1) {
                last = last - 1
            }
            PictorialLog.logDebug(statTag , "[onScrolled],first position=${first},last position =${last}")
            exposeRange(first, last, dataIsLoaded)
        }
    }

}
