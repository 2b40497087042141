package com.heytap.pictorial.atlas

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10003.AdSdkRenderData
import com.ixtavio.feed.api.ad.UniqueAd

/**
 * 图谱列表项包装类，承载普通内容项、广告数据及其数据类型
 *
 * Wrapper for an atlas list item, holding normal content, ad data and its data type.
 */
class AtlasItemWrapper(
    val normalItemInfo: AtlasNormalItemInfo? = null,
    val adItemInfo: BasePictorialData? = null,
    val dataType: Int = -1,
    val uniqueAd: UniqueAd? = null,
    var adSdkRenderData: AdSdkRenderData? = null,
) {

    /**
     * setItemInfoList has an empty body and ignores its argument.
     */
    companion object {
        /**
         * 设置列表项数据，当前为空实现
         *
         * @param itemInfo 原始实体类数据列表
         */
        fun setItemInfoList(itemInfo: List<AtlasItemWrapper>?) {
        }
    }
}
