/*
 * Wraps one feed entry built from an optional GroupList, a numeric dataType, an optional UniqueAd
 * and mutable AdSdkRenderData, plus mutable label, id, sort and ratio fields. Every derived
 * property reads only the first element of group, giving null or false when group is null or
 * empty.
 */
package feed.item

import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.stats.units.category10003.AdSdkRenderData
import com.ixtavio.feed.api.ad.UniqueAd

class PictorialItem(
    val group: GroupList? = null,
    val dataType: Int = -1,
    val uniqueAd: UniqueAd? = null,
    var adSdkRenderData: AdSdkRenderData? = null
) {
    companion object

    var extraLabel: String? = null
    var extraId: String? = null
    var sortIndex = 0
    var ratio = 0.0

    val firstGroupId: String?
        get() = group?.firstOrNull()?.groupId

    val firstImageId: String?
        get() = group?.firstOrNull()?.imageId

    val isTypeTwo: Boolean
        get() = dataType == 2

    /**
     * True only for dataType 1 or 4 with a non-null group, even when that group is empty.
     */
    val isDisplayable: Boolean
        get() = (dataType == 1 || dataType == 4) && group != null

    val isFirstGallery: Boolean
        get() = group?.firstOrNull()?.isGalleryType ?: false

    val isFirstVideo: Boolean
        get() = group?.firstOrNull()?.isVideo ?: false

    /**
     * Returns a fixed message instead of null when any link in the chain is null.
     */
    val transparentText: String
        get() = group?.group?.jsonData?.transparent ?: "transparent is empty"
}
