package com.heytap.pictorial.slide.ui.view.adentry.repo

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageBottomButtonType

/**
 * 简介图数据仓库。
 *
 */
interface BottomButtonStore {
    /**
     * 设置当前显示的简介图数据。
     *
     * @param image 简介图数据。
     */
    fun setCurShowImage(image: BasePictorialData?)

    /**
     * 检查按钮类型是否已存在于指定的分组 ID 中。
     *
     * @param groupId 分组 ID。
     * @param buttonType 要检查的按钮类型。
     *
     * @return 如果按钮类型已存在于该分组 ID 中，则返回 true；否则返回 false。
     */
    fun containsButtonType(groupId: String, buttonType: ImageBottomButtonType): Boolean

    /**
     * 添加按钮类型到指定的分组 ID 中。
     *
     * @param groupId 分组 ID。
     * @param buttonType 要添加的按钮类型。
     */
    fun addButtonType(groupId: String, buttonType: ImageBottomButtonType)

    /**
     * 获取当前显示的简介图数据。
     *
     * @return 简介图数据。
     */
    fun getCurShowImage(): BasePictorialData?
}
