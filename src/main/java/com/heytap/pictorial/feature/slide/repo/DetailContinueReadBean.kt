/*
 * Holds the state of a continue-read article opened from a picture group: its position, trigger,
 * request URL, database entities and fold and expand heights. getBasePictorialData converts the
 * three entities into one BasePictorialData on the first call and caches it. toString reuses that
 * cached data for its summary.
 */
package com.heytap.pictorial.feature.slide.repo

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import pictorial.convert.CoreConverter
import pictorial.convert.GroupConverter
import pictorial.convert.MediaConverter

data class DetailContinueReadBean(
    //资讯图集位置
    var pos: Int,
    //是否是点击阅读全文触发的
    var isClickReadMore: Boolean,
    //资讯请求url
    val url: String,
    //pictorial图集实体
    var pictorialData: Pictorial,
    //group图集实体
    var group: PicGroup,
    //media资讯实体
    var media: Media,
    //资讯的title
    var title: String = "",
    //资讯折叠区域的高度
    var articleFoldHeight: Int = Integer.MAX_VALUE,
    //资讯最终展开的区域的高度
    var articleExpandHeight: Int = Integer.MAX_VALUE,
    //当前时间戳
    var timeStamp: Long = System.currentTimeMillis(),
) {

    @Transient
    private var basePictorialData: BasePictorialData? = null

    /**
     * The cache is never cleared, so reassigning pictorialData, group or media after the first
     * call leaves the older converted data in place.
     */
    fun getBasePictorialData(): BasePictorialData {
        val cached = this.basePictorialData
        if (cached != null) return cached
        val basePictorialData = CoreConverter.toBasePictorial(pictorialData)
        basePictorialData.group = GroupConverter.toGroupData(group)
        basePictorialData.media = MediaConverter.toMediaData(media)
        this.basePictorialData = basePictorialData
        return basePictorialData
    }

    /**
     * Calling this builds and caches the converted data if it is not yet present.
     */
    override fun toString(): String {
        return "{DetailContinueReadBean =  " +
                "pos:${pos}\n" +
                "isClickReadMore:${isClickReadMore}\n" +
                "url:${url}\n" +
                "title:${title}\n" +
                "timeStamp:${timeStamp}\n" +
                "basePictorialData:${getBasePictorialData().toMinString()}"
    }
}
