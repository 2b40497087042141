/*
 * Reports each service item of a RecyclerView the first time it is fully on screen, and fires
 * click, show and wallpaper stat units. reportVisibleItems walks the visible range of positions,
 * looks up each bean through the adapter, records it in exposedBeans and hands it to the callback
 * set by setExposureCallback or setOnExposureListener. Each fire method builds its unit through
 * its primary constructor and fills the unit's fields. On the main thread it moves that work to
 * the IO scheduler through an Rx Single; on any other thread it runs inline. Failures are logged
 * in both cases and are not thrown.
 */
package com.heytap.pictorial.user.stat

import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Single
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.stats.units.category10000.CyviRixSecondaryServiceShowUnit
import com.heytap.pictorial.stats.units.category10001.CyviRixSecondaryServiceClickUnit
import com.heytap.pictorial.stats.units.category10001.WallPaperFunctionClickUnit
import com.heytap.pictorial.user.adapter.UserCenterServiceAdapter
import com.heytap.pictorial.user.bean.UserCenterServiceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

class ServiceExposureTracker(private val recyclerView: RecyclerView) {

    /**
     * The keys are 0, 1, 2 and so on, in order of first exposure. Duplicates are found by bean
     * equality through containsValue. Nothing here removes entries, so a bean is reported at most
     * once for the life of this tracker.
     */
    private val exposedBeans = mutableMapOf<Int, UserCenterServiceBean>()
    /**
     * When this is null, exposures are still recorded but no one is told. A bean recorded while it
     * is null is not reported after a callback is set later.
     */
    private var callback: ((UserCenterServiceBean, Int) -> Unit)? = null

    fun reportVisibleItems() {
        // Any other layout manager, or none at all, makes this a no-op.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val startPosition = layoutManager.findFirstVisibleItemPosition()
        val endPosition = layoutManager.findLastVisibleItemPosition()

        // NO_POSITION comes back when nothing is laid out, for example when the list is empty.
        if (startPosition == RecyclerView.NO_POSITION || endPosition == RecyclerView.NO_POSITION || startPosition > endPosition) {
            return
        }
        for (position in startPosition..endPosition) {
            // A position with no bound view holder is skipped without being recorded, so a later
            // call can still report it.
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
            val itemView = viewHolder?.itemView ?: continue
            // Partly visible items are not recorded either, so they can be reported once they are
            // fully shown.
            if (isFullyVisible(itemView)) {
                val bean = getBean(position) ?: continue
                // Suppose a first pass stores the beans at positions 0 to 3 under keys 0 to 3.
                // After a scroll, the bean at position 2 is found and skipped. A new bean at
                // position 5 goes in under key 4, and the callback gets (bean, 5).
                if (!exposedBeans.containsValue(bean)) {
                    exposedBeans[exposedBeans.size] = bean
                    callback?.invoke(bean, position)
                }
            }
        }

    }


    /**
     * Returns null when the adapter is not a UserCenterServiceAdapter. The caller then skips that
     * position.
     */
    private fun getBean(index: Int): UserCenterServiceBean? {
        return (recyclerView.adapter as? UserCenterServiceAdapter)?.getItem(index)
    }

    /**
     * getGlobalVisibleRect returns false for a view with no part on screen. For a clipped view the
     * rect shrinks. For example, a 200px tall item with 150px showing gives a height of 150, which
     * is not 200, so the result is false.
     */
    private fun isFullyVisible(view: View): Boolean {
        val rect = Rect()
        val globalVisible = view.getGlobalVisibleRect(rect)
        return globalVisible && rect.width() == view.width && rect.height() == view.height
    }

    /**
     * Builds a CyviRixSecondaryServiceClickUnit. If the class has no primary constructor, unit is
     * null and nothing is fired. The Single is subscribed with no handlers. Any error is caught by
     * runCatching inside it, so errors end up in the log and not in Rx.
     */
    fun firePririNex(origin: Int, bean: UserCenterServiceBean, position: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val unit = CyviRixSecondaryServiceClickUnit::class.primaryConstructor?.call()
                    unit?.initStatIdAndCategory()
                    unit?.apply {
                        // The url is set only for jump types other than 1, 2 and 3. For those
                        // three types the unit keeps whatever url it already had.
                        if (bean.jumpType != 1 && bean.jumpType != 2 && bean.jumpType != 3) {
                            bean.linkItems?.firstOrNull()?.let { url = LinkItemUtils.getLinkUrl(it) }
                        }
                        name = bean.title
                        // The stat position counts from 1, so adapter position 0 is reported as 1.
                        this.position = position + 1
                        mag_area = CyviRixSecondaryServiceShowUnit.MAG_AREA_USER_CENTER
                        // An origin of 0 maps to the user center scene. Every other origin value
                        // maps to the shortcut scene.
                        page_scene =
                            if (origin == 0) CyviRixSecondaryServiceShowUnit.PAGE_SCENE_USER_CENTER
                            else CyviRixSecondaryServiceShowUnit.PAGE_SCENE_SHORT_CUT
                    }
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            // This return keeps a main-thread call from also running the inline path below.
            return
        }

        // Off the main thread, the same steps run synchronously on the caller's thread.
        runCatching {
            val unit = CyviRixSecondaryServiceClickUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.apply {
                if (bean.jumpType != 1 && bean.jumpType != 2 && bean.jumpType != 3) {
                    bean.linkItems?.firstOrNull()?.let { url = LinkItemUtils.getLinkUrl(it) }
                }
                name = bean.title
                this.position = position + 1
                mag_area = CyviRixSecondaryServiceShowUnit.MAG_AREA_USER_CENTER
                page_scene =
                    if (origin == 0) CyviRixSecondaryServiceShowUnit.PAGE_SCENE_USER_CENTER
                    else CyviRixSecondaryServiceShowUnit.PAGE_SCENE_SHORT_CUT
            }
            unit?.fire()
        }.onFailure {
            PictorialLog.logError(
                "ModelStat",
                "[ModelStat] fireStat throws exception due to ${it.message}"
            )
        }
    }

    /**
     * Same threading and error rules as firePririNex. Here the url is always taken from the first
     * link item, whatever the jump type.
     */
    fun fireShowStat(origin: Int, bean: UserCenterServiceBean, position: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val unit = CyviRixSecondaryServiceShowUnit::class.primaryConstructor?.call()
                    unit?.initStatIdAndCategory()
                    unit?.apply {
                        name = bean.title
                        // Unlike the click stat, no jumpType check is made before the url is set.
                        bean.linkItems?.firstOrNull()?.let { url = LinkItemUtils.getLinkUrl(it) }
                        this.position = position + 1
                        mag_area = CyviRixSecondaryServiceShowUnit.MAG_AREA_USER_CENTER
                        page_scene =
                            if (origin == 0) CyviRixSecondaryServiceShowUnit.PAGE_SCENE_USER_CENTER
                            else CyviRixSecondaryServiceShowUnit.PAGE_SCENE_SHORT_CUT
                    }
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }.subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }

        runCatching {
            val unit = CyviRixSecondaryServiceShowUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.apply {
                name = bean.title
                bean.linkItems?.firstOrNull()?.let { url = LinkItemUtils.getLinkUrl(it) }
                this.position = position + 1
                mag_area = CyviRixSecondaryServiceShowUnit.MAG_AREA_USER_CENTER
                page_scene =
                    if (origin == 0) CyviRixSecondaryServiceShowUnit.PAGE_SCENE_USER_CENTER
                    else CyviRixSecondaryServiceShowUnit.PAGE_SCENE_SHORT_CUT
            }
            unit?.fire()
        }.onFailure {
            PictorialLog.logError(
                "ModelStat",
                "[ModelStat] fireStat throws exception due to ${it.message}"
            )
        }
    }

    /**
     * Fires a WallPaperFunctionClickUnit with the same threading and logging as the other fire
     * methods. It takes no bean or position.
     */
    fun fireWallPaperStat(origin: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                runCatching {
                    val unit = WallPaperFunctionClickUnit::class.primaryConstructor?.call()
                    unit?.initStatIdAndCategory()
                    unit?.apply {
                        // The case is always 4 here. Only the page scene depends on origin, and it
                        // uses the scene constants of CyviRixSecondaryServiceShowUnit.
                        case = 4
                        page_scene =
                            if (origin == 0) CyviRixSecondaryServiceShowUnit.PAGE_SCENE_USER_CENTER
                            else CyviRixSecondaryServiceShowUnit.PAGE_SCENE_SHORT_CUT
                    }
                    unit?.fire()
                }
                    .onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
            }.subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
            return
        }
        runCatching {
            val unit = WallPaperFunctionClickUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.apply {
                case = 4
                page_scene =
                    if (origin == 0) CyviRixSecondaryServiceShowUnit.PAGE_SCENE_USER_CENTER
                    else CyviRixSecondaryServiceShowUnit.PAGE_SCENE_SHORT_CUT
            }
            unit?.fire()
        }.onFailure {
            PictorialLog.logError(
                "ModelStat",
                "[ModelStat] fireStat throws exception due to ${it.message}"
            )
        }

    }

    /**
     * Replaces any earlier callback. Passing null stops reports, but exposedBeans keeps filling,
     * so beans seen during that time are not reported later.
     */
    fun setExposureCallback(callback: ((UserCenterServiceBean, Int) -> Unit)?) {
        this.callback = callback
    }

    /** Sets the exposure callback, under the name the user center calls. */
    fun setOnExposureListener(callback: ((UserCenterServiceBean, Int) -> Unit)?) = setExposureCallback(callback)
}
