package com.heytap.pictorial.core.repo

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * 页面存储
 */
interface PageStore {

    /**
     * 保存页面信息
     */
    fun savePageInfo(curImageId: String?, pageInfo: Array<Array<String>>)

    /**
     * 保存
     */
    fun savePages(pages: List<List<BasePictorialData>>)

    /**
     * 删除图像
     */
    fun deleteImages(ids: List<String>): Int

    /**
     * 删除组
     */
    fun deleteGroups(ids: List<String>): Int
}
