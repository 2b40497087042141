package com.heytap.pictorial.feature.slide.ui_v10.adpanel

import com.heytap.pictorial.core.bean.NonImmGroupList

/**
 * 广告下滑面板监听器
 * 用于处理扩展广告面板的各种事件
 */
interface AdPanelListener {
    /**
     * 准备绑定数据，用于设置数据，如更新UI
     *
     * @param actionType 动作类型
     */
    fun bindData(actionType: String)

    /**
     * 拖动百分比回调
     * @param percent 拖动百分比 0-1
     */
    fun onPercentChanged(percent: Float)

    /**
     * 面板显示回调
     * @param data 图片数据
     * @param actionType 动作类型
     */
    fun onPanelShown(data: NonImmGroupList, actionType: String)

    /**
     * 跳转处理回调
     * @param data 图片数据
     * @param actionType 动作类型
     */
    fun onJumpRequested(data: NonImmGroupList, actionType: String)

    /**
     * 视图回收时调用
     */
    fun onViewRecycled()
}
