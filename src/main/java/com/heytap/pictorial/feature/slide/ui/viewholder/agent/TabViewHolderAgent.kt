/*
 * Connects a tab indicator to the slide ViewPager2. bindTab stores the current data and the
 * indicator, hides the indicator for music cards, and on its first call creates one
 * ImageGroupTabController that uses tabClickListener as its data source provider. When a tab image
 * is chosen, the listener either tells the current SlideGroupViewHolder to select the image, or
 * scrolls to another group and selects the image in that group's holder if it is found.
 * getDataSource returns whatever bindTab or updateDataInfo stored last.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.view.View
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.newui.ImageGroupTabController
import com.heytap.pictorial.feature.slide.newui.PictorialIndicator
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewAdapter
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import app.imagetab.ImageSelectCallback

class TabViewHolderAgent(private val host: AgentHost) : DataBindable {
    private val tag = "TabVHAgent"

    // ==================== 核心状态 ====================

    // 页签控制器
    private var tabController: ImageGroupTabController? = null

    // 标志位
    private var initialized = false

    // 外部引用
    private var indicator: PictorialIndicator? = null

    // ==================== PictorialInfo ====================
    // 当前数据
    private var pictorialInfo: PictorialDataInfo? = null

    override fun bindData(data: BasePictorialData) {
    }

    fun bindTab(info: PictorialDataInfo, indicator: PictorialIndicator) {
        pictorialInfo = info
        this.indicator = indicator
        this.indicator?.let {
            it.visibility = if (!info.data.isMusicCard()) View.VISIBLE else View.GONE
        }
        // The controller is created only once, so it keeps the indicator and view pager from the
        // first call. Later calls only refresh pictorialInfo and the indicator field.
        if (!initialized) {
            initialized = true
            tabController = ImageGroupTabController(
                host.getSourceInfo().clickType,
                indicator,
                host.dataManager?.getViewPager()
            ).apply {
                dataSourceProvider = tabClickListener
            }
        }
    }

    fun updateDataInfo(dataInfo: PictorialDataInfo) {
        pictorialInfo = dataInfo
    }


    /**
     * This property is initialized while the object is constructed, so it is already set when
     * bindTab hands it to the controller.
     */
    private val tabClickListener = object : ImageSelectCallback {
        override fun onImageSelected(groupIndex: Int, imageIndex: Int) {
            // Taps are ignored while the indicator is hidden or not yet bound, because null is
            // never equal to VISIBLE.
            if (indicator?.visibility == View.VISIBLE) {
                PictorialLog.logInfo(tag, "[onTabClick] groupIndex: $groupIndex imageIndex: $imageIndex")

                host.dataManager?.let { slidePage ->
                    val viewPager2 = slidePage.getViewPager() ?: return
                    val adapter = (viewPager2.adapter as? SlideViewAdapter) ?: return

                    val currentItem = viewPager2.currentItem
                    val holder = viewPager2.recyclerView.findViewHolderForAdapterPosition(currentItem)

                    // The group index is compared with the pager position, so groups map
                    // one-to-one to pager pages.
                    if (currentItem == groupIndex) {
                        // 同一组内切换，直接通知 ViewHolder 选中图片
                        if (holder is SlideGroupViewHolder) {
                            holder.selectImage(imageIndex)
                        }
                    } else {
                        // 切换到不同组
                        adapter.selectedPosition = imageIndex
                        // selectedPosition is stored on the adapter before the smooth scroll
                        // starts.
                        viewPager2.setCurrentItem(groupIndex, true)

                        // The bounds check keeps the index into getDataList from throwing on a
                        // stale or out-of-range groupIndex.
                        if (groupIndex in 0 until adapter.getDataList().size) {
                            val dataInfo = adapter.getDataList()[groupIndex]

                            // 计算子索引
                            val childIndex = dataInfo.children.indexOfFirst { it.index == imageIndex }

                            // findHolder looks the holder up by group and image id. If that holder
                            // is not bound yet, it returns null and nothing more is done here.
                            val recycleHolder = adapter.findHolder(dataInfo.data.groupId,  dataInfo.data.imageId)
                            // childIndex only gates and logs the call; selectImage still receives
                            // imageIndex. For example, with children indices 3, 4, 5 and
                            // imageIndex 4, childIndex is 1 and selectImage(4) runs.
                            if (recycleHolder != null && childIndex >= 0) {
                                if (recycleHolder is SlideGroupViewHolder) {
                                    PictorialLog.logInfo(tag, "[onTabClick] set child current item: $childIndex")
                                    recycleHolder.selectImage(imageIndex)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The controller reads the latest data through this call.
        override fun getDataSource(): PictorialDataInfo? {
            return pictorialInfo
        }
    }
}
