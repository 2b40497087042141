package com.heytap.pictorial.lightapp.func

import org.json.JSONObject

/**
 * Model的功能处理器接口
 */
interface LightAppFuncHandler {
    /**
     * 获取针对LightAppModel处理的Type
     */
    fun getFuncTypes(): List<Int>

    /**
     * 获取分配器获取到数据
     */
    fun dispatchJsonMessage(code: Int, type: Int, jsonObject: JSONObject)

    /**
     * 释放资源
     */
    fun release()
}
