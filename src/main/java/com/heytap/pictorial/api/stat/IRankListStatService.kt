/*
 * Declares the ARouter provider for rank-list statistics: page show and show end, picture clicks,
 * and button show and click events. Two helpers supply the list style and pit number these events
 * carry. listPageShowEnd takes the same fields as listPageShow, plus a read count and read
 * duration that are both nullable.
 */
package com.heytap.pictorial.api.stat

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData

interface IRankListStatService : IProvider {
    /*榜单页面曝光*/
    fun listPageShow(
        listID: String,
        listName: String,
        listStyle: String,
        p3: String?,
        pitNum: Int
    )

    /*榜单页面结束*/
    fun listPageShowEnd(
        listID: String,
        listName: String,
        listStyle: String,
        p3: String?,
        pitNum: Int,
        readNum: Int?,
        readDuration: Long?
    )

    /*榜单图片点击*/
    fun listPicClick(
        groupID: String,
        picNum: Int,
        listID: String,
        listName: String,
        listStyle: String,
        p5: String?,
        pitNum: Int
    )

    /*榜单按钮曝光*/
    fun listButtonShow(
        imageID: String,
        groupID: String,
        listID: String,
        listName: String,
        buttonSite: String,
        p5: String,
        pitNum: Int
    )

    /*榜单按钮点击*/
    fun listButtonClick(
        imageID: String,
        groupID: String,
        listID: String,
        listName: String,
        buttonSite: String,
        p5: String,
        pitNum: Int
    )

    fun getStatListStyle(): Int

    /**
     * Returns a pit number for picture data; the parameter is nullable, so callers may pass no
     * data.
     */
    fun getPitNum(basePictorialData: BasePictorialData?): Int
}
