/*
 * Holds one feed card: an optional group list, a data type and optional ad objects, plus paging,
 * position and score fields that are set after construction. The first-item accessors read the
 * first element of groupList. They return null or false when the list is null or empty.
 * getGroupCount returns 0 for a null list.
 */
package feed.card

import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.stats.units.category10003.AdSdkRenderData
import com.ixtavio.feed.api.ad.UniqueAd

class FeedCardData(
    val groupList: GroupList? = null,
    val dataType: Int = TYPE_DEFAULT,
    val uniqueAd: UniqueAd? = null,
    var adRenderData: AdSdkRenderData? = null
) {

    /**
     * 图片列表屏最后分页信息.
     */
    var sortKey: String? = null
    var sortValue: String? = null

    /**
     * 在列表中的位置
     */
    var position: Int = 0

    var score: Double = 0.0

    /**
     * 整个列表最后一页的状态
     */
    var pageState: Int = PAGE_ENTIRE

    /**
     * GroupData中的第一个Group的GroupId.
     */
    fun getFirstGroupId(): String? {
        return groupList?.firstOrNull()?.groupId
    }

    /**
     * 第一个图片id
     */
    fun getFirstImageId(): String? {
        return groupList?.firstOrNull()?.imageId
    }

    /**
     * 获取当前ImageData的大小
     */
    fun getGroupCount(): Int {
        return groupList?.size ?: 0
    }

    /**
     * GroupData中第一个图组是否为图集类型.
     */
    fun isGalleryFirst() = groupList?.firstOrNull()?.isGalleryType ?: false

    /**
     * 第一张图是否是视频壁纸
     */
    fun isVideoFirst() = groupList?.firstOrNull()?.isVideo ?: false

    /**
     * 是否为信息流广告数据
     */
    fun isFeedAd() = (dataType == TYPE_FEED_AD)

    companion object {
        const val PAGE_ENTIRE = 1
        // TYPE_DEFAULT is the constructor's default dataType, so isFeedAd is false unless
        // TYPE_FEED_AD (2) is passed in.
        const val TYPE_DEFAULT = -1
        const val TYPE_FEED_AD = 2
    }

}
