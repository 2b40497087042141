/*
 * Serves a BrowserController's pictures as a PictureListProvider. Lookups, counts and getPictureAt
 * read the oneDimenDataList fixed at construction, while getPictureList reads the slide pager's
 * adapter. insertPictures first passes the new list and queue to dataUpdateCallback. It then
 * pushes the list into the SlideViewAdapter, may scroll the pager, and reports a previous position
 * to the controller.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import androidx.recyclerview.widget.RecyclerView
import app.imagetab.PictorialDataFactory
import browser.data.PictureListProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewAdapter

class IBrowserSolraNorImpl(
    private val browserController: BrowserController,
    private val oneDimenDataList: List<PictorialDataInfo>,
    private val dataUpdateCallback: (List<PictorialDataInfo>, PictureQueue) -> Unit
) : PictureListProvider {

    /**
     * Scans linearly by imageId and returns the first matching index, or -1 when nothing matches.
     */
    override fun indexOfImage(imageId: String): Int {
        oneDimenDataList.forEachIndexed { index, pictorialDataInfo ->
            if (pictorialDataInfo.data.imageId == imageId) {
                return index
            }
        }
        return -1
    }

    override fun insertPictures(
        list: List<PictorialDataInfo>,
        newGroupList: PictureQueue,
        curPos:
        Int, insertPos: Int
    ) {
        dataUpdateCallback(list, newGroupList)

        // Holds the index of the first entry whose data is a new ad, or -1 if there is none; for
        // example, ads at 3 and 7 give 3.
        var adPositionInNewList = -1
        for (index in list.indices) {
            if (list[index].data.isNewAd()) {
                adPositionInNewList = index
                break
            }
        }
        PictorialLog.logInfo("BrowserController", "[updateBrowserImageList] adPositionInNewList: $adPositionInNewList, curPos: $curPos")

        (browserController.slideViewPager.adapter as? SlideViewAdapter)?.updateData2(
            list,
            false,
            finalDataCallback = UpdateBrowserImageListCallback(browserController)
        )
        // The pager scrolls back to curPos only when an ad was found at or before the current
        // page; for example, an ad at 2 with curPos 5 scrolls, while an ad at 6 does not.
        if (adPositionInNewList != -1 && curPos >= adPositionInNewList) {
            browserController.slideViewPager.recyclerView.scrollToPosition(curPos)
        }
        // This runs only while curPos still equals the controller's current position. The previous
        // position is curPos when the insert lands before it, otherwise curPos - 1.
        if (curPos == browserController.currentPosition) {
            if (insertPos < curPos) {
                browserController.notifyPreviousPosition(curPos)
            } else {
                browserController.notifyPreviousPosition(curPos - 1)
            }
        }
    }

    override fun getPictureList(): List<BasePictorialData>? {
        return if (browserController.slideViewPager.adapter == null) {
            null
        } else {
            PictorialDataFactory.toBasePictorialDataList((browserController.slideViewPager.adapter as SlideViewAdapter).mDataList)
        }
    }

    override fun getPictureAt(position: Int): BasePictorialData? {
        // Out-of-range positions return null.
        return if (position in 0 until oneDimenDataList.size) {
            oneDimenDataList[position].data
        } else {
            null
        }
    }

    override fun getTotalCount(): Int {
        return oneDimenDataList.size
    }

    override fun getCurrentPosition(): Int {
        return browserController.getParentPosition()
    }
}
