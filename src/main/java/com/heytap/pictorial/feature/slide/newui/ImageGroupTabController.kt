/*
 * Couples a PictorialIndicator tab strip with a paging ViewGroup that is either a SlideViewPager
 * or a DetailViewPager2. The host forwards pager callbacks to onPageScrollStateChanged,
 * onPageScrolled and onPageSelected. These pass scroll state on to a PageChangeListener bound to
 * the indicator, and pass scroll and selection only when the page's data carries
 * ImageGroupTabInfo. Tab clicks go the other way: the clicked tab's ImageGroupTabInfo, read from
 * dataSourceProvider, decides whether the pager itself scrolls or
 * dataSourceProvider.onImageSelected is asked to switch group. getDataList and getDataByPosition
 * read a SlideViewAdapter behind the pager and give null for any other adapter or view type.
 */
package com.heytap.pictorial.feature.slide.newui

import android.view.ViewGroup
import app.imagetab.ImageSelectCallback
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.detailviewpager.DetailViewPager2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageGroupTabInfo
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.stat.ModelStatSender
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewAdapter
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil

/**
 * index is used only as the model index in click statistics; a null or other-typed viewPager makes
 * lookups return null or 0 and tab clicks move nothing.
 */
class ImageGroupTabController(
    private val index: Int,
    var itemIndicator: PictorialIndicator,
    private val viewPager: ViewGroup?
) {

    companion object {
        private val TAG = "ImageGroupTabController"
    }

    /**
     * Built once in init from the indicator passed in, so assigning a new itemIndicator later does
     * not rebind this listener or the click listener.
     */
    private val mPageChangeListener: PictorialIndicator.PageChangeListener

    /**
     * Last pager position given to onPageSelected; onPageScrolled drops events while it lies
     * outside the adapter's range.
     */
    private var mCurrentIndex: Int = 0

    var mCurrentTabIndex: Int = 0

    private var isInitialScroll = true

    var mScrollState: Int = 0
    var mIsSettling: Boolean = false

    /**
     * Holds the data source whose duplicates list supplies per-tab ImageGroupTabInfo, and receives
     * group switches from tab clicks; while it is null, clicks find no tab info.
     */
    var dataSourceProvider: ImageSelectCallback? = null

    /**
     * Runs only after a tab click scrolls a DetailViewPager2, never for a SlideViewPager.
     */
    var onTabClickCallback: (() -> Unit)? = null

    init {
        mPageChangeListener = PictorialIndicator.PageChangeListener(itemIndicator)

        // With tab info and a data list present, a list size equal to tabInfo.count means tabs map
        // one-to-one onto pages: with 5 items and count 5, tab 3 logs the click and scrolls to
        // page 3. With 12 items and count 5, the provider is asked for group and image index
        // instead.
        itemIndicator.setOnTabClickListener {
            PictorialLog.logInfo(TAG, "[clickTab],position =" + it?.position)
            run {
                // A null tab ends the handler with no action.
                it ?: return@run
                var flag = false
                val tabInfo = getImageGroupTabInfo2(it.position)
                if (null != tabInfo) {
                    flag = true
                    val imageIndex = tabInfo.imageIndex
                    val groupIndex = tabInfo.groupIndex
                    val items = getDataList()
                    if (null != items) {
                        val clickSceneSeq = ClickSceneSeq(
                            51,
                            ClickSceneSeq.createSequenceId()
                        )
                        if (items.size == tabInfo.count) {
                            ModelStatSender.statPageClick(
                                index, it.position,
                                getDataByPosition(it.position), clickSceneSeq
                            )
                            when (val targetView = viewPager) {
                                is SlideViewPager -> targetView.setCurrentItem(it.position, true)
                                is DetailViewPager2 -> {
                                    targetView.setCurrentItem(it.position, true)
                                    onTabClickCallback?.invoke()
                                }
                            }
                        } else dataSourceProvider?.onImageSelected(groupIndex, imageIndex)
                    }
                }
                // flag stays false only when no ImageGroupTabInfo was found, for example because
                // the position was out of range. A DetailViewPager2 still jumps to the tab, while
                // a SlideViewPager stays put.
                if (!flag && viewPager is DetailViewPager2) {
                    viewPager.setCurrentItem(it.position, true)
                    onTabClickCallback?.invoke()
                }
            }
        }
    }

    /**
     * Only the upper bound is checked, so an index at or beyond itemCount logs and returns null;
     * the result is the BasePictorialData wrapped by the adapter entry.
     */
    private fun getDataByPosition(imageIndex: Int): BasePictorialData? {
        val data = when (val targetView = viewPager) {
            is SlideViewPager -> {
                val viewAdapter2 = targetView.adapter
                if (viewAdapter2 is SlideViewAdapter) {
                    if (imageIndex >= viewAdapter2.itemCount) {
                        PictorialLog.logInfo(TAG, "[getDataByPosition] imageIndex=$imageIndex")
                        return null
                    }
                    viewAdapter2.getDataAt(imageIndex)
                } else null
            }

            is DetailViewPager2 -> {
                val viewAdapter2 = targetView.adapter
                if (viewAdapter2 is SlideViewAdapter) {
                    if (imageIndex >= viewAdapter2.itemCount) {
                        PictorialLog.logInfo(TAG, "[getDataByPosition] imageIndex=$imageIndex")
                        return null
                    }
                    viewAdapter2.getDataAt(imageIndex)
                } else null
            }

            else -> {
                null
            }
        }

        return data?.data
    }

    fun getDataList(): List<PictorialDataInfo>? {
        return when (val targetView = viewPager) {
            is SlideViewPager -> {
                val adapter = targetView.adapter
                if (adapter is SlideViewAdapter) {
                    adapter.getDataList()
                } else null
            }

            is DetailViewPager2 -> {
                val adapter = targetView.adapter
                if (adapter is SlideViewAdapter) {
                    adapter.getDataList()
                } else null
            }

            else -> null
        }
    }

    /**
     * Unlike the data lookups, this counts items for any adapter type; a missing adapter or
     * another view type gives 0.
     */
    fun getItemCount(): Int {

        return when (viewPager) {
            is SlideViewPager -> {
                val adapter = viewPager.adapter
                adapter?.itemCount ?: 0
            }

            is DetailViewPager2 -> {
                val adapter = viewPager.adapter
                adapter?.itemCount ?: 0
            }

            else -> {
                0
            }
        }
    }

    /**
     * Indexes the data source's duplicates list by tab position. A null provider or source gives
     * null, and any throw, such as an out-of-range position, is reported with the list size and a
     * data summary, then yields null.
     */
    fun getImageGroupTabInfo2(position: Int): ImageGroupTabInfo? {

        return (dataSourceProvider?.getDataSource())?.let {
            try {
                it.duplicates[position].data.imageGroupTabInfo
            } catch (t: Throwable) {
                AdErrorUtil.statError(
                    701,
                    "[getImageGroupTabInfo] wrong position: $position, size: ${it.duplicates.size}, data: ${it.data?.toMinString()}",
                    TAG
                )
                null
            }
        }
    }

    /**
     * The public fields mScrollState and mIsSettling are updated before the indicator is notified,
     * so they reflect the state of the current notification.
     */
    fun onPageScrollStateChanged(state: Int) {
        PictorialLog.logInfo(
            TAG,
            "[onPageScrollStateChanged] stat=$state,current position=$mCurrentIndex"
        )
        mScrollState = state
        // 2: SCROLL_STATE_SETTLING
        mIsSettling = state == 2
        mPageChangeListener.onPageScrollStateChanged(mScrollState)
    }

    /**
     * position selects the data item, while tabPosition is what the indicator receives.
     */
    fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
        tabPosition: Int
    ) {
        // Any nonzero offset clears isInitialScroll, and nothing in this class sets it back to
        // true.
        if (positionOffset > 0 || positionOffsetPixels > 0) {
            isInitialScroll = false
        }
        val localItemCount = getItemCount()
        // The range check uses mCurrentIndex, the last selected position, not the incoming one:
        // with 4 items and mCurrentIndex 4 the event is dropped.
        if (localItemCount < 0 || mCurrentIndex > localItemCount - 1 || mCurrentIndex < 0) {
            PictorialLog.logError(
                TAG,
                "[onPageScrolled] invalid scroll.current indx=$mCurrentIndex, size=$localItemCount"
            )
            return
        }
        val currentPosition = position
        val pictorialItem = getDataByPosition(currentPosition)
        // Only pages belonging to an image group move the indicator; other pages leave it where it
        // is.
        if (null != pictorialItem && pictorialItem.imageGroupTabInfo != null) {
            mPageChangeListener.onPageScrolled(tabPosition, positionOffset, positionOffsetPixels)
        }
    }

    /**
     * mCurrentIndex and mCurrentTabIndex change after the log line, so the log shows the previous
     * values beside the new ones.
     */
    fun onPageSelected(position: Int, tabPosition: Int) {
        val currentPosition = position
        val pictorialItem = getDataByPosition(currentPosition)
        if (null != pictorialItem && pictorialItem.imageGroupTabInfo != null) {
            mPageChangeListener.onPageSelected(tabPosition)
        }

        PictorialLog.logInfo(
            TAG,
            "[onPageSelected] mCurrentIndex=$mCurrentIndex, position=$position, mCurrentTabIndex=$mCurrentTabIndex, tabPosition=$tabPosition, groupId=${pictorialItem?.groupId}, imageid=${pictorialItem?.imageId}, data=${pictorialItem?.imageGroupTabInfo}"
        )
        mCurrentIndex = position
        mCurrentTabIndex = tabPosition
    }


}
