/*
 * Cloud config source: reads a value by key with a fallback default, and registers change
 * listeners.
 */
package com.heytap.unified.comment.base.common.cloudconfig

interface OnGetCloudConfigChangedListener {
    fun onGetConfigValue(key: String, defValue: String): String

    /**
     * 添加配置更新监听者
     * @param listener 监听回调接口
     */
    fun addCloudConfigChangedListener(listener: IUnifiedConfigChangedListener)
}
