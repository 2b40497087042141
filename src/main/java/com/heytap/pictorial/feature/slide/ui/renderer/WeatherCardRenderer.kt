/*
 * Renders weather cards as item type 106. It takes the item view from LayoutPreloadHelper, wraps
 * it in a WeatherCardViewHolder, and routes bind, hide and release to that holder. All other
 * callbacks are inherited from BasicRenderer, which casts to BaseViewHolder. The companion builds
 * a fixed pair of sample weather items that share one ad group.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.slide.LayoutPreloadHelper
import app.slide5.SlidePage
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.core.bean.AppCardType
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageExtraData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.OperationCardData
import com.heytap.pictorial.core.bean.PicCardColor
import com.heytap.pictorial.core.bean.WeatherCardData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.WeatherCardViewHolder
import com.heytap.pictorial.slide.R
import kotlin.random.Random

/**
 * suits is kept so createViewHolder can reach the page listener. isChild is passed by name, so
 * data and referer stay null.
 */
class WeatherCardRenderer(
    lifecycleOwner: LifecycleOwner,
    private val suits: SlidePage,
    isChild: Boolean = false,
) : BasicRenderer(lifecycleOwner, suits, isChild = isChild) {

    override fun bindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        // Throws ClassCastException for a holder not built by this renderer's createViewHolder.
        val holder = viewHolder as WeatherCardViewHolder
        holder.bindData(
            holder,
            data
        )
    }

    /**
     * Returns 106 for top-level and child renderers alike; it is not shifted by toCacheKey.
     */
    override fun getItemType(): Int {
        return 106
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): SlideViewHolder<PictorialDataInfo> {
        // The view comes from LayoutPreloadHelper, given the type, the weather card layout and the
        // page listener, instead of BasicRenderer's cache and cacheIndex.
        val itemView = LayoutPreloadHelper.getItemView(
            parent,
            itemType,
            R.layout.image_item_weather_card,
            suits.getPageListener()
        )
        // pageName is read at creation, so later changes do not reach holders already built.
        return WeatherCardViewHolder(
            SlideItemBinding(itemView),
            itemView,
            lifecycleOwner,
            suits,
            pageName
        )
    }

    override fun onHolderHide(holder: SlideViewHolder<PictorialDataInfo>) {
        (holder as WeatherCardViewHolder).let {
            it.onViewRecycled(holder.data?.data)
        }
    }

    override fun onHolderRelease(holder: SlideViewHolder<PictorialDataInfo>) {
        (holder as WeatherCardViewHolder).let {
            it.onViewDestroy(holder)
        }
    }

    companion object {
        /**
         * Both items share one GroupData and one MediaData, and they differ only where i is
         * tested.
         */
        fun createDefaultCards(): List<BasePictorialData> {
            val ret = mutableListOf<BasePictorialData>()
            val basePictorialData = GroupData()

            basePictorialData.groupId = basePictorialData.groupId
            basePictorialData.groupType = GroupType.AD
            basePictorialData.startTime = System.currentTimeMillis()
            // The group starts now and has no end.
            basePictorialData.endTime = Long.MAX_VALUE
            basePictorialData.title = "默认天气卡片"
            val extraData = GroupExtraData()
            extraData.transparent = ""

            basePictorialData.jsonData = extraData

            val mediaData = MediaData(
                mediaId = "314008275484999936",
                name = "默认媒体号"
            )
            for (i in 0..1) {
                // The index falls in 1 until size. With five names, nextInt(0, 4) yields 0 to 3,
                // and adding 1 gives 1 to 4, so entry 0 is never picked. The draw runs before the
                // stored name is checked, so fewer than two names throws even when the name is
                // fixed.
                val random = Random.nextInt(0, CommonMMKV.weatherNames.size - 1)
                val weatherName = CommonMMKV.weatherName.let {
                    // Only this stored value triggers the random pick; any other stored name is
                    // used as is.
                    if (it == "随机") {
                        CommonMMKV.weatherNames[random + 1]
                    } else {
                        it
                    }
                }
                // This writes to the shared group, so after the loop the group holds the second
                // iteration's card and weather name.
                basePictorialData.jsonData?.operationCardData = OperationCardData(
                    cardType = 1,
                    weatherCard = WeatherCardData(
                        categoryName = "categoryName",
                        cardTitle = "上滑打开15天天气预报",
                        cardContent = "今天的天气很好，适合摸鱼",
                        h5Url = "https://www.baidu.com",
                        weatherIcon = "",
                        city = "深圳市",
                        tempMax = "23",
                        tempMin = "29",
                        weatherName = weatherName,
                        aqIndex = "优",
                        date = "5月16号",
                        week = "周二",
                        firstImageId = "123456789",
                        province = "广东"
                    ),
                )

                val pictorialData = BasePictorialData(
                    if (i == 0) "123456789" else "1234567890",
                    "987654321"
                ).apply {
                    setAppCardType(AppCardType.NORMAL.type)
                    businessType = BusinessType.NORMAL
                    createTime = System.currentTimeMillis()
                    downType = ImageNodeType.AUTOPLAY
                    this@apply.group = basePictorialData
                    this@apply.media = mediaData
                    content = "默认天气卡片测试内容"
                    detailLinkItems = mutableListOf(
                        LinkItem(
                            type = LinkType.WEB_VIEW,
                            url = "https://www.baidu.com",
                        )
                    )
                    downloadUrl = if (i == 0) {
                        "https://images.example/5412bbde10490bb4423e994217fdb8d8.jpg?x-oss-process=image/resize,m_mfit,w_1440,h_3168,limit_0/crop,w_1440,h_3168,g_center,limit_0/format,webp"
                    } else {
                        "https://images.example/4111ecddd4a98caab2b99472679808a5.jpg?x-oss-process=image/resize,m_mfit,w_1440,h_3168,limit_0/crop,w_1440,h_3168,g_center,limit_0/format,webp"
                    }
                    jsonData = ImageExtraData()
                }
                // This runs after apply has replaced jsonData with a fresh ImageExtraData, so the
                // parsed color is not overwritten.
                pictorialData.jsonData?.picCardColor = PicCardColor.parse(pictorialData.imageId, "{\"weatherCardColor\":\"0x0F2226\"}")
                ret.add(pictorialData)

            }
            return ret

        }
    }
}
