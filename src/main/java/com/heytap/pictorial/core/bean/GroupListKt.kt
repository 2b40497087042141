/*
 * Picks the item of a GroupList to show as the gallery cover: the item whose imageId matches the
 * group's showResourceId, otherwise the cover.
 */
@file:JvmName("GroupListKt")

package com.heytap.pictorial.core.bean

/**
 * 在GroupList中，如果是图集展示相关，以showResourceId（轮播图id）为准，其次是默认图片
 */
fun GroupList.getGalleryCoverOrShowResource(): BasePictorialData {
    val showResourceId = group?.jsonData?.showResourceId
    // showResourceId已配置
    if (null != showResourceId) {
        // find dest data
        val data = this.find { it.imageId == showResourceId }
        // data不为空，返回data，data为空，就返回第一张
        return data ?: cover
    }
    // showResourceId为空，直接返回第一张
    return cover
}
