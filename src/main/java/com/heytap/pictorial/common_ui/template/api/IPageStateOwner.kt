package com.heytap.pictorial.common_ui.template.api

import androidx.lifecycle.MutableLiveData

/**
 * 页面状态拥有者接口
 */
interface IPageStateOwner {
    /** 
     * 提供所有需要被管理的页面状态。
     * Key: 数据存储的key
     * Value: 对应的状态数据
     */
    val pageStates: Map<String, MutableLiveData<*>>
}
