/*
 * Tracks one AttiImpl per pager position for the slide like feature and routes page, like and
 * dismiss events to them. initData builds a fresh impl for a position and records which imageId
 * sits there. onPageSelected makes the selected item current, drops impls at other positions that
 * share its view holder, and rebuilds the impl when it is missing or bound to another holder.
 * getAttiImpl reads back through both maps, from imageId to position to impl. The impl map is
 * guarded by lock, and every impl built here shares one lazily created IconAdapter.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.attilike

import android.annotation.SuppressLint
import app.event.LikeEvent
import app.slide5.SlideCallbacks
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.bean.getLikeCount
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.feature.slide.ui.adapter.IconAdapter
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.AgentHost
import com.heytap.pictorial.slide.R

class AttiControllerNew(private val attiContext: SlideCallbacks) {

    /**
     * Last case passed to initData, stored even when its data is null; onPageSelected passes it
     * back in whenever it has to rebuild an impl.
     */
    private var mCase: Int = 0

    /**
     * Item from the latest onPageSelected; getAttiImpl resolves from it instead of its argument
     * when chooseCurShowImpl is true.
     */
    private var currentData: BasePictorialData? = null
    private var previousData: BasePictorialData? = null
    private val mLogTag = this::class.java.simpleName

    private val attiImpls = HashMap<Int, AttiImpl>()       // parentPosition -> AttiImpl
    /**
     * Entries are added by initData and onPageSelected and never removed here, so after release a
     * lookup still finds a position whose impl is gone, and getAttiImpl returns null.
     */
    private val positionMap = HashMap<String, Int>()       //imageId -> parentPosition

    // Icon数据资源
    private val iconAdapter: Lazy<IconAdapter> = lazy {
        // Built on the first getIconAdapter call; icons go to IconAdapter in the order loving,
        // enjoy, shocking.
        val icons = ArrayList<Int>()
        icons.add(R.drawable.ic_atti_loving)
        icons.add(R.drawable.ic_atti_enjoy)
        icons.add(R.drawable.ic_atti_shocking)
        IconAdapter(icons)
    }

    private val lock = Any()

    fun getIconAdapter(): IconAdapter = iconAdapter.value

    fun dismissByGroup(data: BasePictorialData?) {
        if (data == null) {
            return
        }
        synchronized(lock) {
            for (value in attiImpls.values) {
                // Every impl whose data has the same groupId as the given item is dismissed, so
                // several positions of one group close together.
                if (value.getPictorialData()?.groupId == data.groupId) {
                    value.dismissWithCallback()
                }
            }
        }
    }

    /**
     * Resolves in two steps: the imageId of currentData or data gives a position, and the position
     * gives the impl. For example, after onPageSelected of an item with imageId x at position 3,
     * getAttiImpl(null, true) returns attiImpls[3]; in that mode data only appears in the log.
     */
    fun getAttiImpl(data: BasePictorialData?, chooseCurShowImpl: Boolean): AttiImpl? {
        val pData =
            if (chooseCurShowImpl) {
                currentData
            } else {
                data
            }
        if (pData == null) {
            return null
        }
        val tag = "data: ${data?.toMinString()}, curData: ${currentData?.toMinString()}, chooseImpl = $chooseCurShowImpl"
        val parentPosition = positionMap[pData.imageId]
        // An imageId never passed to initData or onPageSelected has no position, so null is
        // returned and logged as an error.
        if (parentPosition == null) {
            PictorialLog.logError(mLogTag, "[getAttiImpl] position is null, $tag")
            return null
        }
        var impl: AttiImpl? = null
        synchronized(lock) {
            impl = attiImpls[parentPosition]
        }

        // In Kotlin hashCode() on a null impl gives 0, so the log line still prints when no impl
        // exists.
        PictorialLog.logDebug(
            mLogTag,
            "[getAttiImpl] $tag, impl: ${impl.hashCode()}, isnull: ${impl == null},"
                + " likeCnt: ${pData.getLikeCount()}, isLiked: ${pData.isLiked()}, parentPosition: $parentPosition,"
                + " hash: ${impl?.describeState()}"
        )
        return impl
    }

    @SuppressLint("CheckResult")
    fun initData(
        data: BasePictorialData?, viewHolder: AgentHost, case: Int, parentPosition: Int
    ) {
        mCase = case
        if (data == null) {
            return
        }

        // Always replaces any impl at this position with a fresh one; the old one is released
        // first.
        synchronized(lock) {
            attiImpls[parentPosition]?.let {
                it.setCurrentData(null)
                it.release()
            }
            val attiImpl = AttiImpl(viewHolder, getIconAdapter(), attiContext)
            // The mapping is written here too, so an item set up but not yet selected can already
            // be found by getAttiImpl.
            positionMap[data.imageId] = parentPosition
            attiImpls[parentPosition] = attiImpl
            attiImpl.position = parentPosition
            PictorialLog.logInfo(mLogTag, "[initData] imageId: ${data.imageId}, atti: ${attiImpl.hashCode()}")
        }

        // These run after the lock is left, on the impl just stored; host is assigned before
        // initLikeView runs.
        attiImpls[parentPosition]?.host = viewHolder
        attiImpls[parentPosition]?.initLikeView()
        PictorialLog.logDebug(
            mLogTag,
            "init mCase = $mCase data: ${data.toMinString()}, holder: ${viewHolder.hashCode()}, position: $parentPosition",
        )
    }

    fun onLikeEvent(e: LikeEvent) {
        synchronized(lock) {
            // The event goes to every stored impl, whichever item each one shows.
            for (value in attiImpls.values) {
                value.onLikeEvent(e)
            }
        }
    }

    fun onPageSelected(
        imageInfo: BasePictorialData?,
        parentPosition: Int,
        forceClear: Boolean,
        curParentViewHolder: AgentHost?
    ) {
        if (imageInfo == null) {
            return
        }
        var attiImpl: AttiImpl? = null

        // currentData changes before any impl lookup, so getAttiImpl with chooseCurShowImpl true
        // points at this item even when no impl exists for it yet.
        previousData = currentData
        currentData = imageInfo

        // Refreshed on every selection, so an item shown at a new position resolves to that
        // position.
        positionMap[imageInfo.imageId] = parentPosition

        synchronized(lock) {
            attiImpl = attiImpls[parentPosition]
            if (attiImpl == null) {
                PictorialLog.logError(mLogTag, "[onPageSelected] impl is null, imageInfo: ${imageInfo.toMinString()}")
            }
            // A view holder backs only one position: impls at other positions holding the same
            // host are removed and released. Example: impls at 2 and 5 both on holder H; selecting
            // 5 with H drops the one at 2. Removing through the iterator keeps the HashMap
            // iteration valid.
            val iterator = attiImpls.iterator()
            while (iterator.hasNext()) {
                val (oldPos, oldAtti) = iterator.next()
                if (oldPos != parentPosition && oldAtti.host == curParentViewHolder) {
                    iterator.remove()

                    PictorialLog.logInfo(
                        mLogTag,
                        "[onPageSelected] imageId: ${imageInfo.imageId}, oldPos: $oldPos, oldAtti: ${oldAtti.hashCode()}"
                    )

                    oldAtti.setCurrentData(null)
                    oldAtti.release()
                }
            }
            // The impl is rebuilt through initData when the position has none or it is bound to
            // another holder; the JVM monitor is reentrant, so initData's synchronized block runs
            // inside this one. With a null holder nothing is built and any existing impl is used
            // as is.
            if (curParentViewHolder != null) {
                if (attiImpl == null) {
                    PictorialLog.logInfo(mLogTag, "[onPageSelected] imageId: ${imageInfo.imageId}, attiImplTemp is null")
                    initData(imageInfo, curParentViewHolder, mCase, parentPosition)
                    attiImpl = attiImpls[parentPosition]
                } else if (attiImpl?.host != curParentViewHolder) {
                    PictorialLog.logInfo(mLogTag, "[onPageSelected] imageId: ${imageInfo.imageId}, viewholder is diff")
                    initData(imageInfo, curParentViewHolder, mCase, parentPosition)
                    attiImpl = attiImpls[parentPosition]
                }
            } else {
                PictorialLog.logInfo(mLogTag, "[onPageSelected] imageId: ${imageInfo.imageId}, viewholder is null")
            }

            attiImpl?.apply {
                // The impl gets the selected data before onPageSelectedWithGuide runs with the
                // same item.
                this.setCurrentData(imageInfo)
                onPageSelectedWithGuide(false, false, imageInfo)
                PictorialLog.logInfo(
                    mLogTag,
                    "[onPageSelected] imageId: ${imageInfo.imageId}, parentPosition: $parentPosition, atti: ${this.hashCode()}"
                )
            }
            PictorialLog.logDebug(
                mLogTag,
                "[onPageSelected] data: ${imageInfo.toMinString()}, attiImpl: ${attiImpl?.getCurrentData()}" +
                    ", position: $parentPosition, forceClear: $forceClear" +
                    "hash: ${attiImpl?.describeState()}"
            )
        }
    }

    /**
     * Releases and drops the impls, and positionMap is kept.
     */
    fun release() {
        PictorialLog.logDebug(mLogTag, "[release]")
        synchronized(lock) {
            for (value in attiImpls.values) {
                value.release()
            }
            attiImpls.clear()
        }
    }
}
