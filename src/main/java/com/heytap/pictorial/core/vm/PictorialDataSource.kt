package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList

/**
 * 配图数据源接口
 */
interface PictorialDataSource {

    /**
     * 根据图片id，当前投放类型和取图场景查找配图数据
     */
    fun findPictorial(imageId: String, groupType: Int, pullScene: Int): BasePictorialData?

    /**
     * 根据图片id查找配图数据
     */
    fun findPictorialById(imageId: String): BasePictorialData?

    /**
     * 根据组id，当前投放类型和取图场景查找配图数据
     */
    fun findGroup(groupId: String, groupType: Int, pullScene: Int): GroupList?

    val businessType: BusinessType
}
