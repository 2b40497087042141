/*
 * Keeps one AttiImplV10 per pager position for the V10 slide like feature and passes page, like
 * and dismiss events to them. Items are found by likeImageId rather than imageId: initData and
 * onPageSelected map it to a position, and getAttiImpl follows likeImageId to position to impl.
 * onPageSelected sets the current item, releases impls at other positions that use the same view
 * holder, and rebuilds the impl for the selected position when it is missing or tied to another
 * holder. Access to the impl map goes through lock, and impls built here all share one lazily
 * created IconAdapter.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.attilikeV10

import android.annotation.SuppressLint
import app.event.LikeEvent
import app.slide5.SlideCallbacks
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.bean.getLikeCount
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.feature.slide.ui.adapter.IconAdapter
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent.AgentHost
import com.heytap.pictorial.slide.R

class AttiControllerNewV10(private val attiContext: SlideCallbacks) {

    /**
     * Case from the most recent initData call, kept even if its data was null; reused when
     * onPageSelected rebuilds an impl.
     */
    private var mCase: Int = 0

    /**
     * Latest selected item, used by getAttiImpl in place of its argument when chooseCurShowImpl is
     * true.
     */
    private var currentData: BasePictorialData? = null
    private var previousData: BasePictorialData? = null
    private val mLogTag = this::class.java.simpleName

    private val attiImpls = HashMap<Int, AttiImplV10>()       // parentPosition -> AttiImplV10
    /**
     * Nothing here removes entries, so after release a position can still be found while its impl
     * is gone, and getAttiImpl then returns null.
     */
    private val positionMap = HashMap<String, Int>()       //likeImageId -> parentPosition

    // Icon数据资源
    private val iconAdapter: Lazy<IconAdapter> = lazy {
        // Created on the first getIconAdapter call, with the icons in the order loving, enjoy,
        // shocking.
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
                // Every impl showing data of the same groupId runs its pending callback, so all
                // positions of one group are handled in one call.
                if (value.pictorialData?.groupId == data.groupId) {
                    value.runPendingCallback()
                }
            }
        }
    }

    /**
     * Two lookups: likeImageId of currentData or data gives a position, then the position gives
     * the impl. Example: after onPageSelected of an item with likeImageId y at position 4,
     * getAttiImpl(null, true) returns attiImpls[4]; data then only feeds the log. Two items with
     * the same likeImageId share one entry, and the last one mapped wins.
     */
    fun getAttiImpl(data: BasePictorialData?, chooseCurShowImpl: Boolean): AttiImplV10? {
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
        val parentPosition = positionMap[pData.likeImageId]
        // A likeImageId that was never mapped gives no position, so the call returns null and logs
        // an error.
        if (parentPosition == null) {
            PictorialLog.logError(mLogTag, "[getAttiImpl] position is null, $tag")
            return null
        }
        var impl: AttiImplV10? = null
        synchronized(lock) {
            impl = attiImpls[parentPosition]
        }

        // Kotlin's hashCode() on a null impl returns 0, so this logs even without an impl.
        PictorialLog.logDebug(
            mLogTag,
            "[getAttiImpl] $tag, impl: ${impl.hashCode()}, isnull: ${impl == null},"
                + " likeCnt: ${pData.getLikeCount()}, isLiked: ${pData.isLiked()}, parentPosition: $parentPosition,"
                + " hash: ${impl?.getDebugInfo()}"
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
            val attiImpl = AttiImplV10(viewHolder, getIconAdapter(), attiContext)
            // The key is likeImageId while the log below prints imageId; callers of getAttiImpl
            // must pass data whose likeImageId matches.
            positionMap[data.likeImageId] = parentPosition
            attiImpls[parentPosition] = attiImpl
            attiImpl.setParentPositionValue(parentPosition)
            PictorialLog.logInfo(mLogTag, "[initData] imageId: ${data.imageId}, atti: ${attiImpl.hashCode()}")
        }

        // Done outside the lock on the impl just stored; host is set before initLikeView runs.
        attiImpls[parentPosition]?.host = viewHolder
        attiImpls[parentPosition]?.initLikeView()
        PictorialLog.logDebug(
            mLogTag,
            "init mCase = $mCase data: ${data.toMinString()}, holder: ${viewHolder.hashCode()}, position: $parentPosition",
        )
    }

    fun onLikeEvent(e: LikeEvent) {
        synchronized(lock) {
            // Each stored impl receives the event, regardless of which item it shows.
            for (value in attiImpls.values) {
                value.dispatchLikeEvent(e)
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
        var attiImplV10: AttiImplV10? = null

        // Updated before any lookup, so getAttiImpl with chooseCurShowImpl true already targets
        // this item even if it has no impl yet.
        previousData = currentData
        currentData = imageInfo

        // Re-mapped on each selection, so an item shown at a new position is found there.
        positionMap[imageInfo.likeImageId] = parentPosition
        synchronized(lock) {
            attiImplV10 = attiImpls[parentPosition]
            if (attiImplV10 == null) {
                PictorialLog.logError(
                    mLogTag,
                    "[onPageSelected] impl is null, imageInfo: ${imageInfo.toMinString()},attiImplMap.size:${attiImpls.size},parentPosition:$parentPosition"
                )
            }
            // One holder serves one position: impls at other positions sharing the selected holder
            // are removed and released. Example: impls at 1 and 6 both on holder H; selecting 6
            // with H drops the one at 1. The removal goes through the iterator so the HashMap walk
            // stays valid.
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
            // initData rebuilds the impl when none exists or it belongs to another holder; the JVM
            // monitor is reentrant, so its nested synchronized block does not block here. A null
            // holder builds nothing and leaves any existing impl in use.
            if (curParentViewHolder != null) {
                if (attiImplV10 == null) {
                    PictorialLog.logInfo(mLogTag, "[onPageSelected] imageId: ${imageInfo.imageId}, attiImplTemp is null")
                    initData(imageInfo, curParentViewHolder, mCase, parentPosition)
                    attiImplV10 = attiImpls[parentPosition]
                } else if (attiImplV10?.host != curParentViewHolder) {
                    PictorialLog.logInfo(mLogTag, "[onPageSelected] imageId: ${imageInfo.imageId}, viewholder is diff")
                    initData(imageInfo, curParentViewHolder, mCase, parentPosition)
                    attiImplV10 = attiImpls[parentPosition]
                }
            } else {
                PictorialLog.logInfo(mLogTag, "[onPageSelected] imageId: ${imageInfo.imageId}, viewholder is null")
            }

            attiImplV10?.apply {
                // Data is set on the impl before onLikeStatusRestored runs with the same item.
                setCurrentData(imageInfo)
                onLikeStatusRestored(false, false, imageInfo)
                PictorialLog.logInfo(
                    mLogTag,
                    "[onPageSelected] imageId: ${imageInfo.imageId}, parentPosition: $parentPosition, atti: ${this.hashCode()}"
                )
            }
            PictorialLog.logDebug(
                mLogTag,
                "[onPageSelected] data: ${imageInfo.toMinString()}, attiImpl: ${attiImplV10?.getCurrentData()}" +
                    ", position: $parentPosition, forceClear: $forceClear" +
                    "hash: ${attiImplV10?.getDebugInfo()}"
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
